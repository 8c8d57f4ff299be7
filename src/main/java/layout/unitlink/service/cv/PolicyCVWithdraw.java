package layout.unitlink.service.cv;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The cash value of a unit-link policy on withdrawal, as fund rows split by premium type:
 * regular (RPP), saving (RSP) and top-up (TP).
 */
public class PolicyCVWithdraw implements Serializable
{
	static final long serialVersionUID = 1L;
	private ArrayList<CVWithdrawDetail> wdRpp = new ArrayList<CVWithdrawDetail>();
	private ArrayList<CVWithdrawDetail> wdRsp = new ArrayList<CVWithdrawDetail>();
	private ArrayList<CVWithdrawDetail> wdTp = new ArrayList<CVWithdrawDetail>();

	public ArrayList<CVWithdrawDetail> getWdRpp()
	{
		return wdRpp;
	}

	public void setWdRpp(ArrayList<CVWithdrawDetail> wdRpp)
	{
		this.wdRpp = wdRpp;
	}

	public ArrayList<CVWithdrawDetail> getWdRsp()
	{
		return wdRsp;
	}

	public void setWdRsp(ArrayList<CVWithdrawDetail> wdRsp)
	{
		this.wdRsp = wdRsp;
	}

	public ArrayList<CVWithdrawDetail> getWdTp()
	{
		return wdTp;
	}

	public void setWdTp(ArrayList<CVWithdrawDetail> wdTp)
	{
		this.wdTp = wdTp;
	}
}
