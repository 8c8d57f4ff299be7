package utility.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.Test;

import manit.Masic;

import underwrite.postunderwrite.DeskData;

public class DlgDocumentPrintTest {
	static String[] request = { "12345678", "นายสมชาย ใจดี", "RE", "01", "9000001", "012", "0042", "25691215" };

	@Test
	public void printsTheCoverSheetOfTheTickedDocumentsForTheApprover() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		File printed = Files.createTempDirectory("printed").toFile();
		System.setProperty("printer.dir", printed.getPath());
		System.setProperty("msg.auto", "0");
		Masic.build("svauthorizetime@commontable").close();
		DeskData.add("svauthorizetime@commontable", "serviceType", "RE", "reason", "01", "detail", "ต่ออายุเกินกำหนด");
		Masic.build("employee@user").close();
		DlgDocumentPrint d = new DlgDocumentPrint(new JFrame(), request, "B");
		assertEquals("ต่ออายุเกินกำหนด", d.reasonName.trim());
		d.chPolicyNo.setSelected(true);
		d.doCheckBox(d.chPolicyNo);
		d.tfAuthorizePerson.setText("นางสมศรี  มีสุข");
		JButton print = new JButton();
		print.setMnemonic('P');
		d.doToolBar(print);
		assertTrue(d.isOk());
		assertEquals(1, printed.listFiles().length);
	}

	@Test
	public void replyShowsTheBranchAndTheBackOfficeSignature() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Masic.build("brafile@commontable").close();
		DeskData.add("brafile@commontable", "branch", "012", "branchName", "สาขาทดลอง");
		Masic.build("province@address").close();
		String[] reply = { "12345678", "นายสมชาย ใจดี", "RE", "01", "9000001", "012", "0042", "25691215", "Y", "", "9000101", "25691210" };
		String[] none = { "", "", "", "", "", "" };
		DlgDocumentReplyView v = new DlgDocumentReplyView(reply, new String[0], new String[0], none, "นางสมศรี  มีสุข", "ผู้จัดการ",
				"ต่ออายุเกินกำหนด", "N", false, false);
		assertEquals(1, v.getPageCount());
	}
}
