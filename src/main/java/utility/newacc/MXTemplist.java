/*
 * Maintains XTempList work tables that collect account amounts under a composite key.
 * makeNewActmpGL builds the table with sixteen fixed-length columns and a ten-column key. The
 * insert-update methods turn their arguments into a key string of fixed-width parts, then either
 * combine the incoming amount into a matching record or insert a new one; deleteNewActempGL
 * removes a record by that key. The caller owns the XTempList, passes it to each call and gets the
 * same object back. Key strings must follow the column order and widths the table was created
 * with, or lookups miss.
 */
package utility.newacc;

import manit.M;

import utility.account.moduleinner.AnnoClassVersion;
import utility.cfile.XTempList;

@AnnoClassVersion(Version = "2019-10-11_001 19:00:00 dev.user")
public class MXTemplist {

    /**
     * Prints a message on every construction; the object holds no fields, so one instance can
     * serve any number of tables.
     */
    public MXTemplist() {
        System.out.println("MXTemplist New Class Seccess");
    }

    /**
     * Merges one entry into xtemp under a key made of type plus eight trimmed, width-adjusted
     * fields; count is not part of this key, so a match updates both amount and count, and a miss
     * inserts a full record. Any failure, including a null argument reaching trim(), is printed
     * and rethrown as a new Exception whose message starts "Error MXTemplist : ".
     */
    public utility.cfile.XTempList insertupdateNewActemp(utility.cfile.XTempList xtemp, String type, String accode, String accbranch, String acname, String dcflag, String salesID,
            String sales_structure_N, String costcenter, String sellingPartner, String distributionMode, String productGroup,
            String productSubGroup, String riderGroup, String term, String amount, String count) throws Exception {

        try {
            // Each field is trimmed and followed by M.clears(' ', width - trimmed length), with
            // widths 10, 10, 4, 2, 2, 3, 2 and 2 equal to the column lengths in makeNewActmpGL;
            // for accode "4101" the call receives 10 - 4 = 6.
            String temp_accode = accode.trim() + M.clears(' ', 10 - accode.trim().length());
            String temp_costcenter = costcenter.trim() + M.clears(' ', 10 - costcenter.trim().length());
            String temp_sellingPartner = sellingPartner.trim() + M.clears(' ', 4 - sellingPartner.trim().length());
            String temp_distributionMode = distributionMode.trim() + M.clears(' ', 2 - distributionMode.trim().length());
            String temp_productGroup = productGroup.trim() + M.clears(' ', 2 - productGroup.trim().length());
            String temp_productSubGroup = productSubGroup.trim() + M.clears(' ', 3 - productSubGroup.trim().length());
            String temp_riderGroup = riderGroup.trim() + M.clears(' ', 2 - riderGroup.trim().length());
            String temp_term = term.trim() + M.clears(' ', 2 - term.trim().length());

            // type is joined as given, without the trimming or width adjustment applied to the
            // other parts.
            String temp_key = type + temp_accode + temp_costcenter + temp_sellingPartner + temp_distributionMode + temp_productGroup + temp_productSubGroup + temp_riderGroup + temp_term;
            if (xtemp.equal(temp_key)) {
                xtemp.set("amount", M.addnum(xtemp.get("amount"), amount));
                // The combined count goes through M.setlen with 4, the width of the count column.
                xtemp.set("count", M.setlen(M.addnum(xtemp.get("count"), count), 4));
                if (!xtemp.update()) {
                    throw new Exception("update error key = " + xtemp.get("type") + accode + xtemp.get("costcenter"));
                }
            } else {
                // The new record is filled from the arguments; branch, acname and dcflag are
                // stored as given, while salesID and salesStruct_N are only trimmed.
                xtemp.initRecord();
                xtemp.set("type", type);
                xtemp.set("accode", temp_accode);
                xtemp.set("branch", accbranch);
                xtemp.set("acname", acname);
                xtemp.set("dcflag", dcflag);
                xtemp.set("salesID", salesID.trim());
                xtemp.set("salesStruct_N", sales_structure_N.trim());
                xtemp.set("costcenter", temp_costcenter);
                xtemp.set("sellingPartner", temp_sellingPartner);
                xtemp.set("distributionMode", temp_distributionMode);
                xtemp.set("productGroup", temp_productGroup);
                xtemp.set("productSubGroup", temp_productSubGroup);
                xtemp.set("riderGroup", temp_riderGroup);
                xtemp.set("term", temp_term);
                xtemp.set("amount", amount);
                // Unlike the GL variant, count is stored as passed, without M.setlen.
                xtemp.set("count", count);
                if (!xtemp.insert()) {
                    throw new Exception("insert error rec = " + xtemp.get("type") + accode + xtemp.get("costcenter") + xtemp.get("amount"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The new Exception keeps only the message text; the original exception's type and
            // stack are dropped, which is why the trace is printed first.
            throw new Exception("Error MXTemplist : " + ex.getMessage());
        }
        return xtemp;
    }

    //Create Temp Table GL_xtmp
    public utility.cfile.XTempList makeNewActmpGL() throws Exception {
        // Record layout of sixteen columns whose lengths sum to 161 characters; the column and
        // length arrays must stay the same size and in the same order.
        String columns[] = {"type", "accode", "acname", "branch", "dcflag", "salesID", "salesStruct_N", "costcenter", "sellingPartner", "distributionMode", "productGroup", "productSubGroup", "riderGroup", "term", "amount", "count"};
        int length[] = {1, 10, 70, 10, 1, 10, 10, 10, 4, 2, 2, 3, 2, 2, 20, 4};
        // The key runs from type through term plus count, 1+10+10+4+2+2+3+2+2+4 = 40 characters,
        // so records that differ only in count stay separate; insertupdateNewActempGL and
        // deleteNewActempGL build their key strings in this exact order.
        String key[] = {"type", "accode", "costcenter", "sellingPartner", "distributionMode", "productGroup", "productSubGroup", "riderGroup", "term", "count"};
        utility.cfile.XTempList xtemp = new utility.cfile.XTempList(columns, length);
        xtemp.addKey(key);
        xtemp.start(0);
        return xtemp;
    }

    /**
     * GL variant of insertupdateNewActemp: count, set to width 4 with M.setlen, is the tenth key
     * part, so a match only combines amount and leaves count alone, while the same entry with a
     * different count becomes a separate record. Failures are rethrown with the prefix "Error
     * insertupdateNewActempGL : ", and no stack trace is printed.
     */
    public utility.cfile.XTempList insertupdateNewActempGL(utility.cfile.XTempList xtemp, String type, String accode, String accbranch, String acname, String dcflag, String salesID,
            String sales_structure_N, String costcenter, String sellingPartner, String distributionMode, String productGroup,
            String productSubGroup, String riderGroup, String term, String amount, String count) throws Exception {

        try {
            String temp_accode = accode.trim() + M.clears(' ', 10 - accode.trim().length());
            String temp_costcenter = costcenter.trim() + M.clears(' ', 10 - costcenter.trim().length());
            String temp_sellingPartner = sellingPartner.trim() + M.clears(' ', 4 - sellingPartner.trim().length());
            String temp_distributionMode = distributionMode.trim() + M.clears(' ', 2 - distributionMode.trim().length());
            String temp_productGroup = productGroup.trim() + M.clears(' ', 2 - productGroup.trim().length());
            String temp_productSubGroup = productSubGroup.trim() + M.clears(' ', 3 - productSubGroup.trim().length());
            String temp_riderGroup = riderGroup.trim() + M.clears(' ', 2 - riderGroup.trim().length());
            String temp_term = term.trim() + M.clears(' ', 2 - term.trim().length());
            String temp_count = M.setlen(count, 4);

            String temp_key = type + temp_accode + temp_costcenter + temp_sellingPartner + temp_distributionMode + temp_productGroup + temp_productSubGroup + temp_riderGroup + temp_term + temp_count;
            if (xtemp.equal(temp_key)) {
                xtemp.set("amount", M.addnum(xtemp.get("amount"), amount));
                if (!xtemp.update()) {
                    // The message lists every key part and the amount, comma-separated, so the
                    // failing entry can be identified.
                    throw new Exception("glXtmp update error : ,"
                            + type + "," + temp_accode + "," + temp_costcenter + ","
                            + temp_sellingPartner + "," + temp_distributionMode + ","
                            + temp_productGroup + "," + temp_productSubGroup + ","
                            + temp_riderGroup + "," + temp_term + "," + temp_count + "," + amount);
                }
            } else {
                xtemp.initRecord();
                xtemp.set("type", type);
                xtemp.set("accode", temp_accode);
                xtemp.set("branch", accbranch);
                xtemp.set("acname", acname);
                xtemp.set("dcflag", dcflag);
                xtemp.set("salesID", salesID.trim());
                xtemp.set("salesStruct_N", sales_structure_N.trim());
                xtemp.set("costcenter", temp_costcenter);
                xtemp.set("sellingPartner", temp_sellingPartner);
                xtemp.set("distributionMode", temp_distributionMode);
                xtemp.set("productGroup", temp_productGroup);
                xtemp.set("productSubGroup", temp_productSubGroup);
                xtemp.set("riderGroup", temp_riderGroup);
                xtemp.set("term", temp_term);
                xtemp.set("amount", amount);
                xtemp.set("count", temp_count);
                if (!xtemp.insert()) {
                    throw new Exception("glXtmp insert error : ,"
                            + type + "," + temp_accode + "," + temp_costcenter + ","
                            + temp_sellingPartner + "," + temp_distributionMode + ","
                            + temp_productGroup + "," + temp_productSubGroup + ","
                            + temp_riderGroup + "," + temp_term + "," + temp_count + "," + amount);
                }
            }
        } catch (Exception ex) {
            throw new Exception("Error insertupdateNewActempGL : " + ex.getMessage());
        }
        return xtemp;
    }

    /**
     * Removes the record matching the same ten-part key that insertupdateNewActempGL builds, so
     * the arguments, count included, must match those given at insertion once trimmed and
     * width-adjusted.
     */
    public utility.cfile.XTempList deleteNewActempGL(utility.cfile.XTempList xtemp, String type, String accode, String costcenter,
            String sellingPartner, String distributionMode, String productGroup,
            String productSubGroup, String riderGroup, String term, String count) throws Exception {

        String temp_accode = accode.trim() + M.clears(' ', 10 - accode.trim().length());
        String temp_costcenter = costcenter.trim() + M.clears(' ', 10 - costcenter.trim().length());
        String temp_sellingPartner = sellingPartner.trim() + M.clears(' ', 4 - sellingPartner.trim().length());
        String temp_distributionMode = distributionMode.trim() + M.clears(' ', 2 - distributionMode.trim().length());
        String temp_productGroup = productGroup.trim() + M.clears(' ', 2 - productGroup.trim().length());
        String temp_productSubGroup = productSubGroup.trim() + M.clears(' ', 3 - productSubGroup.trim().length());
        String temp_riderGroup = riderGroup.trim() + M.clears(' ', 2 - riderGroup.trim().length());
        String temp_term = term.trim() + M.clears(' ', 2 - term.trim().length());
        String temp_count = M.setlen(count, 4);

        String temp_key = type + temp_accode + temp_costcenter + temp_sellingPartner + temp_distributionMode + temp_productGroup + temp_productSubGroup + temp_riderGroup + temp_term + temp_count;
        // Both a missing key and a failed delete throw, and with no try block here the exception
        // reaches the caller unwrapped.
        if (xtemp.equal(temp_key)) {
            if (!xtemp.delete()) {
                throw new Exception("glXtmp delete error : ,"
                        + type + "," + temp_accode + "," + temp_costcenter + ","
                        + temp_sellingPartner + "," + temp_distributionMode + ","
                        + temp_productGroup + "," + temp_productSubGroup + ","
                        + temp_riderGroup + "," + temp_term + "," + temp_count);
            }
        } else {
            throw new Exception("not found glXtmp key : ,"
                    + type + "," + temp_accode + "," + temp_costcenter + ","
                    + temp_sellingPartner + "," + temp_distributionMode + ","
                    + temp_productGroup + "," + temp_productSubGroup + ","
                    + temp_riderGroup + "," + temp_term + "," + temp_count);
        }
        return xtemp;
    }
}
