// Stand-in for the in-house manit framework (not available): the Masic keyed record-file system,
// kept on local disk.
package manit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Files are named "file@schema" and live under the folder named by the system property masic.dir
 * (else the environment variable MASIC_DIR, else "masic" in the working folder):
 *   <masic.dir>/<schema>/<file>      the records: fixed-width images one after the other, no header
 *   <masic.dir>/<schema>.sch         the data dictionary of the schema (else the class path
 *                                    resource masic/<schema>.sch)
 *   <masic.dir>/<schema>/<file>.sch  a dictionary of that one file (written for temporary files)
 * Dictionary format, as utility.document.DataDictionary and NewDataDictionary read it: the text
 * before the first '@' is one line break (NewDataDictionary puts what follows the first character
 * before each path); each '@' starts one file, so comments hold no '@':
 *   @name type [comment...]          name: the part before '@' in "file@schema"; type e.g. isam
 *   path                             the file's path on the original server (not used here)
 *   (f1 f2) dup mod                  one line per key, key 0 first; dup: records may share the key
 *                                    value, mod: update() may change it
 *   ; comment
 *   field text|number length [decimals] [; description]
 * When no name matches a file exactly, a name with '#' or 'x' (any character) or 'y', 'm', 'd'
 * (a digit) in it stands for every file it matches, e.g. "loanyy" for "loan52".
 * A file's records are read when it is first opened and shared by every open of it in this JVM,
 * with its key indexes built in memory; each change is written to disk at once.
 */
public class Masic {
	static final int EXCLUSIVE = 3, READ_ONLY = 4, SHARE = 5;
	private static final Map<String, Table> tables = new HashMap<>();
	private static final Map<String, List<Def>> dictionaries = new HashMap<>();
	private static int temps;

	public static Mrecord opens(String name) {
		return open(name, SHARE, null);
	}

	public static Mrecord openr(String name) {
		return open(name, READ_ONLY, null);
	}

	public static Mrecord openx(String name) {
		return open(name, EXCLUSIVE, null);
	}

	/** Opens a temporary file with the caller's layout; its keys come from its own dictionary, if any. */
	public static Mrecord opent(String name, Layout layout) {
		return open(name, SHARE, layout);
	}

