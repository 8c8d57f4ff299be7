package utility.ul;

import java.awt.Font;
import java.awt.font.FontRenderContext;

import manit.M;
import manit.Mview;

/**
 * The condition pages of a universal-life plan, which ViewIllustration prints before and after its
 * table pages: Cond<plan> where the plan has one, else PrintPreview<plan>. Besides the placed
 * drawing of ULConditionPage, text here flows down the page: Y is the top of the next line, and
 * each drawText(Font, ...) moves it down by the spacing it is given.
 */
public abstract class ConditionPage extends ULConditionPage {
	/** Alignments of the flowing text; JUSTIFY spreads each line of a paragraph but the last to X_R. */
	static final int LEFT = -1, MIDDLE = 0, JUSTIFY = 2;
	/** x of headings, paragraphs and bullets, the left edge of tables, and the right margin. */
	static final float X_0 = 1.5f, X_1 = 2f, X_2 = 3f, X_T = 2.5f, X_R = 28.5f;
	/** Steps after a text: stay on the line, the next line, the next line after a gap. */
	static final float SP_0 = 0f, SP_1 = 0.5f, SP_2 = 0.8f;

	/** headings and text: 10 points, bold and plain */
	Font fnt_h = font[8];
	Font fnt_c = font[3];
	float Y;

	/** The plan's condition pages, or null when the plan has none. */
	public static ConditionPage getCondition(String planCode) {
		try {
			return (ConditionPage) Class.forName("utility.ul.Cond" + planCode.trim()).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return (ConditionPage) getConditionPage(planCode.trim());
		}
	}

	public void setView(Mview view) {
		this.view = view;
	}

	/** For the view given by setView. */
	public void setParameter(Illustration si, String saleA, String branchName, String phone) {
		setParameter(view, si, saleA, branchName, phone);
	}

	@Override
	public void reset() {
		super.reset();
		Y = 2f;
	}

	/** A page title centred over a rule. */
	void hLine(String title) {
		setFont(fnt_h);
		setLocation(15f, Y);
		drawText(title, MIDDLE);
		setLocation(5f, Y + 0.5f);
		lineTo(25f, Y + 0.5f);
		Y += SP_2;
	}

	void drawText(Font f, int just, float x, String text, float sp) {
		drawText(f, just, x, x, text, sp);
	}

	/** Text whose lines ("\n" between them) are SP_1 apart: the first at x, the others at x2. */
	void drawText(Font f, int just, float x, float x2, String text, float sp) {
		setFont(f);
		String[] line = text.split("\n");
		for (int i = 0; i < line.length; i++) {
			float lx = i == 0 ? x : x2;
			if (just == JUSTIFY && i < line.length - 1) {
				justify(f, lx, line[i]);
			} else {
				setLocation(lx, Y);
				drawText(line[i], just == JUSTIFY ? LEFT : just);
			}
			Y += i < line.length - 1 ? SP_1 : sp;
		}
	}

	/** The words of the line from x to X_R, the room left over shared out between them. */
	private void justify(Font f, float x, String line) {
		String[] word = line.trim().split(" +");
		float room = X_R - x;
		for (String w : word)
			room -= width(f, w);
		float gap = Math.max(width(f, " "), word.length > 1 ? room / (word.length - 1) : 0);
		for (String w : word) {
			setLocation(x, Y);
			drawText(w);
			x += width(f, w) + gap;
		}
	}

	/** Printed width in cm; font sizes are points. */
	private static float width(Font f, String s) {
		return (float) f.getStringBounds(s, new FontRenderContext(null, true, true)).getWidth() * 2.54f / 72f;
	}

	/** The edges of columns of the given widths, from x. */
	float[] getLines(float x, float[] width) {
		float[] edge = new float[width.length + 1];
		edge[0] = x;
		for (int i = 0; i < width.length; i++)
			edge[i + 1] = edge[i] + width[i];
		return edge;
	}

