/*
 * Carries one delivery report row as strings, covering branch, region, plan, premium, sum, seller
 * and approval date. It also carries the haveQE, haveQue, qeComplete and signature values. Every
 * field has a getter and none has a setter.
 */
package layout.bean.bancamodel.report.delivery;

import java.io.Serializable;

/** One row of the QE (policy delivery) report, as the report handler answers it. */
public class QERecordBean implements Serializable
{
	static final long serialVersionUID = 1L;

	/**
	 * Each field starts empty, so a row with a value left unfilled yields "" rather than null.
	 */
	private String approveDate = "";
	private String brCode = "";
	private String brName = "";
	private String dateBefore = "";
	private String haveQE = "";
	private String haveQue = "";
	private String insurance = "";
	private String macro = "";
	private String name = "";
	private String plan = "";
	/**
	 * prem and premium are separate fields. Nothing here derives one from the other, so each must
	 * be filled on its own.
	 */
	private String prem = "";
	private String premium = "";
	private String qeComplete = "";
	private String region = "";
	private String sa = "";
	private String sellerID = "";
	private String signature = "";
	private String tmpPol = "";
	private String twofirst = "";

	public String getApproveDate()
	{
		return approveDate;
	}

	public String getBrCode()
	{
		return brCode;
	}

	public String getBrName()
	{
		return brName;
	}

	public String getDateBefore()
	{
		return dateBefore;
	}

	public String getHaveQE()
	{
		return haveQE;
	}

	public String getHaveQue()
	{
		return haveQue;
	}

	public String getInsurance()
	{
		return insurance;
	}

	public String getMacro()
	{
		return macro;
	}

	public String getName()
	{
		return name;
	}

	public String getPlan()
	{
		return plan;
	}

	public String getPrem()
	{
		return prem;
	}

	public String getPremium()
	{
		return premium;
	}

	public String getQeComplete()
	{
		return qeComplete;
	}

	public String getRegion()
	{
		return region;
	}

	public String getSa()
	{
		return sa;
	}

	public String getSellerID()
	{
		return sellerID;
	}

	public String getSignature()
	{
		return signature;
	}

	public String getTmpPol()
	{
		return tmpPol;
	}

	public String getTwofirst()
	{
		return twofirst;
	}
}
