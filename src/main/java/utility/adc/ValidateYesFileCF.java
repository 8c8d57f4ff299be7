/*
 * Validates a pipe-delimited application file for one bank code, where each line must hold 236
 * fields, and splits its lines into passing and failing sets. The file is read twice through two
 * readers on the same path. The first pass only gathers family-plan account prefixes and repeated
 * account numbers. The second pass runs every field check on each line and appends all error
 * messages to one string per line. A line passes only when that string stays blank, and its fields
 * are then also copied into five rows of contract, beneficiary, address, reserve and health data.
 */
package utility.adc;

import insure.PlanSpec;
import insure.PlanType;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.TLPlan;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Vector;

import manit.M;
import manit.Record;

import rte.bl.adc.CheckAddress;
import rte.bl.adc.UpdateApplicationByYesFileCF;

import utility.grouplife.mortgage.MortgageService;
import utility.personnel.support.ZArray;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * Holds no mutable fields; everything a run needs lives in locals of getValidateYesFileCFName, so
 * the helpers depend only on their arguments and on the plan and database lookups they call.
 */
public class ValidateYesFileCF { 

	/**
	 * Longest voice-id text kept in the contract row; longer values are cut to this many
	 * characters before being stored in yConData[62].
	 */
	private final short VOICEID_LENGTH = 150;
	
