/*
 * Lays out a payment certificate for one Takaful policy on an Mview page, with one table row for
 * each payment in the supplied list. The constructor copies its arguments and the policy fields,
 * then draws the address, header, payment table and footnote in that order, and saves the last
 * page. All drawing methods share the vertical cursor y, which each step reads and moves forward,
 * so they must run in that order. printBody may save pages and reset y to start new ones. Column
 * totals are kept as strings and summed with M.addnum, and the closing text and signature follow
 * the last row.
 */
package utility.bpc.certificate.taxview.book;

import billingcollection.certification.views.PremBranchAddress;
import billingcollection.certification.views.PremSignature;

import java.awt.Font;
import java.util.ArrayList;

import layout.bean.collection.PolicyPaymentBean;
import layout.bean.collection.PolicyTaxBean;

import manit.M;
import manit.Mview;

import utility.branch.SMFunction;
import utility.prename.Prename;
import utility.printtax.TAXFunction;
import utility.rteutility.PublicRte;
import utility.service.EmployeeInfo;
import utility.support.DateInfo;
import utility.support.StatusInfo;

public class BookRefTakafulAfter51 extends Mview 
{
  /**
   * font12 and font13 are derived at 13 and 14 points; font12B is 12-point bold from M.boldFont.
   */
  Font font = M.getFont();
  Font font12 = font.deriveFont(13f);
  Font font13 = font.deriveFont(14f);
  Font font13B = font13.deriveFont(Font.BOLD);
  Font font12B = M.boldFont().deriveFont(12f);


  float baseX = 0.5f ;
  /**
   * Vertical cursor shared by all print methods; each draw uses it and most steps advance it, so
   * call order decides where text lands.
   */
  float y = 1.8f ;
  /**
   * Never reassigned here, so printAddress positions equal their literal values; the other methods
   * set y without it.
   */
  float offsetY = 0.0f ;
  float offsetX = 0.0f ;
  /**
   * Every entry of addrX, headX and x already includes baseX, while tableX holds plain column
   * positions; every draw also adds offsetX.
   */
  float addrX[] = {0.5f+baseX,1.5f+baseX,2.2f+baseX,0.65f+baseX,11.2f+baseX,12.5f+baseX};
  float headX[] = {0.5f+baseX,1.5f+baseX,11.0f+baseX,9.5f+baseX,12.0f+baseX,16.0f+baseX,5.5f+baseX,7.0f+baseX,11.0f+baseX,14.0f+baseX,17.5f+baseX,18.0f+baseX,5.5f+baseX,6.5f+baseX};
  float x[] = {1.3f+baseX,2.9f+baseX,4.9f + baseX,7.0f + baseX,10.0f+ baseX,12.6f + baseX,15.1f + baseX,18.4f + baseX};
  float tableX[] = {2.63f, 4.20f, 6.20f, 8.11f, 9.90f, 11.83f, 14.83f, 18.46f};

  String date = DateInfo.sysDate();
  String userID = "";
  String branchCode = "000";
  String xSub = "หนังสือรับรองการชำระเบี้ยประกันภัย";
  String taxYear = "2562";
  String policyNo, planName, endowmentYear, insuredName, address1, address2;
  String employee = "000";
  String position = "000";
  String taxNo = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0107555000104");
  /**
   * Default only; the constructor overwrites this and the other defaulted fields except date.
   */
  String bDate = date;
  Mview mv;
  /**
   * Line step between the two address lines.
   */
  float ent = 0.6f;
  PolicyTaxBean cert;
  ArrayList<PolicyPaymentBean> ppay;

