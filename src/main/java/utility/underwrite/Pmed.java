/*
 * Holds public mutable fields for a person: type, name, doctor code, a detail array starting null,
 * and three false flags.
 */
package utility.underwrite;

public class Pmed {
  
    static final long serialVersionUID = 25550720001L ;

    public String personType = "" ;
    public String personName = "" ;
    public String doctorCode = "" ;
    public String[] docDetail = null ;
	public boolean PHO = false ;
    public boolean NPO = false ;
    public boolean MA = false ;


}
