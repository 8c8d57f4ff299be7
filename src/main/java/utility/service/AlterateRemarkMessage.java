/*
 * Builds the alteration remark text for a policy as a two-element String array: a first line and
 * an overflow line. The caller picks one of three builders. createMessageInd compares a handful of
 * old/new fields on one transaction record. createMessageOrd and createMessageUniversal walk the
 * heading table index by index, then classify each changed rider into a slot of a fixed-size code
 * array before emitting text. The two ordinary/universal builders share instance fields (the KB
 * premiums, the accident premium totals and the SP conversion flags), so values set in one call
 * remain on the instance for later calls.
 */
package utility.service;

import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;

import java.util.Vector;

import layout.service.Ralrideryyyymmdd;
import layout.universal.Ralurideryyyymmdd;

import manit.M;
import manit.Record;

import utility.support.DateInfo;
import utility.support.StatusInfo;

public class AlterateRemarkMessage {
	/**
	 * Set only inside the rider section: true when every slot coded '1' is one of slots 24–26,
	 * which selects the short KB-only wording.
	 */
	boolean changeKbOnly = false;
	boolean chgEffectiveDate = false;
	boolean chgPremium = false;
	boolean chgBirthDate = false;
	/**
	 * The next three flags are instance fields, not method locals, so a value set while walking
	 * one rider list stays true on this object for any later call.
	 */
	boolean oldToNewSp 	= false;
	boolean newSpToSpp 	= false;
	boolean cancelNewSp = false;
	boolean prtOk = false;
	String decAprem = "0";
	/**
	 * Old and new premium of the KB rider, captured when a rider whose type starts with the KB
	 * prefix is coded '1'. They stay "0" if no such rider changes, so the later premium-change
	 * text needs them to differ.
	 */
	String kbPrem  = "0";
	String oKbPrem = "0";
	String oPremium = "0";
	String nPremium = "0";
	String policyType;
	String registerNo;
	/**
	 * Running totals that case 5 of both rider builders feeds through M.addnum with each counted
	 * rider's old and new premium. Riders with the อพ prefix are skipped before they reach these
	 * totals.
	 */
	String oldAccdPremium = M.clears('0',9);
	String newAccdPremium = M.clears('0',9);
	Record mst;
	/**
	 * Plan specification looked up once in the constructor from the master record's plan code.
	 */
	TLPlan pSpec ;
	/**
	 * Headings for the ordinary builder, addressed by fixed index. case i of the main loop handles
	 * head[i], slot 8 heads the KB wording, 9 the SP conversion, 7 the KB premium change, 6
	 * cancellations and 12 new riders.
	 */
	String[] head = {
	    M.stou("เปลี่ยนแปลงวันเริ่มสัญญาใหม่"),    //0 
	    M.stou("เปลี่ยนการชำระเบี้ยประกัน"),    //1
	    M.stou("เปลี่ยนอาชีพผู้เอาประกันจาก"),//2   
	    M.stou("แก้ไขวดป.เกิดผู้เอาประกันเป็น") ,    //3   
	    M.stou("เปลี่ยนทุนประกันชีวิต"),          //4    
	    M.stou("เปลี่ยนทุน"),                     //5
	    M.stou("ยกเลิก"),                         //6
	    M.stou("เปลี่ยนเบี้ย"),  				  //7
	    M.stou("แก้ไขอายุผู้ปกครองจาก") ,         //8  
	    M.stou("เปลี่ยนแปลง สภ."),                //9
	    M.stou("เปลี่ยนเพศผู้เอาประกันเป็น"),     //10	   
	    M.stou("เปลี่ยนแผน วพ"),               //11 
	    M.stou("ซื้อเพิ่ม") //12
 };
	/**
	 * Same role as head for universal policies. It is one entry shorter: from index 8 on, each
	 * entry equals head's entry one index higher, so code that uses it must use the shifted
	 * indices, such as 8 for KB, 9 for SP, 6 for cancel and 11 for new riders.
	 */
	String[] headUL = {
		    M.stou("เปลี่ยนวันครบกำหนดชำระเบี้ย"),    //0 
		    M.stou("เปลี่ยนการชำระเบี้ยประกัน"),    //1
		    M.stou("เปลี่ยนอาชีพผู้เอาประกันจาก"),//2   
		    M.stou("แก้ไขวดป.เกิดผู้เอาประกันเป็น") ,    //3   
		    M.stou("เปลี่ยนทุนประกันชีวิต"),          //4    
		    M.stou("เปลี่ยนทุน"),                     //5
		    M.stou("ยกเลิก"),                         //6
		    M.stou("เปลี่ยนเบี้ย"),  				  //7
		    M.stou("เปลี่ยนแปลง สภ."),                //8
		    M.stou("เปลี่ยนเพศผู้เอาประกันเป็น"),     //9	   
		    M.stou("เปลี่ยนแผน วพ"),               //10 
		    M.stou("ซื้อเพิ่ม") //11
	 };
   /**
    * Rider labels indexed in parallel with NumRider.riderType. The slot j found by the matching
    * loop picks both the classification slot and the label printed here.
    */
   String[] rdMsg = {   //118
 		    "",
            "ทพ",
            "อบ.0",
            "อบ.1 ",
            "อบ.2 ",
            "อบ.3 ",
            "อ.1  ",
            "อ.2  ",
            "อ.3  ",
            "ฆจ.1 ",
            "ฆจ.2 ",
            "รพ.",
            "ฉพ.  ",
            "ฉพ.", 
            "ฉพ.",           //14
            "ทร.",           //15
            "ทร.",
            "ทร.",
            "ทร.44",
            "สภ.",           //19
            "สภ.",
            "สพ.",
            "วพ.",
            "สร.",     //23
            "คบ.",
            "คบ.",
            "คบ.",    //26
            "อ.บ.1 ข้อ 1",
            "อ.บ.1 ข้อ 2",
            "อ.บ.1 ข้อ 4", 
            "อ.บ.3",
            "อ.บ.5",
            "อ.บ.6",
            "อ.บ.7 ข้อ 6",
            "อ.บ.7 ข้อ 7",
            "CL",
            "CD",
            "AD",
            "สร1", 
            "ท.44",
            "ท.11",
            "สพ80",
            "อพ ",
            "อพ1",
            "ทช ", 
            "ทท ",
            "ฉพ3",
            "ท.11",
            "ท.44",
            "วพ.5",
            "HI",
            "DM",
            "อ.บ.3 ข้อ 4",
            "อ.บ.3 ข้อ 5",
            "อพ2",
            "C11",
            "C12",
            "C00",
            "C01",
            "C02",
            "C03",
            "HA",
            "ตอ1",
            "ตฆ1",
            "ตอ2",
            "ตฆ2",
            "ตทพ",
            "ตรพ", 
            "ตสร",
            "ตทร",
            "ตทร.44",
            "ตสพ80",
            "ทร.ตลอดชีพ",

            "D06",
            "D07",
            "D08",
            "HD",
            "HC",

            "อ.บ.1 ข้อ 7",
            "อพ3",
            "สพ.โกลด์",
            "สมาร์ท วีไอพี",
            "สพ.2",
            "อพ4",
            "อพ5",
            "HC1",
            "อ.3",
            "HC2",
            "รพ.โกลด์",
            "สร2",
            "ว0 ",
            "HC3",
            "CG",
            "อ04",
            "อพ7",
            "สพ.เด็ก",
            "รพ.โกลด์",
            "D13",
            "D09",
            "D10",
            "ฉพ4",
            "C04",

            "C05",
            "C06",
            "C13",
            "C14",
            "HD1",
            "C07",
            "HA1",
            "ทท1",
            "HC4",
            "อพ8",
            "สร4",
            "ทร48",
            "สพ.โกลด์",
            "รพL",
           "อพ9",
            "CI108",
    };
 /**
  * Rider labels for universal policies, indexed in parallel with NumRider.riderTypeUL and the
  * 19-slot arrays in createMessageUniversal.
  */
 public static String[] rdULMsg = {
		    "",  //0
		    "", //1
            "ทพ1",
            "อ.1  ",
            "อ.2  ",
            "อ.3  ",
            "ฆจ.1 ",
            "ฆจ.2 ",
            "รพ.",
            "สพ.80",
            "สภ.โกลด์",
            "รพ.โกลด์",
            "สร2",
            "สพ.เด็ก",
            "H30",
            "HCG",
            "อ03",
            "วพ ",
            "วพ5",
  };   
	/**
	 * Keeps the master record and policy type on the instance and resolves pSpec from the record's
	 * "planCode" field. mst must therefore be non-null and carry that field.
	 */
	public AlterateRemarkMessage(Record mst,String policyType){ 
		 this.mst = mst;
		 this.policyType = policyType; 
		 pSpec = PlanSpec.getPlan(mst.get("planCode"));
	}
	
