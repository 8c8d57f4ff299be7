/*
 * Static helpers for java.util.Vector contents that hold either plain Strings or String[] rows
 * treated as table records with numbered columns. They cover merging and inserting vectors,
 * removing duplicates, filtering and looking up rows by column values, picking and reshaping
 * columns, sorting, and joining values into comma strings. The class keeps no state, but callers
 * must watch which vector they get back: some methods change the vector passed in and return it,
 * while others build a new Vector that still holds the same String[] arrays. The multi-column
 * sorts load each row into a TempFile record, then read the records back from first() through
 * next() to rebuild the order.
 */
package utility.personnel.support;

import java.util.Vector;

import manit.M;

import utility.cfile.TempFile;

/** ZVector Class เป็น Utility Class ที่ใช้เกี่ยวกับ Vector
 */

public class ZVector {

    /**
     * Returns a shortcut result when either input is null or empty, and null when both hold
     * elements, which tells the caller to go on with a real merge. For example, v null and n = {x}
     * returns n itself, so the caller's v is never touched, while both empty returns v.
     */
    private static Vector checkForAddVector(Vector v, Vector n) {

        if (v == null && n == null) {
            return new Vector();
        } else if (v == null && n != null) {
            return n;
        } else if (v != null && n == null) {
            return v;
        }

        int vs = v.size();
        int ns = n.size();

        if (vs == 0 && ns == 0) {
            return v;
        } else if (vs == 0 && ns != 0) {
            return n;
        } else if (vs != 0 && ns == 0) {
            return v;
        }

        // Only reached when both vectors are non-empty.
        return null;

    }

    /**
     * Compares only the widths of the two first rows, so both vectors must be non-empty, which
     * checkForAddVector guarantees when it runs first. If the widths differ it returns v and the
     * caller aborts with v unchanged; if they match it returns null and the caller proceeds.
     */
    private static Vector checkForAddVectorArray(Vector v, Vector n) {

        int vaa = ((String[]) v.get(0)).length;
        int naa = ((String[]) n.get(0)).length;

        System.out.println(vaa + "=====" + naa);

        if (vaa != naa) {
            System.out.println("Error : addVector : size not match");
            return v;
        }
        return null;
    }

    /**
     * Defaults to mode "A", which treats the elements as String[] rows.
     */
    public static Vector addVector(Vector v, Vector n) {
        return addVector("A", v, n);
    }

    /**
     * Appends n to the end of v in place and returns v. Mode "A" checks the widths and adds rows,
     * mode "S" adds Strings, and any other mode leaves v as it was. For example, v = {{a,b}} and n
     * = {{c,d}} gives v = {{a,b},{c,d}}, while a first row of width 3 in n returns v without
     * appending.
     */
    public static Vector addVector(String p, Vector v, Vector n) {
        Vector chk = checkForAddVector(v, n);
        if (chk != null) {
            return chk;
        }

        if (p.equals("A")) {
            chk = checkForAddVectorArray(v, n);
            if (chk != null) {
                return chk;
            }

            for (int i = 0; i < n.size(); i++) {
                v.addElement((String[]) n.get(i));
            }

        } else if (p.equals("S")) {
            for (int i = 0; i < n.size(); i++) {
                v.addElement((String) n.get(i));
            }
        }

        return v;
    }

    public static Vector addVector(Vector v, Vector n, int pos) {
        return addVector("A", v, n, pos);
    }

    /**
     * Places n after row pos and builds a new vector, so the original v is left as it was on this
     * path. For example, v = {r0,r1,r2}, n = {x} and pos = 0 give {r0,x,r1,r2}.
     */
    public static Vector addVector(String p, Vector v, Vector n, int pos) {
        Vector chk = checkForAddVector(v, n);
        Vector n_vec = new Vector();

        if (chk != null) {
            return chk;
        }
        System.out.println(v.size() + " <= " + pos);
        // When pos is at or beyond the last index there is no tail to keep, so this falls back to
        // the plain append, which changes v in place instead of copying it.
        if (v.size() - 1 <= pos) {
            return addVector(p, v, n);
        }

        if (p.equals("A")) {
            chk = checkForAddVectorArray(v, n);
            if (chk != null) {
                return chk;
            }

            // Copies rows 0 through pos inclusive, which is why the new rows land after pos and
            // not at pos.
            for (int i = 0; i < pos + 1; i++) {
                n_vec.addElement((String[]) v.get(i));
            }

            for (int i = 0; i < n.size(); i++) {
                n_vec.addElement((String[]) n.get(i));
            }

            // Copies the rest of v, which follows the inserted block.
            for (int i = pos + 1; i < v.size(); i++) {
                n_vec.addElement((String[]) v.get(i));
            }

        } else if (p.equals("S")) {
            for (int i = 0; i < pos + 1; i++) {
                n_vec.addElement((String) v.get(i));
            }

            for (int i = 0; i < n.size(); i++) {
                n_vec.addElement((String) n.get(i));
            }

            for (int i = pos + 1; i < v.size(); i++) {
                n_vec.addElement((String) v.get(i));
            }

        }

        return n_vec;
    }

    /**
     * Looks for duplicates by column 0 alone, so d is added only when no row of v shares its first
     * value. v is changed in place.
     */
    public static Vector addVectorIFNotExist(Vector v, String[] d) {

        for (int i = 0; i < v.size(); i++) {
            if (((String[]) v.get(i))[0].equals(d[0])) {
                return v;
            }
        }
        v.add(d);
        return v;
    }

    /**
     * Appends each row of n whose values at the index columns match no row already in v. Because v
     * grows during the loop, duplicates within n are filtered as well and the first one wins. For
     * example, with index {0}, v = {{1,a}} and n = {{1,b},{2,c},{2,d}}, only {2,c} is added.
     */
    public static Vector addUniqueVector(Vector v, Vector n, int[] index) {
        Vector chk = checkForAddVector(v, n);
        if (chk != null) {
            return chk;
        }

        chk = checkForAddVectorArray(v, n);
        if (chk != null) {
            return chk;
        }

        for (int i = 0; i < n.size(); i++) {
            String[] data = (String[]) n.get(i);

            // The key values are kept in the same order as index, which getDataEquals(Vector,
            // String[], int[]) needs because it compares row[col[j]] with str[j].
            String[] s = new String[index.length];
            for (int j = 0; j < index.length; j++) {
                s[j] = data[index[j]];
            }
            if (getDataEquals(v, s, index) == null) {
                v.addElement(data);
            }
        }

        return v;
    }

    /**
     * d holds row numbers as Strings. Removing them from the last entry of d back to the first
     * keeps the earlier numbers valid when d is in ascending order. For example, s = {a,b,c,d} and
     * d = {"1","3"} removes 3 and then 1, which leaves {a,c}.
     */
    public static Vector delVector(Vector s, Vector d) {
        for (int i = d.size() - 1; i >= 0; i--) {
            s.remove(Integer.parseInt((String) d.get(i)));
        }
        return s;
    }

    /**
     * Removes rows whose value in column index already appeared later in the vector, so the last
     * occurrence of each value is kept. Going backward lets remove(i) run without shifting the
     * rows still to be visited. For example, column values {x,y,x} keep rows 1 and 2. The seen
     * values are kept in a comma-delimited string and looked up as ",value,".
     */
    public static Vector uniqueVector(Vector v, int index) {
        int ss = v.size();
        String s = ",";

        for (int i = ss - 1; i >= 0; i--) {
            String[] vi = (String[]) v.get(i);

            if (s.indexOf("," + vi[index] + ",") >= 0) {
                v.remove(i);
            }
            s = s + vi[index] + ",";
        }
        return v;
    }

