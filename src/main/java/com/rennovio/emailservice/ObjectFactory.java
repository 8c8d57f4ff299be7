package com.rennovio.emailservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.rennovio.emailservice package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of
 * schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _SendEmailOperation_QNAME = new QName(
			"http://www.rennovio.com/emailservice", "SendEmailOperation");
	private final static QName _SendEmailOperationResponse_QNAME = new QName(
			"http://www.rennovio.com/emailservice", "SendEmailOperationResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.rennovio.emailservice
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SendEmailDataResponse }
	 * 
	 */
	public SendEmailDataResponse createSendEmailDataResponse() {
		// Each create method returns an empty instance; callers fill in the fields.
		return new SendEmailDataResponse();
	}

	/**
	 * Create an instance of {@link SendEmailData }
	 * 
	 */
	public SendEmailData createSendEmailData() {
		return new SendEmailData();
	}

	/**
	 * Create an instance of {@link FromEmail }
	 * 
	 */
	public FromEmail createFromEmail() {
		return new FromEmail();
	}

	/**
	 * Create an instance of {@link IcsCalendar }
	 * 
	 */
	public IcsCalendar createIcsCalendar() {
		return new IcsCalendar();
	}

	/**
	 * Create an instance of {@link DateStart }
	 * 
	 */
	public DateStart createDateStart() {
		return new DateStart();
	}

	/**
	 * Create an instance of {@link DateEnd }
	 * 
	 */
	public DateEnd createDateEnd() {
		return new DateEnd();
	}

	/**
	 * Create an instance of {@link AttachFile }
	 * 
	 */
	public AttachFile createAttachFile() {
		return new AttachFile();
	}

	/**
	 * Create an instance of {@link AttachImagesContent }
	 * 
	 */
	public AttachImagesContent createAttachImagesContent() {
		return new AttachImagesContent();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SendEmailData }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.rennovio.com/emailservice", name = "SendEmailOperation")
	public JAXBElement<SendEmailData> createSendEmailOperation(SendEmailData value) {
		// A null scope makes this a global element. The wrapper lets SendEmailData be written as
		// the SendEmailOperation element.
		return new JAXBElement<SendEmailData>(_SendEmailOperation_QNAME, SendEmailData.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SendEmailDataResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.rennovio.com/emailservice", name = "SendEmailOperationResponse")
	public JAXBElement<SendEmailDataResponse> createSendEmailOperationResponse(SendEmailDataResponse value) {
		// Same as above, for the response: SendEmailDataResponse is written as the
		// SendEmailOperationResponse element.
		return new JAXBElement<SendEmailDataResponse>(_SendEmailOperationResponse_QNAME, SendEmailDataResponse.class, null, value);
	}

}
