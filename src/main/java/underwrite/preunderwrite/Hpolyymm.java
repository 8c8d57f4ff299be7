package underwrite.preunderwrite;

/**
 * The pre-underwriting name of utility.underwrite.Hpolyymm: the application header look-ups
 * (getRecordInsuredName and the others) of an application number.
 */
public class Hpolyymm extends utility.underwrite.Hpolyymm {
}
