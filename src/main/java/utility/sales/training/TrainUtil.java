/*
 * Holds the names shared by the sales training code: remote server and database names, table
 * names, and fully qualified names of remote business-logic classes. Most tables get Table, Search
 * and amend variants. Apart from REMOTE, every field is a static final String built from literals
 * or PACKAGE. Java therefore treats each one as a compile-time constant and copies its value into
 * every class that reads it, so changing one needs those readers recompiled. REMOTE is the only
 * mutable state and is shared across the JVM.
 */
package utility.sales.training;

public class TrainUtil
{
    /**
     * Same values as the TrainInfo fields of the same names, but the two sets are separate;
     * reassigning TrainInfo.DATABASE_SERVER leaves these untouched.
     */
    public static final String SEARCH_SERVER = "searchpersonnel";
    public static final String BL_SERVER = "blpersonnel";
    public static final String DATABASE_SERVER = "searchpersonnel";
    public static final String DATABASE_NAME = "straining";

    /**
     * A second set of server names, for the sales side, next to the personnel ones above.
     */
    public static final String SEARCH_SALES = "searchsales";
    public static final String BL_SALES = "blsales";
    public static final String TEMP_SERVER = "rptsales";
    public static final String APP_SERVER = "salesapp";

    /**
     * Prefix for the class names below, joined at compile time, e.g. PACKAGE + ".TableAdmin"
     * becomes rte.bl.sales.training.TableAdmin.
     */
    public static final String PACKAGE = "rte.bl.sales.training";

    /**
     * Not final, so it is not inlined into readers: its value is read at run time and any
     * assignment is seen by every reader in the same JVM.
     */
    public static boolean REMOTE = false;
    public static final String TABLE_ADMIN = "admin";
    /**
     * Tables differ in which variants they name: license_type and train_status have a search class
     * only, notice and coursehead a Table class only, and course_pass and course_posage no Table
     * class.
     */
    public static final String CLASS_ADMIN = PACKAGE + ".TableAdmin";
    public static final String CLASS_ADMIN_SEARCH = PACKAGE + ".SearchAdmin";
    public static final String CLASS_ADMIN_AMEND = PACKAGE + ".AdminTable";

    public static final String TABLE_COURSE = "course";
    public static final String CLASS_COURSE = "TableCourse";
    public static final String CLASS_COURSE_SEARCH = PACKAGE + ".SearchCourse";
    public static final String CLASS_COURSE_AMEND = PACKAGE + ".CourseTable";

    public static final String TABLE_COURSE_YEAR = "course_year";
    public static final String CLASS_COURSE_YEAR = PACKAGE + ".TableCourseYear";
    public static final String CLASS_COURSE_YEAR_SEARCH = PACKAGE + ".SearchCourseYear";
    public static final String CLASS_COURSE_YEAR_AMEND = PACKAGE + ".CourseYearTable";

    public static final String TABLE_COURSE_HEAD = "coursehead";
    public static final String CLASS_COURSE_HEAD = PACKAGE + ".TableCourseHead";

    public static final String TABLE_COURSE_CLOSE = "course_close";
    public static final String CLASS_COURSE_CLOSE = PACKAGE + ".TableCourseClose";
    public static final String CLASS_COURSE_CLOSE_SEARCH = PACKAGE + ".SearchCourseClose";
    public static final String CLASS_COURSE_CLOSE_AMEND = PACKAGE + ".CourseCloseTable";

    public static final String TABLE_COURSE_STATUS = "course_status";
    public static final String CLASS_COURSE_STATUS = PACKAGE + ".TableCourseStatus";
    public static final String CLASS_COURSE_STATUS_SEARCH = PACKAGE + ".SearchCourseStatus";

    public static final String TABLE_LICENSE = "license_type";
    public static final String CLASS_LICENSE = PACKAGE + ".SearchLicenseType";

    public static final String TABLE_COURSE_LICENSE = "course_license";
    public static final String CLASS_COURSE_LICENSE = PACKAGE + ".TableCourseLicense";
    public static final String CLASS_COURSE_LICENSE_SEARCH = PACKAGE + ".SearchCourseLicense";
    public static final String CLASS_COURSE_LICENSE_AMEND = PACKAGE + ".CourseLicenseTable";

    public static final String TABLE_COURSE_SCHEDULE = "course_schedule";
    public static final String CLASS_COURSE_SCHEDULE = PACKAGE + ".TableCourseSchedule";

    public static final String TABLE_COURSE_EXPERT = "course_expert";
    public static final String CLASS_COURSE_EXPERT = PACKAGE + ".TableCourseExpert";
    public static final String CLASS_COURSE_EXPERT_SEARCH = PACKAGE + ".SearchCourseExpert";
    public static final String CLASS_COURSE_EXPERT_AMEND = PACKAGE + ".CourseExpertTable";

