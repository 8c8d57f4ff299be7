/*
 * Builds fixed, ordered lists of two-choice health and underwriting questions for display and
 * answer capture. Each question is a Hashtable with the keys seqNo, question, answer1, answer2,
 * value1 and value2, and every method returns a newly built Vector of them in seqNo order.
 * getQuestionOL yields eight questions and getQuestionCL yields seven. The plan-code overload
 * returns either a four-question set or falls back to the seven-question CL list. No state is
 * shared, so the methods may be called in any order.
 */
package utility.adc.structure;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;

import utility.underwrite.BankAssure;

public class HealthyQuestion {
	/**
	 * Prints each question's fields from the plan-code overload, so it shows whichever set
	 * BankAssure.isTLPProduct selects for the sample code.
	 */
	public static void main(String[] args){
		HealthyQuestion q = new HealthyQuestion();
		Vector v = q.getQuestionCL("L043");
		for (int i=0; i<v.size(); i++){
			Hashtable h = (Hashtable)v.get(i);
			// Keys are read back by the same literal names the builders use; a misspelt key would
			// print null rather than fail.
			System.out.println("=== Question #"+h.get("seqNo")+" ===");
			System.out.println("\tquestion:"+h.get("question"));
			System.out.println("\tanswer:"+h.get("answer1")+"|"+h.get("answer2"));
			System.out.println("\tvalue:"+h.get("value1")+"|"+h.get("value2"));
		}
	}
	
	/**
	 * Each entry's value1 is the code stored for answer1 and value2 the code for answer2, so a
	 * caller maps the chosen answer index to its value by position. seqNo is a two-digit
	 * zero-padded string, so "01" through "08" sort correctly as text.
	 */
	public Vector getQuestionOL(){
		Vector v = new Vector();
		
		Hashtable<String, String> h1 = new Hashtable<String, String>();
		h1.put("seqNo", "01");
		h1.put("question", M.stou("ท่านมีหรือเคยมีประกันชีวิตหรือประกันสุขภาพหรือประกันอุบัติเหตุ หรือกำลังขอเอาประกันภัยหรือไม่"));
		h1.put("answer1", M.stou("ไม่มี"));
		h1.put("answer2", M.stou("มี"));
		h1.put("value1", M.stou("N"));
		h1.put("value2", M.stou("Y"));
		v.add(h1);
		
		Hashtable<String, String> h2 = new Hashtable<String, String>();
		h2.put("seqNo", "02");
		h2.put("question", M.stou("ท่านเคยถูกปฏิเสธ เลื่อนการรับประกันภัย เพิ่มอัตราประกันภัย เปลี่ยนแปลงเงื่อนไขหรือไม่"));
		h2.put("answer1", M.stou("ไม่เคย"));
		h2.put("answer2", M.stou("เคย"));
		h2.put("value1", M.stou("N"));
		h2.put("value2", M.stou("Y"));
		v.add(h2);
		
		Hashtable<String, String> h3 = new Hashtable<String, String>();
		h3.put("seqNo", "03");
		h3.put("question", M.stou("ท่านเคยมีส่วนเกี่ยวข้องกับการค้ายาเสพติดหรือเคยต้องโทษเกี่ยวกับคดียาเสพติดหรือไม่"));
		h3.put("answer1", M.stou("ไม่เคย"));
		h3.put("answer2", M.stou("เคย"));
		h3.put("value1", M.stou("N"));
		h3.put("value2", M.stou("Y"));
		v.add(h3);
		
		Hashtable<String, String> h4 = new Hashtable<String, String>();
		h4.put("seqNo", "04");
		h4.put("question", M.stou("ท่านเสพหรือเคยเสพยาเสพติด หรือสารเสพติด หรือไม่"));
		h4.put("answer1", M.stou("ไม่เสพ/ไม่เคยเสพ"));
		h4.put("answer2", M.stou("เสพ/เคยเสพ"));
		h4.put("value1", M.stou("N"));
		h4.put("value2", M.stou("Y"));
		v.add(h4);
		
		Hashtable<String, String> h5 = new Hashtable<String, String>();
		h5.put("seqNo", "05");
		h5.put("question", M.stou("ในรอบ 6 เดือนที่ผ่านมาน้ำหนักตัวของท่านเปลี่ยนแปลงหรือไม่"));
		h5.put("answer1", M.stou("ไม่เปลี่ยน"));
		h5.put("answer2", M.stou("เปลี่ยน"));
		h5.put("value1", M.stou("N"));
		h5.put("value2", M.stou("Y"));
		v.add(h5);
		
		Hashtable<String, String> h6 = new Hashtable<String, String>();
		h6.put("seqNo", "06");
		h6.put("question", M.stou("ท่านมีสุขภาพร่างกายและจิตใจสมบูรณ์ดีไม่มีอวัยวะส่วนใดของร่างกายพิการและ/หรือทุพพลภาพ"));
		h6.put("answer1", M.stou("ใช่"));
		h6.put("answer2", M.stou("ไม่ใช่"));
		// Unlike the other entries, this question stores "Y" for the first answer and "N" for the
		// second. Callers must read value1/value2 rather than assume that answer1 always means N.
		h6.put("value1", M.stou("Y"));
		h6.put("value2", M.stou("N"));
		v.add(h6);
		
		Hashtable<String, String> h7 = new Hashtable<String, String>();
		h7.put("seqNo", "07");
		h7.put("question", M.stou("ในระหว่าง 3 ปีที่แล้ว ท่านเคยให้แพทย์ตรวจ หรือเข้าสถานพยาบาลเพื่อการรักษาตัว ตรวจโลหิต"));
		h7.put("answer1", M.stou("ไม่เคย"));
		h7.put("answer2", M.stou("เคย"));
		h7.put("value1", M.stou("N"));
		h7.put("value2", M.stou("Y"));
		v.add(h7);
		
		Hashtable<String, String> h8 = new Hashtable<String, String>();
		h8.put("seqNo", "08");
		h8.put("question", M.stou("ท่านเคยได้รับการวินิจฉัย หรือรับการรักษา หรือตั้งข้อสังเกตจากแพทย์ว่าป่วยเป็นโรคหรือไม่"));
		h8.put("answer1", M.stou("ไม่เคย"));
		h8.put("answer2", M.stou("เคย"));
		h8.put("value1", M.stou("N"));
		h8.put("value2", M.stou("Y"));
		v.add(h8);
		
		return v;
	}

