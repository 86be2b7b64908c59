// Stand-in for the server's type dictionary: reads a type from <name>.properties in the folder named by the system property webtypes.dir.
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ENOVWebType
{
	private final ENOVWebRelationships _rels;

	private ENOVWebType(Properties iDefinition)
	{
		_rels = new ENOVWebRelationships(iDefinition);
	}

	/** Throws when the type has no definition file */
	public static ENOVWebType getWebType(String iName) throws IOException
	{
		Properties definition = new Properties();
		InputStream in = new FileInputStream(new File(System.getProperty("webtypes.dir", "webtypes"), iName + ".properties"));
		try
		{
			definition.load(in);
		}
		finally
		{
			in.close();
		}
		return new ENOVWebType(definition);
	}

	public ENOVWebRelationships getRels()
	{
		return _rels;
	}
}
