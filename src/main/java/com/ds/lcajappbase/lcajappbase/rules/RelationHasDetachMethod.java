/*
 * Rule predicate that passes when the relationship named by Relation on the type named by TYPE has
 * a detach server command and its detach rule, if defined, passes for this session. The relation
 * name and the command found are traced, and any exception yields false.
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

public class RelationHasDetachMethod extends PPRCommandRulePredicate {
	
	private static final String TRACE_NAME = "LCAJAppBase.LCAJAppBase.RelationHasDetachMethod";
	
	public boolean evaluate(PortalUID portaluid, PPRRuleContext rulecontext, PPRObjectContext objectcontext) {
		WSTrace wstrace = WSTraceMgr.startMethod(TRACE_NAME,
				"RelationHasDetachMethod::evaluate");
		try {
			String relation = (String) rulecontext.get("Relation");
			wstrace.println("Relation = " + relation);
			// A missing Relation entry fails the rule before any type lookup.
			if (relation == null) {
				return false;
			} else {
				ENOVWebType enovwebtype = ENOVWebType.getWebType((String) rulecontext.get("TYPE"));
				ENOVWebRelationships enovwebrelationships = enovwebtype.getRels();
				String detachCommand = enovwebrelationships.getDetachServerCommand(relation);
				wstrace.println("DetachServerCommand = " + detachCommand);
				// Without a detach server command the relationship cannot be detached, so the rule
				// fails.
				if (detachCommand == null) {
					return false;
				}
				String rule = enovwebrelationships.getDetachRule(relation);
				// A null detach rule adds no condition, while a defined rule must pass for the
				// predicate to be true.
				if (rule != null) {
					boolean registered = PPRCommand.executeRulesDefinition
		     				(rulecontext.getSession(), portaluid, rule);
					if (!registered) return false;
				}
			}
			return true;
		} catch (Exception exception) {
			wstrace.printError(exception);
			return false;
		} finally {
			wstrace.endMethod();
		}
	}
}
