/*
 * Runs CreditProcedure.checkForCredit over three TempFiles and checks that only the credit rows of
 * the policy in the input file lose their print code. file builds a TempFile with two keys, the
 * first field and a given key list, and adds each row.
 */
package utility.branch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import utility.cfile.TempFile;

public class CreditProcedureTest {
	/**
	 * Row values are set in field order; fields past the end of a row keep the spaces from
	 * initRecord.
	 */
	private static TempFile file(String[] fields, int[] lengths, String[] key1, String[]... rows) {
		TempFile f = new TempFile(fields, lengths);
		f.setNoOfKey(2);
		f.setKey(0, new String[] {fields[0]});
		f.setKey(1, key1);
		for (String[] row : rows) {
			f.newRecord();
			f.initRecord(' ');
			for (int i = 0; i < row.length; i++)
				f.set(fields[i], row[i]);
			f.add();
		}
		return f;
	}

	/** Only the checked policy's credit rows get its print code; other policies' rows keep theirs. */
	@Test
	public void printCodeStaysOnTheCheckedPolicy() {
		TempFile in = file(new String[] {"policyNo", "effectiveDate", "typeOfPolicy", "planCode"}, new int[] {8, 8, 1, 4},
				new String[] {"policyNo"}, new String[] {"P0000001", "25600101", "O", "TA"});
		TempFile cr = file(new String[] {"depositNo", "policyNo", "mode", "premium", "crPrintCode"}, new int[] {5, 8, 1, 9, 1},
				new String[] {"policyNo"}, new String[] {"00001", "P0000001", "0", "1000", "X"},
				new String[] {"00002", "P0000002", "0", "1000", "X"});
		// pm is built with no rows.
		TempFile pm = file(new String[] {"depositNo", "salesStatus"}, new int[] {5, 1}, new String[] {"depositNo"});
		CreditProcedure.checkForCredit(in, cr, pm, "25600101", "801");
		// Key 1 is policyNo, so equal positions on that policy's credit row.
		cr.changeKey(1);
		cr.equal("P0000001");
		// P0000001 is the policy in the input file, so its X is cleared to a space.
		assertEquals(" ", cr.get("crPrintCode"));
		cr.equal("P0000002");
		assertEquals("X", cr.get("crPrintCode"));
	}
}
