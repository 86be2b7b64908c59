// Stand-in for the server's rule context: the rule's entries (TYPE, Relation, ...) and the session.
package com.dassault_systemes.pprnblcabase.pprcommand;

import com.dassault_systemes.catjsystem.CATSession;

import java.util.Hashtable;

public class PPRRuleContext extends Hashtable
{
	private final CATSession _session;

	public PPRRuleContext(CATSession iSession)
	{
		_session = iSession;
	}

	public CATSession getSession()
	{
		return _session;
	}
}
