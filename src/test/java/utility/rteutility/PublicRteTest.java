package utility.rteutility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import manit.rte.RemoteTask;
import manit.rte.Result;
import manit.rte.Rte;

public class PublicRteTest {
	@Test
	public void localCallRunsTaskOnClassPath() {
		Result r = PublicRte.getResult("rmiadmin", "manit.rte.Schedule", new Object[] { Rte.RMI_STATUS });
		assertEquals(0, r.status());
		assertEquals(3, ((int[]) ((Object[]) r.value())[0]).length);
	}

	@Test
	public void localCallReportsMissingTask() {
		Result r = PublicRte.getResult("blclaim", "rte.bl.claim.NoSuchTask", null);
		assertEquals(-1, r.status());
		assertTrue(r.value().toString().contains("rte.bl.claim.NoSuchTask"));
	}

	@Test
	public void remoteCallIsCountedInScheduleReport() {
		Result r = PublicRte.getResult(true, "blclaim", "rte.bl.claim.NoRemoteTask", new String[] { "x" });
		assertEquals(-1, r.status());
		assertTrue(r.value().toString().contains("rte.bl.claim.NoRemoteTask"));
		Result rep = RemoteTask.getSchedule("rmiadmin").exec("manit.rte.Schedule", new Object[] { Rte.RMI_REPORT });
		Object[] row = null;
		for (Object o : (Vector) rep.value())
			if (((Object[]) o)[0].equals("rte.bl.claim.NoRemoteTask"))
				row = (Object[]) o;
		assertEquals(1, ((Integer) row[1]).intValue());
		assertEquals(1, ((Integer) row[2]).intValue());
	}
}