	/**
	 * Validates as soon as the object is built and prints the outcome. The returned list is
	 * discarded and any exception is reduced to a printed message, so callers that need the pass
	 * and fail lists must call getValidateYesFileCFName themselves.
	 */
	public ValidateYesFileCF(String bankCode, String fileName){
		try {
			System.out.println("\n\n");						
			getValidateYesFileCFName(bankCode, fileName);
			System.out.println("\n\n");
		} catch (Exception e ){
			System.out.println(new StringBuilder().append("ERROR:").append(e.getMessage()).toString());
		}
	}
	
	
	/**
	 * Validates every data line of filename for bankCode. Returns a list whose element 0 holds the
	 * raw lines that passed and whose element 1 holds each failed line prefixed by its messages
	 * and a pipe. Elements 2 to 6 are the contract, beneficiary, address, reserve and health rows
	 * of the passing lines. Callers must check the list size or element 1 before reading them.
	 */
	@SuppressWarnings("unchecked")	
	public ArrayList getValidateYesFileCFName(String bankCode,String filename) throws Exception {		
		
		// Outer result; its layout is fixed by the add calls near the end of the method.
		ArrayList result = new ArrayList();
		
		// Each passing line adds one row to each of these lists in the same step, so index i in
		// every list refers to the same line.
		ArrayList<String[]> arrYesConData = new ArrayList();	
		ArrayList<String[]> arrYesBeneData = new ArrayList();	
		ArrayList<String[]> arrYesAddressData = new ArrayList();	
		ArrayList<String[]> arrYesReserveData = new ArrayList();	
		ArrayList<String[]> arrYesHealthQuestionData = new ArrayList();	
		ArrayList<String[]> arrYesRiderData = new ArrayList();	
			
		int rowline = 0;
		// Two independent readers over the same file. fa feeds the first pass, which must finish
		// before the br pass starts, because the family and duplicate checks need the account
		// numbers of the whole file.
		BufferedReader br 	= new BufferedReader(new FileReader(filename));
		BufferedReader fa 	= new BufferedReader(new FileReader(filename));
		try {
		// Both values read here are overwritten by the loop conditions before use, so the first
		// line of the file never takes part in either pass.
		String line 		= br.readLine();
		String famLine 		= fa.readLine();
		String product		= "";
		String yPackage		= "";
		// vPass collects raw lines that passed; vNotPass collects "messages|line" strings for
		// lines that failed.
		ArrayList vPass 	= new ArrayList ();
		ArrayList vNotPass 	= new ArrayList ();
		// Prefixes of PT08/PT24 families that have a member numbered above 5; any line with such a
		// prefix is rejected by checkFamily.
		ArrayList<String> familyPT08 	= new ArrayList ();
		// Prefixes that have a main-member line ending in -1; a PT08/PT24 line whose prefix is
		// missing here is rejected by checkFamily.
		ArrayList<String> familyMain 	= new ArrayList ();
		// chkAccNo holds each account the first time it is seen; every later sighting adds it to
		// accNoRept, so accNoRept lists each account that occurs more than once.
		ArrayList<String> chkAccNo 	= new ArrayList ();
		ArrayList<String> accNoRept		= new ArrayList ();
		// Find the same AccountNo during the file
		
		System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- Start Unsuccess ::");
		// First pass: collects account data only and records no errors.
		while((famLine = fa.readLine()) != null){
							
			// split drops trailing empty strings, so a line whose last fields are blank yields
			// fewer than 236 parts; it is ignored here and rejected in the second pass.
			String[]dText = famLine.split("\\|");	
			ZArray.show(dText);
			
			// Wrong-width lines are skipped silently in this pass; the second pass reports them.
			if(dText.length != 236) {								
				System.out.println("ขนาดข้อมูลไม่ถูกต้อง");
				continue;
			}
			
			// Trims each field and then strips one closing and one opening double quote, so "abc"
			// in quotes becomes abc; a field made of a single quote mark becomes empty.
			for ( int y = 0 ; y < dText.length ; y++){
				dText[y] = dText[y].trim();
				if(dText[y].endsWith("\"")){
					dText[y] = dText[y].substring(0 , (dText[y].length()-1));
				}
				if(dText[y].startsWith("\"")){
					dText[y] = dText[y].substring(1);
				}
			}		
			
			// find plan code
			product = getProduct(bankCode, dText[1], dText[2]);	
			
			//1st check account family security
			if(product.compareTo("PT08") == 0 || product.compareTo("PT24") == 0){
				// check first line that will be main if have member over 5
				if(dText[11].substring((dText[11].length()-1), dText[11].length()-0).compareTo("5") > 0) {
					// Reached when the last character of the account sorts after "5". For account
					// 1234-6, prefix 1234 (the account minus its last two characters) goes into
					// familyPT08.
					System.out.println("ValidateYesFileCF --  getValidateYesFileCFName -- member more 5 >>"+dText[11].substring(0, dText[11].length()-2));
					familyPT08.add(dText[11].substring(0,dText[11].length()-2));
				}
				//check each line that will be member used main as prefix
				System.out.println("familyMain = "+dText[11]);
				System.out.println("familyMain = "+dText[11].substring(0,dText[11].length()-2));
				System.out.println("familyMain = "+(dText[11].substring(dText[11].length()-2).compareTo("-1")));
				// A line whose account ends in -1 is the main member of its family, so 1234-1
				// records prefix 1234 in familyMain.
				if(dText[11].substring(dText[11].length()-2).compareTo("-1") == 0) {
					System.out.println("familyMain = "+dText[11].substring(0,dText[11].length()-2));
					familyMain.add(dText[11].substring(0,dText[11].length()-2));
				}
			}
			
			// check duplicate account number
			if(chkAccNo.contains(dText[11])){
				// Every repeat adds the account again, so checkAccountNo rejects all lines that
				// share it, including its first occurrence.
				accNoRept.add(dText[11]);
			}else{
				chkAccNo.add(dText[11]);
			}					
		
		}
		System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- END Unsuccess ::");
		// Second pass. Messages accumulate in yResult instead of stopping at the first error, so a
		// failed line reports all its problems at once. The one exception is an unknown product,
		// which ends the checks early.
		while((line = br.readLine()) != null) {
			int index = 0;
			
			// Unlike the first pass, the whole line is trimmed before it is split.
			line = line.trim();		
			
			String[]dText = line.split("\\|");		
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- 2 dText.length >>"+dText.length);
			if(dText.length != 236) {								
				// A wrong-width line is rejected with only the width message and no field is read,
				// which matters because every later step reads fixed positions up to 235.
				vNotPass.add(M.stou("E01:ขนาดข้อมูลไม่ถูกต้อง")+"|"+line);
				continue;
			}
					
			for ( int y = 0 ; y < dText.length ; y++){
				dText[y] = dText[y].trim();
				if(dText[y].endsWith("\"")){
					dText[y] = dText[y].substring(0 , (dText[y].length()-1));
				}
				if(dText[y].startsWith("\"")){
					dText[y] = dText[y].substring(1);
				}
				System.out.println(y+":"+dText[y]);				
			}		

			String yResult 			= "";			
			String lotID 			= "";			
			String tempPolicyNo = "";
			// Fixed-size output rows. There are 73 contract slots and 33 beneficiary slots, which
			// are the policy number plus four beneficiaries of eight fields each. There are also
			// 32 address slots and 30 reserve slots.
			String[] yConData 		= new String[73];	
			String[] yBenfData		= new String[33];	
			String[] yAddrData		= new String[32];	
			String[] yResvData		= new String[30];	
			// Copies fields 95 through 184 inclusive, 90 values, as the health row.
			String[] yHealthData	= getHealthInfo(dText, 95, 184);	
			
			// initial reserve to blank
			for(int i=0;i<yResvData.length;i++){
				// Only slots 0 to 20 are assigned below, so slots 21 to 29 keep this blank value.
				yResvData[i] = "";
			}
			// lotID and tempPolicyNo are still blank here, so slot 0 of the contract, beneficiary
			// and reserve rows is blank.
			yConData[0] = lotID;
			yConData[1] = bankCode;	//สมาคม
			
			// get year for YYMM
			yConData[2] = DateInfo.sysDate().substring(2,4);
			yBenfData[0] = tempPolicyNo;
			yResvData[0] = tempPolicyNo;
			//check Data							
			//1. check partner	
			yResult += checkPartner(bankCode, dText[0]);
						
			//2. check Product
			product = getProduct(bankCode, dText[1], dText[2]);	
			// getProduct runs once for the product value and again inside checkProduct for its
			// message. A blank product leaves nothing to look plans up with, so the line is
			// rejected at once with only the messages gathered so far.
			yResult += checkProduct(bankCode, dText[1], dText[2]);					
			// if product not found then not check other data
			if(product.trim().length() == 0) {				
				vNotPass.add(yResult+"|"+line);
				continue;
			}
			
			yConData[3] = dText[0];				
			// Contract slots 3 to 5 hold the partner, the internal plan code and the package.
			yConData[4] = product;
			
			//2.1 check sub product
			yPackage = getPackage(bankCode, product,dText[2]);
			// Every product except GI31, GI37 and GE23 needs a sub-product; notCheckSub exempts
			// those three, but the package found for them is still stored.
			if(!notCheckSub(product)) {
				if(yPackage.trim().length() == 0) {				
					yResult += M.stou("subProduct ไม่ถูกต้อง, ");
				}
			}
			yConData[5] = yPackage;
			
			//2.5 check field Length;
			yResult += checkLengthField(dText);			
			// Fields 3 to 11 map one-to-one into contract slots 6 to 14.
			yConData[6] = dText[3];
			yConData[7] = dText[4];
			yConData[8] = dText[5];
			yConData[9] = dText[6];
			yConData[10] = dText[7];
			yConData[11] = dText[8];
			yConData[12] = dText[9];
			yConData[13] = dText[10];
			yConData[14] = dText[11];	// Account No
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- 11:AccountNo:"+yConData[14]);
			// check family membership for PT08/PT24
			yResult += checkFamily(product, yConData[14], familyPT08, familyMain);
			
			// A database lookup runs for each line before the duplicate check within the file.
			yResult += checkAccountNo(bankCode, yConData[14], accNoRept);
			// Gender is checked twice: against the product and against the insured's prefix in
			// field 6.
			yResult += checkGender(dText[12],product);
			yResult += checkInsuredPrefixAndGender(dText[6],dText[12]);
			yConData[15] = dText[12];			
			yResult += checkNationality(dText[13]);	
			yConData[16] = dText[13];			
			yConData[17] = dText[14];			
			String insAge = dText[15];	
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- product >>"+product);			
			// Plan definition used by the sum, premium, issue-date and age checks below.
			TLPlan tlp = PlanSpec.getPlan(product);
		    
		    // checkAge only tests that the age is numeric; the range checks come later.
		    yResult += checkAge(insAge, product, tlp);
			yConData[18] = dText[15];	
			
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- insAge >>"+insAge+" "+dText[16]+" "+dText[1]);
			String birthDate = dText[16];		
			// Dates arrive as day/month/year with slashes, and getDate2 reorders them year, month,
			// day; text without exactly three slash-separated parts becomes "00000000".
			birthDate = getDate2(birthDate.trim());		
			
			String effDate = dText[187];
			effDate = getDate2(effDate.trim());
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- Brithdate >>"+birthDate+" "+effDate);
			
			// An invalid birth date is reported but processing continues with the same value.
			if(!M.dateok(birthDate)) {
				yResult = new StringBuilder().append(yResult).append(M.stou("วันเกิดไม่ถูกต้อง")).append("( ").append(birthDate).append(" ), ").toString();
			}
													
		    // The computed age comes from the first four characters (the year part) of the
		    // effective and birth dates through M.subnum, and the stated age must equal it as text
		    // under compareTo.
		    String calAge = M.subnum(effDate.substring(0,4),birthDate.substring(0,4));
			if(insAge.compareTo(calAge) != 0) {				
				yResult += M.stou("อายุผู้เอาประกันภัยไม่ตรงกับที่คำนวนได้ ("+insAge+" : "+calAge+")")+", ";
			}

			// calAge is passed through M.setlen with width 2 only after the comparison above, and
			// this adjusted value feeds the plan age and premium checks.
			calAge = M.setlen(calAge,2);
			
			yConData[19] = dText[16];
			// The ID card must be 13 numeric characters.
			yResult += checkIdCard(dText[17].trim());
			yConData[20] = dText[17];
			// add check cardid >>> 
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- 17: ID >>"+dText[17]);
						
			// A blank expiry is accepted. Otherwise the expiry and effective date both come from
			// getDate2, and they are compared with compareTo, so an expiry that sorts before the
			// effective date is rejected.
			if(dText[18].trim().length() != 0) {					
				String cardExpire = dText[18];
				cardExpire = getDate2(cardExpire.trim());
				if(cardExpire.compareTo(effDate) < 0) {
					yResult = new StringBuilder().append(yResult).append(M.stou("บัตรประชาชนหมดอายุ ")).append("( ").append(DateInfo.formatDate(1,cardExpire)).append(" ), ").toString();
				}
			}
			yConData[21] = dText[18];
			
			// address
			yAddrData[0] = dText[19];
			yAddrData[1] = dText[20];
			yAddrData[2] = dText[21];
			yAddrData[3] = dText[22];
			yAddrData[4] = dText[23];
			yAddrData[5] = dText[24];
			yAddrData[6] = dText[25];
			yAddrData[7] = dText[26];
			yAddrData[8] = dText[27];
			yAddrData[9] = dText[28];
			yAddrData[10] = dText[29];
			
			// Home sub-district, district, province and zip, fields 30 to 33, go to CheckAddress,
			// and its result string is appended.
			yResult += new CheckAddress().address(dText[30], dText[31], dText[32], dText[33]);
			yAddrData[11] = dText[30];
			yAddrData[12] = dText[31];
			yAddrData[13] = dText[32];
			yAddrData[14] = dText[33];			
			yAddrData[15] = dText[34];
			
			//trim #
			if(dText[34].trim().startsWith("#")){
				// A Tel value that starts with # loses that character and the spaces after it, or
				// becomes blank when nothing follows.
				if(dText[34].length() > 1){
					dText[34] = dText[34].substring(1).trim();
				}else{
					dText[34] = "";
				}
			}			
			
			String mobile = dText[35];
			yAddrData[16] = dText[35];		
			// The mobile number must be exactly 10 characters after trimming; blank values and
			// other lengths give the same message.
			if(mobile.trim().length() == 0) {
				yResult = new StringBuilder().append(yResult).append(M.stou("หมายเลขโทรศัพท์ไม่ถูกต้อง "+mobile)).append(", ").toString();
			}else if(mobile.trim().length() != 10) {
				yResult = new StringBuilder().append(yResult).append(M.stou("หมายเลขโทรศัพท์ไม่ถูกต้อง "+mobile)).append(", ").toString();
			}
			
			yAddrData[17] = dText[36];
			yAddrData[18] = dText[37];
			yAddrData[19] = dText[38];
			yAddrData[20] = dText[39];
			yAddrData[21] = dText[40];
			yAddrData[22] = dText[41];
			yAddrData[23] = dText[42];
			yAddrData[24] = dText[43];
			yAddrData[25] = dText[44];
			yAddrData[26] = dText[45];
			yAddrData[27] = dText[46];
			yAddrData[28] = dText[47];
			
			// When the four office locality fields 44 to 47 are all blank, the home fields 25 to
			// 33 overwrite office slots 20 to 28 and the home locality is checked with
			// CheckAddress; otherwise the office locality is checked.
			if(dText[44].trim().length() == 0 && dText[45].trim().length() == 0 &&
			   dText[46].trim().length() == 0 && 
			   dText[47].trim().length() == 0){
				System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- address 1 >> "+dText[44]+dText[45]+dText[46]+dText[47]);
				yResult += new CheckAddress().address(dText[30], dText[31], dText[32], dText[33]);
				yAddrData[20] = dText[26];
				yAddrData[21] = dText[25];
				yAddrData[22] = dText[27];
				yAddrData[23] = dText[28];
				yAddrData[24] = dText[29];
				yAddrData[25] = dText[30];
				yAddrData[26] = dText[31];
				yAddrData[27] = dText[32];
				yAddrData[28] = dText[33];
				
			}else{
				System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- address 2 >>"+dText[44]+dText[45]+dText[46]+dText[47]);
				yResult += new CheckAddress().address(dText[44], dText[45], dText[46], dText[47]);
			}
			// Fields 48 to 50 fill the last three address slots.
			yAddrData[29] = dText[48];
			yAddrData[30] = dText[49];
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName --  Add Address[30-49] >>"+dText[49]);
			
			yAddrData[31] = dText[50];
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName --  Add Address[30-49] >>"+dText[50]);
			
			// occ ID :check len
			// occLv  :check len
			// occJD  :check len					
			yConData[22] = dText[51];
			yConData[23] = dText[52];
			yConData[24] = dText[53];
			// check salary is numeric
			if(dText[57].trim().length() != 0 && !M.numeric(dText[57])){
				// Field 57 may be blank, but a value that is not blank must pass M.numeric.
				yResult += M.stou("Salary ไม่ถูกต้อง "+dText[57]+" : "+dText[57].length())+", ";
			}
			yConData[25] = dText[54];			
			yConData[26] = dText[55];			
			yConData[27] = dText[56];
			yConData[28] = dText[57];
			
			// A blank SA is always an error; the range and step checks below apply only to GI31,
			// GI37 and GE23.
			if(dText[58].trim().length() == 0) {				
				yResult += M.stou("SA ไม่ถูกต้อง "+dText[58])+", ";
			}
			else {
				String sa = M.addnum(dText[58], "0" ,0);
				System.out.println("SA >> "+sa);
				if(product.compareTo("GI31") == 0 || product.compareTo("GI37") == 0 || product.compareTo("GE23") == 0){
					// The SA must not fall below tlp.minSum() or above tlp.maxSum(insAge) under
					// M.cmps.
					if(M.cmps(sa, tlp.minSum()) < 0 || M.cmps(sa, tlp.maxSum(insAge)) > 0) {				
						yResult += M.stou("จำนวนเงินเอาประกันภัยไม่อยู่ในช่วง "+dText[58])+", ";
					}
					// The SA text must end in four zeros, so 150000 passes and 155000 fails.
					if(sa.endsWith("0000") == false) {				
						yResult += M.stou("ช่วงเพิ่มจำนวนเงินเอาประกันภัยไม่ถูกต้อง "+dText[58])+", ";
					}
				}
			}
			yConData[29] = dText[58];
			yConData[30] = dText[59];
			yConData[31] = dText[60];
			yConData[32] = dText[61];
			yConData[33] = dText[62];
			yConData[34] = dText[63];
			yConData[35] = dText[64];
			yConData[36] = dText[65];
			yConData[37] = dText[66];
			yConData[38] = dText[67];
			yConData[39] = dText[68];
			yConData[40] = dText[69];
			yConData[41] = dText[70];	
			// getBeneficiary splits the name on # into prefix, first name and last name, and fills
			// missing parts with empty strings.
			String[] bene = getBeneficiary(dText[71]);			
			yBenfData[1] = bene[0];	//preName1
			yBenfData[2] = bene[1];	//firstName1
			yBenfData[3] = bene[2];	//lastName1
			
			// bPercent starts at "000" and is folded through M.addnum with the percent of
			// beneficiary 1 and of each later beneficiary whose name is present; the result must
			// compare equal to "100".
			String bPercent = "000";
			// beneficiary 1 is required
			if(dText[71].trim().length() == 0){
				yResult += M.stou("ข้อมูลผู้รับประโยชน์ไม่ถูกต้อง, ");
			}
			// beneficiary1 always be check for require.
			// if dont have beneficiary1 will occur error
			yResult += checkBeneficiaryName(dText[71], dText[72], dText[74], "1");
			
			yBenfData[4] = dText[72];	//Relation1
			yBenfData[5] = dText[73];	//Age1
			bPercent = M.addnum(bPercent, dText[74]);
			// A percent without a decimal point gets .00 appended before it is stored, so 50 is
			// stored as 50.00; blanks and values like 33.33 are stored as given. The M.addnum step
			// above used the value before the suffix.
			if(dText[74].indexOf(".") < 0 && dText[74].trim().length() != 0){
				dText[74] += ".00";
				yBenfData[6] = dText[74];	//Percent1
			}else{
				yBenfData[6] = dText[74];	//Percent1
			}
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- Percent1 >>"+yBenfData[6]);
							
			yBenfData[7] = dText[75];	//Contact1
			yBenfData[8] = dText[76];	//AddressBef1
			
			bene = getBeneficiary(dText[77]);			
			yBenfData[9] = bene[0];	//preName2
			yBenfData[10] = bene[1];	//firstName2
			yBenfData[11] = bene[2];	//lastName2
			// Beneficiaries 2 to 4 are optional: a blank name skips both the name check and the
			// percent, though their other fields are still copied.
			if(dText[77].trim().length() != 0){ // beneficiary 2 is optional
				yResult += checkBeneficiaryName(dText[77], dText[78], dText[80], "2");
				bPercent = M.addnum(bPercent, dText[80]);
			}
			yBenfData[12] = dText[78];	//Relation2
			yBenfData[13] = dText[79];	//Age2
			if(dText[80].indexOf(".") < 0 && dText[80].trim().length() != 0){
				dText[80] += ".00";
				yBenfData[14] = dText[80];	//Percent2
			}else{
				yBenfData[14] = dText[80];	//Percent2
			}
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- Percent2 >>"+yBenfData[14]);
							
			yBenfData[15] = dText[81];	//Contact2
			yBenfData[16] = dText[82];	//AddressBef2
			bene = getBeneficiary(dText[83]);			
			yBenfData[17] = bene[0];	//preName3
			yBenfData[18] = bene[1];	//firstName3
			yBenfData[19] = bene[2];	//lastName3
			if(dText[83].trim().length() != 0){
				yResult += checkBeneficiaryName(dText[83], dText[84], dText[86], "3");
				bPercent = M.addnum(bPercent, dText[86]);
			}
			yBenfData[20] = dText[84];	//Relation3
			yBenfData[21] = dText[85];	//Age3
			
			if(dText[86].indexOf(".") < 0 && dText[86].trim().length() != 0){
				dText[86] += ".00";
				yBenfData[22] = dText[86];	//Percent3
			}else{
				yBenfData[22] = dText[86];	//Percent3
			}
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName --Percent3 >>:"+yBenfData[22]);
							
			yBenfData[23] = dText[87];	//Contact3
			yBenfData[24] = dText[88];	//AddressBef3
			bene = getBeneficiary(dText[89]);			
			yBenfData[25] = bene[0];	//preName4
			yBenfData[26] = bene[1];	//firstName4
			yBenfData[27] = bene[2];	//lastName4
			
			if(dText[89].trim().length() != 0){
				yResult += checkBeneficiaryName(dText[89], dText[90], dText[92], "4");
				bPercent = M.addnum(bPercent, dText[92]);
			}
			yBenfData[28] = dText[90];	//Relation4
			yBenfData[29] = dText[91];	//Age4
			
			if(dText[92].indexOf(".") < 0 && dText[92].trim().length() != 0){
				dText[92] += ".00";
				yBenfData[30] = dText[92];	//Percent4
			}else{
				yBenfData[30] = dText[92];	//Percent4
			}
			System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- Percent4 >> "+yBenfData[30]);
			
			yBenfData[31] = dText[93];	//Contact4
			yBenfData[32] = dText[94];	//AddressBef4
			
			// check bPercent all = 100
			if(M.cmps(bPercent, "100") != 0 ) {				
				yResult += M.stou("Percent ไม่ถูกต้อง, ");
			}
			
			// skip health info for GIO plans
			if(!PlanType.isGIOPlan(product)){
				//check HealthInfo		
				yResult += checkHealthInfo(dText[95], dText[96], "1");
				// Health items 1 to 5 are info and answer field pairs. checkHealthInfo only
				// rejects info made entirely of # or a third #-part longer than 300 characters.
				yResult += checkHealthInfo(dText[97], dText[98], "2");
				yResult += checkHealthInfo(dText[99], dText[100], "3");
				yResult += checkHealthInfo(dText[101], dText[102], "4");
				yResult += checkHealthInfo(dText[103], dText[104], "5");
				// The question checks differ by plan type. The first PlanType test checks
				// questions 1 to 6, plans that are not bank MRTA check questions 2 to 4, and bank
				// MRTA plans check question 1, plus question 3 for MRTA PA plans.
				if(PlanType.isSIOKTC(product)){
					//check length by line		
					yResult += checkHealthInfoQ(dText[105], dText[106], "1");
					yResult += checkHealthInfoQ(dText[107], dText[108], "2");
					yResult += checkHealthInfoQ(dText[109], dText[110], "3");
					yResult += checkHealthInfoQ(dText[111], dText[112], "4");
					yResult += checkHealthInfoQ(dText[113], dText[114], "5");
					yResult += checkHealthInfoQ(dText[115], dText[116], "6");
				}
				else if(!PlanType.isBankMRTA(product)) {
					//check length by line		
					System.out.println("NUM -- > OL");
					System.out.println(dText[107]+"   /////  "+dText[108]);
					System.out.println(dText[109]+"   /////  "+dText[110]);
					System.out.println(dText[111]+"   /////  "+dText[11]);
					// checkHealthInfoQ requires exactly four #-separated parts in each question
					// field.
					yResult += checkHealthInfoQ(dText[107], dText[108], "2");
					yResult += checkHealthInfoQ(dText[109], dText[110], "3");
					// HealthNumInfo = 4
					yResult += checkHealthInfoQ(dText[111], dText[112], "4");
				}else {
					System.out.println("NUM -- > CL");
					// HealthNumInfo = 1
					yResult += checkHealthInfoQ(dText[105], dText[106], "1");
					// HealthNumInfo = 3	PAC		
					if(PlanType.isMRTAPAPlan(product)) {
						yResult += checkHealthInfoQ(dText[109], dText[110], "3");
					}
				}
				// Health items 6 to 8 are checked for every plan that is not GIO, whichever
				// question branch ran.
				yResult += checkHealthInfo(dText[165], dText[166], "6");
				yResult += checkHealthInfo(dText[167], dText[168], "7");
				yResult += checkHealthInfo(dText[169], dText[170], "8");
			}			
			yConData[42] = dText[185];	//Weight1'
			yConData[43] = dText[186];	//Height2'
			
			// EffectiveDate	187
			if(!M.dateok(effDate)) {
				// An invalid effective date is reported with the field's original text rather than
				// the converted value.
				yResult = new StringBuilder().append(yResult).append(M.stou("วันที่ไม่ถูกต้อง")).append("( ").append(dText[187]).append(" ), ").toString();
			}			
			yConData[44] = dText[187];		
			
			// Coverage may not start before the plan's issue date, compared with M.cmps.
			if(M.cmps(effDate,tlp.issueDate())<0){
				yResult += M.stou("วันเริ่มคุ้มครอง(")+effDate+M.stou(")ก่อนวันเริ่มสัญญากรมธรรม์หลัก(")+tlp.issueDate()+"), ";
			}
			
			yConData[45] = dText[188];	//1st due day
			yConData[46] = dText[189];	//Occupation DES		
			yConData[47] = dText[190];	//occ Status					
			
			// Family plans check age by the member position in field 190; other plans use the
			// plan's own age range with the computed age.
			if(PlanType.isFamily(product)) {
				System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- PT24 >> "+product+"|"+insAge+"|"+yConData[47]);
				yResult += checkAgeOver(insAge, yConData[47] ,product);
			}
			else {
				if(!tlp.minMaxAge(calAge, effDate)) {				
					yResult += M.stou("อายุผู้เอาประกันภัยไม่อยู่ในช่วงรับประกัน ("+insAge+"), ");
				}else{
					String min = tlp.minAge();
					if(M.cmps(min, "0") == 0) min = M.stou("1 เดือน");
					
					// For a computed age of zero, DateInfo.calyymmdd of the birth and effective
					// dates is compared with "000100", and smaller values are rejected.
					if(M.cmps(calAge, "0") == 0) {
						String cal = DateInfo.calyymmdd(birthDate, effDate);						
						if(M.cmps(cal, "000100") < 0) { 
							yResult += M.stou("อายุผู้เอาประกันภัยต่ำกว่า 1 เดือน , ");
						}
					}
				}
			}
			
			yConData[48] = dText[191];	//77Agent
			yConData[49] = dText[192];	//78CardType
			// Field 193 must pass M.numeric and be exactly 16 characters after trimming; only the
			// first rule that fails is reported.
			if(!M.numeric(dText[193])) {				
				yResult += M.stou("หมายเลขบัตรเครดิต ไม่ถูกต้อง, ");
				} else if(dText[193].trim().length() != 16) {
					yResult += M.stou("หมายเลขบัตรเครดิต ไม่ครบ 16 ตัวอักษร, ");
					}
			
			yConData[50] = dText[193];	//80CardID
			
			yConData[51] = dText[194];	//81CardExpire
			yConData[52] = dText[195];	//82ProductRemark
			yConData[53] = dText[196];	//83Campaign
								
			// Mode must be A or M; A is stored as 1, and everything else, including rejected
			// values, is stored as 0.
			if(dText[197].compareTo("A") != 0 && dText[197].compareTo("M") != 0) {				
				yResult += M.stou("ModeOfPayment ไม่ถูกต้อง "+ dText[197] )+", ";
			}
			String mode = "0";
			if(dText[197].compareTo("A") == 0){
				mode = "1";
			}
			yConData[54] = mode;	//84ModeOfPayment			
			yConData[55] = dText[198];	//85AgentLicence
			
			yConData[56] = dText[199];	//86CallTime					
			yConData[57] = dText[200];	//87CertNo
			yConData[58] = dText[201];	//88InCase
			yConData[59] = dText[202];	//89ApplicationNo
			
			yConData[60] = dText[203];	//90LeadNumber		
			yConData[61] = dText[204];	//91CycleCut
					
			// cut voice id to 150 chars
			dText[205] = (dText[205].length() > VOICEID_LENGTH) ? dText[205].substring(0, VOICEID_LENGTH) : dText[205];
			// The voice id stored here has already been cut to VOICEID_LENGTH characters on the
			// line above.
			yConData[62] = dText[205];	//92VOICEID,
							
			yConData[63] = dText[206];	//93Premiumfor1,		
			yConData[64] = dText[207];	//94Premiumfor3,			
			yConData[65] = dText[208];	//95Premiumfor6,			
			yConData[66] = dText[209];	//96Premiumfor12,			
							
			yConData[67] = dText[210];	//97Custpaymentmethod ,		
			yConData[68] = dText[211];	//98InsTerm			
			yConData[69] = dText[212];	//99Run#					
			yConData[70] = dText[213];	//100LOT#					
			yConData[71] = dText[214];	//101Ref#					
	
			yConData[72] = dText[215];	//UnderwriteRemark					
							
			// Fields 216 to 235 fill reserve slots 1 to 20.
			yResvData[1] = dText[216];
			yResvData[2] = dText[217];
			yResvData[3] = dText[218];
			yResvData[4] = dText[219];
			yResvData[5] = dText[220];
			yResvData[6] = dText[221];
			yResvData[7] = dText[222];
			yResvData[8] = dText[223];
			yResvData[9] = dText[224];
			
			// Reserve9 must be Y or N when given
			if(yResvData[9].trim().length() > 0 ){
				// Accepted when "YN".indexOf finds the trimmed text, so Y or N pass and other
				// single letters fail; a blank value is not checked.
				if("YN".indexOf(yResvData[9].trim()) < 0){
					yResult += M.stou("Reserve9 ไม่ถูกต้อง, ");
				}
			}
			
			yResvData[10] = dText[225];
			yResvData[11] = dText[226];
			yResvData[12] = dText[227];
			yResvData[13] = dText[228];
			yResvData[14] = dText[229];
			yResvData[15] = dText[230];
			yResvData[16] = dText[231];
			yResvData[17] = dText[232];
			yResvData[18] = dText[233];
			yResvData[19] = dText[234];
			yResvData[20] = dText[235];
			
			System.out.println("Result >> "+yResult);
			// Only the part before the first dot of PremiumAmt is compared, so 1234.50 is checked
			// as 1234.
			String[] sPremiumAmt = dText[69].split("\\.");
			String familyType = "";
			
			if(product.compareTo("PT08") == 0 || product.compareTo("PT24") == 0) {
				// The family type comes from the account suffix: 1234-1 gives 1, and any other
				// suffix, such as 1234-3, gives 2.
				familyType = getFamilyType(dText[11]);	
			}						
			// The premium check runs last, with calAge after M.setlen, the raw gender, the
			// package, the family type and the SA after M.addnum.
			yResult += checkPremium(sPremiumAmt[0], product, mode, calAge, dText[12], yPackage,familyType,M.addnum(dText[58], "0" ,0));						
			
			// Only a blank yResult lets a line reach the five output lists, which keeps them
			// aligned with vPass.
			if(yResult.trim().length() == 0) {
				vPass.add(line);		
				arrYesConData.add(yConData);		
				arrYesBeneData.add(yBenfData);
				arrYesAddressData.add(yAddrData);
				arrYesReserveData.add(yResvData);		
				arrYesHealthQuestionData.add(yHealthData);	
			}
			else {
				// A failed entry is the messages, a pipe, and then the trimmed original line.
				vNotPass.add(yResult+"|"+line);
			}
			System.out.println("Output: Pass:"+vPass.size()+ " NotPass:"+vNotPass.size());							
		}
		System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- start vPass ::");
		for(int i=0;i<vPass.size();i++){
			System.out.println(vPass.get(i));
		}
		System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- end vPass ::");
		System.out.println("\n");
		System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- start vNotPass ::");
		for(int i=0;i<vNotPass.size();i++){
			System.out.println(vNotPass.get(i));
		}
		System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- End vNotPass ::");
		
		
		// vPass and vNotPass are always elements 0 and 1, whatever the outcome.
		result.add(vPass);
		result.add(vNotPass);
		
		// Only when no line failed are the rows printed and the five lists appended as elements 2
		// to 6; a single failed line leaves the result with two elements.
		if(vNotPass.size() == 0) {
			
			System.out.println("-----arrYesConData----");
			for(int i=0;i<arrYesConData.size();i++){
				String[] sArr = arrYesConData.get(i);
				for(int s=0;s<sArr.length;s++){
					System.out.print(sArr[s]+":");
				}
				System.out.println();
			}
			System.out.println("-----arrYesBeneData----");
			for(int i=0;i<arrYesBeneData.size();i++){
				String[] sArr = arrYesBeneData.get(i);
				for(int s=0;s<sArr.length;s++){
					System.out.print(sArr[s]);
				}
				System.out.println();
			}
			
			System.out.println("-----arrYesAddressData----");
			for(int i=0;i<arrYesAddressData.size();i++){
				String[] sArr = arrYesAddressData.get(i);
				for(int s=0;s<sArr.length;s++){
					System.out.print(sArr[s]+":");
				}
				System.out.println();
			}
			System.out.println("-----arrYesReserveData----");
			for(int i=0;i<arrYesReserveData.size();i++){
				String[] sArr = arrYesReserveData.get(i);
				
				for(int s=0;s<sArr.length;s++){
					System.out.print(sArr[s]+":");
				}
				System.out.println();
			}
			System.out.println("-----arrYesHealthQuestionData----");
			for(int i=0;i<arrYesHealthQuestionData.size();i++){
				String[] sArr = arrYesHealthQuestionData.get(i);
				for(int s=0;s<sArr.length;s++){
					System.out.print(sArr[s]+":");
				}
				System.out.println();
			}
			
			result.add(arrYesConData);
			result.add(arrYesBeneData);
			result.add(arrYesAddressData);
			result.add(arrYesReserveData);		
			result.add(arrYesHealthQuestionData);
		}
		} finally {
			// Both readers are closed here whether or not a check threw.
			br.close();
			fa.close();
		}
			
		return result;
	}

	
	/**
	 * Rejects only an age that fails M.numeric.
	 */
	private String checkAge(String insAge, String product, TLPlan tlp) {

		if(!M.numeric(insAge)) {	
			return M.stou("อายุไม่ถูกต้อง, ");
		}
		
		return "";
		}


