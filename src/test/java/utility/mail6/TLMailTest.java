/*
 * Checks that convertMail carries two TLMail settings into the object it returns: the blind-copy
 * receivers and the sender display name.
 */
package utility.mail6;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class TLMailTest
{
	@Test
	public void convertMailKeepsBlindCopyReceivers() throws Exception
	{
		TLMail mail = new TLMail();
		mail.addReceiver("a@insurer.example");
		mail.addBccReceiver("audit@insurer.example");
		// The plain receiver added above must not appear: the Bcc list must hold exactly the one
		// audit address.
		assertEquals(Arrays.asList("audit@insurer.example"), mail.convertMail().getAllBccReceiver());
	}

	@Test
	public void convertMailKeepsSenderDisplayName() throws Exception
	{
		TLMail mail = new TLMail();
		mail.setSenderDisplayName("Claims Desk");
		assertEquals("Claims Desk", mail.convertMail().getSenderDisplayName());
	}
}
