/*
 * Rule predicate that passes when the relationship named by Relation on the TYPE type can be both
 * taken out and put back. It needs a detach server command plus a paste server command, falling
 * back to the attach server command. The detach rule, when present, must also pass, and exceptions
 * are traced and give false.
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

public class RelationHasCutSupport extends PPRCommandRulePredicate
{
	private static final String TRACE_NAME = "LCAJAppBase.LCAJAppBase.RelationHasDetachMethod";
	
	public boolean evaluate(PortalUID portaluid, PPRRuleContext rulecontext, PPRObjectContext objectcontext) {
		WSTrace wstrace = WSTraceMgr.startMethod(TRACE_NAME,
		"RelationHasDetachMethod::evaluate");
		try {
			String relation = (String) rulecontext.get("Relation");
			wstrace.println("Relation = " + relation);
			// Without a Relation entry the rule fails immediately.
			if (relation == null) {
				return false;
			} else {
				ENOVWebType enovwebtype = ENOVWebType.getWebType((String) rulecontext.get("TYPE"));
				ENOVWebRelationships enovwebrelationships = enovwebtype.getRels();
				String detachCommand = enovwebrelationships.getDetachServerCommand(relation);
				wstrace.println("DetachServerCommand = " + detachCommand);
				String pasteOrAttachCommand = enovwebrelationships.getPasteServerCommand(relation);
				// The paste command is preferred, and the attach command is consulted only when no
				// paste command is defined.
				if (pasteOrAttachCommand == null) {
					pasteOrAttachCommand = enovwebrelationships.getAttachServerCommand(relation);
				}
				wstrace.println("Paste/AttachServerCommand = " + pasteOrAttachCommand);
				// Both halves are required. For example, a relationship with a detach command but
				// neither a paste nor an attach command fails here.
				if (detachCommand == null || pasteOrAttachCommand == null) {
					return false;
				}
				// Only the detach rule is evaluated, so no attach rule is checked on this path. A
				// null rule adds no condition.
				String rule = enovwebrelationships.getDetachRule(relation);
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