	/**
	 * Applies only to PT08 and PT24, where the prefix is the account minus its last two
	 * characters. A line fails if its prefix belongs to a family with a member above 5, or if the
	 * first pass found no -1 main line for that prefix. For example, 1234-2 passes only when
	 * 1234-1 exists and no member such as 1234-6 does.
	 */
	private String checkFamily(String product, String account, ArrayList<String> familyPT08, ArrayList<String> familyMain) {
		if(product.compareTo("PT08") == 0 || product.compareTo("PT24") == 0) {
			if(familyPT08.contains(account.substring(0,account.length()-2))){
				System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- CHECK Family >>"+account.substring(0,account.length()-2));
				return M.stou("สมาชิกไม่ถูกต้อง, ");
			}
			System.out.println("CHECK Family account.substring "+account.substring(0,account.length()-2));
			System.out.println("CHECK Family familyMain.contains "+familyMain.contains(account.substring(0,account.length()-2)));
			if(!familyMain.contains(account.substring(0,account.length()-2))){
				System.out.println("ValidateYesFileCF -- getValidateYesFileCFName -- CHECK Family Main >>"+account.substring(0,account.length()-2));
				return M.stou("AccountNo ไม่มี Main, ");
			}
		}		
		return "";
	}


	/**
	 * Rejects an account that UpdateApplicationByYesFileCF.checkAccountNoCF reports for this bank,
	 * or else one that appears more than once in the file; when both apply, the database message
	 * is the one returned.
	 */
	private String checkAccountNo(String bankCode, String accountNo, ArrayList<String> accNoRept) throws Exception {
		// check from database for dup
		UpdateApplicationByYesFileCF updCF = new UpdateApplicationByYesFileCF();
		if(updCF.checkAccountNoCF(bankCode,accountNo)){
			return M.stou("AccountNo ซ้ำในระบบ, ");
		}
		// check from accNoRept for dup
		if(accNoRept.contains(accountNo)){
			return M.stou("AccountNo ซ้ำในไฟล์เดียวกัน, ");
		}			
		return "";
	}
	
