/*
 * Writes one record with CSVWriter, where the note holds quotes and a comma. It reads the bytes
 * back with CSVReader and expects a single record with the note unchanged.
 */
package utility.cfile;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class CSVTest {
	@Test
	public void valueWithQuoteAndCommaReadsBackAsWritten() throws Exception {
		CSVFile out = new CSVFile();
		out.setFieldName(new String[] {"name", "note"});
		out.addNewRecord();
		out.addNewField("Somchai");
		// Unless the writer escapes these quotes and the comma, the reader would split the field
		// or end it early.
		out.addNewField("said \"ok\", then left");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CSVWriter.writeCSVFile(out, bytes);
		CSVFile in = new CSVFile();
		CSVReader.newInstance(in, new ByteArrayInputStream(bytes.toByteArray()));
		assertEquals(1, in.getRecordCount());
		in.first();
		assertEquals("said \"ok\", then left", in.get("note"));
	}
}
