/*
 * Draws the fixed parts of underwriting letters onto an Mview page: the company address and logo,
 * a signer's signature image with position and unit text, dates, and footer boxes that carry the
 * book reference, sender and receiver names, date labels and a barcode. Each drawing method calls
 * setLocation before it draws. Signature titles and section names are looked up through PublicRte
 * calls to the blcunderwrite service, and a failed lookup gives empty text instead of stopping the
 * page. The shorter overloads of printSignature, printDate and bookFooter fill in defaults and
 * pass them on to one full version.
 */
package utility.underwrite;

import java.awt.Image;
import java.util.Vector;

import manit.BarCode128;
import manit.M;
import manit.Mview;
import manit.Vfont;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;
import utility.support.Depart;

public class LetterUtility
{
	static final long serialVersionUID = 25550720001L;
	
/**
 * print company address line
 */
	public static void printCompanyAddress(Mview v, float x, float y)
	{
		v.setLocation(x, y);
		v.drawText(M.stou("99 ถ.ตัวอย่าง เขตตัวอย่าง กรุงเทพฯ 10000  0-2000-0000"));
	}

/**
 * รูป logo บริษัท ที่หัว letters
 */	
	public static void printCompanyLogo(Mview v, float x, float y)
	{
		String path = M.classPath("picture");
		String spreadSheetPath = path+"TL.jpg";
		// The image is loaded again from the picture directory on every call; nothing is cached.
		Image img = Mview.loadImage(spreadSheetPath);
		v.setLocation(x,y);
		v.drawImage(img,6,1);
	}

/**
 * รูป signature หัวหน้ารับประกัน ตามแต่ละ agent พร้อมตำแหน่งและชื่อหน่วยงาน
 */	
	public static void printLetterSignature(Mview v, float x, float y, String consultantCode)
	{
		printSignature(v, x, y, consultantCode, true, true);
	}
	
/**
 * รูป signature หัวหน้ารับประกัน ตามแต่ละ agent
 */	
	public static void printSignature(Mview v, float x, float y, String consultantCode)
	{
		printSignature(v, x, y, consultantCode, true);
	}
	
	public static void printSignature(Mview v, float x, float y, String consultantCode, boolean showSignatureText)
	{
		printSignature(v, x, y, consultantCode, showSignatureText, false);
	}
	
