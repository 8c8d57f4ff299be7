/*
 * Works out a credit-card charge rate, fee and VAT code for a plan code and card number, and holds
 * every value as a fixed-format digit string field. Each constructor passes its arguments through
 * the plan-criteria lookup and the card classification, then through one of two rate tables.
 * calCreditRate serves the two- and three-argument forms, and setCreditRate, which is also keyed
 * by the EDC medium, serves the four-argument form. getCardType reads the cardType field before
 * replacing it, so a type set earlier, such as "D" passed to a constructor, carries into later
 * classification. A debit ("D") result ends with rate, fee and VAT zeroed.
 */
package utility.branch;

public class CreditRate {
	
	/**
	 * These defaults are what the no-argument constructor prints; rates and VAT are digit strings
	 * such as "0700" with no decimal point.
	 */
	String planCode = "";
    String creditNo = "0000000000000000";
    String creditRate = "0000";
    String fee = "0000";
    String vat = "0700";
    String cardType = "N";
    String criteria = "1";
    String mediaEDC = "1";

    public CreditRate() throws Exception {
        System.out.println(" === CreditRate === ");
        display();
    }
    
    public CreditRate(String argPlanCode, String argCreditNo) throws Exception {
        System.out.println(" === CreditRate === 2 "+argPlanCode + " "+ argCreditNo);
    	setPlanCode(argPlanCode);
    	setCreditNo(argCreditNo);
    	// setPlanCode and setCreditNo run first, but calCreditRate classifies the card and reads
    	// the criteria again itself, so the final values come from this call.
    	calCreditRate(argCreditNo, argPlanCode);
    	display();
    }
    
    public CreditRate(String argPlanCode, String argCreditNo, String argCardType) 
    throws Exception {
        System.out.println(" === CreditRate === 3 "+argPlanCode + " "+ argCreditNo+" "+argCardType);
        // Assigned before classification so that getCardType sees "D" and keeps it even when the
        // number is not recognised as a debit card.
        cardType = argCardType;
        
        setPlanCode(argPlanCode);
        setCreditNo(argCreditNo);
        calCreditRate(argCreditNo, argPlanCode);
        
        // Only the debit case zeroes the values and prints them; other card types keep the
        // calCreditRate result and are not displayed.
        if(argCardType.equals("D")) {
        	creditRate = "0000";
        	fee = "0000";
        	vat = "0000";
        	display();
        }
    }
    
    public CreditRate(String argPlanCode, String argCreditNo, String argCardType, String argMediaEDC) 
    throws Exception {
        System.out.println(" === CreditRate, 4 parameter "+argPlanCode + " "+ argCreditNo+" "+argCardType+" "+argMediaEDC);
        // no EDC given: derive it from the card type
        if(argMediaEDC.trim().length() == 0) {
        	if(argCardType.equals("B"))
        		argMediaEDC = "1";
        	else
        		argMediaEDC = "2";
        }
        System.out.println(" === CreditRate, 4 parameter "+argPlanCode + " "+ argCreditNo+" "+argCardType+" "+argMediaEDC);
        // The fields are set directly rather than through setPlanCode/setCreditNo, because
        // setCreditRate does the criteria lookup and the card classification itself.
        mediaEDC = argMediaEDC;
        cardType = argCardType;
        planCode = argPlanCode;
        creditNo = argCreditNo;
        setCreditRate(argPlanCode, argCreditNo, argMediaEDC);
        // This checks the field, which getCardType inside setCreditRate may have changed, not the
        // argument; a number that isSCB_DEBIT_Card accepts, passed with type "S", still ends
        // zeroed.
        if(cardType.equals("D")) {
        	creditRate = "0000";
        	fee = "0000";
        	vat = "0000";
        	display();
        }
    }    
    
    public void setEDC(String argEDC) throws Exception {
    	mediaEDC    = argEDC;
    	System.out.println("setEDC: "+argEDC);
    }

