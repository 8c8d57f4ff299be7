// Stand-in for the in-house manit framework (not available): a record bound to an open Masic file.
package manit;

import java.io.IOException;
import java.util.Arrays;

/**
 * start(k) picks the key that positioning and walking go by. A key value is the key's fields'
 * images one after the other; a shorter value stands for every key that starts with it, and sorts
 * before them. equal finds the first record that starts with the value (an empty value names no
 * key, so it finds none), equalGreat the first at or
 * above it, great the first above it, less the last below it and equalLess the last at or below it
 * (or starting with it). A record found is loaded into the buffer and becomes the current record,
 * which update() and delete() act on; next() and previous() step from the place the last call left,
 * so after a delete next() gives the record that followed. Every call sets lastError(): 0 when it
 * worked, else one of the codes below.
 */
public class Mrecord extends Record {
	private static final long serialVersionUID = 1L;
	static final int E_SCHEMA = 1;		// no dictionary entry for the file
	static final int E_NOFILE = 2;		// the file does not exist
	static final int E_MODE = 3;		// the file is open in another mode
	static final int E_READONLY = 4;	// a change through a read-only open
	static final int E_IO = 5;			// the disk failed
	static final int E_CLOSED = 6;		// not open, closed or removed
	static final int E_NOTFOUND = 11;	// no such record, or no further record
	static final int E_NOCURRENT = 12;	// no current record to change
	static final int E_KEYMOD = 13;		// update() changes a key without mod
	static final int E_NOKEY = 14;		// no such key number
	static final int E_DUPLICATE = 27;	// the key value is taken on a key without dup
	private static final int EQUAL = 0, EQUAL_GREAT = 1, GREAT = 2, LESS = 3, EQUAL_LESS = 4;
	private transient Masic.Open open;
	private transient Masic.Rec current;
	private String name;
	private int error, key;
	private byte[] at = {};	// the place: a key value and a seq
	private long atSeq = -1;

	public Mrecord() {
	}

	Mrecord(String name, int error) {
		this.name = name;
		this.error = error;
	}

	void bind(Masic.Open open, Layout layout) {
		this.open = open;
		setLayout(layout);
		setBuffer();
	}

	public String name() {
		return name;
	}

	public int lastError() {
		return error;
	}

	public int currKey() {
		return key;
	}

	public int recordSize() {
		return layout().size();
	}

	/** Number of records in the file. */
	public long fileSize() {
		Masic.Table t = table();
		return t == null ? 0 : t.records.size();
	}

	public boolean start(int k) {
		Masic.Table t = table();
		if (t == null)
			return false;
		if (k < 0 || k >= t.index.size())
			return fail(E_NOKEY);
		key = k;
		at = current == null ? new byte[0] : current.key[k];
		atSeq = current == null ? -1 : current.seq;
		return done();
	}

	public boolean equal(String value) {
		return seek(value, EQUAL);
	}

	public boolean equalGreat(String value) {
		return seek(value, EQUAL_GREAT);
	}

	public boolean great(String value) {
		return seek(value, GREAT);
	}

	public boolean less(String value) {
		return seek(value, LESS);
	}

	public boolean equalLess(String value) {
		return seek(value, EQUAL_LESS);
	}

	public boolean first() {
		return step(0, true);
	}

	public boolean last() {
		return step(0, false);
	}

	public boolean next() {
		return step(1, true);
	}

	public boolean previous() {
		return step(-1, false);
	}

	/** The current record's place, for direct(). */
	public long pointer() {
		return current == null ? -1 : current.seq;
	}

	public boolean direct(long pointer) {
		Masic.Table t = table();
		if (t == null)
			return false;
		synchronized (t) {
			Masic.Rec r = t.bySeq.get(pointer);
			return r == null ? fail(E_NOTFOUND) : load(r);
		}
	}

	/** Adds the buffer as a new record, which becomes the current one. */
	public boolean insert() {
		Masic.Table t = writable();
		if (t == null)
			return false;
		synchronized (t) {
			Masic.Rec r = t.rec(buffer);
			if (t.clash(r, null) != null)
				return fail(E_DUPLICATE);
			try {
				t.add(r);
			} catch (IOException e) {
				return fail(E_IO);
			}
			return load(r);
		}
	}

	public boolean insert(Record r) {
		r.copyTo(this);
		return insert();
	}

