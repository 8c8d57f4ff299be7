/*
 * Answers lookups of claim reference data and opens the underlying tables by name through CFile.
 * Single-key getters share one shape: a blank key yields an empty record built from that table's
 * bean. Otherwise a data request search runs and its first row is copied into a fresh record, with
 * an empty record returned when nothing is found, so callers get a record rather than null.
 * Helpers such as the consider level, queue display name and claim-office test build on these
 * getters. One getClaimUser overload scans users by name and filters by job type, priority and
 * section.
 */
package utility.claim;

import common.datarequest.ClaimtableData;
import common.datarequest.CommontableData;

import java.util.Vector;

import layout.bean.claimtable.ClaimtraineeBean;
import layout.bean.claimtable.ClaimtraineeRecord;
import layout.bean.claimtable.ClaimuserBean;
import layout.bean.claimtable.ClaimuserRecord;
import layout.bean.claimtable.CprovinceBean;
import layout.bean.claimtable.CprovinceRecord;
import layout.bean.claimtable.DoctorBean;
import layout.bean.claimtable.DoctorRecord;
import layout.bean.claimtable.HospitalBean;
import layout.bean.claimtable.HospitalRecord;
import layout.bean.claimtable.MedicalprocedureBean;
import layout.bean.claimtable.MedicalprocedureRecord;
import layout.bean.claimtable.MemoBean;
import layout.bean.claimtable.MemoRecord;
import layout.bean.claimtable.NewpensionBean;
import layout.bean.claimtable.NewpensionRecord;
import layout.bean.claimtable.PendingBean;
import layout.bean.claimtable.PendingRecord;
import layout.bean.claimtable.PvpensionBean;
import layout.bean.claimtable.PvpensionRecord;
import layout.bean.claimtable.SectionBean;
import layout.bean.claimtable.SectionRecord;
import layout.bean.claimtable.TeamuserBean;
import layout.bean.claimtable.TeamuserRecord;
import layout.bean.commontable.BrafileBean;
import layout.bean.commontable.BrafileRecord;
import layout.claim.claim.Rcprovince;

import manit.Layout;
import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.cfile.XTempList;

public class Table {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Search front ends for the getters: clmData for claim-table searches and comData for the
	 * branch file; each Table builds its own pair.
	 */
	ClaimtableData clmData = new ClaimtableData();
	CommontableData comData = new CommontableData();

	public Table() {
	}

	/**
	 * Each file opener passes a name@database string to CFile.opens; no handle is kept on the
	 * Table, so every call goes back to CFile.
	 */
	public Mrecord braFile()throws Exception{
  		return CFile.opens("brafile@commontable");
	}

	/**
	 * Returns the first brafile row for the branch, or an empty brafile record when the search
	 * yields no rows.
	 */
	public Record getBraFileByBranchCode(String branchCode) throws Exception{
		
		if(branchCode.trim().length() == 0 )
			BrafileRecord.getRecord(BrafileBean.newInstance());
		XTempList braFile = comData.getBrafileByBranch(branchCode);
		if(braFile.recordSize() > 0 && braFile.first())
			return braFile.getRecord(BrafileRecord.getRecord(BrafileBean.newInstance()));
		else{
			Record r = BrafileRecord.getRecord(BrafileBean.newInstance());
			return r;
		}
	}

	/**
	 * For an unknown branch the name is read from the empty brafile record.
	 */
	public String getBranchName(String branchCode) throws Exception{
		return getBraFileByBranchCode(branchCode).get("branchName");
	}

	public Mrecord claimuserFile()throws Exception{
	    	Mrecord userFile = CFile.opens("claimuser@claimtable");
	    	return userFile;
	}

	public Mrecord hospuserFile()throws Exception{
	    	Mrecord userFile = CFile.opens("hospuser@claimtable");
	    	return userFile;
	}

	public Mrecord headcontrolFile()throws Exception{
	    	Mrecord headFile = CFile.opens("headcontrol@claimtable");
	    	return headFile;
	}

	public Mrecord claimtraineeFile()throws Exception{
	    	Mrecord userFile = CFile.opens("claimtrainee@claimtable");
	    	return userFile;
	}

