/*
 * Runs EncrptionPlanText.main on small customer files, either pipe-separated text or an .xls
 * sheet, and checks the converted file written beside the input under a name with the current
 * date. The arguments are the input path, a mode (t2t or x2x), a Y/N flag and the path of a
 * product list file. With Y, the name-and-birth key and the policy number come out as SHA-256 hex
 * and the ID card is blanked. With N, the values stay plain.
 */
package utility.adc.excel;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import utility.support.DateInfo;

public class EncrptionPlanTextTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Returns the lowercase hex SHA-256 of the UTF-8 bytes, the form the expected values are
	 * compared in.
	 */
	static String sha256(String s) throws Exception
	{
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
			sb.append(String.format("%02x", b));
		return sb.toString();
	}

	@Test
	public void textListIsHashedAndProductsListedOnce() throws Exception
	{
		File in = new File(tmp.getRoot(), "cust.txt");
		Files.write(in.toPath(), ("First_Name|Last_Name|ID_Card|Date_Of_Birth|Product|Policy_no|Status\n"
				+ "Somchai|Dee|3100100000001|25200101|PA|P001|A\n"
				+ "Suda|Dee|3100100000002|25210101|PA|P002|A\n").getBytes(StandardCharsets.UTF_8));
		File products = new File(tmp.getRoot(), "products.txt");
		EncrptionPlanText.main(new String[] {in.getPath(), "t2t", "Y", products.getPath()});

		// Both rows have product PA, yet the list holds it once.
		assertEquals(List.of("PA"), Files.readAllLines(products.toPath()));
		// The name is built with today's date, so it only matches an output written on the same
		// day.
		File out = new File(tmp.getRoot(), "cust_encrpt_" + DateInfo.sysDate() + ".txt");
		String[] row = Files.readAllLines(out.toPath()).get(1).split("\\|", -1);
		// The first field hashes first name, last name and birth date joined with no separator.
		assertEquals(sha256("SomchaiDee25200101"), row[0]);
		assertEquals("", row[2]);
		assertEquals(sha256("P001"), row[5]);
	}

	/** t2t: a line whose last field (status) is blank is converted, not rejected as short. */
	@Test
	public void textLineWithBlankStatusIsKept() throws Exception
	{
		File in = new File(tmp.getRoot(), "cust.txt");
		Files.write(in.toPath(), ("First_Name|Last_Name|ID_Card|Date_Of_Birth|Product|Policy_no|Status\n"
				+ "Somchai|Dee|3100100000001|25200101|PA|P001|\n").getBytes(StandardCharsets.UTF_8));
		EncrptionPlanText.main(new String[] {in.getPath(), "t2t", "N", new File(tmp.getRoot(), "p.txt").getPath()});

		File out = new File(tmp.getRoot(), "cust_encrpt_" + DateInfo.sysDate() + ".txt");
		// If the blank last field had made the line count as short, the line would be absent.
		// Field 5 holding P001 shows that the line was kept.
		assertEquals("P001", Files.readAllLines(out.toPath()).get(1).split("\\|", -1)[5]);
	}

	/** x2x: the sheet's ID_Card and Policy_no columns reach the output sheet (plain, as hashing is off). */
	@Test
	public void sheetKeepsIdCardAndPolicyColumns() throws Exception
	{
		File in = new File(tmp.getRoot(), "cust.xls");
		String[][] rows = {{"First_Name", "Last_Name", "ID_Card", "Date_Of_Birth", "Product", "Policy_no", "Status"},
				{"Somchai", "Dee", "3100100000001", "25200101", "PA", "P001", "A"}};
		try (HSSFWorkbook wb = new HSSFWorkbook(); FileOutputStream os = new FileOutputStream(in))
		{
			Sheet sh = wb.createSheet();
			for (int r = 0; r < rows.length; r++)
			{
				Row row = sh.createRow(r);
				for (int c = 0; c < rows[r].length; c++)
					row.createCell(c).setCellValue(rows[r][c]);
			}
			wb.write(os);
		}
		EncrptionPlanText.main(new String[] {in.getPath(), "x2x", "N", new File(tmp.getRoot(), "p.txt").getPath()});

		// Sheet input gives sheet output with the same name pattern, ending in .xls.
		File out = new File(tmp.getRoot(), "cust_encrpt_" + DateInfo.sysDate() + ".xls");
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(out)))
		{
			Row row = wb.getSheetAt(0).getRow(1);
			assertEquals("3100100000001", row.getCell(2).getStringCellValue());
			assertEquals("P001", row.getCell(5).getStringCellValue());
		}
	}
}
