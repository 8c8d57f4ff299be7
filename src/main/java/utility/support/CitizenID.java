package utility.support;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;

import utility.screen.KeyInput;

public class CitizenID
{
	/**
	 * isUndefined matches this value in any letter case.
	 */
	static public String BLANK_ID = "N"+M.clears('0',12);

	public CitizenID()
	{
	}

	/* *
	 * <pre>
	 * ตรวจสอบ เลขบัตรประชาชนหรือ passport ว่าเป็นค่าว่างหรือ ไม่
	 * ค่าว่างหมายความ ดังนี้
	 * 1. เป็น space = ""
	 * 2. เป็น space ทั้งหมดจนถึงสูงสุด = ""
	 * 3. ขณะนี้เป็น N000000000000. เป็นกรณีของ ระบบนี้
	 * 4. ขณะนี้ถือ อักษร TL หากมีต้อง เป็น numeric เบอร์ เบอร์ย่อยที่อยู่ใน TL
	 * 5. อื่นๆ ไม่ใช่ค่าว่าง
	 * </pre>
	 * @param	stdID 	id
	 * @return			ถ้าค่าว่าง true
	 */
	static public boolean isUndefined(String stdID)
	{
		// Three cases count as undefined: blank or whitespace only, BLANK_ID in any case, or "TL"
		// followed by a remainder M.numeric accepts. Only the blank test trims, so a padded
		// BLANK_ID is not matched. A null argument throws.
		return  ( stdID.trim().length() == 0
			  ||  stdID.toUpperCase().compareTo(BLANK_ID)==0
			  ||  (stdID.startsWith("TL") && M.numeric(stdID.substring(2))) );
	}

	/* *
	 * ตรวจสอบ เลข ปชช ถูกต้องหรือไม่
	 *   ต้องเป็นตัวเลข
	 *   ต้องมีความยาว 13 ตัว
	 *   ต้อง ผ่าน cidcheck
	 * @param 	stdID	เลขที่ต้องการทดสอบ
	 * @return	ถ้าถูกต้อง ได้ true
	 * @see		isCorrectID
	 */
	static public boolean isThaiCitizen(String stdID)
	{
		// Length is checked after trimming, so surrounding blanks are tolerated.
		String id = stdID.trim();
		if( id.length() != 13 )
			return false;

		//ไทยมาตรฐาน ต้องเป็นตัวเลข 13 ตัว
		if(!M.numeric(id))
			return false;

		return  M.cidcheck(id)==0;
	}


	/* *
	 * ตรวจสอบ เลข ปชช ถูกต้องหรือไม่
	 *   หรือเป็นไป ต่างชาติ
	 *   ืตรวจสอบ characters ได้สบายๆ ที่จะไม่เป็์น numeric
	 *
	 * @param 	stdID	เลขที่ต้องการทดสอบ
	 * @return	ถ้าถูกต้อง ได้ true
	 * @see		isThaiCitizen
	 */
	static public boolean isCorrectID(String stdID)
	{
		// The trimmed value must be 13 characters. If M.numeric accepts it, it must also make
		// M.cidcheck return 0. Otherwise any value whose first character is not a digit is
		// accepted without further checks.
		String id = stdID.trim();
		if( id.length() != 13 )
			return false;

		if( M.numeric(id))
			return M.cidcheck(id)==0;

		// ลองมากที่สุด  อักษรแรก ต้อง ไม่เป็นตัวเลข 0-9
		if( Character.isDigit(id.charAt(0))==true )
			return false;

		return true;

	}

	/* *
	 * รับ CitizenID ที่เป็นรูปแบบระบบ ใส่ - แล้ว
	 * แล้ว แปลงกลับ เลข อย่างเดียว
	 * @param 	citizen	รหัส CitizenID
	 * @return		คืนกลับมา เป็น plain ID ไม่มี '-' และ ช่องว่าง
	 */
	static public String unformatID(String citizen)
	{
		// Removes every '-' and space anywhere, e.g. "1-2345-67890-12-3" gives "1234567890123".
		// Null is returned as null.
		if (citizen == null)
			return null;

		String text = "";
		for (int i=0;i<citizen.length();i++) {
			if ( citizen.charAt(i) != '-' && citizen.charAt(i) != ' ' )
				 text =  text + citizen.charAt(i);
		}
		return( text );
	}

