/*
 * Decides whether an application's addresses pass the STP rules. startCheck reads the plan code,
 * then requires the "countryCode" of certain address maps to be exactly "THA". For occupation
 * codes "04" or "05" it also rejects any address whose tambon resolves to one of three listed
 * provinces. The first failing rule adds one {field, message} pair to vError and returns false,
 * and true means every applicable rule passed. appSet and vError are replaced on each call, so
 * vError holds only the latest check's result.
 */
package utility.underwrite;

import insure.PlanType;

import java.util.Vector;

import utility.address.AddressCode;
import utility.rteutility.PublicRte;

public class STPAddressCondition {
	static final long serialVersionUID = 25620910001L;
	AppSet appSet;
	public Vector<String[]> vError;

	public STPAddressCondition() throws Exception {
		super();
		System.out.println("--->> new STPAddressCondition");
	}

	/**
	 * A non-med plan checks only the local address, while any other plan needs local, current and
	 * office in that order, and a null map counts as a failure. For example, a med plan whose
	 * office countryCode is "USA" records the office message and returns false before provinces
	 * are looked at.
	 */
	public boolean startCheck(AppSet tmpAppSet) throws Exception {

		appSet = tmpAppSet;
		vError = new Vector<String[]>();

		System.out.println("--->> startCheck : " + appSet.app.get("planCode"));
		System.out.println("-- local = " + (appSet.local==null?"null":appSet.local.get("countryCode")));
		System.out.println("-- current = " + (appSet.current==null?"null":appSet.current.get("countryCode")));
		System.out.println("-- office = " + (appSet.office==null?"null":appSet.office.get("countryCode")));

		if (PlanType.isNonMedPlan(appSet.app.get("planCode"))){

			System.out.println("--- NonMedPlan");
			if (appSet.local != null){

				// trim() requires a non-null countryCode, and compareTo makes this an exact,
				// case-sensitive match, so "tha" fails.
				if (appSet.local.get("countryCode").trim() .compareTo("THA") != 0){
					insertError("","STP : ที่อยู่ตามทะเบียนบ้าน (ไม่ใช่ประเทศไทย)");
					return false;
				}
			}else {
				insertError("","STP : ที่อยู่ตามทะเบียนบ้าน (ไม่ใช่ประเทศไทย)");
				return false;
			}

		} else {

			System.out.println("--- MedPlan");

			if (appSet.local != null){

				if (appSet.local.get("countryCode").trim() .compareTo("THA") != 0){
					insertError("","STP : ที่อยู่ตามทะเบียนบ้าน (ไม่ใช่ประเทศไทย)");
					return false;
				}
			}else {
				insertError("","STP : ที่อยู่ตามทะเบียนบ้าน (ไม่ใช่ประเทศไทย)");
				return false;
			}
			if (appSet.current != null){

				if (appSet.current.get("countryCode").trim().compareTo("THA") != 0){
					insertError("","STP : ที่อยู่ปัจจุบัน (ไม่ใช่ประเทศไทย)");
					return false;
				}
			}else {
				insertError("","STP : ที่อยู่ปัจจุบัน (ไม่ใช่ประเทศไทย)");
				return false;
			}
			if (appSet.office != null ){

				if (appSet.office.get("countryCode").trim().compareTo("THA") != 0){
					insertError("","STP : สถานที่ทำงาน (ไม่ใช่ประเทศไทย)");
					return false;
				}
			}else {
				insertError("","STP : สถานที่ทำงาน (ไม่ใช่ประเทศไทย)");
				return false;
			}

			System.out.println("-- occCode = " + appSet.app.get("occCode"));
			// local, current and office are non-null here because a null one would have returned
			// earlier; occCode must be non-null or equals throws.
			if( appSet.app.get("occCode").equals("04") || appSet.app.get("occCode").equals("05")){

				// the three southern border provinces
				Vector<String> vProv = new Vector<>();
				vProv.add("ยะลา");
				vProv.add("ปัตตานี");
				vProv.add("นราธิวาส");

				String chkProv = AddressCode.getProvinceName(AddressCode.tambonToProvince(appSet.local.get("tumbon")));
				System.out.println("-- Province local = " + chkProv);
				if (vProv.contains(chkProv)){
					insertError("","STP : ที่อยู่ตามทะเบียนบ้าน (อยู่ 3 จังหวัดชายแดนภาคใต้)");
					return false;
				}
				chkProv = AddressCode.getProvinceName(AddressCode.tambonToProvince(appSet.current.get("tumbon")));
				System.out.println("-- Province current = " + chkProv);
				if (vProv.contains(chkProv)){
					insertError("","STP : ที่อยู่ปัจจุบัน (อยู่ 3 จังหวัดชายแดนภาคใต้)");
					return false;
				}
				chkProv = AddressCode.getProvinceName(AddressCode.tambonToProvince(appSet.office.get("tumbon")));
				System.out.println("-- Province office = " + chkProv);
				if (vProv.contains(chkProv)){
					insertError("","STP : สถานที่ทำงาน (อยู่ 3 จังหวัดชายแดนภาคใต้)");
					return false;
				}
				// Contact is optional: when it is null chkProv is null, and contains(null) is
				// false because vProv holds no null.
				chkProv = appSet.contact == null ? null : AddressCode.getProvinceName(AddressCode.tambonToProvince(appSet.contact.get("tumbon")));
				System.out.println("-- Province contact = " + chkProv);
				if (vProv.contains(chkProv)){
					insertError("","STP : สถานที่ติดต่อ (อยู่ 3 จังหวัดชายแดนภาคใต้)");
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Every caller here passes an empty field name, so only the message varies.
	 */
	private void insertError(String tFldName,String tErrMsg) throws Exception {

		vError.add(new String[]{tFldName,tErrMsg});
	}

	// unit test
	public static void main(String[] args) {

		try {

			// main expects two arguments, passing args[0] and args[1] upper-cased to
			// ClientApp.getApplication.
			PublicRte.setRemote(false);

			AppSet appSet = ClientApp.getApplication(args[0], args[1].toUpperCase());
			STPAddressCondition c = new STPAddressCondition();
			boolean chk = c.startCheck(appSet);

			System.out.println("STPAddressCondition : " + chk);
			for(String err[] : c.vError){
				System.out.println("----- STPAddressCondition : error : " + err[0] + " " + err[1] );
			}

		}catch(Exception e) { e.printStackTrace(); }
	}
}
