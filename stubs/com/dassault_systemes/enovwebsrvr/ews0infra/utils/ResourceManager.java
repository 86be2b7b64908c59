// Stand-in for the server's resource manager: reads resource bundles from the class path.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceManager
{
	/** The key's value in the bundle iFile for the locale, else iDefault */
	public static String getStringValue(Locale iLocale, String iFile, String iKey, String iDefault)
	{
		try
		{
			return ResourceBundle.getBundle(iFile, iLocale).getString(iKey);
		}
		catch (MissingResourceException e)
		{
			return iDefault;
		}
	}
}
