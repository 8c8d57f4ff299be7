/*
 * Reads the whole input stream into memory, decodes it with the CSVFile's encoding and parses it
 * one character at a time into records and fields stored in that CSVFile. When the header flag is
 * set, the first line is split on the field terminator into field names and removed before
 * parsing. Parsing is a state machine over ReadStatus: START and L_TERM open a record, OPEN and
 * F_TERM open a field, CONCAT appends characters, CLOSE waits for a terminator after an enclosure,
 * and ESCAPE appends the character after an escape. The constructor is private, so newInstance is
 * the way to get a reader, and the CSVFile is already filled when it returns.
 */
package utility.cfile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public class CSVReader {
	
	private enum ReadStatus { START, OPEN, CONCAT, CLOSE, F_TERM, ESCAPE, L_TERM }
	private CSVFile csv;
	
	/**
	 * 
	 * @param csv: file data object
	 */
	public static CSVReader newInstance(CSVFile csv, InputStream in) throws IOException {
		CSVReader reader = new CSVReader();
		reader.setCSV(csv);
		reader.readFile(in);
		return reader;
	}
	
	private CSVReader() {
		
	}
	
	private void setCSV(CSVFile csv) {
		this.csv = csv;
	}
	
	private void readFile(InputStream in) throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		byte[] chunk = new byte[8192];
		// Copies the stream in 8192-byte chunks until read returns -1; the stream is left open.
		for( int len; (len = in.read(chunk)) != -1; ) bout.write(chunk, 0, len);
		byte[] buffer = bout.toByteArray();
		
		String linesTerminatedBy = this.csv.getLinesTerminatedBy();
		String fieldsTerminatedBy = this.csv.getFieldsTerminatedBy();
		String fieldsEnclosedBy = this.csv.getFieldsEnclosedBy();
		String fieldsEscapedBy = this.csv.getFieldsEscapedBy();
		// The whole buffer is decoded at once, so a multi-byte character cannot be split at a
		// chunk boundary.
		StringBuilder sb = new StringBuilder( new String(buffer, this.csv.getEncoding()) );
		
		if( this.csv.isIncludeHeader() ) {
			System.out.println( String.valueOf(linesTerminatedBy) );
			// The header ends at the first line terminator, or at the end of the input if there is
			// none.
			int fieldTermPos = sb.indexOf( String.valueOf(linesTerminatedBy) );
			if( fieldTermPos < 0 ) fieldTermPos = sb.length();
			String fieldNameLine = sb.substring(0, fieldTermPos);
			// The field terminator is matched literally, as in the body parser.
			this.csv.setFieldName( fieldNameLine.split( Pattern.quote(String.valueOf(fieldsTerminatedBy)) ) );
			// Removes the header and its terminator; with no terminator the end index passes the
			// length, and StringBuilder.delete clamps it, emptying the builder.
			sb = sb.delete(0, fieldTermPos + linesTerminatedBy.length());
		}
		
		ReadStatus stat = ReadStatus.START;
		for(int i=0; i<sb.length(); i++) {
			// c is a single character compared with equals, so the field terminator and enclosure
			// only match when they are one character long; the line terminator is matched with
			// startsWith and may be longer.
			String c = sb.substring(i, i+1);
			// n is null at the last character, so the doubled-enclosure check below fails there.
			String n = this.substring(sb, i+1, i+2); // next character
			
			if( stat.equals( ReadStatus.ESCAPE ) ) {
				this.csv.appendField(c);
				stat = ReadStatus.CONCAT;
				
			} else if( stat.equals( ReadStatus.START ) ) {
				if( fieldsEnclosedBy == null ) {
					this.csv.addNewRecord();
					this.csv.addNewField(c);
					stat = ReadStatus.CONCAT;
				} else {
					// With an enclosure set, characters before the first enclosure of a record are
					// skipped.
					if( c.equals(fieldsEnclosedBy) ) {
						this.csv.addNewRecord();
						stat = ReadStatus.OPEN;
					}
				}
				
			} else if( stat.equals( ReadStatus.OPEN ) ) {
				if( c.equals(fieldsEnclosedBy) ) {
					// An enclosure straight after the opening one gives an empty field.
					this.csv.addNewField("");
					stat = ReadStatus.CLOSE;
				} else {
					this.csv.addNewField(c);
					stat = ReadStatus.CONCAT;
				}
				
			} else if( stat.equals( ReadStatus.CONCAT ) ) {
				if( fieldsEnclosedBy == null ) {
					if( c.equals( fieldsTerminatedBy ) ) {
						stat = ReadStatus.F_TERM;
					} else if( sb.substring(i).startsWith( linesTerminatedBy ) ) {
						stat = ReadStatus.L_TERM;
						// Skips the rest of the line terminator: for "\r\n" i grows by 1 and the
						// loop's i++ then steps past the '\n'.
						i += linesTerminatedBy.length()-1;
					} else {
						this.csv.appendField(c);
					}
				} else {
					if( c.equals( fieldsEnclosedBy ) ) {
						// When escape and enclosure are the same character, a doubled one such as
						// "" inside a field goes to ESCAPE and the second is appended as text;
						// continue skips the debug call for the first.
						if( fieldsEnclosedBy.equals( fieldsEscapedBy ) && fieldsEnclosedBy.equals( n ) ) {
							stat = ReadStatus.ESCAPE;
							continue;
						}
						
						stat = ReadStatus.CLOSE;
					} else {
						this.csv.appendField(c);
					}
				}
				
			} else if( stat.equals( ReadStatus.CLOSE ) ) {
				if( c.equals( fieldsTerminatedBy ) ) {
					stat = ReadStatus.F_TERM;
				} else if( sb.substring(i).startsWith( linesTerminatedBy ) ) {
					stat = ReadStatus.L_TERM;
					i += linesTerminatedBy.length()-1;
				}
				
			} else if( stat.equals( ReadStatus.F_TERM ) ) {
				if( fieldsEnclosedBy == null ) {
					this.csv.addNewField(c);
					stat = ReadStatus.CONCAT;
				} else {
					// In enclosed mode, anything between a field terminator and the next enclosure
					// is ignored.
					if( c.equals( fieldsEnclosedBy ) )
						stat = ReadStatus.OPEN;
				}
				
			} else if( stat.equals( ReadStatus.L_TERM ) ) {
				if( fieldsEnclosedBy == null ) {
					this.csv.addNewRecord();
					this.csv.addNewField(c);
					stat = ReadStatus.CONCAT;
				} else {
					if( c.equals( fieldsEnclosedBy ) ) {
						this.csv.addNewRecord();
						stat = ReadStatus.OPEN;
					}
				}
			}
			
			this.debug("%,8d [%-7s] [%s]", i, stat, c);
		}
	}
	
	/**
	 * Returns null when begin is past the end, and a shorter string when only end is past it.
	 */
	private String substring(StringBuilder sb, int begin, int end) {
		if( begin >= sb.length() ) {
			return null;
		} else if( end > sb.length() ) {
			return sb.substring(begin);
		}
		return sb.substring(begin, end);
	}
	
	/**
	 * Debug output hook, currently does nothing
	 * @param format format in <code>String.format()</code>
	 * @param args
	 */
	private void debug(String format, Object... args) {
	}
}