	/**
	 * Both the blank-ID and not-found paths return an empty claimuser record that carries the
	 * given employeeID, with senior and manager preset by M.clears('0',7). Callers such as
	 * getConsiderLevel can therefore compare those fields without a null check.
	 */
	public Record getClaimUser(String employeeID) throws Exception{
		System.out.println("Table.getClaimUser "+employeeID);
		if(employeeID.trim().length() == 0){
			Record r = ClaimuserRecord.getRecord(ClaimuserBean.newInstance());
			r.set("employeeID",employeeID);
			r.set("senior", M.clears('0',7) );
			r.set("manager", M.clears('0',7) );
			return r;
		}
		XTempList user = clmData.searchClaimUser(employeeID);
		System.out.println("Table.getClaimUser user.recordSize()"+user.recordSize());	
		// Only the first matching row is used, even if the search returns several.
		if(user.recordSize() > 0 && user.first())
		return user.getRecord(ClaimuserRecord.getRecord(ClaimuserBean.newInstance()));
		else{
			Record r = ClaimuserRecord.getRecord(ClaimuserBean.newInstance());
			r.set("employeeID",employeeID);
			r.set("senior",M.clears('0',7) );
			r.set("manager", M.clears('0',7) );
			return r;
		}
	}

	public Record getClaimTrainee(String employeeID) throws Exception{
		if(employeeID.trim().length() == 0)
			return ClaimtraineeRecord.getRecord(ClaimtraineeBean.newInstance());

		XTempList usr  = clmData.searchClaimtraineeByKey0(employeeID);
		if(usr.recordSize() > 0 && usr.first()){
			return usr.getRecord(ClaimtraineeRecord.getRecord(ClaimtraineeBean.newInstance()));
		}
		else{
			Record r= ClaimtraineeRecord.getRecord(ClaimtraineeBean.newInstance());
			return r;
		}
	}

	/**
	 * Works on a file the caller has opened instead of running a search. When equal(employeeID)
	 * does not find the user, the buffer goes through set(' '). preName is rewritten in that
	 * buffer itself before the copy is returned, so the caller's file buffer changes as well.
	 */
	public Record getClaimUser(String employeeID, Mrecord userFile) throws Exception{
		if(!userFile.equal(employeeID))
			userFile.set(' ');
		userFile.set("preName", CM.getPreName(userFile.get("preName")));
		return userFile.copy();
	}

	/**
	 * Grades who may consider a claim. An employeeID passing M.itis with '0' gives B without any
	 * lookup. When CM.isControlHQ rejects the section and the priority (through M.ctoi) is below
	 * 8, the result is M if the user is their own senior and manager, S if only senior, and C
	 * otherwise. Every other case gives A. Example: priority 5 with senior equal to the ID and a
	 * different manager gives S, while priority 9 gives A.
	 */
	public String getConsiderLevel(String sectionCode, String employeeID)throws Exception{
		if(M.itis(employeeID, '0'))return "B";
                
                Record r = getClaimUser(employeeID);
		if( !CM.isControlHQ(sectionCode) && M.ctoi(r.get("priority")) < 8){
			if(employeeID.compareTo(r.get("senior"))==0)
				return employeeID.compareTo(r.get("manager"))==0 ? "M" : "S";
			return "C";
		}
		else
			return "A";
	}

	public Mrecord sectionFile()throws Exception{
	    	Mrecord secFile = CFile.opens("section@claimtable");
	    	return secFile;
	}

	public Record getSection(String sectionCode) throws Exception{
		if(sectionCode.trim().length() == 0)
			return SectionRecord.getRecord(SectionBean.newInstance());
		XTempList sec = clmData.searchSectionByCode(sectionCode);
		if(sec.recordSize() > 0 && sec.first())
			return sec.getRecord(SectionRecord.getRecord(SectionBean.newInstance()));
		else{
			Record r = SectionRecord.getRecord(SectionBean.newInstance());
			return r;
		}
	}

