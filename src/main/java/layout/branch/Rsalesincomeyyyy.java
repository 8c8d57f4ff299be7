package layout.branch;

import utility.cfile.RRecord;

/**
 * Layout of a seller's yearly income record (salesincome of one year) as the income searches return it; money fields carry two decimals.
 */
public class Rsalesincomeyyyy extends RRecord
{
	public void defineLayout()
	{
		field("branch", 'T', 3);
		field("salesID", 'T', 10);
		field("depositNo", 'T', 10);
		field("depositDate", 'T', 8);
		field("accountNo", 'T', 10);
		field("typeOfDeduct", 'T', 1);
		field("deductAmount", 'N', 12, 2);
		field("accumulateSalary", 'N', 12, 2);
		field("otherIncome", 'N', 12, 2);
		field("salaryTax", 'N', 12, 2);
		field("otherIncomeTax", 'N', 12, 2);
		field("providentFund", 'N', 12, 2);
		field("scWelfarePM", 'N', 12, 2);
		field("reserve", 'T', 2);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"branch", "salesID"},
			{"branch", "depositNo"}
		};
	}
}
