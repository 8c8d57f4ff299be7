package underwrite.postunderwrite;

import manit.M;

import utility.underwrite.UnderwrtMsg;

/**
 * The cover sheet sent with a consult: policy, insured, consult kind and book number, and the
 * underwriter who proposes it.
 */
public class ConsultForm extends LetterForm {
	public ConsultForm(String policyNo, String name, String processID, String bookNo, String employeeName,
			String sectionName) {
		super(M.stou("ใบปะหน้าเสนอ-ปรึกษา ") + new UnderwrtMsg("utility.underwrite.ProcessText",
			"utility.underwrite.ProcessID").getTextByID(processID), new String[] {
			M.stou("เลขที่กรมธรรม์ : ") + policyNo, M.stou("ชื่อผู้เอาประกัน : ") + name,
			M.stou("เลขที่หนังสือ : ") + bookNo, M.stou("ผู้เสนอ : ") + employeeName + "  " + sectionName});
	}
}
