package underwrite.preunderwrite;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The pre-underwriting book window from which a book screen such as InformExtra is opened;
 * findBook shows the text of a book that the screen has just saved or sent.
 */
public class PreBook extends JFrame {
	final JTextArea text = new JTextArea(25, 80);

	public PreBook() {
		super("Pre-underwriting book");
		text.setEditable(false);
		add(new JScrollPane(text));
		pack();
	}

	/** Shows the lines of book yyyy/bookNo; a failed look-up shows its message. */
	public void findBook(String yyyy, String bookNo) {
		try {
			text.setText(String.join("\n", BookPrint.lines(utility.underwrite.Book.getPreBook(yyyy, bookNo))));
		} catch (Exception e) {
			text.setText(e.getMessage());
		}
	}
}
