package layout.underwrite;

import manit.M;

import utility.cfile.RRecord;

/**
 * Summary of a person's insurance history as one record, as the history searches of the master,
 * underwriting and branch hosts return it (one String per field, in layout order): Y/N flags, the
 * serial-number date, then totals: sums (sm), premiums (pm), rider sums (rd) and sums per plan
 * (plan). joinRecord adds up the histories of several hosts.
 */
public class Ihistory extends RRecord
{
	final boolean forRegion;
	final char planType;
	final char type;

	/** A history of the given search type (I insured, M master only, ...) for plan type O or I. */
	public Ihistory(boolean forRegion, char planType, char type)
	{
		this.forRegion = forRegion;
		this.planType = planType;
		this.type = type;
		initRecord();
	}

	public void defineLayout()
	{
		field("atHQ", 'T', 1);
		field("benefitDeduct", 'T', 1);
		field("claimCondition", 'T', 1);
		field("vipDeduct", 'T', 1);
		field("snDate", 'T', 8);
		field("matureSum", 'N', 12);
		field("planGT01", 'N', 12);
		field("planME", 'N', 12);
		field("planMF", 'N', 12);
		field("planMG", 'N', 12);
		field("planMH", 'N', 12);
		field("planSN", 'N', 12);
		field("planTN", 'N', 12);
		field("planTP", 'N', 12);
		field("planTR", 'N', 12);
		field("planTU", 'N', 12);
		field("planTW", 'N', 12);
		field("planTX", 'N', 12);
		field("planTY", 'N', 12);
		field("planTZ", 'N', 12);
		field("pmGIOAll", 'N', 12);
		field("pmGIOChannel", 'N', 12);
		field("pmInd", 'N', 12);
		field("pmSamePlan", 'N', 12);
		field("prvSum", 'N', 12);
		field("rdAcc1", 'N', 12);
		field("rdAcc2", 'N', 12);
		field("rdAcc3", 'N', 12);
		field("rdBB", 'N', 12);
		field("rdD08", 'N', 12);
		field("rdDDA", 'N', 12);
		field("rdDDS", 'N', 12);
		field("rdGrp", 'N', 12);
		field("rdGsp", 'N', 12);
		field("rdHB", 'N', 12);
		field("rdKj1", 'N', 12);
		field("rdKj2", 'N', 12);
		field("rdMA", 'N', 12);
		field("rdMA1", 'N', 12);
		field("rdMA2", 'N', 12);
		field("rdMA3", 'N', 12);
		field("rdRp", 'N', 12);
		field("rdSp", 'N', 12);
		field("rdSplus", 'N', 12);
		field("rdSr", 'N', 12);
		field("rdTr2", 'N', 12);
		field("rdTr3", 'N', 12);
		field("rdTrWCI", 'N', 12);
		field("rdVip", 'N', 12);
		field("savingPlan1", 'N', 12);
		field("savingPlan2", 'N', 12);
		field("smCancer", 'N', 12);
		field("smEasySenior", 'N', 12);
		field("smForHC", 'N', 12);
		field("smForRider", 'N', 12);
		field("smForVIP", 'N', 12);
		field("smGI05", 'N', 12);
		field("smGIO", 'N', 12);
		field("smHC", 'N', 12);
		field("smInd", 'N', 12);
		field("smInsured", 'N', 12);
		field("smIslam", 'N', 12);
		field("smLife", 'N', 12);
		field("smMed", 'N', 12);
		field("smMedEx", 'N', 12);
		field("smNE", 'N', 12);
		field("smParent", 'N', 12);
		field("smRpInd", 'N', 12);
		field("smSN", 'N', 12);
		field("smTS", 'N', 12);
		field("smValuePlus", 'N', 12);
		field("smWST", 'N', 12);
		field("smWhl", 'N', 12);
	}

	/** Adds the totals of h to these and sets a flag that h has set; the earliest serial date is kept. */
	public void joinRecord(Ihistory h)
	{
		for (String f : fieldName())
		{
			if (type(f) == 'N')
				set(f, M.addnum(get(f), h.get(f)));
			else if (f.compareTo("snDate") == 0)
			{
				if (M.itis(get(f), '0') || get(f).trim().length() == 0
						|| (!M.itis(h.get(f), '0') && h.get(f).trim().length() > 0 && h.get(f).compareTo(get(f)) < 0))
					set(f, h.get(f));
			}
			else if (h.get(f).compareTo("Y") == 0)
				set(f, "Y");
		}
	}

	/** Prints the flags and every total that is not zero. */
	public void showHistory()
	{
		System.out.println("History " + type + " " + planType);
		for (String f : fieldName())
			if (type(f) != 'N' || M.cmps(get(f), "0") != 0)
				System.out.println("  " + f + " = " + get(f));
	}
}
