/*
 * Serializable holder for one application under check. It keeps numbers, dates, insured and
 * guardian details as strings, names and dependents in vectors, and a 24-row rider table that the
 * constructor fills with defaults.
 */
package utility.underwrite.checkapp;

import java.io.Serializable;
import java.util.Vector;

public class AppForCheck implements Serializable {

  public String appno;
  public String polno;
  public String tmppol;  
  public String idno;
  public String dob;
  public String age;
  public String agent;
  public String branch;

  public Vector vname = new Vector();
  public String tambon1;
  public String tambon2;


  public String kbname;
  public String kbsurname;
  public String kbid;
  public String kbdob;
  public String kbage;
  public Vector vdpd = new Vector();
  
  public String paydate;
  public String effdate;
  public String chkdate;
  
  public String plan;
  public String rider[][] = new String[24][4];

  public AppForCheck() {
    // Each of the 24 rider rows starts as empty text, "0", "0", "N", so no cell is null before
    // callers fill it.
    for (int i = 0; i < rider.length; i++) {
      rider[i][0] = "";
      rider[i][1] = "0";
      rider[i][2] = "0";
      rider[i][3] = "N";
    }
  }

}
