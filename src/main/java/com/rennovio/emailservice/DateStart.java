/*
 * A JAXB bean for the start time of an IcsCalendar, given through IcsCalendar.setDtstart and read
 * back by getDtstart. Each part is a separate String, written as elements in the order year,
 * month, day, hours, minute, second, with no range or length checks.
 */
package com.rennovio.emailservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** A calendar time of an invitation, Christian-era year and two-digit parts (see TLMail.setInvitation). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dateStart", propOrder = { "year", "month", "day", "hours", "minute", "second" })
public class DateStart {

	protected String year;
	protected String month;
	protected String day;
	// Renaming any field needs the same change in propOrder. JAXB takes the element names from the
	// fields here and rejects an order that names a missing field.
	protected String hours;
	protected String minute;
	protected String second;

	public String getYear() {
		return year;
	}

	public void setYear(String value) {
		this.year = value;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String value) {
		this.month = value;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String value) {
		this.day = value;
	}

	public String getHours() {
		return hours;
	}

	public void setHours(String value) {
		this.hours = value;
	}

	public String getMinute() {
		return minute;
	}

	public void setMinute(String value) {
		this.minute = value;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String value) {
		this.second = value;
	}
}
