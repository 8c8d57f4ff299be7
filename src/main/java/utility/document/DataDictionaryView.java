/*
 * Turns parsed Schema objects into printable pages through the inherited Mview drawing calls. It
 * makes one oneSchema call per schema, and each call ends in savePage, so the view gathers every
 * page for a renderer. oneSchema draws the header and keys and sets lineSpace. It then hands the
 * field list to drawTable one column at a time, each time starting one past the index drawTable
 * returned, until every field is placed.
 */
package utility.document;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import manit.M;
import manit.Mrender;
import manit.Mview;
import manit.PrintQueue;

/**
 * Draws one page per schema, plus continuation pages if its fields overflow: a header box with
 * the schema's details, then a key table if the schema has keys, then the field table.
 */
public class DataDictionaryView extends Mview
{
	Font	plainFont	= M.getFont().deriveFont(9f + 2);
	Font	boldFont;
	/**
	 * Row height for both tables. oneSchema sets it to 0.6 before drawing anything, and drawTable
	 * reads it, so drawTable only lays out correctly when called from oneSchema.
	 */
	float	lineSpace;

	DataDictionaryView()
	{
		boldFont = M.getFont(Font.BOLD).deriveFont(9f + 2);
	}

	public void oneSchema(Schema schemaData)
	{
		reset();

		float originX = 1.0f;
		float originY = 1.5f;
		lineSpace = 0.6f;

		// Blank comments are counted out first so the array fits only the non-blank ones.
		// NewDataDictionary always adds the schema line's ';' text, even when it is empty, and
		// this step drops it.
		Vector vComment = schemaData.comment;
		int countComment = vComment.size();
		for (int i = 0; i < vComment.size(); i++)
			if (vComment.elementAt(i).toString().trim().length() == 0)
				countComment--;

		String[] comment = new String[countComment];
		int ndx = 0;
		for (int i = 0; i < vComment.size(); i++)
			if (vComment.elementAt(i).toString().trim().length() != 0)
				comment[ndx++] = vComment.elementAt(i).toString();

		System.out.println("Comment=" + comment.length);
		// Three fixed rows plus one 0.6 row per comment: two comments give 1.8 + 1.2 = 3.0.
		float schemaTableHeight = (float) (1.8 + 0.6f * comment.length);

		setLocation(originX, originY);
		setColor(new Color(0xcf, 0xcf, 0xcf));
		fillRect(3, schemaTableHeight);

		setColor(Color.BLACK);

		setLocation(originX, originY);
		drawRect(12.0f, schemaTableHeight);

			setLocation(originX + 3.0f, originY);
			lineTo(originX + 3.0f, originY + schemaTableHeight);

			setLocation(originX, originY + 0.6f);
			lineTo(originX + 12.0f, originY + 0.6f);

			setLocation(originX, originY + 1.2f); // 2*0.6f
			lineTo(originX + 12.0f, originY + 1.2f);

			setLocation(originX, originY + 1.8f); // 3*0.6f
			lineTo(originX + 12.0f, originY + 1.8f);

			setLocation(originX, originY + schemaTableHeight);
			lineTo(originX + 12.0f, originY + schemaTableHeight);

			// put Title inside box
			setFont(boldFont);

			setLocation(originX + 0.5f, originY);
			drawText("Schema File");

			setLocation(originX + 0.5f, originY + 0.6f);
			drawText("Schema Name");

			setLocation(originX + 0.5f, originY + 1.2f);
			drawText("File Name");

			if (comment.length > 0)
			{
				setLocation(originX + 0.5f, originY + 1.8f);
				drawText("Description");
			}

			// put title detail in box
			setFont(plainFont);

			setLocation(originX + 3.5f, originY);
			drawText(schemaData.schemaFile);

			setLocation(originX + 3.5f, originY + 0.6f);
			drawText(schemaData.schemaName);

			setLocation(originX + 3.5f, originY + 1.2f);
			drawText(schemaData.filePath + " <" + schemaData.fileType + "> <Record Length=" + schemaData.recordLength + ">");

			// put comments in box
			float startFileDesc = originY + 1.2f;
			for (int i = 0; i < comment.length; i++)
			{
				startFileDesc += 0.6f;
				setLocation(originX + 3.5f, startFileDesc);
				// A leading ';' is removed because comments taken from body lines keep it, while
				// the schema line's own comment arrives without one.
				if (comment[i].trim().startsWith(";"))
					drawText(comment[i].trim().substring(1).trim());
				else
					drawText(comment[i].trim());
			}

		// startFileDesc ends at the top of the last header row, so tables begin 0.2 below the box:
		// with two comments the box ends at 1.5 + 3.0 = 4.5, and 3.9 + 0.8 = 4.7.
		float startTableY = startFileDesc + 0.8f;
		float tableOriginX = originX;
		float tableOriginY = startTableY;

		// Output Schema Key Table
		if (!schemaData.schemaKey.isEmpty())
		{
			int items = schemaData.schemaKey.size();
			float unitY = (items + 1) * lineSpace; // 1 for title of table

			setLocation(tableOriginX, tableOriginY);
			drawRect(11.0f, unitY);

				setLocation(tableOriginX + 1.0f, tableOriginY);
				lineTo(tableOriginX + 1.0f, tableOriginY + unitY);

				setLocation(tableOriginX + 2.0f, tableOriginY);
				lineTo(tableOriginX + 2.0f, tableOriginY + unitY);

				setLocation(tableOriginX + 3.0f, tableOriginY);
				lineTo(tableOriginX + 3.0f, tableOriginY + unitY);

				setLocation(tableOriginX + 0.5f, tableOriginY + 0.1f);
				drawText("Key", 0);

				setLocation(tableOriginX + 1.5f, tableOriginY + 0.1f);
				drawText("Dup", 0);

				setLocation(tableOriginX + 2.5f, tableOriginY + 0.1f);
				drawText("Mod", 0);

				setLocation(tableOriginX + 6.5f, tableOriginY + 0.1f);
				drawText("Key Field", 0);

			// Row 0 is the title, so keys fill rows 1 to items, but the printed key number is
			// keyItem - 1, counting keys from 0.
			for (int keyItem = 1; keyItem <= items; keyItem++)
			{
				SchemaKey item = (SchemaKey) schemaData.schemaKey.elementAt(keyItem - 1);

				setLocation(tableOriginX + 0.5f, tableOriginY + keyItem * lineSpace);
				drawText(M.itoc(keyItem - 1), 0);
				setLocation(tableOriginX + 1.5f, tableOriginY + keyItem * lineSpace);
				drawText(item.dup ? "Y" : "N", 0);
				setLocation(tableOriginX + 2.5f, tableOriginY + keyItem * lineSpace);
				drawText(item.mod ? "Y" : "N", 0);

				// Key fields are joined with '+', so CODE and BRANCH give "CODE+BRANCH". The
				// trailing '+' is cut only when something was added, so an empty key list stays
				// "".
				String field = "";
				for (int i = 0; i < item.keyField.length; i++)
					field += item.keyField[i] + "+";

				if (field.trim().length() > 0)
					field = field.substring(0, field.length() - 1);

				setLocation(tableOriginX + 3.5f, tableOriginY + keyItem * lineSpace);
				drawText(field);

				setLocation(tableOriginX, tableOriginY + keyItem * lineSpace);
				lineTo(tableOriginX + 11.0f, tableOriginY + keyItem * lineSpace);
			}

			tableOriginY += (items + 1) * lineSpace + 0.3f;
			// start next table
		}

		// Output Schema Field Table
		Vector vField = schemaData.vField;

		int unitShow = 0;
		// The first column starts at x = 0.5 rather than originX. unitShow receives the index of
		// the last field drawn.
		unitShow = drawTable(0.5f, tableOriginY, vField.size(), vField, unitShow);

		// Fields remain while unitShow + 1 < size. The right-hand column starts at x = 16, at the
		// top of the page.
		if (unitShow + 1 < vField.size())
			unitShow = drawTable(16, 0.5f, vField.size(), vField, unitShow + 1);

		// Fields still left continue on following pages, in the same two columns.
		while (unitShow + 1 < vField.size())
		{
			savePage();
			reset();
			unitShow = drawTable(0.5f, 0.5f, vField.size(), vField, unitShow + 1);
			if (unitShow + 1 < vField.size())
				unitShow = drawTable(16, 0.5f, vField.size(), vField, unitShow + 1);
		}

		savePage();
	}

