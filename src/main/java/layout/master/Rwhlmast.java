package layout.master;

/**
 * Layout of whlmast@mstpolicy, the whole-life-policy master: the fields and keys of indmast (see Rindmast).
 */
public class Rwhlmast extends Rindmast
{
}
