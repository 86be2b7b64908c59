// Stand-in for the server's user session: a user name, a locale name, a property table and an environment over the process one.
package com.dassault_systemes.catjsystem;

import java.util.Hashtable;

public class CATSession
{
	/** The session's environment: values set on it, else the process environment */
	public static class Environment
	{
		private final Hashtable _values = new Hashtable();

		public String getValue(String iName, String iDefault)
		{
			String value = (String) _values.get(iName);
			if (value == null)
				value = System.getenv(iName);
			return (value == null ? iDefault : value);
		}

		public void setValue(String iName, String iValue)
		{
			_values.put(iName, iValue);
		}
	}

	private final String _userName;
	private final String _locale;
	private final Hashtable _properties = new Hashtable();
	private final Environment _env = new Environment();

	public CATSession(String iUserName, String iLocale)
	{
		_userName = iUserName;
		_locale = iLocale;
	}

	public String getUserName()
	{
		return _userName;
	}

	public String getLocale()
	{
		return _locale;
	}

	public Environment getEnv()
	{
		return _env;
	}

	public Object getProperty(String iName)
	{
		return _properties.get(iName);
	}

	public void setProperty(String iName, Object iValue)
	{
		_properties.put(iName, iValue);
	}
}
