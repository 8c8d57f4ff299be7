/*
 * Sends anti-money-laundering, watch-list, PEP-list and country checks to routines of the
 * blcunderwrite project through PublicRte.getResult, and applies a local occupation-class rule.
 * Each remote method packs its arguments into a Vector or a single object, calls one routine, and
 * on a non-zero status returns an empty Vector, false or a new empty bean instead of failing. The
 * Claim, Group and UNW lookups share getAMLOResult and differ only in the function code they send.
 */
package utility.underwrite;

import java.util.Vector;

import layout.underwrite.scoring.PepListDetail;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ClientMoneyLaunder
{
	static final long serialVersionUID = 2555072000_1L;


	/**
	 * Values meant for the informationType argument; getAMLOResult sends the chosen one as a
	 * one-character string in the second request slot.
	 */
	public static final char INSURED   = 'I';
	public static final char PARENT_KB = 'K';
	public static final char PAYER     = 'P';
	public static final char BENEFICIARY = 'B';
	public static final char CO_CREDITOR = 'C';

	public static boolean isMoneyLaunderingForUNW (char informationType, String idKind, Vector info)
	{
		return (!getMoneyLaunderingForUNW(informationType, idKind, info).isEmpty());
	}

	/**
	 * Uses function code 'U'. A reply whose first entry prints as an empty string is swapped for
	 * an empty Vector, so isEmpty() alone means no match.
	 */
	public static Vector getMoneyLaunderingForUNW (char informationType, String idKind, Vector info)
	{
		Vector v = getAMLOResult('U', informationType, idKind, info);
		if (v.isEmpty() || (v.get(0).toString().compareTo("") == 0))
		{
			v = new Vector();
		}
		return v;
	}

	public static boolean isMoneyLaunderingForClaim (char informationType, String idKind, String idType, String idNumber, String risk)
	{
		Vector v = getMoneyLaunderingForClaim(informationType, idKind, idType, idNumber, risk);
		if ( (v.isEmpty() || (v.get(0).toString().compareTo("") == 0)) == false)
		{
			return true;
		}
		return false;
	}

	public static Vector getMoneyLaunderingForClaim (char informationType, String idKind, String idType, String idNumber, String risk)
	{
		Vector v = new Vector();
		// The three identifiers travel as one String[] element, so the request becomes ["C",
		// informationType, idKind, {idType, idNumber, risk}].
		String str[] = new String[3];
		str[0] = idType;
		str[1] = idNumber;
		str[2] = risk;

		v.add(str);

		return getAMLOResult('C', informationType, idKind, v);
	}

	/**
	 * Same request shape as the claim lookup but with function code 'G', and the reply is returned
	 * without the empty-first-entry filter.
	 */
	public static Vector getMoneyLaunderingForGroup (char informationType, String idKind, String idType, String idNumber, String risk)
	{
		Vector v = new Vector();
		String str[] = new String[3];
		str[0] = idType;
		str[1] = idNumber;
		str[2] = risk;

		v.add(str);

		return getAMLOResult('G', informationType, idKind, v);
	}

	/**
	 * The request is the function code, the information type and idKind, followed by every element
	 * of info in order. A non-zero status yields an empty Vector, so a failed call looks the same
	 * as no match.
	 */
	public static Vector getAMLOResult (char functionCode, char informationType, String idKind, Vector info)
	{
		System.out.println("Utility : " + functionCode + " " + informationType);
		Vector v = new Vector();
		v.add(String.valueOf(functionCode));
		v.add(String.valueOf(informationType));
		v.add(idKind);
		for (int i = 0; i < info.size(); i++)
		{
			v.add(info.get(i));
		}
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.preunderwrite.CheckAMLOForUNW", v);
		if (r.status() == 0)
		{
			return (Vector) r.value();
		}
		return new Vector();
	}

	/**
	 * These overloads fix the result argument to M.clears('0',7); all but the functionCode form
	 * send an empty function code.
	 */
	public static boolean isLaunderAndTerrorize(String name, String regId){
		return isLaunderAndTerrorize("",name,regId, M.clears('0',7));
	}
	public static boolean isLaunderAndTerrorize(String functionCode,String name, String regId){
		return isLaunderAndTerrorize(functionCode, name, regId, M.clears('0',7));
	}
	public static boolean isLaunderAndTerrorize(boolean fc,String name, String regId){
		return isLaunderAndTerrorize("",name,regId, M.clears('0',7));
	}

	public static boolean isLaunderAndTerrorize(String functionCode,String name, String regId, String result)
	{
		Vector v = new Vector();
		// Only a blank result is replaced; any other value is sent unchanged.
		if (result.trim().length() == 0)
		{
			result = M.clears('0', 8);
		}
		v.add(functionCode);
		String info[] = new String[3];
		info[0] = name;
		info[1] = regId;
		info[2] = result;
		v.add(info);
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.preunderwrite.CheckMoneyLaundering", v);
		if (r.status() != 0)
		{
			return false;
		}
		boolean t = false;
		// Every reply entry is cast to String before its first character is tested.
		Vector vv = (Vector) r.value();
		vv = (Vector) r.value();
		// any entry flagged with a leading 'N' marks the person as listed
		for (int i = 0; t == false && i < vv.size(); i++)
		{
			String str = (String) vv.elementAt(i);
			if ( (str.trim().length() > 0)&&
				 (str.charAt(0) == 'N'))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Sends the same request as the four-argument isLaunderAndTerrorize but returns the raw reply
	 * and does not default a blank result.
	 */
	public static Vector allMoneyLaunder(String functionCode,String name, String regId, String result){
		Vector v = new Vector();
		
		v.add(functionCode);
		String info[] = new String[3];
		info[0] = name;
		info[1] = regId;
		info[2] = result;
		v.add(info);
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.preunderwrite.CheckMoneyLaundering", v);
		if (r.status() != 0)
		{
			return new Vector();
		}
			return (Vector)r.value();
	}

	public static boolean isCountryRisk (String country)
	{
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.preunderwrite.CheckCountry", country);
		if (r.status() != 0)
		{
			return false;
		}
		return ( (Boolean) r.value()).booleanValue();
	}

	/**
	 * The class is converted with M.ctoi and tested against the open range 40 to 50, so a
	 * converted 45 gives true while 40 and 50 give false.
	 */
	public static boolean isOccRisk (String occcls)
	{
		int cn = M.ctoi(occcls);
		if (cn > 40 && cn < 50)
		{
			return true;
		}
		return false;
	}
	/**
	 * Mode "2" asks AdjustDetailPeplist for a Boolean answer; getDetailPepList sends mode "1" with
	 * the same three-field payload.
	 */
	public static boolean isPepListInDJ(String name, String regId,String result){
		Vector v = new Vector();
		v.add("2");

		String info[] = new String[3];
		info[0] = name;
		info[1] = regId;
		info[2] = result;
		v.add(info);
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.checker.AdjustDetailPeplist", v);
		if (r.status() != 0)
		{
			return false;
		}
			return ((Boolean)r.value()).booleanValue();
	}
	public static PepListDetail getDetailPepList(String name, String regId,String result){
		PepListDetail bean=new PepListDetail();
		Vector v = new Vector();
		v.add("1");

		String info[] = new String[3];
		info[0] = name;
		info[1] = regId;
		info[2] = result;
		v.add(info);
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.checker.AdjustDetailPeplist", v);
		if (r.status() != 0)
		{
			// A failed call returns an empty bean rather than null.
			return bean;
		}
			return (PepListDetail ) r.value();
	}

}
