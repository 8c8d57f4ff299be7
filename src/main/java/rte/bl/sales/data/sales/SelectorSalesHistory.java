package rte.bl.sales.data.sales;

import manit.Record;

import utility.cfile.XTempList;

/**
 * Reading of history@sales, the sales history, by key 0 (salesID, statusDate, seqNo).
 */
public class SelectorSalesHistory
{
	private static final SelectorSalesHistory INSTANCE = new SelectorSalesHistory();
	private final SelectorSales table = new SelectorSales("history", new String[] {"salesID", "statusDate", "seqNo"});

	public static SelectorSalesHistory getInstance()
	{
		return INSTANCE;
	}

	/** The rows from the lower to the upper key; a blank upper value leaves the rest of the key open. */
	public XTempList searchEqualGreatBetweenByKey0(String lowerSalesID, String lowerStatusDate, String lowerSeqNo, String upperSalesID, String upperStatusDate, String upperSeqNo) throws Exception
	{
		return table.between(new String[] {lowerSalesID, lowerStatusDate, lowerSeqNo, upperSalesID, upperStatusDate, upperSeqNo});
	}

	/** The current row of the list as a record of history@sales. */
	public Record getRecordHistory(XTempList tmp)
	{
		return SelectorSales.getRecord(tmp);
	}
}
