/*
 * Carries twenty-two application detail strings and converts them to and from a positional String
 * array. get and set use the same order, so set(get()) restores every field.
 */
package utility.ul.underwrite;

public class NBappdet {
	public String tempNo;
	public String applicationNo;
	public String policyNo;
	public String ownerBranch;
	public String licenseNo;
	public String licenseName;
	public String submitType;
	public String benefitRate;
	public String privilege;
	public String codeA;
	public String nameA;
	public String codeB;
	public String nameB;
	public String codeD;
	public String nameD;
	public String codeG;
	public String nameG;
	public String codeL;
	public String nameL;
	public String codeN;
	public String nameN;
	public String rpNo;
	/**
	 * Leaves every field null until set is called.
	 */
	public NBappdet() {}
	public NBappdet(String[] values) {
		set(values);
	}
	
	public String[] get() {
		return new String[] {
			tempNo
			,applicationNo
			,policyNo
			,ownerBranch
			,licenseNo
			,licenseName
			,submitType
			,benefitRate
			,privilege
			,codeA
			,nameA
			,codeB
			,nameB
			,codeD
			,nameD
			,codeG
			,nameG
			,codeL
			,nameL
			,codeN
			,nameN
			,rpNo
		};
	}
	
	public void set(String[] values) {
		// Echoes each incoming value with its index to standard output before any assignment, e.g.
		// "0- " followed by the tempNo value.
		for(int i = 0; i < values.length; i++)
			System.out.println(i + "- " + values[i]);
		tempNo = values[0];
		applicationNo = values[1];
		policyNo = values[2];
		ownerBranch = values[3];
		licenseNo = values[4]; 
		licenseName = values[5];
		submitType = values[6];
		benefitRate = values[7];
		privilege = values[8];
		codeA = values[9];
		nameA = values[10];
		codeB = values[11];
		nameB = values[12];
		codeD = values[13];
		nameD = values[14];
		codeG = values[15];
		nameG = values[16];
		codeL = values[17];
		nameL = values[18];
		codeN = values[19];
		nameN = values[20];
		// Index 21 is read, so the array must hold at least 22 elements, or
		// ArrayIndexOutOfBoundsException is thrown after the echo has already printed.
		rpNo = values[21];
	}
}
