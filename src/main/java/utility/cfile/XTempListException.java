/*
 * Declares a checked exception for XTempList errors, with four inner subclasses for specific
 * failures. Every constructor only passes an optional message on to Exception.
 */
package utility.cfile;

public class XTempListException extends Exception
{
   public XTempListException()
   {
      super();
   }
        
   public XTempListException(String s)
   {
      super(s);
   }

   /**
    * The subclasses are inner (non-static) classes, so creating one needs an enclosing
    * XTempListException instance, for example outer.new XTempListFieldNameNotFound("x").
    */
   public class XTempListDefaultLayoutNotFound extends XTempListException
   {
      public XTempListDefaultLayoutNotFound()
      {
         super();
      }
        
      public XTempListDefaultLayoutNotFound(String s)
      {
         super(s);
      }
   }

   public class XTempListFieldNameNotFound extends XTempListException
   {
      public XTempListFieldNameNotFound()
      {
         super();
      }
        
      public XTempListFieldNameNotFound(String s)
      {
         super(s);
      }
   }
   public class XTempListInitializedFormatRecordNotMatch extends XTempListException
   {
      public XTempListInitializedFormatRecordNotMatch()
      {
         super();
      }
        
      public XTempListInitializedFormatRecordNotMatch(String s)
      {
         super(s);
      }
      
   }
   public class XTempListNullInitializedFormatRecord extends XTempListException
   {
      public XTempListNullInitializedFormatRecord()
      {
         super();
      }
        
      public XTempListNullInitializedFormatRecord(String s)
      {
         super(s);
      }
      
   }   
}
