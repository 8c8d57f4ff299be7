/*
 * Command-line round trip that encrypts a fixed text file with AES and writes the result to
 * /tmp/db.config, then decrypts that output into /tmp/db.reverse for comparison with the input.
 * The input path is the file ListDBProperties writes. Both steps go through doEncrypt, and the
 * mode argument chooses between encrypting and decrypting.
 */
package utility.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class EncryptConnection {

	private static final String ALGORITHM = "AES";	
    private static final String TRANSFORMATION = "AES";
	
    /**
     * เข้ารหัสไฟล์เป็น .config แล้วถอดรหัสกลับเป็น .reverse
     * @param args
     */
    public static void main(String[] args) {
    	// The key's bytes must number 16, 24 or 32 for AES, or cipher.init throws
    	// InvalidKeyException.
    	String key = System.getProperty("db.key", "CHANGE_ME_16BYTE");
    	String plainTextFile = "/tmp/dbproperties.txt";
    	String cipherTextFile = "/tmp/db.config";
    	String cipherTextFile2 = "/tmp/db.reverse";
    	
    	try {
			doEncrypt(Cipher.ENCRYPT_MODE, key, plainTextFile, cipherTextFile);
			doEncrypt(Cipher.DECRYPT_MODE, key, cipherTextFile, cipherTextFile2);
		} catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | IOException | IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
		}
    }
    
    private static void doEncrypt(int encryptMode, String key, String inputFile, String outputFile) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IOException, IllegalBlockSizeException, BadPaddingException {
    	// getBytes uses the platform's default charset, so a non-ASCII key can give different key
    	// bytes on different machines. "AES" with no mode or padding leaves both to the provider's
    	// default.
    	SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(encryptMode, secretKey);
        
        File inFile = new File(inputFile);
        File otFile = new File(outputFile);
        
        try (FileInputStream inputStream = new FileInputStream(inFile)) {
        
        // The whole file goes into one array sized from its length and is transformed in a single
        // doFinal call.
        byte[] inputBytes = new byte[(int) inFile.length()];
        inputStream.read(inputBytes);
        byte[] outputBytes = cipher.doFinal(inputBytes);
        
        try (FileOutputStream outputStream = new FileOutputStream(otFile)) {
        
        outputStream.write(outputBytes);
       
        }
        }
    }
}
