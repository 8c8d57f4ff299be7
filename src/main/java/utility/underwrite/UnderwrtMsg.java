/*
 * Builds an in-memory keyed table of messages by reflection. Each declared field name of the text
 * class becomes a message name, that field's value becomes the text, and the field of the same
 * name in the id class supplies the id. The constructor sets up three keys, on msgName, msgID and
 * msgDesc, and fills the table. Each lookup method first selects one of these keys with changeKey,
 * then reads the matching row with get.
 */
package utility.underwrite;

import java.lang.reflect.Field;
import java.util.Vector;

import manit.M;

import utility.cfile.TempFile;

public class UnderwrtMsg extends TempFile
{
  static final long serialVersionUID = 25550720001L;

  public UnderwrtMsg()
  {
	// With no arguments, the message texts and ids come from the MessageText and MessageID classes
	// in this package.
	this("utility.underwrite.MessageText","utility.underwrite.MessageID");
  }

  public UnderwrtMsg(String textClass,String idClass)
  {
    // fieldName and fieldLen are static, so they are ready before super runs. Their lengths line
    // up by index: msgName 40, msgID 4, msgDesc 150.
    super(fieldName,fieldLen);
    this.textClass = textClass;
    this.idClass   = idClass;

    String[] k0 = {"msgName"};
    String[] k1 = {"msgID"};
    String[] k2 = {"msgDesc"};

    setNoOfKey(3);
    setKey(0, k0);
    setKey(1, k1);
    setKey(2, k2);

    // This runs after textClass and idClass are assigned, because generateMessage reads both.
    generateMessage();
  }

  public String getTextByName(String name)
  {
    changeKey(0);

    // The name is upper-cased because generateMessage stores every msgName in upper case.
    if (equal(name.toUpperCase()))
      return get("msgDesc");
    else
      return "";
  }

  public String getTextByID(String id)
  {
    changeKey(1);
    if (equal(M.setlen(id,4)))
      return get("msgDesc");
    else
      return "";
  }

  public String getIDByText(String msg)
  {
    changeKey(2);

    // The first two characters of the stored id are dropped, so only the rest is returned.
    if (equal(msg))
      return get("msgID").substring(2);
    else
      return "";
  }

  public String getTextByID(int id)
  {
    return getTextByID(M.setlen(M.itoc(id),4));
  }

  public Vector getAllName()
  {
    changeKey(0);
    Vector vect = new Vector();
    boolean b = first();

    while (b)
    {
      vect.add(get("msgName"));
      b = next();
    }

    return vect;
  }

  public String getID(String msgName)
  {
    changeKey(0);

    // "9999" is returned when the name is not found. getName returns null in that case and the
    // text lookups return an empty string.
    String id = "9999";

    if (equal(msgName.toUpperCase()))
      id = get("msgID");

    return id;
  }

  public String getName(String msgID)
  {
    changeKey(1);

    if (equal(msgID))
      return get("msgName");
    else
      return null;
  }

  public String getName(int msgID)
  {
    return getName(M.setlen(M.itoc(msgID),4));
  }

  private void generateMessage()
  {
    String[] msgName = getAllMessageName();
    String msgText;
    String msgID;

    for(int i=0; i<msgName.length; i++)
    {
      set("msgName", msgName[i].toUpperCase());

      // The name passed here keeps its original case, because reflection needs the exact field
      // name.
      msgText = getMessageText(msgName[i]);
      set("msgDesc",msgText);

      msgID = getMessageID(msgName[i]);
      set("msgID",M.setlen(msgID,4));

      add();
    }
  }

  private String[] getAllMessageName()
  {
    return getFieldName(textClass);
  }

  private String[] getFieldName(String strClass)
  {
    try
    {
      // An exception from loading the class is wrapped in an IllegalStateException, so the
      // constructor fails instead of building an empty table.
      Class c = Class.forName(strClass);
      Field[] field = c.getDeclaredFields();
      String[] fieldName = new String[field.length];

      for(int i=0; i<field.length; i++)
        fieldName[i] = field[i].getName();

      return fieldName;
    }
    catch(Exception e)
    {
      // Any failure to load the class is reported with its cause.
      throw new IllegalStateException("Cannot read fields of class " + strClass, e);
    }
  }

  private String getFieldValue(String strClass, String fieldName)
  {
    try
    {
      Class c = Class.forName(strClass);
      Field field = c.getDeclaredField(fieldName);

      // A new instance is created for every read. Any failure, such as a missing field, a value
      // that is not a String, or no usable no-argument constructor, is caught and gives null.
      return (String)field.get(c.newInstance());
    }
    catch(Exception e){}

    return null;
  }

  private String getMessageText(String msgName)
  {
    String msg = getFieldValue(textClass, msgName);

    if (msg == null)
      return "";

    return msg;
  }

  private String getMessageID(String msgName)
  {
    String id = getFieldValue(idClass, msgName);

    // A message whose name has no field in the id class is stored with id "0000".
    if (id == null)
      return "0000";

    return id;
  }

  private String textClass = "";
  private String idClass   = "";

  public static String[ ] fieldName =
  {
    "msgName",
    "msgID",
    "msgDesc"
  };

  public static int[ ] fieldLen =
  {
    40,
    4,
    150
  };
}
