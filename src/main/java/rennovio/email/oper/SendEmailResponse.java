package rennovio.email.oper;

import com.rennovio.emailservice.SendEmailDataResponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendEmailResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendEmailResponse", propOrder = {
    "_return"
})
public class SendEmailResponse {

    // A Java field cannot be named "return", so the element name is set here. propOrder lists the
    // field name _return, not the XML name.
    @XmlElement(name = "return")
    protected SendEmailDataResponse _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SendEmailDataResponse }
     *     
     */
    public SendEmailDataResponse getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SendEmailDataResponse }
     *     
     */
    public void setReturn(SendEmailDataResponse value) {
        this._return = value;
    }

}
