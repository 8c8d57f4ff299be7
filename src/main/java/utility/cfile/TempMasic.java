/*
 * Wraps a temporary Masic record file. Constructors build a Layout, taken from a Record or from
 * parallel name, type, length and decimal arrays, plus a MasicSpec, and can add keys to that spec.
 * buildTemp then creates the file with Masic.makeTemp, and the record methods pass their work to
 * the Mrecord held in file. Layout and spec must exist before buildTemp, and buildTemp must run
 * before any method that uses file, which is null until then. The static vFrom/vTo lists are
 * shared by every instance and redirect names given to buildTemp(String).
 */
package utility.cfile;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Masic;
import manit.MasicSpec;
import manit.Mrecord;
import manit.Record;

public class TempMasic
{
   protected Layout layout = null;
   /**
    * Set from defaultDB when each instance is constructed, so a later setDefaultDB call does not
    * change existing instances.
    */
   protected String dbName = defaultDB;
   protected MasicSpec spec = null;
   protected static String defaultDB;
   protected Mrecord file;
   /**
    * One row per key, holding that key's segment field names in the order they were added to spec.
    */
   protected String[][] keyTemp = null;
   /**
    * vFrom and vTo are parallel lists: the name at index i of vFrom is redirected to the name at
    * index i of vTo. Both are created on the first moveTempTo call.
    */
   private static Vector vFrom = null;
   private static Vector vTo = null;

   /**
    * With spec left null, buildTemp() does nothing and buildTemp(String) passes a null spec to
    * makeTemp.
    */
   public TempMasic()
   {
      layout = null;
      keyTemp = null;
      spec = null;
   }
   public TempMasic(Record aRec)
   {
      layout = aRec.layout();
      keyTemp = null;
      spec = new MasicSpec(layout);
   }
   /**
    * Keys are added in array order, so key number k in spec matches aKeyTemp[k]. setNoOfKey first
    * sizes keyTemp, and the last line swaps in the caller's array.
    */
   public TempMasic(Record aRec,String[][] aKeyTemp)
   {
      layout = aRec.layout();
      spec = new MasicSpec(layout);
      setNoOfKey(aKeyTemp.length);
      for(int k=0;k<aKeyTemp.length;k++)
         setKey(k,aKeyTemp[k]);
      keyTemp = aKeyTemp;
   }
   public TempMasic(String[] aFieldName,int[] aFieldLength)
   {
      setLayout(aFieldName,aFieldLength);
      keyTemp = null;
   }
   public TempMasic(String[] aFieldName,char[] aFieldType,int[] aFieldLength)
   {
      setLayout(aFieldName,aFieldType,aFieldLength);
      keyTemp = null;
   }
   public TempMasic(String[] aFieldName,char[] aFieldType,int[] aFieldLength,int[] aFieldDecimal)
   {
      setLayout(aFieldName,aFieldType,aFieldLength,aFieldDecimal);
      keyTemp = null;
   }

   public TempMasic(String[] aFieldName,int[] aFieldLength,String[][] aKeyTemp)
   {
      setLayout(aFieldName,aFieldLength);
      setNoOfKey(aKeyTemp.length);
      for(int k=0;k<aKeyTemp.length;k++)
         setKey(k,aKeyTemp[k]);
      keyTemp = aKeyTemp;
   }
   public TempMasic(String[] aFieldName,char[] aFieldType,int[] aFieldLength,int[] aFieldDecimal,String[][] aKeyTemp)
   {
      setLayout(aFieldName,aFieldType,aFieldLength,aFieldDecimal);
      setNoOfKey(aKeyTemp.length);
      for(int k=0;k<aKeyTemp.length;k++)
         setKey(k,aKeyTemp[k]);
      keyTemp = aKeyTemp;
   }
   /**
    * Builds a single key whose segments are the entries of aKeyTemp; keyTemp ends as a one-row
    * array holding that list.
    */
   public TempMasic(String[] aFieldName,int[] aFieldLength,String[] aKeyTemp)
   {
      setLayout(aFieldName,aFieldLength);
      setNoOfKey(aKeyTemp.length);
      setKey(0,aKeyTemp);
      keyTemp = new String[1][];
      keyTemp[0] = aKeyTemp;
   }

