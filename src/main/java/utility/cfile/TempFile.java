/*
 * An in-memory file of Records held in a Vector and kept in order by the current key, so records
 * can be found and walked like an indexed file. Callers fill the working record trecord with set
 * or copyRecord, then add inserts a copy in key order. The search and move methods load the found
 * record into trecord and its index into currec, and update writes trecord back at currec.
 * changeKey rebuilds the order for another key. When no key is set, add appends and the searches
 * return false.
 */
package utility.cfile;

import java.util.Vector;

import manit.M;
import manit.Record;

public class TempFile
{
	Vector tempfile    = new Vector();
	/**
	 * An empty template built from the layout; newRecord copies it to reset trecord.
	 */
	Rtemp  temprecord;
	/**
	 * The working record. After a move or search it refers to the stored element itself, so set
	 * changes the stored record directly.
	 */
	Record trecord;
	Record temp;
	/**
	 * key[k] lists field names whose values, each padded with spaces to its field length and
	 * concatenated, form key k.
	 */
	String key[][];
	String keyBuff     = "";
	String recKeyBuff  = "";

	int currkey        = 0;
	/**
	 * Stays at -1 until a record is added or located.
	 */
	int currec         = -1;

	boolean nokey      = true;

	public TempFile(String fields[],int lengths[])
	{
		temprecord = new Rtemp(fields,lengths);
		trecord = temprecord.copy();
	}

	/**
	 * The working copy keeps the caller's record type, while the template is a new Rtemp with the
	 * same field names, types, lengths and scales.
	 */
	public TempFile(Record rec)
	{
	    trecord = rec.copy();
		String fields[] = rec.layout().fieldName();
		int lengths[] = new int[fields.length];
		char types[] = new char[fields.length];
		int scales[] = new int[fields.length];

		for(int m=0;m<fields.length;m++)
		{
			lengths[m] = rec.layout().length(fields[m]);
			types[m] = rec.layout().type(fields[m]);
			scales[m] = rec.layout().scale(fields[m]);
		}
		temprecord = new Rtemp(fields,types,lengths,scales);
	}
	public void setNoOfKey(int i)
	{
		key = new String[i][];
	}
	/**
	 * Setting any key turns keyed ordering on; removeAllKey blanks the names and turns it off
	 * again.
	 */
	public void setKey(int k,String fields[])
	{
		key[k] = new String[fields.length];
		key[k] = fields;
		nokey = false;
	}
	public void removeAllKey()
	{
		for(int m=0;m<key.length;m++)
		{
			for(int n=0;n<key[m].length;n++)
			{
				key[m][n] = "";
			}
		}
		nokey = true;
	}
	public void set(String field,String data)
	{
		trecord.set(field,data);
	}
	public void initRecord(String data[]) {
		trecord.set(data);
	}
	public void initRecord(char pad)
	{
	    trecord.set(pad);
	}

	public String get(String f)
	{
		return trecord.get(f);
	}
	
	public void newRecord()
	{
		trecord = temprecord.copy();
	}
	public void add()
	{
		int m;
		int size = tempfile.size();
		Record record = trecord.copy();

		if ( nokey )
		{
			tempfile.addElement(record);
			return;
		}
		// Linear insertion: the new record goes before the first stored record whose key is
		// greater than or equal to its own, so it lands ahead of existing equal keys. For example,
		// with "B","D" stored, adding "C" gives "B","C","D" with currec 1.
		for(m=0;m<size;m++)
		{
			temp = (Record)tempfile.elementAt(m);

			getKeyBuffer(temp,record);

			if ( keyBuff.compareTo(recKeyBuff) >= 0 )
			{
				tempfile.insertElementAt(record,m);

				currec = m;

				return;
			}
		}
		// When the loop ends, m equals size, so a record greater than all the others is appended.
		tempfile.insertElementAt(record,m);

		currec = m;

		return;
	}
	public void copyRecord(Record rec)
	{
		trecord = rec.copy();
	}

