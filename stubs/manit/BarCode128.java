// Stand-in for the in-house manit framework (not available): Code 128 bar codes. The text holds one
// glyph per symbol (value v as char v+32, or v+33 from 95 on, which Mfile and Pfile pass unchanged)
// and Mview draws such text as bars.
package manit;

import java.awt.Font;

public class BarCode128 {
	/** bar and space widths in modules of the symbols 0 to 105, then the stop symbol */
	static final String[] WIDTHS = {
		"212222", "222122", "222221", "121223", "121322", "131222", "122213", "122312", "132212", "221213",
		"221312", "231212", "112232", "122132", "122231", "113222", "123122", "123221", "223211", "221132",
		"221231", "213212", "223112", "312131", "311222", "321122", "321221", "312212", "322112", "322211",
		"212123", "212321", "232121", "111323", "131123", "131321", "112313", "132113", "132311", "211313",
		"231113", "231311", "112133", "112331", "132131", "113123", "113321", "133121", "313121", "211331",
		"231131", "213113", "213311", "213131", "311123", "311321", "331121", "312113", "312311", "332111",
		"314111", "221411", "431111", "111224", "111422", "121124", "121421", "141122", "141221", "112214",
		"112412", "122114", "122411", "142112", "142211", "241211", "221114", "413111", "241112", "134111",
		"111242", "121142", "121241", "114212", "124112", "124211", "411212", "421112", "421211", "212141",
		"214121", "412121", "111143", "111341", "131141", "114113", "114311", "411113", "411311", "113141",
		"114131", "311141", "411131", "211412", "211214", "211232", "2331112"
	};
	static final int START_A = 103, STOP = 106;

	StringBuilder values = new StringBuilder();
	char set;

	/** starts the code in set 'A', 'B' or 'C' with the given data */
	public BarCode128(char set, String data) {
		this.set = Character.toUpperCase(set);
		values.append(glyph(START_A + this.set - 'A'));
		add(data);
	}

	/** continues the code in the given set, switching sets where needed */
	public void append(char set, String data) {
		set = Character.toUpperCase(set);
		if (set != this.set) {
			values.append(glyph(set == 'A' ? 101 : set == 'B' ? 100 : 99));
			this.set = set;
		}
		add(data);
	}

	private void add(String data) {
		if (set == 'C') {
			int n = data.length() / 2 * 2;
			for (int i = 0; i < n; i += 2)
				values.append(glyph(Integer.parseInt(data.substring(i, i + 2))));
			// an odd last digit goes in set B
			if (n < data.length())
				append('B', data.substring(n));
			return;
		}
		for (char c : data.toCharArray()) {
			int v = set == 'A' && c < 32 ? c + 64 : c - 32;
			if (v < 0 || c > (set == 'A' ? 95 : 127))
				throw new IllegalArgumentException("BarCode128: '" + c + "' is not in set " + set);
			values.append(glyph(v));
		}
	}

	/** the glyphs of the whole symbol: start, data, check symbol and stop */
	public String getText() {
		int sum = value(values.charAt(0));
		for (int i = 1; i < values.length(); i++)
			sum += i * value(values.charAt(i));
		return values.toString() + glyph(sum % 103) + glyph(STOP);
	}

	/** the face the glyphs are drawn with; its size sets the bar height and module width */
	public Font font() {
		return M.getFont();
	}

	static char glyph(int v) {
		return (char) (v < 95 ? v + 32 : v + 33);
	}

	static int value(char c) {
		return c >= 32 && c < 127 ? c - 32 : c >= 128 && c <= 139 ? c - 33 : -1;
	}

	/** bar and space widths in modules of a text made by getText, or null for other text */
	static int[] widths(String text) {
		int n = text.length();
		if (n < 4 || text.charAt(n - 1) != glyph(STOP) || value(text.charAt(0)) < START_A || value(text.charAt(0)) > START_A + 2)
			return null;
		int sum = value(text.charAt(0));
		for (int i = 1; i < n - 2; i++) {
			int v = value(text.charAt(i));
			if (v < 0 || v > 102)
				return null;
			sum += i * v;
		}
		if (value(text.charAt(n - 2)) != sum % 103)
			return null;
		int[] w = new int[6 * n + 1];
		for (int i = 0; i < n; i++) {
			String p = WIDTHS[value(text.charAt(i))];
			for (int j = 0; j < p.length(); j++)
				w[6 * i + j] = p.charAt(j) - '0';
		}
		return w;
	}
}
