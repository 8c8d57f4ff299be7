/*
 * Serves tambon records from a lazily opened tambon@address file. loadTumbon and getID scan the
 * records of one amphur on key 1, where they follow each other. getName and getAmphur look up by
 * id on key 0, which every key-1 method restores.
 */
package utility.underwrite.uaddr;

import java.util.Vector;

import javax.swing.JList;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import utility.address.AddressFnc;
import utility.support.TextSort;

public class Ftumbon {

private static Mrecord file = null;

private static void openFile(){
    if (file == null) {
        file = Masic.opens("tambon@address");
    }
}

public static String firstTumbon(String name) {
    openFile();
    file.start(1);
    String id = (file.equal(name)) ? file.get("id") : name;
    file.start(0);
    return id;
}
public static void loadTumbon(JList lt,String id){
    openFile();
    Vector v = new Vector();
    file.start(1);
    boolean isnx = file.equal(id);
    while (isnx){
        if (file.get("amphur").compareTo(id)!=0) break;
        // Names already in the list are skipped, so a name found under several ids appears once.
        if (!v.contains(file.get("name"))) v.addElement(file.get("name"));
        isnx = file.next();
    }
    lt.setListData(TextSort.getSorted(v));
    file.start(0);
}
public static String getID(final String amphurid,final String tumbonname){
    openFile();
    String id = null;
    file.start(1);
    boolean isnx = file.equal(amphurid);
    while (id == null && isnx){
        if (file.get("amphur").compareTo(amphurid)!=0) break;
        // Ids for which AddressFnc.isDuplicate is true are passed over, so the result is the first
        // other id in the amphur with exactly that name; null means none.
        if (!AddressFnc.isDuplicate(file.get("id")) &&
             file.get("name").compareTo(tumbonname)==0) id = file.get("id");
        isnx = file.next();
    }
    file.start(0);
    return id;
}
public static String getName(String id){
    openFile();
    if (file.equal(id)) return file.get("name");
    return id;
}
public static String getAmphur(String id){
    openFile();
    if (file.equal(id)) return file.get("amphur");
    return id;
}
public static void main(String[] args){
    String argx = args[0].trim();
    openFile();
    if (M.numeric(argx)){
        // A numeric argument is set to length 4 by M.setlen and used as an amphur id whose tambon
        // names are printed.
        argx = M.setlen(argx,4);
        System.out.println("NAME = "+argx);
        file.start(1);
        boolean isnx = file.equal(argx);
        while (isnx){
            if (file.get("amphur").compareTo(argx)!=0) break;
            System.out.println(file.get("name"));
            isnx = file.next();
        }
        file.start(0);
    }else{
        boolean isnx = file.first();
        while (isnx){
            // Any other argument is matched against every trimmed name, and each match prints with
            // its amphur name and province from Famphur.
            if (file.get("name").trim().compareTo(argx)==0){
                String t = file.get("id") + " " + file.get("name") + " ";
                t = t + Famphur.getName(file.get("amphur")) + " "+
                          Famphur.getProvince(file.get("amphur"));
                System.out.println(t);
            }
            isnx = file.next();
        }
    }
}

} // End Class Ftumbon
