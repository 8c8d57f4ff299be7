package rte;

/**
 * Checks of the parameters that RTE tasks receive.
 */
public class CheckParam {
	/** True when param is a String[] of exactly n elements, none of them null. */
	public static boolean checkStringArray(Object param, int n) {
		if (!(param instanceof String[]))
			return false;
		String[] s = (String[]) param;
		if (s.length != n)
			return false;
		for (String x : s)
			if (x == null)
				return false;
		return true;
	}
}
