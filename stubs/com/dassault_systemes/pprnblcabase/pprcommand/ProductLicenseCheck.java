// Stand-in for the server's licence check: the licence server cannot be had, so every licence is refused.
package com.dassault_systemes.pprnblcabase.pprcommand;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;

public class ProductLicenseCheck extends PPRCommandRulePredicate
{
	/** The licence server's answer: always a refusal here */
	protected boolean checkProductLicense(String iLicense, CATSession iSession)
	{
		return false;
	}

	/** Asks for the licence named after the rule's class */
	public boolean evaluate(PortalUID iUID, PPRRuleContext iRuleContext, PPRObjectContext iObjectContext)
	{
		return checkProductLicense(getClass().getSimpleName(), iRuleContext.getSession());
	}
}
