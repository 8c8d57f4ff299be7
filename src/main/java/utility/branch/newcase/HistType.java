/*
 * Lists the categories of person history that each HistInfo constant is assigned.
 */
package utility.branch.newcase;

public enum HistType {

    None,
    OrdMaster,
    IndMaster,
    WhlMaster,
    UnwAppln,
    DMAppln,
    UnpaidAppln,
    Claim,
    Yellow;
}
