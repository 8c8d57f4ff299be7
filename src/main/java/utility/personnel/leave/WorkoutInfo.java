package utility.personnel.leave;

import java.util.Vector;

import layout.personnel.leave.Workout;

import manit.M;

import personnel.leave.LeaveFnc;

import utility.personnel.cbtime.ScheduleInfo;
import utility.personnel.cbtime.ShifttimeInfo;
import utility.personnel.cbtime.StampInfo;
import utility.personnel.personnel.EmpGroupInfo;
import utility.personnel.support.ZDate;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZTime;

public class WorkoutInfo {
	public static String	DATABASE_SERVER = "searchpersonnel";
	public static String 	DATABASE_NAME = "leaveonline";
	public static String	SEARCH_SERVER = "searchpersonnel";
	public static String	BL_SERVER = "blpersonnel";
	public static String	CLASS_SEARCH = "rte.search.personnel.leave.SearchWorkout";
	public static String	CLASS_BL = "rte.bl.personnel.leave.WorkoutTable";

	// Insert Workout
	public static int Insert(Workout w) {
		// The first four characters of the start date select the yearly target, so the start date
		// must have at least four characters.
		Object[] param = {DATABASE_SERVER,DATABASE_NAME,w,"I",w.getStartDate().substring(0,4)};
		return ZSearch.bl(BL_SERVER,CLASS_BL,param);
	} // Insert Workout

	// Update Workout
	public static int Update(Workout w) {
		Object[] param = {DATABASE_SERVER,DATABASE_NAME,w,"U",w.getStartDate().substring(0,4)};
		return ZSearch.bl(BL_SERVER,CLASS_BL,param);
	} // Update Workout

	// Delete Workout
	public static int Delete(Workout w) {
		Object[] param = {DATABASE_SERVER,DATABASE_NAME,w,"D",w.getStartDate().substring(0,4)};
		return ZSearch.bl(BL_SERVER,CLASS_BL,param);
	} // Delete Workout

	// Tranfer Workout
	public static int Tranfer(Workout w) {
		Object[] param = {DATABASE_SERVER,DATABASE_NAME,w,"T",w.getStartDate().substring(0,4)};
		return ZSearch.bl(BL_SERVER,CLASS_BL,param);
	} // Tranfer Workout

	// Insert Temporary Workout
	public static int InsertTemp(Workout w) {
		// Temporary records go to "tmp" plus the same four-character year.
		Object[] param = {DATABASE_SERVER,DATABASE_NAME,w,"I","tmp"+w.getStartDate().substring(0,4)};
		return ZSearch.bl(BL_SERVER,CLASS_BL,param);
	} // Insert Temporary Workout

	// Update Temporary Workout
	public static int UpdateTemp(Workout w) {
		Object[] param = {DATABASE_SERVER,DATABASE_NAME,w,"U","tmp"+w.getStartDate().substring(0,4)};
		return ZSearch.bl(BL_SERVER,CLASS_BL,param);
	} // Update Temporary Workout

	// Delete Temporary Workout
	public static int DeleteTemp(Workout w) {
		Object[] param = {DATABASE_SERVER,DATABASE_NAME,w,"D","tmp"+w.getStartDate().substring(0,4)};
		return ZSearch.bl(BL_SERVER,CLASS_BL,param);
	} // Delete Temporary Workout

	// Cancel Workout by head
	public static int CancelByHead(Workout w, String usr, String updt) {
		System.out.println("CancelByHead");
		return Cancel(searchWorkoutByHead(w.getStartDate().substring(0,4),w.getHead()),usr,updt);
	} // Cancel Workout

	// Cancel Workout Vector
	public static int Cancel(Vector vw, String usr, String updt) {
		int res = 0;
		// Only the last item's result is returned. An empty vector returns 0.
		for (int i=0;i<vw.size();i++)
			res = Cancel((Workout)vw.get(i),usr,updt);
		return res;
	} // Cancel Workout

