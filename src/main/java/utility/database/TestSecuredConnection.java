/*
 * Opens a connection for a schema name through SecuredConnect and prints the database product,
 * version numbers, user, and every schema and catalog the metadata reports. It then inserts one
 * formatted row into testTIS620. The schema defaults to summitclub and is replaced by the first
 * command-line argument when one is given.
 */
package utility.database;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

import manit.M;

public class TestSecuredConnection {

    public static void main(String[] args) {
        String strSQL;
        // The new instance is discarded; only its construction runs before the connection is made.
        new DBConnectionFile();
        String schema = "summitclub";
        if (args.length > 0) schema = args[0];
        try (Connection cnLocal = SecuredConnect.createConnection(schema)) {
            DatabaseMetaData dmd = cnLocal.getMetaData();

            System.out.printf("Product Name : %s\n", dmd.getDatabaseProductName());
            System.out.printf("Major Version : %s\n", dmd.getDatabaseMajorVersion());
            System.out.printf("Minor Version : %s\n", dmd.getDatabaseMinorVersion());
            System.out.printf("User Name : %s\n", dmd.getUserName());

            ResultSet schemas = dmd.getSchemas();
            while (schemas.next()) {
                System.out.printf("Schema = %s\n", schemas.getString("TABLE_SCHEM"));
            }
            ResultSet catalogs = dmd.getCatalogs();
            while (catalogs.next()) {
                System.out.printf("Catalog = %s\n", catalogs.getString("TABLE_CAT"));
            }
            strSQL = "INSERT INTO testTIS620 (name,note,number,time) values ('%s','%s','%s','%s');";
            // The four placeholders are filled in column order: two M.mapt results, then the
            // number text and the time text.
            strSQL = String.format(strSQL, M.mapt(",koblk"), M.mapt(",k8tz]"), "123456","12:05:00");
            System.out.println(strSQL);
            cnLocal.createStatement().executeUpdate(strSQL);
        } catch (DBException | SQLException e) {
            e.printStackTrace();
        }
    }

}
