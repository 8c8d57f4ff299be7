/*
 * Scans every record of address@mstperson, counting those whose tumbon field M.itis reports
 * against a space. It prints progress at multiples of 50000 and the total at the end.
 */
package utility.underwrite.uaddr;

import manit.M;
import manit.Masic;
import manit.Mrecord;

class ListInvalidAddr {

ListInvalidAddr() {
    int icnt = 0;
    Mrecord mstPerson = Masic.opens("address@mstperson");
    boolean isnx = mstPerson.first();
    while (isnx) {
        if (M.itis(mstPerson.get("tumbon"),' ')) {
            icnt++;
       
        }
        if (icnt % 50000 == 0){
           System.out.println("count - "+icnt);
        }
        isnx = mstPerson.next();
    }
    System.out.println("count = "+icnt);

} // End Constructor

public static void main(String[] args) {
    new ListInvalidAddr();
}

} // End Class ListInvalidAddr.java
