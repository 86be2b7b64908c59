// Stand-in for the server's object id: holds the id string only, compared by that string.
package com.dassault_systemes.PPRNBbase.uid;

public class PortalUID
{
	private final String _id;

	public PortalUID(String iId)
	{
		_id = iId;
	}

	public boolean equals(Object iOther)
	{
		return (iOther instanceof PortalUID) && _id.equals(((PortalUID) iOther)._id);
	}

	public int hashCode()
	{
		return _id.hashCode();
	}

	public String toString()
	{
		return _id;
	}
}
