// Stand-in for the server's base of command rules: the one method that the command framework calls.
package com.dassault_systemes.pprnblcabase.pprcommand;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;

public abstract class PPRCommandRulePredicate
{
	public abstract boolean evaluate(PortalUID iUID, PPRRuleContext iRuleContext, PPRObjectContext iObjectContext);
}
