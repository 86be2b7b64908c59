package com.ds.lcajappbase.lcajappbase.utils;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATFrame;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObjectContainer;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** Common utilities for the Java-To-Web applications
 *  Provides a set of general-purpose functions */

public class LCAJAppBaseUtils {

	/** Returns the value of an application controller property using the getter
	 * 
	 *  <li> iController         : the controller
	 *  <li> iPropertyName       : the property name
	 *  @return the property value, or null in case of error */
	
	public static Object getControllerProperty(Object iController, String iPropertyName)
	{
		Object result = null;
		
		try {
			// The getter name is "get" plus the property name as given, with no case change, so
			// "Name" looks up getName(); a missing getter or a failing call gives null.
			Method method = iController.getClass().getMethod("get" + iPropertyName,new Class[0]);
			result = method.invoke(iController, new Object[0]);
		} catch (Exception err) {
			// no such method
		}
		
		return result;		
	}
	
	/** Returns a JDialog attribute */
	
	public static CATDialog getDialogAttribute(Object iTarget, String iAttributeName)
	{
		CATDialog result;
		try
		{
			// getField only finds public fields, inherited ones included; anything else gives
			// null.
			Field field = iTarget.getClass().getField(iAttributeName);
			Object value = field.get(iTarget);
			if (value instanceof CATDialog)
			{
				result = (CATDialog) value;
			}
			else
				result = null;
		}
		catch (Exception err) 
		{
			// Unable to retrieve field
			result = null;
		}
		
		return result;
	}
	
	/** Returns a JDialog of a given type */
	
	public static CATDialog getDialogAttribute(Object iTarget, String iAttributeName, Class iClass)
	{		
		CATDialog result = getDialogAttribute(iTarget, iAttributeName);
		// isInstance is false for null, so a missing attribute also gives null here.
		if (iClass.isInstance(result))
			return result;
		else
			return null;
	}
	
	/** Returns the enclosing frame of the given object */
	
	public static CATFrame getEnclosingFrame(CATDialog iObject)
	{
		// The walk includes the object itself, so a CATFrame passed in is returned as is; null is
		// returned if no ancestor is a frame.
		while (iObject != null && ! (iObject instanceof CATFrame))
		{
			iObject = iObject.getParent();
		}
		
		return (CATFrame) iObject;
	}
	
	/** Excludes a list of items from a list of string
	 *  @return the reduced list */
	
	public static String[] excludeStringList(String[] iList, String[] iExclude)
	{
		// When either list is null or empty, the input array itself is returned, not a copy.
		if ((iList == null || iList.length == 0) ||
			(iExclude == null || iExclude.length == 0))
			return iList;
		
		
		String[] result = new String[iList.length];
		int counter = 0;
		
		// For each element in the list1, check to see it it is excluded
		for (int ii = 0; ii < iList.length; ii++)
		{			
			boolean removed = false;			
			for (int jj = 0; jj < iExclude.length && !removed; jj ++)
				if (iList[ii].equals(iExclude[jj]))
					removed = true;
			
			if (! removed)
				result[counter ++] = iList[ii];
		}
		
		// If nothing was excluded the original array is returned; otherwise a new array of exact
		// length, e.g. {"a","b","c"} less {"b"} gives {"a","c"}.
		if (counter == iList.length)
			return iList;
		else {
			// Shrink the list
			String[] finalResult = new String[counter];
			
			for (int ii = 0; ii < counter; ii ++)
				finalResult[ii] = result[ii];
			
			return finalResult;
			
		}
	}
	
	/** Returns a valid value from a auto-completion field, according to the logic :
	 * <li> if the initial value is null, returns the first element of the list
	 * <li> if valid, returns the initial value
	 * <li> if not valid, returns the first element of the list */
	
