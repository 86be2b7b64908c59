/*
 * Delegates the whole decision to LCAClipboardUtils.isClipboardEmpty for the rule context's
 * session and inverts its result, wrapping the call in a trace span.
 */
package com.ds.lcajappbase.lcajappbase.rules;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandRulePredicate;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.ds.lcajappbase.lcajappbase.utils.LCAClipboardUtils;

/**
 * Rule predicate that is true when the session's LCA clipboard holds at least one entry.
 */
public class ClipboardNotEmpty extends PPRCommandRulePredicate {
	
	private static final String TRACE_NAME = "LCAJAppBase.LCAJAppBase.ClipboardNotEmpty";

	public boolean evaluate(PortalUID portaluid, PPRRuleContext rulecontext, PPRObjectContext objectcontext) {
		WSTrace wstrace = WSTraceMgr.startMethod(TRACE_NAME,
				"ClipboardNotEmpty::evaluate");
		try {
			return !LCAClipboardUtils.isClipboardEmpty(rulecontext.getSession());
		} catch (Exception exception) {
			// An exception while reading the clipboard is traced, and the predicate answers false.
			wstrace.printError(exception);
			return false;
		} finally {
			// endMethod runs on every path, return or exception, and closes the span opened by
			// startMethod.
			wstrace.endMethod();
		}
	}

}
