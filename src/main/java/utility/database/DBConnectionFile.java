package utility.database;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * The connection list that ListDBProperties writes, encrypted with AES as EncryptConnection does;
 * the key file holds the key text.
 */
public class DBConnectionFile {
	private ConnectionBean bean;

	/** No file read; getConnectionBean gives null. */
	public DBConnectionFile() {
	}

	/**
	 * Decrypts the file and keeps the line whose first field is name.
	 * @throws SQLException when no line has that name
	 */
	public DBConnectionFile(File encrypted, File keyFile, String name) throws SQLException, InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, IOException {
		String key = new String(Files.readAllBytes(keyFile.toPath())).trim();
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
		String text = new String(cipher.doFinal(Files.readAllBytes(encrypted.toPath())));
		BufferedReader in = new BufferedReader(new StringReader(text));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String[] field = line.split("\\|", -1);
			if (field.length >= 11 && field[0].equals(name)) {
				bean = new ConnectionBean(field);
				return;
			}
		}
		throw new SQLException("No connection " + name + " in " + encrypted);
	}

	public ConnectionBean getConnectionBean() {
		return bean;
	}
}
