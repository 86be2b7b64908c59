package com.ds.lcajappbase.lcajappbase.utils;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATHookup;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.notifications.LCAHookupNotification;

import java.util.Vector;

/** Utility class for managing the LCA clipboard */

public class LCAClipboardUtils
{
	protected static final String SESSION_VARIABLE = "LCA.Clipboard";


	/** Utility for internally representing one entry of the LCA Clipboard
	 * <li> Straight copy-paste, with a parent Obect and no relation
	 * <li> Copy-paste with non-default relation :
	 *    <li> list of objects to paste
	 *    <li> list of objects to detach */

	
	public static class LCAClipboardEntry
	{
		/** the object to paste if a simple entry; the parent object if a "relation entry" */
		
		public PortalUID _parentObject = null;

		/** Relation, if not null */
		
		public String _relation = null;

		/** List of objects to paste, if not a simple entry */
		
		public PortalUID[] _pasteObjects = null;

		/** List of objects to detach, if not a simple entry */
		
		public PortalUID[] _detachObjects = null;		
		
		/** Creates a simple entry :
		 *  <li> @param iParentObject the object to paste */
		
		public LCAClipboardEntry(PortalUID iParentObject)
		{
			_parentObject = iParentObject;
		}
				
		
		/** Creates a complex entry :
		 *  <li> @param iParentObject the parent object
		 *  <li> @param iRelation the relation
		 *  <li> @param iPasteObjects the objects to paste
		 *  <li> @param iDetachObjects the objects to detach */
		
		public LCAClipboardEntry(PortalUID iParentObject, String iRelation, PortalUID[] iPasteObjects, PortalUID[] iDetachObjects)
		{
			_parentObject = iParentObject;
			_relation = iRelation;
			_pasteObjects = iPasteObjects;
			_detachObjects = iDetachObjects;			
		}

		/** Indicates if this clipboard item is a simple paste (no custom relation) or not */
		
		public boolean isSimplePasteEntry()
		{
			// An entry is simple only if every field but the parent is null; an advanced entry
			// built with a null relation still counts as advanced while its lists are set.
			return (_parentObject != null && _relation == null && _pasteObjects == null && _detachObjects == null);
		}

		/** Adds the objects to paste for this entry to the provided list; for a simple entry, only this single object is added */
		
		public void fillPasteObjectList(Vector iObjects)
		{
			if (isSimplePasteEntry())
			{
				// The list stays free of duplicates across all entries, so a shared object is
				// pasted once, in first-seen order.
				if (!iObjects.contains(_parentObject))
					iObjects.addElement(_parentObject);
			}
			
			else
				for (int ii = 0; ii < _pasteObjects.length; ii++)
					if (!iObjects.contains(_pasteObjects[ii]))
						iObjects.addElement(_pasteObjects[ii]);
		}
		
		@Override
		public boolean equals(Object iOther)
		{
			// Equality looks only at the parent object and relation, not at the paste or detach
			// lists, so a simple entry and an advanced one with the same parent differ unless both
			// relations are null.
			return ((iOther instanceof LCAClipboardEntry) &&
					_parentObject.equals(((LCAClipboardEntry) iOther)._parentObject) &&
					((_relation == null && ((LCAClipboardEntry) iOther)._relation == null) ||
					 (_relation != null && ((LCAClipboardEntry) iOther)._relation != null &&
					  _relation.equals(((LCAClipboardEntry) iOther)._relation))));
		}
	}
	
	/** Clears the LCA Clipboard by removing its contents */
	
	public static void clear(CATSession iSession)
	{
		Vector clipboard = getClipboard(iSession);
		clipboard.clear();
				
		// Send a notification telling the clipboard has changed
		CATHookup hookup = CATHookup.getHookup(iSession);
		hookup.sendNotification(new LCAHookupNotification(clipboard, "lcaclipboard"));
	}
		
	/** Returns the Clipboard Vector object; create it and store it in the Session if not already stored */
	
	protected static Vector getClipboard(CATSession iSession)
	{
		// The clipboard is kept per session under SESSION_VARIABLE and made lazily, so every
		// caller in a session shares and changes the same Vector.
		Vector result = (Vector) iSession.getProperty(SESSION_VARIABLE);
		if (result == null)
		{
			result = new Vector();
			iSession.setProperty(SESSION_VARIABLE, result);
		}
		
		return result;
	}
	
	/** Computes the content of the clipboard finalized for paste */
	
