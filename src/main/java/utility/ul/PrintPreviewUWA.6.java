package utility.ul;

import manit.M;

public class PrintPreviewUWA extends ULConditionPage {

  /**
   * Draws page 6: the renewal and statement fee clauses, then the bonus table for the main
   * premium. Heading lines use font[9] and body text uses font[4].
   */
  void printPage6 () {
    reset();
    setFont(font[9]);
    setLocation(1.5F, 2);
    drawText(M.stou("6. ค่าใช้จ่ายการขอต่ออายุกรมธรรม์"));

    setFont(font[4]);
    // Text lines step 0.6 down the page from y = 2, so an added line means shifting every later y
    // value.
    setLocation(1.5F, 2.6F);
    drawText(M.stou("บริษัทจะคิดค่าใช้จ่ายในการต่ออายุกรมธรรม์ครั้งละ 200 บาท ทั้งนี้ "
                        + "อาจเปลี่ยนแปลงได้โดยอ้างอิงกับดัชนีราคาผู้บริโภคซึ่งจัดทำโดยกระทรวงพาณิชย์ และต้องได้รับความเห็นชอบจากสำนักงานคณะกรรมการกำกับ"));
    setLocation(1.5F, 3.2F);
    drawText(M.stou("และส่งเสริมการประกอบธุรกิจประกันภัยก่อน "
                        + "แต่สูงสุดไม่เกินครั้งละ 500 บาท"));
    setLocation(1.5F, 3.8F);
    drawText(M.stou(
        "การเปลี่ยนแปลงค่าใช้จ่ายแต่ละครั้งจะแจ้งให้ผู้เอาประกันภัยทราบล่วงหน้าเป็นลายลักษณ์อักษรไม่น้อยกว่า 3 เดือน"));


    setFont(font[9]);
    setLocation(1.5F, 4.4F);
    drawText(M.stou("7. ค่าใช้จ่ายการขอใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์ "));

    setFont(font[4]);
    setLocation(1.5F, 5);
    drawText(M.stou("ในกรณีที่มีการขอใบแจ้งรายงานสถานะทางการเงินของกรมธรรม์มากกว่าเดือนละครั้ง"
                        + " บริษัทจะคิดค่าใช้จ่ายใบแจ้งที่ขอเพิ่มเติมฉบับละ 50 บาท ทั้งนี้อาจเปลี่ยนแปลงได้โดยอ้างอิงกับดัชนีราคาผู้บริโภคซึ่งจัดทำโดย"));
    setLocation(1.5F, 5.6F);
    drawText(M.stou(
        "กระทรวงพาณิชย์ และต้องได้รับความเห็นชอบจากสำนักงานคณะกรรมการกำกับและส่งเสริมการประกอบธุรกิจประกันภัยก่อน แต่สูงสุดไม่เกินฉบับละ 100  บาท"));

    setFont(font[9]);
    setLocation(1.5F, 6.2F);
    drawText(M.stou("8. โบนัสสำหรับเบี้ยประกันภัยหลัก"));

    setFont(font[4]);
    setLocation(1.5F, 6.8F);
    drawText(M.stou(
        "บริษัทจะจ่ายโบนัสของเบี้ยประกันภัยหลัก ตามอัตราร้อยละตามตารางดังต่อไปนี้ "));

    // Bonus table: horizontal lines
    setLocation(2.7F, 7.7F);
    lineTo(16, 7.7F);
    setLocation(2.7F, 8.3F);
    // This rule stops at 12.5 so the right-hand header cell spans both header rows.
    lineTo(12.5F, 8.3F);
    setLocation(2.7F, 8.9F);
    lineTo(16, 8.9F);
    setLocation(2.7F, 9.5F);
    lineTo(16, 9.5F);
    setLocation(2.7F, 10.1F);
    lineTo(16, 10.1F);

    // Bonus table: vertical lines
    setLocation(2.7F, 7.7F);
    lineTo(2.7F, 10.1F);
    // The inner column lines start at 8.3, not 7.7, so the top header spans all four
    // payment-frequency columns.
    setLocation(5, 8.3F);
    lineTo(5, 10.1F);
    setLocation(7.5F, 8.3F);
    lineTo(7.5F, 10.1F);
    setLocation(10, 8.3F);
    lineTo(10, 10.1F);
    setLocation(12.5F, 7.7F);
    lineTo(12.5F, 10.1F);
    setLocation(16, 7.7F);
    lineTo(16, 10.1F);

    setFont(font[9]);
    setLocation(5, 7.8F);
    drawText(M.stou("ครั้งที่ของการชำระเบี้ยประกันภัยหลัก"));
    setLocation(14.2F, 7.8F);
    drawText(M.stou("ร้อยละของเบี้ยประกัน"),
        0);
    // Each x lies near the middle of its column, e.g. 3.8 between the lines at 2.7 and 5.
    setLocation(3.8F, 8.4F);
    drawText(M.stou("รายปี"), 0);
    setFont(font[4]);
    setLocation(3.8F, 9);
    // The row limits 9, 18, 36 and 108 all cover the same first nine years of payments for each
    // frequency.
    drawText(M.stou("1-9"),0);
    setLocation(3.8F, 9.6F);
    drawText(M.stou("10 เป็นต้นไป"),0);
    setFont(font[9]);
    setLocation(6.3F, 8.4F);
    drawText(M.stou("ราย 6 เดือน"),0);
    setFont(font[4]);
    setLocation(6.3F, 9);
    drawText(M.stou("1-18"),0);
    setLocation(6.3F, 9.6F);
    drawText(M.stou("19 เป็นต้นไป"),0);
    setFont(font[9]);
    setLocation(8.8F, 8.4F);
    drawText(M.stou("ราย 3 เดือน"),0);
    setFont(font[4]);
    setLocation(8.8F, 9);
    drawText(M.stou("1-36"),0);
    setLocation(8.8F, 9.6F);
    drawText(M.stou("37 เป็นต้นไป"),0);
    setFont(font[9]);
    setLocation(11.2F, 8.4F);
    drawText(M.stou("รายเดือน"),0);
    setFont(font[4]);
    setLocation(11.2F, 9);
    drawText(M.stou("1-108"),0);
    setLocation(11.2F, 9.6F);
    drawText(M.stou("109 เป็นต้นไป"),0);
    setFont(font[9]);
    setLocation(14.2F, 8.4F);
    drawText(M.stou("หลักที่บริษัทได้รับชำระ"),0);
    setFont(font[4]);
    setLocation(14.2F, 9);
    // The first row pays 0 percent; payments after the limits pay 2 percent.
    drawText(M.stou("0"),0);
    setLocation(14.2F, 9.6F);
    drawText(M.stou("2"),0);

    setFont(font[4]);
    setLocation(1.5F, 10.5F);
    drawText(M.stou(
        "โดยบริษัทจะจ่ายจำนวนเงินดังกล่าวสมทบเข้าไปในบัญชีเงินสะสมจากเบี้ยประกันภัยหลัก ทั้งนี้  จำนวนเงินโบนัสดังกล่าวจะได้รับผลตอบแทน"
            + "ตามอัตราผลตอบแทนเฉลี่ยของพอร์ตลงทุน"));
    setLocation(1.5F, 11.1F);
    drawText(M.stou(
        "บริษัทจะยกเว้นการจ่ายโบนัสสำหรับเบี้ยประกันภัยหลักหากผู้เอาประกันภัยใช้สิทธิการหยุดพักชำระเบี้ยประกันภัย หรือ การถอนมูลค่าบัญชีเงินสะสมจากเบี้ยประกันภัยหลักคืนบางส่วน หรือ การต่ออายุกรมธรรม์"));


    printPresent();
    savePage();
  }

}
