/*
 * Writes an .xls workbook of case records with one sheet per leader, all in a single run driven by
 * the constructor. The constructor fetches every record as a Hashtable from a remote service and
 * builds the distinct keys of the form "id firstName lastName". For each key it opens a sheet,
 * writes the header row and copies in the records whose rmLeaderID matches. The row and col fields
 * are the write cursor shared by writeHeader and writeBody, and they are reset for each sheet. Any
 * exception prints its stack trace and ends the JVM with status 1.
 */
package utility.adc.excel.cimb;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class DrawActiveRMCase {

    ActiveRMCaseTemplate book;
	private String savePath;
    String sysDate;

    /**
     * row is the next row to write; writeHeader leaves it at 1 for the body.
     */
    int row;
    int col;

    /**
     * Set only by searchActiveRMCase: false with the service's error text when the call fails,
     * true otherwise.
     */
    private boolean success;
    private String error;

    public static void main(String[] args){
        new DrawActiveRMCase("/tmp/activeRmCase.xls");


    }

	public DrawActiveRMCase(String savePath){
        this.savePath = savePath;
        // Appends .xls only when the path contains it nowhere, so "report" becomes "report.xls"
        // while "a.xls.bak" is kept as given.
        if (this.savePath.indexOf(".xls")<0){
            this.savePath = this.savePath+".xls";
        }

        this.sysDate  = DateInfo.sysDate();

        try{

			this.row = 0;
			this.col = 0;
           	this.success = false;
            this.error   = "No Error";

            this.book = new ActiveRMCaseTemplate();

            // A failed call yields an empty Vector, so no sheets are added but saveExcel still
            // runs.
            Vector vRMCase = this.searchActiveRMCase();
            Vector vRmLeaderID = this.getVectorRmLeaderID(vRMCase);
            for(int i=0;i<vRmLeaderID.size();i++){
                // Resetting the cursor puts each sheet's header on row 0 and its data from row 1.
                this.row = 0;
                this.col = 0;
                String leaderAllName = (String)vRmLeaderID.get(i);
                // The ID is the text before the first space of the key. An ID containing a space
                // would be cut short and match no records in writeBody.
                String leaderId      = leaderAllName.split(" ")[0];
                this.newSheet(leaderAllName);
                this.writeHeader();
                this.writeBody(vRMCase,leaderId);
            }//end for

            this.saveExcel();
        }catch(Exception e) {e.printStackTrace();System.exit(1);}

    }

    private Vector searchActiveRMCase(){

        // Status 0 means value() holds the Vector of Hashtable records; any other status means it
        // holds an error message.
        Result result =  PublicRte.getClientResult("blcunderwrite",

                                  "rte.bl.adc.partnership.RteCIMBActiveRMCase",

                                  new String() );

    	//check transaction status

    	if (result.status() != 0) {
    		this.success = false;
	        this.error  = (String)result.value();

            System.out.println("Error :"+this.error);

	        return new Vector();
    	} // end if

        this.success = true;
    	this.error   = "No Error";

        Vector v = (Vector)result.value();

        return v;

    }

    public String getSavePath(){

        return (this.savePath);

    }

    public boolean isSuccess(){
        return (this.success);
    }

    public String lastError(){
        return (this.error);
    }

    /**
     * Keeps each distinct "id firstName lastName" key once, in order of first appearance. For
     * records (101, Ann, Lee), (102, Bo, Kim) and (101, Ann, Lee), the result is two keys.
     * writeBody matches on ID alone, so one ID seen with two spellings of the name gives two
     * sheets with the same rows.
     */
    private Vector getVectorRmLeaderID(Vector vRMCase){

        Vector vRmLeaderID = new Vector();

        for(int i=0;i<vRMCase.size();i++){
            Hashtable rp = (Hashtable)vRMCase.get(i);
            if(vRmLeaderID.contains((String)rp.get("rmLeaderID")+" "+(String)rp.get("rmLeaderFName")+" "+(String)rp.get("rmLeaderLName"))){
            }else{
                System.out.println("vRmLeaderID add "+(String)rp.get("rmLeaderID")+" "+(String)rp.get("rmLeaderFName")+" "+(String)rp.get("rmLeaderLName"));
                 vRmLeaderID.add((String)rp.get("rmLeaderID")+" "+(String)rp.get("rmLeaderFName")+" "+(String)rp.get("rmLeaderLName"));
            }

        }
        return vRmLeaderID;
    }


    void newSheet(String leaderAllName) throws Exception{
        book.newSheet(M.stou(leaderAllName));
    }

    /**
     * Writes the 24 labels across the current row in the grey header style and widens each column
     * to fit its label. It then moves the cursor to column 0 of the next row. The label order must
     * match the fixed column indexes in writeBody.
     */
    void writeHeader() throws Exception{
        String[] sHeaderList = {
             "zone"
            ,"branchCode"
            ,"branchName"
            ,"policyNo"
            ,"tempPolicyNo"
            ,"firstName"
            ,"lastName"
            ,"insuredAge"
            ,"sex"
            ,"IDcard"
            ,"productName"
            ,"policyStatus1"
            ,"payPeriod"
            ,"mode"
            ,"sum"
            ,"premium"
            ,"submitDate"
            ,"issueDate"
            ,"salesID"
            ,"salesName"
            ,"\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"
            ,"\u00e0\u00ba\u00cd\u00c3\u00ec"
            ,"dueDate"
            ,"couponAmount"
        };
        for(int i=0;i<sHeaderList.length;i++){
          book.drawText(col, row, 1, book.S_GREY25_B_L_C, M.stou(sHeaderList[i]));
          book.setColumnWider(col, (sHeaderList[i].length()));
          col++;
         }
         row++;
         col = 0;
    }

	/**
	 * Appends one row per record whose rmLeaderID equals the given ID, keeping the service's
	 * order; other records leave the cursor unchanged. Cells use fixed column indexes, while col
	 * only feeds setColumnWider, so both start at 0 on every row.
	 */
	void writeBody(Vector vRMCase,String rmLeaderID)throws Exception{
        for(int i=0;i<vRMCase.size();i++){

            Hashtable rp = (Hashtable)vRMCase.get(i);
            if( ( ((String)rp.get("rmLeaderID")).compareTo(rmLeaderID) == 0 ) ){

            String sZone = "";

            // Only a three-character zone is rewritten, as "Z" plus its last two characters, so
            // "105" becomes "Z05". Any other length leaves the cell empty, yet the width below
            // still uses the raw zone.
            if(((String)rp.get("zone")).length()==3){
                sZone = "Z"+((String)rp.get("zone")).substring(1);
                sZone = M.stou(sZone);
            }

            // third argument: 1 = text cell, 0 = numeric cell
            book.drawText(0, this.row, 1, book.S_NONE_B_M_C, sZone); book.setColumnWider(col, ((String)rp.get("zone")).length()); col++;

            book.drawText(1, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("branchCode"))); book.setColumnWider(col, ((String)rp.get("branchCode")).length()); col++;
            book.drawText(2, this.row, 1, book.S_NONE_B_M_L, M.stou((String)rp.get("branchName"))); book.setColumnWider(col, ((String)rp.get("branchName")).length()); col++;
            book.drawText(3, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("policyNo"))); book.setColumnWider(col, ((String)rp.get("policyNo")).length()); col++;
            book.drawText(4, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("tempPolicyNo"))); book.setColumnWider(col, ((String)rp.get("tempPolicyNo")).length()); col++;
            book.drawText(5, this.row, 1, book.S_NONE_B_M_L, M.stou((String)rp.get("fname"))); book.setColumnWider(col, ((String)rp.get("fname")).length()); col++;
            book.drawText(6, this.row, 1, book.S_NONE_B_M_L, M.stou((String)rp.get("lname"))); book.setColumnWider(col, ((String)rp.get("lname")).length()); col++;
            book.drawText(7, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("age"))); book.setColumnWider(col, ((String)rp.get("age")).length()); col++;
            book.drawText(8, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("sex"))); book.setColumnWider(col, ((String)rp.get("sex")).length()); col++;
            book.drawText(9, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("citizenID"))); book.setColumnWider(col, ((String)rp.get("citizenID")).length()); col++;
            book.drawText(10, this.row, 1, book.S_NONE_B_M_L, M.stou((String)rp.get("plan"))); book.setColumnWider(col, ((String)rp.get("plan")).length()); col++;
            book.drawText(11, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("policyStatus"))); book.setColumnWider(col, ((String)rp.get("policyStatus")).length()); col++;
            book.drawText(12, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("payPeriod"))); book.setColumnWider(col, ((String)rp.get("payPeriod")).length()); col++;
            book.drawText(13, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("mode"))); book.setColumnWider(col, ((String)rp.get("mode")).length()); col++;
            // sum, premium and couponAmt use the right-aligned style whose format is fmNumber.
            book.drawText(14, this.row, 0, book.S_NONE_B_M_R, M.stou((String)rp.get("sum"))); book.setColumnWider(col, ((String)rp.get("sum")).length()); col++;
            book.drawText(15, this.row, 0, book.S_NONE_B_M_R, M.stou((String)rp.get("premium"))); book.setColumnWider(col, ((String)rp.get("premium")).length()); col++;
            // Dates are reformatted for display, but the column width comes from the raw date
            // string.
            book.drawText(16, this.row, 1, book.S_NONE_B_M_C, M.stou(DateInfo.formatDate(1,(String)rp.get("submitDate")))); book.setColumnWider(col, ((String)rp.get("submitDate")).length()); col++;
            book.drawText(17, this.row, 1, book.S_NONE_B_M_C, M.stou(DateInfo.formatDate(1,(String)rp.get("issueDate")))); book.setColumnWider(col, ((String)rp.get("issueDate")).length()); col++;
            book.drawText(18, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("empID"))); book.setColumnWider(col, ((String)rp.get("empID")).length()); col++;
            // The width adds the first-name and last-name lengths without the separating space,
            // which fits within setColumnWider's three characters of padding.
            book.drawText(19, this.row, 1, book.S_NONE_B_M_L, M.stou((String)rp.get("empFName")+" "+(String)rp.get("empLName"))); book.setColumnWider(col, (((String)rp.get("empFName")).length()+((String)rp.get("empLName")).length())); col++;
            book.drawText(20, this.row, 1, book.S_NONE_B_M_L, M.stou((String)rp.get("address"))); book.setColumnWider(col, ((String)rp.get("address")).length()); col++;
            book.drawText(21, this.row, 1, book.S_NONE_B_M_C, M.stou((String)rp.get("phoneNo"))); book.setColumnWider(col, ((String)rp.get("phoneNo")).length()); col++;
            book.drawText(22, this.row, 1, book.S_NONE_B_M_C, M.stou(DateInfo.formatDate(1,(String)rp.get("dueDate")))); book.setColumnWider(col, ((String)rp.get("dueDate")).length()); col++;
            book.drawText(23, this.row, 0, book.S_NONE_B_M_R, M.stou((String)rp.get("couponAmt"))); book.setColumnWider(col, ((String)rp.get("couponAmt")).length()); col++;
            row++;
            col = 0;
            }//end if

        }//end for
    }

	/**
	 * Called once, after every sheet is built, to write the workbook to the normalised path.
	 */
	void saveExcel() throws Exception{

		book.saveBook(this.savePath);

	}

}
