/*
 * Carries one plan's row of the R4 report: the plan name and sixteen counts, eight age bands for
 * each sex. All are strings with getters only.
 */
package layout.bean.bancamodel.reportNissan;

import java.io.Serializable;

/** One plan of the Nissan R4 report: insured counts per age band, male (M1-M8) and female (F1-F8). */
public class NissanR4Bean implements Serializable
{
	static final long serialVersionUID = 1L;

	/**
	 * F1 to F8 are the female bands and M1 to M8 the male ones. The digit names the band, so band
	 * n of each sex reads langAgeFn and langAgeMn.
	 */
	private String langAgeF1 = "";
	private String langAgeF2 = "";
	private String langAgeF3 = "";
	private String langAgeF4 = "";
	private String langAgeF5 = "";
	private String langAgeF6 = "";
	private String langAgeF7 = "";
	private String langAgeF8 = "";
	private String langAgeM1 = "";
	private String langAgeM2 = "";
	private String langAgeM3 = "";
	private String langAgeM4 = "";
	private String langAgeM5 = "";
	private String langAgeM6 = "";
	private String langAgeM7 = "";
	private String langAgeM8 = "";
	/**
	 * The counts are text starting empty. A total across bands must parse each one and handle an
	 * unfilled band, which reads "" rather than zero.
	 */
	private String planName = "";

	public String getLangAgeF1()
	{
		return langAgeF1;
	}

	public String getLangAgeF2()
	{
		return langAgeF2;
	}

	public String getLangAgeF3()
	{
		return langAgeF3;
	}

	public String getLangAgeF4()
	{
		return langAgeF4;
	}

	public String getLangAgeF5()
	{
		return langAgeF5;
	}

	public String getLangAgeF6()
	{
		return langAgeF6;
	}

	public String getLangAgeF7()
	{
		return langAgeF7;
	}

	public String getLangAgeF8()
	{
		return langAgeF8;
	}

	public String getLangAgeM1()
	{
		return langAgeM1;
	}

	public String getLangAgeM2()
	{
		return langAgeM2;
	}

	public String getLangAgeM3()
	{
		return langAgeM3;
	}

	public String getLangAgeM4()
	{
		return langAgeM4;
	}

	public String getLangAgeM5()
	{
		return langAgeM5;
	}

	public String getLangAgeM6()
	{
		return langAgeM6;
	}

	public String getLangAgeM7()
	{
		return langAgeM7;
	}

	public String getLangAgeM8()
	{
		return langAgeM8;
	}

	public String getPlanName()
	{
		return planName;
	}
}
