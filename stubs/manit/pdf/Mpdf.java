// Stand-in for the in-house manit framework (not available): renders the pages of an Mview as a
// PDF document onto a stream, through iText's Graphics2D.
package manit.pdf;

import java.awt.Font;
import java.awt.Graphics2D;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Stream;

import com.itextpdf.awt.DefaultFontMapper;
import com.itextpdf.awt.PdfGraphics2D;
import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import manit.Mrender;
import manit.Mview;

public class Mpdf extends Mrender {
	/**
	 * Fonts found in the folders of the system property pdf.fonts (default /usr/share/fonts) are
	 * embedded, so any script they cover (Thai) is kept; a font not found there becomes the first one
	 * with Thai letters, or else a standard PDF font.
	 */
	static DefaultFontMapper fonts;

	final OutputStream out;

	public Mpdf(OutputStream out) {
		this.out = out;
	}

	/** writes the pages as one PDF document and closes the stream */
	public void render(Mview view, int from, int to) {
		float[] size = pageSize();
		Document doc = new Document(new Rectangle(size[0], size[1]), 0, 0, 0, 0);
		try {
			PdfWriter writer = PdfWriter.getInstance(doc, out);
			doc.open();
			for (int i = from; i <= to; i++) {
				doc.newPage();
				Graphics2D g = new PdfGraphics2D(writer.getDirectContent(), size[0], size[1], fonts());
				view.paint(g, i);
				g.dispose();
			}
			doc.close();
		} catch (Exception e) {
			throw new RuntimeException("Mpdf: " + e.getMessage(), e);
		}
	}

	static synchronized DefaultFontMapper fonts() throws Exception {
		if (fonts != null)
			return fonts;
		fonts = new DefaultFontMapper() {
			BaseFont thai;
			boolean searched;

			/** A font that is not found (the screens' Tahoma) becomes the first one found with Thai letters. */
			public BaseFont awtToPdf(Font font) {
				try {
					BaseFontParameters p = getBaseFontParameters(font.getFontName());
					if (p != null)
						return BaseFont.createFont(p.fontName, BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
					for (BaseFontParameters q : getMapper().values()) {
						if (thai != null || searched)
							break;
						if (q.fontName.toLowerCase().matches(".*(oblique|italic|bold).*"))
							continue;
						try {
							BaseFont b = BaseFont.createFont(q.fontName, BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
							if (b.charExists(0x0E01))
								thai = b;
						} catch (Exception e) {
							// not a font that can be embedded this way (Type 1): the next one
						}
					}
					searched = true;
					return thai != null ? thai : super.awtToPdf(font);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
		for (String dir : System.getProperty("pdf.fonts", "/usr/share/fonts").split(File.pathSeparator))
			if (new File(dir).isDirectory())
				try (Stream<java.nio.file.Path> dirs = Files.walk(Paths.get(dir))) {
					dirs.filter(Files::isDirectory).forEach(d -> fonts.insertDirectory(d.toString()));
				}
		return fonts;
	}
}
