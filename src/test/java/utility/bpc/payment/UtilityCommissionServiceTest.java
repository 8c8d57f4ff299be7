package utility.bpc.payment;

import org.junit.Test;

public class UtilityCommissionServiceTest
{
	/** The stand-in server has no RpsmcomsService, so it answers status -1: the caller must hear of it. */
	@Test(expected = RuntimeException.class)
	public void aFailedUpdateReachesTheCaller()
	{
		UtilityCommissionService.update("001", "256701", null);
	}
}
