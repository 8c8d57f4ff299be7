/*
 * Fills a book's subject text when the subject field loses focus while empty, by asking the remote
 * "blbranch" service to forward a book-code search. The code comes from a BookNumberField or an
 * ISfield, depending on the constructor used. The flag decides whether the two returned parts go
 * into one field or two.
 */
package utility.listener;

import java.awt.event.FocusEvent;

import manit.ISfield;
import manit.M;
import manit.Tfield;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.screen.BookNumberField;

public class BookSubjectListener extends java.awt.event.FocusAdapter {
	int flag;
	Tfield tfSubject;
	Tfield tfSubject2;
	BookNumberField bnf;
	ISfield isBookCode;
	boolean _isbnf;
	public BookSubjectListener(int flag, Tfield tfSubject, BookNumberField bnf) {
		this.flag = flag;
		this.tfSubject = tfSubject;
		this.bnf = bnf;
		_isbnf = true;
	}

	public BookSubjectListener(int flag, Tfield tfSubject, Tfield tfSubject2, BookNumberField bnf) {
		this.flag = flag;
		this.tfSubject = tfSubject;
		this.tfSubject2 = tfSubject2;
		this.bnf = bnf;
		_isbnf = true;
	}
	public BookSubjectListener(int flag, Tfield tfSubject, Tfield tfSubject2, ISfield isBookCode) {
		this.flag = flag;
		this.tfSubject = tfSubject;
		this.tfSubject2 = tfSubject2;
		this.isBookCode = isBookCode;
		_isbnf = false;
	}
	public void focusLost(FocusEvent e) {
		if (tfSubject.getText().trim().length() == 0) {
			String bookCode = _isbnf ? bnf.getBookCode() : isBookCode.getText();
			if (!M.itis(bookCode, '0')) { 
				Result result = PublicRte.getResult("blbranch", 
					"rte.ForwardRequest", 
					new Object[] {
						"searchbranch", 
						"rte.search.branch.book.SearchBookCode",
						bookCode});
				if (result.status() == 0) {
					String[] dat = (String[])result.value();
					// With flag 1 the two parts are joined with no separator, so "AB" and "CD"
					// give "ABCD". Any other flag writes tfSubject2, which the first constructor
					// leaves null, so that constructor needs flag 1.
					if (flag == 1) {
						tfSubject.setText(new StringBuffer().append(dat[0]).append(dat[1]).toString());
					}
					else {
						tfSubject.setText(dat[0]);
						tfSubject2.setText(dat[1]);
					}
				}
			}
		}
	}
}
