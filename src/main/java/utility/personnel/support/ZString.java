/*
 * Static string helpers for the personnel utilities: joining arrays and Vectors with separators,
 * padding and cutting to fixed widths, substring replacement, wrappers over manit.M numeric
 * strings, and building SQL WHERE fragments from value lists. The only shared state is the
 * separate table, which getSeparate indexes so callers can pass a small integer instead of the
 * separator text. Several joins append a separator after each item and cut the last one off, so
 * those without an empty check throw on empty input when the separator is non-empty. The SQL
 * builders pass each value through sqlValue before quoting it.
 */
package utility.personnel.support;

import java.util.Vector;

import utility.support.DateInfo;

public class ZString {
	/**
	 * Index 0 joins with no separator; index 1, the comma, is also what getSeparate returns for
	 * any index outside 0–3.
	 */
	public static String[] separate = {"", ",", "|", ":"};
	
	/**
	 * An empty array leaves r empty, so the final cut throws unless c is empty.
	 */
	public static String newString(String[] ss, String c){
		String r = "";
		int len = ss.length;
		for (int i = 0; i < ss.length; i++) {
			r = r + ss[i] + c;
		}
		return r.substring(0, r.length()-c.length());
	}
	public static String newString(String[] ss, int[] cs, String c){
		String r = "";
		int len = ss.length;
		for (int i = 0; i < cs.length; i++) {
			// Indexes at or past the end of ss are skipped, so {0,5} on a two-element ss joins
			// only ss[0]; negative indexes throw.
			if(cs[i]<ss.length) r = r + ss[cs[i]] + c;
		}
		return r.substring(0, r.length()-c.length());
	}
	public static String newString(Vector v, String c){
		String r = "";
		if(v.size()==0) return r;
		for (int i = 0; i < v.size(); i++) {
			// Elements must be Strings or the cast throws.
			String rs = (String) v.get(i);
			r = r + c + rs;
		}
		return r.substring(c.length());
	}
	public static String newString(Vector v, int cs){
		return newString(v,new int[]{cs});
	}
	/**
	 * Here c becomes the row separator, and the column separator is ",".
	 */
	public static String newString(Vector v, int cs, String c){
		int[] cp = new int[]{cs};
		return newString(v,cp,",",c);
	}
	public static String newString(Vector v, int[] cs){
		return newString(v, cs,":",",");
	}
	public static String newString(Vector v, int[] cs, String c){
		return newString(v, cs,c,",");
	}
	/**
	 * Each element is a String[] row; columns in cs are joined by c and rows by d, with the
	 * leading d cut. For rows {a,b,x} and {c,d,y}, cs {0,1}, c ":" and d ",", r becomes ",a:b,c:d"
	 * and the result "a:b,c:d".
	 */
	public static String newString(Vector v, int[] cs, String c, String d){
		String r = "";
		if(v.size()==0) return r;
		for (int i = 0; i < v.size(); i++) {
			 String[] rs = (String[]) v.get(i);
			 for (int j = 0; j < cs.length; j++) {
				 if(j==0) r = r + d + rs[cs[j]];
				 else r = r + c + rs[cs[j]];
			}
		}
		return r.substring(d.length());
	}
	/**
	 * Folds ss left to right through manit.M.addnum starting from ss[0]; one element returns it
	 * unchanged, an empty array throws.
	 */
	public static String addnum(String[] ss){
		String so = ss[0];
		for (int i = 1; i < ss.length; i++) {
			so = manit.M.addnum(so, ss[i]);
		}
		return so;
	}
	public static String subnum(String[] ss){
		String so = ss[0];
		for (int i = 1; i < ss.length; i++) {
			so = manit.M.subnum(so, ss[i]);
		}
		return so;
	}
	public static int cmpsInt(String m, String n) {
		// Brings both strings to the longer length with manit.M.setlen, so manit.M.cmps compares
		// them at equal width.
		int i = m.length();
		if(n.length()>i) i = n.length();
		return manit.M.cmps(manit.M.setlen(m,i), manit.M.setlen(n,i));
	}
	public static String percent(String u, String l){
		if(manit.M.cmps(l,"0")==0) u = "1";
		return percent(u,l,2);
	}
	public static String percent(String u, String l, int k){
		if(manit.M.cmps(l,"0")==0) u = "1";
		// When l compares equal to "0", u has been replaced by "1"; the two-argument form fixes k
		// at 2.
		return manit.M.divide(manit.M.multiply(u,l,2),"100",k);
	}
	public static String removeString(String a, String b){
		// Rescans from the start after each removal, so removing "ab" from "aabb" gives "ab" and
		// then "".
		int i = a.indexOf(b);
		while(i>=0){
			a = a.substring(0,i) + a.substring(i+b.length());
			i = a.indexOf(b);
		}
		return a;
	}
	public static String replaceString(String a, String b, String c){
		int i = a.indexOf(b);
		while(i>=0){
			a = a.substring(0,i) + c + a.substring(i+b.length());
			i = a.indexOf(b);
		}
		return a;
	}
	public static String replaceString(String a, String b, int p){
		// Replaces only the single character at index p; p must be a valid index.
		return a.substring(0,p) + b + a.substring(p+1);
	}
	public static String replaceLastString(String a, String b){
		return replaceString(a, b, a.length()-1);
	}
	public static String replaceString(String a, String b, String[] c){
		int i = a.indexOf(b);
		int k = 0;
		while(i>-1){
			// Each match removes one character and inserts the next entry of c, so b is expected
			// to be one character and c needs an entry per match: "?-?" with {"1","2"} gives
			// "1-2".
			a = a.substring(0,i) + c[k] + a.substring(i+1);
			k++;
			i = a.indexOf(b);
		}
		return a;
	}
	public static String subStringBefore(String s, String p){
		int k = s.indexOf(p);
		if(k>=0) s = s.substring(0,k);
		return s;
	}
	public static String getUserNameConnect(String s){
		return subStringBefore(s, "@");
	}
	public static String notLessThan(String m, String l){
		if(manit.M.cmps(m, l)<0) return l;
		return m;
	}
	public static String notMoreThan(String m, String l){
		if(manit.M.cmps(m, l)>0) return l;
		return m;
	}
	public static String getString(String s, int k){
		// Repeats s k times; k of zero or less gives "".
		int i = 0;
		String sc = "";
		while(i<k){
			i++;
			sc = sc + s;
		}
		return sc;
	}
	public static String setSpace(String s){
		String so = "";
		// Rejoins the non-empty pieces of a split on single spaces, so "  a   b " becomes "a b".
		s = s.trim();
		String[] ss = s.split(" ");
		int k = 0;
		for (int i = 0; i < ss.length; i++) {
			if(!ss[i].equals("")){
				so = (so.length()==0) ? ss[i] : so + " " + ss[i];
			}
		}
		return so;
	}
	public static String addPrefix(String s, String p){
		return p + s;
	}
	public static String addPrefix(String s, String p, int k){
		return getString(p,k) + s;
	}
	public static String addPostfix(String s, String p){
		return s + p;
	}
	public static String addPrefixPostfix(String s, String p, String o){
		return p + s + o;
	}
	public static String setlen(String num, int n){
		return setlen(num," ",n, 2);
	}
	public static String setlen(String num, String c, int n){
		return setlen(num,c,n, 2);
	}
	public static String setlenFont(String num, int n){
		return setlen(num," ",n, 1);
	}
	public static String setlenFont(String num, String c, int n){
		return setlen(num,c,n, 1);
	}
	// o == 1 pads or cuts at the front, otherwise at the back
	public static String setlen(String num, String c, int n, int o){
		// Pads by adding c once per missing character, e.g. setlen("7","0",3,1) gives "007".
		int m = num.length();
		if(n==m) return num;
		if(n>m){
			for (; n > m; m++) {
				if(o==1) num = c + num;
				else  num = num + c;
			}
		}
		else{
			// Cutting keeps the last n characters when o is 1 and the first n otherwise: "12345"
			// to 3 gives "345" or "123".
			if(o==1) num = num.substring(m-n);
			else	num = num.substring(0,n);
		}
		return num;
	}
	public static int getdigit(String s){
		// "12.345" gives k 2, pre-incremented to 3, so 6 − 3 = 3 digits; no dot gives 0.
		int k = s.indexOf('.');
		if(k<0) return 0;
		return s.length() - ++k;
	}
	public static String setdigit(String s, int j){
		return manit.M.multiply(s,"1",j);
	}
	public static String setListLine(String s, int k){
		String st = "";
		String[] ss = s.split(",");
		int l = 0;
		for (int i = 0; i < ss.length; i++) {
			// Every item gets a trailing comma and every k-th a newline too, so "a,b,c" with k 2
			// gives "a,b,\nc,"; k of zero throws on the modulo.
			if((i+1)%k==0){
				st = st + ss[i] + ",\n";
			}
			else{
				st = st + ss[i] + ",";
			}
		}
		return st;
	}
	public static String getLine(String s, int k){
		String st = "";
		String[] ss = s.split("\n");
		// Each line keeps its "\n"; k above the line count throws.
		for (int i = 0; i < k; i++) {
			st = st + ss[i] + "\n";
		}
		return st;
	}
	public static String padding(String s, int k){
		return padding('B', k, s, ' ');
	}
	public static String padding(int k, String s){
		return padding('B', k, s, ' ');
	}
	public static String padding(int k, char c){
		return padding('B', k, "", c);
	}
	public static String padding(int k, String s, char c){
		return padding('B', k, s, c);
	}
	public static String paddingFront(String s, int k){
		return padding('F', k, s, ' ');
	}
	public static String paddingFront(int k, String s, char c){
		return padding('F', k, s, c);
	}
	// pads s to length k with c; 'B' fills at the back, 'F' at the front
	public static String padding(char fb, int k, String s, char c){
		// s is returned untouched when its trimmed length already reaches k, even if s is longer
		// than k.
		if(k<=s.trim().length()) return s;
		char[] cs = new char[k];
		int i = 0; 
		if(fb=='B'){
			for (i = 0; (i < s.length()) && (i<k); i++) {
				cs[i] = s.charAt(i);
			}
			for (int j = i; j < cs.length; j++) {
				cs[j] = c;
			}
		}
		else if(fb=='F'){
			// Reached only when surrounding spaces make s longer than k; the first k characters
			// are kept.
			if(s.length()>k) return s.substring(0,k);
			int l = k - s.length();
			// Right-aligns by copying backwards: for k 5 and "ab", l is 3, cs[4] gets 'b', cs[3]
			// gets 'a', and i ends at 2 for the fill.
			for (i = k-1; i>= (k-s.length()); i--) {
				cs[i] = s.charAt(i-l);
			}
			for (int j = i; j >= 0; j--) {
				cs[j] = c;
			}
		}
		return new String(cs);
	}
	public static String getIntegerMore(String s, String st){
		int k = s.indexOf(".");
		if(k<0) return s;
		String so = manit.M.addnum("0",s.substring(0,k));
		// One is added when the fractional digits compare above st under manit.M.cmps, so "3.7"
		// with st "5" becomes the integer part plus "1".
		if(manit.M.cmps(s.substring(k+1), st)>0) so = manit.M.addnum(so, "1");
		return so;
	}
	public static String getFloat(String s){
		// Round-trips through float, so "3" comes back as "3.0".
		return String.valueOf(Float.parseFloat(s));
	}
	public static String getInteger(String s){
		return getInteger(0,s);
	}
	public static String getInteger(int t, String s){
		int k = s.indexOf(".");
		if(k==0) return "0";
		if(k>0) s = s.substring(0,k);
		// parseInt drops leading zeros. With t 1, 2 or 3 the last one, two or three digits become
		// zeros, e.g. "12345" with t 2 gives "12300"; too few digits, or any other t, return "".
		s = String.valueOf(Integer.parseInt(s));
		if(t==0) return s;
		if(t==1){
			if(s.length()>2) return s.substring(0,s.length()-1) + "0";
		}
		else if(t==2){
			if(s.length()>3) return s.substring(0,s.length()-2) + "00";
		}
		else if(t==3){
			if(s.length()>5) return s.substring(0,s.length()-3) + "000";
		}
		return "";
	}
	public static String stabString(String s, String tab){
		int n = s.length();
		String so = "";
		for (int i = 0; i < n; i++) {
			// "abc" with "-" gives "a-b-c"; empty s gives "".
			if(i==0) so = s.substring(i,i+1);
			else so = so + tab + s.substring(i,i+1);
		}
		return so;
	}
	public static String getSeparate(int n){
		if((n<separate.length)&&(n>-1)) return separate[n];
		else  return separate[1];//default = ,
	}
	/**
	 * Returns -1 for text not in separate, which getStringFromVector(String, Vector) turns into
	 * "".
	 */
	public static int getSeparate(String s){
		for (int i = 0; i < ZString.separate.length; i++) {
			if(s.equals(separate[i])) return i;
		}
		return -1;
	}
	public static String getStringFromArray(String[] s){
		return getStringFromArray(1, s); // default ,
	}
	public static String getStringFromArray(int n, String[] s){
		String so = "";
		String sep = getSeparate(n);
		for (int i = 0; i < s.length; i++) {
			so = so + s[i] + sep;
		}
		// Cuts the length of the separator. s must not be
		// empty.
		return so.substring(0, so.length()-sep.length());
	}
	public static String getStringFromVector(Vector v){
		return getStringFromVector(1, v);
	}
	public static String getStringFromVector(String s, Vector v){
		int n = getSeparate(s);
		if(n<0) return "";
		return getStringFromVector(n,v);
	}
	public static String getStringFromVector(int n, Vector v){
		if (v.size()==0) return "";
		String so = "";
		String sep = getSeparate(n);
		for (int i = 0; i < v.size(); i++) {
			String s = (String) v.get(i);
			so = so + s + sep;
		}
		int k = so.length();
		return (k==0)?so:so.substring(0, k-sep.length());
	}
	// joins element [index] of each String[] in the Vector
	public static String getStringFromVector(Vector v, int index){
		return getStringFromVector(1,v,index);
	}
	/**
	 * Each element must be a String[] with more than index entries; an empty Vector gives "".
	 */
	public static String getStringFromVector(int n, Vector v, int index){
		String so = "";
		String sep = getSeparate(n);
		for (int i = 0; i < v.size(); i++) {
			String[] ss = (String[]) v.get(i);
			so = so + ss[index] + sep;
		}
		int k = so.length();
		return (k==0)?so:so.substring(0, k-sep.length());		
	}
	public static String getEncode(String s){
		String d = DateInfo.sysDate();
		String t = DateInfo.unformatTime(DateInfo.sysTime(6));
		// The suffix is the sysDate text from its fifth character on followed by the unformatted
		// system time; it is appended after the manit.M.addnum of s and itself.
		String ds = d.substring(4)+""+t;
		return manit.M.addnum(s,ds) + ""+ds;
	}
	