	public static Vector getPasteObjects(CATSession iSession)
	{
		Vector clipboard = getClipboard(iSession);
		Vector result = new Vector();
		
		// Fill-up the list
		int size = clipboard.size();
		for (int ii = 0; ii < size; ii ++)
			((LCAClipboardEntry) clipboard.elementAt(ii)).fillPasteObjectList(result);
		
		return result;
	}
	
	/** Returns the content of the clipboard */
	
	public static Vector getClipboardContents(CATSession iSession)
	{
		// Callers get a shallow copy: they may change the list, but the entries are the same
		// objects as in the clipboard.
		return (Vector) getClipboard(iSession).clone();		
	}
	
	/** Returns the Clipboard hookup notification*/
	
	public static LCAHookupNotification getClipboardNotification(CATSession iSession)
	{
		// Unlike the notifications sent on change, this one carries no clipboard list.
		return new LCAHookupNotification(null, "lcaclipboard");
	}
	
	/** Returns <B>true</B> if the LCA Clipboard is empty, <B>false</B> otherwise */
	
	public static boolean isClipboardEmpty(CATSession iSession)
	{
		return (getClipboard(iSession).size() == 0);
	}
			
	/** Sets the content of the Clipboard to the provided list of objects.
	 *  <li> iSession : the session
	 *  <li> iObjects : the list of objects to copy
	 *  <li> iAdd     : adds the objects to the current clipboard (<i>true</i>) or replaces the clipboard content (<i>false</i>)  */
	
	public static void setClipboardObjects(CATSession iSession, PortalUID[] iObjects, boolean iAdd)
	{
		Vector clipboard = getClipboard(iSession);
		
		// Clear the clipboard if required
		if (! iAdd)
			clipboard.clear();
		
		
		// Add the new objects if not already copied
		for (int ii = 0; ii < iObjects.length; ii ++)
		{
			LCAClipboardEntry entry = new LCAClipboardEntry(iObjects[ii]);
			// Duplicates are found with LCAClipboardEntry.equals, so an object already copied as a
			// simple entry is not added again.
			if (!clipboard.contains(entry))
				clipboard.addElement(entry);
		}
		
		// Send a notification telling the clipboard has changed
		CATHookup hookup = CATHookup.getHookup(iSession);
		hookup.sendNotification(new LCAHookupNotification(clipboard, "lcaclipboard"));

	}
		
	/** Sets the content of the Clipboard to a non-simple entry :
	 *  <li> iSession : the session
	 *  <li> iPasteObjects the objects to paste
	 *  <li> iParentObject the parent object
	 *  <li> iRelation the relation
	 *  <li> iDetachObjects the objects to detach */
	
public static void setClipboardObjects(CATSession iSession, PortalUID[] iPasteObjects, PortalUID iParentObject, String iRelation, PortalUID[] iDetachObjects)
{		
		Vector clipboard = getClipboard(iSession);
		
		// This form always replaces the clipboard; there is no add mode as in the simple form.
		clipboard.clear();

		// Every pass adds an equal entry (same parent and relation), so after the first pass
		// setNewClipboardEntry finds the advanced entry already present and returns false; the
		// clipboard ends with exactly one entry.
		for (int ii=0; ii<iPasteObjects.length; ii++)
			setNewClipboardEntry(iSession, clipboard, new LCAClipboardEntry(iParentObject, iRelation, iPasteObjects, iDetachObjects));		
				
		
		// Send a notification telling the clipboard has changed
		CATHookup hookup = CATHookup.getHookup(iSession);		
		hookup.sendNotification(new LCAHookupNotification(clipboard, "lcaclipboard"));
	}

	/** Sets the content of the clipboard to the provided paste entry; for advanced paste entries, ensures there is no other already defined entry 
	 *  The provided clipboard is updated according to the current state
	 *  Returns <i>true</i> if the entry was defined (eventually replacing a simple existing one), <i>false</i> if an advanced entry was already defined */
	
	protected static boolean setNewClipboardEntry(CATSession iSession, Vector iClipboard, LCAClipboardEntry iEntry)
	{
		boolean result = true;
		
		// indexOf uses equals, which matches on parent and relation only.
		int index = iClipboard.indexOf(iEntry);
		if (index == -1)
		{
			iClipboard.addElement(iEntry);
		}
		else if (((LCAClipboardEntry) iClipboard.elementAt(index)).isSimplePasteEntry())
		{
			// A simple entry with the same parent and relation is overwritten in place, keeping
			// its position.
			iClipboard.setElementAt(iEntry, index);
		}
		else
		{
			// An advanced item was already defined
			result = false;
		}
		
		return result;
	}
	
}