   public TempMasic(String[] aFieldName,char[] aFieldType,int[] aFieldLength,String[][] aKeyTemp)
   {
      setLayout(aFieldName,aFieldType,aFieldLength);
      setNoOfKey(aKeyTemp.length);
      for(int k=0;k<aKeyTemp.length;k++)
         setKey(k,aKeyTemp[k]);
      keyTemp = aKeyTemp;
   }
   
   // Registers a redirection: temps later built under aFrom are created under aTo instead
   public static void moveTempTo(String aFrom,String aTo)
   {
      if (vTo == null) vTo = new Vector();
      if (vFrom == null) vFrom = new Vector();
      System.out.println("Set move Temp " + aFrom + " " + aTo);
      // indexOf compares with equals, so registering a known name overwrites its target. For
      // example, moveTempTo("A","B") then moveTempTo("A","C") leaves the single pair A to C.
      int i = vFrom.indexOf(aFrom);
      if (i >= 0)
      {
         vTo.setElementAt(aTo,i);

      }else
      {
         vFrom.add(aFrom);
         vTo.add(aTo);
      }
   }

   /**
    * Prints the pairs in the order their From names were first registered.
    */
   public static void showMoveList()
   {
      if (vFrom==null)
      {
         System.out.println("FROM List = null");
         return;
      }
      for(int i=0;i<vFrom.size();i++)
         System.out.println("From " + vFrom.get(i).toString()+"  To "+vTo.get(i).toString());
         
   }

   public void close()  
   {
      // After close, file still refers to the closed record; it is not reset to null.
      if (file==null) return;
      file.close();
      purge(file.name());
   }
   /**
    * The parameter hides the dbName field, so the field is not used here.
    */
   public void remove(String dbName)
   {
      if (file==null) return;
      close();
      Masic.remove(dbName);
   }      
   public void remove()
   {
      if (file==null) return;
      close();
      Masic.remove(name());
   }      
   public void purge(String dbName)
   {
      Masic.purge(dbName);
   }

   /**
    * Uses the dbName field as it stands; unlike buildTemp(String), it does not look up the
    * redirect list.
    */
   public void buildTemp()
   {
      if (spec !=null)
         file = Masic.makeTemp(dbName,spec);
   }
   public void buildTemp(String DBName)
   {
      int i = -1;
      if (vFrom != null)
         i = vFrom.indexOf(DBName);

      // For example, after moveTempTo("TMP","TMP2"), buildTemp("TMP") creates the file under TMP2
      // and stores TMP2 in dbName.
      if (i >= 0)
         DBName = vTo.get(i).toString();

      this.dbName = DBName;
      file = Masic.makeTemp(DBName,spec);
   }
   public void setNoOfKey(int aNo)
   {
      // The ten-slot rows are placeholders; setKey replaces each row with the caller's segment
      // array.
      keyTemp = new String[aNo][10];
   }
   /**
    * Adds one key to spec, then one segment per name in aKey. spec must be non-null and keyTemp
    * must already have a row at aIdx.
    */
   public void setKey(int aIdx,String[] aKey)
   {
      spec.addKey(true,true);
      for(int i=0;i<aKey.length;i++)
         spec.addSegment(aKey[i]);
      keyTemp[aIdx] = aKey;
   }
   protected void setLayout(String[] aFieldName,int[] aFieldLength)
   {
      char[] fieldType = new char[aFieldName.length];
      for(int i=0;i<fieldType.length;i++)
         fieldType[i] = 'T';

      setLayout(aFieldName,fieldType,aFieldLength);
   }
   protected void setLayout(String[] aFieldName,char[] aFieldType,int[] aFieldLength)
   {
      // no decimals given: every numeric field gets scale 0
      setLayout(aFieldName,aFieldType,aFieldLength,new int[aFieldName.length]);
   }
   /**
    * The loop stops at the shorter of the name and length arrays. j counts only 'N' fields, so
    * aFieldDecimal is indexed by numeric-field position. For example, types {T,N,T,N} with
    * decimals {2,4} give field 1 scale 2 and field 3 scale 4. spec is rebuilt from the new layout,
    * so keys must be added after this call.
    */
   protected void setLayout(String[] aFieldName,char[] aFieldType,int[] aFieldLength,int[] aFieldDecimal)
   {
      int j=0;
      layout = new Layout();
      for(int i=0;i<aFieldName.length && i<aFieldLength.length;i++)
      {
         if(aFieldType[i] == 'N')
         {
            layout.field(aFieldName[i],aFieldType[i],aFieldLength[i],aFieldDecimal[j],1);
            j++;
         }
         else
            layout.field(aFieldName[i],aFieldType[i],aFieldLength[i],0,1);
      }
      spec = new MasicSpec(layout);

   }
   /**
    * Fills every field of the current record: numeric fields with scale 0 get "0", and other
    * numeric fields get "0." followed by M.clears('0', scale). Text fields whose name ends in
    * "Date" are filled with '0' through M.clears, and all others with ' '.
    */
   public void newRecord()
   {
      String[] fields = file.layout().fieldName();
      for(int i=0;i<fields.length;i++)
      {
         if(file.layout().type(fields[i])=='N')
         {
            if (file.layout().scale(fields[i])==0)
               file.set(fields[i], "0") ;
            else 
               file.set(fields[i],"0."+M.clears('0', file.layout().scale(fields[i])));
         }
         else
         {
            if (fields[i].endsWith("Date"))
               file.set(fields[i],M.clears('0',file.layout().length(fields[i])));
            else
               file.set(fields[i],M.clears(' ',file.layout().length(fields[i])));
         }
      }
   }
   public String[] fieldName()
   {
      return file.layout().fieldName();
   }
   public int length(String aField)
   {
      return file.layout().length(aField);
   }
   public Record tempRecord()
   {
      return file.copy();
   }
   public int currKey()
   {
      return file.currKey();
   }
   public boolean changeKey(int aKey)
   {
      return file.start(aKey);
   }
   public void set(String aField, String aValue) 
   {
      file.set(aField, aValue);
   }
   
