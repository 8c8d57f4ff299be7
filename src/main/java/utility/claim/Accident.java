/*
 * Works out claim benefit amounts for accident, dismemberment, weekly-income and health riders,
 * and totals the payment and expense fields of claim records. The rate helpers (idismemRate,
 * odismemRate, oweeklyRate, allowance, indAccidentSum) turn plan codes, rider types and organFlag
 * characters into factors, and the amount methods pass those factors to M. The add* methods come
 * in overloads for beans, Records, Vectors, keyed Mrecord files and XTempList lists. Each one
 * accumulates a fixed set of named fields, plus the child rows that share the
 * policyNo+accidentDate+receiveDate key. findIndAccidentPayment and findOrdAccidentPayment run
 * these totals category by category into a Vector of {label, amount} pairs, either collecting
 * every positive category or stopping at the first.
 */
package utility.claim;

import java.util.Vector;

import layout.bean.cclaim.OrcnYYMMBean;
import layout.bean.cclaim.OrgdYYMMBean;
import layout.bean.cclaim.OrhsYYMMBean;
import layout.bean.cclaim.OrspYYMMBean;
import layout.bean.cclaim.OrwkYYMMBean;
import layout.bean.cclaim.OvspYYMMBean;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.XTempList;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;

public class Accident {
    static final long serialVersionUID = 25550720001L;
    
    /**
     * TOTAL, PARTIAL and ILLNESS are passed as payClaimType to oweeklyRate, where they index
     * rateOweekly. They are plain static fields, not final, so reassigning one changes which rate
     * that claim type picks.
     */
    public static int TOTAL=0,PARTIAL=1,ILLNESS=2;
    /**
     * Index 0 gives "0.006", 1 gives "0.002" and 2 gives "0.003". Any payClaimType outside 0..2
     * throws inside oweeklyRate's try, which leads to its System.exit path rather than to a zero
     * rate.
     */
    static String[] rateOweekly={"0.006","0.002","0.003"};
    static Mortgage mortgage=new Mortgage();
    
    //how weekly calculate the amount iweekly
    public static String iweeklyAmount(String rate,String day){
        return M.divide(M.multiply(rate,day,0),"7",2);
    }//iweeklyAmount
    
    //base on plan, sum, organFlag, calculate rider for accident and ambulance
    public static String AccdIndAmount(boolean calRate, String planCode,String organFlag,String sum){
        String amount="0";
        
        //don't pay case ambulance paper
        if(organFlag.charAt(0)=='0') return amount;
        
        // In the calRate branch, an individual rider plan with flag '1' gets "60000", and every
        // other non-'0' flag gets "100000", even flags such as '9' that idismemRate would turn
        // into "0.00".
        if(calRate){
            //find sum for individual plan
            if(Policy.isIndRpPlan(planCode)){
                //don't have sum for calculate then find by organ
                return organFlag.charAt(0)=='1'?"60000":"100000";
            }
            
            //organFlag is dismem and plan other than individual
            return M.multiply(sum,idismemRate(organFlag,planCode),2);
        }//if calRate
        else{
            //check individual plan
            if(Policy.isIndRpPlan(planCode)) return sum;
            else{
                //organFlag control multiplier
                return M.multiply(sum,"2.0",2);
            }
        }
    }//AccdIndAmount
    
    //odismemRate want date in case GOLD=1
    //idismemRate sometime use for calculate for insurance see *InsThb form*   
    public static String idismemRate(String organFlag,String planCode){
        // First gate. If Policy.isPlanGovernment is true, flags '1', '2' and '3' are accepted;
        // otherwise only '1' and '2' are. Any other flag returns "0.00" before the plan code is
        // read, so flag '3' on a non-government plan yields "0.00". An individual rider plan that
        // passes the gate still returns "0.00".
        if(Policy.isPlanGovernment(planCode)){
            //government
            if(organFlag.charAt(0)!='1'&&organFlag.charAt(0)!='2'&&organFlag.charAt(0)!='3') 
                return "0.00";            
        }
        else{
            //condition such as pamphlet
            if(organFlag.charAt(0)!='1'&&organFlag.charAt(0)!='2') return "0.00";
        }//if
        
        //rider individual constant 0.00
        if(Policy.isIndRpPlan(planCode)) return "0.00";
        else{
            // The switch relies on fall-through. A non-government '2' plan drops into case '5'. A
            // '2' or '5' plan whose second character is not '3' to '7' drops further into case
            // '8'. In every branch flag '1' picks the lower factor and flag '2' or '3' the higher
            // one. '2' and '5' plan codes need at least two characters, because charAt(1) is read.
            switch(planCode.charAt(0)){
                case '1':
                    return organFlag.charAt(0)=='1'?"0.50":"1.00";
                case '2':
                    if(Policy.isPlanGovernment(planCode)){
                        // Government '2' plans take the single-argument idismemRate: flag '1'
                        // gives "0.5", '2' gives "1.0" and '3' gives "0.25".
                        return idismemRate(organFlag);
                    }//if government
                    //no break;
                case '5':
                    // Worked cases. Plan "53" or "54" with flag '2' gives "3.00". Plan "56" with
                    // flag '1' gives "1.00". Plan "52" or "58" finds no match here and falls to
                    // case '8', giving "0.50" or "1.00". A non-government plan "23" arrives from
                    // case '2' and gives "1.50" or "3.00".
                    if(planCode.charAt(1)=='3'||planCode.charAt(1)=='4'){
                        return organFlag.charAt(0)=='1'?"1.50":"3.00";
                    }
                    else if(planCode.charAt(1)>='5'&&planCode.charAt(1)<='7'){
                        return organFlag.charAt(0)=='1'?"1.00":"2.00";
                    }
                    //no break;
                case '8':
                    return organFlag.charAt(0)=='1'?"0.50":"1.00";                   
                // 'M' plans get "1.20" for flag '1' and "2.00" otherwise. Unlike the '5' case, the
                // second character of the plan code is not examined.
                case 'M':
                    return organFlag.charAt(0)=='1'?"1.20":"2.00";
                default:
                    return organFlag.charAt(0)=='1'?"0.50":"1.00";
            }//plan type
        }//individual rider or not
    }//idismemRate
    
    
    /**
     * Passes premium with "6" to M.multiply and uses the trailing argument 2, as iweeklyAmount
     * does.
     */
    public static String ihelpAmount(String premium){return M.multiply(premium,"6",2);}
    
    /**
     * Returns "0" unless the rider is one of the five types tested below and the cause is not an
     * illness. For those riders the rate is riderSum combined with rateOweekly[payClaimType], then
     * possibly doubled. Any failure prints a message and ends the program through System.exit(0);
     * it never returns a fallback value.
     */
    public static String oweeklyRate(int payClaimType,String riderType,String causeNo
            ,String riderSum,String specialCauseFlag){
        String rate="0";
        try{
            //icd10 for get name also for specialCause Car etc.
            Table table=new Table();
            // The ICD-10 record found for causeNo supplies illnessCode. If the lookup or r.get
            // throws, control goes straight to the catch and the program exits.
            Record r=table.getIcd10ByCode(causeNo);
        
            boolean isIllness=CM.isIllnessIcd10(r.get("illnessCode"));
            //asterisk(*) R.S. same don't pay also get first paper for check rate
            if(Rider.isRiderAb0(riderType)||Rider.isRiderAb2(riderType)
            ||Rider.isRiderTab2(riderType)||Rider.isRiderKj2(riderType)
            ||Rider.isRiderTkj2(riderType)){

                // An illness cause stops the calculation only for the listed riders. Riders
                // outside the group also return "0", because rate is never reassigned for them.
                if(isIllness) return rate;

                // payClaimType picks the weekly factor. For example, PARTIAL (1) passes riderSum
                // with "0.002" to M.multiply, using 0 as the trailing argument.
                rate=M.multiply(riderSum,rateOweekly[payClaimType],0);

                //have condition kj2,ab2,tab2
                if(
                    (!Rider.isRiderKj2(riderType)&&!Rider.isRiderTkj2(riderType)
                    &&specialCauseFlag.charAt(0)=='Y')||specialCauseFlag.charAt(0)=='y'){
                    rate=M.multiply(rate,"2",0);
                }//kj2, tkj2 or accident
            }//if AB0 or KJ2  
        }//try
        catch(Exception e){
            System.out.println("Accident.oweeklyRate() :"+e.getMessage());
            System.exit(0);
        }//catch
        return rate;
    }//oweeklyWhenRate
    
    /**
     * Same pattern as iweeklyAmount (rate with day, then divided by "7"), with 0 instead of 2 as
     * the trailing argument of M.divide.
     */
    public static String oweeklyAmount(String rate,String day){
        String s;
        s=M.divide(M.multiply(rate,day,0),"7",0);
        return s;
    }//oweeklyWhenDate
        
    public static String operateAmount(String riderType,String riderSum,String rate,
            String specialCauseFlag){
        String s;
        //two condition (1)kj2 (2)normal & have special case mean accident two times
        s=M.multiply(M.divide(riderSum, "10000", 0),rate,2);
        // Same 'y' and 'Y' rule as oweeklyRate, except that only Kj2 is exempt from 'Y' doubling
        // here; a Tkj2 rider with 'Y' is doubled by this method.
        if((!Rider.isRiderKj2(riderType)&&specialCauseFlag.charAt(0)=='Y')
                ||specialCauseFlag.charAt(0)=='y') s=M.multiply(s,"2",2);
        return s;
    }//operateAmount
    
