/*
 * Holds one deduction under a seizure as ten text values: the person's id, the date and kind of
 * the deduction, where it was taken from and by which system, the amount, and the document (date,
 * type, number) plus a reference. Each field starts as an empty string and is read and written
 * through its own getter and setter, with no check or conversion.
 */
package layout.bean.service.law;

import java.io.Serializable;

/**
 * One deduction made under a seizure (impoundtransaction@lawdata).
 */
public class ImpoundTransactionBean implements Serializable
{
	/**
	 * A fixed serial version, so the serialized form does not rest on the default that Java would
	 * compute from the class.
	 */
	private static final long serialVersionUID = 1L;
	private String idNo = "";
	private String deductDate = "";
	private String deductType = "";
	private String deductFrom = "";
	private String fromSystem = "";
	/**
	 * The amount is kept as text, so any arithmetic needs the caller to parse it; an amount never
	 * set is the empty string, not zero.
	 */
	private String deductAmount = "";
	private String docDate = "";
	private String docType = "";
	private String docNo = "";
	private String reference = "";

	public static ImpoundTransactionBean newInstance()
	{
		return new ImpoundTransactionBean();
	}

	public String getIdNo()
	{
		return idNo;
	}

	public void setIdNo(String idNo)
	{
		this.idNo = idNo;
	}

	public String getDeductDate()
	{
		return deductDate;
	}

	public void setDeductDate(String deductDate)
	{
		this.deductDate = deductDate;
	}

	public String getDeductType()
	{
		return deductType;
	}

	public void setDeductType(String deductType)
	{
		this.deductType = deductType;
	}

	public String getDeductFrom()
	{
		return deductFrom;
	}

	public void setDeductFrom(String deductFrom)
	{
		this.deductFrom = deductFrom;
	}

	public String getFromSystem()
	{
		return fromSystem;
	}

	public void setFromSystem(String fromSystem)
	{
		this.fromSystem = fromSystem;
	}

	public String getDeductAmount()
	{
		return deductAmount;
	}

	public void setDeductAmount(String deductAmount)
	{
		this.deductAmount = deductAmount;
	}

	public String getDocDate()
	{
		return docDate;
	}

	public void setDocDate(String docDate)
	{
		this.docDate = docDate;
	}

	public String getDocType()
	{
		return docType;
	}

	public void setDocType(String docType)
	{
		this.docType = docType;
	}

	public String getDocNo()
	{
		return docNo;
	}

	public void setDocNo(String docNo)
	{
		this.docNo = docNo;
	}

	public String getReference()
	{
		return reference;
	}

	public void setReference(String reference)
	{
		this.reference = reference;
	}
}
