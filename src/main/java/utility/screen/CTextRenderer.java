/*
 * A plain text renderer: left by default, centered on true, or any given alignment.
 */
package utility.screen;

public class CTextRenderer extends CTableRenderer {
	public CTextRenderer() {
		super(LEFT);
	}
	public CTextRenderer(boolean center) {
		super(center?CENTER:LEFT);
	}
	public CTextRenderer(int align) {
		super(align);
	}
}
