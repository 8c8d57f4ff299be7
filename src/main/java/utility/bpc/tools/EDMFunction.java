/*
 * Turns a Layout's field definitions into parallel per-field arrays and builds an XTempList from
 * them. Each get method walks layout.fieldName() and packs the looked-up values into an Object[].
 * The matching create method unpacks that array by position and passes the arrays on.
 */
package utility.bpc.tools;

import manit.Layout;

import utility.cfile.XTempList;

public class EDMFunction {
    
    public static Object[] getFLformLayout(Layout layout){
        String[] fl = layout.fieldName();
        int[] il = new int[fl.length];
        for(int c=0;c<fl.length;c++){
            il[c] = layout.length(fl[c]);
        }
        // Entry c of both arrays belongs to the same field; createXTempList reads index 0 as names
        // and index 1 as lengths.
        Object[] o = {fl,il};
        return o;
    }
    
    public static XTempList createXTempList(Layout layout){
        Object[] o = getFLformLayout(layout);
        String[] fl = (String[])o[0];
        int[] il = (int[])o[1];
        return new XTempList(fl, il);
    }
      
    public static Object [] getFullFLfromLayout(Layout layout){
        String[] fl = layout.fieldName();
        char[] cl = new char[fl.length];
        int[] il = new int[fl.length];
        int[] ic = new int[fl.length];
        for(int c=0;c<fl.length;c++){
            cl[c] = layout.type(fl[c]);
            il[c] = layout.length(fl[c]);
            ic[c] = layout.scale(fl[c]);
        }
        // Order is names, types, lengths, scales, and createFullXTempList casts them back by these
        // indexes.
        Object[] o = {fl,cl,il,ic};
        return o;
  
    }
    
    public static XTempList createFullXTempList(Layout layout){
        Object[] o = getFullFLfromLayout(layout);
        String[] fl = (String[])o[0];
        char[] cl = (char[])o[1];
        int[] il = (int[])o[2];
        int[] ic = (int[])o[3];
        return new XTempList(fl, cl, il, ic);
    }

}
