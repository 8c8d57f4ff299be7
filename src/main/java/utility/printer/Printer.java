package utility.printer;

import manit.MP;

//! Printer Control 테이블 값 및 출력 처리.
public class Printer {
	public static final int INIT_PRINTER = 0; //!< 출력 제어 테이블.
	public static final int SET_PAGE_LENGHT_IN_LINE = 1; //!< 출력 제어 테이블.
	public static final int SET_PITCH = 2; //!< 출력 제어 테이블.
	public static final int SET_MODE = 3; //!< 출력 제어 테이블.
	public static final int SET_LINE_FEED = 4; //!< 출력 제어 테이블.
	public static final int SET_LINE_SPACING = 5; //!< 출력 제어 테이블.
	public static final int SET_1_6_OR_1_8_INCH_LINE = 6; //!< 출력 제어 테이블.
	public static final int SET_STYLE = 7; //!< 출력 제어 테이블.
	/**
	 * SET_STYLE1 equals SET_LINE_SPACING and NEW_LINE equals SET_CONDENSE, so set() handles each
	 * pair the same way.
	 */
	public static final int SET_STYLE1 = 5; //!< 출력 제어 테이블.
	public static final int SET_PAGE_LENGHT_IN_INCH = 8; //!< 출력 제어 테이블.
	public static final int SET_EMPHASIZE = 9; //!< 출력 제어 테이블.
	public static final int SET_CONDENSE = 10; //!< 출력 제어 테이블.
	public static final int NEW_LINE = 10; //!< 출력 제어 테이블.
	public static final int NEXT_PAGE = 12; //!< 출력 제어 테이블.
	public static final int BEGIN_LINE = 13; //!< 출력 제어 테이블.

	public static final int PITCH_10 = 80; //!< 출력 제어 테이블.
	public static final int PITCH_12 = 77; //!< 출력 제어 테이블.
	public static final int PITCH_15 = 103; //!< 출력 제어 테이블.
	public static final int INCH_1_LINE_8 = 48; //!< 출력 제어 테이블.
	public static final int INCH_1_LINE_6 = 50; //!< 출력 제어 테이블.

	public static final int DRAFT = 0; //!< 출력 제어 테이블.
	public static final int NLQ = 1; //!< 출력 제어 테이블.
	public static final int OFF = 0; //!< 출력 제어 테이블.
	public static final int ON = 1; //!< 출력 제어 테이블.

	//! 해당 내용을 인쇄하는 method.
	/*!
		@param mp: MP pointer.
		@param command: Properties 제어값(SET_***).
		@param value: Output 내용값(0:0FF, 1:ON).
	*/
	public static void set(MP mp, int command, int value) {
		// Every command starts with ESC (27). After it, commands 1 to 8 append value, INIT_PRINTER
		// appends '@', and the others append nothing.
		mp.print(27);
		switch (command) {
			// For example, set(mp, SET_PAGE_LENGHT_IN_LINE, 66) sends 27, 67, 66.
			case SET_PAGE_LENGHT_IN_LINE:
				mp.print(67); // 'C'
				break;
			// Only ESC and value are sent here, so value carries the selector; PITCH_10 gives 27,
			// 80.
			case SET_PITCH:
				break;
			case SET_MODE:
				mp.print(120); // 'x'
				break;
			case SET_LINE_FEED:
				mp.print(74); // 'J'
				break;
			case SET_LINE_SPACING:
				mp.print(51); // '3'
				break;
			case SET_1_6_OR_1_8_INCH_LINE:
				break;
			case SET_STYLE:
				mp.print(33); // '!'
				break;
			case SET_PAGE_LENGHT_IN_INCH:
				mp.print(67); // 'C'
				mp.print(0);
				break;
			case SET_EMPHASIZE:
				// ON gives 69 ('E') and OFF gives 70 ('F'). Command 9 appends no value byte.
				mp.print(70 - value);
				break; //bold
			case SET_CONDENSE:
				// Any value other than 1 sends 18.
				mp.print(value == 1 ? 15 : 18);
				break;
		}
		if (command == INIT_PRINTER) mp.print(64); // '@'
		else if (command >= 1 && command <= 8) mp.print(value);
	}

	//! FMP에 해당 내용을 인쇄하는 method.
	/*!
		@param fmp: FMP pointer.
		@param command: Properties 제어값(SET_***).
		@param value: Output 내용값(0:0FF, 1:ON).
	*/
	public static void set(FMP fmp, int command, int value) {
		// This sends the same byte sequence as the MP version, to fmp.
		fmp.print(27);
		switch (command) {
			case SET_PAGE_LENGHT_IN_LINE:
				fmp.print(67); // 'C'
				break;
			case SET_PITCH:
				break;
			case SET_MODE:
				fmp.print(120); // 'x'
				break;
			case SET_LINE_FEED:
				fmp.print(74); // 'J'
				break;
			case SET_LINE_SPACING:
				fmp.print(51); // '3'
				break;
			case SET_1_6_OR_1_8_INCH_LINE:
				break;
			case SET_STYLE:
				fmp.print(33); // '!'
				break;
			case SET_PAGE_LENGHT_IN_INCH:
				fmp.print(67); // 'C'
				fmp.print(0);
				break;
			case SET_EMPHASIZE:
				fmp.print(70 - value);
				break; //bold
			case SET_CONDENSE:
				fmp.print(value == 1 ? 15 : 18);
				break;
		}
		if (command == INIT_PRINTER) fmp.print(64); // '@'
		else if (command >= 1 && command <= 8) fmp.print(value);
	}
}
