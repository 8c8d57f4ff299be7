/*
 * Creates a temporary Masic file named by the first argument with one one-character text field,
 * then closes it at once.
 */
package utility.cfile;

import manit.Layout;
import manit.Masic;
import manit.MasicSpec;
import manit.Mrecord;

public class TestTemp {

	public static void main(String[] args) {
		String file = args[0];
		Layout lay = new Layout();
		lay.field("test",'T',1);
		Mrecord rec = Masic.makeTemp(file,new MasicSpec(lay));
		rec.close();

	}

}
