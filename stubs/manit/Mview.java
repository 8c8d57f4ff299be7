// Stand-in for the in-house manit framework (not available): a print view. It records drawing
// operations page by page, in centimetres from the top-left corner of the paper, so that any
// Mrender can replay them onto a Graphics2D. Fonts and strokes keep their sizes in points.
package manit;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class Mview {
	/** kinds of objects declared with addObject */
	public static final int IMAGE = 0, FONT = 1, COLOR = 2, STROKE = 3;
	/** points per centimetre */
	static final float PT = 72f / 2.54f;

	public Font fntPlain = M.getFont();
	public Font fntBold = fntPlain.deriveFont(Font.BOLD);

	/**
	 * One drawing operation. The codes are those of the Pfile script: 1 color, 2 font, 3 stroke,
	 * 4 image, 5 oval, 6 rectangle, 7 text, 8 line, 9 filled oval, 10 filled rectangle.
	 */
	static class Op {
		final int code, align;
		final float x, y, w, h;
		final Object obj;

		Op(int code, float x, float y, float w, float h, Object obj, int align) {
			this.code = code;
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
			this.obj = obj;
			this.align = align;
		}
	}

	final List<List<Op>> pages = new ArrayList<>();
	List<Op> page;
	final List<List<Object>> objects = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
	Font font = fntPlain;
	Color color = Color.black;
	BasicStroke stroke = new BasicStroke(1f);
	float x, y, originX, originY;
	final AffineTransform transform = new AffineTransform();

	public Mview() {
		newPage();
	}

	/** drops what was drawn since the last saved page and starts the page again */
	public void reset() {
		newPage();
	}

	private void newPage() {
		page = new ArrayList<>();
		page.add(new Op(1, 0, 0, 0, 0, color, 0));
		page.add(new Op(2, 0, 0, 0, 0, font, 0));
		page.add(new Op(3, 0, 0, 0, 0, stroke, 0));
		x = y = 0;
	}

	/** ends the current page; the next one starts with the same font, color and stroke */
	public void savePage() {
		pages.add(page);
		newPage();
	}

	public int getPageCount() {
		return pages.size();
	}

	/** declares a font, color, stroke or image that setFont(int) etc. later select by number from 0 */
	public void addObject(int kind, Object obj) {
		objects.get(kind).add(obj);
	}

	public void setLocation(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setFont(Font font) {
		this.font = font;
		page.add(new Op(2, 0, 0, 0, 0, font, 0));
	}

	public void setFont(int ord) {
		setFont((Font) objects.get(FONT).get(ord));
	}

	public void setColor(Color color) {
		this.color = color;
		page.add(new Op(1, 0, 0, 0, 0, color, 0));
	}

	public void setColor(int ord) {
		setColor((Color) objects.get(COLOR).get(ord));
	}

	public void setStroke(BasicStroke stroke) {
		this.stroke = stroke;
		page.add(new Op(3, 0, 0, 0, 0, stroke, 0));
	}

	public void setStroke(int ord) {
		setStroke((BasicStroke) objects.get(STROKE).get(ord));
	}

	public void drawText(String text) {
		drawText(text, -1);
	}

	/** text whose top is at the location: align below 0 starts it there, 0 centres it, above 0 ends it there */
	public void drawText(String text, int align) {
		page.add(new Op(7, x, y, 0, 0, text, align));
	}

	/** a line from the location to (x, y), which becomes the location */
	public void lineTo(float x, float y) {
		page.add(new Op(8, this.x, this.y, x, y, null, 0));
		setLocation(x, y);
	}

	public void drawRect(float w, float h) {
		page.add(new Op(6, x, y, w, h, null, 0));
	}

	public void fillRect(float w, float h) {
		page.add(new Op(10, x, y, w, h, null, 0));
	}

	public void drawOval(float w, float h) {
		page.add(new Op(5, x, y, w, h, null, 0));
	}

	public void fillOval(float w, float h) {
		page.add(new Op(9, x, y, w, h, null, 0));
	}

	/** an image (an Image or the path of an image file) w by h cm with its top-left corner at the location */
	public void drawImage(Object image, float w, float h) {
		page.add(new Op(4, x, y, w, h, image, 0));
	}

	public void drawImage(int ord, float w, float h) {
		drawImage(objects.get(IMAGE).get(ord), w, h);
	}

	/** the image in the file, or null when it cannot be read */
	public static Image loadImage(String path) {
		try {
			return ImageIO.read(new File(path));
		} catch (Exception e) {
			System.out.println("Mview.loadImage " + path + ": " + e);
			return null;
		}
	}

	/** moves every page by (x, y) cm on the paper */
	public void setOrigin(float x, float y) {
		originX = x;
		originY = y;
	}

	/** scales every page */
	public void scale(float sx, float sy) {
		transform.scale(sx, sy);
	}

	/** shifts every page by (x, y) cm, scaled by an earlier scale */
	public void translate(float x, float y) {
		transform.translate(x * PT, y * PT);
	}

	/** draws a saved page onto g, whose units are points from the top-left corner of the paper */
	public void paint(Graphics2D graphics, int index) {
		Graphics2D g = (Graphics2D) graphics.create();
		g.translate(originX * PT, originY * PT);
		g.transform(transform);
		for (Op op : pages.get(index)) {
			float x = op.x * PT, y = op.y * PT, w = op.w * PT, h = op.h * PT;
			switch (op.code) {
			case 1:
				g.setColor((Color) op.obj);
				break;
			case 2:
				g.setFont((Font) op.obj);
				break;
			case 3:
				g.setStroke((BasicStroke) op.obj);
				break;
			case 4:
				Image img = op.obj instanceof Image ? (Image) op.obj : loadImage(op.obj.toString());
				if (img != null)
					g.drawImage(img, new AffineTransform(w / img.getWidth(null), 0, 0, h / img.getHeight(null), x, y), null);
				break;
			case 5:
				g.draw(new Ellipse2D.Float(x, y, w, h));
				break;
			case 6:
				g.draw(new Rectangle2D.Float(x, y, w, h));
				break;
			case 7:
				text(g, (String) op.obj, x, y, op.align);
				break;
			case 8:
				g.draw(new Line2D.Float(x, y, w, h));
				break;
			case 9:
				g.fill(new Ellipse2D.Float(x, y, w, h));
				break;
			case 10:
				g.fill(new Rectangle2D.Float(x, y, w, h));
				break;
			}
		}
		g.dispose();
	}

	/** text made by BarCode128 is drawn as bars: a module is 1/40 and the height 0.55 of the font size */
	private static void text(Graphics2D g, String s, float x, float y, int align) {
		int[] bars = BarCode128.widths(s);
		float size = g.getFont().getSize2D(), module = size / 40;
		if (bars != null) {
			int n = 0;
			for (int b : bars)
				n += b;
			x -= align < 0 ? 0 : align == 0 ? n * module / 2 : n * module;
			for (int i = 0; i < bars.length; x += bars[i++] * module)
				if (i % 2 == 0)
					g.fill(new Rectangle2D.Float(x, y, bars[i] * module, size * 0.55f));
			return;
		}
		FontMetrics fm = g.getFontMetrics();
		float w = (float) fm.getStringBounds(s, g).getWidth();
		g.drawString(s, x - (align < 0 ? 0 : align == 0 ? w / 2 : w), y + fm.getAscent());
	}
}
