package utility.branch.income;

/**
 * Minimum criteria of the override classes B, D and G from 2556-11 (element 2: the premium, in
 * satang). They come from the system properties branch.ov.B, branch.ov.D and branch.ov.G, each a
 * comma-separated list.
 */
public class OV {
	public static final String[] B_MINIMUM_255611 = criteria("B");
	public static final String[] D_MINIMUM_255611 = criteria("D");
	public static final String[] G_MINIMUM_255611 = criteria("G");

	private static String[] criteria(String overrideClass) {
		String value = System.getProperty("branch.ov." + overrideClass);
		if (value == null)
			throw new IllegalStateException("system property branch.ov." + overrideClass + " is not set");
		return value.split(",");
	}
}
