/*
 * Builds empty province, amphur, tambon and tambonzip files and adds one linked row to each. It
 * checks CheckAddress.address: an address that matches the files gives an empty string, and a zip
 * code not on file for the tambon gives a message naming that zip.
 */
package rte.bl.adc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class CheckAddressTest {
	static void add(String file, String... fieldValues) {
		Mrecord r = Masic.opens(file);
		// Blanking the record first keeps values of an earlier row out of fields this call does
		// not name.
		r.set(' ');
		// Arguments come in name, value pairs, so an odd count would read past the end.
		for (int i = 0; i < fieldValues.length; i += 2)
			r.set(fieldValues[i], fieldValues[i + 1]);
		r.insert();
		r.close();
	}

	@BeforeClass
	public static void masters() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		for (String f : new String[] {"province@address", "amphur@address", "tambon@address", "tambonzip@address"})
			Masic.build(f).close();
		add("province@address", "id", "50", "name", "เชียงใหม่");
		add("amphur@address", "id", "5001", "name", "เมืองเชียงใหม่", "province", "50");
		add("tambon@address", "id", "50011", "name", "ศรีภูมิ", "amphur", "5001");
		// The province, amphur and tambon ids chain 50, 5001 and 50011, and zip 50200 belongs to
		// tambon 50011.
		add("tambonzip@address", "tambon", "50011", "zip", "50200");
	}

	@Test
	public void addressOnFile() {
		assertEquals("", new CheckAddress().address("ศรีภูมิ", "เมืองเชียงใหม่", "เชียงใหม่", "50200"));
	}

	@Test
	public void zipNotOfTambon() {
		assertTrue(new CheckAddress().address("ศรีภูมิ", "เมืองเชียงใหม่", "เชียงใหม่", "10200").contains("10200"));
	}
}
