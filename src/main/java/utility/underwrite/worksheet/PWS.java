package utility.underwrite.worksheet;

/**
 * Worksheet helpers: creating a worksheet or temp record class by name, and the history info
 * type of a row by the person it belongs to (insured I, guardian K, mother M, others dependents)
 * and the kind of record, using the groups of the checkers (application A, B, X, Q; masters O,
 * W, I, Z, b for the insured, G for a guardian, V for a mother, R for a dependent).
 */
public class PWS {
	/** A new instance of the named class, which needs a public no-argument constructor. */
	public static Object create(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot create " + className, e);
		}
	}

	/** Info type of an application row of the person. */
	public static char getAppInfoType(char person) {
		switch (person) {
			case 'I': return 'A';
			case 'K': return 'B';
			case 'M': return 'X';
			default: return 'Q';
		}
	}

	/** Info type of a master row: the insured's by master type (O, W, I, U, M), else by person. */
	public static char getMasterInfoType(char person, char masterType) {
		switch (person) {
			case 'I':
				switch (masterType) {
					case 'U': return 'Z';
					case 'M': return 'b';
					default: return masterType;
				}
			case 'K': return 'G';
			case 'M': return 'V';
			default: return 'R';
		}
	}
}
