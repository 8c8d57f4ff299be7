/*
 * Static helpers that write workout-cancel records through ZSearch.bl and find them through
 * ZSearch.searchMysql, using the same server and database settings as the other leave helpers.
 * Writes key the year on the first four characters of the record's start date. Reads search by
 * year and employee ID with code "C", and getWorkout returns only the first match.
 */
package utility.personnel.leave;

import java.util.Vector;

import layout.personnel.leave.Workout;

import utility.personnel.support.ZSearch;

public class WorkoutCancelInfo {

    public static String DATABASE_SERVER = "searchpersonnel";
    public static String DATABASE_NAME = "leaveonline";
    public static String SEARCH_SERVER = "searchpersonnel";
    public static String BL_SERVER = "blpersonnel";
    public static String CLASS_SEARCH = "rte.search.personnel.leave.SearchWorkoutCancel";
    public static String CLASS_BL = "rte.bl.personnel.leave.WorkoutCancelTable";

    public static int Insert(Workout workout) {
        // The last element is the first four characters of startDate. A shorter or null startDate
        // makes this throw.
        Object[] argBL =
        {DATABASE_SERVER, DATABASE_NAME, workout, "I",
         workout.getStartDate().substring(0, 4)};
        int count = ZSearch.bl(BL_SERVER, CLASS_BL, argBL);
        return count;
    }

    public static int Update(Workout workout) {
        Object[] argBL =
        {DATABASE_SERVER, DATABASE_NAME, workout, "U",
         workout.getStartDate().substring(0, 4)};
        int count = ZSearch.bl(BL_SERVER, CLASS_BL, argBL);
        return count;
    }

    public static Vector searchWorkoutCancel(String year, String employeeID) {
        // Defaults the mode to 'L'.
        return searchWorkoutCancel('L', year, employeeID);
    }

    public static Vector searchWorkoutCancel(char mode, String year, String employeeID) {
        System.out.println("WorkoutInfo.searchWorkout");
        Object[] argSearch =
        {DATABASE_SERVER, DATABASE_NAME,
         year + "," + employeeID, "C", String.valueOf(mode)};
        Vector vec = ZSearch.searchMysql(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, argSearch);
        return vec;
    }

    public static Workout getWorkout(String employeeID){
        // the year is built from "25" and the first two digits of the ID
        Vector vec = searchWorkoutCancel("25" + employeeID.substring(0,2), employeeID);
        // Returns null when nothing matches, so callers must check for null.
        if(vec.size() > 0)
            return (Workout)vec.get(0);
        else
            return null;
    }
}
