package layout.personnel.cpayroll;

/**
 * Bean of Salary: one row as its users read and write it.
 */
public class Salary implements java.io.Serializable
{
	private String employeeID = "";
	private String salary = "";
	private String salaryDate = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public Salary()
	{
	}

	/** The fields in this order: employeeID. */
	public Salary(String employeeID)
	{
		this.employeeID = employeeID;
	}

	/** The fields in this order: employeeID, salary. */
	public Salary(String employeeID, String salary)
	{
		this.employeeID = employeeID;
		this.salary = salary;
	}

	/** The fields in this order: employeeID, salary, salaryDate. */
	public Salary(String employeeID, String salary, String salaryDate)
	{
		this.employeeID = employeeID;
		this.salary = salary;
		this.salaryDate = salaryDate;
	}

	/** One row of the table; each column is read by the name of its field. */
	public Salary(java.sql.ResultSet rs)
	{
		try {
			employeeID = rs.getString("employeeID");
			salary = rs.getString("salary");
			salaryDate = rs.getString("salaryDate");
			reserve = rs.getString("reserve");
			updusr = rs.getString("updusr");
			upddt = rs.getString("upddt");
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/** The new salary that a back pay row carries, from its active date. */
	public Salary(BackPay backPay)
	{
		this(backPay.getEmployeeID(), backPay.getNewAmount(), backPay.getActiveDate());
		reserve = backPay.getReserve();
		updusr = backPay.getUpdusr();
		upddt = backPay.getUpddt();
	}


	public String getEmployeeID() { return employeeID; }
	public String getSalary() { return salary; }
	public String getSalaryDate() { return salaryDate; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
