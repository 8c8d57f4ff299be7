package layout.personnel.cpayroll;

import utility.cfile.RRecord;


/**
 * Bean of TaxRate: one row as its users read and write it.
 */
public class TaxRate implements java.io.Serializable
{
	private String no = "";
	private String min = "";
	private String max = "";
	private String rate = "";
	private String surplus = "";
	private String tax = "";
	private String sumtax = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public String getNo() { return no; }
	public String getMin() { return min; }
	public String getMax() { return max; }
	public String getRate() { return rate; }
	public String getSurplus() { return surplus; }
	public String getTax() { return tax; }
	public String getSumtax() { return sumtax; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }

	/** Mode 'A': no, min, max, rate, surplus, tax, sumtax, reserve, updusr, upddt; other modes give null. */
	public String[] getValue(char mode)
	{
		if (mode != 'A')
			return null;
		return new String[] {no, min, max, rate, surplus, tax, sumtax, reserve, updusr, upddt};
	}

	/** The row as a record of table taxrate. */
	public RRecord getRecord()
	{
		RRecord r = new RRecord() {
			public void defineLayout()
			{
				field("no", 'T', 2);
				field("min", 'T', 13);
				field("max", 'T', 13);
				field("rate", 'T', 5);
				field("surplus", 'T', 13);
				field("tax", 'T', 13);
				field("sumtax", 'T', 13);
				field("reserve", 'T', 20);
				field("updusr", 'T', 7);
				field("upddt", 'T', 8);
			}
			public String[][] keyField()
			{
				return new String[][] {{"no"}};
			}
		};
		r.fromStrings(getValue('A'));
		return r;
	}
}
