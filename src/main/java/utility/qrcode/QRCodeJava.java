/*
 * Encodes a text string as a PNG QR code with QRGen, holds the image in memory and writes its
 * bytes to a file. main is a fixed demonstration. genQRCode takes the directory, file name and
 * pixel size from its caller. File-open and write errors are printed, not rethrown, so both
 * methods return normally when writing fails.
 */
package utility.qrcode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.glxn.qrgen.QRCode;
import net.glxn.qrgen.image.ImageType;

public class QRCodeJava {
		
	public static void main(String[] args) {
		String data = "https://203.0.113.10/GetData.jsp?ref1=125632566323&tran=20140206153022";
		String path = "/home/master/Desktop/50link.PNG";
		
		ByteArrayOutputStream out =                                      
			    QRCode.from(data).to(ImageType.PNG).withSize(50, 50).stream();
		try {
			
			try (FileOutputStream fout = new FileOutputStream(new File(path))) {

				fout.write(out.toByteArray());

				fout.flush();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		
	}
	
	
	/**
	 * The file name is built as "/"+path+"/"+filename+".PNG". For example, path "tmp/qr" and
	 * filename "a" give "/tmp/qr/a.PNG".
	 */
	public static void genQRCode(String path, String data,String filename,int x,int y) throws Exception{
		                  
		// x and y are passed as the image width and height.
		ByteArrayOutputStream out =                                      
			    QRCode.from(data).to(ImageType.PNG).withSize(x, y).stream();
		try {
			
			try (FileOutputStream fout = new FileOutputStream(new File("/"+path+"/"+filename+".PNG"))) {

				fout.write(out.toByteArray());

				fout.flush();
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		
	}

	
	

}
