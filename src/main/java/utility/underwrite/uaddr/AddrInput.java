/*
 * Binds one address, held in addr, to a group of text fields: two address lines, a phone field and
 * an optional country field. showAddress clears each bound field and refills it from addr, and
 * copyInfo takes over another group's address and shown text. The four-argument constructor leaves
 * tfCountry null, so showAddress skips the country step.
 */
package utility.underwrite.uaddr;

import manit.M;
import manit.Record;
import manit.Tfield;

import utility.address.AddressFnc;
import utility.underwrite.Foreign;
import utility.underwrite.UNW;

public class AddrInput {
    public String title;
    public Tfield tf1, tf2, tfPhone;
    public Tfield tfCountry;
    public AddrObj addr;

    public AddrInput(String t, Tfield t1, Tfield t2, Tfield tp, Tfield tfc) { //{{{
	title = t;
	tf1 = t1;
	tf2 = t2;
	tfPhone = tp;
	tfCountry = tfc;
	addr = new AddrObj();
    } //}}}
    public AddrInput(String t, Tfield t1, Tfield t2, Tfield tp) { //{{{
	title = t;
	tf1 = t1;
	tf2 = t2;
	tfPhone = tp;
	addr = new AddrObj();
    } //}}}
    public void copyInfo(AddrInput t) { //{{{
	// Shares the other group's AddrObj rather than copying it, so edits through either group
	// affect both; country text is not copied.
	addr = t.addr;
	tf1.setText(t.tf1.getText());
	tf2.setText(t.tf2.getText());
	tfPhone.setText(t.tfPhone.getText());
    } //}}}
    public void showAddress() {
	String[] res;
	tf1.setText("");
	tf2.setText("");
	tfPhone.setText("");
	if (tfCountry != null)
	    tfCountry.setText("");
        if (addr == null) {
        } else { 
System.out.println("---- format address 1");
            res = UNW.format2LineAddress(addr.address, addr.tumbon, addr.zipCode);
System.out.println("---- format address 2");
	    tf1.setText(res[0]);
	    tf2.setText(res[1]);
System.out.println("---- format address 3");
	    boolean oldStyle = true;
System.out.println("---- format address 4");
	    // An empty phone Vector keeps the Record formatter; otherwise only the first element's
	    // class picks the formatter for the whole list.
	    if (!addr.vPhone.isEmpty()) {
		oldStyle = addr.vPhone.get(0) instanceof Record;
	    }
System.out.println("---- format address 5");
            String phone = oldStyle ? AddressFnc.formatTelephone(addr.vPhone)
		                    : AddressFnc.formatTelephoneString(addr.vPhone);
System.out.println("---- format address 6");
	    tfPhone.setText(phone);
System.out.println("---- format tfCountry 7 "+tfCountry);
	    if (tfCountry != null) {
System.out.println("addr.countryCode : "+addr.countryCode);
		// Only a code of exactly three characters after trimming is looked up; otherwise the
		// country field stays blank.
		if (addr.countryCode != null && addr.countryCode.trim().length() == 3) {
		    tfCountry.setText(M.stou(Foreign.getName(addr.countryCode)));
		}
	    }
        }
    }
}
