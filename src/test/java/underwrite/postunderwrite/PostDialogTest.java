/*
 * Each test starts from a fresh desk holding one waiting job. In the @Before step, employee
 * 9000618 proposes a voidable decision on that job to approver 9000001. One test expects the
 * proposal in the approver's consult list with the job at status 2, until approval sets it to C
 * and empties the list. The other test sends the proposal back and expects status 2 and no open
 * step left for the approver.
 */
package underwrite.postunderwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import utility.underwrite.ProcessID;

public class PostDialogTest {
	/**
	 * The first three items are the key that status() uses to look up the job, and they match the
	 * job written in setup.
	 */
	String job[] = {"12345678", "25680105", "11", "01"};

	@Before
	public void proposeAVoidableDecision() throws Exception {
		DeskData.newFolder();
		DeskData.job("9000618", "12345678", "25680105", "11", "256801");
		assertTrue(PostDialog.perform(PostDialog.PROPOSE, job, ProcessID.VOIDABLE, "fraud", "9000618", "9000001"));
	}

	String status() {
		return PostService.getJob(job[0], job[1], job[2]).get("status");
	}

	@Test
	public void theApproverSeesTheProposalAndApprovingItConcludesTheJob() {
		Vector consult = new RequestNewApplication("9000001").getConsultJob();
		assertEquals(1, consult.size());
		assertEquals(ProcessID.VOIDABLE, ((String[]) consult.elementAt(0))[5]);
		assertEquals("2", status());
		assertTrue(PostDialog.perform(PostDialog.APPROVE, job, "", "agreed", "9000001", ""));
		assertEquals("C", status());
		assertEquals(0, new RequestNewApplication("9000001").getConsultJob().size());
	}

	@Test
	public void aProposalSentBackLeavesTheJobInWork() {
		assertTrue(PostDialog.perform(PostDialog.RETURN, job, "", "more papers", "9000001", ""));
		assertEquals("2", status());
		assertEquals(0, PostService.getOpenSteps("9000001").size());
	}
}
