/*
 * Writes an input file whose attribute holds an apostrophe and whose text holds an escaped
 * ampersand, runs XMLJTree into an output file, and parses that output with DOM, so both values
 * must come through escaped and well formed.
 */
package utility.xml;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class XMLJTreeTest {
	@Test
	public void writesAWellFormedOutputFile() throws Exception {
		File in = File.createTempFile("xjt", ".xml");
		File out = File.createTempFile("xjt", ".out.xml");
		in.deleteOnExit();
		out.deleteOnExit();
		FileWriter w = new FileWriter(in);
		w.write("<r><a k=\"it's\">x &amp; y</a></r>");
		w.close();
		new XMLJTree(in.getPath(), out.getPath(), true);
		Element a = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out)
				.getElementsByTagName("a").item(0);
		assertEquals("it's", a.getAttribute("k"));
		assertEquals("x & y", a.getTextContent());
	}
}
