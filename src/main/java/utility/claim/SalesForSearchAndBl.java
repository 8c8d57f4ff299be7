/*
 * Resolves sales-structure information from branch data files: findBstrid maps a policy number to
 * a branch code, and the two findParentStruct variants climb the strid tree from a sales person or
 * strid key, turning each collected node into a row through the matching setData. The first
 * findParentStruct and setData pair works on open Mrecord cursors supplied by the caller, so
 * lookups move those shared cursors. The second pair fetches the same records as beans through
 * SalesStructureData. Each row is String[5]: salesID, strid, abbreviated prename, first name, last
 * name.
 */
package utility.claim;

import java.util.Vector;

import layout.bean.sales.NameBean;
import layout.bean.sales.NameRecord;
import layout.bean.sales.OldnameBean;
import layout.bean.sales.OldnameRecord;
import layout.bean.sales.OldpersonBean;
import layout.bean.sales.OldpersonRecord;
import layout.bean.sales.PersonBean;
import layout.bean.sales.PersonRecord;
import layout.bean.sales.StructBean;
import layout.bean.sales.StructRecord;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.claim.datarequest.SalesStructureData;
import rte.bl.dataaccess.PrimaryKey;

import utility.cfile.CFile;
import utility.cfile.XTempList;
import utility.prename.Prename;

public class SalesForSearchAndBl {
	
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * Returns the bcode of the policy in the over file for the given sale month, or ten spaces
	 * when the month, file or policy gives no match.
	 */
	public String findBstrid(String saleyymm, String policyNo) throws Exception{
		String overName;
		int fileStatus;
		Mrecord overFile, nbFile;
		String bStrid = M.clears(' ', 10);
		
		System.out.println("SalesForSearchAndBl.findBstrid() saleyymm="+saleyymm+" policyNo="+policyNo);

		// The comparison is lexicographic on the yymm string, so any month at or before "255204"
		// returns the blank code without touching any file.
		if(saleyymm.compareTo("255204") <= 0)
			return bStrid;
				
		overName = "tmpover"+saleyymm+"@cbranch";

		fileStatus = Masic.fileStatus(overName);
		System.out.println("SalesForSearchAndBl.findBstrid() overName="+overName+" fileStatus="+fileStatus);
		// A missing or unreadable month file is not an error here; the caller simply gets the
		// blank code.
		if(CF.errorFileStatus(fileStatus)){
			return bStrid;
		}
		
		overFile = CFile.opens(overName);
		
		// Index 1 must be selected before equal() can match on policy number; failing to switch
		// throws instead of returning blank.
		if(! overFile.start(1))
			throw new Exception("not change policyNo key in "+overFile.name()+" error="+overFile.lastError());
		
		if(overFile.equal(policyNo)){
			System.out.println("SalesForSearchAndBl.findBstrid() 1.equal "+overFile.name()+" policyNo= "+policyNo+" bcode="+overFile.get("bcode"));
			overFile.close();
			return overFile.get("bcode");
		}

		// Fallback path: find the policy in the application file by key 3, then retry the over
		// file with that record's tempPolicyNo.
		nbFile = CFile.opens("nbapplication@cbranch");

		if(! nbFile.start(3))
			throw new Exception("not change policyNo key in "+nbFile.name()+" error="+nbFile.lastError());

		if(nbFile.equal(policyNo)){
			System.out.println("SalesForSearchAndBl.findBstrid() 2.equal "+nbFile.name()+" tempPolicyNo="+nbFile.get("tempPolicyNo"));
			if(overFile.equal(nbFile.get("tempPolicyNo"))){
				System.out.println("SalesForSearchAndBl.findBstrid() 3.equal "+overFile.name()+" policyNo= "+policyNo+" bcode="+overFile.get("bcode"));
				bStrid = overFile.get("bcode");
			}
		}
		
		System.out.println("SalesForSearchAndBl.findBstrid() end bcode="+bStrid);
		nbFile.close();
		overFile.close();

	return bStrid;
	}
	
