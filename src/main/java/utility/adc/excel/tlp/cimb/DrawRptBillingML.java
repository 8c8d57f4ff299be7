/*
 * Produces a billing report of approved cases for a date range, written either as a pipe-delimited
 * text file or as a spreadsheet. generate stores the two dates and fetches the rows through
 * searchData. It then hands them to generateTXT, or to generateXLS, which calls drawHeader,
 * drawBody and saveExcel in that order on the shared book. Each row is a Hashtable keyed by field
 * name. Output file names come from the static path templates, with DATE replaced by the formatted
 * end date. The success, error and filename fields hold the outcome for callers to read after
 * generate returns.
 */
package utility.adc.excel.tlp.cimb;

import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class DrawRptBillingML {
	public static final String TITLE = "รายการอนุมัติรับประกันโครงการ Mortgage Protection";
        public static final String TXT = "TXT";
        public static final String XLS = "XLS";
        /**
         * Static and mutable, so setTXTPath changes it for every instance. The DATE token is
         * replaced by the end date formatted as two-digit day, three-letter month and four-digit
         * year, separated by spaces.
         */
        public static String TXT_PATH = "Billing File_ML_DATE.txt";
        public static String XLS_PATH = "Billing File_ML_DATE.xls";
        private String filename;
        
	private CIMBTemplate book;
        private String sdate;
        private String edate;
        
        private boolean success;
        private String error;
        /**
         * Read only by isPlanOfReport; the exact, case-sensitive codes accepted there.
         */
        private static String[] planOfReport = {"ML39","ML76","ML78"};
        
	/**
	 * Holds 35 headings. drawBody writes its 35 cells per record in this same column order, and
	 * the text output joins its fields in this order too, so adding or moving a column means
	 * changing all three together.
	 */
	private final String[] head = {
                "No.","APPLICANT","RegionCode",
		"รหัสสาขา","ชื่อสาขา",
                "วันที่ได้รับค่าเบี้ยประกัน (เฉพาะที่ Issue)",
                "วันที่ได้รับใบคำขอ","เลขที่ใบคำขอ","วันที่สมัคร","วันที่เริ่มคุ้มครอง (backdate ไปวันที่จดจำนอง)",
                "Cert. No.", "CustomerCode","ชื่อ-สกุล ผู้เอาประกัน","อายุ",
                "เพศ","FACILITY","แบบประกัน","ระยะเวลาคุ้มครอง (ปี)",
                "ทุนประกัน (บาท)","Mode","เบี้ยประกัน (บริษัทประกันคำนวณ)",
                "เบี้ยประกัน (จาก Approve Loan Report)","ผลต่างเบี้ยประกัน",
                "รหัสพนักงาน","สถานะผู้เอาประกัน (UW Status)","สถานะผู้เอาประกัน (TRANCURR)","วันที่ออกกรมธรรม์",
		"เลขที่บัตรประชาชน","สถานะผู้เอาประกัน (Waiting Premium)","Waiting Approved Loan Report",
		"SALES_ID","SALES_NAME","SALES_COMMISSION_ID","SALES_CHANNEL","SALES_TEAM"
	};

	/**
	 * Expects three arguments: start date, end date and the report type "TXT" or "XLS". Fewer
	 * arguments throw ArrayIndexOutOfBoundsException before any work starts.
	 */
	public static void main(String argv[]) {
            // argv[0] = sdate , argv[1] = edate , argv[2] = report type (TXT or XLS)
            DrawRptBillingML report = new DrawRptBillingML();
            report.generate(argv[0], argv[1], argv[2]);
	}
        
        public DrawRptBillingML() {
            success = false;
            error = "";
            // If the template cannot be created, the whole JVM exits with status 1 rather than
            // leaving book null for later drawing calls.
            try {
                    book = new CIMBTemplate();
            } catch (Exception e) {
                e.printStackTrace(); System.exit(1);
            }
        }
        
        
        /**
         * Saves the dates in fields first, because generateTXT, generateXLS, drawHeader and
         * saveExcel read sdate and edate from there rather than from parameters. A report type
         * other than TXT or XLS writes nothing and still returns true.
         */
        public boolean generate(String sdate, String edate, String rtype) {
            this.sdate =sdate; this.edate = edate;
                
            Object obj = searchData(sdate,edate);
            // searchData returns either an error message String or the Vector of rows, so the type
            // alone decides which path is taken.
            if(obj instanceof String) {
                success = false; error = (String) obj;
                return false;
            }
            Vector datas = (Vector) obj;
            
            // Compares exactly and case-sensitively, so "txt" falls through both branches.
            if(rtype.compareTo(DrawRptBillingML.TXT) == 0) {
                if(!generateTXT(datas)) {
                    return false;
                }
            }
            else if(rtype.compareTo(DrawRptBillingML.XLS) == 0) {
                if(!generateXLS(datas)) {
                    return false;
                }
            }
            
            return true;
        }

	/**
	 * Runs the remote routine with the two dates. On a non-zero status it records the value as the
	 * error text. Either way it returns the raw value, leaving generate to tell success from
	 * failure by its type.
	 */
	public Object searchData(String sdate, String edate) {
            Result res = PublicRte.getResult("blcunderwrite", "rte.bl.adc.report.tlp.cimb.RteRptBillingML", new String[]{sdate, edate});
            if (res.status() != 0) {
                System.out.println("Fail : "+res.value());
                success = false;
                error = (String) res.value();
            }
            return res.value();	
	}
        
        private boolean generateTXT(Vector data) {
            try {
                // toAD's result is read as yyyymmdd: characters 0-4 are the year, 4-6 the month
                // and 6-8 the day. The month number picks the English month name, cut to its first
                // three letters.
                String appMonth = DateInfo.toAD(edate);
                appMonth = appMonth.substring(6,8) + " " + (DateInfo.fullEngMonth(Integer.parseInt(appMonth.substring(4,6)))).substring(0,3) + " " + appMonth.substring(0,4);
                String temp = TXT_PATH.replace("DATE", appMonth);
                
                // filename is set before the file is opened, so it names the intended file even
                // when writing later fails.
                filename = temp;
                FileOutputStream out = new FileOutputStream(temp);
                // The inner try/finally closes the stream even when a write throws. The outer
                // catch then records the error.
                try {
                
                String t = "";
                // Headings are joined with "|" and no trailing separator, then ended with a single
                // "\n".
                for(int i=0;i<head.length;i++) {
                    t += head[i];
                    if((i+1)<head.length)
                        t += "|";
                }
                t += "\n";
                out.write(M.utos(t));
                
                for(int i=0;i<data.size();i++) {
                    t="";
                    Hashtable row = (Hashtable) data.get(i);
                    
                    // Numbering is 1-based. A key missing from the row is concatenated as the text
                    // "null", because string concatenation turns a null reference into "null".
                    t = (i+1)+"|"+(String) row.get("applicant")+"|"+(String) row.get("regionCode")+"|"+(String) row.get("branchCode")+"|"+(String) row.get("branchName")+"|";
                    t+= (String) row.get("payDate")+"|"+(String) row.get("appRecvDate")+"|"+(String) row.get("appNoFile")+"|"+(String) row.get("appDate")+"|"+(String) row.get("effectiveDate")+"|";
                    t+= (String) row.get("certNo")+"|"+(String) row.get("customerCode")+"|"+(String) row.get("insuredName")+"|"+(String) row.get("age")+"|"+(String) row.get("sex")+"|";
                    t+= (String) row.get("facility")+"|"+(String) row.get("planCode")+"|"+(String) row.get("period")+"|"+(String) row.get("sum")+"|"+(String) row.get("mode")+"|";
                    t+= (String) row.get("premiumTL")+"|"+(String) row.get("premiumFile")+"|"+(String) row.get("diff")+"|"+(String) row.get("salesID")+"|";
                    // This column reads the key "policyPrintStatus", while drawBody reads
                    // "policyPrintDate" for the same column.
                    t+= (String) row.get("unwStatus")+"|"+(String) row.get("tranStatus")+"|"+(String) row.get("policyPrintStatus")+"|"+(String) row.get("citizenID")+"|";
                    t+= (String) row.get("premStatus")+"|"+(String) row.get("waitApproveLoan")+"|"+(String) row.get("salesIDFile")+"|"+(String) row.get("salesName")+"|";
                    t+= (String) row.get("salesCommissionID")+"|"+(String) row.get("salesChannel")+"|"+(String) row.get("salesTeam");
                    t+= "\n";
                    
                    out.write(M.utos(t));
                }
                } finally {
                    out.close();
                }
                
            } catch(Exception e) {
                e.printStackTrace();
                success = false;
                error = e.getMessage();
                return false;
            }
            success = true;
            error = "";
            return true;
        }
        
        private boolean generateXLS(Vector data) {
            String appMonth = DateInfo.toAD(edate);
            // The sheet name uses numeric day_month_year with underscores, unlike the file name,
            // which uses the three-letter month from saveExcel.
            appMonth = appMonth.substring(6,8) + "_" + appMonth.substring(4,6) + "_" + appMonth.substring(0,4);
            
            String temp = "Billing File_ML_"+appMonth;
            
            try {
                book.newSheet(temp);
                // The sheet is looked up by the same temp name just created, so both calls must
                // use the identical string.
                book.getWorkbook().getSheet(temp).setDisplayGridlines(false);
                // The record count is passed in only for the subtitle text; drawBody later writes
                // the rows.
                if(!drawHeader(data.size())) {
                    return false;
                }
                if(!drawBody(data)) {
                    return false;
                }
                
                // Reached only when both drawing steps returned true, so a failed draw never
                // produces a saved workbook.
                saveExcel();
            } catch(Exception e) {
                e.printStackTrace();
                success = false;
                error = e.getMessage();
                return false;
            }
            
            success = true;
            error = "";
            return true;
        }
        
	/**
	 * Row 0 holds the title and row 1 the date-range subtitle with the record count. Row 2 holds
	 * the headings, and each column is first widened to its heading's length. drawBody starts at
	 * row 3 so it does not overwrite these rows.
	 */
	private boolean drawHeader(int cnt) {
            try {
                // Both dates go through toAD and then formatDate style 1, the same conversion
                // convertToFormatAD applies to row dates.
                String start = DateInfo.toAD(sdate);
                String end = DateInfo.toAD(edate);
                start = DateInfo.formatDate(1, start);
                end = DateInfo.formatDate(1, end);

                String t = M.stou(TITLE);
                String t2 = M.stou("\tวันอนุมัติรับประกันตั้งแต่ "+start+" ถึง "+end+"  จำนวนรับ "+cnt+" รายการ");
                book.drawText(0,0,1,16,t);
                book.drawText(0,1,1,16,t2);

                for(int i=0;i<head.length;i++) {
                    book.drawText(i,2,1,0,M.stou(head[i]));
                    book.setColumnWider(i, head[i].length());
                }
                
            } catch(Exception e) {
                e.printStackTrace();
                success = false;
                error = e.getMessage();
                return false;
            }
            
            return true;
	}
        
        /**
         * Returns an empty string when M.itis(date, '0') is true or the trimmed date is empty.
         * Otherwise it converts through DateInfo.toAD and then formatDate style 1.
         */
        private String convertToFormatAD(String date) {
            String mDate = "";
            if(!M.itis(date, '0') && (date.trim().length() != 0)) {
                mDate = DateInfo.toAD(date);
                mDate = DateInfo.formatDate(1,mDate);
            }
            return mDate;
        }

        /**
         * Records start at row 3, under drawHeader's three rows. x walks across the 35 columns and
         * resets for each record, while y moves down one row per record. preTotal starts at "0"
         * and accumulates premiumTL. After the loop it is written in an extra total row, so empty
         * data still yields one total row at row 3 showing "0".
         */
        private boolean drawBody(Vector data) {
            int x = 0;
            int y = 3;
            String preTotal = "0";
            try {
                for(int i=0;i<data.size();i++) {
                    Hashtable row = (Hashtable) data.get(i);
                    
                    book.drawText(x,y,1, 11, (i+1)+"");
                    x++;
                    
                    book.drawText(x,y,1, 9, convertToFormatAD((String) row.get("applicant")));
                    // Width is taken from the raw value's length, not from the converted date text
                    // written to the cell.
                    book.setColumnWider(x,((String) row.get("applicant")).length());
                    x++;
                    
                    book.drawText(x,y,1, 9, M.stou((String) row.get("regionCode")));
                    book.setColumnWider(x,((String) row.get("regionCode")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("branchCode")));
                    book.setColumnWider(x,((String) row.get("branchCode")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("branchName")));
                    book.setColumnWider(x,((String) row.get("branchName")).length());
                    x++;

                    book.drawText(x,y,1, 9, convertToFormatAD((String) row.get("payDate")));
                    book.setColumnWider(x,((String) row.get("payDate")).length());
                    x++;
                    
                    book.drawText(x,y,1, 9, convertToFormatAD((String) row.get("appRecvDate")));
                    book.setColumnWider(x,((String) row.get("appRecvDate")).length());
                    x++;

                    book.drawText(x,y,1, 10, M.stou((String) row.get("appNoFile")));
                    book.setColumnWider(x,((String) row.get("appNoFile")).length());
                    x++;

                    book.drawText(x,y,1, 9, convertToFormatAD((String) row.get("appDate")));
                    book.setColumnWider(x,((String) row.get("appDate")).length());
                    x++;

                    book.drawText(x,y,1, 9, convertToFormatAD((String) row.get("effectiveDate")));
                    book.setColumnWider(x,((String) row.get("effectiveDate")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("certNo")));
                    book.setColumnWider(x,((String) row.get("certNo")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("customerCode")));
                    book.setColumnWider(x,((String) row.get("customerCode")).length());
                    x++;

                    book.drawText(x,y,1, 10, M.stou((String) row.get("insuredName")));
                    book.setColumnWider(x,((String) row.get("insuredName")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("age")));
                    book.setColumnWider(x,((String) row.get("age")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("sex")));
                    book.setColumnWider(x,((String) row.get("sex")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("facility")));
                    book.setColumnWider(x,((String) row.get("facility")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("planCode")));
                    book.setColumnWider(x,((String) row.get("planCode")).length());
                    x++;
                    
                    // Only period is passed through M.edits before M.stou. Its width still comes
                    // from the raw value.
                    book.drawText(x,y,1, 9, M.stou(M.edits((String) row.get("period"))));
                    book.setColumnWider(x,((String) row.get("period")).length());
                    x++;

                    // sum, premiumTL, premiumFile and diff are drawn with third argument 0 and
                    // style 11, instead of the 1 and 9 used for most text columns, matching the 0
                    // used for the total cell.
                    book.drawText(x,y,0, 11, M.stou((String) row.get("sum")));
                    book.setColumnWider(x,((String) row.get("sum")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("mode")));
                    book.setColumnWider(x,((String) row.get("mode")).length());
                    x++;
                    
                    book.drawText(x,y,0, 11, M.stou((String) row.get("premiumTL")));
                    book.setColumnWider(x,((String) row.get("premiumTL")).length());
                    x++;
                    // Only premiumTL is summed. The total is written under column 20, which is
                    // this field's column in head.
                    preTotal = M.addnum(preTotal, (String)row.get("premiumTL"));
                    
                    book.drawText(x,y,0, 11, M.stou((String) row.get("premiumFile")));
                    book.setColumnWider(x,((String) row.get("premiumFile")).length());
                    x++;
                    
                    book.drawText(x,y,0, 11, M.stou((String) row.get("diff")));
                    book.setColumnWider(x,((String) row.get("diff")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("salesID")));
                    book.setColumnWider(x,((String) row.get("salesID")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("unwStatus")));
                    book.setColumnWider(x,((String) row.get("unwStatus")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("tranStatus")));
                    book.setColumnWider(x,((String) row.get("tranStatus")).length());
                    x++;
                    
                    // Converted like the other dates, so a value for which M.itis(date, '0') is
                    // true shows as an empty cell.
                    book.drawText(x,y,1, 9, convertToFormatAD((String) row.get("policyPrintDate")));
                    book.setColumnWider(x,((String) row.get("policyPrintDate")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("citizenID")));
                    book.setColumnWider(x,((String) row.get("citizenID")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("premStatus")));
                    book.setColumnWider(x,((String) row.get("premStatus")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("waitApproveLoan")));
                    book.setColumnWider(x,((String) row.get("waitApproveLoan")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("salesIDFile")));
                    book.setColumnWider(x,((String) row.get("salesIDFile")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("salesName")));
                    book.setColumnWider(x,((String) row.get("salesName")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("salesCommissionID")));
                    book.setColumnWider(x,((String) row.get("salesCommissionID")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("salesChannel")));
                    book.setColumnWider(x,((String) row.get("salesChannel")).length());
                    x++;

                    book.drawText(x,y,1, 9, M.stou((String) row.get("salesTeam")));
                    book.setColumnWider(x,((String) row.get("salesTeam")).length());
                    x++;

                    // Resets to the first column for the next record's row.
                    x = 0;
                    y++;
                }
                
                // total row: premium sum goes under the calculated premium column
                for(int i=0;i<head.length;i++) {
                    // Index 20 is the premiumTL column. Every other column in the total row gets
                    // an empty cell drawn with style 0.
                    if(i==20) {
                        book.drawText(i,y,0, 2, preTotal);
                    } else {
                        book.drawText(i,y,1, 0, M.stou(""));
                    }
                }
                y++;
                
            } catch(Exception e) {
                e.printStackTrace();
                success = false;
                error = e.getMessage();
                return false;
            }

            success = true;
            error = "";
            return true;
	}
        
        /**
         * Uses the same day, three-letter month and year format as generateTXT. Exceptions
         * propagate to generateXLS, which records them as a failure.
         */
        void saveExcel() throws Exception {
            String appMonth = DateInfo.toAD(edate);
            appMonth = appMonth.substring(6,8) + " " + (DateInfo.fullEngMonth(Integer.parseInt(appMonth.substring(4,6)))).substring(0,3) + " " + appMonth.substring(0,4);
            
            String temp = XLS_PATH.replace("DATE", appMonth);
            
            // Set just before saving, so getFileName reports the workbook path even if saveBook
            // then throws.
            filename = temp;
            book.saveBook(temp);
	}

        /**
         * Writes the shared static template, affecting all instances and later runs. It must be
         * called before generate, and a path without DATE is used unchanged.
         */
        public void setTXTPath(String path) {
            TXT_PATH = path;
        }
        
        public void setXLSPath(String path) {
            XLS_PATH = path;
        }
        
        public String getTXTPath() {
            return TXT_PATH;
        }
        
        public String getXLSPath() {
            return XLS_PATH;
        }

        /**
         * Holds whatever the last completed step set. A TXT or XLS run leaves it true only after
         * its file was written.
         */
        public boolean isSuccess() {
            return success;
        }

        public String lastError() {
            return error;
        }
        
        /**
         * Stays null until a file name has been computed in generateTXT or saveExcel.
         */
        public String getFileName() {
            return filename;
        }
        
	/**
	 * Checks the codes in order and prints a trace of each comparison to standard output, stopping
	 * at the first match. A null plancode throws NullPointerException from compareTo.
	 */
	public static boolean isPlanOfReport(String plancode) {
            for(int i=0;i<planOfReport.length;i++) {
                System.out.print("\t is "+planOfReport[i]+" ");
                if(plancode.compareTo(planOfReport[i])==0) {
                    System.out.println("YES");
                    return true;
                }
                System.out.println("NO");
            }
            return false;
	}
}
