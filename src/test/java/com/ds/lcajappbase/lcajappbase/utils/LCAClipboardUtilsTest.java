/*
 * Exercises the clipboard kept per session: adding or replacing copied ids, a cut entry with its
 * parent, relation and objects to detach, the copy returned by getClipboardContents, clearing, and
 * the notification sent for each change. JUnit creates a new instance for each test method, so
 * each test gets a new session from the field initializer.
 */
package com.ds.lcajappbase.lcajappbase.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATHookup;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.notifications.LCAHookupNotification;
import com.ds.lcajappbase.lcajappbase.utils.LCAClipboardUtils.LCAClipboardEntry;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class LCAClipboardUtilsTest
{
	private final CATSession _session = new CATSession("alice", "en_US");
	private final PortalUID _a = new PortalUID("A");
	private final PortalUID _b = new PortalUID("B");
	private final PortalUID _c = new PortalUID("C");

	@Test
	public void copyAddsOrReplacesWithoutDuplicates()
	{
		LCAClipboardUtils.setClipboardObjects(_session, new PortalUID[] { _a, _b }, false);
		// true adds to what is there; new PortalUID("B") equals _b by its id string, so it is not
		// added twice and the order stays A, B, C.
		LCAClipboardUtils.setClipboardObjects(_session, new PortalUID[] { new PortalUID("B"), _c }, true);
		assertEquals(Arrays.asList(_a, _b, _c), LCAClipboardUtils.getPasteObjects(_session));

		// false replaces the whole clipboard with the given ids.
		LCAClipboardUtils.setClipboardObjects(_session, new PortalUID[] { _c }, false);
		assertEquals(Arrays.asList(_c), LCAClipboardUtils.getPasteObjects(_session));
	}

	@Test
	public void cutReplacesTheClipboardWithOneEntry()
	{
		LCAClipboardUtils.setClipboardObjects(_session, new PortalUID[] { _c }, false);
		// The cut replaces the earlier copy with one entry, and the repeated _a shows up once
		// among the paste objects, in first-seen order.
		LCAClipboardUtils.setClipboardObjects(_session, new PortalUID[] { _a, _b, _a }, _c, "Rel", new PortalUID[] { _b });

		Vector contents = LCAClipboardUtils.getClipboardContents(_session);
		assertEquals(1, contents.size());
		LCAClipboardEntry entry = (LCAClipboardEntry) contents.elementAt(0);
		assertEquals(_c, entry._parentObject);
		assertEquals("Rel", entry._relation);
		assertArrayEquals(new PortalUID[] { _b }, entry._detachObjects);
		assertEquals(Arrays.asList(_a, _b), LCAClipboardUtils.getPasteObjects(_session));
	}

	@Test
	public void contentsAreACopyAndClearEmpties()
	{
		LCAClipboardUtils.setClipboardObjects(_session, new PortalUID[] { _a }, false);
		// Clearing the returned Vector must leave the clipboard unchanged, so callers cannot edit
		// it through this call.
		LCAClipboardUtils.getClipboardContents(_session).clear();
		assertFalse(LCAClipboardUtils.isClipboardEmpty(_session));

		LCAClipboardUtils.clear(_session);
		assertTrue(LCAClipboardUtils.isClipboardEmpty(_session));
	}

	@Test
	public void eachChangeSendsTheClipboardNotification()
	{
		LCAClipboardUtils.setClipboardObjects(_session, new PortalUID[] { _a }, true);
		LCAClipboardUtils.setClipboardObjects(_session, new PortalUID[] { _b }, _a, "Rel", new PortalUID[0]);
		LCAClipboardUtils.clear(_session);

		// getHookup gives one hookup per session, so the three changes (copy, cut, clear) must
		// each add exactly one notification to it.
		Vector notifications = CATHookup.getHookup(_session).getNotifications();
		assertEquals(3, notifications.size());
		for (int ii = 0; ii < notifications.size(); ii ++)
		{
			LCAHookupNotification notification = (LCAHookupNotification) notifications.elementAt(ii);
			assertEquals("lcaclipboard", notification.getName());
			// Checked by identity against the current session property: all three notifications
			// carry the same object that LCA.Clipboard still holds after clear, so each change
			// works on that object instead of storing a new one.
			assertSame(_session.getProperty("LCA.Clipboard"), notification.getContent());
		}
	}
}
