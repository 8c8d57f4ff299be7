/*
 * Builds, at construction, a Vector with one Hashtable per StatusInfo.cardType entry. Each
 * Hashtable maps "code" to that entry and "name" to the matching cardName entry converted by
 * M.stou, in array order.
 */
package utility.adc.structure;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;

import utility.support.StatusInfo;

public class Document {

    private Vector vDocument = new Vector();

    // test
    public static void main(String args[]) {
        Document doc = new Document();
        Vector v = doc.getDocumentList();
        for(int i=0;i<v.size();i++) {
            Hashtable<String,String> h = (Hashtable<String,String>)v.get(i);
            System.out.println("----- document #"+(i+1)+" -----");
            System.out.println("code:"+h.get("code"));
            System.out.println("name:"+M.stou(h.get("name")));
        }
    }

    public Document() {
        initDocumentList();
    }

    private void initDocumentList() {
        String[] type = StatusInfo.cardType;
        String[] name = StatusInfo.cardName;
        // cardName is read at each cardType index, so it must be at least as long as cardType, or
        // an ArrayIndexOutOfBoundsException is thrown.
        for(int i=0;i<type.length;i++) {
            Hashtable<String,String> h = new Hashtable<String,String>();
            h.put("code",type[i]);
            h.put("name",M.stou(name[i]));
            vDocument.add(h);
        }
    }

    public Vector getDocumentList() {
        return vDocument;
    }


}
