/*
 * License rule that passes when the session holds either the DCM product license or the LCR
 * license, checked through the inherited checkProductLicense.
 */
package com.ds.lcajappbase.lcajappbase.rules;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.dassault_systemes.pprnblcabase.pprcommand.ProductLicenseCheck;

public class DCMLCRProduct extends ProductLicenseCheck
{
    private static final String DCMPRDLICENSE = "DCM.prd";
    private static final String LCRSLTLICENSE = "LCR.slt";

    public boolean evaluate(PortalUID portaluid, PPRRuleContext pprrulecontext, PPRObjectContext pprobjectcontext)
    {
	try
        {
	    CATSession session = pprrulecontext.getSession();
	    // Short-circuit OR means the LCR check runs only when the DCM check fails.
	    return this.checkProductLicense (DCMPRDLICENSE, session) || this.checkProductLicense (LCRSLTLICENSE, session) ;
	}
        catch (Exception e)
        {
	    // Any failure is printed, and the rule falls through to false.
	    e.printStackTrace();
	}
	return false;
    }
}
