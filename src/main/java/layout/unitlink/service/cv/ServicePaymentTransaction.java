package layout.unitlink.service.cv;

import java.io.Serializable;

/**
 * One service payment (withdrawal, surrender) of a unit-link policy with its AV and CV, as rte.bl.unitlink.service.cv.RteServicePaymentTransaction answers it.
 */
public class ServicePaymentTransaction implements Serializable
{
	static final long serialVersionUID = 1L;
	private String serviceType = "";
	private String av = "";
	private String cv = "";
	private String requestDate = "";
	private String paymentDate = "";

	public String getServiceType()
	{
		return serviceType;
	}

	public String getAv()
	{
		return av;
	}

	public String getCv()
	{
		return cv;
	}

	public String getRequestDate()
	{
		return requestDate;
	}

	public String getPaymentDate()
	{
		return paymentDate;
	}
}
