/*
 * Sends table rows to the rte.bl.account.gl.PostToGL class of the "blaccount" service.
 * getDataTable turns a five-column Mtable, in the layout that UtilFnc.setTableGLMtmp fills, into a
 * Vector of String[] rows. postToGl wraps that Vector with an argument array and returns the
 * service's integer result as text. printVData only echoes rows to the console.
 */
package utility.account;

import java.util.Vector;

import manit.M;
import manit.Mtable;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class UtilToGL {

    public UtilToGL() {
    }

    //Post the given entries to the GL system; returns the GL number or "" on failure
    public static String postToGl(Vector data_vc,String accode,String bcode,String trndr,String user) {
        Vector[] item = new Vector[2];
        // Fixed arguments surround the caller's accode, bcode, trndr and user, which sit at
        // indexes 3 to 6.
        String[] argv = {"searchaccount","account","S",accode,bcode,trndr,user,"","","","N","4",""};

        item[0] = new Vector();
        item[1] = new Vector();

        // The service receives a two-element Vector array: index 0 holds the argument array and
        // index 1 the row Vector, each as its Vector's single element.
        item[0].addElement(argv); //[0] Arguments
        item[1].addElement(data_vc); //[1] Data Vector

        Result r = PublicRte.getClientResult("blaccount","rte.bl.account.gl.PostToGL",item);

        System.out.println("check Result UtilFnc.postToGl() " + r.status());

        String srt_gl = "";
        if(r.status() == 0){
            // On status 0 the value must be an Integer, or the cast throws ClassCastException; its
            // decimal text is passed to M.setlen with 5.
            srt_gl = M.setlen(((Integer)r.value()).toString(),5);
        }else{
            System.out.println("UtilToGL.postToGl() : " + r.value().toString());
        }
        return srt_gl;
    }

    //Collect the rows of the table
    //Result: Vector of String[]{accode, amount, "D" or "C", orgcode}
    public static Vector getDataTable(Mtable table){
        System.out.println("getDataTable() check rowCount : " + table.getRowCount());
        String acc_c = "";
        String acc_d = "";
        String amount_c = "";

        String autcode = "";
        Vector data = new Vector();

        for(int i=0;i<table.getRowCount();i++){
            // Column 0 gives autcode, 3 and 4 the two amount columns, and 2 the last field of each
            // row; a null cell throws NullPointerException at toString.
            autcode = table.getCell(i,0).toString().trim();
            acc_d = table.getCell(i,3).toString().trim();
            acc_c = table.getCell(i,4).toString().trim();
            amount_c = table.getCell(i,2).toString().trim();

            // Only the exact text "0.00" in column 3 leads to the "C" branch, so "0" or "0.000"
            // there still gives a "D" row; a row with "0.00" in both columns becomes a "C" row
            // with amount "0.00".
            if(!acc_d.equals("0.00")){
                data.addElement(new String[]{autcode,acc_d,"D",amount_c});
            }else{
                data.addElement(new String[]{autcode,acc_c,"C",amount_c});
            }
        }

        printVData(data);

        return data;
    }

    public static void printVData(Vector data){
        System.out.println("check printVData() : " + data.size());
        // Each element must be a String[] of at least four items, as getDataTable builds them.
        for(int i=0;i<data.size();i++){
            String data_m[] =(String[])data.elementAt(i);
            if(data_m[2].equals("D")){
                System.out.println("Debit" + "," + data_m[0] + "," + data_m[1] + "," + data_m[2]  + ","+ data_m[3] );
            }else{
                System.out.println("Credit" + "," + data_m[0] + "," + data_m[1] + "," + data_m[2]  + ","+ data_m[3] );
            }

        }
    }
}
