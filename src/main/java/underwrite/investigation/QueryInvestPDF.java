package underwrite.investigation;

import java.awt.Desktop;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;
import java.util.function.Predicate;
import manit.M;
import underwrite.postunderwrite.PostDialog;

/**
 * The investigation reports (PDF files named by policy number) in the folder set by the
 * system property investigation.dir (default "investigation"); OK opens the one chosen.
 */
public class QueryInvestPDF extends PostDialog {
	public QueryInvestPDF() {
		this(M.stou("ค้นหาข้อมูล InvestigationPDF"), name -> true);
	}

	/** the reports whose file name passes the test */
	QueryInvestPDF(String title, Predicate<String> test) {
		super(null, title);
		Vector v = new Vector();
		File files[] = new File(System.getProperty("investigation.dir", "investigation")).listFiles();
		if (files != null) {
			Arrays.sort(files);
			for (File f : files)
				if (f.getName().toLowerCase().endsWith(".pdf") && test.test(f.getName()))
					v.addElement(new String[] {f.getName(), M.ltoc(f.length())});
		}
		rows(new String[] {M.stou("แฟ้ม"), M.stou("ขนาด")}, v);
		open(LIST);
	}

	protected boolean ok(String upline) throws Exception {
		String row[] = selectedRow();
		if (row != null)
			Desktop.getDesktop().open(new File(System.getProperty("investigation.dir", "investigation"), row[0]));
		return true;
	}
}
