/*
 * Asks the blservice RteDividen task whether a year qualifies, running the task remotely or
 * locally as PublicRte.isRemote decides.
 */
package utility.service;

import manit.rte.RemoteTask;
import manit.rte.Result;

import utility.rteutility.LocalTask;
import utility.rteutility.PublicRte;

public class Dividen {
    public static boolean dividenPlan(String year){
        Result rs = null;
        String task = "rte.bl.service.benefit.RteDividen";
        String servername = "blservice";
        Object[] arguments = null;
        if (PublicRte.isRemote())  rs = new RemoteTask("blservice").exec(task, year);
        else rs = LocalTask.exec(task, year);

        // Any non-zero status reads as false, so a failed call looks the same as a negative
        // answer.
        if(rs.status()==0) return (Boolean)rs.value();
        else return false;
    }
    public static boolean dividenIntervalPlan(String year){
        Result rs = null;
        String task = "rte.bl.service.benefit.RteDividen";
        String servername = "blservice";
        Object[] arguments = null;
        // Adds "D" after the year; otherwise the same as dividenPlan.
        if (PublicRte.isRemote())  rs = new RemoteTask("blservice").exec(task,new String[]{year,"D"});
        else rs = LocalTask.exec(task, new String[]{year,"D"});

        if(rs.status()==0) return (Boolean)rs.value();
        else return false;
    }
}