	/**
	 * Draws the signature image for consultantCode. When showSignatureText is true it then draws a
	 * position title and unit name under it. printToPDF picks a two-line layout shifted right;
	 * otherwise title and section name are joined on one line three units below y.
	 */
	public static void printSignature(Mview v, float x, float y, String consultantCode, boolean showSignatureText, boolean printToPDF)
	{
		String consultantSign = M.classPath("underwrite")+"picture/signature/";
		System.out.println("A----signature file "+consultantSign+"m"+consultantCode+".jpg");
		String consultantSignFile = consultantSign + "m"+consultantCode+".jpg";
		// Codes accepted by Branch.isPSOperation share the single image m2404.jpg instead of their
		// own m<code>.jpg, and are drawn larger and half a unit further left.
		if(Branch.isPSOperation(consultantCode)) consultantSignFile = consultantSign + "m2404.jpg";
		System.out.println("B----signature file "+consultantSignFile);

		v.setLocation(x,y);
		if(Branch.isPSOperation(consultantCode))
		{
			System.out.println("For Bancassurance==="+consultantCode);
			v.setLocation(x-0.5f,y);
			v.drawImage(consultantSignFile, 4, 3.1f);
		}
		else
		{
			v.drawImage(consultantSignFile, 3, 2.1f);
		}
		
		boolean getSectionName = true;
		
		// With showSignatureText false only the image is drawn and no service call is made.
		if(!showSignatureText) return;

		String consultantDept = "";
		try
		{
			// From here on these four codes are treated as 1800. That changes what the later
			// isPSOperation check, the 1800 test and getSectionName receive.
			if(consultantCode.compareTo("2404")==0 || consultantCode.compareTo("1830")==0 || consultantCode.compareTo("1840")==0 || consultantCode.compareTo("1910")==0) consultantCode = "1800";
			
			Object[] param = new Object[3];
			param[0] = new Integer(2);
			param[1] = consultantCode;
			param[2] = "M";
			// SearchConsultant is reached through ForwardRequest. A non-zero status is turned into
			// an exception, so the catch below leaves the title empty.
			Result res = PublicRte.getResult("blcunderwrite", "rte.ForwardRequest", new Object[]{"blcunderwrite", "rte.bl.underwrite.general.SearchConsultant", param});
			if(res.status() != 0)
			{
				throw new Exception("SearchConsultant error : "+(String)res.value()+"  status : "+res.status());
			}
			
			Vector consultantInfo = (Vector)res.value();
			// Characters 7 and 8 of the first returned string form the position code, and a
			// shorter string throws into the catch. For example "M2" gives SENIOR_MANAGER, and any
			// code starting with 'E' gives DIVISION_MANAGER.
			String positionCode = ((String)consultantInfo.elementAt(0)).substring(7, 9);
			// Code 1800 always uses "MB", which has a fixed title and turns off the section name.
			if(consultantCode.compareTo("1800")==0) positionCode = "MB";

			// A code starting with any letter other than M or E, or an M code with an unlisted
			// second letter, leaves consultantDept empty.
			if(positionCode.charAt(0) == 'M')
			{
				consultantDept = (positionCode.charAt(1) == '1')?MessageText.MANAGER:(positionCode.charAt(1) == '2')?MessageText.SENIOR_MANAGER:(positionCode.charAt(1) == '3')?MessageText.LINE_MANAGER:(positionCode.charAt(1) == '4')?MessageText.SENIOR_LINE_MANAGER:(positionCode.charAt(1) == '3')?MessageText.LINE_MANAGER:(positionCode.charAt(1) == 'B')?M.stou("ผู้จัดการ"):(positionCode.charAt(1) == 'N')?M.stou("ผู้จัดการอาวุโส"):(positionCode.charAt(1) == 'M')?M.stou("ผู้ชำนาญการ 1"):"";
				if(positionCode.compareTo("MB") == 0)
				{
					getSectionName = false;
				}
			}
			else if(positionCode.charAt(0) == 'E')
			{
				consultantDept = MessageText.DIVISION_MANAGER;
			}
		}
		catch(Exception e) {}
		
		if(printToPDF)
		{
			v.setLocation(x+1.4f, y + 2.3f);
			v.drawText(consultantDept, 0);
			
			// PS operation codes and 1800 get a fixed unit line, so no section lookup is made for
			// them.
			if(Branch.isPSOperation(consultantCode) || consultantCode.compareTo("1800")==0)
			{
				v.setLocation(x+1.4f, y + 2.8f);
			    v.drawText(M.stou("สายงานรับประกันและออกกรมธรรม์ ธุรกิจพันธมิตร"), 0);
			}
			else if (getSectionName)
			{
				v.setLocation(x+1.45f, y + 2.9f);
				v.drawText(getSectionName(consultantCode), 0);
			}
		}
		else
		{
			if (getSectionName)
			{
				// In the one-line layout the section name is appended straight after the title
				// with no separator.
				consultantDept += getSectionName(consultantCode);
			}
			v.setLocation(x, y + 3);
			v.drawText(consultantDept);
		}
	
	}
	
	/**
	 * Asks SearchBranchName for the unit name of branch. A non-zero status or any exception
	 * returns an empty string instead of failing.
	 */
	public static String getSectionName(String branch)
	{
		String branchName = "";
		try
		{
			Result res = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.general.SearchBranchName", new Object[]{branch});
			if(res.status() != 0)
			{
				throw new Exception("SearchConsultant error : "+(String)res.value()+"  status : "+res.status());
			}
			branchName = (String)res.value();

		}
		catch(Exception e) {}
		return branchName;
	}
	
/**
 * แสดงวันที่ dateStr รูปแบบ 3 ในช่อง x, y
 */	
	public static void printDate (Mview v, float x, float y, String dateStr)
	{
		printDate(v, x, y, 3, dateStr);
	}
	
/**
 * แสดงวันปัจจุบัน รูปแบบ 3 ในช่อง x, y
 */	
	public static void printDate (Mview v, float x, float y)
	{
		printDate(v, x, y, 3);
	}
	