	/** Writes the buffer over the current record. */
	public boolean update() {
		Masic.Table t = writable();
		if (t == null)
			return false;
		synchronized (t) {
			if (current == null || current.deleted)
				return fail(E_NOCURRENT);
			Masic.Rec r = t.rec(buffer);
			for (int k = 0; k < r.key.length; k++)
				if (!t.mod[k] && Masic.Table.compare(r.key[k], current.key[k]) != 0)
					return fail(E_KEYMOD);
			if (t.clash(r, current) != null)
				return fail(E_DUPLICATE);
			try {
				t.replace(current, r);
			} catch (IOException e) {
				return fail(E_IO);
			}
			return load(current);
		}
	}

	public void update(Record r) {
		r.copyTo(this);
		update();
	}

	public boolean delete() {
		Masic.Table t = writable();
		if (t == null)
			return false;
		synchronized (t) {
			if (current == null || current.deleted)
				return fail(E_NOCURRENT);
			try {
				t.delete(current);
			} catch (IOException e) {
				return fail(E_IO);
			}
			current = null;
			return done();
		}
	}

	/** Waits until no other open holds the file's lock, then holds it until release() or close(). */
	public void lock() {
		Masic.Table t = table();
		if (t == null)
			return;
		synchronized (t) {
			while (t.locker != null && t.locker != open)
				try {
					t.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					fail(E_IO);
					return;
				}
			t.locker = open;
			done();
		}
	}

	public void release() {
		Masic.Table t = table();
		if (t == null)
			return;
		synchronized (t) {
			if (t.locker == open) {
				t.locker = null;
				t.notifyAll();
			}
			done();
		}
	}

	public void close() {
		if (open != null)
			Masic.close(open);
	}

	/** Makes this record another face of m's open file, at m's place and with m's buffer. */
	public void duplicate(Mrecord m) {
		open = m.open;
		current = m.current;
		name = m.name;
		error = m.error;
		key = m.key;
		at = m.at;
		atSeq = m.atSeq;
		setLayout(m.layout());
		buffer = m.buffer == null ? null : m.buffer.clone();
	}

	/** The current record's value of the current key (for manit.Selector). */
	byte[] currentKey() {
		return current.key[key];
	}

	private boolean seek(String value, int how) {
		Masic.Table t = table();
		if (t == null)
			return false;
		synchronized (t) {
			byte[] v = M.utos(value);
			byte[] k = v.length > t.keyLength(key) ? Arrays.copyOf(v, t.keyLength(key)) : v;
			int kk = key, i;
			if (how == GREAT)
				i = t.first(kk, e -> Masic.Table.compare(e.key[kk], k) > 0);
			else if (how == EQUAL_LESS)
				i = t.first(kk, e -> Masic.Table.compare(Arrays.copyOf(e.key[kk], k.length), k) > 0) - 1;
			else
				i = t.first(kk, e -> Masic.Table.compare(e.key[kk], k) >= 0) - (how == LESS ? 1 : 0);
			if (i < 0 || i >= t.index.get(kk).size() || how == EQUAL && k.length == 0 || how == EQUAL
					&& Masic.Table.compare(Arrays.copyOf(t.index.get(kk).get(i).key[kk], k.length), k) != 0) {
				current = null;
				at = k;
				atSeq = how == GREAT ? Long.MAX_VALUE : -1;
				return fail(E_NOTFOUND);
			}
			return load(t.index.get(kk).get(i));
		}
	}

	/** by 0: to the first (forward) or last record; by 1 or -1: to the next or previous record. */
	private boolean step(int by, boolean forward) {
		Masic.Table t = table();
		if (t == null)
			return false;
		synchronized (t) {
			int kk = key, size = t.index.get(kk).size();
			int i = by == 0 ? (forward ? 0 : size - 1)
					: t.first(kk, e -> Masic.Table.compare(e, kk, at, atSeq) > (forward ? 0 : -1)) - (forward ? 0 : 1);
			return i < 0 || i >= size ? fail(E_NOTFOUND) : load(t.index.get(kk).get(i));
		}
	}

	private boolean load(Masic.Rec r) {
		putBytes(r.data);
		current = r;
		at = r.key[key];
		atSeq = r.seq;
		return done();
	}

	private Masic.Table table() {
		if (open == null || open.closed || open.table.removed) {
			fail(E_CLOSED);
			return null;
		}
		return open.table;
	}

	private Masic.Table writable() {
		Masic.Table t = table();
		if (t != null && open.mode == Masic.READ_ONLY) {
			fail(E_READONLY);
			return null;
		}
		return t;
	}

	private boolean done() {
		error = 0;
		return true;
	}

	private boolean fail(int code) {
		error = code;
		return false;
	}
}
