// Stand-in for the server's hookup notification: a named content, with nothing sent anywhere.
package com.dassault_systemes.pprnblcabase.notifications;

public class LCAHookupNotification
{
	private final Object _content;
	private final String _name;

	public LCAHookupNotification(Object iContent, String iName)
	{
		_content = iContent;
		_name = iName;
	}

	public Object getContent()
	{
		return _content;
	}

	public String getName()
	{
		return _name;
	}
}