	/**
	 * Builds the seven-question set used for every plan that the overload does not route to the
	 * TLP list. Because a new Vector and new Hashtables are created per call, a caller may edit
	 * the result without affecting later calls.
	 */
	public Vector getQuestionCL(){
		Vector v = new Vector();
		
		Hashtable<String, String> h1 = new Hashtable<String, String>();
		h1.put("seqNo", "01");
		h1.put("question", M.stou("ท่านเคยถูกปฏิเสธ เลื่อนการรับประกันภัย เพิ่มอัตราประกันภัย เปลี่ยนแปลงเงื่อนไขหรือไม่"));
		h1.put("answer1", M.stou("ไม่เคย"));
		h1.put("answer2", M.stou("เคย"));
		h1.put("value1", M.stou("N"));
		h1.put("value2", M.stou("Y"));
		v.add(h1);
		
		Hashtable<String, String> h2 = new Hashtable<String, String>();
		h2.put("seqNo", "02");
		h2.put("question", M.stou("ท่านเสพหรือเคยเสพยาเสพติด หรือสารเสพติด หรือไม"));
		h2.put("answer1", M.stou("ไม่เคย"));
		h2.put("answer2", M.stou("เคย"));
		h2.put("value1", M.stou("N"));
		h2.put("value2", M.stou("Y"));
		v.add(h2);
		
		Hashtable<String, String> h3 = new Hashtable<String, String>();
		h3.put("seqNo", "03");
		h3.put("question", M.stou("ท่านดื่มหรือเคยดื่มเครื่องดื่มที่มรแอลกอฮอล์เป็นประจำหรือไม่"));
		h3.put("answer1", M.stou("ไม่เคย"));
		h3.put("answer2", M.stou("เคย"));
		h3.put("value1", M.stou("N"));
		h3.put("value2", M.stou("Y"));
		v.add(h3);
		
		Hashtable<String, String> h4 = new Hashtable<String, String>();
		h4.put("seqNo", "04");
		h4.put("question", M.stou("ท่านสูบหรือเคยสูบบุหรี่หรือยาสูบชนิดอื่นหรือไม่"));
		h4.put("answer1", M.stou("ไม่เคย"));
		h4.put("answer2", M.stou("เคย"));
		h4.put("value1", M.stou("N"));
		h4.put("value2", M.stou("Y"));
		v.add(h4);
		
		Hashtable<String, String> h5 = new Hashtable<String, String>();
		h5.put("seqNo", "05");
		h5.put("question", M.stou("ในรอบ 6 เดือนที่ผ่านมาน้ำหนักตัวของท่านเปลี่ยนแปลงหรือไม่"));
		h5.put("answer1", M.stou("ไม่เปลี่ยน"));
		h5.put("answer2", M.stou("เปลี่ยน"));
		h5.put("value1", M.stou("N"));
		h5.put("value2", M.stou("Y"));
		v.add(h5);
		
		Hashtable<String, String> h6 = new Hashtable<String, String>();
		h6.put("seqNo", "06");
		h6.put("question", M.stou("ท่านมีสุขภาพร่างกายและจิตใจสมบูรณ์ดีไม่มีอวัยวะส่วนใดของร่างกายพิการและ/หรือทุพพลภาพ"));
		h6.put("answer1", M.stou("ใช่"));
		h6.put("answer2", M.stou("ไม่ใช่"));
		// This entry again reverses the usual pairing, so the first answer is stored as "Y".
		h6.put("value1", M.stou("Y"));
		h6.put("value2", M.stou("N"));
		v.add(h6);
		
		Hashtable<String, String> h7 = new Hashtable<String, String>();
		h7.put("seqNo", "07");
		h7.put("question", M.stou("ท่านเคยได้รับการวินิจฉัย หรือรับการรักษา หรือตั้งข้อสังเกตว่าป่วยเป็นโรคหรือไม่"));
		h7.put("answer1", M.stou("ไม่เคย/ไม่มี"));
		h7.put("answer2", M.stou("เคย"));
		h7.put("value1", M.stou("N"));
		h7.put("value2", M.stou("Y"));
		v.add(h7);
		
		return v;
	}
	
