package com.ds.lcajappbase.lcajappbase.rules;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIMasterVersionObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;

/**
 * Enables the lock command only for an object whose version is currently unlocked.
 */
public class EnableLock extends LCACommandRulePredicate
{
	private static final String TRACE_NAME = "LCAJCtntmgmt.LCAJCtntmgmtCmds.DocEnableLock";
	
    
    public boolean evaluate(ENOVIDataObject enovobject, PPRRuleContext pprrulecontext, PPRObjectContext pprobjectcontext)
    {
		WSTrace wstrace = WSTraceMgr.startMethod(TRACE_NAME, "EnableLock::evaluate");
		try {
			// With no object selected the command stays enabled.
			if (enovobject==null) return true;
			// The interface class is loaded once and cached in the static field; concurrent first
			// calls may both load it, which yields the same Class.
			ENOVIMasterVersionObject master = (ENOVIMasterVersionObject) enovobject.getInterface(masterVersionObjectClass == null ? (masterVersionObjectClass = loadClass("com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIMasterVersionObject")) : masterVersionObjectClass);
			// Objects without the master/version interface, or not reported OK by it, disable the
			// command.
			if( (master != null) && master.isObjectOK(enovobject) ) {
				return master.isVersionUnlocked(enovobject);
			}
			return false;
		} catch (Exception e) {
			wstrace.printError(e);
		} finally {
			wstrace.endMethod();
		}
		return false;
    }
    
    /**
     * Turns a missing class into an Error, so it escapes the Exception catch in evaluate.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
	static Class masterVersionObjectClass;
}
