package utility.underwrite;

/**
 * Underwriting check of a unit-linked (ULIP) application. Its insurance part is checked by the
 * ordinary-plan rules, so it runs OrdCondition's checks.
 */
public class ULIPCondition extends OrdCondition {
}
