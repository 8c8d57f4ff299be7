/*
 * Converts Swing input components into prefixed code strings and turns stored coded text entries
 * back into displayable or printable lines. getReturnVector, with getFromMarea for multi-line
 * areas, serialises screen input. textVector and the two warn methods parse entries whose first
 * character picks a category and whose characters 1 to 4 hold a numeric code, then hand them to
 * OperateBookText or sort them into buckets. textToPrint splits multi-line strings for output.
 */
package utility.underwrite;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import manit.Dfield;
import manit.ISfield;
import manit.M;
import manit.Marea;

public class DataTrans {
	static final long serialVersionUID = 2555072000_1L;

	// each element of v is {component, prefix[, combo[, text field]]}; builds prefix + sequence + value strings
	public static Vector getReturnVector(Vector v){
		Object[] obj;
		Vector vm,vv = new Vector();
		String[] lines;
		String pref,vt;
		for(int i = 0;i < v.size();i++){
			obj = (Object[])v.elementAt(i);
			pref = (String)obj[1];

			// Blank lines are skipped without advancing the counter, and a line starting with '?'
			// reuses the previous counter value instead of incrementing it.
			if(obj[0] instanceof Marea){
				lines = getFromMarea((Marea)obj[0]);
				if(lines != null){
					vt = "00";
					for(int j = 0;j < lines.length;j++){
						if(lines[j].trim().length() > 0){
							if(lines[j].charAt(0) != '?')vt = M.inc(vt);
							vv.addElement(pref + vt + lines[j]);
						}
					}
				}
			}else if(obj[0] instanceof JRadioButton){
				// Only a button that is both selected and enabled contributes, and then just its
				// bare prefix.
				if(((JRadioButton)obj[0]).isSelected() && ((JRadioButton)obj[0]).isEnabled())vv.addElement(pref);
			}else if(obj[0] instanceof JTextField){
				// Dfield and ISfield are tested inside the JTextField branch and skipped when
				// M.itis(text,'0') holds; a plain field is skipped only when blank.
				if(obj[0] instanceof Dfield){
					vt = ((Dfield)obj[0]).getText();
					if(!M.itis(vt,'0'))vv.addElement(pref + "01" + vt);
				}else if(obj[0] instanceof ISfield){
					vt = ((ISfield)obj[0]).getText();
					if(!M.itis(vt,'0'))vv.addElement(pref + "01" + vt);
				}else{
					vt = ((JTextField)obj[0]).getText();
					if(vt.trim().length() > 0)vv.addElement(pref + "01" + vt);
				}
			}else if(obj[0] instanceof JCheckBox){
				if(((JCheckBox)obj[0]).isSelected()){
					if(obj.length < 3 || !(obj[2] instanceof JComboBox)){
						vv.addElement(pref);
					}else{
						// The combo's selected index is sent as text padded by M.setlen to two
						// characters, followed by the fourth element's text when present.
						vt = pref + "01" + M.setlen(M.itoc(((JComboBox)obj[2]).getSelectedIndex()),2);
						if(obj.length == 4 && obj[3] instanceof JTextField)vt += ((JTextField)obj[3]).getText();
						vv.addElement(vt);
					}
				}
			}else if(obj[0] instanceof Vector){
				vm = (Vector)obj[0];
				// Every element of a Vector value is emitted, blank ones included, each with the
				// next counter value.
				if(vm.size() > 0){
					vt = "00";
					for(int j = 0;j < vm.size();j++){
						vt = M.inc(vt);
						vv.addElement(pref + vt + (String)vm.elementAt(j));
					}
				}
			}else if(obj[0] instanceof String){
				if(((String)obj[0]).trim().length() > 0)vv.addElement(pref + "01" + (String)obj[0]);
			}
		}
		return vv;
	}

	public static String[] getFromMarea(Marea mar) {
		// Lines are cut between consecutive start offsets, dropping the separator before the next
		// line; for text "ab\ncd" the offsets 0 and 3 give "ab" and "cd". Any exception makes the
		// method return null.
		try{
			String vt = mar.getText();
			String[] v = new String[mar.getLineCount()];
			int[] vi = new int[v.length];

			for(int j = 0;j < v.length;j++)vi[j] = mar.getLineStartOffset(j);
			for(int j = 0;j < v.length - 1;j++)v[j] = vt.substring(vi[j],vi[j + 1] - 1).trim();

			v[v.length - 1] = vt.substring(vi[v.length - 1]).trim();
			return v;
		}catch(Exception e){
		}
		return null;
	}

