package layout.bean.sales;

import java.io.Serializable;

/**
 * A former sales person with the rows that belong to him, as the sales detail search (rte.bl.sales) answers;
 * the sales programs pass it on whole.
 */
public class OldpersonBeanSet implements Serializable
{
	private static final long serialVersionUID = 1L;
}
