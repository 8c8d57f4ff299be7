/*
 * Decides whether a payment date lies within the allowed window around a premium date; the window
 * width is held in the public static field date.
 */
package utility.bpc.lifefit;

import manit.M;

import utility.support.DateInfo;

public class UtilityLifeFitService {
    
    public static int date = 30;
    
    /**
     * Computes both bounds with DateInfo.nextDay(premiumDate, ±date), and both bounds count as
     * inside. With date at 30, a pay date exactly 30 days after the premium date passes, and one
     * 31 days after fails.
     */
    public static boolean canPayPremium(String premiumDate , String payDate) throws Exception{
        System.out.println("payDate   = "+payDate);
        System.out.println("lowerDate = "+DateInfo.nextDay(premiumDate, -date));
        System.out.println("nextDate  = "+DateInfo.nextDay(premiumDate, date));
        if (M.cmps(payDate, DateInfo.nextDay(premiumDate, date))>0)
            return false;
        if (M.cmps(payDate, DateInfo.nextDay(premiumDate, -date))<0)
            return false;
        return true;
    }
    
    public static void main(String[] args) {
        
        
    }
}
