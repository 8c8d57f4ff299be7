package layout.master;

/**
 * Layout of indrider@mstpolicy, one rider of an industrial policy: the fields and keys of rider (see Rrider).
 */
public class Rindrider extends Rrider
{
}