	/**
	 * Picks one section row for a branch by the first character of typeBranch: 1 wants a branch
	 * section and 2 a claim office. 3, also the default when typeBranch is blank, wants a claim
	 * office and falls back to a branch section.
	 */
	public Record getSectionByBranchCode(String branchCode, String typeBranch)throws Exception{
		if(typeBranch.trim().length() == 0)
			typeBranch = "3";
		Record rClaimOffice = null;
		Record rBranch = null;
		XTempList sec = clmData.searchSectionByKey2(branchCode);

		// CM.isBranchSection on regionCode decides the kind of each row; when several rows share a
		// kind, later ones overwrite earlier ones, so the last of each kind wins.
		for(boolean st = sec.first() ; st ; st = sec.next()){
			if(CM.isBranchSection(sec.get("regionCode")))
				 rBranch = sec.getRecord(SectionRecord.getRecord(SectionBean.newInstance()));
			if(!CM.isBranchSection(sec.get("regionCode")))
				 rClaimOffice = sec.getRecord(SectionRecord.getRecord(SectionBean.newInstance()));
		}

		// Example: typeBranch 1 with only a claim-office row finds no match here and drops to the
		// fallback below, as does any other leading character.
		if(typeBranch.charAt(0) == '3' ){
			if(rClaimOffice != null)
				return rClaimOffice;
			else if(rBranch != null)
				return rBranch;
		}
		else if(typeBranch.charAt(0) == '1' && rBranch != null)
			return rBranch;
		else if(typeBranch.charAt(0) == '2' && rClaimOffice != null)
			return rClaimOffice;

		// Fallback: the list's record is reinitialised and given only branchCode; it is returned
		// when the search had rows, otherwise a fresh empty section record is.
		sec.initRecord();
		sec.set("branchCode", branchCode);
		if (sec.recordSize() > 0){
			return sec.getRecord(SectionRecord.getRecord(SectionBean.newInstance()));
		}
		else
		{
			return SectionRecord.getRecord(SectionBean.newInstance());
		}
	}

	/**
	 * Asks for the claim-office choice and tests regionCode with indexOf in the string 45. A code
	 * of 4 or 5 gives true and 3 gives false; an empty code also gives true, because indexOf finds
	 * an empty string at 0.
	 */
	public boolean isClaimOfficeByBranchCode(String branchCode) throws Exception{
		Record r = getSectionByBranchCode(branchCode,"2");
		if("45".indexOf(r.get("regionCode")) >= 0)
			return true;
		else
			return false;
	}

	public Mrecord hospitalFile()throws Exception{
	    	Mrecord hospFile = CFile.opens("hospital@claimtable");
	    	return hospFile;
	}

	public Record getHospitalByCode(String hospCode) throws Exception{
		if(hospCode.trim().length() == 0)
			return HospitalRecord.getRecord(HospitalBean.newInstance());

		XTempList hos = clmData.searchHospitalByKey0(hospCode);
		System.out.println("getHospitalByCode hos="+hos.recordSize());
		if(hos.recordSize() > 0 && hos.first())
			return hos.getRecord(HospitalRecord.getRecord(HospitalBean.newInstance()));
		else{
			Record r = HospitalRecord.getRecord(HospitalBean.newInstance());
			return r;
		}
	}

	public Mrecord icd10File()throws Exception{
		return CFile.opens("icd10@claimtable");
	}

	/**
	 * Unlike the other getters there is no blank-key shortcut and no bean. The search always runs,
	 * and the first row is copied into a Record whose text-field layout is declared inline here.
	 * When the list has no first row, the empty record with that layout is returned.
	 */
	public Record getIcd10ByCode(String code) throws Exception{
		XTempList data = clmData.searchIcd10(code);
		Record rc = new Record();
		Layout layout = new Layout();
		layout.field("code", 'T', 6, 0);
		layout.field("detail1", 'T', 50, 0);
		layout.field("detail2", 'T', 50, 0);
		layout.field("illnessCode", 'T', 1, 0);
		layout.field("rangeOfStay", 'T', 3, 0);

		layout.field("isIcd10", 'T', 1, 0);
		layout.field("keyWord", 'T', 20, 0);

		layout.field("simpleDisease", 'T', 1, 0);
		layout.field("deadlyDisease", 'T', 1, 0);
		layout.field("specialDisease", 'T', 1, 0);
		rc.setLayout(layout);
		rc.setBuffer();
		if(!data.first())
			return rc;
		else
			return data.getRecord(rc);
	}

	public Mrecord cprovinceFile()throws Exception{
		return CFile.opens("cprovince@claimtable");
	}

	/**
	 * A found province is copied into an Rcprovince, while blank and unknown codes get a record
	 * built from CprovinceBean, so the two paths build their records differently.
	 */
	public Record getProvinceByCode(String code) throws Exception{
		if(code.trim().length() == 0)
			return CprovinceRecord.getRecord(CprovinceBean.newInstance());

		XTempList cprov = clmData.searchCprovinceByKey0(code);
		if(cprov.recordSize() > 0 && cprov.first())
			return cprov.getRecord(new Rcprovince());
		else{
			Record r = CprovinceRecord.getRecord(CprovinceBean.newInstance());
			return r;
		}
	}

