/*
 * Rule predicate that passes when the type named by TYPE has at least one detach relationship that
 * has a detach server command and a detach rule that passes. It scans the type's detach
 * relationships in order and stops at the first match. Unlike the attach counterpart, it checks
 * only the plain detach server command, with no second command variant. Exceptions are traced and
 * yield false.
 */
package com.ds.lcajappbase.lcajappbase.rules;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebRelationships;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebType;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommand;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandRulePredicate;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;

public class AnyRelationHasDetachMethod extends PPRCommandRulePredicate {
	
	private static final String TRACE_NAME = "LCAJAppBase.LCAJAppBase.AnyRelationHasDetachMethod";

	public boolean evaluate(PortalUID portaluid, PPRRuleContext rulecontext, PPRObjectContext objectcontext) {
		WSTrace wstrace = WSTraceMgr.startMethod(TRACE_NAME,
				"AnyRelationHasDetachMethod::evaluate");
		try {
			ENOVWebType enovwebtype = ENOVWebType.getWebType((String) rulecontext.get("TYPE"));
			ENOVWebRelationships enovwebrelationships = enovwebtype.getRels();
			String[] objRel = enovwebrelationships.getDetachRelationships();
                        boolean ok = false;     
			// A null array means no detach relationships, so the loop is skipped and false is
			// returned.
			if (objRel != null) {
				for (int i = 0; i < objRel.length; i++) {            
		     		if ( enovwebrelationships.getDetachServerCommand(objRel[i]) != null) {
					// There is a detach command for this relationship 

		     			String rule = enovwebrelationships.getDetachRule(objRel[i]);

		     			// The detach rule decides whether this relationship counts, and the first
		     			// pass ends the scan.
		     			boolean registered = PPRCommand.executeRulesDefinition
		     				(rulecontext.getSession(), portaluid, rule);
		     			if (registered) {
						ok = true;
						break;
		     			}
				  	}

		     	 	}
                    	}
                        return ok;
		} catch (Exception exception) {
			wstrace.printError(exception);
			return false;
		} finally {
			wstrace.endMethod();
		}
	}
}
