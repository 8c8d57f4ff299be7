/*
 * Holds one person's record as typed lists and prints the name, address, payer, beneficiary and
 * three family lists to standard output. showInfo passes each list with a title to show(String,
 * Vector), which prints the title and size and then hands each element to show(Object). That
 * method walks the element's declared fields by reflection, printing strings inline and recursing
 * into nested lists or objects.
 */
package utility.branch.psinfo;

import java.lang.reflect.Field;
import java.util.Vector;

public class PSInfo{

    public VTgen    vGen = new VTgen();
    public VTname   vName= new VTname();
    public VTaddress vAddr = new VTaddress();
    public VTpayer vPayer = new VTpayer();
    public VTbnf     vBnf = new VTbnf();
    /**
     * One list type serves children, spouses and parents, so an entry's relation comes only from
     * which of these fields holds it.
     */
    public VTfamily vChild = new VTfamily();
    public VTfamily vSpouse = new VTfamily();
    public VTfamily vParent = new VTfamily();

    public void showInfo(){
        show( "Name Info", vName  );
        show( "Address Info", vAddr );
        show( "Payer Info", vPayer );
        show( "Beneficiary Info", vBnf);
        show( "Child Info", vChild );
        show( "Spouse Info",vSpouse);
        show( "Parent Info",vParent);
    }

    /**
     * Prints the title with the list size, then one line per element; an exception from any
     * element ends the loop and is dropped, so later elements are not printed.
     */
    private void show( String title, Vector v ){
        try{
            System.out.println( title+" "+v.size() );
            for( int i=0; i<v.size(); i++ ){
                show( v.get(i) );
            }
        }catch( Exception e ){}
    }

    // prints every declared field of obj via reflection, recursing into nested objects
    private void show( Object obj ) throws Exception{
        // Only fields declared on the object's own class are listed, so inherited fields are not
        // printed.
        Field field[] = obj.getClass().getDeclaredFields();
        System.out.print( "\t" );
        for( int i=0; i<field.length; i++ ){
            Object xobj = field[i].get(obj);
            String name = field[i].getName();
            if( xobj instanceof String ){
                System.out.print(name+" = "+xobj.toString()+",");
            }else if( xobj instanceof Vector ){
                // A nested list, such as a phone list inside an address, is printed as its own
                // titled block through the list overload, with an extra tab in the title.
                show( "\t"+name, (Vector)xobj  );
            }else if( xobj == null ){
                System.out.print(name+" = null,");
            }else{
                // Any other non-null value is expanded by recursing into its own fields.
                show(xobj);
            }
        }
        System.out.println( "" );
    }
}
