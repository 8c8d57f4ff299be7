package layout.unitlink.service;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The partial withdrawals of a unit-link policy: their account-value transactions.
 */
public class PartialWithdrawalBean implements Serializable
{
	static final long serialVersionUID = 1L;
	private ArrayList<UlipAVTran> ulipAVTran = new ArrayList<UlipAVTran>();

	public ArrayList<UlipAVTran> getUlipAVTran()
	{
		return ulipAVTran;
	}
}