   public void initRecord(String[] aValue) 
   {
     file.set(aValue);
   }
   public void initRecord(char aFill) 
   {
     file.set(aFill);
   }
   public int scale(String aField)
   {
      return file.layout().scale(aField);
   }   
   public String get(String aField)
   {
      return file.get(aField);
   }
   public void insert()
   {
      file.insert();
   }
   public void insert(Record aRec)
   {
      copyRecord(aRec);
      file.insert();
   }
   public void copyRecord(Record aRec)
   {
      aRec.copyTo(file);
   }
   
   public void update()
   {
      file.update();
   }
   public boolean equal(String aKey) 
   {
      return file.equal(aKey);
   }
   public boolean next()
   {
      return file.next();
   }
   public boolean previous()   
   {
      return file.previous();
   }
   public boolean delCurrent()
   {
      return file.delete();
   }
   public boolean delete()
   {
      return file.delete();
   }
   /**
    * Returns true when no record matches aKey as well, so false can come only from file.delete().
    */
   public boolean delete(String aKey)
   {
      if (file.equal(aKey))
         return file.delete();
      else
         return true;
   }
   public boolean great(String aKey)
   {
      return file.great(aKey);
   }
   public boolean first()
   {
      return file.first();
   }
   public boolean last()
   {
      return file.last();
   }
   public long pointer()
   {
      return file.pointer();
   }
   public boolean direct(long aLong)
   {
      return file.direct(aLong);
   }
   public int lastError()
   {
      return file.lastError();
   }
   public int fileSize()
   {
      return (int)file.fileSize();
   }
   public Mrecord file()
   {
      return file;
   }
   /**
    * Walks from last to previous, so the vector holds copies in reverse order of the current key.
    */
   public Vector allData()
   {
      Vector retVal = new Vector();
      for (boolean isels = file.last(); isels; isels = file.previous())
      {
         retVal.addElement(file.copy());
      }
      return retVal;
   }
   public void removeAllData()
   {
      // Deletes the record at each position the first/next walk reaches in the current key order.
      for (boolean isels = file.first(); isels; isels = file.next())
      {
         file.delete();
      }
   }
   /**
    * Only instances constructed after this call pick up the new name as their dbName.
    */
   public static void setDefaultDB(String aDBName)
   {
      defaultDB = aDBName;      
   }
   public static String getDefaultDB()
   {
      return defaultDB;      
   }
   public void setDBName(String aDBName)
   {
      dbName = aDBName;
   }
   public String getDBName()
   {
      return dbName;
   }
   public String name()
   {
      return file.name();
   }
}
