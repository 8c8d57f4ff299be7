/*
 * Merges the employee-person rows for an organisation key with the sales-person rows for the same
 * key used as a branch, using ZVector.addVector.
 */
package utility.personnel.personnel;

import java.util.Vector;

import utility.personnel.support.ZVector;
import utility.sales.Sales;

public class EmployeePersonInfo {
    
    public static Vector searchEmployeePersonByOrganize(String orgsort){
        Vector vreturn = new Vector();
        vreturn = ZVector.addVector(EmployeeInfo.searchEmployeePersonByOrganize(orgsort),Sales.searchPersonSalesByBranch(orgsort));
        
        return vreturn;
    }
    
}
