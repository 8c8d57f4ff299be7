/*
 * Decides whether a sales person's current position, as of a given eight-character date, comes
 * with a payable link to a same-level former parent. If so, it returns that parent's salesID,
 * strid and personID. The search first resolves the person and highest strid from the structure
 * and person files. It then walks the history file backward to find the latest qualifying
 * appointment and the parent held before it. Finally it maps that parent's history onto the new
 * strid's level and checks that both sit under the same parent in the structure file. Every helper
 * repositions the shared hisFile cursor from its own key, so no helper relies on where another
 * left it.
 */
package utility.sales;

import manit.M;
import manit.Mrecord;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * Holds no fields; every method works only on its arguments and the record cursors passed in.
 */
public class SearchSeparateForOv{
	public SearchSeparateForOv(){
	}

	/**
	 * ใช้ในการค้นหา salesID, strid, personID, appoindate, parentsalesID, parentstrid, parentpersonID
	 * 	  										ณ วันที่ระบุ (atDate)
	 **/
	public String[] process(boolean wantBug,String type,String key,String atDate,Mrecord strFile,Mrecord stryymm0File,Mrecord stryymm1File,
											Mrecord per0File,Mrecord per1File,Mrecord hisFile)throws Exception{
			// Returns eight fields: salesID, strid, personID, appointDate, parentSalesID,
			// parentStrid, parentPersonID and ynFlag. Each no-pay exit returns result with only
			// the first three filled and index 3 either "00000000" or the appointment date found.
			// Only the final match returns the full eight-field array with ynFlag.
			if(atDate.trim().length()!=8) throw new Exception("Invalid length of parameter atDate="+atDate);

			//		  salesID	strid	personID	appoint(lstrid)	parentsalesID parentstrid parentpersonID
			//status          0        1        2                    3            4              5           6
			String result[]={"","","","00000000","","","",""};
			// findStrid fills index 0 with strid and index 1 with salesID, which is the reverse of
			// the order used in result.
			String temp[]=findStrid(wantBug,type,key,stryymm0File,stryymm1File,per0File,per1File); /* strid, salesID, personID, startDate */

			String strid    =temp[0];
			String salesID  =temp[1];
			String personID =temp[2];
			String startDate=temp[3];
			result[0]=salesID;
			result[1]=strid;
			result[2]=personID;

			if(wantBug)System.out.println("at "+atDate+"-> salesID="+salesID+" strid="+strid+" personID="+personID);
			// !!!!!!!!! พิเศษ ที่เจอ กรณีเลขประจำตัว 54111361 ผู้ยังไม่เกิดแต่เปลี่ยนตำแหน่งเป็น Ga00 ได้ตำแหน่งให้หลังๆ ห้ามจ่าย !!!!!!!!!!!!!
			if(personID.compareTo("54111361")==0 && strid.charAt(0)=='G'){
				if(wantBug)System.out.println("this personID is embeded for no payment. (ha..ha..ha)");
				return result;
			}

			// Only strids whose first letter is B, D or G go on to the appointment search; every
			// other level stops here.
			if("BDG".indexOf(strid.substring(0,1))<0){
				if(wantBug)System.out.println("strid ="+strid+" no pay.");
				return result;
			}

			// findSeparateStrid returns salesID, appointment date, strid, parentSalesID,
			// parentStrid and ynFlag, in that order.
			String temp3[] = findSeparateStrid(wantBug,salesID,strid,atDate,startDate,hisFile);
			result[3]=temp3[1];
			String ynFlag=temp3[5];

			// NOTE : appointDate เป็นวันที่แต่งตั้งสถานภาพตำแหน่งปัจจุบัน strid ในครั้งหลังสุด
			if(wantBug)System.out.println("appoint salesID="+temp3[0]+" statusDate="+temp3[1]+" strid="+temp3[2]+" parentSalesID="+temp3[3]+" parentStrid="+temp3[4]);

			//กรณี 00000000 --> ไม่จ่าย
			String appointDate=temp3[1];
			// A date made only of '0' means findSeparateStrid found no qualifying appointment or
			// stopped early on a noteNo 08 mismatch.
			if(M.itis(appointDate,'0')){
				if(wantBug)System.out.println("appointDate at 00000000 -> no pay.");
				return result;
			}

			// กรณีการถอน  --> ไม่จ่าย
			if(temp3[3].trim().length()==0){
				if(wantBug)System.out.println("appointDate at "+appointDate+"-> no pay becuase parentSalesID="+temp3[3]);
				return result;
			}

			// กรณีไม่อยู่ในปีที่กำหนด ตามตำแหน่งนั้นๆ
			if(strid.charAt(0)=='D' && !inOkYear(2,appointDate,atDate)){
				if(wantBug)System.out.println(strid+" appoint at "+appointDate+" to atDate="+atDate+" over 2 years --> no pay.");
				return result;
			}
			// เช็คตำแหน่งก่อน B ว่าห้ามการถอน ลดตำแหน่ง
			if("B".indexOf(strid.charAt(0))>=0 && checkNoteNoDecrease(false,appointDate,salesID,atDate,strid,hisFile)) return result;

			//ค้นหา parentID ก่อนแต่งตั้งตำแหน่ง strid
			String old_parent[]=findOldParentBeforeSeparation(wantBug,salesID,strid,appointDate,hisFile);
			if(wantBug)System.out.println("parentSalesID="+old_parent[0]+" parentStrid="+old_parent[1]);
			if(old_parent[0].trim().length()==0){
				if(wantBug)System.out.println("no pay.");
				return result;
			}
			String parentSalesID =old_parent[0];
			String parentStrid   =old_parent[1];
			String parentPersonID="";

			// ค้นหา parentStrid, parentID, parentSalesID ณ วันที่ระบุ
			System.out.println(" appointDate = "+appointDate+" atDate =  "+atDate);
			// The returned order is parentStrid, parentPersonID, parentSalesID, which differs from
			// the order of the other arrays.
			String parent[]=findSameLevelOfParentStridAtDate(wantBug,salesID,strid,appointDate,parentSalesID,parentStrid,atDate,per0File,stryymm0File,hisFile);
			parentStrid   =parent[0];
			parentPersonID=parent[1];
			parentSalesID =parent[2];

			if(wantBug)System.out.println("parentSalesID="+parentSalesID+" parentStrid="+parentStrid+" parentPersonID="+parentPersonID);
			if(parentStrid.trim().length()>0){
				//ค้นหา parentSalesID, parentStrid มา MATCH แล้วต้องเป็นตำแหน่งเดิม
				String[] data = getDataFromStruct(parentSalesID,parentStrid,stryymm0File);
				if(data==null) return result;
				if(parentSalesID.compareTo(data[0])!=0 ||
							parentStrid.substring(0,parentStrid.length()-1).compareTo(data[1].substring(0,data[1].length()-1))!=0){
						if(wantBug) System.out.println(" not match parentSalesID="+parentSalesID+" parentStrid="+parentStrid+" parentPersonID="+parentPersonID);
						return result;
				}

				// Pays only when the mapped parent strid shares the new strid's level letter.
				if(strid.charAt(0)==parentStrid.charAt(0)){
					if (wantBug) System.out.println("level of old parent strid ("+parentStrid+") == level of new strid ("+strid+") --> can pay. ");
					return new String[]{salesID,strid,personID,appointDate,parentSalesID,parentStrid,parentPersonID,ynFlag};
				}
				if (wantBug) System.out.println("level of old parent strid ("+parentStrid+") != level of new strid ("+strid+") --> no pay.");
			}
			else if(wantBug) System.out.println("not found highest of parentStrid --> no pay.");
			return result;
	}



