/*
 * Rule predicate over a data object that passes when the object's master-version interface accepts
 * it through isObjectOK and reports the version as locked by the current user. A null object
 * passes outright. A missing interface or a rejected object fails, and exceptions are traced and
 * give false.
 */
package com.ds.lcajappbase.lcajappbase.rules;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIMasterVersionObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;

public class EnableUnlock extends LCACommandRulePredicate
{
	private static final String TRACE_NAME = "LCAJCtntmgmt.LCAJCtntmgmtCmds.DocEnableUnlock";
	
    public boolean evaluate(ENOVIDataObject enovobject, PPRRuleContext pprrulecontext, PPRObjectContext pprobjectcontext)
    {
		WSTrace wstrace = WSTraceMgr.startMethod(TRACE_NAME, "EnableUnlock.evaluate");
		try {
			// A null object yields true, so the rule passes when there is no object to test.
			if (enovobject==null) return true;
			ENOVIMasterVersionObject master = (ENOVIMasterVersionObject) enovobject.getInterface(ENOVIMasterVersionObject.class);
			// The && short-circuits, so the lock-owner query runs only on a non-null interface
			// that accepted the object.
			if( (master != null) && master.isObjectOK(enovobject) ) {
				return master.isVersionLockedByMe(enovobject);
			}
			return false;
		} catch (Exception e) {
			wstrace.printError(e);
		} finally {
			wstrace.endMethod();
		}
		// Reached only after an exception, since every path inside the try returns.
		return false;
	}
}
