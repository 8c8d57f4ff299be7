/*
 * Turns a list of loaded sale-file records into either a spreadsheet or a fixed-width text file.
 * It can keep every record, only the failed ones, or only the non-failed ones. Every public
 * generate method funnels into one of two workers that share the same status filter, isStatusOK,
 * which compares a record's status with "E" according to a filter character from
 * SaleFileStatusChecker. The spreadsheet worker hands the filtered list to
 * DrawSaleFileUploadResult. The text worker lays out each record field by field at offsets taken
 * from a SaleDataIndexCracker and writes one CR LF terminated line per record.
 */
package utility.adc.dataentry.loadsalefile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import layout.bean.adc.SalefileloadedBean;

import manit.M;
import manit.rte.UserInfo;

import rte.bl.underwrite.datarequest.AdcCenter;

import utility.adc.excel.dataentry.loadsalefile.DrawSaleFileUploadResult;

/**
 * One instance may write many files, since each call builds its own lists and buffers; the only
 * state carried between calls is the cracker.
 */
public class SaleFileGenerator {

	/**
	 * Supplies one map per output field with START_INDEX and END_INDEX entries; generateTXT places
	 * each field at its start offset with a width of end minus start.
	 */
	private SaleDataIndexCracker cracker;

	public SaleFileGenerator() {
		cracker = new SaleDataIndexCracker();
	}
	