	/**
	 * Copies hData[hStart..hEnd] inclusive into a new array of length hEnd - hStart + 1; with 95
	 * and 184 that is 90 entries.
	 */
	String[] getHealthInfo(String[] hData,int hStart, int hEnd) {
		String[] rHealth = new String[hEnd - hStart+1];
		int idx = 0;
		for(int i = hStart; i<= hEnd; i++){
			System.out.println(i+"ADD H:"+hData[i]);
			
			rHealth[idx] = hData[i];
			idx++;
		}		
		return rHealth;
	}

/**
 * For position CHI the age must be 1 to 19 inclusive, and Integer.parseInt throws
 * NumberFormatException on text that is not a number; other positions pass.
 */
String checkChildAge(String insAge,String position){
		
		if(position.compareTo("CHI") == 0) {
			if(Integer.parseInt(insAge) < 1 || Integer.parseInt(insAge) > 19) {
				String msgStr = M.stou("อายุบุตร ไม่อยู่ในช่วง 1 - 19 ปี");
				System.out.println("ValidateYesFileCF -- checkChildAge -- "+msgStr+insAge);
				return M.stou("อายุบุตร ไม่อยู่ในช่วง 1 - 19 ปี");
			}
		}
	
		return "";
	}
	
/**
 * Age check by position for family plans. A non-numeric age returns blank here because checkAge
 * reports it. CHI members must be 1 to 19. INS, SIB, SPO, MOT and FAT must be at least 20 and not
 * above tlp.maxAge for the system date under M.cmps. Any other position passes.
 */
String checkAgeOver(String insAge,String position,String product){
		
		TLPlan tlp = PlanSpec.getPlan(product);
		String maxAge = tlp.maxAge(DateInfo.sysDate());
		if(!M.numeric(insAge)) {
			return "";
		}
		
		if(position.compareTo("CHI") == 0) {
			if(Integer.parseInt(insAge) < 1 || Integer.parseInt(insAge) > 19) {
				String msgStr = M.stou("อายุบุตร ไม่อยู่ในช่วง 1 - 19 ปี");
				System.out.println("ValidateYesFileCF -- checkChildAge -- "+msgStr+insAge);
				return M.stou("อายุบุตร ไม่อยู่ในช่วง 1 - 19 ปี");
			}
		}
		else if(position.compareTo("INS") == 0 || position.compareTo("INS") == 0 || 
				position.compareTo("SIB") == 0 || position.compareTo("SPO") == 0 || 
				position.compareTo("MOT") == 0 || position.compareTo("FAT") == 0) {
			if(Integer.parseInt(insAge) < 20 || M.cmps(maxAge,insAge) < 0) {
				String msgStr = M.stou("อายุบุตร ไม่อยู่ในช่วง 20-55 ปี");
				System.out.println("ValidateYesFileCF -- checkChildAge -- "+msgStr+insAge);
				// The message returned here carries maxAge as its upper bound.
				return M.stou("อายุ ไม่อยู่ในช่วง 20-"+maxAge+" ปี");
			}
		}
	
		return "";
	}
	
