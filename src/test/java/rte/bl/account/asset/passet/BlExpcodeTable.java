package rte.bl.account.asset.passet;

/** Test fixture for the expense-code service: it finds no record for any key (status 0, no rows). */
public class BlExpcodeTable extends BlAsscodeTable {
}