	/** The rules of n rows one line (SP_1) high, from y. */
	float[] getLineY(float y, int n) {
		float[] rule = new float[n + 1];
		for (int i = 0; i <= n; i++)
			rule[i] = y + i * SP_1;
		return rule;
	}

	/** The first page: the insured, a box of plan, sum assured and premium, and notes. */
	void printCover() {
		reset();
		hLine(M.stou("เอกสารประกอบการขายกรมธรรม์") + PNAME);
		drawText(fnt_c, LEFT, X_1, M.stou("เสนอ      :       ") + PRENAME + " " + NAME + "   " + SNAME, SP_1);
		drawText(fnt_c, LEFT, X_1, M.stou("อายุ       :       ") + AGE + M.stou("   ปี"), SP_1);
		drawText(fnt_c, LEFT, X_1, M.stou("เพศ        :       ") + sexname, SP_2);
		float[] x = getLines(X_T, new float[] { 6, 6, 6 });
		float[] y = getLineY(Y, 2);
		for (int i = 0; i < y.length; i += 2) {
			setLocation(x[0], y[i]);
			lineTo(x[3], y[i]);
		}
		for (int i = 0; i < x.length; i++) {
			setLocation(x[i], y[0]);
			lineTo(x[i], y[2]);
		}
		String[][] cell = { { M.stou("แบบประกันภัย"), PNAME },
			{ M.stou("จำนวนเงินเอาประกันภัย"), M.edits(AMOUNT) + M.stou("   บาท") },
			{ M.stou("เบี้ยประกันภัย") + modename, M.edits(REG_PREMIUM) + M.stou("   บาท") } };
		for (int i = 0; i < cell.length; i++)
			for (int j = 0; j < 2; j++) {
				setLocation(mid(x[i], x[i + 1]), y[j] + 0.05f);
				drawText(cell[i][j], MIDDLE);
			}
		Y = y[2] + SP_1;
		drawText(fnt_c, LEFT, X_1, M.stou("-  ") + PNAME + M.stou(" เป็นแบบประกันชีวิตที่มีระยะเวลาคุ้มครอง ") + M.edits(ENDOW_YEAR) + M.stou(" ปี"), SP_1);
		drawText(fnt_c, LEFT, X_1, M.stou("-  จำนวนเบี้ยประกันภัยที่ต้องชำระ ข้อกำหนดและเงื่อนไขของความคุ้มครองและผลประโยชน์จะระบุไว้ในกรมธรรม์ประกันภัยที่ออกให้"), SP_1);
		drawText(fnt_c, LEFT, X_1, M.stou("-  มูลค่าที่แสดงไว้ในเอกสารนี้เป็นมูลค่าประมาณการ"), SP_1);
		printPresent();
		savePage();
	}

