/*
 * Serves state records from a lazily opened state@address file. Lists and id lookups for a country
 * scan key 1, where records of one country follow each other, while getName and getState search
 * key 0. Each method that switches to key 1 switches back, because those two choose no key.
 */
package utility.underwrite.uaddr;

import java.util.Vector;

import javax.swing.JList;

import manit.Masic;
import manit.Mrecord;

import utility.support.TextSort;

public class Fstate {
    
private static Mrecord file = null;
        
private static void openFile(){
    if (file == null) {
        file = Masic.opens("state@address");            
    }    
}

public static String firstAmphur(String name) {
    openFile();
    file.start(1);
    // When no record matches the name, the name itself is returned.
    String id = (file.equal(name)) ? file.get("id") : name;
    file.start(0);
    return id;
}

public static void loadState(JList lt,String id){
    openFile();
    Vector v = new Vector();
    file.start(1);
    boolean isnx = file.equal(id);
    while (isnx){
        // The scan starts at the first record matching id on key 1 and stops at the first record
        // from another country.
        if (file.get("country").compareTo(id)!=0) break;
        v.addElement(file.get("name"));
        isnx = file.next();
    }
    lt.setListData(TextSort.getSorted(v));
    file.start(0);
}
public static String getID(final String countryid,final String provname){
    openFile();
    String id = null;
    file.start(1);
    boolean isnx = file.equal(countryid);
    // The loop ends at the first name in the country equal to provname; null means there was no
    // match.
    while (id == null && isnx){
        if (file.get("country").compareTo(countryid)!=0) break;
        if (file.get("name").compareTo(provname)==0) id = file.get("id");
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
public static String getState(String id){
    openFile();
    if (file.equal(id)) return file.get("state");
    return id;
}
public static void main(String[] args){
    String argx = args[0];    
    System.out.println("Name - "+argx);
    openFile();
    // An argument starting with a digit lists that country's states, using the text after its
    // first character as the country id; otherwise every record is printed.
    if (Character.isDigit(argx.charAt(0))){
        file.start(1);
        argx = argx.substring(1);
        boolean isnx = file.equal(argx);
        while (isnx){
            if (file.get("country").compareTo(argx)!=0) break;
            System.out.println(file.get("id")+" "+file.get("name"));
            isnx = file.next();
        }
        file.start(0);
    }else{
        boolean isnx = file.first();
        while (isnx){
            System.out.println(file.get("id")+" "+
                                file.get("name")+" "+
                                file.get("country"));
            isnx = file.next();
        }
    }
}

} // End Class fstate