	static public String initFromList(String[] iList, String iInitialValue)
	{
		String result = null;
		
		// iList must have at least one element on every path that falls back to it, or this
		// throws.
		if (iInitialValue == null)
			result = iList[0];
		else
		{
			int index=0;
			while ((index<iList.length) && (! (iList[index].equals(iInitialValue))))			
				index++;

			if (index == iList.length)
				result = iList[0];
			else
				result = iInitialValue;
		}
		
		return result;
	}
	
	/** Adds the elements of a String Array to a Vector, and returns the modified vector
	 * @param iVector          the vector to append      
	 * @param iStringsArray    the array to append
	 * @return the resulting vector: elements of iStringsArray are appended if they are not already contained in the vector */
	
	public static Vector appendItems(Vector iVector, String[] iStringsArray)
	{
		// The given Vector is changed and returned; a new one is made only when null is passed.
		Vector result = iVector;
		if (result == null)
			result = new Vector();
		
		if (iStringsArray != null)
			for (int ii = 0; ii < iStringsArray.length; ii ++)
			{
				if (!result.contains(iStringsArray[ii]))
					result.addElement(iStringsArray[ii]);
			}
		
		return result;
	}
		

	
	/** Verifies if the provided array of string contains at least one value in the provided Vector; result is <B>true</B> if one at least is contains, otherwise <B>false</B>
	 * @param iVector          the vector to search      
	 * @param iStringsArray    the array
	 * @return <B>true</B> if at least one element of iStringsArray is contained in the vector */
	
	public static boolean containsItems(Vector iVector, String[] iStringsArray)
	{
		// A null vector or array counts as no match.
		if (iVector == null || iStringsArray == null)
			return false;
		
		int jj;
		for (jj = 0; jj < iStringsArray.length; jj ++)
		{
			if (iVector.contains(iStringsArray[jj]))
				break;
		}
		
		// A match was found if and only if not after the end of the array
		return jj < iStringsArray.length;
	}
	
	/** Removes all the keys contained iKeysVector from the hashtable
	 *  @return the Hashtable passed in argument after modification */
	
	public static Hashtable removeKeys(Hashtable iHashtable, Vector iKeysVector)
	{
		Hashtable result = iHashtable;
		if (result != null && iKeysVector != null)
		{
			Enumeration keys = iKeysVector.elements();
			while (keys.hasMoreElements())
				result.remove(keys.nextElement());
		}
		
		return result;
	}
		
	/** Returns an unpacked UUId if the provided string identifies a packed object (as a PUUID)
	 * 
	 *  <li> iSession: the CATSession 
	 *  <li> iObjectToUnpack: random string
	 *  @return Unpacked UUID if iObjectToUnpack identifies a packed object, else iObjectToUnpack */
	
	public static String unpackUUID(CATSession iSession, String iObjectToUnpack)
	{
		String result = iObjectToUnpack;
		
		// Only strings starting with "V5X-" are resolved; anything else, or a result that is not a
		// container, comes back unchanged.
		if (iObjectToUnpack != null && iObjectToUnpack.startsWith("V5X-"))
		{
			ENOVIDataObject dataObject = LCAJDialogUtils.getDataObject(iSession, iObjectToUnpack);
			if (dataObject instanceof ENOVIDataObjectContainer)
			{
				result = ((ENOVIDataObjectContainer) dataObject).getInternalDataObject().getObjectUUID();
			}
		}
		return result;		
	}
	
	/** Returns unpacked UUIDs for a list of UUIDs 
	 *  iSession        the CATSession 
	 *  iObjectsToUnpack  A list of string to unpack, packed UUID or unpacked UUID */
	
	public static String[] unpackUUIDs(CATSession iSession, String[] iObjectsToUnpack)
	{
		// A null input gives an empty array, never null, and the output keeps the input order and
		// length.
		String[] result = new String[(iObjectsToUnpack == null ? 0 : iObjectsToUnpack.length)];
		
		if (iObjectsToUnpack != null)
			for (int ii = 0; ii < iObjectsToUnpack.length; ii ++)
				result[ii] = unpackUUID(iSession, iObjectsToUnpack[ii]);
		
		return result;
	}
}
