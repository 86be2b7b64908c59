// Stand-in for the server's data object interface, with the two members that the code calls.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVIDataObject
{
	Object getInterface(Class iClass);

	String getObjectUUID();
}
