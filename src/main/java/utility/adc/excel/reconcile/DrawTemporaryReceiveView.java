/*
 * Draws a one-page temporary premium receipt onto an Mview page. The constructor copies a
 * positional String array into fields, builds a set of fonts and then calls view(), which sets the
 * pen and hands off to printDetail(). printDetail lays out the upper form from a running vertical
 * cursor, top, and prints each copied value just above its dotted blank. It ticks payment boxes
 * according to the first character of paymentType, then draws a fixed two-column conditions block
 * from absolute coordinates and calls savePage last. The two private drawText overloads set
 * location and font before each string, so no text depends on the font or position left by an
 * earlier call.
 */
package utility.adc.excel.reconcile;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;

import manit.M;
import manit.Mview;

import utility.support.DateInfo;

/**
 * Constructing one is enough to produce the page, because the constructor ends by calling view().
 */
public class DrawTemporaryReceiveView extends Mview{
	
	/**
	 * Derived from M.getFont(). Index 0 is the unmodified base, 1 and 2 are 12pt plain and bold, 3
	 * and 4 are 16pt plain and bold, 5 and 8 are 8pt plain and bold, and 6 and 7 are 9pt plain and
	 * bold.
	 */
	Font[] font;
	
	/**
	 * Each value field starts empty and is overwritten in the constructor. These values are drawn
	 * as given, while the fixed labels go through M.stou.
	 */
	String tempBill ="";
	String branchCode="";
	String paymentDate ="";
	String policyNo = "";
	String insureTerm = "";
	String premTerm ="";
	String sum ="";
	String premium ="";
	String receiver ="";
	String premiumed ="";
	String premiumTH ="";
	String insureName ="";
	String insureTel ="";
	String bankName="";
	String creditNo="";
	String getDate="";
	
	/**
	 * The five fields from here on come from optional trailing entries of info. paymentType
	 * decides which payment box is ticked and which payment details are printed.
	 */
	String paymentType="";
	String chequeNo ="";
	String chequeDate ="";
	String bankBranch ="";
	/**
	 * Printed inside the parentheses under the signature line. It falls back to receiver when info
	 * has 20 or fewer entries.
	 */
	String receiver2 = "";
	
