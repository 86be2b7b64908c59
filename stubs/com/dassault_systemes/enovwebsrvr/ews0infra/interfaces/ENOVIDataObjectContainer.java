// Stand-in for the server's packed data object interface: gives the object it wraps.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVIDataObjectContainer extends ENOVIDataObject
{
	ENOVIDataObject getInternalDataObject();
}
