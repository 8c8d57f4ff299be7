package utility.account;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;

public class GenMysqlRecTest {
	/**
	 * The generator reads the table's keys with getPrimaryKeys("", "", table) from the fixed server
	 * address that GenMysqlRec.main names, which db.host points at the MariaDB of .ci/run; its empty
	 * login becomes db.user's.
	 */
	@Test
	public void writesTheRecordClassOfAMariaDbTable() throws Exception {
		System.setProperty("db.user", "backoffice");
		System.setProperty("db.password", "backoffice");
		try (Connection c = DbFnc.getConnection("localhost", "backoffice"); Statement st = c.createStatement()) {
			st.execute("drop table if exists genrec");
			st.execute("create table genrec (code varchar(6) not null, seq int not null, name varchar(20), primary key (code, seq))");
		}
		File out = new File("GenrecRecord.java");
		try {
			new GenMysqlRec("genrec", "layout.bean.tin", "GenrecBean", "203.0.113.254", "backoffice");
			String java = new String(Files.readAllBytes(out.toPath()));
			assertTrue(java, java.contains("layout.field(\"code\",\t'T',\t6,\t0);") && java.contains("obj.setName(rc.get(\"name\"));")
				&& java.contains("rc.set(\"name\",\t\tobj.getName());"));
		} finally {
			out.delete();
		}
	}
}
