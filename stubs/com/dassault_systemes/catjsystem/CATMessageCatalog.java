// Stand-in for the server's message catalog: only turns a locale name such as fr_FR into a Locale.
package com.dassault_systemes.catjsystem;

import java.util.Locale;

public class CATMessageCatalog
{
	public static Locale getLocale(String iName)
	{
		return Locale.forLanguageTag(iName.replace('_', '-'));
	}
}
