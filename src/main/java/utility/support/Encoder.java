package utility.support;

import manit.M;

/**
 *	公用类:简单的字符串编码与解码，以及 \\uXXXX 形式的转换
 */
public class Encoder {

	/**
	 * 简单的字符串编码：按位置奇偶平移字符后转换
	 */

	public static String encode( String plaintxt ) {
		int len = plaintxt.length(); 
		byte[] byb = new byte[len];  

		for( int i = 0; i < len; i++ ) {
			// Characters at odd positions shift by 123-i and those at even positions by i-47. The
			// results are truncated to one byte, so for example 'A' (65) at position 0 becomes 18.
			if( i % 2 != 0 ) byb[i] = (byte)( plaintxt.charAt( i ) + 123 - i );
			else byb[i] = (byte)( plaintxt.charAt( i ) - 47 + i );
		}
		return M.ktou(byb);
	}


	/**
	 *  逆向解密
	 */
	public static String decode( String txt ) {

		int len = txt.length();  
		int k;
		byte[] byb = M.utok(txt);

		for(int i = 0; i < len; i++) {
			// The mask undoes byte sign extension before the shift is reversed.
			k = (int)byb[i] & 255;
			if( i % 2 != 0 ) byb[i] = (byte)( k - 123 + i );
			else byb[i] = (byte)( k + 47 - i );
		}
		// The bytes are decoded with the platform default charset.
		return new String(byb);
	}


	/**
	 * Encode a string to Unicode format.
	 */
	public static String toUnicode( String str ){
		String ustr = "";
		for ( int ii=0; ii < str.length(); ii++ )
			ustr = ustr+toUnicode( str.charAt(ii) );
		return ustr;
	}

	/**
	 * Encode a character to Unicode hexadecimal format. u89ab
	 * <br>
	 */
	public static String toUnicode( char c ){
		char [] ca=new char[4];
		int top = 12;
		for (int n=0; n<4; n++, top-=4) {
			int sf = (c >> top) & 0x000F;
			ca[n]= (char)(sf<10? sf+'0': sf-10+'a');
		}
		return "\\u"+new String(ca);
	}

	/**
	 * Decode a Unicode string to readable string.
	 */
	public static String getUnicode(String ustr) {
		String str="";
		int n;
		byte[] bytes = ustr.getBytes();
		// Every position is tried. Positions not starting a "u" plus hex sequence return 0 and are
		// dropped, and so is a decoded U+0000.
		for (int ii=0; ii < bytes.length; ii++)
			if( (n = getUnicode(bytes,ii)) != 0 )
				str=str+(char)n;
		return str;
	}

	/**
	 * Decode an Unicode data to a specified character.
	 */
	public static char getUnicode(byte [] bb, int idx) {
		int ck = 0;
		if (bb[idx]!='u')
			return (char)ck;
		idx++; // 跳过 'u'
		for (int n=0; n<4 && idx<bb.length; n++, idx++) {
			char ex = 0;
			if ('0'<=bb[idx] && bb[idx]<='9')
				ex = (char)(bb[idx] - '0');
			else if ('a'<=bb[idx] && bb[idx]<='f')
				ex = (char)(bb[idx] - 'a' +10);
			else return (char)ck;
			// 第 n 位十六进制数放到对应的位置
			ck = (ck | ex << (4-n-1)*4);
		}
		return (char)ck;
	}

}
