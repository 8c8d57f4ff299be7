/*
 * Parses fixed-width premium strings into {type, premium, extra premium} String arrays collected
 * in one Vector. separateVector passes each string's index to separate, so only the first string
 * is read with a leading life-premium header, whose row is labelled with a fixed type code. The
 * remaining text of every string is read as repeating rider segments.
 */
package utility.printtax;

import java.util.Vector;

import manit.M;

public class SeparateRider  {


    public Vector separateVector(Vector v) throws Exception {
        Vector vSol = new Vector();
        for (int i=0; i<v.size(); i++)    {
            String sol = (String)v.elementAt(i);
            // Every string appends to the same vSol, so output rows follow input order.
            separate(i,sol, vSol);
        }
        for (int i=0; i<vSol.size(); i++)  {
            String[] a = (String[])vSol.elementAt(i);
             for(int j=0; j<a.length; j++) {
             System.out.println(" ar["+ j +"] = "+ a[j]) ;
             }
        }
         return vSol;
    }

    // Appends {type, premium, extra premium} arrays to vSol; the first line
    // starts with the life premium.
    public  void separate(int ii,String s, Vector vSol) throws Exception {
        String rpType, rpPrem, rpExPrem;
        String lifePremium = "0";
        String rPremium = "0";
        String lPremium = "0";
        String rPremiumEx = "0";
        int i = 0;
        int n = 0;
        
        n = s.trim().length() ;
        rpType = "";
        
        System.out.println(" seqNo : "+ii +" "+n) ;
        
        if (ii == 0) {
            i=0; //  i=0 if 1st call, check lifePremium first
            // The header takes characters 0–8 as life premium and 9–14 as its extra premium, so
            // this first string must be at least 15 characters long.
            lifePremium = s.substring(0,9);
            rPremium = s.substring(9,15) ;
            String type = M.stou("\u00aa\u00c7") ;
            vSol.add(new String[] {type, lifePremium, rPremium}) ;
            i=15;
        } else     {
            lifePremium = "0" ; // not Know in Method call
        }
        
        System.out.println(" lifePrem :"+lifePremium +" " + rPremium) ;
        
        // Each segment is a 3-character type, a 9-character premium, then a 6-character extra
        // premium if that fits. For example, with n = 33, the first string reads a type at 15–17,
        // a premium at 18–26 and an extra at 27–32, ending at i = 33. A short tail keeps premium
        // and extra at "0", and i advances at least 12 per pass, so the loop ends.
        while (i < n)  {
            rpPrem = "0";
            rpExPrem = "0";
            
            if (i + 3 <= n) {
                rpType = s.substring(i,i+3);
                
            } else {
                rpType = s.substring(i,n);
            }
            System.out.println(" ...i :"+ i +" riderType : = "+ rpType ) ;
            
            if ((i + 3 + 9) <= n) {
                rpPrem = s.substring(i + 3, i + 3 +9);
            }
            System.out.println(" ...i : "+ (i+3) +" rpPrem := "+ rpPrem ) ;
            
            i = i + 3 + 9;
            System.out.println(" *** i = "+ i ) ;
            System.out.println(" ****i + 6 = "+ i + 6 +" " + n) ;
            
            if (i + 6 <= n) {
                System.out.println(" extr po * i = "+ i+" ") ;
                rpExPrem = s.substring(i, i+6);
                System.out.println(" i rpExPrem  = "+ i+" " + rpExPrem) ;
                i = i+6;
            }
            
            System.out.println(" @@@ i = "+ i) ;
            vSol.add(new String[] {rpType, rpPrem, rpExPrem}) ;
        }
            System.out.println(" vSol.size() = "+ vSol.size() ) ;
    }
    

}
