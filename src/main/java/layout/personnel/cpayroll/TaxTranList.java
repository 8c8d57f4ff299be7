/*
 * Carries one row of table taxtranlist as fourteen strings and turns it into an RRecord whose
 * layout, key and value order all follow the field list. The class never assigns its fields after
 * initialization, so they keep their empty defaults unless set another way. show prints the same
 * fourteen values for inspection.
 */
package layout.personnel.cpayroll;

import utility.cfile.RRecord;


/**
 * Bean of TaxTranList: one row as its users read and write it.
 */
public class TaxTranList implements java.io.Serializable
{
	private String taxCode = "";
	private String year = "";
	private String no = "";
	private String percentFlag = "";
	private String percent = "";
	private String minFlag = "";
	private String min = "";
	private String maxFlag = "";
	private String max = "";
	private String moreFlag = "";
	private String more = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public String getTaxCode() { return taxCode; }
	public String getYear() { return year; }
	public String getNo() { return no; }
	public String getPercentFlag() { return percentFlag; }
	public String getPercent() { return percent; }
	public String getMinFlag() { return minFlag; }
	public String getMin() { return min; }
	public String getMaxFlag() { return maxFlag; }
	public String getMax() { return max; }
	public String getMoreFlag() { return moreFlag; }
	public String getMore() { return more; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }

	/** The row as a record of table taxtranlist. */
	public RRecord getRecord()
	{
		// Each call builds a new anonymous RRecord, so changes made to the returned record do not
		// reach this bean.
		RRecord r = new RRecord() {
			public void defineLayout()
			{
				// Widths run 3, 4, 2, 1, 6, 1, 13, 1, 13, 1, 13, 20, 7 and 8, a total of 93
				// characters. Each single-width flag sits just before the value it pairs with by
				// name.
				field("taxCode", 'T', 3);
				field("year", 'T', 4);
				field("no", 'T', 2);
				field("percentFlag", 'T', 1);
				field("percent", 'T', 6);
				field("minFlag", 'T', 1);
				field("min", 'T', 13);
				field("maxFlag", 'T', 1);
				field("max", 'T', 13);
				field("moreFlag", 'T', 1);
				field("more", 'T', 13);
				field("reserve", 'T', 20);
				field("updusr", 'T', 7);
				field("upddt", 'T', 8);
			}
			public String[][] keyField()
			{
				// One key of three columns, so rows are told apart by taxCode, year and no
				// together, not by any one of them alone.
				return new String[][] {{"taxCode", "year", "no"}};
			}
		};
		// The array must list values in the same order as defineLayout; swapping two entries would
		// put each value under the other's column.
		r.fromStrings(new String[] {taxCode, year, no, percentFlag, percent, minFlag, min, maxFlag, max, moreFlag, more, reserve, updusr, upddt});
		return r;
	}

	public void show()
	{
		// Writes the fourteen values to standard output in layout order, separated by |, with no
		// header.
		System.out.println(taxCode + "|" + year + "|" + no + "|" + percentFlag + "|" + percent + "|" + minFlag + "|" + min + "|"
				+ maxFlag + "|" + max + "|" + moreFlag + "|" + more + "|" + reserve + "|" + updusr + "|" + upddt);
	}
}
