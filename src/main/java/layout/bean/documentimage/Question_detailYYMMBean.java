package layout.bean.documentimage;

import java.io.Serializable;

/**
 * One row of question_detailyymm@documentimage: the details written for sub-item question_seq of
 * a question (e.g. weight, height and weight change for question 12 of the application).
 */
public class Question_detailYYMMBean implements Serializable
{
	private final String question_seq, question_detail1, question_detail2, question_detail3, question_detail4;

	public Question_detailYYMMBean(String question_seq, String question_detail1, String question_detail2,
			String question_detail3, String question_detail4)
	{
		this.question_seq = question_seq;
		this.question_detail1 = question_detail1;
		this.question_detail2 = question_detail2;
		this.question_detail3 = question_detail3;
		this.question_detail4 = question_detail4;
	}

	public String getQuestion_seq() { return question_seq; }
	public String getQuestion_detail1() { return question_detail1; }
	public String getQuestion_detail2() { return question_detail2; }
	public String getQuestion_detail3() { return question_detail3; }
	public String getQuestion_detail4() { return question_detail4; }
}
