/*
 * Lets a user correct one policy's address. Entering an 8-character policy number fetches its
 * address through NewMasterClient. When the tumbon field is flagged by M.itis against a space,
 * DlgInvalidAddr collects new values, which are sent to the blmaster service's UpdateInvAddress
 * call. Nothing happens for other input lengths or for a tumbon that is not flagged.
 */
package utility.underwrite.uaddr;

import javax.swing.JButton;
import javax.swing.JLabel;

import manit.M;
import manit.Mframe;
import manit.Msg;
import manit.Record;
import manit.Tfield;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.underwrite.NewMasterClient;

class MainInvalidAddress extends Mframe {
    JLabel lb1;
    Tfield tfPolicyNo;
    JButton btOK;
void panel_0() {

    lb1 = new JLabel(M.stou("PolicyNo"));
    lb1.setBounds(16, 24, 70, 33);
    addcom(lb1, 0);

    tfPolicyNo = new Tfield();
    tfPolicyNo.setBounds(89, 26, 140, 33);
    addcom(tfPolicyNo, 0);

    btOK = new JButton(M.stou("UpdateAddress"));
    btOK.setBounds(16, 68, 210, 33);
    addcom(btOK, 0);

    setBounds(202, 137, 650, 153);
}

MainInvalidAddress() {
    super("MainInvalidAddress");
    panel_0();

    setVisible(true);
}

public void doTfield(Object obj) {
    if (obj.equals(tfPolicyNo) && tfPolicyNo.getText().length() == 8) {
       if (obj.equals(tfPolicyNo) && tfPolicyNo.getText().length() == 8) {
           NewMasterClient client = new NewMasterClient();
           // A null result means no address was returned for the policy, which is reported and
           // ends the handling.
           Record addr = client.getAddress(1,tfPolicyNo.getText());
           if (addr == null) {
              Msg.msg(this, M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"), 100, 0);
              return;
           }
           if (M.itis(addr.get("tumbon"),' ')) {
              DlgInvalidAddr dlg = new DlgInvalidAddr(
              0, 
              this,"Modify Invalid Address", 
              addr.get("address"),
              addr.get("tumbon"),
              addr.get("zipCode"));
              System.out.println("address = "+dlg.getAddress());
              // The address is identified by its addressID, followed by the dialog's address,
              // tumbon and zip code, in that order.
              Result rs = PublicRte.getResult("blmaster",
              "rte.bl.master.UpdateInvAddress",
                 new String[] {addr.get("addressID"),
                  dlg.getAddress(),
                  dlg.getTumbon(),
                  dlg.getZipCode()});
              // A nonzero status means the call failed, and its value is then shown as error text.
              if (rs.status() != 0) {
                 Msg.msg(this, M.stou("Error: "+(String)rs.value()),100, 0);
                 return;
              }
              // On success the value is a Boolean telling whether the update took effect, and each
              // outcome gets its own message.
              if (((Boolean)rs.value()).booleanValue()) {
                 Msg.msg(this, M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2"),100, 0);
              }
              else {
                 Msg.msg(this, M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"),100, 0);
   
              }
           }
       }

    }
}
public static void main(String[] args) {
    new MainInvalidAddress();

} // End Main

} // End Class MainInvalidAddress.java
