package underwrite.postunderwrite;

import java.io.IOException;
import java.nio.file.Files;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import underwrite.general.Passwd;

/**
 * The files of the desk, empty in a new masic folder, and records added to them. main writes the
 * demo desk that the README starts PostUnderwrting on.
 */
public class DeskData {
	static final String FILES[] = {"employee@underwrt", "passwd@underwrt", "postjob@underwrt", "jobprocess@underwrt"};

	public static void newFolder() throws IOException {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		build(FILES);
	}

	static void build(String... files) {
		for (String f : files)
			Masic.build(f).close();
	}

	/** Adds a record of the given field and value pairs, the other fields blank. */
	public static void add(String file, String... fieldValues) {
		Mrecord r = Masic.opens(file);
		r.set(' ');
		for (int i = 0; i < fieldValues.length; i += 2)
			r.set(fieldValues[i], fieldValues[i + 1]);
		if (!r.insert())
			throw new IllegalStateException(file + " " + r.lastError());
		r.close();
	}

	public static void job(String employeeID, String policyNo, String receiveDate, String jobNo, String yymm) {
		add("postjob@underwrt", "employeeID", employeeID, "policyNo", policyNo, "receiveDate", receiveDate, "jobNo", jobNo,
			"yymm", yymm, "status", "1", "statusDate", receiveDate);
	}

	/**
	 * Writes the demo desk into the masic folder args[0] unless it has one: the underwriter 9000618
	 * (user somchai) and his manager 9000001 (user: the operating-system user, for a start by
	 * employee ID), both with password "secret"; a policy and two waiting jobs of the underwriter.
	 */
	public static void main(String[] args) {
		System.setProperty("masic.dir", args[0]);
		if (Masic.fileStatus("passwd@underwrt") == 2) {
			System.out.println("desk already in " + args[0]);
			return;
		}
		build(FILES);
		build("structure@underwrt", "depart@underwrt", "ordmast@mstpolicy", "name@mstperson", "person@mstperson");
		add("employee@underwrt", "employeeID", "9000618", "preName", "Mr.", "firstName", "Somchai", "lastName", "Jaidee",
			"position", "U1", "section", "PU1");
		add("employee@underwrt", "employeeID", "9000001", "preName", "Ms.", "firstName", "Manee", "lastName", "Meesuk",
			"position", "M1", "section", "PU1");
		add("structure@underwrt", "section", "PU1", "directorNo", "9000001");
		add("depart@underwrt", "section", "PU1", "departName", "Post Underwriting");
		for (String[] u : new String[][] {{"somchai", "9000618"}, {M.userName(), "9000001"}})
			add("passwd@underwrt", "userID", u[0], "employeeNo", u[1], "password", Passwd.hash(u[0], "secret"), "systems",
				"PostUnderwriting");
		add("ordmast@mstpolicy", "policyNo", "12345678", "nameID", "N000000001", "branch", "001", "effectiveDate", "25680105",
			"policyStatus1", "I");
		add("name@mstperson", "nameID", "N000000001", "personID", "P000000001", "preName", "Mrs.", "firstName", "Wipa",
			"lastName", "Sukjai");
		add("person@mstperson", "personID", "P000000001", "referenceID", "3100100012345", "birthDate", "25200101", "sex", "F");
		for (String jobID : new String[] {"11", "17"})
			PostService.addJob("9000618", "12345678", jobID, "256801", "Mrs.Wipa Sukjai", "001");
		System.out.println("users: somchai (9000618) and " + M.userName() + " (9000001, manager), password secret");
	}
}