	/**
	 * Scans salesID's history backward from atDate through the key salesID + atDate + "99". On
	 * each noteNo 12 or 01 entry at strid's level, it records a candidate appointment in tmpsep
	 * unless a quit or a G-from-D noteNo 08 was seen after it. Returns tmpsep only when an N, P or
	 * R entry whose parentStrid matches strid's level lies beyond a candidate. Otherwise it
	 * returns temp2 with the date and strid but a blank parent, which makes process stop.
	 */
	String[] findSeparateStrid(boolean wantBug,String salesID,String strid,String atDate,String startDate,Mrecord hisFile){
		// ค้นหา appointDate เริ่มต้นการเลื่อนตำแหน่ง
		String temp2[]=	{salesID,"00000000","","","",""};
		String tmpsep[]={salesID,"00000000","","","",""};

		// These hold the date of a noteNo 08 promotion from A (for a B strid) or from B (for a D
		// strid). The next 12 or 01 entry must carry the same date, or the scan gives up.
		String noteNo08DateOfA="00000000";
		String noteNo08DateOfB="00000000";

		boolean foundOldParent=false;
		boolean foundQuit=false;
		boolean foundNoteNo08OfG=false;
		String ynFlag="";
		String key;
		boolean ok;
		if(wantBug)System.out.println("salesID="+salesID+" atDate="+atDate);
		key=salesID+atDate+"99";
		ok=hisFile.less(key);
		if(wantBug){
			System.out.println("-----------------  findSeparateStrid ----------------");
			System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
					" "+hisFile.get("status")+" "+hisFile.get("noteNo")+" ok="+ok);
			System.out.println("             ----------------------------");
		}
		while(ok && salesID.compareTo(hisFile.get("salesID"))==0){
			if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
					" "+hisFile.get("status")+" "+hisFile.get("noteNo")+" foundOldParent="+foundOldParent+" foundQuit="+foundQuit+" foundNoteNo08OfG="+foundNoteNo08OfG);

