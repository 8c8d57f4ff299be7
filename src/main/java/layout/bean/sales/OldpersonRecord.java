package layout.bean.sales;

/**
 * Turns OldpersonBean into a record of oldperson@sales, as PersonRecord does it for person@sales.
 */
public class OldpersonRecord extends PersonRecord
{
}
