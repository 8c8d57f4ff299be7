// Stand-in for the in-house manit framework (not available): fills an Mview from a Pfile script,
// the format Mfile writes. Leading "#" lines declare objects (C color "Crrrgggbbb", S stroke
// "S<width>", I image "I<path>", otherwise a font "F<face><style><size>"); each later line is a
// two-digit code and fields (x, y, w, h as four digits of 1/100 cm); "99" ends a page.
package manit;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;

public class Pfile {
	public static void addContent(Mview view, String[] lines) {
		int i = 0;
		for (; i < lines.length && lines[i].startsWith("#"); i++)
			for (String t : lines[i].trim().split("#")) {
				if (t.isEmpty())
					continue;
				if (t.startsWith("C"))
					view.addObject(Mview.COLOR, new Color(num(t, 1, 4), num(t, 4, 7), num(t, 7, 10)));
				else if (t.startsWith("S"))
					view.addObject(Mview.STROKE, new BasicStroke(Float.parseFloat(t.substring(1))));
				else if (t.startsWith("I"))
					view.addObject(Mview.IMAGE, t.substring(1));
				else
					view.addObject(Mview.FONT, new Vfont(t.charAt(1)).deriveFont(num(t, 2, 3), Float.parseFloat(t.substring(3))));
			}
		view.reset();
		for (; i < lines.length; i++) {
			String l = lines[i].endsWith("\r") ? lines[i].substring(0, lines[i].length() - 1) : lines[i];
			if (l.trim().isEmpty())
				continue;
			int code = num(l, 0, 2);
			if (code == 99) {
				view.savePage();
				continue;
			}
			if (code >= 1 && code <= 3) {
				int ord = num(l, 2, l.length());
				if (code == 1)
					view.setColor(ord);
				else if (code == 2)
					view.setFont(ord);
				else
					view.setStroke(ord);
				continue;
			}
			int at = code == 4 ? l.indexOf(',') + 1 : 2;
			view.setLocation(cm(l, at), cm(l, at + 4));
			if (code == 4)
				view.drawImage(num(l, 2, at - 1), cm(l, at + 8), cm(l, at + 12));
			else if (code == 7)
				view.drawText(l.substring(12), num(l, 10, 12));
			else if (code == 5)
				view.drawOval(cm(l, 10), cm(l, 14));
			else if (code == 6)
				view.drawRect(cm(l, 10), cm(l, 14));
			else if (code == 8)
				view.lineTo(cm(l, 10), cm(l, 14));
			else if (code == 9)
				view.fillOval(cm(l, 10), cm(l, 14));
			else if (code == 10)
				view.fillRect(cm(l, 10), cm(l, 14));
		}
	}

	private static int num(String s, int from, int to) {
		return Integer.parseInt(s.substring(from, to).trim());
	}

	private static float cm(String s, int from) {
		return num(s, from, from + 4) / 100f;
	}
}