	public Mrecord doctorFile() throws Exception{
		return CFile.opens("doctor@claimtable");
	}

	public Record getDoctorByCode(String code) throws Exception{
		if(code.trim().length() == 0)
			return DoctorRecord.getRecord(DoctorBean.newInstance());
		XTempList doc =  clmData.searchDoctorByKey0(code);
		if(doc.recordSize() > 0 && doc.first())
			return doc.getRecord(DoctorRecord.getRecord(DoctorBean.newInstance()));
		else{
			Record r = DoctorRecord.getRecord(DoctorBean.newInstance());
			return r;
		}
	}

	public Mrecord memoFile() throws Exception{
	    	Mrecord memoFile = CFile.opens("memo@claimtable");
	    	return memoFile;
	}

	public Record getMemoByCode(String code) throws Exception{
		if(code.trim().length() == 0)
			return MemoRecord.getRecord(MemoBean.newInstance());
		XTempList memo = clmData.searchMemoByCode(code);
		if(memo.recordSize() > 0 && memo.first()){
			return memo.getRecord(MemoRecord.getRecord(MemoBean.newInstance()));
		}
		else{
			Record r = MemoRecord.getRecord(MemoBean.newInstance());
			return r;
		}
	}

	public Mrecord medicalProcedureFile()throws Exception{
		Mrecord mpFile = CFile.opens("medicalprocedure@claimtable");
		return mpFile;
	}

	public Record getMedicalProcedureByCode(String code) throws Exception{
		if(code.trim().length() == 0)
			return MedicalprocedureRecord.getRecord(MedicalprocedureBean.newInstance());
		XTempList med = clmData.searchMedicalprocedureByKey0(code);
		if(med.recordSize() > 0 && med.first())
			return med.getRecord(MedicalprocedureRecord.getRecord(MedicalprocedureBean.newInstance()));
		else{
			Record r = MedicalprocedureRecord.getRecord(MedicalprocedureBean.newInstance());
			return r;
		}
	}

