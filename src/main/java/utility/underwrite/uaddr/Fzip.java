/*
 * Reads zip codes per tambon from a lazily opened tambonzip@address file, giving either a tambon's
 * first zip or all of them.
 */
package utility.underwrite.uaddr;

import java.util.Vector;

import javax.swing.JList;

import manit.Masic;
import manit.Mrecord;

public class Fzip {
    
private static Mrecord file = null;

private static void openFile(){
    if (file == null) {
        file = Masic.opens("tambonzip@address");
    }
}
public static String firstZip(String id) {
    openFile();
    if (file.equalGreat(id)) {
        // "00000" comes back when equalGreat fails or lands on a record of another tambon.
        return (file.get("tambon").compareTo(id)==0) ? file.get("zip") : "00000";
    }
    else return "00000";
}
public static void loadZip(JList lt,String id){
    openFile();
    Vector v = new Vector();
    boolean isnx = file.great(id);
    while (isnx){
        if (file.get("tambon").compareTo(id)!=0) break;
        v.addElement(file.get("zip"));
        isnx = file.next();
    }
    lt.setListData(v);
}

} // End Class fzip