	public static void printDate (Mview v, float x, float y, int format)
	{
		printDate(v, x, y, format, DateInfo.sysDate());
	}
	
	/**
	 * The other overloads default format to 3 and the date to DateInfo.sysDate().
	 */
	public static void printDate (Mview v, float x, float y, int format, String dateStr)
	{
		v.setLocation(x, y);
		v.drawText(DateInfo.formatDate(format, dateStr));
	}	

/**
 * พิมพ์ box ข้างล่าง ระบุ เลขสมุด, ผู้ส่ง, ผู้รับ, วันที่ส่ง, หมายเหตุ และ barcode
 * <p/>
 * pos y, row height, sender, destination, bookNo, date of book, remark
 */	
	public static void bookFooter(Mview v, float x, float y, String sender, String destination, String bookNo, String bookDate)
	{
		bookFooter(v, x, y, sender, destination, bookNo, bookDate, "");
	}
	
	public static void bookFooter(Mview v, float x, float y, String sender, String destination, String bookNo, String bookDate, String remark)
	{
		bookFooter(v, x, y, sender, destination, bookNo, bookDate, remark, "", "");
	}

	/**
	 * x is used as the starting vertical position and y as the row height, and rows are stepped by
	 * adding y. The layout is a contact line, then a box of three horizontal lines and two
	 * dividers whose two text rows hold the reference, sender and receiver and then the send,
	 * receive and reply date labels, with the barcode two rows further down.
	 */
	public static void bookFooter(Mview v, float x, float y, String sender, String destination, String bookNo, String bookDate, String remark, String dateStr,String ext)
	{
		float left = 1f;
		float left1 = left + 0.5f;
		float left2 = left + 0.6f;
		float left3 = left + 1.2f;
		
		float right = 20.0f;
		float width = (right - left);
		float center = left + (width/2);

		float curY = x;
		
		float deltaY = y;

		curY += deltaY;
		
		v.setLocation(left, curY);

			// Sender 1710 gets a contact line built from dateStr and ext, and the shorter
			// overloads pass "" for both. Every other sender gets one fixed contact line.
			if(sender.equals("1710"))
			{
					v.drawText(M.stou("หากมีข้อสงสัยกรุณาติดต่อ  คุณ")+ dateStr +M.stou("   เบอร์ติดต่อ  0-2000-0000  ต่อ  ")+ext);
			}
			else
			{
					v.drawText(M.stou("หากมีข้อสงสัยกรุณาติดต่อศูนย์บริการข้อมูลตัวแทน 0-2000-0001 หรือ 0-2000-0000 ต่อ 1001-1006"));
			}
		// A non-blank remark is drawn at the right edge of the contact row with drawText mode 1.
		if(remark.trim().length() > 0)
		{
			v.setLocation(right, curY);
			v.drawText(remark, 1);
		}
		curY += deltaY;
		float startBoxY = curY;
		v.setLocation(left, curY);
		v.lineTo(right, curY);

		curY += deltaY;
		v.setLocation(left, curY);
		v.lineTo(right, curY);

		curY += deltaY;
		v.setLocation(left, curY);
		v.lineTo(right, curY);

		// st splits the 19-unit width into sevenths of about 2.714. The dividers at 2/7 and 5/7
		// fall near 6.43 and 14.57, giving columns two, three and two sevenths wide.
		float st = (right-left)/7;
		
		v.setLocation(left + (st*2), startBoxY);
		v.lineTo(left + (st*2), curY);
		v.setLocation(left + (st*5), startBoxY);
		v.lineTo(left + (st*5), curY);

		curY = startBoxY;
		v.setLocation(left1, curY);
		// bookDate needs at least four characters, and its first four end the reference. For
		// example sender 1710, destination 0100, book 15 and date 25530101 give 1710/0100-15/2553.
		v.drawText(InformText.AT_BOOK + " " + sender + "/" + destination + "-" + bookNo + "/" + bookDate.substring(0,4));
		
		v.setLocation(left1 + (st*2), curY);
		v.drawText(InformText.FROM + " " + getSectionName(sender));
		
		v.setLocation(left1 + (st*5), curY);
		// A destination longer than three characters after trimming is treated as a section and
		// named by getSectionName. A shorter one is a branch named through UNW.getBranchName.
		if(destination.trim().length() > 3)
		v.drawText(M.stou("ถึง") + " " + getSectionName(destination));
		else
		v.drawText(InformText.TO_BRA + " " + UNW.getBranchName(destination));

		curY += deltaY;
		v.setLocation(left1, curY);
		v.drawText(InformText.SENDDATE + " " + DateInfo.formatDate(1, bookDate));
		
		v.setLocation(left1 + (st*2), curY);
		v.drawText(InformText.RECDATE);
		
		v.setLocation(left1 + (st*5), curY);
		v.drawText(InformText.REPLYDATE);

		System.out.println("=============================== book");
		Vfont f = new Vfont('a');
		// The barcode value is the first four characters of bookDate followed by bookNo, passed
		// through M.ckdigit before it is encoded.
		String bkNo = bookDate.substring(0,4)+bookNo;
		bkNo = M.ckdigit(bkNo);
		BarCode128 bc = new BarCode128('B', bkNo);
		String barcode = bc.getText();

		// The barcode font set here stays on v after the method returns.
		v.setFont(f);
		v.setLocation(20f, (curY+deltaY+deltaY)-.3f);
		v.drawText(barcode,1);		
	}
	
