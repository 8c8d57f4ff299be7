/*
 * Reflection helpers for checking array types and lengths, boxing and unboxing primitives,
 * printing a class's fields, constructors and methods to standard output, and reading or writing
 * field values by name. The three-argument-plus displayClassDetail resolves its target through
 * getClass, prints a header, then runs the field, constructor and method printers in that order.
 * Each printer formats types through getClassName. The by-name field lookups load the class,
 * create a fresh instance with its no-arg constructor and read public fields from it; they return
 * null instead of throwing when any step fails.
 */
package utility.support;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class CClass
{
	/**
	 * True only when o's runtime class is an array whose component type equals c exactly, so an
	 * Integer[] tested against int.class gives false; o must not be null.
	 */
	public static boolean isArrayOf(Object o,Class c)
	{
		Class clazz = o.getClass();
		
		if(clazz.isArray()==false)
			return false;

		if(clazz.getComponentType().equals(c)==false)
			return false;
		
		return true;
	}

	public static boolean arrayLengthEqual(Object o, int len )
	{
		// Array.getLength throws IllegalArgumentException when o is not an array.
		int length = Array.getLength(o);
		return length==len;
	}

	public static boolean arrayLengthAtLeast(Object o, int len )
	{
		int length = Array.getLength(o);
		return (length >=len)?true:false;
	}

	/**
	 * Unboxing overloads; a null wrapper throws NullPointerException.
	 */
	public static int toPrimitive(Integer i){ return i.intValue();}
	public static double toPrimitive(Double d){ return d.doubleValue();}
	public static float toPrimitive(Float f){ return f.floatValue();}
	public static char toPrimitive(Character c){ return c.charValue();}
	public static byte toPrimitive(Byte b){ return b.byteValue();}
	public static short toPrimitive(Short s){ return s.shortValue();}
	public static boolean toPrimitive(Boolean b){ return b.booleanValue();}
	public static long toPrimitive(Long l){ return l.longValue();}

	/**
	 * Boxing overloads go through the wrapper constructors, so each call yields a new object
	 * rather than a cached one.
	 */
	public static Integer toObject(int v){ return new Integer(v);}
	public static Double toObject(double v){ return new Double(v);}
	public static Float toObject(float v){ return new Float(v);}
	public static Character toObject(char v){ return new Character(v);}
	public static Byte toObject(byte v){ return new Byte(v);}
	public static Short toObject(short v){ return new Short(v);}
	public static Long toObject(long v){ return new Long(v);}
	public static Boolean toObject(boolean v){ return new Boolean(v);}


	// * Display클래스 정보 콘솔에 출력한다.
	// * @param obj_name 클래스명
	// * @exception Exception부터 상속받은 예외
	public static void displayClassDetail(Object obj_name) throws Exception
	{
		// Defaults to public members only.
		displayClassDetail(obj_name, true);
	}

	public static void displayClassDetail(Object obj_name, boolean publicf) throws Exception
	{
		// Prints all three sections.
		displayClassDetail(obj_name, true, true, true, publicf);
	}

	/**
	 * Each flag skips one section; publicf picks public members (inherited included) over all
	 * members declared by the class itself.
	 */
	public static void displayClassDetail
		(Object obj_name, boolean fields, boolean constructors, boolean methods, boolean publicf) throws Exception
	{
		//----- Local Variable Declaration -----
		Class aThisClass = getClass(obj_name);
		
		System.out.println("***************************************************");
		System.out.println(" CLASS   : "+aThisClass.getName());
		System.out.println("***************************************************");
		if (fields == true)
			displayClassFields(aThisClass, publicf);
		if (constructors == true)
			displayClassConstructors(aThisClass,publicf);
		if (methods == true)
			displayClassMethods(aThisClass, publicf);
	}	//----- displayClass On Local End -----

	//Display클래스 생성자 정보 콘솔에 출력한다.
	private static void displayClassConstructors(Class aThisClass, boolean publicf) throws Exception
	{
		//----- Local Variable Declaration -----
		String className = aThisClass.getName();
		
		// Constructors print under the simple class name, e.g. "java.util.Date" becomes "Date".
		if (className.indexOf(".") >= 0)
			className = className.substring(className.lastIndexOf(".")+1);
		
		System.out.println("CONSTRUCTOR");
		System.out.println("================================================");
		Constructor[] aConstructor = (publicf ? aThisClass.getConstructors() : aThisClass.getDeclaredConstructors());
		
		if (aConstructor.length == 0){
			System.out.println("\tNONE");
			System.out.println("================================================");
			return;
		}
		
		for(int inx=0; inx<aConstructor.length;inx++){
			String lMdfr = Modifier.toString(aConstructor[inx].getModifiers());
			Class lExcp[] = aConstructor[inx].getExceptionTypes();
			Class lParm[] = aConstructor[inx].getParameterTypes();
			// Entries are numbered from 1.
			String lPrto = "\t" + (inx+1) +". "+ lMdfr + " " +className;
			
			if (lParm.length == 0)
				lPrto += " ()";
			else {
				lPrto +="(";
				for(int jnx=0; jnx<lParm.length; jnx++) {
					lPrto += getClassName(lParm[jnx])+",";
				}
				// Drops the comma left after the last parameter, e.g. "(int,String," becomes
				// "(int,String" before ")"; a constructor with no parameters gets " ()" instead.
				lPrto = lPrto.substring(0, lPrto.length()-1);
				lPrto += ")";
			}
			
			if (lExcp.length != 0){
				lPrto +=" throws ";
				// Exception names are each followed by a space, so the line ends with a trailing
				// space.
				for(int jnx=0; jnx<lExcp.length; jnx++)
					lPrto += getClassName(lExcp[jnx]) +" ";
			}
			System.out.println(lPrto);
		}
		System.out.println("================================================");
		
	}//----- displayClassConstructors On Local End -----

	//Display클래스 함수 정보 콘솔에 출력한다.
	private static void displayClassMethods(Class aThisClass, boolean publicf) throws Exception
	{
		//----- Local Variable Declaration -----
		System.out.println("METHODS");
		System.out.println("================================================");
		// getMethods includes inherited public methods; getDeclaredMethods lists only this class's
		// own, of any access.
		Method[] aMethod = (publicf ? aThisClass.getMethods() : aThisClass.getDeclaredMethods());
		
		if (aMethod.length == 0){
			System.out.println("\tNONE");
			System.out.println("================================================");
			return;
		}
		
		for(int inx=0; inx<aMethod.length;inx++)
		{
			String methodName =  aMethod[inx].getName();
			String lMdfr = Modifier.toString(aMethod[inx].getModifiers());
			Class lExcp[] = aMethod[inx].getExceptionTypes();
			Class lParm[] = aMethod[inx].getParameterTypes();
			Class lRtrm = aMethod[inx].getReturnType();
			// Line layout is number, modifiers, return type, then name and parameters.
			String lPrto = "\t" + (inx+1) +". "+ lMdfr + " " + getClassName(lRtrm) + " " + methodName;
			if (lParm.length == 0)
				lPrto += " ()";
			else {
				lPrto +="(";
				for(int jnx=0; jnx<lParm.length; jnx++)
					lPrto += getClassName(lParm[jnx])+",";
				lPrto = lPrto.substring(0, lPrto.length()-1);
				lPrto += ")";
			}
			if (lExcp.length != 0){
				lPrto +=" throws ";
				for(int jnx=0; jnx<lExcp.length; jnx++)
					lPrto += getClassName(lExcp[jnx])+" ";
			}
			System.out.println(lPrto);
		}
		
	}//----- displayClassMethods On Local End -----


	//Display클래스 변수 정보 콘솔에 출력한다.
	private static void displayClassFields(Class aThisClass, boolean publicf) throws Exception
	{
		//----- Local Variable Declaration -----
		System.out.println("FIELDS");
		System.out.println("================================================");
		// getFields includes inherited public fields, getDeclaredFields only this class's own.
		Field[] aField = (publicf ? aThisClass.getFields() : aThisClass.getDeclaredFields());
		
		if (aField.length == 0) {
			System.out.println("\tNONE");
			System.out.println("================================================");
			return;
		}
		
		for(int inx=0; inx<aField.length;inx++) {
			Class lType = aField[inx].getType();
			String lMdfr = Modifier.toString(aField[inx].getModifiers());
			// The name printed between type and field name is always the inspected class, even for
			// an inherited field.
			String lFile = aThisClass.getName();
			String lPrto = "\t" + (inx+1) +". "+ lMdfr
							+ " " + getClassName(lType)
							+ " " + lFile
							+ " " + aField[inx].getName();
			
			System.out.println(lPrto);
		}
	}//----- displayClassFields On Local End -----

	/**
	 * Arrays recurse on the component type and append "[]", so String[][] gives "String[][]".
	 * Dotless names such as primitives are returned unchanged, java.util.Vector becomes "Vector",
	 * and classes directly in java.lang or java.io lose their package. "java.lang.reflect.Method"
	 * stays fully qualified because its package is not exactly "java.lang".
	 */
	private static String getClassName(Class aClass) throws Exception
	{	
		if (aClass.isArray())
		{
			//----- Get Class Information -----
			String aClassName = getClassName(aClass.getComponentType());
			return (aClassName + "[]");
		}
		else
		{
			//----- Get Class Information -----
			String aClassName = aClass.getName();
			if (aClassName.indexOf(".") < 0)
				return aClassName;
			if (aClassName.compareTo("java.util.Vector") == 0)
				return "Vector";
			if (aClassName.substring(0,aClassName.lastIndexOf(".")).compareTo("java.lang") == 0)
				return aClassName.substring(aClassName.lastIndexOf(".")+1);
			if (aClassName.substring(0,aClassName.lastIndexOf(".")).compareTo("java.io") == 0)
				return aClassName.substring(aClassName.lastIndexOf(".")+1);
			return aClassName;
		}
	}

	//----- getClassName On Local End -----
	private static Class getClass(Object aThisClass) throws Exception
	{
		//이름을 가지고 클래스 정보 리턴
		if(aThisClass instanceof String)
		{
			// Any string starting with "J" is looked up under javax.swing, e.g. "JButton" becomes
			// javax.swing.JButton; other strings must be fully qualified names.
			if(aThisClass.toString().startsWith("J")){
				return Class.forName("javax.swing."+aThisClass.toString());
			}else
				return Class.forName(aThisClass.toString());
		}
		// A non-String argument describes its runtime class, so passing a Class object describes
		// java.lang.Class itself.
		return aThisClass.getClass();
	}//----- getClass On Local End -----


	//name에 해당하는 필드의 값을 변경한다.
	public static void setField(String name,Object obj,Object input)
	{
		try{
			Class cls    = obj.getClass();
			// getDeclaredField finds only fields declared in obj's own class, not inherited ones.
			// Any exception leaves obj unchanged and is not reported.
			Field field  = cls.getDeclaredField(name);
			Object value = input;
			field.set(obj,value);
		}catch(Exception e){
		}
	}

	//class의 필드이름을 얻는다.
	public static String[] getFieldName(String className)
	{
		try{
			Class aThisClass = Class.forName(className);
			// Only public fields, inherited ones included; null when the class cannot be loaded.
			Field[] fields = aThisClass.getFields();
			String[] fieldName = new String[fields.length];
			for(int i=0; i<fields.length;i++)
				fieldName[i] = fields[i].getName();
		
			return fieldName;
		}catch(Exception e){
			return null;
		}
	}

	//className클래스의 값이 value인 필드의 이름을 변환한다.
	public static String getFieldName(String className, Object value)
	{
		try{
			Class aThisClass = Class.forName(className);
			Field[] fields = aThisClass.getFields();
			Object name    = null;
			// Needs an accessible no-arg constructor; instance fields are read from this fresh
			// object.
			Object newObj  = aThisClass.newInstance();
			Object fvalue  = null;
			for(int i=0; i<fields.length;i++){
				name   = fields[i].getName();
				fvalue = fields[i].get(newObj);
				// The first public field in getFields order whose value equals value wins; a null
				// value never matches, and null is returned when nothing matches.
				if(fvalue != null && fvalue.equals(value)) return name.toString();
			}
			return null;
		}catch(Exception e){
			return null;
		}
	}				


	//className클래스의 필드이름이 fieldName인 value를 변환한다.	
	public static Object getFieldValue(String className,String fieldName)
	{
		Object fValue =null;
		try{
			Class aThisClass = Class.forName(className);
			// getField finds public fields only; an instance is created even when the field is
			// static.
			Field field      = aThisClass.getField(fieldName);
			Object obj       = aThisClass.newInstance();
			fValue = field.get(obj);
		}catch(Exception e){
			return null;
		}
		return fValue;
	}


	public static void main(String[] args)
	{
		try
		{
				// false lists members of any access declared by the class itself; a missing
				// args[0] raises an exception that is caught and its message printed.
				displayClassDetail(args[0],false);			
		}
		catch (Exception e)
		{
			System.out.println("Main exception="+e.getMessage());
		}
	}

}
