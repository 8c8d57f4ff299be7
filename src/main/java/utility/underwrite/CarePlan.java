package utility.underwrite;

/**
 * Plan contract resolved by code through CareSpec.getPlan. Dates, ages and money amounts are all
 * returned as strings.
 */
public interface CarePlan
{
    static final long serialVersionUID = 25550720001L;
/*****************************************************************************
 *                                                                           *
 *    C A R E   P L A N   S P E C I F I CAT I O N                            *
 *                                                                           *
 *****************************************************************************/
public String code();
public String name();
public String certName();
public String issueDate();
public String endDate();
/**
 * validPlan and minMaxAge write lastError only when they return false.
 */
public boolean validPlan(String date);
public String minAge();
public String maxAge();
public boolean minMaxAge(String age);
public String premium();
public String adminFee();
public String taxDeduction();
public String lastError();
public String option1();
public String option2();
public String option3();
public String option4();
public String option5();
public String summaryType();
}
