package service.service;

import manit.Mview;

/**
 * Print helpers of the policy-service print views: one text item at a time, placed by its
 * alignment point, on the line given or on a new line below it.
 */
public class PU
{
	/** The point midway between two columns, where a centred item is placed. */
	public static float getMiddle(float from, float to)
	{
		return (from + to) / 2;
	}

	/**
	 * Draws the text on line y at x: "L" starts it at x, "M" centres it on x, "R" ends it at x.
	 * Returns y, so further items can follow on the same line.
	 */
	public static float printDetailLine(Mview view, float x, float y, String text, String align)
	{
		view.setLocation(x, y);
		view.drawText(text, align.equals("L") ? -1 : align.equals("M") ? 0 : 1);
		return y;
	}

	/** As above, on a new line lineGap below y when newLine is set; returns the line drawn on. */
	public static float printDetailLine(Mview view, float x, float y, String text, String align, boolean newLine, float lineGap)
	{
		return printDetailLine(view, x, newLine ? y + lineGap : y, text, align);
	}

	/** Keeps the page drawn so far as a page of the view. */
	public static void setPage(Mview view)
	{
		view.savePage();
	}
}
