package utility.adc;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Vector;

/**
 * The rows of a JDBC query in a form that travels over the RTE (UtilWrec.executeQuery): the
 * column labels, then one String[] per row, the columns in query order, SQL NULL as null. Unlike
 * a ResultSet it stands on its first row from the start; next() moves to the following row.
 */
public class SerializableResultSet implements Serializable
{
	static final long serialVersionUID = 1L;

	public Vector<String[]> vector = new Vector<String[]>();
	String[] columns;
	int row = 0;

	/** Moves to the next row; false when there is none. */
	public boolean next()
	{
		row++;
		return row < vector.size();
	}

	/** The value of the named column (case does not matter) in the current row. */
	public String getString(String column) throws SQLException
	{
		for (int i = 0; i < columns.length; i++)
			if (columns[i].equalsIgnoreCase(column))
				return vector.get(row)[i];
		throw new SQLException("no column " + column);
	}

	/** The named column as a number; SQL NULL gives 0. */
	public int getInt(String column) throws SQLException
	{
		String v = getString(column);
		return v == null ? 0 : Integer.parseInt(v.trim());
	}
}
