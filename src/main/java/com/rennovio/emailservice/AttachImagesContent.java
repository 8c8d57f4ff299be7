/*
 * A JAXB bean for one entry of SendEmailData.attachimagecontent. Fields are bound directly (field
 * access) and written in the order title, filename, filedata. Each getter and setter only reads or
 * writes its own field.
 */
package com.rennovio.emailservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** One inline image of an HTML mail: title, file name and bytes. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attachImagesContent", propOrder = { "title", "filename", "filedata" })
public class AttachImagesContent {

	protected String title;
	protected String filename;
	protected byte[] filedata;

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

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
