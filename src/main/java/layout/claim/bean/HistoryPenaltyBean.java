package layout.claim.bean;

import java.io.Serializable;

/**
 * The penalty history of a sales person as the claim server answers it: measure 0 means a penalty in force.
 */
public class HistoryPenaltyBean implements Serializable
{
	static final long serialVersionUID = 1L;
	private String personID = "";
	private String measure = "";

	public static HistoryPenaltyBean newInstance()
	{
		return new HistoryPenaltyBean();
	}

	public String getPersonID()
	{
		return personID;
	}

	public String getMeasure()
	{
		return measure;
	}

}
