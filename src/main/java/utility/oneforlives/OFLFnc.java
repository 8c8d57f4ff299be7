package utility.oneforlives;

import utility.prename.Prename;

/**
 * Forms of names and addresses for the One for Lives letters.
 */
public class OFLFnc
{
	/** Width of an address line. */
	static final int LINE = 50;

	/** The full prename of a prename code; a code with no prename comes back as given. */
	public static String getPrename(String code)
	{
		String full = Prename.getFull(code.trim());
		return full == null ? code : full;
	}

	/**
	 * The address on two lines: the first takes the words that fit in LINE characters, the second
	 * the rest.
	 */
	public static String[] getAddress2Line(String address)
	{
		address = address.trim().replaceAll("\\s+", " ");
		if (address.length() <= LINE)
			return new String[] {address, ""};
		int cut = address.lastIndexOf(' ', LINE);
		if (cut <= 0)
			cut = LINE;
		return new String[] {address.substring(0, cut).trim(), address.substring(cut).trim()};
	}
}
