/*
 * Fetches a book view for a branch, period and sales ID from the searchbranch service, forwarded
 * through the blbranch server, and loads the reply text, one row per line, into an Mview via
 * Pfile.addContent. The array-taking forms do the work; the others build the parameter array,
 * joining branch code and year into one string, e.g. branch "A1" and year "2557" give "A12557".
 * One pair creates a new Mview, the other fills the caller's.
 */
package utility.branch;

import manit.Mview;
import manit.Pfile;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class OpenBook {

	public static Mview openBook(String branchCode,String year,
							     String period,String saleID){
	
		return openBook(new String[] {branchCode+year,period,saleID});					     	
	}//end method openBook
	
	
	public static Mview openBook(String[] params){
		
		String xml = "";
		Mview mv = new Mview();
		
		// The remote flag is cleared before each request.
		utility.rteutility.PublicRte.setRemote(false);
		
		Result rs = utility.rteutility.PublicRte.getResult(
		"blbranch",
		"rte.ForwardRequest",
		new Object[]{"searchbranch",
					 "rte.search.branch.book.OpenBookView",
					 params});
		
		// On a failed call the error is printed and null is returned, as when the rows cannot be
		// added.
		if(rs.status()!=0){
			System.out.println("Error while open book : " + (String)rs.value());
			return null;
		}else
			xml = (String)rs.value();
			
		try{
			String[] row = xml.split("\n");
			System.out.println(xml);
			Pfile.addContent(mv,row);
			
		}catch(Exception e){
			// Any failure while adding rows discards the view and returns null.
			mv = null;
			System.out.println("Error while OpenBookView : " + e.getMessage());
		}
			
		return mv;
		
	}//end openBook()
	
	
	public static Mview openBook(Mview mv,String branchCode,
										  String year,
     						 								  String period,String saleID){
	
			return openBook(mv,new String[] {branchCode+year,period,saleID});					     	
	}//end method openBook
    	
    
	public static Mview openBook(Mview mv,String[] params){
		
		String xml = "";
		
		utility.rteutility.PublicRte.setRemote(false);
		
		Result rs = utility.rteutility.PublicRte.getResult(
				"blbranch",
		
				"rte.ForwardRequest",
				new Object[]{"searchbranch",
						"rte.search.branch.book.OpenBookView",
						params});
				
						// A failed call returns null, not the Mview the caller passed in.
						if(rs.status()!=0){
							System.out.println("Error while open book : " + (String)rs.value());
							return null;
							}else
								xml = (String)rs.value();
								
								try{
									String[] row = xml.split("\n");
									
									Pfile.addContent(mv,row);
						
								}catch(Exception e){
									System.out.println("Error while OpenBookView : " + e.getMessage());
								}
								
								// The caller's Mview is returned even when adding rows failed,
								// unlike the creating form, which returns null then.
								return mv;
		
	}//end openBook()
	
	
	
					

}
