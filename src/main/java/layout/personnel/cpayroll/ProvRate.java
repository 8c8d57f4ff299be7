/*
 * Holds type, empType, min, max, percent, reserve, updusr and upddt as strings behind getters
 * only, left empty unless filled by deserialization or reflection. min, max and percent are text,
 * so nothing here parses a bound or checks that min is at most max.
 */
package layout.personnel.cpayroll;

/**
 * Bean of ProvRate: one row as its users read and write it.
 */
public class ProvRate implements java.io.Serializable
{
	private String type = "";
	private String empType = "";
	private String min = "";
	private String max = "";
	private String percent = "";
	private String reserve = "";
	private String updusr = "";
	private String upddt = "";

	public String getType() { return type; }
	public String getEmpType() { return empType; }
	public String getMin() { return min; }
	public String getMax() { return max; }
	public String getPercent() { return percent; }
	public String getReserve() { return reserve; }
	public String getUpdusr() { return updusr; }
	public String getUpddt() { return upddt; }
}
