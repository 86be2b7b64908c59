// Stand-in for the server's hookup to the client: keeps the notifications sent instead of pushing them.
package com.dassault_systemes.catjdialog;

import com.dassault_systemes.catjsystem.CATSession;

import java.util.Vector;

public class CATHookup
{
	private static final String SESSION_VARIABLE = "CATHookup";

	private final Vector _notifications = new Vector();

	/** Returns the session's one hookup, made on first use */
	public static CATHookup getHookup(CATSession iSession)
	{
		CATHookup result = (CATHookup) iSession.getProperty(SESSION_VARIABLE);
		if (result == null)
		{
			result = new CATHookup();
			iSession.setProperty(SESSION_VARIABLE, result);
		}
		return result;
	}

	public void sendNotification(Object iNotification)
	{
		_notifications.addElement(iNotification);
	}

	public Vector getNotifications()
	{
		return _notifications;
	}
}
