package underwrite.postunderwrite;

import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;
import manit.M;

/**
 * The look of the desk: the Metal theme with the system's Thai font for every text.
 */
public class PostTheme extends DefaultMetalTheme {
	final FontUIResource font = new FontUIResource(M.getFont());

	public String getName() {
		return "Post Underwriting";
	}

	public FontUIResource getControlTextFont() {
		return font;
	}

	public FontUIResource getSystemTextFont() {
		return font;
	}

	public FontUIResource getUserTextFont() {
		return font;
	}

	public FontUIResource getMenuTextFont() {
		return font;
	}

	public FontUIResource getWindowTitleFont() {
		return font;
	}

	public FontUIResource getSubTextFont() {
		return font;
	}
}
