package insure;

import manit.Masic;
import manit.Mrecord;

/**
 * The rider premium rates of the TMO 2017 mortality table: the Masic file rpmratetmo2017@insure,
 * keyed by riderType (4) + sex (1) + mode (1) + age (2), field premium (per 100000 sum).
 */
public class RpmrateTMO2017 {
	/** The rate file, opened; the caller positions it with equal(key) and closes it. */
	public static Mrecord getFile() {
		return Masic.opens("rpmratetmo2017@insure");
	}
}
