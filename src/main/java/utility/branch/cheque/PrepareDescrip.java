/*
 * Lays out lists of descriptions and amounts as aligned text lines: a description line and an
 * amount line, plus a term line in prepareSP. Each item is appended with padding that first evens
 * out the widths of the lines built so far and then adds a three-space gap. Where the new
 * description and amount differ in width, the shorter one is shifted by half the difference.
 * Description widths come from M.ntype3 and amount widths from String.length. Before each item,
 * isLengthOver checks the result against maxlen; the first overflow saves the lines so far and
 * starts fresh ones.
 */
package utility.branch.cheque;

import java.util.Vector;

import manit.M;

public class PrepareDescrip {

    /**
     * Width budget for one line; set once by the constructor and read only by isLengthOver.
     */
    int maxlen = 0;

    public PrepareDescrip(int maxlen) {
        this.maxlen = maxlen;
    }

    /**
     * prepareAB and preparePA both return exactly what prepareAccident returns for the same
     * arguments.
     */
    public Vector prepareAB(Vector descs, Vector amounts) {

        return prepareAccident(descs, amounts); 	
    }

    public Vector preparePA(Vector descs, Vector amounts) {

        return prepareAccident(descs, amounts);
    }

    public boolean isLengthOver(String str, String amt, String strtmp, String amttmp) {
        int tenthail = M.ntype3(str);
        int tenamtstr = amt.length();
        int tunsp = M.ntype3(strtmp);
        int tnsp = M.ntype3(amttmp);
        boolean status = false;
        
        if (tenthail > tenamtstr) {  // check description length
            if (((M.ntype3(strtmp) + fillBlank(tunsp - tnsp, 1) + 3) + tenthail) > maxlen)
            {
                status = true;
            } else {
                status = false;
            }
        } else { // check amount length
            if (((M.ntype3(amttmp) + fillBlank(tunsp - tnsp, 2) + 3) + tenamtstr) > maxlen) {
                status = true;
            } else {
                status = false;
            }
        }

        return status;
    }

