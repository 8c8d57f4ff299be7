/*
 * Builds an empty statusue file in a temporary masic folder once for the class, then inserts one
 * bean through StatusueDAO and reads it back by policy number. The extended and paid-up sums come
 * back zero-padded to twelve digits, so 250000 becomes 000000250000. A policy number that was
 * never inserted gives null.
 */
package rte.bl.dataaccess.srvservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import layout.bean.srvservice.StatusueBean;

import manit.Masic;

import rte.bl.dataaccess.PrimaryKey;

public class StatusueDAOTest {
	@BeforeClass
	public static void table() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Masic.build("statusue@srvservice").close();
	}

	@Test
	public void policyGivesItsExtendedAndPaidUpSums() throws Exception {
		StatusueDAO dao = new StatusueDAO(null);
		StatusueBean b = StatusueBean.newInstance();
		b.setPolicyNo("A1234567");
		b.setExtend("250000");
		b.setPaidUp("120000");
		b.setCoverDate("25700101");
		dao.insert(b);
		StatusueBean got = (StatusueBean)dao.equal(new PrimaryKey("policyNo", "A1234567"));
		assertEquals("000000250000", got.getExtend());
		assertEquals("000000120000", got.getPaidUp());
		assertNull(dao.equal(new PrimaryKey("policyNo", "B7654321")));
	}
}
