package rte.bl.sales.data.sales;

import manit.Record;

import utility.cfile.XTempList;

/**
 * Reading of oldhistory@sales, the history of former sales people, by key 0 (salesID, statusDate, seqNo).
 */
public class SelectorSalesOldhistory
{
	private static final SelectorSalesOldhistory INSTANCE = new SelectorSalesOldhistory();
	private final SelectorSales table = new SelectorSales("oldhistory", new String[] {"salesID", "statusDate", "seqNo"});

	public static SelectorSalesOldhistory getInstance()
	{
		return INSTANCE;
	}

	/** The rows from the lower to the upper key; a blank upper value leaves the rest of the key open. */
	public XTempList searchEqualGreatBetweenByKey0(String lowerSalesID, String lowerStatusDate, String lowerSeqNo, String upperSalesID, String upperStatusDate, String upperSeqNo) throws Exception
	{
		return table.between(new String[] {lowerSalesID, lowerStatusDate, lowerSeqNo, upperSalesID, upperStatusDate, upperSeqNo});
	}

	/** The current row of the list as a record of oldhistory@sales. */
	public Record getRecordOldhistory(XTempList tmp)
	{
		return SelectorSales.getRecord(tmp);
	}
}
