/*
 * Tests the service document dialogs against a temporary store and a temporary print directory set
 * through printer.dir. The first test ticks a document in DlgDocumentPrint, names an approver and
 * prints, then expects one output file. The second renders DlgDocumentReplyView through Mprint and
 * reads the PDF back with iText. It checks the branch text and counts the images on page 1.
 */
package utility.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.Test;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import manit.Masic;
import manit.Mprint;

import underwrite.postunderwrite.DeskData;

public class DlgDocumentPrintTest {
	/**
	 * Request row shared by the print test: policy number, a name, service type RE, reason 01 and
	 * further codes, ending with a date.
	 */
	static String[] request = { "12345678", "นายสมชาย ใจดี", "RE", "01", "9000001", "012", "0042", "25691215" };

	@Test
	public void printsTheCoverSheetOfTheTickedDocumentsForTheApprover() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		File printed = Files.createTempDirectory("printed").toFile();
		// Print output goes to this new directory, so counting its files counts what was printed.
		System.setProperty("printer.dir", printed.getPath());
		System.setProperty("msg.auto", "0");
		Masic.build("svauthorizetime@commontable").close();
		// The reason text for service RE and reason 01, which the dialog looks up in its
		// constructor.
		DeskData.add("svauthorizetime@commontable", "serviceType", "RE", "reason", "01", "detail", "ต่ออายุเกินกำหนด");
		Masic.build("employee@user").close();
		DlgDocumentPrint d = new DlgDocumentPrint(new JFrame(), request, "B");
		assertEquals("ต่ออายุเกินกำหนด", d.reasonName.trim());
		d.chPolicyNo.setSelected(true);
		// doCheckBox is called directly after setSelected so the dialog's own tick handling runs.
		d.doCheckBox(d.chPolicyNo);
		d.tfAuthorizePerson.setText("นางสมศรี  มีสุข");
		JButton print = new JButton();
		// A bare button with mnemonic P is handed to doToolBar to act as the print button.
		print.setMnemonic('P');
		d.doToolBar(print);
		assertTrue(d.isOk());
		assertEquals(1, printed.listFiles().length);
	}

	@Test
	public void replyShowsTheBranchAndTheBackOfficeSignature() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		File printed = Files.createTempDirectory("printed").toFile();
		System.setProperty("printer.dir", printed.getPath());
		File sign = File.createTempFile("sign", ".png");
		// A blank 40 by 20 PNG serves as the back-office signature named by renew.backSign.
		ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", sign);
		System.setProperty("renew.backSign", sign.getPath());
		Masic.build("brafile@commontable").close();
		// Branch 012 matches the branch field of the reply, so the page can print its name.
		DeskData.add("brafile@commontable", "branch", "012", "branchName", "สาขาทดลอง");
		Masic.build("province@address").close();
		// The reply row extends the request row with four more fields.
		String[] reply = { "12345678", "นายสมชาย ใจดี", "RE", "01", "9000001", "012", "0042", "25691215", "Y", "", "9000101", "25691210" };
		String[] none = { "", "", "", "", "", "" };
		DlgDocumentReplyView v = new DlgDocumentReplyView(reply, new String[0], new String[0], none, "นางสมศรี  มีสุข", "ผู้จัดการ",
				"ต่ออายุเกินกำหนด", "N", false, false);
		// All pages are rendered, from 0 to getPageCount() - 1, into the print directory.
		new Mprint("laser").render(v, 0, v.getPageCount() - 1);
		PdfReader pdf = new PdfReader(printed.listFiles()[0].getPath());
		assertTrue(PdfTextExtractor.getTextFromPage(pdf, 1).contains("ส่งถึงสาขาสาขาทดลอง"));
		int[] images = { 0 };
		// Only images are counted; the text callbacks do nothing.
		new PdfReaderContentParser(pdf).processContent(1, new RenderListener() {
			public void renderImage(ImageRenderInfo info) { images[0]++; }
			public void renderText(TextRenderInfo info) {}
			public void beginTextBlock() {}
			public void endTextBlock() {}
		});
		// Exactly one image, the signature, is drawn on page 1.
		assertEquals(1, images[0]);
	}
}
