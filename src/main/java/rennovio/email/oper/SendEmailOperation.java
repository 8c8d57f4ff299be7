/*
 * Declares the SOAP contract for sending one email: a single operation takes a SendEmailData, sent
 * as element arg0 inside a sendEmail request wrapper, and returns a SendEmailDataResponse carried
 * in a sendEmailResponse wrapper.
 */
package rennovio.email.oper;

import com.rennovio.emailservice.SendEmailData;
import com.rennovio.emailservice.SendEmailDataResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "SendEmailOperation", targetNamespace = "http://oper.email.rennovio/")
@XmlSeeAlso({
    // Both factories are listed so the JAXB context behind the proxy can bind the data types as
    // well as the request and response wrapper classes.
    com.rennovio.emailservice.ObjectFactory.class,
    ObjectFactory.class
})
public interface SendEmailOperation {


    /**
     * 
     * @param arg0
     * @return
     *     returns com.rennovio.emailservice.SendEmailDataResponse
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sendEmail", targetNamespace = "http://oper.email.rennovio/", className = "rennovio.email.oper.SendEmail")
    @ResponseWrapper(localName = "sendEmailResponse", targetNamespace = "http://oper.email.rennovio/", className = "rennovio.email.oper.SendEmailResponse")
    public SendEmailDataResponse sendEmail(
        @WebParam(name = "arg0", targetNamespace = "")
        SendEmailData arg0);

}
