// Stand-in for the in-house manit framework (not available): an image file placed on a print view
// (Mview.addObject(IMAGE, ...)); Mview loads it by the path that toString gives.
package manit;

public class Vimage {
	final String path;

	public Vimage(String path) {
		this.path = path;
	}

	public String toString() {
		return path;
	}
}
