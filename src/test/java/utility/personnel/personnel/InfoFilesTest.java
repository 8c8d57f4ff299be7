package utility.personnel.personnel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import layout.service.srvpayroll.Rperson;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.Build;

public class InfoFilesTest {
	/** The Info classes write srvpayroll files built with Build and find their rows again. */
	@Test
	public void infoClassesWriteAndReadTheirFiles() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		for (String f : new String[] {"structpv", "person", "tlorganize"})
			Build.main(new String[] {"srvpayroll", f});

		assertEquals(0, StructPVInfo.Insert(new String[] {"9000618", "A01002", ""}));
		assertEquals(0, StructPVInfo.Insert(new String[] {"9000700", "A01002", ""}));
		assertEquals(0, StructPVInfo.Insert(new String[] {"9000700", "A01003", ""}));
		assertEquals(2, StructPVInfo.searchStructPVByEmp('A', "9000700").size());
		assertEquals(0, StructPVInfo.Delete("A01002"));
		assertArrayEquals(new String[] {"9000700", "A01002", ""}, (String[]) StructPVInfo.searchStructPVByOrg('A', "A01002").get(0));

		Rperson p = new Rperson();
		p.set(new String[] {"P000000001", "3100100000001", "C", "25200101", "M", "", ""});
		assertEquals(0, PersonInfo.Insert(p));
		assertEquals(0, PersonInfo.UpdateAddress("P000000001", "P00000000102"));
		assertEquals("P00000000102", ((String[]) PersonInfo.searchPerson('A', "3100100000001").get(0))[5]);

		Mrecord org = Masic.opens("tlorganize@srvpayroll");
		org.set(new String[] {"A01", "000", "000", "000", "Group", "100", "Y"});
		TLOrganizeInfo.Insert(org);
		org.set(new String[] {"A01", "002", "000", "000", "Department", "120", "Y"});
		TLOrganizeInfo.Insert(org);
		org.set(new String[] {"A01", "002", "003", "000", "Division", "123", "Y"});
		TLOrganizeInfo.Insert(org);
		org.close();
		TLOrganizeInfo.vOrganize = null;
		assertEquals("Division Department Group", TLOrganizeInfo.getDepartmentStuctureName("123"));
	}
}
