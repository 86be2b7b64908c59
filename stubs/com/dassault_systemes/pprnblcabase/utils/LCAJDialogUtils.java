// Stand-in for the server's dialog utilities: finds a data object among the session's properties instead of the server's cache.
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class LCAJDialogUtils
{
	public static ENOVIDataObject getDataObject(CATSession iSession, String iId)
	{
		Object result = iSession.getProperty(iId);
		return (result instanceof ENOVIDataObject ? (ENOVIDataObject) result : null);
	}
}
