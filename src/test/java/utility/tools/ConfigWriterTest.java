/*
 * Writes a template XML and a properties XML into a temporary directory, runs ConfigWriter.main,
 * and reads back what it wrote. The properties file uses the standard Java properties XML format.
 * Each param of the template whose name matches an entry key takes that entry's value, and the
 * others keep their own.
 */
package utility.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

public class ConfigWriterTest {
	@Test
	public void replacesValuesOfNamedProperties() throws Exception {
		File dir = Files.createTempDirectory("cfgw").toFile();
		File template = new File(dir, "template.xml"), props = new File(dir, "props.xml");
		Files.writeString(template.toPath(), "<config><param name=\"port\" value=\"80\"/><param name=\"host\" value=\"old\"/></config>");
		Files.writeString(props.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">"
				+ "<properties><entry key=\"port\">8080</entry></properties>");
		// Arguments are the template path, the properties path and an output file name, and the
		// output is read from the same temporary directory, not from the working directory.
		ConfigWriter.main(new String[] {template.getPath(), props.getPath(), "out.xml"});
		String out = Files.readString(new File(dir, "out.xml").toPath());
		// host has no entry, so its old value must remain.
		assertTrue(out, out.contains("value=\"8080\"") && out.contains("value=\"old\""));
	}

	/** A value holding '&' (a JDBC URL) is written escaped, so the output is XML that reads back. */
	@Test
	public void valueWithAmpersandStaysWellFormed() throws Exception {
		File dir = Files.createTempDirectory("cfgw").toFile();
		File template = new File(dir, "template.xml"), props = new File(dir, "props.xml");
		Files.writeString(template.toPath(), "<config><param name=\"url\" value=\"x\"/></config>");
		// In the properties file, &amp; reads back as a plain '&', which the writer must escape
		// again inside the attribute.
		Files.writeString(props.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">"
				+ "<properties><entry key=\"url\">jdbc:mysql://db/bo?useSSL=false&amp;useUnicode=true</entry></properties>");
		ConfigWriter.main(new String[] {template.getPath(), props.getPath(), "out.xml"});
		// Parsing the output with a standard DOM parser fails if a raw '&' was written, and the
		// attribute value must come back unescaped.
		String url = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dir, "out.xml"))
				.getDocumentElement().getFirstChild().getAttributes().getNamedItem("value").getNodeValue();
		assertEquals("jdbc:mysql://db/bo?useSSL=false&useUnicode=true", url);
	}
}
