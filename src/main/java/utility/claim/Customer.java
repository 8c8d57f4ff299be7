package utility.claim;

import java.util.Vector;

import manit.M;

import utility.address.Damphur;
import utility.address.Dprovince;
import utility.address.Dtambon;
import utility.support.DateInfo;

/**
 * Object for making customer's project
 *
 */
public class Customer{
	static final long serialVersionUID = 25550720001L;
	String[] param;
	String fileName;
	Vector vResult=null;
	String name="Customer.",className="";
	String startTime = M.clears('0', 13);
	/**
	 * Split customer's address to separate fields; each line of the address starts with a letter
	 * that tells which field the line belongs to
	 * @param address: information string that customer filled in
	 * @param tumbon: customer's tumbon code, we will refer to tumbon file to get sub dist, amphur, province
	 * @param zipCode: customer's zip code
	 * @return String[0..8] = parts of address, String[9] = Tumbon name, String[10] = Amphur name,
	 * 				String[11] = Province name, String[12] = Zip Code
	 * @throws Exception
	 */
	public static String[] splitFieldAddress(String address,String tumbon,String zipCode)
	throws Exception{
		// This method is static, although updateContactPoint calls it through an instance.
		int i=0,idx=0,p=-1;
		String[] fields = new String[13];
		for(i=0;i<fields.length;i++)
			fields[i]="";
		System.out.println("Customer.address="+address);
		// Each pass consumes one line ending in a newline; a newline is put after the remaining
		// text so that the last line is also stored.
		while((idx = address.indexOf('\n')) > 0){
			//Select part of address string
			switch(address.substring(0,1).charAt(0)){
					case 'N':	p = 0;	break;
					case 'H':
					case 'V':	p = 1;	break;
					case  'B':
					case 'P':	p = 2;	break;
					case 'F':	p = 3;	break;
					case 'R':	p = 4;	break;
					case 'M':	p = 5;	break;
					case 'T':	p = 6;	break;
					case 'S':	p = 7;	break;
					case 'A':	p = 8;	break;
					default: p = -1;
					}
				System.out.println("Customer.p="+p+" address="+address.substring(0,idx));
				// Lines for field 1 are joined by a space, and each gets a prefix chosen by H or
				// V. Repeated lines for other fields are appended with no separator.
				if(p==1){
					if(fields[p].length()>0)
						fields[p] +=" "; //Assign next part of address
					if(address.substring(0,1).charAt(0)=='H')
						fields[p] +=M.stou("บ้าน"); // Assign part of address is "บ้าน" or "หมู่บ้าน"
					else
					if(address.substring(0,1).charAt(0)=='V')
						fields[p] +=M.stou("หมู่บ้าน");
					}
				// The leading code letter is dropped from the stored text.
				if(p>=0)
					fields[p] +=address.substring((p==-1 ? 0 : 1),idx).trim(); //Select part of address string
				// The trim removes leading whitespace so that the next line's first character is
				// its code letter.
				address = address.substring(idx+1).trim()+"\n";
			}
		Dtambon tumbonFile = new Dtambon();
		Damphur amphurFile = new Damphur();
		Dprovince provinceFile = new Dprovince();
		// The lookups are chained. An unknown tumbon leaves fields 9 to 11 empty, and an unknown
		// amphur leaves 10 and 11 empty.
		if(tumbonFile.equal(tumbon)){
			fields[9] =tumbonFile.get("name"); // Store sub dist value to String[9]
			if(amphurFile.equal(tumbonFile.get("amphur"))){
				fields[10] =amphurFile.get("name");
				if(provinceFile.equal(amphurFile.get("province"))){
					fields[11] = provinceFile.get("name");
					}
				}
			}
		// The zip code is stored as passed and is not looked up.
		fields[12] = zipCode;
		return fields;
		}
	/**
	 * Insert customer's contact point as temporary record
	 * @param policyNo: Policy No
	 * @param address: customer's address
	 * @param tumbon: customer's tumbon
	 * @param zipCode: customer's zip code
	 * @param mobilePhone: customer's mobile phone
	 * @param userID: user id
	 * @param relationship: source of the contact point, F = hospital, otherwise claim
	 * @return update ok. then return true
	 * @throws Exception
	 */
	public boolean updateContactPoint(String policyNo,String address,String tumbon, String zipCode,
		String mobilePhone,String userID,String relationship)
	throws Exception{
		className="InsertTmp";
		Customer customer = new Customer();
		String[] adr= customer.splitFieldAddress(address, tumbon, zipCode);
		for(int idx=0;idx<adr.length;idx++)
			System.out.println("idx="+idx+":"+adr[idx]);
			// Only the first character is checked, so an empty relationship throws. F maps to one
			// label and everything else to another.
			relationship =relationship.charAt(0)=='F' ? M.stou("โรงพยาบาล") : M.stou("สินไหม") ;
		startTime =CM.printOutTime(name+className, 0, startTime);
		// The remote InsertTmp relies on these 22 positions. Slots 15 to 17 and 19 are sent empty.
		param = new String[22];

		param[0] = policyNo;															//1.policyNo
		param[1] = adr[0];
		param[2] = adr[1];
		param[3] = adr[2];
		param[4] = adr[3];
		param[5] = adr[4];
		param[6] = adr[5];
		param[7] = adr[6];
		param[8] = adr[7];
		param[9] = adr[8];
		param[10] = adr[9];																//11.tumbon
		param[11] = adr[10];																//12.amphur
		param[12] = adr[11];																//13.province
		param[13] = adr[12];																//14.zipCode
		param[14] = mobilePhone;														//15.mobilePhone
		param[15] = "";
		param[16] = "";
		param[17] = "";
		param[18] = DateInfo.sysDate();													//19.date
		param[19] = "";
		param[20] = relationship;														//21. relationship
		param[21] = userID;															//22. userID
		System.out.println("===== Customer.updateContactPoint ====");
		for (int i = 0; i < param.length; i++ )
			System.out.println("param"+i+"="+param[i]);
		Boolean b = (Boolean)CF.getPassageResult("rte.search.personnel.contactpoint.", className, param);
		CM.printOutTime(name+className, 1, startTime);
		// A null remote result throws a NullPointerException here.
		return b.equals(Boolean.TRUE);
		}

}
