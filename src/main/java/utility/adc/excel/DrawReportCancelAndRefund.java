package utility.adc.excel;

import java.util.ArrayList;

import manit.M;

import utility.support.DateInfo;

/**
 * Adds one sheet, "Cancel&Refund", to the book the caller supplies, then saves the book to path.
 */
public class DrawReportCancelAndRefund {
  BCCTemplate book ;
  String savePath;
  String sysDate;
  String[] head;
  int[] width;



  /**
   * Each inner list of dp is one group of rows. When print is true the sheet is set to one A4 page
   * before saving. Any exception prints its trace and is rethrown unchecked.
   */
  public DrawReportCancelAndRefund(BCCTemplate book,String startDate, String endDate,
                                   ArrayList<ArrayList<String[]>> dp,
                                   String path,boolean print) {
    this.book =book;
    this.savePath= path;
    this.sysDate = DateInfo.sysDate();


    try {
      createExcel();
      writeHeader(startDate,endDate);
      writeBody(dp);
      if(print){
        setPrintInOnePage();
      }
      saveExcel();

    }catch(Exception e){
      e.printStackTrace();
      System.out.println("Report Cancel Exception err : " + e.getMessage());
      throw new RuntimeException(e);
    }

  }

  /**
   * head and width must both hold exactly 30 entries, columns A to AD, because writeHeader and
   * writeBody cover indices 0 to 29.
   */
  void createExcel() throws Exception {
    System.out.println("report Cancel & Refund Create Excel ");
    head = new String[30];
    width = new int[30];

    //[0] Column A	A วันที่บันทึกประวัติ
    //[1] Column B	B ประเภทของงาน
    //[2] Column C	C ชื่อเจ้าหน้าที่บันทึกข้อมูล
    //[3] Column D	D Group user
    //[4] Column E	E กรมธรรม์หลัก
    //[5] Column F	F เลขที่กรมธรรม์
    //[6] Column G	G หมายเลขบัตรประชาชน
    //[7] Column H	H ชื่อลูกค้า
    //[8] Column i	I นามสกุลลูกค้า
    //[9] Column J	J ช่องทางการขาย
    //[10]Column K	K Partner/ตัวธนาคาร
    //[11]Column L	L ชื่อแบบประกัน
    //[12]Column M	M แผนประกัน
    //[13]Column N	N วันที่เริ่มสัญญา
    //[14]Column O	O Call Type 1
    //[15]Column P	P Call Type 2
    //[16]Column Q	Q Call Type 3
    //[17]Column R	R รายละเอียด
    //[18]Column S	S สถานะงาน 1
    //[19]Column T	T สถานะงาน 2
    //[20]Column U	U เบี้ยประกัน
    //[21]Column V	V Cancel Code
    //[22]Column W	W Cancellation Reason
    //[23]Column X	X Refund Premium
    //[24]Column Y	Y Refund Memo
    //[25]Column Z	Z วันที่บันทึกหน้า POS
    //[26]Column AA	AA สถานะการคืนเบี้ย(คืนเบี้ย หรือ ไม่คืนเบี้ย)
    //[27]Column AB	AB ข้อมูลในหมายเหตุ
    //[28]Column AC	AC จำนวนงวดที่คืน
    //[29]Column AD	AD จำนวนเบี้ยที่คืน(Column X)

    width[0] = 20;
    head[0] = M.stou("วันที่บันทึกประวัติ");

    width[1] = 20;
    // The embedded line breaks make this header cell show several lines.
    head[1] = M.stou("ประเภทของงาน \n Inbound \n Outbound/Email \n Admin \n CanX");

    width[2] = 30;
    head[2] = M.stou("ชื่อเจ้าหน้าที่ที่บันทึกข้อมูล");

    width[3] = 13;
    head[3] = M.stou("Group  user");

    width[4] = 13;
    head[4] = M.stou("กรมธรรม์หลัก");

    width[5] = 15;
    head[5] = M.stou("เลขที่กรมธรรม์");

    width[6] = 25;
    head[6] = M.stou("หมายเลขบัตรประชาชน");

    width[7] = 25;
    head[7] = M.stou("ชื่อผู้เอาประกัน");

    width[8] = 25;
    head[8] = M.stou("นามสกุลผู้เอาประกัน");

    width[9] = 15;
    head[9] = M.stou("ช่องทางการขาย");

    width[10] = 25;
    head[10] = M.stou("Partner/ธนาคาร");

    width[11] = 30;
    head[11] = M.stou("ชื่อแบบประกัน");

    width[12] = 15;
    head[12] = M.stou("แผนประกัน");

    width[13] = 25;
    head[13] = M.stou("วันที่เริ่มสัญญา");

    width[14] = 40;
    head[14] = M.stou("Call Type 1");

    width[15] = 40;
    head[15] = M.stou("Call Type 2");

    width[16] = 70;
    head[16] = M.stou("Call Type 3");

    width[17] = 30;
    head[17] = M.stou("รายละเอียด");

    width[18] = 50;
    head[18] = M.stou("สถานะงาน 1");

    width[19] = 60;
    head[19] = M.stou("สถานะงาน 2");

    width[20] = 30;
    head[20] = M.stou("เบี้ยประกัน");

    width[21] = 22;
    head[21] = M.stou("Cancel Code");

    width[22] = 15;
    head[22] = M.stou("Cancellation Reason");

    width[23] = 25;
    head[23] = M.stou("Refund Premium");

    width[24] = 20;
    head[24] = M.stou("Refund Memo");

    width[25] = 25;
    head[25] = M.stou("วันที่บันทึกหน้า POS");

    width[26] = 15;
    head[26] = M.stou("สถานะการคืนเบี้ย(คืนเบี้ย หรือ ไม่คืนเบี้ย)");

    width[27] = 30;
    head[27] = M.stou("ข้อมูลในหมายเหตุ Column:Refund Memo");

    width[28] = 15;
    head[28] = M.stou("จำนวนงวดที่คืน");

    width[29] = 25;
    head[29] = M.stou("จำนวนเบี้ยที่คืน Column:Refund Premium");
  }



