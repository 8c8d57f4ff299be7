package layout.unitlink.accountvalue;

import java.io.Serializable;

/**
 * The unit series of a policy after premium allocation, sent whole to
 * rte.bl.unitlink.accountvalue.InsertOrUpdateAccountValueAfterAllocate; no caller in the tree
 * reads or sets its fields.
 */
public class SerieManage implements Serializable
{
	static final long serialVersionUID = 1L;
}
