// Stand-in for the server's dialog object: a parent link, and the session of its enclosing frame.
package com.dassault_systemes.catjdialog;

import com.dassault_systemes.catjsystem.CATSession;

public class CATDialog
{
	private final CATDialog _parent;

	public CATDialog(CATDialog iParent)
	{
		_parent = iParent;
	}

	public CATDialog getParent()
	{
		return _parent;
	}

	public CATSession getSession()
	{
		return (_parent == null ? null : _parent.getSession());
	}
}
