package layout.bean.documentimage;

import java.io.Serializable;

/**
 * One row of question_mainyymm@documentimage: the answer chosen for a question of an application
 * sheet ("0" no, "1" yes, "2" a third choice where the sheet has one).
 */
public class Question_mainYYMMBean implements Serializable
{
	private final String question_choose;

	public Question_mainYYMMBean(String question_choose)
	{
		this.question_choose = question_choose;
	}

	public String getQuestion_choose() { return question_choose; }
}
