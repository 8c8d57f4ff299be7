/*
 * Console check that prints cellName for five column and row pairs, from 0,0 to 30,3, each after a
 * label with its inputs.
 */
package utility.export;

public class TestX  extends Xview {



  public static void main(String[] args) {
    try {
       new TestX();
     } catch (Exception ex) {
    	 System.out.println("Exception : " + ex.getMessage());
    	 ex.printStackTrace();
     }
   }

  private TestX() throws  Exception {


          System.out.println(" 0 0  = " + cellName( 0, 0));
          System.out.println(" 4 5  = " + cellName( 4, 5));
          System.out.println(" 25 0  = " + cellName( 25, 0));
          System.out.println(" 26 0  = " + cellName( 26, 0));
          System.out.println(" 30 3  = " + cellName( 30, 3));
  }

}