	public static MasicInputStream opent(String name) {
		try {
			return new MasicInputStream(name);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Creates the file empty (replacing its records) and opens it exclusively. */
	public static Mrecord build(String name) {
		synchronized (Masic.class) {
			if (tables.containsKey(key(name)))
				return new Mrecord(name, Mrecord.E_MODE);
			if (def(name) == null)
				return new Mrecord(name, Mrecord.E_SCHEMA);
			try {
				file(name).getParentFile().mkdirs();
				new FileOutputStream(file(name)).close();
			} catch (IOException e) {
				return new Mrecord(name, Mrecord.E_IO);
			}
		}
		return open(name, EXCLUSIVE, null);
	}

	/**
	 * A new empty file with the spec's layout and keys: "name" itself when it holds '@', else a
	 * new name in schema "name" ("temp" when none). It is deleted when the JVM ends.
	 */
	public static Mrecord makeTemp(String name, MasicSpec spec) {
		String n = name;
		synchronized (Masic.class) {
			if (n == null || n.indexOf('@') < 0) {
				String schema = n == null || n.isEmpty() ? "temp" : n;
				do
					n = "tmp" + ProcessHandle.current().pid() + "_" + ++temps + "@" + schema;
				while (file(n).exists());
			}
			if (tables.containsKey(key(n)))
				return new Mrecord(n, Mrecord.E_MODE);
			String f = n.substring(0, n.lastIndexOf('@'));
			StringBuilder d = new StringBuilder("\n@" + f + " temp\n" + f + "\n");
			for (int k = 0; k < spec.keys.size(); k++)
				d.append("(" + String.join(" ", spec.keys.get(k)) + ")" + (spec.flags.get(k)[0] ? " dup" : "")
						+ (spec.flags.get(k)[1] ? " mod" : "") + "\n");
			for (String field : spec.layout.fieldName())
				d.append(field + (spec.layout.type(field) == 'N' ? " number " + spec.layout.length(field) + " "
						+ spec.layout.scale(field) : " text " + spec.layout.length(field)) + "\n");
			File data = file(n), dictionary = new File(data.getPath() + ".sch");
			try {
				data.getParentFile().mkdirs();
				Files.write(dictionary.toPath(), d.toString().getBytes(StandardCharsets.ISO_8859_1));
				new FileOutputStream(data).close();
			} catch (IOException e) {
				return new Mrecord(n, Mrecord.E_IO);
			}
			data.deleteOnExit();
			dictionary.deleteOnExit();
		}
		return open(n, SHARE, null);
	}

	/** Deletes every record of the file, also for those who have it open. 0 when done. */
	public static int purge(String name) {
		synchronized (Masic.class) {
			Table t = tables.get(key(name));
			if (t == null && !file(name).isFile())
				return Mrecord.E_NOFILE;
			try {
				if (t != null)
					synchronized (t) {
						t.clear();
					}
				else
					new FileOutputStream(file(name)).close();
			} catch (IOException e) {
				return Mrecord.E_IO;
			}
			return 0;
		}
	}

	/** Deletes the file; those who have it open get an error on their next call. */
	public static void remove(String name) {
		synchronized (Masic.class) {
			Table t = tables.remove(key(name));
			if (t != null)
				t.removed = true;
			file(name).delete();
			new File(file(name).getPath() + ".sch").delete();
		}
	}

	/** 0 no schema, 1 no file, 2 not open, 3 open exclusive, 4 open read-only, 5 open shared. */
	public static int fileStatus(String name) {
		synchronized (Masic.class) {
			Table t = tables.get(key(name));
			if (t != null)
				return t.mode;
			if (name.indexOf('@') < 0 || !schemaExists(schema(name)))
				return 0;
			return file(name).isFile() ? 2 : 1;
		}
	}

	/** Now as Buddhist-era yyyymmdd followed by hhmmss. */
	public static String time(String schema) {
		LocalDateTime now = LocalDateTime.now();
		return (now.getYear() + M.BE) + now.format(DateTimeFormatter.ofPattern("MMddHHmmss"));
	}

	/** 0 when the schema is there to answer, 1 when not. */
	public static int echo(String schema, String text) {
		return schemaExists(schema) ? 0 : 1;
	}

	private static Mrecord open(String name, int mode, Layout layout) {
		synchronized (Masic.class) {
			Table t = tables.get(key(name));
			if (t == null) {
				Def d = def(name);
				if (d == null && layout == null)
					return new Mrecord(name, Mrecord.E_SCHEMA);
				if (!file(name).isFile())
					return new Mrecord(name, Mrecord.E_NOFILE);
				try {
					t = new Table(file(name), layout != null ? layout : d.layout, d);
				} catch (IOException e) {
					return new Mrecord(name, Mrecord.E_IO);
				}
			} else if (t.mode != mode)
				return new Mrecord(name, Mrecord.E_MODE);
			t.mode = mode;
			t.users++;
			tables.put(key(name), t);
			Mrecord r = new Mrecord(name, 0);
			r.bind(new Open(t, mode), layout != null ? layout : t.layout);
			return r;
		}
	}

	static void close(Open o) {
		synchronized (Masic.class) {
			if (o.closed)
				return;
			o.closed = true;
			synchronized (o.table) {
				if (o.table.locker == o) {
					o.table.locker = null;
					o.table.notifyAll();
				}
			}
			if (--o.table.users == 0 && tables.get(o.table.key) == o.table)
				tables.remove(o.table.key);
		}
	}

	static File file(String name) {
		return new File(new File(dir(), schema(name)), name.indexOf('@') < 0 ? name : name.substring(0, name.lastIndexOf('@')));
	}

	private static File dir() {
		String d = System.getProperty("masic.dir", System.getenv("MASIC_DIR"));
		return new File(d == null ? "masic" : d);
	}

	private static String schema(String name) {
		return name.indexOf('@') < 0 ? "" : name.substring(name.lastIndexOf('@') + 1);
	}

	private static String key(String name) {
		return file(name).getAbsoluteFile().toPath().normalize().toString();
	}

	private static boolean schemaExists(String schema) {
		return new File(dir(), schema + ".sch").isFile() || Masic.class.getResource("/masic/" + schema + ".sch") != null
				|| new File(dir(), schema).isDirectory();
	}

	/** The dictionary entry of a file: its own dictionary, else the one of its schema. */
	private static Def def(String name) {
		try {
			File own = new File(file(name).getPath() + ".sch");
			if (own.isFile()) {
				List<Def> defs = parse(Files.readAllBytes(own.toPath()));
				return defs.isEmpty() ? null : defs.get(0);
			}
			String schema = schema(name), f = file(name).getName(), path = new File(dir(), schema + ".sch").getAbsolutePath();
			List<Def> defs = dictionaries.get(path);
			if (defs == null) {
				if (new File(path).isFile())
					defs = parse(Files.readAllBytes(new File(path).toPath()));
				else
					try (InputStream in = Masic.class.getResourceAsStream("/masic/" + schema + ".sch")) {
						defs = in == null ? new ArrayList<>() : parse(in.readAllBytes());
					}
				dictionaries.put(path, defs);
			}
			Def like = null;
			for (Def d : defs) {
				if (d.name.equals(f))
					return d;
				if (like == null && matches(d.name, f))
					like = d;
			}
			return like;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static boolean matches(String pattern, String name) {
		if (pattern.length() != name.length())
			return false;
		for (int i = 0; i < name.length(); i++) {
			char p = pattern.charAt(i), c = name.charAt(i);
			if (p != c && p != '#' && p != 'x' && !("ymd".indexOf(p) >= 0 && Character.isDigit(c)))
				return false;
		}
		return true;
	}

	private static List<Def> parse(byte[] text) {
		List<Def> defs = new ArrayList<>();
		String[] parts = new String(text, StandardCharsets.ISO_8859_1).split("@");
		for (int i = 1; i < parts.length; i++) {
			String[] lines = parts[i].trim().split("\n");
			if (parts[i].trim().isEmpty())
				continue;
			Def d = new Def(words(lines[0])[0]);
			for (int j = 2; j < lines.length; j++) {
				String l = lines[j].trim();
				if (l.startsWith("(")) {
					String flags = l.substring(l.indexOf(')'));
					d.keys.add(words(l.substring(1, l.indexOf(')'))));
					d.flags.add(new boolean[] {flags.contains("dup"), flags.contains("mod")});
				} else if (!l.isEmpty() && !l.startsWith(";")) {
					String[] w = words(l);
					int scale = w.length > 3 && w[3].matches("\\d+") ? Integer.parseInt(w[3]) : 0;
					d.layout.field(w[0], w[1].equals("number") ? 'N' : 'T', Integer.parseInt(w[2]), scale);
				}
			}
			defs.add(d);
		}
		return defs;
	}

	/** The words of a dictionary line before its ';' comment. */
	private static String[] words(String line) {
		int c = line.indexOf(';');
		return (c > 0 ? line.substring(0, c) : line).trim().split("[ \t]+");
	}

	/** One file of a dictionary. */
	static final class Def {
		final String name;
		final Layout layout = new Layout();
		final List<String[]> keys = new ArrayList<>();
		final List<boolean[]> flags = new ArrayList<>();

		Def(String name) {
			this.name = name;
		}
	}

	/** One open of a file; duplicate() shares it, so either record closes it. */
	static final class Open {
		final Table table;
		final int mode;
		boolean closed;

		Open(Table table, int mode) {
			this.table = table;
			this.mode = mode;
		}
	}

	/** One record: its image, its keys and its place in the file. */
	static final class Rec {
		byte[] data;
		byte[][] key;
		long seq;
		int slot;
		boolean deleted;
	}

	/** The records of one file with one sorted index per key (by key value, then by seq). */
	static final class Table {
		final File file;
		final String key;
		final Layout layout;
		final int size;
		final int[][] segments;	// per key: offset, length, offset, length...
		final boolean[] dup, mod;
		final ArrayList<Rec> records = new ArrayList<>();	// in file order
		final List<ArrayList<Rec>> index = new ArrayList<>();
		final HashMap<Long, Rec> bySeq = new HashMap<>();
		long seq;
		int mode, users;
		boolean removed;
		Object locker;

		/** The keys of d up to the first with a field not in layout; with none, one key in record order. */
		Table(File file, Layout layout, Def d) throws IOException {
			this.file = file;
			key = file.getAbsoluteFile().toPath().normalize().toString();
			this.layout = layout;
			size = layout.size();
			List<int[]> segs = new ArrayList<>();
			List<boolean[]> flags = new ArrayList<>();
			keys: for (int k = 0; d != null && k < d.keys.size(); k++) {
				int[] s = new int[d.keys.get(k).length * 2];
				for (int i = 0; i < s.length; i += 2) {
					String f = d.keys.get(k)[i / 2];
					if (!layout.has(f))
						break keys;
					s[i] = layout.offset(f);
					s[i + 1] = layout.length(f);
				}
				segs.add(s);
				flags.add(d.flags.get(k));
			}
			if (segs.isEmpty()) {
				segs.add(new int[0]);
				flags.add(new boolean[] {true, true});
			}
			segments = segs.toArray(new int[0][]);
			dup = new boolean[segments.length];
			mod = new boolean[segments.length];
			for (int k = 0; k < segments.length; k++) {
				dup[k] = flags.get(k)[0];
				mod[k] = flags.get(k)[1];
				index.add(new ArrayList<>());
			}
			byte[] all = Files.readAllBytes(file.toPath());
			for (int i = 0; size > 0 && i + size <= all.length; i += size) {
				Rec r = rec(Arrays.copyOfRange(all, i, i + size));
				r.seq = seq++;
				r.slot = records.size();
				records.add(r);
				bySeq.put(r.seq, r);
				index(r);
			}
		}

		Rec rec(byte[] data) {
			Rec r = new Rec();
			r.data = Arrays.copyOf(data, size);
			r.key = new byte[segments.length][];
			for (int k = 0; k < segments.length; k++)
				r.key[k] = key(r.data, k);
			return r;
		}

		int keyLength(int k) {
			int n = 0;
			for (int i = 1; i < segments[k].length; i += 2)
				n += segments[k][i];
			return n;
		}

		byte[] key(byte[] data, int k) {
			int[] s = segments[k];
			byte[] key = new byte[keyLength(k)];
			int n = 0;
			for (int i = 0; i < s.length; i += 2) {
				System.arraycopy(data, s[i], key, n, s[i + 1]);
				n += s[i + 1];
			}
			return key;
		}

		/** First place in index k where p holds (p false before it, true after). */
		int first(int k, Predicate<Rec> p) {
			ArrayList<Rec> ix = index.get(k);
			int lo = 0, hi = ix.size();
			while (lo < hi) {
				int mid = (lo + hi) >>> 1;
				if (p.test(ix.get(mid)))
					hi = mid;
				else
					lo = mid + 1;
			}
			return lo;
		}

		/** Order of r in index k against the place (key, seq). */
		static int compare(Rec r, int k, byte[] key, long seq) {
			int c = compare(r.key[k], key);
			return c != 0 ? c : Long.compare(r.seq, seq);
		}

		/** Unsigned byte order; a proper prefix comes first. */
		static int compare(byte[] a, byte[] b) {
			int n = Math.min(a.length, b.length);
			for (int i = 0; i < n; i++)
				if (a[i] != b[i])
					return (a[i] & 0xff) - (b[i] & 0xff);
			return a.length - b.length;
		}

		/** The record other than except that has r's value on a key without dup, if any. */
		Rec clash(Rec r, Rec except) {
			for (int k = 0; k < segments.length; k++) {
				if (dup[k])
					continue;
				int kk = k;
				int i = first(k, e -> compare(e.key[kk], r.key[kk]) >= 0);
				if (i < index.get(k).size() && compare(index.get(k).get(i).key[k], r.key[k]) == 0
						&& index.get(k).get(i) != except)
					return index.get(k).get(i);
			}
			return null;
		}

		void add(Rec r) throws IOException {
			r.slot = records.size();
			write(r.slot, r.data);
			r.seq = seq++;
			records.add(r);
			bySeq.put(r.seq, r);
			index(r);
		}

		void replace(Rec r, Rec with) throws IOException {
			write(r.slot, with.data);
			unindex(r);
			r.data = with.data;
			r.key = with.key;
			index(r);
		}

		/** The last record in the file takes the place of the deleted one. */
		void delete(Rec r) throws IOException {
			Rec last = records.get(records.size() - 1);
			if (last != r)
				write(r.slot, last.data);
			try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
				f.setLength((long)(records.size() - 1) * size);
			}
			records.set(r.slot, last);
			last.slot = r.slot;
			records.remove(records.size() - 1);
			unindex(r);
			bySeq.remove(r.seq);
			r.deleted = true;
		}

		void clear() throws IOException {
			new FileOutputStream(file).close();
			for (Rec r : records)
				r.deleted = true;
			records.clear();
			bySeq.clear();
			for (ArrayList<Rec> ix : index)
				ix.clear();
		}

		private void index(Rec r) {
			for (int k = 0; k < segments.length; k++) {
				int kk = k;
				index.get(k).add(first(k, e -> compare(e, kk, r.key[kk], r.seq) > 0), r);
			}
		}

		private void unindex(Rec r) {
			for (int k = 0; k < segments.length; k++) {
				int kk = k;
				index.get(k).remove(first(k, e -> compare(e, kk, r.key[kk], r.seq) >= 0));
			}
		}

		private void write(int slot, byte[] data) throws IOException {
			try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
				f.seek((long)slot * size);
				f.write(data);
			}
		}
	}
}