	public static String getDecode(String ecode){
		int len = ecode.length();
		// The last 10 characters are taken as getEncode's suffix, so decoding matches encoding
		// only when that suffix is 10 characters long.
		String ds = ecode.substring(len-10);
		return manit.M.subnum(ecode.substring(0,len-10),ds);
	}
	public static boolean isChange(String s, String t){
		// Returns true when both strings are equal after trimming.
		if(s.trim().equals(t.trim())) return true;
		else return false;
	}
	// doubles single quotes so a value stays inside its SQL literal
	private static String sqlValue(String s){
		return (s==null)?s:s.replace("'", "''");
	}
	// builds "n = 'x' OR n = 'y' ..." conditions
	public static String getSQLCommand(String n, Vector v){
		String so = "";
		for (int i = 0; i < v.size(); i++) {
			String s = (String) v.get(i);
			so = so + n + " = '" + sqlValue(s) + "' OR ";
		}
		int k = so.length();
		// Cutting 4 characters drops the final " OR ": n "id" with {"1","2"} gives "id = '1' OR id
		// = '2'"; an empty Vector gives "".
		return (k<4)?so:so.substring(0, k-4);
	}

	public static String getSQLCommand(String n, String[] s){
		String so = "";
		for (int i = 0; i < s.length; i++) {
			if(!s[i].equals("")){
				so = so + n + " = '" + sqlValue(s[i]) + "' OR ";
			}
		}
		int k = so.length();
		return (k<4)?so:so.substring(0, k-4);
	}
	/**
	 * Rows become parenthesised AND groups over the names in n, joined by OR: n {a,b} and row
	 * {1,2} give "(a = '1' AND b = '2' ) ", the inner cut dropping "AND " and the outer one "OR
	 * (".
	 */
	public static String getSQLCommand(String[] n, Vector v){
		String so = "(";
		for (int i = 0; i < v.size(); i++) {
			String[] s = (String[]) v.get(i);
			for (int j = 0; j < n.length; j++) {
				so = so + n[j] + " = '" + sqlValue(s[j]) + "' AND ";
			}
			int k = so.length();
			so = so.substring(0, k-4) + ") OR (";
		}
		int k = so.length();
		return (k<4)?"":so.substring(0, k-4);
	}
	public static String getSQLCommand(String n, String s){
		String so = "(";
			// "A|B" with n "c" gives "(c = 'A' OR c = 'B')"; s of only separators splits to
			// nothing and returns "", while "" gives "()".
			String[] ss = s.split("[|]");
			if(ss.length<=0) return "";
			for (int i = 0; i < ss.length; i++) {
				if(!ss[i].equals("")){
					so = so + n + " = '" + sqlValue(ss[i]) + "' OR ";
				}
			}
			int k = so.length();
			so = (so.length()<4)?so:so.substring(0, k-4);
			return so + ")";
	}
	public static String getSQLLike(String n, String s){
		String so = "(";
			String[] ss = s.split("[|]");
			if(ss.length<=0) return "";
			for (int i = 0; i < ss.length; i++) {
				if(!ss[i].equals("")){
					so = so + n + " like '" + sqlValue(ss[i]) + "%' OR ";
				}
			}
			int k = so.length();
			so = (so.length()<4)?so:so.substring(0, k-4);
			return so + ")";
	}
	public static String getSQLLike(String n, String s, int k){
		String so = "(";
			String[] ss = s.split("[|]");
			if(ss.length<=0) return "";
			for (int i = 0; i < ss.length; i++) {
				if(!ss[i].equals("")){
					// Matches on the first k characters of each piece; a shorter piece throws.
					so = so + n + " like '" + sqlValue(ss[i].substring(0,k)) + "%' OR ";
				}
			}
			int m = so.length();
			so = (so.length()<4)?so:so.substring(0, m-4);
			return so + ")";
	}
	public static String getSQLLikeAll(String n, String s){
		String so = "(";
			String[] ss = s.split("[|]");
			if(ss.length<=0) return "";
			for (int i = 0; i < ss.length; i++) {
				if(!ss[i].equals("")){
					so = so + n + " like '%" + sqlValue(ss[i]) + "%' OR ";
				}
			}
			int k = so.length();
			so = (so.length()<4)?so:so.substring(0, k-4);
			return so + ")";
	}

	public static void show(String s){
	    System.out.println(s);
	}
	public static void show(int i){
	    System.out.println(i);
	}

	public static void show(Vector v){
		for (int i = 0; i < v.size(); i++) {
			String s = (String) v.get(i);
			System.out.println(s);
		}		
	}
	public static boolean checkEngMode(String data){
		// True only for non-empty text made solely of ASCII letters.
		if (data.length() == 0) return false;
		for(int i = 0; i < data.length(); i ++){
			char c = data.charAt(i);
			if((c < 'A' || c > 'Z') && (c < 'a' || c > 'z'))
				return false;
		} 
		return true;
	}
}