	/** The notes under the tables: what the values assume and how the rates are set. */
	void printDescription() {
		reset();
		drawText(fnt_h, LEFT, X_1, M.stou("คำอธิบาย"), SP_1);
		drawText(fnt_c, LEFT, X_1, M.stou("1. มูลค่าที่แสดงข้างต้นจัดทำขึ้นภายใต้สมมติฐานดังต่อไปนี้"), SP_1);
		drawText(fnt_c, LEFT, X_1 + 0.5f, M.stou("1.1 เบี้ยประกันภัยได้รับชำระตามตารางข้างต้น\n1.2 ไม่มีการหยุดพักชำระเบี้ยประกันภัยเกิดขึ้น"
				+ "\n1.3 ไม่มีการถอนและการกู้ยืมเงินจากมูลค่าบัญชีกรมธรรม์ประกันภัย"), SP_1);
		drawText(fnt_c, LEFT, X_2, M.stou("ในกรณีที่ผู้เอาประกันภัยไม่ได้ชำระเบี้ยประกันภัยตามตารางข้างต้นอาจทำให้มูลค่าจริงน้อยกว่าที่ควรจะเป็น หรือทำให้กรมธรรม์ขาดอายุได้"), SP_1);
		drawText(fnt_c, LEFT, X_1, X_1 + 0.5f, M.stou("2. มูลค่าที่แสดงข้างต้นคำนวณตามสมมติฐานที่ว่าไม่มีการเปลี่ยนแปลงอัตราค่าใช้จ่ายกรมธรรม์ประกันภัยและอัตราผลตอบแทนที่กำหนดในระหว่างสัญญา ทั้งนี้ค่าใช้จ่ายกรมธรรม์ ประกันภัยและอัตราผล"
				+ "\nตอบแทน สามารถเปลี่ยนแปลงได้ตามที่บริษัทกำหนด"), SP_1);
		drawText(fnt_c, LEFT, X_2, M.stou("รายละเอียดค่าใช้จ่ายกรมธรรม์ประกันภัยได้แสดงไว้ในตารางค่าใช้จ่ายกรมธรรม์ประกันภัยของเอกสารประกอบการขายแบบ") + PNAME, SP_1);
		drawText(fnt_c, LEFT, X_1, X_1 + 0.5f, M.stou("3. มูลค่าตามตาราง (ก) คำนวณจากอัตราผลตอบแทนขั้นต่ำ และค่าใช้จ่ายกรมธรรม์ประกันภัยสูงสุดที่กำหนดไว้ในกรมธรรม์ประกันภัย มูลค่าตามตาราง (ข) และ (ค) คำนวณจากอัตราผลตอบแทนที่แสดงไว้"
				+ "\nในหน้าตาราง และค่าใช้จ่ายกรมธรรม์ประกันภัยที่คาดว่าจะใช้ประกอบการ"), SP_1);
		drawText(fnt_c, LEFT, X_1, M.stou("4. ในกรณีที่มีองค์ประกอบใดและ/หรือรูปแบบการชำระเบี้ยประกันภัยไม่เป็นไปตามที่แสดงข้างต้น ผลประโยชน์ของกรมธรรม์ประกันภัยอาจมากกว่าหรือน้อยกว่าที่แสดงไว้"), SP_1);
		drawText(fnt_c, LEFT, X_1, M.stou("5. อัตราผลตอบแทนรายวันในเอกสารประกอบการขายนี้คำนวณจากสูตรดังต่อไปนี้"), SP_1);
		String rate = M.stou("อัตราผลตอบแทนรายวัน = (1+อัตราผลตอบแทนต่อปี)");
		drawText(fnt_c, LEFT, X_1 + 0.5f, rate + "        -1", SP_0);
		// the exponent, smaller and a little higher, in the gap the spaces leave
		setFont(font[2]);
		setLocation(X_1 + 0.5f + width(fnt_c, rate), Y - 0.1f);
		drawText(M.stou("(1/365)"));
		Y += SP_1;
		drawText(fnt_c, LEFT, X_1, M.stou("6. บริษัทจะประกาศอัตราผลตอบแทนปีแรก และอัตราผลตอบแทนเฉลี่ยของพอร์ตลงทุนเป็นประจำทุกเดือนที่ www.insurer.example และผ่านทางตัวแทนประกันชีวิต"), SP_1);
		printPresent();
		savePage();
	}

