package layout.master;

/**
 * Layout of hisloan<type>@mstpolicy, the paid-back policy loans: the fields and keys of loan<type> (see Rloan).
 */
public class Rhisloan extends Rloan
{
}
