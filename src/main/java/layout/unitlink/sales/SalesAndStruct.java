package layout.unitlink.sales;

import java.io.Serializable;

/**
 * A sales agent with the agents above it in the sales structure (the levels u, d, g, h and l), as
 * the task rte.bl.tli.RteTLISales sends them.
 */
public class SalesAndStruct implements Serializable
{
	private static final long serialVersionUID = 1L;
	private Sales sale, uSale, dSale, gSale, hSale, lSale;

	public Sales getSale()
	{
		return sale;
	}

	public Sales getuSale()
	{
		return uSale;
	}

	public Sales getdSale()
	{
		return dSale;
	}

	public Sales getgSale()
	{
		return gSale;
	}

	public Sales gethSale()
	{
		return hSale;
	}

	public Sales getlSale()
	{
		return lSale;
	}
}
