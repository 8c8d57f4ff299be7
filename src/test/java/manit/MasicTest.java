package manit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import manit.rte.Result;

public class MasicTest {
	@BeforeClass
	public static void schema() throws Exception {
		File dir = Files.createTempDirectory("masic").toFile();
		System.setProperty("masic.dir", dir.getPath());
		Files.write(new File(dir, "tst.sch").toPath(), ("#/data/\n@personyy isam\n/data/person\n(id)\n(name) dup mod\n"
				+ "; people\nid text 4 ; code\nname text 6\namt number 5 2\n").getBytes());
	}

	private static Mrecord person(String file, String... rows) {
		Mrecord f = Masic.build(file);
		for (String row : rows) {
			f.set(row.split(","));
			assertTrue(f.insert());
		}
		return f;
	}

	@Test
	public void buildInsertAndStatus() {
		assertEquals(0, Masic.fileStatus("person52@none"));
		assertEquals(1, Masic.fileStatus("person52@tst"));
		Mrecord f = person("person52@tst", "0001,ANN,1.5");
		assertEquals(3, Masic.fileStatus("person52@tst"));
		assertEquals(Mrecord.E_MODE, Masic.opens("person52@tst").lastError());
		f.set(new String[] {"0001", "BOB", "0"});
		assertFalse(f.insert());
		assertEquals(27, f.lastError());
		f.close();
		assertEquals(2, Masic.fileStatus("person52@tst"));
		Mrecord s = Masic.opens("person52@tst");
		assertEquals(5, Masic.fileStatus("person52@tst"));
		assertEquals(1, s.fileSize());
		assertTrue(s.equal("0001"));
		assertEquals("001.50", s.get("amt"));
		s.close();
	}

	@Test
	public void keyedReads() {
		person("person53@tst", "0003,CAT,0", "0001,BOB,0", "0002,ANN,0", "0004,BOB,0").close();
		Mrecord f = Masic.opens("person53@tst");
		assertTrue(f.equal("0002"));
		assertTrue(f.next());
		assertEquals("0003", f.get("id"));
		assertTrue(f.great("0003"));
		assertEquals("0004", f.get("id"));
		assertFalse(f.next());
		assertTrue(f.less("0002"));
		assertEquals("0001", f.get("id"));
		assertFalse(f.equal("0009"));
		assertTrue(f.start(1));
		assertTrue(f.equal("BO"));
		assertEquals("0001", f.get("id"));
		assertTrue(f.next());
		assertEquals("0004", f.get("id"));
		assertTrue(f.previous());
		assertEquals("0001", f.get("id"));
		assertTrue(f.equalLess("BOB"));
		assertEquals("0004", f.get("id"));
		assertTrue(f.equalGreat("BOC"));
		assertEquals("CAT   ", f.get("name"));
		f.close();
	}

	@Test
	public void updateAndDelete() {
		Mrecord f = person("person54@tst", "0001,ANN,0", "0002,BOB,0", "0003,CAT,0");
		assertTrue(f.equal("0002"));
		f.set("name", "BEN");
		assertTrue(f.update());
		f.set("id", "0009");
		assertFalse(f.update());
		assertEquals(Mrecord.E_KEYMOD, f.lastError());
		assertTrue(f.equal("0001"));
		assertTrue(f.delete());
		assertFalse(f.delete());
		assertTrue(f.next());
		assertEquals("0002", f.get("id"));
		f.close();
		f = Masic.openr("person54@tst");
		assertEquals(2, f.fileSize());
		assertTrue(f.first());
		assertEquals("BEN   ", f.get("name"));
		assertFalse(f.delete());
		assertEquals(Mrecord.E_READONLY, f.lastError());
		f.close();
		assertEquals(0, Masic.purge("person54@tst"));
		assertEquals(0, Masic.opens("person54@tst").fileSize());
	}

	@Test
	public void tempFileFromLayoutAndSelector() {
		Layout l = new Layout();
		l.field("k", 'T', 2);
		l.field("v", 'T', 3);
		MasicSpec spec = new MasicSpec(l);
		spec.addKey(false, false);
		spec.addSegment("k");
		Mrecord t = Masic.makeTemp("work", spec);
		for (String k : new String[] {"B2", "A1", "B1", "C1"}) {
			t.set(new String[] {k, "v" + k});
			t.insert();
		}
		Mrecord o = Masic.opent(t.name(), l);
		assertTrue(o.equal("B1"));
		assertEquals("vB1", o.get("v"));
		Scope s = new Scope();
		s.setFileName(t.name());
		s.setLower("B", true);
		s.setUpper("B", true);
		s.setPageSize(1);
		Vector page = (Vector)new Selector().execute(s).value();
		assertEquals("B1vB1", new String((byte[])page.get(1)));
		s.setPoint((Long)page.get(0));
		page = (Vector)new Selector().execute(s).value();
		assertEquals(-1L, page.get(0));
		assertEquals("B2vB2", new String((byte[])page.get(1)));
		Masic.remove(t.name());
		assertFalse(o.first());
		assertEquals(1, Masic.fileStatus(t.name()));
	}
}
