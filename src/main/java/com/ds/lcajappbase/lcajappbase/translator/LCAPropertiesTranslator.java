package com.ds.lcajappbase.lcajappbase.translator;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATITranslator;
import com.dassault_systemes.catjsystem.CATMessageCatalog;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.ResourceManager;

/** Implements the CATITranslator interface for the use of client properties files
 *  This class uses the class ResourceManager */

public class LCAPropertiesTranslator implements CATITranslator
{
	protected String _propFile = null;
	protected String _propPrefix = null;


	/** Creates a new PropertiesTranslator object for the specified properties file and optionnal prefix for the lookup */

	
	public LCAPropertiesTranslator(String iPropFile, String iPropPrefix)
	{
		_propFile = iPropFile;
		// A null prefix becomes empty so the lookup key is never prefixed with the text "null".
		_propPrefix = (iPropPrefix == null ? "" : iPropPrefix);
	}

	/** Translates a key using a client properties file. In case there is no translation, the original key is returned */

	
	public String translate(CATDialog iContext, String iKey)
	{
		// The prefixed key is looked up, but the unprefixed key is the fallback, so an
		// untranslated entry shows the caller's own key.
		return ResourceManager.getStringValue(
				CATMessageCatalog.getLocale(iContext.getSession().getLocale()),
				_propFile,
				_propPrefix + iKey,
				iKey);
	}
}
