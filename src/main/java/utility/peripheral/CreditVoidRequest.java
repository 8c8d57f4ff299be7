/*
 * Builds a void request for a given merchant code and invoice number: a fixed presentation header
 * with request type "26", plus two data fields (code "74", one char, for the merchant; code "65",
 * six chars, for the invoice). The constructor sets LEN[1] before CreditTerminal.sendRequest reads
 * the LEN bytes.
 */
package utility.peripheral;

public class CreditVoidRequest extends CreditRequest {
    /** merchant, 1 char */
    private char  merchant     = ' ';        
    /** 6 */
    private String  invoiceNo  = null;

	public CreditVoidRequest(char merchant, String invoiceNo) {
		LEN[1] = 53;
		this.merchant     = merchant;
		this.invoiceNo    = invoiceNo;
	}

	/**
	 * True makes sendRequest require an ACK from the terminal before it waits for the reply.
	 */
	public boolean isWaitForInput() {
 		return true;
	}

	@Override
	public String getPresentationHeader() {
	    String requester = "1";         
	    String systemId     = "0";        
	    String requestType  = "26";        
	    String paymentType  = "00"; 	    
	    String flag         = "0";        
	    /** ends with the field separator */
	    String header       = requester+systemId+requestType+paymentType+flag+'\u001c';        
 		return header;
	}

	@Override
	public String[] getDataField() {
		String dataStr[] = new String[2];
		dataStr[0] = getDataField("74", 1, String.valueOf(merchant));
		dataStr[1] = getDataField("65", 6, invoiceNo);
  		return dataStr;
	}
}