  /**
   * Climbs the structure from a key and collects rows for the start node (when includeKey is Y)
   * and for ancestors matching parentLevel ('Z' means every ancestor).
   */
  public static Vector findParentStruct(String key, String parentLevel, String includeKey, String keyType, Mrecord strFile,
		  Mrecord perFile, Mrecord operFile, Mrecord namFile, Mrecord onamFile) throws Exception{
    Vector vResult = new Vector();
    boolean insert;

    // Only key types starting with S (sales ID) or H (used directly as a strid) are accepted; a
    // blank or all-zero key also yields an empty vector.
    if(keyType.trim().length() == 0){
    	return vResult;
    	}
    if(keyType.charAt(0) != 'S' && keyType.charAt(0) != 'H'){
    	return vResult;
    	}
    if(key.trim().length() == 0 || M.itis(key, '0')){
    	return vResult;
    	}

    System.out.println("check..4");
    if(keyType.charAt(0) == 'S'){
    	// A current person whose highStrid starts with 'B' uses it directly; otherwise the struct
    	// file is searched on index 1 by the sales ID to find its strid.
    	if(perFile.equal(key)){
    		if(perFile.get("highStrid").charAt(0) == 'B')
    			key = perFile.get("highStrid");
    		else{
    			if(! strFile.start(1))
    				throw new Exception("change key1 "+strFile.name()+" error = "+strFile.lastError());
    			if(strFile.equal(key))
    				key = strFile.get("strid");
    			// The struct file must be back on index 0 before the strid lookup below, or
    			// equal(key) would search the wrong index.
    			if(! strFile.start(0))
    				throw new Exception("change key0 "+strFile.name()+" error = "+strFile.lastError());
 		}
    	}
    	else if(operFile.equal(key)){
    		key = operFile.get("highStrid");
    	}
    	else
    		return vResult;
    }
    // Unknown starting strid gives an empty result, even when includeKey is Y.
    if(! strFile.equal(key)) return vResult;
    if(includeKey.trim().length() > 0 && includeKey.charAt(0) == 'Y')
      vResult.addElement(setData(strFile.copy(), perFile, operFile, namFile, onamFile));
    // walk up the structure through parentStrid until the top or the requested level
    for(;;){
      insert = false;
	  if(parentLevel.charAt(0) == 'Z'){
	    insert = true;
	  }
	  
	  else if(parentLevel.charAt(0) == strFile.get("parentStrid").charAt(0))
		    insert = true;
	  
	  // A node that is its own parent is the top of the tree, so the climb ends there.
	  if(strFile.get("strid").compareTo(strFile.get("parentStrid")) == 0) 
		  break;
		if(! strFile.equal(strFile.get("parentStrid"))) 	
			break;
		// Ancestors not matching parentLevel are not added but the climb continues; with
		// parentLevel "L" and a chain K, then U, then L, the loop skips U, adds L, then stops
		// because L matches the level.
		if(! insert) 
			continue;
    vResult.addElement(setData(strFile.copy(), perFile, operFile, namFile, onamFile));

    // Climbing also stops after adding a node whose strid starts with P or Q.
    if(strFile.get("strid").charAt(0) == 'P' || strFile.get("strid").charAt(0) == 'Q' || parentLevel.charAt(0) == strFile.get("strid").charAt(0))
    	break;
    System.out.println("check..9");
    }
    return vResult;
  }
  
  /**
   * Same walk as the cursor version, but each lookup goes through SalesStructureData with the
   * user's context, so no files need to be open.
   */
  public static Vector findParentStruct(UserInfo usr, String key, String parentLevel, String includeKey, String keyType) throws Exception{
	    PrimaryKey pk = new PrimaryKey();
	    SalesStructureData saleStructData = new SalesStructureData();
	    PersonBean perBean = null;
	    OldpersonBean operBean = null;
	    StructBean structBean = null;
	    
	    Vector vResult = new Vector();
	    boolean insert;

	    if(keyType.trim().length() == 0){
	    	return vResult;
	    	}
	    if(keyType.charAt(0) != 'S' && keyType.charAt(0) != 'H'){
	    	return vResult;
	    	}
	    if(key.trim().length() == 0 || M.itis(key, '0')){
	    	return vResult;
	    	}

	    System.out.println("check..4");
	    if(keyType.charAt(0) == 'S'){
	    	pk.addKey("salesID", key);
	    	perBean = saleStructData.getSalesPerson(usr, pk);
	    	operBean = saleStructData.getOldPerson(usr, pk);
	    	
	    	if(perBean != null){
	    		if(perBean.getHighStrid().charAt(0) == 'B')
	    			key = perBean.getHighStrid();
	    		else{
	    			// When several struct records share the sales ID, only the first one supplies
	    			// the starting strid.
	    			XTempList strFile = saleStructData.getStructBySalesID(key);
	    			if(strFile.recordSize() > 0 && strFile.first()){
	    					key = strFile.get("strid");
	    			}
	 		}
	    	}
	    	else if(operBean != null){
	    		key = operBean.getHighStrid();
	    	}
	    	else
	    		return vResult;
	    }


	    pk.clear();
	    pk.addKey("strid", key);
	    structBean = saleStructData.getStruct(usr, pk);
	    
	    if(structBean == null) return vResult;
	    if(includeKey.trim().length() > 0 && includeKey.charAt(0) == 'Y')
	      vResult.addElement(setData(usr, StructRecord.getRecord(structBean)));
	    
	    // walk up the structure through parentStrid until the top or the requested level
	    for(;;){
	      insert = false;
		  if(parentLevel.charAt(0) == 'Z'){
		    insert = true;
		  }
		  
		  else if(parentLevel.charAt(0) == structBean.getParentStrid().charAt(0))
			    insert = true;
		  
		  if(structBean.getStrid().compareTo(structBean.getParentStrid()) == 0)	 break;
			
		  pk.clear();
		  pk.addKey("strid", structBean.getParentStrid());
		  // Each step fetches the parent by strid; a missing parent ends the climb without adding
		  // anything more.
		  structBean = saleStructData.getStruct(usr, pk);
		  if(structBean == null) break;
		  
			if(! insert) 
				continue;
	    vResult.addElement(setData(usr, StructRecord.getRecord(structBean)));

	    if(structBean.getStrid().charAt(0) == 'P' || structBean.getStrid().charAt(0) == 'Q' || parentLevel.charAt(0) == structBean.getStrid().charAt(0))
	    	break;
	    System.out.println("check..9");
	    }
	    return vResult;
	  }
	  
  
  
