package layout.bean.mortgage;

import java.io.Serializable;

/**
 * A detail row of a mortgage (credit-life) certificate as RteConsumerData answers it; the SMS
 * sender reads the borrower's contact phone number(s) from it.
 */
public class DetcertBean implements Serializable
{
	static final long serialVersionUID = 1L;

	private String telephoneNo = "";	// one number or several separated by commas

	public String getTelephoneNo()
	{
		return telephoneNo;
	}

	public String toString()
	{
		return "DetcertBean[telephoneNo=" + telephoneNo + "]";
	}
}
