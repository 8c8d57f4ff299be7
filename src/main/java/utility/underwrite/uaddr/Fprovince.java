/*
 * Reads a shared, lazily opened province@address record file to fill combo boxes and lists with
 * sorted province names, and to map province ids to names and back. Lookups by id use key 0;
 * lookups by name switch to key 1 and then switch back.
 */
package utility.underwrite.uaddr;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JList;

import manit.Masic;
import manit.Mrecord;

import utility.screen.SCR;
import utility.support.TextSort;

public class Fprovince {

private static Mrecord file = null;
        
private static void openFile(){
    if (file == null) {
        file = Masic.opens("province@address");        
    }    
}

public static void loadProvince(JComboBox cb) {
    openFile();
    cb.removeAllItems();
    // An undefined entry is added before the sorted names, so it stays at the top of the combo
    // box.
    SCR.addUndefine(cb);
    // The array is sized by fileSize, and each record's name is copied in before the sort.
    String[] nlist = new String[(int) file.fileSize()];
    int icnt = 0;
    boolean isnx = file.first();
    while (isnx) {
        nlist[icnt++] = file.get("name");
        isnx = file.next();
    }
    nlist = TextSort.getSorted(nlist);
    for (int i=0; i < nlist.length; i++) {
        cb.addItem(nlist[i]);    
    }
}

public static void loadProvince(JList lt) {
    openFile();
    lt.setListData(new Vector());
    String[] nlist = new String[(int) file.fileSize()];
    int icnt = 0;
    boolean isnx = file.first();
    while (isnx) {
        nlist[icnt++] = file.get("name");
        isnx = file.next();
    }
    nlist = TextSort.getSorted(nlist);
    lt.setListData(nlist);
}

public static String getName(String provid) {
    openFile();
    String name = null;
    // getName chooses no key, so it relies on every other method leaving key 0 selected.
    if (file.equal(provid)) {
        name = file.get("name");
    }
    return name;
}

public static String getID(String name){
    openFile();
    String id = null;
    file.start(1);
    if (file.equal(name)) {
        id = file.get("id");
    }
    file.start(0);
    return id;
}

//*********************************************************
//***************** Test Main *****************************
//*********************************************************

public static void main(String[] args){
    openFile();
    file.start(1);
    if (file.equalGreat(args[0])) {
        System.out.println(file.get("id")+" "+file.get("name"));
    }
    file.start(0);
}

} // End Class fprovince
