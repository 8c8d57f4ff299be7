/*
 * Fetches employee records for a department through a PublicRte request and turns each record into
 * one display string; getEmployeeNameDepart relies on searchEmployeeByDepart for the records.
 */
package utility.branch.cheque;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class EmpolyeeService 
{
    /**
     * Forwards the request to "blservice" with the search class name and the arguments "5" and
     * depCodes. A non-zero status becomes an exception; any failure is printed and an empty Vector
     * is returned.
     */
    public static Vector searchEmployeeByDepart ( String depCodes ) 
    {
        Vector v = new Vector();
        Object o [] = { "searchservice", "rte.search.service.SearchHeadOfficeEmployeeInfo",new String[]{"5" ,depCodes} };
        try {
            Result rs = PublicRte.getResult ("blservice",
                                             "rte.ForwardRequest",
                                             o);
            if (rs.status () != 0)
                    throw new Exception ((String) rs.value ());
            
            v = (java.util.Vector) rs.value ();      
            
        } catch (Exception exception) {
            System.out.println("Error SalesService.searchEmployeeByBranch() : " + exception.getMessage());
        }
        return v;
    }

    public static Vector getEmployeeNameDepart( String departCode)
    {
        Vector vName = new Vector();
        Vector v = searchEmployeeByDepart(departCode);
        for ( int i = 0; i < v.size() ; i++)
        {
            String[] ar = (String[])v.elementAt(i);
            
            for( int j=0; j<ar.length; j++)
            {
                System.out.println(" ar["+j+"] = "+ar[j]);
            }
            // Each record needs at least eight entries: 5 and 6 are trimmed and joined with no
            // space, then a space and entry 7 unchanged.
            vName.addElement(ar[5].trim()+ar[6].trim()+" "+ar[7]);
            ar = null;
            System.out.println(" ---------------------------------------------------- ");
        }
        System.out.println(" getEmployeeNameDepart vName.size() "+vName.size());
        return vName;
    }
}