    /**
     * Chooses one benefit rule from riderType. The branches are tried in order (dismemberment, Kj,
     * Rp, Tr, then the four cancer types), and the first one that matches returns. A rider type
     * that matches no branch gets "0.00". Dates are compared as strings, so accidentDate and
     * effectiveDate must share the same fixed-width layout, such as the eight-digit form
     * odismemRate compares against.
     */
    public static String dismemRpAndTrPayment(String riderType,String riderSum,
	    String accidentDate,String effectiveDate,
	    String causeNo,String specialCauseFlag,String organFlag){
        String payment="0.00",rate="0.0";
        try{
            Table table=new Table();
            Record r=table.getIcd10ByCode(causeNo);
            boolean isIllness=CM.isIllnessIcd10(r.get("illnessCode"));
            System.out.println("Accident.dismemRpAndTrPayment() causeNo="+causeNo+" isIllness="+isIllness+" sum="+riderSum);
            
            //dismem
            if((riderType.charAt(0)==ThaiConsonant.BASIN.charAt(0)
                    ||(riderType.charAt(0)==ThaiConsonant.TURTLE.charAt(0)
                        &&riderType.charAt(1)==ThaiConsonant.BASIN.charAt(0)))){
                if(organFlag.charAt(0)=='0') return payment;
                //q-basin-hang (TURTLE) (BASIN)
                //pamphlet organFlag (0) don't pay
                if(isIllness||CM.isAssaultIcd10(causeNo)) return payment;
                // The base factor depends on organFlag and, for flag '1', on whether accidentDate
                // falls on or after odismemRate's cutoff date.
                rate=Accident.odismemRate(organFlag,accidentDate);
                
                //qbh2 dismemRate from date
                if(riderType.charAt(0)==ThaiConsonant.BASIN.charAt(0)
                        &&riderType.charAt(1)==ThaiConsonant.TRAY.charAt(0)
                        &&riderType.charAt(2)=='2'){
                    int year=0;
                    String efTmp=effectiveDate;
                    // Counts how many DateInfo.nextYear steps it takes for effectiveDate to reach
                    // or pass accidentDate. With effectiveDate "25500101" and accidentDate
                    // "25510615", the loop makes two steps before the comparison stops it, so year
                    // is 2. If effectiveDate is already at or past accidentDate, year stays 0.
                    while(efTmp.compareTo(accidentDate)<0){
                        efTmp=DateInfo.nextYear(efTmp,1);
                        year++;
                    }//while
                    // Year 1 multiplies the rate by 5, year 2 by 4, year 3 by 3 and year 4 by 2.
                    // Year 0 or year 5 and above keeps the base rate.
                    if(year==1) rate=M.multiply(rate,"5.00",2);
                    else if(year==2) rate=M.multiply(rate,"4.00",2);
                    else if(year==3) rate=M.multiply(rate,"3.00",2);
                    else if(year==4) rate=M.multiply(rate,"2.00",2);
                }//if qbh2
                
                // The payment uses riderSum and the adjusted rate. Either 'Y' or 'y' then doubles
                // it; unlike oweeklyRate, no rider is exempt from the uppercase case in this
                // branch.
                payment=M.multiply(riderSum,rate,0);
                //have special case mean accident two times
                if(specialCauseFlag.charAt(0)=='Y'||specialCauseFlag.charAt(0)=='y') 
                    return M.multiply(payment,"2",2);
                return payment;
            }//dismem
            
            //bh rider cancer
            else if(Rider.isRiderKj(riderType)){
                // Kj riders pay only for assault causes; every other cause returns "0.00" before
                // organFlag is checked.
                if(!CM.isAssaultIcd10(causeNo)) return payment;
                
                //don't pay case ambulance paper
                if(organFlag.charAt(0)=='0') return payment;
                
                //use odismem rate in case bhq & bh for get payment
                rate=Accident.odismemRate(organFlag,accidentDate);
                // Uses the same organFlag and date factor as the dismemberment branch, but there
                // is no special-cause doubling and no year scaling.
                payment=M.multiply(riderSum,rate,2);
                return payment;
            }
            
            //rp rider, hc3 has no benefit
            else if(Rider.isRiderRp(riderType)){
                // HC3 is tested before the illness rule, so an HC3 rider returns Decimal.clears()
                // even for an illness cause.
                if(Rider.isRiderHC3(riderType)) return Decimal.clears();
                
                //case have medical invoice then if ma or sk pay only amount paper
                //else(case sick leave ...) pay whenever sick leave
                         if(isIllness) payment=M.multiply(riderSum,"20",2);
                return payment;
            }
            
            //tr rider any case in accident pay
            else if(Rider.isRiderTr(riderType)||Rider.isRiderTrPayRate(riderType)
                ||Rider.isRiderTrRefund(riderType)){
                // Tr riders, including the pay-rate and refund variants, return riderSum exactly
                // as passed; cause, flags and dates play no part.
                return riderSum;
            }                
            
            //rider cancer includ, except skin cancer
            else if(Rider.isRiderCancerExceptSkin(riderType)){
	  	    // Each cancer rider pays Decimal.addnum(riderSum, "0") only when its matching CM test
	  	    // accepts causeNo. The breast, prostate and skin tests below run only when no earlier
	  	    // branch matched, and the println before them runs on every such call.
	  	    return CM.isCancerExceptSkinIcd10(causeNo)?Decimal.addnum(riderSum, "0"):payment;
            }//else if isCancerExceptSkring
            
            System.out.println("Accident.isBreastCancer="+CM.isBreastCancerIcd10(causeNo));
            if(Rider.isRiderBreastCancer(riderType)){
  	        return CM.isBreastCancerIcd10(causeNo)?Decimal.addnum(riderSum, "0"):payment;
            }
            else if(Rider.isRiderProstateCancer(riderType)){
    		return CM.isProstateCancerIcd10(causeNo)?Decimal.addnum(riderSum, "0"):payment;
            }
            else if(Rider.isRiderSkinCancer(riderType)){
		return CM.isSkinCancerIcd10(causeNo)?Decimal.addnum(riderSum, "0"):payment;
            }
            
            return payment;
        }//try
        catch(Exception e){
            System.out.println("Accident.dismemRpAndTrPayment() :"+e.getMessage());
            System.exit(0);
        }//catch
        
        return payment;
    }//dismemTr
    
    //F/I personal
    public static String ttPayment(String riderType,String riderSum,
            String accidentDate,String causeNo,String specialCauseFlag){
        // Only riderType decides the outcome: Tt riders get M.endot(riderSum, 2) and every other
        // type gets "0.00".
        if(Rider.isRiderTt(riderType)) return M.endot(riderSum,2);
        return "0.00";
    }//ttPayment
    
    public static String odismemRider(String organFlag){
        // Flags '1' and '3' produce the same SOLDIER+TRAY code followed by a space, and flag '2'
        // produces BUFFALO+LEAF followed by a space. Any other flag gets three spaces.
        if(organFlag.charAt(0)=='1') return ThaiConsonant.SOLDIER+""+ThaiConsonant.TRAY+" ";
	else if(organFlag.charAt(0)=='2') return ThaiConsonant.BUFFALO+""+ThaiConsonant.LEAF+" ";
	else if(organFlag.charAt(0)=='3') return ThaiConsonant.SOLDIER+""+ThaiConsonant.TRAY+" ";
        return "   ";
    }//odismemRider
    
    //Q.O. organFlag N,D,G depend on accidentDate
    public static String odismemRate(String organFlag,String accidentDate){
        // Flag '1' compares accidentDate with "25430401" as a string. "25450101" is on or after it
        // and gives "0.6"; "25400101" is before it and gives "0.5". Flag '2' gives "1.0", '3'
        // gives "0.25" and anything else "0.0".
        if(organFlag.charAt(0)=='1'){
            //pamphlet
            return accidentDate.compareTo("25430401")>=0?"0.6":"0.5";
        }
        //medical certificate
        else if(organFlag.charAt(0)=='2') return "1.0";
        //specify
	else if(organFlag.charAt(0)=='3') return "0.25";
        return "0.0";
    }//odismemRate
    
    //I.P. organFlag
    public static String idismemRate(String organFlag){
        // Same flag mapping as odismemRate, except that flag '1' is fixed at "0.5" with no date
        // cutoff. The two-argument idismemRate calls this version for government '2' plans.
        if(organFlag.charAt(0)=='1') return "0.5";
        else if(organFlag.charAt(0)=='2') return "1.0";
	else if(organFlag.charAt(0)=='3') return "0.25";
        return "0.0";
    }//idismemRate
    
    //allowance for government
    public static String[] allowance(String riderType){
        // Returns a fresh two-element array each call: a month count and a factor. Ab0, Ab2 and
        // Kj2 riders get {"12","0.1"} when their first two characters are BASIN then '0', and
        // {"03","0.025"} otherwise. All other riders get {"00","0.00"}.
        String[] monthAndRate={"00","0.00"};
        
        if(Rider.isRiderAb0(riderType)||Rider.isRiderAb2(riderType)
            ||Rider.isRiderKj2(riderType)){
            // substring(0,2) throws for rider types shorter than two characters. This is reached
            // only after one of the three rider tests has accepted the type.
            if(riderType.substring(0,2).compareTo(
                ThaiConsonant.BASIN+"0")==0){
                monthAndRate[0]="12";
                monthAndRate[1]="0.1";
            }
            else{
                monthAndRate[0]="03";
                monthAndRate[1]="0.025";
            }
        }//if
        
        return monthAndRate;
    }//allowance
    
    //room rate by rider type
    public static String getRoomRate(String riderType){
	// "2" only when the first character equals ThaiConsonant.SHIP, otherwise "0". An empty
	// riderType throws at substring.
	return riderType.substring(0, 1).compareTo(ThaiConsonant.SHIP)==0?"2":"0";
    }//getRoomRate
    
    //rider pay for iweekly
    public static String addIweeklyPayment(Vector vIwk){
        String sum="0.00";
        for(int i=0; i<vIwk.size(); i++){
	    Record r=(Record)vIwk.elementAt(i);
	    sum=M.addnum(sum, r.get("riderPay"));
        }
        return sum;
    }//addIwkRider
    
    //rider pay for iweekly
    public static String addIweeklyPayment(String policyNo,String accidentDate,String receiveDate,Mrecord iwkFile){
        String sum="0.00",key;
        boolean ok;

        key=policyNo+accidentDate+receiveDate;
        for(ok=iwkFile.equalGreat(key); ok
            &&key.compareTo(iwkFile.get("policyNo")+iwkFile.get("accidentDate")
            +iwkFile.get("receiveDate"))==0; ok=iwkFile.next()){
	    sum=M.addnum(sum, iwkFile.get("riderPay"));
        }
        return sum;
    }//addIweeklyPayment
    
