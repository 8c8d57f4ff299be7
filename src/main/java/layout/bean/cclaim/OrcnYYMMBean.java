package layout.bean.cclaim;

import java.io.Serializable;

/**
 * A cancer payment row of orcnYYMM@cclaim as the claim server sends it.
 */
public class OrcnYYMMBean implements Serializable
{
	static final long serialVersionUID = 1L;
	private String cnPayment = "";
	private String acnPayment = "";
	private String rpPayment = "";
	private String chmPayment = "";

	public String getCnPayment()
	{
		return cnPayment;
	}

	public String getAcnPayment()
	{
		return acnPayment;
	}

	public String getRpPayment()
	{
		return rpPayment;
	}

	public String getChmPayment()
	{
		return chmPayment;
	}

}
