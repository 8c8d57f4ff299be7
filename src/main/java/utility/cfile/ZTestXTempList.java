/*
 * Exercises XTempList by hand: builds a two-field list with no key and inserts two records, then
 * prints them. It then changes the current record with update, prints again, and reads both fields
 * back through getRecord.
 */
package utility.cfile;

import manit.Record;

public class ZTestXTempList {
  public static void main(String[] args)
  {
    // Any exception, including XTempListException, is printed with its stack trace instead of
    // being passed on.
    try
    {
    	ZTestXTempList t = new ZTestXTempList();
		  t.testInsertNoKey();
    } catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  
  void testInsertNoKey() throws XTempListException
  {
		String[] field = new String[]{"data1","data2"};
		int[] length = new int[]{10, 10};
		
		XTempList aXtemp = 	new XTempList(field,length);
		
		// Each set fills the pending record, and insert stores it, so two set/insert rounds
		// produce two records.
		aXtemp.set("data1","data1-rec1");
		aXtemp.set("data2","data2-rec1");
		aXtemp.insert();
	
		aXtemp.set("data1","data1-rec2");
		aXtemp.set("data2","data2-rec2");
		aXtemp.insert();
		
		System.out.println("record size "+aXtemp.recordSize());
		for(boolean isel = aXtemp.first();isel;isel = aXtemp.next()){
			System.out.println("\ncheck record -> ");
			aXtemp.printCurrentRecord();
		}
		
		System.out.println("\ncheck after change rec2 -> ");
		// update acts on whichever record is current once the walk above stops, that is, after
		// next() has returned false.
		aXtemp.set("data1","data1-chg");
		aXtemp.set("data2","data2-chg");
		aXtemp.update();
		aXtemp.printCurrentRecord();
    
		System.out.println("record size "+aXtemp.recordSize());
    
		for(boolean isel = aXtemp.first();isel;isel = aXtemp.next()){
			System.out.println("\ncheck record -> ");
			aXtemp.printCurrentRecord();
		}
		
		Record rec = aXtemp.getRecord();
	    System.out.println("test get record data1 >> "+rec.get("data1"));
	    System.out.println("test get record data2 >> "+rec.get("data2"));
  }
}
