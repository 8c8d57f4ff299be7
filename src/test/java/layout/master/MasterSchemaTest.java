/*
 * Builds each master file from its shipped schema in a fresh Masic directory and pairs it with the
 * layout class at the same position in the second array. Field names must match in order. A row
 * with its first field set to 1 must read back as 1 through the layout.
 */
package layout.master;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.RRecord;

public class MasterSchemaTest {
	/** A row written to the shipped master files reads back field by field through the layout classes. */
	@Test
	public void shippedSchemasMatchTheLayouts() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		String[] files = {"ordmast@mstpolicy", "indmast@mstpolicy", "whlmast@mstpolicy", "rider@mstpolicy",
				"guardian@mstpolicy", "loanordord@mstpolicy", "hisloanindind@mstpolicy", "paycmastord@mstpolicy",
				"name@mstperson", "person@mstperson", "address@mstperson", "telephone@mstperson"};
		RRecord[] layouts = {new Rordmast(), new Rindmast(), new Rwhlmast(), new Rrider(), new Rguardian(), new Rloan(),
				new Rhisloan(), new Rpaycmast(), new Rname(), new Rperson(), new Raddress(), new Rtelephone()};
		for (int i = 0; i < files.length; i++) {
			Mrecord f = Masic.build(files[i]);
			assertArrayEquals(files[i], layouts[i].fieldName(), f.layout().fieldName());
			String key = layouts[i].fieldName()[0];
			f.set(key, "1");
			f.insert();
			// The layout reads the file's raw row bytes, so the value only comes back if the
			// layout places its first field where the file does.
			layouts[i].setRecord(f.getBytes());
			assertEquals(files[i], "1", layouts[i].get(key).trim());
			f.close();
		}
	}
}