    //rider pay for iweekly
    public static String addIweeklyPayment(XTempList iwkFile){
        String sum="0.00";
        boolean ok;
        for(ok=iwkFile.first(); ok; ok=iwkFile.next())
	    sum=M.addnum(sum, iwkFile.get("riderPay"));
        return sum;
    }//addIweeklyPayment
    
    //rider pay for idismem
    public static String addIdismemPayment(Record rDis,Vector vRds){
        String sum=rDis.get("payAmount");
        for(int i=0; i<vRds.size(); i++){
	    Record r=(Record)vRds.elementAt(i);
	    sum=M.addnum(sum, r.get("riderPay"));
        }
        return sum;
    }//addIdisRider
    
    //rider pay for idismem
    public static String addIdismemPayment(Record rDis,Mrecord rdsFile){
        String sum=rDis.get("payAmount");
        String key;
        boolean ok;
        
        key=rDis.get("policyNo")+rDis.get("accidentDate")+rDis.get("receiveDate");
        for(ok=rdsFile.equalGreat(key); ok&&key.compareTo(rdsFile.get("policyNo")+rdsFile.get("accidentDate")
            +rdsFile.get("receiveDate"))==0; ok=rdsFile.next())
	    sum=M.addnum(sum, rdsFile.get("riderPay"));
        return sum;
    }//addIdismemPayment
    
    //rider pay for idismem
    public static String addIdismemPayment(Record rDis,XTempList rdsFile){
        String sum=rDis.get("payAmount");
        boolean ok;
        for(ok=rdsFile.first(); ok; ok=rdsFile.next())
	    sum=M.addnum(sum, rdsFile.get("riderPay"));
        return sum;
    }//addIdismemPayment
    
    //I.M.
    public static String addIhelpPayment(Record rDis){
        return rDis.get("helpAmount");
    }//addIhelpPayment -- PAY must endot before
    
    /**
     * Combines the record's payment and icuPayment fields; findOrdAccidentPayment uses it for the
     * "sr" category.
     */
    public static String addSrPayment(Record rSr){
        return M.addnum(rSr.get("payment"), rSr.get("icuPayment"));
    }//addSrPayment
    
    /**
     * Returns the payment field unchanged; findOrdAccidentPayment reports it under the "ktb"
     * label.
     */
    public static String addHealPayment(Record rHa){
        return rHa.get("payment"); 
    }//addHealPayment
    
    //rider pay for oweekly
    public static String addOweeklyPayment(OrwkYYMMBean rwk,Vector vEwk){
        String sum=M.addnum(rwk.getPaywDay1(), rwk.getPaywDay2());
        sum=M.addnum(sum, rwk.getPaywDay3());
        sum=M.addnum(sum, rwk.getPayOperate());
        //have rider it cover som tr TS
        sum=M.addnum(sum, rwk.getRpPay());
        sum=M.addnum(sum, rwk.getHlPay());
        sum=M.addnum(sum, rwk.getSfPay());
        sum=M.addnum(sum, rwk.getRpGoldPay());
        sum=M.addnum(sum, rwk.getSfGoldPay());
        sum=M.addnum(sum, rwk.getDsGoldPay());
        sum=M.addnum(sum, rwk.getMedicinePay());

        for(int i=0; i<vEwk.size(); i++){
	    Record r=(Record)vEwk.elementAt(i);
	    sum=M.addnum(sum, r.get("riderPay"));
        }
        return sum;
    }//addOwkRider
    
    //rider pay for oweekly
    public static String addOweeklyPayment(Record rRwk,Vector vEwk){
        String sum=M.addnum(rRwk.get("paywDay1"), rRwk.get("paywDay2"));
        sum=M.addnum(sum, rRwk.get("paywDay3"));
        sum=M.addnum(sum, rRwk.get("payOperate"));
        //have rider it cover som tr TS
        sum=M.addnum(sum, rRwk.get("rpPay"));
        sum=M.addnum(sum, rRwk.get("hlPay"));
        sum=M.addnum(sum, rRwk.get("sfPay"));
        sum=M.addnum(sum, rRwk.get("rpGoldPay"));
        sum=M.addnum(sum, rRwk.get("sfGoldPay"));
        sum=M.addnum(sum, rRwk.get("dsGoldPay"));
        sum=M.addnum(sum, rRwk.get("medicinePay"));

        for(int i=0; i<vEwk.size(); i++){
	    Record r=(Record)vEwk.elementAt(i);
	    sum=M.addnum(sum, r.get("riderPay"));
        }
        return sum;
    }//addOwkRider
    
    //rider pay for oweekly
    public static String addOweeklyPayment(OrwkYYMMBean rRwk,XTempList ewkFile){
        String sum,key;
        boolean ok;
        
        sum=M.addnum(rRwk.getPaywDay1(), rRwk.getPaywDay2());
        sum=M.addnum(sum, rRwk.getPaywDay3());
        sum=M.addnum(sum, rRwk.getPayOperate());
        //have rider it cover som tr TS
        sum=M.addnum(sum, rRwk.getRpPay());
        sum=M.addnum(sum, rRwk.getHlPay());
        sum=M.addnum(sum, rRwk.getSfPay());
        sum=M.addnum(sum, rRwk.getRpGoldPay());
        sum=M.addnum(sum, rRwk.getSfGoldPay());
        sum=M.addnum(sum, rRwk.getDsGoldPay());
        sum=M.addnum(sum, rRwk.getMedicinePay());
        
        if(ewkFile==null)return sum;
        
        key=rRwk.getPolicyNo()+rRwk.getAccidentDate()+rRwk.getReceiveDate();
        for(ok=ewkFile.equalGreat(key);
            ok&&key.compareTo(ewkFile.get("policyNo")+ewkFile.get("accidentDate")
            +ewkFile.get("receiveDate"))==0; ok=ewkFile.next()){
	    sum=M.addnum(sum, ewkFile.get("riderPay"));
        }
        return sum;
    }//addOwkRider
    
    //rider pay for oweekly
    public static String addOweeklyPayment(Record rRwk,Mrecord ewkFile){
        String sum,key;
        boolean ok;
        sum=M.addnum(rRwk.get("paywDay1"), rRwk.get("paywDay2"));
        sum=M.addnum(sum, rRwk.get("paywDay3"));
        sum=M.addnum(sum, rRwk.get("payOperate"));
        //have rider it cover som tr TS
        sum=M.addnum(sum, rRwk.get("rpPay"));
        sum=M.addnum(sum, rRwk.get("hlPay"));
        sum=M.addnum(sum, rRwk.get("sfPay"));
        sum=M.addnum(sum, rRwk.get("rpGoldPay"));
        sum=M.addnum(sum, rRwk.get("sfGoldPay"));
        sum=M.addnum(sum, rRwk.get("dsGoldPay"));
        sum=M.addnum(sum, rRwk.get("medicinePay"));
        
        key=rRwk.get("policyNo")+rRwk.get("accidentDate")+rRwk.get("receiveDate");
        for(ok=ewkFile.equalGreat(key);
            ok&&key.compareTo(ewkFile.get("policyNo")+ewkFile.get("accidentDate")
            +ewkFile.get("receiveDate"))==0; ok=ewkFile.next()){
	    sum=M.addnum(sum, ewkFile.get("riderPay"));
        }
        return sum;
    }//addOwkRider
    
    //rider pay for oweekly
    public static String addOweeklyPayment(Record rRwk,XTempList ewkFile){
        String sum;
        boolean ok;
        sum=M.addnum(rRwk.get("paywDay1"), rRwk.get("paywDay2"));
        sum=M.addnum(sum, rRwk.get("paywDay3"));
        sum=M.addnum(sum, rRwk.get("payOperate"));
        //have rider it cover som tr TS
        sum=M.addnum(sum, rRwk.get("rpPay"));
        sum=M.addnum(sum, rRwk.get("hlPay"));
        sum=M.addnum(sum, rRwk.get("sfPay"));
        sum=M.addnum(sum, rRwk.get("rpGoldPay"));
        sum=M.addnum(sum, rRwk.get("sfGoldPay"));
        sum=M.addnum(sum, rRwk.get("dsGoldPay"));
        sum=M.addnum(sum, rRwk.get("medicinePay"));
        
        for(ok=ewkFile.first(); ok; ok=ewkFile.next()){
	    sum=M.addnum(sum, ewkFile.get("riderPay"));
        }
        return sum;
    }//addOwkRider
    
    //rider pay for odismem
    public static String addOdismemPayment(Record rDis,Vector vRds){
        String sum=rDis.get("allowance");
        for(int i=0; i<vRds.size(); i++){
	    Record r=(Record)vRds.elementAt(i);
	    sum=M.addnum(sum, r.get("riderPay"));
        }
        return sum;
    }//addOdisRider
    
    //Mrecord
    public static String addOdismemPayment(Record rDis,Mrecord rdsFile){
        String sum=rDis.get("allowance");
        String key;
        boolean ok;
        key=rDis.get("policyNo")+rDis.get("accidentDate")+rDis.get("receiveDate");
        for(ok=rdsFile.equalGreat(key); ok&&key.compareTo(rdsFile.get("policyNo")+rdsFile.get("accidentDate")
            +rdsFile.get("receiveDate"))==0; ok=rdsFile.next()){
	    sum=M.addnum(sum, rdsFile.get("riderPay"));
        }
        return sum;
    }//addOdisRider
    
    //XTemplist
    public static String addOdismemPayment(Record rDis,XTempList rdsFile){
        String sum=rDis.get("allowance");
        boolean ok;
        for(ok=rdsFile.first(); ok; ok=rdsFile.next()){
	    sum=M.addnum(sum, rdsFile.get("riderPay"));
        }
        return sum;
    }//addOdisRider
    
    //expense health-thailand
    public static String addHealthExpense(Record rRsp,Mrecord espFile){
        String sum="0.00",key;
        sum=M.addnum(rRsp.get("rbExpense"), rRsp.get("geExpense"));
        sum=M.addnum(sum, rRsp.get("sfExpense"));
        sum=M.addnum(sum, rRsp.get("orExpense"));
        sum=M.addnum(sum, rRsp.get("ansExpense"));//cancer
        sum=M.addnum(sum, rRsp.get("eaExpense"));
        sum=M.addnum(sum, rRsp.get("xlExpense"));//exclimer
        sum=M.addnum(sum, rRsp.get("dvExpense"));
        
        key=rRsp.get("policyNo")+rRsp.get("accidentDate")+rRsp.get("receiveDate");
        for(boolean ok=espFile.great(key); ok
            &&key.compareTo(espFile.get("policyNo")+espFile.get("accidentDate")
            +espFile.get("receiveDate"))==0; ok=espFile.next()){
	    sum=M.addnum(sum, espFile.get("expense"));
        }

        return sum;
    }//addHealthExpense
    