  public BookRefTakafulAfter51(
  String taxYear, PolicyTaxBean cert, ArrayList<PolicyPaymentBean>ppay,
  String xSub, String branchCode, String employee, String position,
  String userID, float offsetX, String bDate)
  {
    super();
    this.taxYear = taxYear;
    this.xSub = xSub;
    this.branchCode = branchCode;
    this.employee = employee;
    this.position = position;
    this.userID = userID;
    this.offsetX = offsetX;
    this.bDate = bDate;
    this.cert = cert;
    this.ppay = ppay;
    // Fills policyNo, insuredName and the address lines, which the print methods read, so it must
    // run first; reset precedes the first draw, as it does before each new page in printBody.
    unpackFirst();
    reset();
    // An exception in any step skips the steps after it, savePage included; its message is written
    // to standard output and the exception is passed on to the caller.
    try
    {
      printAddress();
      printHeader();
      printBody();
      printFoot();
      savePage();
    }
    catch (Exception e) {System.out.println(e.getMessage()); throw new RuntimeException(e);}
  }
  void unpackFirst()
  {
    policyNo = cert.getPolicyNo();
    planName = cert.getPlanName();
    endowmentYear = cert.getEndownmentYear();
    // Name is the abbreviated prefix from Prename plus first name, two spaces and last name.
    insuredName = Prename.getAbb(cert.getPreName())+cert.getFirstName()+"  "+cert.getLastName();
    address1 =  cert.getAddressLine1();
    address2 = cert.getAddressLine2();
  }
  public void printAddress()
  {
    setFont(font12);
    y = 2.7f + offsetY;
    // Only branch "000" gets the bracketed code line; which code is drawn depends on two specific
    // user IDs.
    if (branchCode.equals("000"))
    {
      setLocation(addrX[1]+offsetX, y);
      if (!userID.equals("9004434") && !userID.equals("9002932"))
        drawText("(1211)");
      else
        drawText("(2222)");
    }
    y = 3.3f + offsetY;
    setLocation(addrX[0] + offsetX, y);
    drawText(M.stou("เรียน"));
    setLocation(addrX[1] + offsetX, y);drawText(insuredName);
    setLocation(19.5f + offsetX, y);
    drawText(TAXFunction.taxpayerNo,1);
    y += ent;
    setLocation(addrX[1] + offsetX, y);drawText(address1);
    y += ent;
    setLocation(addrX[1] + offsetX, y);drawText(address2);
  }
  public void printHeader()
  {
    setFont(font12);
    // Header starts at a fixed y, not offsetY; steps of 1, 1, 0.3 and three of 0.65 leave y at
    // 10.25, where printHeadCol draws the headings.
    y = 6f;
    setLocation(headX[2]+offsetX, y);
    drawText(M.stou(DateInfo.formatDate(3, bDate)));
    y += 1f;
    setFont(font13B);
    setLocation(headX[3]+offsetX, y);
    drawText(M.stou("หนังสือรับรองเงินสมทบตะกาฟุล")+xSub,0);
    y += 1f;
      y += 0.3f;
      setFont(font12);
      setLocation(headX[1]+offsetX, y);
      drawText(M.stou("บริษัท ตัวอย่าง ขอรับรองว่า"));
      setFont(font12B);
      setLocation(headX[4]+offsetX, y);
      drawText(insuredName,0);
      setFont(font12);
      setLocation(headX[5]+offsetX, y);
      drawText(M.stou("ได้ตกลงทำสัญญาตะกาฟุล"));
      y += 0.65f;
      setLocation(headX[0]+offsetX, y);
      drawText(M.stou("เลขที่"));
      setFont(font12B);
      // The policy number is shifted right by 1.3 from its headX column, and the plan fields use
      // headX shifted left by 2.5.
      float shiftX = offsetX+1.3f;
      setLocation(headX[1]+shiftX, y);drawText(policyNo,0);
      float shiftX2 = offsetX-2.5f;
      setFont(font12);
      setLocation(headX[7]+shiftX2, y);drawText(M.stou("แบบ"));
      setFont(font12B);
      setLocation(headX[8]+shiftX2, y);drawText(M.stou(planName),0);
      setFont(font12);
      setLocation(headX[9]+shiftX2, y);drawText(M.stou("ระยะเวลาของสัญญาตะกาฟุล"));
      setFont(font12B);
      setLocation(headX[10]+offsetX-0.7f, y);drawText(endowmentYear,0);
      setFont(font12);
      setLocation(headX[11]+offsetX, y);drawText(M.stou("ปี"));

      y += 0.65f;
      setLocation(headX[0]+offsetX, y);drawText(M.stou("และได้ชำระเงินสมทบตะกาฟุล ระหว่างปี"));
      setFont(font12B);
      setLocation(headX[12]+offsetX+0.7f, y);drawText(taxYear,0);
      setFont(font12);
      setLocation(headX[13]+offsetX+0.5f, y);drawText(M.stou("ตามรายการดังต่อไปนี้"));
      y += 0.65f;

  }
  public void printHeadCol()
  {
    // Eight headings, one for each tableX entry; the loop index addresses both arrays, so they
    // must stay the same length.
    String ss[] = {
      "ปีที่/งวดที่","วิธีการชำระ","เลขที่ใบเสร็จฯ",
      "วันที่ชำระเงิน","เงินสมทบ","เงินสมทบสุขภาพ",
      "เงินสมทบสัญญาเพิ่มเติม","เงินสมทบตะกาฟุลรวม (บาท)"};
      for (int i=0; i<ss.length; i++)
      {
        setFont(font12);
        setLocation(tableX[i]+offsetX,y);
        drawText(M.stou(ss[i]),0);
      }
      // Moves the cursor to the first row below the headings.
      y += 0.65f;
  }
  public void printBody()
  {
    setFont(font12);
    printHeadCol();
    // Running totals start as "0" strings and grow by M.addnum for each row; count is rows drawn
    // overall, pageCount is rows on the current continuation page.
    String sumLife = "0", sumHl = "0", sumRider = "0", sumTotal = "0";
    int count = 0;
    // With an empty list the loop never runs, so only the headings appear: no totals, closing text
    // or signature.
    int size = ppay.size();
    int firstPage = 1;
    int pageCount = 0;
    // first page holds up to 20 rows, following pages up to 30
    for (int idx=0; idx<ppay.size(); ++idx)
    {
      // Period formatting depends on the policy type from cert as well as the payment's own
      // period.
      String period = SMFunction.formatPayPeriod(cert.getTypeOfPolicy(), ppay.get(idx).getPayPeriod());
      String mode = StatusInfo.modeStatus(ppay.get(idx).getMode());
      String payDate = DateInfo.formatDate(1,ppay.get(idx).getPayDate());
      // Each amount column adds the base and extra premium of one kind; totalPremium is taken as
      // given rather than summed from the three.
      String life = M.addnum(ppay.get(idx).getLifePremium(),ppay.get(idx).getExtraLifePrem());
      String hl = M.addnum(ppay.get(idx).getHlPremium(),ppay.get(idx).getHlExtraPrem());
      String rider = M.addnum(ppay.get(idx).getRiderPremium(),ppay.get(idx).getExtraRiderPrem());
      String totalPremium = ppay.get(idx).getTotalPremium();

      setLocation(tableX[0]+offsetX-0.5f, y); drawText(period,0);
      setLocation(tableX[1]+offsetX-0.5f, y); drawText(mode,0);
      setLocation(tableX[2]+offsetX-0.5f, y); 
      String rpNo = ppay.get(idx).getRpNo();
      // Receipt numbers starting with C or D are cut to their first eight characters, so rpNo must
      // be non-empty, and at least eight long for those prefixes.
      if (rpNo.substring(0,1).equals("C") || rpNo.substring(0,1).equals("D"))
      {
        rpNo = rpNo.substring(0,8);
      }
      drawText(rpNo,0);
      setLocation(tableX[3]+offsetX-0.5f, y); drawText(payDate,0);

      // Amount columns sit right of their tableX positions by fixed extra offsets, the same ones
      // printSumPremium uses so the totals line up.
      setLocation(tableX[4]+offsetX+0.60f,y); drawText(M.edits(life)+".-",1);
      setLocation(tableX[5]+offsetX+1.00f,y); drawText(M.edits(hl)+".-",1);
      setLocation(tableX[6]+offsetX+1.55f,y); drawText(M.edits(rider)+".-",1);
      setLocation(tableX[7]+offsetX+1.70f,y); drawText(M.edits(totalPremium)+".-",1);
      sumLife = M.addnum(sumLife, life);
      sumHl = M.addnum(sumHl, hl);
      sumRider = M.addnum(sumRider, rider);
      sumTotal = M.addnum(sumTotal, totalPremium);
      y += 0.65f;
      ++count;
      ++pageCount;
      // Rows start at y 10.9, so with 10 or fewer rows y is at most 10.9 + 10 × 0.65 = 17.4. That
      // leaves room for the totals, closing text and signature before the footnote at 25.7. With
      // 11 to 20 rows only the totals fit, and the closing text moves to a new page starting at y
      // 3.1.
      if (firstPage == 1)
      {
        if (count <= 20)
        {
          if (count == size)
          {
            if (count <= 10)
            {
              printSumPremium(sumLife, sumHl, sumRider, sumTotal);
              printCompany();
            }
            else
            {
              printSumPremium(sumLife, sumHl, sumRider, sumTotal);
              savePage();
              reset();
              setFont(font12);
              y = 3.1f+offsetY;
              printCompany();
            }
          }
          else if (count == 20)
          {
            // Twentieth row that is not the last: the page is saved, and a fresh one starts with
            // the headings at y 3.1 and pageCount back at zero.
            savePage();
            reset();
            setFont(font12);
            y = 3.1f+offsetY;
            firstPage = 0;
            pageCount = 0;
            printHeadCol();
          }
        }
      }
      else
      {
        // On continuation pages rows start at 3.75, so 30 rows end at 3.75 + 29 × 0.65 = 22.6;
        // pageCount resets at 30, so it never passes that limit.
        if (pageCount <= 30)
        {
          if (count == size)
          {
            // Last row: up to 20 rows on this page leave room for the totals and signature; more
            // push the closing text to a new page.
            if (pageCount <= 20)
            {
              printSumPremium(sumLife, sumHl, sumRider, sumTotal);
              printCompany();
            }
            else
            {
              printSumPremium(sumLife, sumHl, sumRider, sumTotal);
              savePage();
              reset();
              setFont(font12);
              y = 3.1f+offsetY;
              printCompany();
            }
          }
          else if (pageCount == 30)
          {
            savePage();
            reset();
            setFont(font12);
            y = 3.1f+offsetY;
            firstPage = 0;
            pageCount = 0;
            printHeadCol();
          }
        }
      }
    }
  }
  /**
   * Draws the totals row at the current y with the same column offsets as the payment rows, then
   * moves y down by 1.0.
   */
  void printSumPremium(
  String sumLife, String sumHl, String sumRider, String sumTotal)
  {
    setFont(font12);
    setLocation(headX[0]+offsetX, y);
    drawText(M.stou("รวมเงินสมทบตะกาฟุล     จำนวน"));
    setLocation(tableX[4]+offsetX+0.60f,y); drawText(M.edits(sumLife)+".-",1);
    setLocation(tableX[5]+offsetX+1.00f,y); drawText(M.edits(sumHl)+".-",1);
    setLocation(tableX[6]+offsetX+1.55f,y); drawText(M.edits(sumRider)+".-",1);
    setLocation(tableX[7]+offsetX+1.70f,y); drawText(M.edits(sumTotal)+".-",1);
    y += 1.0f;

  }
  /**
   * Closing sentence followed by the signature block, both placed from the current y downward.
   */
  void printCompany()
  {
    setFont(font12);
    setLocation(headX[1]+offsetX,y);
    drawText(M.stou("บริษัทฯ จึงออกหนังสือรับรองฉบับนี้ไว้เพื่อเป็นหลักฐานต่อไป"));
    y += 1.0f;
    printSign();
  }
  /**
   * Any exception here is printed and swallowed, so a failed lookup or image leaves the signature
   * out without stopping the page, and also skips the final 1.0 advance.
   */
  void printSign()
  {
    try
    {
      if (branchCode.equals("000"))
      {
        // For branch "000" the signer is fixed: employee fields at indexes 5, 6 and 7 form the
        // name line, and indexes 2 and 4 the line below it.
        String[] ss = EmployeeInfo.searchEmployeeInfo("9000664", PublicRte.isRemote());
        setLocation(addrX[4]+offsetX,y);
        drawImage("/c/service/picture/signature/9000664.jpg",3.0f,1.0f);
        y += 0.95f;
        setLocation(addrX[5]+offsetX, y);drawText("("+ss[5] + ss[6]+"  "+ss[7]+")",0);
        y += 0.65f;
        setLocation(addrX[5]+offsetX, y);drawText(ss[2]+" "+ss[4],0);
      }
      else
      {
        // Other branches hand the signature to PremSignature at x 12.0 and the current y.
        PremSignature.pimNewLot(this, branchCode, employee, position, 12.0f, y);
      }
      y += 1.0f;
    }
    catch (Exception e) { System.out.println("error sign : "+e.getMessage());}
  }


