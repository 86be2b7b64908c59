/*
 * Checks that a key is translated for the locale of the session reached through the dialog's
 * frame, here fr_FR, and that a key without a value comes back unchanged.
 */
package com.ds.lcajappbase.lcajappbase.translator;

import static org.junit.Assert.assertEquals;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATFrame;
import com.dassault_systemes.catjsystem.CATSession;

import org.junit.Test;

public class LCAPropertiesTranslatorTest
{
	@Test
	public void translatesPrefixedKeyForTheSessionLocale()
	{
		CATDialog dialog = new CATDialog(new CATFrame(new CATSession("alice", "fr_FR")));
		LCAPropertiesTranslator translator = new LCAPropertiesTranslator("LCATest", "Dlg.");
		assertEquals("Titre", translator.translate(dialog, "Title"));
		assertEquals("Unknown", translator.translate(dialog, "Unknown"));
	}
}
