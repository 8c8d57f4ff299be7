package rennovio.email.oper;

import com.rennovio.emailservice.SendEmailData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendEmail complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendEmail", propOrder = {
    "arg0"
})
public class SendEmail {

    // Request wrapper. The field name arg0 becomes the XML element name and must match the
    // @WebParam name in SendEmailOperation, so renaming it changes the message format.
    protected SendEmailData arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SendEmailData }
     *     
     */
    public SendEmailData getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SendEmailData }
     *     
     */
    public void setArg0(SendEmailData value) {
        this.arg0 = value;
    }

}