	/**
	 * Computes the expected premium for the plan and compares it with yPremium under M.cmps,
	 * returning a message with the computed amount when they differ. Any exception while
	 * computing, such as a missing plan or rider, gives the calculation-failure message instead of
	 * propagating, so one bad line never stops the file.
	 */
	String checkPremium(String yPremium, String product, String mode, String insAge, String sex, String planNo, String familyType, String sa) {
		try{
			
			System.out.println("--------------------------------------------");
			System.out.println("checkPremium with yesPrem:"+yPremium+" product:"+product+" mode:"+mode+" age:"+insAge+" sex:"+sex+" planNo:"+planNo+" familty:"+familyType+" sa:"+sa);
			System.out.println("--------------------------------------------");
			
			String calPremium = "0";
			// MRTA PA plans fold the premium column of every record from tlp.riderType for type S
			// through M.addnum; a null vector leaves the premium at "0".
			if(PlanType.isMRTAPAPlan(product)) {
				TLPlan tlp = PlanSpec.getPlan(product);
				Vector<Record> v = tlp.riderType("S", insAge, "2", planNo);
				if(v != null) {	
					if(v.elementAt(0) != null) {						
						for(int i=0; i<v.size(); i++){
							Record r = v.elementAt(i);
							calPremium = M.addnum(calPremium, r.get("premium"));
						}
					}
				}
				
			}
			else if(PlanType.isBankMRTA(product)) {
				//check CL product mrta
				String[] allCF = MortgageService.getAllConsumerFinance(product, mode, insAge, sex, planNo, familyType);
				// Bank MRTA plans take the first element from
				// MortgageService.getAllConsumerFinance.
				calPremium = allCF[0];
			}
			else {
				
				TLPlan tlp = PlanSpec.getPlan(product);
				
				System.out.println("	is found in TLPlan? >> "+(tlp == null));
				String sum = "0"; 
				
				// GI31, GI37 and GE23 price the SA taken from the file; other plans take the sum
				// from tlp.sum for sex, age and package, then add each rider's third column.
				if(product.compareTo("GI31") == 0 || product.compareTo("GI37") == 0 || product.compareTo("GE23") == 0) {
					sum = sa;		
					System.out.println("	#1 set new sum to >> "+sum);							
					calPremium = tlp.premium(sex, insAge, mode, sum);
				}
				else {					
					System.out.println("	#2 set new sum to >> "+sum);
					sum = tlp.sum(sex, insAge, planNo);
					calPremium = tlp.premium(sex, insAge, mode, sum);
					Vector vRider1 = tlp.riderType(mode, insAge, "2", planNo);
					for (int i = 0; i < vRider1.size(); i++) {
						// Each rider row is a String array: element 0 is looked up in RiderSpec
						// for the log line, and element 2 is added to the premium.
						String ss[] = (String[])vRider1.elementAt(i);
						RiderPlan rid = RiderSpec.riderType(ss[0]);
						System.out.println(ss[0]+" "+rid.fullName()+" "+ss[1]+" "+ss[2]);
						calPremium = M.addnum(calPremium,ss[2]);
					}
				}		
			}
			
			boolean isEqPrem = M.cmps(yPremium,calPremium) == 0;
			
			System.out.println("	compare premium yes:"+yPremium+" cal:"+calPremium+" result "+isEqPrem);
			if(isEqPrem){
				return "";
			}else{
				return M.stou("PremiumAmt ไม่ถูกต้อง TLI("+M.edits(calPremium)+"), ");
			}
			
			
		}catch(Exception e){
			e.printStackTrace();
			
			return M.stou("PremiumAmt ไม่สามารถคำนวณเบี้ยได้ , ");
		}
	}

	/**
	 * Partner must be 026, 037 or 036, and each of the three BankAssure constants tested here
	 * accepts only its own one of these; a bank code matching none of the constants accepts any of
	 * the three.
	 */
	String checkPartner(String bankCode, String partner) {
		//ตัวบอกผู้ขาย/ช่องทางการจำหน่าย - Partner
		if(partner.compareTo("026") != 0 && partner.compareTo("037") != 0 && partner.compareTo("036") != 0) {			
			return M.stou("Partner ไม่ถูกต้อง, ");
		}
		else {

			if(bankCode.compareTo(BankAssure.KTC_TMK) == 0 && partner.compareTo("026") != 0) {
				return M.stou("Partner ไม่ถูกต้อง, ");
			}
			else 	if(bankCode.compareTo(BankAssure.AEON_TMK) == 0 && partner.compareTo("037") != 0) {
				return M.stou("Partner ไม่ถูกต้อง, ");
			}
			else 	if(bankCode.compareTo(BankAssure.CENTRAL) == 0 && partner.compareTo("036") != 0) {
				return M.stou("Partner ไม่ถูกต้อง, ");
			}
		}		
		return "";
	}
	
	/**
	 * Returns the E02 message when getProduct finds no plan for the code and sub-product.
	 */
	String checkProduct(String bankCode, String product, String sub) {
		
		//ตัวบอกผลิตภัณฑ์ - Product	
		System.out.println("bankCode :"+bankCode+" product :"+product+" sub:"+sub);
		if(getProduct(bankCode,product, sub).trim().length() == 0) {				
			return M.stou("E02:Product ไม่ถูกต้อง, ");
		}		
		return "";
		}
	
	/**
	 * PT01 and PT04 need a gender starting with F, and PT02 and PT03 one starting with M. Every
	 * product also needs F or M as the first character, so an empty gender always fails.
	 */
	String checkGender(String gender, String product) {
		if(product.compareTo("PT01") == 0 || product.compareTo("PT04") == 0) {				
			if(!gender.startsWith("F")) {
				return M.stou("gender ไม่ถูกต้อง, ");
				}
			}
		else if(product.compareTo("PT02") == 0 || product.compareTo("PT03") == 0){ 
			if(!gender.startsWith("M")) {
				return M.stou("gender ไม่ถูกต้อง, ");
				}
		}
		if(gender.length() == 0 || (gender.charAt(0) != 'F' && gender.charAt(0) != 'M')) {
			return M.stou("gender ไม่ถูกต้อง, ");
		}
		return "";
		}

	/**
	 * A blank gender always passes. Otherwise the first two prefixes compared need F, the third
	 * needs M, and any other prefix passes unchecked.
	 */
	String checkInsuredPrefixAndGender(String insuredPrefix, String gender) {
		if( (insuredPrefix.compareTo(M.stou("นาง")) == 0) || (insuredPrefix.compareTo(M.stou("นางสาว")) == 0) ) {
			if(gender.length() > 0 && gender.compareTo("F") != 0 ) {
				return M.stou("ข้อมูลชื่อและเพศผู้เอาประกันภัยไม่ถูกต้อง, ");
			}
			else {
				return "";
			}
		}
		else if(insuredPrefix.compareTo(M.stou("นาย")) == 0) {
			if(gender.length() > 0 && gender.compareTo("M") != 0 ) {
				return M.stou("ข้อมูลชื่อและเพศผู้เอาประกันภัยไม่ถูกต้อง, ");
			}
			else {
				return "";
			}

		}
		else {
			return "";
		}
	}

	/**
	 * The card number must not be blank, must pass M.numeric and must be exactly 13 characters
	 * after trimming; all three failures share one message.
	 */
	String checkIdCard(String cardID) {			
		if(cardID.trim().length() == 0)	{
			return M.stou("เลขที่บัตรประชาชน ไม่ถูกต้อง, ");
		} else if(!M.numeric(cardID)) {
		return M.stou("เลขที่บัตรประชาชน ไม่ถูกต้อง, ");
		} else if(cardID.trim().length() != 13) {
		return M.stou("เลขที่บัตรประชาชน ไม่ถูกต้อง, ");
		}			
		return "";
	}

	String checkNationality(String nationality) {					
		// Exact match against the literal, with no trimming beyond what the caller already did.
		if(nationality.compareTo("ไทย") != 0){
			return M.stou("Nationality ต้องเป็น ไทย เท่านั้น, ");
		}		
		return "";
		}
	
	/**
	 * Splits the name on #, and Java's split drops trailing empty strings, so Mr#John# gives two
	 * parts and fails the three-part rule. Beneficiary 1 must have a non-blank last part, while a
	 * later beneficiary with a blank last part returns blank at once. Any other beneficiary also
	 * needs a relation and a percent above 0 and at most 100 under M.cmps, with all faults joined
	 * into one indexed message.
	 */
	String checkBeneficiaryName(String benName, String rel, String perc, String idx) {
		String rTxt = "";
		String[] bName = benName.split("#");	
		String bnName = "";
		
		// Leaves bnName as the last part, so the blank test looks only at the final piece; for
		// example #Jane#Doe gives Doe and passes it.
		for(int i=0;i<bName.length;i++) {
			bnName = bName[i];		
		}
		
		if(idx.charAt(0) == '1' && bnName.trim().length() == 0) {
			rTxt = M.stou("ผู้รับผลประโยชน์ ");
		} 
		else if(idx.charAt(0) != '1' && bnName.trim().length() == 0) {
			return "";
		}
		else {
			if(bName.length != 3) {
				rTxt = M.stou("ผู้รับผลประโยชน์ ");
			}
			if(rel.trim().length() == 0) {
				rTxt += M.stou("ความสัมพันธ์");				
			}
			if(perc.trim().length() == 0 || M.cmps(perc,"0") <= 0 || M.cmps(perc,"100") > 0) {
				rTxt += M.stou("เปอร์เซ็นต์");
				}
			}				
		if(rTxt.trim().length() != 0) {
			return rTxt + M.stou("ลำดับ")+idx+M.stou(" ไม่ถูกต้อง, ");
			}	
		return "";
		}
	
	/**
	 * Rejects only when splitting on # yields no parts, which happens when the field is made only
	 * of # characters (an empty field still gives one empty part), or when the third part is
	 * longer than 300 characters after trimming. ans is logged but not checked.
	 */
	String checkHealthInfo(String hInfo, String ans, String idx) {		
		String[] sHInfo = hInfo.split("#");
		for(int i=0;i<sHInfo.length;i++){
			System.out.println("H:"+sHInfo[i]);
		}
		System.out.println (hInfo+"  In Check HealthInfo:"+idx + " "+sHInfo.length+" "+(sHInfo.length > 0 ? sHInfo[0] : "")+" "+ans);
		if(sHInfo.length == 0) {					
			return M.stou("HealthInfo")+" "+idx+M.stou(" ไม่ถูกต้อง, ");
		}
		else if(sHInfo.length >= 3) {
			if(sHInfo[2].trim().length() > 300) {
				return M.stou("HealthInfo")+" "+idx+M.stou(" ไม่ถูกต้อง, ");
			}
		}
		return "";
	}