	/**
	 * Lists claim users that match a name and filters. A non-blank firstName drives a key1 search,
	 * and lastName, if given, only filters; otherwise a key2 search runs on lastName. A row whose
	 * trimmed name is at least as long as the query must pass M.match over that many characters.
	 * The first such row that fails ends the whole scan. Matching rows are added as whole records.
	 */
	public Vector getClaimUser(String firstName, String lastName,
						String jobTypeAll, String priority, String sectionCode) throws Exception{
		Vector vdata = new Vector();
		int fstlen = firstName.trim().length();
		int lstlen = lastName.trim().length();
		int len = 0;
		String jobType = "";
System.out.println("Table.getClaimUser() "+
	"firstName = "+firstName+
	" lastName = "+lastName+
	" jobTypeAll = "+jobTypeAll+
	" priority = "+priority+
	" sectionCode = "+sectionCode
);
		if(!firstName.trim().equals("")){

			XTempList clmFile = clmData.searchClaimuserEqualGreatByKey1(firstName);
System.out.println("Table.getClaimUser() claimuser by firstName = "+firstName+" size = "+clmFile.recordSize());
			for(boolean st = clmFile.first(); st; st = clmFile.next()){
				// Rows whose trimmed first name is shorter than the query are skipped without
				// ending the scan.
				if(clmFile.get("firstName").trim().length() >= fstlen ){
					if(M.match(fstlen, clmFile.get("firstName"), 0, firstName, 0)){
						if(!lastName.trim().equals("")){
							len = clmFile.get("lastName").trim().length();
							if(len >= lstlen && M.match(lstlen, clmFile.get("lastName"), 0, lastName, 0)) {
								// jobTypeAll is read one character at a time, and n holds the
								// count before this row, so the loop stops once this row is added.
								// A row matching several job types is therefore added once.
								// Example: jobTypeAll 12 against a row of jobType 2 whose priority
								// and section pass: i=0 fails, and i=1 adds the row and ends the
								// loop.
								for(int i =0, n = vdata.size();i<jobTypeAll.length() && vdata.size() == n;i++){
									jobType = jobTypeAll.substring(i,i+1);
									// A job type character of 0 accepts any job type; any other
									// character must equal the row's jobType.
									if(jobType.compareTo("0") != 0
																	&& jobType.compareTo(clmFile.get("jobType")) == 0 ){
										// A priority that M.cmps finds different from 0 must equal
										// the row's priority; otherwise priority is not checked.
										if(M.cmps(priority,"0") != 0 && priority.compareTo(clmFile.get("priority")) == 0){
											// Section 00 accepts every section, and any other code
											// must equal the row's sectionCode; && binds tighter
											// than ||, so the test reads as (not 00 and equal) or
											// 00.
											if(sectionCode.compareTo("00") != 0 &&
												sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
												sectionCode.compareTo("00") == 0){
													vdata.add(clmFile.getRecord());
											}
										}
										else if(M.cmps(priority,"0") == 0) {
												if(sectionCode.compareTo("00") != 0 &&
													sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
													sectionCode.compareTo("00") == 0) {
														vdata.add(clmFile.getRecord());
												}
										}
									}
									else if(jobType.compareTo("0") == 0){
										if(M.cmps(priority,"0") != 0 && priority.compareTo(clmFile.get("priority")) == 0){
											if(sectionCode.compareTo("00") != 0 &&
												sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
												sectionCode.compareTo("00") == 0)
												vdata.add(clmFile.getRecord());
										}
										else if(M.cmps(priority,"0") == 0) {
												if(sectionCode.compareTo("00") != 0 &&
													sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
													sectionCode.compareTo("00") == 0)
														vdata.add(clmFile.getRecord());
										}
									}
								}
							}

						}
						else{
							// With no last name given, the same job type, priority and section
							// filters apply to every first-name match.
							for(int i =0, n = vdata.size();i<jobTypeAll.length() && vdata.size() == n;i++){
								jobType = jobTypeAll.substring(i,i+1);
								if(jobType.compareTo("0") != 0
																&& jobType.compareTo(clmFile.get("jobType")) == 0 ){
									if(M.cmps(priority,"0") != 0 && priority.compareTo(clmFile.get("priority")) == 0){
										if(sectionCode.compareTo("00") != 0 &&
											sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
											sectionCode.compareTo("00") == 0){
												vdata.add(clmFile.getRecord());
										}
									}
									else if(M.cmps(priority,"0") == 0) {
											if(sectionCode.compareTo("00") != 0 &&
												sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
												sectionCode.compareTo("00") == 0) {
													vdata.add(clmFile.getRecord());
											}
									}
								}
								else if(jobType.compareTo("0") == 0){
									if(M.cmps(priority,"0") != 0 && priority.compareTo(clmFile.get("priority")) == 0){
										if(sectionCode.compareTo("00") != 0 &&
											sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
											sectionCode.compareTo("00") == 0)
											vdata.add(clmFile.getRecord());
									}
									else if(M.cmps(priority,"0") == 0) {
											if(sectionCode.compareTo("00") != 0 &&
												sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
												sectionCode.compareTo("00") == 0)
													vdata.add(clmFile.getRecord());
									}
								}
							}
						}
					}
					else
						break;
				}
			}
		}
		else{
			// Blank firstName: search by key2 on lastName, with the same length test, M.match test
			// and filters.
			XTempList clmFile = clmData.searchClaimuserEqualGreatByKey2(lastName);
System.out.println("Table.getClaimUser() claimuser by lastName = "+lastName+" size = "+clmFile.recordSize());
			for(boolean st = clmFile.first(); st; st = clmFile.next()){
				if(clmFile.get("lastName").trim().length() >= lstlen){
					if(M.match(lstlen, clmFile.get("lastName"), 0, lastName, 0)) {
						for(int i =0, n = vdata.size();i<jobTypeAll.length() && vdata.size() == n;i++){
							jobType = jobTypeAll.substring(i,i+1);
							if(jobType.compareTo("0") != 0
															&& jobType.compareTo(clmFile.get("jobType")) == 0 ){
								if(M.cmps(priority,"0") != 0 && priority.compareTo(clmFile.get("priority")) == 0){
									if(sectionCode.compareTo("00") != 0 &&
										sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
										sectionCode.compareTo("00") == 0){
											vdata.add(clmFile.getRecord());
									}
								}
								else if(M.cmps(priority,"0") == 0) {
									if(sectionCode.compareTo("00") != 0 &&
										sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
										sectionCode.compareTo("00") == 0){
											vdata.add(clmFile.getRecord());
									}
								}
							}
							else if(jobType.compareTo("0") == 0){
								if(M.cmps(priority,"0") != 0 && priority.compareTo(clmFile.get("priority")) == 0){
									if(sectionCode.compareTo("00") != 0 &&
										sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
										sectionCode.compareTo("00") == 0){
											vdata.add(clmFile.getRecord());
									}
								}
								else if(M.cmps(priority,"0") == 0) {
									if(sectionCode.compareTo("00") != 0 &&
										sectionCode.compareTo(clmFile.get("sectionCode")) == 0 ||
										sectionCode.compareTo("00") == 0){
											vdata.add(clmFile.getRecord());
									}
								}
							}
						}
					}
					else break;
				}
			}
		}
		return vdata;
	}

