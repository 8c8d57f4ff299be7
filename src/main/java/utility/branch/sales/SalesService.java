/*
 * Static lookups for sales people, structures, licences, employees, tax and seize rates and
 * sale-submit records, most done as one remote call through PublicRte.getResult. Most requests go
 * to rte.ForwardRequest with an Object array of target name, handler class and arguments, and the
 * rest name a handler directly. Each method with a try block turns a non-zero Result status into
 * an exception carrying the value as its message. On success it casts the value or loads its bytes
 * into a record after defineLayout. Remote failures reach the caller only in getSeizeRate;
 * elsewhere they yield null, an empty Vector or a default string.
 */
package utility.branch.sales;

import java.util.Vector;

import layout.branch.Rotherperson;
import layout.branch.Rsalesubmit;
import layout.underwrite.Rdistributor;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class SalesService {
	 /**
	  * Sends mode "D" with the branch prefixed to the number, so branch "012" and number "34567"
	  * go out as "01234567". Returns null when the call fails or reports a non-zero status, so
	  * callers must check for null.
	  */
	 public static Vector[] getPersonByDepositNo(String branch,String dno){
		 Object obj[]={
			  "searchsales",
			  "rte.search.sales.SearchPersonSet",
			  new String[]{"all","D",branch+dno,"",""}  
		 };
		 Vector[] tovector=null;
		 try{
		        Result rst=PublicRte.getResult("blsales","rte.ForwardRequest",obj);
			    if(rst.status()!=0){
			    	 throw new Exception((String)rst.value());
			    }else{
			      tovector=(Vector[])rst.value();
			    }			
		 }catch(Exception e){
			  System.out.println("Error SalesService.getPersonByDepositNo() : "+e.getMessage());
		 }
		 return tovector;
	 }  
	 /**
	  * Same request as getPersonByDepositNo with mode "S" and the sales ID sent as is; null on
	  * failure.
	  */
	 public static Vector[] getPersonBySalesID(String salesid){
		 Object obj[]={
			  "searchsales",
			  "rte.search.sales.SearchPersonSet",
			  new String[]{"all","S",salesid,"",""}  
		 };
		 Vector[] tovector=null;
		 try{
		        Result rst=PublicRte.getResult("blsales","rte.ForwardRequest",obj);
			    if(rst.status()!=0){
			    	 throw new Exception((String)rst.value());
			    }else{
			      tovector=(Vector[])rst.value();
			    }			
		 }catch(Exception e){
			  System.out.println("Error SalesService.getPersonBySalesID() : "+e.getMessage());
		 }
		 return tovector;
	 }  
	 
	 /**
	  * Mode "C" with the citizen ID; null on failure.
	  */
	 public static Vector[] getPersonByCitizenID(String cid){
		 Object obj[]={
			  "searchsales",
			  "rte.search.sales.SearchPersonSet",
			  new String[]{"all","C",cid,"",""}  
		 };
		 Vector[] tovector=null;
		 try{
		        Result rst=PublicRte.getResult("blsales","rte.ForwardRequest",obj);
			    if(rst.status()!=0){
			    	 throw new Exception((String)rst.value());
			    }else{
			      tovector=(Vector[])rst.value();
			    }			
		 }catch(Exception e){
			  System.out.println("Error SalesService.getPersonByCitizenID() : "+e.getMessage());
		 }
		 return tovector;
	 }   
	 /**
	  * Mode "P" with the person ID; null on failure.
	  */
	 public static Vector[] getPersonByPersonID(String pid){
		 Object obj[]={
			  "searchsales",
			  "rte.search.sales.SearchPersonSet",
			  new String[]{"all","P",pid,"",""}  
		 };
		 Vector[] tovector=null;
		 try{
		        Result rst=PublicRte.getResult("blsales","rte.ForwardRequest",obj);
			    if(rst.status()!=0){
			    	 throw new Exception((String)rst.value());
			    }else{
			      tovector=(Vector[])rst.value();
			    }			
		 }catch(Exception e){
			  System.out.println("Error SalesService.getPersonByPersonID() : "+e.getMessage());
		 }
		 return tovector;
	 }	 
	 /**
	  * Starts from an empty Vector, so a failed call and an empty result both come back as an
	  * empty Vector.
	  */
	 public static Vector getStructBySalesID(String salesid){
		 Vector v=new Vector();
		 Object obj[]={
			  "searchsales",
			  "rte.search.sales.SearchStruct",
			  new String[]{"S",salesid,"Q","000"}  
		 };

		 try{
		        Result rst=PublicRte.getResult("blsales","rte.ForwardRequest",obj);
			    if(rst.status()!=0){
			    	 throw new Exception((String)rst.value());
			    }else{
			      v=(Vector)rst.value();
			    }			
		 }catch(Exception e){
			  System.out.println("Error SalesService.getStructBySalesID() : "+e.getMessage());
		 }
		 return v;		 
	 }
	 /**
	  * Deposit-number form of getStructBySalesID, with mode "D" and the branch joined before the
	  * number as in getPersonByDepositNo.
	  */
	 public static Vector getStructByDepositNo(String branch,String depositno){
		 Vector v=new Vector();
		 Object obj[]={
			  "searchsales",
			  "rte.search.sales.SearchStruct",
			  new String[]{"D",(branch+depositno),"Q","000"}  
		 };

		 try{
		        Result rst=PublicRte.getResult("blsales","rte.ForwardRequest",obj);
			    if(rst.status()!=0){
			    	 throw new Exception((String)rst.value());
			    }else{
			      v=(Vector)rst.value();
			    }			
		 }catch(Exception e){
			  System.out.println("Error SalesService.getStructByDepositNo() : "+e.getMessage());
		 }
		 return v;		 
	 }

	 /**
	  * Licence search with mode "C"; empty Vector on failure.
	  */
	 public static Vector getLicenseByCitizenID(String cid){
		 Vector v=new Vector();
		 Object obj[]={
			  "searchsales",
			  "rte.search.license.SearchLicenseNo",
			  new String[]{"C",cid,""}  
		 };

		 try{
		        Result rst=PublicRte.getResult("blsales","rte.ForwardRequest",obj);
			    if(rst.status()!=0){
			    	 throw new Exception((String)rst.value());
			    }else{
			      v=(Vector)rst.value();
			    }			
		 }catch(Exception e){
			  System.out.println("Error SalesService.getLicenseByCitizenID() : "+e.getMessage());
		 }
		 return v;		 
	 }
	 /**
	  * Same licence search with mode "L" and the licence number.
	  */
	 public static Vector getLicense(String licenseno){
		 Vector v=new Vector();
		 Object obj[]={
			  "searchsales",
			  "rte.search.license.SearchLicenseNo",
			  new String[]{"L",licenseno,""}  
		 };

		 try{
		        Result rst=PublicRte.getResult("blsales","rte.ForwardRequest",obj);
			    if(rst.status()!=0){
			    	 throw new Exception((String)rst.value());
			    }else{
			      v=(Vector)rst.value();
			    }			
		 }catch(Exception e){
			  System.out.println("Error SalesService.getLicense() : "+e.getMessage());
		 }
		 return v;		 
	 }
	 
	 /**
	  * Calls SearchSonStruct directly rather than through ForwardRequest, with the sales ID in the
	  * second slot and the branch in the fifth. Returns the result string, or null on failure.
	  */
	 public static String getSonStruct(String salesid,String brann){
		 String s=null;
		 try{
			 Result rst=PublicRte.getResult("blsales",
					 "rte.bl.sales.SearchSonStruct",
					 new String[]{"N",salesid,"Z","Q",brann,"0000000",""});
			 if(rst.status()!=0){
				 throw new Exception((String)rst.value());
			 }else{
				 s=(String)rst.value();
			 }
		 }catch(Exception e){
			 System.out.println("Error SalesService.getSonStruct() : "+e.getMessage());
		 }		
		 return s;
	 }
	 /**
	  * Same handler with the deposit number in the second slot and "000" where the other overload
	  * puts the branch.
	  */
	 public static String getSonStruct(String depositno){
		 String s=null;
		 try{
			 Result rst=PublicRte.getResult("blsales",
					 "rte.bl.sales.SearchSonStruct",
					 new String[]{"N",depositno,"Z","Q","000","0000000",""});
			 if(rst.status()!=0){
				 throw new Exception((String)rst.value());
			 }else{
				 s=(String)rst.value();
			 }
		 }catch(Exception e){
			 System.out.println("Error SalesService.getSonStruct() : "+e.getMessage());
		 }		
		 return s;
	 }	 
	 /**
	  * Returns the handler's single string result, or null on failure; the branch goes last in the
	  * argument array.
	  */
	 public static String getPersonByName(String branch,String fname,String lname){
		 String s=null;
		 try{
			 Result rst=PublicRte.getResult("blsales",
					 "rte.bl.sales.SearchSalesByName",
					 new String[]{"active",fname,lname,
					 "false","",branch});
			 if(rst.status()!=0){
				 throw new Exception((String)rst.value());
			 }else{
				 s=(String)rst.value();
			 }
		 }catch(Exception e){
			 System.out.println("Error SalesService.getPersonByName() : "+e.getMessage());
		 }		
		 return s;
	 }
	 
	 /**
	  * Employee lookups go to the blservice service with target searchservice. This one sends the
	  * ID as the only argument and returns an empty Vector on failure.
	  */
	 public static Vector searchEmployeeByEmployeeID(String employeeid){
		 Vector v=new Vector();
		 Object obj[]={
			 "searchservice",
			 "rte.search.service.SearchEmployeeInfo",
			 new String[]{employeeid}  
		 };

		 try{
		        Result rst=PublicRte.getResult("blservice","rte.ForwardRequest",obj);
			    if(rst.status()!=0){
			    	 throw new Exception((String)rst.value());
			    }else{
			      v=(Vector)rst.value();
			    }			
		 }catch(Exception e){
			  System.out.println("Error SalesService.searchEmployeeByEmployeeID() : "+e.getMessage());
		 }
		 return v;		 
	 }
	 /**
	  * Sends "3" ahead of the branch, with the same failure handling as
	  * searchEmployeeByEmployeeID.
	  */
	 public static Vector searchEmployeeByBranch(String branch){
		 Vector v=new Vector();
		 Object obj[]={
			 "searchservice",
			 "rte.search.service.SearchEmployeeInfo",
			 new String[]{"3",branch}  
		 };

		 try{
		        Result rst=PublicRte.getResult("blservice","rte.ForwardRequest",obj);
			    if(rst.status()!=0){
			    	 throw new Exception((String)rst.value());
			    }else{
			      v=(Vector)rst.value();
			    }			
		 }catch(Exception e){
			  System.out.println("Error SalesService.searchEmployeeByBranch() : "+e.getMessage());
		 }
		 return v;		 
	 }
	 
	 
	 /**
	  * Forwards the sales ID itself rather than an array. The rate starts as "0" and keeps that
	  * value if the call fails, and either outcome passes through M.setlen with length 2.
	  */
	 public static String getTaxRateBySalesID(String salesid){
		    Object[] obj=new Object[]{"searchbranch","rte.search.branch.income.SearchTaxrate",salesid};
		    Result rt;
			String s="0";
		    try{
		    	rt=PublicRte.getResult("blbranch","rte.ForwardRequest",obj);
				if(rt.status()!=0){
					throw new Exception((String)rt.value());
				}else{
					s=(String)rt.value();
				}		    	
		    }catch(Exception e){
		    	System.out.println("Error SearchTaxrate : "+e.getMessage());       	
		    }
	       return M.setlen(s,2);		   
	  }
	 /**
	  * code must have at least six characters because characters 4 and 5 are taken, and a shorter
	  * code throws StringIndexOutOfBoundsException, which is not caught here. "05" replaces the
	  * looked-up rate only when M.cmps returns negative for those characters against "07" and zero
	  * for the rate against "0"; otherwise the looked-up rate is returned.
	  */
	 public static String getTaxRateBySalesID(String salesid,String code){
		 String s=getTaxRateBySalesID(salesid);
		 if(M.cmps(code.substring(4,6),"07")<0 && M.cmps(s,"0")==0){
			 return "05";
		 }else{
			 return s;
		 }
	 }

	 /**
	  * Same request as getTaxRateBySalesID, but a successful value is returned without the length
	  * step, and only a failed call falls back to the income bands.
	  */
	 public static String getTaxRateWithIncome(String salesid,String income){
			// Cleared by any exception, including one raised for a non-zero status, to select the
			// fallback.
			boolean correct=true;
	    	String s="0";
		    Object[] obj=new Object[]{"searchbranch","rte.search.branch.income.SearchTaxrate",salesid};
		    try{
		    	Result rt=PublicRte.getResult("blbranch","rte.ForwardRequest",obj);
				if(rt.status()!=0){
					throw new Exception((String)rt.value());
				}else{
					s=(String)rt.value();
				}			    	
		    }catch(Exception e){
		    	correct=false;
		    	System.out.println("Error SearchTaxrate : "+e.getMessage());		    	
		    }
	       if(!correct){
	    	  // fall back to a rate derived from the income
	    	  if(M.cmps(income,"15000")<=0)
	    		  s="05";
	    	  else if(M.cmps(income,"25000")<=0)
	    		  s="07";
	    	  else
	    		  s="10";  
	    	System.out.println("income = "+income+"  taxrate = "+s);  
	       }
	       return s;	
	  }
	 /**
	  * There is no try block: a non-zero status returns "0", but an exception from getResult or a
	  * value that is not a String reaches the caller.
	  */
	 public static String getSeizeRate(String branch,String sale){
		    String s="0";
		    Result rt=PublicRte.getResult("blbranch",
		    		                      "rte.ForwardRequest",
		    		                      new Object[]{
				    		                          "searchbranch",
		    		                              "rte.search.branch.income.SearchSeizeRate",
		    		                              new String[]{branch,sale}
		                                  });
		    if(rt.status()==0)
			    s=(String)rt.value();
	        
		    return s;		   
	  }	 

	 
	 /**
	  * Sends the sales ID itself, not an array. defineLayout runs before putBytes so the record
	  * has a layout to read the bytes into. Any failure, including a value that is not a byte
	  * array, yields null.
	  */
	 public static Rsalesubmit getSaleSubmit(String salesid){
		 Rsalesubmit rp=new Rsalesubmit();
		 rp.defineLayout();
		 try{
			  Result rt=PublicRte.getResult("blbranch",
					                        "rte.bl.branch.sales.GetSaleSubmit",
					                        salesid);
			  if(rt.status()!=0) 
				    throw new Exception((String)rt.value());    
			  rp.putBytes((byte[])rt.value());
			  return rp;
		 }catch(Exception e){
		      return null;	 
		 }		 
	 }
	 /**
	  * Asks GetSaleSubmit with mode "S" and an empty third slot, then prints four fields of the
	  * loaded record. An exception from those reads also ends in null.
	  */
	 public static Rsalesubmit getULSaleSubmit(String strid){
		 System.out.println(" ---- >>> getULSaleSubmit :"+strid);
		Rsalesubmit rp=new Rsalesubmit();
		 rp.defineLayout();
		 try{
			  Result rt=PublicRte.getResult("blbranch",
					                        "rte.bl.branch.sales.GetSaleSubmit",
					                        new String[]{"S",strid,""});
			  System.out.println("-->>> getULSaleSubmit : status () = "+rt.status());
			  if(rt.status()!=0) 
				    throw new Exception((String)rt.value());    
			  System.out.println(" ----------------- detail ----------------- ");
			  rp.putBytes((byte[])rt.value());
			 System.out.println(" ------- > 1 ");
			 System.out.println("salesID :"+rp.get("salesID"));
			 System.out.println(" ------- > 2 ");
			 System.out.println("depositNo :"+rp.get("depositNo"));
			 System.out.println(" ------- > 3 ");
			 System.out.println("lCode :"+rp.get("lCode"));
			 System.out.println(" ------- > 4 ");
			 System.out.println("hCode :"+rp.get("hCode"));
			 System.out.println(" --------------- ex - detail -------------- ");
			  return rp;
		 }catch(Exception e){			  
			  System.out.println(" is return NULL");
		      return null;	 
		 }		 
	 }
	 /**
	  * Two-element request with a caller-chosen type and the branch; status and raw value are
	  * printed before the status check.
	  */
	 public static Rsalesubmit getSaleSubmit(String type,String branch){
		Rsalesubmit rp=new Rsalesubmit();
		 rp.defineLayout();
		 try{
			  Result rt=PublicRte.getResult("blbranch",
					                        "rte.bl.branch.sales.GetSaleSubmit",
					                        new String[]{type,branch});
			  System.out.println("status : "+rt.status());
			  System.out.println("value : "+rt.value());
			  if(rt.status()!=0) 
				    throw new Exception((String)rt.value());    
			  rp.putBytes((byte[])rt.value());
		 }catch(Exception e){ 
			  System.out.println("ERROR : "+e.getMessage());
		      return null;	 
		 }
		 return rp;
	 }
	 /**
	  * Mode "D" with branch and deposit number as separate elements, unlike getPersonByDepositNo,
	  * which joins them.
	  */
	 public static Rsalesubmit getULSaleSubmit(String branch,String depositno){
		Rsalesubmit rp=new Rsalesubmit();
		 rp.defineLayout();
		 try{
			  Result rt=PublicRte.getResult("blbranch",
					                        "rte.bl.branch.sales.GetSaleSubmit",
					                        new String[]{"D",branch,depositno});
			  if(rt.status()!=0) 
				    throw new Exception((String)rt.value());    
			  rp.putBytes((byte[])rt.value());
		 }catch(Exception e){ 
		      return null;	 
		 }
		 return rp;
	 }
	 
	 /**
	  * Trims branch and deposit number before sending, so a null for either throws inside the try
	  * and yields null.
	  */
	 public static Rsalesubmit getSaleSubmit(String type,String branch,String depositNo,String lcode){
		 Rsalesubmit rp=new Rsalesubmit();
		 rp.defineLayout();
		 try{
			 System.out.println("getSaleSubmit = "+type+"|"+branch+"|"+depositNo+"|"+lcode);
			  Result rt=PublicRte.getResult("blbranch",
					                        "rte.bl.branch.sales.GetSaleSubmit",
					                        new String[]{type,branch.trim(),depositNo.trim(),lcode});
			  System.out.println("status ========== "+rt.status());
			  if(rt.status()!=0) 
				    throw new Exception((String)rt.value());    
			  rp.putBytes((byte[])rt.value());
		 }catch(Exception e){ 
		      return null;	 
		 }
		 return rp;
	 }	 
	 
	 /**
	  * Sends the sales ID itself; on failure it prints the stack trace and returns null.
	  */
	 public static Rdistributor getDistributor(String salesID){
		 System.out.println("*********** getDistributor **************** salesID = " +salesID);
	    	Rdistributor rd=new Rdistributor();
	    	rd.defineLayout();
	    	try{	
	    		    System.out.println("getDistributor salesID = "+salesID);
			        Result rt=PublicRte.getResult("blbranch",
			        		                      "rte.bl.branch.sales.GetDistributor",
			        		                      salesID);
			        System.out.println("status  = "+rt.status());
			        
			    	if(rt.status()!=0) 
					    throw new Exception((String)rt.value());  
			        System.out.println("getDistributor 1");
					rd.putBytes((byte[])rt.value());	
					System.out.println("getDistributor 2");
					return rd;
			}catch(Exception e){       
				 System.out.println("err.. = "+e); 
				 e.printStackTrace();
				 return null;
	        }
	   }	 
	 
	 /**
	  * Same handler with a two-element array holding "strid" and the ID.
	  */
	 public static Rdistributor getDistributorByStrid(String strid){
	    	Rdistributor rd=new Rdistributor();
	    	rd.defineLayout();
	    	try{	
			        Result rt=PublicRte.getResult("blbranch",
			        		                      "rte.bl.branch.sales.GetDistributor",
			        		                      new String[]{"strid",strid});
			    	if(rt.status()!=0) 
					    throw new Exception((String)rt.value());  
					rd.putBytes((byte[])rt.value());			
					return rd;
			}catch(Exception e){       
				 return null;
	        }
	   }	 	 
	 
    /**
     * Both other-person lookups use SearchOtherTaxPerson, with a second element of "0" here and
     * "1" in the citizen-ID form; null on failure.
     */
    public static Rotherperson getOtherPerson(String idno){
	    Rotherperson rp=new Rotherperson();
	    rp.defineLayout();
	    try{
	    	Result rt=PublicRte.getResult("blbranch",
	    			                      "rte.bl.branch.income.SearchOtherTaxPerson",
	    			                      new String[]{idno,"0"});
	    	if(rt.status()!=0) 
	    		throw new Exception((String)rt.value());
		    rp.putBytes((byte[])rt.value());
	    }catch(Exception e){
	    	return null;
	    }
        
	    return rp;		   
    }
    public static Rotherperson getOtherPersonByCitizenID(String cid){
	    Rotherperson rp=new Rotherperson();
	    rp.defineLayout();
	    try{
	    	Result rt=PublicRte.getResult("blbranch",
	    			                      "rte.bl.branch.income.SearchOtherTaxPerson",
	    			                      new String[]{cid,"1"});
	    	if(rt.status()!=0) 
	    		throw new Exception((String)rt.value());
		    rp.putBytes((byte[])rt.value());
	    }catch(Exception e){
	    	return null;
	    }
        
	    return rp;		   
   }    
    /**
     * True only for exact matches of "798" or "799". equals is called on branch, so a null branch
     * throws NullPointerException and a padded value such as "798 " returns false.
     */
    public static boolean isSpecialBranch(String branch){
    	String[] s={"798","799"};
    	for(int i=0;i<s.length;i++){
    		if (branch.equals(s[i]))
    			return true;
    	}
    	return false;
    }
    /**
     * Returns the handler's String array, or null after printing the error.
     */
    public static String[] getStrYYMM(String branch,String yymm){
    	try{
    		Result rst=PublicRte.getResult("blbranch",
    				                      "rte.bl.branch.income.GetStrYYMM",
    									  new String[]{branch,yymm});
    		if(rst.status()!=0) throw new Exception((String)rst.value());
    		return (String[])rst.value();
    	}catch(Exception e){    		
    		System.out.println("Error SalesService.getStrYYMM() : "+e.getMessage());
    	}
    	return null;
    }
    
    /**
     * Returns the Vector from GetUnitCodeByParent, or null after printing the error.
     */
    public static Vector getUnitCodeByParent(String branch,String parentid){
    	try{
    		Result rst=PublicRte.getResult("blbranch",
    				                      "rte.bl.branch.income.GetUnitCodeByParent",
    									  new String[]{branch,parentid});
    		if(rst.status()!=0) throw new Exception((String)rst.value());
    		return (Vector)rst.value();
    	}catch(Exception e){    		
    		System.out.println("Error SalesService.getUnitCodeByParent() : "+e.getMessage());
    	}
    	return null;    	
    }
    /**
     * Unlike its neighbours it prints nothing on failure, so a null result carries no logged
     * cause.
     */
    public static String[] getPerson(String personid,String salesid){
    	try{
    		Result rst=PublicRte.getResult("blbranch",
    				                      "rte.bl.branch.income.GetPerson",
    									  new String[]{personid,salesid});
    		if(rst.status()!=0) throw new Exception((String)rst.value());
    		return (String[])rst.value();
    	}catch(Exception e){    		
    	}
    	return null;    	
    }

/**
 * Calls GetLicense on blsales directly with the sales ID and deposit number. Failures print a
 * stack trace to standard output and return null.
 */
public static String[] getUnitLinkLicense(String salesid,String depositno){
		
		try{
	    	Result rt=PublicRte.getResult("blsales",
	    			                      "rte.search.sales.GetLicense",
	    			                      new String[]{salesid,depositno});
		    if(rt.status()!=0) throw new Exception((String)rt.value());
		    return (String[])rt.value();
		}catch(Exception e){
			e.printStackTrace(System.out);
		}
        return null;		   
	}    	    
}