    /**
     * No key filtering at all: every health record in vRsp and every extension row in vEsp goes
     * into one total. The caller must pass only the rows of one claim.
     */
    public static String addHealthExpense(Vector vRsp,Vector vEsp){
        String sum="0.00";
        Record rEsp=null;
        Record rRsp=null;
        for(int i=0; i<vRsp.size(); i++){
	    rRsp=(Record)vRsp.elementAt(i);
	    sum=M.addnum(sum, rRsp.get("rbExpense"));
	    sum=M.addnum(sum, rRsp.get("geExpense"));
	    sum=M.addnum(sum, rRsp.get("sfExpense"));
	    sum=M.addnum(sum, rRsp.get("orExpense"));
	    sum=M.addnum(sum, rRsp.get("ansExpense"));//cancer
	    sum=M.addnum(sum, rRsp.get("eaExpense"));
            sum=M.addnum(sum, rRsp.get("xlExpense"));//exclaimer
            sum=M.addnum(sum, rRsp.get("dvExpense"));
        }
        for(int i=0; i<vEsp.size(); i++){
	    rEsp=(Record)vEsp.elementAt(i);
	    sum=M.addnum(sum, rEsp.get("expense"));
        }
        
        return sum;
    }//addHealthExpense
    
    //rider pay for health-thailand
    public static String addHealthPayment(Record rRsp,Mrecord eFile){
        String sum="0.00",key;
        boolean ok;
        sum=M.addnum(rRsp.get("rbPayment"), rRsp.get("gePayment"));
        sum=M.addnum(sum, rRsp.get("sfPayment"));
        sum=M.addnum(sum, rRsp.get("orPayment"));
        sum=M.addnum(sum, rRsp.get("ansPayment"));//cancer
        sum=M.addnum(sum, rRsp.get("eaPayment"));
        sum=M.addnum(sum, rRsp.get("xlPayment"));//exclimer
        sum=M.addnum(sum, rRsp.get("dvPayment"));
        
        key=rRsp.get("policyNo")+rRsp.get("accidentDate")+rRsp.get("receiveDate");        
        for(ok=eFile.great(key); ok
            &&key.compareTo(eFile.get("policyNo")+eFile.get("accidentDate")
            +eFile.get("receiveDate"))==0; ok=eFile.next()){
	    sum=M.addnum(sum, eFile.get("payment"));
        }
        return sum;
    }//addHealthPayment
    
    /**
     * Same eight header fields, then payment from every entry of eFile starting at first(); no key
     * comparison and no null check on eFile.
     */
    public static String addHealthPayment(Record rRsp,XTempList eFile){
        String sum="0.00";
        boolean ok;
        sum=M.addnum(rRsp.get("rbPayment"), rRsp.get("gePayment"));
        sum=M.addnum(sum, rRsp.get("sfPayment"));
        sum=M.addnum(sum, rRsp.get("orPayment"));
        sum=M.addnum(sum, rRsp.get("ansPayment"));//cancer
        sum=M.addnum(sum, rRsp.get("eaPayment"));
        sum=M.addnum(sum, rRsp.get("xlPayment"));//exclimer
        sum=M.addnum(sum, rRsp.get("dvPayment"));
        
        for(ok=eFile.first(); ok; ok=eFile.next()){
	    sum=M.addnum(sum, eFile.get("payment"));
        }
        
        return sum;
    }//addHealthPayment
    
    /**
     * Accumulates the eight payment fields of every Record in vRsp and the payment of every Record
     * in vEsp, with no key comparison.
     */
    public static String addHealthPayment(Vector vRsp,Vector vEsp){
        Record rEsp=null;
        Record rRsp=null;
        String sum="0.00";
        for(int i=0; i<vRsp.size(); i++){
	    rRsp=(Record)vRsp.elementAt(i);
	    sum=M.addnum(sum, rRsp.get("rbPayment"));
	    sum=M.addnum(sum, rRsp.get("gePayment"));
	    sum=M.addnum(sum, rRsp.get("sfPayment"));
	    sum=M.addnum(sum, rRsp.get("orPayment"));
	    sum=M.addnum(sum, rRsp.get("ansPayment"));//cancer
	    sum=M.addnum(sum, rRsp.get("eaPayment"));
            sum=M.addnum(sum, rRsp.get("xlPayment"));//exclaimer
	    sum=M.addnum(sum, rRsp.get("dvPayment"));
        }
        
        for(int i=0; i<vEsp.size(); i++){
	    rEsp=(Record)vEsp.elementAt(i);
	    sum=M.addnum(sum, rEsp.get("payment"));
        }
        
        return sum;
    }//addHealthPayment
    
    /**
     * Unlike the file walks, each row in vEsp is compared with the header key one by one. Matching
     * rows may therefore sit anywhere in the Vector, and non-matching rows are skipped rather than
     * ending the scan.
     */
    public static String addHealthPayment(Record rRsp,Vector vEsp){
        Record rEsp=null;
        String key,sum;
        
        sum=M.addnum(rRsp.get("rbPayment"), rRsp.get("gePayment"));
        sum=M.addnum(sum, rRsp.get("sfPayment"));
        sum=M.addnum(sum, rRsp.get("orPayment"));
        sum=M.addnum(sum, rRsp.get("ansPayment"));//cancer
        sum=M.addnum(sum, rRsp.get("eaPayment"));
        sum=M.addnum(sum, rRsp.get("xlPayment"));//exclaimer
        sum=M.addnum(sum, rRsp.get("dvPayment"));
        
        key=rRsp.get("policyNo")+rRsp.get("accidentDate")+rRsp.get("receiveDate");
        for(int i=0; i<vEsp.size(); i++){
	    rEsp=(Record)vEsp.elementAt(i);
	    if(key.compareTo(rEsp.get("policyNo")+rEsp.get("accidentDate")+rEsp.get("receiveDate"))==0)
	        sum=M.addnum(sum, rEsp.get("payment"));
        }
        return sum;
    }//addHealthPayment
    
    /**
     * Bean version of the per-row key filter: the eight getters form the header total, and only
     * vEsp rows whose composite key equals the bean's are added.
     */
    public static String addHealthPayment(OrspYYMMBean rRsp,Vector vEsp){
        Record rEsp=null;
        String sum,key;
        
        sum=M.addnum(rRsp.getRbPayment(), rRsp.getGePayment());
        sum=M.addnum(sum, rRsp.getSfPayment());
        sum=M.addnum(sum, rRsp.getOrPayment());
        sum=M.addnum(sum, rRsp.getAnsPayment());//cancer
        sum=M.addnum(sum, rRsp.getEaPayment());
        sum=M.addnum(sum, rRsp.getXlPayment());
        sum=M.addnum(sum, rRsp.getDvPayment());
        
        key=rRsp.getPolicyNo()+rRsp.getAccidentDate()+rRsp.getReceiveDate();
        for(int i=0; i<vEsp.size(); i++){
	    rEsp=(Record)vEsp.elementAt(i);
	    if(key.compareTo(rEsp.get("policyNo")+rEsp.get("accidentDate")+rEsp.get("receiveDate"))==0)
	        sum=M.addnum(sum, rEsp.get("payment"));
        }
        return sum;
    }//addHealthPayment
    
    /**
     * A null eFile returns the header total alone. Otherwise every entry from first() to the end
     * is checked against the key, so a non-matching entry does not end the scan.
     */
    public static String addHealthPayment(OrspYYMMBean rRsp,XTempList eFile){
        String sum,key;
        boolean ok;
        
        sum="0.00";
        sum=M.addnum(rRsp.getRbPayment(), rRsp.getGePayment());
        sum=M.addnum(sum, rRsp.getSfPayment());
        sum=M.addnum(sum, rRsp.getOrPayment());
        sum=M.addnum(sum, rRsp.getAnsPayment());//cancer
        sum=M.addnum(sum, rRsp.getEaPayment());
        sum=M.addnum(sum, rRsp.getXlPayment());
        sum=M.addnum(sum, rRsp.getDvPayment());
        
        if(eFile==null) return sum;
        
        key=rRsp.getPolicyNo()+rRsp.getAccidentDate()+rRsp.getReceiveDate();
        for(ok=eFile.first(); ok; ok=eFile.next()){
            if(key.compareTo(eFile.get("policyNo")+eFile.get("accidentDate")+eFile.get("receiveDate"))==0)
                sum=M.addnum(sum, eFile.get("payment"));
        }
        
        return sum;
    }//addHealthPayment
    
    //41
    public static String addVipExpense(Record rVip){
        String sum="0.00";
        
        //very important person
        if(rVip!=null){
            //hs cover case vspRb vspGe
            sum=M.addnum(rVip.get("rbExpense"), rVip.get("geExpense"));
            sum=M.addnum(sum, rVip.get("opdGeExpense"));
            sum=M.addnum(sum, rVip.get("checkupExpense"));
            sum=M.addnum(sum, rVip.get("eyeExpense"));
            sum=M.addnum(sum, rVip.get("dentalExpense"));
            sum=M.addnum(sum, rVip.get("vaccineExpense"));
            sum=M.addnum(sum, rVip.get("alterExpense"));
	}
        
        return sum;
    }//addVipExpense
    
    //41
    public static String addVipExpense(Vector vVip){
        String sum="0.00";
        
        Record rVip=null;
        for(int i=0; i<vVip.size(); i++){
            rVip=(Record)vVip.elementAt(i);
            sum=M.addnum(sum, addVipExpense(rVip));
        }
        
        return sum;
    }//addVipExpense
    