    /**
     * Returns a new vector of the rows of n whose key columns match some row of v. An empty vector
     * comes back when either input is null or empty, or when the first-row widths differ, where
     * the add methods would return one of the inputs instead.
     */
    public static Vector getRepeatVector(Vector v, Vector n, int[] index) {
        Vector chk = checkForAddVector(v, n);
        if (chk != null) {
            return new Vector();
        }

        chk = checkForAddVectorArray(v, n);
        if (chk != null) {
            return new Vector();
        }

        Vector rs = new Vector();
        for (int i = 0; i < n.size(); i++) {
            String[] data = (String[]) n.get(i);

            String[] s = new String[index.length];
            for (int j = 0; j < index.length; j++) {
                s[j] = data[index[j]];
            }
            if (getDataEquals(v, s, index) != null) {
                rs.addElement(data);
            }
        }

        return rs;
    }

    /**
     * Insertion sort into a new vector. Each String goes in front of the first element already
     * placed for which M.cmps(existing, val) is zero or greater, or at the end if there is none.
     * The input vector is not changed.
     */
    public static Vector sortVector(Vector v) {
        Vector n = new Vector();

        for (int i = 0; i < v.size(); i++) {
            String val = (String) v.get(i);
            int pos = n.size();

            // The first value has nothing to compare with, so it is simply added.
            if (i != 0) {

                for (int j = 0; j < n.size(); j++) {
                    String nv = (String) n.get(j);

                    if (M.cmps(nv, val) >= 0) {
                        pos = j;
                        break;
                    }
                }
                n.insertElementAt(val, pos);
            } else {
                n.add(val);
            }
        }
        return n;
    }

    /**
     * Sorts by one column through a TempFile with two fields of width 10. field0 holds the row
     * position and field1 holds the key value, and the single key is set on field1. The result
     * order is whatever the first()/next() walk over that key returns.
     */
    public static Vector sortVector(Vector v, int index) {
        if (v.size() == 0) {
            return new Vector();
        }
        // field0 is never used as a key. It only carries the position so the source row can be
        // found again.
        String[] head = {"field0", "field1"};
        int[] len = {10, 10};
        String[] key = {"field1"};

        TempFile t = new TempFile(head, len);
        t.setNoOfKey(1);
        t.setKey(0, key);
        for (int i = 0; i < v.size(); i++) {
            String[] tmp = (String[]) v.get(i);
            t.newRecord();
            String strtmp = tmp[index];
            // The value is cut to the 10-character field width, so values that are equal in their
            // first 10 characters get the same key. For example, "ABCDEFGHIJK" is stored as
            // "ABCDEFGHIJ".
            if (strtmp.length() > 10) {
                strtmp = strtmp.substring(0, 10);
            }
            t.set("field0", M.setlen(String.valueOf(i), 10));
            t.set("field1", strtmp);
            t.add();
        }
        Vector vs = new Vector();
        boolean XB = t.first();
        while (XB) {
            // Integer.parseInt turns field0 back into the row position, and the original String[]
            // is returned, not a copy. Only the Vector is new.
            vs.add((String[]) v.get(Integer.parseInt(t.get("field0"))));
            XB = t.next();
        }
        return vs;
    }

    /**
     * Mode 'I' passes the key values through the numeric formatting branch, with a field width of
     * 10.
     */
    public static Vector sortVectorInt(Vector v, int[] index) {

        return sortVector('I', v, index, 10);
    }

    /**
     * Two-column key, with i1 compared before i2.
     */
    public static Vector sortVector(Vector v, int i1, int i2) {
        int[] index = {i1, i2};
        return sortVector(v, index);
    }

    public static Vector sortVector(Vector v, int[] index) {

        return sortVector('S', v, index, 10);
    }

    public static Vector sortVector(Vector v, int[] index, int len) {

        return sortVector('S', v, index, len);
    }

    /**
     * Sorts rows on several columns through a TempFile. field0 stores the row position, and field1
     * to fieldN store the values at index[0] to index[N-1], all with width len. One compound key
     * is made of field1 to fieldN in the order of index. Mode 'S' stores the text as it is. Any
     * other mode replaces a blank value with "0" and then applies ZString.setdigit(value, 2) and
     * M.setlen(..., len - 1).
     */
    public static Vector sortVector(char c, Vector v, int[] index, int len) {
        if (v.size() == 0) {
            return new Vector();
        }
        // One field more than there are key columns, because field0 is kept for the row position.
        String[] head = new String[index.length + 1];
        int[] length = new int[index.length + 1];

        for (int kk = 0; kk < head.length; kk++) {
            head[kk] = "field" + String.valueOf(kk);
            length[kk] = len;
        }

        TempFile t = new TempFile(head, length);
        t.setNoOfKey(1);

        // For example, index {3,1} gives the key {field1, field2}, where field1 holds column 3 and
        // field2 holds column 1.
        String[] key = new String[index.length];
        for (int i = 0; i < key.length; i++) {
            key[i] = "field" + String.valueOf(i + 1);
        }

        t.setKey(0, key);

        for (int i = 0; i < v.size(); i++) {

            String[] tmp;
            String strtmp;

            tmp = (String[]) v.get(i);

            t.newRecord();

            for (int j = 0; j < index.length; j++) {
                strtmp = tmp[index[j]];
                if (strtmp.length() > len) {
                    strtmp = strtmp.substring(0, len);
                }

                // The row position is written only once per record, when the first key column is
                // handled.
                if (j == 0) {
                    t.set("field" + String.valueOf(j), M.setlen(String.valueOf(i), len));
                    // An empty value is turned into "0" before ZString.setdigit sees it, so blank
                    // cells still give a formatted value in the non-'S' modes.
                    t.set("field" + String.valueOf(j + 1), c == 'S' ? strtmp : M.setlen(ZString.setdigit(strtmp.equals("") ? "0" : strtmp, 2), len - 1));
                } else {
                    t.set("field" + String.valueOf(j + 1), (c == 'S') ? strtmp : M.setlen(ZString.setdigit(strtmp.equals("") ? "0" : strtmp, 2), len - 1));
                }
            }
            t.add();
        }

        Vector vs = new Vector();
        boolean XB = t.first();
        while (XB) {
            vs.add((String[]) v.get(Integer.parseInt(t.get("field0"))));
            XB = t.next();
        }

        return vs;
    }