    public void setPlanCode(String argPlanCode) throws Exception {
        planCode  = argPlanCode;
        // The criteria from CreditCardCriteria selects the rate row below: "1" and "2" share a
        // row, and "3" has its own.
        criteria = CreditCardCriteria.getCreditCriteria(argPlanCode);
    }

    /**
     * Despite the getter name, this also overwrites planCode and criteria.
     */
    public String getCriteria(String argPlanCode) throws Exception {
        planCode  = argPlanCode;
        criteria = CreditCardCriteria.getCreditCriteria(argPlanCode);
        return criteria;
    }

    public void setCreditNo(String argCreditNo) throws Exception {
    	creditNo  = argCreditNo;
        // Stores the classification result, so a cardType that is already "D" stays "D".
        cardType = getCardType(argCreditNo);
    }
    
    /**
     * Returns "D" at once when cardType is already "D" or isSCB_DEBIT_Card accepts the number, and
     * does so without writing the field, so callers store the result. Otherwise it tries
     * isBAYCardType, then isSCBCreditCardType. A blank type, or a number that isSCBCardType
     * rejects, becomes "N". A number that isSCBCardType accepts but that is neither SCB credit nor
     * debit keeps the earlier cardType, such as a constructor argument.
     */
    public String getCardType(String argCreditNo) throws Exception {
    	
        CreditProcedure vc = new CreditProcedure();
    	if(cardType.equals("D") || vc.isSCB_DEBIT_Card(argCreditNo))
    		return "D";
    	      	
    	if(vc.isBAYCardType(argCreditNo))
    		cardType = "B";
    	else if(vc.isSCBCreditCardType(argCreditNo))
    		cardType = "S";
    	else if(vc.isSCB_DEBIT_Card(argCreditNo))
    		cardType = "D";
    	else if(cardType.trim().length() == 0 || !vc.isBAYCardType(argCreditNo) && !vc.isSCBCardType(argCreditNo))
    		cardType = "N";
    	System.out.println("cardType = "+cardType);
    	return cardType;
    }

    public String getCriteria() throws Exception {
        return criteria;
    }

    public String getCardType() throws Exception {
        return cardType;
    }

    public void setVat(String argVat) throws Exception {
        vat = argVat;
    }

    /**
     * The rate table without EDC works as follows. B and S cards with criteria 1 or 2 get rate
     * "110" and VAT "700". A B card with any other criteria gets "080"/"000", but an S card gets
     * that only for "3" and otherwise keeps the reset. Any other card type gets "145"/"700" for
     * criteria 1 or 2 and "120"/"000" otherwise, while "D" zeroes rate, fee and VAT.
     */
    public void calCreditRate(String argCreditNo, String argPlanCode) throws Exception {
        // This reset means any combination that no branch below matches leaves zero rate and VAT
        // instead of an earlier result.
        creditRate = "000";
        vat = "000";
        cardType = getCardType(argCreditNo);
        criteria = getCriteria(argPlanCode);
        System.out.println(" getCreditRate :|"+cardType+" | "+criteria);
        if (cardType.equals("B")) {
            if (criteria.equals("1") || criteria.equals("2")) {
                creditRate = "110";
                vat = "700";
            }
            else {
                creditRate = "080";
                vat = "000";
            }
        }
        else if (cardType.equals("S")) {
            if (criteria.equals("1") || criteria.equals("2")) {
                creditRate = "110";
                vat = "700";
            }
            else if (criteria.equals("3")) {
                creditRate = "080";
                vat = "000";
            }
        }
        else if(cardType.equals("D")) {
        	creditRate = "000";
        	fee = "000";
        	vat = "000";
        }
        else {
            if (criteria.equals("1") || criteria.equals("2")) {
                creditRate = "145";
                vat = "700";
            }
            else {
                creditRate = "120";
                vat = "000";
            }
        }
    }

