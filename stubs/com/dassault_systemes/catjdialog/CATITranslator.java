// Stand-in for the server's translator interface that dialogs call to translate their keys.
package com.dassault_systemes.catjdialog;

public interface CATITranslator
{
	String translate(CATDialog iContext, String iKey);
}