    /**
     * Sorts by col, reversing the whole result when type1 is 1. It then walks the rows in runs
     * that share the same col value, sorts each run by col2 (reversing it when type2 is 1), and
     * writes it back over the same positions. For example, col values {A,A,B} form the run of rows
     * 0–1 and the run of row 2.
     */
    public static Vector sortVector(Vector tmp, int col, int type1, int col2, int type2) {
        Vector v = sortVector(tmp, col);
        if (type1 == 1) {
            v = convertVector(v);
        }

        // groupv starts empty and rn starts at 0, so a first row whose col is blank simply joins a
        // run that starts at row 0.
        String beforeFiled = "";
        int rn = 0;
        Vector groupv = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] val = (String[]) v.get(i);
            String curFiled = val[col];
            // Runs are only found correctly because the earlier sort put equal col values next to
            // each other.
            if (curFiled.equals(beforeFiled)) {
                groupv.add(val);
            } else {
                if (groupv.size() > 0) {
                    Vector tmpgrp = sortVector(groupv, col2);
                    // Prints each sorted run to standard output.
                    show(tmpgrp);

                    if (type2 == 1) {
                        tmpgrp = convertVector(tmpgrp);
                    }
                    // The run was taken from rows rn onward and has the same size, so
                    // replaceVector overwrites exactly those rows in v.
                    replaceVector(v, tmpgrp, rn);
                }
                beforeFiled = curFiled;
                rn = i;
                groupv = new Vector();
                groupv.add(val);
            }
        }
        // Writes back the last run, which the loop leaves open. For empty input, sortVector
        // returns an empty vector and replaceVector with zero rows does nothing.
        Vector tmpgrp = sortVector(groupv, col2);
        show(tmpgrp);
        if (type2 == 1) {
            tmpgrp = convertVector(tmpgrp);
        }
        replaceVector(v, tmpgrp, rn);
        return v;
    }

    /**
     * Same run-based second-level sort as the version above, but the first sort and the run
     * boundaries use two columns, col and col1. A new run starts whenever either of them changes.
     */
    public static Vector sortVector(Vector tmp, int col, int col1, int type1, int col2, int type2) {
        int index[] = {col, col1};
        Vector v = sortVector(tmp, index);
        if (type1 == 1) {
            v = convertVector(v);
        }

        String[] beforeFiled = ZArray.clearArray(index.length);
        int rn = 0;
        Vector groupv = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] val = (String[]) v.get(i);
            // The row stays in the current run only when both columns match the previous run's
            // values.
            if (val[col].equals(beforeFiled[0]) && val[col1].equals(beforeFiled[1])) {
                groupv.add(val);
            } else {
                if (groupv.size() > 0) {
                    Vector tmpgrp = sortVector(groupv, col2);
                    show(tmpgrp);
                    if (type2 == 1) {
                        tmpgrp = convertVector(tmpgrp);
                    }
                    replaceVector(v, tmpgrp, rn);
                }
                beforeFiled[0] = val[col];
                beforeFiled[1] = val[col1];
                rn = i;
                groupv = new Vector();
                groupv.add(val);
            }
        }
        Vector tmpgrp = sortVector(groupv, col2);
        show(tmpgrp);
        if (type2 == 1) {
            tmpgrp = convertVector(tmpgrp);
        }
        replaceVector(v, tmpgrp, rn);
        return v;
    }

    /**
     * Reorders rows to follow the order of the values in key. For each key value, every row whose
     * column pos equals it is added, in original order. For example, key {B,A} with column values
     * {A,B,A} gives rows 1, 0, 2. If the count differs from v, because a row's value is not in key
     * or a key value is repeated, it prints a message and returns v unchanged.
     */
    public static Vector sortVector(Vector v, int pos, String[] key) {

        Vector vc = new Vector();
        for (int i = 0; i < key.length; i++) {
            for (int j = 0; j < v.size(); j++) {
                String[] vt = (String[]) v.get(j);
                if ((vt[pos]).equals(key[i])) {
                    vc.add(vt);
                }
            }
        }
        if (v.size() != vc.size()) {
            System.out.println("SIZE NOT MATH");
            return v;
        }

        return vc;
    }

    /**
     * The key vector is first made into a String[] by ZArray.newArray using the single argument.
     */
    public static Vector sortVector(Vector v, int pos, Vector key, int single) {
        return sortVector(v, pos, ZArray.newArray(key, single));
    }

    /**
     * Each row is replaced in place by what ZArray.setLength returns for it, and v itself is
     * returned.
     */
    public static Vector setLength(Vector v, int len) {
        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            v.set(i, ZArray.setLength(vt, len));
        }
        return v;
    }

    /**
     * Changes v in place, replacing each row with ZArray.setDataLength(row, pos, len).
     */
    public static Vector setDataLength(Vector v, int pos, int len) {
        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            v.set(i, ZArray.setDataLength(vt, pos, len));
        }
        return v;
    }

    /**
     * Changes v in place, replacing each row with ZArray.setDataLengthFont(row, pos, len).
     */
    public static Vector setDataLengthFont(Vector v, int pos, int len) {
        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            v.set(i, ZArray.setDataLengthFont(vt, pos, len));
        }
        return v;
    }

    /**
     * Trims each String and keeps only the non-empty results. For example, {" a ", "  ", "b"}
     * gives {"a","b"}.
     */
    public static Vector newVector(String[] str) {
        Vector v = new Vector();
        for (int i = 0; i < str.length; i++) {
            if (!str[i].trim().equals("")) {
                v.add(str[i].trim());
            }
        }
        return v;

    }

    /**
     * String.split takes a regular expression, and "|" alone there is an empty alternation. So
     * that separator is rewritten with ZString.replaceString and ":" is used for the split
     * instead. split also drops trailing empty strings, so "a,b,," with "," gives {a,b}.
     */
    public static Vector newVector(String input, String char1) {
        Vector v = new Vector();
        String str[];
        if (char1.equals("|")) {
            input = ZString.replaceString(input, "|", ":");
            char1 = ":";
        }
        str = input.split(char1);
        for (int i = 0; i < str.length; i++) {

            v.add(str[i]);
        }

        return v;

    }

    /**
     * Builds a new vector holding ZArray.subArray(row, len) for each row.
     */
    public static Vector subVectorArray(Vector tmp, int len) {

        Vector v = new Vector();
        for (int i = 0; i < tmp.size(); i++) {
            String[] vtmp = (String[]) tmp.get(i);
            v.add(ZArray.subArray(vtmp, len));

        }

        return v;
    }

    /**
     * Makes a new Vector that holds the same String[] objects, so changing a cell through either
     * vector shows in both. cloneVector copies the rows instead.
     */
    public static Vector newVector(Vector tmp) {
        Vector v = new Vector();
        for (int i = 0; i < tmp.size(); i++) {
            String[] vteml = (String[]) tmp.get(i);
            v.add(vteml);
        }
        return v;
    }

    /**
     * Collects column pos from each row. Rows too short to have that column are skipped, so the
     * result can be shorter than v.
     */
    public static Vector newVector(Vector v, int pos) {
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            if (vt.length > pos) {
                n.add(vt[pos]);
            }
        }
        return n;
    }

    /**
     * Collects the distinct values of column pos in first-seen order, skipping short rows. For
     * example, {a},{b},{a} at pos 0 gives {a,b}. Seen values are looked up in a comma-delimited
     * string as ",value,".
     */
    public static Vector newVectorUnique(Vector v, int pos) {
        Vector n = new Vector();
        String word = ",";
        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            if (vt.length > pos) {
                if (word.indexOf("," + vt[pos] + ",") < 0) {
                    n.add(vt[pos]);
                    word = word + vt[pos] + ",";
                }
            }
        }
        return n;
    }

    /**
     * Same as newVector(v, pos) but also leaves out empty values.
     */
    public static Vector newVectorNotBlank(Vector v, int pos) {
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            if (vt.length > pos) {
                if (!vt[pos].equals("")) {
                    n.add(vt[pos]);
                }
            }
        }
        return n;
    }
/**
 * Collects column pos only from rows with fewer than len elements.
 */
