/*
 * Rule predicate that tests one relationship, named by the rule context's Relation entry, on the
 * type named by TYPE. It passes when that relationship has an attach or attach-new server command
 * and its attach rule, if one is defined, passes for this session. Each lookup is written to the
 * trace, and any exception yields false.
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

public class RelationHasAttachMethod extends PPRCommandRulePredicate {
	
	private static final String TRACE_NAME = "LCAJAppBase.LCAJAppBase.RelationHasAttachMethod";

	public boolean evaluate(PortalUID portaluid, PPRRuleContext rulecontext, PPRObjectContext objectcontext) {
		WSTrace wstrace = WSTraceMgr.startMethod(TRACE_NAME,
				"RelationHasAttachMethod::evaluate");
		try {
			String relation = (String) rulecontext.get("Relation");
			wstrace.println("Relation = " + relation);
			// Without a Relation entry there is nothing to test, so the rule fails before the type
			// is looked up.
			if (relation == null) {
				return false;
			} else {
				ENOVWebType enovwebtype = ENOVWebType.getWebType((String) rulecontext.get("TYPE"));
				ENOVWebRelationships enovwebrelationships = enovwebtype.getRels();

				String attachCommand = enovwebrelationships.getAttachServerCommand(relation);
				wstrace.println("AttachServerCommand = " + attachCommand);
				String attachNewCommand = enovwebrelationships.getAttachNewServerCommand(relation);
				wstrace.println("AttachNewServerCommand = " + attachNewCommand);
				// Either command is enough, and the rule fails only when both are null.
				if (attachCommand == null && attachNewCommand == null) {
					return false;
				}
				String rule = enovwebrelationships.getAttachRule(relation);
				// A null attach rule adds no further condition, so the relationship passes on its
				// commands alone.
				if (rule != null) {
					boolean registered = PPRCommand.executeRulesDefinition
		     				(rulecontext.getSession(), portaluid, rule);
					// A defined rule that fails overrides the command check and makes the
					// predicate false.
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
