/*
 * Chooses a multi-step instruction message by service type and shows it in a Msg dialog owned by
 * either a frame or a dialog. The frame version also accepts descriptive Thai names for CN and CP.
 * It shows unit-link messages with a plain call and reports true regardless. The dialog version
 * shows every message through the same two-argument call and returns its answer.
 */
package utility.service;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;

public class ShowMessagePrepareprint {

	public static boolean showMessageDocImage(Mframe mf, String serviceType) 
	{
		String titleMsg = "";
		String msg = "";
		// Checks run in order, and the unit-link codes FA, FS, PW and SR overlap none of the
		// earlier branches.
		if (serviceType.equals("CN") || serviceType.equals("เปลี่ยนชื่อและผู้รับประโยชน์")) {
			msg = getMessage1("'เปลี่ยนชื่อและผู้รับประโยชน์'");
		}
		else if (serviceType.equals("M2")) { 
			msg = getMessage2();
		}
		else if (serviceType.equals("CP") || serviceType.equals("เปลี่ยนแปลง")) {
			msg = getMessage1("'เปลี่ยนแปลงกรมธรรม์และสัญญาแนบท้าย(รายงวดและสูงอายุ)'");
		}
		else if (serviceType.equals("M4")) {
			msg = getMessage3();
		}

		else if (checkServiceTypeUnitlink(serviceType)) {
			// In the frame version this one-argument call's result is ignored and the method
			// returns true.
			Msg.msg(mf, M.stou(getMessageUnitlink()));
			return true;
		}

		
		// An unmatched service type still reaches here with an empty message. The method returns
		// true only when Msg.msg yields 1.
		return (Msg.msg(mf, M.stou(msg), 101, 3)==1);
	}
	public static boolean showMessageDocImage(Mdialog md, String serviceType) 
	{
		String titleMsg = "";
		String msg = "";
		if (serviceType.equals("CN")) {
			msg = getMessage1("'เปลี่ยนชื่อและผู้รับประโยชน์'");
		}
		else if (serviceType.equals("M2")) { 
			msg = getMessage2();
		}
		else if (serviceType.equals("CP")) {
			msg = getMessage1("'เปลี่ยนแปลงกรมธรรม์และสัญญาแนบท้าย(รายงวดและสูงอายุ)'");
		}
		else if (serviceType.equals("M4")) {
			msg = getMessage3();
		}
		else if (checkServiceTypeUnitlink(serviceType)) {
			msg = getMessageUnitlink();
		}
		
		return (Msg.msg(md, M.stou(msg), 101, 3)==1);
	}
	
//	เปลี่ยนชื่อ เปลี่ยนแปลง
	private static String getMessage1(String serviceName) {
		return "กรุณาเตรียมกระดาษ A4 เพื่อพิมพ์ใบปะหน้าการขออนุมัติ ตามขั้นตอนต่อไปนี้\n" + 
		           "1. พิมพ์ใบปะหน้าด้วยกระดาษ A4 เครื่องพิมพ์  Laser \n" + 
		           "2. สแกนใบปะหน้า และเอกสารประกอบการพิจารณา โดยเลือกหัวข้อ POS ที่เครื่องสแกน\n" + 
		           "3. เมื่อสำนักงานใหญ่อนุมัติแล้วให้ดำเนินการพิมพ์บันทึกสลักหลัง ที่ระบบทำรายการ\n" + 
		           "    ที่ขออนุมัติในหัวข้อ"+serviceName+"\n" + 
		           "4. ดำเนินการส่งบัญชีงวดโดยแนบใบปะหน้าพร้อมเอกสารประกอบตามขั้นตอนเดิม ";
	}
	 private static String getMessage2() {
			return "กรุณาเตรียมกระดาษ A4 เพื่อพิมพ์ใบปะหน้าการขออนุมัติ ตามขั้นตอนต่อไปนี้\n" + 
			           "1. พิมพ์ใบปะหน้าด้วยกระดาษ A4 เครื่องพิมพ์  Laser \n" + 
			           "2. ส่งใบปะหน้าพร้อมเอกสารประกอบทางไปรษณีย์\n" + 
			           "3. รอสำนักงานใหญ่ดำเนินการอนุมัติ";
		}
	 private static String getMessage3() {
			return "กรุณาเตรียมกระดาษ A4 เพื่อพิมพ์ใบปะหน้าการขออนุมัติ ตามขั้นตอนต่อไปนี้\n" + 
		           "1. พิมพ์ใบปะหน้าด้วยกระดาษ A4 เครื่องพิมพ์  Laser \n" + 
		           "2. ส่งใบปะหน้าพร้อมเอกสารประกอบทางไปรษณีย์\n" + 
		           "3. รอสำนักงานใหญ่ดำเนินการอนุมัติ\n" + 
		           "4. ดำเนินการส่งบัญชีงวดโดยแนบใบปะหน้าพร้อมเอกสารประกอบตามขั้นตอนเดิม";
		}
	 private static String getMessageUnitlink() {
			return "กรุณาเตรียมกระดาษ A4 เพื่อพิมพ์ใบปะหน้าการขออนุมัติ ตามขั้นตอนต่อไปนี้\n" + 
			           "1. พิมพ์ใบปะหน้าด้วยกระดาษ A4 เครื่องพิมพ์  Laser \n" + 
			           "2. สแกนใบปะหน้า และเอกสารประกอบการพิจารณา โดยเลือกหัวข้อ POS ที่เครื่องสแกน\n" + 
			           "3. รอสำนักงานใหญ่ดำเนินการอนุมัติ\n" + 
			           "4. ดำเนินการส่งบัญชีงวดโดยแนบใบปะหน้าพร้อมเอกสารประกอบตามขั้นตอนเดิม";
		}
	
	/**
	 * Does a linear match against the four unit-link codes. A null serviceType matches none and
	 * returns false.
	 */
	private static boolean checkServiceTypeUnitlink(String serviceType) {
		boolean chk = false;
		String[] serviceUnitlink = new String[] {"FA","FS","PW","SR"};
		for(String value:serviceUnitlink) {
			if(value.equals(serviceType)) {
				chk = true;
				break;
			}
		}
		return chk;
	}
}