	public static Vector textVector(Vector vartext){
		return textVector(vartext,false, "B");
	}

	public static Vector textVector(Vector vartext,boolean fc){
		return textVector(vartext,fc,"B");
	}

	// entry format: type char (A cause, B operation, C remark, other enclose), 4-digit code at 1..5, text from index 7
	public static Vector textVector(Vector vartext,boolean fc, String appType){
		Vector vv = new Vector();
		int p;
		char ac;
		String str,vt;

		for(int i = 0;i < vartext.size();i++){
			str = (String)vartext.elementAt(i);
			ac = str.charAt(0);
			// An entry shorter than five characters or with a non-numeric code throws here;
			// characters 5 and 6 are never read.
			p = Integer.parseInt(str.substring(1,5));
			vt = str.length() > 7 ? str.substring(7) : "";
			if(ac == 'A'){
				vv.addElement(OperateBookText.getCause(p,vt,fc));
			}else if(ac == 'B'){
				vv.addElement(OperateBookText.getOperation(p, vt, appType, fc));
			}else if(ac == 'C'){
				vv.addElement(OperateBookText.getRemark(p,vt,fc));
			}else{
				vv.addElement(OperateBookText.getEnclose(p,vt,fc));
			}
		}
		return vv;
	}

	public static Vector textToPrint(Vector vartext){
		Vector vv = new Vector();
		String str;
		int len;

		for(int i = 0;i < vartext.size();i++){
			str = (String)vartext.elementAt(i);
			len = str.length();
			for(int j = 0;j < len;j++){
				// After each newline the remainder is rescanned from index 0, so "a\n\nb" yields
				// "a", "" and "b", while a trailing newline leaves no empty last line.
				if(str.charAt(j) == '\n'){
					vv.addElement(str.substring(0,j));
					str = str.substring(j + 1);
					j = -1;
					len = str.length();
					if(len == 0)break;
				}
			}
			if(str.length() > 0)vv.addElement(str);
		}
		return vv;
	}

	public static Vector[] warnTextVector(Vector textVar){
		// Buckets are 0 causes, 1 operation text, 2 remarks and 3 enclosures; types other than A
		// to D are dropped.
		Vector[] vt = new Vector[4];

		for(int i = 0;i < 4;i++)vt[i] = new Vector();
		char ac;
		int p;
		String str,vs;
		for(int i = 0;i < textVar.size();i++){
			str = (String)textVar.elementAt(i);
			ac = str.charAt(0);
			p = Integer.parseInt(str.substring(1,5));
			vs = str.length() > 7 ? str.substring(7) : "";
			if(ac == 'A'){
				str = OperateBookText.getWarnCause(p,vs);
				vt[0].addElement(str);
			}else if(ac == 'B'){
				// Only operation codes 2 and 3 are kept, as raw text; other codes are dropped.
				switch(p){
				case 2:vt[1].addElement(vs);break;
				case 3:vt[1].addElement(vs);break;
				}
			}else if(ac == 'C'){
				// A leading 'C' in the remark text is removed before storing.
				if(vs.length() > 0 && vs.charAt(0) == 'C')vs = vs.substring(1);
				vt[2].addElement(vs);
			}else if(ac == 'D'){
				str = OperateBookText.getWarnEnclose(p,vs);
				vt[3].addElement(str);
			}
		}
		return vt;
	}

	public static Vector[] warnSalesTextVector(Vector textVar, String spType) throws Exception{
		// Three buckets hold causes, operation text and enclosures; every B entry is kept
		// regardless of code, and types other than A, B and C are dropped.
		Vector[] vt = new Vector[3];

		for(int i = 0;i < 3;i++)vt[i] = new Vector();
		char ac;
		int p;
		String str,vs;
		System.out.println("vwarn = " + textVar.size());
		for(int i = 0;i < textVar.size();i++){
			str = (String)textVar.elementAt(i);
			ac = str.charAt(0);
			p = Integer.parseInt(str.substring(1,5));
			vs = str.length() > 7 ? str.substring(7) : "";
			System.out.println("Show = " + ac + " " + p + " " + vs);
			if(ac == 'A'){
				str = OperateBookText.getWarnSalesCause(p,vs,spType);
				vt[0].addElement(str);
			}else if(ac == 'B'){
				vt[1].addElement(vs);
			}else if(ac == 'C'){
				str = OperateBookText.getWarnSalesEnclose(p,vs);
				vt[2].addElement(str);
			}
		}
		return vt;
	}
}
