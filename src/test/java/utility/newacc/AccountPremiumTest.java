/*
 * Posts premium entries through AccountPremium and AccountPremiumPaybank, then reads them back
 * through SelectNacYYYYMM and AccountbranchDAO. Entries are checked for sequence number, type and
 * debit or credit side. DelAccountPremium removes unposted entries, and UpdateAccountNac changes
 * the pay-by field. Tests that post paybank rows first call tlverify, which adds the one
 * verification row: transfer T through bank 002 on the debit side.
 */
package utility.newacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

import rte.bl.dataaccess.accountbranch.BankacYYYYMMDAO;
import rte.bl.financeaccount.datarequest.SelectNacYYYYMM;
import rte.bl.financeaccount.internaldata.AccountbranchDAO;

import utility.cfile.XTempList;

public class AccountPremiumTest {
	@BeforeClass
	public static void masic() throws Exception {
		// Points masic.dir at a new empty temporary directory once, before any test in the class
		// runs.
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
	}

	/**
	 * Prepares one entry for policy P0000001, branch 001, submit number S00000000001 and amount
	 * 1500.00. The account code is set after preparing and before inserting. Two calls on one
	 * AccountPremium give two entries under the same submit number.
	 */
	void post(AccountPremium ap, String accountCode) throws Exception {
		ap.preAccountPremium("256801", "001", "25680115", "P0000001", "1500.00", "POS", "PL01", "", "256801", "001", "S00000000001",
				"R1", "C", "S1", "REF", "", "", "", "premium", "", "", "", "", "", "", "25680115");
		ap.setAccountCode(accountCode);
		ap.insertToNacYYYYMM();
	}

	/** Entries of one policy and day are numbered in turn; the account code picks type and side; unposted ones can be deleted. */
	@Test
	public void postsNumberedEntriesThenDeletesUnposted() throws Exception {
		AccountPremium ap = new AccountPremium();
		post(ap, "premiumFirstYear");
		// The two codes share type 40001 but take opposite sides: the first entry gets C and
		// sequence 00001, the cancel gets D and 00002.
		post(ap, "cancelPremiumFirstYear");
		XTempList list = SelectNacYYYYMM.getInstance().selectBySubmitNo("256801", "S00000000001");
		assertEquals(2, list.getRecords().size());
		assertTrue(list.first());
		assertEquals("00001 40001 C", list.get("seqNo") + " " + list.get("acType") + " " + list.get("dcflag"));
		assertTrue(list.next());
		assertEquals("00002 40001 D", list.get("seqNo") + " " + list.get("acType") + " " + list.get("dcflag"));

		// canDelNac must allow the delete before it runs; afterwards the same submit-number
		// selection must come back empty.
		assertTrue(new DelAccountPremium().canDelNac("256801", "S00000000001"));
		new DelAccountPremium().deleteNacBySubmitNo("256801", "S00000000001");
		assertEquals(0, SelectNacYYYYMM.getInstance().selectBySubmitNo("256801", "S00000000001").getRecords().size());
	}

	/** Transfers (T) through bank 002 post as debit. */
	void tlverify() {
		// Builds the verification table, then reopens it to insert the single row T, 002, account
		// 1102000002, side D.
		Masic.build("banktlverify@glaccount").close();
		Mrecord v = Masic.opens("banktlverify@glaccount");
		v.set(new String[] {"T", "002", "1102000002", "D"});
		v.insert();
		v.close();
	}

	/** A transfer pay-by change reaches a row dated before the end of the range. */
	@Test
	public void payByChangeUpdatesTheRowOfItsOwnDate() throws Exception {
		tlverify();
		AccountPremium ap = new AccountPremium();
		// Branch 000 here; the same update for branch 001 is refused in updateOnlyAtHeadOffice.
		ap.preAccountPremium("256801", "000", "25680115", "P0000002", "900.00", "POS", "PL01", "", "256801", "000", "S00000000002",
				"R1", "C", "S1", "REF", "", "", "", "premium", "", "", "", "", "", "", "25680115");
		ap.setAccountCode("premiumFirstYear");
		ap.insertToNacYYYYMM();
		// The range runs from 25680101 to 25680131, so the entry's day, 25680115, lies inside it
		// and before its end.
		assertEquals("SUCCESS", UpdateAccountNac.getInstance().updateToNacYYYYMM("256801", "25680101", "25680131", "000", "P0000002", "T", "002", "", "", ""));
		// The selection starts at branch, day and policy of the entry, so first is the updated
		// row.
		XTempList list = SelectNacYYYYMM.getInstance().selectEquelGreatByKey0("256801", "000", "25680115", "P0000002");
		assertTrue(list.first());
		assertEquals("T", list.get("payBy"));
	}

	/** A bank row without a subtype keeps its own debit flag after a paycond row, which posts as credit. */
	@Test
	public void subtypeDoesNotCarryToTheNextBankRow() throws Exception {
		tlverify();
		ArrayList<String[]> rows = new ArrayList<>();
		// This row has a seventeenth element, paycond; the next row has only sixteen and no
		// subtype.
		rows.add(new String[] {"000", "25680120", "P0000003", "POS", "100", "100", "25680120", "25680120", "T", "002", "S3", "R3", "", "A", "B", "", "paycond"});
		rows.add(new String[] {"000", "25680120", "P0000004", "POS", "100", "100", "25680120", "25680120", "T", "002", "S4", "R4", "", "A", "B", ""});
		assertEquals("SUCCESS", new AccountPremiumPaybank().insertPremiumPaybank("256801", new ArrayList<>(), rows));
		AccountbranchDAO dao = new AccountbranchDAO(new BankacYYYYMMDAO(null, "256801"));
		// Each row is the first of its policy, sequence 00001. The paycond row posts C; the plain
		// row keeps D, the side tlverify set for T through 002.
		assertEquals("C", dao.bankacYYYYMM_SelectRecord("000", "25680120", "P0000003", "00001").get("dcflag"));
		assertEquals("D", dao.bankacYYYYMM_SelectRecord("000", "25680120", "P0000004", "00001").get("dcflag"));
	}

	/** A card row whose channel and bank have no verification record fails the posting. */
	@Test
	public void cardRowWithoutVerificationFails() throws Exception {
		tlverify();
		ArrayList<String[]> rows = new ArrayList<>();
		// Pay-by 03 with bank 009 matches no verification row, since only T with 002 exists.
		rows.add(new String[] {"000", "25680121", "P0000005", "POS", "100", "100", "25680121", "25680121", "03", "009", "S5", "R5", "4111", "A", "B", ""});
		assertNotEquals("SUCCESS", new AccountPremiumPaybank().insertPremiumPaybank("256801", new ArrayList<>(), rows));
	}

	@Test
	public void updateOnlyAtHeadOffice() throws Exception {
		// Branch 001 gets no SUCCESS; the returned text names Invalid Branch.
		assertTrue(UpdateAccountNac.getInstance().updateToNacYYYYMM("256801", "25680101", "25680131", "001", "P0000001", "T", "002", "", "", "")
				.contains("Invalid Branch"));
	}
}
