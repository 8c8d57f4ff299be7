/*
 * Fetches sales records from the blunitlink RTE service, either a single Sales or a SalesAndStruct
 * that holds a sale with further related Sales, looked up by one ID or by a sales code plus
 * deposit number. All four lookups call the same RteTLISales program and differ only in the
 * leading mode string ("S", "SS", "SCODE", "SSCODE") and how many keys follow it. Each sets
 * PublicRte's remote flag to false first and turns a non-zero status into an exception. The main
 * method is a manual test that shows the result in a message dialog.
 */
package utility.com.tli;

import layout.unitlink.sales.Sales;
import layout.unitlink.sales.SalesAndStruct;

import manit.M;
import manit.Mframe;
import manit.Msg;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class TLISales {

	private static boolean remote = false;

	public TLISales() {
	}

	//Sales by str_id
	public static Sales getSales(String salesID) throws Exception {
		  PublicRte.setRemote(remote);
		  Result r = PublicRte.getResult("blunitlink", "rte.bl.tli.RteTLISales", new String[]{"S",salesID});

		  // The error value is either an Exception, rethrown unchanged, or a message String
		  // wrapped in a new Exception; the other three lookups repeat this handling.
		  if (r.status() != 0) {
			  if(r.value() instanceof Exception )
				  throw (Exception)r.value();
			  else
				   throw new Exception((String)r.value() );
		  }else{
			  // The cast relies on mode "S" returning a Sales; any other type fails here with
			  // ClassCastException.
			  return (Sales)r.value();
		  }
	  }

	public static SalesAndStruct getSalesAndStruct(String salesID) throws Exception {
		  PublicRte.setRemote(remote);
		  Result r = PublicRte.getResult("blunitlink", "rte.bl.tli.RteTLISales", new String[]{"SS",salesID});

		  if (r.status() != 0) {
			  if(r.value() instanceof Exception )
				  throw (Exception)r.value();
			  else
				   throw new Exception((String)r.value() );
		  }else{
			  return (SalesAndStruct)r.value();
		  }
	  }

	public static  Sales getSalesByDepositNo(String salesCode,String depositNo) throws Exception{
		  PublicRte.setRemote(remote);
		  // Mode "SCODE" sends two keys, the sales code and the deposit number, instead of a
		  // single ID.
		  Result r = PublicRte.getResult("blunitlink", "rte.bl.tli.RteTLISales", new String[]{"SCODE",salesCode,depositNo});

		  if (r.status() != 0) {
			  if(r.value() instanceof Exception )
				  throw (Exception)r.value();
			  else
				   throw new Exception((String)r.value() );
		  }else{
			  return (Sales)r.value();
		  }
	}

	public static  SalesAndStruct getSalesAndStructByDepositNo(String salesCode,String depositNo) throws Exception{
		  PublicRte.setRemote(remote);
		  Result r = PublicRte.getResult("blunitlink", "rte.bl.tli.RteTLISales", new String[]{"SSCODE",salesCode,depositNo});

		  if (r.status() != 0) {
			  if(r.value() instanceof Exception )
				  throw (Exception)r.value();
			  else
				   throw new Exception((String)r.value() );
		  }else{
			  return (SalesAndStruct)r.value();
		  }
	}


	public static void main(String [] argv) {
		try{
				System.out.println("***........ TLISales ... main");
				// argv[0] is the lowercase flag "s" or "ss" and argv[1] the ID; with fewer than
				// two arguments the exception is printed by the catch below, and any other flag
				// prints only the banner.
				String flag = argv[0];
				String strID = argv[1];
				TLISales t = new TLISales();
				if(flag.equals("s")){
					Sales sale = t.getSales(strID);
					Msg.msg(new Mframe(),M.stou(
							"**Sales** \r\n"+
							"salesID : "+sale.getSaleID()+"\r\n"+
							"strID : "+sale.getStrID()+"\r\n"+
							"personID : "+sale.getPersonID()+"\r\n"+
							"citizenID : "+sale.getCitizenID()+"\r\n"+
							"branchCode : "+sale.getBranchCode()+"\r\n"+
							"depositNo : "+sale.getDepositNo())+"\r\n"+
							"preName : "+sale.getPreName()+"\r\n"+
							"firstName : "+sale.getFirstName()+"\r\n"+
							"lastName : "+sale.getLastName()+"\r\n"+
							"licenseNo : "+sale.getLicenceNo()+"\r\n"+
							"expireDate : "+sale.getLicenceExpireDate());
				}else if(flag.equals("ss")){
					SalesAndStruct sale = t.getSalesAndStruct(strID);
					Sales sl = sale.getSale();
					Sales usl = sale.getuSale();
					Sales dsl = sale.getdSale();
					Sales gsl = sale.getgSale();
					Sales hsl = sale.gethSale();
					Sales lsl = sale.getlSale();
					Msg.msg(new Mframe(),M.stou(
							"**SalesAndStruct** \r\n"+
							"sale_strid   : "+sl.getStrID()+" "+sl.getPreName()+sl.getFirstName()+" "+sl.getLastName()+"\r\n"+
							"u_sale_strid : "+usl.getStrID()+" "+usl.getPreName()+usl.getFirstName()+" "+usl.getLastName()+"\r\n"+
							"d_sale_strid : "+dsl.getStrID()+" "+dsl.getPreName()+dsl.getFirstName()+" "+dsl.getLastName()+"\r\n"+
							"g_sale_strid : "+gsl.getStrID()+" "+gsl.getPreName()+gsl.getFirstName()+" "+gsl.getLastName()+"\r\n"+
							"h_sale_strid : "+hsl.getStrID()+" "+hsl.getPreName()+hsl.getFirstName()+" "+hsl.getLastName()+"\r\n"+
							"l_sale_strid : "+lsl.getStrID())+" "+lsl.getPreName()+lsl.getFirstName()+" "+lsl.getLastName());
				}

		}catch(Exception ex){
			   ex.printStackTrace();
		 }
	}//end of main
}
