package utility.text;

public class Sort {
	// Moves each Thai leading vowel behind the character that follows it,
	// so the text orders by its consonants.
	public static String sortText( String text ) {
		String sortStr = "";
		boolean leadVowel = false;
		char lastChar = ' ';
		char curChar;

		// For example "เก" becomes "กเ". A lead vowel at the end of the text, or one directly
		// followed by another lead vowel, is not copied.
		for( int i = 0; i < text.length(); i++ ) {
			curChar = text.charAt( i );
			if( !isLeadVowel( curChar ) ) {
				sortStr += curChar;
				if( leadVowel ) {
					sortStr += lastChar;
				}
			}
			lastChar = curChar;
			leadVowel = isLeadVowel( curChar );
		}

		return sortStr;
	}

	private static boolean isLeadVowel( char data ) {
		if( data == ThaiConsonant.V_208.charAt( 0 ) || data == ThaiConsonant.V_209.charAt( 0 ) || data == ThaiConsonant.V_210.charAt( 0 ) || data == ThaiConsonant.V_211.charAt( 0 ) || data == ThaiConsonant.V_212.charAt( 0 ) ) {
			return true;
		}

		return false;
	}
}//end of Sort
