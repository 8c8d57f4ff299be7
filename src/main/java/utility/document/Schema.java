/*
 * Plain holder for one schema: its name, file, record length, path and type, plus field, key and
 * comment Vectors that start empty.
 */
package utility.document;

import java.util.Vector;

public class Schema {
     Vector vField;
     Vector schemaKey;
     Vector comment;

     String schemaName;
     String schemaFile;
     int    recordLength;

     String filePath;
     String fileType;

    public Schema(){
        vField    = new Vector();
        schemaKey = new Vector();
        comment   = new Vector();
     }
}