  /**
   * Builds one result row for a struct record, looking up the person in the current file, then the
   * old file, and the name in the same order.
   */
  public static String[] setData(Record rStr, Mrecord perFile, Mrecord operFile, Mrecord namFile, Mrecord onamFile){
	  Record rPer, rNam;
	  
  	if(perFile.equal(rStr.get("salesID")))
  		rPer = perFile.copy();
  	else if(operFile.equal(rStr.get("salesID")))
  		rPer = operFile.copy();
  	else{
  		// Initialising perFile blanks its buffer so an unknown person still yields a record whose
  		// nameID finds no name, and the row gets blank name fields.
  		CM.initRecord(perFile);
  		rPer = perFile.copy();
  	}
  	
  	if(namFile.equal(rPer.get("nameID")))
  		rNam = namFile.copy();
  	else if(onamFile.equal(rPer.get("nameID")))
  		rNam = onamFile.copy();
  	else{
  		CM.initRecord(namFile);
  		rNam = namFile.copy();
  	}
  	
  	String[] s = new String[5];
  	s[0] = rStr.get("salesID");
  	s[1] = rStr.get("strid");
  	// An empty prename stays empty instead of being passed to Prename.getAbb.
  	s[2] = (rNam.get("preName").trim().length() > 0)? Prename.getAbb(rNam.get("preName")): "";
  	s[3] = rNam.get("firstName").trim();
  	s[4] = rNam.get("lastName").trim();
  	
  	return s;
  }
  
  /**
   * Bean-based counterpart of the cursor setData, producing the same five-field row.
   */
  public static String[] setData(UserInfo usr, Record rStr) throws Exception{
	  Record rPer, rNam;
	  PrimaryKey pk = new PrimaryKey();
	    SalesStructureData saleStructData = new SalesStructureData();
	    PersonBean perBean = null;
	    OldpersonBean operBean = null;
	    NameBean nameBean = null;
	    OldnameBean oldnameBean = null;
	    StructBean structBean = null;
       
	    pk.addKey("salesID", rStr.get("salesID"));
    	perBean = saleStructData.getSalesPerson(usr, pk);
    	operBean = saleStructData.getOldPerson(usr, pk);
    	
    	if(perBean != null){
    		rPer = PersonRecord.getRecord(perBean);
    	}else if(operBean != null){
    	  	rPer = OldpersonRecord.getRecord(operBean);
    	}else{
    		// A fresh PersonBean stands in when neither person source has the sales ID, so the
    		// name lookup still runs with its nameID.
    		rPer = PersonRecord.getRecord(PersonBean.newInstance());
    	}
  	
  	pk.clear();
	    pk.addKey("nameID", rPer.get("nameID"));
	    nameBean = saleStructData.getSaleName(usr, pk);
	    oldnameBean = saleStructData.getOldName(usr, pk);
  	
  	if(nameBean != null){
  		rNam =  NameRecord.getRecord(nameBean);
  	}else if(oldnameBean != null){
      rNam =  OldnameRecord.getRecord(oldnameBean);
    }else{
    	rNam = NameRecord.getRecord(NameBean.newInstance());
  	}
  	
  	String[] s = new String[5];
  	s[0] = rStr.get("salesID");
  	s[1] = rStr.get("strid");
  	s[2] = (rNam.get("preName").trim().length() > 0)? Prename.getAbb(rNam.get("preName")): "";
  	s[3] = rNam.get("firstName").trim();
  	s[4] = rNam.get("lastName").trim();
  	
  	return s;
  }
  
}
