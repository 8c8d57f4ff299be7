/*
 * A JAXB bean for one attachment in SendEmailData.attachfile. Its two fields are written as
 * elements in the order filename, then filedata, and the setters only store the values they are
 * given.
 */
package com.rennovio.emailservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** One attached file: its name and bytes (base64 in the message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attachFile", propOrder = { "filename", "filedata" })
public class AttachFile {

	protected String filename;
	protected byte[] filedata;

	public String getFilename() {
		return filename;
	}

	public void setFilename(String value) {
		this.filename = value;
	}

	public byte[] getFiledata() {
		return filedata;
	}

	public void setFiledata(byte[] value) {
		this.filedata = value;
	}
}