	// TLP products get their own question set; every other plan uses the standard CL questions
	public Vector getQuestionCL(String planCode){
		// A null planCode throws NullPointerException at trim(). A blank or all-space code
		// short-circuits before BankAssure.isTLPProduct is called and falls through to the
		// standard list. The trimmed value is used only for the emptiness test, and the original
		// string is passed to isTLPProduct.
		if (planCode.trim().length()!=0 && BankAssure.isTLPProduct(planCode)){
			Vector v = new Vector();
			
			Hashtable<String, String> h1 = new Hashtable<String, String>();
			h1.put("seqNo", "01");
			h1.put("question", M.stou("ท่านเป็น HIV หรือเคยมีอาการผิดปกติตามที่ระบุ ในช่วง 6 เดือนที่ผ่านมาหรือไม่"));
			h1.put("answer1", M.stou("ไม่เคย"));
			h1.put("answer2", M.stou("เคย"));
			h1.put("value1", M.stou("N"));
			h1.put("value2", M.stou("Y"));
			v.add(h1);
			
			Hashtable<String, String> h2 = new Hashtable<String, String>();
			h2.put("seqNo", "02");
			h2.put("question", M.stou("ท่านเคยบาดเจ็บ เจ็บป่วย ผ่าตัด หรือ ตรวจร่างกายในช่วง 5 ปีที่ผ่านมาหรือไม่"));
			h2.put("answer1", M.stou("ไม่เคย"));
			h2.put("answer2", M.stou("เคย"));
			h2.put("value1", M.stou("N"));
			h2.put("value2", M.stou("Y"));
			v.add(h2);
			
			Hashtable<String, String> h3 = new Hashtable<String, String>();
			h3.put("seqNo", "03");
			h3.put("question", M.stou("ท่านเคยได้รับการวินิจฉัย หรือรับการรักษา หรือตั้งข้อสังเกตโดยแพทย์ว่าเป็นโรคหรือไม่"));
			h3.put("answer1", M.stou("ไม่เคย"));
			h3.put("answer2", M.stou("เคย"));
			h3.put("value1", M.stou("N"));
			h3.put("value2", M.stou("Y"));
			v.add(h3);
			
			Hashtable<String, String> h4 = new Hashtable<String, String>();
			h4.put("seqNo", "04");
			// Uses the same question text as entry 01 of the no-arg CL list and entry 02 of the OL
			// list, but here it is numbered 04.
			h4.put("question", M.stou("ท่านเคยถูกปฏิเสธ เลื่อนการรับประกันภัย เพิ่มอัตราประกันภัย เปลี่ยนแปลงเงื่อนไขหรือไม่"));
			h4.put("answer1", M.stou("ไม่เคย"));
			h4.put("answer2", M.stou("เคย"));
			h4.put("value1", M.stou("N"));
			h4.put("value2", M.stou("Y"));
			v.add(h4);
			
			// Only this branch returns the four-question set, with seqNo "01" to "04".
			return v;
		}else{
			// Delegates to the no-arg builder, so any change there also changes the result for
			// non-TLP and blank plan codes.
			return getQuestionCL();
		}
	}
}