    /**
     * amounts must have at least as many elements as descs. The result holds two strings
     * (description line, then amount line), or four after an overflow. Because k stays 1, only the
     * first overflow starts a new pair; later items join the second pair whatever its width.
     */
    public Vector prepareAccident(Vector descs, Vector amounts) {
        Vector v = new Vector();
        String strtmp = "";
        String amttmp = "0";
        // Starting text of the description line; the amount line starts with a fixed label
        // instead.
        String tmpamtstr = "       "; //7 blanks
        String tmpamtnum = M.stou("\u00a4\u00e8\u00d2\u00b7\u00b4\u00e1\u00b7\u00b9");
        String[] forReport = {"", "", "", ""};
        int size = descs.size();
        int balance = 0;
        int k = 0;

        boolean isLenover = false;

        for (int i = 0; i < size; i++) {
            String str = (String) descs.get(i);
            String amt = (String) amounts.get(i);

            //--------------------------Check LengthOver---------------------------------------
            isLenover = isLengthOver(str, amt, tmpamtstr, tmpamtnum);

            if (isLenover) {
                if (k == 0) {
                    forReport[0] = tmpamtstr;
                    forReport[1] = tmpamtnum;
                    tmpamtstr = "       ";
                    tmpamtnum = M.stou("\u00a4\u00e8\u00d2\u00b7\u00b4\u00e1\u00b7\u00b9");
                    k = 1;
                }
            }

            //--------------------------------Setting the data---------------------------------
            int tenthail = M.ntype3(str);
            int tenamtstr = amt.length();
            int tunsp = M.ntype3(tmpamtstr);
            int tnsp = M.ntype3(tmpamtnum);

            // balts picks the branch below. baltsSpace is how much wider the description line is
            // than the amount line, and is negative when the amount line is wider.
            int balts = tenthail - tenamtstr;
            int baltsSpace = tunsp - tnsp;

            if (balts == 0) {
                tmpamtstr = getConcatSt(tmpamtstr, str, fillBlank(baltsSpace, 1) + 3);
                tmpamtnum = getConcatSt(tmpamtnum, amt, fillBlank(baltsSpace, 2) + 3);

            } else if (balts > 0) { //description > amount length					

                // The amount's padding makes up any lag of its line, adds the gap, then adds
                // balance. Example: description width 9 and amount 4 give getBalance(9, 4) = 3.
                // For width 10, adding 1 to both keeps the difference at 6, so balance is 3.
                int inputplusol = fillBlank(baltsSpace, 2) + 3;

                if ( (M.ntype3(str) % 2) == 0 ) {	 // amount length < description length : even no.
                    balance = getBalance(M.ntype3(str) + 1, amt.length() + 1);
                } else {
                    balance = getBalance(M.ntype3(str), amt.length());
                }
                tmpamtnum = getConcatSt(tmpamtnum, amt, inputplusol + balance);
                tmpamtstr = getConcatSt(tmpamtstr, str, fillBlank(baltsSpace, 1) + 3);
            } else if (balts < 0) {  //amount length > description						

                // Mirror case: here the description is the text shifted right by half the width
                // difference.
                int inputplusol = fillBlank(baltsSpace, 1) + 3;

                if ((amt.length() % 2) == 0) {	 // amount length > description : even no.
                    balance = getBalance(amt.length() + 1, M.ntype3(str) + 1);	 //gen blank				
                } else {
                    balance = getBalance(amt.length(), M.ntype3(str));
                }
                tmpamtstr = getConcatSt(tmpamtstr, str, inputplusol + balance);
                tmpamtnum = getConcatSt(tmpamtnum, amt, fillBlank(baltsSpace, 2) + 3);
            }
        }

        //------------------------Gen new Object----------------------------------------------
        int kk = 0;
        // forReport[0] is set only on overflow, and the line it gets always starts with blanks, so
        // a non-empty value reliably marks that two pairs exist.
        if (forReport[0].length() > 0) {
            forReport[2] = tmpamtstr;
            forReport[3] = tmpamtnum;
            for (int i = 0; i < 4; i++) {
                v.addElement(forReport[i]);
            }
        } else {
            forReport[0] = tmpamtstr;
            forReport[1] = tmpamtnum;
            for (int i = 0; i < 2; i++) {
                v.addElement(forReport[i]);
            }
        }

        return v;
    }

