// Stand-in for the in-house manit framework (not available): layout and keys of a temporary Masic file.
package manit;

import java.util.ArrayList;

/**
 * Keys in the order they are added (key 0 first); addSegment appends a field to the key added last.
 * dup lets records share a key value, mod lets update() change it.
 */
public class MasicSpec {
	final Layout layout;
	final ArrayList<ArrayList<String>> keys = new ArrayList<>();
	final ArrayList<boolean[]> flags = new ArrayList<>();

	public MasicSpec(Layout layout) {
		this.layout = layout;
	}

	public void addKey(boolean dup, boolean mod) {
		keys.add(new ArrayList<>());
		flags.add(new boolean[] {dup, mod});
	}

	public void addSegment(String field) {
		keys.get(keys.size() - 1).add(field);
	}
}
