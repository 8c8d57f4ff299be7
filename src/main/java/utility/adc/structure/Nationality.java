/*
 * Builds a list from Foreign.getForeign with one Hashtable per row: the English full name,
 * fullnameTH converted by M.stou, and the nameEN3 and nameEN2 codes. Rows are inserted so the list
 * stays in ascending fullnameTH order. getCode and getName hand their lookups straight to Foreign.
 */
package utility.adc.structure;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;

import utility.underwrite.Foreign;

public class Nationality {

    private Vector vNation = new Vector();

    // test
    public static void main(String args[]) {
        Nationality nation = new Nationality();
        Vector v = nation.getNationalityList();
        for(int i=0;i<v.size();i++) {
            Hashtable<String,String> h = (Hashtable<String,String>)v.get(i);
            System.out.println("----- nation #"+(i+1)+" -----");
            System.out.println("fullnameEN:"+h.get("fullnameEN"));
            System.out.println("fullnameTH:"+h.get("fullnameTH"));
            System.out.println("nameEN3:"+h.get("nameEN3"));
            System.out.println("nameEN2:"+h.get("nameEN2"));
        }
    }

    public Nationality() {
        initNationalityList();
    }

    private void initNationalityList() {
        String[][] f = Foreign.getForeign();
        for(int i=0;i<f.length;i++) {
            Hashtable<String,String> h = new Hashtable<String,String>();
            h.put("fullnameEN",f[i][0]);
            h.put("fullnameTH",M.stou(f[i][1]));
            h.put("nameEN3",f[i][2]);
            h.put("nameEN2",f[i][3]);
            addBySortNameTH(h);
        }
    }

    /**
     * Insertion step: the new entry goes before the first existing entry whose fullnameTH compares
     * greater, or at the end if none does. For existing names B, D, inserting C skips B, stops at
     * D, and gives B, C, D. Equal names keep arrival order. Building n rows takes up to n*(n-1)/2
     * comparisons.
     */
    private void addBySortNameTH(Hashtable<String,String> hash) {
        for(int i=0;i<vNation.size();i++) {
            Hashtable<String,String> h = (Hashtable<String,String>)vNation.get(i);
            String nameTH1 = h.get("fullnameTH");
            String nameTH2 = hash.get("fullnameTH");
            // String.compareTo orders by UTF-16 code units, not by locale collation.
            if(nameTH1.compareTo(nameTH2)>0) {
                vNation.add(i,hash);
                return;
            }
        }
        vNation.add(hash);
    }

    public Vector getNationalityList() {
        return vNation;
    }

    public String getCode(String fullnameTH) {
        return Foreign.getCode(fullnameTH);
    }

    public String getName(String nameEN3) {
        return Foreign.getName(nameEN3);
    }

}
