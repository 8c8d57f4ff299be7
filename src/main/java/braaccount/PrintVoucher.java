package braaccount;

import java.util.Vector;

import manit.M;
import manit.Mview;

/**
 * Print view of a branch voucher on the 8 x 5.5 inch dot-printer form: the header (branch, date,
 * number, detail, the user who keyed it) and its lines (sequence, account code, debit or credit
 * amount, branch), with the debit and credit totals under the last line. Lines run on over as
 * many pages as they need; the whole voucher is printed copies times.
 */
public class PrintVoucher extends Mview
{
	static final int LINES = 12;
	/** header: branch, doc_date, docno, ref_doc_no, vat period, userkey, detail, ref_id, remark, status, doc_by, ... */
	private final String[] header;
	/** lines: account, date, docno, sequence, accode, amount, drcr (D or C), forBranch, account */
	private final Vector lines;
	private final int copies;

	public PrintVoucher(String[] header, Vector lines, int copies)
	{
		this.header = header;
		this.lines = lines;
		this.copies = copies;
	}

	public void printData()
	{
		String debit = "0.00", credit = "0.00";
		for (int i = 0; i < lines.size(); i++)
		{
			String[] l = (String[]) lines.elementAt(i);
			if (l[6].equals("D"))
				debit = M.addnum(debit, l[5]);
			else
				credit = M.addnum(credit, l[5]);
		}
		int pages = Math.max(1, (lines.size() + LINES - 1) / LINES);
		for (int c = 0; c < copies; c++)
			for (int p = 0; p < pages; p++)
			{
				head(p + 1, pages);
				float y = 4.0f;
				for (int i = p * LINES; i < Math.min(lines.size(), (p + 1) * LINES); i++, y += 0.5f)
				{
					String[] l = (String[]) lines.elementAt(i);
					text(1.0f, y, l[3], -1);
					text(2.5f, y, l[4], -1);
					text(l[6].equals("D") ? 12.0f : 15.5f, y, M.edits(l[5]), 1);
					text(17.0f, y, l[7], -1);
				}
				if (p == pages - 1)
				{
					setLocation(1.0f, y + 0.1f);
					lineTo(19.3f, y + 0.1f);
					text(2.5f, y + 0.2f, "\u0e23\u0e27\u0e21", -1);
					text(12.0f, y + 0.2f, M.edits(debit), 1);
					text(15.5f, y + 0.2f, M.edits(credit), 1);
					text(1.0f, 12.8f, "\u0e1c\u0e39\u0e49\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01 " + header[5], -1);
				}
				savePage();
			}
	}

	private void head(int page, int pages)
	{
		text(10.15f, 0.8f, "\u0e43\u0e1a\u0e2a\u0e33\u0e04\u0e31\u0e0d", 0);
		text(19.3f, 0.8f, page + "/" + pages, 1);
		text(1.0f, 1.6f, "\u0e2a\u0e32\u0e02\u0e32 " + header[0], -1);
		text(7.0f, 1.6f, "\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48 " + date(header[1]), -1);
		text(13.0f, 1.6f, "\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48 " + header[2], -1);
		text(1.0f, 2.3f, header[6], -1);
		text(1.0f, 3.2f, "\u0e25\u0e33\u0e14\u0e31\u0e1a", -1);
		text(2.5f, 3.2f, "\u0e23\u0e2b\u0e31\u0e2a\u0e1a\u0e31\u0e0d\u0e0a\u0e35", -1);
		text(12.0f, 3.2f, "\u0e40\u0e14\u0e1a\u0e34\u0e15", 1);
		text(15.5f, 3.2f, "\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15", 1);
		text(17.0f, 3.2f, "\u0e2a\u0e32\u0e02\u0e32", -1);
		setLocation(1.0f, 3.8f);
		lineTo(19.3f, 3.8f);
	}

	/** yyyymmdd as dd/mm/yyyy. */
	static String date(String d)
	{
		return d.length() < 8 ? d : d.substring(6, 8) + "/" + d.substring(4, 6) + "/" + d.substring(0, 4);
	}

	private void text(float x, float y, String s, int align)
	{
		setLocation(x, y);
		drawText(s, align);
	}
}
