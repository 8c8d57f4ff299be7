package layout.bean.cbranch.salesbenefit;

import java.io.Serializable;

/**
 * One tax summary row of a month (tsumyyyymm).
 */
public class TsumYYYYMMBean implements Serializable
{
	private static final long serialVersionUID = 1L;
}
