/*
 * Runs ListDBProperties over a temporary folder holding one connection properties file. It then
 * checks the pipe-separated line built from that file's type, URL parts, user, password and name,
 * and the XML file naming the database.
 */
package utility.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ListDBPropertiesTest {
	/** Started as the README says (the JDK's XML transformer), it lists the connection files of DB_CONFIG_PATH. */
	@Test
	public void listsTheConnectionFiles() throws Exception {
		File list = new File("/tmp/dbproperties.txt"), xml = new File("/tmp/dbconnection.xml");
		// Both outputs are deleted first, so the assertions read only what this run wrote.
		list.delete();
		xml.delete();
		File dir = Files.createTempDirectory("db").toFile();
		Files.write(new File(dir, "crm.properties").toPath(),
			"DB_TYPE=MySQL\nDB_URL=jdbc:mysql://localhost:3306/crm?characterEncoding=TIS620\nDB_USER=u\nDB_PASSWORD=p\n".getBytes());
		// The earlier DB_CONFIG_PATH is put back afterwards, or cleared if there was none, and the
		// transformer setting is cleared, so later tests see the settings as before.
		String path = System.getProperty("DB_CONFIG_PATH");
		System.setProperty("DB_CONFIG_PATH", dir.getPath());
		System.setProperty("javax.xml.transform.TransformerFactory", "com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl");
		try {
			ListDBProperties.main(new String[0]);
		} finally {
			System.clearProperty("javax.xml.transform.TransformerFactory");
			if (path == null)
				System.clearProperty("DB_CONFIG_PATH");
			else
				System.setProperty("DB_CONFIG_PATH", path);
		}
		assertEquals("crm|jdbc|mysql|localhost|3306|crm|TIS620|||u|p|crm.properties\n", new String(Files.readAllBytes(list.toPath())));
		assertTrue(new String(Files.readAllBytes(xml.toPath())).contains("<database_name>crm</database_name>"));
	}
}
