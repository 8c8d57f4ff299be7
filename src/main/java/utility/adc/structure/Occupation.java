/*
 * Builds three code/name lists at construction. The occupation and AML occupation lists are read
 * through CText, pairing each ID class's field names with its text class. The risk list comes from
 * StatusInfo.occupationType. Every entry is a Hashtable with "code" and "name" keys, and the
 * getters return the internal Vectors themselves.
 */
package utility.adc.structure;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;

import utility.support.CClass;
import utility.support.CText;
import utility.support.StatusInfo;

public class Occupation {

    private Vector vOccupation = new Vector();
    private Vector vRisk = new Vector();
    private Vector vAMLOccupation = new Vector();


    // test
    public static void main(String args[]) {
        Occupation occ = new Occupation();

        Vector vO = occ.getOccupationList();
        for(int i=0;i<vO.size();i++) {
            Hashtable<String,String> h = (Hashtable<String,String>)vO.get(i);
            System.out.println("----- occupation #"+(i+1)+" -----");
            System.out.println("code:"+h.get("code"));
            System.out.println("name:"+M.stou(h.get("name")));
        }

        Vector vR = occ.getRiskList();
        for(int i=0;i<vR.size();i++) {
            Hashtable<String,String> h = (Hashtable<String,String>)vR.get(i);
            System.out.println("----- Risk #"+(i+1)+" -----");
            System.out.println("code:"+h.get("code"));
            System.out.println("name:"+M.stou(h.get("name")));
        }

        Vector vA = occ.getAMLOccupationList();
        for(int i=0;i<vA.size();i++) {
            Hashtable<String,String> h = (Hashtable<String,String>)vA.get(i);
            System.out.println("----- AMLOccupation #"+(i+1)+" -----");
            System.out.println("code:"+h.get("code"));
            System.out.println("name:"+M.stou(h.get("name")));
        }
    }

    /**
     * Each list is filled once here and never refreshed afterwards.
     */
    public Occupation() {
        initOccupationList();
        initRiskList();
        initAMLOccupation();
    }

    private void initOccupationList() {
        // The field names from CClass.getFieldName drive the loop, and CText turns each one into
        // its ID and description, so list order follows the order of those names.
        String[] field = CClass.getFieldName("utility.text.OccupationID");
        CText ct = new CText("utility.text.OccupationID"
                ,"utility.text.OccupationText");
        for(int i=0;i<field.length;i++) {
            Hashtable<String,String> h = new Hashtable<String,String>();
            h.put("code",ct.getID(field[i]));
            h.put("name",ct.getDesc(field[i]));
            vOccupation.add(h);
        }
    }

    private void initRiskList() {
        Vector v = StatusInfo.occupationType();
        for(int i=0;i<v.size();i++) {
            Hashtable<String,String> h = new Hashtable<String,String>();
            // Each risk element must be a String[] holding the code at index 0 and the name at
            // index 1; any other element type throws ClassCastException.
            String[] s = (String[])v.get(i);
            h.put("code",s[0]);
            h.put("name",s[1]);
            vRisk.add(h);
        }
    }

    private void initAMLOccupation() {
        String[] field = CClass.getFieldName("utility.text.AMLOccupationID");
        CText ct = new CText("utility.text.AMLOccupationID"
                ,"utility.text.AMLOccupationText");
        for(int i=0;i<field.length;i++) {
            Hashtable<String,String> h = new Hashtable<String,String>();
            h.put("code",ct.getID(field[i]));
            h.put("name",ct.getDesc(field[i]));
            vAMLOccupation.add(h);
        }
    }

    /**
     * Returns the internal Vector, so a caller's changes alter what later calls on this instance
     * see.
     */
    public Vector getOccupationList() {
        return vOccupation;
    }

    public Vector getRiskList() {
        return vRisk;
    }

    public Vector getAMLOccupationList() {
        return vAMLOccupation;
    }

}
