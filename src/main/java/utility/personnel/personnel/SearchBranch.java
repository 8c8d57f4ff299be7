/*
 * Scans the branch table "brafile@commontable" once, during construction, and keeps the matching
 * rows for getBranch. checkOption runs first and sets the fields isBranchActive filters by. By
 * default only current branches pass, "T=A" lets all pass, and a D=, M= or Y= entry keeps branches
 * open during that period. Rows are returned as raw bytes for output "R", otherwise as String
 * arrays from getValue.
 */
package utility.personnel.personnel;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class SearchBranch {
	public static String SCHEMA = "brafile@commontable";
	boolean checkactive=true; 

	String sdate = "";
	String edate = "";
	Vector vResult = new Vector();

	/**
	 * checkOption must run before searchProcess, because the scan reads the filter fields it sets.
	 */
	public SearchBranch(String keyword, String search_type, String output, String option) {
		checkOption(option);
		vResult = searchProcess(keyword, search_type, output);
	}

	/**
	 * With no option the current-branch filter applies.
	 */
	public SearchBranch(String keyword, String search_type, String output) {
		vResult = searchProcess(keyword, search_type, output);
	}

	/**
	 * The keyword is split on commas. C, N, M and L use keys[0], and T needs "from,to". Any
	 * exception ends the scan and is printed, and the rows gathered so far are returned.
	 */
	public Vector searchProcess(String keyword, String search_type, String output) {
		Vector v_return = new Vector();
		String keys[] = keyword.split(",");
		try {
			Mrecord repbra = CFile.opens(SCHEMA);
			boolean rc = repbra.first();
			// Only the A, C and N scans apply isBranchActive; the M, L and T range scans return
			// every branch in range, and an unknown type returns an empty Vector.
			if (search_type.equals("A")) {
				for (; rc; rc = repbra.next()) {
					if(isBranchActive(repbra.copy())){
						if (output.equals("R")) {
							v_return.add(repbra.copy().getBytes());
						} else {
							String[] value = getValue(output, repbra.copy());
							v_return.add(value);
						}
					}
				}
			} else if (search_type.equals("C")) {
				if (repbra.equal(keys[0])) {
					if(isBranchActive(repbra.copy())){
						if (output.equals("R")) {
							v_return.add(repbra.copy().getBytes());
						} else {
							String[] value = getValue(output, repbra.copy());
							v_return.add(value);
						}
					}
				}
			} else if (search_type.equals("N")) {
				// The scan opens on key 1 and keeps rows whose branchName contains keys[0]
				// anywhere.
				for (rc = repbra.start(1); rc; rc = repbra.next()) {
					if(isBranchActive(repbra.copy())){
						if (repbra.get("branchName").indexOf(keys[0]) > -1) {
							if (output.equals("R")) {
								v_return.add(repbra.copy().getBytes());
							} else {
								String[] value = getValue(output, repbra.copy());
								v_return.add(value);
							}
						}
					}
				}
			} else if (search_type.equals("M")) {
				for (rc = repbra.equalGreat(keys[0]); rc && M.cmps(repbra.get("branch"), keys[0]) >= 0; rc = repbra.next()) {
					if (output.equals("R")) {
						v_return.add(repbra.copy().getBytes());
					} else {
						String[] value = getValue(output, repbra.copy());
						v_return.add(value);
					}
				}
			} else if (search_type.equals("L")) {
				// Reads from the first row and stops at the first branch code above keys[0].
				for (; rc && M.cmps(repbra.get("branch"), keys[0]) <= 0; rc = repbra.next()) {
					if (output.equals("R")) {
						v_return.add(repbra.copy().getBytes());
					} else {
						String[] value = getValue(output, repbra.copy());
						v_return.add(value);
					}
				}
			} else if (search_type.equals("T")) {
				// Inclusive range: "B10,B20" returns codes from B10 through B20; a keyword without
				// a comma fails on keys[1] and returns an empty Vector.
				for (rc = repbra.equalGreat(keys[0]); rc && M.cmps(repbra.get("branch"), keys[0]) >= 0 && M.cmps(repbra.get("branch"), keys[1]) <= 0; rc = repbra.next()) {
					if (output.equals("R")) {
						v_return.add(repbra.copy().getBytes());
					} else {
						String[] value = getValue(output, repbra.copy());
						v_return.add(value);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v_return;
	}

	/**
	 * Output "A" gives eleven fields and "B" code and name; any other code returns null, which
	 * searchProcess adds to its result as a null entry.
	 */
	public String[] getValue(String output, Record repbra) {
		String[] value = null;
		if (output.equals("A")) {
			value = new String[] { repbra.get("branch"), repbra.get("branchName"),
					repbra.get("provinceCode"), repbra.get("address1"), repbra.get("address2"),
					repbra.get("phoneNo"), repbra.get("group"), repbra.get("opened"),
					repbra.get("openDate"), repbra.get("closedDate"), repbra.get("mainBranch") };
		} else if (output.equals("B")) {
			value = new String[] { repbra.get("branch"), repbra.get("branchName") };
		}
		return value;
	}
	
	/**
	 * Entries are comma-separated and a later date entry overrides an earlier one; "M=X" sets X01
	 * to X31 and "Y=X" X0101 to X1231. Any entry other than "T=A" shorter than two characters
	 * throws StringIndexOutOfBoundsException, so an empty option string fails.
	 */
	public void checkOption(String option){
		String[] opt = option.split(",");
		for(int i=0;i<opt.length;i++){
			if(opt[i].equals("T=A"))
				checkactive=false;
			else if(opt[i].substring(0,2).equals("D=")){
				sdate=opt[i].substring(2);
				edate=opt[i].substring(2);
			}else if(opt[i].substring(0,2).equals("M=")){
				sdate=opt[i].substring(2)+"01";
				edate=opt[i].substring(2)+"31";
			}else if(opt[i].substring(0,2).equals("Y=")){
				sdate=opt[i].substring(2)+"0101";
				edate=opt[i].substring(2)+"1231";
			}
		}
		System.out.println("SDATE==="+sdate+"   EDATE==="+edate+"    CHK ACT==="+checkactive);
	}
	
	public boolean isBranchActive(Record repbra){
		if(!checkactive){	//Every branch: no active/inactive check
			return true;
		}else{
			if(sdate.equals("")){	//Current branch: no SDATE/EDATE given
				// An empty opened field counts as open; an empty group field counts as inactive.
				if(!repbra.get("opened").startsWith("N") && (repbra.get("group").startsWith("P") || repbra.get("group").startsWith("M")))
					return true;
			}else{	//Period branch: check against SDATE/EDATE
				// A branch passes when its life overlaps the window: closed on or after sdate or
				// never closed ("00000000"), and opened on or before edate.
				if((M.cmps(repbra.get("closedDate"),sdate)>=0 || repbra.get("closedDate").equals("00000000")) && M.cmps(repbra.get("openDate"),edate)<=0)
					return true;
			}
		}			
		return false;
	}

	public Vector getBranch() {
		return vResult;
	}

	/**
	 * Needs args[0]; the result is discarded, so only the dates printed by checkOption show.
	 */
	public static void main(String[] args) {
		new SearchBranch("", "A", "B", "M="+args[0]);
	}
}