	/**
	 * Requires exactly four #-parts; split drops trailing empty parts, so a#b#c# counts as three
	 * and fails.
	 */
	String checkHealthInfoQ(String hInfoQ, String ans, String idx) {	
		System.out.println("HNUM:"+hInfoQ);
		String[] sHInfoQ = hInfoQ.split("#");	
		for(int i=0;i<sHInfoQ.length;i++){
			System.out.println("H:"+sHInfoQ[i]);
		}
		System.out.println (hInfoQ+"  In Check HealthInfo:"+idx + " "+sHInfoQ.length+" "+sHInfoQ[0]+" "+ans);
		if(sHInfoQ.length != 4) {					
			return M.stou("HealthInfoQ")+" "+idx+M.stou(" ไม่ถูกต้อง, ");
		}
		return "";
	}
	
	/**
	 * Splits day/month/year text on slashes and joins the parts in year, month, day order through
	 * M.setlen with widths 4, 2 and 2 before DateInfo.toBE. For 5/3/2020, "2020", "3" and "5" are
	 * joined in that order. Text without a slash, or without exactly three parts, gives
	 * "00000000".
	 */
	String getDate2(String s) {
		if(s.indexOf("/") < 0) {
			return "00000000";
		}
		String[] ss = s.trim().split("/");
		if(ss.length != 3) {
			return "00000000";
		}
		return DateInfo.toBE(M.setlen(ss[2],4)+M.setlen(ss[1],2)+M.setlen(ss[0],2));
	}
	
	/**
	 * True only for GI31, GI37 and GE23, the plans whose sub-product is not required.
	 */
	boolean notCheckSub(String planCode) {
		if(planCode.compareTo("GI31") == 0 || planCode.compareTo("GI37") == 0 || planCode.compareTo("GE23") == 0 ){ 
			return true;
		}
		return false;
	  }
	
	/**
	 * Maps the sub-product field to a package through M.multiply(value, "1", 0), with separate
	 * rules per bank constant and plan; any code not listed returns blank.
	 */
	String getPackage(String bankCode, String planCode, String subProduct) {
		System.out.println("GetPackage:"+bankCode+" "+planCode+" "+subProduct);
		if(bankCode.compareTo(BankAssure.KTC_TMK) == 0){
			
			if(planCode.compareTo("PT01") == 0 || planCode.compareTo("PT02") == 0) {
				// PT01 and PT02 sub-products must be 11 characters, and the package is characters
				// 8 to 10. So 01026024002 yields 002, and its first eight characters are the
				// prefix getGuyLady reads.
				if(subProduct.trim().length() != 11) {
					return "";
				}
				subProduct = subProduct.substring(8,11);			
				System.out.println("subProduct:"+subProduct);			
				if(subProduct.compareTo("001") == 0 || subProduct.compareTo("002") == 0 || subProduct.compareTo("003") == 0) {
					return M.multiply(subProduct, "1", 0);
				}
				return "";
				}
			else if(planCode.compareTo("PT05") == 0 || planCode.compareTo("PT07") == 0 || planCode.compareTo("GT12") == 0) { 
				// These three plans accept the sub-product itself when it is 001 to 005.
				if(subProduct.compareTo("001") == 0 || subProduct.compareTo("002") == 0 || subProduct.compareTo("003") == 0 || subProduct.compareTo("004") == 0 || subProduct.compareTo("005") == 0) {
					return M.multiply(subProduct, "1", 0);
				}
			}
			else if(planCode.compareTo("PT06") == 0 || planCode.compareTo("PT08") == 0) {
				if(subProduct.compareTo("001") == 0 || subProduct.compareTo("002") == 0 || subProduct.compareTo("003") == 0 || subProduct.compareTo("004") == 0) {
					return M.multiply(subProduct, "1", 0);
				}			
			}
						
			else if(planCode.compareTo("PT23") == 0) {
				// PT23 codes carry A or M at position 4, and the package is the text from position
				// 5, so PT23M003 yields 003 before M.multiply.
				if(subProduct.compareTo("PT23A001") == 0 || subProduct.compareTo("PT23A002") == 0 
						|| subProduct.compareTo("PT23A003") == 0 || subProduct.compareTo("PT23A004") == 0
						|| subProduct.compareTo("PT23A005") == 0
						|| subProduct.compareTo("PT23M001") == 0 || subProduct.compareTo("PT23M002") == 0 
						|| subProduct.compareTo("PT23M003") == 0 || subProduct.compareTo("PT23M004") == 0
						|| subProduct.compareTo("PT23M005") == 0) {
					System.out.println("MACK SubProduct:"+M.multiply(subProduct.substring(5), "1", 0));
					return M.multiply(subProduct.substring(5), "1", 0);
				}
			}
			else if(planCode.compareTo("GE23") == 0) {				
				// GE23 codes drop the four-character plan prefix, so GE23004 yields 004.
				if(subProduct.compareTo("GE23001") == 0 || subProduct.compareTo("GE23002") == 0 
						|| subProduct.compareTo("GE23003") == 0 || subProduct.compareTo("GE23004") == 0
						|| subProduct.compareTo("GE23005") == 0) {
					System.out.println("NUM SubProduct:"+M.multiply(subProduct.substring(4), "1", 0));
					return M.multiply(subProduct.substring(4), "1", 0);
				}
			}
		}
		else if(bankCode.compareTo(BankAssure.AEON_TMK) == 0){
									
			if(planCode.compareTo("PT12") == 0) {
				if(subProduct.compareTo("001") == 0 || subProduct.compareTo("002") == 0 || subProduct.compareTo("003") == 0 
						|| subProduct.compareTo("004") == 0 ||  subProduct.compareTo("005") == 0 || subProduct.compareTo("006") == 0) {
					return M.multiply(subProduct, "1", 0);
				}
			}
			else if(planCode.compareTo("PT24") == 0) {
				if(subProduct.compareTo("001") == 0 || subProduct.compareTo("002") == 0 || subProduct.compareTo("003") == 0 || subProduct.compareTo("004") == 0 ||  subProduct.compareTo("005") == 0) {
					return M.multiply(subProduct, "1", 0);
				}
			}		
			else if(planCode.compareTo("PT03") == 0 || planCode.compareTo("PT04") == 0) {
				// PT03 and PT04 sub-products must be 7 characters, and the package is the last
				// three, characters 4 to 6.
				if(subProduct.trim().length() != 7) {
					return "";
				}
				subProduct = subProduct.substring(4,7);
				System.out.println("subProduct:"+subProduct);
				if(subProduct.compareTo("001") == 0 || subProduct.compareTo("002") == 0 || subProduct.compareTo("003") == 0) {
					return M.multiply(subProduct, "1", 0);
				}
			}	
		}
		
		return "";
	}	
	
