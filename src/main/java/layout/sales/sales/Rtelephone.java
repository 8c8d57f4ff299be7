package layout.sales.sales;

/**
 * Layout of telephone@sales: one telephone number of a sales address, in the fields and keys of
 * telephone@mstperson (see layout.master.Rtelephone).
 */
public class Rtelephone extends layout.master.Rtelephone
{
}
