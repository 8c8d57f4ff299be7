/*
 * Builds policy history rows for the worksheet from a CL application record, an ordinary
 * application, or a master record of one of several policy kinds. Each setFrom method has a
 * scratch TmpHpol fill itself from the source, copies it onto this record, then stamps the shared
 * fields select, infoType, type, sequence, referenceNo and key. The stamping comes after copyTo so
 * these values overwrite whatever TmpHpol filled in. getTempFile loads the sheet's vHpolicy
 * records into a temp file indexed by referenceNo alone and by infoType, type, sequence and
 * referenceNo.
 */
package utility.underwrite.worksheet;

import java.util.Vector;

import layout.master.Rpersondetail;

import manit.M;
import manit.Record;

import utility.cfile.TempFile;
import utility.underwrite.tempfile.TmpHpol;

public class Hpolicy extends TmpPost{

	public String getDefaultClass() { return "TmpHpol"; }

	public void set(SheetData sd) { ; }

	public String[][] getTempKey()
	{
		return new String[][] {	{"referenceNo"},
														{"infoType", "type", "sequence", "referenceNo"}}	;
	}

	public static TempFile getTempFile(SheetData sd)
	{
		TempFile t= createFile(HST_POLICY);

		for (int i=0; i<sd.vHpolicy.size(); i++)
			t.insertRecord(((Record) sd.vHpolicy.get(i)));

		return t;
	}

	public void setFromCLApp(char type, String seq, 
		Record appCLRec)
	{
		// infoType is a fixed value for CL applications, unlike setFromApp, which derives it from
		// type.
		char infoType= (char) 99;
		// referenceNo drops the first three characters of appNo, so "ABC12345" becomes "12345",
		// while the key joins policyNo with the full appNo.
		String referenceNo= appCLRec.get("appNo").substring(3);
		String key= appCLRec.get("policyNo")+ appCLRec.get("appNo");

		Vector v= Trider.getCLAppRider(appCLRec);

		TmpHpol t= new TmpHpol();
		t.initRecord();
		t.fromAppCL(appCLRec, v);
		t.copyTo(this);

		set("select", "Y");
		set("infoType", String.valueOf(infoType));
		set("type", String.valueOf(type));
		set("sequence", "00");
		set("referenceNo", referenceNo);
		set("key", key);
	}

	public void setFromApp(char type, String seq, 
		Record appRec, Record appPayorRec, Vector vRider)
	{
		char infoType= PWS.getAppInfoType(type);
		String referenceNo= appRec.get("applicationNo");
		// The key is seq followed by applicationNo, and it keeps applicationNo even when
		// referenceNo switches to the policy number below.
		String key= seq+ appRec.get("applicationNo");

		// Unless M.itis(policyNo, '0') holds, the policy number replaces applicationNo as
		// referenceNo.
		if (!M.itis(appRec.get("policyNo"), '0'))
			referenceNo= appRec.get("policyNo");

		TmpHpol t= new TmpHpol();
		t.initRecord();
		t.fromApp(appRec, appPayorRec, vRider);
		t.copyTo(this);

		set("select", "Y");
		set("infoType", String.valueOf(infoType));
		set("type", String.valueOf(type));
		set("sequence", "00");
		set("referenceNo", referenceNo);
		set("key", key);
	}


	public void setFromMaster(char type, char masterType, 
		Record mstRec, Record persRec, Record coDebtRec, 
		Record bankRec, Record reListRec,
		Vector vRider)
	{
		// referenceNo and key default to policyNo; only the 'M' case replaces them. Any masterType
		// not listed leaves t with just its initial values before copyTo.
		String referenceNo= mstRec.get("policyNo");
		String key= mstRec.get("policyNo");
		TmpHpol t= new TmpHpol();
		t.initRecord();

		switch (masterType)
		{
			case 'O':
				t.fromOrdmast(mstRec, persRec, reListRec, vRider);
				break;
			case 'I':
				t.fromIndmast(mstRec, persRec, vRider);
				break;
			case 'U':
				t.fromULmast(mstRec, persRec, vRider);
				break;
			case 'M':
				{
					referenceNo= mstRec.get("certNo");
					// For 'M' the key becomes policyNo followed by certNo, e.g. "P1" and "C9" give
					// "P1C9".
					key= mstRec.get("policyNo")+ mstRec.get("certNo");
					Vector v= Trider.getCLRider(mstRec.get("effectiveDate"), mstRec);
					// fromCertCL takes payor data as an Rpersondetail, so one is built after set('
					// ') from persRec's referenceID, birthDate and sex.
					Rpersondetail appPayorRec= new Rpersondetail();
					appPayorRec.set(' ');
					appPayorRec.set("idNo", persRec.get("referenceID"));
					appPayorRec.set("birthDate", persRec.get("birthDate"));
					appPayorRec.set("sex", persRec.get("sex"));
					t.fromCertCL(mstRec, bankRec, appPayorRec, v);
				}
				break;
			case 'W':
				t.fromWhlmast(mstRec, persRec);
				break;
		}
		t.copyTo(this);

		set("select", "Y");
		set("infoType", String.valueOf(PWS.getMasterInfoType(type, masterType)));
		set("type", String.valueOf(type));
		set("sequence", "00");
		set("referenceNo", referenceNo);
		set("key", key);
	}
}