	/* *
	 * general formating method to add '-' characters to citizen number
	 * @param 	stdID	ID ที่ใช้ ใน  มาตรฐาน  cmdlib  ภาษาไทย ID 13 ตัว
	 * @return		ID ที่มี '-' ตาม รูปแบบ X-XXXX-XXXXX-XX-X
	 * 				international number have upper case
	 */
	static public String formatID(String stdID)
	{
		// An empty string is returned as is. A null argument throws.
		if(stdID.length()==0)
			return stdID;

		// Splits 1-4-5-2-1, e.g. "1234567890123" gives "1-2345-67890-12-3". This expects 13
		// characters; fewer than 12 makes substring throw.
		if( M.numeric(stdID) )
			return stdID.substring(0,1)+"-"+
					stdID.substring(1,5)+"-"+
					stdID.substring(5,10)+"-"+
					stdID.substring(10,12)+"-"+
					stdID.substring(12);

		// Values M.numeric rejects come back upper-cased and otherwise unchanged.
		if( stdID.trim().length() == 13 )
			return stdID.toUpperCase();

		if( !Character.isDigit(stdID.charAt(0)) ) {
			int padLength = 13-stdID.trim().length();
		}

		return( stdID.toUpperCase() );
	}


	/* *
	 * input a tax ID or passport number
	 * no  - in the string
	 * @param 	parent parent windows
	 * @return 	the unformat citizen id or passport no
	 */
	public static String inputThaiCitizenID( java.lang.Object parent)
	{
		// Opens with an empty field.
		return inputThaiCitizenID(parent,"");
	}

	/* *
	 * input a tax ID or passport number
	 * no  - in the string
	 * @param 	parent parent windows
	 * @param 	citizen currrent citizen
	 * @return 	the unformat citizen id or formated passport no
	 */
	public static String inputThaiCitizenID
			( java.lang.Object parent, String citizen)
	{
		// มาตรฐาน ก่อน ที่จะอินพุท
		citizen 	= unformatID(citizen);
		Mframe wMain 	= null;
		// With neither an Mframe nor an Mdialog parent, a new Mframe owns the input and message
		// dialogs.
		if (parent instanceof Mframe == false && parent instanceof Mdialog == false)
			wMain 	= new Mframe();

		String MSG = M.stou("\u00e0\u00c5\u00a2\u00bb\u00c3\u00d0\u00a8\u00d3\u00b5\u00d1\u00c7\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7 \u00c2\u00d7\u00b9\u00c2\u00d1\u00b9\u00c7\u00e8\u00d2\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00a1\u00c3\u00cd\u00a1\u00e0\u00c5\u00a2\u00b9\u00d5\u00e9 ");
		String TTL = "\u00e0\u00c5\u00a2\u00bb\u00c3\u00d0\u00a8\u00d3\u00b5\u00d1\u00c7\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9";

		// loop until the ID is accepted or the input is cancelled
		try {
		for (;;) {
			KeyInput ik = null;
			if ( parent instanceof Mframe == true )
				ik = new KeyInput(1,(Mframe)parent,TTL );

			else if ( parent instanceof Mdialog)
				ik = new KeyInput(1,(Mdialog)parent,TTL );

			// ถ้า ไม่มี ให้สร้างขึ้นมาใหม่
			else
				ik = new KeyInput(1,wMain,TTL );

			ik.keyObject(0,new String[]{M.stou("F200"+TTL+",NS-NNNNS-NNNNNS-NNS-N")});

			// Set current value
			ik.setValue(0,new String[]{citizen});

			ik.buildScreen();
			ik.showme();
			// check user push X or Cancel key
			if ( ik.currkey() < 0 )
				return( null );

			// get local buffer
			citizen = ik.keybuffer()[0];
			// Upper-cased before validation, so values are checked and returned in capitals.
			citizen = citizen.toUpperCase();

			if (isCorrectID(citizen) == true)
				return( citizen );

			int mOption = -1;
			if (parent instanceof Mframe)
				mOption =Msg.msg((Mframe)parent, MSG + " "+citizen,
							101, 3);
			else if (parent instanceof Mdialog)
				mOption = Msg.msg((Mdialog)parent, MSG + " "+citizen,
							101, 3);
			else
				mOption = Msg.msg(wMain, MSG + " "+citizen,
							101, 3);

			// A reply of 1 returns the rejected value. Any other reply reopens the input prefilled
			// with it.
			if (mOption==1) break;
		}
		return citizen;
		} finally { if (wMain != null) wMain.dispose(); }
	}

