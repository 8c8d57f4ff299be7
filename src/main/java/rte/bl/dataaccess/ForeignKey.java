package rte.bl.dataaccess;

/**
 * A search key over the leading fields of a table key: it may name a value that no row holds, e.g.
 * seqNo "99999" as the ceiling for the last sequence.
 */
public class ForeignKey extends PrimaryKey
{
}
