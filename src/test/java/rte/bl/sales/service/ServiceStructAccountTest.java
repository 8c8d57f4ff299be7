/*
 * Builds the three policy masters and the sales structure, all empty, in a fresh masic folder. It
 * then adds one policy record and one structure record that share a sales ID, and checks the array
 * that searchProcess returns.
 */
package rte.bl.sales.service;

import static org.junit.Assert.assertArrayEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class ServiceStructAccountTest {
	/**
	 * fieldValues alternates field name and value, so its length must be even. On an odd count,
	 * reading the value of the last name throws ArrayIndexOutOfBoundsException. set(' ') first
	 * fills every field with spaces.
	 */
	static void add(String file, String... fieldValues) {
		Mrecord r = Masic.opens(file);
		r.set(' ');
		for (int i = 0; i < fieldValues.length; i += 2)
			r.set(fieldValues[i], fieldValues[i + 1]);
		r.insert();
		r.close();
	}

	/** The sales ID comes from the policy master, the post from the structure, the partner from the branch. */
	@Test
	public void salesOfPolicy() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		for (String f : new String[] {"ordmast@mstpolicy", "indmast@mstpolicy", "whlmast@mstpolicy", "struct@sales"})
			Masic.build(f).close();
		add("indmast@mstpolicy", "policyNo", "01150001", "salesID", "0000123456");
		add("struct@sales", "strid", "L544000010", "salesID", "0000123456");
		// The expected array echoes the five arguments, with the sales ID from indmast in place of
		// the empty first one. It then adds the structure ID L544000010 and 1201.
		String[] r = new ServiceStructAccount().searchProcess("", "25670105", "PA01", "01150001", "804");
		assertArrayEquals(new String[] {"0000123456", "25670105", "PA01", "01150001", "804", "L544000010", "1201"}, r);
	}
}