  /**
   * The footnote sits at a fixed y of 25.7 whatever the table length, on the page that is current
   * after printBody; the constructor then saves that page.
   */
  public void printFoot() throws Exception
  {
    setFont(font12B);
    y = 23.5f;
    y += 2.2f;
    setLocation(addrX[0]+offsetX,y); drawText(M.stou("หมายเหตุ "));
    setFont(font12);
    setLocation(addrX[2]+offsetX,y); drawText(M.stou("- เงินสมทบตะกาฟุลนี้ไม่สามารถนำมาใช้สิทธิ์หักลดหย่อนภาษีเงินได้บุคคลธรรมดา"));
    // Branches other than "000" add their branch address text one line lower.
    if (!branchCode.equals("000"))
    {
      y += 0.65f;
      setLocation(addrX[2]+offsetX, y); drawText(PremBranchAddress.getStrBranch(branchCode));
    }
  }
  /**
   * Converts an amount string to words with M.ntot: a negative value loses its first character,
   * and zero returns fixed text at once.
   */
  String thaiAmount(String amount)
  {
    if (M.ctoi(amount) < 0)
    amount = amount.substring(1);
    else if (M.ctoi(amount) == 0)
    return M.stou("ศูนย์บาทถ้วน");
    String s1 = amount;
    int digits = 12;
    int nfdigit = M.nfdigit(s1);
    // q is the amount after M.undot, set to 12 characters; its last nfdigit characters form the
    // fraction part and the rest the integer part.
    String q = M.setlen(M.undot(s1),digits);
    // When there are fraction digits and M.itis does not find the tail to be all '0', both parts
    // are converted; otherwise a fixed suffix follows the integer words.
    if (nfdigit > 0 && !M.itis(q.substring(digits - nfdigit,digits),'0'))
    {
      return M.ntot(q.substring(0,digits-nfdigit),1)
             + M.ntot(q.substring(digits - nfdigit, digits),0);
    }
    else
    {
      return M.ntot(q.substring(0,digits-nfdigit),1) + M.stou("ถ้วน");
    }
  }

}
