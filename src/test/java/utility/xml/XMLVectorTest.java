/*
 * Checks that XMLVector.fill throws SAXParseException on XML that stops inside an open element
 * rather than returning what it read.
 */
package utility.xml;

import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.xml.sax.SAXParseException;

public class XMLVectorTest {
	@Test
	public void cutOffXmlIsThrownNotTakenAsComplete() throws Exception {
		XMLVector xv = new XMLVector(new ByteArrayInputStream("<conf><host>db1</host><port>".getBytes("UTF-8")));
		try {
			xv.fill();
			fail("fill returned normally with " + xv);
		} catch (SAXParseException expected) {
		}
	}
}
