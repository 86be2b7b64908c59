// Stand-in for the server's method trace: writes to standard error, the lines only when the system property wstrace is true.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTrace
{
	private final String _prefix;

	WSTrace(String iTraceName, String iMethod)
	{
		_prefix = iTraceName + " " + iMethod + ": ";
	}

	public void println(String iText)
	{
		if (Boolean.getBoolean("wstrace"))
			System.err.println(_prefix + iText);
	}

	public void printError(Throwable iError)
	{
		iError.printStackTrace();
	}

	public void endMethod()
	{
		println("end");
	}
}
