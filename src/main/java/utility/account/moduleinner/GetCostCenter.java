/*
 * Derives an eight-character cost center from an orgcode and a suffix. The four-argument method
 * does the work: a three-character orgcode first has its branch opened flag checked through
 * BrafileFnc, then a chain of cases picks a fixed code, the suffix, an ncostcenter lookup or a
 * built code. Any failure is printed and gives an empty result. The shorter overloads supply
 * defaults.
 */
package utility.account.moduleinner;

import common.datarequest.AccounttableData;

import manit.M;
import manit.Record;
import manit.rte.UserInfo;

import utility.support.Branch;

@AnnoClassVersion(Version="2019-11-15_001 19:00:00 dev.one Last Modify 2019-09-30 add 802 as 801 DM")
public class GetCostCenter {

	private static GetCostCenter instance;
	public static GetCostCenter getInstance() {
		if (instance == null) {
			instance = new GetCostCenter();
		}
		return instance;
	}

	UserInfo USER = UserInfo.getInstance();

	/**
	 * Orgcodes sent to the ncostcenter lookup along with ADC branches; every direct marketing code
	 * is looked up as "801".
	 */
	private final String GROUP_LIFE_ORGCODE[] 		 = {"798"};
	private final String DIRECT_MARKETING_ORGCODE[]  = {"801" , "802" , "803"};
	
	public String getCostCenter( String orgcode, String suffix ) throws Exception {

		return getCostCenter( orgcode, suffix, "000" , "" );
	}

	/**
	 * Orgcode "798" bypasses the main rules and reads ncostcenter type "000" when time is "1700",
	 * and "001" otherwise; other orgcodes ignore time.
	 */
	public String getCostCenter( String orgcode, String suffix, String time ) throws Exception {
		if( orgcode.trim().equals( "798" ) ){
			if( time.trim().equals( "1700" ) ){
				return getNcostcneter( orgcode , "000" );
			}else{
				return getNcostcneter( orgcode , "001" );
			}
		}else{
			return getCostCenter( orgcode, suffix, "000" , "" );
		}
	}
	
	public String getCostCenter( String orgcode, String suffix, String ncosttypes , String branch ) throws Exception {

		String costCenter = "";

		try{
			if ( orgcode.length() == 3 ){ // ใช้ Orgcode 3 ตัวเป็นหลัก
				String opened = BrafileFnc.getInstance().branchOpened( orgcode );
				// A closed branch ("N") gives "12", the orgcode and "000", and a missing brafile
				// record gives "12999999"; any other opened value leaves the result empty, so the
				// rules below apply.
				if( opened.equals("N") ){
					costCenter = "12" + orgcode+ "000";
				}else if( opened.equals("") ){	
					costCenter = "12" + "999999";
				}
				
			}else{
				costCenter = "";
			}
			
			if( costCenter.equals("") ){
			
				// The cases are checked in order, so an eight-character suffix is used as it is
				// before the orgcode is examined.
				if( suffix.length() == 8 ){
					costCenter = suffix;
				}else if( orgcode.equals( "000" ) ){
					costCenter = "19999900";
				}else if( suffix.equals("999") ) {
					throw new Exception( "costCenter 999 structN : " + orgcode  );
				}else if( Branch.isADC( orgcode ) || isGroupLifeOrgCode( orgcode ) || isDirectMarketingOrgCode( orgcode ) ) {
					
					if( isDirectMarketingOrgCode( orgcode ) ) {	// Direct Marketing
						orgcode = "801";
					} 
					
					costCenter = getNcostcneter( orgcode, ncosttypes );
					
				}else if( orgcode.length() > 3 ){
					
					// An orgcode longer than three characters maps to its neworgcode from
					// morgcode, prefixed with "11".
					Record morgcoderecord = AccounttableData.getInstance().equalsMorgcode(orgcode, USER);
					
					if(morgcoderecord == null){
						throw new Exception( "costCenter Not Found morgcode Data : " + orgcode  );
					}else{
						
						costCenter = ( "11" + morgcoderecord.get("neworgcode") );
					}
				}else if( orgcode.length() == 3 ){
					
					// An empty suffix becomes "000", so orgcode "123" with suffix "045" gives
					// "12123045"; a suffix of any other length fails after the code is built.
					if( suffix.equals( "" ) ){
						suffix = "000";
					}
					costCenter = ( "12" + orgcode + suffix );
					
					if( suffix.length() != 3 ){
						throw new Exception( "costCenter structN length != 3 : " + orgcode );
					}
					
				}else{
					throw new Exception( "costCenter Out Of If Else : " + orgcode + ", " + suffix );
				}
			}
			
			if( costCenter.length() != 8 ){
				throw new Exception( "costCenter Out Of Lenfth : " + costCenter  );
			}
		}catch( Exception e ){
			System.out.println( M.stou( "getCostCenter Error : " + e.toString() ));
			costCenter = "";
		}
		
		return costCenter;
	}
	
	/**
	 * Reads the costcenter field of the ncostcenter record for the orgcode and type; a missing
	 * record throws.
	 */
	private String getNcostcneter( String orgcode, String ncosttypes ) throws Exception {
		String tmp = "";
		Record morgcoderecord = AccounttableData.getInstance().ncostcenter_Equal(USER, orgcode, ncosttypes);
		if(morgcoderecord != null){
			tmp = morgcoderecord.get("costcenter");
		}else{
			throw new Exception( "costCenter Not Found ncostcenter Data : " + orgcode  );
		}

		return tmp;
	}
	
	private boolean isGroupLifeOrgCode( String orgcode ) {
		
		for( int i=0; i < GROUP_LIFE_ORGCODE.length; i++ ) {
			
			if( GROUP_LIFE_ORGCODE[i].equals( orgcode )  ) {
				return true;
			}
		}
		return false;
	}
	
	private boolean isDirectMarketingOrgCode( String orgcode ) {
		
		for( int i=0; i < DIRECT_MARKETING_ORGCODE.length; i++ ) {
			
			if( DIRECT_MARKETING_ORGCODE[i].equals( orgcode )  ) {
				return true;
			}
		}
		return false;
	}
}
