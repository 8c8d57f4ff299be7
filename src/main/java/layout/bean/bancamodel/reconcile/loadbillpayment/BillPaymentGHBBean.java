package layout.bean.bancamodel.reconcile.loadbillpayment;

/** The GHB bill-payment upload result: headings of its fields. */
public class BillPaymentGHBBean
{
	/**
	 * The column heading of a field of the upload result: the field name split into words at
	 * its capitals and underscores, each word capitalised, e.g. "startEffectiveDate" gives
	 * "Start Effective Date" and "is_case2" gives "Is Case2".
	 */
	public static String getFieldDesc(String fieldName)
	{
		StringBuilder sb = new StringBuilder();
		boolean start = true;
		for (char c : fieldName.toCharArray())
		{
			if (c == '_')
			{
				start = true;
				continue;
			}
			if (Character.isUpperCase(c) && sb.length() > 0)
				start = true;
			if (start && sb.length() > 0)
				sb.append(' ');
			sb.append(start ? Character.toUpperCase(c) : c);
			start = false;
		}
		return sb.toString();
	}
}
