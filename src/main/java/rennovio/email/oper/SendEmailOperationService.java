/*
 * Builds client proxies for the email-sending web service. The WSDL location is resolved once when
 * the class loads. Constructors without a URL use that location and this service name, while the
 * others take them from the caller. getSendEmailOperationPort then returns a SendEmailOperation
 * proxy for the one named port.
 */
package rennovio.email.oper;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SendEmailOperationService", targetNamespace = "http://oper.email.rennovio/", wsdlLocation = "http://localhost:8080/EmailSend/services/SendEmailOperationPort?wsdl")
public class SendEmailOperationService
    extends Service
{

    /**
     * After the static block exactly one of these two is non-null: either the parsed URL or the
     * error from parsing it.
     */
    private final static URL SENDEMAILOPERATIONSERVICE_WSDL_LOCATION;
    private final static WebServiceException SENDEMAILOPERATIONSERVICE_EXCEPTION;
    private final static QName SENDEMAILOPERATIONSERVICE_QNAME = new QName("http://oper.email.rennovio/", "SendEmailOperationService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The service host is not here: the setting email.service.wsdl points at it (default: this machine).
            url = new URL(System.getProperty("email.service.wsdl", "http://localhost:8080/EmailSend/services/SendEmailOperationPort?wsdl"));
        } catch (MalformedURLException ex) {
            // The parse error is kept rather than thrown, so loading the class does not fail on a
            // bad setting; it surfaces only when a constructor without a URL runs.
            e = new WebServiceException(ex);
        }
        SENDEMAILOPERATIONSERVICE_WSDL_LOCATION = url;
        SENDEMAILOPERATIONSERVICE_EXCEPTION = e;
    }

    public SendEmailOperationService() {
        super(__getWsdlLocation(), SENDEMAILOPERATIONSERVICE_QNAME);
    }

    public SendEmailOperationService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SENDEMAILOPERATIONSERVICE_QNAME, features);
    }

    /**
     * Constructors that take a URL never read the stored location or its error, so they still work
     * when the configured setting is malformed.
     */
    public SendEmailOperationService(URL wsdlLocation) {
        super(wsdlLocation, SENDEMAILOPERATIONSERVICE_QNAME);
    }

    public SendEmailOperationService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SENDEMAILOPERATIONSERVICE_QNAME, features);
    }

    public SendEmailOperationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SendEmailOperationService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SendEmailOperation
     */
    @WebEndpoint(name = "SendEmailOperationPort")
    public SendEmailOperation getSendEmailOperationPort() {
        // The port name must match a port in the WSDL; the returned proxy sends each sendEmail
        // call to that port's endpoint.
        return super.getPort(new QName("http://oper.email.rennovio/", "SendEmailOperationPort"), SendEmailOperation.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SendEmailOperation
     */
    @WebEndpoint(name = "SendEmailOperationPort")
    public SendEmailOperation getSendEmailOperationPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://oper.email.rennovio/", "SendEmailOperationPort"), SendEmailOperation.class, features);
    }

    /**
     * Rethrows the stored WebServiceException on every call if the configured URL failed to parse;
     * otherwise returns the parsed URL.
     */
    private static URL __getWsdlLocation() {
        if (SENDEMAILOPERATIONSERVICE_EXCEPTION!= null) {
            throw SENDEMAILOPERATIONSERVICE_EXCEPTION;
        }
        return SENDEMAILOPERATIONSERVICE_WSDL_LOCATION;
    }

}
