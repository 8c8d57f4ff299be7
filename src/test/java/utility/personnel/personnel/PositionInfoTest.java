package utility.personnel.personnel;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class PositionInfoTest {
	/** An employee without a position is not an approving manager. */
	@Test
	public void emptyPositionDoesNotApprove() {
		PositionInfo.POSITION_APPROVE = "H105,H106";
		assertFalse(PositionInfo.isManagerApprove(""));
	}
}