	// Cancel Workout
	public static int Cancel(Workout w, String usr, String updt) {
			// A record in "N" is deleted outright. Any other status becomes "W" and awaits
			// approval of the cancel.
			if (w.getStatus().equals("N") == true) {
				return Delete(w);
			} else {
				w.setStatus("W");
				w.setCancelID(usr);
				return Update(w);
			} // if (w.getStatus().equals("N") == true)
	} // Cancel Workout

	// Approve Workout by head
	public static int ApproveByHead(Workout w, String usr, String updt) {
		System.out.println("ApproveByHead");
		return Approve(searchWorkoutByHead(w.getStartDate().substring(0,4),w.getHead()),usr,updt);
	} // Approve Workout

	// Approve Workout Vector
	public static int Approve(Vector vw, String usr, String updt) {
		int res = 0;
		// Only the last item's result is returned. An empty vector returns 0.
		for (int i=0;i<vw.size();i++)
			res = Approve((Workout)vw.get(i),usr,updt);
		return res;
	} // Approve Workout

	// Approve Workout
	public static int Approve(Workout w, String usr, String updt) {
		// Approving a record in "W" finalises its cancellation instead of approving it.
		if (w.getStatus().equals("W") == true) {
			return ApproveCancel(w,usr,updt);
		} else {
			w.setStatus("A");
			w.setApproveDate(updt);
			StampInfo.updateStamp(w);
			return Update(w);
		}
	} // Approve Workout

	// Approve Cancel Workout
	public static int ApproveCancel(Workout w, String usr, String updt) {
		return ApproveCancel(w, "Y", usr, updt);
	} // Approve Cancel Workout

	// Approve Cancel Workout Vector
	public static int ApproveCancel(Vector vw, String res, String usr, String updt) {
		int r = 0;
		// Only the last item's result is returned. An empty vector returns 0.
		for (int i=0;i<vw.size();i++)
			r = ApproveCancel((Workout)vw.get(i),res,usr,updt);
		return r;
	} // Approve Cancel Workout

	// Approve Cancel Workout
	public static int ApproveCancel(Workout w, String res, String usr, String updt) {
		// res Type : Y = Cancel , N = No Cancel
		if (res.equals("Y") == true) {
			w.setStatus("C");
			w.setCancelID(usr);
			w.setCancelDate(updt);
			// All three steps run even if an earlier one fails. The result is 1 only when each
			// returned 1, so on 0 some steps may already be applied.
			int ins = WorkoutCancelInfo.Insert(w);
			int del = Delete(w);
			int sta = StampInfo.updateStampFromHis(w);

			if (ins==1 && del==1 && sta==1) {
				return 1;
			} else {
				return 0;
			} // if (ins==1 && del==1 && sta==1)

		} else {
			// Any res other than "Y" restores "A" and clears the cancel fields.
			w.setStatus("A");
			w.setCancelID("");
			w.setCancelDate("");
			return Update(w);
		} // if (res.equals("Y") == true)
	} // Approve Cancel Workout

	// Search Workout
	public static Vector searchWorkout(String key, String param, String type) {
		System.out.println("WorkoutInfo.searchWorkout("+key+","+param+","+type+")");
		Object[] obj = {DATABASE_SERVER,DATABASE_NAME,key,param,type};
		return ZSearch.searchMysql(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,obj);
	} // searchWorkout

	// Search Workout
	public static Vector searchWorkout(String year) {
		// The key is "25" plus the first two characters of year. For example, "670115" gives
		// "2567", and that key is joined with the full year value.
		return searchWorkout("25"+year.substring(0,2),year);
	} // searchWorkout

	// Search Workout
	public static Vector searchWorkout(String empid, String year) {
		return searchWorkout(empid+","+year,"C","R");
	} // searchWorkout

	// Search Workout by Personnel ID
	public static Vector searchWorkoutByPerson(String empid, String status) {
		return searchWorkout(empid+","+status,"P","R");
	} // searchWorkoutByPerson

