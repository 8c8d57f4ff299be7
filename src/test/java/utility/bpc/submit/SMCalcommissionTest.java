/*
 * Calls setRiderTempFile with an empty Vector on both SMCalcommission and SMCalculateCommission;
 * the test passes when neither call throws.
 */
package utility.bpc.submit;

import java.util.Vector;

import org.junit.Test;

public class SMCalcommissionTest
{
	@Test
	public void setRiderTempFileHasARiderFileToWriteTo() throws Exception
	{
		new SMCalcommission("001").setRiderTempFile(new Vector());
		new SMCalculateCommission("", "12345678", "", "", "", "001", "001").setRiderTempFile(new Vector());
	}
}
