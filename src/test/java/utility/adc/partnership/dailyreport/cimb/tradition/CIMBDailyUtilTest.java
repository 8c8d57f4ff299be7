package utility.adc.partnership.dailyreport.cimb.tradition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

import utility.cimb.CIMB;

public class CIMBDailyUtilTest {
	/** The CMG zone names its files with "_CMG"; every other zone gets the default group. */
	@Test
	public void cmgReportName() {
		CIMBDailyUtil.revertToReportDefaultName();
		CIMBDailyUtil.setReportNameDate("25670105");
		CIMBDailyUtil.setReportNameGroup(CIMBDailyUtil.translateZoneToReportGroup("CMG"));
		CIMBDailyUtil.setReportNameProduct(CIMBDailyUtil.CL);
		assertEquals("DailyByBranch_25670105_CMG_CL.xls", CIMBDailyUtil.BY_BRANCH_FILE_NAME);
		assertEquals(CIMB.DEFAULT, CIMBDailyUtil.translateZoneToReportGroup("AEC"));
		CIMBDailyUtil.revertToReportDefaultName();
	}

	/** A branch is a BSM branch when its record is flagged, not when it is only on file. */
	@Test
	public void bsmBranch() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Masic.build("branch@cimb").close();
		Mrecord r = Masic.opens("branch@cimb");
		r.set(' ');
		r.set("branchCode", "00101");
		r.set("bsm", "Y");
		r.insert();
		r.set(' ');
		r.set("branchCode", "00102");
		r.insert();
		assertTrue(CIMB.isBSMByBranchCode("00101"));
		assertFalse(CIMB.isBSMByBranchCode("00102"));
	}
}