	/* *
	 * input a people citizen ID or passport number
	 * alphadecimal string or '-' in the string
	 * account for '-' in the string
	 * @param 	parent parent windows
	 * @return 	the unformat citizen id or formated passport no
	 */
	public static String inputCitizenID( java.lang.Object parent)
	{
		return inputCitizenID(parent,"");
	}

	/* *
	 * input a people citizen ID or passport number
	 * alphadecimal string or '-' in the string
	 * account for '-' in the string
	 * @param 	parent  parent windows
	 * @param 	citizen provided ID
	 * @return 	the unformat citizen id or formated passport no
	 */
	public static String inputCitizenID
		(java.lang.Object parent, String citizen)
	{
		// มาตรฐาน ก่อน ที่จะอินพุท
		citizen = unformatID(citizen);
		Mframe wMain = null;
		if(parent instanceof Mframe==false && parent instanceof Mdialog==false)
			wMain   = new Mframe();


		String MSG = M.stou("\u00e0\u00c5\u00a2\u00bb\u00c3\u00d0\u00a8\u00d3\u00b5\u00d1\u00c7\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7 \u00c2\u00d7\u00b9\u00c2\u00d1\u00b9\u00c7\u00e8\u00d2\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00a1\u00c3\u00cd\u00a1\u00e0\u00c5\u00a2\u00b9\u00d5\u00e9 ");
		String TTL = "\u00e0\u00c5\u00a2\u00bb\u00c3\u00d0\u00a8\u00d3\u00b5\u00d1\u00c7\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9";

		// loop until the ID is accepted or the input is cancelled
		try {
		for (;;) {

			KeyInput ik = null;
			//======================== สร้าง จำนวน key value ============
			if ( parent instanceof Mframe == true )
					ik = new KeyInput(1,(Mframe)parent,TTL );

			else if ( parent instanceof Mdialog == true )
					ik = new KeyInput(1,(Mdialog)parent,TTL );

			else
				ik = new KeyInput(1,wMain,TTL);

			ik.keyObject(0,new String[]{M.stou("F200"+TTL+",ES-EENNS-NNNNNS-NNS-N")});

			// Only this variant calls setLimit, and it uses a different field mask from
			// inputThaiCitizenID.
			ik.setLimit(0,0,13);
			ik.setValue(0,new String[]{citizen});

			// Show input form
			ik.buildScreen();               // Build screen
			ik.showme();
			// check user push X or Cancel key
			if ( ik.currkey() < 0 )
				return( null );

			// get local buffer
			citizen = ik.keybuffer()[0];
			citizen = citizen.toUpperCase();
			if (isCorrectID(citizen) == true)
					return( citizen.toUpperCase() );

			int mOption = -1;
			if (parent instanceof Mframe)
				mOption =Msg.msg((Mframe)parent, MSG + " "+citizen,
								101, 3);
			else if (parent instanceof Mdialog)
				mOption = Msg.msg((Mdialog)parent, MSG + " "+citizen,
							101, 3);
			else
				mOption = Msg.msg(wMain, MSG + " "+citizen,
							101, 3);

			if (mOption==1) break;
		}

		// citizen was already upper-cased after input, so this call leaves it unchanged.
		return citizen.toUpperCase();
		} finally { if (wMain != null) wMain.dispose(); }
	}

	/* *
	 * Test method
	 */
	public static void main(String args[])
	{
		try {
			// Takes one argument. A missing one ends in the catch.
			boolean ret = CitizenID.isCorrectID(args[0]);
			System.out.println("CORRECT ID "+ret);
		}
		catch (Exception e) {
			System.out.println("Exception ="+e.getMessage());
		}
	}
}
