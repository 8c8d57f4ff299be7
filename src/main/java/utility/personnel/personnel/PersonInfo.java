/*
 * Reads and writes person records of schema "person@srvpayroll" through ZSearch. Every write
 * starts its Vector with a header array holding the schema and "0". Inserts then add the record
 * bytes; updates add personID to the header, then a column-name array and a same-length value
 * array. Searches choose the key type by key length: 10 characters for person ID ("P") and 13 for
 * reference ID ("R"). Process 'R' rows are read as byte[] into Rperson, while 'A' rows are cast to
 * String[].
 */
package utility.personnel.personnel;

import java.util.Vector;

import layout.service.srvpayroll.Rperson;

import manit.Record;

import utility.personnel.support.ZSearch;

public class PersonInfo
{
	public static String SEARCH_SERVER 	= "searchservice";
	public static String BL_SERVER 			= "blservice";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchPerson";
	public static String SCHEMA = "person@srvpayroll";

	// ----------------------------------------------------------------------
	//
	//		Operation function
	//
	// ----------------------------------------------------------------------

	public static int Insert(Record record)
	{
		Vector object = new Vector();
		object.addElement(new String[] { SCHEMA,"0" });
		// The bytes of a copy of the record are sent, with all fields including personID and
		// reserve.
		object.addElement(record.copy().getBytes());
		int status = ZSearch.Insert(object);
		return status;
	}

	public static int Insert(String[] columns)
	{
		Record record = getRecord(columns);
		return Insert(record);
	}

	public static int Update(Record record)
	{
		Vector object = new Vector();
		// The header's third entry identifies the row to change. Only the five columns named next
		// are written, so reserve is left as stored.
		object.addElement(new String[] { SCHEMA,"0",record.get("personID") });
		// Names and values are matched by index, so the next array must list values in exactly
		// this order.
		object.addElement(new String[] { "referenceID","referenceType","birthDate","sex","lastLocalAddressID"});
		object.addElement(new String[] {
			record.get("referenceID"),
			record.get("referenceType"),
			record.get("birthDate"),
			record.get("sex"),
			record.get("lastLocalAddressID") });
		int status = ZSearch.Update(object);
		return status;
	}

    public static int UpdateAddress(String personID, String addressID)
    {
		// Prints both arguments to standard output before sending the update.
		System.out.println("PersonInfo.UpdateAddress(" + personID + "," + addressID + ")");
        Vector object = new Vector();
		object.addElement(new String[] { SCHEMA,"0",personID });
		// Updates only lastLocalAddressID of the given person.
		object.addElement(new String[] { "lastLocalAddressID" });
		object.addElement(new String[] { addressID });
		int status = ZSearch.Update(object);
		return status;
    }

	/**
	 * columns must hold at least seven entries in the order personID, referenceID, referenceType,
	 * birthDate, sex, lastLocalAddressID, reserve. Fewer entries throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Record getRecord(String[] columns)
	{
		Rperson rperson = new Rperson();
		rperson.set("personID",columns[0]);
		rperson.set("referenceID",columns[1]);
		rperson.set("referenceType",columns[2]);
		rperson.set("birthDate",columns[3]);
		rperson.set("sex",columns[4]);
		rperson.set("lastLocalAddressID",columns[5]);
		rperson.set("reserve",columns[6]);
		return rperson.copy();
	}

	// ----------------------------------------------------------------------
	//
	//		Retrieve function
	//
	// ----------------------------------------------------------------------

	public static Vector searchPerson(String key, String keyType, String process)
	{
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,keyType,process);
	}

	public static Vector searchPerson()
	{
		// An empty key with key type "A" and process 'R' requests every person in byte form.
		return searchPerson("","A","R");
	}

	public static Rperson getRecordPerson(String personID)
	{
		Rperson rperson = new Rperson();
		// personID must be 10 or 13 characters. Otherwise searchPerson returns null and size()
		// throws NullPointerException. With no match, a fresh Rperson with nothing set is
		// returned.
		Vector vec = searchPerson('R',personID);
		if (vec.size() > 0)
		{
			// Process 'R' results come back as raw record bytes, which are loaded into the
			// Rperson.
			rperson.setRecord((byte[])vec.get(0));
		}
		return rperson;
	}

	public static String[] getPerson(String key)
	{
		// Process 'A' results are String[] rows, and only the first is returned; no match gives
		// null.
		Vector vec = searchPerson('A',key);
		if (vec.size() <=0) return null;
		return (String[])vec.get(0);
	}

	// ----------------------------------------------------------------------
	//
	//		Retrieve function
	//
	// ----------------------------------------------------------------------

	public static Vector searchPerson(String key)
	{
		return searchPerson('R',key);
	}

	public static Vector searchPerson(char process, String key)
	{
		// The key type is chosen by length only: 10 characters for a person ID and 13 for a
		// reference ID. Any other length returns null.
		if (key.length() == 10) // PersonID
			return searchPersonByPerson(process,key);
		else if (key.length() == 13) // ReferenceID
			return searchPersonByReference(process,key);
		return null;
	}

	public static Vector searchPersonByPerson(String personID)
	{
		return searchPerson('R',personID);
	}

	public static Vector searchPersonByPerson(char process, String personID)
	{
		return searchPerson(personID,"P",String.valueOf(process));
	}

	public static Vector searchPersonByReference(String referenceID)
	{
		return searchPersonByReference('R',referenceID);
	}

	public static Vector searchPersonByReference(char process, String referenceID)
	{
		return searchPerson(referenceID,"R",String.valueOf(process));
	}
}
