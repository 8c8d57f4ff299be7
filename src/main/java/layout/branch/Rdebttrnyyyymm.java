package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a debt transaction of one month, keyed as rte.bl.branch.ovdebt.GetDebtTrnYYYYMM searches it.
 */
public class Rdebttrnyyyymm extends RRecord
{
	public void defineLayout()
	{
		field("depCode", 'T', 3);
		field("debtDate", 'T', 8);
		field("debtType", 'T', 2);
		field("mstType", 'T', 1);
		field("policyNo", 'T', 8);
		field("saleYYYYMM", 'T', 6);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"depCode", "debtDate", "debtType", "mstType", "policyNo", "saleYYYYMM"}
		};
	}
}
