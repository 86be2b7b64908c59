// Stand-in for the server's command framework: evaluates a rule definition given as a rule's class name.
package com.dassault_systemes.pprnblcabase.pprcommand;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;

public class PPRCommand
{
	/** A null definition passes; otherwise the named rule is created and evaluated for iUID */
	public static boolean executeRulesDefinition(CATSession iSession, PortalUID iUID, String iDefinition) throws Exception
	{
		if (iDefinition == null)
			return true;
		PPRCommandRulePredicate rule = (PPRCommandRulePredicate) Class.forName(iDefinition).newInstance();
		return rule.evaluate(iUID, new PPRRuleContext(iSession), new PPRObjectContext());
	}
}