	/**
	 * A user record with a non-blank employeeID gives the CM.getPreName prefix plus first and last
	 * name. Otherwise, when the first five characters pass M.itis with '0', characters 5 and 6 are
	 * looked up as a section code and its sectionName is returned. Anything else gives an empty
	 * string, and an ID too short for these substrings throws StringIndexOutOfBoundsException.
	 */
	public String getQueueUserName(String employeeID) throws Exception{
		Record r = getClaimUser(employeeID);
		if(r.get("employeeID").trim().length() > 0){
			return CM.getPreName(r.get("preName")).trim()+r.get("firstName").trim()+" "+r.get("lastName").trim();
		}
		else if(M.itis(employeeID.substring(0,5),'0'))	{
			r = getSection(employeeID.substring(5,7));
			if(r.get("sectionCode").trim().length() > 0){
				return r.get("sectionName");
			}
		}
		return "";
	}

	/**
	 * Same result shape, but names are read from userFile, whose buffer getClaimUser(String,
	 * Mrecord) has just positioned on the user or passed through set(' ').
	 */
	public String getQueueUserName(String employeeID, Mrecord userFile) throws Exception{
		Record r = getClaimUser(employeeID, userFile);
		if(r.get("employeeID").trim().length() > 0){
			return CM.getPreName(userFile.get("preName")).trim()
					+userFile.get("firstName").trim()+" "+userFile.get("lastName").trim();
		}
		else if(M.itis(employeeID.substring(0,5),'0'))	{
			r = getSection(employeeID.substring(5,7));
			if(r.get("sectionCode").trim().length() > 0){
				return r.get("sectionName");
			}
		}
		return "";
	}

	/**
	 * The pension, pending and team-user getters keyed by year, plan code, pending code and
	 * manager ID follow the shared pattern.
	 */
	public Record getPvPensionRecord(String year) throws Exception{
		if(year.trim().length() == 0)
			return PvpensionRecord.getRecord( PvpensionBean.newInstance());
                
                XTempList pv = clmData.searchPvpensionByKey0(year);
		if( pv.recordSize() > 0 && pv.first()){
			return pv.getRecord(PvpensionRecord.getRecord(PvpensionBean.newInstance()));
		}
		else{
			Record r = PvpensionRecord.getRecord(PvpensionBean.newInstance());
			return r;
		}
	}

	public Record getNewPensionRecord(String planCode) throws Exception{
		if(planCode.trim().length() == 0)
			return NewpensionRecord.getRecord( NewpensionBean.newInstance());
		XTempList pension = clmData.searchNewpensionByKey0(planCode);
		if(pension.recordSize() > 0 && pension.first()){
			return pension.getRecord(NewpensionRecord.getRecord(NewpensionBean.newInstance()));
		}
		else{
			Record r = NewpensionRecord.getRecord(NewpensionBean.newInstance());
			return r;
		}
	}

	public Record getPendingRecord(String pendCode) throws Exception{
		if(pendCode.trim().length() == 0)
			return PendingRecord.getRecord( PendingBean.newInstance());
		XTempList file = clmData.searchPendingByKey0(pendCode);
		if(file.recordSize() > 0 && file.first()){
			return file.getRecord(PendingRecord.getRecord(PendingBean.newInstance()));
		}
		else{
			Record r = PendingRecord.getRecord(PendingBean.newInstance());
			return r;
		}
	}

	/**
	 * Only the first row of the search comes back, however many the manager has.
	 */
	public Record getTeamUser(String managerID) throws Exception{
		if(managerID.trim().length() == 0)
			return TeamuserRecord.getRecord( TeamuserBean.newInstance());
		XTempList file = clmData.searchTeamuserByKey0(managerID);
		if(file.recordSize() > 0 && file.first()){
			return file.getRecord(TeamuserRecord.getRecord(TeamuserBean.newInstance()));
		}
		else{
			Record r = TeamuserRecord.getRecord(TeamuserBean.newInstance());
			return r;
		}


	}

}
