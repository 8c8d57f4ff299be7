/*
 * Decides whether a policy's premium due date falls inside a disaster relief window and, if it
 * does, builds the message to show and the extended payment period. okDueDate gates everything,
 * findAllowPeriod computes the {start, end} window, allowMessage tests check dates against that
 * window, and getDisasterMessage picks the text by systemFlag ("input" or "consider"). The array
 * overloads of allowMessage also rewrite result fields, and getAllowDisasterPeriod derives the due
 * date first and then returns the window or null. Dates are 8-character year-month-day strings
 * compared with compareTo, so every date must use that exact width for the ordering to hold.
 */
package utility.claim;

import insure.Insure;

import java.util.Vector;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;

import utility.support.DateInfo;

public class Disaster
{
     static final long	serialVersionUID	= 25550720001L;
     /**
      * Shared by searchDisasterPeriod and searchDisasteryyyy calls, while each searchClaimFlood
      * call below builds a fresh Claim instead.
      */
     Claim	claimClass	= new  Claim();

     /**
      * Runs the full check even when mframe is null, so lookups still happen and their exceptions
      * still reach the caller; only the popup is skipped.
      */
     public void  checkWarning(Mframe mframe,String systemFlag,String kind,String type,String policyNo,String planCode,String dueDate,String checkDate)throws Exception
     {
          String warningMsg	=	allowMessage(systemFlag,kind,type,policyNo,planCode,dueDate,checkDate);
          // Because of trim, a message made only of whitespace counts as no message and shows
          // nothing.
          if(warningMsg.trim().length()==0)	return;
          if(mframe!=null)
               Msg.msg(mframe,warningMsg);
     }
     /**
      * Same as the frame variant, but shows the popup over a dialog instead.
      */
     public void  checkWarning(Mdialog mdialog,String systemFlag,String kind,String type,String policyNo,String planCode,String dueDate,String checkDate)throws Exception
     {
          String warningMsg	=	allowMessage(systemFlag,kind,type,policyNo,planCode,dueDate,checkDate);
          if(warningMsg.trim().length()==0)	return;
          if(mdialog!=null)
               Msg.msg(mdialog,warningMsg);
     }
     public String 	allowMessage(String systemFlag,String kind,String type,String policyNo,String planCode,String dueDate,String checkDate)throws Exception	{
          // Passes "00000000" as the second check date, so the M.itis(checkDate2,'0') test in the
          // overload below selects the one-date rule.
          return allowMessage(systemFlag,kind,type,policyNo,planCode,dueDate,checkDate,"00000000");
     }
     public String 	allowMessage(String systemFlag,String kind,String type,String policyNo,String planCode,String dueDate,String checkDate1,String checkDate2)throws Exception	{
          // The due date must pass okDueDate first; otherwise the result is "" and no window is
          // ever computed.
          boolean ok=okDueDate(type,policyNo,dueDate);
          System.out.println("Disaster.allowMessage.ok="+ok);
          if(!ok)	return "";
          // When no rule applies, findAllowPeriod returns {"00000000","00000000"}, so a real check
          // date such as "25600110" compares greater than both ends and no message follows.
          String []allowPeriod=findAllowPeriod(kind,type,policyNo,planCode,dueDate);
          System.out.println("checkDate1="+checkDate1+" checkDate2="+checkDate2+" allowPeriod0="+allowPeriod[0]+" allowPeriod1="+allowPeriod[1]+" dueDate="+dueDate);
          // One-date rule: a message is given if either checkDate1 or the due date lies inside the
          // inclusive window. Two-date rule: both check dates must lie inside it, and the due date
          // plays no part.
          if(M.itis(checkDate2,'0'))	{
              if((checkDate1.compareTo(allowPeriod[0])>=0	&&	checkDate1.compareTo(allowPeriod[1])<=0)||
                    (dueDate.compareTo(allowPeriod[0])>=0	&&	dueDate.compareTo(allowPeriod[1])<=0)	)	{
                    System.out.println("TIK check ok");
                    return  getDisasterMessage(systemFlag,type,policyNo,allowPeriod[1],dueDate);
              }
          }
          else	{
               // Example: with the window {"25600110", end}, checkDate1 "25600105" fails the lower
               // bound, so no message follows even if checkDate2 is inside.
               if(	checkDate1.compareTo(allowPeriod[0])>=0   &&	checkDate1.compareTo(allowPeriod[1])<=0	&&
                    checkDate2.compareTo(allowPeriod[0])>=0   &&	checkDate2.compareTo(allowPeriod[1])<=0	)
                    return  getDisasterMessage(systemFlag,type,policyNo,allowPeriod[1],dueDate);
          }
          // Reached when the relevant dates lie outside the window.
          return  "";
     }
     /**
      * Looks up the policy's disaster period for the shifted due date, then tries the flood record
      * first and the fixed windows after it. The first match returns, so the order of the blocks
      * decides which text is shown. A systemFlag other than "input" or "consider" always yields
      * "".
      */
     public String 	getDisasterMessage(String systemFlag,String type,String policyNo,String allowEndDate,String dueDate)throws Exception{
          String dd1=dueDate;
                     // The same shift appears in okDueDate and findAllowPeriod, and all three must
                     // stay in step. A type that is a substring of "OUWL" (including "") shifts by
                     // 31; otherwise a type starting with 'I' shifts by 60; any other type is left
                     // as is. A null type throws here.
                     if("OUWL".indexOf(type)>=0)	dd1=M.nextdate(new String(dueDate),31);
          else if(type.charAt(0)=='I')	dd1=M.nextdate(new String(dueDate),60);

          // dd is read as the policy's disaster period, with dd[0] as its start and dd[1] as its
          // end.
          String  []dd=claimClass.searchDisasterPeriod(new String[]{type,policyNo,dd1});
          System.out.println("getDisasterMessage.dueDate="+dueDate+" dd0="+dd[0]+" dd1="+dd[1]);
          // With this test true there is no period for the policy, so no message is built.
          if(M.itis(dd[0],'0'))	return "";
          // Only the first returned record is used, read as {start, end}. It matches when the
          // policy period starts on the record's start and ends on or after the record's end.
          Vector vt1=new Claim().searchClaimFlood("P",dd1);
          if(vt1.size()>0)	{
               String []data1=(String[])vt1.firstElement();
               System.out.println("TIKkkkkkk dd[0]="+dd[0]+" data[0]="+data1[0]+" dd[1]="+dd[1]+" data[1]="+data1[1]);
               // The "input" text is the short form. Both texts take the period from the flood
               // record and the end date from allowEndDate, formatted with DateInfo.formatDate(1,
               // ...).
               if(systemFlag.compareTo("input")==0)	if(dd[0].compareTo(data1[0])==0	&&	dd[1].compareTo(data1[1])>=0)	return M.stou("กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ "+DateInfo.formatDate(1,data1[0])+" - "+DateInfo.formatDate(1,data1[1])+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate));
               // The "consider" text has the same opening as the input text, followed by further
               // lines of instructions.
               if(systemFlag.compareTo("consider")==0)	if(dd[0].compareTo(data1[0])==0	&&	dd[1].compareTo(data1[1])>=0)	return
                    M.stou(	"     กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ "+DateInfo.formatDate(1,data1[0])+" - "+DateInfo.formatDate(1,data1[1])+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate)+"\n"+
                              "     หากพิจารณาแล้วว่าผู้เอาประกันเกิดเหตุ/เจ็บป่วยในช่วงผ่อนผันชำระเบี้ย\n"+
                              "ให้ท่านป้อนช่วงวันที่ผ่อนผันชำระเบี้ยในช่วงระยะเวลา  APL และกดปุ่ม Tab\n"+
                              "เพื่อให้โปรแกรมขยับวันที่สิ้นผลให้แล้วตรวจสอบผลบังคับใหม่\n"+
                              "     และขอให้ท่านบันทึกเหตุผลการแก้ไขผลบังคับใน memo ผู้พิจารณาไว้เป็นข้อสังเกตด้วย");
          }
          // The fixed windows are tried against the unshifted due date, while dd came from the
          // shifted one.
          if(systemFlag.compareTo("input")==0)	{
               String startDate="25600105";
               // Only a type exactly equal to "I" gets the later end date; a type such as "IX"
               // gets the earlier one.
               String endDate=type.compareTo("I")==0?"25600531":"25600502";
               // This newest window accepts any policy period that ends on or before endDate. Its
               // message states the period as literal text rather than formatting startDate and
               // endDate.
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)<=0	)	return M.stou("กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ 05/01/2560 - 31/01/2560 จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate));

               // Each older window needs the policy period to equal the window exactly on both
               // ends, not merely to lie inside it.
               startDate="25541027";	endDate="25550131";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	return M.stou("กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ "+DateInfo.formatDate(1,startDate)+" - "+DateInfo.formatDate(1,endDate)+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate));

               startDate="25540901";	endDate="25541130";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	return M.stou("กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ "+DateInfo.formatDate(1,startDate)+" - "+DateInfo.formatDate(1,endDate)+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate));

               startDate="25540601";	endDate="25540831";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	return M.stou("กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ "+DateInfo.formatDate(1,startDate)+" - "+DateInfo.formatDate(1,endDate)+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate));

               startDate="25540301";	endDate="25540531";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	return M.stou("กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ "+DateInfo.formatDate(1,startDate)+" - "+DateInfo.formatDate(1,endDate)+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate));

               startDate="25530901";	endDate="25531231";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	return M.stou("กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ "+DateInfo.formatDate(1,startDate)+" - "+DateInfo.formatDate(1,endDate)+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate));
          }
          // The same windows and conditions as the input list, with the longer text. Both lists
          // must match the windows in okDueDate and findAllowPeriod, or a message could appear for
          // a period that has no window.
          if(systemFlag.compareTo("consider")==0){
               String startDate="25600105";
               String endDate=type.compareTo("I")==0?"25600531":"25600502";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)<=0	)	return M.stou(
                    "     กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ 05/01/2560 - 31/01/2560 จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate)+"\n"+
                         "     หากพิจารณาแล้วว่าผู้เอาประกันเกิดเหตุ/เจ็บป่วยในช่วงผ่อนผันชำระเบี้ย\n"+
                         "ให้ท่านป้อนช่วงวันที่ผ่อนผันชำระเบี้ยในช่วงระยะเวลา  APL และกดปุ่ม Tab\n"+
                         "เพื่อให้โปรแกรมขยับวันที่สิ้นผลให้แล้วตรวจสอบผลบังคับใหม่\n"+
                         "     และขอให้ท่านบันทึกเหตุผลการแก้ไขผลบังคับใน memo ผู้พิจารณาไว้เป็นข้อสังเกตด้วย");

               startDate="25541027";	endDate="25550131";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	return M.stou(
                    "     กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ "+DateInfo.formatDate(1,startDate)+" - "+DateInfo.formatDate(1,endDate)+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate)+"\n"+
                         "     หากพิจารณาแล้วว่าผู้เอาประกันเกิดเหตุ/เจ็บป่วยในช่วงผ่อนผันชำระเบี้ย\n"+
                         "ให้ท่านป้อนช่วงวันที่ผ่อนผันชำระเบี้ยในช่วงระยะเวลา  APL และกดปุ่ม Tab\n"+
                         "เพื่อให้โปรแกรมขยับวันที่สิ้นผลให้แล้วตรวจสอบผลบังคับใหม่\n"+
                         "     และขอให้ท่านบันทึกเหตุผลการแก้ไขผลบังคับใน memo ผู้พิจารณาไว้เป็นข้อสังเกตด้วย");

               startDate="25540901";	endDate="25541130";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	return M.stou(
                    "     กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ "+DateInfo.formatDate(1,startDate)+" - "+DateInfo.formatDate(1,endDate)+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate)+"\n"+
                         "     หากพิจารณาแล้วว่าผู้เอาประกันเกิดเหตุ/เจ็บป่วยในช่วงผ่อนผันชำระเบี้ย\n"+
                         "ให้ท่านป้อนช่วงวันที่ผ่อนผันชำระเบี้ยในช่วงระยะเวลา  APL และกดปุ่ม Tab\n"+
                         "เพื่อให้โปรแกรมขยับวันที่สิ้นผลให้แล้วตรวจสอบผลบังคับใหม่\n"+
                         "     และขอให้ท่านบันทึกเหตุผลการแก้ไขผลบังคับใน memo ผู้พิจารณาไว้เป็นข้อสังเกตด้วย");

               startDate="25540601";	endDate="25540831";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	return M.stou(
                    "     กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่ "+DateInfo.formatDate(1,startDate)+" - "+DateInfo.formatDate(1,endDate)+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate)+"\n"+
                         "     หากพิจารณาแล้วว่าผู้เอาประกันเกิดเหตุ/เจ็บป่วยในช่วงผ่อนผันชำระเบี้ย\n"+
                         "ให้ท่านป้อนช่วงวันที่ผ่อนผันชำระเบี้ยในช่วงระยะเวลา  APL และกดปุ่ม Tab\n"+
                         "เพื่อให้โปรแกรมขยับวันที่สิ้นผลให้แล้วตรวจสอบผลบังคับใหม่\n"+
                         "     และขอให้ท่านบันทึกเหตุผลการแก้ไขผลบังคับใน memo ผู้พิจารณาไว้เป็นข้อสังเกตด้วย");

               startDate="25540301";	endDate="25540531";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	return M.stou(
                    "     กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่"+DateInfo.formatDate(1,startDate)+" - "+DateInfo.formatDate(1,endDate)+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate)+"\n"+
                         "     หากพิจารณาแล้วว่าผู้เอาประกันเกิดเหตุ/เจ็บป่วยในช่วงผ่อนผันชำระเบี้ย\n"+
                         "ให้ท่านป้อนช่วงวันที่ผ่อนผันชำระเบี้ยในช่วงระยะเวลา  APL และกดปุ่ม Tab\n"+
                         "เพื่อให้โปรแกรมขยับวันที่สิ้นผลให้แล้วตรวจสอบผลบังคับใหม่\n"+
                         "     และขอให้ท่านบันทึกเหตุผลการแก้ไขผลบังคับใน memo ผู้พิจารณาไว้เป็นข้อสังเกตด้วย");

               startDate="25530901";	endDate="25531231";
               if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
                    dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	return M.stou(
                    "     กรมธรรม์นี้อยู่ในพื้นที่ประสบภัยน้ำท่วมและมีวันครบกำหนดชำระเบี้ยประกันอยู่ในช่วง\nวันที่"+DateInfo.formatDate(1,startDate)+" - "+DateInfo.formatDate(1,endDate)+" จึงได้รับการผ่อนผันการชำระเบี้ยถึงวันที่ "+DateInfo.formatDate(1,allowEndDate)+"\n"+
                         "     หากพิจารณาแล้วว่าผู้เอาประกันเกิดเหตุ/เจ็บป่วยในช่วงผ่อนผันชำระเบี้ย\n"+
                         "ให้ท่านป้อนช่วงวันที่ผ่อนผันชำระเบี้ยในช่วงระยะเวลา  APL และกดปุ่ม Tab\n"+
                         "เพื่อให้โปรแกรมขยับวันที่สิ้นผลให้แล้วตรวจสอบผลบังคับใหม่\n"+
                         "     และขอให้ท่านบันทึกเหตุผลการแก้ไขผลบังคับใน memo ผู้พิจารณาไว้เป็นข้อสังเกตด้วย");
          }
          // Reached when no flood record or fixed window matches, or when systemFlag is
          // unrecognised.
          return  "";
     }

     /**
      * Same one-check-date default as the string overload, applied to the array form.
      */
     public String 	[]	allowMessage(String systemFlag,String kind,String type,String policyNo,String planCode,String dueDate,String resultKind,String resultKindDate,String resultExtra,String resultExtraDate,String checkDate1)throws Exception	{
          return allowMessage(systemFlag,kind,type,policyNo,planCode,dueDate,resultKind,resultKindDate,resultExtra,resultExtraDate,checkDate1,"00000000");
     }
     /**
      * Returns six elements: message, result kind, result kind date, extra, extra date, and the
      * window end date ("00000000" when there is no message).
      */
     public String 	[]	allowMessage(String systemFlag,String kind,String type,String policyNo,String planCode,String dueDate,String resultKind,String resultKindDate,String resultExtra,String resultExtraDate,String checkDate1,String checkDate2)throws Exception	{
          String zeroDate="00000000";
          String msg=allowMessage(systemFlag,kind,type,policyNo,planCode,dueDate,checkDate1,checkDate2);
          // With no message, the caller's result fields come back unchanged.
          if(msg.trim().length()==0)	return	new String[]{msg,resultKind,resultKindDate,resultExtra,resultExtraDate,zeroDate};
          // Computes the window again, repeating the lookups, only to take its end date.
          String endDate=findAllowPeriod(kind,type,policyNo,planCode,dueDate)[1];
          // Any resultKind that is a substring of "LRAOK", including "", is replaced by "I"; its
          // date and the extra date are zeroed and the extra is cleared. A null resultKind throws.
          if("LRAOK".indexOf(resultKind)>=0)	return	new String[]{msg,"I",zeroDate,"",zeroDate,endDate};
          return	new String[]{msg,resultKind,resultKindDate,resultExtra,resultExtraDate,endDate};
     }
     /**
      * Tries the flood record against the shifted due date first. If that date falls inside the
      * record, the Claim lookup alone decides the result, with no fallback. Otherwise the
      * unshifted due date is tried against the fixed windows, newest first, and the first window
      * that holds it decides through searchDisasteryyyy with that window's year key.
      */
     public boolean	okDueDate(String type,String policyNo,String dueDate)throws Exception{
          System.out.println("okDueDate="+dueDate);
          String startDate="25600105";
          String endDate=type.compareTo("I")==0?"25600531":"25600502";
                     String dd1=dueDate;
                     if("OUWL".indexOf(type)>=0)	dd1=M.nextdate(new String(dueDate),31);
          else if(type.charAt(0)=='I')	dd1=M.nextdate(new String(dueDate),60);
          Vector vt1=new Claim().searchClaimFlood("P",dd1);
          System.out.println("TIK 555");
          // An empty result skips straight to the fixed windows.
          if(vt1.size()>0)	{
               String []data1=(String[])vt1.firstElement();
               System.out.println("TIK date="+dd1+" data[0]="+data1[0]+" data[1]="+data1[1]+" ***");
               if(dd1.compareTo(data1[0])>=0	&&	dd1.compareTo(data1[1])<=0){
                   System.out.println("TIK ok ok");
                   // The year key is the record's first four characters, capped at "2560".
                   // Examples: "25610301" gives "2560", and "25590101" gives "2559". The record
                   // start must have at least four characters.
                   String year=data1[0].substring(0,4).compareTo("2560")>=0?"2560":data1[0].substring(0,4);
                   return claimClass.searchDisasteryyyy(new String[]{type,policyNo,dd1,year});
               }
          }
          if(dueDate.compareTo(startDate)>=0	&&	dueDate.compareTo(endDate)<=0		)	return claimClass.searchDisasteryyyy(new String[]{type,policyNo,dueDate,"2560"});

          // This window overlaps the next one; for example, "25541101" is caught here first. Both
          // use the key "2554", so the overlap does not change the key.
          startDate="25541027";	endDate="25550131";
          if(dueDate.compareTo(startDate)>=0	&&	dueDate.compareTo(endDate)<=0		)	return claimClass.searchDisasteryyyy(new String[]{type,policyNo,dueDate,"2554"});

          startDate="25540901";	endDate="25541130";
          if(dueDate.compareTo(startDate)>=0	&&	dueDate.compareTo(endDate)<=0		)	return claimClass.searchDisasteryyyy(new String[]{type,policyNo,dueDate,"2554"});

          startDate="25540601";	endDate="25540831";
          if(dueDate.compareTo(startDate)>=0	&&	dueDate.compareTo(endDate)<=0		)	return claimClass.searchDisasteryyyy(new String[]{type,policyNo,dueDate,"2554"});

          startDate="25540301";	endDate="25540531";
          if(dueDate.compareTo(startDate)>=0	&&	dueDate.compareTo(endDate)<=0		)	return claimClass.searchDisasteryyyy(new String[]{type,policyNo,dueDate,"2554"});

          startDate="25530901";	endDate="25531231";
          if(dueDate.compareTo(startDate)>=0	&&	dueDate.compareTo(endDate)<=0		)	return claimClass.searchDisasteryyyy(new String[]{type,policyNo,dueDate,"2553"});
          // Reached when the due date lies in no known window.
          return  false;
     }
     /**
      * Returns {dueDate, M.nextdate(dueDate, IncreDay)} when some rule sets IncreDay, otherwise
      * two "00000000" strings. Unlike getDisasterMessage, the window checks here do not return, so
      * the last matching rule sets IncreDay.
      */
     public String[]	findAllowPeriod(String kind,String type,String policyNo,String planCode,String dueDate)throws Exception	{
          String startDate="00000000";
          String endDate="00000000";
          int gracePeriod=0;
          if(type.charAt(0)=='I')	gracePeriod=61;
          else if(Policy.isPaPlan(planCode)&&kind.charAt(0)=='A')	gracePeriod=0;
          else	gracePeriod=32;
          System.out.println("Disaster.findAllowPeriod.policyNo="+policyNo+" planCode="+planCode+" dueDate="+dueDate+" gracePeriod="+gracePeriod);
          String dd1=dueDate;
                     // Same shift as in okDueDate and getDisasterMessage, used for both the period
                     // lookup and the flood lookup.
                     if("OUWL".indexOf(type)>=0)	dd1=M.nextdate(new String(dueDate),31);
          else if(type.charAt(0)=='I')	dd1=M.nextdate(new String(dueDate),60);

          String  []dd=claimClass.searchDisasterPeriod(new String[]{type,policyNo,dd1});
          System.out.println("dd="+dd[0]);
          // With no disaster period, none of the rules below is tried.
          if(M.itis(dd[0],'0'))	return	new String []{startDate,endDate};
          int IncreDay=0;
          Vector vt1=new Claim().searchClaimFlood("P",dd1);
          if(vt1.size()>0)	{
               String []data1=(String[])vt1.firstElement();
               System.out.println("TIK check data dueDate="+dueDate+" startDate="+data1[0]+" endDate="+data1[1]+" dd0="+dd[0]+" dd1="+dd[1]);
               // The flood rule checks the shifted date against the record, plus the same period
               // match used in getDisasterMessage. It sets 120 for types starting with 'I' and 91
               // for all others.
               if(dd1.compareTo(data1[0])>=0	&&	dd1.compareTo(data1[1])<=0
                    &&	dd[0].compareTo(data1[0])==0   &&	dd[1].compareTo(data1[1])>=0	)	IncreDay=type.charAt(0)=='I'?120:91;
          }
          startDate="25600105";
          endDate=type.compareTo("I")==0?"25600531":"25600502";
          System.out.println("dueDate="+dueDate+" startDate="+startDate+" endDate="+endDate+" dd0="+dd[0]+" dd1="+dd[1]);
          // A fixed window that matches overwrites any flood value. The newest window keeps
          // 120/91, while the older ones below give 90 for 'I' types instead.
          if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
               dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)<=0	)	IncreDay=type.charAt(0)=='I'?120:91;
          startDate="25541027";	endDate="25550131";
          if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
               dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	IncreDay=type.charAt(0)=='I'?90:91;
          startDate="25540901";	endDate="25541130";
          if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
               dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	IncreDay=type.charAt(0)=='I'?90:91;
          startDate="25540601";	endDate="25540831";
          if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
               dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	IncreDay=type.charAt(0)=='I'?90:91;
          startDate="25540301";	endDate="25540531";
          if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
               dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	IncreDay=type.charAt(0)=='I'?90:91;
          startDate="25530901";	endDate="25531231";
          if(	dueDate.compareTo(startDate)>=0   &&	dueDate.compareTo(endDate)<=0	&&
               dd[0].compareTo(startDate)==0   &&	dd[1].compareTo(endDate)==0		)	IncreDay=type.charAt(0)=='I'?90:91;
          // Resets both dates to zero so that no window bounds leak into the result when IncreDay
          // stays 0.
          startDate="00000000";	endDate="00000000";
          if(IncreDay!=0)	{
               startDate=dueDate;
               endDate=M.nextdate(dueDate,IncreDay);
          }
          System.out.println("extendDay="+IncreDay+" startDate="+startDate+" endDate="+endDate);
          return	new String []{startDate,endDate};
     }
     /**
      * Builds the due date from the pay period, asks allowMessage using calDate as the only check
      * date, and returns the window only when a message would be shown. It returns null otherwise,
      * so callers must test for null.
      */
     public String	[]getAllowDisasterPeriod(String kind,String type,String policyNo,String systemFlag,String payPeriod,String mode,String effectiveDate,String planCode,String calDate)throws Exception	   {
          System.out.println("Disaster.getAllowDisasterPeriod="+kind+" "+type+" "+policyNo+" systemFlag="+systemFlag+" payPeriod="+payPeriod+" mode="+mode+" effectiveDate="+effectiveDate+" planCode="+planCode+" calDate="+calDate);
          M.clears('0',8);
          String dueDate="";
          // The first else binds to the inner type test and the second to the systemFlag test.
          // Non-input flags therefore use the due-date rules on the next two lines. For those
          // flags, type "I" appends "01", so payPeriod "256001" gives "25600101".
          if(systemFlag.compareTo("input")==0)	if(type.compareTo("I")==0)	dueDate=DateInfo.nextMonth(payPeriod,1);
                                                                    else	             dueDate=Insure.nextDueDate(mode,effectiveDate,payPeriod);
          else                                    if(type.compareTo("I")==0)	dueDate=payPeriod+"01";
                                                                    else	             dueDate=Insure.dueDate(mode,effectiveDate,payPeriod);
          System.out.println("Disaster.dueDate="+dueDate);
          // Uses a new Disaster, so a new Claim; each call repeats the okDueDate and
          // findAllowPeriod lookups.
          String msg=new Disaster().allowMessage(systemFlag,kind,type,policyNo,planCode,dueDate,calDate);
          System.out.println("Disaster.msg="+msg.length());
          // Runs findAllowPeriod again for the returned window, which can still be the zero pair
          // if the rules disagree with the message test.
          if(msg.trim().length()>0)	return	new Disaster().findAllowPeriod(kind,type,policyNo,planCode,dueDate);
          return	null;
     }
}