	// Search Workout by Personnel ID and Date
	public static Vector searchWorkoutByPersonAndDate(String year, String empid,
																		String date1, String date2) {
		return searchWorkout(year+","+empid+","+date1+","+date2,"Q","R");
	} // searchWorkoutByPersonAndDate

	// Search Workout by Approved Personnel ID
	public static Vector searchWorkoutByApprovePerson(String year, String approver) {
		// For this approver only, results for a second ID are appended.
		if (approver.equals("9001985"))
			return addVector(
					searchWorkout(year+",N,W,"+approver,"W","R"),
					searchWorkout(year+",N,W,"+"9000803","W","R")
			);
		else
			return searchWorkout(year+",N,W,"+approver,"W","R");
	} // searchWorkoutByApprovePerson

	// Search Workout by Status
	public static Vector searchWorkoutByStatus(String year, String status) {
		return searchWorkout(year+","+status,"S","R");
	} // searchWorkoutByStatus

	// Search Workout by Type
	public static Vector searchWorkoutByType(String year, String lt) {
		return searchWorkout(year+","+lt,"T","R");
	} // searchWorkoutByType

	// Search Workout by Head Approved
	public static Vector searchWorkoutByHead(String year, String approver) {
		return searchWorkout(year+","+approver,"H","R");
	} // searchWorkoutByHead

	// Get Workout
	public static Workout getWorkout(String sd) {
		Workout w = null;
		// Only the first match is returned. With no match, the result is null.
		Vector vw = searchWorkout("25"+sd.substring(0,2),sd);
		if (vw.size()>0) {
			w = (Workout)vw.get(0);
		} // if (vw.size()>0)
		return w;
	} // getWorkout

	// Show
	public static void show(Workout w) {
		System.out.println(
		"WORKOUT : "+w.getId()+"|"+w.getEmployeeID()+"|"+w.getOrgCode()+"|"+w.getWorkPlace()+"|"+w.getDate()+"|"+
		w.getStartDate()+"|"+w.getStartTime()+"|"+w.getEndDate()+"|"+w.getEndTime()+"|"+
		w.getDay()+"|"+w.getHour()+"|"+w.getMinute()+"|"+
		w.getDescription()+"|"+w.getHead()+"|"+w.getDelegatePerson()+"|"+w.getStatus()+"|"+w.getApproveID()+"|"+w.getApproveDate()+"|"+w.getCancelID()+"|"+w.getCancelDate()+"|"+w.getUpdusr()+"|"+w.getUpddt()
		);
	} // show

	// Search Temporary Workout
	public static Vector searchTemp() {
		return searchWorkout("tmp","A","R");
	} // searchTemp

	// Search Temporary Workout
	public static Vector searchTemp(String empid) {
		return searchWorkout("tmp"+","+empid,"C","R");
	} // searchTemp

	// Search Temporary Workout by Personnel ID
	public static Vector searchTempByPerson(String empid) {
		return searchWorkout("tmp"+","+empid,"P","R");
	} // searchTempByPerson

	/**
	 * v1 is modified in place and returned. Every element of v2 must be a Workout.
	 */
	public static Vector addVector(Vector v1, Vector v2) {
		for (int i=0;i<v2.size();i++) {
			v1.add((Workout)v2.get(i));
		}
		return v1;
	} // addVector

	/**
	 * Keeps only records in "A" or "W", in a new vector; the input is left unchanged.
	 */
	public static Vector isActive(Vector v) {
		Vector vn = new Vector();
		for (int i=0;i<v.size();i++) {
			Workout w = (Workout)v.get(i);
			if (w.getStatus().equals("A")==true || w.getStatus().equals("W")==true)
				vn.add(w);
		} // for (int i=0;i<v.size();i++)
		return vn;
	} // isActive

	public static Vector split(Vector v) {
		Vector vn = new Vector();
		Vector vw = null;
		for (int i=0;i<v.size();i++) {
			vw = split((Workout)v.get(i));
			for (int j=0;j<vw.size();j++)
				vn.add((Workout)vw.get(j));
		}
		return vn;
	} // Vector split

