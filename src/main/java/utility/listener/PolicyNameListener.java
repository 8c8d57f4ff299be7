/*
 * Looks up the holder's name for an 8-character policy number when its field loses focus, and
 * writes prefix, first name and last name into tfPolicyName. The type sent to the remote name
 * search comes from the radio buttons when the first three exist; otherwise it defaults to "O". If
 * that search fails and any button is missing, it retries with types I, W and U in turn, stopping
 * at the first success. The returned bytes fill an Rname layout that supplies the name fields.
 */
package utility.listener;

import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import layout.master.Rname;

import manit.M;
import manit.Tfield;
import manit.rte.Result;

import utility.prename.Prename;
import utility.rteutility.PublicRte;

public class PolicyNameListener extends java.awt.event.FocusAdapter {
	Tfield tfPolicyName;
	JRadioButton rdInd;
	JRadioButton rdOrd;
	JRadioButton rdWhl;
	JRadioButton rdUL;
	
	public PolicyNameListener(Tfield tfPolicyName) {
		this.tfPolicyName = tfPolicyName;
		rdInd = null;rdOrd = null;rdWhl = null;rdUL = null;
	}
	
	public PolicyNameListener(Tfield tfPolicyName, JRadioButton rdInd,
		JRadioButton rdOrd, JRadioButton rdWhl) {
		this(tfPolicyName, rdInd, rdOrd, rdWhl, null);
	}
	
	public PolicyNameListener(Tfield tfPolicyName, JRadioButton rdInd,
		JRadioButton rdOrd, JRadioButton rdWhl, JRadioButton rdUL) {
		this.tfPolicyName = tfPolicyName;
		this.rdInd = rdInd;
		this.rdOrd = rdOrd;
		this.rdWhl =rdWhl;
		this.rdUL = rdUL;
	}
    
    @Override
	public void focusLost(FocusEvent e) {
		JTextField tfPolicyNo = (JTextField)(e.getSource());
		System.out.println(new StringBuffer("PolicyNameListener :").append(tfPolicyNo.getText()).append(".").toString());
		if (tfPolicyNo.getText().length() == 8) {
			String type = "O";
			if (rdInd!= null && rdOrd != null && rdWhl != null)
				type = rdInd.isSelected() ? "I" : (rdOrd.isSelected() ? "O" : (rdWhl.isSelected() ? "W" : "U"));
			Rname rname = new Rname();
			rname.defineLayout();
			Result result;
			result = PublicRte.getClientResult("blbranch", 
				"rte.ForwardRequest", 
				new Object[] {
					"searchmaster", 
					"rte.search.master.SearchName",
					new String[] {type, tfPolicyNo.getText()}
				});
			if (result.status() == 0) {
				System.out.println("Check 1 ");
				// The first element of the returned Vector holds the record bytes that Rname
				// decodes.
				rname.putBytes((byte[])((Vector)result.value()).elementAt(0));
				System.out.println(new StringBuffer("Check 2 ").append(rname.get("firstName")).toString());
			}else if (rdInd == null || rdOrd == null || rdWhl == null || rdUL == null){
				System.out.println("Check 3 ");
				result = PublicRte.getClientResult("blbranch",
					"rte.ForwardRequest",
					new Object[] {
						"searchmaster",
						"rte.search.master.SearchName",
						new String[] {"I", tfPolicyNo.getText()}
					});
				if (result.status() == 0) {
					System.out.println("Check 4 ");
					rname.putBytes((byte[])((Vector)result.value()).elementAt(0));
					System.out.println(new StringBuffer("Check 5 ").append(rname.get("firstName")).toString());
				}else {
					System.out.println("Check 6 ");
					result = PublicRte.getClientResult("blbranch",
						"rte.ForwardRequest",
						new Object[] {
							"searchmaster",
							"rte.search.master.SearchName",
							new String[] {"W", tfPolicyNo.getText()}
						});
					if (result.status() == 0) {
						System.out.println("Check 7 ");
						rname.putBytes((byte[])((Vector)result.value()).elementAt(0));
						System.out.println(new StringBuffer("Check 8 ").append(rname.get("firstName")).toString());
					}else {
						System.out.println("Check 9");
						result = PublicRte.getClientResult("blbranch",
							"rte.ForwardRequest",
							new Object[] {
								"searchmaster",
								"rte.search.master.SearchName",
								new String[] {"U", tfPolicyNo.getText()}
							});
						if (result.status() == 0) {
							System.out.println("Check 10");
							rname.putBytes((byte[])((Vector)result.value()).elementAt(0));
							System.out.println(new StringBuffer("Check 11 ").append(rname.get("firstName")).toString());
						} else
							System.out.println("Check 12");
					}
				}
					
					
			}

			// result holds the last search made, so a name is written only if the final attempt
			// succeeded. Otherwise tfPolicyName keeps its text.
			if (result.status() == 0) {
				String preName = "";
				// A numeric preName goes through Prename.getAbb; anything else is used unchanged.
				// No space is added between the prefix and the first name.
				if (M.numeric(rname.get("preName")))
					preName = Prename.getAbb(rname.get("preName"));
				else
					preName = rname.get("preName");
				tfPolicyName.setText(new StringBuffer().append(preName)
						.append(rname.get("firstName"))
						.append(" ")
						.append(rname.get("lastName")).toString());
			}
		}
	}
}
