/*
 * Runs a manual check: it builds a database connection object from an encrypted config file and a
 * separate key file, then asks that object for its connection bean.
 */
package utility.database;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class TestTong {

	/**
	 * Each declared exception propagates out of main, so any failure ends the run with a stack
	 * trace rather than being handled.
	 */
	public static void main(String[] args) throws SQLException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, IOException {
		File fileEncrypted = new File("/c/tools/dbconfig.cfg");
		File EncryptKey = new File("/c/tools/dbkey.cfg");
		DBConnectionFile dbcon = new DBConnectionFile (fileEncrypted, EncryptKey, "DBtli");
		// The returned bean is not kept, so the call matters only for its side effects and any
		// exception it throws.
		dbcon.getConnectionBean();
	}

}
