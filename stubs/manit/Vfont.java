// Stand-in for the in-house manit framework (not available): a font of a print view, named by a
// face letter ('A' and 'a' are the bar-code faces). Mview draws BarCode128 text as bars in any
// font, so every face here is the screen font (M.getFont()); derived fonts keep the face letter.
package manit;

import java.awt.Font;

public class Vfont extends Font {
	final char face;

	public Vfont(char face) {
		this(face, M.getFont());
	}

	Vfont(char face, Font f) {
		super(f);
		this.face = face;
	}

	public Vfont deriveFont(float size) {
		return new Vfont(face, super.deriveFont(size));
	}

	public Vfont deriveFont(int style, float size) {
		return new Vfont(face, super.deriveFont(style, size));
	}
}