public static Vector newVectorLessLength(Vector v, int pos,int len) {
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            if (vt.length < len) {
                n.add(vt[pos]);
    }
        }
        return n;
    }
    /**
     * inx is a comma-separated list of column numbers such as "2,0". Integer.parseInt throws
     * NumberFormatException for any part that is not a plain integer, including one with spaces
     * around it.
     */
    public static Vector newVector(Vector v, String inx) {
        String[] s_inx = inx.split(",");
        int is_inx = s_inx.length;
        int[] index = new int[is_inx];
        for (int ii = 0; ii < is_inx; ii++) {
            index[ii] = Integer.parseInt(s_inx[ii]);
        }

        return newVector(v, index);
    }

    /**
     * Projects each row onto the index columns in a new array. A column past the end of a row
     * gives "" instead of throwing, so row {a} with index {0,3} gives {a,""}.
     */
    public static Vector newVector(Vector v, int[] index) {
        Vector n = new Vector();

        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            String[] tmp = new String[index.length];
            for (int j = 0; j < index.length; j++) {
                if (index[j] > vt.length - 1) {
                    tmp[j] = "";
                } else {
                    tmp[j] = vt[index[j]];
                }

            }
            // Selected values are copied into a new array. Row {a,b,c} with
            // index {2,0} gives {c,a}.
            n.add(tmp);
        }

        return n;
    }

    /**
     * Mode 'A' projects String[] rows. Any other mode treats each element as a String and builds
     * its array with ZArray.newArray(value, index).
     */
    public static Vector newVector(char t, Vector v, int[] index) {
        if (t == 'A') {
            return newVector(v, index);
        } else {
            Vector n = new Vector();
            for (int i = 0; i < v.size(); i++) {
                String tmp = (String) v.get(i);
                n.add(ZArray.newArray(tmp, index));
            }
            return n;
        }
    }

    /**
     * Makes a new vector with ZArray.newArray(row, pos, pre) for each row.
     */
    public static Vector newVector(Vector v, int pos, String[] pre) {
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            n.add(ZArray.newArray(vt, pos, pre));
        }
        return n;
    }

    /**
     * Turns each String into an array with ZArray.newArray(value, sp).
     */
    public static Vector newVectorSplit(Vector v, String sp) {
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String vt = (String) v.get(i);
            n.add(ZArray.newArray(vt, sp));
        }
        return n;
    }

    /**
     * Same as newVectorSplit with the separator fixed to ",".
     */
    public static Vector splitVector(Vector v) {
        Vector tt = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String tmp = (String) v.get(i);
            tt.add(ZArray.newArray(tmp, ","));
        }
        return tt;
    }

    /**
     * Unlike newVector(Vector), each row is passed through ZArray.cloneArray, so the result does
     * not share the original row arrays.
     */
    public static Vector cloneVector(Vector v) {
        Vector n = new Vector();
        int len_arr = v.size();
        for (int i = 0; i < len_arr; i++) {
            String[] vt = (String[]) v.get(i);
            n.add(ZArray.cloneArray(vt));
        }
        return n;
    }

    /**
     * For each row, looks up row[pos_1] in column index of upd and writes that match's column
     * field into row[pos_2], or "" when there is no match. The rows are changed in place, so v's
     * arrays change too. For example, row {E1,?} with upd {{E1,Name}}, pos_1 0, pos_2 1, index 0
     * and field 1 becomes {E1,Name}.
     */
    public static Vector replaceVectorIndex(Vector v, Vector upd, int pos_1, int pos_2, int index, int field) {
        Vector n = new Vector();

        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            String str = getDataEquals(upd, vt[pos_1], index, field);
            if (str == null) {
                str = "";
            }
            vt[pos_2] = str;
            n.add(vt);
        }
        return n;
    }

    /**
     * Same update as above, but the lookup table is a String[][] searched by ZArray.getDataEquals.
     */
    public static Vector replaceVectorIndex(Vector v, String[][] upd, int pos_1, int pos_2, int index, int field) {
        Vector n = new Vector();

        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            String str = ZArray.getDataEquals(upd, vt[pos_1], index, field);
            if (str == null) {
                str = "";
            }
            vt[pos_2] = str;
            n.add(vt);
        }
        return n;
    }
    // แทนที่ข้อมูลตำแหน่ง pos ด้วยข้อมูลทั้งหมดใน upd
 public static Vector replaceVectorIndex(Vector v, Vector upd, int pos) {
        // The upd rows are inserted from the last to the first, all at pos, so they end up in upd
        // order. For example, v = {a,b,c}, pos 1 and upd {x,y} give {a,x,y,c}.
        v.removeElementAt(pos);
        for (int k = upd.size() - 1; k >= 0; k--) {
            v.insertElementAt((String[]) upd.get(k), pos);
        }
        return v;
    }

