package layout.bean.sales;

/**
 * Turns OldnameBean into a record of oldname@sales, as NameRecord does it for name@sales.
 */
public class OldnameRecord extends NameRecord
{
}
