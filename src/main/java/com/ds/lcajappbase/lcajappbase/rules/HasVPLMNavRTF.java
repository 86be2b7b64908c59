/*
 * Rule predicate driven only by a session environment setting. It reads VPLMNavR18LA from the rule
 * context's session environment and passes when the value equals "true" in any letter case.
 */
package com.ds.lcajappbase.lcajappbase.rules;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandRulePredicate;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;

public class HasVPLMNavRTF extends PPRCommandRulePredicate {
	
	private static final String TRACE_NAME = "LCAJAppBase.LCAJAppBase.HasCreateMethod";

	public boolean evaluate(PortalUID portaluid, PPRRuleContext rulecontext, PPRObjectContext objectcontext) {
		WSTrace wstrace = WSTraceMgr.startMethod(TRACE_NAME,
				"HasCreateMethod::evaluate");
		try {
			// True only when the VPLMNavR18LA environment variable is set to "true"
			return rulecontext.getSession().getEnv().getValue("VPLMNavR18LA","WeHadToRemoveIt").equalsIgnoreCase("true");
		} catch (Exception exception) {
			// When the variable is unset, getValue returns the supplied default, which does not
			// equal "true", so the result is false. Any exception on the way is traced and also
			// gives false.
			wstrace.printError(exception);
			return false;
		} finally {
    		wstrace.endMethod();
		}
	}
}