    //41
    public static String addVipPayment(Record rVip){
        String sum="0.00";
        
        //very important person
        if(rVip!=null){
            //hs cover case vspRb vspGe
            sum=M.addnum(rVip.get("rbPayment"), rVip.get("gePayment"));
            sum=M.addnum(sum, rVip.get("opdGePayment"));
            sum=M.addnum(sum, rVip.get("checkupPayment"));
            sum=M.addnum(sum, rVip.get("eyePayment"));
            sum=M.addnum(sum, rVip.get("dentalPayment"));
            sum=M.addnum(sum, rVip.get("vaccinePayment"));
            sum=M.addnum(sum, rVip.get("alterPayment"));
	}
        
        return sum;
    }//addVipPayment
    
    //41
    public static String addVipPayment(OvspYYMMBean rVip){
        String sum="0.00";
        
        //very important person
        if(rVip!=null){
            sum=M.addnum(rVip.getRbPayment(), rVip.getGePayment());
            sum=M.addnum(sum, rVip.getOpdGePayment());
            sum=M.addnum(sum, rVip.getCheckupPayment());
            sum=M.addnum(sum, rVip.getEyePayment());
            sum=M.addnum(sum, rVip.getDentalPayment());
            sum=M.addnum(sum, rVip.getVaccinePayment());
            sum=M.addnum(sum, rVip.getAlterPayment());
	}
        
        return sum;
    }//addVipPayment
    
    //41
    public static String addVipPayment(Vector vVip){
        String sum="0.00";
        
        Record rVip=null;
        for(int i=0; i<vVip.size(); i++){
            rVip=(Record)vVip.elementAt(i);
            sum=M.addnum(sum, addVipPayment(rVip));
        }
        
        return sum;
    }//addVipPayment
    
    //45 & 46
    public static String addSpGoldPayment(Vector vGd){
        String sum="0.00";
        
        Record rGd=null;
        for(int i=0; i<vGd.size(); i++){
            rGd=(Record)vGd.elementAt(i);
            sum=M.addnum(sum, addSpGoldPayment(rGd));
        }
        
        return sum;
    }//addSpGoldPayment
    
    //45 & 46
    public static String addSpGoldPayment(Record rGd){
        String sum="0.00";
        
        if(rGd!=null){
            sum=M.addnum(rGd.get("rbPayment"), rGd.get("gePayment"));
            sum=M.addnum(sum, rGd.get("medicinePayment"));
            sum=M.addnum(sum, rGd.get("dvPayment"));//dv cancer etc by special code
            sum=M.addnum(sum, rGd.get("emergencyPayment"));
            sum=M.addnum(sum, rGd.get("daySurgeryPayment"));
            sum=M.addnum(sum, rGd.get("continuousPayment"));
            sum=M.addnum(sum, rGd.get("icuPayment"));
	}
        
        return sum;
    }//addSpGoldPayment
    
    //45 & 46
    public static String addSpGoldPayment(OrgdYYMMBean rGd){
        String sum="0.00";
        
        if(rGd!=null){
            sum=M.addnum(rGd.getRbPayment(), rGd.getGePayment());
            sum=M.addnum(sum, rGd.getMedicinePayment());
            sum=M.addnum(sum, rGd.getDvPayment());
            sum=M.addnum(sum, rGd.getEmergencyPayment());
            sum=M.addnum(sum, rGd.getDaySurgeryPayment());
            sum=M.addnum(sum, rGd.getContinuousPayment());
            sum=M.addnum(sum, rGd.getIcuPayment());
	}
        
        return sum;
    }//addSpGoldPayment
    
    //45 & 46
    public static String addSpGoldExpense(Vector vGd){
        String sum="0.00";
        
        Record rGd=null;
        for(int i=0; i<vGd.size(); i++){
            rGd=(Record)vGd.elementAt(i);
            sum=M.addnum(sum, addSpGoldExpense(rGd));
        }
        
        return sum;
    }//addSpGoldExpense
    
    //45 & 46
    public static String addSpGoldExpense(Record rGd){
        String sum="0.00";
        
        if(rGd!=null){
            sum=M.addnum(rGd.get("rbExpense"), rGd.get("geExpense"));
            sum=M.addnum(sum, rGd.get("medicineExpense"));
            sum=M.addnum(sum, rGd.get("dvExpense"));
            sum=M.addnum(sum, rGd.get("emergencyExpense"));
            sum=M.addnum(sum, rGd.get("daySurgeryExpense"));
            sum=M.addnum(sum, rGd.get("continuousExpense"));
            sum=M.addnum(sum, rGd.get("icuExpense"));
	}
        
        return sum;
    }//addSpGoldExpense
    
    //45 & 46
    public static String addSpChildPayment(Vector vHs){
        String sum="0.00";
        Record rhs=null;
        for(int i=0; i<vHs.size(); i++){
            rhs=(Record)vHs.elementAt(i);
            sum=M.addnum(sum, addSpChildPayment(rhs));
        }//for
        
        return sum;
    }//addSpChild

    //45 & 46
    public static String addSpChildPayment(Record rhs){
        String sum="0.00";
        
        if(rhs!=null){
            //first one
            if(rhs.get("flagPayment").compareTo("1")==0){
                sum=M.addnum(rhs.get("gePayment"), rhs.get("rbPayment"));
                sum=M.addnum(sum, rhs.get("icuPayment"));
            }
            //second or others
            else if(rhs.get("flagPayment").compareTo("2")==0){
                sum=M.addnum(sum, rhs.get("crpPayment"));
                sum=M.addnum(sum, rhs.get("csfPayment"));
            }
            else{
                sum=M.addnum(rhs.get("gePayment"), rhs.get("rbPayment"));
                sum=M.addnum(sum, rhs.get("icuPayment"));
                sum=M.addnum(sum, rhs.get("crpPayment"));
                sum=M.addnum(sum, rhs.get("csfPayment"));
            }//else
            
            //have additionalEaPayment
            sum=M.addnum(sum, rhs.get("eaPayment"));
        }//if
        
        return sum;
    }//addSpChild
    
    //45 & 46
    public static String addSpChildPayment(OrhsYYMMBean hsBean){
        String sum="0.00";
        
        //hs for get flagPayment
        if(hsBean!=null){
            //first one
            if(hsBean.getFlagPayment().compareTo("1")==0){
                sum=M.addnum(hsBean.getRbPayment(), hsBean.getGePayment());
                sum=M.addnum(sum, hsBean.getIcuPayment());
            }
            //second or others
            else if(hsBean.getFlagPayment().compareTo("2")==0){
                sum=M.addnum(sum, hsBean.getCsfPayment());
                sum=M.addnum(sum, hsBean.getCrpPayment());
            }
            else{
                sum=M.addnum(hsBean.getRbPayment(), hsBean.getGePayment());
                sum=M.addnum(sum, hsBean.getCsfPayment());
                sum=M.addnum(sum, hsBean.getCrpPayment());
                sum=M.addnum(sum, hsBean.getIcuPayment());
            }//else
            //have additionalEaPayment
            sum=M.addnum(sum, hsBean.getEaPayment());
        }//if
        
        return sum;
    }//addSpChild
    
    //45 & 46
    public static String addSpChildExpense(Vector vHs){
        String sum="0.00";
        Record rhs=null;
        for(int i=0; i<vHs.size(); i++){
            rhs=(Record)vHs.elementAt(i);
            sum=M.addnum(sum, addSpChildExpense(rhs));
        }//for
        
        return sum;
    }//addSpChildExpense
    
    //45 & 46 RB GE additional rb at any case deduct only condition std is rb deduct
    public static String addSpChildExpense(Record rhs){
        String sum="0.00";
        
        if(rhs!=null){
            sum=M.addnum(rhs.get("geExpense"), rhs.get("rbExpense"));
            sum=M.addnum(sum, rhs.get("icuExpense"));
            sum=M.addnum(sum, rhs.get("crpExpense"));
            sum=M.addnum(sum, rhs.get("eaExpense"));
        }
        
        return sum;
    }//addSpChild
    
    //health insurance deduct Payment
    public static String addHealthDeductPayment(Record rSdu){
        String sum="0.00";

        sum=M.addnum(rSdu.get("rbPayment"), rSdu.get("gePayment"));
        sum=M.addnum(sum, rSdu.get("sfPayment"));
        sum=M.addnum(sum, rSdu.get("orPayment"));
        sum=M.addnum(sum, rSdu.get("ansPayment"));
        sum=M.addnum(sum, rSdu.get("eaPayment"));
        sum=M.addnum(sum, rSdu.get("xlPayment"));
        sum=M.addnum(sum, rSdu.get("dvPayment"));
        sum=M.addnum(sum, rSdu.get("opdGePayment"));
        
        return sum;
    }//addHealthDeductPayment
    
    /**
     * Reads the nine fields at the list's current position. The walking overload below moves the
     * cursor and calls this for each entry.
     */
    public static String addHealthDeductPayment(XTempList rSdu){
        String sum="0.00";

        sum=M.addnum(rSdu.get("rbPayment"), rSdu.get("gePayment"));
        sum=M.addnum(sum, rSdu.get("sfPayment"));
        sum=M.addnum(sum, rSdu.get("orPayment"));
        sum=M.addnum(sum, rSdu.get("ansPayment"));
        sum=M.addnum(sum, rSdu.get("eaPayment"));
        sum=M.addnum(sum, rSdu.get("xlPayment"));
        sum=M.addnum(sum, rSdu.get("dvPayment"));
        sum=M.addnum(sum, rSdu.get("opdGePayment"));
        
        return sum;
    }//addHealthDeductPayment
    
    /**
     * One nine-field total per Record, added up across the Vector with no key filter.
     */
    public static String addHealthDeductPayment(Vector vSdu){
        String sum="0.00";
        
        Record rSdu=null;
        for(int i=0; i<vSdu.size(); i++){
            rSdu=(Record)vSdu.elementAt(i);
            sum=M.addnum(sum, addHealthDeductPayment(rSdu));
        }
        
        return sum;
    }//addHealthDeductPayment

    //health insurance deduct Expense
    public static String addHealthDeductExpense(Record rSdu){
        String sum="0.00";

        sum=M.addnum(rSdu.get("rbExpense"), rSdu.get("geExpense"));
        sum=M.addnum(sum, rSdu.get("sfExpense"));
        sum=M.addnum(sum, rSdu.get("orExpense"));
        sum=M.addnum(sum, rSdu.get("ansExpense"));
        sum=M.addnum(sum, rSdu.get("eaExpense"));
        sum=M.addnum(sum, rSdu.get("xlExpense"));
        sum=M.addnum(sum, rSdu.get("dvExpense"));
        sum=M.addnum(sum, rSdu.get("opdGeExpense"));

        return sum;
    }//addHealthDeductExpense

