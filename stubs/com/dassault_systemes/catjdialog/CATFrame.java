// Stand-in for the server's top-level dialog: a dialog with no parent that holds the session.
package com.dassault_systemes.catjdialog;

import com.dassault_systemes.catjsystem.CATSession;

public class CATFrame extends CATDialog
{
	private final CATSession _session;

	public CATFrame(CATSession iSession)
	{
		super(null);
		_session = iSession;
	}

	public CATSession getSession()
	{
		return _session;
	}
}
