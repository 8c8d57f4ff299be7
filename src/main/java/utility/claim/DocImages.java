/*
 * Fetches the scanned images stored for a policy number through LoadDocImages and either counts
 * their pages or merges them into one PDF. For document type D the returned streams are copied to
 * TIFF files under img/<date+time>/<policyNo>. Then tiffToPdf or getPageCount reads that folder,
 * and clearFile deletes it. For type S the lookup itself can return a single count or a single
 * byte array, and in that case no files are written. Base64 helpers turn files and byte arrays
 * into strings and back, as main shows end to end.
 */
package utility.claim;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import claim.documentimage.LoadDocImages;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.RandomAccessFileOrArray;
import com.itextpdf.text.pdf.codec.TiffImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;

import manit.MasicInputStream;

import utility.support.DateInfo;

public class DocImages {
	
	/**
	 * One loader per instance, shared by the search and count methods; closeMasic on it releases
	 * the streams that searchImages handed out.
	 */
	LoadDocImages loadDoc = new LoadDocImages();
	String sysTime = CM.sysTime();
	
	/**
	 * USAGE
	 * @param args
	 */
	public static void main(String[] args) {

		// Command-line check: fetches page 2 of a policy's documents, round-trips the bytes
		// through Base64 into a PDF under /tmp, then prints the page count.
		DocImages di = new DocImages();
		
		try {
				String policyNo = "";
				String docType = "";
				byte[] b = null;
				
				// Only exactly two arguments are used; any other count prints the usage and falls
				// back to a built-in policy number with type D.
				if(args!=null && args.length==2) {
					policyNo = args[0];
					docType = args[1];
				}else {
					System.out.println("Please input parameter (policyNo, docType)");
					System.out.println("- docType = \"S\" (Search only Signature)");
					System.out.println("- docType = \"D\" (Search All Document)");
					policyNo = "20713897";
					docType = "D";
				}
				
				b = di.searchImagesByPolicyNo(policyNo,docType,2);		// Page = 2
				if(b!=null) {
					System.out.println("searchImagesByPolicyNo result length = "+b.length);
					// Encoding and then decoding back to a file exercises both Base64 helpers on
					// the same bytes.
					String encodedString = di.convertByteArrayToBase64(b);	// byte[] to base64_String
					di.convertBase64ToFile("/tmp/convertbase64file_"+policyNo+docType+".pdf",encodedString);	// base64_String to pdf
				}else {
					System.out.println("searchImagesByPolicyNo result b = null");
				}
				
				int totalPages = 0;
				totalPages = di.getPagesCountByPolicyNo(policyNo,docType);
				System.out.println("getPagesCountByPolicyNo = "+totalPages);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	
	/**
	 * Returns 0 for an unknown type, an empty result or a failed search, while a failure in
	 * writing the TIFF files propagates to the caller. A policy number shorter than 8 characters
	 * after trimming is rejected before any lookup.
	 */
	public int getPagesCountByPolicyNo(String policyNo,String docType) throws Exception {
		
		System.out.println("start getPagesCountByPolicyNo "+policyNo+","+docType+" at "+CM.sysTime());
		
		if(policyNo.trim().length()<8) {
			throw new Exception("invalid policyNo!!! ("+policyNo+")");	
		}
		
		int totalPages = 0;
		byte[] b = new byte[2024];
		String s = "";
		String name = "";
		String path = "img";
		String startTime = CM.sysTime();
		
		Vector vResult = new Vector();
		
		RandomAccessFile raf;
		try {
			
			// For S the loader is asked for a count only. The answer is used only when it comes
			// back as a one-element Vector holding an Integer; any other result gives 0.
			if(docType.equals("S")) {
				vResult = loadDoc.searchSignature(true,policyNo,0,true);		// get ALL,policyNo,page,countOnly
				if(vResult!=null && vResult.size()==1) {
					if(vResult.elementAt(0) instanceof java.lang.Integer) {
						System.out.println("getPagesCountByPolicyNo "+policyNo+" done! at "+CM.sysTime());
						return (Integer)vResult.elementAt(0);
					}
				}
				return 0; 
			}else if(docType.equals("D")) {
				// For D every stored image comes back as a stream, so the pages have to be counted
				// from the files themselves.
				vResult = loadDoc.searchImages(policyNo);
				System.out.println("searchImages "+policyNo+" complete size = "+vResult.size());
			}else {
				System.out.println("getPagesCountByPolicyNo "+policyNo+" done!! at "+CM.sysTime());
				return 0;
			}
			
		} catch (Exception e) {
			System.out.println("call scanClass.resultTiff "+policyNo+" error! "+e.getMessage());
			System.out.println("getPagesCountByPolicyNo "+policyNo+" done!!! at "+CM.sysTime());
			return 0;

		}
		
		// A null result is turned into an empty Vector so the size test below takes the empty
		// branch.
		if(vResult==null){
			vResult = new Vector();
		}

		if(vResult == null || vResult.size()==0 ){
			System.out.println("getPagesCountByPolicyNo "+policyNo+" done! at "+CM.sysTime());
		}else{
		
		 // Each call gets its own folder built from DateInfo.sysDate(), startTime and policyNo.
		 // The date is read once, so the same folder is used to fill and delete it.
		 String stamp = DateInfo.sysDate()+startTime;
		 File chkDir = new File(path+"/"+stamp+"/"+policyNo);
		 if(!chkDir.exists()){
		 	chkDir.mkdirs();
		 }
		
		// Each stream j is copied to Test<j>.tif in the per-call folder, so three streams give
		// Test0.tif, Test1.tif and Test2.tif.
		for (int j = 0; j < vResult.size(); j++) {
			raf = new RandomAccessFile(path+"/"+stamp+"/"+policyNo+"/Test"+j+".tif", "rw");

			MasicInputStream mis = (MasicInputStream) vResult.elementAt(j);
			int n;

			// Copies in chunks of up to 2024 bytes and stops as soon as read returns 0 or less.
			while ((n = mis.read(b)) > 0) {
				raf.write(b, 0, n);
			}

			raf.close();
			s = path+"/"+stamp+"/"+policyNo+"/Test"+j+".tif ";
			name += s;
		}
		
		// The streams are released only after every one of them has been copied to disk.
		loadDoc.closeMasic(vResult);
		
		// Example: files of 3 and 2 pages give totalPages = 5.
		totalPages = getPageCount(path+"/"+stamp+"/"+policyNo,policyNo);
		System.out.println("totalPages = "+totalPages);
		
		// The folder is removed before the count is returned.
		clearFile(path,stamp,policyNo);
		
		System.out.println("getPagesCountByPolicyNo "+policyNo+" done! at "+CM.sysTime());
		}
		
		return totalPages;
		
	}
	
	
	
	/**
	 * Fetches one page, numbered from 1 across all images; page 0 returns null.
	 */
	public byte[] searchImagesByPolicyNo(String policyNo, String docType, int page) throws Exception {
		return searchImagesByPolicyNo(policyNo,docType,page,false);
	}
	
	/**
	 * Fetches every page as one PDF.
	 */
	public byte[] searchImagesByPolicyNo(String policyNo, String docType) throws Exception {
		return searchImagesByPolicyNo(policyNo,docType,0,true);		// get Page=0 ==> getAll
	}
	
	
	/**
	 * Returns the PDF bytes, or null when the policy has no images, the type is unknown, the
	 * search fails or the requested page does not exist. For S with a single result, that result
	 * is returned as is, without the TIFF and PDF steps.
	 */
	byte[] searchImagesByPolicyNo(String policyNo, String docType,int page,boolean getAll) throws Exception {
		
		System.out.println("start searchImagesByPolicyNo "+policyNo+","+docType+","+page+","+getAll+" at "+CM.sysTime());
		
		if(policyNo.trim().length()<8) {
			throw new Exception("invalid policyNo!!! ("+policyNo+")");	
		}
		
		// The A prefix forces all pages whatever page says. For example, "AD" becomes "D" and "AS"
		// becomes "S", with getAll set to true.
		if(docType.equals("AD")||docType.equals("AS")) {
			getAll = true;
			docType = docType.substring(1,2);		// AD or AS ==> D or S
		}
		
		// Without getAll, page 0 cannot match any page because tiffToPdf counts from 1, so the
		// call ends early.
		if(!getAll && page==0)
			return null;
		
		byte[] b = new byte[2024];
		String s = "";
		String name = "";
		String path = "img";
		String startTime = CM.sysTime();
		Vector vResult = new Vector();
		
		RandomAccessFile raf;
		try {
			
			if(docType.equals("S")) {
				vResult = loadDoc.searchSignature(getAll,policyNo,page,false);
				// A one-element result for S is taken as ready-made bytes; other sizes fall
				// through to the stream-copy path below.
				if(vResult!=null && vResult.size()==1) {
					System.out.println("searchImagesByPolicyNo "+policyNo+" done! at "+CM.sysTime());
					return (byte[])vResult.elementAt(0);
				}
			}else if(docType.equals("D")) {
				vResult = loadDoc.searchImages(policyNo);
			}else {
				System.out.println("searchImagesByPolicyNo "+policyNo+" done!! at "+CM.sysTime());
				return null;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("call searchImagesByPolicyNo "+policyNo+" error! "+e.getMessage());
			System.out.println("searchImagesByPolicyNo "+policyNo+" done!!! at "+CM.sysTime());
			return null;
		}
		
		if(vResult != null && vResult.size()!=0) {
		
			String stamp = DateInfo.sysDate()+startTime;
			File chkDir = new File(path+"/"+stamp+"/"+policyNo);
			if(!chkDir.exists()){
				chkDir.mkdirs();
			}
			
			for (int j = 0; j < vResult.size(); j++) {
				raf = new RandomAccessFile(path+"/"+stamp+"/"+policyNo+"/Test"+j+".tif", "rw");
				MasicInputStream mis = (MasicInputStream) vResult.elementAt(j);
				int n;
				
				while ((n = mis.read(b)) > 0) {
					raf.write(b, 0, n);
				}
				
				raf.close();
				s = path+"/"+stamp+"/"+policyNo+"/Test"+j+".tif ";
				name += s;
			}
			
			loadDoc.closeMasic(vResult);
			
			// The PDF is written into the same folder as the TIFF files, as doc<policyNo>.pdf,
			// which is the name read back below.
			boolean convertResult = tiffToPdf(getAll,path+"/"+stamp+"/"+policyNo,policyNo,page); 	// doc(policyNo).pdf
			System.out.println("convert tiff to pdf result = "+convertResult);
			
			// The bytes are read before clearFile runs, since clearFile deletes the PDF along with
			// the TIFF files.
			if(convertResult) {
				Path resultFile = Paths.get(path+"/"+stamp+"/"+policyNo+"/"+"doc"+policyNo+".pdf");
				b = Files.readAllBytes(resultFile);
				clearFile(path,stamp,policyNo);
				System.out.println("DocImages.searchImagesByPolicyNo "+policyNo+" done! at "+CM.sysTime());
				return b;
			}else {
				clearFile(path,stamp,policyNo);
			}
			
		}
		
		System.out.println("DocImages.searchImagesByPolicyNo "+policyNo+" done!! at "+CM.sysTime());
		return null;

	}

	
	/**
	 * Deletes the plain files in img/<stamp>/<policyNo>, then that folder, then img/<stamp>.
	 * File.delete removes a directory only when it is empty, so a subfolder left inside would keep
	 * both directories in place.
	 */
	private void clearFile(String path,String stamp,String policyNo) {

		File showPath = new File(path+"/"+stamp+"/"+policyNo);
		File fList = showPath;
		String[] str = fList.list(); // list
		File file;
		for (int j = 0; j < str.length; j++) {
			file = new File(path+"/"+stamp+"/"+policyNo+"/" + str[j]);
			if (file.isFile()) {
				file.delete();
				System.out.println("DocImages.clearFile delete file : " + path+"/"+stamp+"/"+policyNo+"/" + str[j]);
			}
		}
		fList.delete();
		System.out.println("DocImages.clearFile delete dir : " + path+"/"+stamp+"/"+policyNo);
		
		fList = new File(path+"/"+stamp+"/");
		fList.delete();
		System.out.println("DocImages.clearFile delete dir : " + path+"/"+stamp+"/");

	}
	
	
	/**
	 * Writes doc<policyNo>.pdf in pathName from the TIFF files there, one PDF page per TIFF image,
	 * each scaled to fit 595 by 842 points (A4). Returns true only if at least one image was
	 * added.
	 */
	@SuppressWarnings("resource")
	private boolean tiffToPdf(boolean getAll,String pathName,String policyNo,int page) {
		
		Document tifftoPDF = new Document();
		FileOutputStream pdfOut = null;
		
		try {
			
			System.out.println("DocImages.tiffToPdf in path :"+pathName);
			String Sfiles;
			File check = new File(pathName);
			
			PdfWriter pdfwrite = PdfWriter.getInstance(tifftoPDF,
		            pdfOut = new FileOutputStream(pathName+"/"+"doc"+policyNo+".pdf"));
			pdfwrite.setFullCompression(); // Compress PDF
			tifftoPDF.open();
			
			Image tempImage;
			tempImage = null;
			
			// The listing is taken after the PDF file was created, so doc<policyNo>.pdf is in it
			// and is skipped by the extension test below.
			String[] sCheck = check.list();
			
			RandomAccessFileOrArray myTiffFile = null;
			int numberOfPages = 0;
			
			int currentPage = 0;
			boolean found = false;
			
			// Pages are numbered across files in the order File.list returns names, and Java does
			// not promise that order to be sorted.
			for (String tifName : sCheck) {
					
					Sfiles = tifName;
					if (Sfiles.endsWith("tif") || Sfiles.endsWith("TIF")) {
						System.out.println("Convert file : "+pathName+"/"+Sfiles);
						myTiffFile = new RandomAccessFileOrArray(pathName+"/"+Sfiles);
						numberOfPages = TiffImage.getNumberOfPages(myTiffFile);
						System.out.println("Number of Images in Tiff File = "
								+ numberOfPages);
						
						// currentPage keeps counting across files. For example, with Test0.tif of
						// 3 pages and Test1.tif of 2 pages listed in that order, page 4 is the
						// first image of Test1.tif. It also counts in getAll mode, where it only
						// feeds the failure message.
						for (int i = 1; i <= numberOfPages; i++) {
							currentPage++;
							if(!getAll) {
								if(currentPage==page) {
									tempImage = TiffImage.getTiffImage(myTiffFile, i);
									if (tempImage != null) {
										tempImage.scaleToFit(595,842);   // A4	(595 X 842)
										tifftoPDF.add(tempImage);
										found = true;
									}
								}
							}else {
								tempImage = TiffImage.getTiffImage(myTiffFile, i);
								if (tempImage != null) {
									tempImage.scaleToFit(595,842);   // A4	(595 X 842)
									tifftoPDF.add(tempImage);
									found = true;
								}
							}
						};
						myTiffFile.close();
						
					}else {
						System.out.println("Invalid tifName : "+tifName+" (continue)");
					}
					
			    }
			
				// found stays false when page is larger than the total, or when no TIFF image
				// could be read.
				if(found) {
					tifftoPDF.close();
					System.out.println("Tiff to PDF Completed");
					return true;
				}else {
					System.out.println("Tiff to PDF Fail! (invalid page getPage "+page+" from totalPage "+currentPage+")");
					return false;
				}
			
		} catch (Exception temp) {
			System.out.println("DocImages.tiffToPdf error! : "+temp.getMessage());
			temp.printStackTrace();
			return false;
		} finally {
			// Closes the document only if the success path has not already done so; the output
			// stream is then closed in every case.
			if (tifftoPDF.isOpen()) {
				try {
					tifftoPDF.close();
				} catch (Exception e) {
					System.out.println("DocImages.tiffToPdf close error! : "+e.getMessage());
				}
			}
			if (pdfOut != null) {
				try {
					pdfOut.close();
				} catch (Exception e) {
					System.out.println("DocImages.tiffToPdf close error! : "+e.getMessage());
				}
			}
		}
		
	}
	
	
	/**
	 * Sums the image counts of every file in pathName whose name ends in tif or TIF. If one file
	 * fails, the sum of the files read before it is returned instead of an error.
	 */
	private int getPageCount(String pathName,String policyNo) {
		
		int totalNumberOfPages = 0;
		
		try {
			
			System.out.println("DocImages.getPageCount in path :"+pathName);
			String Sfiles;
			File check = new File(pathName);
			
			String[] sCheck = check.list();
			
			RandomAccessFileOrArray myTiffFile = null;
			int numberOfPages = 0;
			
			// Files without that ending are skipped, so only the Test<j>.tif copies contribute.
			for (String tifName : sCheck) {
					
					Sfiles = tifName;
					if (Sfiles.endsWith("tif") || Sfiles.endsWith("TIF")) {
						System.out.println("GetPageCount "+policyNo+" : "+pathName+"/"+Sfiles);
						myTiffFile = new RandomAccessFileOrArray(pathName+"/"+Sfiles);
						numberOfPages = TiffImage.getNumberOfPages(myTiffFile);
						System.out.println("Number of Images in Tiff File = "+ numberOfPages);
						totalNumberOfPages += numberOfPages;
						myTiffFile.close();
					}else {
						System.out.println("Invalid tifName : "+tifName+" (continue)");
					}
					
			    }
			
		}catch (Exception temp) {
			System.out.println("DocImages.getPageCount Error : "+temp.getMessage());
			temp.printStackTrace();
			return totalNumberOfPages;
		}
		
		System.out.println("DocImages.getPageCount complete totalNumberOfPages = "+totalNumberOfPages);
		return totalNumberOfPages;
		
	}
	
	
	// read input file, input_file is the pdf file you want as input
	public String convertFileToBase64(String pathFile) throws Exception {
		// Returns an empty string for a null or blank path; read and encode errors are logged and
		// rethrown.
		String encodedString = "";
		if(pathFile!=null && pathFile.trim().length()>0) {
			try {
				byte[] input_file = Files.readAllBytes(Paths.get(pathFile));
				encodedString = new BASE64Encoder().encode(input_file);	// encode base64 string
			}catch (Exception e) {
				System.out.println("DocImages.convertFileToBase64 Error : "+e.getMessage());
				throw e;
			}
		}
		return encodedString;
	}
	
	
	// create new file at pathFile from the base64 string
	public void convertBase64ToFile(String pathFile,String base64) throws Exception {
		
		// A null or blank path writes nothing and returns silently; decode and write errors are
		// logged and rethrown.
		if(pathFile!=null && pathFile.trim().length()>0) {
			try {
				byte[] decodedBytes = new BASE64Decoder().decodeBuffer(base64);	// decode encoded string to byte[]
				FileOutputStream fos = new FileOutputStream(pathFile);
				fos.write(decodedBytes);
				fos.flush();
				fos.close();
			}catch (Exception e) {
				System.out.println("DocImages.convertBase64ToFile Error : "+e.getMessage());
				throw e;
			}
		}
		
	}
	
	
	// byte[] to Base64
	public String convertByteArrayToBase64(byte[] decodedBytes) throws Exception {
		// A null array gives an empty string rather than an error.
		String encodedString = "";
		if(decodedBytes!=null) {
			try {
				encodedString = new BASE64Encoder().encode(decodedBytes);	// encode base64 string
			}catch (Exception e) {
				System.out.println("DocImages.convertByteArrayToBase64 Error : "+e.getMessage());
				throw e;
			}
		}
		return encodedString;
	}
	

}
