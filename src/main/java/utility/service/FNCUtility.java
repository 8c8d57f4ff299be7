/*
 * Keeps a fixed table of payment channels. Callers can fill a combo box with the channels, or look
 * up a channel's English label or its M.stou label by its two-digit code. Both lookups scan the
 * table in order and return one fixed string when no code matches.
 */
package utility.service;

import manit.M;
import manit.TComboBox;

public class FNCUtility {

	/**
	 * Each row holds a code, an English label and an M.stou label, in that order; codes "01" to
	 * "05" are matched by exact string equality.
	 */
	public static String[][] payChannel = 
	{{"01","Direct Debit",M.stou("\u00cb\u00d1\u00a1\u00ba\u00d1\u00ad\u00aa\u00d5\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3")},
	 {"02","OffLine",M.stou("\u00aa\u00d3\u00c3\u00d0\u00bc\u00e8\u00d2\u00b9\u00e0\u00a4\u00d2\u00b9\u00ec\u00e0\u00b5\u00cd\u00c3\u00ec")},
	 {"03","Direct Credit",M.stou("\u00cb\u00d1\u00a1\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5")},
	 {"04","OnLine",M.stou("\u00cd\u00cd\u00b9\u00e4\u00c5\u00b9\u00ec")},
	 {"05","Saving",M.stou("\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00cd\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec")}
	};	

	/**
	 * Adds one "code : label" item per row, such as "04 : OnLine", after any items b already
	 * holds, and returns the same box.
	 */
	public static TComboBox getAllChannel( TComboBox b ) {
		for (int i=0; i < payChannel.length; i++) {
			b.addItem( payChannel[i][0] + " : " + payChannel[i][1] );
		}
		System.out.println("bx size >>>> " + b.getItemCount() );
		return b;
	}
	
	/**
	 * A null type throws NullPointerException at equals; an unknown code such as "06" falls
	 * through to the fixed string below.
	 */
	public static String getThaiChannel( String type ) {
		for (int i=0; i < payChannel.length; i++) {
			if (type.equals(payChannel[i][0])) 
				return payChannel[i][2];
		}
		return M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00aa\u00e8\u00cd\u00a7\u00b7\u00d2\u00a7\u00b7\u00d5\u00e8\u00a4\u00e9\u00b9\u00cb\u00d2");
	}

	/**
	 * Uses the same scan as getThaiChannel but returns the English column, so "03" gives "Direct
	 * Credit"; unmatched codes get the same fallback string.
	 */
	public static String getEngChannel( String type ) {
		for (int i=0; i < payChannel.length; i++) {
			if (type.equals(payChannel[i][0])) 
				return payChannel[i][1];
		}
		return M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00aa\u00e8\u00cd\u00a7\u00b7\u00d2\u00a7\u00b7\u00d5\u00e8\u00a4\u00e9\u00b9\u00cb\u00d2");
	}
}
