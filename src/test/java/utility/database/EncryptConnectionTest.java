package utility.database;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class EncryptConnectionTest {
	/** The key of the setting db.key encrypts the list, and DBConnectionFile reads it back with a key file of that key. */
	@Test
	public void encryptsWithTheKeyOfTheSetting() throws Exception {
		Files.write(new File("/tmp/dbproperties.txt").toPath(), "crm|jdbc|mysql|localhost|3306|crm|TIS620|||u|p|crm.properties\n".getBytes());
		File key = File.createTempFile("dbkey", ".cfg");
		key.deleteOnExit();
		Files.write(key.toPath(), "0123456789abcdef\n".getBytes());
		System.setProperty("db.key", "0123456789abcdef");
		try {
			EncryptConnection.main(new String[0]);
		} finally {
			System.clearProperty("db.key");
		}
		assertEquals("u", new DBConnectionFile(new File("/tmp/db.config"), key, "crm").getConnectionBean().getUserName());
	}
}
