/*
 * Builds one pipe-delimited text record per call from a policy's parameter table and up to seven
 * value arrays, and writes it with a CRLF ending to an open output stream. Each printPattern
 * method writes a fixed field sequence. It first pads its arrays to 361 slots with
 * editArraySA_CVToSize, formats scalars through toMoney, toMoneyNoDot, parseInt, convertGender and
 * convertToFormatAD, and expands array ranges with getConcatSA_CV. printPatternPA46 and
 * printParticularPattern instead base a count on the line count of a named file. On any
 * IOException the code prints diagnostics and ends the process with exit status -1, and every
 * writer except printParticularPattern then prints the record's field count through countChar.
 */
package utility.adc.txt.tlp.policypack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import manit.M;

import utility.adc.txt.tlp.policypack.plandetail.ParticularDetail;
import utility.adc.txt.tlp.policypack.plandetail.PlanDetail;
import utility.support.DateInfo;
import utility.support.FileUtil;

/**
 * Holds only static methods and no fields, so calls share nothing but the stream the caller
 * passes, and records appear in that stream in call order.
 */
public class PrintPattern {
	
	/**
	 * Writes the widest layout. It starts with the shared block of 758 fields: 42 header fields,
	 * then ms1..ms5 each followed by a slice of its array, then plan, reserve and index-0 money
	 * fields. After that come loan and payment fields, sa2..sa5 indexes 85..120, a second policyNo
	 * and customerCode, health and contact fields, beneficiary 4, and sa2..sa5 indexes 121..360.
	 * It ends with ms6 plus sa6[0..360] and ms7 plus cv[0..360], 2604 fields in all. Every key
	 * read must be in param, because a null from get fails at the trim calls.
	 */
	public static void printPattern2604(FileOutputStream manitShow, Hashtable<String, String> param, String[] sa1, String[] sa2, String[] sa3, String[] sa4,
			String[] sa5, String[] sa6, String[] cv, String ms1, String ms2, String ms3, String ms4, String ms5, String ms6, String ms7) {
		// 361 slots give indexes 0 to 360, the highest index any getConcatSA_CV call here reads;
		// index 0 of sa1..sa5 is written separately further down as a money field.
		final int length = 361;
		// Reassigning the parameters to padded copies means the "-" written back by getConcatSA_CV
		// changes only these copies and never the caller's arrays. A null array becomes 361 empty
		// strings, and a longer one is cut to 361 entries.
		sa1 = editArraySA_CVToSize(sa1, length);
		sa2 = editArraySA_CVToSize(sa2, length);
		sa3 = editArraySA_CVToSize(sa3, length);
		sa4 = editArraySA_CVToSize(sa4, length);
		sa5 = editArraySA_CVToSize(sa5, length);
		sa6 = editArraySA_CVToSize(sa6, length);
		cv = editArraySA_CVToSize(cv, length);
		
		// Fields are known to the reader of the record only by their position between pipes, so
		// adding, removing or reordering any append shifts every later field. Only the first field
		// has no leading pipe; every later append adds "|" before its value.
		String res = "";
		
		res = res +(param.get("printType")).trim();
		res = res +"|"+(param.get("prefix")).trim();
		res = res +"|"+(param.get("name")).trim();
		res = res +"|"+(param.get("surname")).trim();
		res = res +"|"+(param.get("address1")).trim();
		res = res +"|"+(param.get("address2")).trim();
		res = res +"|"+(param.get("address3")).trim();
		res = res +"|"+(param.get("address4")).trim();
		res = res +"|"+(param.get("zipcode")).trim();
		res = res +"|"+(param.get("policyNo")).trim();
		res = res +"|"+(param.get("certNo")).trim();
		res = res +"|"+(param.get("beneficiary1")).trim();
		
		res = res +"|"+(param.get("relationship1")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries1")).trim();
		res = res +"|"+(param.get("beneficiary2")).trim();
		
		res = res +"|"+(param.get("relationship2")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries2")).trim();
		res = res +"|"+(param.get("beneficiary3")).trim();
		res = res +"|"+(param.get("relationship3")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries3")).trim();
		// Dates go through convertToFormatAD, which yields an empty field for a blank value or one
		// that M.itis matches with '0', and a reformatted AD date otherwise.
		res = res +"|"+ (convertToFormatAD(param.get("loanApproveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("effectiveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("paymentDate")) ).trim();
		res = res +"|"+ (param.get("receiptNo")).trim();
		// parseInt leaves a value unchanged when it holds a "." or M.numeric rejects it, so only
		// whole numbers are rewritten.
		res = res +"|"+ (parseInt(param.get("sa")));
		// toMoney gives "-" for a missing or blank value, so an absent premium key still yields a
		// field, and it gives two decimal places for numeric values.
		res = res +"|"+ (toMoney(param.get("premium")) ).trim();
		res = res +"|"+ (parseInt(param.get("sa_add")));
		res = res +"|"+ (param.get("TCLA_TEL")).trim();
		res = res +"|"+ (param.get("durationInsurance")).trim();
		res = res +"|"+(param.get("customerCode")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("printDate")) ).trim();
		res = res +"|"+ (param.get("productName")).trim();
		res = res +"|"+ (param.get("modeOfPay")).trim();
		res = res +"|"+ (param.get("year")).trim();
		res = res +"|"+ (param.get("period")).trim();
		res = res +"|"+ (param.get("dueDate")).trim();
		res = res +"|"+(toMoney(param.get("premLife")) ).trim();
		res = res +"|"+(toMoney(param.get("premOther")) ).trim();
		res = res +"|"+ (param.get("typeOfPayment")).trim();
		res = res +"|"+ (param.get("bankName")).trim();
		res = res +"|"+ (param.get("cheqNo")).trim();
		res = res +"|"+ (toMoney(param.get("cheqAmt")) ).trim();
		// Each ms header is followed by its slice: sa1 gives 360 fields (indexes 1..360) and
		// sa2..sa5 give 84 each (1..84). With the five headers this block adds 1 + 360 + 4 × 85 =
		// 701 fields.
		res = res +"|"+ (M.stou(ms1));
		res = res +getConcatSA_CV(sa1, 1,360);
		res = res +"|"+ (M.stou(ms2) );
		res = res +getConcatSA_CV(sa2, 1,84);
		res = res +"|"+ (M.stou(ms3) );
		res = res +getConcatSA_CV(sa3, 1,84);
		res = res +"|"+ (M.stou(ms4) );
		res = res +getConcatSA_CV(sa4, 1,84);
		res = res +"|"+ (M.stou(ms5) );
		res = res +getConcatSA_CV(sa5, 1,84);
		res = res +"|"+ (param.get("durationInsuranceMonth")).trim();
		res = res +"|"+ (param.get("planCode")).trim();
		res = res +"|"+ (param.get("UWStatus")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("policyExpireDate")) ).trim();
		
		res = res +"|"+(toMoney(param.get("premReceive")) ).trim();
		// reserve1 is trimmed before showDataFormReserve1, so a value M.dateok accepts becomes an
		// AD date and any other value passes through trimmed. Here reserve1 must exist, since the
		// trim runs on the raw get result.
		res = res +"|"+ (showDataFormReserve1(param.get("reserve1").trim()));
		// reserve2..reserve4 go through toMoneyNoDot with no decimal places, while reserve5 goes
		// through parseInt.
		res = res +"|"+ (toMoneyNoDot(param.get("reserve2")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve3")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve4")) ).trim();
		res = res +"|"+ (parseInt(param.get("reserve5")));
		// Index 0 of sa1..sa5 is skipped by the 1-based slices above and appears here as a money
		// value through toMoney.
		res = res +"|"+ (toMoney(sa1[0]));
		res = res +"|"+ (toMoney((sa2[0])) );
		res = res +"|"+ (toMoney(sa3[0]) );
		res = res +"|"+ (toMoney(sa4[0]) );
		res = res +"|"+ (toMoney(sa5[0]) );
		res = res +"|"+ (param.get("loanNo")).trim();
		res = res +"|"+(param.get("paymentMode")).trim();
		res = res +"|"+ (param.get("isTaxDeduction")).trim();
		// Second slices of sa2..sa5 cover indexes 85..120 inclusive, 36 fields each, and continue
		// where the 1..84 slices stopped.
		res = res +getConcatSA_CV(sa2, 85,120);
		res = res +getConcatSA_CV(sa3, 85,120);
		res = res +getConcatSA_CV(sa4, 85,120);
		res = res +getConcatSA_CV(sa5, 85,120);
		
		// policyNo and customerCode are written a second time, so each appears in two positions of
		// this record.
		res = res +"|"+ (param.get("policyNo")).trim();
		res = res +"|"+ (param.get("customerCode")).trim();
		
		res = res +"|"+ (param.get("healthInfo")).trim();
		// Height and weight pass through parseInt, so a whole number such as "0170" loses its
		// leading zero if M.numeric accepts it.
		res = res +"|"+ (parseInt(param.get("height")));
		res = res +"|"+ (parseInt(param.get("weight")));
		// Gender becomes one of two fixed labels, or an empty field for anything other than "M" or
		// "F".
		res = res +"|"+ (convertGender( param.get("gender") ) ).trim();
		res = res +"|"+ (param.get("idCard")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("dateOfBirth")) ).trim();
		res = res +"|"+ (param.get("age")).trim();
		
		res = res +"|"+ (param.get("telHome")).trim();
		res = res +"|"+ (param.get("telOffice")).trim();
		res = res +"|"+ (param.get("mobile")).trim();
		res = res +"|"+ (param.get("beneficiary4")).trim();
		res = res +"|"+ (param.get("relationship4")).trim();
		// The key here is spelled "percentofbeneficiaries4" in lower case, unlike the keys for
		// beneficiaries 1 to 3, and the table must hold exactly this spelling.
		res = res +"|"+ (param.get("percentofbeneficiaries4")).trim();
		// Third slices, indexes 121..360, add 240 fields per array. Together with 1..84 and
		// 85..120 they cover indexes 1..360 of sa2..sa5, split over three separate places in the
		// record.
		res = res +getConcatSA_CV(sa2, 121,360);
		res = res +getConcatSA_CV(sa3, 121,360);
		res = res +getConcatSA_CV(sa4, 121,360);
		res = res +getConcatSA_CV(sa5, 121,360);
		
		res = res +"|"+ (M.stou(ms6));
		// sa6 is sliced from index 0, so its first entry goes through M.edits like the others
		// instead of toMoney.
		res = res +getConcatSA_CV(sa6, 0 , 360);
		
		res = res +"|"+ (M.stou(ms7));
		res = res +getConcatSA_CV(cv, 0,360);
		// The record and then CR and LF are written as separate calls, so a failure after the
		// first call can leave a partial line before the process exits with -1.
		try {
			manitShow.write(M.utos(res));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		// Runs only after a successful write and only prints to standard output. For this layout
		// it reports 2604 as long as no value contains a "|".
		countChar(res,'|');
	}
	
	/**
	 * Same sequence as printPattern2604 up to and including ms6 and sa6[0..360], but without the
	 * closing ms7 and cv block, giving 2604 − 362 = 2242 fields.
	 */
	public static void printPattern2242(FileOutputStream manitShow, Hashtable<String, String> param, String[] sa1, String[] sa2, String[] sa3, String[] sa4,
			String[] sa5, String[] sa6, String[] cv, String ms1, String ms2, String ms3, String ms4, String ms5, String ms6, String ms7) {
		// Pads all seven arrays to 361 entries, the same as every printPattern method, so indexes
		// up to 360 can be read safely.
		final int length = 361;
		sa1 = editArraySA_CVToSize(sa1, length);
		sa2 = editArraySA_CVToSize(sa2, length);
		sa3 = editArraySA_CVToSize(sa3, length);
		sa4 = editArraySA_CVToSize(sa4, length);
		sa5 = editArraySA_CVToSize(sa5, length);
		sa6 = editArraySA_CVToSize(sa6, length);
		cv = editArraySA_CVToSize(cv, length);
		
		String res = "";
		
		res = res +(param.get("printType")).trim();
		res = res +"|"+(param.get("prefix")).trim();
		res = res +"|"+(param.get("name")).trim();
		res = res +"|"+(param.get("surname")).trim();
		res = res +"|"+(param.get("address1")).trim();
		res = res +"|"+(param.get("address2")).trim();
		res = res +"|"+(param.get("address3")).trim();
		res = res +"|"+(param.get("address4")).trim();
		res = res +"|"+(param.get("zipcode")).trim();
		res = res +"|"+(param.get("policyNo")).trim();
		res = res +"|"+(param.get("certNo")).trim();
		res = res +"|"+(param.get("beneficiary1")).trim();
		
		res = res +"|"+(param.get("relationship1")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries1")).trim();
		res = res +"|"+(param.get("beneficiary2")).trim();
		
		res = res +"|"+(param.get("relationship2")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries2")).trim();
		res = res +"|"+(param.get("beneficiary3")).trim();
		res = res +"|"+(param.get("relationship3")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries3")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("loanApproveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("effectiveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("paymentDate")) ).trim();
		res = res +"|"+ (param.get("receiptNo")).trim();
		res = res +"|"+ (parseInt(param.get("sa")));
		res = res +"|"+ (toMoney(param.get("premium")) ).trim();
		res = res +"|"+ (parseInt(param.get("sa_add")));
		res = res +"|"+ (param.get("TCLA_TEL")).trim();
		res = res +"|"+ (param.get("durationInsurance")).trim();
		res = res +"|"+(param.get("customerCode")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("printDate")) ).trim();
		res = res +"|"+ (param.get("productName")).trim();
		res = res +"|"+ (param.get("modeOfPay")).trim();
		res = res +"|"+ (param.get("year")).trim();
		res = res +"|"+ (param.get("period")).trim();
		res = res +"|"+ (param.get("dueDate")).trim();
		res = res +"|"+(toMoney(param.get("premLife")) ).trim();
		res = res +"|"+(toMoney(param.get("premOther")) ).trim();
		res = res +"|"+ (param.get("typeOfPayment")).trim();
		res = res +"|"+ (param.get("bankName")).trim();
		res = res +"|"+ (param.get("cheqNo")).trim();
		res = res +"|"+ (toMoney(param.get("cheqAmt")) ).trim();
		res = res +"|"+ (M.stou(ms1));
		res = res +getConcatSA_CV(sa1, 1,360);
		res = res +"|"+ (M.stou(ms2) );
		res = res +getConcatSA_CV(sa2, 1,84);
		res = res +"|"+ (M.stou(ms3) );
		res = res +getConcatSA_CV(sa3, 1,84);
		res = res +"|"+ (M.stou(ms4) );
		res = res +getConcatSA_CV(sa4, 1,84);
		res = res +"|"+ (M.stou(ms5) );
		res = res +getConcatSA_CV(sa5, 1,84);
		res = res +"|"+ (param.get("durationInsuranceMonth")).trim();
		res = res +"|"+ (param.get("planCode")).trim();
		res = res +"|"+ (param.get("UWStatus")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("policyExpireDate")) ).trim();
		
		res = res +"|"+(toMoney(param.get("premReceive")) ).trim();
		res = res +"|"+ (showDataFormReserve1(param.get("reserve1").trim()));
		res = res +"|"+ (toMoneyNoDot(param.get("reserve2")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve3")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve4")) ).trim();
		res = res +"|"+ (parseInt(param.get("reserve5")));
		res = res +"|"+ (toMoney(sa1[0]));
		res = res +"|"+ (toMoney((sa2[0])) );
		res = res +"|"+ (toMoney(sa3[0]) );
		res = res +"|"+ (toMoney(sa4[0]) );
		res = res +"|"+ (toMoney(sa5[0]) );
		res = res +"|"+ (param.get("loanNo")).trim();
		res = res +"|"+(param.get("paymentMode")).trim();
		res = res +"|"+ (param.get("isTaxDeduction")).trim();
		// Indexes 85..120 of sa2..sa5 follow the loan and payment fields in the same place as in
		// printPattern2604.
		res = res +getConcatSA_CV(sa2, 85,120);
		res = res +getConcatSA_CV(sa3, 85,120);
		res = res +getConcatSA_CV(sa4, 85,120);
		res = res +getConcatSA_CV(sa5, 85,120);
		
		res = res +"|"+ (param.get("policyNo")).trim();
		res = res +"|"+ (param.get("customerCode")).trim();
		
		res = res +"|"+ (param.get("healthInfo")).trim();
		res = res +"|"+ (parseInt(param.get("height")));
		res = res +"|"+ (parseInt(param.get("weight")));
		res = res +"|"+ (convertGender( param.get("gender") ) ).trim();
		res = res +"|"+ (param.get("idCard")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("dateOfBirth")) ).trim();
		res = res +"|"+ (param.get("age")).trim();
		
		res = res +"|"+ (param.get("telHome")).trim();
		res = res +"|"+ (param.get("telOffice")).trim();
		res = res +"|"+ (param.get("mobile")).trim();
		res = res +"|"+ (param.get("beneficiary4")).trim();
		res = res +"|"+ (param.get("relationship4")).trim();
		res = res +"|"+ (param.get("percentofbeneficiaries4")).trim();
		// The 121..360 slices again follow the contact and beneficiary-4 fields, so the first 2242
		// fields match printPattern2604 one for one.
		res = res +getConcatSA_CV(sa2, 121,360);
		res = res +getConcatSA_CV(sa3, 121,360);
		res = res +getConcatSA_CV(sa4, 121,360);
		res = res +getConcatSA_CV(sa5, 121,360);
		
		res = res +"|"+ (M.stou(ms6));
		// The record ends with sa6 over indexes 0..360; no ms7 or cv field follows.
		res = res +getConcatSA_CV(sa6, 0 , 360);
		
		// Write and error handling match printPattern2604: the record, then CR and LF, with exit
		// status -1 on an IOException.
		try {
			manitShow.write(M.utos(res));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		countChar(res,'|');
	}
	
	/**
	 * Writes the shared 758-field block, beneficiary 4, then ms6 and sa6[0..360]: 758 + 3 + 362 =
	 * 1123 fields. Unlike printPattern2604 it has no loan or payment fields and no slices past
	 * index 84 for sa2..sa5.
	 */
	public static void printPattern1123(FileOutputStream manitShow, Hashtable<String, String> param, String[] sa1, String[] sa2, String[] sa3, String[] sa4,
			String[] sa5, String[] sa6, String[] cv, String ms1, String ms2, String ms3, String ms4, String ms5, String ms6, String ms7) {
		final int length = 361;
		sa1 = editArraySA_CVToSize(sa1, length);
		sa2 = editArraySA_CVToSize(sa2, length);
		sa3 = editArraySA_CVToSize(sa3, length);
		sa4 = editArraySA_CVToSize(sa4, length);
		sa5 = editArraySA_CVToSize(sa5, length);
		sa6 = editArraySA_CVToSize(sa6, length);
		cv = editArraySA_CVToSize(cv, length);
		
		String res = "";
		
		res = res +(param.get("printType")).trim();
		res = res +"|"+(param.get("prefix")).trim();
		res = res +"|"+(param.get("name")).trim();
		res = res +"|"+(param.get("surname")).trim();
		res = res +"|"+(param.get("address1")).trim();
		res = res +"|"+(param.get("address2")).trim();
		res = res +"|"+(param.get("address3")).trim();
		res = res +"|"+(param.get("address4")).trim();
		res = res +"|"+(param.get("zipcode")).trim();
		res = res +"|"+(param.get("policyNo")).trim();
		res = res +"|"+(param.get("certNo")).trim();
		res = res +"|"+(param.get("beneficiary1")).trim();
		
		res = res +"|"+(param.get("relationship1")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries1")).trim();
		res = res +"|"+(param.get("beneficiary2")).trim();
		
		res = res +"|"+(param.get("relationship2")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries2")).trim();
		res = res +"|"+(param.get("beneficiary3")).trim();
		res = res +"|"+(param.get("relationship3")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries3")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("loanApproveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("effectiveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("paymentDate")) ).trim();
		res = res +"|"+ (param.get("receiptNo")).trim();
		res = res +"|"+ (parseInt(param.get("sa")));
		res = res +"|"+ (toMoney(param.get("premium")) ).trim();
		res = res +"|"+ (parseInt(param.get("sa_add")));
		res = res +"|"+ (param.get("TCLA_TEL")).trim();
		res = res +"|"+ (param.get("durationInsurance")).trim();
		res = res +"|"+(param.get("customerCode")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("printDate")) ).trim();
		res = res +"|"+ (param.get("productName")).trim();
		res = res +"|"+ (param.get("modeOfPay")).trim();
		res = res +"|"+ (param.get("year")).trim();
		res = res +"|"+ (param.get("period")).trim();
		res = res +"|"+ (param.get("dueDate")).trim();
		res = res +"|"+(toMoney(param.get("premLife")) ).trim();
		res = res +"|"+(toMoney(param.get("premOther")) ).trim();
		res = res +"|"+ (param.get("typeOfPayment")).trim();
		res = res +"|"+ (param.get("bankName")).trim();
		res = res +"|"+ (param.get("cheqNo")).trim();
		res = res +"|"+ (toMoney(param.get("cheqAmt")) ).trim();
		res = res +"|"+ (M.stou(ms1));
		res = res +getConcatSA_CV(sa1, 1,360);
		res = res +"|"+ (M.stou(ms2) );
		res = res +getConcatSA_CV(sa2, 1,84);
		res = res +"|"+ (M.stou(ms3) );
		res = res +getConcatSA_CV(sa3, 1,84);
		res = res +"|"+ (M.stou(ms4) );
		res = res +getConcatSA_CV(sa4, 1,84);
		res = res +"|"+ (M.stou(ms5) );
		res = res +getConcatSA_CV(sa5, 1,84);
		res = res +"|"+ (param.get("durationInsuranceMonth")).trim();
		res = res +"|"+ (param.get("planCode")).trim();
		res = res +"|"+ (param.get("UWStatus")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("policyExpireDate")) ).trim();
		
		res = res +"|"+(toMoney(param.get("premReceive")) ).trim();
		res = res +"|"+ (showDataFormReserve1(param.get("reserve1").trim()));
		res = res +"|"+ (toMoneyNoDot(param.get("reserve2")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve3")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve4")) ).trim();
		res = res +"|"+ (parseInt(param.get("reserve5")));
		res = res +"|"+ (toMoney(sa1[0]));
		res = res +"|"+ (toMoney((sa2[0])) );
		res = res +"|"+ (toMoney(sa3[0]) );
		res = res +"|"+ (toMoney(sa4[0]) );
		res = res +"|"+ (toMoney(sa5[0]) );
		// Beneficiary 4 comes right after the index-0 money fields here, while in printPattern2604
		// the loan fields and 85..120 slices come first.
		res = res +"|"+ (param.get("beneficiary4")).trim();
		res = res +"|"+ (param.get("relationship4")).trim();
		res = res +"|"+ (param.get("percentofbeneficiaries4")).trim();
		res = res +"|"+ (M.stou(ms6));
		// sa6 is sliced from index 0 and ends the record.
		res = res +getConcatSA_CV(sa6, 0 , 360);
		
		try {
			manitShow.write(M.utos(res));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		countChar(res,'|');
	}
	
	/**
	 * Writes the shared 758-field block, the three loan and payment fields, sa2..sa5 indexes
	 * 85..120 (4 × 36), then beneficiary 4: 758 + 3 + 144 + 3 = 908 fields. ms6, ms7, sa6 and cv
	 * are not written.
	 */
	public static void printPattern908(FileOutputStream manitShow, Hashtable<String, String> param, String[] sa1, String[] sa2, String[] sa3, String[] sa4,
			String[] sa5, String[] sa6, String[] cv, String ms1, String ms2, String ms3, String ms4, String ms5, String ms6, String ms7) {
		final int length = 361;
		sa1 = editArraySA_CVToSize(sa1, length);
		sa2 = editArraySA_CVToSize(sa2, length);
		sa3 = editArraySA_CVToSize(sa3, length);
		sa4 = editArraySA_CVToSize(sa4, length);
		sa5 = editArraySA_CVToSize(sa5, length);
		sa6 = editArraySA_CVToSize(sa6, length);
		cv = editArraySA_CVToSize(cv, length);
		
		String res = "";
		
		res = res +(param.get("printType")).trim();
		res = res +"|"+(param.get("prefix")).trim();
		res = res +"|"+(param.get("name")).trim();
		res = res +"|"+(param.get("surname")).trim();
		res = res +"|"+(param.get("address1")).trim();
		res = res +"|"+(param.get("address2")).trim();
		res = res +"|"+(param.get("address3")).trim();
		res = res +"|"+(param.get("address4")).trim();
		res = res +"|"+(param.get("zipcode")).trim();
		res = res +"|"+(param.get("policyNo")).trim();
		res = res +"|"+(param.get("certNo")).trim();
		res = res +"|"+(param.get("beneficiary1")).trim();
		
		res = res +"|"+(param.get("relationship1")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries1")).trim();
		res = res +"|"+(param.get("beneficiary2")).trim();
		
		res = res +"|"+(param.get("relationship2")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries2")).trim();
		res = res +"|"+(param.get("beneficiary3")).trim();
		res = res +"|"+(param.get("relationship3")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries3")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("loanApproveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("effectiveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("paymentDate")) ).trim();
		res = res +"|"+ (param.get("receiptNo")).trim();
		res = res +"|"+ (parseInt(param.get("sa")));
		res = res +"|"+ (toMoney(param.get("premium")) ).trim();
		res = res +"|"+ (parseInt(param.get("sa_add")));
		res = res +"|"+ (param.get("TCLA_TEL")).trim();
		res = res +"|"+ (param.get("durationInsurance")).trim();
		res = res +"|"+(param.get("customerCode")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("printDate")) ).trim();
		res = res +"|"+ (param.get("productName")).trim();
		res = res +"|"+ (param.get("modeOfPay")).trim();
		res = res +"|"+ (param.get("year")).trim();
		res = res +"|"+ (param.get("period")).trim();
		res = res +"|"+ (param.get("dueDate")).trim();
		res = res +"|"+(toMoney(param.get("premLife")) ).trim();
		res = res +"|"+(toMoney(param.get("premOther")) ).trim();
		res = res +"|"+ (param.get("typeOfPayment")).trim();
		res = res +"|"+ (param.get("bankName")).trim();
		res = res +"|"+ (param.get("cheqNo")).trim();
		res = res +"|"+ (toMoney(param.get("cheqAmt")) ).trim();
		res = res +"|"+ (M.stou(ms1));
		res = res +getConcatSA_CV(sa1, 1,360);
		res = res +"|"+ (M.stou(ms2) );
		res = res +getConcatSA_CV(sa2, 1,84);
		res = res +"|"+ (M.stou(ms3) );
		res = res +getConcatSA_CV(sa3, 1,84);
		res = res +"|"+ (M.stou(ms4) );
		res = res +getConcatSA_CV(sa4, 1,84);
		res = res +"|"+ (M.stou(ms5) );
		res = res +getConcatSA_CV(sa5, 1,84);
		res = res +"|"+ (param.get("durationInsuranceMonth")).trim();
		res = res +"|"+ (param.get("planCode")).trim();
		res = res +"|"+ (param.get("UWStatus")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("policyExpireDate")) ).trim();
		
		res = res +"|"+(toMoney(param.get("premReceive")) ).trim();
		res = res +"|"+ (showDataFormReserve1(param.get("reserve1").trim()));
		res = res +"|"+ (toMoneyNoDot(param.get("reserve2")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve3")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve4")) ).trim();
		res = res +"|"+ (parseInt(param.get("reserve5")));
		res = res +"|"+ (toMoney(sa1[0]));
		res = res +"|"+ (toMoney((sa2[0])) );
		res = res +"|"+ (toMoney(sa3[0]) );
		res = res +"|"+ (toMoney(sa4[0]) );
		res = res +"|"+ (toMoney(sa5[0]) );
		res = res +"|"+ (param.get("loanNo")).trim();
		res = res +"|"+(param.get("paymentMode")).trim();
		res = res +"|"+ (param.get("isTaxDeduction")).trim();
		// Each 85..120 slice adds 36 fields, so these four lines add 144.
		res = res +getConcatSA_CV(sa2, 85,120);
		res = res +getConcatSA_CV(sa3, 85,120);
		res = res +getConcatSA_CV(sa4, 85,120);
		res = res +getConcatSA_CV(sa5, 85,120);
		
		// Beneficiary 4 closes this record, after the slices rather than before them.
		res = res +"|"+ (param.get("beneficiary4")).trim();
		res = res +"|"+ (param.get("relationship4")).trim();
		res = res +"|"+ (param.get("percentofbeneficiaries4")).trim();
		
		try {
			manitShow.write(M.utos(res));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		countChar(res,'|');
	}
	
	/**
	 * Writes the shared 758-field block and beneficiary 4, then ms6, sa6[0] as a money value and
	 * sa6[1..84]: 761 + 1 + 1 + 84 = 847 fields.
	 */
	public static void printPattern847(FileOutputStream manitShow, Hashtable<String, String> param, String[] sa1, String[] sa2, String[] sa3, String[] sa4,
			String[] sa5, String[] sa6, String[] cv, String ms1, String ms2, String ms3, String ms4, String ms5, String ms6, String ms7) {
		final int length = 361;
		sa1 = editArraySA_CVToSize(sa1, length);
		sa2 = editArraySA_CVToSize(sa2, length);
		sa3 = editArraySA_CVToSize(sa3, length);
		sa4 = editArraySA_CVToSize(sa4, length);
		sa5 = editArraySA_CVToSize(sa5, length);
		sa6 = editArraySA_CVToSize(sa6, length);
		cv = editArraySA_CVToSize(cv, length);
		
		String res = "";
		
		res = res +(param.get("printType")).trim();
		res = res +"|"+(param.get("prefix")).trim();
		res = res +"|"+(param.get("name")).trim();
		res = res +"|"+(param.get("surname")).trim();
		res = res +"|"+(param.get("address1")).trim();
		res = res +"|"+(param.get("address2")).trim();
		res = res +"|"+(param.get("address3")).trim();
		res = res +"|"+(param.get("address4")).trim();
		res = res +"|"+(param.get("zipcode")).trim();
		res = res +"|"+(param.get("policyNo")).trim();
		res = res +"|"+(param.get("certNo")).trim();
		res = res +"|"+(param.get("beneficiary1")).trim();
		
		res = res +"|"+(param.get("relationship1")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries1")).trim();
		res = res +"|"+(param.get("beneficiary2")).trim();
		
		res = res +"|"+(param.get("relationship2")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries2")).trim();
		res = res +"|"+(param.get("beneficiary3")).trim();
		res = res +"|"+(param.get("relationship3")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries3")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("loanApproveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("effectiveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("paymentDate")) ).trim();
		res = res +"|"+ (param.get("receiptNo")).trim();
		res = res +"|"+ (parseInt(param.get("sa")));
		res = res +"|"+ (toMoney(param.get("premium")) ).trim();
		res = res +"|"+ (parseInt(param.get("sa_add")));
		res = res +"|"+ (param.get("TCLA_TEL")).trim();
		res = res +"|"+ (param.get("durationInsurance")).trim();
		res = res +"|"+(param.get("customerCode")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("printDate")) ).trim();
		res = res +"|"+ (param.get("productName")).trim();
		res = res +"|"+ (param.get("modeOfPay")).trim();
		res = res +"|"+ (param.get("year")).trim();
		res = res +"|"+ (param.get("period")).trim();
		res = res +"|"+ (param.get("dueDate")).trim();
		res = res +"|"+(toMoney(param.get("premLife")) ).trim();
		res = res +"|"+(toMoney(param.get("premOther")) ).trim();
		res = res +"|"+ (param.get("typeOfPayment")).trim();
		res = res +"|"+ (param.get("bankName")).trim();
		res = res +"|"+ (param.get("cheqNo")).trim();
		res = res +"|"+ (toMoney(param.get("cheqAmt")) ).trim();
		res = res +"|"+ (M.stou(ms1));
		res = res +getConcatSA_CV(sa1, 1,360);
		res = res +"|"+ (M.stou(ms2) );
		res = res +getConcatSA_CV(sa2, 1,84);
		res = res +"|"+ (M.stou(ms3) );
		res = res +getConcatSA_CV(sa3, 1,84);
		res = res +"|"+ (M.stou(ms4) );
		res = res +getConcatSA_CV(sa4, 1,84);
		res = res +"|"+ (M.stou(ms5) );
		res = res +getConcatSA_CV(sa5, 1,84);
		res = res +"|"+ (param.get("durationInsuranceMonth")).trim();
		res = res +"|"+ (param.get("planCode")).trim();
		res = res +"|"+ (param.get("UWStatus")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("policyExpireDate")) ).trim();
		
		res = res +"|"+(toMoney(param.get("premReceive")) ).trim();
		res = res +"|"+ (showDataFormReserve1(param.get("reserve1").trim()));
		res = res +"|"+ (toMoneyNoDot(param.get("reserve2")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve3")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve4")) ).trim();
		res = res +"|"+ (parseInt(param.get("reserve5")));
		res = res +"|"+ (toMoney(sa1[0]));
		res = res +"|"+ (toMoney((sa2[0])) );
		res = res +"|"+ (toMoney(sa3[0]) );
		res = res +"|"+ (toMoney(sa4[0]) );
		res = res +"|"+ (toMoney(sa5[0]) );
		res = res +"|"+ (param.get("beneficiary4")).trim();
		res = res +"|"+ (param.get("relationship4")).trim();
		res = res +"|"+ (param.get("percentofbeneficiaries4")).trim();
		
		res = res +"|"+ (M.stou(ms6));
		// sa6 follows the same split as sa1..sa5: index 0 through toMoney, then indexes 1..84 as a
		// slice.
		res = res +"|"+(toMoney(sa6[0]) );
		res = res +getConcatSA_CV(sa6, 1,84);
		
		try {
			manitShow.write(M.utos(res));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		countChar(res,'|');
	}
	
	/**
	 * Writes the shared 758-field block, beneficiary 4, ms6 and sa6[0] only: 758 + 3 + 2 = 763
	 * fields.
	 */
	public static void printPattern763(FileOutputStream manitShow, Hashtable<String, String> param, String[] sa1, String[] sa2, String[] sa3, String[] sa4,
			String[] sa5, String[] sa6, String[] cv, String ms1, String ms2, String ms3, String ms4, String ms5, String ms6, String ms7) {
		final int length = 361;
		sa1 = editArraySA_CVToSize(sa1, length);
		sa2 = editArraySA_CVToSize(sa2, length);
		sa3 = editArraySA_CVToSize(sa3, length);
		sa4 = editArraySA_CVToSize(sa4, length);
		sa5 = editArraySA_CVToSize(sa5, length);
		sa6 = editArraySA_CVToSize(sa6, length);
		cv = editArraySA_CVToSize(cv, length);
		
		String res = "";
		
		res = res +(param.get("printType")).trim();
		res = res +"|"+(param.get("prefix")).trim();
		res = res +"|"+(param.get("name")).trim();
		res = res +"|"+(param.get("surname")).trim();
		res = res +"|"+(param.get("address1")).trim();
		res = res +"|"+(param.get("address2")).trim();
		res = res +"|"+(param.get("address3")).trim();
		res = res +"|"+(param.get("address4")).trim();
		res = res +"|"+(param.get("zipcode")).trim();
		res = res +"|"+(param.get("policyNo")).trim();
		res = res +"|"+(param.get("certNo")).trim();
		res = res +"|"+(param.get("beneficiary1")).trim();
		
		res = res +"|"+(param.get("relationship1")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries1")).trim();
		res = res +"|"+(param.get("beneficiary2")).trim();
		
		res = res +"|"+(param.get("relationship2")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries2")).trim();
		res = res +"|"+(param.get("beneficiary3")).trim();
		res = res +"|"+(param.get("relationship3")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries3")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("loanApproveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("effectiveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("paymentDate")) ).trim();
		res = res +"|"+ (param.get("receiptNo")).trim();
		res = res +"|"+ (parseInt(param.get("sa")));
		res = res +"|"+ (toMoney(param.get("premium")) ).trim();
		res = res +"|"+ (parseInt(param.get("sa_add")));
		res = res +"|"+ (param.get("TCLA_TEL")).trim();
		res = res +"|"+ (param.get("durationInsurance")).trim();
		res = res +"|"+(param.get("customerCode")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("printDate")) ).trim();
		res = res +"|"+ (param.get("productName")).trim();
		res = res +"|"+ (param.get("modeOfPay")).trim();
		res = res +"|"+ (param.get("year")).trim();
		res = res +"|"+ (param.get("period")).trim();
		res = res +"|"+ (param.get("dueDate")).trim();
		res = res +"|"+(toMoney(param.get("premLife")) ).trim();
		res = res +"|"+(toMoney(param.get("premOther")) ).trim();
		res = res +"|"+ (param.get("typeOfPayment")).trim();
		res = res +"|"+ (param.get("bankName")).trim();
		res = res +"|"+ (param.get("cheqNo")).trim();
		res = res +"|"+ (toMoney(param.get("cheqAmt")) ).trim();
		res = res +"|"+ (M.stou(ms1));
		res = res +getConcatSA_CV(sa1, 1,360);
		res = res +"|"+ (M.stou(ms2) );
		res = res +getConcatSA_CV(sa2, 1,84);
		res = res +"|"+ (M.stou(ms3) );
		res = res +getConcatSA_CV(sa3, 1,84);
		res = res +"|"+ (M.stou(ms4) );
		res = res +getConcatSA_CV(sa4, 1,84);
		res = res +"|"+ (M.stou(ms5) );
		res = res +getConcatSA_CV(sa5, 1,84);
		res = res +"|"+ (param.get("durationInsuranceMonth")).trim();
		res = res +"|"+ (param.get("planCode")).trim();
		res = res +"|"+ (param.get("UWStatus")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("policyExpireDate")) ).trim();
		
		res = res +"|"+(toMoney(param.get("premReceive")) ).trim();
		res = res +"|"+ (showDataFormReserve1(param.get("reserve1").trim()));
		res = res +"|"+ (toMoneyNoDot(param.get("reserve2")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve3")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve4")) ).trim();
		res = res +"|"+ (parseInt(param.get("reserve5")));
		res = res +"|"+ (toMoney(sa1[0]));
		res = res +"|"+ (toMoney((sa2[0])) );
		res = res +"|"+ (toMoney(sa3[0]) );
		res = res +"|"+ (toMoney(sa4[0]) );
		res = res +"|"+ (toMoney(sa5[0]) );
		res = res +"|"+ (param.get("beneficiary4")).trim();
		res = res +"|"+ (param.get("relationship4")).trim();
		res = res +"|"+ (param.get("percentofbeneficiaries4")).trim();
		res = res +"|"+ (M.stou(ms6));
		// Only index 0 of sa6 is written, as a money value, with no slice after it.
		res = res +"|"+(toMoney(sa6[0]) );

		try {
			manitShow.write(M.utos(res));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		countChar(res,'|');
	}
	
	/**
	 * Writes the shared 758-field block plus beneficiary 4, 761 fields. reserve4 is compared with
	 * policyNo by equals, so policyNo must be present even when they differ; a matching value is
	 * written untrimmed, and any other value goes through toMoneyNoDot and trim.
	 */
	public static void printPattern761(FileOutputStream manitShow, Hashtable<String, String> param, String[] sa1, String[] sa2, String[] sa3, String[] sa4,
			String[] sa5, String[] sa6, String[] cv, String ms1, String ms2, String ms3, String ms4, String ms5, String ms6, String ms7) {
		final int length = 361;
		sa1 = editArraySA_CVToSize(sa1, length);
		sa2 = editArraySA_CVToSize(sa2, length);
		sa3 = editArraySA_CVToSize(sa3, length);
		sa4 = editArraySA_CVToSize(sa4, length);
		sa5 = editArraySA_CVToSize(sa5, length);
		sa6 = editArraySA_CVToSize(sa6, length);
		cv = editArraySA_CVToSize(cv, length);
		
		String res = "";
		
		res = res +(param.get("printType")).trim();
		res = res +"|"+(param.get("prefix")).trim();
		res = res +"|"+(param.get("name")).trim();
		res = res +"|"+(param.get("surname")).trim();
		res = res +"|"+(param.get("address1")).trim();
		res = res +"|"+(param.get("address2")).trim();
		res = res +"|"+(param.get("address3")).trim();
		res = res +"|"+(param.get("address4")).trim();
		res = res +"|"+(param.get("zipcode")).trim();
		res = res +"|"+(param.get("policyNo")).trim();
		res = res +"|"+(param.get("certNo")).trim();
		res = res +"|"+(param.get("beneficiary1")).trim();
		
		res = res +"|"+(param.get("relationship1")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries1")).trim();
		res = res +"|"+(param.get("beneficiary2")).trim();
		
		res = res +"|"+(param.get("relationship2")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries2")).trim();
		res = res +"|"+(param.get("beneficiary3")).trim();
		res = res +"|"+(param.get("relationship3")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries3")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("loanApproveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("effectiveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("paymentDate")) ).trim();
		res = res +"|"+ (param.get("receiptNo")).trim();
		res = res +"|"+ (parseInt(param.get("sa")));
		res = res +"|"+ (toMoney(param.get("premium")) ).trim();
		res = res +"|"+ (parseInt(param.get("sa_add")));
		res = res +"|"+ (param.get("TCLA_TEL")).trim();
		res = res +"|"+ (param.get("durationInsurance")).trim();
		res = res +"|"+(param.get("customerCode")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("printDate")) ).trim();
		res = res +"|"+ (param.get("productName")).trim();
		res = res +"|"+ (param.get("modeOfPay")).trim();
		res = res +"|"+ (param.get("year")).trim();
		res = res +"|"+ (param.get("period")).trim();
		res = res +"|"+ (param.get("dueDate")).trim();
		res = res +"|"+(toMoney(param.get("premLife")) ).trim();
		res = res +"|"+(toMoney(param.get("premOther")) ).trim();
		res = res +"|"+ (param.get("typeOfPayment")).trim();
		res = res +"|"+ (param.get("bankName")).trim();
		res = res +"|"+ (param.get("cheqNo")).trim();
		res = res +"|"+ (toMoney(param.get("cheqAmt")) ).trim();
		res = res +"|"+ (M.stou(ms1));
		res = res +getConcatSA_CV(sa1, 1,360);
		res = res +"|"+ (M.stou(ms2) );
		res = res +getConcatSA_CV(sa2, 1,84);
		res = res +"|"+ (M.stou(ms3) );
		res = res +getConcatSA_CV(sa3, 1,84);
		res = res +"|"+ (M.stou(ms4) );
		res = res +getConcatSA_CV(sa4, 1,84);
		res = res +"|"+ (M.stou(ms5) );
		res = res +getConcatSA_CV(sa5, 1,84);
		res = res +"|"+ (param.get("durationInsuranceMonth")).trim();
		res = res +"|"+ (param.get("planCode")).trim();
		res = res +"|"+ (param.get("UWStatus")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("policyExpireDate")) ).trim();
		
		res = res +"|"+(toMoney(param.get("premReceive")) ).trim();
		res = res +"|"+ (showDataFormReserve1(param.get("reserve1").trim()));
		res = res +"|"+ (toMoneyNoDot(param.get("reserve2")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve3")) ).trim();
		// reserve4 holding the policy number is printed as is
		res = res +"|"+ (param.get("policyNo").equals(param.get("reserve4"))?param.get("reserve4"):toMoneyNoDot(param.get("reserve4")).trim() );
		// reserve5 still goes through parseInt, as in the other layouts.
		res = res +"|"+ (parseInt(param.get("reserve5")));
		res = res +"|"+ (toMoney(sa1[0]));
		res = res +"|"+ (toMoney((sa2[0])) );
		res = res +"|"+ (toMoney(sa3[0]) );
		res = res +"|"+ (toMoney(sa4[0]) );
		res = res +"|"+ (toMoney(sa5[0]) );
		res = res +"|"+ (param.get("beneficiary4")).trim();
		res = res +"|"+ (param.get("relationship4")).trim();
		res = res +"|"+ (param.get("percentofbeneficiaries4")).trim();

		try {
			manitShow.write(M.utos(res));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		countChar(res,'|');
	}
	

	/**
	 * Writes only the shared block: 42 header fields, 701 header-and-slice fields, then
	 * durationInsuranceMonth, planCode, UWStatus, policyExpireDate, premReceive,
	 * reserve1..reserve5 and the index-0 money fields of sa1..sa5, for 758 fields. No beneficiary
	 * 4, sa6 or cv field is written.
	 */
	public static void printPattern758(FileOutputStream manitShow, Hashtable<String, String> param, String[] sa1, String[] sa2, String[] sa3, String[] sa4,
			String[] sa5, String[] sa6, String[] cv, String ms1, String ms2, String ms3, String ms4, String ms5, String ms6, String ms7) {
		final int length = 361;
		sa1 = editArraySA_CVToSize(sa1, length);
		sa2 = editArraySA_CVToSize(sa2, length);
		sa3 = editArraySA_CVToSize(sa3, length);
		sa4 = editArraySA_CVToSize(sa4, length);
		sa5 = editArraySA_CVToSize(sa5, length);
		sa6 = editArraySA_CVToSize(sa6, length);
		cv = editArraySA_CVToSize(cv, length);
		
		String res = "";
		
		res = res +(param.get("printType")).trim();
		res = res +"|"+(param.get("prefix")).trim();
		res = res +"|"+(param.get("name")).trim();
		res = res +"|"+(param.get("surname")).trim();
		res = res +"|"+(param.get("address1")).trim();
		res = res +"|"+(param.get("address2")).trim();
		res = res +"|"+(param.get("address3")).trim();
		res = res +"|"+(param.get("address4")).trim();
		res = res +"|"+(param.get("zipcode")).trim();
		res = res +"|"+(param.get("policyNo")).trim();
		res = res +"|"+(param.get("certNo")).trim();
		res = res +"|"+(param.get("beneficiary1")).trim();
		
		res = res +"|"+(param.get("relationship1")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries1")).trim();
		res = res +"|"+(param.get("beneficiary2")).trim();
		
		res = res +"|"+(param.get("relationship2")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries2")).trim();
		res = res +"|"+(param.get("beneficiary3")).trim();
		res = res +"|"+(param.get("relationship3")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries3")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("loanApproveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("effectiveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("paymentDate")) ).trim();
		res = res +"|"+ (param.get("receiptNo")).trim();
		res = res +"|"+ (parseInt(param.get("sa")));
		res = res +"|"+ (toMoney(param.get("premium")) ).trim();
		res = res +"|"+ (parseInt(param.get("sa_add")));
		res = res +"|"+ (param.get("TCLA_TEL")).trim();
		res = res +"|"+ (param.get("durationInsurance")).trim();
		res = res +"|"+(param.get("customerCode")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("printDate")) ).trim();
		res = res +"|"+ (param.get("productName")).trim();
		res = res +"|"+ (param.get("modeOfPay")).trim();
		res = res +"|"+ (param.get("year")).trim();
		res = res +"|"+ (param.get("period")).trim();
		res = res +"|"+ (param.get("dueDate")).trim();
		res = res +"|"+(toMoney(param.get("premLife")) ).trim();
		res = res +"|"+(toMoney(param.get("premOther")) ).trim();
		res = res +"|"+ (param.get("typeOfPayment")).trim();
		res = res +"|"+ (param.get("bankName")).trim();
		res = res +"|"+ (param.get("cheqNo")).trim();
		res = res +"|"+ (toMoney(param.get("cheqAmt")) ).trim();
		res = res +"|"+ (M.stou(ms1));
		res = res +getConcatSA_CV(sa1, 1,360);
		res = res +"|"+ (M.stou(ms2) );
		res = res +getConcatSA_CV(sa2, 1,84);
		res = res +"|"+ (M.stou(ms3) );
		res = res +getConcatSA_CV(sa3, 1,84);
		res = res +"|"+ (M.stou(ms4) );
		res = res +getConcatSA_CV(sa4, 1,84);
		res = res +"|"+ (M.stou(ms5) );
		res = res +getConcatSA_CV(sa5, 1,84);
		res = res +"|"+ (param.get("durationInsuranceMonth")).trim();
		res = res +"|"+ (param.get("planCode")).trim();
		res = res +"|"+ (param.get("UWStatus")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("policyExpireDate")) ).trim();
		
		res = res +"|"+(toMoney(param.get("premReceive")) ).trim();
		res = res +"|"+ (showDataFormReserve1(param.get("reserve1").trim()));
		res = res +"|"+ (toMoneyNoDot(param.get("reserve2")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve3")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve4")) ).trim();
		res = res +"|"+ (parseInt(param.get("reserve5")));
		res = res +"|"+ (toMoney(sa1[0]));
		res = res +"|"+ (toMoney((sa2[0])) );
		res = res +"|"+ (toMoney(sa3[0]) );
		res = res +"|"+ (toMoney(sa4[0]) );
		// The record ends with sa5[0]; the write and exit handling are the same as in the other
		// layouts.
		res = res +"|"+ (toMoney(sa5[0]) );

		try {
			manitShow.write(M.utos(res));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		countChar(res,'|');
	}
	
	/**
	 * Differs from the other layouts. ms6 and sa6[1..84] join the header block, sa6[0] joins the
	 * index-0 money fields, and after beneficiary 4 and the loan fields only index 85 of sa2..sa6
	 * is written. That gives 42 + 361 + 5 × 85 + 4 + 6 + 6 + 3 + 3 + 5 = 855 fields.
	 */
	public static void printPattern855(FileOutputStream manitShow, Hashtable<String, String> param, String[] sa1, String[] sa2, String[] sa3, String[] sa4,
			String[] sa5, String[] sa6, String[] cv, String ms1, String ms2, String ms3, String ms4, String ms5, String ms6, String ms7) {
		final int length = 361;
		sa1 = editArraySA_CVToSize(sa1, length);  
		sa2 = editArraySA_CVToSize(sa2, length);  
		sa3 = editArraySA_CVToSize(sa3, length);  
		sa4 = editArraySA_CVToSize(sa4, length);  
		sa5 = editArraySA_CVToSize(sa5, length);  
		sa6 = editArraySA_CVToSize(sa6, length);	
		cv = editArraySA_CVToSize(cv, length);	
		
		String res = "";
		
		res = res +(param.get("printType")).trim();
		res = res +"|"+(param.get("prefix")).trim();
		res = res +"|"+(param.get("name")).trim();
		res = res +"|"+(param.get("surname")).trim(); 
		res = res +"|"+(param.get("address1")).trim();
		res = res +"|"+(param.get("address2")).trim(); 
		res = res +"|"+(param.get("address3")).trim(); 
		res = res +"|"+(param.get("address4")).trim(); 
		res = res +"|"+(param.get("zipcode")).trim();
		res = res +"|"+(param.get("policyNo")).trim();  	
		res = res +"|"+(param.get("certNo")).trim();
		res = res +"|"+(param.get("beneficiary1")).trim();
		
		res = res +"|"+(param.get("relationship1")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries1")).trim();
		res = res +"|"+(param.get("beneficiary2")).trim();
		
		res = res +"|"+(param.get("relationship2")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries2")).trim();
		res = res +"|"+(param.get("beneficiary3")).trim();
		res = res +"|"+(param.get("relationship3")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries3")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("loanApproveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("effectiveDate")) ).trim();
		res = res +"|"+ (convertToFormatAD(param.get("paymentDate")) ).trim();
		res = res +"|"+ (param.get("receiptNo")).trim();
		res = res +"|"+ (parseInt(param.get("sa")));
		res = res +"|"+ (toMoney(param.get("premium")) ).trim();
		res = res +"|"+ (parseInt(param.get("sa_add")));
		res = res +"|"+ (param.get("TCLA_TEL")).trim();
		res = res +"|"+ (param.get("durationInsurance")).trim();
		res = res +"|"+(param.get("customerCode")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("printDate")) ).trim();
		res = res +"|"+ (param.get("productName")).trim();
		res = res +"|"+ (param.get("modeOfPay")).trim();
		res = res +"|"+ (param.get("year")).trim();
		res = res +"|"+ (param.get("period")).trim();
		res = res +"|"+ (param.get("dueDate")).trim();
		res = res +"|"+(toMoney(param.get("premLife")) ).trim();
		res = res +"|"+(toMoney(param.get("premOther")) ).trim();
		res = res +"|"+ (param.get("typeOfPayment")).trim();
		res = res +"|"+ (param.get("bankName")).trim();
		res = res +"|"+ (param.get("cheqNo")).trim();
		res = res +"|"+ (toMoney(param.get("cheqAmt")) ).trim();
		res = res +"|"+ (M.stou(ms1));
		res = res +getConcatSA_CV(sa1, 1,360);
		res = res +"|"+ (M.stou(ms2) );
		res = res +getConcatSA_CV(sa2, 1,84);
		res = res +"|"+ (M.stou(ms3) );
		res = res +getConcatSA_CV(sa3, 1,84);
		res = res +"|"+ (M.stou(ms4) );
		res = res +getConcatSA_CV(sa4, 1,84);
		res = res +"|"+ (M.stou(ms5) );
		res = res +getConcatSA_CV(sa5, 1,84);
		// ms6 and its 1..84 slice come before durationInsuranceMonth here, unlike every other
		// layout, which places them near the end.
		res = res +"|"+ (M.stou(ms6) );
		res = res +getConcatSA_CV(sa6, 1,84);
		res = res +"|"+ (param.get("durationInsuranceMonth")).trim();
		res = res +"|"+ (param.get("planCode")).trim();
		res = res +"|"+ (param.get("UWStatus")).trim();
		res = res +"|"+ (convertToFormatAD(param.get("policyExpireDate")) ).trim();
		
		res = res +"|"+(toMoney(param.get("premReceive")) ).trim();
		res = res +"|"+ (showDataFormReserve1(param.get("reserve1").trim()));
		res = res +"|"+ (toMoneyNoDot(param.get("reserve2")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve3")) ).trim();
		res = res +"|"+ (toMoneyNoDot(param.get("reserve4")) ).trim();
		res = res +"|"+ (parseInt(param.get("reserve5")));
		res = res +"|"+ (toMoney(sa1[0]));
		res = res +"|"+ (toMoney((sa2[0])) );
		res = res +"|"+ (toMoney(sa3[0]) );
		res = res +"|"+ (toMoney(sa4[0]) );
		res = res +"|"+ (toMoney(sa5[0]) );
		// sa6[0] is written as a sixth index-0 money field, right after sa5[0].
		res = res +"|"+ (toMoney(sa6[0]) );
		res = res +"|"+ (param.get("beneficiary4")).trim();
		res = res +"|"+ (param.get("relationship4")).trim();
		res = res +"|"+ (param.get("percentofbeneficiaries4")).trim();
		
		res = res +"|"+ (param.get("loanNo")).trim();
		res = res +"|"+(param.get("paymentMode")).trim();
		res = res +"|"+ (param.get("isTaxDeduction")).trim();
		// A range of 85 to 85 is inclusive and yields exactly one field per array, index 85.
		res = res +getConcatSA_CV(sa2, 85,85);
		res = res +getConcatSA_CV(sa3, 85,85);
		res = res +getConcatSA_CV(sa4, 85,85);
		res = res +getConcatSA_CV(sa5, 85,85);
		res = res +getConcatSA_CV(sa6, 85,85);
		
		try {
			manitShow.write(M.utos(res));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		countChar(res,'|');
	}
	
	/**
	 * Writes a 46-field record. It opens with the literal "D" and a row count, followed by policy,
	 * plan, bank, name and address fields, beneficiaries 2 to 5, premium, personal and contact
	 * fields, seven PA sum amounts and the expiry date, and it closes with the literal "P". The
	 * count is the number of lines in the file named by ms, as returned by FileUtil.countLines.
	 */
	public static void printPatternPA46(String ms, FileOutputStream manitShow, Hashtable<String, String> param) { 
		int count = 0;
		try {
			System.out.println("CHECK ROW FROM FILE "+ms);
			// If FileUtil.countLines throws an IOException, the process prints the stack trace and
			// exits with -1 before anything is written.
			count = FileUtil.countLines(ms);
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		// A count of 0 or 1 becomes 1, and larger counts pass through, so 0 gives 1 and 3 stays 3;
		// a negative count would be left as is.
		if(0<=count&&count<=1)
			count = 1;
			
		String res = "";
		
		res = res +"D"; // D 
		res = res +"|"+count; // count
		res = res +"|"+ (param.get("policyNo")).trim(); 
		res = res +"|"+(param.get("productName")).trim(); 
		res = res +"|"+(param.get("planPA")).trim();
		res = res +"|"+(param.get("bankName")).trim();
		res = res +"|"+(param.get("prefix")).trim();
		res = res +"|"+(param.get("name")).trim();
		res = res +"|"+(param.get("surname")).trim();
		res = res +"|"+ (convertToFormatAD (param.get("effectiveDate")) ).trim();
		res = res +"|"+(param.get("address1")).trim();
		res = res +"|"+(param.get("address2")).trim();
		res = res +"|"+(param.get("address3")).trim();
		res = res +"|"+(param.get("address4")).trim();
		res = res +"|"+(param.get("zipcode")).trim();
		res = res +"|"+(param.get("certNo")).trim();
		// Beneficiaries 2 to 5 are grouped by attribute: four names, then four relationships, then
		// four percentages. Beneficiary 1 is not written, and beneficiary 4's percentage again
		// uses the lower-case key.
		res = res +"|"+(param.get("beneficiary2")).trim();
		res = res +"|"+(param.get("beneficiary3")).trim();
		res = res +"|"+(param.get("beneficiary4")).trim();
		res = res +"|"+(param.get("beneficiary5")).trim();
		res = res +"|"+(param.get("relationship2")).trim();
		res = res +"|"+(param.get("relationship3")).trim();
		res = res +"|"+(param.get("relationship4")).trim();
		res = res +"|"+(param.get("relationship5")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries2")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries3")).trim();
		res = res +"|"+(param.get("percentofbeneficiaries4")).trim();
		res = res +"|"+(param.get("percentOfBeneficiaries5")).trim();
		// toMoney returns "-" for a null argument, so a missing premium or PA sum key still yields
		// a field instead of failing at trim.
		res = res +"|"+(toMoney(param.get("premium"))).trim();
		res = res +"|"+(param.get("modeOfPay")).trim();
		res = res +"|"+(convertGender(param.get("gender"))).trim();
		res = res +"|"+(param.get("idCard")).trim();
		res = res +"|"+ (convertToFormatAD (param.get("dateOfBirth")) ).trim(); 
		res = res +"|"+(param.get("age")).trim();
		res = res +"|"+(param.get("telHome")).trim();
		res = res +"|"+(param.get("telOffice")).trim();
		res = res +"|"+(param.get("mobile")).trim();
		res = res +"|"+(toMoney(param.get("PA_DD_Sum"))).trim();
		res = res +"|"+(toMoney(param.get("PA_MC_Sum"))).trim();
		res = res +"|"+(toMoney(param.get("PA_MA_Sum"))).trim();
		res = res +"|"+(toMoney(param.get("PA_SK_Sum"))).trim();
		res = res +"|"+(toMoney(param.get("PA_TM_Sum"))).trim();
		res = res +"|"+(toMoney(param.get("PA_ME_Sum"))).trim();
		res = res +"|"+(toMoney(param.get("PA_HB_Sum"))).trim();
		// The expiry date is the last data field; the "P" appended next ends the record.
		res = res +"|"+ (convertToFormatAD (param.get("policyExpireDate")) ).trim();
		res = res + "|P";
		
		try {
			manitShow.write(M.utos(res));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		countChar(res,'|');
	}
	
	/**
	 * Passes the plan code to ParticularDetail.isNeedParticularDetail and returns its answer
	 * unchanged.
	 */
	private static boolean isNeedParticularDetail(String planCode) {
		return ParticularDetail.isNeedParticularDetail(planCode);
	}
	
	/**
	 * Looks up a PlanDetail by the "tlPlanCode" entry, counts the lines of the file named by ms,
	 * and lets the plan's getStringPattern build the record from that count and param. If param
	 * holds "preDetailHeader", that text is written as its own line before the record. Both lines
	 * are encoded with the charset named by utf rather than through M.utos, and no countChar
	 * report follows.
	 */
	public static void printParticularPattern(String ms, FileOutputStream manitShow, Hashtable<String, String> param, String utf) {   
		PlanDetail planDetail = ParticularDetail.getPlanDetailByPlanCode(param.get("tlPlanCode"));
		int count = 0;
		try {
			// A failure to read the file ends the process before anything is written for this
			// call.
			count = FileUtil.countLines(ms);
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		// For plans with a pre-detail header, the count drops by one for the header, so 5 lines
		// give 4. A count of 0 or 1 gives 1.
		if(ParticularDetail.hasPreDetailHeader(param.get("tlPlanCode"))) {
			//subtract header
			if(count>1)
			count = count - 1;
			else
			count = 1;
		}
		// When the plan has no pre-detail header, the raw line count reaches getStringPattern
		// unchanged, including 0.
		String res = planDetail.getStringPattern(count, param);
		
		// The header is written only when the key is present, and always before the record line.
		String preDetailHeader = param.get("preDetailHeader"); 
		if(preDetailHeader!=null) {
			try {
				// String.getBytes with a charset name throws UnsupportedEncodingException, which
				// is an IOException, so an unknown charset name also ends the process here.
				manitShow.write(preDetailHeader.getBytes(utf));
				manitShow.write('\r');
				manitShow.write('\n');
			} catch (IOException e) {
				e.printStackTrace();
				System.out.println("ERROR IO "+e.getMessage());
				System.exit(-1);
			}
		}
		
		try {
			manitShow.write(res.getBytes(utf));
			manitShow.write('\r');
			manitShow.write('\n');
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("ERROR IO "+e.getMessage());
			System.exit(-1);
		}
		
	}

	/**
	 * Counts the occurrences of ch and prints that number plus one, which is the field count when
	 * ch is the separator: "a|b|c" prints 3. It returns nothing and does not touch the stream.
	 */
	private static void countChar(String string, char ch) {
		int n = string.length();
		int count = 0;
		for (int loop = 0; loop < n; loop++) {
			if (string.charAt(loop) == ch)
				count++;
		}
		System.out.println("data size : " + (count + 1));
	}

	// blank or "-" entries are written as "-", the rest formatted with M.edits
	private static String getConcatSA_CV(String[] cv, int from, int to) {
		
		// Prints a diagnostic line on every call, then returns an empty string for a null array,
		// for an array whose length is below to, or when from is greater than to, so a bad range
		// drops its fields without any error.
		if(cv==null) {
			System.out.println("CHECK ARR NULL");
		}else{
			System.out.println("CHECK ARR SIZE "+cv.length);
		}
		if(cv==null) {
			return "";
		}else if(cv.length<to) {
			return "";
		}else if(from>to) 			return "";
		
		// The loop is inclusive at both ends and puts a pipe before every entry, so 85..120 yields
		// 36 fields and 1..84 yields 84. Blank or "-" entries are also stored back into the array
		// as "-". A null element fails at trim, which is why callers pass arrays already padded by
		// editArraySA_CVToSize.
		String res ="";
		for (int i = from; i <= to; i++) {
			if(cv[i].trim().compareTo("")==0||cv[i].trim().compareTo("-")==0) {
				cv[i]="-";
				res = res +"|"+cv[i]; 
			}else {
				res = res +"|"+M.edits(cv[i]);
			}
		}

		return res;
	}

	/**
	 * Always returns a new array of exactly l entries. A null input gives l empty strings.
	 * Otherwise the first entries are copied across and the rest filled with "-": a 3-entry array
	 * padded to 5 gives [a, b, c, "-", "-"], and a longer array is cut to l. Null elements in the
	 * input are copied as null.
	 */
	private static String[] editArraySA_CVToSize(String[] sa1, int l) {
		String[] res = new String[l];

		if(sa1==null) { 
			for (int i = 0; i < l; i++) {
				res[i] = "";
			}
			return res;
		}
		
		for (int i = 0; i < l; i++) {
			if (i < sa1.length)
				res[i] = sa1[i];
			else
				res[i] = "-";
		}
		return res;
	}

	/**
	 * Trimmed "M" and "F" each map to a fixed label passed through M.stou, and any other value
	 * gives an empty string. The argument must not be null, since trim runs first.
	 */
	private static String convertGender(String string) {
		if(string.trim().compareTo("M")==0)
		return M.stou("ชาย");
		else
			if(string.trim().compareTo("F")==0)
		return M.stou("หญิง");
			else
				return "";
	}
	
	/**
	 * Returns the input unchanged unless M.numeric accepts it and it has no ".". Only then does
	 * Integer.parseInt drop leading zeros, so "00150" gives "150". A numeric string beyond the int
	 * range would make Integer.parseInt throw NumberFormatException.
	 */
	private static String parseInt(String string) {
		if(!M.numeric(string))
			return string; 
		if(string.indexOf(".")>=0)
			return string;
		return Integer.parseInt(string)+"";
	}
	/**
	 * the string that convert to money was rounded
	 */
	private static String toMoney(String string) {
		// The null check comes first, so a missing key gives "-" before any other call sees the
		// value.
		if(string==null) 
			return "-";
		// A value that M.itis matches with '0' returns "0.00" before the blank check is reached.
		if(M.itis(string, '0'))
			return  "0.00";
		if(string.trim().length()==0)
			return "-";
		// Non-numeric text, for example a label placed where a number is expected, is written as
		// it stands.
		if(!M.numeric(string))
			return string; 
		
		// Numeric values pass through M.multiply with "1" and scale 2 and then M.edits; the
		// Javadoc above says the result is rounded.
		return M.edits( 
				M.multiply(string, "1", 2)  );
	}
	/**
	 * the string that convert to money was rounded
	 */
	private static String toMoneyNoDot(String string) {
		// Follows the same order of checks as toMoney, but returns "0" for the zero case and uses
		// scale 0 in M.multiply, so no decimal places appear.
		if(string==null) 
			return "-";
		if(M.itis(string, '0')) 
			return  "0";
		if(string.trim().length()==0)
			return "-";
		if(!M.numeric(string))
			return string; 
		
		return M.edits( 
				M.multiply(string, "1", 0) ); 
	}
	
	private static String convertToFormatAD(String string) {
		// A value that M.itis matches with '0', or a blank one, gives an empty field. Any other
		// value is converted by DateInfo.toAD and printed with DateInfo.formatDate style 1.
		if(M.itis(string, '0')||string.trim().length()==0){
			return "";
		}
		return DateInfo.formatDate(1,  DateInfo.toAD(string) );
	}
	
	private static String showDataFormReserve1(String string) {
		// Only values that M.dateok accepts are reformatted through convertToFormatAD; everything
		// else, such as a number or free text in reserve1, is returned unchanged.
		if(M.dateok(string))
		return convertToFormatAD(string);
		else return string;
	}
}
