package layout.personnel.cpayroll;

import utility.cfile.RRecord;


/**
 * Bean of TaxCode: one row as its users read and write it.
 */
public class TaxCode implements java.io.Serializable
{
	private String taxCode = "";
	private String name = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public String getTaxCode() { return taxCode; }
	public String getName() { return name; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }

	/** The row as a record of table taxcode. */
	public RRecord getRecord()
	{
		RRecord r = new RRecord() {
			public void defineLayout()
			{
				field("taxCode", 'T', 3);
				field("name", 'T', 50);
				field("reserve", 'T', 20);
				field("updusr", 'T', 7);
				field("upddt", 'T', 8);
			}
			public String[][] keyField()
			{
				return new String[][] {{"taxCode"}};
			}
		};
		r.fromStrings(new String[] {taxCode, name, reserve, updusr, upddt});
		return r;
	}
}
