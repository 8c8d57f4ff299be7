/*
 * Checks three things: fill turns XML text into a table from element name to trimmed text, with
 * entities decoded and inner spaces kept; a cut-off document throws; and a parser given back to
 * SAXParserPool is handed out again.
 */
package utility.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import javax.xml.parsers.SAXParser;

import org.junit.Test;
import org.xml.sax.SAXParseException;

public class XMLHashtableTest {
	@Test
	public void fillsElementTextAndGivesTheParserBack() throws Exception {
		XMLHashtable xht = new XMLHashtable("<conf><host>db1</host><port> 3306 </port></conf>", true);
		xht.fill();
		assertEquals("db1", xht.get("host"));
		assertEquals("3306", xht.get("port"));
		// Only host and port are keys; the enclosing conf element adds no entry.
		assertEquals(2, xht.size());
		SAXParser p = SAXParserPool.getSAXParser();
		SAXParserPool.releaseSAXParser(p);
		assertSame(p, SAXParserPool.getSAXParser());
	}

	@Test
	public void keepsNonLatinLettersAndInnerSpaces() throws Exception {
		XMLHashtable xht = new XMLHashtable("<conf><name>Zo\u00eb &amp; Co</name></conf>", true);
		xht.fill();
		assertEquals("Zo\u00eb & Co", xht.get("name"));
	}

	@Test
	public void cutOffXmlIsThrownNotTakenAsComplete() throws Exception {
		XMLHashtable xht = new XMLHashtable("<conf><host>db1</host><port>3306", true);
		try {
			xht.fill();
			fail("fill returned normally with " + xht);
		} catch (SAXParseException expected) {
		}
	}
}
