package layout.bean.documentimage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The stored answers of one question of an application, as the task
 * rte.bl.underwrite.documentimage.RteGetAnswerBeanSet returns them: the main answer with its
 * ticked choices and written details.
 */
public class Question_mainYYMMBeanSet implements Serializable
{
	private final Question_mainYYMMBean question_mainYYMMBean;
	private final ArrayList<Question_choiceYYMMBean> question_choiceYYMMList;
	private final ArrayList<Question_detailYYMMBean> question_detailYYMMList;

	public Question_mainYYMMBeanSet(Question_mainYYMMBean main, ArrayList<Question_choiceYYMMBean> choices,
			ArrayList<Question_detailYYMMBean> details)
	{
		question_mainYYMMBean = main;
		question_choiceYYMMList = choices;
		question_detailYYMMList = details;
	}

	public Question_mainYYMMBean getQuestion_mainYYMMBean() { return question_mainYYMMBean; }
	public ArrayList<Question_choiceYYMMBean> getQuestion_choiceYYMMList() { return question_choiceYYMMList; }
	public ArrayList<Question_detailYYMMBean> getQuestion_detailYYMMList() { return question_detailYYMMList; }
}
