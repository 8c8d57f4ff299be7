/*
 * Writes one Excel workbook listing pending memos whose pendingDays is at least 20. All of the
 * work happens in the constructor, in a fixed order: create the workbook, add a "memo" sheet with
 * its header row, write the qualifying records from row 1 down, freeze panes, then save to the
 * given file name. Records come from a TempList walked with first/next, and each kept record fills
 * one row. Dates are reformatted, memo groups are turned into label text, and a memo comment is
 * built from the memo code.
 */
package utility.adc.partnership.dailyreport.cimb.tradition;

import manit.M;

import utility.cimb.excel.TempList;
import utility.cimb.excel.TemplateRptDaily;
import utility.support.DateInfo;
import utility.support.StatusInfo;
import utility.underwrite.Book;

public class DrawDailyPendingOver20 {
    private String date, filename;
    private TemplateRptDaily book;

    /**
     * The constructor is the only entry point. Creating the object builds and saves the file
     * immediately, so nothing else has to be called.
     */
    public DrawDailyPendingOver20(TempList records, String date, String filename) throws Exception {
        System.out.println(" ============= DrawDailyPendingOver20 constructor ============= ");
        System.out.println("tempSubmit size:" + records.recordSize());

        // Every failure while building or saving is printed here and passed on to the caller.
        try {
            this.date = date;
            this.filename = filename;
            this.book = new TemplateRptDaily();
            this.createNewSheet("memo");
            this.writeMemoDetail(records);
            // Called after all rows are written and just before saving.
            this.book.freezePane(5, 1);
            this.save();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

    private void createNewSheet(String sheetName) throws Exception {
        System.out.println(" ============= create sheet " + sheetName + " ============= ");

        this.book.newSheet(sheetName);
        String[] headerText = { "regionCode", "branchCode", "branchName", "staffID", "staffName", "policyRef", "insuredFName", "insuredLName",
                "planName", "sumInsured", "netPrem", "appReceiveDate", "mode", "referalID", "referalName", "memoGroup", "memoCode", "memoDescription",
                "memoCodeDescription", "memoRequestDate", "pendingDays", "codeBE", "nameBE", "codeBH", "nameBH", "nameVP" };

        // The header has 26 entries, while this array has 25.
        int[] width = { 15, 15, 25, 15, 35, 15, 25, 25, 15, 15, 15, 20, 15, 15, 35, 15, 20, 45, 18, 15, 15, 30, 30, 15, 30 };

        this.book.setColumnWidth(width);

        for (int x = 0; x < headerText.length; ++x) {
            this.book.drawText(x, 0, 1, 14, headerText[x]);
        }

    }

    private void writeMemoDetail(TempList records) throws Exception {
        System.out.println(" ============= write memo detail detail ============= ");

        int row = 1;

        // Loops until first() or next() returns false. An empty list produces a sheet holding only
        // the header row.
        for (boolean rec = records.first(); rec; rec = records.next()) {
            // pendingDays must parse as an int. A blank or non-numeric value throws
            // NumberFormatException, which stops the whole report and reaches the constructor's
            // catch. Records under 20 are skipped without using up a row.
            if (Integer.parseInt(records.get("pendingDays")) >= 20) {
                this.book.drawText(0, row, 1, 2, records.get("regionCode"));
                this.book.drawText(1, row, 1, 2, records.get("branchCode"));
                this.book.drawText(2, row, 1, 1, records.get("branchName"));
                this.book.drawText(3, row, 1, 1, records.get("staffID"));
                this.book.drawText(4, row, 1, 1, records.get("staffName"));
                this.book.drawText(5, row, 1, 2, records.get("policyRef"));
                this.book.drawText(6, row, 1, 1, records.get("insuredFName"));
                this.book.drawText(7, row, 1, 1, records.get("insuredLName"));
                this.book.drawText(8, row, 1, 1, records.get("planName"));
                this.book.drawText(9, row, 0, 4, records.get("sumInsured"));
                this.book.drawText(10, row, 0, 4, records.get("netPrem"));
                // The raw date is passed through DateInfo.toAD and then DateInfo.formatDate with
                // format 1.
                this.book.drawText(11, row, 1, 5, DateInfo.formatDate(1, DateInfo.toAD(records.get("appReceiveDate"))));
                this.book.drawText(12, row, 1, 1, StatusInfo.modeStatus(records.get("mode")));
                this.book.drawText(13, row, 1, 2, records.get("referalID"));
                this.book.drawText(14, row, 1, 1, records.get("referalName"));

                // Memo groups other than M1, M2 and M3 leave the label empty. The raw group code
                // is still written in column 15.
                String memoText = "";
                if (records.get("memoGroup").equals("M1")) {
                    memoText = M.stou("ยังไม่ได้รับคำขอ");
                } else if (records.get("memoGroup").equals("M2")) {
                    memoText = M.stou("ระหว่างพิจารณา");
                } else if (records.get("memoGroup").equals("M3")) {
                    memoText = M.stou("แจ้งดำเนินการเพิ่มเติม");
                }

                this.book.drawText(15, row, 1, 2, records.get("memoGroup"));
                // Column 16 holds the group label, column 17 the translated comment, and column 18
                // the raw memo code.
                this.book.drawText(16, row, 1, 2, memoText);

                String commentText = "";
                // A blank memo code skips the translation and leaves the comment cell empty. When
                // a code is present, it is concatenated with the trimmed description, together
                // with appReceiveDate, before being passed to Book.translateInformText.
                if (records.get("memoCode").trim().length() > 0) {
                    commentText = Book.translateInformText(records.get("appReceiveDate"), 'V', 'N', records.get("memoCode") + records.get("memoDescription").trim());
                }

                this.book.drawText(17, row, 1, 1, commentText);
                this.book.drawText(18, row, 1, 2, records.get("memoCode"));
                this.book.drawText(19, row, 1, 5, DateInfo.formatDate(1, DateInfo.toAD(records.get("memoRequestDate"))));
                // pendingDays goes through M.edits before being written.
                this.book.drawText(20, row, 0, 3, M.edits(records.get("pendingDays")));
                this.book.drawText(21, row, 1, 1, records.get("codeBE"));
                this.book.drawText(22, row, 1, 1, records.get("nameBE"));
                this.book.drawText(23, row, 1, 2, records.get("codeBH"));
                this.book.drawText(24, row, 1, 1, records.get("nameBH"));
                this.book.drawText(25, row, 1, 1, records.get("nameVP"));
                ++row;
            }
        }

    }

    private void save() throws Exception {
        this.book.saveBook(this.filename);
    }
}
