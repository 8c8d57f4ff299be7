/*
 * Loads premium data for a product code and version from RteMasterPremium with remote mode turned
 * off, and does all fetching and parsing in the constructor. The result Vector cs is read by
 * position: element 0 holds rider rows, element 1 the three expand values, and elements 2 to 7 the
 * values returned by the remaining getters.
 */
package utility.master;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class Premium
{
   /**
    * rs and cs keep the raw service result; getValue fills rdv, expandRider and life, which keep
    * these defaults when the result is empty.
    */
   Result rs;Vector cs;
   Vector rdv = new Vector();
   String []expandRider = {"","",""};
   String []life = {"0","0"};

   public  Premium(String pCode ,String ver) throws Exception
   {
        PublicRte.setRemote(false);
        rs = PublicRte.getResult("blmaster","rte.bl.master.RteMasterPremium",new String[]{pCode,ver});
        // Only status -1 is treated as a failure here.
        if(rs.status() ==-1)   throw new Exception((String)rs.value());
        getValue();
    }
    void  getValue()
    {
        cs = (Vector)rs.value();
        // With an empty result, lifePremium returns "0" and the expand getters return "", but
        // hpmAdjust through maturePeriod throw ArrayIndexOutOfBoundsException because cs has no
        // elements.
        if(cs.isEmpty()) return;

        expandRider = (String [])cs.elementAt(1);
        rdv  = (Vector)cs.elementAt(0);

        // A rider row whose first column equals the fixed code supplies the life premium in column
        // 1 and the extra premium in column 2; if several rows match, the last one wins.
        for(int i1=0;i1<rdv.size();i1++)
        {
            String[] s = (String[])rdv.elementAt(i1);
            if(M.cmps(s[0],M.stou("\u00aa\u00c7"))==0)
            {
                  life[0] = s[1]; life[1] = s[2];
            }
        }
   }
   
    
   public String lifePremium() {
       return life[0];
   }
    
   public String extraLifePremium() {
       return life[1];
   }
    
   /**
    * Returns the rider Vector itself, so changes a caller makes show up in this object.
    */
   public Vector rider() {
       if(cs.isEmpty()) return rdv;
       return rdv;
   }
   
   public String  expandSP() {
       return expandRider[0];
   }
   
   public String  expandVIP() {
       return expandRider[1];
   }
   
   public String expandRP() {
       return expandRider[2];
   }
   
   public String hpmAdjust() {
       return (String) cs.elementAt(2);
   }
   
   public String  currentMode() {
       return (String) cs.elementAt(3);
   }
    
   public String  insuredYear() {
       return (String) cs.elementAt(4);
   }
   
   public String payYear() {
       return (String) cs.elementAt(5);
    }
    
   public String  effectiveDate() {
       return (String) cs.elementAt(6);
    }
    
   public boolean maturePeriod() {
       return (boolean) cs.elementAt(7);
    }

 
}
