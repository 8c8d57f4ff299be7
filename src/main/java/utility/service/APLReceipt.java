/*
 * Splits fixed-width rider strings into String[3] rows. The first string starts with a 9-character
 * premium and a 6-character extra amount, folded through M.addnum into a summary row, and its
 * rider entries begin at offset 15. Later strings hold rider entries from offset 0.
 */
package utility.service;

import java.util.Vector;

import manit.M;

/**
 * ใบเสร็จ
 */
public class APLReceipt
{

    public static Vector rpriderToPremium(Vector dataFind)
    {
        String pSumPrem = "0";
        String pSumAdd = "0";

        Vector vResult = new Vector();

        for (int i = 0; i < dataFind.size(); i++)
        {
            String s = (String) dataFind.elementAt(i);
            int len = s.length();
            System.out.println("len ---------------" + len);
            int k = 0;

            if (i == 0)
            {
                String[] st = new String[3];

                st[0] = M.stou("");

                pSumPrem = M.addnum(pSumPrem, s.substring(0, 9));
                pSumAdd = M.addnum(pSumAdd, s.substring(9, 15));

                st[1] = pSumPrem;
                st[2] = pSumAdd;

                k = 15;

                vResult.addElement(st);
            }

            System.out.println("" + k + " len ----" + len);

            // each rider entry is 18 characters: code(3), premium(9), extra(6)
            while (k < len)
            {
                String[] st = new String[3];

                {
                    st[0] = s.substring(k, k + 3);
                    st[1] = s.substring(k + 3, k + 3 + 9);
                    st[2] = s.substring(k + 12, k + 12 + 6);
                }

                vResult.addElement(st);
                k += 18;

                // For strings after the first, at most six entries are read (6 × 18 = 108); for
                // example, a 126-character string gives six rows and its last 18 characters are
                // ignored.
                if (i > 0 && k == 108)
                {
                    break;
                }
            }
        }

        return vResult;
    }
}
