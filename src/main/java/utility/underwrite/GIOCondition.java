package utility.underwrite;

import manit.M;

/**
 * The GIO (guaranteed issue) position of an insured: the sums already held in GIO groups A and B,
 * the life premium of the application and the insured's age.
 */
public class GIOCondition {
	final String sumGroupA, sumGroupB, lifePremium;
	final int age;

	public GIOCondition(String sumGroupA, String sumGroupB, String lifePremium, String age) {
		this.sumGroupA = sumGroupA;
		this.sumGroupB = sumGroupB;
		this.lifePremium = lifePremium;
		this.age = M.ctoi(age);
	}
}
