/*
 * Serializable holder of one illustration's public string fields, read by FncIllustration.compare.
 */
package utility.ul;

import java.io.Serializable;

public class Illustration implements Serializable {
	public String illustID;
	public String planCode;
	public String preName;
	public String firstName;
	public String lastName;
	public String sex;
	public String age;
	public String mode;
	public String sumAssured;
	public String regular;
	public String topup;
	public String topupType; 
	public String rspPremium;
	public String rspSum;
	public String rateEM;
	/**
	 * Only remark, rsp_EM and payDate start with defaults; every other field is null until set.
	 */
	public String remark="";
	public String rsp_EM="000";
	public String payDate="00000000";
}
