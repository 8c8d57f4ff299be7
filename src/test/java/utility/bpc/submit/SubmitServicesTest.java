/*
 * Checks the order and numbering that SubmitServices.insertXTempList gives rider records in the
 * list built by buildRDXTempList. rider makes a Record with eight 12-character text fields,
 * setting only the rider type, the rp number and a commission of 1234.
 */
package utility.bpc.submit;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Record;

import org.junit.Test;

import utility.cfile.XTempList;

public class SubmitServicesTest
{
	static Record rider(String type, String rpNo)
	{
		Layout l = new Layout();
		for (String f : new String[] {"riderType", "rpNo", "payPeriod", "premium", "extraPremium", "comRate", "netComRate", "commission"})
			l.field(f, 'T', 12, 0);
		Record r = new Record();
		r.setLayout(l);
		r.setBuffer();
		r.set("riderType", type);
		r.set("rpNo", rpNo);
		// A commission of 1234 comes back as saleBenefit 0000012.34: the last two digits become
		// hundredths and the value is padded to ten characters.
		r.set("commission", "1234");
		return r;
	}

	@Test
	public void lifeRowComesFirstAsSequence001ThenRidersAreNumbered() throws Exception
	{
		Vector<Record> rp = new Vector<Record>();
		rp.add(rider("HS", "R1"));
		// Added second, this record must come out first, as sequence 001.
		rp.add(rider(M.stou("ชว"), "R1"));
		rp.add(rider("PA", "R1"));
		XTempList x = SubmitServices.buildRDXTempList();
		SubmitServices.insertXTempList(x, rp, "12345678", "10000", "AB01");
		// Three riders in, three records out.
		assertEquals(3, x.recordSize());
		x.first();
		assertEquals(M.stou("ชว"), x.get("riderType").trim());
		assertEquals("001", x.get("sequenceRpno"));
		assertEquals("0000012.34", x.get("saleBenefit"));
		x.next();
		assertEquals("HS", x.get("riderType").trim());
		assertEquals("002", x.get("sequenceRpno"));
	}
}