    //add health deduct case have many 604
    public static String addHealthDeductExpense(Vector vSdu){
        String sum="0.00";

        Record rSdu=null;
        for(int i=0; i<vSdu.size(); i++){
            rSdu=(Record)vSdu.elementAt(i);
            sum=M.addnum(sum, addHealthDeductExpense(rSdu));
        }//for

        return sum;
    }//addHealthDeductExpense

    /**
     * Keyed equalGreat walk over sduFile. At each step the nine-field payment total is taken from
     * the record at the cursor.
     */
    public static String addHealthDeductPayment(String policyNo,String accidentDate,
            String receiveDate,Mrecord sduFile){
        String sum="0.00",key;
        boolean ok;

        key=policyNo+accidentDate+receiveDate;
        for(ok=sduFile.equalGreat(key); 
                ok&&key.compareTo(sduFile.get("policyNo")+sduFile.get("accidentDate")
                +sduFile.get("receiveDate"))==0; ok=sduFile.next()){

            sum=M.addnum(sum, addHealthDeductPayment(sduFile));
        }//while

        return sum;
    }//addHealthDeductPayment

    /**
     * Walks sduFile from first() to the end and totals each entry through the XTempList overload,
     * which reads the entry at the cursor.
     */
    public static String addHealthDeductPayment(String policyNo,String accidentDate,
            String receiveDate, XTempList sduFile)throws Exception{
        String sum="0.00";

        boolean ok;

        for(ok=sduFile.first(); ok; ok=sduFile.next()){
            sum=M.addnum(sum, addHealthDeductPayment(sduFile));
        }//for

        return sum;
    }//addHealthDeductPayment

    /**
     * Expense twin of the keyed deduct-payment walk, taking the nine-field expense total of each
     * matching record at the cursor.
     */
    public static String addHealthDeductExpense(String policyNo,String accidentDate,
                String receiveDate,Mrecord sduFile){
        String sum="0.00",key;
        boolean ok;

        key=policyNo+accidentDate+receiveDate;
        for(ok=sduFile.equalGreat(key); 
                ok&&key.compareTo(sduFile.get("policyNo")+sduFile.get("accidentDate")
                +sduFile.get("receiveDate"))==0; ok=sduFile.next()){
            sum=M.addnum(sum, addHealthDeductExpense(sduFile));
        }//while

        return sum;
    }//addHealthDeductExpense
    
    /**
     * Both Vectors are filtered record by record against the composite key, so matching rows may
     * be scattered. payment from the matching rows of each Vector is accumulated into one total.
     */
    public static String addPaPayment(String policyNo,String accidentDate,String receiveDate,
            Vector vRpa,Vector vRbb){
        String sum="0.00",key;
        Record rRpa=null;
        Record rRbb=null;
        
        key=policyNo+accidentDate+receiveDate;
        for(int i=0; i<vRpa.size(); i++){
            rRpa=(Record)vRpa.elementAt(i);
            if(key.compareTo(rRpa.get("policyNo")+rRpa.get("accidentDate")+rRpa.get("receiveDate"))==0){
                sum=M.addnum(sum, rRpa.get("payment"));
            }
        }
        
        for(int i=0; i<vRbb.size(); i++){
            rRbb=(Record)vRbb.elementAt(i);
            if(key.compareTo(rRbb.get("policyNo")+rRbb.get("accidentDate")+rRbb.get("receiveDate"))==0){
                sum=M.addnum(sum, rRbb.get("payment"));
            }
        }
        
        return sum;
    }//addPaPayment
    
    /**
     * Accumulates expense from the keyed run of rpaFile and then from the keyed run of rbbFile.
     * rpaFile must be non-null; a null rbbFile is simply skipped.
     */
    public static String addPaExpense(String policyNo,String accidentDate,String receiveDate,
            Mrecord rpaFile,Mrecord rbbFile){
	String sum="0.00",key;
	boolean ok;
		       
	key=policyNo+accidentDate+receiveDate;
	for(ok=rpaFile.equalGreat(key); ok
	    &&key.compareTo(rpaFile.get("policyNo")+rpaFile.get("accidentDate")
            +rpaFile.get("receiveDate"))==0; ok=rpaFile.next())
	    sum=M.addnum(sum, rpaFile.get("expense"));
        if(rbbFile!=null){
            for(ok=rbbFile.equalGreat(key); ok
                &&key.compareTo(rbbFile.get("policyNo")+rbbFile.get("accidentDate")
                +rbbFile.get("receiveDate"))==0; ok=rbbFile.next())
                sum=M.addnum(sum, rbbFile.get("expense"));
        }//if
        				    				
	return sum;
     }//addPaExpense
    /**
     * Starts at first() and stops at the first entry whose key differs. Only a leading run of
     * matching entries is counted, so a list whose first entry belongs to another claim
     * contributes nothing.
     */
    public static String addPaExpense(String policyNo,String accidentDate,String receiveDate,
	XTempList rpaFile,XTempList rbbFile){
        String sum="0.00",key;
        boolean ok;

        key=policyNo+accidentDate+receiveDate;
        for(ok=rpaFile.first(); ok
            &&key.compareTo(rpaFile.get("policyNo")+rpaFile.get("accidentDate")
            +rpaFile.get("receiveDate"))==0; ok=rpaFile.next())
            sum=M.addnum(sum, rpaFile.get("expense"));

        if(rbbFile!=null){
            for(ok=rbbFile.first(); ok
                &&key.compareTo(rbbFile.get("policyNo")+rbbFile.get("accidentDate")
                +rbbFile.get("receiveDate"))==0; ok=rbbFile.next())
                sum=M.addnum(sum, rbbFile.get("expense"));
        }//if

        return sum;
    }//addPaExpense
    
    //payment PA
    public static String addPaPayment(String policyNo,String accidentDate,String receiveDate,
            Mrecord rpaFile,Mrecord rbbFile){
        String sum="0.00",key;
        boolean ok;
                
        key=policyNo+accidentDate+receiveDate;
        for(ok=rpaFile.equalGreat(key); ok
            &&key.compareTo(rpaFile.get("policyNo")+rpaFile.get("accidentDate")
            +rpaFile.get("receiveDate"))==0; ok=rpaFile.next())
            sum=M.addnum(sum, rpaFile.get("payment"));
        
        if(rbbFile!=null){
            for(ok=rbbFile.equalGreat(key); ok
                &&key.compareTo(rbbFile.get("policyNo")+rbbFile.get("accidentDate")
                +rbbFile.get("receiveDate"))==0; ok=rbbFile.next())
                sum=M.addnum(sum, rbbFile.get("payment"));
        }//if
                        				    				
	return sum;
     }//addPaPayment
    
    //XTempList
    public static String addPaPayment(String policyNo,String accidentDate,String receiveDate,
            XTempList rpaFile,XTempList rbbFile){
	String sum="0.00";
	boolean chk;
	for(chk=rpaFile.first(); chk; chk=rpaFile.next())
            sum=M.addnum(sum, rpaFile.get("payment"));
        if(rbbFile!=null){
            for(chk=rbbFile.first(); chk; chk=rbbFile.next())
                sum=M.addnum(sum, rbbFile.get("payment"));
        }//if
        return sum;
     }//addPaPayment
    
    //126 
    public static String addCnPayment(Vector vCn){
        String sum="0.00";
        
        Record rCn=null;
        for(int i=0; i<vCn.size(); i++){
            rCn=(Record)vCn.elementAt(i);
            sum=M.addnum(sum, addCnPayment(rCn));
        }
        
        return sum;
    }//addCnPayment
    
    //126
    public static String addCnPayment(Record rCn){
        String sum="0.00";
        
        if(rCn!=null){
            sum=M.addnum(rCn.get("acnPayment"), rCn.get("cnPayment"));
            //acnPayment may zero
            sum=M.addnum(sum, rCn.get("rpPayment"));
            sum=M.addnum(sum, rCn.get("chmPayment"));
        }//if
        
        return sum;
    }//addCnPayment
    
    //126
    public static String addCnPayment(OrcnYYMMBean rCn){
        String sum="0.00";
        
        if(rCn!=null){
            sum=M.addnum(rCn.getAcnPayment(), rCn.getCnPayment());
            sum=M.addnum(sum, rCn.getRpPayment());
            sum=M.addnum(sum, rCn.getChmPayment());
        }//if
        
        return sum;
    }//addCnPayment
    
    /**
     * Convenience form that asks for every positive category (wantAmountTotal true).
     */
    public static Vector findIndAccidentPayment(String policyNo,String accidentDate,String receiveDate,
            Mrecord iwkyFile,
            Mrecord idisFile,
            Mrecord irdsFile,
            Mrecord ihlpFile) throws Exception{
        return findIndAccidentPayment(true,policyNo,accidentDate,receiveDate,iwkyFile,
            idisFile,irdsFile,ihlpFile);
    }//findIndAccidentPayment
    
