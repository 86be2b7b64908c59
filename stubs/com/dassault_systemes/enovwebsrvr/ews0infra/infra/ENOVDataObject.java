// Stand-in for the server's data objects: a UUID and the name of the user holding its lock, in place of the database.
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIMasterVersionObject;

public class ENOVDataObject implements ENOVIDataObject, ENOVIMasterVersionObject
{
	private final String _uuid;
	private final CATSession _session;
	private final String _lockedBy;

	/** iLockedBy: the user who holds the lock, null when unlocked */
	public ENOVDataObject(String iUUID, CATSession iSession, String iLockedBy)
	{
		_uuid = iUUID;
		_session = iSession;
		_lockedBy = iLockedBy;
	}

	public Object getInterface(Class iClass)
	{
		return (iClass.isInstance(this) ? this : null);
	}

	public String getObjectUUID()
	{
		return _uuid;
	}

	public boolean isObjectOK(ENOVIDataObject iObject)
	{
		return iObject == this;
	}

	public boolean isVersionUnlocked(ENOVIDataObject iObject)
	{
		return _lockedBy == null;
	}

	public boolean isVersionLockedByMe(ENOVIDataObject iObject)
	{
		return _session.getUserName().equals(_lockedBy);
	}
}
