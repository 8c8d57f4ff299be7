/*
 * Looks up account names and codes: names by account code from nacstruct through AccounttableData,
 * and codes by nactype through a NactypeDAO and AccountbranchDAO pair kept in static fields that
 * all instances share.
 */
package utility.account.moduleinner;

import common.datarequest.AccounttableData;

import manit.rte.UserInfo;

import rte.bl.dataaccess.accountbranch.NactypeDAO;
import rte.bl.financeaccount.internaldata.AccountbranchDAO;

import utility.cfile.XTempList;

@AnnoClassVersion(Version="2019-10-11_001 19:00:00 dev.one")
public class NacstructFnc {

	private static NacstructFnc instance;

	public static NacstructFnc getInstance() {
		if (instance == null) {
			instance = new NacstructFnc();
		}
		return instance;
	}
	
	/**
	 * dao and acc are static, so only the first successful construction creates them. A failure is
	 * only printed and leaves them null; getNaccodeByNactype then retries and reports the error.
	 */
	public NacstructFnc() {
		try {
			if( dao == null )
	        	dao = new NactypeDAO(UserInfo.getInstance());
			
			if( acc == null )
				acc = new AccountbranchDAO( dao );
        	
        } catch (Exception e) {
		e.printStackTrace();
			System.out.println( "NacstructFnc Error : " + e.toString() );
		}
	}

	private static NactypeDAO dao;
	private static AccountbranchDAO acc;

	public String getNacnameByNaccode( String naccode ) throws Exception {

		String acname = "";
		AccounttableData accounttableData = AccounttableData.getInstance();

		XTempList nacstruct = accounttableData.getNacstructByaccode(naccode);
		// Only the first matching nacstruct record is read; when nothing matches, the name stays
		// empty.
		if (nacstruct.first() ) {
			acname = nacstruct.get("acname");
		}
		
		return acname;
	}
	
	public String getNaccodeByNactype( String nactype ) throws Exception {

		String accode = "";

		// Rebuilds the DAOs if construction left them null, so an error at this point reaches the
		// caller instead of only being printed.
		if ( acc == null ) {
			if ( dao == null )
				dao = new NactypeDAO(UserInfo.getInstance());
			acc = new AccountbranchDAO( dao );
		}

		// Returns the record's accode, or an empty string when the nactype has no record.
		if ( acc.nactype_SelectRecord( nactype ) != null ) {
			accode = acc.nactype_SelectRecord(nactype).get("accode");
			
		}
		
		return accode;
	}

}
