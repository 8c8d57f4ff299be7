package utility.underwrite;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MessageShTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The consultant's message file is made in the message folder, and other users may not write it. */
	@Test
	public void messageFileIsNotWorldWritable() throws Exception {
		File message = tmp.newFolder("message");
		String cp = System.getProperty("java.class.path");
		System.setProperty("java.class.path", tmp.getRoot().getPath());
		try {
			MessageSh.createMessage("12345");
		} finally {
			System.setProperty("java.class.path", cp);
		}
		assertFalse(Files.getPosixFilePermissions(new File(message, "consult.12345").toPath()).contains(PosixFilePermission.OTHERS_WRITE));
	}
}
