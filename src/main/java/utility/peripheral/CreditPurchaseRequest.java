/*
 * Builds the parts of a purchase request: framing bytes from CreditRequest, fixed headers and four
 * tagged data fields. The factories choose the merchant code and whether a card number and expiry
 * date are included.
 */
package utility.peripheral;

public class CreditPurchaseRequest extends CreditRequest {
    private char merchant = ' ';
    private String amount = null;
    private String creditNo = null;
    private String expiryDate = null;
    private boolean waitForInput = false;
    
    private CreditPurchaseRequest(char merchant, String amount, String creditNo,String expiryDate){
        // Set to 0x71 when a card number is given, else 0x41, which equals the base default of 65.
        LEN[1] = creditNo == null ? (byte) 0x41 : (byte) 0x71;
        this.merchant = merchant;
        this.amount = amount;
        this.creditNo = creditNo;
        this.expiryDate = expiryDate;
        // This private field shadows the public one in CreditRequest, which stays false.
        // isWaitForInput reads this one.
        waitForInput = creditNo == null;
    }
    
    public static CreditPurchaseRequest createOrderForm(String amount){
        return new CreditPurchaseRequest(ORDER_FORM, amount, null, null);
    }
    public static CreditPurchaseRequest createOrderForm(String amount, String creditNo, String expiryDate){
        return new CreditPurchaseRequest(ORDER_FORM, amount, creditNo, expiryDate);
    }
    public static CreditPurchaseRequest createCard(String amount){
        return new CreditPurchaseRequest(CREDIT, amount, null, null);
    }
    
    public boolean isWaitForInput(){
        return waitForInput;
    }
    
    public byte[] getSTX(){
        return STX;
    }

    public byte[] getETX(){
        return ETX;
    }

    public byte[] getLEN(){
        return LEN;
    }

    public String getTransportHeader(){
        // length of data (4), remaining length of data (4)
        return "60" + "0000" + "0000";
    }

    public String getPresentationHeader(){
        // function (1), fill (1), tran-code (2)  and sub-tran-code (2)
        // and reserve (1)
        return "1" + "0" + "20" + "00" + "0" + (char) 0x1C;
    }

    /**
     * The amount-only factories leave creditNo and expiryDate null, so fm[2] and fm[3] are null.
     * The length is sent as declared, so amount "100" gives "400", char 18, "100", 0x1C.
     */
    public String[] getDataField(){
	String[] fm = new String[4];
	fm[0] = getDataField("74", 1, String.valueOf(merchant));
	fm[1] = getDataField("40", 18, amount);
	fm[2] = getDataField("30", 22, creditNo);
	fm[3] = getDataField("31", 4, expiryDate);
        return fm;
    }
}
