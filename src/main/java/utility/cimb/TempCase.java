/*
 * Holds Rcase records in a three-key TempFile that is filled from a remote rule call. Each
 * constructor keys on tempPolicyNo, tempRpNo and newTempRp and then calls a blcimb rule through
 * PublicRte. A nonzero status throws the text of the returned value; otherwise each String[] row
 * of the returned Vector is inserted as one Rcase.
 */
package utility.cimb;

import java.util.Vector;

import manit.rte.Result;

import utility.cfile.TempFile;
import utility.rteutility.PublicRte;

public class TempCase extends TempFile
{
	/**
	 * Passes status, order, type and flow to CaseSearch in that order.
	 */
	public TempCase(String status,String order,String type,String flow) throws Exception
	{
		super(new Rcase());	
		setNoOfKey(3);
		setKey(0, new String[] {"tempPolicyNo"});
		setKey(1, new String[] {"tempRpNo"});
		setKey(2, new String[] {"newTempRp"});
		
		Result rs = PublicRte.getResult("blcimb","rte.bl.cimb.CaseSearch", new String[] {status,order,type,flow});
		if (rs.status() != 0)
			throw (new Exception(rs.value().toString()));	

		Vector data = (Vector)rs.value();
		for (int i = 0; i < data.size(); i++)
		{
			Rcase rec = new Rcase();
			rec.set((String[])data.get(i));
			insertRecord(rec);
		}			
	}

	public TempCase(String order,String processingStatus) throws Exception
	{
		// Delegates with order type "A".
		this(order,processingStatus,"A");
	}

	public TempCase(String order,String processingStatus,String orderType) throws Exception
	{
		super(new Rcase());
		setNoOfKey(3);
		setKey(0, new String[] {"tempPolicyNo"});
		setKey(1, new String[] {"tempRpNo"});
		setKey(2, new String[] {"newTempRp"});
		
		Result rs;
		// A paid status with order type "A" goes to QuerySubmit with the order alone; any other
		// pair goes to CaseFilter with all three values. A null processingStatus makes compareTo
		// throw.
		if (processingStatus.compareTo(CIMB.APP_PAID) == 0 && orderType.compareTo("A") == 0)
			rs = PublicRte.getResult("blcimb","rte.bl.cimb.QuerySubmit", order);				
		else
			rs = PublicRte.getResult("blcimb","rte.bl.cimb.CaseFilter", new String[] {order,processingStatus,orderType});	
		if (rs.status() != 0)
			throw (new Exception(rs.value().toString()));	
		Vector data = (Vector)rs.value();
		for (int i = 0; i < data.size(); i++)
		{
			Rcase rec = new Rcase();
			rec.set((String[])data.get(i));
			insertRecord(rec);
		}		
		
	}
}