	public static Vector split(Workout w) {
	    System.out.println("========>> splitWorkout");
		Vector vw = new Vector();
  	    String[] time = null;
  	    show(w);
  	    
  	    // กรณี start date = end date ให้ return w โดยตรงเลย ไม่ต้อง loop
  	    if (M.cmps(w.getStartDate(),w.getEndDate())==0) {
  	        vw.add(w);
  	        return vw;
  	    }
  	    
		String id = w.getEmployeeID();
		String date = w.getStartDate();
		// Dates are compared as strings, so they must be fixed-width and ordered by year, month
		// and day. If the start is after the end, the result is an empty vector.
		while (M.cmps(date,w.getEndDate())<=0) {
			// The first six characters select the schedule period and the rest selects the day.
			String cd = date.substring(0,6);
			String cp = date.substring(6);
			String[] cw = ScheduleInfo.getScheduleByPerson(cd,id,cp);
			// กรณี ไม่มีวันที่ หรือ เป็นวันหยุด
			if (cw[0].equals("") == true || cw[2].equals("H") == true) {
				date = ZDate.nextDay(date,1);
				continue;
			} // ไม่มี schedule หรือ เป็นวันหยุด
			else {
				String roomcode = cw[3];

				String[] rt = ShifttimeInfo.getShifttime(roomcode);
				Workout in = new Workout(
					w.getId(),
					w.getEmployeeID(),
					w.getOrgCode(),
					w.getWorkPlace(),
					w.getDate(),
					w.getStartDate(),
					w.getStartTime(),
					w.getEndDate(),
					w.getEndTime(),
					w.getDay(),
					w.getHour(),
					w.getMinute(),
					w.getDescription(),
					w.getHead(),
					w.getDelegatePerson(),
					w.getStatus(),
					w.getApproveID(),
					w.getApproveDate(),
					w.getCancelID(),
					w.getCancelDate(),
					w.getUpdusr(),
					w.getUpddt());
				// Each piece is a fresh copy of w. The first day keeps the original start time and
				// ends at the shift end, rt[3]. The last day starts at the shift start, rt[2], and
				// keeps the original end. Middle days count as one full day.
				if (date.equals(w.getStartDate()) == true) {
					// เป็นวันแรกให้ end date = date และ end time เป็น end time ของ shifttime
					in.setEndDate(date);
					in.setEndTime(rt[3]);
					time = LeaveFnc.calulateTime(cw,in.getStartDate(),in.getStartTime(),in.getEndTime());
					in.setDay(Integer.parseInt(time[0]));
					in.setHour(Integer.parseInt(time[1]));
					in.setMinute(Integer.parseInt(time[2]));
				} else if (date.equals(w.getEndDate()) == true) {
					// เป็นวันสุดท้ายให้ start date = date และ start time เป็น start time ของ shifttime
					in.setStartDate(date);
					in.setStartTime(rt[2]);
					time = LeaveFnc.calulateTime(cw,in.getStartDate(),in.getStartTime(),in.getEndTime());
					in.setDay(Integer.parseInt(time[0]));
					in.setHour(Integer.parseInt(time[1]));
					in.setMinute(Integer.parseInt(time[2]));
				} else {
					// ไม่เป็นวันแรกหรือสุดท้ายให้ start date = end date = date
					in.setStartDate(date);
					in.setStartTime(rt[2]);
					in.setEndDate(date);
					in.setEndTime(rt[3]);
					in.setDay(1);
					in.setHour(0);
					in.setMinute(0);
				}
				show(in);
				vw.add(in);
				date = ZDate.nextDay(date,1);
			} // มี schedule และไม่ใช่วันหยุด
		} // while (start date<=end date)
		return vw;
  } // Vector split

