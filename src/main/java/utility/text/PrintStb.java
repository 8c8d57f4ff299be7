/*
 * Prints every String field of a class named on the command line, together with its value, to a
 * printer driven by ESC control codes. The constructor reads the fields by reflection and inserts
 * one record per field into a temporary table keyed on the field name. It then walks that table,
 * printing a letter heading, the name and the value, with a form feed after every 30 records.
 * Finally blocks close the printer and the temporary record and then remove the table, even when
 * printing fails.
 */
package utility.text;

import java.lang.reflect.Field;

import manit.Layout;
import manit.MP;
import manit.Masic;
import manit.MasicSpec;
import manit.Mrecord;

public class PrintStb
{
  /**
   * Expects args[0] to be a fully qualified class name and args[1] to be the temporary table name.
   * A missing argument, or any failure in the constructor, is only reported as a printed message,
   * and no exit status is set.
   */
  public static void main(String[] args)
  {
    try
    {
       String className = args[0];
       String tableName = args[1];
    
       new PrintStb(className,tableName);
    }
    catch(Exception e)
    {
      System.out.println("Exception : "+e.getMessage());
    }
  }
  
  private PrintStb(String className, String tableName) throws Exception
  {
    String fieldName;
    String value;
    
    // Only fields whose declared type is exactly String are printed; fields of any other type are
    // skipped.
    Class compareClass = Class.forName("java.lang.String");
    Class stringsClass = Class.forName(className);
    
    Field declaredFields[] = stringsClass.getDeclaredFields();
    
    // The instance is only passed to Field.get, which ignores it for static fields. The class
    // still needs an accessible no-arg constructor, or this call throws.
    Object obj = stringsClass.newInstance();
    
    Layout layout = new Layout();
    layout.field("fieldName",'T',30);
    layout.field("value",'T',200);
    
    MasicSpec masicSpec = new MasicSpec(layout);
    masicSpec.addKey(false,false);
    masicSpec.addSegment("fieldName");
    
    Mrecord stringMrec = Masic.makeTemp(tableName,masicSpec);
    
    // The name is read before the try so that the table can still be removed by name after its
    // record is closed in the finally block.
    String tempFileName = stringMrec.name();
    try {
    
    // copy every String field and its value into the temporary table
    for(int i=0;i < declaredFields.length; i++)
    { 
       if(declaredFields[i].getType().equals(compareClass))
       {
         fieldName = declaredFields[i].getName();
         // A String field left null makes toString throw here, which aborts the whole run once the
         // finally blocks have cleaned up.
         value = declaredFields[i].get(obj).toString();
         
         stringMrec.set("fieldName",fieldName);
         stringMrec.set("value",value);
         stringMrec.insert();

       }
    }
    
  
    MP mp = new MP("epson");
    try {

      mp.print(0x1b); mp.print('@');  // printer initialize ESC : 40 hex
      mp.print(0x1b); mp.print('x');  // letter quality ESC : 78 hex
      mp.print(0x00);     // draft quality
      
      mp.print(0x1b); mp.print('3');  // spacing 18/216  ESC : 33 hex
      mp.print(0x12);
      
      mp.print(0x1b); mp.print('!');
      mp.print(0x00);  // pitch 10                 

      mp.print(0x1b); mp.print('g');  // 15 cpi pitch ESC : 67 hex

      // rec counts the records on the current page and line is the page size, so 70 fields print
      // as pages of 30, 30 and 10 records.
      int rec = 0;    
      int line = 30;
      
      char firstLetter =  ' ';
      boolean isFirst = stringMrec.first();
      while (isFirst)  { 
        // The 0x05 bytes are sent before the first record of each page, because rec is reset to 0
        // after every form feed.
        if (rec == 0) { 
          for (int i=1; i <= 5; i++) // eject the paper to beginning
            mp.print(0x05);
        }   
   
        rec++;
                
        // Each record makes three tprint calls with i as the third argument, and the heading and
        // field name are printed only in the second pass.
        for (int i=1; i <= 3; i++) {         
          if(i==2) {       
            // print a heading whenever the first letter of the field name changes
            if ( stringMrec.get("fieldName").charAt(0) != firstLetter ) {
               // firstLetter starts as a space, which no Java field name begins with, so the first
               // record always gets a heading.
               firstLetter = stringMrec.get("fieldName").charAt(0);   
               mp.print("-- "+firstLetter + " --",3,13);
            }  
            mp.print(stringMrec.get("fieldName"),10,13); 
          }
          mp.tprint(stringMrec.get("value"),40,i,10); 
                              
        }
             
        if (rec == line)  {
          rec = 0; 
          mp.print(0x0c);  // eject the paper
        }

        isFirst = stringMrec.next();
      }
      // Feeds out a partly filled last page. A full last page was already ejected inside the loop,
      // so no blank page follows.
      if (rec > 0) {
        mp.print(0x0c);   
      }
      mp.print(0x1b);  mp.print('@'); // printer initialize
    } finally {
      mp.close();
    }
    } finally {
      stringMrec.close();                       
      Masic.remove(tempFileName);
    }
  }
}
