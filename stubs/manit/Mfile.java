// Stand-in for the in-house manit framework (not available): writes the pages of an Mview to a
// stream as a Pfile script (TIS-620 text), which Pfile.addContent reads back into a view.
package manit;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class Mfile extends Mrender {
	final OutputStream out;

	public Mfile(OutputStream out) {
		this.out = out;
	}

	public void render(Mview view) {
		render(view, 0, view.getPageCount() - 1);
	}

	/**
	 * Leading "#" lines declare the colors, strokes, images and fonts; then each line is a two-digit
	 * code and fixed fields (positions as four digits of 1/100 cm), and "99" ends a page. Images
	 * given as Image objects rather than file paths cannot be written and are left out.
	 */
	public void render(Mview view, int from, int to) {
		List<List<Object>> objects = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
		StringBuilder body = new StringBuilder();
		for (int i = from; i <= to; i++) {
			for (Mview.Op op : view.pages.get(i)) {
				String xy = num(op.x) + num(op.y);
				if (op.code == 4 && op.obj instanceof Image)
					continue;
				if (op.code <= 4) {
					int kind = op.code == 1 ? Mview.COLOR : op.code == 2 ? Mview.FONT : op.code == 3 ? Mview.STROKE : Mview.IMAGE;
					List<Object> list = objects.get(kind);
					if (!list.contains(op.obj))
						list.add(op.obj);
					body.append("0" + op.code + list.indexOf(op.obj));
					if (op.code == 4)
						body.append("," + xy + num(op.w) + num(op.h));
				} else if (op.code == 7)
					body.append("07" + xy + (op.align < 0 ? "-1" : op.align == 0 ? "00" : "01") + op.obj);
				else
					body.append(String.format("%02d", op.code) + xy + num(op.w) + num(op.h));
				body.append('\n');
			}
			body.append("99\n");
		}
		StringBuilder head = new StringBuilder();
		for (Object o : objects.get(Mview.IMAGE))
			head.append("#I" + o + "\n");
		for (Object o : objects.get(Mview.FONT)) {
			Font f = (Font) o;
			head.append("#F" + (f instanceof Vfont ? ((Vfont) f).face : 'a') + f.getStyle() + f.getSize2D() + "\n");
		}
		for (Object o : objects.get(Mview.COLOR)) {
			Color c = (Color) o;
			head.append(String.format("#C%03d%03d%03d\n", c.getRed(), c.getGreen(), c.getBlue()));
		}
		for (Object o : objects.get(Mview.STROKE))
			head.append("#S" + ((BasicStroke) o).getLineWidth() + "\n");
		try {
			out.write(M.utos(head.append(body).toString()));
			out.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static String num(float cm) {
		return String.format("%04d", Math.round(cm * 100));
	}
}
