/*
 * Declares the field layout of one application record and reads part of such a record as a person.
 * defineLayout registers each field by name, a type letter ('T' or 'N') and a width. toPerson
 * takes any Record that carries those names and builds a five-element array. Four of its elements
 * are fields read straight from the record, and the fifth is a full name built by UNW.getFullName.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.underwrite.UNW;

/**
 * The application being underwritten as one record: insured, plan, sums, loan, sale and contact
 * fields, as the checkers, check sheets and worksheets read them.
 */
public class TmpAppln extends RRecord {
	/**
	 * Readers such as toPerson find fields by these names. A field renamed here therefore has to
	 * be renamed wherever it is read, including birthDate, sex, insureAge and idNo below.
	 */
	public void defineLayout() {
		field("applicationNo", 'T', 8);
		field("policyNo", 'T', 8);
		field("tempPolicyNo", 'T', 9);
		field("tempRpNo", 'T', 12);
		field("submitNo", 'T', 12);
		field("illustID", 'T', 15);
		field("status", 'T', 1);
		field("branch", 'T', 3);
		field("codeD", 'T', 10);
		field("cif", 'T', 13);
		field("preName", 'T', 30);
		field("firstName", 'T', 30);
		field("lastName", 'T', 30);
		field("sex", 'T', 1);
		field("birthDate", 'T', 8);
		// toPerson puts this stored insureAge, not a value computed from birthDate, in the age
		// slot.
		field("insureAge", 'N', 2);
		field("idNo", 'T', 13);
		field("cardType", 'T', 2);
		field("idCardExpiryDate", 'T', 8);
		field("race", 'T', 3);
		field("national1", 'T', 3);
		field("national2", 'T', 3);
		field("marriageStatus", 'T', 1);
		field("height", 'N', 3);
		field("weight", 'N', 3);
		field("occCode", 'T', 2);
		field("occupationType", 'T', 1);
		field("jobCode", 'T', 5);
		field("income", 'N', 12);
		field("class", 'T', 1);
		field("medical", 'T', 1);
		field("docMedical", 'T', 1);
		field("hivFlag", 'T', 1);
		field("kbHIVFlag", 'T', 1);
		field("planCode", 'T', 4);
		field("planPA", 'T', 2);
		field("mode", 'T', 1);
		field("paymentType", 'T', 1);
		field("insureYear", 'N', 2);
		field("payYear", 'N', 2);
		field("period", 'N', 3);
		field("lifeSum", 'N', 9);
		field("lifePremium", 'N', 9);
		field("totalPrem", 'N', 9);
		field("totalPaid", 'N', 9);
		field("firstPay", 'N', 3);
		field("maxCV", 'N', 9);
		field("rate", 'N', 5, 2);
		field("cash", 'T', 1);
		field("reqDate", 'T', 8);
		field("applicationDate", 'T', 8);
		field("receiveApp", 'T', 8);
		field("effectiveDate", 'T', 8);
		field("policyDate", 'T', 8);
		field("payDate", 'T', 8);
		field("dueDate", 'T', 8);
		field("submitOnlineDate", 'T', 8);
		field("noFreeLook", 'T', 1);
		field("uApprove", 'T', 1);
		field("underwriter", 'T', 6);
		field("attachment", 'T', 1);
		field("agent", 'T', 8);
		field("salesID", 'T', 8);
		field("saleName", 'T', 60);
		field("licenseNo", 'T', 10);
		field("salePrivilege", 'T', 1);
		field("saleProject", 'T', 3);
		field("carType", 'T', 2);
		field("loanType", 'T', 2);
		field("loanStatus", 'T', 1);
		field("loanApproveDate", 'T', 8);
		field("loanMonth", 'N', 3);
		field("loan_period", 'N', 3);
		field("loanNo1", 'T', 20);
		field("loanNo2", 'T', 20);
		field("loanAcc1", 'T', 20);
		field("loanAcc2", 'T', 20);
		field("smeCode", 'T', 10);
		field("smeName", 'T', 60);
		field("coFirstName", 'T', 30);
		field("coLastName", 'T', 30);
		field("coBirthDate", 'T', 8);
		field("coIdNo", 'T', 13);
		field("coSum", 'N', 9);
		// Names and phones of the people named on the form, one pair per role letter.
		field("nameA", 'T', 60);
		field("phoneA", 'T', 30);
		field("nameB", 'T', 60);
		field("phoneB", 'T', 30);
		field("nameD", 'T', 60);
		field("phoneD", 'T', 30);
		field("nameG", 'T', 60);
		field("phoneG", 'T', 30);
		field("nameL", 'T', 60);
		field("phoneL", 'T', 30);
	}

	/** FullName, BirthDate, Sex, Age, IDNo: the slot order of TmpGuardian.toPerson. */
	public static String[] toPerson(Record app) {
		// Values are passed on as get returns them, with no trimming or conversion. So the age
		// slot carries the numeric insureAge field as text, and the name slot is composed from
		// several fields rather than read from one.
		return new String[] {
			UNW.getFullName(app),
			app.get("birthDate"),
			app.get("sex"),
			app.get("insureAge"),
			app.get("idNo")
		};
	}
}