	/**
	 * Entries 0 to 15 are required, so an array shorter than 16 throws
	 * ArrayIndexOutOfBoundsException before anything is drawn. A null entry 16 is stored as is and
	 * throws NullPointerException later, when printDetail calls trim() on paymentType.
	 */
	public DrawTemporaryReceiveView(String[] info){
		System.out.println("ReportAR");
		font = new Font[9];
		font[0] = M.getFont();
		font[1] = font[0].deriveFont(12f);
		font[2] = font[1].deriveFont(Font.BOLD);
		font[3] = font[0].deriveFont(16f);
		font[4] = font[3].deriveFont(Font.BOLD);
		font[5] = font[0].deriveFont(8f);
		font[6] = font[0].deriveFont(9f);
		font[7] = font[6].deriveFont(Font.BOLD);
		font[8] = font[5].deriveFont(Font.BOLD);
		
		tempBill = info[0];
		branchCode=info[1];
		paymentDate = info[2];
		policyNo = info[3];
		insureTerm = info[4];
		premTerm = info[5];
		sum = info[6];
		premium = info[7];
		receiver = info[8];
		premiumed = info[9];
		premiumTH = info[10];
		insureName = info[11];
		insureTel = info[12];
		
		bankName = info[13];
		creditNo = info[14];
		getDate = info[15];
		
		// Each optional entry is guarded by the array length. For example, with 18 entries
		// paymentType and chequeNo are read, chequeDate and bankBranch stay empty and receiver2
		// copies receiver. With only 16 entries paymentType is empty, which later ticks the
		// credit-card box.
		paymentType = info.length>16?info[16]:"";
		chequeNo=info.length>17?info[17]:"";
		chequeDate=info.length>18?info[18]:"";
		bankBranch=info.length>19?info[19]:"";
		receiver2 = info.length>20?info[20]:receiver;
		
		// Drawing starts here, so every field has to be assigned before this call.
		view();
	}
	/**
	 * Black ink and a 0.5 stroke are set for the lines and rectangles before the form is drawn.
	 */
	void view(){
		reset();
		setColor(Color.BLACK);
		setStroke(new BasicStroke(0.5f));
		printDetail();
		
	}
	/**
	 * Coordinates are floats passed straight to setLocation. The upper form advances top by fill
	 * (0.6) per row: 1 for the number, 1.6 branch, 2.2 date, 2.8 title, 3.6 tax id, 4.2 purpose
	 * boxes and 4.8 table top. The conditions block starts from its own fixed LY, so moving the
	 * upper rows does not move it.
	 */
	void printDetail(){
		reset();
		float top = 1;
		float side= 1.7f;
		float fill=0.6f;
		// upMsg and upMsg1 are subtracted from a row's y so that a filled-in value sits on the
		// dots of its label rather than on the label's baseline.
		float upMsg =0.05f;
		float upMsg1 = 0.07f;
		drawText(font[1],15.2F,top,M.stou("เลขที่      ")+tempBill,-1);
		top +=fill;
		// The branch and date values start 1.0 right of their labels at 15.2, which puts them
		// inside the dotted blanks.
		drawText(font[1],15.2F,top,M.stou("สาขา......................................................"),-1);
		drawText(font[1],16.2F,top-upMsg,branchCode,-1);
		top +=fill;
		drawText(font[1],15.2F,top,M.stou("วันที่......................................................."),-1);
		drawText(font[1],16.2F,top-upMsg,paymentDate,-1);
		top +=fill;
		drawText(font[4],10.8F,top,M.stou("ใบรับเงินชั่วคราว"),0);
		// The extra 0.2 leaves room below the 16pt title.
		top +=fill+0.2f;
		drawText(font[2],10.8F,top,M.stou("เลขประจำตัวผู้เสียภาษีอากร 0000000000000"),0);
		top +=fill;
		drawText(font[1],side,top,M.stou("สำหรับชำระเบี้ยประกันภัย"),-1);
		// Three 0.3 by 0.3 boxes sit at side+3.8, side+6 and side+10.3. The two-segment tick drawn
		// next has no condition and lands in the first box only, so every page marks the first
		// choice and the other two boxes are never ticked.
		setLocation(side+3.8f,top+0.15f);
		drawRect(.3f, .3f);
		setLocation(side+3.78f,top+0.3f);
		lineTo(side+3.9f, top+0.42f);
		// Each segment begins with an explicit setLocation, so the tick does not depend on where
		// lineTo leaves the current position.
		setLocation(side+3.9f, top+0.42f);
		lineTo(side+4.12f, top+0.17f);
		drawText(font[1], side+4.25f, top, M.stou("งวดแรก"));
		setLocation(side+6f,top+0.15f);
		drawRect(.3f, .3f);
		drawText(font[1],side+6.5f,top,M.stou("ซื้อสัญญาเพิ่มเติมภายหลัง"));
		setLocation(side+10.3f,top+0.15f);
		drawRect(.3f, .3f);
		drawText(font[1],side+10.8f,top,M.stou("ต่ออายุกรมธรรม์"));
		
		top +=fill;
		// Table frame: one horizontal line runs to x 19.45, and six vertical dividers run down to
		// endLineDown.
		setLocation(side+.15f,top);
		lineTo(19.45f, top);
		// endLineDown is a constant, not derived from top. The rows below advance top from 4.8 by
		// 0.6+0.6 and then 0.6+0.1, reaching 6.7 exactly where the policy row's bottom line is
		// drawn. Changing fill or those increments leaves the dividers too short or too long.
		float endLineDown=6.7f;
		setLocation(side+.15f,top);
		lineTo(side+.15f, endLineDown);
		setLocation(side+5f,top);
		lineTo(side+5f, endLineDown);
		setLocation(side+7.7f,top);
		lineTo(side+7.7f, endLineDown);
		setLocation(side+10.4f,top);
		lineTo(side+10.4f, endLineDown);
		setLocation(side+15f,top);
		lineTo(side+15f, endLineDown);
		setLocation(side+17.8f,top);
		lineTo(side+17.8f, endLineDown);
		drawText(font[1],side+1.4f,top+0.4f,M.stou("แบบ / เลขที่กรมธรรม์"),-1);
		drawText(font[1],side+5.6f,top+0.1f,M.stou("ระยะเวลาเอา"),-1);
		drawText(font[1],side+5.8f,top+0.6f,M.stou("ประกันภัย"),-1);
		drawText(font[1],side+7.9f,top+0.1f,M.stou("ระยะเวลาชำระเบี้ย"),-1);
		drawText(font[1],side+8.5f,top+0.6f,M.stou("ประกันภัย"),-1);
		drawText(font[1],side+11.3f,top+0.4f,M.stou("จำนวนเงินเอาประกันภัย"),-1);
		
		drawText(font[1],side+15.6f,top+0.4f,M.stou("เบี้ยประกันภัย"),-1);
		
		// The header row is 1.2 tall so that the two-line headings, at offsets 0.1 and 0.6, fit
		// inside it.
		top +=fill+0.6f;
		setLocation(side+.15f,top);
		lineTo(19.45f, top);
		// Each column draws its dotted label first, then its value at the same baseline minus
		// upMsg1, offset into the blank.
		drawText(font[1],side+.7f,top+0.1f,M.stou("............................................."));
		drawText(font[1],side+.7f,top+0.1f-upMsg1,policyNo);
		drawText(font[1],side+5.5f,top+0.1f,M.stou("..................ปี"));
		drawText(font[1],side+6.0f,top+0.1f-upMsg1,insureTerm);
		drawText(font[1],side+8.2f,top+0.1f,M.stou("..................ปี"));
		drawText(font[1],side+8.9f,top+0.1f-upMsg1,premTerm);
		drawText(font[1],side+11.0f,top+0.1f,M.stou("...................................บาท"));
		drawText(font[1],side+11.9f,top+0.1f-upMsg1,sum);
		
		drawText(font[1],side+15.5f,top+0.1f,M.stou("ราย..........เดือน"));
		// premium is compared with the M.stou form of a fixed literal, so it matches only if it
		// holds that same converted text. On a match, a short horizontal line is drawn across the
		// label near its end, and the value is placed higher and further left at side+15.85.
		// Otherwise the value goes into the dotted blank at side+16.1.
		if(premium.compareTo(M.stou("ครั้งเดียว"))==0){
			setLocation(side+16.7f, top+0.36f);
			lineTo(side+17.3f, top+0.36f);
			drawText(font[1],side+15.85f,top-0.05f-upMsg1,premium);
		}else{
			drawText(font[1],side+16.1f,top+0.1f-upMsg1,premium);
		}
		
		
		// This line closes the policy row at top 6.7, the same y where the dividers stop.
		top +=fill+0.1f;
		setLocation(side+.15f,top);
		lineTo(19.45f, top);
		// top moves on by 0.5, not 0.6, so the receiver line sits at 7.2.
		top +=fill-0.1f;
		
		String txt1 = "ข้าพเจ้า..............................................................................";
		txt1+="ได้รับเงินจำนวน......................................บาท (.....................................................................)";
		
		// txt1 is drawn as one string, and the receiver, the amount in figures and the amount in
		// words are placed at fixed x offsets into its blanks. Changing the number of dots moves
		// the blanks away from those offsets.
		drawText(font[1],side,top,M.stou(txt1),-1);
		drawText(font[1],side+1.2f,top-upMsg,receiver,-1);
		drawText(font[1],side+8.9f,top-upMsg1,premiumed,-1);
		drawText(font[1],side+13.2f-0.8f,top-upMsg1,premiumTH,-1);
		
		top +=fill;
		String txt2 = "จาก..................................................................................";
		txt2+="โทร.......................................";
		drawText(font[1],side,top,M.stou(txt2),-1);
		drawText(font[1],side+0.8f,top-upMsg1,insureName,-1);
		drawText(font[1],side+7.6f,top-upMsg1,insureTel,-1);
		
		
		top +=fill;
		drawText(font[1],side, top, M.stou("โดย"),-1);
		setLocation(side+1.5f,top+0.125f);
		drawRect(.3f, .3f);
		drawText(font[1],side+2.0f,top,M.stou("เงินสด"),-1);
		setLocation(side+4.0f,top+0.125f);
		drawRect(.3f, .3f);
		// yy is added to every x and xx is subtracted from some y values of the payment tick. With
		// side 1.7 and yy 0.2 the tick spans x 5.68 to 6.02, which covers the box at side+4.0 (5.7
		// to 6.0).
		float yy=.2f;
		float xx=.04f;
		// tick the box that matches the payment type
		if(paymentType.trim().length()==0 || paymentType.charAt(0)=='7'){
			setLocation(side+3.78f+yy,top+0.31f-0.05f);
			lineTo(side+3.9f+yy,top+0.4f-xx);
			setLocation(side+3.9f+yy, top+0.4f-xx);
			lineTo(side+4.12f+yy,top+0.17f-0.05f); 
		}else if(paymentType.trim().length()>0 && paymentType.charAt(0)=='1'){
			setLocation(side+3.78f+yy-2.5f,top+0.31f-0.05f);
			lineTo(side+3.9f+yy-2.5f,top+0.4f-xx);
			setLocation(side+3.9f+yy-2.5f, top+0.4f-xx);
			lineTo(side+4.12f+yy-2.5f,top+0.17f-0.05f); 
		}else if(paymentType.trim().length()>0 && paymentType.charAt(0)=='4'){
			setLocation(side+3.78f+yy-2.5f,top+0.31f-0.05f+0.6f);
			lineTo(side+3.9f+yy-2.5f,top+0.4f-xx+0.6f);
			setLocation(side+3.9f+yy-2.5f, top+0.4f-xx+0.6f);
			lineTo(side+4.12f+yy-2.5f,top+0.17f-0.05f+0.6f); 
		}else if(paymentType.trim().length()>0 && paymentType.charAt(0)=='9'){
			setLocation(side+3.78f+yy-2.5f,top+0.31f-0.05f+1.2f);
			lineTo(side+3.9f+yy-2.5f,top+0.4f-xx+1.2f);
			setLocation(side+3.9f+yy-2.5f, top+0.4f-xx+1.2f);
			lineTo(side+4.12f+yy-2.5f,top+0.17f-0.05f+1.2f); 
		}
			
		drawText(font[1],side+4.5f,top,M.stou("บัตรเครดิต ธนาคาร.................................................เลขที่......................................................................................."),-1);
		// The bank name and card number are printed only in the case that ticks the credit-card
		// box. bankName is shared with the cheque row, so it appears in exactly one of the two
		// rows.
		if(paymentType.trim().length()==0 || paymentType.charAt(0)=='7'){
		drawText(font[1],side+4.5f+2.6f,top-upMsg1,bankName,-1);
		drawText(font[1],side+4.5f+7.0f,top-upMsg1,creditNo,-1);
		}
		
		top +=fill;
		setLocation(side+1.5f,top+0.125f);
		drawRect(.3f, .3f);
		drawText(font[1],side+2.0f,top,M.stou("เช็ค ธนาคาร.................................................สาขา.............................................เลขที่..................................ลงวันที่................................."),-1);
		System.out.println("CUSTOMER_CHEQUE CCCCC");
		// For code '4' the cheque row is filled. bankName goes 3.3 left of its card-row position
		// into the cheque bank blank, and chequeDate is passed through DateInfo.formatDate before
		// drawing.
		if(paymentType.trim().length()>0 && paymentType.charAt(0)=='4'){
		drawText(font[1],side+4.5f+2.6f-3.3f,top-upMsg1,bankName,-1);
		System.out.println("bankBranch = "+bankBranch);
		drawText(font[1],side+4.5f+2.6f+0.7f,top-upMsg1,bankBranch,-1);
		System.out.println("chequeNo = "+chequeNo);
		drawText(font[1],side+4.5f+7.0f+0.4f,top-upMsg1,chequeNo,-1);
		System.out.println("chequeDate = "+chequeDate);
		drawText(font[1],side+4.5f+7.0f+4.0f,top-upMsg1,DateInfo.formatDate(1,chequeDate),-1);		
		System.out.println("YYYYYYYYYYYYYYYYYYYYYYYY");
		}
		
		top +=fill;
		setLocation(side+1.5f,top+0.125f);
		drawRect(.3f, .3f);
		drawText(font[1],side+2.0f,top,M.stou("อื่นๆ โปรดระบุ........................................................................................................................................................................................"),-1);
		// Code '9' writes a fixed converted label into the other-method blank instead of a field
		// value.
		if(paymentType.trim().length()>0 && paymentType.charAt(0)=='9'){
		drawText(font[1],side+4.5f+2.6f,top-upMsg1,M.stou("หักผ่านบัญชี"),-1);
		}
		
		top +=fill;
		
		
		drawText(font[1],side,top,M.stou("เพื่อเป็นการชำระเบี้ยประกันภัย ดังที่ระบุตามรายการข้างต้นไว้ เป็นการถูกต้อง ครบถ้วนแล้ว"),-1);
		top +=fill;
		drawText(font[2],side+9.5f,top,M.stou("ผู้รับเงินหรือผู้รับมอบอำนาจ........................................................................"));
		top +=fill;
		drawText(font[2],side+12.7f,top,M.stou("(                                                                     )"));
		
		// Drawn with align 0 at side+15.5, inside the parentheses printed on the same row at
		// side+12.7.
		drawText(font[2],side+15.5f,top,receiver2,0);
		top +=fill;
		drawText(font[2],side+10.86f,top,M.stou("วันที่รับชำระเงิน........................................................................"));
		// getDate is placed 3.8 into the dotted blank and lifted by upMsg1 like the other values.
		drawText(font[2],side+10.86f+3.8f,top-upMsg1,getDate);
		
		top +=fill;
		drawText(font[7],side,top,M.stou("ข้อสังเกต"));
		// Underline for the notes heading, 0.34 below its baseline and 0.83 long.
		setLocation(side,top+0.34f);
		lineTo(side+0.83f,top+0.34f);
		float noticeChoice = 1.8f;
		float noticeFill = .3f;
		// The notes use the 8pt font and a 0.3 step (noticeFill). The four items and the
		// continuation line sit at 12.6, 12.9, 13.2, 13.5 and 13.8, all above the conditions block
		// at 14.2.
		drawText(font[5],side+noticeChoice,top,M.stou("1. ชำระด้วยเช็ค กรุณาสั่งจ่ายเช็คขีดคร่อมในนาม \"Example Assurance Co.\" และขีดฆ่า \"หรือผู้ถือ\""));
		top+=noticeFill;
		drawText(font[5],side+noticeChoice,top,M.stou("2. เมื่อท่านชำระเงินตามใบรับเงินชั่วคราวฉบับนี้ ท่านต้องเก็บใบรับเงินชั่วคราวไว้เป็นหลักฐาน"));
		top+=noticeFill;
		drawText(font[5],side+noticeChoice,top,M.stou("3. เมื่อได้รับกรมธรรม์ หรือ ใบเสร็จรับเงินเบี้ยประกันภัย กรุณาตรวจสอบความถูกต้อง หากไม่ถูกต้องให้แจ้งบริษัททราบทันที"));
		top+=noticeFill;
		drawText(font[5],side+noticeChoice,top,M.stou("4. หากไม่ได้รับกรมธรรม์ กรณีทำประกันภัยใหม่ หรือไม่ได้รับใบเสร็จรับเงินเบี้ยประกันภัย กรณีซื้อสัญญาเพิ่มเติมภายหลัง ต่ออายุสัญญากรมธรรม์"));
		
		
		top+=noticeFill;
		// The continuation of item 4 is indented a further 0.15, so it lines up with the item's
		// text rather than its number.
		drawText(font[5],side+noticeChoice+0.15f,top,M.stou("เมื่อครบ 30 วัน นับจากวันที่ท่านได้ชำระเงิน หรือมีข้อสงสัยเกี่ยวกับการชำระเงิน กรุณาสอบถามข้อมูลเพิ่มเติมได้ที่ ศูนย์ดูแลสิทธิประโยชน์ผู้เอาประกัน โทรศัพท์ 0-0000-0000 ได้ทุกวัน ตั้งแต่เวลา 08.00 น. - 21.00 น."));
		
		// conditions of the temporary receipt, in two columns
		float LY = 14.2f;
		// LM anchors both column starts (TL1 = 1.15, TR1 = 11.0). Together with RM it gives the
		// title's x, (1.0+20)/2 = 10.5.
		float LM = 1.0f;
		float RM =20f;
		// These 11.5pt fonts are derived separately from the font array and are used only in the
		// conditions block.
		Font nnfont = M.getFont().deriveFont(Font.PLAIN,11.5f);
		Font bbfont = nnfont.deriveFont(Font.BOLD);
		float LST=0.3f;
		float conLineS=0.9f;
		// The frame spans x 0.9 to 20.5 (conLineS plus conLineE) and reaches down to conLineDown,
		// 27.6.
		float conLineE=19.6f;
		setLocation(conLineS,LY+0.1f);lineTo(conLineS+conLineE,LY+0.1f);
		float conLineDown=27.6f;
		setLocation(conLineS,LY+0.1f);lineTo(conLineS,conLineDown);
		setLocation(conLineS+conLineE,LY+0.1f);lineTo(conLineS+conLineE,conLineDown);
		
		LY+=0.1f;
		drawText(nnfont,(LM+RM)/2,LY,M.stou("เงื่อนไขใบรับเงินชั่วคราว (สำหรับการรับเบี้ยประกันภัยรายใหม่)"),0);
		// TL2 and TL3, and TR2 and TR3, are the indents for numbered and lettered items in each
		// column. Many rows pair a -1 piece at an indent with a 1 piece at the column start plus
		// l. That x is 10.3 on the left, just inside the centre divider at 10.7, and 20.15 on the
		// right, just inside the border at 20.5.
		float TL1=LM+0.15f;
		float TL2=TL1+0.25f;
		float TL3=TL2+.30f;
		float TR1=LM+10f;
		float TR2=TR1+.30f;
		float TR3=TR2+.30f;
		float l=9.15f;

		// 0.2 is a double literal, and the compound assignment narrows the sum back to float.
		// After this step and LST, LY is 14.8, the baseline shared by the first left item and,
		// later, the first right item.
		LY+=0.2;
		LY+=LST;
		setLocation(conLineS,LY);lineTo(conLineS+conLineE,LY);
		// The centre divider at (0.9+0.9+19.6)/2 = 10.7 splits the frame into two columns and runs
		// down to conLineDown.
		setLocation((conLineS+conLineS+conLineE)/2,LY);lineTo((conLineS+conLineS+conLineE)/2,conLineDown);
		
		drawText(bbfont,TL1,LY,M.stou("1. วันที่เริ่มต้นและสิ้นสุดความคุ้มครองตามใบรับเงินชั่วคราว"),-1);
		
		LY+=LST;
		// This underline's length is a fixed number, not measured from the text, so it has to be
		// changed together with the wording. The same holds for the underlines before items 2) and
		// 3).
		setLocation(TL2+0.35f,LY+.4f);lineTo(TL2+5.44f,LY+.4f);
		drawText(nnfont,TL2,LY,M.stou("1) กรณีที่ไม่ต้องตรวจสุขภาพและเป็นภัยมาตรฐาน"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("จะเริ่มคุ้มครอง ณ เวลาที่"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ผู้ขอเอาประกันภัยลงลายมือชื่อในใบคำขอเอาประกันชีวิต "),-1);
		drawText(nnfont,TL1+l,LY,M.stou("และตัวแทนประกันชีวิต"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("และหรือผู้มีอำนาจรับชำระเบี้ยประกันภัยในนามบริษัทได้รับเงินเบี้ยประกันภัยตาม"),-1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("จำนวนที่ระบุไว้ในใบรับเงินชั่วคราวนี้เป็นเงินสด เช็ค หรือตราสารอื่นๆ"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("ที่ใช้เรียกเก็บ"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("เงินได้ทันทีไว้เรียบร้อยแล้ว สุดแต่ว่าวันใดจะเกิดขึ้นหลังสุด โดยบริษัทจะออก"),-1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("กรมธรรม์ประกันภัยให้เริ่มมีผลคุ้มครองวันเดียวกันกับวันเริ่มคุ้มครองตามใบรับเงิน"),-1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ชั่วคราวนี้"),-1);
		LY+=LST;
		drawText(nnfont,TL2,LY,M.stou("เมื่อบริษัทตกลงรับประกันภัย ความคุ้มครองตามใบรับเงินชั่วคราวนี้เป็นอันสิ้นสุด"),-1);
		LY+=LST;
		setLocation(TL2+0.35f,LY+.4f);lineTo(TL2+8.8f,LY+.41f);
		drawText(nnfont,TL2,LY,M.stou("2) กรณีที่ไม่ต้องตรวจสุขภาพ แต่บริษัทต้องขอข้อมูลหรือต้องตรวจสุขภาพเพิ่มเติม"),-1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("แบ่งเป็น"),-1);
		LY+=LST;
		drawText(nnfont,TL3,LY,M.stou("ก) บริษัทรับประกันชีวิตได้"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("โดยคิดอัตราเบี้ยประกันภัยที่เป็นมาตรฐาน จะเริ่ม"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("คุ้มครอง ณ เวลาที่ผู้ขอเอาประกันภัยลงลายมือชื่อในใบคำขอเอาประกันชีวิต"),-1);
		drawText(nnfont,TL1+l,LY,M.stou(" และ"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ตัวแทนประกันชีวิตและหรือผู้มีอำนาจรับชำระเบี้ยประกันภัยในนามบริษัทได้รับเงิน"),-1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("เบี้ยประกันภัยตามจำนวนที่ระบุไว้ในใบรับเงินชั่วคราวนี้เป็นเงินสด "),-1);
		drawText(nnfont,TL1+l,LY,M.stou("เช็ค หรือตราสาร"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("อื่นๆ ที่ใช้เรียกเก็บเงินได้ทันทีไว้เรียบร้อยแล้ว"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("สุดแต่ว่าวันใดจะเกิดขึ้นหลังสุด โดย"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("บริษัทจะออกกรมธรรม์ให้เริ่มมีผลคุ้มครอง "),-1);
		drawText(nnfont,TL1+l,LY,M.stou("ณ เวลาที่บริษัทและหรือตัวแทน"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ประกันชีวิตได้รับข้อมูลเพิ่ม หรือวันที่ผู้ขอเอาประกันภัย ตรวจสุขภาพ"),-1);
		LY+=LST;
		drawText(nnfont,TL3,LY,M.stou("เมื่อบริษัทตกลงรับประกันภัย ความคุ้มครองตามใบรับเงินชั่วคราวนี้เป็นอัน"),-1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("สิ้นสุด"),-1);
		LY+=LST;
		drawText(nnfont,TL3,LY,M.stou("ข) บริษัทรับประกันชีวิตได้"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("แต่ต้องคิดอัตราเบี้ยประกันภัยเพิ่มเนื่องจาก"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("สุขภาพ หรือเปลี่ยนแปลงเงื่อนไขการรับประกันภัย "),-1);
		drawText(nnfont,TL1+l,LY,M.stou(" ใบรับเงินชั่วคราวนี้จะเริ่มคุ้มครอง"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ณ เวลาที่ผู้ขอเอาประกันภัยลงลายมือชื่อในใบคำขอเอาประกันชีวิต และตัวแทน"),-1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ประกันชีวิตและหรือผู้มีอำนาจรับชำระเบี้ยประกันภัยในนามบริษัทได้รับเงินเบี้ย"),-1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ประกันภัยตามจำนวนที่ระบุไว้ในใบรับเงิน ชั่วคราวนี้เป็นเงินสด "),-1);
		drawText(nnfont,TL1+l,LY,M.stou("เช็ค  หรือตราสารอื่นๆ"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ที่ใช้เรียกเก็บเงินได้ทันทีไว้เรียบร้อยแล้ว "),-1);
		drawText(nnfont,TL1+l,LY,M.stou("สุดแต่ว่าวันใดจะเกิดขึ้นหลังสุด และความ"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("คุ้มครองตามใบรับเงินชั่วคราวนี้จะสิ้นสุด ณ เวลาที่ผู้ขอเอาประกันภัยได้รับคำเสนอ"),-1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ใหม่"),-1);
		LY+=LST;
		drawText(nnfont,TL3,LY,M.stou("หากผู้ขอเอาประกันภัยตกลงรับคำเสนอใหม่ของบริษัท"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("บริษัทจะออกกรมธรรม์"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ประกันภัยให้เริ่มมีผลคุ้มครอง ณ เวลาที่ตัวแทนประกันชีวิต"),-1);
		drawText(nnfont,TL1+l,LY,M.stou(" หรือบริษัทได้รับคำสนอง"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("จากผู้ขอเอาประกันภัย"),-1);
		LY+=LST;
		setLocation(TL2+0.35f,LY+.4f);lineTo(TL2+2.8f,LY+.4f);
		drawText(nnfont,TL2,LY,M.stou("3) กรณีที่ต้องตรวจสุขภาพ"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("ใบรับเงินชั่วคราวเป็นเพียงหลักฐานการรับชำระ"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("เบี้ยประกันภัย ไม่มีความคุ้มครองใดๆ เกิดขึ้น "),-1);
		drawText(nnfont,TL1+l,LY,M.stou("แต่ความคุ้มครองจะเกิดขึ้นตาม"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("กรมธรรม์ประกันภัยที่บริษัทออกให้"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("โดยหากตรวจสุขภาพ กรณีบริษัทเรียกให้ตรวจ"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("สุขภาพ หรือรับเอกสารตรวจสุขภาพ กรณีผู้ขอเอาประกันภัยมีข้อมูลสุขภาพแล้ว"),-1);
		LY+=LST;
		drawText(nnfont,TL3,LY,M.stou("ก) บริษัทรับประกันชีวิตได้ "),-1);
		drawText(nnfont,TL1+l,LY,M.stou("โดยคิดอัตราเบี้ยประกันภัยที่เป็นมาตรฐาน บริษัท"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("จะออกกรมธรรม์ประกันภัยโดยให้เริ่มมีผลคุ้มครอง"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("ณ เวลาตรวจสุขภาพหรือรับ"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("เอกสารตรวจสุขภาพ"),-1);
		LY+=LST;
		drawText(nnfont,TL3,LY,M.stou("ข) บริษัทรับประกันชีวิตได้"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("โดยต้องคิดอัตราเบี้ยประกันภัยเพิ่มเนื่องจาก"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("สุขภาพ หรือขอเปลี่ยนแปลงเงื่อนไขการรับประกันภัย"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("หากผู้ขอเอาประกันภัยตกลง"),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("รับคำเสนอใหม่ของบริษัท"),-1);
		drawText(nnfont,TL1+l,LY,M.stou("บริษัทจะออกกรมธรรม์ประกันภัยโดยให้เริ่มมีผลคุ้มครอง "),1);
		LY+=LST;
		drawText(nnfont,TL1,LY,M.stou("ณ เวลาที่ตัวแทนประกันชีวิต หรือบริษัทได้รับคำสนองจากผู้ขอเอาประกันภัย"),-1);
		// back to the top of the right-hand column
		LY-=LST*41;
		drawText(nnfont,TR3,LY,M.stou("ทั้งนี้"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("ในกรณีที่บริษัทไม่อาจรับประกันชีวิตได้ด้วยเหตุผลของการพิจารณารับ"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ประกันภัย หรือด้วยข้อจำกัดของกฎหมาย"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("จะไม่มีความคุ้มครองใดๆ ตามใบรับเงิน"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ชั่วคราวนี้ โดยบริษัทจะคืนเบี้ยประกันภัยให้แก่ผู้ขอเอาประกันภัย"),-1);
		LY+=LST;
		drawText(bbfont,TR1,LY,M.stou("2. การพิจารณารับประกันสัญญาเพิ่มเติม"),-1);
		LY+=LST;
		drawText(nnfont,TR2,LY,M.stou("การพิจารณารับประกันภัยตามสัญญาเพิ่มเติมต่างๆ ที่ขอเอาประกันภัยไว้"),-1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("รวมทั้งจำนวนเงินเอาประกันภัย "),-1);
		drawText(nnfont,TR1+l,LY,M.stou("และอัตราเบี้ยประกันภัยจะเป็นไปตามระเบียบและวิธี"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ปฏิบัติในการพิจารณารับประกันภัยโดยปกติของบริษัท"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("จะไม่กระทบถึงการรับ"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ประกันภัยตามกรมธรรม์ประกันภัยหลัก"),-1);
		LY+=LST;
		drawText(bbfont,TR1,LY,M.stou("3. ความคุ้มครองตามใบรับเงินชั่วคราว"),-1);
		LY+=LST;
		drawText(nnfont,TR2,LY,M.stou("1) สำหรับกรมธรรม์ประกันภัยให้ความคุ้มครองกรณีเสียชีวิตทุกกรณี "),-1);
		drawText(nnfont,TR1+l,LY,M.stou("โดยจะ"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("จ่ายจำนวนเงินเอาประกันภัยตามที่ระบุไว้ในใบคำขอเอาประกันภัย แต่ไม่เกิน"),-1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou(" 1,000,000 บาท"),-1);
		LY+=LST;
		drawText(nnfont,TR2,LY,M.stou("2) สำหรับสัญญาเพิ่มเติมอุบัติเหตุ (ถ้ามี)"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("ให้ความคุ้มครองตามที่ระบุไว้ในใบ"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("คำขอเอาประกันภัยและจ่ายไม่เกิน ดังนี้"),-1);
		LY+=LST;
		drawText(nnfont,TR3,LY,M.stou("ก) การเสียชีวิตจากอุบัติเหตุ จ่ายไม่เกิน 1,000,000 บาท"),-1);
		LY+=LST;
		drawText(nnfont,TR3,LY,M.stou("ข) การสูญเสียอวัยวะจากอุบัติเหตุ จ่ายไม่เกิน 1,000,000 บาท"),-1);
		LY+=LST;
		drawText(nnfont,TR3,LY,M.stou("ค) การทุพพลภาพถาวรสิ้นเชิงจากอุบัติเหตุ จ่ายไม่เกิน 1,000,000 บาท"),-1);
		LY+=LST;
		drawText(nnfont,TR3,LY,M.stou("ง) ค่ารักษาพยาบาลจากอุบัติเหตุ จ่ายไม่เกิน 10,000 บาท"),-1);
		LY+=LST;
		drawText(nnfont,TR3,LY,M.stou("จ) เงินชดเชยรายสัปดาห์ในกรณีทุพพลภาพชั่วคราว จ่ายไม่เกิน 6,000 บาท"),-1);
		LY+=LST;
		drawText(nnfont,TR3,LY,M.stou("ทั้งนี้ "),-1);
		drawText(nnfont,TR1+l,LY,M.stou("เมื่อรวมเงินผลประโยชน์ของทุกใบคำขอเอาประกันภัยที่อยู่ในระหว่าง"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("พิจารณารับประกันภัยของบริษัทนี้แล้ว"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("บริษัทจะจ่ายไม่เกิน 3,000,000 บาทและ"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("บริษัทจะคืนเบี้ยประกันภัยในส่วนที่ไม่ได้รับความคุ้มครองตามลำดับวันที่ในใบคำขอ"),-1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("เอาประกันภัย"),-1);
		LY+=LST;
		drawText(nnfont,TR3,LY,M.stou("ในช่วงเวลาตั้งแต่วันเริ่มต้นความคุ้มครองตามใบรับเงินชั่วคราว"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("จนถึงเวลาที่"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("บริษัทได้ออกกรมธรรม์ประกันภัย"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("ให้นำเงื่อนไขทั่วไปแห่งกรมธรรม์ประกันภัยและ"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("สัญญาเพิ่มเติมอุบัติเหตุ (ถ้ามี) มาใช้บังคับด้วย"),-1);
		LY+=LST;
		drawText(bbfont,TR1,LY,M.stou("4. ระยะเวลาในการพิจารณารับประกันภัย"),-1);
		LY+=LST;
		drawText(nnfont,TR2,LY,M.stou("บริษัทจะพิจารณาออกกรมธรรม์ประกันภัยให้ภายใน 30 วัน"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("นับจากวันที่ตัวแทน"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ประกันชีวิตและหรือผู้มีอำนาจรับชำระเบี้ยประกันภัยในนามบริษัทได้รับใบคำขอเอา"),-1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ประกันชีวิตและเบี้ยประกันภัยตามจำนวนที่ระบุไว้ในใบรับเงินชั่วคราวนี้เป็นเงินสด"),-1);
		drawText(nnfont,TR1+l,LY,M.stou(""),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("เช็ค  หรือตราสารอื่นๆ ที่ใช้เรียกเก็บเงินได้ทันทีไว้เรียบร้อยแล้ว"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("หากบริษัทมิได้ออก"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("กรมธรรม์ประกันภัย หรือมิได้ปฏิเสธการขอเอาประกันภัยหรือมิได้แจ้งเหตุขัดข้อง"),-1);
		drawText(nnfont,TR1+l,LY,M.stou(""),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ภายในเวลาที่กำหนด "),-1);
		drawText(nnfont,TR1+l,LY,M.stou("ให้ถือว่าบริษัทตกลงยอมรับประกันภัยตามแบบประกันภัยที่ขอไว้"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ทั้งนี้ "),-1);
		drawText(nnfont,TR1+l,LY,M.stou("จะต้องเป็นแบบประกันภัยตามปกติซึ่งบริษัทใช้อยู่ในวันที่ลงนามในใบคำขอ"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("เอาประกันภัยโดยให้มีผลบังคับตามวันที่ที่ระบุในข้อ1. ข้างต้น"),-1);
		LY+=LST;
		drawText(nnfont,TR2,LY,M.stou("กรณีที่บริษัทต้องขอข้อมูล"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("หรือต้องตรวจสุขภาพเพื่อประกอบการพิจารณารับ"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ประกันภัย "),-1);
		drawText(nnfont,TR1+l,LY,M.stou("บริษัทจะพิจารณาออกกรมธรรม์ประกันภัยให้ภายใน 30 วันนับจากวันที่"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ตัวแทนประกันชีวิตและหรือผู้มีอำนาจรับชำระเบี้ยประกันภัยในนามบริษัท "),-1);
		drawText(nnfont,TR1+l,LY,M.stou("ได้รับใบคำ"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ขอเอาประกันชีวิตและเบี้ยประกันภัยตามจำนวนที่ระบุไว้ในใบรับเงินชั่วคราวนี้เป็น"),-1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("เงินสด เช็ค หรือตราสารอื่นๆ ที่ใช้เรียกเก็บเงินได้ทันทีไว้เรียบร้อยแล้ว"),-1);
		drawText(nnfont,TR1+l,LY,M.stou("โดยไม่รวม"),1);
		LY+=LST;
		drawText(nnfont,TR1,LY,M.stou("ช่วงเวลาที่ผู้ขอเอาประกันภัยให้ข้อมูลสุขภาพ และเซ็นรับข้อเสนอใหม่ (ถ้ามี)"),-1);
		// The right column takes 40 steps from 14.8 and ends at 26.8, so LY+0.8 is 27.6, where the
		// vertical lines end at conLineDown. The right column's row count therefore decides
		// whether the frame closes cleanly.
		setLocation(conLineS,LY+0.8f);lineTo(conLineS+conLineE,LY+0.8f);
		// savePage is the final call, made after every element on the page has been drawn.
		savePage();
		
	}
	/**
	 * Every aligned text call in this class goes through this helper. It sets the position, then
	 * the font, then passes the align code unchanged to Mview's two-argument drawText.
	 */
	private void drawText(Font f,float x,float y,String s,int align){
		setLocation(x, y);
		setFont(f);
		drawText(s,align);
	}
	/**
	 * This overload does the same for calls without an align code and delegates to Mview's
	 * one-argument drawText.
	 */
	private void drawText(Font f,float x,float y,String s){
		setLocation(x, y);
		setFont(f);
		drawText(s);
	}
	
}
