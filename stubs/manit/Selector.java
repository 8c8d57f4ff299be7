// Stand-in for the in-house manit framework (not available): the framework task "manit.Selector".
package manit;

import java.util.Arrays;
import java.util.Vector;

import manit.rte.Result;
import manit.rte.Task;

/**
 * Reads one page of the records of a Scope. The answer is a Vector: element 0 the pointer of the
 * record the next page starts at as a Long (-1 when this page reaches the end of the range), then
 * one byte[] image per record. A file that cannot be read gives status -1 and a message.
 */
public class Selector implements Task {
	public Result execute(Object param) {
		Scope s = (Scope)param;
		Mrecord f = Masic.opens(s.fileName);
		if (f.lastError() != 0)
			return new Result("cannot open " + s.fileName + " error=" + f.lastError(), -1);
		try {
			if (!f.start(s.key))
				return new Result("no key " + s.key + " in " + s.fileName, -1);
			byte[] lower = M.utos(s.lower), upper = M.utos(s.upper);
			boolean b;
			if (s.point >= 0)
				b = f.direct(s.point);
			else if (s.ascend)
				b = lower.length == 0 ? f.first() : f.equalGreat(s.lower);
			else
				b = upper.length == 0 ? f.last() : f.equalLess(s.upper);
			while (b && !within(f.currentKey(), s.ascend ? lower : upper, s.ascend ? s.lowerInclusive : s.upperInclusive, s.ascend, s.exact))
				b = s.ascend ? f.next() : f.previous();
			Vector<Object> page = new Vector<>();
			while (b && within(f.currentKey(), s.ascend ? upper : lower, s.ascend ? s.upperInclusive : s.lowerInclusive, !s.ascend, s.exact)
					&& (s.pageSize <= 0 || page.size() < s.pageSize)) {
				page.add(f.getBytes());
				b = s.ascend ? f.next() : f.previous();
			}
			boolean more = b && within(f.currentKey(), s.ascend ? upper : lower, s.ascend ? s.upperInclusive : s.lowerInclusive, !s.ascend, s.exact);
			page.add(0, more ? f.pointer() : -1L);
			return new Result(page, 0);
		} finally {
			f.close();
		}
	}

	/** Whether key is on the inner side of a bound: at or above it when above, else at or below. */
	private static boolean within(byte[] key, byte[] bound, boolean inclusive, boolean above, boolean exact) {
		if (bound.length == 0)
			return true;
		int c = Masic.Table.compare(exact ? key : Arrays.copyOf(key, Math.min(key.length, bound.length)), bound);
		return above ? c > 0 || inclusive && c == 0 : c < 0 || inclusive && c == 0;
	}
}