	/**
	 * True only for the one BankAssure constant this method tests and the ten product codes
	 * 01026021 to 01026030.
	 */
	boolean isGuyLady(String code, String bankCode) {
		if(bankCode.compareTo(BankAssure.KTC_TMK) == 0) {
			if(	code.compareTo("01026021") == 0 ||
				code.compareTo("01026022") == 0||
				code.compareTo("01026023") == 0||
				code.compareTo("01026024") == 0||
				code.compareTo("01026025") == 0||
				code.compareTo("01026026") == 0||
				code.compareTo("01026027") == 0||
				code.compareTo("01026028") == 0||
				code.compareTo("01026029") == 0||
				code.compareTo("01026030") == 0) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Picks the plan from the sub-product prefix. The five codes ending in an even digit give
	 * PT01, the five ending in an odd digit give PT02, and any other prefix gives blank.
	 */
	String getGuyLady(String subCode) {
		String productCode = "";
			if(	subCode.startsWith("01026022") ||
				subCode.startsWith("01026024") ||
				subCode.startsWith("01026026") ||
				subCode.startsWith("01026028") ||
				subCode.startsWith("01026030")) {
				productCode = "PT01";
			}
			else if(subCode.startsWith("01026021") ||
					subCode.startsWith("01026023") ||
					subCode.startsWith("01026025") ||
					subCode.startsWith("01026027") ||
					subCode.startsWith("01026029")) {
				productCode = "PT02";
			}
		return productCode;
	}
	
	/**
	 * Maps a bank's product code to an internal plan code, using a table for each of two bank
	 * constants and passing the code through for the third; a bank matching no constant gets
	 * blank. For the ten codes isGuyLady accepts, the plan comes from the sub-product instead of
	 * the code.
	 */
	String getProduct(String bankCode, String code, String subProduct) {
		String productCode = "";
		code = code.trim();
		if(bankCode.compareTo(BankAssure.KTC_TMK) == 0) {
			// Two different codes map to PT05.
			if(code.compareTo("01026007") == 0 || code.compareTo("01026013") == 0) {
				productCode = "PT05";
			}
			else if(code.compareTo("01026018") == 0) {
				productCode = "PT08";
			}
			else if(code.compareTo("01026011") == 0) {
				productCode = "PT06";
			}
			else if(code.compareTo("01026014") == 0) {
				productCode = "PT07";
			}
			else if(code.compareTo("01026019") == 0) {
				productCode = "GT12";
			}
			else if(code.compareTo("GI31") == 0 || code.compareTo("PT23") == 0) {
				// Codes already in internal plan form are passed through unchanged.
				productCode = code;
			}
			//add GE23
			else if(code.compareTo("GE23") == 0) {			
				productCode = code;
			}
			else {
				//check Guy Lady product code										
				if(isGuyLady(code,bankCode)) {
					// Blank when the sub-product prefix matches none of the ten codes getGuyLady
					// knows.
					productCode = getGuyLady(subProduct);
				
				}
				else {
					productCode = "";
				}	
			}
		}
		if(bankCode.compareTo(BankAssure.AEON_TMK) == 0) {
			if(code.compareTo("01016029") == 0 || code.compareTo("01016030") == 0 					
			 	|| code.compareTo("01016031") == 0 || code.compareTo("01016032") == 0 
			 	|| code.compareTo("01016033") == 0 ) { 
					productCode = "PT12";
			}
			else if(code.compareTo("PT03") == 0) {
				productCode = "PT03";
			}	
			else if(code.compareTo("PT04") == 0) {
				productCode = "PT04";
			}									
			else if(code.compareTo("PT24") == 0) {
				productCode = "PT24";
			}
			else {
				productCode = "";
			}							
		}
		if(bankCode.compareTo(BankAssure.CENTRAL) == 0) {
			// This bank's code becomes the plan code as given, with no table lookup.
			productCode = code;				
		}
		return productCode;
	}

	/**
	 * Reads the part after the first hyphen of the account: 1 gives type 1, and any other value
	 * gives type 2. The account must contain a hyphen, since t[1] is read.
	 */
	String getFamilyType(String accoun) {
		System.out.println("==== Get FamilyType ====");
		
		String type="";
		
		String[] t = accoun.split("-");
		System.out.println("Split "+t[1]);
		if(t[1].compareTo("1") == 0) {
			type = "1";
		}else {
			type = "2";
		}
		
		return type;
	}
	
	/**
	 * Always returns three entries; parts beyond the third are ignored and missing ones stay
	 * blank, so Mr#John gives Mr, John and an empty last name.
	 */
	String[] getBeneficiary(String bName) {
		String[] sBene = bName.split("#");

		String[] rBene = {"","",""};
		for(int i=0;i<sBene.length && i < 3;i++){
			rBene[i] = sBene[i];
		}
		
		return rBene;
	}
	
	/**
	 * Expects the bank code as the first argument and the file path as the second.
	 */
	public static void main(String[] args) {
		new ValidateYesFileCF(args[0],args[1]);
	}
	
	/**
	 * Compares each fixed field's trimmed length with its own maximum and returns all overflow
	 * messages joined together; a blank field never overflows.
	 */
	String checkLengthField(String[] dField){
		String result = "";
		if(dField[3].trim().length() > 60) {
			result += M.stou("productName ยาวเกิน 60 ตัวอักษร, ");
		}
		if(dField[4].trim().length() > 20 ) {
			result += M.stou("bankName ยาวเกิน 20 ตัวอักษร, ");
		}
		if(dField[5].trim().length() > 10) {
			result += M.stou("bankBranchName ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[6].trim().length() > 30) {
			result += M.stou("InsuredPrefix ยาวเกิน 30 ตัวอักษร, ");
		}
		if(dField[7].trim().length() > 30) {
			result += M.stou("InsuredName ยาวเกิน 30 ตัวอักษร, ");
		}
		if(dField[8].trim().length() > 30) {
			result += M.stou("InsuredSurname ยาวเกิน 30 ตัวอักษร, ");
		}
		
		if(dField[9].trim().length() > 30) {
			result += M.stou("nameEng ยาวเกิน 30 ตัวอักษร, ");
		}
		if(dField[10].trim().length() > 30) {
			result += M.stou("surnameEng ยาวเกิน 30 ตัวอักษร, ");
		}
		if(dField[11].trim().length() > 20) {
			result += M.stou("AccountNo ยาวเกิน 20 ตัวอักษร, ");
		}
		if(dField[12].trim().length() > 1) {
			result += M.stou("Gender ยาวเกิน 1 ตัวอักษร, ");
		}
		if(dField[13].trim().length() > 10) {
			result += M.stou("nationality ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[14].trim().length() > 1) {
			result += M.stou("Status ยาวเกิน 1 ตัวอักษร, ");
		}
		if(dField[15].trim().length() > 2) {
			result += M.stou("Age ยาวเกิน 2 ตัวอักษร, ");
		}
		if(dField[16].trim().length() > 10) {
			result += M.stou("DateOfBirth ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[17].trim().length() > 13) {
			result += M.stou("CardID ยาวเกิน 13 ตัวอักษร, ");
		}
		if(dField[18].trim().length() > 10) {
			result += M.stou("CardIDExpire ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[19].trim().length() > 200) {
			result += M.stou("Address1 ยาวเกิน 200 ตัวอักษร, ");
		}
		if(dField[20].trim().length() > 100) {
			result += M.stou("Address2 ยาวเกิน 100 ตัวอักษร, ");
		}
		if(dField[21].trim().length() > 30) {
			result += M.stou("Address3 ยาวเกิน 30 ตัวอักษร, ");
		}
		if(dField[22].trim().length() > 30) {
			result += M.stou("Address4 ยาวเกิน 30 ตัวอักษร, ");
		}
		if(dField[23].trim().length() > 30) {
			result += M.stou("Province ยาวเกิน 30 ตัวอักษร, ");
		}
		if(dField[24].trim().length() > 5) {
			result += M.stou("ZipCode ยาวเกิน 5 ตัวอักษร, ");
		}
		if(dField[25].trim().length() > 20) {
			result += M.stou("HomeAddNo ยาวเกิน 20 ตัวอักษร, ");
		}
		if(dField[26].trim().length() > 100) {
			result += M.stou("HomePlace ยาวเกิน 100 ตัวอักษร, ");
		}
		if(dField[27].trim().length() > 5) {
			result += M.stou("HomeMoo ยาวเกิน 5 ตัวอักษร, ");
		}
		if(dField[28].trim().length() > 100) {
			result += M.stou("HomeAlley ยาวเกิน 100 ตัวอักษร, ");
		}
		if(dField[29].trim().length() > 100) {
			result += M.stou("HomeRoad ยาวเกิน 100 ตัวอักษร, ");
		}
		if(dField[30].trim().length() > 100) {
			result += M.stou("HomeTumbon ยาวเกิน 100 ตัวอักษร, ");
		}
		if(dField[31].trim().length() > 70) {
			result += M.stou("HomeAumphur ยาวเกิน 70 ตัวอักษร, ");
		}
		if(dField[32].trim().length() > 70) {
			result += M.stou("HomeProvince ยาวเกิน 70 ตัวอักษร, ");
		}
		if(dField[33].trim().length() > 5) {
			result += M.stou("HomeZipCode ยาวเกิน 5 ตัวอักษร, ");
		}
		if(dField[34].trim().length() > 40) {
			result += M.stou("Tel ยาวเกิน 40 ตัวอักษร, ");
		}
		if(dField[35].trim().length() > 40) {
			result += M.stou("Mobile ยาวเกิน 40 ตัวอักษร, ");
		}
		if(dField[36].trim().length() > 10) {
			result += M.stou("TelSend ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[37].trim().length() > 50) {
			result += M.stou("Email ยาวเกิน 50 ตัวอักษร, ");
		}
		if(dField[38].trim().length() > 100) {
			result += M.stou("OffName ยาวเกิน 100 ตัวอักษร, ");
		}
		if(dField[39].trim().length() > 200) {
			result += M.stou("OffPlace ยาวเกิน 200 ตัวอักษร, ");
		}
		if(dField[40].trim().length() > 20) {
			result += M.stou("OffAddNo ยาวเกิน 20 ตัวอักษร, ");
		}
		if(dField[41].trim().length() > 5) {
			result += M.stou("OffMoo ยาวเกิน 5 ตัวอักษร, ");
		}
		if(dField[42].trim().length() > 100) {
			result += M.stou("OffAlley ยาวเกิน 100 ตัวอักษร, ");
		}
		if(dField[43].trim().length() > 100) {
			result += M.stou("OffRoad ยาวเกิน 100 ตัวอักษร, ");
		}
		if(dField[44].trim().length() > 100) {
			result += M.stou("OffTumbon ยาวเกิน 100 ตัวอักษร, ");
		}
		if(dField[45].trim().length() > 70) {
			result += M.stou("OffAumphur ยาวเกิน 70 ตัวอักษร, ");
		}
		if(dField[46].trim().length() > 70) {
			result += M.stou("OffProvince ยาวเกิน 70 ตัวอักษร, ");
		}
		if(dField[47].trim().length() > 5) {
			result += M.stou("OffZipCode ยาวเกิน 5 ตัวอักษร, ");
		}
		if(dField[48].trim().length() > 50) {
			result += M.stou("TelOffice ยาวเกิน 50 ตัวอักษร, ");
		}
		if(dField[49].trim().length() > 1) {
			result += M.stou("FlagAddress ยาวเกิน 1 ตัวอักษร, ");
		}
		if(dField[50].trim().length() > 1) {
			result += M.stou("RiskProvince ยาวเกิน 1 ตัวอักษร, ");
		}
		if(dField[51].trim().length() > 2) {
			result += M.stou("OccID ยาวเกิน 2 ตัวอักษร, ");
		}
		if(dField[52].trim().length() > 10) {
			result += M.stou("OccLv ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[53].trim().length() > 10) {
			result += M.stou("OccJD ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[54].trim().length() > 10) {
			result += M.stou("Salary ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[55].trim().length() > 1) {
			result += M.stou("RiskOcc ยาวเกิน 1 ตัวอักษร, ");
		}
		if(dField[56].trim().length() > 10) {
			result += M.stou("ContractNo ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[57].trim().length() > 10) {
			result += M.stou("LoanAmount ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[58].trim().length() > 12) {
			result += M.stou("SA ยาวเกิน 12 ตัวอักษร, ");
		}
		if(dField[59].trim().length() > 1) {
			result += M.stou("FlagLoanCO ยาวเกิน 1 ตัวอักษร, ");
		}
		if(dField[60].trim().length() > 10) {
			result += M.stou("LoanNameCO ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[61].trim().length() > 10) {
			result += M.stou("LoanSurnameCO ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[62].trim().length() > 1) {
			result += M.stou("FlagInsuredLoanCO ยาวเกิน 1 ตัวอักษร, ");
		}
		if(dField[63].trim().length() > 10) {
			result += M.stou("LoanInsuredNameCO ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[64].trim().length() > 10) {
			result += M.stou("LoanInsuredSurnameCO ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[65].trim().length() > 10) {
			result += M.stou("LoanNo ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[66].trim().length() > 3) {
			result += M.stou("Loanperiod ยาวเกิน 3 ตัวอักษร, ");
		}
		if(dField[67].trim().length() > 3) {
			result += M.stou("LoanDuration ยาวเกิน 3 ตัวอักษร, ");
		}
		if(dField[68].trim().length() > 10) {
			result += M.stou("PremiumRate ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[69].trim().length() > 11) {
			result += M.stou("PremiumAmt ยาวเกิน 11 ตัวอักษร, ");
		}
		if(dField[70].trim().length() > 11) {
			result += M.stou("MonthlyInstalled ยาวเกิน 11 ตัวอักษร, ");
		}
		
		//add to check length
		if(dField[71].trim().length() > 0){
			// Beneficiary lengths are checked only when the name splits into exactly three
			// #-parts; any other non-empty split gives a format message, and a value made only of
			// # is not reported here.
			String[] txtBene1 = dField[71].trim().split("#");
			if(txtBene1.length == 3){
				if(txtBene1[0].trim().length() > 30) {
					result += M.stou("Benefitciary1[preName] ยาวเกิน 30 ตัวอักษร, ");
				}
				if(txtBene1[1].trim().length() > 30) {
					result += M.stou("Benefitciary1[firstName] ยาวเกิน 30 ตัวอักษร, ");
				}
				if(txtBene1[2].trim().length() > 30) {
					result += M.stou("Benefitciary1[lastName] ยาวเกิน 30 ตัวอักษร, ");
				}
				if(dField[72].trim().length() > 30) {
					result += M.stou("Relation1 ยาวเกิน 30 ตัวอักษร, ");
				}
				if(dField[73].trim().length() > 3) {
					result += M.stou("Age1 ยาวเกิน 3 ตัวอักษร, ");
				}
				if(dField[74].trim().length() > 6) {
					result += M.stou("Percent1 ยาวเกิน 6 ตัวอักษร, ");
				}
				if(dField[75].trim().length() > 40) {
					result += M.stou("Contact1 ยาวเกิน 40 ตัวอักษร, ");
				}
				if(dField[76].trim().length() > 300) {
					result += M.stou("AddressBef1 ยาวเกิน 300 ตัวอักษร, ");
				}
			} else if(txtBene1.length != 0){
				result += M.stou("Benefitciary1 รูปแบบข้อมูลไม่ถูกต้อง, ");
			}
		}
		if(dField[77].trim().length() > 0){
			String[] txtBene2 = dField[77].trim().split("#");
			if(txtBene2.length == 3){
				if(txtBene2[0].trim().length() > 30) {
					result += M.stou("Benefitciary2[preName] ยาวเกิน 30 ตัวอักษร, ");
				}
				if(txtBene2[1].trim().length() > 30) {
					result += M.stou("Benefitciary2[firstName] ยาวเกิน 30 ตัวอักษร, ");
				}
				if(txtBene2[2].trim().length() > 30) {
					result += M.stou("Benefitciary2[lastName] ยาวเกิน 30 ตัวอักษร, ");
				}
				
				if(dField[78].trim().length() > 30) {
					result += M.stou("Relation2 ยาวเกิน 30 ตัวอักษร, ");
				}
				if(dField[79].trim().length() > 3) {
					result += M.stou("Age2 ยาวเกิน 3 ตัวอักษร, ");
				}
				if(dField[80].trim().length() > 6) {
					result += M.stou("Percent2 ยาวเกิน 6 ตัวอักษร, ");
				}
				if(dField[81].trim().length() > 40) {
					result += M.stou("Contact2 ยาวเกิน 40 ตัวอักษร, ");
				}
				if(dField[82].trim().length() > 300) {
					result += M.stou("AddressBef2 ยาวเกิน 300 ตัวอักษร, ");
				}
			} else if(txtBene2.length != 0){
				result += M.stou("Benefitciary2 รูปแบบข้อมูลไม่ถูกต้อง, ");
			}
		}
		if(dField[83].trim().length() > 0){
			String[] txtBene3 = dField[83].trim().split("#");
			if(txtBene3.length == 3){
				if(txtBene3[0].trim().length() > 30) {
					result += M.stou("Benefitciary3[preName] ยาวเกิน 30 ตัวอักษร, ");
				}
				if(txtBene3[1].trim().length() > 30) {
					result += M.stou("Benefitciary3[firstName] ยาวเกิน 30 ตัวอักษร, ");
				}
				if(txtBene3[2].trim().length() > 30) {
					result += M.stou("Benefitciary3[lastName] ยาวเกิน 30 ตัวอักษร, ");
				}

				if(dField[84].trim().length() > 30) {
					result += M.stou("Relation3 ยาวเกิน 30 ตัวอักษร, ");
				}
				if(dField[85].trim().length() > 3) {
					result += M.stou("Age3 ยาวเกิน 3 ตัวอักษร, ");
				}
				if(dField[86].trim().length() > 5) {
					result += M.stou("Percent3 ยาวเกิน 5 ตัวอักษร, ");
				}
				if(dField[87].trim().length() > 40) {
					result += M.stou("Contact3 ยาวเกิน 40 ตัวอักษร, ");
				}
				if(dField[88].trim().length() > 300) {
					result += M.stou("AddressBef3 ยาวเกิน 300 ตัวอักษร, ");
				}
			} else if(txtBene3.length != 0){
				result += M.stou("Benefitciary3 รูปแบบข้อมูลไม่ถูกต้อง, ");
			}
		}
	
		if(dField[89].trim().length() > 0){
			String[] txtBene4 = dField[89].trim().split("#");
			if(txtBene4.length == 3){
				if(txtBene4[0].trim().length() > 30) {
					result += M.stou("Benefitciary4[preName] ยาวเกิน 30 ตัวอักษร, ");
				}
				if(txtBene4[1].trim().length() > 30) {
					result += M.stou("Benefitciary4[firstName] ยาวเกิน 30 ตัวอักษร, ");
				}
				if(txtBene4[2].trim().length() > 30) {
					result += M.stou("Benefitciary4[lastName] ยาวเกิน 30 ตัวอักษร, ");
				}
				
				if(dField[90].trim().length() > 30) {
					result += M.stou("Relation4 ยาวเกิน 30 ตัวอักษร, ");
				}
				if(dField[91].trim().length() > 3) {
					result += M.stou("Age4 ยาวเกิน 3 ตัวอักษร, ");
				}
				if(dField[92].trim().length() > 5) {
					result += M.stou("Percent4 ยาวเกิน 5 ตัวอักษร, ");
				}
				if(dField[93].trim().length() > 40) {
					result += M.stou("Contact4 ยาวเกิน 40 ตัวอักษร, ");
				}
				if(dField[94].trim().length() > 300) {
					result += M.stou("AddressBef4 ยาวเกิน 300 ตัวอักษร, ");
				}
			} else if(txtBene4.length != 0){
				result += M.stou("Benefitciary4 รูปแบบข้อมูลไม่ถูกต้อง, ");
			}
		}
		// Health fields 95 to 184 have no length limits here; checking resumes at the weight
		// field.
		if(dField[185].trim().length() > 3) {
			result += M.stou("Weight ยาวเกิน 3 ตัวอักษร, ");
		}
		if(dField[186].trim().length() > 3) {
			result += M.stou("Height ยาวเกิน 3 ตัวอักษร, ");
		}
		if(dField[187].trim().length() > 10) {
			result += M.stou("EffectiveDate ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[188].trim().length() > 10) {
			result += M.stou("FirstDueDate ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[189].trim().length() > 100) {
			result += M.stou("Occupation ยาวเกิน 100 ตัวอักษร, ");
		}
		if(dField[190].trim().length() > 10) {
			result += M.stou("Positions ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[191].trim().length() > 20) {
			result += M.stou("Agent ยาวเกิน 20 ตัวอักษร, ");
		}
		if(dField[192].trim().length() > 20) {
			result += M.stou("CardType ยาวเกิน 20 ตัวอักษร, ");
		}
		if(dField[194].trim().length() > 4) {
			result += M.stou("CardExpire ยาวเกิน 4 ตัวอักษร, ");
		}
		if(dField[195].trim().length() > 10) {
			result += M.stou("ProductRemark ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[196].trim().length() > 20) {
			result += M.stou("Campaign ยาวเกิน 20 ตัวอักษร, ");
		}
		if(dField[197].trim().length() > 2) {
			result += M.stou("ModeOfPayment ยาวเกิน 2 ตัวอักษร, ");
		}
		if(dField[198].trim().length() > 50) {
			result += M.stou("AgentLicence ยาวเกิน 50 ตัวอักษร, ");
		}
		if(dField[199].trim().length() > 10) {
			result += M.stou("CallTime ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[200].trim().length() > 10) {
			result += M.stou("Certno ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[201].trim().length() > 2) {
			result += M.stou("InCase ยาวเกิน 2 ตัวอักษร, ");
		}
		if(dField[202].trim().length() > 15) {
			result += M.stou("ApplicationNo ยาวเกิน 15 ตัวอักษร, ");
		}
		if(dField[203].trim().length() > 20) {
			result += M.stou("LeadNumber ยาวเกิน 20 ตัวอักษร, ");
		}
		if(dField[204].trim().length() > 10) {
			result += M.stou("CycleCut ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[205].trim().length() > 150) {
			result += M.stou("VOICEID ยาวเกิน 150 ตัวอักษร, ");
		}
		if(dField[206].trim().length() > 10) {
			result += M.stou("Premiumfor1 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[207].trim().length() > 10) {
			result += M.stou("Premiumfor3 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[208].trim().length() > 10) {
			result += M.stou("Premiumfor6 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[209].trim().length() > 10) {
			result += M.stou("Premiumfor12 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[210].trim().length() > 10) {
			result += M.stou("Custpaymentmethod ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[211].trim().length() > 3) {
			result += M.stou("InsTerm ยาวเกิน 3 ตัวอักษร, ");
		}
		if(dField[212].trim().length() > 20) {
			result += M.stou("Run# ยาวเกิน 20 ตัวอักษร, ");
		}
		if(dField[213].trim().length() > 60) {
			result += M.stou("LOT# ยาวเกิน 60 ตัวอักษร, ");
		}
		if(dField[214].trim().length() > 30) {
			result += M.stou("Ref# ยาวเกิน 30 ตัวอักษร, ");
		}
		if(dField[215].trim().length() > 10) {
			result += M.stou("UnderwriteRemark ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[216].trim().length() > 10) {
			result += M.stou("Reserve1 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[217].trim().length() > 10) {
			result += M.stou("Reserve2 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[218].trim().length() > 10) {
			result += M.stou("Reserve3 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[219].trim().length() > 10) {
			result += M.stou("Reserve4 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[220].trim().length() > 10) {
			result += M.stou("Reserve5 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[221].trim().length() > 10) {
			result += M.stou("Reserve6 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[222].trim().length() > 10) {
			result += M.stou("Reserve7 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[223].trim().length() > 10) {
			result += M.stou("Reserve8 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[224].trim().length() > 10) {
			result += M.stou("Reserve9 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[225].trim().length() > 10) {
			result += M.stou("Reserve10 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[226].trim().length() > 10) {
			result += M.stou("Reserve11 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[227].trim().length() > 10) {
			result += M.stou("Reserve12 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[228].trim().length() > 10) {
			result += M.stou("Reserve13 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[229].trim().length() > 10) {
			result += M.stou("Reserve14 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[230].trim().length() > 10) {
			result += M.stou("Reserve15 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[231].trim().length() > 10) {
			result += M.stou("Reserve16 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[232].trim().length() > 10) {
			result += M.stou("Reserve17 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[233].trim().length() > 10) {
			result += M.stou("Reserve18 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[234].trim().length() > 10) {
			result += M.stou("Reserve19 ยาวเกิน 10 ตัวอักษร, ");
		}
		if(dField[235].trim().length() > 10) {
			result += M.stou("Reserve20 ยาวเกิน 10 ตัวอักษร, ");
		}		
		
		return result;
	}

}
