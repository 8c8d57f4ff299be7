package layout.bean.cbranch.salesbenefit;

import java.io.Serializable;

/**
 * One deduction row of a seller's year (deductyyyy).
 */
public class DeductYYYYBean implements Serializable
{
	private static final long serialVersionUID = 1L;
}