	/**
	 * Draws one column of the field table, from vField element start onward and at most show
	 * fields, then outlines only the rows it used. Text sits just right of the dividers at 0, 4
	 * and 7.
	 */
	private int drawTable(float originX, float originY, int show, Vector vField, int start)
	{
		int iUnitShow = 0; // on unit is lineSpace (0.6f)
		int i;

		setFont(boldFont);

		setLocation(originX + 2.0f, originY + 0.1f);
		drawText("Field Name", 0);

		setLocation(originX + 5.5f, originY + 0.1f);
		drawText("Field Length", 0);

		setLocation(originX + 10.0f, originY + 0.1f);
		drawText("Description", 0);

		setFont(plainFont);

		int desc_units = 0; // desc more the one field length unit
		// Stops at the end of the list or after the first field whose text passes y = 19.0. That
		// field is still drawn in full, so a long description can run below 19.
		for (i = 0; i < show && start + i + 1 <= vField.size(); i++)
		{
			SchemaField schemaField = (SchemaField) vField.elementAt(start + i);

			// desc_units pushes each row down by the extra description lines above it: if field 1
			// has three lines, field 2 lands on row 2 + 2 + 1 = 5.
			float fieldY = originY + (i + desc_units + 1) * lineSpace + 0.1f; // i + 1 for title field in table

			setLocation(originX + 0.5f, fieldY);
			drawText(schemaField.fieldName);

			String fieldLen = "";
			// Only "text" omits decimals, e.g. "text (20) [0]" against "number (10, 2) [20]". The
			// bracketed figure is the field's start offset.
			if (schemaField.fieldType.compareTo("text") == 0)
				fieldLen = schemaField.fieldType + " (" + schemaField.length + ")";
			else
				fieldLen = schemaField.fieldType + " (" + schemaField.length + ", " + schemaField.decimal
						+ ")";
			fieldLen = fieldLen + " [" + schemaField.start + "]";

			setLocation(originX + 4.3f, fieldY);
			drawText(fieldLen);

			String[] desc = schemaField.desc.split("\n");

			for (int k = 0; k < desc.length; k++)
			{
				setLocation(originX + 7.1f, fieldY);
				drawText(desc[k]);

				fieldY += lineSpace;
			}
			desc_units += desc.length - 1;

			iUnitShow = i;

			if (fieldY > 19.0f)
				break;
		}

		// Three fields with two extra lines give 2 + 2 + 1 = 5, an outline 6 rows (3.6) high, and
		// a return of start + 2. With no field to draw, the heading and one empty row are outlined
		// and start is returned.
		iUnitShow += desc_units;

		iUnitShow += 1; // title field

		// Table rect (4.0f, 7.0f, 13.0f)
		setLocation(originX, originY);
		drawRect(13.0f, (iUnitShow + 1) * lineSpace); // 1 for title field in table

		setLocation(originX, originY + lineSpace);
		lineTo(originX + 13.0f, originY + lineSpace);

		setLocation(originX + 4.0f, originY);
		lineTo(originX + 4.0f, originY + (iUnitShow + 1) * lineSpace);

		setLocation(originX + 7.0f, originY);
		lineTo(originX + 7.0f, originY + (iUnitShow + 1) * lineSpace);

		// index of the last field drawn
		return start + (iUnitShow - 1 - desc_units);
	}

	public static void main(String[] args) throws Exception
	{
		// PRINTER is set before the "default" renderer is asked for. Every schema read from
		// args[0] is drawn, then all pages render landscape.
		System.setProperty("PRINTER", "screen,screen,default");
		DataDictionary dd = new DataDictionary(args[0]);

		DataDictionaryView ddView = new DataDictionaryView();

		for (int i = 0; i < dd.size(); i++)
		{
			ddView.oneSchema((Schema) dd.elementAt(i));
		}
		Mrender renderer = PrintQueue.renderer("default");
		renderer.landscape();
		renderer.render(ddView, 0, ddView.getPageCount() - 1);
	}
}
