/*
 * Checks each rule by building a rule context from name/value pairs and evaluating the rule as
 * RunRule does, against a session whose properties hold data objects in known lock states. Since
 * setUp builds a new session before every test, values set on the session's environment in one
 * test do not reach the next. A rule finds the selected object by looking up its id among the
 * session's properties, so ids passed to evaluate must match the names registered in setUp.
 */
package com.ds.lcajappbase.lcajappbase.rules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVDataObjectContainer;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandRulePredicate;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.ds.lcajappbase.lcajappbase.utils.LCAClipboardUtils;

import org.junit.Before;
import org.junit.Test;

/** Evaluates the rules as the server does, on the types of src/test/resources/webtypes */

public class RulesTest
{
	/**
	 * Replaced by setUp before each test, so every test starts with an empty environment table and
	 * only the four registered objects.
	 */
	private CATSession _session;

	@Before
	public void setUp()
	{
		// The user name decides the lock cases: isVersionLockedByMe compares it with the lock
		// holder, so "mine" counts as locked by the current user and "theirs" as locked by another
		// user.
		_session = new CATSession("alice", "en_US");
		_session.setProperty("free", new ENOVDataObject("free", _session, null));
		_session.setProperty("mine", new ENOVDataObject("mine", _session, "alice"));
		_session.setProperty("theirs", new ENOVDataObject("theirs", _session, "bob"));
		// A packed container that wraps no object; it implements ENOVIDataObjectContainer but not
		// ENOVIMasterVersionObject, so getInterface for the lock interface gives null on it, and
		// both lock tests expect it to be refused.
		_session.setProperty("V5X-packed", new ENOVDataObjectContainer("V5X-packed", null));
	}

	/** Evaluates iRule for the object iUID (none when null) with the context pairs iPairs */
	private boolean evaluate(PPRCommandRulePredicate iRule, String iUID, String... iPairs)
	{
		// Entries are read two at a time, so iPairs needs an even length; with an odd count the
		// last name has no value and the read past the end throws ArrayIndexOutOfBoundsException.
		PPRRuleContext context = new PPRRuleContext(_session);
		for (int ii = 0; ii < iPairs.length; ii += 2)
			context.put(iPairs[ii], iPairs[ii + 1]);
		// A null iUID stands for no selection and passes a null PortalUID; otherwise the id string
		// becomes the PortalUID that the rule resolves in the session.
		return iRule.evaluate(iUID == null ? null : new PortalUID(iUID), context, new PPRObjectContext());
	}

	@Test
	public void anyRelationRulesNeedOneRelationshipWhoseRulePasses()
	{
		for (PPRCommandRulePredicate rule : new PPRCommandRulePredicate[] { new AnyRelationHasAttachMethod(), new AnyRelationHasDetachMethod() })
		{
			String name = rule.getClass().getSimpleName();
			assertTrue(name, evaluate(rule, "mine", "TYPE", "Assembly"));
			assertFalse(name, evaluate(rule, "theirs", "TYPE", "Assembly"));
			assertFalse(name, evaluate(rule, "mine", "TYPE", "Empty"));
			// Each case must return false rather than throw, since an exception escaping the rule
			// would fail the test instead of satisfying assertFalse.
			assertFalse(name, evaluate(rule, "mine", "TYPE", "Unknown"));
		}
	}

	@Test
	public void relationRulesNeedRelationCommandAndPassingRule()
	{
		for (PPRCommandRulePredicate rule : new PPRCommandRulePredicate[] { new RelationHasAttachMethod(), new RelationHasDetachMethod(), new RelationHasCutSupport() })
		{
			String name = rule.getClass().getSimpleName();
			// Without a Relation entry, or with Relation None, all three rules answer false even
			// though no object is selected.
			assertFalse(name, evaluate(rule, null, "TYPE", "Assembly"));
			assertFalse(name, evaluate(rule, null, "TYPE", "Assembly", "Relation", "None"));
			// Free has no rule, and no paste command: cut support takes its attach command
			assertTrue(name, evaluate(rule, null, "TYPE", "Assembly", "Relation", "Free"));
			// With Relation Ruled the answer follows the selected object: the unlocked object
			// passes and the one locked by another user fails.
			assertTrue(name, evaluate(rule, "free", "TYPE", "Assembly", "Relation", "Ruled"));
			assertFalse(name, evaluate(rule, "theirs", "TYPE", "Assembly", "Relation", "Ruled"));
		}
	}

	@Test
	public void hasVPLMNavRTFFollowsTheEnvironment()
	{
		// This needs VPLMNavR18LA to be unset in the process environment, because
		// Environment.getValue falls back to System.getenv when the session holds no value.
		assertFalse(evaluate(new HasVPLMNavRTF(), null));
		// A value set on the session's environment is found before the process environment and
		// lasts until the next setUp.
		_session.getEnv().setValue("VPLMNavR18LA", "TRUE");
		assertTrue(evaluate(new HasVPLMNavRTF(), null));
	}

	@Test
	public void licenceRulesAreRefusedByTheLicenceCheck()
	{
		// checkProductLicense refuses every licence name here, so each of these rules must answer
		// false with no object selected.
		for (PPRCommandRulePredicate rule : new PPRCommandRulePredicate[] { new CGMLCRProduct(), new DCMLCRProduct(), new WFMLCRProduct(), new CGMProduct(), new DCMProduct(), new PJMProduct() })
			assertFalse(rule.getClass().getSimpleName(), evaluate(rule, null));
	}

	@Test
	public void enableLockNeedsAnUnlockedObject()
	{
		EnableLock rule = new EnableLock();
		assertTrue(evaluate(rule, "free"));
		assertFalse(evaluate(rule, "mine"));
		assertFalse(evaluate(rule, "theirs"));
		// With no object selected the lock rule answers true.
		assertTrue(evaluate(rule, null));
		assertFalse(evaluate(rule, "V5X-packed"));
	}

	@Test
	public void enableUnlockNeedsAnObjectLockedByTheUser()
	{
		EnableUnlock rule = new EnableUnlock();
		assertTrue(evaluate(rule, "mine"));
		assertFalse(evaluate(rule, "free"));
		assertFalse(evaluate(rule, "theirs"));
		assertFalse(evaluate(rule, "V5X-packed"));
	}

	@Test
	public void clipboardNotEmptyFollowsTheClipboard()
	{
		ClipboardNotEmpty rule = new ClipboardNotEmpty();
		assertFalse(evaluate(rule, null));
		// true adds to the clipboard, so one id makes it non-empty; clear then empties it, and the
		// rule must follow both changes.
		LCAClipboardUtils.setClipboardObjects(_session, new PortalUID[] { new PortalUID("free") }, true);
		assertTrue(evaluate(rule, null));
		LCAClipboardUtils.clear(_session);
		assertFalse(evaluate(rule, null));
	}
}