  void writeHeader(String sDate,String nDate) throws Exception {
    System.out.println("report Out Bound Write Head");
    book.newSheet("Cancel&Refund");
    book.setColumnWidth(width);
	  // The title is merged across columns 0 to 5 of row 0. Headers go on row 1 and data starts on
	  // row 2.
	  book.mergeCell(0,0,5,0);
    // The report period comes from sDate and nDate. The "as of" date is sysDate, which is taken
    // when the object is built.
    book.drawText(0,0,1,2,
        M.stou("Cancel & Refund Report : วันที่ "+DateInfo.formatDate(1,sDate)+
        " ถึง "+ DateInfo.formatDate(1,nDate) + " "+
        "\tBancassurance Call Center ณ วันที่ "+ DateInfo.formatDate(1,sysDate)
    ));

    for(int i=0;i<head.length;i++){
      book.drawText(i,1,1,6,head[i]);
    }
  }

  void writeBody(ArrayList<ArrayList<String[]>> arr) throws Exception {
    System.out.println("report Out Bound Write Body");
    String[] s = null;
    // noSeq keeps counting across groups, so groups are written one after another with no gap
    // rows.
    int noSeq = 2;
    int sum = 0;
    int prem = 0;
    System.out.println("arr size :" + arr.size());
    for(int i=0;i<arr.size();i++){
      ArrayList<String[]> arrData = arr.get(i);
      for(int j=0;j<arrData.size();j++){
        // Every row must hold at least 30 entries. A shorter row throws, and the constructor then
        // rethrows it. Every value of every row is printed to the console.
        s = arrData.get(j);
        System.out.println("arrData size :" + arrData.size());
        for(String a : s){
          System.out.println("a :" + a);
        }
        System.out.println("--------------------------------- ");

        //[0] Column A	วันที่บันทึกประวัติ
      	book.drawText(0,noSeq,1,1,DateInfo.formatDate(1,s[0]));
      	//[1] Column B	ประเภทของงาน
      	book.drawText(1,noSeq,1,1,s[1]);
      	//[2] Column C	ชื่อเจ้าหน้าที่บันทึกข้อมูล
      	book.drawText(2,noSeq,1,1,s[2]);
        //[3] Column D	Group user
      	book.drawText(3,noSeq,1,1,s[3]);
      	//[4] Column E	กรมธรรม์หลัก
      	book.drawText(4,noSeq,1,1,s[4]);
      	//[5] Column F	เลขที่กรมธรรม์
      	book.drawText(5,noSeq,1,1,s[5]);
      	//[6] Column G	หมายเลขบัตรประชาชน
      	book.drawText(6,noSeq,1,1,s[6]);
      	//[7] Column H	ชื่อลูกค้า
      	book.drawText(7,noSeq,1,1,s[7]);
      	//[8] Column i	นามสกุลลูกค้า
      	book.drawText(8,noSeq,1,1,s[8]);
      	//[9] Column J	ช่องทางการขาย
      	book.drawText(9,noSeq,1,1,s[9]);
      	//[10]Column K	Partner/ตัวธนาคาร
      	book.drawText(10,noSeq,1,1,s[10]);
      	//[11]Column L	ชื่อแบบประกัน
      	book.drawText(11,noSeq,1,1,s[11]);
      	//[12]Column M	แผนประกัน
      	book.drawText(12,noSeq,1,1,s[12]);
      	//[13]Column N	วันที่เริ่มสัญญา
      	book.drawText(13,noSeq,1,1,DateInfo.formatDate(1,s[13]));
      	//[14]Column O	Call Type 1
      	book.drawText(14,noSeq,1,1,s[14]);
      	//[15]Column P	Call Type 2
      	book.drawText(15,noSeq,1,1,s[15]);
      	//[16]Column Q	Call Type 3
      	book.drawText(16,noSeq,1,1,s[16]);
      	//[17]Column R	รายละเอียด
      	book.drawText(17,noSeq,1,1,s[17]);
      	//[18]Column S	สถานะงาน 1
      	book.drawText(18,noSeq,1,1,s[18]);
      	//[19]Column T	สถานะงาน 2
      	book.drawText(19,noSeq,1,1,s[19]);
      	//[20]Column U	เบี้ยประกัน
      	if(s[20].trim().length() == 0) // blank premium is shown as 0
          s[20] = "0";

      	// s is the same array that is held in the caller's list, so a blank premium is also
      	// replaced by "0" there. A null s[20] throws when trim is called.
      	book.drawText(20,noSeq,1,1,M.edits(s[20]));
      	//[21]Column V	Cancel Code
      	book.drawText(21,noSeq,1,1,s[21]);
      	//[22]Column W	Cancellation Reason
      	book.drawText(22,noSeq,1,1,s[22]);
      	//[23]Column X	Refund Premium
      	book.drawText(23,noSeq,1,1,s[23]);
      	//[24]Column Y	Refund Memo
      	book.drawText(24,noSeq,1,1,s[24]);
      	//[25]Column Z	วันที่บันทึกหน้า POS
      	book.drawText(25,noSeq,1,1,s[25]);
      	//[26]Column AA	สถานะการคืนเบี้ย(คืนเบี้ย หรือ ไม่คืนเบี้ย)
      	book.drawText(26,noSeq,1,1,s[26]);
      	//[27]Column AB	ข้อมูลในหมายเหตุ
      	book.drawText(27,noSeq,1,1,s[27]);
      	//[28]Column AC	จำนวนงวดที่คืน
      	book.drawText(28,noSeq,1,1,s[28]);
      	//[29]Column AD	จำนวนเบี้ยที่คืน(Column X)
      	book.drawText(29,noSeq,1,1,s[29]);

        noSeq++;
      }


    }
  }

  void setPrintInOnePage() {
    // Runs only when print is true, after the body and before saveBook, so the page setting is
    // part of the saved file.
    book.setNoOfPage(true,BCCTemplate.A4,1);
  }

  void saveExcel() throws Exception {
    // The path is converted with M.stou before it is used as the save location.
    book.saveBook(M.stou(savePath));
  }

}
