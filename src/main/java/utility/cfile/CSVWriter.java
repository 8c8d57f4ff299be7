package utility.cfile;

import java.io.IOException;
import java.io.OutputStream;

public class CSVWriter {
	private CSVFile csv;
	
	/**
	 * Single entry point; the writer object is not kept.
	 */
	public static void writeCSVFile(CSVFile csv, OutputStream out) throws IOException {
		CSVWriter writer = new CSVWriter();
		writer.setCSV(csv);
		writer.writeFile(out);
	}
	
	private CSVWriter() {

	}
	
	public void setCSV(CSVFile csvFile) {
		this.csv = csvFile;
	}
	
	public void writeFile(OutputStream out) throws IOException {
		String linesTerminatedBy = this.csv.getLinesTerminatedBy();
		String fieldsTerminatedBy = this.csv.getFieldsTerminatedBy();
		String fieldsEnclosedBy = this.csv.getFieldsEnclosedBy();
		String fieldsEscapedBy = this.csv.getFieldsEscapedBy();
		
		if( this.csv.isIncludeHeader() ) {
			String[] fName = this.csv.getFieldName();
			for(int i=0; i<fName.length; i++) {
				// Header names, values and terminators all use the file's encoding.
				if( i > 0 ) out.write( fieldsTerminatedBy.getBytes(this.csv.getEncoding()) );
				out.write( fName[i].getBytes(this.csv.getEncoding()) );
			}
			out.write( linesTerminatedBy.getBytes(this.csv.getEncoding()) );
		}
		
		// With no records, only the header, if any, is written.
		boolean b = this.csv.first();
		while( b ) {
			String[] sa = this.csv.getRecord();
			for(int i=0; i<sa.length; i++) {
				if( i > 0 ) out.write( fieldsTerminatedBy.getBytes(this.csv.getEncoding()) );
				
				// Values are wrapped in the enclosure when one is set; an enclosure in their content
				// is preceded by the escape character. Terminators inside enclosures are plain text.
				if( fieldsEnclosedBy != null ) out.write( fieldsEnclosedBy.getBytes(this.csv.getEncoding()) );
				String v = fieldsEnclosedBy == null ? sa[i] : sa[i].replace(fieldsEnclosedBy, fieldsEscapedBy + fieldsEnclosedBy);
				out.write( v.getBytes(this.csv.getEncoding()) );
				if( fieldsEnclosedBy != null ) out.write( fieldsEnclosedBy.getBytes(this.csv.getEncoding()) );
			}
			out.write( linesTerminatedBy.getBytes(this.csv.getEncoding()) );
			b = this.csv.next();
		}
	}
}
