/*
 * Holds a table of two-letter service codes paired with labels, plus a lookup that picks the SMS
 * phone number for a service code, and a main method that prints that lookup for a command-line
 * argument.
 */
package utility.service;

import manit.M;

public class ServiceAuthorized
{
	
	/**
	 * Each row is a pair: index 0 is a two-letter service code and index 1 is its label passed
	 * through M.stou. Many codes share one label. CA, CE, CH and the other C codes up to CZ in
	 * this block all carry the same text, while CC, CP, CQ and CR each have their own, so a label
	 * alone does not identify a code.
	 */
	String[][] serviceType = {{"AD",M.stou("เปลี่ยนแปลงที่อยู่")}, 
							 {"AP",M.stou("พิมพ์กรมธรรม์ทดแทน")},
							 {"CA",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CE",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CH",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CJ",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CK",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CL",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CM",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CS",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CT",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CU",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CB",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CG",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CV",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CW",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CX",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CY",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CZ",M.stou("เปลี่ยนแปลงผู้รับประโยชน์")},
							 {"CC",M.stou("เปลี่ยนแบบประกัน")},
							 {"CP",M.stou("เปลี่ยนแปลงกรมธรรม์และสัญญาแนบท้าย")},
							 {"CQ",M.stou("เปลี่ยนแปลงกรมธรรม์และสัญญาแนบท้าย")},
							 {"CR",M.stou("ขอแก้ไขเลขที่บัตรประชาชน")},
							 {"DE",M.stou("มอบสิทธิ")},
							 {"FA",M.stou("Fund Allocate")},
							 {"FC",M.stou("FATCA")},
							 {"FS",M.stou("Fund Switching")},
							 {"IR",M.stou("สงวนสิทธิ์")},	
							 {"LO",M.stou("กู้เงินนอกเงื่อนไข")},
							 {"LQ",M.stou("เงินกู้กรมธรรม์")},
							 {"MO",M.stou("ครบกำหนดสัญญานอกเงื่อนไข")},
							 {"MT",M.stou("ครบกำหนดสัญญา")},
							 {"MV",M.stou("ครบกำหนดสัญญา")},
							 {"PC",M.stou("หนังสือรับรองชำระเบี้ยประกันภัยนอกเงื่อนไข")},
							 {"PD",M.stou("บันทึกฝากเงิน")},
							 {"PO",M.stou("รับชำระเบี้ยประกันภัยด้วยเช็คล่วงหน้าเกิน 60 วัน")},
							 {"PS",M.stou("เปลี่ยนวิธีการรับเงินบำนาญ")},
							 {"PV",M.stou("เงินจ่ายคืนนอกเงื่อนไข")},
							 {"PW",M.stou("ถอนเงินตามกรมธรรม์")},
							 {"RB",M.stou("ต่ออายุสัญญากรมธรรม์")},
							 {"RE",M.stou("ต่ออายุสัญญากรมธรรม์")},
							 {"RD",M.stou("เปลี่ยนวันเริ่มสัญญากรมธรรม์")},
							 {"RJ",M.stou("เปลี่ยนวันเริ่มสัญญากรมธรรม์")},
							 {"RF",M.stou("คืนเบี้ยล่วงหน้า")},
							 {"RK",M.stou("คืนเบี้ยล่วงหน้า")},
							 {"RO",M.stou("อนุโลมคืนเบี้ย")},
							 {"SR",M.stou("เวนคืนกรมธรรม์")},
							 {"SV",M.stou("เวนคืนกรมธรรม์")},
							 {"SW",M.stou("เวนคืนกรมธรรม์")},
							 {"SX",M.stou("เวนคืนกรมธรรม์")},
							 {"TE",M.stou("เปลี่ยนเบอร์โทรศัพท์")},
							 {"UD",M.stou("ปิดบัญชีกรมธรรม์")},
							 {"UE",M.stou("ปิดบัญชีกรมธรรม์")}
							 };

	public static String getPhoneSMS(String serviceCode) {
		// The default is returned for any code the switch does not match, and the HF case assigns
		// the same number, so every non-null code yields one value. A null code throws
		// NullPointerException, since a switch on a String dereferences it.
		String phone = "0800000000";
		switch(serviceCode) {
			case "HF":
				phone = "0800000000"; 
				break;
		}
		return phone;
	}
	
	
	public static void main(String[] args) {
		// Expects the service code as the first argument; running with no arguments throws
		// ArrayIndexOutOfBoundsException.
		System.out.println("sms = " + ServiceAuthorized.getPhoneSMS(args[0]));
	}
}
