package utility.branch.income;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;
import manit.rte.UserInfo;

public class CheckSeizeByCitizenIDTest {
	/** The seized share of an income is cut to what the month's cap leaves after earlier deductions. */
	@Test
	public void seizureIsCutToWhatTheMonthlyCapLeaves() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord person = Masic.build("impoundperson@lawdata");
		person.set("idNo", "3100100123456");
		person.set("impoundStatus", "N");
		person.set("startDate", "25560101");
		person.set("deductOtherPercent", "20");
		person.set("deductOtherMax", "5000");
		person.insert();
		person.close();
		Masic.build("impoundtransaction@lawdata").close();

		CheckSeizeByCitizenID seize = new CheckSeizeByCitizenID();
		assertEquals("3000", seize.isSeizing(UserInfo.getInstance(), "3100100123456", "15000", "255701", "O", "25570115"));
		seize.insertImpt(UserInfo.getInstance(), "3100100123456", "3500", "007", "00700001", "08", "P", "", "", "", "25570110");
		assertEquals("1500", seize.isSeizing(UserInfo.getInstance(), "3100100123456", "15000", "255701", "O", "25570115"));
	}

	/** A deduction that cannot be recorded, here one dated by month instead of by day, reaches the caller. */
	@Test(expected = Exception.class)
	public void deductionNotRecordedReachesTheCaller() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Mrecord transactions = Masic.build("impoundtransaction@lawdata");
		new CheckSeizeByCitizenID().insertImpt(transactions, "3100100123456", "3500", "007", "00700001", "08", "P", "", "", "", "255701");
	}

	/** The same through LegalData. */
	@Test(expected = Exception.class)
	public void deductionNotRecordedThroughLegalDataReachesTheCaller() throws Exception {
		new CheckSeizeByCitizenID().insertImpt(UserInfo.getInstance(), "3100100123456", "3500", "007", "00700001", "08", "P", "", "", "", "255701");
	}
}
