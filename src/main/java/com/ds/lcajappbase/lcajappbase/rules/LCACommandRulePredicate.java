package com.ds.lcajappbase.lcajappbase.rules;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandRulePredicate;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;

/**
 * Base of the rules that look at the selected object: finds its data object in the session and
 * hands it, or null when no object is selected, to evaluate(ENOVIDataObject, ...).
 */
public abstract class LCACommandRulePredicate extends PPRCommandRulePredicate
{
	public boolean evaluate(PortalUID iUID, PPRRuleContext iRuleContext, PPRObjectContext iObjectContext)
	{
		// With no selection the lookup is skipped and null is passed on.
		ENOVIDataObject object = (iUID == null ? null : LCAJDialogUtils.getDataObject(iRuleContext.getSession(), iUID.toString()));
		return evaluate(object, iRuleContext, iObjectContext);
	}

	/**
	 * iObject is null when no object is selected, so every rule must decide that case.
	 */
	public abstract boolean evaluate(ENOVIDataObject iObject, PPRRuleContext iRuleContext, PPRObjectContext iObjectContext);
}
