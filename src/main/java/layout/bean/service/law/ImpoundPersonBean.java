/*
 * Holds one seized person's row as eleven text values: the id, a status, a start date, and a
 * percent and a maximum for each of four deduction kinds (other, retire, bonus, salary). Every
 * field starts as an empty string and is read and written through its own getter and setter, with
 * no check or conversion. ImpoundPersonRecord copies these values into a record, where the eight
 * deduction values land in numeric fields.
 */
package layout.bean.service.law;

import java.io.Serializable;

/**
 * A person whose income is seized (impoundperson@lawdata).
 */
public class ImpoundPersonBean implements Serializable
{
	/**
	 * A fixed serial version, so the serialized form does not rest on the default that Java would
	 * compute from the class.
	 */
	private static final long serialVersionUID = 1L;
	private String idNo = "";
	private String impoundStatus = "";
	/**
	 * Held as text; ImpoundPersonRecord gives it an 8-character field.
	 */
	private String startDate = "";
	/**
	 * Percents and maxima are held as text; ImpoundPersonRecord puts percents in 3-digit numeric
	 * fields and maxima in 6-digit ones, e.g. "30" and "20000".
	 */
	private String deductOtherPercent = "";
	private String deductOtherMax = "";
	private String deductRetirePercent = "";
	private String deductRetireMax = "";
	private String deductBonusPercent = "";
	private String deductBonusMax = "";
	private String deductSalaryPercent = "";
	private String deductSalaryMax = "";

	public static ImpoundPersonBean newInstance()
	{
		return new ImpoundPersonBean();
	}

	public String getIdNo()
	{
		return idNo;
	}

	public void setIdNo(String idNo)
	{
		// No trimming or validation is done; a null passed here reaches ImpoundPersonRecord
		// unchanged.
		this.idNo = idNo;
	}

	public String getImpoundStatus()
	{
		return impoundStatus;
	}

	public void setImpoundStatus(String impoundStatus)
	{
		this.impoundStatus = impoundStatus;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public String getDeductOtherPercent()
	{
		return deductOtherPercent;
	}

	public void setDeductOtherPercent(String deductOtherPercent)
	{
		this.deductOtherPercent = deductOtherPercent;
	}

	public String getDeductOtherMax()
	{
		return deductOtherMax;
	}

	public void setDeductOtherMax(String deductOtherMax)
	{
		this.deductOtherMax = deductOtherMax;
	}

	public String getDeductRetirePercent()
	{
		return deductRetirePercent;
	}

	public void setDeductRetirePercent(String deductRetirePercent)
	{
		this.deductRetirePercent = deductRetirePercent;
	}

	public String getDeductRetireMax()
	{
		return deductRetireMax;
	}

	public void setDeductRetireMax(String deductRetireMax)
	{
		this.deductRetireMax = deductRetireMax;
	}

	public String getDeductBonusPercent()
	{
		return deductBonusPercent;
	}

	public void setDeductBonusPercent(String deductBonusPercent)
	{
		this.deductBonusPercent = deductBonusPercent;
	}

	public String getDeductBonusMax()
	{
		return deductBonusMax;
	}

	public void setDeductBonusMax(String deductBonusMax)
	{
		this.deductBonusMax = deductBonusMax;
	}

	public String getDeductSalaryPercent()
	{
		return deductSalaryPercent;
	}

	public void setDeductSalaryPercent(String deductSalaryPercent)
	{
		this.deductSalaryPercent = deductSalaryPercent;
	}

	public String getDeductSalaryMax()
	{
		return deductSalaryMax;
	}

	public void setDeductSalaryMax(String deductSalaryMax)
	{
		this.deductSalaryMax = deductSalaryMax;
	}
}
