// Stand-in for the server's packed objects: a packed id that wraps one data object.
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObjectContainer;

public class ENOVDataObjectContainer implements ENOVIDataObjectContainer
{
	private final String _packedId;
	private final ENOVIDataObject _internal;

	public ENOVDataObjectContainer(String iPackedId, ENOVIDataObject iInternal)
	{
		_packedId = iPackedId;
		_internal = iInternal;
	}

	public Object getInterface(Class iClass)
	{
		return (iClass.isInstance(this) ? this : null);
	}

	public String getObjectUUID()
	{
		return _packedId;
	}

	public ENOVIDataObject getInternalDataObject()
	{
		return _internal;
	}
}
