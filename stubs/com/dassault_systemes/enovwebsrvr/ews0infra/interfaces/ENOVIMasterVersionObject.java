// Stand-in for the server's master/version interface, with the lock queries that the rules call.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVIMasterVersionObject
{
	boolean isObjectOK(ENOVIDataObject iObject);

	boolean isVersionUnlocked(ENOVIDataObject iObject);

	boolean isVersionLockedByMe(ENOVIDataObject iObject);
}
