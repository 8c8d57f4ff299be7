/*
 * Holds delimited-text data in memory as rows of StringBuilder cells, with an array of header
 * names and a row cursor. Rows are filled step by step through addNewRecord, addNewField and
 * appendField, each acting on the last row. Reads go through the cursor, which starts at -1, so
 * first, next, last or direct must move it before getRecord or get. The delimiter, enclosure,
 * escape, line terminator, header and encoding settings are only stored and returned; nothing here
 * reads them.
 */
package utility.cfile;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public class CSVFile {

	public static final char BACK_SLASH = '\\';
	public static final char CARRIAGE_RETURN = '\r';
	public static final char COMMA = ',';
	public static final char DOUBLE_QUOTE = '"';
	public static final char LINE_FEED = '\n';
	public static final char PIPE = '|';
	public static final char SEMI_COLON = ';';
	public static final char SINGLE_QUOTE = '\'';

	public String encoding = "UTF-8";
	private String fieldsEnclosedBy = String.valueOf(DOUBLE_QUOTE);
	private String fieldsEscapedBy = String.valueOf(DOUBLE_QUOTE);
	private String fieldsTerminatedBy = String.valueOf(COMMA);
	private Boolean includeHeader = Boolean.TRUE;
	private String linesTerminatedBy = String.valueOf(LINE_FEED);
	
	private String[] fieldName;
	private ArrayList<ArrayList<StringBuilder>> recordList;
	/**
	 * -1 means before the first row; any read while it is -1 throws IndexOutOfBoundsException.
	 */
	private int currentIdx = -1;
	

	public CSVFile() {
		recordList = new ArrayList<ArrayList<StringBuilder>>();
	}
	
	public void setFieldName(String[] fieldName) {
		this.fieldName = fieldName;
		for (int i = 0; i < this.fieldName.length; i++) {
			this.fieldName[i] = this.fieldName[i].trim().replaceAll("[^\\p{Print}]", "");
		}
	}

	public String[] getFieldName() {
		return fieldName;
	}

	public int getRecordCount() {
		return recordList.size();
	}
	
	public boolean first() {
		if(recordList.isEmpty()) {
			return false;
		}
		currentIdx = 0;
		return true;
	}
	
	/**
	 * From the initial -1 the first call moves to row 0, so a while(next()) loop visits every row;
	 * at the last row it returns false and stays put.
	 */
	public boolean next() {
		if(recordList.isEmpty()) {
			return false;
		}
		if (currentIdx+1 < recordList.size()) {
			currentIdx++;
			return true;
		} 
		return false;
	}

	/**
	 * Stops at row 0 and returns false there, so it never moves back to -1.
	 */
	public boolean previous() {
		if (currentIdx > 0) {
			currentIdx--;
			return true;
		} 
		return false;
	}

	public boolean last() {
		if(recordList.isEmpty()) {
			return false;
		}
		currentIdx = recordList.size()-1;
		return true;
	}
	
	public int pointer() {
		return currentIdx;
	}
	
	public boolean direct(int idx) {
		if(idx>=0 && idx < recordList.size()) {
			currentIdx = idx;
			return true;
		} else {
			return false;
		}
	}
	
	public String[] getRecord() {
		String[] fieldValues = new String[recordList.get(currentIdx).size()];
		for(int i=0;i<fieldValues.length;i++) {
			fieldValues[i]=recordList.get(currentIdx).get(i).toString();
		}
		return fieldValues;
	}
	
	/**
	 * The header match is trimmed and case-insensitive and the first match wins; null means no
	 * such header, and fieldName must already be set.
	 */
	public String get(String fieldName) {
		for (int i = 0; i < this.fieldName.length; i++) {
			if (this.fieldName[i].trim().equalsIgnoreCase(fieldName.trim())) {
				return recordList.get(currentIdx).get(i).toString();
			}
		}
		return null;
	}
	public String get(int id) {
		return recordList.get(currentIdx).get(id).toString();
	}
	
	public void addNewRecord() {
		recordList.add(new ArrayList<StringBuilder>());
	}
	
	/**
	 * Requires a prior addNewRecord; the cell goes on the last row, not the cursor row.
	 */
	public void addNewField(String field) {
		int row = recordList.size()-1;
		this.recordList.get(row).add(new StringBuilder(field));
	}
	
	/**
	 * Extends the last cell of the last row and fails if that row has no cell yet.
	 */
	public void appendField(String field) {
		int row = recordList.size()-1;
		int col = recordList.get(row).size()-1;
		this.recordList.get(row).get(col).append(field);
	}

	
	public String getEncoding() {
		return encoding;
	}
	
	public String getFieldsEnclosedBy() {
		return fieldsEnclosedBy;
	}

	public String getFieldsEscapedBy() {
		return fieldsEscapedBy;
	}

	public String getFieldsTerminatedBy() {
		return fieldsTerminatedBy;
	}

	public String getLinesTerminatedBy() {
		return linesTerminatedBy;
	}
	
	public boolean isIncludeHeader() {
		return includeHeader;
	}
	
	public void setEncoding(String enc) {
		this.encoding = enc;
	}
	
	public void setFieldsEnclosedBy(char fEnclosed) {
		this.fieldsEnclosedBy = String.valueOf(fEnclosed);
	}

	public void setFieldsEscapedBy(char fEnclosed) {
		this.fieldsEscapedBy = String.valueOf(fEnclosed);
	}

	public void setFieldsTerminatedBy(char fTerminated) {
		this.fieldsTerminatedBy = String.valueOf(fTerminated);
	}
	
	public void setIncludeHeader(boolean includeHeader) {
		this.includeHeader = includeHeader;
	}

	/**
	 * The characters are joined in order, so ('\r','\n') stores a CR LF terminator.
	 */
	public void setLinesTerminatedBy(char... chars) {
		this.linesTerminatedBy = String.valueOf(chars);
	}

	/**
	 * Prints the header count and names, then every row's cells with index, header name, length
	 * and value.
	 */
	public void printResult() throws NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance("SHA-1");
		System.out.printf("%d] %s\n", fieldName.length, Arrays.toString(fieldName));
		int rcnt = recordList.size();
		for (int i = 0; i < rcnt; i++) {
			System.out.printf("Rec #%3d)\n", i);
			int fcnt = recordList.get(i).size();
			for (int j = 0; j < fcnt; j++) {
				md.digest(recordList.get(i).get(j).toString().getBytes(Charset.forName("UTF-8")));
				String s = recordList.get(i).get(j).toString();
				System.out.printf("\t%,4d) %-32s %,6d > %s \n", j, fieldName[j], s.length(), s);
			}
		}
	}
	
	@Override
	public String toString() {
		return "CSVFile [encoding=" + encoding + ", fieldsEnclosedBy=" + fieldsEnclosedBy + ", fieldsEscapedBy=" + fieldsEscapedBy + ", fieldsTerminatedBy=" + fieldsTerminatedBy + ", includeHeader=" + includeHeader + ", linesTerminatedBy=" + linesTerminatedBy + "]";
	}

}