	public static boolean checkWorkoutDuplicate(Workout w) {
		String sd = w.getStartDate();
		String ed = w.getEndDate();
		// Stored records in the range and the candidate are both split per day, so the overlap
		// test compares day pieces rather than whole spans.
		Vector vws = split(
			searchWorkoutByPersonAndDate(
				sd.substring(0,4),w.getEmployeeID(),sd,ed
			));
		Vector vw = split(w);
		Vector v1 = new Vector();
		Vector v2 = new Vector();
		for (int i=0;i<vws.size();i++) {
			Workout ww = (Workout)vws.get(i);
			v1.add(new String[]{
				ww.getEmployeeID(),ww.getStartDate(),ww.getEndDate(),ww.getStartTime(),ww.getEndTime()
			});
		} // for (int i=0;i<vws.size();i++)
		for (int i=0;i<vw.size();i++) {
			Workout ww = (Workout)vw.get(i);
			v2.add(new String[]{
				ww.getEmployeeID(),ww.getStartDate(),ww.getEndDate(),ww.getStartTime(),ww.getEndTime()
			});
		} // for (int i=0;i<vw.size();i++)

		return LeaveFnc.checkDuplicateDateTime(v2,v1);
	} // checkWorkoutDuplicate

	public static String[] calculateTime(
		String empid, String sd, String ed, String st, String et) {
		return calculateTime('N',empid,sd,ed,st,et);
	} // calculateTime
	
	public static String[] calculateTime(String empid, String sd, String ed) {
		return calculateTime('N',empid,sd,ed,"0000","0000");
	} // calculateTime

	public static String[] calculateTime(
		char ph, String empid, String sd, String ed, String st, String et) {
		System.out.println("calculateTime("+ph+","+empid+","+sd+","+ed+","+st+","+et+")");
		String[] rc = {"0","0","0"};

		// กรณีเวลาไม่ถูกต้อง
		if (st.trim().length() != 4 || et.trim().length() != 4) {
			System.out.println("return");
			return rc;
		}

		// Split Date Time
		Vector v = ZDate.splitDateTime(sd,ed,st,et);

		// Get Schedule and Calculate Time
		for (int i=0;i<v.size();i++) {
			String[] x = (String[])v.get(i);
			// A day with no schedule adds nothing to the totals.
			Vector vsc = ScheduleInfo.searchScheduleByPerson('A',x[0].substring(0,6),empid,x[0].substring(6));
			if (vsc.size()>0) {
				String[] sc = (String[])vsc.get(0);
					// Holidays count only when ph is not 'N'. Both shorter overloads pass 'N', so
					// they always skip holidays.
					if ((sc[2].equals("H")==false || ph!='N')) {
					String[] crc = calculateTime(sc,x[0],x[1],x[2]);
					rc[0] = M.addnum(rc[0],crc[0]);
					rc[1] = M.addnum(rc[1],crc[1]);
					rc[2] = M.addnum(rc[2],crc[2]);
				} // กรณี รายการลา ไม่เป็นวันหยุดห้ามลา และ รหัสการลาเป็นวันหยุดห้ามลา
			} // if (vsc.size()>0)
		} // for (int i=0;i<v.size();i++)
		return rc;
	} // calculateTime

	public static String[] calculateTime(String[] sce, String sd, String st, String et) {
		String[] rc = {"0","0","0"};
		String[] sx = {sce[0],sd,sd,st,et};
		String[] shift = ShifttimeInfo.getShifttime(sce[3]);
		String wt = LeaveFnc.getWorkTime(shift);
		String stt = LeaveFnc.getStampTime(shift,LeaveFnc.getStampInOut(shift,sx));

		System.out.println(wt+"  "+stt);

		// When the shift's work time does not exceed the stamped time, a whole day is counted.
		// Otherwise the time is added as hours and minutes from its HHMM form.
		if (M.cmps(wt,stt) <= 0) {
			rc[0] = M.addnum(rc[0],"1");
		} else {
			String tt = ZTime.getHHMM(stt);
			rc[1] = M.addnum(rc[1],tt.substring(0,2));
			rc[2] = M.addnum(rc[2],tt.substring(2));
		}
		// The totals are formatted using the work time returned for group "001".
		return ZDate.getFormatDateTimeMin(EmpGroupInfo.getWorkTime("001"),rc);
	} // calculateTime
} // class WorkoutInfo
