/*
 * Looks up employee records through a search RTE, choosing at call time between a remote passage
 * through the "blservice" task and a local LocalTask call. callSearchRte is the common path to the
 * RTE and turns any non-zero status into an exception. The lookup methods catch that exception and
 * fall back to empty results. getUserName builds a display name from fixed positions of a record,
 * and getHumanPosition maps a position code to a level and title from a fixed table.
 */
package utility.service;

import java.util.Vector;

import manit.M;
import manit.rte.RemoteTask;
import manit.rte.Result;

import utility.rteutility.LocalTask;
import utility.rteutility.PublicRte;

public class EmployeeInfo {

    public static String[] searchEmployeeInfo(String employeeId, boolean bl) {
        try {
            boolean remote = PublicRte.isRemote();
            System.out.println("EmployeeInfo..." + employeeId + " remote =" + remote);

            String rteName = "rte.search.service.SearchEmployeeInfo";
            String rteQue = "searchservice";
            // The employee id is sent as a one-element array, and the reply value is cast to a
            // Vector. When it has elements, the first one is returned as the record. A reply value
            // that is not a Vector, or a failed request, lands in the catch below.
            Vector employeeInfo = (Vector) callSearchRte(rteName, rteQue, new String[] { employeeId }, remote).value();

            System.out.println("employeeInfo.size() :" + employeeInfo.size());

            if (employeeInfo.isEmpty()) {
                // An empty reply yields a fifteen-element record that holds only the id at index
                // 0, so callers can index it without a length check.
                return new String[] { employeeId, "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
            } else {
                return (String[]) employeeInfo.elementAt(0);
            }
        } catch (Exception e) {
            System.out.println("Error employeeID =" + employeeId);
            e.printStackTrace(System.out);
            // Failures return the same fifteen-element placeholder, so callers cannot tell an
            // error from an unknown id.
            return new String[] { employeeId, "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        }
    }

    public static Vector searchEmployeeInfoByName(String firstname, String lastname, boolean bl) {
        try {
            boolean remote = PublicRte.isRemote();
            String rteName = "rte.search.service.SearchEmployeeInfo";
            String rteQue = "searchservice";
            // Uses the same RTE and queue as the id lookup. The request differs only by its
            // three-element shape, with a leading "1" ahead of first and last name.
            Vector employeeInfo = (Vector) callSearchRte(rteName, rteQue, new String[] { "1", firstname, lastname },
                    remote).value();

            return employeeInfo;
        } catch (Exception e) {
            // Any failure returns an empty Vector, the same as a search with no match.
            return new Vector();
        }
    }

    public static Result callSearchRte(String rteName, String rteQue, Object value, boolean remote) throws Exception {
        // The remote argument is overwritten, so the route always follows PublicRte.isRemote() at
        // call time.
        remote = PublicRte.isRemote();	
        System.out.println("callSearchRte..." + rteName + " " + rteQue + " remote =" + remote);
        Result result = null;
        if (remote) {
            String rtePass = "rte.PassageResult";
            RemoteTask task = new RemoteTask("blservice");

            // Remote calls go to the passage RTE, which receives the queue and the target RTE name
            // together with the request value.
            result = task.exec(rtePass, new Object[] { rteQue, rteName, value });
        } else {
            result = LocalTask.exec(rteName, value);
        }
        // Only status 0 returns. Status 1 and 2 are reported as application errors, -1 as a system
        // error and any other value as unknown, each with the result value's text in the message.
        switch (result.status()) {
        case 0:
            System.out.println("Request: " + rteName + " success..");
            return result;
        case 1:
        case 2:
            throw new Exception(rteName + ":: Application error\n" + result.value().toString());
        case -1:
            throw new Exception(rteName + ":: System error\n" + result.value().toString());
        default:
            throw new Exception(rteName + ":: Unknown error\n" + result.value().toString());
        }
    }

    public static String[] getHumanPosition(String position) {
        String[][] positionInfo = { { "15", "M4", "ผู้จัดการสายงานอาวุโส" }, { "14", "M3", "ผู้จัดการสายงาน" },
                { "13", "M2", "ผู้จัดการอาวุโส" }, { "12", "M1", "ผู้จัดการ" }, { "11", "P4", "เจ้าหน้าที่ระดับ P4" },
                { "10", "P3", "เจ้าหน้าที่ระดับ P3" }, { "9", "P2", "เจ้าหน้าที่ระดับ P2" }, { "8", "P1", "เจ้าหน้าที่ระดับ P1" }, };

        // The first two characters are dropped before each row's column 0 is tested with M.cmps,
        // so "XX12" leaves "12" for the test. A position shorter than two characters throws.
        String job = position.substring(2);

        for (int i = 0; i < positionInfo.length; i++) {
            if (M.cmps(job, positionInfo[i][0]) == 0) {
                return new String[] { positionInfo[i][1], positionInfo[i][2] };
            }
        }
        // When no row matches, the result is two empty strings rather than null.
        return new String[] { "", "" };
    }

    public static String getUserName(String employeeId) {
        String[] employeeInfo = searchEmployeeInfo(employeeId, true);
        // Indices 5 and 6 are joined directly and index 7 follows two spaces; for the placeholder
        // record this gives just "  ".
        return employeeInfo[5] + employeeInfo[6] + "  " + employeeInfo[7];
    }

}
