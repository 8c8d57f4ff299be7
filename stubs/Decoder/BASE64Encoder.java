// Stand-in for the Decoder.BASE64Encoder jar (no registry serves it), over java.util.Base64 (MIME lines).
package Decoder;

import java.util.Base64;

public class BASE64Encoder {
	public String encode(byte[] data) {
		return Base64.getMimeEncoder().encodeToString(data);
	}
}
