// Stand-in for the server's relationship definitions of a type: reads them from the type's properties.
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

import java.util.Properties;

public class ENOVWebRelationships
{
	private final Properties _definition;

	ENOVWebRelationships(Properties iDefinition)
	{
		_definition = iDefinition;
	}

	public String[] getAttachRelationships()
	{
		return getList("attach");
	}

	public String[] getDetachRelationships()
	{
		return getList("detach");
	}

	public String getAttachServerCommand(String iRelation)
	{
		return _definition.getProperty(iRelation + ".AttachServerCommand");
	}

	public String getAttachNewServerCommand(String iRelation)
	{
		return _definition.getProperty(iRelation + ".AttachNewServerCommand");
	}

	public String getDetachServerCommand(String iRelation)
	{
		return _definition.getProperty(iRelation + ".DetachServerCommand");
	}

	public String getPasteServerCommand(String iRelation)
	{
		return _definition.getProperty(iRelation + ".PasteServerCommand");
	}

	public String getAttachRule(String iRelation)
	{
		return _definition.getProperty(iRelation + ".AttachRule");
	}

	public String getDetachRule(String iRelation)
	{
		return _definition.getProperty(iRelation + ".DetachRule");
	}

	/** The comma list under the key, null when absent */
	private String[] getList(String iKey)
	{
		String value = _definition.getProperty(iKey);
		return (value == null ? null : value.trim().split("\\s*,\\s*"));
	}
}