    /**
     * Same layout as prepareAccident, plus a term line from termpays, which must be at least as
     * long as descs. The result holds three strings, or six after an overflow. Overflow is judged
     * on the description and amount lines only, and balance uses the raw widths with no even-width
     * step.
     */
    public Vector prepareSP(Vector descs, Vector amounts, Vector termpays) {
        Vector v = new Vector();
        String strtmp = "";
        String amttmpSp = "0";
        String trmtmp = "0";
        String tmpamtstr = "          "; //10 blanks
        String tmpamtnum = M.stou("\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a8\u00c3\u00d4\u00a7");
        String tmptrm = M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7\u00cf\u00a8\u00e8\u00d2\u00c2  ");
        String forReport[] = {"", "", "", "", "", ""};
        int size = descs.size();
        int balance = 0;
        int k = 0;

        boolean isLenover = false;

        for (int i = 0; i < size; i++) {
            String str = (String) descs.get(i);
            String amt = (String) amounts.get(i);
            String trm = (String) termpays.get(i);
            //--------------------------Check LengthOver---------------------------------------
            isLenover = isLengthOver(str, amt, tmpamtstr, tmpamtnum);

            if (isLenover) {
                if (k == 0) {
                    forReport[0] = tmpamtstr;
                    forReport[1] = tmpamtnum;
                    forReport[2] = tmptrm;
                    tmpamtstr = "          ";
                    tmpamtnum = M.stou("\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a8\u00c3\u00d4\u00a7");
                    tmptrm = M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7\u00cf\u00a8\u00e8\u00d2\u00c2  ");
                    k = 1;
                }
            }
            int tenthail = M.ntype3(str);
            int tenamtstr = amt.length();
            int tunsp = M.ntype3(tmpamtstr);
            int tnsp = M.ntype3(tmpamtnum);

            int balts = tenthail - tenamtstr;
            int baltsSpace = tunsp - tnsp;

            if (balts == 0) {
                int inputplusol = fillBlank(baltsSpace, 2) + 3;
                tmpamtstr = getConcatSt(tmpamtstr, str, fillBlank(baltsSpace, 1) + 3);
                tmpamtnum = getConcatSt(tmpamtnum, amt, inputplusol);
                // setTmpamt2 gets the amount's padding, so the term line grows by the same width
                // as the amount line.
                tmptrm = setTmpamt2(tmptrm, amt, trm, inputplusol);

            } else if (balts > 0) { //description > amount length				

                int inputplusol = fillBlank(baltsSpace, 2) + 3 + getBalance(M.ntype3(str), amt.length());

                tmpamtnum = getConcatSt(tmpamtnum, amt, inputplusol);
                tmptrm = setTmpamt2(tmptrm, amt, trm, inputplusol);
                tmpamtstr = getConcatSt(tmpamtstr, str, fillBlank(baltsSpace, 1) + 3);
            } else if (balts < 0) {  //amount length > description	

                int inputplusol = fillBlank(baltsSpace, 2) + 3;

                tmpamtstr = getConcatSt(tmpamtstr, str, fillBlank(baltsSpace, 1) + 3 + getBalance(amt.length(), M.ntype3(str)));
                tmpamtnum = getConcatSt(tmpamtnum, amt, inputplusol);
                tmptrm = setTmpamt2(tmptrm, amt, trm, inputplusol);
            }

        }
        //------------------------Gen new Object----------------------------------------------
        int kk = 0;
        if (forReport[0].length() > 0) {
            forReport[3] = tmpamtstr;
            forReport[4] = tmpamtnum;
            forReport[5] = tmptrm;
            for (int i = 0; i < 6; i++) {
                v.addElement(forReport[i]);
            }
        } else {
            forReport[0] = tmpamtstr;
            forReport[1] = tmpamtnum;
            forReport[2] = tmptrm;
            for (int i = 0; i < 3; i++) {
                v.addElement(forReport[i]);
            }
        }

        return v;
    }

    // half of the difference, rounded up
    int getBalance(int str, int amt) {
        int nn = str - amt;
        int num = 0;
        if ((nn % 2) > 0) {
            num = (nn / 2) + 1;
        } else {
            num = nn / 2;
        }

        return num;
    }

    /**
     * Appends the padding M.clears builds for len, followed by plus.
     */
    String getConcatSt(String s, String plus, int len) {
        return s + (M.clears(' ', len) + plus);
    }

    /**
     * sum is the description line's width minus the amount line's. rev 1 returns the amount line's
     * lead and rev 2 the description line's lead; every other case returns 0. Example: sum -5
     * gives 5 for rev 1 and 0 for rev 2.
     */
    int fillBlank(int sum, int rev) {
        int balance = 0;
        if (rev == 1) {
            if (sum < 0) {
                balance = sum * -1;
            }
        } else if (rev == 2) {
            if (sum > 0) {
                balance = sum;
            }
        }
        return balance;
    }

    /**
     * Adjusts the padding by the length gap between amount and term, so the term ends where the
     * amount does. Example: amount "1,500.00" (8), term "12" (2) and inputplusol 5 give 11 spaces,
     * then "12".
     */
    String setTmpamt2(String trmtmp, String amttmp, String trm, int inputplusol) {
        int amt = amttmp.length();
        int trmamt = trm.length();

        if (trmamt < amt) {
            inputplusol = inputplusol + (amt - trmamt);
        } else if (trmamt > amt) {
            inputplusol = inputplusol - (trmamt - amt);
        }
        trmtmp = getConcatSt(trmtmp, trm, inputplusol);
        return trmtmp;
    }

}
