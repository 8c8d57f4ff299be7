/*
 * Shows a test window with three text fields and a button. doButton opens a DlgAddress on this
 * frame and copies the address parts it returns into the three fields.
 */
package utility.personnel.address;

import javax.swing.JButton;

import manit.M;
import manit.Mframe;
import manit.Tfield;

class TestAddress extends Mframe {

  Tfield tfAddress1, tfAddress2,  tfAddress3 ;
  JButton btAddress; 

  TestAddress() {
    super("TestAddress");
    panel_0();
    setVisible(true);
  }


  public static void main(String[] args) {
    new TestAddress();
  }

 /**
  * The bt argument is not checked. Line one joins address, tambon and zip code with single spaces;
  * lines two and three take the dialog's two address lines unchanged.
  */
 public void doButton(Object bt) {
   DlgAddress dl = new DlgAddress(this);
   String addressLine1 = 
                 dl.getAddress()+" "+dl.getTumbon()+" "+dl.getZipCode();
   tfAddress1.setText(addressLine1);
   String addressLine2 = dl.getAddrLine1();
   tfAddress2.setText(addressLine2);
   String addressLine3 = dl.getAddrLine2();
   tfAddress3.setText(addressLine3);
  }
  

  /**
   * Absolute bounds place the button above the three rows, and each component is added through
   * addcom with index 0.
   */
  void panel_0() {

    tfAddress1  = new Tfield(); // Row1
    tfAddress1.setBounds(22, 199, 600, 33);
    addcom(tfAddress1, 0);

    tfAddress2  = new Tfield();// Row2
    tfAddress2.setBounds(21, 244, 600, 33);
    addcom(tfAddress2, 0);

    tfAddress3  = new Tfield();// Row3
    tfAddress3.setBounds(25, 293, 600, 33);
    addcom(tfAddress3, 0);

    btAddress = new JButton(M.stou("Click!"));
    btAddress.setBounds(267, 89, 85, 35);
    addcom(btAddress, 0);

    setBounds(180,115,650,450);
  } // end panel_0

}