    /**
     * The EDC rate table is used by the four-argument constructor, and VAT is always "000" here.
     * On EDC "1" a B card gets "118" for criteria 1 or 2 and "080" for "3", and other types get
     * "155" and "120". On EDC "2" the same rates go to S cards, and other types get "139" and
     * "120". Example: EDC "2", card "N", criteria "1" gives "139". Any other EDC or criteria value
     * keeps the reset.
     */
    public void setCreditRate(String argPlanCode, String argCreditNo, String argMediaEDC) throws Exception {
        creditRate = "000";
        vat = "000";
        cardType = getCardType(argCreditNo);
        criteria = getCriteria(argPlanCode);
        System.out.println(" setCreditRate :"+cardType+" | "+criteria);
        
        if(argMediaEDC.equals("1")) {
            // charAt(0) has a character to read because getCardType never leaves cardType blank: a
            // blank value becomes "N".
            switch(cardType.charAt(0)) {
	            case 'B': // BAY
                 if (criteria.equals("1") || criteria.equals("2")) {
                    creditRate = "118";
                    vat = "000";
                 }
                 else if (criteria.equals("3")) {
                    creditRate = "080";
                    vat = "000";
                 }
                 break;
	           default:
	               if (criteria.equals("1") || criteria.equals("2")) {
	                  creditRate = "155";
	                  vat = "000";
	               }
	               else if (criteria.equals("3")) {
	                  creditRate = "120";
	                  vat = "000";
	               }
            }
        }
        else if(argMediaEDC.equals("2")) {
            switch(cardType.charAt(0)) {
                case 'S': // SCB
                 if (criteria.equals("1") || criteria.equals("2")) {
                    creditRate = "118";
                    vat = "000";
                 }
                 else if (criteria.equals("3")) {
                    creditRate = "080";
                    vat = "000";
                 }
                 break;
                default:
                    if (criteria.equals("1") || criteria.equals("2")) {
                       creditRate = "139";
                       vat = "000";
                    }
                    else if (criteria.equals("3")) {
                       creditRate = "120";
                       vat = "000";
                    }
            }        	
        }
    	
        System.out.println("==========================");
        System.out.println(argPlanCode+" "+ argCreditNo+" "+ argMediaEDC);
        System.out.println("creditRate = " + creditRate);
        System.out.println("vat = " + vat); 
        System.out.println("==========================");
    }

    public String getCreditRate() throws Exception {
        return creditRate;
    }

    public String getFee() throws Exception {
        return fee;
    }

    public String getVat() throws Exception {
        return vat;
    }

    /**
     * Prints the current field state through the getters; the fee is not shown.
     */
    public void display() throws Exception {
        System.out.println(" ------ CreditRate --- ");
        System.out.println(" cardType : "+getCardType());
        System.out.println(" criteria : "+getCriteria());
        System.out.println(" creditRate : "+getCreditRate());
        System.out.println(" vat        : "+getVat());
        System.out.println(" -------------------- ");
    }
    
    public static void main(String[] args) throws Exception {
    	System.out.println(" args.length "+args.length);

    	CreditRate creditRate;
    	String planCode = "";
    	String creditNo = "";
    	String cardType = "";
    	String mediaEDC = "1";

    	// The argument count picks the constructor: four or more use the EDC form, three the
    	// card-type form and two the basic form; fewer than two construct nothing.
    	if(args.length > 3) {
    	   planCode = args[0];
    	   creditNo = args[1];
    	   cardType = args[2];
    	   mediaEDC = args[3];
    	   creditRate  = new CreditRate(planCode, creditNo, cardType, mediaEDC);
    	}
    	else if(args.length > 2) {
    	   planCode = args[0];
    	   creditNo = args[1];
    	   cardType = args[2];
    	   creditRate  = new CreditRate(planCode, creditNo, cardType);
    	}
    	else if(args.length > 1) {
    	   planCode = args[0];
    	   creditNo = args[1];
    	   creditRate  = new CreditRate(planCode, creditNo);
    	}
    	  
    	System.out.println(" Exit ");
    }
}
