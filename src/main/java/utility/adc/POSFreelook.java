/*
 * Holds a fixed list of staff numbers, premium threshold strings and HA/HB position codes, and
 * answers membership and permission questions about them. getVectorALLStaff turns each fixed staff
 * number into a five-field row by calling EmployeeInfo.searchEmployeeInfo with the
 * PublicRte.isRemote() flag. checkAuthorize checks a position's text after its two-character
 * prefix, then its prefix, and for HA11/HB11 also a volume against LEVEL_PREMIUM_CONSULT[1].
 */
package utility.adc;

import java.util.Vector;

import manit.M;

import utility.rteutility.PublicRte;
import utility.service.EmployeeInfo;

public class POSFreelook {
	public static final String POS_TLP_SEC = "1251";
	public static String[] getALLStaff() {
		return new String[]{"9900721","9900774","9900592","9006034","9900125","9003513","9900834","9006053","9900781"};
	}
	
	/**
	 * Only an exact string match against the fixed list counts; a null number throws
	 * NullPointerException.
	 */
	public static boolean isPOSStaff(String no) {
		String[] staff = getALLStaff();
		for (int i=0;i<staff.length;i++)
			if (no.compareTo(staff[i])==0)
				return true;
		return false;
	}
	
	public static Vector getVectorALLStaff() {
		Vector data = new Vector();
		String[] staff = getALLStaff();
		for (int i=0;i<staff.length;i++) {
			new EmployeeInfo();
			String[] toInfo = EmployeeInfo.searchEmployeeInfo(staff[i],PublicRte.isRemote()); 
			// Each row keeps lookup fields 0, 6, 7, 3 and 1 in that order, so every lookup result
			// needs at least eight entries.
			data.add(new String[]{toInfo[0],toInfo[6],toInfo[7],toInfo[3],toInfo[1]});
		}
		return data;
	}
	
	public static String[] LEVEL_PREMIUM_CONSULT = 
		new String[]{"0","50000","200000","1500000","2500000"};
	/**
	 * Read once when the class loads, so later changes to the array element reach neither this
	 * value nor the message text.
	 */
	public static String MAX_IN_SYSTEM = 
		LEVEL_PREMIUM_CONSULT[2];
	public static String TEXT_MAX_IN_SYSTEM = 
		M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9 \u00c7\u00a7\u00e0\u00a7\u00d4\u00b9\u00e0\u00a1\u00d4\u00b9 "
			+M.edits(MAX_IN_SYSTEM)
			+" \u00ba\u00d2\u00b7 \u00a1\u00c3\u00d8\u00b3\u00d2\u00ca\u00e8\u00a7\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00e0\u00ca\u00b9\u00cd\u00e3\u00cb\u00e9\u00a4\u00d8\u00b3\u00a1\u00b9\u00d4\u00c9\u00b0\u00d2 \u00bb\u00d4\u00c2\u00d0\u00c7\u00d4\u00e2\u00c3\u00a8\u00b9\u00ec\u00e0\u00ca\u00b6\u00d5\u00c2\u00c3");
	
	/**
	 * Levels 0 to 3 give the HA and HB codes ending 11 to 14; any other level gives an empty
	 * Vector.
	 */
	public static Vector positionLevel(int level) {
		Vector data = new Vector();
		switch(level) {
		case 0: 
			data.add("HA11");
			data.add("HB11");
			break;
		case 1:
			data.add("HA12");
			data.add("HB12");
			break;
		case 2:
			data.add("HA13");
			data.add("HB13");
			break;
		case 3:
			data.add("HA14");
			data.add("HB14");
			break;
		}
		return data;
	}
	
	public static boolean checkAuthorize(String volume,String position) {
		System.out.println(M.cmps("07","10"));
		System.out.println(M.cmps("08","10"));
		System.out.println(M.cmps("09","10"));
		System.out.println(M.cmps("10","10"));
		System.out.println(M.cmps("11","10"));

		// A position shorter than two characters throws here; exactly two characters leaves an
		// empty suffix.
		if (M.cmps(position.substring(2),"10")<=0)
			return false;
		
		// HA11 and HB11 are refused when cmps of the volume against LEVEL_PREMIUM_CONSULT[1] is
		// positive.
		if (position.compareTo("HA11")==0 || position.compareTo("HB11")==0) {
			if (M.cmps(volume,LEVEL_PREMIUM_CONSULT[1])>0)
				return false;
			else return true;
		}
		// Any other HA or HB position that passed the first check is allowed; other prefixes are
		// refused.
		if (position.startsWith("HA")||position.startsWith("HB"))
			return true;
		return false;
	}
	
	public static boolean isStaff(String position) {
		return position.compareTo("HA10")==0
		||position.compareTo("HB10")==0;
	}
}