			if(hisFile.get("noteNo").compareTo("08")==0){
				if (strid.charAt(0)=='B' && hisFile.get("strid").charAt(0)=='A' && hisFile.get("status").charAt(0)=='N'){
					noteNo08DateOfA=hisFile.get("statusDate");
				}

				if (strid.charAt(0)=='D' && hisFile.get("strid").charAt(0)=='B' && hisFile.get("status").charAt(0)=='N'){
					noteNo08DateOfB=hisFile.get("statusDate");
				}
				// Reset on each noteNo 08 entry, so only the most recent one seen, which is the
				// oldest in time, decides the G case.
				foundNoteNo08OfG=false;
				if (strid.charAt(0)=='G' && hisFile.get("strid").charAt(0)=='D'){
					foundNoteNo08OfG=true;
				}
			}

			if(hisFile.get("noteNo").compareTo("12")==0||hisFile.get("noteNo").compareTo("01")==0){
				if(strid.charAt(0)==hisFile.get("strid").charAt(0)){
						//เช็ค noteNo 08 กรณีเลื่อน B--->A, ถ้าระหว่าง B และ A ที่ไม่ได้เลือน ให้หยุดทันที ณ. B ที่ B-A เลื่อนตำแหน่ง
						if(hisFile.get("strid").charAt(0)=='B' && (!M.itis(noteNo08DateOfA,'0'))){
							// A same-level appointment whose date differs from the promotion's
							// date ends the search with the unset temp2, whose date is all zeros.
							if(noteNo08DateOfA.compareTo(hisFile.get("statusDate"))!=0){
								if(wantBug)System.out.println(hisFile.get("strid")+" appointDate="+hisFile.get("statusDate")+" noteNo08Date="+noteNo08DateOfA);
								return temp2;
							}
						}

						//เช็ค noteNo 08 กรณีเลื่อน D--->B, ถ้าระหว่าง D และ B ที่ไม่ได้เลื่อน ให้หยุดทันที ณ. D
						if(hisFile.get("strid").charAt(0)=='D' && (!M.itis(noteNo08DateOfB,'0'))){
							if(noteNo08DateOfB.compareTo(hisFile.get("statusDate"))!=0){
								if(wantBug)System.out.println(hisFile.get("strid")+" appointDate="+hisFile.get("statusDate")+" noteNo08Date="+noteNo08DateOfB);
								return temp2;
							}
						}

						// ynFlag becomes "1" for a clean appointment, "2" if a quit was met first
						// and "3" if a G-from-D noteNo 08 was met first. For a G strid, a "2" or
						// "3" ends the scan with the last clean candidate kept.
						if(foundNoteNo08OfG==false && foundQuit==false){
							ynFlag="1";
							tmpsep[1]=hisFile.get("statusDate");
							tmpsep[2]=hisFile.get("strid");
							tmpsep[3]=hisFile.get("parentSalesID");
							tmpsep[4]=hisFile.get("parentStrid");
							tmpsep[5]=ynFlag;
						}
						else {
							if (foundQuit==true) ynFlag="2";
							else if (foundNoteNo08OfG==true) ynFlag="3";
							//เหตุผลการลบค่า ynFlag !~= "" เพราะากเจอ strid == 'G' ก่อนแล้วจะใช้ค่า = ynFlag ไม่ได้
							if (ynFlag.compareTo("") != 0 && strid.charAt(0)=='G'){
								 break;
							}
							tmpsep[1]=temp2[1];
							tmpsep[2]=temp2[2];
							tmpsep[3]=temp2[3];
							tmpsep[4]=temp2[4];
							tmpsep[5]=temp2[5];
						}
						foundOldParent=false;
						foundNoteNo08OfG=false;
				}
				// The 08 dates are cleared after every 12 or 01 entry, even one at another level,
				// so a promotion date pairs only with the next such entry.
				noteNo08DateOfA="00000000";
				noteNo08DateOfB="00000000";
			}

