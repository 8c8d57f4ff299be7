/*
 * Gathers what one worksheet posts into a single object: policy identity, the application,
 * guardian and family records, and temp files of riders, dependents, impairments, payments and
 * history. It is built either from a SheetData, whose vectors are loaded into temp files, or from
 * a Vector made by getVector, which the Vector constructor reads back in the same order.
 * getICDetail and getClaimDetail collect text lines from the detail temp files.
 */
package utility.underwrite.worksheet;

import java.util.Vector;

import manit.Record;

import utility.cfile.CFile;
import utility.cfile.TempFile;

public class PostApp{

	public char policyType= ' ';
	public String policyNo= "";
	public String receiveDate= "00000000";
	public String jobNo= "00";

	public TmpPost appln, guardian, family; 
	public TempFile rider, depend, impair, payment, hpolicy, hclaim, hclaimdet, 
		hic, hicDet, hJob, hPcs; 

	/**
	 * Only the application record is created here; every other field stays null, so callers must
	 * set them before getVector or the detail lookups.
	 */
	public PostApp()
	{
		appln= TmpPost.create(TmpPost.APP);
	}

	public PostApp(SheetData sd) throws Exception
	{
		policyType= sd.policyType;
		policyNo= sd.policyNo; 
		receiveDate= sd.receiveDate; 
		jobNo= sd.jobNo;

		appln= TmpPost.getTemp(TmpPost.APP, sd);

		depend= Tdepend.getTempFile(sd);
		family= Tfamily.getTemp(TmpPost.FAMILY, sd);
		guardian= TmpPost.getTemp(TmpPost.GUARDIAN, sd);

		rider= Trider.getTempFile(sd);
		impair= Timpair.getTempFile(sd);
		payment= Tpayment.getTempFile(sd);
		hpolicy= Hpolicy.getTempFile(sd);

		hclaim= Hclaim.getTempFile(sd);
		hclaimdet= Hclaimdet.getTempFile(sd);
		hic= HIC.getTempFile(sd);
		hicDet= HICDetail.getTempFile(sd);

		hJob= HhstJob.getTempFile(sd);
		hPcs= Hprocess.getTempFile(sd);
	}

	/**
	 * Elements are read strictly by position, so this order must match getVector exactly. Each
	 * element is cast to the type its getTemp overload expects, and element 0 must be a Character.
	 */
	public PostApp(Vector v)
	{
		int i= 0;
		policyType= ((Character) v.get(i++)).charValue();
		policyNo= v.get(i++).toString();
		receiveDate= v.get(i++).toString();
		jobNo= v.get(i++).toString();

		appln= TmpPost.getTemp(TmpPost.APP, (String[]) v.get(i++));

		depend= TmpPost.getTemp(TmpPost.DEPENDENT, (Vector) v.get(i++));
		family= TmpPost.getTemp(TmpPost.FAMILY, (String []) v.get(i++));

		guardian= TmpPost.getTemp(TmpPost.GUARDIAN, (String[]) v.get(i++));
		rider= TmpPost.getTemp(TmpPost.RIDER, (Vector) v.get(i++));
		impair= TmpPost.getTemp(TmpPost.IMPAIR, (Vector) v.get(i++));
		payment= TmpPost.getTemp(TmpPost.PAYMENT, (Vector) v.get(i++));

		hpolicy= TmpPost.getTemp(TmpPost.HST_POLICY, (Vector) v.get(i++));
		hclaim= TmpPost.getTemp(TmpPost.HST_CLAIM, (Vector) v.get(i++));
		hclaimdet= TmpPost.getTemp(TmpPost.HST_CLAIM_DET, (Vector) v.get(i++));
		hic= TmpPost.getTemp(TmpPost.HST_IC, (Vector) v.get(i++));

		hicDet= TmpPost.getTemp(TmpPost.HST_IC_DET, (Vector) v.get(i++));
		hJob= TmpPost.getTemp(TmpPost.HST_JOB, (Vector) v.get(i++));
		hPcs= TmpPost.getTemp(TmpPost.PROCESS, (Vector) v.get(i++));
	}

	public Vector getVector()
	{
		Vector v= new Vector();

		v.add(new Character(policyType));
		v.add(policyNo);
		v.add(receiveDate);
		v.add(jobNo);
		v.add(toObject(appln));

		v.add(toObject(depend));
		v.add(toObject(family));
		v.add(toObject(guardian));

		v.add(toObject(rider));
		v.add(toObject(impair));
		v.add(toObject(payment));
		v.add(toObject(hpolicy));
		v.add(toObject(hclaim));
		v.add(toObject(hclaimdet));
		v.add(toObject(hic));

		v.add(toObject(hicDet));
		v.add(toObject(hJob));
		v.add(toObject(hPcs));

		return v;
	}

	/**
	 * Starts from great(healthCode) and steps with next(), appending each trimmed text plus a
	 * newline. For example, matching rows "A " and "B" give "A\nB\n", and no match gives "".
	 */
	public String getICDetail(String healthCode)
	{
		String ret= "";
		for (boolean b= hicDet.great(healthCode); b;
			b= hicDet.next())
		{
			// Stops at the first row with another healthCode; the healthCode-first key keeps
			// matching rows adjacent.
			if (hicDet.get("healthCode").compareTo(healthCode)!= 0) 
				break; 

			ret+= hicDet.get("text").trim()+ "\n";
		}
		return ret;
	}

	/**
	 * key must be claimID followed directly by fileName, because each row's two fields are joined
	 * and compared as one string.
	 */
	public String getClaimDetail(String key)
	{
		String ret= "";
		for (boolean b= hclaimdet.great(key); b;
			b= hclaimdet.next())
		{
			if (new StringBuffer().append(hclaimdet.get("claimID")).append(
				hclaimdet.get("fileName")).toString().compareTo(key)!= 0) 
				break; 

			ret+= hclaimdet.get("text").trim()+ "\n";
		}
		return ret;
	}

	private Object toObject(Record rec)
	{
		// A null record maps to a null element.
		return rec== null ? null : CFile.toString(rec);
	}

	/**
	 * Walks the file from first to last and converts each row with the Record overload, so an
	 * empty file gives an empty Vector.
	 */
	private Object toObject(TempFile t)
	{
		Vector v= new Vector();

		for (boolean b= t.first(); b; 
			b= t.next())
		{
			v.add(toObject(t.tempRecord()));
		}
		return v;
	}
}
