// Stand-in for the in-house manit framework (not available): what the manit.Selector task reads.
package manit;

import java.io.Serializable;

/**
 * A range of one key of a Masic file, read a page at a time. A bound compares with the key's first
 * bound-length bytes unless exact is set, when it compares with the whole key; an empty bound is
 * no bound. point is the pointer() of the record a page starts at (-1: start at the bound).
 * A page size of 0 or less reads the whole range.
 */
public class Scope implements Serializable {
	private static final long serialVersionUID = 1L;
	String fileName;
	int key;
	String lower = "", upper = "";
	boolean lowerInclusive = true, upperInclusive = true, ascend = true, exact;
	int pageSize;
	long point = -1;

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public void setLower(String lower, boolean inclusive) {
		this.lower = lower == null ? "" : lower;
		lowerInclusive = inclusive;
	}

	public void setUpper(String upper, boolean inclusive) {
		this.upper = upper == null ? "" : upper;
		upperInclusive = inclusive;
	}

	public void setAscend(boolean ascend) {
		this.ascend = ascend;
	}

	public void setExact(boolean exact) {
		this.exact = exact;
	}

	/** Records per page (the callers pass their page size under both names). */
	public void setPage(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPoint(long point) {
		this.point = point;
	}
}
