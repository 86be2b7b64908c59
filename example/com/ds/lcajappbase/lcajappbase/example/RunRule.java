package com.ds.lcajappbase.lcajappbase.example;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVDataObject;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandRulePredicate;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;

import java.util.Locale;

/** Plays the server's part: evaluates one rule for a session and prints its answer.
 *  Arguments: the rule (simple name of a class in rules/, or a full name), then NAME=VALUE pairs
 *  that go into the rule context, except uid=ID (the selected object) and lockedBy=USER (who holds
 *  its lock). */

public class RunRule
{
	public static void main(String[] iArgs) throws Exception
	{
		CATSession session = new CATSession(System.getProperty("user.name"), Locale.getDefault().toString());
		PPRRuleContext ruleContext = new PPRRuleContext(session);
		String uid = null;
		String lockedBy = null;

		// Starts at 1 since iArgs[0] is the rule. Only the first '=' splits, so a=b=c puts b=c
		// under a. An argument without '=' throws StringIndexOutOfBoundsException.
		for (int ii = 1; ii < iArgs.length; ii ++)
		{
			String name = iArgs[ii].substring(0, iArgs[ii].indexOf('='));
			String value = iArgs[ii].substring(name.length() + 1);
			if (name.equals("uid"))
				uid = value;
			else if (name.equals("lockedBy"))
				lockedBy = value;
			else
				ruleContext.put(name, value);
		}

		PortalUID portalUID = null;
		if (uid != null)
		{
			portalUID = new PortalUID(uid);
			// Registered under its id as a session property, where the rule's lookup reads it. A
			// null lockedBy leaves the object unlocked.
			session.setProperty(uid, new ENOVDataObject(uid, session, lockedBy));
		}

		String ruleName = iArgs[0];
		PPRCommandRulePredicate rule;
		try
		{
			// A name without a dot is taken from the rules package, so EnableLock loads
			// com.ds.lcajappbase.lcajappbase.rules.EnableLock.
			rule = (PPRCommandRulePredicate) Class.forName(ruleName.indexOf('.') < 0 ? "com.ds.lcajappbase.lcajappbase.rules." + ruleName : ruleName).newInstance();
		}
		catch (ClassNotFoundException e)
		{
			System.err.println("Unknown rule: " + ruleName);
			System.exit(1);
			// Never reached, but it tells the compiler that rule is assigned on every path that
			// goes on.
			return;
		}
		System.out.println(ruleName + ": " + rule.evaluate(portalUID, ruleContext, new PPRObjectContext()));
	}
}
