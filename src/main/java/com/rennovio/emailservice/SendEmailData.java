/*
 * A JAXB bean for one mail request. Subject and content are set through setters. The sender,
 * receiver, attachment and inline-image lists start empty and are filled through their getters,
 * which return the field itself, so additions go straight into this object. The invitation stays
 * null unless it is set.
 */
package com.rennovio.emailservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** One mail for the service: sender, subject, text/HTML content, receivers, attachments, inline images, invitation. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendEmailData", propOrder = { "from", "subject", "content", "to", "cc", "bcc", "attachfile", "attachimagecontent", "icscalendar" })
public class SendEmailData {

	protected List<FromEmail> from = new ArrayList<FromEmail>();
	protected String subject;
	protected String content;
	// to, cc and bcc each hold one address string per receiver. An empty list writes no elements
	// at all.
	protected List<String> to = new ArrayList<String>();
	protected List<String> cc = new ArrayList<String>();
	protected List<String> bcc = new ArrayList<String>();
	protected List<AttachFile> attachfile = new ArrayList<AttachFile>();
	protected List<AttachImagesContent> attachimagecontent = new ArrayList<AttachImagesContent>();
	// While it is null, JAXB leaves the icscalendar element out of the message.
	protected IcsCalendar icscalendar;

	/** The live list: callers add to it. */
	public List<FromEmail> getFrom() {
		return from;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String value) {
		this.subject = value;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String value) {
		this.content = value;
	}

	public List<String> getTo() {
		return to;
	}

	public List<String> getCc() {
		return cc;
	}

	public List<String> getBcc() {
		return bcc;
	}

	public List<AttachFile> getAttachfile() {
		return attachfile;
	}

	public List<AttachImagesContent> getAttachimagecontent() {
		return attachimagecontent;
	}

	public IcsCalendar getIcscalendar() {
		return icscalendar;
	}

	public void setIcscalendar(IcsCalendar value) {
		this.icscalendar = value;
	}
}
