/*
 * Keeps static state for a premium book run and talks to a remote branch service. setBookNo fixes
 * the year, section and user. getBookReference asks the service for a reference. savePremBook
 * renders a view to a file named from the year, document type and area, then links that file
 * through BookSave. The fields are static, so savePremBook uses whatever year the last setBookNo
 * call or class loading set, and getPremBooknName returns the name from the latest save.
 */
package utility.insuredocument;

import manit.M;
import manit.MasicOutputStream;
import manit.Mfile;
import manit.Mview;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class PremBook {
  public static String bookNo = M.setlen("0",6);
  /**
   * Holds the first four characters of the system date until setBookNo replaces it.
   */
  public static String YYYY = DateInfo.sysDate().substring(0,4);
  public static String toSection = M.setlen("0",4);
  public static String userID = M.setlen("0",7);
  public static String fileName = "";
  
  public PremBook(){}
  public static void setBookNo(String sec,String y,String id)
  throws Exception
  {
	YYYY = y;
	toSection = sec;
	userID = id;
	System.out.println(" --- >>> YYYY   :"+YYYY);
    System.out.println(" --- >>> userID :"+userID);
    System.out.println(" --- >>> toSection:"+toSection);
  }
  public static String getBookReference(String docType,String areaNo,String y,String u) throws Exception
  {
	  // Delegates with the boolean flag set to true.
	  return getBookReference(docType,areaNo,y,u,true);
  }
  public static String getBookReference(String docType,String Area,String y,String u,boolean app) throws Exception
  {
	  	// The flag is boxed and sent with the area, type, year and user to the remote class on the
	  	// "blbranch" service.
	  	Result rs = PublicRte.getResult("blbranch","rte.bl.insuredocument.book.RtePremBook",new Object[]{Area,docType,y,u,new Boolean(app)});
	    System.out.println(" -----------> PremBook.getBookReference : rs.value() = "+rs.value());
	    // A non-zero status means failure, and the value then carries the message. On success the
	    // value is an array whose first element is the reference.
	    if(rs.status() != 0) throw new Exception(rs.value().toString());
	    Object[] obj = (Object[])rs.value();
	    System.out.println(" MMMMM d: "+obj[0].toString());
	    return obj[0].toString();
  }
  public static boolean savePremBook( String fromBranch,
		  							   Mview printImage,
		  							   String docType,
		  							   String areaNo,
		  							   String userID
		  							   )throws Exception
  {
	  // A three-character area is passed through M.setlen with 4 before it becomes part of the
	  // file name.
	  if(areaNo.length() == 3) areaNo = M.setlen(areaNo,4);
	  // The name is "OUT", then the year, the document type and the area. For example, type "P1"
	  // and area "0123" give OUT, the year, then "P10123".
	  fileName = "OUT"+YYYY+docType+areaNo;
	  System.out.println(" >>> fileName :"+fileName ) ;
	  MasicOutputStream out = new MasicOutputStream(fileName+".txt@insureapp");
	  System.out.println(" .. file MasicOutStream ... ");
	  try {
	  Mfile mfile = new Mfile(out);
	  mfile.render(printImage);
	  } finally {
	  out.close();
	  }
	  // The link result becomes the method's result. "H" and "1230" are passed as fixed values.
	  return BookSave.saveToLinkPremFile("OUT",fromBranch,YYYY,fileName,"H",docType,areaNo,"1230",userID);
  }

  public static String getPremBooknName() throws Exception
  {
	  return fileName;
  }
}