	/**
	 * Requires a valid currec from add or a search or move method.
	 */
	public void update()
	{
		tempfile.removeElementAt(currec);

		tempfile.insertElementAt(trecord,currec);
	}

	/**
	 * Builds keyBuff from master and recKeyBuff from other under the current key. Padding each
	 * value to its field length keeps field boundaries aligned in the comparison.
	 */
	private void getKeyBuffer(Record master,Record other)
	{
		int m;
		String tempData;
		int    dataLen;
		int    fieldLen;
		int    keyNo;

	    keyBuff     = "";
	    recKeyBuff  = "";
	    keyNo       = currkey;

		for(m=0;m<key[keyNo].length;m++)
		{
			tempData = master.get(key[keyNo][m]);
			dataLen  = tempData.length();
			fieldLen = master.layout().length(key[keyNo][m]);
			if ( dataLen < fieldLen )
			{
				tempData += M.clears(' ',fieldLen-dataLen);
			}
			keyBuff += tempData;

			tempData = other.get(key[keyNo][m]);
			dataLen  = tempData.length();
			fieldLen = other.layout().length(key[keyNo][m]);
			if ( dataLen < fieldLen )
			{
				tempData += M.clears(' ',fieldLen-dataLen);
			}
			recKeyBuff += tempData;
		}
	}

	private int getLengthOfKey(Record record)
	{
		int len = 0;

		for(int m=0;m<key[currkey].length;m++)
		{
			len += record.layout().length(key[currkey][m]);
		}
		return len;
	}

	public boolean equal(String keyVal)
	{
		int m;
		int size = tempfile.size();
		int lenOfKeyVal;
		int lenOfKey;

		if ( nokey )
		{
			return false;
		}
		for(m=0;m<size;m++)
		{
			trecord = (Record)tempfile.elementAt(m);

			getKeyBuffer(trecord,trecord);

			lenOfKey = getLengthOfKey(trecord);

			// The search value is padded with spaces to the full key length, so "A1" against a
			// 5-character key is compared as "A1   ". The scan starts at the front, so the first
			// match in key order wins.
			lenOfKeyVal = keyVal.length();
			if ( lenOfKeyVal < lenOfKey )
			{
				keyVal += M.clears(' ',lenOfKey-lenOfKeyVal);
			}
			if ( M.cmps(keyVal,keyBuff) == 0 )
			{
				currec = m;

				return true;
			}
		}
		return false;
	}

	/**
	 * At the end it stays on the last record and returns false.
	 */
	public boolean next()
	{
		currec++;

		if ( currec < tempfile.size() )
		{
			trecord = (Record)tempfile.elementAt(currec);
			return true;
		}
		else
		{
			currec = tempfile.size()-1;

			trecord = (Record)tempfile.elementAt(currec);

			return false;
		}
	}

	public boolean previous()
	{
		// At index 0 the decrement is undone, so currec stays at 0 and false is returned.
		currec--;

		if ( currec < 0 )
		{
			currec++;

			return false;
		}
		else
		{
			trecord = (Record)tempfile.elementAt(currec);

			return true;
		}
	}

	public boolean delCurrent()
	{
		if ( (currec < 0) || currec >= tempfile.size() )
		{
			return false;
		}
		// currec is not moved, so afterwards it points at the record that followed the deleted
		// one.
		tempfile.removeElementAt(currec);
		return true;
	}
	public boolean delete(String key)
	{
		if ( equal(key) )
		{
			tempfile.removeElementAt(currec);
			return true;
		}
		else
		{
			return false;
		}
	}

	public void deleteAll(String key)
	{
	    // Calls delete repeatedly until equal finds no match, which removes every record with that
	    // key.
	    while ( true )
	    {
	        if ( !delete(key) )
	        {
                break;
	        }
	    }
	}

	public boolean great(String keyVal)
	{
		int m;
		int size = tempfile.size();

		if ( nokey )
		{
			return false;
		}
		for(m=0;m<size;m++)
		{
			trecord = (Record)tempfile.elementAt(m);

			getKeyBuffer(trecord,trecord);

			// Positions on the first record whose padded key is strictly greater than the unpadded
			// keyVal.
			if ( keyVal.compareTo(keyBuff) < 0 )
			{
				currec = m;

				return true;
			}
		}
		return false;
	}