	/**
	 * Builds the individual-policy remark from one transaction record, with no rider handling.
	 * Each changed field appends one phrase ending in a space, in a fixed order: effective date,
	 * premium, sum, birth date, sex. The text is then split at a space before position 100.
	 */
	public  String[] createMessageInd(Record itran){

		boolean chgEffectiveDate = false;
		boolean chgPremium = false;
		boolean chgBirthDate = false;
		boolean  chgSex  	= false;
		boolean  chgSum     = false;


		// Each flag is a plain String.equals on the raw stored values, so any formatting
		// difference between the old and new field counts as a change.
		chgEffectiveDate = !itran.get("oldEffectiveDate").equals(itran.get("newEffectiveDate"));
		chgPremium 		 = !itran.get("oldLifePremium").equals(itran.get("newLifePremium"));
		chgBirthDate 	 = !itran.get("oldBirthDate").equals(itran.get("newBirthDate"));
		chgSex 	 		 = !itran.get("oldSex").equals(itran.get("newSex"));
		chgSum 	 		 = !itran.get("oldSum").equals(itran.get("newSum"));


		String headBuf = "";

		if(chgEffectiveDate)
		    headBuf += M.stou("เปลี่ยนวันเริ่มสัญญาจาก ")+DateInfo.formatDate(1,itran.get("oldEffectiveDate"))+M.stou(" เป็น ")+DateInfo.formatDate(1,itran.get("newEffectiveDate"))+" ";

		if(chgPremium){
			String oldPrem = itran.get("oldLifePremium");
			String newPrem = itran.get("newLifePremium");
			// The test looks only at the old premium. When its integer value is not a multiple of
			// 100, both old and new figures are passed through M.addnum with "80" before display.
			// The new premium gets the same treatment even if it is itself a multiple of 100.
			if(M.ctoi(itran.get("oldLifePremium"))%100!=0){
				oldPrem = M.addnum(oldPrem,"80");
				newPrem = M.addnum(newPrem,"80");
			 }
			headBuf +=  M.stou( "เปลี่ยนเบี้ยประกันจาก ")+M.edits(oldPrem)+" "+M.stou("เป็น")+" "+
						M.edits(newPrem)+ " ";
			}
		if(chgSum)
			headBuf += M.stou( "เปลี่ยนทุนจาก ")+ M.edits(itran.get("oldSum")) +" "+M.stou("เป็น")+" "+M.edits(itran.get("newSum"))+" ";

		if(chgBirthDate)
			headBuf += M.stou( "แก้ไขวดป.เกิดผู้เอาประกันจาก")+" "+DateInfo.formatDate(1,itran.get("oldBirthDate"))+ " "+M.stou("เป็น")+" "+DateInfo.formatDate(1,itran.get("newBirthDate"))+ " ";
		if(chgSex)
		    headBuf += M.stou( "เปลี่ยนข้อมูลเพศผู้เอาประกันเป็น เพศ")+ StatusInfo.sexStatus(itran.get("newSex"))+" ";


		// The split only happens when the text is longer than 100 characters. n becomes the index
		// of the last space below 100. For example, with length 150 and spaces at 40, 95 and 110,
		// n is 95. If no space lies below 100, n stays at len and everything goes in the first
		// line.
		int len   = headBuf.length();
		int n = len;
		if(len>100){
			for(int i=0;i<len;i++){
				if(headBuf.charAt(i)==' '){
					if(i>=100) break;
					n=i;
				}
			}
		}
		String[] message;
		message = new String[2];
		message[0] = "";
		message[1] = "";
		// For empty text both lines remain "". Otherwise the second line starts at the split space
		// itself, e.g. index 95 in the example above.
		if(len>0){
			message[0] = headBuf.substring(0,n);
			if(n!=len)
		 		message[1] = headBuf.substring(n);
		}
		return message;
	}

	
	/**
	 * Builds the ordinary-policy remark by visiting every heading index. The switch sets flag when
	 * that heading's condition holds and appends its phrase. Index 5 instead runs the rider
	 * classification, which reads and rewrites the rider Vector and sets shared instance fields.
	 * aldepen is not read. The accumulated text is split at a space before position 50.
	 */
	public  String[] createMessageOrd(Record mst,Record otran,Vector rider,Vector aldepen){
		boolean flag = false;
		boolean cancelOldSp 	= false;
		String buf = "";

	for(int i=0;i<head.length;i++){
		flag = false;
		switch(i){
			// Effective date change: fetched into locals and compared with String.equals; a null
			// date1 would throw here.
			case 0:
				String date1 = otran.get("oldEffectiveDate");
				String date2 = otran.get("newEffectiveDate");
				if(!date1.equals(date2)){
					flag = true;
					buf += head[i]+M.stou("จาก")+" "+DateInfo.formatDate(1,otran.get("oldEffectiveDate"))+" "+M.stou("เป็น")+" "+DateInfo.formatDate(1,otran.get("newEffectiveDate"))+" ";
				}
				break;
			case 1:
				if(!otran.get("oldMode").equals(otran.get("newMode"))){
					flag = true;
					buf += head[i]+M.stou("จาก")+" "+StatusInfo.modeStatus(otran.get("oldMode"))+" "+M.stou("เป็น")+" "+StatusInfo.modeStatus(otran.get("newMode"))+" ";
				}
				break;
			case 2:
				// The occupation heading is considered only when the transaction's policyType is
				// "O".
				if(otran.get("policyType").equals("O")){
					if(!otran.get("oldOccupationType").equals(otran.get("newOccupationType"))){
						flag = true;
						buf += head[i]+" ";
					}
			  }
				break;
			case 3:
			   	if(!otran.get("oldBirthDate").equals(otran.get("newBirthDate"))){
					flag = true;
					buf += head[i]+M.stou("จาก")+" "+DateInfo.formatDate(1,otran.get("oldBirthDate"))+" "+M.stou("เป็น")+" "+DateInfo.formatDate(1,otran.get("newBirthDate"))+" ";
						}
				break;
			case 4:
				if(!otran.get("oldSum").equals(otran.get("newSum"))){
					flag = true;
					buf += head[i]+M.stou("จาก")+" "+M.edits(otran.get("oldSum"))+" "+M.stou("เป็น")+" "+M.edits(otran.get("newSum"))+" ";
				}
			   break;
			case 5:
			   // Rider entries may arrive as Record or as String[]. A String[] is loaded
			   // positionally into a Ralrideryyyymmdd, with element k going to fieldName()[k]. Any
			   // other type is only logged and skipped for this pass.
			   for(int n=0;n<rider.size();n++){

			  		if(rider.elementAt(n)instanceof Record) {}
			   			else {
					   	      if(!(rider.elementAt(n) instanceof String[])){
						          System.out.println(" EEEEEEEEEEEEEEE") ;
						          System.out.println(otran.get("policyNo") ) ;
						          System.out.println(" RRRRRRRRRRRRRRR") ;
						          System.out.println(" AlterateRemarkMessage ===> rider :"+rider.elementAt(n).getClass().getName());
							   	  continue;
					          }
			                  String[] st =((String[]) rider.elementAt(n) ) ;
					          Ralrideryyyymmdd  rd = new Ralrideryyyymmdd ();
							  String[] fieldname = rd .fieldName();
							  for(int k=0;k<st.length;k++){
							       rd.set(fieldname[k],st[k]);
						      }
							  // The converted record replaces the array inside the caller's
							  // Vector, so later loops in this call, and the caller, see Records.
							  rider.set(n,rd.copy());
						 }
						Record r = (Record)rider.elementAt(n);
						if(r.get("riderType").startsWith( M.stou("อพ")))continue; // ไม่รวมเบี้ย อพ

						// flag is raised by any premium change on a rider that RiderType.isPARider
						// rejects.
						if(!RiderType.isPARider(r.get("riderType")) && !r.get("oldPremium").equals(r.get("newPremium"))){
							flag = true;
						}

						oldAccdPremium = M.addnum(oldAccdPremium ,r.get("oldPremium"));
						newAccdPremium = M.addnum(newAccdPremium ,r.get("newPremium"));

				}
				// With no such rider premium change, the rider section still runs when the plan is
				// not a PA plan and the base policy is unchanged. For mode and occupation only
				// their first characters are compared, so "12" vs "1X" counts as unchanged.
				if(!flag){
				  if(!PlanType.isPAPlan(otran.get("newPlanCode"))&&
				     otran.get("oldEffectiveDate").equals(otran.get("newEffectiveDate"))&&
				     otran.get("oldMode").charAt(0)==otran.get("newMode").charAt(0)&&
				     otran.get("oldOccupationType").charAt(0)==otran.get("newOccupationType").charAt(0)&&
				     otran.get("oldBirthDate").equals(otran.get("newBirthDate"))&&
				     otran.get("oldSum").equals(otran.get("newSum"))&&
				     otran.get("oldLifePremium").equals(otran.get("newLifePremium"))){
				         flag = true;
				  	}
				}
				break;
			case 10:
				if(!otran.get("oldSex").equals(otran.get("newSex"))){
					flag = true;
				}
				break;
			   }
	  // The three slot arrays are reallocated on every heading index, but only filled when i is 5.
	  // They are read only inside that branch.
	  String [] ride = new String[118];
	  String [] oSum = new String[118];
	  String [] nSum = new String[118];

		if(flag){

			if(i==5){
	    		for(int r=0;r<118;r++){
	    			ride[r] = " ";
	    			oSum[r] = "0";
	    			nSum[r] = "0";
	    		}
	    		Record rdtran;
	    		int j;
	    		int vsize = rider.size();
				for(int v=0;v<vsize;v++){
					rdtran = (Record)rider.elementAt(v);
					// Riders with the ชว prefix, and riders whose sum and premium are both
					// unchanged, produce no slot code.
					if(rdtran.get("riderType").startsWith( M.stou("ชว")))continue;
					if(rdtran.get("oldSum").equals(rdtran.get("newSum")) &&
					   rdtran.get("oldPremium").equals(rdtran.get("newPremium")))continue;
						// The first slot j whose type matches wins. A match is exact equality
						// after M.stou and trim, both sides passing NumRider.isSp, both starting
						// with ภ or with พ, or trimmed raw equality. The prefix rules map every ภ
						// or พ rider onto the first slot with that leading character, so variants
						// such as ทพ1 and ทพ2 share one slot.
						for( j=0;j<118;j++){
							if(rdtran.get("riderType").equals(M.stou(NumRider.riderType[j]).trim())||
							  (NumRider.isSp(M.stou(NumRider.riderType[j].trim()))&&NumRider.isSp(rdtran.get("riderType")))||
							  (M.stou(NumRider.riderType[j]).charAt(0) ==  M.stou("ภ").charAt(0) &&rdtran.get("riderType").charAt(0) == M.stou("ภ").charAt(0))||
							  (M.stou(NumRider.riderType[j]).charAt(0) ==  M.stou("พ").charAt(0) &&rdtran.get("riderType").charAt(0) ==      M.stou("พ").charAt(0))||
							  (M.stou(NumRider.riderType[j]).charAt(0) ==  M.stou("พ").charAt(0) &&rdtran.get("riderType").charAt(0) == M.stou("พ").charAt(0))||
							  rdtran.get("riderType").trim().equals(NumRider.riderType[j].trim()))break;     // กรณีหลาย type เช่น ทพ1 vs ทพ2
						}
					System.out.println("AlterateRemarkMessage : Stop At j =="+j + " ride.length = "+ride.length);
					// Slot codes: "0" when the new sum passes M.itis with '0' (cancel), "1" when
					// the old sum passes no such test and the sums differ (change), "3" when the
					// old sum passes it and the sums differ (new sale), otherwise "2" (renewal,
					// e.g. a premium-only change). A later rider matched to the same slot
					// overwrites the code.
					if(M.itis(rdtran.get("newSum"),'0') ||
					   rdtran.get("riderType").startsWith("คบ")&&M.itis(rdtran.get("newSum"),'0')) { ride[j] = "0"; // ยกเลิก


							// Cancelling an SP-type rider sets the local cancelOldSp, and
							// cancelling a ภ rider sets the instance field cancelNewSp. Both are
							// read by riders handled later in the same Vector order, so a
							// cancellation must come before the matching conversion rider to be
							// detected.
							if(NumRider.isSp(rdtran.get("riderType")) && !M.itis(rdtran.get("oldSum"),'0') && M.itis(rdtran.get("newSum"),'0')) cancelOldSp = true;
							if(rdtran.get("riderType").startsWith( "ภ")  && !M.itis(rdtran.get("oldSum"),'0') && M.itis(rdtran.get("newSum"),'0')) cancelNewSp = true;

						}
					else {
					    if(!M.itis(rdtran.get("oldSum"),'0') && !rdtran.get("oldSum").equals(rdtran.get("newSum"))){
								ride[j] = "1"; //   เปลี่ยน
								oSum[j] = rdtran.get("oldSum");
								nSum[j] = rdtran.get("newSum");

								 if(rdtran.get("riderType").startsWith(M.stou( "คบ"))){
								 	oKbPrem = rdtran.get("oldPremium");
								 	kbPrem = rdtran.get("newPremium");
								 	}else

								 if(rdtran.get("riderType").startsWith(M.stou( "ภ"))){  //เปลี่ยน sp เป็น fc

								    if(!M.itis(rdtran.get("oldSum"),'0') && !M.itis(rdtran.get("newSum"),'0')){
								    	if(cancelOldSp){
											ride[j] = " ";
											ride[j-1] = " ";
								 		    oldToNewSp = true;
									 	}
								    }

								}
								else if(rdtran.get("riderType").startsWith(M.stou( "พ"))){
								    // Same pairing for พ riders after a ภ cancellation, which sets
								    // newSpToSpp.
								    if(!M.itis(rdtran.get("oldSum"),'0') && !M.itis(rdtran.get("newSum"),'0')){
								    	if(cancelNewSp){
											ride[j] = " ";
											ride[j-1] = " ";
								 		    newSpToSpp = true;
									 	}
								   }

								}

							}
					 		else{

						    	if(M.itis(rdtran.get("oldSum"),'0') && !rdtran.get("oldSum").equals(rdtran.get("newSum")))
									ride[j] = "3"; //   ขายใหม่
					 				else ride[j] = "2"; // ต่ออายุ

					    	}
					}
					System.out.println("AlterateRemarkMessage : ride[j] ==>" + ride[j]);
				}
	  //===============================================================
	  			flag = false;
	  			for(j=0;j<118;j++){
					if(ride[j].charAt(0) == '1'){
						flag = true;
						break;
					}
				}
				if(flag){

					changeKbOnly = true;
					// Slots 24, 25 and 26 are the KB slots. If they hold every '1' code, only the
					// first KB rider in the Vector is described, using the first two characters of
					// its sums.
					for(j=0;j<118;j++){
						if((j==24||j==25||j==26)) continue;
						if(ride[j].charAt(0) == '1'){
							changeKbOnly = false;
							break;
					 	}
					}
					if(changeKbOnly){
						for(int v=0;v<vsize;v++){
							rdtran = (Record)rider.elementAt(v);
							if(rdtran.get("riderType").startsWith(M.stou( "คบ"))){
								buf += head[8]+" "+rdtran.get("oldSum").substring(0,2)+" "+M.stou("เป็น")+" "+rdtran.get("newSum").substring(0,2)+" ";
								break;
							}
						}
					}
					else {
						// Each changed slot gets its own wording. The special slots below format
						// their sums differently before falling through to the generic "label from
						// old to new" text.
						for(j=0;j<118;j++){
							if(ride[j].charAt(0) == '1'){
							   if((j==24||j==25||j==26)) {
							   		buf += head[8]+" "+oSum[j].substring(0,2)+" "+M.stou("เป็น")+" "+nSum[j].substring(0,2)+" ";
							   		continue;
							   }
							   // Slots 22 and 49 print a plan number derived by getSumVip from the
							   // edited sums.
							   if(j==22||j==49){
							   		buf += head[11]+" "+ M.stou("จาก แผน ")+" "+getSumVip(M.edits(oSum[j]))+" "+M.stou("เป็น แผน ")+" "+getSumVip(M.edits(nSum[j]))+" ";
							   		continue;
							   }
							   // Slot 23 is worded in units rather than as an amount.
							   if(j==23){
									buf += head[5]+" "+M.stou(rdMsg[j])+" "+M.stou("จาก")+  " "+M.edits(oSum[j])+ " "+M.stou("หน่วย")+" "+M.stou("เป็น")+" "+M.edits(nSum[j])+" "+M.stou("หน่วย")+" ";
							   		continue;
							   }
							   // Slot 19 shows two leading characters of the sum with a leading
							   // zero dropped. For example, "05..." gives "5" and "12..." gives
							   // "12".
							   if(j==19){
							   		String o="",n = "";
									if(oSum[j].charAt(0)=='0')
										o = oSum[j].substring(1,2);
									else o = oSum[j].substring(0,2);
									if(nSum[j].charAt(0)=='0')
										n = nSum[j].substring(1,2);
									else n = nSum[j].substring(0,2);
									buf += head[5]+" "+M.stou("จาก")+" "+M.stou(rdMsg[j])+o+" "+M.stou("เป็น")+" "+M.stou(rdMsg[j])+n+" ";
									continue;
							   }
							   // Slots 20 and 21 take the first four characters and drop one
							   // leading zero, so "0150..." prints as "150".
							   if(j==20||j==21){
							        String o="",n = "";
									if(oSum[j].charAt(0)=='0')
										o = oSum[j].substring(1,4);
									else o = oSum[j].substring(0,4);
									if(nSum[j].charAt(0)=='0')
										n = nSum[j].substring(1,4);
									else n = nSum[j].substring(0,4);
									buf += head[5]+" "+M.stou("จาก")+" "+M.stou(rdMsg[j])+o+" "+M.stou("เป็น")+" "+M.stou(rdMsg[j])+n+" ";
									continue;

							   }
							   // Slots 41 and 82 print the first four characters, except that a
							   // value comparing equal to "9900" is shown as "10000".
							   if(j==41||j==82){
									String o="",n = "";
							        o  = oSum[j].substring(0,4);
							        if(M.cmps(o,"9900") == 0)
							        	o= "10000";
							        n = nSum[j].substring(0,4);
							        if(M.cmps(n,"9900")==0)
							        	n= "10000";

									buf += head[5]+M.stou("จาก")+" "+M.stou(rdMsg[j])+" "+o+" "+M.stou("เป็น")+" "+M.stou(rdMsg[j])+" "+n+" ";
									continue;
							   }

							   	// Slots 80 and 114 edit only the first five characters of each
							   	// sum.
							   	if(j==80||j==114){

									String o="",n = "";
							        o =M.edits(oSum[j].substring(0,5));
							        n = M.edits(nSum[j].substring(0,5));

									buf += head[5]+M.stou("จาก")+" "+M.stou(rdMsg[j])+" "+o+" "+M.stou("เป็น")+" "+M.stou(rdMsg[j])+" "+n+" ";
									continue;
							   }
							   buf += head[5]+" "+M.stou(rdMsg[j])+" "+M.stou("จาก")+" "+M.edits(oSum[j])+" "+M.stou("เป็น")+" "+M.edits(nSum[j])+" ";
							}
						}
					}
				}
		//================================================================
				flag = false;
				// New-sale slots ("3") are listed after one heading, with the KB slots left out of
				// the list.
				for(j=0;j<118;j++){
					if(ride[j].charAt(0) == '3'){
						flag = true;
						break;
					}
				}
				if(flag){
					buf += head[12]+" ";
			   		for(j=0;j<118;j++){
						if((j==24||j==25||j==26)) continue;
						if(ride[j].charAt(0) == '3'){
							buf += M.stou(rdMsg[j])+" ";
						}
					}
				}
		//==============================================================

			if(oldToNewSp||newSpToSpp){

			    // Set by the conversion pairing above; because these flags are instance fields, a
			    // true value from an earlier call also triggers this heading.
			    buf += head[9]+" ";//  เปลี่ยน สภ.

			}
			// The KB premium change is appended only if a KB slot changed and the captured
			// premiums differ. This phrase has no trailing space.
			if(ride[24].charAt(0)=='1'||ride[25].charAt(0)=='1'||ride[26].charAt(0)=='1'){
			    if(!kbPrem.equals(oKbPrem))
				buf += head[7]+" "+M.stou(rdMsg[24])+" "+M.stou("จาก")+" "+M.edits(oKbPrem)+" "+M.stou("เป็น")+" "+M.edits(kbPrem);
			}
			flag = false;
			for(j=0;j<118;j++){
				if(ride[j].charAt(0) == '0'){
					flag = true;
					break;
				}
			}
			// Cancelled slots are listed after the cancel heading. VIP_6 and GIO cancer labels are
			// followed by the old sum of the first rider in the Vector of that kind.
			if(flag){
				buf += head[6]+" "; // ยกเลิก
				for(j=0;j<118;j++){
					if(ride[j].charAt(0) == '0'){
						if(NumRider.isVIP_6(rdMsg[j])){
							int rsize = rider.size();
							rdtran = null;
						 	for(int v=0;v<rsize;v++){
								rdtran = (Record)rider.elementAt(v);
								if(NumRider.isVIP_6(rdtran.get("riderType"))) break;
							}
						 	if(NumRider.isVIP_6(rdtran.get("riderType")))buf += M.stou(rdMsg[j].trim())+M.edits(rdtran.get("oldSum"))+" ";
						 	else buf += M.stou(rdMsg[j])+" ";
						}
						else if(NumRider.isGIOCancer(rdMsg[j])){
							int rsize = rider.size();
							rdtran = null;
						 	for(int v=0;v<rsize;v++){
								rdtran = (Record)rider.elementAt(v);
								if(NumRider.isGIOCancer(rdtran.get("riderType"))) break;
							}
						 	if(NumRider.isGIOCancer(rdtran.get("riderType")))buf += M.stou(rdMsg[j].trim())+M.edits(rdtran.get("oldSum"))+" ";
						 	else buf += M.stou(rdMsg[j])+" ";
						} else buf += M.stou(rdMsg[j])+" ";
					}
				}
			}
			// Every flagged heading, rider or not, skips the code below, which runs only for
			// headings whose condition did not hold.
			continue;
		}
	  if(i>5){

		buf += head[i]+" ";
	  }
	  if(i==2){
	  	buf += M.stou("อาชีพชั้น") +" "+otran.get("oldOccupationType")+" "+M.stou("เป็น อาชีพชั้น")+" "+otran.get("newOccupationType")+" ";

	  }else if(i==10){
		buf += M.stou("เพศ")+StatusInfo.sexStatus(otran.get("newSex"))+" ";
	  }
	  }
 }
	  // The split is always attempted here. n ends at the last space before index 50. Because most
	  // phrases end in a space, a short text like "abc " gives n = 3, so the lines are "abc" and "
	  // ".
	  int len   = buf.length();
	  int n = len;
	  for(int i=0;i<len;i++){
		if(buf.charAt(i)==' '){
			if(i>=50) break;
			n=i;
		}
	   }
		String[] message;
		message = new String[2];
		message[0] = "";
		message[1] = "";
		if(len>0){
			message[0] = buf.substring(0,n);
			if(n!=len)
		 		message[1] = buf.substring(n);
		}
	return message;
  }
	/**
	 * Universal-policy version of createMessageOrd. It uses due dates for heading 0, checks
	 * occupation only for policyType "U", and takes the PA check from "planCode". Riders are built
	 * as Ralurideryyyymmdd. Riders are classified into 19 slots against NumRider.riderTypeUL with
	 * its labels in rdULMsg, and headUL supplies the headings at the shifted indices.
	 */
	public  String[] createMessageUniversal(Record mst,Record otran,Vector rider,Vector aldepen){
		boolean flag = false;
		boolean cancelOldSp 	= false;
		String buf = "";

	for(int i=0;i<head.length;i++){
		flag = false;
		switch(i){
			case 0:
				String date1 = otran.get("oldDueDate");
				String date2 = otran.get("newDueDate");
				if(!date1.equals(date2)){
					flag = true;
					buf += headUL[i]+M.stou("จากวันที่")+" "+DateInfo.formatDate(1,otran.get("oldDueDate"))+" "+M.stou("เป็น")+" "+DateInfo.formatDate(1,otran.get("newDueDate"))+" ";
				}
				
				break;
			case 1:
				if(!otran.get("oldMode").equals(otran.get("newMode"))){
					flag = true;
					buf += headUL[i]+M.stou("จาก")+" "+StatusInfo.modeStatus(otran.get("oldMode"))+" "+M.stou("เป็น")+" "+StatusInfo.modeStatus(otran.get("newMode"))+" ";
				}
				break;
			case 2:
				if(otran.get("policyType").equals("U")){
					if(!otran.get("oldOccupationType").equals(otran.get("newOccupationType"))){
						flag = true;
						buf += head[i]+" ";
					}
			  }
				break;
			case 3:
			   	if(!otran.get("oldBirthDate").equals(otran.get("newBirthDate"))){
					flag = true;
					buf += headUL[i]+M.stou("จาก")+" "+DateInfo.formatDate(1,otran.get("oldBirthDate"))+" "+M.stou("เป็น")+" "+DateInfo.formatDate(1,otran.get("newBirthDate"))+" ";
						}
				break;
			case 4:
				if(!otran.get("oldSum").equals(otran.get("newSum"))){
					flag = true;
					buf += headUL[i]+M.stou("จาก")+" "+M.edits(otran.get("oldSum"))+" "+M.stou("เป็น")+" "+M.edits(otran.get("newSum"))+" ";
				}
			   break;
			case 5:
			   // The rider normalisation and premium flagging follow the ordinary builder.
			   // String[] entries become Ralurideryyyymmdd records written back into the caller's
			   // Vector, and the same instance totals are updated.
			   for(int n=0;n<rider.size();n++){

			  		if(rider.elementAt(n)instanceof Record) {}
			   			else {
					   	      if(!(rider.elementAt(n) instanceof String[])){
						          System.out.println(" EEEEEEEEEEEEEEE") ;
						          System.out.println(otran.get("policyNo") ) ;
						          System.out.println(" RRRRRRRRRRRRRRR") ;
						          System.out.println(" AlterateRemarkMessage UL ===> rider :"+rider.elementAt(n).getClass().getName());
							   	  continue;
					          }
			                  String[] st =((String[]) rider.elementAt(n) ) ;
					          Ralurideryyyymmdd  rd = new Ralurideryyyymmdd ();
							  String[] fieldname = rd .fieldName();
							  for(int k=0;k<st.length;k++){
							       rd.set(fieldname[k],st[k]);
						      }
							  rider.set(n,rd.copy());
						 }
						Record r = (Record)rider.elementAt(n);
						if(r.get("riderType").startsWith( M.stou("อพ")))continue; // ไม่รวมเบี้ย อพ

						if(!RiderType.isPARider(r.get("riderType")) && !r.get("oldPremium").equals(r.get("newPremium"))){
							flag = true;
						}

						oldAccdPremium = M.addnum(oldAccdPremium ,r.get("oldPremium"));
						newAccdPremium = M.addnum(newAccdPremium ,r.get("newPremium"));

				}
				// Same fallback as the ordinary builder: when no rider premium changed, the rider
				// section runs for a non-PA plan whose base fields are unchanged, with mode and
				// occupation compared on their first character only.
				if(!flag){
				  if(!PlanType.isPAPlan(otran.get("planCode"))&&
				     otran.get("oldEffectiveDate").equals(otran.get("newEffectiveDate"))&&
				     otran.get("oldMode").charAt(0)==otran.get("newMode").charAt(0)&&
				     otran.get("oldOccupationType").charAt(0)==otran.get("newOccupationType").charAt(0)&&
				     otran.get("oldBirthDate").equals(otran.get("newBirthDate"))&&
				     otran.get("oldSum").equals(otran.get("newSum"))&&
				     otran.get("oldLifePremium").equals(otran.get("newLifePremium"))){
				         flag = true;
				  	}
				}
				break;
			case 9:
				if(!otran.get("oldSex").equals(otran.get("newSex"))){
					flag = true;
				}
				break;
			   }
	  // Only 19 slots, matching the length of rdULMsg.
	  String [] ride = new String[19];
	  String [] oSum = new String[19];
	  String [] nSum = new String[19];

		if(flag){

			if(i==5){
	    		for(int r=0;r<19;r++){
	    			ride[r] = " ";
	    			oSum[r] = "0";
	    			nSum[r] = "0";
	    		}
	    		Record rdtran;
	    		int j;
	    		int vsize = rider.size();
				for(int v=0;v<vsize;v++){
					rdtran = (Record)rider.elementAt(v);
					if(rdtran.get("riderType").startsWith( M.stou("ชว")))continue;
					if(rdtran.get("oldSum").equals(rdtran.get("newSum")) &&
					   rdtran.get("oldPremium").equals(rdtran.get("newPremium")))continue;
						// On top of the ordinary matching rules, riders also share a slot when
						// both sides pass isSPGold, isSp80 or isNewSp80. The first slot passing a
						// shared test absorbs every rider of that group.
						for( j=0;j<19;j++){
							if(rdtran.get("riderType").equals(M.stou(NumRider.riderTypeUL[j]).trim())||
							  (NumRider.isSp(M.stou(NumRider.riderTypeUL[j].trim()))&&NumRider.isSp(rdtran.get("riderType")))||
							  (M.stou(NumRider.riderTypeUL[j]).charAt(0) ==  M.stou("ภ").charAt(0) &&rdtran.get("riderType").charAt(0) == M.stou("ภ").charAt(0))||
							  (M.stou(NumRider.riderTypeUL[j]).charAt(0) ==  M.stou("พ").charAt(0) &&rdtran.get("riderType").charAt(0) == M.stou("พ").charAt(0))||
							  (NumRider.isSPGold(NumRider.riderTypeUL[j])&&NumRider.isSPGold(rdtran.get("riderType")))||
							  (NumRider.isSp80(M.stou(NumRider.riderTypeUL[j].trim()))&&NumRider.isSp80(rdtran.get("riderType")))||
							  (NumRider.isNewSp80(M.stou(NumRider.riderTypeUL[j].trim()))&&NumRider.isNewSp80(rdtran.get("riderType")))||
							  rdtran.get("riderType").trim().equals(NumRider.riderTypeUL[j].trim()))break;     // กรณีหลาย type เช่น ทพ1 vs ทพ2

						}
					System.out.println("AlterateRemarkMessage UL : Stop At j =="+j +" , riderType = "+ rdtran.get("riderType"));
					if(M.itis(rdtran.get("newSum"),'0') ||
					   rdtran.get("riderType").startsWith("คบ")&&M.itis(rdtran.get("newSum"),'0')) { ride[j] = "0"; // ยกเลิก


							if(NumRider.isSp(rdtran.get("riderType")) && !M.itis(rdtran.get("oldSum"),'0') && M.itis(rdtran.get("newSum"),'0')) cancelOldSp = true;
							if(rdtran.get("riderType").startsWith( "ภ")  && !M.itis(rdtran.get("oldSum"),'0') && M.itis(rdtran.get("newSum"),'0')) cancelNewSp = true;

						}
					else {
					    // Codes and SP/ภ/พ pairing are the same as in the ordinary builder,
					    // including the dependence on Vector order.
					    if(!M.itis(rdtran.get("oldSum"),'0') && !rdtran.get("oldSum").equals(rdtran.get("newSum"))){
								ride[j] = "1"; //   เปลี่ยน
								oSum[j] = rdtran.get("oldSum");
								nSum[j] = rdtran.get("newSum");

								 if(rdtran.get("riderType").startsWith(M.stou( "คบ"))){
								 	oKbPrem = rdtran.get("oldPremium");
								 	kbPrem = rdtran.get("newPremium");
								 	}else

								 if(rdtran.get("riderType").startsWith(M.stou( "ภ"))){  //เปลี่ยน sp เป็น fc

								    if(!M.itis(rdtran.get("oldSum"),'0') && !M.itis(rdtran.get("newSum"),'0')){
								    	if(cancelOldSp){
											ride[j] = " ";
											ride[j-1] = " ";
								 		    oldToNewSp = true;
									 	}
								    }

								}
								else if(rdtran.get("riderType").startsWith(M.stou( "พ"))){
								    if(!M.itis(rdtran.get("oldSum"),'0') && !M.itis(rdtran.get("newSum"),'0')){
								    	if(cancelNewSp){
											ride[j] = " ";
											ride[j-1] = " ";
								 		    newSpToSpp = true;
									 	}
								   }

								}

							}
					 		else{

						    	if(M.itis(rdtran.get("oldSum"),'0') && !rdtran.get("oldSum").equals(rdtran.get("newSum")))
									ride[j] = "3"; //   ขายใหม่
					 				else ride[j] = "2"; // ต่ออายุ

					    	}
					}
					System.out.println("AlterateRemarkMessage UL : ride[j] ==>" + ride[j]);
				}
	  //===============================================================
	  			flag = false;
	  			for(j=0;j<19;j++){
					if(ride[j].charAt(0) == '1'){
						flag = true;
						break;
					}
				}
				if(flag){

					changeKbOnly = true;
					for(j=0;j<19;j++){
						if((j==24||j==25||j==26)) continue;
						if(ride[j].charAt(0) == '1'){
							changeKbOnly = false;
							break;
					 	}
					}
					if(changeKbOnly){
						for(int v=0;v<vsize;v++){
							rdtran = (Record)rider.elementAt(v);
							if(rdtran.get("riderType").startsWith(M.stou( "คบ"))){
								buf += headUL[8]+" "+rdtran.get("oldSum").substring(0,2)+" "+M.stou("เป็น")+" "+rdtran.get("newSum").substring(0,2)+" ";
								break;
							}
						}
					}
					else {
						for(j=0;j<19;j++){
							if(ride[j].charAt(0) == '1'){
							   if((j==24||j==25||j==26)) {
							   		buf += headUL[8]+" "+oSum[j].substring(0,2)+" "+M.stou("เป็น")+" "+nSum[j].substring(0,2)+" ";
							   		continue;
							   }
							   // Slot 12 is worded in units.
							   if(j==12){
									buf += headUL[5]+" "+M.stou(rdULMsg[j])+" "+M.stou("จาก")+  " "+M.edits(oSum[j])+ " "+M.stou("หน่วย")+" "+M.stou("เป็น")+" "+M.edits(nSum[j])+" "+M.stou("หน่วย")+" ";
							   		continue;
							   }
							   // Slot 9 uses the four-character form with "9900" shown as "10000".
							   if(j==9||j==82){
									String o="",n = "";
							        o  = oSum[j].substring(0,4);
							        if(M.cmps(o,"9900") == 0)
							        	o= "10000";
							        n = nSum[j].substring(0,4);
							        if(M.cmps(n,"9900")==0)
							        	n= "10000";

									buf += headUL[5]+M.stou("จาก")+" "+M.stou(rdULMsg[j])+" "+o+" "+M.stou("เป็น")+" "+M.stou(rdULMsg[j])+" "+n+" ";
									continue;
							   }

							   // Slot 10 edits only the first five characters of each sum.
							   if(j==10){

									String o="",n = "";
							        o =M.edits(oSum[j].substring(0,5));
							        n = M.edits(nSum[j].substring(0,5));

									buf += headUL[5]+M.stou("จาก")+" "+M.stou(rdULMsg[j])+" "+o+" "+M.stou("เป็น")+" "+M.stou(rdULMsg[j])+" "+n+" ";
									continue;
							   }
							   buf += headUL[5]+" "+M.stou(rdULMsg[j])+" "+M.stou("จาก")+" "+M.edits(oSum[j])+" "+M.stou("เป็น")+" "+M.edits(nSum[j])+" ";
							}
						}
					}
				}
		//================================================================
				flag = false;
				for(j=0;j<19;j++){
					if(ride[j].charAt(0) == '3'){
						flag = true;
						break;
					}
				}
				if(flag){
					// New-sale slots are listed under headUL[11].
					buf += headUL[11]+" ";
			   		for(j=0;j<19;j++){
						if((j==24||j==25||j==26)) continue;
						if(ride[j].charAt(0) == '3'){
							buf += M.stou(rdULMsg[j])+" ";
						}
					}
				}
		//==============================================================

			if(oldToNewSp||newSpToSpp){

			    buf += headUL[9]+" ";

			}
			
			// Cancelled slots: only GIO cancer labels get the old sum of the first matching rider
			// appended; this builder has no VIP_6 case and no KB premium phrase.
			flag = false;
			for(j=0;j<19;j++){
				if(ride[j].charAt(0) == '0'){
					flag = true;
					break;
				}
			}
			if(flag){
				buf += headUL[6]+" "; // ยกเลิก
				for(j=0;j<19;j++){
					if(ride[j].charAt(0) == '0'){

						 if(NumRider.isGIOCancer(rdULMsg[j])){
							int rsize = rider.size();
							rdtran = null;
						 	for(int v=0;v<rsize;v++){
								rdtran = (Record)rider.elementAt(v);
								if(NumRider.isGIOCancer(rdtran.get("riderType"))) break;
							}
						 	if(NumRider.isGIOCancer(rdtran.get("riderType")))buf += M.stou(rdULMsg[j].trim())+M.edits(rdtran.get("oldSum"))+" ";
						 	else buf += M.stou(rdULMsg[j])+" ";
						} else buf += M.stou(rdULMsg[j])+" ";
					}
				}
			}
			continue;
		}
	  if(i>5){

		buf += headUL[i]+" ";
	  }
	  if(i==2){
	  	buf += M.stou("อาชีพชั้น") +" "+otran.get("oldOccupationType")+" "+M.stou("เป็น อาชีพชั้น")+" "+otran.get("newOccupationType")+" ";

	  }else if(i==9){
		buf += M.stou("เพศ")+StatusInfo.sexStatus(otran.get("newSex"))+" ";
	  }
	  }
 }
	  // Same 50-character split as the ordinary builder.
	  int len   = buf.length();
	  int n = len;
	  for(int i=0;i<len;i++){
		if(buf.charAt(i)==' '){
			if(i>=50) break;
			n=i;
		}
	   }
		String[] message;
		message = new String[2];
		message[0] = "";
		message[1] = "";
		if(len>0){
			message[0] = buf.substring(0,n);
			if(n!=len)
		 		message[1] = buf.substring(n);
		}
	return message;
  }	


	/**
	 * Maps a plan value by substring tests against short strings. Any value contained in "13",
	 * such as "1", "3" or "13", gives "1". Any value contained in "24" gives "2", and "5" gives
	 * "5". Everything else, e.g. "7", is returned unchanged.
	 */
	public static String getSumVip(String type)	{
		if("13".indexOf(type)>-1) return "1";
		if("24".indexOf(type)>-1) return "2";
		if(type.equals("5"))return "5";
		return type;
	}
}
