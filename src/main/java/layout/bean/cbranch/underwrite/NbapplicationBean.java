package layout.bean.cbranch.underwrite;

import java.io.Serializable;

/**
 * One row of nbapplication@cbranch as the task rte.bl.underwrite.preunderwrite.SearchNbapplicationByPolicyNo
 * returns it; callers read the temporary receipt number the document images are filed under.
 */
public class NbapplicationBean implements Serializable
{
	private final String tempRpNo;

	public NbapplicationBean(String tempRpNo)
	{
		this.tempRpNo = tempRpNo;
	}

	public String getTempRpNo() { return tempRpNo; }
}
