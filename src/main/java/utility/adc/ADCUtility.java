/*
 * Translates between display labels and short codes for two small fixed lists, and finds an
 * occupation ID from its description. The labels are the values M.stou returns for fixed literals.
 * Each mapping is a chain of exact compareTo checks, and input that matches no entry is returned
 * unchanged, so a value already in the other form comes back as is. The occupation lookup walks
 * the fields of utility.text.OccupationID through CText, trying an exact description match before
 * a substring match.
 */
package utility.adc;

import manit.M;

import utility.support.CClass;
import utility.support.CText;

public class ADCUtility {
	
	static public String getRelationshipPolicyDeliveryCode(String relationship){
	    // Matching is exact and case-sensitive with no trimming; a null argument throws
	    // NullPointerException from compareTo.
	    if(relationship.compareTo(M.stou("ผู้เอาประกัน"))==0)
	       return "AA";
	    else    
	    if(relationship.compareTo(M.stou("ผู้รับมอบอำนาจ"))==0)
	       return "BB";
	    else
	    if(relationship.compareTo(M.stou("ผู้ปกครอง"))==0)
		       return "CC";
	    else 
	      return relationship;
	}
	
	static public String getRelationshipPolicyDelivery(String relationshipCode){
		System.out.println("relationshipCode:"+relationshipCode);
	    if(relationshipCode.compareTo("AA")==0)
	       return M.stou("ผู้เอาประกัน");
	    else    
	    if(relationshipCode.compareTo("BB")==0)
	       return M.stou("ผู้รับมอบอำนาจ");
	    else
	    if(relationshipCode.compareTo("CC")==0)
		       return M.stou("ผู้ปกครอง");
	    else 
	      return relationshipCode;
	}
	static public boolean isRelationshipPolicyDeliveryCode(String relationshipCode){
		    // Only the exact strings AA, BB and CC give true; for example "aa" or "AA " give
		    // false.
		    if(relationshipCode.compareTo("AA")==0)
		       return true;
		    else    
		    if(relationshipCode.compareTo("BB")==0)
		       return true;
		    else
		    if(relationshipCode.compareTo("CC")==0)
			       return true;
		    else 
		      return false;
	}
	
	static public boolean isRelationshipPolicyDelivery(String relationship){
		    if(relationship.compareTo(M.stou("ผู้เอาประกัน"))==0)
		       return true;
		    else    
		    if(relationship.compareTo(M.stou("ผู้รับมอบอำนาจ"))==0)
		       return true;
		    else
		    if(relationship.compareTo(M.stou("ผู้ปกครอง"))==0)
			       return true;
		    else 
		      return false;
	}
	static public String getSNReasonCode(String snReason){
	    // Blank or whitespace-only input maps to "00" first; trim is used only for this test, so a
	    // label with surrounding spaces is not matched and is returned as given.
	    if(snReason.trim().length()==0)
		   return "00";
	    else 
		if(snReason.compareTo(M.stou("ลายเซ็นไม่ตรงกับใบคำขอ"))==0)
		   return "01";
		else
		if(snReason.compareTo(M.stou("บุคคลอื่นรับ กธ. แทน"))==0)
		  return "02";
		else
		if(snReason.compareTo(M.stou("วันที่เซ็นรับ กธ. น้อยกว่าวันที่ส่ง"))==0)
		  return "03";
		else
		if(snReason.compareTo(M.stou("ชื่อผู้รับไม่ชัดเจน"))==0)
		  return "04";
		else 
		  return snReason;
   }
   static public String getSNReason(String snReason){
	      // "00" and blank input both map to M.stou(" "), so a blank reason sent through
	      // getSNReasonCode and back comes out as that value, not as the original text.
	      if(snReason.compareTo("00")==0||snReason.trim().length()==0)
		   return M.stou(" ");
	      else 
		if(snReason.compareTo("01") == 0)
		   return M.stou("ลายเซ็นไม่ตรงกับใบคำขอ");
		else
		if(snReason.compareTo("02") == 0)
		  return M.stou("บุคคลอื่นรับ กธ. แทน");
		else
		if(snReason.compareTo("03") == 0)
		  return M.stou("วันที่เซ็นรับ กธ. น้อยกว่าวันที่ส่ง");
		else
		if(snReason.compareTo("04") == 0)
		  return M.stou("ชื่อผู้รับไม่ชัดเจน");
		else 
		  return snReason;
  }
   static public String getOccupationCode(String occName){
	   String occCode="00";
	   String [] field=CClass.getFieldName("utility.text.OccupationID");
	   CText ct=new CText("utility.text.OccupationID","utility.text.OccupationText");
	   // The exact pass runs over all fields first, so an exact description wins even when an
	   // earlier field's description merely contains occName.
	   for(int i=0;i<field.length;++i){
		   String desc=ct.getDesc(field[i]);
		   if(desc.compareTo(occName)==0)
			   return ct.getID(field[i]);
	   }
	   for(int i=0;i<field.length;++i){
		   String desc=ct.getDesc(field[i]);
		   // Returns the first description in field order that contains occName; an empty occName
		   // matches the first field, since indexOf of an empty string is 0.
		   if(desc.indexOf(occName)>=0)	   
			   return ct.getID(field[i]);
	   }
	   return occCode;
   }

}
