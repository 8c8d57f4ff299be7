package layout.bean.documentimage;

import java.io.Serializable;

/**
 * One row of question_choiceyymm@documentimage: the choice ticked for sub-item question_seq
 * ("01", "02", ...) of a question; "0" means not ticked.
 */
public class Question_choiceYYMMBean implements Serializable
{
	private final String question_seq, question_choice;

	public Question_choiceYYMMBean(String question_seq, String question_choice)
	{
		this.question_seq = question_seq;
		this.question_choice = question_choice;
	}

	public String getQuestion_seq() { return question_seq; }
	public String getQuestion_choice() { return question_choice; }
}
