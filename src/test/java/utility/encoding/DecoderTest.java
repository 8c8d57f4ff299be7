package utility.encoding;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Test;

public class DecoderTest {
	@Test
	public void decodesWhatEncoderWrote() throws Exception {
		for (String s : new String[] { "M", "Ma", "Man", "ข้อความ long text" }) {
			File f = File.createTempFile("enc", ".txt");
			Files.write(f.toPath(), s.getBytes("UTF-8"));
			String text = Encoder.createEncodedObject(f).encode();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Line breaks between chunks are skipped.
			Decoder.decode(new StringReader(text.substring(0, 5) + "\n" + text.substring(5)), out);
			assertEquals(s, out.toString("UTF-8"));
			f.delete();
		}
	}

	/** Decoded bytes that are not GZIP data end the decode with nothing written, not a hang. */
	@Test(timeout = 10000)
	public void endsOnDataThatIsNotGzip() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Decoder.decode(new StringReader("bm90IGd6aXAgZGF0YQ=="), out);
		assertEquals(0, out.size());
	}
}
