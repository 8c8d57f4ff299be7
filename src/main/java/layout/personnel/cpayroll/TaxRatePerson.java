package layout.personnel.cpayroll;

import utility.cfile.RRecord;


/**
 * Bean of TaxRatePerson: one row as its users read and write it.
 */
public class TaxRatePerson implements java.io.Serializable
{
	private String employeeID = "";
	private String rate = "";
	private String tax = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public TaxRatePerson()
	{
	}

	/** The fields in this order: employeeID, rate, tax, reserve, updusr, upddt. */
	public TaxRatePerson(String employeeID, String rate, String tax, String reserve, String updusr, String upddt)
	{
		this.employeeID = employeeID;
		this.rate = rate;
		this.tax = tax;
		this.reserve = reserve;
		this.updusr = updusr;
		this.upddt = upddt;
	}

	public String getEmployeeID() { return employeeID; }
	public String getRate() { return rate; }
	public String getTax() { return tax; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }

	/** The row as a record of table taxrateperson. */
	public RRecord getRecord()
	{
		RRecord r = new RRecord() {
			public void defineLayout()
			{
				field("employeeID", 'T', 7);
				field("rate", 'T', 5);
				field("tax", 'T', 13);
				field("reserve", 'T', 20);
				field("updusr", 'T', 7);
				field("upddt", 'T', 8);
			}
			public String[][] keyField()
			{
				return new String[][] {{"employeeID"}};
			}
		};
		r.fromStrings(new String[] {employeeID, rate, tax, reserve, updusr, upddt});
		return r;
	}
}
