/*
 * A JAXB bean for one sender entry, added to the list that SendEmailData.getFrom returns. Its
 * three fields are written as elements in the order from, personal, password.
 */
package com.rennovio.emailservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Sender of a mail: address, display name and password. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fromEmail", propOrder = { "from", "personal", "password" })
public class FromEmail {

	protected String from;
	protected String personal;
	protected String password;

	public String getFrom() {
		return from;
	}

	public void setFrom(String value) {
		this.from = value;
	}

	public String getPersonal() {
		return personal;
	}

	public void setPersonal(String value) {
		this.personal = value;
	}

	public void setPassword(String value) {
		this.password = value;
	}
}