	public boolean first()
	{
		if ( tempfile.size() == 0 )
		{
			return false;
		}
		currec = 0;

		trecord = (Record)tempfile.elementAt(currec);

		return true;
	}

	public boolean last()
	{
		if ( tempfile.size() == 0 )
		{
			return false;
		}
		currec = tempfile.size() - 1;

		trecord = (Record)tempfile.elementAt(currec);

		return true;
	}

	public boolean changeKey(int k)
	{
		if ( nokey )
		{
			return false;
		}
		if ( k >= key.length )
		{
			return false;
		}
		currkey = k;

		// The old vector is detached, and each record is reinserted through add under the new key;
		// trecord ends on the last record taken.
		Vector temp = tempfile;
		tempfile = new Vector();

		int tmpsize = temp.size();
		for(int m=0;m<tmpsize;m++)
		{
			trecord = (Record)temp.elementAt(m);

			add();
		}
		return true;
	}

	/**
	 * Changes the key index without reordering, so searches then use a key the stored order may
	 * not follow.
	 */
	public void chageCurrentKey(int k)
	{
		currkey = k;
	}

	public int currkey()
	{
		return currkey;
	}

	public Record tempRecord()
	{
		return trecord.copy();
	}

	public int currRec()
	{
		return currec;
	}

	public boolean setCurrRec(int rec)
	{
		if ( (rec >= 0) && (rec < tempfile.size()) )
		{
			currec = rec;
			trecord = (Record)tempfile.elementAt(rec);
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Each slot is replaced by removing and then inserting at the same index, so no other position
	 * shifts. The two swapped slots end up holding copies.
	 */
	public void swap(int i, int j)
	{
		Record irec          = ((Record)tempfile.elementAt(i)).copy();
		Record jrec          = ((Record)tempfile.elementAt(j)).copy();

		tempfile.removeElementAt(j);
		tempfile.insertElementAt(irec,j);

		tempfile.removeElementAt(i);
		tempfile.insertElementAt(jrec,i);
	}

	/**
	 * Quicksort on the concatenated values of the given fields, independent of the keys. The
	 * middle element is first moved to first as the pivot, and p marks the last position holding a
	 * smaller record. For example, first=0 and last=4 swaps slots 0 and 2.
	 */
	public void sort(String[] key,int first, int last)
	{
		int low   = first;
		int high  = last;

		if ( first >= last )
		{
			return;
		}
		int p = 0;
		swap(first, (first + last)/2);
		p = first;
		for(int index=first+1;index<=last;index++)
		{
		    if (comp(key,index,first) < 0)
			{
				p = p + 1;
				swap(p,index);
			}
		}
		swap(first, p);
		sort(key,low, p-1);
		sort(key,p + 1, high);
	}

	public int comp(String[] key,int index, int j)
	{
		// Field values are concatenated without padding and compared with String.compareTo.
		Record record  = (Record)tempfile.elementAt(index);
		Record record1 = (Record)tempfile.elementAt(j);

		String data  = "";
		String data1 = "";

		for(int m=0;m<key.length;m++)
		{
			data  += record.get(key[m]);
			data1 += record1.get(key[m]);
		}
		return data.compareTo(data1);
	}

    public int fileSize()
    {
        return tempfile.size();
    }
    public Vector allData()
    {
        // Returns the live Vector, so changes made through it alter this file directly.
        return tempfile;
    }
    public void removeAllData()
    {
        tempfile.removeAllElements();
    }
    public void insertRecord(Record record)
    {
        // newRecord then copyRecord replace trecord with a copy of the given record, which add
        // then inserts in key order.
        newRecord();
        copyRecord(record);
        add();
    }
    public void insertRecord(Vector record)
    {
        for(int m=0;m<record.size();m++)
        {
            insertRecord((Record)record.elementAt(m));
        }
    }
}