    public static final String TABLE_EXPERT = "expert";
    public static final String CLASS_EXPERT = PACKAGE + ".TableExpert";
    public static final String CLASS_EXPERT_SEARCH = PACKAGE + ".SearchExpert";
    public static final String CLASS_EXPERT_AMEND = PACKAGE + ".ExpertTable";

    public static final String TABLE_COURSE_EXPENSE = "course_expert";
    public static final String CLASS_COURSE_EXPENSE = PACKAGE + ".TableCourseExpense";
    public static final String CLASS_COURSE_EXPENSE_SEARCH = PACKAGE + ".SearchCourseExpense";
    public static final String CLASS_COURSE_EXPENSE_AMEND = PACKAGE + ".CourseExpenseTable";

    public static final String TABLE_COURSE_EXPENSE_TABLE = "course_expert";
    public static final String CLASS_COURSE_EXPENSE_TABLE = PACKAGE + ".TableCourseExpense";
    public static final String CLASS_COURSE_EXPENSE_TABLE_SEARCH = PACKAGE + ".SearchCourseExpenseTable";
    public static final String CLASS_COURSE_EXPENSE_TABLE_AMEND = PACKAGE + ".CourseExpenseTableTable";

    public static final String TABLE_EXPENSE = "expense";
    public static final String CLASS_EXPENSE = PACKAGE + ".TableExpense";
    public static final String CLASS_EXPENSE_SEARCH = PACKAGE + ".SearchExpense";
    public static final String CLASS_EXPENSE_AMEND = PACKAGE + ".ExpenseTable";

    public static final String TABLE_COURSE_PASS = "course_pass";
    public static final String CLASS_COURSE_PASS_SEARCH = PACKAGE + ".SearchCoursePass";
    public static final String CLASS_COURSE_PASS_AMEND = PACKAGE + ".CoursePassTable";

    public static final String TABLE_COURSE_POSAGE = "course_posage";
    public static final String CLASS_COURSE_POSAGE_SEARCH = PACKAGE + ".SearchCoursePosAge";
    public static final String CLASS_COURSE_POSAGE_AMEND = PACKAGE + ".CoursePosAgeTable";

    public static final String CLASS_COURSE_SET_SEARCH = ".SearchCourseSet";
    public static final String CLASS_COURSE_SET_AMEND = ".TableCourseSet";
    public static final String TABLE_PERSON = "person";
    public static final String CLASS_PERSON = PACKAGE + ".TablePerson";
    public static final String CLASS_PERSON_SEARCH = PACKAGE + ".SearchPerson";
    public static final String CLASS_PERSON_AMEND = PACKAGE + ".PersonTable";

    /**
     * CLASS_TRAIN_SEARCH and CLASS_TRAIN_AMEND spell the same names TrainInfo holds in
     * CLASS_SEARCH and CLASS_BL, which go to ZSearch.blMysql and ZSearch.bl respectively; the
     * strings are duplicated, not linked, so editing one side does not change the other.
     */
    public static final String TABLE_TRAIN = "train";
    public static final String CLASS_TRAIN = PACKAGE + ".TableTrain";
    public static final String CLASS_TRAIN_SEARCH = PACKAGE + ".SearchTrain";
    public static final String CLASS_TRAIN_AMEND = PACKAGE + ".TrainTable";

    public static final String TABLE_TRAIN_STATUS = "train_status";
    public static final String CLASS_TRAIN_STATUS_SEARCH = PACKAGE + ".SearchTrainStatus";

    public static final String TABLE_TRAIN_CHECK = "train_check";
    public static final String CLASS_TRAIN_CHECK = PACKAGE + ".TableTrainCheck";
    public static final String CLASS_TRAIN_CHECK_SEARCH = PACKAGE + ".SearchTrainCheck";
    public static final String CLASS_TRAIN_CHECK_AMEND = PACKAGE + ".TrainCheckTable";

    public static final String TABLE_TRAIN_WORK = "train_work";
    public static final String CLASS_TRAIN_WORK = PACKAGE + ".TableTrainWork";
    public static final String CLASS_TRAIN_WORK_SEARCH = PACKAGE + ".SearchTrainWork";
    public static final String CLASS_TRAIN_WORK_AMEND = PACKAGE + ".TrainWorkTable";

    public static final String TABLE_TRAIN_RESULT = "train_result";
    public static final String CLASS_TRAIN_RESULT = PACKAGE + ".TableTrainResult";
    public static final String CLASS_TRAIN_RESULT_SEARCH = PACKAGE + ".SearchTrainResult";
    public static final String CLASS_TRAIN_RESULT_AMEND = PACKAGE + ".TrainResultTable";
    public static final String TABLE_NOTICE = "notice";
    public static final String CLASS_NOTICE = PACKAGE + ".TableNotice";
}
