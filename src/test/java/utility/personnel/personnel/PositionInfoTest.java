package utility.personnel.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class PositionInfoTest {
	/** An employee without a position is not an approving manager. */
	@Test
	public void emptyPositionDoesNotApprove() {
		PositionInfo.POSITION_APPROVE = "H105,H106";
		assertFalse(PositionInfo.isManagerApprove(""));
	}

	/** Grade G is searched by both its subgrades, each once. */
	@Test
	public void gradeGSearchesBothSubgrades() {
		assertEquals(Arrays.asList("E2", "E1"), PositionInfo.getGradeForSearch("G"));
	}
}