	/**
	 * Manual run that fetches one record through AdcCenter with fixed arguments and writes it,
	 * unfiltered, as text to /tmp/test.txt; any exception is only printed.
	 */
	public static void main(String[] args) {
		try{
			SalefileloadedBean bean = new AdcCenter().getSalefileidBySeqNo(UserInfo.getInstance(), "2562030006", "000001");
			ArrayList<SalefileloadedBean> list = new ArrayList<SalefileloadedBean>();
			list.add(bean);
			
			SaleFileGenerator  saleFileGenerator = new SaleFileGenerator();
			saleFileGenerator.generateTXT("/tmp/test.txt", list);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * With LOAD_FAIL a record is kept only when its status is exactly "E", and with LOAD_SUCCESS
	 * only when it is not "E". With ALL or any other character every record is kept. For example,
	 * filter 'S' with status "E" gives false, while filter 'S' with status "W" gives true. A null
	 * status throws NullPointerException under 'F' or 'S' but passes under ALL, since equals is
	 * then never called.
	 */
	private boolean isStatusOK(char isSuccessOrFailOrAll, String recordStatus){
		if(isSuccessOrFailOrAll == SaleFileStatusChecker.LOAD_FAIL){
			if(!recordStatus.equals("E")){
				return false;
			}
		} else if(isSuccessOrFailOrAll == SaleFileStatusChecker.LOAD_SUCCESS){
			if(recordStatus.equals("E")){
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Writes every record, whatever its status, as a spreadsheet.
	 */
	public void generateExcel(String filepath, ArrayList<SalefileloadedBean> saleFileRecodList)
			throws Exception {
		generateExcel(filepath, saleFileRecodList, SaleFileStatusChecker.ALL);
	}

	/**
	 * Spreadsheet of only the records whose status is "E".
	 */
	public void generateFailValidationExcel(String filepath,
			ArrayList<SalefileloadedBean> saleFileRecodList) throws Exception {
		generateExcel(filepath, saleFileRecodList, SaleFileStatusChecker.LOAD_FAIL);
	}

	/**
	 * Spreadsheet of every record whose status is anything other than "E".
	 */
	public void generateSuccessValidationExcel(String filepath,
			ArrayList<SalefileloadedBean> saleFileRecodList) throws Exception {
		generateExcel(filepath, saleFileRecodList, SaleFileStatusChecker.LOAD_SUCCESS);
	}
	
	/**
	 * Filters first into a new list and then draws that list, so an empty result still reaches
	 * draw.
	 */
	public void generateExcel(String filepath, ArrayList<SalefileloadedBean> saleFileRecodList, char isSuccessOrFailOrAll)
			throws Exception {

		DrawSaleFileUploadResult drawSaleFileUploadResult = new DrawSaleFileUploadResult();

		// Holds the same record objects as the input, in input order, minus those the filter
		// drops.
		ArrayList<SalefileloadedBean> list = new ArrayList<SalefileloadedBean>();
		for (SalefileloadedBean saleFileRecord : saleFileRecodList) {
			if(!isStatusOK(isSuccessOrFailOrAll, saleFileRecord.getRecordStatus())){
				continue;
			}
			
			list.add(saleFileRecord);
		}

		// The nested conditional passes ALL, LOAD_FAIL or LOAD_SUCCESS through unchanged and turns
		// any other character into a space. For example, 'X' keeps every record, because
		// isStatusOK treats it like ALL, but draw receives ' '.
		drawSaleFileUploadResult.draw(filepath, list, isSuccessOrFailOrAll == SaleFileStatusChecker.ALL ? SaleFileStatusChecker.ALL : isSuccessOrFailOrAll == SaleFileStatusChecker.LOAD_FAIL ? SaleFileStatusChecker.LOAD_FAIL : isSuccessOrFailOrAll == SaleFileStatusChecker.LOAD_SUCCESS ? SaleFileStatusChecker.LOAD_SUCCESS : ' ');
	}

	/**
	 * Writes every record as text, whatever its status.
	 */
	public void generateTXT(String filepath, ArrayList<SalefileloadedBean> saleFileRecodList)throws IOException {
		generateTXT(filepath, saleFileRecodList, SaleFileStatusChecker.ALL);
	}

	/**
	 * Text file of only the records whose status is "E".
	 */
	public void generateFailValidationTXT(String filepath,
			ArrayList<SalefileloadedBean> saleFileRecodList) throws IOException {
		generateTXT(filepath, saleFileRecodList, SaleFileStatusChecker.LOAD_FAIL);
	}

	/**
	 * Text file of every record whose status is not "E".
	 */
	public void generateSuccessValidationTXT(String filepath,
			ArrayList<SalefileloadedBean> saleFileRecodList) throws IOException {
		generateTXT(filepath, saleFileRecodList, SaleFileStatusChecker.LOAD_SUCCESS);
	}

	/**
	 * Builds each line in one reusable StringBuilder by inserting fixed-width fields at their
	 * start offsets, in the order listed. An offset must not exceed the buffer's length at the
	 * moment of its insert, or StringBuilder.insert throws StringIndexOutOfBoundsException. When
	 * each field's start equals the length reached so far, every insert acts as an append and the
	 * widths add up to the record layout.
	 */
	private void generateTXT(String filepath, ArrayList<SalefileloadedBean> saleFileRecodList, char isSuccessOrFailOrAll)throws IOException {
		String startIndexKey = "START_INDEX";
		String endIndexKey = "END_INDEX";

		// Opening creates or truncates the file before any record is looked at, so a filter that
		// keeps nothing still leaves an empty file. The stream is opened outside the try, so an
		// open failure propagates with nothing to close.
		FileOutputStream fileOutputStream = new FileOutputStream(filepath);
		try {
		StringBuilder record = new StringBuilder();
		for (SalefileloadedBean saleFileRecord : saleFileRecodList) {
			if(!isStatusOK(isSuccessOrFailOrAll, saleFileRecord.getRecordStatus())){
				continue;
			}
			
			// Width is END_INDEX minus START_INDEX, so a field mapped to 10 and 25 is padded or
			// cut to 15 characters and inserted at offset 10. A map missing either key fails
			// before this record reaches the file.
			record.insert((cracker.getInsurerAppNo().get(startIndexKey)), getDataInRange(saleFileRecord.getInsurerAppNo(), cracker.getInsurerAppNo().get(endIndexKey)-cracker.getInsurerAppNo().get(startIndexKey)));
			record.insert((cracker.getPolicyNo().get(startIndexKey)), getDataInRange(saleFileRecord.getPolicyNo(), cracker.getPolicyNo().get(endIndexKey)-cracker.getPolicyNo().get(startIndexKey)));
			record.insert((cracker.getProductCode().get(startIndexKey)), getDataInRange(saleFileRecord.getProductCode(), cracker.getProductCode().get(endIndexKey)-cracker.getProductCode().get(startIndexKey)));
			record.insert((cracker.getPlanCode().get(startIndexKey)), getDataInRange(saleFileRecord.getPlanCode(), cracker.getPlanCode().get(endIndexKey)-cracker.getPlanCode().get(startIndexKey)));
			// This filler uses a fixed offset rather than one from the cracker, so the buffer must
			// already hold at least 61 characters after the plan code. Any later field whose start
			// index counts these two characters depends on them being here.
			record.insert(61, "  ");// two-character filler at position 61
			record.insert((cracker.getMode().get(startIndexKey)), getDataInRange(saleFileRecord.getMode(), cracker.getMode().get(endIndexKey)-cracker.getMode().get(startIndexKey)));
			record.insert((cracker.getEffectiveDate().get(startIndexKey)), getDataInRange(saleFileRecord.getEffectiveDate(), cracker.getEffectiveDate().get(endIndexKey)-cracker.getEffectiveDate().get(startIndexKey)));
			record.insert((cracker.getExpireDate().get(startIndexKey)), getDataInRange(saleFileRecord.getExpireDate(), cracker.getExpireDate().get(endIndexKey)-cracker.getExpireDate().get(startIndexKey)));
			record.insert((cracker.getIdCardNo().get(startIndexKey)), getDataInRange(saleFileRecord.getIdCardNo(), cracker.getIdCardNo().get(endIndexKey)-cracker.getIdCardNo().get(startIndexKey)));
			record.insert((cracker.getTitle().get(startIndexKey)), getDataInRange(saleFileRecord.getTitle(), cracker.getTitle().get(endIndexKey)-cracker.getTitle().get(startIndexKey)));
			record.insert((cracker.getCustomerNameTH().get(startIndexKey)), getDataInRange(saleFileRecord.getCustomerNameTH(), cracker.getCustomerNameTH().get(endIndexKey)-cracker.getCustomerNameTH().get(startIndexKey)));
			record.insert((cracker.getBirthdate().get(startIndexKey)), getDataInRange(saleFileRecord.getBirthdate(), cracker.getBirthdate().get(endIndexKey)-cracker.getBirthdate().get(startIndexKey)));
			record.insert((cracker.getAge().get(startIndexKey)), getDataInRange(saleFileRecord.getAge(), cracker.getAge().get(endIndexKey)-cracker.getAge().get(startIndexKey)));
			record.insert((cracker.getSex().get(startIndexKey)), getDataInRange(saleFileRecord.getSex(), cracker.getSex().get(endIndexKey)-cracker.getSex().get(startIndexKey)));
			record.insert((cracker.getAddress1().get(startIndexKey)), getDataInRange(saleFileRecord.getAddress1(), cracker.getAddress1().get(endIndexKey)-cracker.getAddress1().get(startIndexKey)));
			record.insert((cracker.getAddress2().get(startIndexKey)), getDataInRange(saleFileRecord.getAddress2(), cracker.getAddress2().get(endIndexKey)-cracker.getAddress2().get(startIndexKey)));
			record.insert((cracker.getTumbon().get(startIndexKey)), getDataInRange(saleFileRecord.getTumbon(), cracker.getTumbon().get(endIndexKey)-cracker.getTumbon().get(startIndexKey)));
			record.insert((cracker.getDistrict().get(startIndexKey)), getDataInRange(saleFileRecord.getDistrict(), cracker.getDistrict().get(endIndexKey)-cracker.getDistrict().get(startIndexKey)));
			record.insert((cracker.getProvince().get(startIndexKey)), getDataInRange(saleFileRecord.getProvince(), cracker.getProvince().get(endIndexKey)-cracker.getProvince().get(startIndexKey)));
			record.insert((cracker.getZipCode().get(startIndexKey)), getDataInRange(saleFileRecord.getZipCode(), cracker.getZipCode().get(endIndexKey)-cracker.getZipCode().get(startIndexKey)));
			record.insert((cracker.getHomePin().get(startIndexKey)), getDataInRange(saleFileRecord.getHomePin(), cracker.getHomePin().get(endIndexKey)-cracker.getHomePin().get(startIndexKey)));
			record.insert((cracker.getHomeTel().get(startIndexKey)), getDataInRange(saleFileRecord.getHomeTel(), cracker.getHomeTel().get(endIndexKey)-cracker.getHomeTel().get(startIndexKey)));
			record.insert((cracker.getHomeExt().get(startIndexKey)), getDataInRange(saleFileRecord.getHomeExt(), cracker.getHomeExt().get(endIndexKey)-cracker.getHomeExt().get(startIndexKey)));
			record.insert((cracker.getMobilePin().get(startIndexKey)), getDataInRange(saleFileRecord.getMobilePin(), cracker.getMobilePin().get(endIndexKey)-cracker.getMobilePin().get(startIndexKey)));
			record.insert((cracker.getMobileTel().get(startIndexKey)), getDataInRange(saleFileRecord.getMobileTel(), cracker.getMobileTel().get(endIndexKey)-cracker.getMobileTel().get(startIndexKey)));
			record.insert((cracker.getTelCont().get(startIndexKey)), getDataInRange(saleFileRecord.getTelCont(), cracker.getTelCont().get(endIndexKey)-cracker.getTelCont().get(startIndexKey)));
			record.insert((cracker.getEmail().get(startIndexKey)), getDataInRange(saleFileRecord.getEmail(), cracker.getEmail().get(endIndexKey)-cracker.getEmail().get(startIndexKey)));
			record.insert((cracker.getSumInsured().get(startIndexKey)), getDataInRange(saleFileRecord.getSumInsured(), cracker.getSumInsured().get(endIndexKey)-cracker.getSumInsured().get(startIndexKey)));
			record.insert((cracker.getICCode().get(startIndexKey)), getDataInRange(saleFileRecord.getICCode(), cracker.getICCode().get(endIndexKey)-cracker.getICCode().get(startIndexKey)));
			record.insert((cracker.getBranch().get(startIndexKey)), getDataInRange(saleFileRecord.getBranch(), cracker.getBranch().get(endIndexKey)-cracker.getBranch().get(startIndexKey)));
			record.insert((cracker.getAppDate().get(startIndexKey)), getDataInRange(saleFileRecord.getAppDate(), cracker.getAppDate().get(endIndexKey)-cracker.getAppDate().get(startIndexKey)));
			record.insert((cracker.getStatus().get(startIndexKey)), getDataInRange(saleFileRecord.getStatus(), cracker.getStatus().get(endIndexKey)-cracker.getStatus().get(startIndexKey)));
			record.insert((cracker.getTotalPemium().get(startIndexKey)), getDataInRange(saleFileRecord.getTotalPemium(), cracker.getTotalPemium().get(endIndexKey)-cracker.getTotalPemium().get(startIndexKey)));
			record.insert((cracker.getANP().get(startIndexKey)), getDataInRange(saleFileRecord.getAnp(), cracker.getANP().get(endIndexKey)-cracker.getANP().get(startIndexKey)));
			record.insert((cracker.getPremium().get(startIndexKey)), getDataInRange(saleFileRecord.getPremium(), cracker.getPremium().get(endIndexKey)-cracker.getPremium().get(startIndexKey)));
			record.insert((cracker.getVat().get(startIndexKey)), getDataInRange(saleFileRecord.getVat(), cracker.getVat().get(endIndexKey)-cracker.getVat().get(startIndexKey)));
			record.insert((cracker.getStamp().get(startIndexKey)), getDataInRange(saleFileRecord.getStamp(), cracker.getStamp().get(endIndexKey)-cracker.getStamp().get(startIndexKey)));
			record.insert((cracker.getCommission().get(startIndexKey)), getDataInRange(saleFileRecord.getCommission(), cracker.getCommission().get(endIndexKey)-cracker.getCommission().get(startIndexKey)));
			record.insert((cracker.getRefundDate().get(startIndexKey)), getDataInRange(saleFileRecord.getRefundDate(), cracker.getRefundDate().get(endIndexKey)-cracker.getRefundDate().get(startIndexKey)));
			record.insert((cracker.getPaymentChannel().get(startIndexKey)), getDataInRange(saleFileRecord.getPaymentChannel(), cracker.getPaymentChannel().get(endIndexKey)-cracker.getPaymentChannel().get(startIndexKey)));
			record.insert((cracker.getPaymentAmount().get(startIndexKey)), getDataInRange(saleFileRecord.getPaymentAmount(), cracker.getPaymentAmount().get(endIndexKey)-cracker.getPaymentAmount().get(startIndexKey)));
			record.insert((cracker.getReference().get(startIndexKey)), getDataInRange(saleFileRecord.getReference(), cracker.getReference().get(endIndexKey)-cracker.getReference().get(startIndexKey)));
			record.insert((cracker.getPaymentDate().get(startIndexKey)), getDataInRange(saleFileRecord.getPaymentDate(), cracker.getPaymentDate().get(endIndexKey)-cracker.getPaymentDate().get(startIndexKey)));
			record.insert((cracker.getReference1().get(startIndexKey)), getDataInRange(saleFileRecord.getReference1(), cracker.getReference1().get(endIndexKey)-cracker.getReference1().get(startIndexKey)));
			record.insert((cracker.getReference2().get(startIndexKey)), getDataInRange(saleFileRecord.getReference2(), cracker.getReference2().get(endIndexKey)-cracker.getReference2().get(startIndexKey)));
			record.insert((cracker.getReference3().get(startIndexKey)), getDataInRange(saleFileRecord.getReference3(), cracker.getReference3().get(endIndexKey)-cracker.getReference3().get(startIndexKey)));
			record.insert((cracker.getReference4().get(startIndexKey)), getDataInRange(saleFileRecord.getReference4(), cracker.getReference4().get(endIndexKey)-cracker.getReference4().get(startIndexKey)));
			record.insert((cracker.getReference5().get(startIndexKey)), getDataInRange(saleFileRecord.getReference5(), cracker.getReference5().get(endIndexKey)-cracker.getReference5().get(startIndexKey)));
			record.insert((cracker.getReference6().get(startIndexKey)), getDataInRange(saleFileRecord.getReference6(), cracker.getReference6().get(endIndexKey)-cracker.getReference6().get(startIndexKey)));
			record.insert((cracker.getReference7().get(startIndexKey)), getDataInRange(saleFileRecord.getReference7(), cracker.getReference7().get(endIndexKey)-cracker.getReference7().get(startIndexKey)));
			record.insert((cracker.getReference8().get(startIndexKey)), getDataInRange(saleFileRecord.getReference8(), cracker.getReference8().get(endIndexKey)-cracker.getReference8().get(startIndexKey)));
			record.insert((cracker.getReference9().get(startIndexKey)), getDataInRange(saleFileRecord.getReference9(), cracker.getReference9().get(endIndexKey)-cracker.getReference9().get(startIndexKey)));
			record.insert((cracker.getReference10().get(startIndexKey)), getDataInRange(saleFileRecord.getReference10(), cracker.getReference10().get(endIndexKey)-cracker.getReference10().get(startIndexKey)));
			record.insert((cracker.getReference11().get(startIndexKey)), getDataInRange(saleFileRecord.getReference11(), cracker.getReference11().get(endIndexKey)-cracker.getReference11().get(startIndexKey)));
			record.insert((cracker.getReference12().get(startIndexKey)), getDataInRange(saleFileRecord.getReference12(), cracker.getReference12().get(endIndexKey)-cracker.getReference12().get(startIndexKey)));
			record.insert((cracker.getReference13().get(startIndexKey)), getDataInRange(saleFileRecord.getReference13(), cracker.getReference13().get(endIndexKey)-cracker.getReference13().get(startIndexKey)));
			record.insert((cracker.getReference14().get(startIndexKey)), getDataInRange(saleFileRecord.getReference14(), cracker.getReference14().get(endIndexKey)-cracker.getReference14().get(startIndexKey)));
			record.insert((cracker.getReference15().get(startIndexKey)), getDataInRange(saleFileRecord.getReference15(), cracker.getReference15().get(endIndexKey)-cracker.getReference15().get(startIndexKey)));
			record.insert((cracker.getCancelOrErrorMessage().get(startIndexKey)), getDataInRange(saleFileRecord.getCancelOrErrorMessage(), cracker.getCancelOrErrorMessage().get(endIndexKey)-cracker.getCancelOrErrorMessage().get(startIndexKey)));
			// Last field inserted; the line's total length follows only from the offsets and
			// widths above, since nothing trims or pads the whole record.
			record.insert((cracker.getEndOfRecord().get(startIndexKey)), getDataInRange(saleFileRecord.getEndOfRecord(), cracker.getEndOfRecord().get(endIndexKey)-cracker.getEndOfRecord().get(startIndexKey)));
	
			// The assembled line passes through M.utos before writing, and the two bytes after it,
			// 13 then 10, end every record with CR LF, the last one included.
			fileOutputStream.write(M.utos(record.toString()));
			fileOutputStream.write(13);
			fileOutputStream.write(10);
			
			// Clearing the buffer lets the next record's offsets start again from an empty line;
			// without it, inserts would land inside the previous record's text.
			record.setLength(0);
		}
		} finally {
			// Closed in finally, so a failure on any record, such as a bad offset, still releases
			// the file while leaving the lines already written in it.
			fileOutputStream.close();
		}
	}

	// pads the data with spaces to a fixed field width
	private String getDataInRange(String data, int range) {
		// A null value is treated as empty, so the field comes out as the full-width filler.
		if (data == null) {
			data = "";
		}
		// Longer values are cut to the width, so "ABCDEFG" with range 4 becomes "ABCD". A negative
		// range, from an END_INDEX below START_INDEX, makes this test always true, and substring
		// then throws StringIndexOutOfBoundsException.
		if (data.length() > range) {
			data = data.substring(0, range);
		}
		// Starts from the filler returned by M.clears(' ', range) and overwrites its first
		// data.length() characters with the value. For example, "AB" with range 5 gives "AB"
		// followed by the remaining three filler characters.
		StringBuilder fix = new StringBuilder();
		fix.append(M.clears(' ', range));
		fix.replace(0, data.length(), data);
		return fix.toString();
	}

}