    //75
    public static Vector findIndAccidentPayment(boolean wantAmountTotal,String policyNo,String accidentDate,String receiveDate,
            Mrecord iwkyFile,
            Mrecord idisFile,
            Mrecord irdsFile,
            Mrecord ihlpFile) throws Exception{
        // Builds a Vector of String[]{label, amount} in a fixed order: "iweekly", "idismem"
        // (optionally followed by "iexcept") and "ihelp". When wantAmountTotal is false, the
        // method returns as soon as one category is positive, so the Vector holds only that first
        // entry. Amounts go through Double.parseDouble, so a malformed value throws
        // NumberFormatException to the caller.
        boolean ok;
        Vector v=new Vector();
        if(iwkyFile!=null){
            String s="0.00",key;
            key=policyNo+accidentDate+receiveDate;
            // Only riderPay values above zero are accumulated; zero or negative rows are skipped.
            // The walk positions with great(key) and stops at the first record with another key.
            for(ok=iwkyFile.great(key); ok
                &&key.compareTo(iwkyFile.get("policyNo")+iwkyFile.get("accidentDate")
                    +iwkyFile.get("receiveDate"))==0; ok=iwkyFile.next()){
		    if(Double.parseDouble(iwkyFile.get("riderPay"))>0.0)
		        s=M.addnum(s,iwkyFile.get("riderPay"));
            }//while iwkyFile
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"iweekly",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if iwkyFile
        
        if(idisFile!=null){
            String s="0.00";
            // irdsFile is read only after idisFile matches the key, but then it is used without a
            // null check, so irdsFile must be supplied whenever idisFile is.
            if(idisFile.equal(policyNo+accidentDate+receiveDate)){
                String key;
                key=policyNo+accidentDate+receiveDate;
                for(ok=irdsFile.great(key); ok&&key.compareTo(irdsFile.get("policyNo")+irdsFile.get("accidentDate")
                    +irdsFile.get("receiveDate"))==0; ok=irdsFile.next()){
                        if(Double.parseDouble(irdsFile.get("riderPay"))>0.0)
                            s=M.addnum(s,irdsFile.get("riderPay"));
                }//while irdsFile
                
                // The header payAmount is added after the positive rider pays, without the
                // positivity filter. A negative payAmount can therefore pull the category total to
                // zero or below and drop "idismem".
                s=M.addnum(s,idisFile.get("payAmount"));
                if(Double.parseDouble(s)>0.0){
                    v.addElement(new String[]{"idismem",s});
                    if(!wantAmountTotal) return v;
                }//if
                // "iexcept" carries the raw exceptFlag, not an amount, and is added whenever its
                // first character is not '0'. In first-hit mode a positive "idismem" returns
                // before this check, so the flag is reported only when dismemberment paid nothing
                // or totals are wanted.
                if(idisFile.get("exceptFlag").charAt(0)!='0')
                    v.addElement(new String[]{"iexcept",idisFile.get("exceptFlag")});
            }//if idisFile
        }//if idisFile
        
        // ihelp needs an exact equal() match on the key, and is listed only when helpAmount is
        // above zero.
        if((ihlpFile!=null)
            &&ihlpFile.equal(policyNo+accidentDate+receiveDate)){
                if(Double.parseDouble(ihlpFile.get("helpAmount"))>0.0){
                    v.addElement(new String[]{"ihelp",ihlpFile.get("helpAmount")});
                    if(!wantAmountTotal) return v;
                }//if ihelpFile
        }//if ihelpFile
          
        return v;
    }//findIndAccidentPayment
    
    //120
    public static Vector findIndAccidentPayment(boolean wantAmountTotal,
            XTempList iwkyFile,
            Record idisFile,
            XTempList irdsFile,
            Record ihlpFile) throws Exception{
        // List-based variant for claims already loaded. iwkyFile must be non-null, and so must
        // irdsFile whenever idisFile is, since both are walked from first() without checks.
        // Labels, order and early-return rules match the Mrecord version.
        boolean ok;
        Vector v=new Vector();
        String s="0.00";
        for(ok=iwkyFile.first(); ok; ok=iwkyFile.next()){
                if(Double.parseDouble(iwkyFile.get("riderPay"))>0.0)
                    s=M.addnum(s,iwkyFile.get("riderPay"));
        }//while iwkyFile
        
        if(Double.parseDouble(s)>0.0){
            v.addElement(new String[]{"iweekly",s});
            if(!wantAmountTotal) return v;
        }//if iwkyFile


        if(idisFile!=null){
            s="0.00";
            
            for(ok=irdsFile.first(); ok; ok=irdsFile.next()){
                    if(Double.parseDouble(irdsFile.get("riderPay"))>0.0)
                        s=M.addnum(s,irdsFile.get("riderPay"));
            }//while irdsFile
            
            s=M.addnum(s,idisFile.get("payAmount"));
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"idismem",s});
                if(!wantAmountTotal) return v;
            }//if
            if(idisFile.get("exceptFlag").charAt(0)!='0')
                v.addElement(new String[]{"iexcept",idisFile.get("exceptFlag")});
        }//if idisFile
        
        if((ihlpFile!=null)&&Double.parseDouble(ihlpFile.get("helpAmount"))>0.0){
            v.addElement(new String[]{"ihelp",ihlpFile.get("helpAmount")});
            if(!wantAmountTotal) return v;
        }//if ihelpFile
          
        return v;
    }//findIndAccidentPayment
    
    public static Vector findOrdAccidentPayment(String policyNo,String accidentDate,String receiveDate,
            Mrecord rwkFile,
            Mrecord ewkFile,
            Mrecord odsFile,
            Mrecord rdsFile,
            Mrecord rspFile,
            Mrecord espFile,
            Mrecord vspFile,
            Mrecord rpaFile,
            Mrecord rbbFile,
            Mrecord rsrFile,
            Mrecord rhaFile,
            Mrecord sduFile) throws Exception{
        // Fills the missing gold file with null. This and the next three overloads each default
        // one more trailing file to null (gold, then cn, then child health) and finally reach the
        // full worker with wantAmountTotal true or as given.
        return findOrdAccidentPayment(true,policyNo,accidentDate,receiveDate,
                rwkFile,ewkFile,
                odsFile,rdsFile,
                rspFile,espFile,vspFile,null,
                rpaFile,rbbFile,
                rsrFile,rhaFile,
                sduFile);
    }//findOrdAccidentPayment
    
    //45 & 46 contain gold
    public static Vector findOrdAccidentPayment(String policyNo,String accidentDate,String receiveDate,
            Mrecord rwkFile,
            Mrecord ewkFile,
            Mrecord odsFile,
            Mrecord rdsFile,
            Mrecord rspFile,
            Mrecord espFile,
            Mrecord vspFile,
            Mrecord rgdFile,
            Mrecord rpaFile,
            Mrecord rbbFile,
            Mrecord rsrFile,
            Mrecord rhaFile,
            Mrecord sduFile) throws Exception{
        return findOrdAccidentPayment(true,policyNo,accidentDate,receiveDate,
                rwkFile,ewkFile,
                odsFile,rdsFile,
                rspFile,espFile,vspFile,rgdFile,
                rpaFile,rbbFile,
                rsrFile,rhaFile,
                sduFile);
    }//findOrdAccidentPayment
    
    //75 gold
    public static Vector findOrdAccidentPayment(boolean wantAmountTotal,
            String policyNo,String accidentDate,String receiveDate,
            Mrecord rwkFile,
            Mrecord ewkFile,
            Mrecord odsFile,
            Mrecord rdsFile,
            Mrecord rspFile,
            Mrecord espFile,
            Mrecord vspFile,
            Mrecord rgdFile,
            Mrecord rpaFile,
            Mrecord rbbFile,
            Mrecord rsrFile,
            Mrecord rhaFile,
            Mrecord sduFile) throws Exception{
        return findOrdAccidentPayment(wantAmountTotal,policyNo,accidentDate,receiveDate,
                rwkFile,ewkFile,
                odsFile,rdsFile,
                rspFile,espFile,vspFile,rgdFile,
                rpaFile,rbbFile,
                rsrFile,rhaFile,
                sduFile,null);
    }//findOrdAccidentPayment
    
    //75 gold cn
    public static Vector findOrdAccidentPayment(boolean wantAmountTotal,
            String policyNo,String accidentDate,String receiveDate,
            Mrecord rwkFile,
            Mrecord ewkFile,
            Mrecord odsFile,
            Mrecord rdsFile,
            Mrecord rspFile,
            Mrecord espFile,
            Mrecord vspFile,
            Mrecord rgdFile,
            Mrecord rpaFile,
            Mrecord rbbFile,
            Mrecord rsrFile,
            Mrecord rhaFile,
            Mrecord sduFile,
            Mrecord rcnFile) throws Exception{
        return findOrdAccidentPayment(wantAmountTotal,policyNo,accidentDate,receiveDate,
                rwkFile,ewkFile,
                odsFile,rdsFile,
                rspFile,espFile,vspFile,rgdFile,
                rpaFile,rbbFile,
                rsrFile,rhaFile,
                sduFile,rcnFile,null);
    }//findOrdAccidentPayment
    
    //75 gold cn hscp child 171
    public static Vector findOrdAccidentPayment(boolean wantAmountTotal,
            String policyNo,String accidentDate,String receiveDate,
            Mrecord rwkFile,
            Mrecord ewkFile,
            Mrecord odsFile,
            Mrecord rdsFile,
            Mrecord rspFile,
            Mrecord espFile,
            Mrecord vspFile,
            Mrecord rgdFile,
            Mrecord rpaFile,
            Mrecord rbbFile,
            Mrecord rsrFile,
            Mrecord rhaFile,
            Mrecord sduFile,
            Mrecord rcnFile,
            Mrecord rhsFile) throws Exception{
        // Category order is oweekly, odismem (plus oexcept), health, pa, sr, ktb, healthDeduct,
        // cn, then healthChild. Each category adds a {label, amount} pair only when its total is
        // above zero. With wantAmountTotal false, the first such pair is returned alone.
        Vector v=new Vector();
        if(rwkFile!=null){
            String s="0.00";
            // The header must match the key exactly through equal(). Its copy() is then totalled
            // together with the keyed extension rows from ewkFile, which must be non-null at this
            // point.
            if(rwkFile.equal(policyNo+accidentDate+receiveDate)){
                s=Accident.addOweeklyPayment(rwkFile.copy(),ewkFile);
                if(Double.parseDouble(s)>0.0){
                    v.addElement(new String[]{"oweekly",s});
                    if(!wantAmountTotal) return v;
                }//if
            }//if have a owkFile
        }//if owkFile
        // Uses the same "except" rule as findIndAccidentPayment: the flag is recorded only if the
        // first-hit return did not happen first.
        if((odsFile!=null)&&odsFile.equal(policyNo+accidentDate+receiveDate)){
            String s=Accident.addOdismemPayment(odsFile.copy(),rdsFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"odismem",s});
                if(!wantAmountTotal) return v;
            }//if
            if(odsFile.get("exceptFlag").charAt(0)!='0')
                v.addElement(new String[]{"oexcept",odsFile.get("exceptFlag")});
        }//if odsFile or rdsFile
        // VIP and gold amounts are counted only inside this block, so they are ignored when
        // rspFile is null. When rspFile is non-null but has no match, they are still added on top
        // of "0.00".
        if(rspFile!=null){
            String s="0.00";
            if(rspFile.equal(policyNo+accidentDate+receiveDate)){
                s=Accident.addHealthPayment(rspFile.copy(),espFile);
            }//if have a health rsp espFile
            
            if((vspFile!=null)&&vspFile.equal(policyNo+accidentDate+receiveDate)){
                s=M.addnum(s,Accident.addVipPayment(vspFile.copy()));
            }//if have vspFile
            
            if((rgdFile!=null)&&rgdFile.equal(policyNo+accidentDate+receiveDate)){
                s=M.addnum(s,Accident.addSpGoldPayment(rgdFile.copy()));
            }//if have rspGold fspGold dspGold
                        
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"health",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if health 
        
        // Entered whenever rpaFile is non-null, without a prior equal() check; the keyed walks
        // inside addPaPayment decide what matches.
        if(rpaFile!=null){
            String s=Accident.addPaPayment(policyNo,accidentDate,receiveDate,rpaFile,rbbFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"pa",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if rpaFile
        
        if((rsrFile!=null)&&rsrFile.equal(policyNo+accidentDate+receiveDate)){
            String s=Accident.addSrPayment(rsrFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"sr",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if rsrFile
        
        if((rhaFile!=null)&&rhaFile.equal(policyNo+accidentDate+receiveDate)){
            String s=Accident.addHealPayment(rhaFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"ktb",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if rhaFile
        
        // No equal() precheck: the keyed equalGreat walk inside addHealthDeductPayment does the
        // matching on its own.
        if(sduFile!=null){
            String s=Accident.addHealthDeductPayment(policyNo,accidentDate,receiveDate,sduFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"healthDeduct",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if sduFile

        if((rcnFile!=null)&&rcnFile.equal(policyNo+accidentDate+receiveDate)){
            String s=Accident.addCnPayment(rcnFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"cn",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if rcnFile
        
        if((rhsFile!=null)&&rhsFile.equal(policyNo+accidentDate+receiveDate)){
            String s=Accident.addSpChildPayment(rhsFile.copy());
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"healthChild",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if rhsFile
          
        return v;
    }//findOrdAccidentPayment
    
    //120
    public static Vector findOrdAccidentPayment(boolean wantAmountTotal,
            String policyNo,String accidentDate,String receiveDate,
            Record rwkFile,
            XTempList xtEwkFile,
            Record odsFile,
            XTempList xtRdsFile,
            Record rspFile,
            XTempList xtEspFile,
            Record vspFile,
            Record rgdFile,
            XTempList xtRpaFile,
            XTempList xtRbbFile,
            Record rsrFile,
            Record rhaFile,
            XTempList xtSduFile,
            Record rcnFile,
            Record rhsFile) throws Exception{
        // Works on rows already fetched for one claim, so presence is tested by null checks
        // instead of key lookups. xtRpaFile and xtSduFile must be non-null, because first() is
        // called on them directly to see whether they hold any entries.
        Vector v=new Vector();
        if(rwkFile!=null){
            String s="0.00";
            s=Accident.addOweeklyPayment(rwkFile.copy(),xtEwkFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"oweekly",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if have a owkFile

        if(odsFile!=null){
            String s=Accident.addOdismemPayment(odsFile.copy(),xtRdsFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"odismem",s});
                if(!wantAmountTotal) return v;
            }//if
            if(odsFile.get("exceptFlag").charAt(0)!='0')
                v.addElement(new String[]{"oexcept",odsFile.get("exceptFlag")});
        }//if

        if(rspFile!=null){
            String s="0.00";
            s=Accident.addHealthPayment(rspFile.copy(),xtEspFile);

            // As in the Mrecord worker, VIP and gold amounts join the health total only when
            // rspFile is present.
            if(vspFile!=null) s=M.addnum(s,Accident.addVipPayment(vspFile.copy()));
            if(rgdFile!=null) s=M.addnum(s,Accident.addSpGoldPayment(rgdFile.copy()));

            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"health",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if health

        // first() here only tests whether the list is non-empty. addPaPayment restarts from
        // first() itself, so the cursor position left by this call does not matter.
        if(xtRpaFile.first()){
            String s=Accident.addPaPayment(policyNo,accidentDate,receiveDate,xtRpaFile,xtRbbFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"pa",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if rpaFile

        if(rsrFile!=null){
            String s=Accident.addSrPayment(rsrFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"sr",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if rsrFile

        if(rhaFile!=null){
            String s=Accident.addHealPayment(rhaFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"ktb",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if rhaFile

        if(xtSduFile.first()){
            String s=Accident.addHealthDeductPayment(policyNo,accidentDate,receiveDate,xtSduFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"healthDeduct",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if sduFile
        
        if(rcnFile!=null){
            String s=Accident.addCnPayment(rcnFile);
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"cn",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if rcnFile

        if(rhsFile!=null){
            String s=Accident.addSpChildPayment(rhsFile.copy());
            if(Double.parseDouble(s)>0.0){
                v.addElement(new String[]{"healthChild",s});
                if(!wantAmountTotal) return v;
            }//if
        }//if rhsFile
        return v;
    }//findOrdAccidentPayment

    //accidentSum depend of planCode
    public static String indAccidentSum(String planCode,String sum){
        // Worked cases. Plan "1x" gives "20000" and "8x" gives "100000", whatever sum is. "53" or
        // "54" uses a factor of "3.00" on sum. "55" to "57" use "2.00". Any other '5' plan returns
        // sum unchanged. "ME" or "MF" give "100000" and other 'M' plans use "2.00". Any other
        // first character gives "0".
        switch(planCode.charAt(0)){
            case '1':
                return "20000";
            case '5':
                // Plan codes starting with '5' or 'M' must be at least two characters long,
                // because charAt(1) is read.
                if(planCode.charAt(1)=='3'
                ||planCode.charAt(1)=='4'){
                        return M.multiply(sum,"3.00",0);
                }
                else if(planCode.charAt(1)<'5'
                ||planCode.charAt(1)>'7'){
                        return sum;
                }
                return M.multiply(sum,"2.00",0);
            case '8':
                return "100000";
            case 'M':
                if(planCode.charAt(1)=='E'
                ||planCode.charAt(1)=='F'){
                    return "100000";
                }
                return M.multiply(sum,"2.00",0);
            default:
                return "0";
        }//planCode
    }//indAccidentSum
    
    /**
     * Keeps the entries of riderGroup that pass the test for claimGroup, in their original order
     * and with duplicates kept. Groups not listed (such as 8 or 10) select nothing. If riderGroup
     * is empty the loop never runs, so even a non-numeric claimGroup returns an empty Vector
     * instead of throwing.
     */
    public static Vector getRiderOfClaimGroup(String claimGroup,String[] riderGroup)
            throws Exception{
        Vector v=new Vector();
        for(int i=0; i<riderGroup.length; i++){
            // claimGroup is parsed again on each iteration. A non-numeric value throws
            // NumberFormatException on the first rider.
            switch(Integer.parseInt(claimGroup)){
                // Groups 1 and 2 apply the same filter: accident riders and Rp riders.
                case 1:
                    if(Rider.isAccidentRider(riderGroup[i])
                            ||Rider.isRiderRp(riderGroup[i]))
                        v.addElement(riderGroup[i]);
                    break;
                case 2:
                    if(Rider.isAccidentRider(riderGroup[i])
                            ||Rider.isRiderRp(riderGroup[i]))
                        v.addElement(riderGroup[i]);
                    break;
                // Group 3 widens the accident and Rp set with Tr and cancer riders, matching the
                // rider kinds that dismemRpAndTrPayment can price.
                case 3:
                    if(Rider.isAccidentRider(riderGroup[i])
                            ||Rider.isRiderRp(riderGroup[i])
                            ||Rider.isRiderTr(riderGroup[i])
                            ||Rider.isRiderCancer(riderGroup[i]))
                        v.addElement(riderGroup[i]);
                    break;
                case 4:
                    if(Rider.isRiderSp(riderGroup[i])
                            ||Rider.isRiderVp(riderGroup[i]))
                        v.addElement(riderGroup[i]);
                    break;
                // Group 5 keeps PA riders except those that Rider.isRiderFe accepts.
                case 5:
                    if(Rider.isPaRider(riderGroup[i])
                        &&!Rider.isRiderFe(riderGroup[i]))
                        v.addElement(riderGroup[i]);
                    break;
                case 6:    //hc fx ji
                    if(Rider.isRiderSr(riderGroup[i]))
                        v.addElement(riderGroup[i]);
                          break;
                case 7:    //trk
                    if(Rider.isAccidentRider(riderGroup[i])||Rider.isRiderTc(riderGroup[i]))
                        v.addElement(riderGroup[i]);
                     break; 
                case 9:
                    if(Rider.isRiderKtb(riderGroup[i]))
                            v.addElement(riderGroup[i]);
                    break;
                // Groups 11 to 13 are decided by Mortgage's static rider checks: 11 takes TD, ADD
                // or TPD; 12 takes AME; 13 takes HB, ME, DD, MC, MA, SK or TM.
                case 11://Mortgage Death(TD,TPD)
                    if(Mortgage.isRiderTD(riderGroup[i])||Mortgage.isRiderADD(riderGroup[i])
                       ||Mortgage.isRiderTPD(riderGroup[i]))
                        v.addElement(riderGroup[i]);
                    break;
                case 12:
                    if(Mortgage.isRiderAME(riderGroup[i]))
                        v.addElement(riderGroup[i]);
                    break;
                case 13:
                    if (Mortgage.isRiderHB(riderGroup[i])
                    ||Mortgage.isRiderME(riderGroup[i]) || Mortgage.isRiderDD(riderGroup[i])
                    ||Mortgage.isRiderMC(riderGroup[i]) || Mortgage.isRiderMA(riderGroup[i])
                    ||Mortgage.isRiderSK(riderGroup[i]) || Mortgage.isRiderTM(riderGroup[i]))
                        v.addElement(riderGroup[i]);
                    break;
            }//switch
        }
        return v;
    }//getRiderOfClaimGroup
    
}//class Accident
