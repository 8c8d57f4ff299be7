/*
 * Looks up soi codes and names in a lazily opened soi@address file, using key 1 for names and key
 * 0 for codes.
 */
package utility.underwrite.uaddr;

import manit.Masic;
import manit.Mrecord;

public class Fsoi {

private static Mrecord file;

private static void openFile(){
    if (file == null) {
        file = Masic.opens("soi@address");    
    }
}

public static String getCode(String name) {
    openFile();
    file.start(1);
    if (file.equal(name)) {
        return file.get("id");
    }
    // When nothing matches, the input comes back unchanged.
    return name;
}

public static String getName(String code){
    openFile();
    file.start(0);
    if (file.equal(code)) {
        return file.get("name");
    }
    return code;
}

} // End Class fsoi
