/*
 * Holds one rider's coverage and extra-premium figures. It is built from a nine-element array,
 * from a single rider Record, or from a main-plan or rider Record paired with an optional extra
 * Record.
 */
package utility.ul.underwrite;

import insure.RiderType;

import manit.M;
import manit.Record;

public class NBrider {
	public String riderType;
	public String sum;
	public String premium;
	public String status;
	public String EMRate;
	public String EPRate;
	public String EURate;
	public String EXPrm;
	public String EUYear;
	public NBrider(String[] values) { set(values); }
	/**
	 * EPRate is never assigned here and stays null. EMRate and EURate are fixed at "0.0", and
	 * EXPrm is M.addnum of the extraEM and extraEU values.
	 */
	public NBrider(Record rider) {
		riderType = rider.get("contract");
		sum = rider.get("sum");
		premium = rider.get("premium");
		status = rider.get("status");
		EMRate = "0.0";
		EURate = "0.0";
		EUYear = rider.get("extraYear");
		EXPrm = M.addnum(rider.get("extraEM"), rider.get("extraEU"));
	}
	
	public NBrider(boolean isMain, Record rider, Record extra) {
		// With isMain, the life fields of the plan Record are used: riderType becomes
		// RiderType.LIFE, sum comes from lifeSum, premium from lifePremium and status from class.
		riderType = isMain ? RiderType.LIFE : rider.get("riderType");
		sum = isMain ? rider.get("lifeSum") : rider.get("sum");
		premium = isMain ? rider.get("lifePremium") : rider.get("premium");
		status = isMain ? rider.get("class") : rider.get("status");
		// A null extra gives "0.0" for the rates and "0" for premium and year; EPRate stays null
		// here too.
		EMRate = extra == null ? "0.0" : extra.get("EmRate");
		EURate = extra == null ? "0.0" : extra.get("EpUnderwrt");
		EXPrm = extra == null ? "0" : extra.get("extraPremium");
		EUYear = extra == null ? "0" : extra.get("year");
	}
	
	public String[] get() {
		return new String[] {riderType, sum, premium, status, EMRate, EPRate, EURate, EXPrm, EUYear};
	}
	
	public void set(String[] values) {
		int i = 0;
		riderType = values[i++];
		sum = values[i++];
		premium = values[i++];
		status = values[i++];
		EMRate = values[i++];
		EPRate = values[i++];
		EURate = values[i++];
		EXPrm = values[i++];
		EUYear = values[i++];
	}
	
	public static NBrider[] create(String[][] rows) {
		if(rows == null) return null;
		NBrider[] riders = new NBrider[rows.length];
		for(int i = 0; i < riders.length; i++)
			riders[i] = rows[i] == null ? null : new NBrider(rows[i]);
		return riders;
	}
}