	/** The last page: the applicant's confirmation and the signatures. */
	void printSignature() {
		reset();
		drawText(fnt_h, LEFT, X_0, M.stou("คำยืนยัน"), SP_1);
		drawText(fnt_c, LEFT, X_1, M.stou("ข้าพเจ้าขอรับรองว่าได้อ่านและเข้าใจรายละเอียดต่างๆ รวมทั้งค่าใช้จ่ายกรมธรรม์ประกันภัยและอัตราผลตอบแทนต่างๆ ในเอกสารฉบับนี้เป็นอย่างดีแล้วและเข้าใจดีว่ามูลค่าที่แสดงของผลตอบแทนที่ไม่รับรองขั้น"
				+ "\nต่ำ อาจเปลี่ยนแปลงได้ ซึ่งอาจมากกว่าหรือน้อยกว่ามูลค่าที่แสดงไว้"), SP_2);
		drawText(fnt_c, LEFT, X_2, M.stou("ลงชื่อ"), SP_0);
		// two signature columns, 4 to 10.5 and 16.5 to 23.5: a line to sign on, the name in
		// brackets, and a line for the date
		String[][] sign = { { M.stou("ลายมือชื่อของผู้เอาประกันภัย"), M.stou(" ตัวแทนประกันชีวิต") },
			{ M.stou("(                                                             )"), M.stou("(                                                             )") },
			{ M.stou("(วัน/เดือน/ปี)"), M.stou("(วัน/เดือน/ปี)") } };
		float[] from = { 4f, 16.5f }, to = { 10.5f, 23.5f };
		float[] y = { Y + 0.5f, Y + 0.9f, Y + 2.5f };
		for (int c = 0; c < 2; c++) {
			for (int r = 0; r < 3; r += 2) {
				setLocation(from[c], y[r]);
				lineTo(to[c], y[r]);
			}
			for (int r = 0; r < 3; r++) {
				setLocation(mid(from[c], to[c]), y[r]);
				drawText(sign[r][c], MIDDLE);
			}
		}
		Y = y[2] + SP_2 + 0.4f;
		// the rate statement in a box 8 to 22
		float top = Y;
		drawText(fnt_h, MIDDLE, 15f, M.stou("อัตราผลตอบแทนในส่วนของบัญชีกรมธรรม์ประกันภัยของผู้เอาประกันภัยนั้น")
				+ "\n" + M.stou("ขึ้นอยู่กับการลงทุนของบริษัทแต่ทั้งนี้จะไม่ต่ำกว่าอัตราผลตอบแทนขั้นต่ำที่บริษัทกำหนด"), SP_1);
		setLocation(8f, top - 0.2f);
		lineTo(22f, top - 0.2f);
		lineTo(22f, Y);
		lineTo(8f, Y);
		lineTo(8f, top - 0.2f);
		Y += 0.5f;
		drawText(fnt_c, LEFT, X_1, M.stou("กรณีผู้ขอเอาประกันภัยยังไม่บรรลุนิติภาวะ ให้ผู้ใช้อำนาจปกครองหรือผู้แทนโดยชอบธรรมของผู้เยาว์ เป็นผู้ลงลายมือชื่อกระทำการแทนหรือให้ความยินยอมแก่ผู้เยาว์ในการเสนอขอเอาประกันภัยและเป็นเจ้าของ"
				+ "\nกรมธรรม์ประกันภัยที่จะออกให้พร้อมทั้งระบุความสัมพันธ์กับผู้เอาประกันภัยตามรายละเอียดข้างล่างนี้"), SP_2);
		drawText(fnt_c, LEFT, X_2, M.stou("ชื่อ"), SP_0);
		setLocation(4f, Y + 0.5f);
		lineTo(10.5f, Y + 0.5f);
		setLocation(16.5f, Y + 0.5f);
		lineTo(23.5f, Y + 0.5f);
		Y += 0.8f;
		drawText(fnt_c, LEFT, X_2, M.stou("อายุ      _______________  ปี   ความสัมพันธ์  _________________"), SP_0);
		drawText(fnt_c, LEFT, 16.5f, M.stou("ลายมือชื่อผู้แทนและผู้ใช้อำนาจปกครอง หรือผู้แทนโดยชอบธรรม"), SP_2);
		drawText(fnt_c, LEFT, X_1, M.stou("จำนวนเบี้ยประกันภัยที่ต้องชำระ ข้อกำหนดและเงื่อนไขของความคุ้มครองและผลประโยชน์จะระบุไว้ในกรมธรรม์ประกันภัยที่ออกให้")
				+ "\n" + M.stou("มูลค่าที่แสดงไว้ในเอกสารนี้เป็นมูลค่าประมาณการ"), SP_1);
		printPresent();
		savePage();
	}
}
