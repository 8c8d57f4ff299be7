package com.rennovio.emailservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Answer of the service: status "0" means sent, any other status comes with a message. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendEmailDataResponse", propOrder = { "status", "message" })
public class SendEmailDataResponse {

	protected String status;
	protected String message;

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}
}
