package rte.bl.sales.data.sales;

import manit.Record;

import utility.cfile.XTempList;

/**
 * Reading of doc@sales, the documents of sales people, by key 0 (salesID, docNo).
 */
public class SelectorSalesDoc
{
	private static final SelectorSalesDoc INSTANCE = new SelectorSalesDoc();
	private final SelectorSales table = new SelectorSales("doc", new String[] {"salesID", "docNo"});

	public static SelectorSalesDoc getInstance()
	{
		return INSTANCE;
	}

	/** The rows from the lower to the upper key; a blank upper value leaves the rest of the key open. */
	public XTempList searchEqualGreatBetweenByKey0(String lowerSalesID, String lowerDocNo, String upperSalesID, String upperDocNo) throws Exception
	{
		return table.between(new String[] {lowerSalesID, lowerDocNo, upperSalesID, upperDocNo});
	}
}
