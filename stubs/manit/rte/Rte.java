// Stand-in for the in-house RTE framework (manit.rte, not available): the commands of the
// manit.rte.Schedule task, sent as element 0 of its Object[] parameter.
package manit.rte;

public class Rte {
	/** Answer: Object[] of int[]{port, requests in process, requests done}. */
	public static final Object RMI_STATUS = "RMI_STATUS";
	/** Answer: Object[] of Object[]{Integer port, name}. */
	public static final Object MASIC_STATUS = "MASIC_STATUS";
	/** Parameter: {RMI_RESIGN, Integer port}; the port stops taking tasks. */
	public static final Object RMI_RESIGN = "RMI_RESIGN";
	/** Answer: Vector of Object[]{task name, Integer runs, Integer errors, Long milliseconds}. */
	public static final Object RMI_REPORT = "RMI_REPORT";
}
