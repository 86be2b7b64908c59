// Stand-in for the server's trace manager: hands out traces that write to standard error.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTraceMgr
{
	public static WSTrace startMethod(String iTraceName, String iMethod)
	{
		return new WSTrace(iTraceName, iMethod);
	}
}
