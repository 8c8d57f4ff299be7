package layout.bean.cclaim;

import java.io.Serializable;

/**
 * A special child health payment row of orhsYYMM@cclaim as the claim server sends it; flagPayment 1 or 2 picks the payments that count.
 */
public class OrhsYYMMBean implements Serializable
{
	static final long serialVersionUID = 1L;
	private String flagPayment = "";
	private String rbPayment = "";
	private String gePayment = "";
	private String icuPayment = "";
	private String csfPayment = "";
	private String crpPayment = "";
	private String eaPayment = "";

	public String getFlagPayment()
	{
		return flagPayment;
	}

	public String getRbPayment()
	{
		return rbPayment;
	}

	public String getGePayment()
	{
		return gePayment;
	}

	public String getIcuPayment()
	{
		return icuPayment;
	}

	public String getCsfPayment()
	{
		return csfPayment;
	}

	public String getCrpPayment()
	{
		return crpPayment;
	}

	public String getEaPayment()
	{
		return eaPayment;
	}

}