//----------------------------------------------
    // เอาค่า vector update ไป อัพเดต vector เดิม 
    //-----@param v ค่า vector ที่ต้องการอัพเดต
    //----- @param upd vector ค่าที่อัพเดต
    // @return Vector ค่า vector ใหม่
    public static Vector replaceVector(Vector v, Vector upd, int pos) {
        // Overwrites upd.size() rows of v starting at pos, in place. If v is too short for that
        // span it returns v unchanged. For example, size 5, pos 3 and 3 rows need 6, so nothing
        // happens.
        int st = v.size();
        int ed = upd.size();
        if (st < pos + ed) {
            return v;
        }
       System.out.println("V>SIZE:" + v.size());
        System.out.println("N>SIZE:" + upd.size());
        System.out.println("ROW :" + pos);

        // Removes from the highest index down so the lower positions in the span do not shift
        // while rows are removed.
        for (int v_pos = pos + ed - 1; v_pos >= pos; v_pos--) {
            v.removeElementAt(v_pos);
        }
        // The inserts go in forward order at pos + k, which puts the new rows back into the same
        // span.
        for (int k = 0; k < ed; k++) {
            v.insertElementAt((String[]) upd.get(k), pos + k);
        }

        return v;

    }

    // เอา vec แปลงกลับกัน
    public static Vector convertVector(Vector tmp) {
        // The new vector holds the same row arrays in reverse order, and each element must be a
        // String[].
        Vector c = new Vector();

        for (int i = tmp.size() - 1; i >= 0; i--) {
            String[] val = (String[]) tmp.get(i);
            c.add(val);
        }
        return c;
    }

    // เอา Vector แปลงเป็น String
    public static String getStringFromVector(Vector v) {
        // Every value is followed by a comma, the last one included. {a,b} gives "a,b," and an
        // empty vector gives "".
        String str = "";
        for (int i = 0; i < v.size(); i++) {
            String tmp = (String) v.get(i);
            str = str + tmp + ",";
        }
        return str;
    }

    /**
     * Joins column index of each row in the same trailing-comma format.
     */
    public static String getStringFromVector(Vector v, int index) {
        String str = "";
        for (int i = 0; i < v.size(); i++) {
            String[] tmp = (String[]) v.get(i);
            str = str + tmp[index] + ",";
        }
        return str;
    }

    /**
     * Each entry is written as position:value, with M.setlen given col for the position and width
     * for the value, and a comma after each entry.
     */
    public static String getStringIndex(Vector tmp, int col, int width) {
        String str = "";
        for (int i = 0; i < tmp.size(); i++) {
            str = str + M.setlen(String.valueOf(i), col) + ":" + M.setlen((String) tmp.get(i), width) + ",";
        }
        return str;
    }

    /**
     * Values come out in first-occurrence order, each followed by a comma.
     */
    public static String getDistinctStringFromVector(Vector v) {
        String str = "";
        Vector vs = getVectorStringUnique(v);
        for (int i = 0; i < vs.size(); i++) {
            String tmp = (String) vs.get(i);
            str = str + tmp + ",";
        }
        return str;
    }

    /**
     * Joins the distinct values of one column, each followed by a comma.
     */
    public static String getDistinctStringFromVector(Vector v, int index) {
        String str = "";
        Vector vs = getVectorStringUnique(v, index);
        for (int i = 0; i < vs.size(); i++) {
            String tmp = (String) vs.get(i);
            str = str + tmp + ",";
        }
        return str;
    }

    // เอา Vector อ้อนค่าออกมาเป็น Array ของ String ใช้กรณีที่อ้อนแค่ 1 ค่า
    public static Vector getVectorString(Vector v, int index_column) {
        // Null rows are skipped instead of adding a value for them.
        Vector n = new Vector();

        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            if (vt != null) {
                n.add(vt[index_column]);
            }
        }
        return n;
    }

    // เอา Vector อ้อนค่าออกมาเป็น Array ของ String
    public static Vector getVectorString(Vector v, int[] index_column) {

        // Unlike the single-column version there is no null check here, so a null row throws
        // NullPointerException.
        Vector n = new Vector();

        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            String tmp[] = new String[index_column.length];
            for (int j = 0; j < index_column.length; j++) {
                tmp[j] = vt[index_column[j]];
            }
            n.add(tmp);
        }
        return n;
    }

    // เอา Vector ของ String ออกมาเป็น Vector ของ String ที่ไม่ซ้ำกัน
    public static Vector getVectorStringUnique(Vector v) {

        // Removes duplicates with a linear search of the output, which keeps the first occurrence
        // of each value in its original order.
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String vt = (String) v.get(i);
            boolean add = true;
            for (int j = 0; j < n.size(); j++) {
                String nt = (String) n.get(j);
                if (nt.equals(vt)) {
                    add = false;
                    break;
                }
            }
            if (add) {
                n.add(vt);
            }
        }
        return n;
    }

    /**
     * Pulls column index_column out of every row and then removes duplicates.
     */
    public static Vector getVectorStringUnique(Vector v, int index_column) {
        Vector tmp = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            tmp.add(vt[index_column]);
        }
        return getVectorStringUnique(tmp);
    }

    // เอา Vector อ้อนค่าออกมาเป็น Vector ของ Array of String โดย Column ที่ระบุ ไม่ ซ้ำกัน 
    //@param v Vector ใช้รองข้อมูล
    //@param index_column Column ที่ใช้ตรวจค่าซ้ำ
    public static Vector getVectorArrayUnique(Vector v, int[] index_column) {

        // When the first row is exactly as wide as the index list, the rows are used whole and
        // index_column is never applied. Otherwise they are first projected onto those columns.
        // Each key row is merged into one String with ZArray.mergeArray(2, ...), duplicates are
        // removed, and the Strings are split back. After a projection, each unique key is swapped
        // for the first full row of v that matches it.
        if (v.size() == 0) {
            return new Vector();
        }

        int len = index_column.length;
        String[] head = (String[]) v.get(0);
        Vector n = new Vector();
        Vector tmp = v;
        if (head.length != len) {
            tmp = newVector(v, index_column);
        }
        Vector vs = getVectorStringUnique(getVectorArrayMerge(2, tmp));
        vs = getVectorArraySplit(2, vs);
        if (head.length != len) {
            vs = getDataEquals(v, index_column, vs);
        }

        return vs;
    }

    /**
     * Keeps one row per distinct value of the column: the first row having that value, in
     * first-seen order. For example, column values {a,b,a} return rows 0 and 1.
     */
    public static Vector getVectorArrayUnique(Vector v, int index_column) {

        Vector n = new Vector();
        Vector v_single = getVectorStringUnique(newVector(v, index_column));
        n = getDataEquals(v, index_column, v_single);
        return n;
    }

    /**
     * Turns each row into one String with ZArray.mergeArray(single, row), so the rows can be
     * compared as plain Strings.
     */
    public static Vector getVectorArrayMerge(int single, Vector tmp) {

        Vector v = new Vector();
        for (int i = 0; i < tmp.size(); i++) {
            String[] strtmp = (String[]) tmp.get(i);

            v.add(ZArray.mergeArray(single, strtmp));

        }

        return v;
    }

    /**
     * Turns each merged String back into an array with ZArray.splitString(single, value).
     */
    public static Vector getVectorArraySplit(int single, Vector v) {

        Vector vn = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String strv = (String) v.get(i);

            vn.add(ZArray.splitString(single, strv));

        }
        return vn;
    }

    /**
     * Returns one entry for each row of tmp, in tmp's order. Each entry is the first v_lkup row
     * whose column index equals the row's f_index value, or the one-element array {""} when there
     * is none.
     */
    public static Vector getVectorRelation(Vector tmp, Vector v_lkup, int f_index, int index) {

        Vector vn = new Vector();

        for (int i = 0; i < tmp.size(); i++) {
            String part = ((String[]) tmp.get(i))[f_index];
            String[] strv = getDataEquals(v_lkup, part, index);

            if (strv == null) {
                vn.add(new String[]{""});
            } else {
                vn.add(strv);

            }
        }

        return vn;
    }
    //==========================================================================

    /** เอาค่าในตำแหน่ง   ที่ต้องการ ของ vector  ไป เป็น array of string
     * @param v Vector ใช้รองข้อมูล
     * @param index ตำแหน่งในการ ดึง
     * @return String[] ตำแหน่งค่าที่ใส่ใน arrey of string
     */
    public static String[] getDataIndex(Vector v, int index) {
        // For an empty vector, v.size() - 1 is -1, so every index of 0 or more returns null.
        if (index < 0) {
            return null;
        }
        if (index > v.size() - 1) {
            return null;
        }
        return ((String[]) v.get(index));
    }

    /** เอาค่า ใน vector ตัวแรกทีเจอเหมือนค่าที่ค้น
     * @param v Vector ใช้รองข้อมูล
     * @param str ค่าที่ค้น
     * @param col Column ที่ค้น
     * @return String[] ค่าที่เจอ
     */
    public static String[] getDataCompare(Vector v, String str, int col) {
        // A match means M.cmps returns 0, not String.equals.
        String[] val;
        for (int i = 0; i < v.size(); i++) {
            val = (String[]) v.get(i);
            if (M.cmps(val[col], str) == 0) {
                return val;
            }
        }
        return null;
    } // End getDataCompare(Vector v, String str, int col)

    /**
     * Like getDataCompare, but collects every row for which M.cmps returns 0 instead of stopping
     * at the first.
     */
    public static Vector getVectorCompare(Vector v, String str, int col) {
        String[] val;
        Vector nv = new Vector();
        for (int i = 0; i < v.size(); i++) {
            val = (String[]) v.get(i);
            if (M.cmps(val[col], str) == 0) {
                nv.add(val);
            }
        }
        return nv;
    } // END getVectorCompare

    /** เอา ข้อมูล ที่ตรงกันของ vector ส่อง vactor
     * @param v Vector ใช้รองข้อมูล
     * @param n Vector ใช้รองข้อมูล
     * @return Vector vector ข้อมูล ที่ตรงกัน
     */
    public static Vector getDataEquals(Vector v, Vector n) {

        // Keeps each String of v that also appears in n, in v's order and with v's repeats. The
        // break stops repeats in n from adding it twice. For example, v {a,b,a} and n {a,a} give
        // {a,a}.
        Vector t = new Vector();

        for (int i = 0; i < v.size(); i++) {
            String vt = (String) v.get(i);
            for (int j = 0; j < n.size(); j++) {
                String nt = (String) n.get(j);

                if ((vt).equals(nt)) {
                    t.add(vt);
                    break;
                }
            }
        }
        return t;
    } // END getDataEquals

    /** แทนค่า String แต่ละตัวใน msg ด้วยข้อมูลแถวแรกใน v ที่ column pos ตรงกัน
     * @param v Vector ใช้รองข้อมูล
     * @param pos ตำแหน่งที่ต้องการ
     * @param msg Vector ของ String ที่ค้น
     * @return Vector msg หลังแทนค่า
     */
    public static Vector getDataEquals(Vector v, int pos, Vector msg) {
        // Changes msg in place. Strings that match no row stay as Strings, so the result can mix
        // String and String[] elements.
        String comp;
        for (int i = 0; i < msg.size(); i++) {
            comp = (String) msg.get(i);
            String[] test = getDataEquals(v, comp, pos);
            if (test != null) {
                msg.set(i, test);
            }
        }
        return msg;
    } // END getDataEquals

    /**
     * Each element of msg is a key array. Only the first one's width is compared with pos, and a
     * mismatch returns a new empty vector. msg must not be empty. Keys that are found are replaced
     * in place by the full row.
     */
    public static Vector getDataEquals(Vector v, int[] pos, Vector msg) {
        int sz = ((String[]) msg.get(0)).length;
        if (pos.length != sz) {
            return new Vector();
        }
        for (int i = 0; i < msg.size(); i++) {
            String[] vt = (String[]) msg.get(i);
            String[] test = getDataEquals(v, vt, pos);
            if (test != null) {
                msg.set(i, test);
            }
        }
        return msg;
    } // END getDataEquals

    /** เอาค่าที่เจอ
     * @param v Vector ใช้รองข้อมูล
     * @param index_c_n Column ของ v
     * @param n Vector ใช้รองข้อมูล
     * @param index_c_v Column ของ n
     * @return Vector vector vactor ที่เจอจาก v ส่ง n
     */
    public static Vector getDataEquals(Vector v, int index_c_n, Vector n, int index_c_v) {

        // Returns the rows of v whose column index_c_n value is found in column index_c_v of some
        // row of n.
        Vector t = new Vector();

        for (int i = 0; i < v.size(); i++) {
            String[] vt = (String[]) v.get(i);
            if (getDataEquals(n, vt[index_c_n], index_c_v) != null) {
                t.add(vt);
            }
        }
        return t;
    } // END getDataEquals



    /** เอ่าข้อมูลที่เจอจาก v   ด้วย column   ของ  column -column
     * @param v Vector ใช้รองข้อมูล
     * @param str ที่ค้น
     * @param col ที่ค้น
     * @return String[] vector Array String [xx0,xx1]
     */
    public static String[] getDataEquals(Vector v, String str, int col) {
        // Null rows are skipped, and the first row whose column col equals str is returned.
        for (int i = 0; i < v.size(); i++) {
            String[] t = (String[]) v.get(i);
            if (t != null) {
                if (t[col].equals(str)) {
                    return t;
                }
            }
        } // END for(int i=0;i<v.size();i++)
        return null;
    } // END getDataEquals

    /** เอ่าข้อมูลที่เจอจาก v
     * @param v Vector ใช้รองข้อมูล
     * @param str ที่ค้น
     * @param col ที่ค้น
     * @param str2 ที่ค้น
     * @param col2 ที่ค้น
     * @return String[] vector Array String [xx0,xx1]
     */
    public static String[] getDataEquals(Vector v, String str, int col, String str2, int col2) {
        // Both columns must match. Unlike the single-column version, null rows are not skipped.
        for (int i = 0; i < v.size(); i++) {
            String[] t = (String[]) v.get(i);
            if (t[col].equals(str) && t[col2].equals(str2)) {
                return t;
            }
        }
        return null;
    } // END getDataEquals

    /**
     * Returns the first row where row[col[j]] equals str[j] for every j, or null. For example, str
     * {"a","b"} with col {2,0} needs row[2] to be "a" and row[0] to be "b".
     */
    public static String[] getDataEquals(Vector v, String[] str, int[] col) {
        int sz = str.length;
        if (sz != col.length) {
            return null;
        }
        for (int i = 0; i < v.size(); i++) {
            String[] t = (String[]) v.get(i);
            boolean eq = true;
            for (int j = 0; j < str.length; j++) {
                if (!t[col[j]].equals(str[j])) {
                    eq = false;
                    break;
                }
            }
            if (eq) {
                return t;
            }
        }
        return null;
    } // END getDataEquals

    /** เอ่าข้อมูลที่เจอจาก v
     * @param v Vector ใช้รองข้อมูล
     * @param str ที่ค้น
     * @param col ที่ค้น
     * @param len ความยาว ที่ ค้น
     * @return String[] vector Array String [xx0,xx1] or nul
     */
    public static String[] getDataEqualsByLength(Vector v, String str, int col, int len) {
        // Compares only the first len characters of the column. A cell shorter than len throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < v.size(); i++) {
            String[] t = (String[]) v.get(i);
            if (t != null) {
                if (t[col].substring(0, len).equals(str)) {
                    return t;
                }
            }
        }
        return null;
    } // END getDataEqualsByLength

    /** เอ่าข้อมูลที่เจอจาก v
     * @param v Vector ใช้รองข้อมูล
     * @param str ที่ค้น
     * @param col ที่ค้น
     * @param get ค่า ที่ต้องการ
     * @return String ค่าที่เจอ หรือ ""
     */
    public static String getDataEquals(Vector v, String[] str, int[] col, int get) {
        // Returns "" when nothing matches, while the four-argument version below returns null.
        String[] t = getDataEquals(v, str, col);
        if (t == null) {
            return "";
        } else {
            return t[get];
        }
    } // END getDataEquals

    /** เอ่าข้อมูลที่เจอจาก v
     * @param v Vector ใช้รองข้อมูล
     * @param str ที่ค้น
     * @param col ที่ค้น
     * @param get ) ค้า ที่ต้องการ
     * @return String ค่าที่เจอ หรือ null
     */
    public static String getDataEquals(Vector v, String str, int col, int get) {
        for (int i = 0; i < v.size(); i++) {
            String[] t = (String[]) v.get(i);
            if (t[col].equals(str)) {
                return t[get];
            }
        }
        return null;
    } // END getDataEquals

    /** เอ่าข้อมูลที่เจอจาก v
     * @param v Vector ใช้รองข้อมูล
     * @param str ที่ค้น
     * @return String ค่าที่เจอ หรือ ""
     */
    public static String getDataEquals(Vector v, String str) {
        // Because the match is found with equals, the result is always equal to str or is "".
        for (int i = 0; i < v.size(); i++) {
            String t = (String) v.get(i);
            if (t.equals(str)) {
                return t;
            }
        }
        return "";
    } // END getDataEquals

    /**
     * Returns the rows of v whose column col1 value has no equal in column col2 of v2. It is the
     * opposite of the four-argument getDataEquals.
     */
    public static Vector getDataNotEquals(Vector v, int col1, Vector v2, int col2) {

        Vector vlast = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] val1 = (String[]) v.get(i);
            String[] tp = getDataEquals(v2, val1[col1], col2);

            if (tp == null) {
                vlast.add(val1);
            }
        }
        return vlast;

    }

    /**
     * Prints each row as it is tested, then returns the first row where M.cmps(row[col1], str) is
     * 0 or less and M.cmps(row[col2], str) is greater than 0.
     */
    public static String[] getDataBetween(Vector v, String str, int col1, int col2) {
        for (int i = 0; i < v.size(); i++) {
            String[] t = (String[]) v.get(i);

            System.out.println(t[col1] + " <= " + str + " && " + t[col2] + " > " + str);

            if (M.cmps(t[col1], str) <= 0 && M.cmps(t[col2], str) > 0) {

                return t;
            }
        }
        return null;
    } // END getDataBetween

    /**
     * Returns column col of the row found, or "" when there is none.
     */
    public static String getDataBetween(Vector v, String str, int col1, int col2, int col) {

        String[] str_tmp = getDataBetween(v, str, col1, col2);

        if (str_tmp == null) {
            return "";
        } else {
            return str_tmp[col];
        }
    } // END getDataBetween

    /**
     * Matches when the column contains str anywhere. An empty str matches the first row, because
     * indexOf("") is 0.
     */
    public static String[] getDataIndexOf(Vector v, String str, int col) {
        for (int i = 0; i < v.size(); i++) {
            String[] t = (String[]) v.get(i);
            if (t[col].indexOf(str) >= 0) {
                return t;
            }
        }
        return null;
    } // END getDataIndexOf

    /**
     * Every listed column must contain its string. Arrays of different lengths give null.
     */
    public static String[] getDataIndexOf(Vector v, String[] str, int[] col) {
        if (str.length != col.length) {
            return null;
        }
        for (int i = 0; i < v.size(); i++) {
            String[] t = (String[]) v.get(i);
            boolean test = true;
            for (int j = 0; j < str.length; j++) {
                if (t[col[j]].indexOf(str[j]) < 0) {
                    test = false;
                    break;
                }

            }
            if (test) {
                return t;
            }
        }
        return null;
    } // END getDataIndexOf

    /**
     * Return String[] at index, or null if index is out of range
     *
     * @param index ต่ำแหน่งที่ต้องการ
     */
    public static String[] getStringArray(Vector v, int index) {
        if (index < 0) {
            return null;
        }
        if (v.size() <= 0) {
            return null;
        }
        if (v.size() <= index) {
            return null;
        }
        return (String[]) v.get(index);
    }

    /**
     * Return String at column pos of the String[] at index
     *
     * @param index ต่ำแหน่งที่ต้องการ
     */
    public static String getStringArray(Vector v, int index, int pos) {
        // Only a negative index or pos, or an empty vector, gives "". An index past the end of v
        // or a pos past the row width still throws.
        if (index < 0) {
            return "";
        }
        if (pos < 0) {
            return "";
        }
        if (v.size() == 0) {
            return "";
        }
        return ((String[]) v.get(index))[pos];
    }

    // สร้าง Vector ของ Array ของ String โดยการ Merge ผุ้เลือก กับ ข้อมูลที่เลือกไป
    public static Vector getVectorMerge(Vector v, Vector v1, Vector v2, int record) {
        // For each key String in v, takes the first row of v1, or failing that of v2, whose column
        // record equals it. If neither has one, it uses ZArray.clearArray(len1). Then it puts the
        // key in front with ZArray.addStringToArray. len1 and len2 come from the first row of each
        // vector, or from the first non-empty row if that one is empty. If both vectors have rows
        // and their widths differ, v is returned unchanged.
        System.out.println("START getVectorMerge : ");
        int len1 = 0;
        int len2 = 0;
        len1 = v1.size() == 0 ? 0 : ((String[]) v1.get(0)).length;
        for (int i = 0; len1 == 0 && i < v1.size(); i++) {
            len1 = ((String[]) v1.get(i)).length;
        }
        System.out.println("getVectorMerge : " + len1);
        len2 = v2.size() == 0 ? 0 : ((String[]) v2.get(0)).length;
        for (int i = 0; len2 == 0 && i < v2.size(); i++) {
            len2 = ((String[]) v2.get(i)).length;
        }

        System.out.println("getVectorMerge : " + len1 + "|" + len2);
        if (len1 != len2 && v1.size() != 0 && v2.size() != 0) {
            return v;
        }

        Vector n = new Vector();
        String[] t;
        for (int i = 0; i < v.size(); i++) {
            String str = (String) v.get(i);
            t = getDataEquals(v1, str, record);
            if (t == null) {
                t = getDataEquals(v2, str, record);

            }
            if (t == null) {
                t = ZArray.clearArray(len1);
            }
            n.add(ZArray.addStringToArray(str, t));

        }

        return n;
    }

    //-------------------------------------------------
    //เอาข้อมูลจาก  v  ยกเว้น v2
    //----
    public static Vector getVectorIFNoResult(Vector v, Vector v2) {
        // v2 is joined with ZString.getStringFromVector and wrapped in commas, so each value of v
        // is kept only when ",value," does not occur in that text. For example, v {a,b,c} and v2
        // {b} give {a,c}, provided the join puts commas between the values.
        String str = "," + ZString.getStringFromVector(v2) + ",";
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String vs = (String) v.get(i);
            if (str.indexOf("," + vs + ",") < 0) {
                n.add(vs);
            }
        }
        return n;
    }

    /**
     * Same test as above, but the excluded values are taken from column pos of v2's rows.
     */
    public static Vector getVectorIFNoResult(Vector v, Vector v2, int pos) {
        String str = "," + ZString.getStringFromVector(v2, pos) + ",";
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String vs = (String) v.get(i);
            if (str.indexOf("," + vs + ",") < 0) {
                n.add(vs);
            }
        }
        return n;
    }

    /**
     * Filters String[] rows by their column pos against column pos2 of v2, using the same comma
     * search.
     */
    public static Vector getVectorIFNoResult(Vector v, Vector v2, int pos, int pos2) {
        String str = "," + ZString.getStringFromVector(v2, pos2) + ",";
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vs = (String[]) v.get(i);
            if (str.indexOf("," + vs[pos] + ",") < 0) {
                n.add(vs);
            }
        }
        return n;
    }

    /**
     * Copies every row except null ones.
     */
    public static Vector getVectorIFNotNull(Vector v) {
        Vector n = new Vector();
        String[] tmp;
        for (int i = 0; i < v.size(); i++) {
            tmp = (String[]) v.get(i);
            if (tmp != null) {
                n.add(tmp);
            }
        }
        return n;

    }

    //---------------//เอาข้อมูลจาก v ไม่เป็นช่อง
    
    public static Vector getVectorIFNotBlank(Vector v, int pos) {
        // Keeps the rows that are not null and whose column pos is not empty.
        Vector n = new Vector();
        String[] tmp;
        for (int i = 0; i < v.size(); i++) {
            tmp = (String[]) v.get(i);
            if (!((tmp == null) || tmp[pos].equals(""))) {
                n.add(tmp);
            }
        }
        return n;
    }

    //------------------ //เอาข้อมูลจาก v ที่เป็นค่าว่าง
    public static Vector getVectorIFBlank(Vector v, int pos) {
        // The condition comes down to a non-null row whose column pos is empty, the opposite of
        // getVectorIFNotBlank.
        Vector n = new Vector();
        String[] tmp;
        for (int i = 0; i < v.size(); i++) {
            tmp = (String[]) v.get(i);
            if (!((tmp == null) || !tmp[pos].equals(""))) {
                n.add(tmp);
            }
        }
        return n;
    }

    //---------------------------------
    //เอาข้อมูลจาก  vector fix ความยาว
    // @param v Vector ใช้รองข้อมูล
    // @param pos ตำแหน่ง
    // @param len  Number Of Length ความยาวค่าที่ต้องการ
    public static Vector getVectorIFLength(Vector v, int pos, int len) {
        // Keeps non-null rows whose column pos has exactly len characters.
        Vector n = new Vector();
        String[] tmp;
        for (int i = 0; i < v.size(); i++) {
            tmp = (String[]) v.get(i);
            if (tmp != null && tmp[pos].length() == len) {
                n.add(tmp);
            }
        }
        return n;
    }

    /**ดึงค่า from vector ที่ตรงตาม  pos ที่ระบุ ถ้า = หรือ != index ที่เป็น -1 vector จะ pos ที่เหมือนกัน
     * @param v Vector ใช้รองข้อมูล
     * @param str ค่า
     * @param pos ตำแหน่งของ  v
     * @return Vector n vector ใหม่ ที่ care ไป
     */
    public static Vector getVectorEquals(Vector v, String str, int pos) {
        String[] str_l = {str};
        return getVectorEquals(v, str_l, pos);
    } // END getVectorEquals

    /**ดึงค่า from vector ที่ตรงตาม  pos ที่ระบุ ถ้า = หรือ != index ที่เป็น -1 vector จะ pos ที่เหมือนกัน
     * @param v Vector ใช้รองข้อมูล
     * @param str ค่า
     * @param pos ตำแหน่งของ  v
     * @return Vector n vector ใหม่ ที่ care ไป
     */
    public static Vector getVectorEquals(Vector v, String[] str, int pos) {
        // A negative pos returns v itself, with no filtering and no copy. A row is added once for
        // each entry of str it equals, so str {"a","a"} adds each matching row twice.
        if (pos < 0) {
            return v;
        }
        Vector n = new Vector();

        for (int i = 0; i < v.size(); i++) {
            String[] vstr = (String[]) v.get(i);
            for (int j = 0; j < str.length; j++) {
                if (vstr[pos].equals(str[j])) {
                    n.add(vstr);
                }
            }
        }
        return n;
    } // END getVectorEquals

    /**ดึงค่า from vector ที่ตรงตาม  index ที่ระบุ
     * @param v Vector ใช้รองข้อมูล
     * @param str ค่า
     * @param pos ตำแหน่งของ  v
     * @param str1 ค่า
     * @param pos1 ตำแหน่งของ  v
     * @return Vector n vector ใหม่ ที่ care ไป
     */
    public static Vector getVectorEquals(Vector v, String str, int pos, String str1, int pos1) {

        // Both columns must match. The result is a new vector holding the same row arrays.
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vstr = (String[]) v.get(i);

            if (vstr[pos].equals(str) && vstr[pos1].equals(str1)) {
                n.add(vstr);
            }
        }
        return n;

    } // END getVectorEquals

    /**ดึงค่า from vector ที่ตรงตาม  index ที่ระบุ
     * @param v Vector ใช้รองข้อมูล
     * @param str ค่า
     * @param pos ตำแหน่งของ  v
     * @return Vector n vector ใหม่ ที่ care ไป
     */
    public static Vector getVectorEquals(Vector v, Vector str, int pos) {

        // The break adds each row at most once even if str repeats a value, unlike the String[]
        // version.
        Vector n = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vstr = (String[]) v.get(i);
            for (int j = 0; j < str.size(); j++) {
                String str_s = (String) str.get(j);
                if (vstr[pos].equals(str_s)) {
                    n.add(vstr);
                    break;
                }
            }
        }
        return n;
    } // END getVectorEquals

    /**หาตำแหน่ง from  หา value  that the record that field   = v
     * @param v Vector ใช้รองข้อมูล
     * @param str ค่า
     * @param pos ตำแำน่ง
     * @return int -1 = not found,index ที่หาเจอ
     */
    public static int getIndexEquals(Vector v, String str, int pos) {
        // Returns the position of the first row whose column pos equals str, or -1.
        for (int i = 0; i < v.size(); i++) {
            String str_tmp[] = (String[]) v.get(i);
            if (str_tmp[pos].equals(str)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Searching starts just after min, so passing the last hit finds the next one, and min = -1
     * searches the whole vector.
     */
    public static int getIndexEqualsMore(Vector v, String str, int pos, int min) {
        for (int i = min + 1; i < v.size(); i++) {
            String str_tmp[] = (String[]) v.get(i);

            if (str_tmp[pos].equals(str)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first position where both columns match, or -1.
     */
    public static int getIndexEquals(Vector v, String str, int pos, String str1, int pos1) {
        for (int i = 0; i < v.size(); i++) {
            String str_tmp[] = (String[]) v.get(i);

            if (str_tmp[pos].equals(str) && str_tmp[pos1].equals(str1)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean getBooleanEquals(Vector v, String str, int pos, String str1, int pos1) {
        return getIndexEquals(v, str, pos, str1, pos1) >= 0;
    } // END getBooleanEquals

    /**
     * Arrays of different lengths return -1 without searching.
     */
    public static int getIndexEquals(Vector v, String[] str, int[] num) {
        if (str.length != num.length) {
            return -1;
        }
        for (int i = 0; i < v.size(); i++) {
            String[] vstr = (String[]) v.get(i);
            boolean test = true;
            for (int j = 0; j < str.length; j++) {
                if (!vstr[num[j]].equals(str[j])) {
                    test = false;
                    break;
                }
            }
            if (test) {
                return i;
            }

        }
        return -1;

    } // END getIndexEquals

    /**
     * Searches plain String elements and returns the first equal position, or -1.
     */
    public static int getIndexEquals(Vector v, String str) {

        for (int i = 0; i < v.size(); i++) {
            String tmp = (String) v.get(i);
            if (tmp.equals(str)) {
                return i;
            }
        }
        return -1;
    } // END getIndexEquals

    /**
     * Same test as getDataBetween, but returns the position instead of the row and prints nothing.
     */
    public static int getIndexBetween(Vector v, String str, int num, int num2) {

        for (int i = 0; i < v.size(); i++) {
            String str_tmp[] = (String[]) v.get(i);

            if (M.cmps(str_tmp[num], str) <= 0 && M.cmps(str_tmp[num2], str) > 0) {
                return i;
            }
        }
        return -1;

    } // END getIndexBetween

    /**
     * Returns one entry for each row of v. A row with a match in v_lkup, by its v_pos value
     * against column v_lkup_pos, is extended with ZArray.addArrayToArray. Rows that are too short
     * or have no match are kept as they are.
     */
    public static Vector mergeVectorArray(Vector v, Vector v_lkup, int v_pos, int v_lkup_pos) {

        Vector t = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vstr = (String[]) v.get(i);
            if (vstr.length > v_pos) {
                String[] vstr_tmp = getDataEquals(v_lkup, vstr[v_pos], v_lkup_pos);
                if (vstr_tmp != null) {
                    vstr = ZArray.addArrayToArray(vstr, vstr_tmp);
                }
            }
            t.add(vstr);

        } // END for(int i=0;i<v.size();i++)
        return t;

    } // END mergeVectorArray

    /**
     * Rows that are already len or more wide pass through unchanged, so a row that has reached len
     * is not extended again. Other rows are handled as in mergeVectorArray.
     */
    public static Vector mergeVectorArrayLess(Vector v, Vector v_lkup, int v_pos, int v_lkup_pos, int len) {

        Vector t = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vstr = (String[]) v.get(i);
            if (vstr.length >= len) {
                t.add(vstr);
            } else {
                if (vstr.length > v_pos) {
                    String[] vstr_tmp = getDataEquals(v_lkup, vstr[v_pos], v_lkup_pos);
                    if (vstr_tmp != null) {
                        vstr = ZArray.addArrayToArray(vstr, vstr_tmp);
                    }
                }
                t.add(vstr);
            }

        } // END for(int i=0;i<v.size();i++)
        return t;

    } // END mergeVectorArrayLess

    /**
     * สร้าง Vector โดยการนำค่า array of true  ไปแปะ อีก array of true ความกว้างเป็น ผลรวม array of true ของทั้ง 2
     *
     * @param v Vector ใช้รองข้อมูล
     * @param v1 Vector ใช้รองข้อมูล
     * @param index ตำแหน่ง 1.
     * @param index1  ตำแหน่ง 2.
     */
    public static Vector newVectorArray(Vector v, Vector v1, int[] index, int[] index1) {
        // Row i combines v's row i at the index columns with v1's row i at the index1 columns, so
        // v1 needs at least as many rows as v. For example, index {0} and index1 {2} with rows
        // {a,b} and {x,y,z} give {a,z}.
        int len_tmp = index.length + index1.length;
        int len_1 = index.length;
        Vector tmp = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] vstr = (String[]) v.get(i);
            String[] v1_str = (String[]) v1.get(i);

            String[] str_tmp = new String[len_tmp];
            for (int j = 0; j < len_tmp; j++) {
                if (j < len_1) {
                    str_tmp[j] = vstr[index[j]];
                } else {
                    str_tmp[j] = v1_str[index1[j - len_1]];
                }

            } // END for(int j=0;j<len_tmp;j++)
            tmp.add(str_tmp);

        } // END for(int i=0;i<v.size();i++)
        return tmp;

    } // END newVectorArray

    /**
     * เพิ่ม array of true หน้าหรือหลัง array of true
     *
     * @param v Vector ใช้รองข้อมูล
     * @param pos ตำแหน่ง
     * @param msg Message
     * @param flag True False
     */
    public static Vector multiply(Vector v, int pos, String msg, int flag) {

        // Builds a new vector holding ZArray.multiply(row, pos, msg, flag) for each row.
        Vector tt = new Vector();
        for (int i = 0; i < v.size(); i++) {
            String[] tmp = (String[]) v.get(i);
            tt.add(ZArray.multiply(tmp, pos, msg, flag));
        } // END for(int i=0;i<v.size();i++)
        return tt;
    } // END multiply

    /**
     * แสดงข้อมูลใน vector of array of String ทาง System.out
     *
     * @param v Vector ใช้รองข้อมูล
     */
    public static void show(Vector v) {
        // Prints the rows in String[] mode.
        show('A', v);
    }

    /**
     * Mode 'A' prints each row's cells with a "|" after each one, and a null row prints as "null".
     * Mode 'S' prints one String per line. Every mode ends with the size line, even one that
     * prints no elements.
     */
    public static void show(char flag, Vector v) {
        if (flag == 'A') {
            for (int i = 0; i < v.size(); i++) {
                String[] tmp = (String[]) v.get(i);
                if (tmp == null) {
                    System.out.print(tmp);
                } else {
                    for (int j = 0; j < tmp.length; j++) {
                        System.out.print(tmp[j] + "|");
                    }
                }
                System.out.println();
            }
        } else if (flag == 'S') {
            for (int i = 0; i < v.size(); i++) {
                String tmp = (String) v.get(i);
                System.out.println(tmp);
            }
        }
        System.out.println("v.size() =" + v.size());

    }
}
