/*
 * Writes a rendered view to a text file, then registers the file through a remote call. saveINBook
 * runs the book number through setBookNo, which stores section and year in static fields shared by
 * all callers, then builds the file name, renders the view and passes the values to
 * saveToLinkFile.
 */
package utility.insuredocument;

import manit.M;
import manit.MasicOutputStream;
import manit.Mfile;
import manit.Mview;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class BookClient {

	public static String bookNo = M.setlen("0",6);
	public static String YYYY = M.setlen("0",4);
	public static String formSection = M.setlen("0",4);

	//---------------------------------------------------------
	public BookClient() {
		super();
	}

	//---------------------------------------------------------
	public static String setBookNo(String tmpBookNo)	throws Exception {
		String[] parts = tmpBookNo.split("/");
		
		// Only input splitting into exactly three parts updates the statics; otherwise the whole
		// string is returned and formSection and YYYY keep earlier values. "ABCD/000045/1234"
		// gives file name "IN1234000045ABCD".
		if(parts.length==3)
		{
			formSection = parts[0];
			tmpBookNo = parts[1];
			YYYY = parts[2];
		}

		System.out.println(" --- >>> formSection:"+formSection);
		System.out.println(" --- >>> bookNo :"+tmpBookNo);
		System.out.println(" --- >>> YYYY :"+YYYY);

		return tmpBookNo;
	}
	//---------------------------------------------------------
	public static boolean saveINBook(String packageName,Mview mView,String bookNo) throws Exception{
		bookNo = setBookNo(bookNo);
		
		String userType = "H";
		
		// A three-character section marks user type B; any other length keeps H.
		if(formSection.length()==3)
		{
			formSection = M.setlen(formSection,4);
			userType = "B";
		}
			String fileName = "IN" + YYYY + bookNo + formSection;
			
			System.out.println(" >>> fileName :"+fileName);

			MasicOutputStream out = new MasicOutputStream(fileName + ".txt@insuredocument");
			
			System.out.println(" .. file MasicOutStream ... ");

			try {
				new Mfile(out).render(mView);
			} finally {
				out.close();
			}
			return saveToLinkFile("IN", packageName,YYYY,fileName,userType,bookNo,"1230",formSection);
	}

	//-----------------------------------------
	public static boolean saveToLinkFile(String prefix,String packageName,String year,
		String fileName,String userType,String bookNo,String statusCode,String formNo) throws Exception {

		Result result = PublicRte.getResult("blbranch",
			"rte.bl.insuredocument.book.BlRteSaveBook",
			new Object[]{prefix,packageName,year,fileName,userType,bookNo,statusCode,formNo});
		// A nonzero status becomes an exception; otherwise the value must be an array whose first
		// element is a Boolean.
		if (result.status() != 0) {
			throw new Exception(result.value().toString());
		}
		return ((Boolean)(((Object[])result.value())[0])).booleanValue();
	}
}
