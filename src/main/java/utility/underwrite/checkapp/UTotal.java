/*
 * Accumulates underwriting totals as numeric strings, each starting at "0", grouped into sums,
 * premium, plan counts, riders and PA benefits. The add method finds a public field by its name
 * through reflection and stores the sum that M.addnum gives. The show method prints every declared
 * field with its value to standard output.
 */
package utility.underwrite.checkapp;

import java.lang.reflect.Field;

import manit.M;

public class UTotal {

  public String sumWhl     = "0";
  public String sumDisable = "0";
  public String sumLife    = "0";
  public String sumInsured = "0";
  public String sumMed     = "0";
  public String sumVP      = "0";
  public String sumSET     = "0";
  public String sumIslam   = "0";
  public String sumInd     = "0";

  public String prmInd     = "0";

  public String planNE     = "0";
  public String planEV     = "0";

  public String rdAcc1     = "0";
  public String rdAcc2     = "0";
  public String rdAcc3     = "0";
  public String rdGSp      = "0";
  public String rdGRp      = "0";
  public String rdJp       = "0";
  public String rdKj1      = "0";
  public String rdKj2      = "0";
  public String rdRp       = "0";
  public String rdSp       = "0";
  public String rdSpPlus   = "0";
  public String rdSr       = "0";
  public String rdTr2      = "0";
  public String rdTr3      = "0";
  public String rdVip      = "0";
  public String rdKb       = "0";

  public String paDD       = "0";
  public String paMA       = "0";
  public String paME       = "0";
  public String paMC       = "0";
  public String paWI1      = "0";
  public String paBB       = "0";

  public String paHB       = "0";
  public String paFE       = "0";

  public UTotal() {
  }

  public void show() {
    try {
      Field[] fields = this.getClass().getDeclaredFields();
      for (int i = 0; i < fields.length; i++) {
        // Every declared field is a String set to "0" at construction, so toString yields the
        // stored amount; any exception stops the listing silently.
        String tmp = fields[i].get(this).toString();
        System.out.println(fields[i].getName()+" value = "+tmp);
      }
    } catch (Exception e) {}
  }

   public void add(String key,String value) {
     // A value that M.cmps finds equal to "0" returns at once and leaves the field as it was.
     if (M.cmps(value,"0") == 0) return;
     try {
       // getField finds only public fields, so an unknown key throws and the catch makes the call
       // do nothing. For example, add("rdAcc1", "250") on a fresh object stores M.addnum("0",
       // "250") in rdAcc1.
       Field field = this.getClass().getField(key);
       String tmp = field.get(this).toString();
       field.set(this, M.addnum(tmp,value));
     } catch (Exception e) {

     }
  }

}
