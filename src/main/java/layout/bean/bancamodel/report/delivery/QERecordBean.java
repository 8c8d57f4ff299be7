package layout.bean.bancamodel.report.delivery;

import java.io.Serializable;

/** One row of the QE (policy delivery) report, as the report handler answers it. */
public class QERecordBean implements Serializable
{
	static final long serialVersionUID = 1L;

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

	public void setApproveDate(String approveDate)
	{
		this.approveDate = approveDate;
	}

	public String getBrCode()
	{
		return brCode;
	}

	public void setBrCode(String brCode)
	{
		this.brCode = brCode;
	}

	public String getBrName()
	{
		return brName;
	}

	public void setBrName(String brName)
	{
		this.brName = brName;
	}

	public String getDateBefore()
	{
		return dateBefore;
	}

	public void setDateBefore(String dateBefore)
	{
		this.dateBefore = dateBefore;
	}

	public String getHaveQE()
	{
		return haveQE;
	}

	public void setHaveQE(String haveQE)
	{
		this.haveQE = haveQE;
	}

	public String getHaveQue()
	{
		return haveQue;
	}

	public void setHaveQue(String haveQue)
	{
		this.haveQue = haveQue;
	}

	public String getInsurance()
	{
		return insurance;
	}

	public void setInsurance(String insurance)
	{
		this.insurance = insurance;
	}

	public String getMacro()
	{
		return macro;
	}

	public void setMacro(String macro)
	{
		this.macro = macro;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPlan()
	{
		return plan;
	}

	public void setPlan(String plan)
	{
		this.plan = plan;
	}

	public String getPrem()
	{
		return prem;
	}

	public void setPrem(String prem)
	{
		this.prem = prem;
	}

	public String getPremium()
	{
		return premium;
	}

	public void setPremium(String premium)
	{
		this.premium = premium;
	}

	public String getQeComplete()
	{
		return qeComplete;
	}

	public void setQeComplete(String qeComplete)
	{
		this.qeComplete = qeComplete;
	}

	public String getRegion()
	{
		return region;
	}

	public void setRegion(String region)
	{
		this.region = region;
	}

	public String getSa()
	{
		return sa;
	}

	public void setSa(String sa)
	{
		this.sa = sa;
	}

	public String getSellerID()
	{
		return sellerID;
	}

	public void setSellerID(String sellerID)
	{
		this.sellerID = sellerID;
	}

	public String getSignature()
	{
		return signature;
	}

	public void setSignature(String signature)
	{
		this.signature = signature;
	}

	public String getTmpPol()
	{
		return tmpPol;
	}

	public void setTmpPol(String tmpPol)
	{
		this.tmpPol = tmpPol;
	}

	public String getTwofirst()
	{
		return twofirst;
	}

	public void setTwofirst(String twofirst)
	{
		this.twofirst = twofirst;
	}
}
