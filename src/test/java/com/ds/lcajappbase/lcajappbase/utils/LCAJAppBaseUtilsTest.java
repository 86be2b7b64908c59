/*
 * Checks the reflection helpers that read controller properties and dialog fields, the walk from a
 * dialog up to its frame, the string-list and collection helpers, and the unpacking of packed
 * object ids through the session's properties. Each test method gets a fresh session from the
 * field initializer.
 */
package com.ds.lcajappbase.lcajappbase.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATFrame;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVDataObjectContainer;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class LCAJAppBaseUtilsTest
{
	/** A controller with a dialog attribute and one that is not a dialog */
	public static class Controller
	{
		public CATDialog dialog;
		/**
		 * A field that is not a dialog: looking it up as a dialog attribute must give null.
		 */
		public String title = "Title";
	}

	private final CATSession _session = new CATSession("alice", "en_US");

	@Test
	public void findsControllerPropertiesDialogsAndFrames()
	{
		CATFrame frame = new CATFrame(_session);
		Controller controller = new Controller();
		// Nested one level below the frame, so getEnclosingFrame must climb two parents to reach
		// it.
		controller.dialog = new CATDialog(new CATDialog(frame));

		// On a frame, the Session property resolves to the frame's session; an unknown property
		// name gives null.
		assertSame(_session, LCAJAppBaseUtils.getControllerProperty(frame, "Session"));
		assertNull(LCAJAppBaseUtils.getControllerProperty(frame, "Nothing"));
		assertSame(controller.dialog, LCAJAppBaseUtils.getDialogAttribute(controller, "dialog"));
		assertNull(LCAJAppBaseUtils.getDialogAttribute(controller, "title"));
		// The class argument filters by type: a CATDialog field does not match CATFrame.
		assertSame(controller.dialog, LCAJAppBaseUtils.getDialogAttribute(controller, "dialog", CATDialog.class));
		assertNull(LCAJAppBaseUtils.getDialogAttribute(controller, "dialog", CATFrame.class));
		assertSame(frame, LCAJAppBaseUtils.getEnclosingFrame(controller.dialog));
		// A dialog with no parent has no frame, so the result is null.
		assertNull(LCAJAppBaseUtils.getEnclosingFrame(new CATDialog(null)));
	}

	@Test
	public void excludesAndInitsFromStringLists()
	{
		String[] list = { "a", "b", "c" };
		assertArrayEquals(new String[] { "a", "c" }, LCAJAppBaseUtils.excludeStringList(list, new String[] { "b" }));
		// When nothing is excluded, the same array comes back, not a copy.
		assertSame(list, LCAJAppBaseUtils.excludeStringList(list, new String[] { "d" }));

		// A null or unlisted choice falls back to the first entry of the list; a listed choice is
		// kept.
		assertEquals("a", LCAJAppBaseUtils.initFromList(list, null));
		assertEquals("b", LCAJAppBaseUtils.initFromList(list, "b"));
		assertEquals("a", LCAJAppBaseUtils.initFromList(list, "d"));
	}

	@Test
	public void appendsFindsAndRemovesKeys()
	{
		Vector vector = new Vector(Arrays.asList("a"));
		// appendItems changes and returns the given vector, skipping items it already holds.
		assertSame(vector, LCAJAppBaseUtils.appendItems(vector, new String[] { "a", "b" }));
		assertEquals(Arrays.asList("a", "b"), vector);
		assertTrue(LCAJAppBaseUtils.containsItems(vector, new String[] { "c", "b" }));
		assertFalse(LCAJAppBaseUtils.containsItems(vector, new String[] { "c" }));

		Hashtable table = new Hashtable();
		table.put("a", "1");
		table.put("c", "3");
		// Every key found in the vector is removed; vector items that are not keys, such as b, are
		// ignored.
		LCAJAppBaseUtils.removeKeys(table, vector);
		assertEquals(Arrays.asList("c"), Arrays.asList(table.keySet().toArray()));
	}

	@Test
	public void unpacksPackedIdsOnly()
	{
		// V5X-1 maps to a container wrapping U1, so it unpacks to U1; U2 has no session entry and
		// passes through unchanged, keeping its place.
		_session.setProperty("V5X-1", new ENOVDataObjectContainer("V5X-1", new ENOVDataObject("U1", _session, null)));
		assertArrayEquals(new String[] { "U1", "U2" }, LCAJAppBaseUtils.unpackUUIDs(_session, new String[] { "V5X-1", "U2" }));
	}
}
