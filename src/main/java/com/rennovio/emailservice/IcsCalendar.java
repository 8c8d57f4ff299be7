/*
 * A JAXB bean for the invitation that SendEmailData carries in icscalendar. It groups the event's
 * text fields with a DateStart and a DateEnd, all written in propOrder order from categories to
 * dtend.
 */
package com.rennovio.emailservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** A calendar invitation sent with a mail; mailto is the organiser (the sender). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "icsCalendar", propOrder = { "categories", "summary", "description", "location", "mailto", "dtstart", "dtend" })
public class IcsCalendar {

	protected String categories;
	protected String summary;
	protected String description;
	protected String location;
	protected String mailto;
	// Start and end are separate types with the same fields, so a start time cannot be passed to
	// setDtend, nor an end time to setDtstart.
	protected DateStart dtstart;
	protected DateEnd dtend;

	public void setCategories(String value) {
		this.categories = value;
	}

	public void setSummary(String value) {
		this.summary = value;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public void setLocation(String value) {
		this.location = value;
	}

	public String getMailto() {
		return mailto;
	}

	public void setMailto(String value) {
		this.mailto = value;
	}

	public DateStart getDtstart() {
		return dtstart;
	}

	public void setDtstart(DateStart value) {
		this.dtstart = value;
	}

	public void setDtend(DateEnd value) {
		this.dtend = value;
	}
}
