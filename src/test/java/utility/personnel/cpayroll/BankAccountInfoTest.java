package utility.personnel.cpayroll;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import layout.personnel.cpayroll.BankAccount;

public class BankAccountInfoTest {
	/** An employee whose ID is the tail of another's account holder ID still has no account and goes on the non-bank list. */
	@Test
	public void nonBankListKeepsEmployeeWhoseIdEndsAnAccountHoldersId() {
		Vector accounts = new Vector();
		accounts.add(new BankAccount("1000123", "1", "1234567890", "002", "B", "", "", ""));
		Vector employees = new Vector();
		employees.add("1000123");
		employees.add("123");
		Vector nonBank = BankAccountInfo.searchBankAccountByNonBank(employees, accounts);
		assertEquals(1, nonBank.size());
		assertEquals("123", ((BankAccount) nonBank.get(0)).getEmployeeID());
	}
}