	/**
	 * Draws the same kind of box as bookFooter but without the contact line. The box starts one
	 * row below x, the dividers are moved 0.5 right and 2.5 left, and all names come from
	 * Depart.getDepartName. bookNo alone is encoded, and it is also printed as plain text 0.58
	 * units from the barcode.
	 */
	public static void bookFooterToSection(Mview v, float x, float y, String toSection, String fsection, String toSectionOut, String bookDate, String bookNo)
	{

		float left = 1f;
		float left1 = left + 0.5f;
		float left2 = left + 0.6f;
		float left3 = left + 1.2f;
		
		float right = 20.0f;
		float width = (right - left);
		float center = left + (width/2);

		float curY = x;
		
		float deltaY = y;

		curY += deltaY;
		float startBoxY = curY;
		
		v.setLocation(left, curY);
		v.lineTo(right, curY);

		curY += deltaY;
		v.setLocation(left, curY);
		v.lineTo(right, curY);

		curY += deltaY;
		v.setLocation(left, curY);
		v.lineTo(right, curY);

		float st = (right-left)/7;
		
		v.setLocation(left + (st*2)+.5f, startBoxY);
		v.lineTo(left + (st*2)+.5f, curY);
		v.setLocation(left + (st*5)-2.5f, startBoxY);
		v.lineTo(left + (st*5)-2.5f, curY);

		curY = startBoxY;
		v.setLocation(left + 0.5f, curY);
		v.drawText(InformText.AT_BOOK + " " + bookNo);
		
		v.setLocation(left + (st*2)+1f, curY);
		v.drawText(InformText.FROM + " " + Depart.getDepartName(fsection));
		
		v.setLocation(left + (st*5)-2.0f, curY);
		System.out.println("SECTION "+toSection);
		// Both branches use Depart.getDepartName, and the length test only chooses the label
		// prefix.
		if(toSection.trim().length() > 3)
		v.drawText(M.stou("ถึง") + " " + Depart.getDepartName(toSection));
		else
		v.drawText(InformText.TO_BRA + " " + Depart.getDepartName(toSection));

		curY += deltaY;
		v.setLocation(left + 0.5f, curY);
		v.drawText(InformText.SENDDATE + " " + DateInfo.formatDate(1, bookDate));
		
		v.setLocation(left + (st*2)+1f, curY);
		v.drawText(InformText.RECDATE);
				
		v.setLocation(left + (st*5)-2.0f, curY);
		v.drawText(InformText.REPLYDATE);
		
		v.setLocation(20f,(curY+deltaY+deltaY)+.28f);
		v.drawText(bookNo,1);
		
		Vfont f = new Vfont('a');
		BarCode128 bc = new BarCode128('B', M.ckdigit(bookNo));
		String barcode = bc.getText();

		v.setFont(f);
		v.setLocation(20f, (curY+deltaY+deltaY)-.3f);
		v.drawText(barcode,1);		

	}
	
}
