/*
 * Rule predicate that passes when the type named by the rule context's TYPE entry has at least one
 * attach relationship that both offers an attach or attach-new server command and has an attach
 * rule that passes for this session. It reads the type's relationship table, scans the attach
 * relationships in order and stops at the first one that qualifies. Any exception is traced and
 * turns the answer into false.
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

public class AnyRelationHasAttachMethod extends PPRCommandRulePredicate {
	
	private static final String TRACE_NAME = "LCAJAppBase.LCAJAppBase.AnyRelationHasAttachMethod";

	public boolean evaluate(PortalUID portaluid, PPRRuleContext rulecontext, PPRObjectContext objectcontext) {
		WSTrace wstrace = WSTraceMgr.startMethod(TRACE_NAME,
				"AnyRelationHasAttachMethod::evaluate");
		try {
			// The TYPE entry is cast to String, so a value of another class throws
			// ClassCastException, which the catch below turns into false.
			ENOVWebType enovwebtype = ENOVWebType.getWebType((String) rulecontext.get("TYPE"));
			ENOVWebRelationships enovwebrelationships = enovwebtype.getRels();
			String[] objRel = enovwebrelationships.getAttachRelationships();
                        boolean ok = false;
			// A null array means the type declares no attach relationships, so ok stays false.
			if (objRel != null) {
				for (int i = 0; i < objRel.length; i++) {                   
		     		if ( enovwebrelationships.getAttachServerCommand(objRel[i]) != null || enovwebrelationships.getAttachNewServerCommand(objRel[i]) != null) {
					// There is an attach command for this relationship 

		     			String rule = enovwebrelationships.getAttachRule(objRel[i]);

		     			// The relationship's attach rule is evaluated for this session and object,
		     			// and only a passing rule makes the relationship count.
		     			boolean registered = PPRCommand.executeRulesDefinition
		     				(rulecontext.getSession(), portaluid, rule);
		     			if (registered) {
						ok = true;
						// The first qualifying relationship settles the answer, so later
						// relationships are never evaluated.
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
