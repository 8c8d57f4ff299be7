package layout.sales.training;

/**
 * Bean of Expert: one row as its users read and write it.
 */
public class Expert implements java.io.Serializable
{

}