			// Quit and old-parent tracking start only once a candidate with a parentSalesID
			// exists.
			if (tmpsep[ 3].trim().length()>0){
				if("QMCD".indexOf(hisFile.get("status"))>=0){
					if(wantBug) System.out.println("temp appoint date --> tmpsep[1]="+tmpsep[ 1]);
					// When startDate is on or after a fixed cutoff, a quit status five or more
					// years before startDate ends the scan and keeps the current candidate.
					if (startDate.compareTo("25510801")>=0){
						if(wantBug) System.out.println("inOkYear(5,"+hisFile.get("statusDate")+","+startDate+")="+inOkYear(5,hisFile.get("statusDate"),startDate));
						if (inOkYear(5,hisFile.get("statusDate"),startDate) == false){
							break;
						}
					}
					foundQuit=true;
				}
				else if("NPR".indexOf(hisFile.get("status"))>=0 && strid.charAt(0)==hisFile.get("parentStrid").charAt(0)) foundOldParent=true;
			}
			ok=hisFile.previous();
		}
		// For a G strid, the flag is kept only when the candidate has a parentSalesID.
		if(strid.charAt(0)=='G' ){
			tmpsep[5]=temp2[5];
			if (tmpsep[ 3].compareTo("")!=0) tmpsep[5]=ynFlag;
		}

		// foundOldParent is cleared at each new candidate, so it refers to the N/P/R entry found
		// beyond the last candidate recorded.
		if(foundOldParent==true) return tmpsep;
		temp2[0]=tmpsep[0];
		temp2[1]=tmpsep[1];
		temp2[2]=tmpsep[2];
		if (strid.charAt(0)=='G' && temp2[3].compareTo("")!=0) temp2[5]=ynFlag;
		return temp2;
	}

	/* ตำแหน่งเดิมที่เจอก่อนจะแต่งตั้งเป็น L */
	String[] findOldParentBeforeSeparation(boolean wantBug,String salesID,String strid,String appointDate,Mrecord hisFile)throws Exception{
	    // Walks back from appointDate and takes the first N, P or R entry whose parentStrid shares
	    // strid's level letter. It returns its parentSalesID and parentStrid, or two blanks when
	    // the history ends first.
	    String key;
			String result[]=new String[2];
			if (wantBug) System.out.println("-----------  findOldParentBeforeSeparation ----------");
			boolean ok;
			key=salesID+appointDate+"99";
			ok=hisFile.less(key);
			while(ok && salesID.compareTo(hisFile.get("salesID"))==0){
				if( "NPR".indexOf(hisFile.get("status"))>=0 && strid.charAt(0)==hisFile.get("parentStrid").charAt(0)){
					result[0]=hisFile.get("parentSalesID");
					result[1]=hisFile.get("parentStrid");
					return result;
				}
				ok=hisFile.previous();
			}
			result[0]="";
			result[1]="";
			return result;
	}


	/* ค้นหาระดับของ parentStrid ณ วันที่ระบุ */
	String[] findSameLevelOfParentStridAtDate(boolean wantBug, String newSalesID, String newStrid,String appointDateOfNewStrid,
	                                          String oldParentSalesID,String oldParentStrid,String atDate,
	                                          Mrecord per0File,Mrecord stryymm0File,Mrecord hisFile)throws Exception{
			// per0File must find the old parent, and it supplies the personID and salesID in every
			// later return. The loop then walks the old parent's history backward from atDate.
			if(per0File.equal(oldParentSalesID)==false) {
				if (wantBug) System.out.println("can not find salesID="+oldParentSalesID+" in "+per0File.name());
				return new String[]{"","",""};
			}
			String hStrid     ="";
			String level      ="";
			String xStrid     ="";
			String xSalesID   ="";
			String xStatusDate="00000000";
			boolean ok;

			String key=oldParentSalesID+atDate+"99";
			ok=hisFile.less(key);

			if(wantBug)System.out.println("--------- findSameLevelOfParentStridAtDate ----------");
			if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
					" "+hisFile.get("status")+" "+hisFile.get("noteNo")+" ok="+ok);
			if(wantBug)System.out.println("             ----------------------------");

			while(ok && oldParentSalesID.compareTo(hisFile.get("salesID"))==0){
				if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
					" "+hisFile.get("status")+" "+hisFile.get("noteNo") );
				// Within this method's view, each N, P or R entry's strid is rewritten onto the
				// new strid's level before comparison. For B, anything above B becomes a B strid.
				// For D, a G becomes a D strid. For G, an L or H becomes a G strid built from
				// characters 1 to 3.
				if("NPR".indexOf(hisFile.get("status"))>=0){
					if(newStrid.charAt(0)=='B'){
						if(hisFile.get("strid").charAt(0)>'B') hisFile.set("strid","B"+per0File.get("personID")+"A");
					}
					else if(newStrid.charAt(0)=='D'){
						level="G";
						if(hisFile.get("strid").charAt(0)=='G') hisFile.set("strid","D"+per0File.get("personID")+"A");
					}
					else if(newStrid.charAt(0)=='G'){
						level="L";
						if(hisFile.get("strid").charAt(0)=='L'){
								hStrid=getDirectStrid(hisFile.get("strid"));
								// An empty direct strid from the remote lookup ends the loop, and
								// the method returns a blank parentStrid.
								if(hStrid.trim().length()==0) break;
								hisFile.set("strid","G"+hStrid.substring(1,4)+".99A");
						}
						else if(hisFile.get("strid").charAt(0)=='H'){
							hisFile.set("strid","G"+hisFile.get("strid").substring(1,4)+".00A");
						}
					}

					if(oldParentStrid.charAt(0)==hisFile.get("strid").charAt(0)){
						xSalesID   =hisFile.get("salesID");
						xStatusDate=hisFile.get("statusDate");
						xStrid     =hisFile.get("strid");
						if(wantBug) System.out.println("oldParentStrid.charAt(0) == hisFile.strid.charAt(0) ->"+oldParentStrid+"=="+hisFile.get("strid"));

						/* parent at level B: use it directly */
						if(xStrid.charAt(0)=='B') return new String[]{xStrid,per0File.get("personID"),per0File.get("salesID")};

						/* parent G...A before 25480101 that was appointed from H to L: no parent */
						if(xStrid.charAt(0)=='G' && xStrid.charAt(7)=='A' && appointDateOfNewStrid.compareTo("25480101")<0 &&
								isAppointHstridToLstrid(wantBug,hisFile.get("salesID"),"25480101",hisFile)){
							return new String[]{"",per0File.get("personID"),per0File.get("salesID")};
						}
						/* team luk / team laan: use the separated parent found in the new strid's history */
						String[] exception=findSeparateTeamLukOrTeamLaan(wantBug,newSalesID,newStrid,appointDateOfNewStrid,oldParentSalesID,oldParentStrid,atDate,hisFile,per0File);
						if(exception[0].trim().length()>0){
							System.out.println("***** found team luk team lann --> parentSalesID="+exception[0]+" parentStatusDate="+exception[1]+" parentStrid="+exception[2]+" *****");
							xSalesID=exception[0];
							xStatusDate=exception[1];
							xStrid=exception[2];
						}
						boolean isMatchParent=matchParentStrid(wantBug,level,newStrid,xStrid,stryymm0File);
						if(isMatchParent){
							boolean _haveNoteNo0809=haveNoteNo0809(wantBug,appointDateOfNewStrid,xSalesID,xStatusDate,xStrid,hisFile);
							if(_haveNoteNo0809){
								if(wantBug) System.out.println("haveNoteNo0809");
								return new String[]{"",per0File.get("personID"),per0File.get("salesID")};
							}
							else{
								if(wantBug) System.out.println("no haveNoteNo0809");
							}
							return new String[]{xStrid,per0File.get("personID"),per0File.get("salesID")};
						}
						return new String[]{"",per0File.get("personID"),per0File.get("salesID")};
					}
					// Letters are compared as characters, so an entry whose level letter sorts
					// below the old parent's ends the search with a blank strid.
					if(hisFile.get("strid").charAt(0)<oldParentStrid.charAt(0)){
						return new String[]{"",per0File.get("personID"),per0File.get("salesID")};
					}
				}
				ok=hisFile.previous();
			}
			return new String[]{"",per0File.get("personID"),per0File.get("salesID")};
	}

	/**
	 * Looks back from statusDate and inspects only the first two N, P or R entries with a
	 * non-blank strid. It is true only when the newer one is L and the older one is H.
	 */
	boolean isAppointHstridToLstrid(boolean wantBug,String salesID,String statusDate,Mrecord hisFile)throws Exception{
			boolean ok=hisFile.less(salesID+statusDate+"99");
			if(wantBug)System.out.println("--------- isAppointHstridToLstrid ----------");
			String newStrid="";
			String oldStrid="";
			while(ok && salesID.compareTo(hisFile.get("salesID"))==0){
					if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
							" "+hisFile.get("status")+" "+hisFile.get("noteNo"));
					if("NPR".indexOf(hisFile.get("status"))>=0 && hisFile.get("strid").trim().length()>0){
							if(newStrid.trim().length()==0) newStrid=hisFile.get("strid");
							else if(oldStrid.trim().length()==0){
								 oldStrid=hisFile.get("strid");
							   // Only the first two N/P/R entries with a non-blank strid before
							   // statusDate are inspected.
							   if(oldStrid.charAt(0)=='H'&& newStrid.charAt(0)=='L') return true; 
							   return false;
							}
					}
					ok=hisFile.previous();
			}
			return false;
	}

	/**
	 * Applies only to D and G strids, which look for the new person's last A or B entry before the
	 * appointment. If that entry's parent is not the old parent, it searches that other parent's
	 * entries dated on the appointment date. There it looks for a noteNo 01 at the new strid's
	 * level.
	 */
	String[] findSeparateTeamLukOrTeamLaan(boolean wantBug, String newSalesID, String newStrid, String appointDateOfNewStrid, String oldParentSalesID, String oldParentStrid,
			String atDate, Mrecord hisFile, Mrecord per0File)throws Exception{
		String[] result=new String[]{"","",""};
		String wantlevel=" ";
		if(newStrid.charAt(0)=='D')        wantlevel="A";
		else if(newStrid.charAt(0)=='G')   wantlevel="B";
		else return result;

		boolean ok=hisFile.less(newSalesID+appointDateOfNewStrid+"99");
		if(wantBug)System.out.println("--------- findSeparateTeamLukAndTeamLaan wantlevel="+wantlevel+" ----------");
		while(ok && hisFile.get("salesID").compareTo(newSalesID)==0){
			if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
					" "+hisFile.get("status")+" "+hisFile.get("noteNo"));
			if("NPR".indexOf(hisFile.get("status"))>=0 && wantlevel.charAt(0)==hisFile.get("strid").charAt(0)){
					if(hisFile.get("parentSalesID").compareTo(oldParentSalesID)==0) return result;

					String key=hisFile.get("parentSalesID")+appointDateOfNewStrid;
					ok=hisFile.great(key);
					// great(key) starts after the key salesID + appointDate, and the loop keeps
					// only entries whose salesID and statusDate form exactly that key. The last
					// noteNo 01 match wins.
					while(ok && key.compareTo(hisFile.get("salesID")+hisFile.get("statusDate"))==0){
						if(	hisFile.get("noteNo").compareTo("01")==0 && newStrid.charAt(0)==hisFile.get("strid").charAt(0)){
							if(!per0File.equal(hisFile.get("salesID"))) throw new Exception("can not find salesID="+hisFile.get("salesID")+" in "+per0File.name());
							result[0]=hisFile.get("salesID");
							result[1]=hisFile.get("statusDate");
							result[2]=hisFile.get("strid");
						}
						ok=hisFile.next();
					}
					return result;
			}
			ok=hisFile.previous();
		}
		return result;
	}

	/**
	 * True only when both strids resolve to the same non-blank ancestor at the given level. A
	 * blank on just one side also gives false.
	 */
	boolean matchParentStrid(boolean wantBug,String level,String newStrid,String parentStrid,Mrecord stryymm0File)throws Exception{
		String p1=findParentStrid(level,newStrid,stryymm0File);
		String p2=findParentStrid(level,parentStrid,stryymm0File);
		if(wantBug)System.out.println("matchParentStrid() new->"+newStrid+" current parent="+p1
			+" oldparent->"+parentStrid+" current parent="+p2);
		boolean status=false;
		if(p1.trim().compareTo("")==0 && p2.trim().compareTo("")==0) status=false;
		else if(p1.compareTo(p2)==0) status=true;
		return status;
	}

	/**
	 * A blank level gives "" at once. Each climb sets strid to the parent and moves forward with
	 * next(), so a parent's record is reached only if it lies later in stryymm0File's key order. A
	 * self-parent or a parent letter of P or above ends the climb with "".
	 */
	String findParentStrid(String level,String strid,Mrecord stryymm0File)throws Exception{
		if(level.trim().length()==0) return "";
		boolean ok=stryymm0File.equalGreat(strid.substring(0,strid.length()-1));
		while(ok){
				// ข้าม record ที่ strid ไม่ตรงกับที่ค้นหา
				if(stryymm0File.get("strid").substring(0,stryymm0File.get("strid").length()-1).compareTo(strid.substring(0,strid.length()-1))!=0){
					    ok=stryymm0File.next();
					    continue;
				 }
			  if(stryymm0File.get("parentStrid").charAt(0)==level.charAt(0)) return stryymm0File.get("parentStrid");
			  else if(stryymm0File.get("parentStrid").compareTo(stryymm0File.get("strid")) ==0) return "";
			  else if(stryymm0File.get("parentStrid").charAt(0)>='P') return "";
				strid=stryymm0File.get("parentStrid");
				ok=stryymm0File.next();
		}
		return "";
	}

	/**
	 * start(1) switches stryymm0File to a salesID lookup, and start(0) restores it before
	 * returning. Returns the first record whose level letter matches, or null.
	 */
	public String[] getDataFromStruct(String salesID,String strid,Mrecord strFile) throws Exception{
			String[] data=null;
			strFile.start(1);
			 boolean ok;
			 ok=strFile.equal(salesID);
			 while(ok && salesID.compareTo(strFile.get("salesID"))==0){
				 if(strFile.get("strid").charAt(0)==strid.charAt(0)){
						 data=new String[]{strFile.get("salesID"),strFile.get("strid")};
						 break;
				 }
				 ok=strFile.next();
			 }
			strFile.start(0);
			return data;
	}

	/**
	 * 'T' looks up key as a strid, 'P' as a personID in per1File and 'S' as a salesID in per0File.
	 * For 'P' and 'S', the kept strid is the one whose first letter is highest across the person's
	 * stryymm1File records, so a D outranks a B. Any other type returns blanks with startDate
	 * "00000000".
	 */
	String[] findStrid(boolean wantBug,String type,String key,Mrecord stryymm0File,Mrecord stryymm1File,Mrecord per0File,Mrecord per1File)throws Exception{
			String strid    ="";
			String startDate="00000000";

			String temp[]={"","","",""}; /* strid, salesID, personID, startDate */
			if(wantBug)System.out.println("-------------------- findStrid ----------------------");
			if(type.charAt(0)=='T'){
				//---------select on table strid---------------------
				if(stryymm0File.equal(key)==false) throw new Exception("can not find strid="+key+" in "+stryymm0File.name());
				if(per0File.equal(stryymm0File.get("salesID"))==false) throw new Exception("can not find salesID="+stryymm0File.get("salesID")+" in "+per0File.name());
				temp[0]=key;
				temp[1]=stryymm0File.get("salesID");
				temp[2]=per0File.get("personID");
                startDate = per0File.get("startDate");
			}
			else if(type.charAt(0)=='P'){
				//--------select on personID of table person---------
				if(per1File.equal(key)==false)throw new Exception("can not find personID="+key+" in "+per1File.name());
				strid=" ";
				boolean ok=stryymm1File.equal(per1File.get("salesID"));
				while(ok && per1File.get("salesID").compareTo(stryymm1File.get("salesID"))==0){
					 if(strid.trim().length()==0 || strid.charAt(0)<stryymm1File.get("strid").charAt(0)) strid=stryymm1File.get("strid");
					 ok=stryymm1File.next();
				}
				temp[0]=strid;
				temp[1]=per1File.get("salesID");
				temp[2]=per1File.get("personID");
				startDate = per1File.get("startDate");
			}
			else if(type.charAt(0)=='S'){
				//--------select on salesCode of table person---------
				if(per0File.equal(key)==false) throw new Exception("can not find personID="+key+" in "+per0File.name());
				strid=" ";
				boolean ok=stryymm1File.equal(per0File.get("salesID"));
				while(ok && per0File.get("salesID").compareTo(stryymm1File.get("salesID"))==0){
					 if(strid.trim().length()==0 || strid.charAt(0)<stryymm1File.get("strid").charAt(0)) strid=stryymm1File.get("strid");
					 ok=stryymm1File.next();
				}
				temp[0]=strid;
				temp[1]=per0File.get("salesID");
				temp[2]=per0File.get("personID");
				startDate = per0File.get("startDate");
			}
			temp[3]=startDate;
			return temp;
  }

	/**
	 * Scans salesID's history back from atDate, stopping before entries older than
	 * appointDateOfNewStrid. Once an R entry is seen, the later Q, D, M, S or K entries no longer
	 * return true.
	 */
	boolean haveNoteNo0809(boolean wantBug, String appointDateOfNewStrid, String salesID, String atDate, String strid, Mrecord hisFile){
			boolean renew=false;
			String key=salesID+atDate+"99";
			boolean ok=hisFile.less(key);
			if(wantBug)System.out.println("------------------- haveNoteNo0809 ------------------");
			if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
					" "+hisFile.get("status")+" "+hisFile.get("noteNo")+" ok="+ok);
			if(wantBug)System.out.println("             ----------------------------");

			while(ok && salesID.compareTo(hisFile.get("salesID"))==0 && hisFile.get("statusDate").compareTo(appointDateOfNewStrid)>=0){
					if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
							" "+hisFile.get("status")+" "+hisFile.get("noteNo"));

					//set flag renew แต่ จะมี status ถัดไปมารองรับ
					if(hisFile.get("status").compareTo("R") == 0) renew=true;

					/* status เหล่านี้ในตำแหน่งระดับเดียวกัน ถือว่ามี (ยกเว้น G ที่ status K หรือมีการ renew) */
					if("QDMSK".indexOf(hisFile.get("status"))>=0 && strid.charAt(0)==hisFile.get("strid").charAt(0)){
						if( (strid.charAt(0)!='G' || hisFile.get("status").charAt(0)!='K') && !renew) return true;
					}
					//  noteNo 08 ของ D จาก B หรือ G จาก D
					if(hisFile.get("noteNo").compareTo("08")==0){
							// For a D-from-B or G-from-D promotion, the method looks further back
							// for an earlier N at strid's level. Such an N gives true, except for
							// G when the promotion date precedes a fixed cutoff.
							if( (strid.charAt(0)=='D' && hisFile.get("strid").charAt(0)=='B') || (strid.charAt(0)=='G' && hisFile.get("strid").charAt(0)=='D')){
								String statusDate=hisFile.get("statusDate");
								while(hisFile.previous() && salesID.compareTo(hisFile.get("salesID"))==0){
										// เช็คสถานภาพ N ในตำแหน่งระดับเดียวกันครั้งก่อนหน้า
										if(hisFile.get("status").charAt(0)=='N' && strid.charAt(0)==hisFile.get("strid").charAt(0)){
												if (strid.charAt(0)=='G' && statusDate.compareTo("25340701")<0) return false;
												return true;
										}
								}
							}
					}
					ok=hisFile.previous();
			}
			return false;
	}

	/**
	 * Reads the first six characters from DateInfo.calyymmdd as year, month and day counts. With
	 * limit 2, "011130" and "020000" give true, while "020100" gives false.
	 */
	boolean inOkYear(int limit_year,String sDate,String dDate){
	        String s=DateInfo.calyymmdd(sDate,dDate);
	        int y=Integer.parseInt(s.substring(0,2)) ;
	        int m=Integer.parseInt(s.substring(2,4)) ;
	        int d=Integer.parseInt(s.substring(4,6)) ;
	        if(y<limit_year)return true;
	        else if(y==limit_year){
	        	if(m==0 && d==0) return true;
	        	else return false;
	        }
	        return false;
	}


	/**
	 * Asks the remote searchsales service for the direct strid. Either error status prints the
	 * message and returns M.clears(' ',10) in place of a value.
	 */
	String getDirectStrid(String strid){
		Result rRte=PublicRte.getClientResult("searchsales","rte.search.sales.StructData",new String[]{strid});
		int status=rRte.status();
		if(status<0){/* non recovereable system error --- no fix */
			System.out.println("getDirectStrid() status < 0 error:"+rRte.value().toString());
			return M.clears(' ',10);
		}
		else if(status>0){/* bussiness logic error --- program must fix */
			System.out.println("getDirectStrid() status > 0 error:"+rRte.value().toString());
			return M.clears(' ',10);
		}
		return rRte.value().toString();
	}

	/**
	 * Walks back from appointDate and sets true on a decrease noteNo at a lower level letter dated
	 * before both appointDate and atDate. Scanning continues afterward, so an older unnormal
	 * status still resets the answer to false.
	 */
	boolean checkNoteNoDecrease(boolean wantBug,String appointDate,String salesID,String atDate,String strid,Mrecord hisFile)throws Exception{
		boolean status=false;
		boolean ok=hisFile.less(salesID+appointDate+"99");
		if(wantBug)System.out.println("------------------- checkNoteNo08------------------");
		if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
				" "+hisFile.get("status")+" "+hisFile.get("noteNo")+" ok="+ok);
		if(wantBug)System.out.println("             ----------------------------");
		while(ok && salesID.compareTo(hisFile.get("salesID"))==0){
				if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
					" "+hisFile.get("status")+" "+hisFile.get("noteNo"));
				if(StridPos.isUnnormalStatus(hisFile.get("status"))){
					status=false;
					break;
				}
				if(!StridPos.isDecreasePosition(hisFile.get("noteNo"))){
					ok=hisFile.previous();
					continue;
				}
				// decrease from a lower strid level dated before appointDate and atDate
				if(hisFile.get("strid").charAt(0)<strid.charAt(0)){
					if(M.cmps(atDate,hisFile.get("statusDate"))>0){
						if(M.cmps(hisFile.get("statusDate"),appointDate)<0){
							status=true;
						}
					}
				}
				ok=hisFile.previous();
		}
		return status;
	}


	/* เช็คว่ามี noteNo 03 ที่ parentStrid ลงท้าย Y ระหว่าง appointDate และ atDate หรือไม่ */
	boolean checkNoteNo03(boolean wantBug,String appointDate,String salesID,String atDate,String strid,Mrecord hisFile)throws Exception{
		// Unlike the other scans, this one reads forward from salesID + appointDate with
		// equalGreat and next(). It stops at the first noteNo 03 entry at strid's level whose
		// parentStrid ends in Y and whose statusDate M.cmps places after appointDate and before
		// atDate.
		boolean status=false;
		boolean ok=hisFile.equalGreat(salesID+appointDate);
		if(wantBug)System.out.println("------------------- checkNoteNo03 found parentStrid ลงท้าย Y ------------------");
		if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
				" "+hisFile.get("status")+" "+hisFile.get("noteNo")+" ok="+ok);
		if(wantBug)System.out.println("             ----------------------------");
		while(ok && salesID.compareTo(hisFile.get("salesID"))==0){
			if(wantBug)System.out.println(hisFile.get("salesID")+" "+hisFile.get("statusDate")+" "+hisFile.get("strid")+" "+hisFile.get("parentStrid")+
				" "+hisFile.get("status")+" "+hisFile.get("noteNo"));
			if(hisFile.get("noteNo").compareTo("03")!=0){
				ok=hisFile.next();
				continue;
			}
			if(hisFile.get("strid").charAt(0)!=strid.charAt(0)){
				ok=hisFile.next();
				continue;
			}
			if(hisFile.get("parentStrid").charAt(hisFile.get("parentStrid").length()-1)!='Y'){
				ok=hisFile.next();
				continue;
			}
			if(M.cmps(hisFile.get("statusDate"),appointDate)>0){
				if(M.cmps(hisFile.get("statusDate"),atDate)<0){
					status=true;
					break;
				}
			}
			ok=hisFile.next();
		}
		return status;
	}
}
