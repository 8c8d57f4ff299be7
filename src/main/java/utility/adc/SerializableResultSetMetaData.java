/*
 * Holds the column names and type names of a result set in arrays that can be serialized. It
 * answers the few ResultSetMetaData calls that read those arrays and returns fixed values for
 * every other call. Callers size it with the column count, then fill each column through
 * setColumnName and setColumnTypeName. Columns are numbered from 1, as in JDBC.
 */
package utility.adc;

import java.io.Serializable;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class SerializableResultSetMetaData implements ResultSetMetaData, Serializable {

    private static final long serialVersionUID = 1L;
    int NumberOfColumns = 0;               //Number of columns in set data
    String ColumnTypeNamesArray[];          //Array of Column Type Names
    String ColumnNamesArray[];

    //constructor of class, sets number of columns and initialize arrays
    public SerializableResultSetMetaData(int ColumnCount) {
        super();
        NumberOfColumns = ColumnCount;
        // Each array gets one extra slot so that column numbers 1 to n index it directly. With 3
        // columns the length is 4, and slot 0 is never filled by a valid column.
        ColumnTypeNamesArray = new String[NumberOfColumns + 1];
        ColumnNamesArray = new String[NumberOfColumns + 1];
    }

    /*****************************************************************
    Implementing needed methods
     *****************************************************************/
    //method returns column type name, part of SerializableResultSetMetaData implementation
    @Override
    public String getColumnTypeName(int ColumnNumber) throws SQLException {

        // A column of 0 or above the count prints a message and returns "" instead of throwing
        // SQLException. With 3 columns, asking for column 4 returns "".
        if ((ColumnNumber > NumberOfColumns) || (ColumnNumber <= 0)) {
            System.out.println("SerializableResultSetMetaData.getColumnTypeName(): invalid columnnumber, " + ColumnNumber);
            System.out.flush();
            return "";
        }

        return ColumnTypeNamesArray[ColumnNumber];
    }

    @Override
    public int getColumnCount() throws SQLException {
        return NumberOfColumns;
    }

    @Override
    public String getColumnLabel(int ColumnNumber) throws SQLException {
        // There is no range check here. Column 0 returns the unfilled slot (null), and with n
        // columns, column n+1 throws ArrayIndexOutOfBoundsException.
        return ColumnNamesArray[ColumnNumber];
    }

    /*****************************************************************
    Empty implementations for rest of ResultSetMetaData methods
     *****************************************************************/
    @Override
    public String getCatalogName(int column) throws SQLException {
        return "";
    }

    @Override
    public String getColumnName(int column) throws SQLException {
        // Returns "" even after setColumnName; stored names come back only through getColumnLabel.
        return "";
    }

    @Override
    public String getColumnClassName(int column) throws SQLException {
        return "";
    }

    @Override
    public String getSchemaName(int column) throws SQLException {
        return "";
    }

    @Override
    public String getTableName(int column) throws SQLException {
        return "";
    }

    @Override
    public boolean isAutoIncrement(int column) throws SQLException {
        return false;
    }

    @Override
    public boolean isCaseSensitive(int column) throws SQLException {
        return false;
    }

    @Override
    public boolean isCurrency(int column) throws SQLException {
        return false;
    }

    @Override
    public boolean isDefinitelyWritable(int column) throws SQLException {
        return false;
    }

    @Override
    public boolean isReadOnly(int column) throws SQLException {
        return false;
    }

    @Override
    public boolean isSearchable(int column) throws SQLException {
        return false;
    }

    @Override
    public boolean isSigned(int column) throws SQLException {
        return false;
    }

    @Override
    public boolean isWritable(int column) throws SQLException {
        return false;
    }

    @Override
    public int getColumnDisplaySize(int column) throws SQLException {
        // The numeric properties return -1 for any column, whatever the stored data.
        return -1;
    }

    @Override
    public int getColumnType(int column) throws SQLException {
        return -1;
    }

    @Override
    public int getPrecision(int column) throws SQLException {
        return -1;
    }

    @Override
    public int getScale(int column) throws SQLException {
        return -1;
    }

    @Override
    public int isNullable(int column) throws SQLException {
        return -1;
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return null;
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return false;
    }

    /**
     * Neither setter checks its range. Column 0 is stored in the spare slot, and a number above
     * the count throws ArrayIndexOutOfBoundsException.
     */
    public void setColumnTypeName(int column, String type) {
        this.ColumnTypeNamesArray[column] = type;
    }

    public void setColumnName(int column, String name) {
        this.ColumnNamesArray[column] = name;
    }

    /**
     * Implement this java.lang.Object method.
     * @return String text describing this object.
     */
    @Override
    public String toString() {
        // Lists only the type names, numbered from 1; column names are left out. The loop stays
        // within 1 to the count, so the range check in getColumnTypeName never fires here.
        String s = "";

        s += "\n***********************************************";
        s += "\nSerializableResultSetMetaData: ";
        s += "\n***********************************************";
        s += "\nNumberOfColumns: " + this.NumberOfColumns;
        s += "\nColumnTypeNamesArray: ";
        try {
            for (int i = 1; i <= this.NumberOfColumns; i++) {
                s += "\n " + i + ": \"" + this.getColumnTypeName(i) + "\"";
            }
        } catch (Exception ex) {
            // Needed because getColumnTypeName declares SQLException. The exception is written to
            // standard error, and the text built so far is still returned.
            System.err.println("SerializableResultSet.toString:" + ex);
        }
        return s;
    }
}
