package utility.underwrite;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Vector;

import org.junit.Test;

import manit.Record;

import utility.underwrite.tempfile.TmpPostApp;

public class STPIndConditionTest {
	@Test
	public void hivResultsGoToThePersonOfTheirRelation() throws Exception {
		ArrayList<ArrayList<byte[]>> s = new ArrayList<>();
		for (int i = 0; i < AppSet.SECTIONS; i++)
			s.add(new ArrayList<>());
		s.get(AppSet.HEADER).add("6901".getBytes());
		s.get(AppSet.HEADER).add("12345678".getBytes());
		Record app = new TmpPostApp();
		app.set("hivFlag", "Y");
		app.set("kbHIVFlag", "N");
		s.get(AppSet.APP).add(app.getBytes());
		Record hiv = new AppSet.Hiv();
		hiv.set("relation", "4");
		hiv.set("result", "1");
		s.get(AppSet.HIV).add(hiv.getBytes());
		STPIndCondition c = new STPIndCondition();
		c.A = new AppSet(s);
		c.vError = new Vector<String[]>();
		c.checkHIV(false);
		ArrayList<String> codes = new ArrayList<>();
		for (String[] e : c.vError)
			codes.add(e[0]);
		assertEquals("[HIV_POSITIVE_PARENT, HIV_REQUIRED_INSURED]", codes.toString());
	}
}
