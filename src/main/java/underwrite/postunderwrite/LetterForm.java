package underwrite.postunderwrite;

import manit.Mview;

/**
 * A one-page letter of the desk for the printer: the title in bold, then one line per entry.
 */
public class LetterForm extends Mview {
	public LetterForm(String title, String lines[]) {
		setFont(fntBold);
		setLocation(2f, 2f);
		drawText(title);
		setFont(fntPlain);
		for (int i = 0; i < lines.length; i++) {
			setLocation(2f, 3.5f + 0.8f * i);
			drawText(lines[i]);
		}
		savePage();
	}
}
