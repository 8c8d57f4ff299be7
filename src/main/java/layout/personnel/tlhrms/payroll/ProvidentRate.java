package layout.personnel.tlhrms.payroll;

/**
 * Bean of ProvidentRate: one row as its users read and write it.
 */
public class ProvidentRate implements java.io.Serializable
{

}
