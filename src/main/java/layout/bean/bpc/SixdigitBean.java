package layout.bean.bpc;

import java.io.Serializable;

/**
 * The first six digits of a card number and the bank that issues it.
 */
public class SixdigitBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String sixdigit = "";
	private String bankCode = "";
	private String status = "";

	public String getSixdigit()
	{
		return sixdigit;
	}

	public String getBankCode()
	{
		return bankCode;
	}

	public String getStatus()
	{
		return status;
	}
}
