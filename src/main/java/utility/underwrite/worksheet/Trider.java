/*
 * Builds rider records for an underwriting worksheet. Every public add overload ends in the
 * thirteen-argument add, which derives a status, normalizes the amounts and appends a new Trider
 * to the caller's Vector. getCLAppRider and getCLRider turn one application or insurance record
 * into a life rider, plus extra riders added only when their premium compares above "0".
 * getTempFile copies the riders returned by SheetData.concludeRider into a temp file created for
 * TmpPost.RIDER. The layout adds an extraDate field of length 8, and temp rows are keyed on
 * riderType alone.
 */
package utility.underwrite.worksheet;

import insure.RiderType;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Record;

import utility.cfile.TempFile;
import utility.grouplife.mortgage.MortgageService;
import utility.support.DateInfo;

public class Trider extends TmpPost {

	public String getDefaultClass() {
		return "TmpRider";
	}

	public void addField(Layout layout) {
		// Holds the extra-premium start date; add writes it, and it is filled with eight '0'
		// characters when the status is "N".
		layout.field("extraDate", 'T', 8);
	}

	public String[][] getTempKey() {
		return new String[][] { { "riderType" } };
	}

	public void set(SheetData sheet) {
	}

	/**
	 * Inserts each element of concludeRider in order; each one is cast to Record, so the Vector
	 * must hold only Records.
	 */
	public static TempFile getTempFile(SheetData sheet) {
		TempFile tmpFile = TmpPost.createFile(TmpPost.RIDER);
		Vector rider = sheet.concludeRider();
		for (int i = 0; i < rider.size(); i++) {
			tmpFile.insertRecord((Record) rider.get(i));
		}
		return tmpFile;
	}
	/**
	 * The life rider uses lifeSum as its sum. The next rider is added only when tpdPremium
	 * compares above "0", and the accident rider only when addPremium does, with accidentSum and
	 * all extra-rating fields set to zero.
	 */
	public static Vector getCLAppRider(Record application)
	{
		Vector rider = new Vector();
		String reqDate = application.get("reqDate");
		String applicationDate = application.get("reqDate");
		String riderSum = application.get("lifeSum");
		// The status is passed as null, so add derives "N" or "S" from em and extraPremium.
		add ( rider, reqDate, RiderType.LIFE, riderSum, application.get("lifePremium"), null, applicationDate, applicationDate,
						   application.get("em"),"0.0","0.0","0", application.get("extraPremium") );
		if (M.cmps(application.get("tpdPremium"),"0") > 0 ) {
			add ( rider, reqDate, M.stou("\u00b7\u00b7\u00b7"), riderSum, application.get("tpdPremium"), null, applicationDate, applicationDate,
						   application.get("tpd"),"0.0","0.0","0", application.get("extraTpdPremium") );
		}
		if (M.cmps(application.get("addPremium"),"0") > 0 ) {
			add ( rider, reqDate, M.stou("\u00cd\u00cd\u00cd"), application.get("accidentSum"), application.get("addPremium"), null, applicationDate, applicationDate,
						   "0","0.0","0.0","0","0" );
		}
		return rider;
	}	
	public static Vector getCLRider(String reqDate, Record insurance) {
		Vector rider = new Vector();
		
		String applicationDate = insurance.get("effectiveDate");
		// Every rider except the accident rider uses as its sum the claim amount for today's
		// system date, set to length 9 by M.setlen.
		String riderSum = M.setlen( MortgageService.getClaimAmount(insurance,DateInfo.sysDate()),9);
		add ( rider, reqDate, RiderType.LIFE, riderSum, insurance.get("lifePremium"), null, applicationDate, applicationDate, 
						   insurance.get("em"),"0.0","0.0","0",insurance.get("extraPremium") );
		if (M.cmps(insurance.get("tpdPremium"),"0") > 0 ) {
			add ( rider, reqDate, M.stou("\u00b7\u00b7\u00b7"), riderSum, insurance.get("tpdPremium"), null, applicationDate, applicationDate,
						   insurance.get("tpd"),"0.0","0.0","0",insurance.get("extraTpdPremium") );
		}
		if (M.cmps(insurance.get("addPremium"),"0") > 0 ) {
			add ( rider, reqDate, M.stou("\u00cd\u00cd\u00cd"), insurance.get("accidentSum"), insurance.get("addPremium"), null, applicationDate, applicationDate,
						   "0","0.0","0.0","0","0" );
		}
		return rider;
	}
	/**
	 * Reads the rider fields from the growing record. A null rate keeps the zero defaults for all
	 * extra-rating fields.
	 */
	public static void add ( Vector rider, String reqDate, Record growing, Record rate )
	{
		add ( rider, reqDate, growing.get("riderType"), growing.get("riderSum"), growing.get("riderPremium"), growing.get("riderStatus"), growing.get("effectiveDate"),rate );
	}
	public static void add ( Vector rider, String reqDate, String riderType, String riderSum, String riderPremium, String riderStatus, String effectiveDate,Record rate )
	{		
		// Defaults used when rate is null: a start date of eight '0' characters, "0.0" for the
		// three rates, "00" years and "0" extra premium.
		String startDate = M.clears('0',8);
		String emRate = "0.0";
		String epFromEm = "0.0";
		String epUnderwrt = "0.0";
		String noOfYear = "00";
		String extraPremium = "0";
		
		if ( rate != null )
		{
			startDate = rate.get("startDate");
			emRate = rate.get("emRate");
			epFromEm = rate.get("epFromEM");
			epUnderwrt = rate.get("epUnderwrt");
			noOfYear = rate.get("noOfYear");
			extraPremium = rate.get("extraPremium");
		}
		add ( rider, reqDate, riderType, riderSum, riderPremium, riderStatus, effectiveDate,startDate,emRate,epFromEm,epUnderwrt,noOfYear,extraPremium );
	}
	public static void add ( Vector rider, String reqDate, String riderType, String riderSum, String riderPremium, String riderStatus, 
									String effectiveDate, String startDate, String emRate, String epFromEm, 
									String epUnderwrt, String noOfYear, String extraPremium	 )
	{
		// A null status is derived: "N" when both emRate and extraPremium compare at or below "0",
		// and "S" otherwise. For example, emRate "50" gives "S". A non-null status is kept as
		// given.
		if(riderStatus == null) {
			if((M.cmps(emRate,"0") <= 0) && (M.cmps(extraPremium,"0") <= 0) ) {
				riderStatus = "N";
			}
			else {
				riderStatus = "S";
			}
		}
		// Status "N" discards any given start date and zero-fills extraDate. riderStatus is never
		// null here because of the step above.
		if(riderStatus.compareTo("N") == 0) {
			startDate = M.clears('0',8);
		}
		Trider growing = new Trider();
		growing.set("riderType",riderType);
		// Multiplying by "1" normalizes the sum, premium and extra premium to scale 0 and the
		// three rates to scale 1.
		growing.set("sum",M.multiply(riderSum,"1",0));
		growing.set("premium",M.multiply(riderPremium,"1",0));
		growing.set("status",riderStatus);
		growing.set("riderStatusDate",effectiveDate);
		growing.set("EmRate",M.multiply(emRate,"1",1));
		growing.set("EpFromEm",M.multiply(epFromEm,"1",1));
		growing.set("EpUnderwrt",M.multiply(epUnderwrt,"1",1));
		growing.set("extraDate",startDate);
		growing.set("year",noOfYear);
		growing.set("extraPremium",M.multiply(extraPremium,"1",0));
		// firstPayDate comes from reqDate, while riderStatusDate comes from effectiveDate.
		growing.set("firstPayDate",reqDate);
		
		rider.add(growing);
	}

}
