/*
 * Prices a motor policy by chaining tariff rates onto a base premium, adding rider premiums,
 * taking off deductible reductions and percentage discounts, then deriving stamp and VAT. It
 * separately works out the refund or extra premium when a cover period is changed or cancelled, by
 * pro rate or short rate. Tariff rows come from a remote lookup through PublicRte, and all amounts
 * are decimal strings handled through M. Every result lives in public static fields, so only one
 * calculation's results exist at a time. Callers construct an instance, which resets the fields
 * and runs the calculation, and then read the getters before the next instance is constructed.
 */
package utility.paiboon;

import java.util.Vector;

import layout.paiboon.Basepremium;
import layout.paiboon.Coverrate;
import layout.paiboon.Rateage;
import layout.paiboon.Ratecapital;
import layout.paiboon.Ratecargroup;
import layout.paiboon.Ratecaryear;
import layout.paiboon.Ratery01;
import layout.paiboon.Ratery02;
import layout.paiboon.Ratery03;
import layout.paiboon.Ratesize;
import layout.paiboon.Rateusecar;
import layout.paiboon.Shortrate;
import layout.paiboon.Specialcarrate;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Each constructor resets the shared fields with clearData, stores the input array in testCal and
 * runs a calculation; the getters then read what that calculation left in the static fields.
 */
public class CalculateMotor {
	public static String sysDate = PBFnc.sysDate(false);
	/**
	 * Running value passed through calculatePremium: each tariff step reads it and writes it back,
	 * and the step fields below keep a copy after each step.
	 */
	public static String totalPremium = "0.00";
	/**
	 * Running value for the plus premium, assigned only when testCal[31] is above zero.
	 */
	public static String localPremium = "0.00";
	/**
	 * Tariff rows from the last lookup; when a row is null, the step that uses it falls back to a
	 * default rate instead of reading the row.
	 */
	public static Basepremium basepremium;
	public static Ratecargroup ratecargroup;
	public static Ratecaryear ratecaryear;
	public static Rateage rateage;
	public static Ratesize ratesize;
	public static Ratecapital ratecapital;
	public static Rateusecar rateusecar;
	public static Ratecapital ratecapitalplus;
	public static Rateusecar rateusecarplus;
	public static Ratery01 ratery01;
	public static Ratery02 ratery02;
	public static Ratery03 ratery03;
	public static Coverrate coverrate;
	public static Specialcarrate specialcarrate;
	public static Shortrate shortrate;
	public static String error = "";
	/**
	 * Third-party rates with four decimals; they keep these defaults when the lookup returns a
	 * null rate array.
	 */
	public static String tppdRate = "0.0000";
	public static String tpbiPersRate = "0.0000";
	public static String tpbiTimesRate = "0.0000";
	/**
	 * Input array of the current premium calculation, with indices as labelled in the first log
	 * line of calculatePremium; it is the caller's array itself, so the constructor's writes to
	 * cal are seen here.
	 */
	public static String [] testCal = null;
	/**
	 * Stamp and VAT are percentage rates, not amounts; getStamp and getVat turn them into money.
	 */
	public static String stamp="0.00";
	public static String vat="0.00";
    /**
     * Premium after every tariff factor and the special-equipment rate, before riders, deductibles
     * and discounts.
     */
    public static String getpremium="0.00";
    public static String usecar="0.00"; //หลังคำนวณประเภทการใช้รถ
    public static String carsize="0.00"; // หลังคำนวณ ขนาดรถ
    public static String age="0.00"; // หลังคำนวณ อายุรถ
    public static String caryear="0.00"; // หลังคำนวณ รุ่นรถ
    public static String capital="0.00";
    public static String capitalplus="0.00";
    public static String cargroup="0.00";
    public static String tpbisum="0.00";
    public static String tpbitime="0.00";
    public static String tppdrate="0.00";
    /**
     * Base premium plus either the summed table riders or the lump rider premium in testCal[19].
     */
    public static String premiummain="0.00";
    public static String sumdiscount="0.00";
    public static String fleet="0.00";
    public static String fleetAmount="0.00";
    public static String experience="0.00";
    public static String expAmount="0.00";
    public static String others="0.00";
    public static String otherAmount="0.00";
    public static String addperience="0.00";
    public static String addperiencee="0.00";
    /**
     * Amount left after every discount; getPremium rounds it.
     */
    public static String netpremium="0.00";
    public static String owndamage="0.00";
    public static String firstdamage="0.00";
    /**
     * Last rate read from a cover-rate or short-rate table.
     */
    public static String rateShort="0.00";
    /**
     * Outputs of calculateRateShortPro: refund, extra premium and resulting premium.
     */
    public static String returnPremium="0.00";
    public static String addPremium="0.00";
    public static String newPremium="0.00";
    public static String sumPremiumPlus="0.00";
    public static String usecarPlus="0.00";
    public static String premNew="0.00";
    /**
     * Premium from the first pass with the driver inputs zeroed; stays 0.00 when no driver was
     * named.
     */
    public static String coverOld="0.00";
    /**
     * Driver inputs held by the two-pass constructor so they can be zeroed and then put back.
     */
    public static String dri="0";
    public static String ageDri="0";
    public static String countDri="0";
    /**
     * Starts as "0" rather than "0.00" and is replaced by calculateDiscount during a premium
     * calculation.
     */
    public static String discountCam="0";
    /**
     * Premium after the fleet, experience and surcharge steps, before the other discount;
     * getBeforOther adds capitalplus to it.
     */
    public static String mainAmount="0";

    public CalculateMotor() {
    }

    /**
     * With mode "Y" the array is read in the short/pro-rate layout; any other mode runs the
     * premium calculation, taking the surcharge, stamp and VAT rates from indices 24, 29 and 30 of
     * the array.
     */
    public CalculateMotor(String[] cal,String mode) {
    	clearData();
        testCal = cal;
        if(!mode.equals("Y")){
            addperiencee = cal[24];
            stamp = cal[29];
            vat = cal[30];
            dri = cal[5];
            countDri = cal[27];
            ageDri = cal[28];
        	// When a driver is named, a first pass with indices 5, 27 and 28 set to "0" gives the
        	// premium without driver factors, kept in coverOld; getDiscountDriver later compares
        	// it with the second pass.
        	if(!cal[5].equals("0")){
            	System.out.println("-----------   cal 1 start ------------------ >>>> ");
            	cal[5] = "0";
            	cal[27] = "0";
            	cal[28] = "0";
            	calculatePremium();
            	coverOld = getpremium;
            	System.out.println("-----------  coverOld  ------------------ >>>> "+coverOld);
            	System.out.println("-----------   cal 1 end ------------------ >>>> ");
            }
            System.out.println("-----------   cal 2 start ------------------ >>>> ");
        	// The driver inputs must be put back before the second pass: testCal is this same
        	// array, so the zeros would otherwise reach both the lookup and getDiscountDriver.
        	cal[5] = dri;
        	cal[27] = countDri;
        	cal[28] = ageDri;
        	calculatePremium();
        	System.out.println("-----------  getpremium  ------------------ >>>> "+getpremium);
        	System.out.println("-----------   cal 2 end ------------------ >>>> ");
        }else{
        	calculateRateShortPro(cal);
        }
    }

    /**
     * Runs one premium calculation with the stamp and VAT rates given directly; addperiencee stays
     * 0.00 from clearData, so no surcharge is added.
     */
    public CalculateMotor(String[] cal,String stampA,String vatB) {
    	clearData();
        testCal = cal;
        stamp = stampA;
        vat = vatB;
    	calculatePremium();
    }

    /**
     * Same as the three-argument form, but also sets the surcharge percentage applied after the
     * experience discount.
     */
    public CalculateMotor(String[] cal,String stampA,String vatB,String addperiencee) {
    	clearData();
        testCal = cal;
        stamp = stampA;
        vat = vatB;
        // Qualified with the class name because the parameter has the same name as the static
        // field.
        CalculateMotor.addperiencee = addperiencee;
    	calculatePremium();
    }

    
    /**
     * Every step reads and writes the shared static fields and copies the running value into a
     * named field, so the getters can show the breakdown. Any exception is caught and logged, and
     * fields written by the steps that had already finished keep their values.
     */
    public void calculatePremium() {
        try {
        	System.out.println("ประเภท กธ. "+testCal[0]+" | เบี้ยฐาน "+testCal[1]+" | ประเภทรถยนต์ "+testCal[2]+" | ขนาดรถยนต์"+testCal[3]+" | หน่วยรถยนต์"+testCal[4]+" | ผู้ขับขี่"+testCal[5]+" | อายุรถยนต์"+testCal[6]+" | ทุนประกันตัวรถ "+testCal[7]+" | กลุ่มรถยนต์"+testCal[8]+" | บุคคลภายนอก/คน "+testCal[9]+" | บุคคลภายนอก/ครั้ง "+testCal[10]+" | ทรัพย์สินบุคคลภายนอก "+testCal[11]+" | อุปกรณ์พิเศษ "+testCal[12]+" | ผู้ขับขี่ตาย "+testCal[13]+" | ผู้โดยสารตาย "+testCal[14]+" | ผู้ขับขี่ทุพพล ชั่วคราว "+testCal[15]+" | ผู้โดยสาร ทุพพลชั่วคราว "+testCal[16]+" | ค่ารักษาพยาบาล "+testCal[17]+" | ประกันตัวผู้ขับขี่ "+testCal[18]+" | ร.ย.30 "+testCal[19]+" | ลดเสียหายแรก (ตัวรถ) "+testCal[20]+" | ส่วนลดกลุ่ม "+testCal[21]+" | ลดประวัติดี"+testCal[22]+" | ลดอื่นๆ "+testCal[23]+" | เบี้ยเพิ่มประวัติไม่ดี"+testCal[24]+" | จำนวนผู้โดยสาร "+testCal[25]+" | เสียหายแรก (บุคคล) "+testCal[26]+" | จำนวนผู้ขับขี่"+testCal[27]+" | อายุผู้ขับขี"+testCal[28]+" | stampRate "+testCal[29]+" | vatRate "+testCal[30]+" | เบี้ยฐาน Plus "+testCal[31]+" | อุปกรณ์เพิ่มพิเศษ "+testCal[32]+" |เสียหายแรก (plus) "+testCal[33]);
            // Type S with an empty mode asks for the tariff rows; only the first element of each
            // of the thirteen vectors is read, in a fixed order that must match the reply.
            Vector vtTeriff[] = searchCalculatePremium(testCal, "", "S");
            rateusecar = (Rateusecar) vtTeriff[0].get(0);
            ratecargroup = (Ratecargroup) vtTeriff[1].get(0);
            ratecaryear = (Ratecaryear) vtTeriff[2].get(0);
            ratesize = (Ratesize) vtTeriff[3].get(0);
            ratecapital = (Ratecapital) vtTeriff[4].get(0);
            rateage = (Rateage) vtTeriff[5].get(0);
            String rateVt[] = (String []) vtTeriff[6].get(0);
        	// A null rate array keeps the 0.0000 third-party rates set by clearData.
        	if(rateVt!=null){
                tppdRate = rateVt[0];
                tpbiPersRate = rateVt[1];
                tpbiTimesRate = rateVt[2];
            }
            ratery01 = (Ratery01) vtTeriff[7].get(0);
            ratery02 = (Ratery02) vtTeriff[8].get(0);
            ratery03 = (Ratery03) vtTeriff[9].get(0);
            rateusecarplus = (Rateusecar) vtTeriff[10].get(0);
            ratecapitalplus = (Ratecapital) vtTeriff[11].get(0);
            specialcarrate = (Specialcarrate) vtTeriff[12].get(0);
            // Factor chain: the base premium in testCal[1] goes through the use, size, age,
            // car-year, capital and group rates in turn, each using 100.00 when its row is
            // missing.
            totalPremium = PBFnc.calculateRate(testCal[1], rateusecar == null ? "100.00" : rateusecar.getRate().toString());
            System.out.println("============== >usecar totalPremium = " + totalPremium+" ,"+(rateusecar == null ? "100.00" : rateusecar.getRate().toString()));
            usecar = totalPremium;
            totalPremium = PBFnc.calculateRate(totalPremium,ratesize == null ? "100.00" : ratesize.getRate().toString());
            System.out.println("============== >size totalPremium = " + totalPremium+" ,"+ (ratesize == null ? "100.00" : ratesize.getRate().toString()));
            carsize = totalPremium;
            totalPremium = PBFnc.calculateRate(totalPremium, rateage == null ? "100.00" : rateage.getRate().toString());
            System.out.println("============== >age totalPremium = " + totalPremium+" ,"+ (rateage == null ? "100.00" : rateage.getRate().toString()));
            age = totalPremium;
            totalPremium = PBFnc.calculateRate(totalPremium, ratecaryear == null ? "100.00" : ratecaryear.getRate().toString());
            caryear = totalPremium;
            System.out.println("============== >year totalPremium ==== "+" "+caryear+" , " + (ratecaryear == null ? "100.00" : ratecaryear.getRate().toString()));            
            totalPremium = PBFnc.calculateRate(totalPremium, ratecapital == null ? "100.00" : ratecapital.getRate().toString());
            System.out.println("============== >capital totalPremium = " + totalPremium+" ,"+(ratecapital == null ? "100.00" : ratecapital.getRate().toString()));
            capital = totalPremium;
            totalPremium = PBFnc.calculateRate(totalPremium, ratecargroup == null ? "100.00" : ratecargroup.getRate().toString());
            System.out.println("============== >group totalPremium = " + totalPremium+" ,"+(ratecargroup == null ? "100.00" : ratecargroup.getRate().toString()));
            cargroup = totalPremium;
            // Third-party per-person, per-accident and property rates go through calculateRate4
            // rather than calculateRate.
            totalPremium = PBFnc.calculateRate4(totalPremium, tpbiPersRate);
            tpbisum = totalPremium;
            System.out.println("============== >tpbipers totalPremium = "+totalPremium + " ,"+tpbiPersRate );
            totalPremium = PBFnc.calculateRate4(totalPremium, tpbiTimesRate);
            tpbitime = totalPremium;
            System.out.println("============== >tpbitimes totalPremium = "+ totalPremium+" ," +tpbiTimesRate );
            totalPremium = PBFnc.calculateRate4(totalPremium, tppdRate);
            tppdrate = totalPremium;
            System.out.println("============== >totalPremium = "+ totalPremium+" ,"+tppdRate );
            // The special-equipment rate applies only when testCal[32] equals Y after trimming.
            if(testCal[32].trim().equals("Y")){
                totalPremium = PBFnc.calculateRate(totalPremium, specialcarrate == null ? "100.00" : specialcarrate.getRate().toString());
                System.out.println("============== >specialcarrate totalPremium = " + totalPremium + " ,"+(specialcarrate == null ? "100.00" : specialcarrate.getRate().toString()));
            }
            // Keeps the premium before any rider is added; premiummain, getBeforDriver and the
            // driver comparison all start from it.
            getpremium = M.addnum(totalPremium,"0.00",2);
            totalPremium = M.addnum(totalPremium,getRy01());
            System.out.println("ry01 totalPremium = "+ totalPremium+","+getRy01());
            totalPremium = M.addnum(totalPremium,getRy01_pass());
            System.out.println("ry01_pass totalPremium = "+ totalPremium+","+getRy01_pass());
            totalPremium = M.addnum(totalPremium,getRy02());
            System.out.println("ry02 totalPremium = "+ totalPremium+","+getRy02());
            totalPremium = M.addnum(totalPremium,getRy03());
            System.out.println("ry03 totalPremium = "+ totalPremium+","+getRy03());
            // testCal[19] equal to 0.00 means riders are priced from the tables; any other value
            // is taken as a lump rider premium, and the table riders are then left out of
            // premiummain.
            if(testCal[19].equals("0.00")){
                premiummain = M.addnum(getpremium,M.addnum(getRy01_pass(),M.addnum(M.addnum(getRy01(),getRy02()),getRy03()),2),2);
                System.out.println("================ premiummain =========== > 1 ==="+premiummain);
            }else{
            	totalPremium = M.addnum(totalPremium,testCal[19],2);
                premiummain = M.addnum(getpremium,testCal[19],2);
                System.out.println("================ premiummain =========== > 2 ==="+premiummain);
            }
            // Deductible reductions, from testCal[20] for own damage and testCal[26] for the
            // per-person first damage; their sum is subtracted from premiummain.
            owndamage = calDisountOwnDamage(testCal[20]);
            firstdamage = calDisountFirstDamage(testCal[26]);
            System.out.println("Discount firstdamage ========================= "+firstdamage);
            //คำนวณเสียหายแรก                        
            totalPremium = M.subnum(premiummain,M.addnum(owndamage,firstdamage,2),2);
            System.out.println("คงเหลือ เสียหายส่วนแรก ======================== "+totalPremium);
            sumdiscount = totalPremium;
            System.out.println("Discount owndamage  ========================= "+owndamage+" sum total ======== "+totalPremium);
            // Discounts come off one after another, each on what the previous left: fleet 10 on
            // 10000 leaves 9000.00, then good record 20 (used only if above zero) takes 1800.00
            // and leaves 7200.00.
            fleet = calculateDiscount(totalPremium, testCal[21]);
            System.out.println("Discount fleet ========================= "+fleet);
            totalPremium = M.subnum(totalPremium,fleet,2);
            fleetAmount = totalPremium;
            System.out.println("คงเหลือ หลังส่วนลดกลุ่ม ======================== "+totalPremium);
            if(M.cmps(testCal[22], "0")>0){
                experience = calculateDiscount(totalPremium, testCal[22]);
                System.out.println("Discount experience ========================= "+experience);
                totalPremium = M.subnum(totalPremium,experience,2);
                expAmount = totalPremium;
                System.out.println("คงเหลือ หลังลดประวัติดี ======================== "+totalPremium);
            }
            // The surcharge percentage is added onto the discounted amount: 10 on 7200 adds
            // 720.00, giving 7920.00.
            if(M.cmps(addperiencee, "0")>0){
                addperience = calculateDiscount(totalPremium, addperiencee);
                System.out.println("addperience ========================= "+addperience);
                totalPremium = M.addnum(totalPremium,addperience,2);
                System.out.println("คงเหลือ หลังประวัติเพิ่ม ======================== "+totalPremium);
            }
            mainAmount = totalPremium;
            // Plus branch: testCal[31] is a separate base premium priced with its own use and
            // capital rates, each using 1.0000 when its row is missing.
            if(M.cmps(testCal[31], "0")>0){    
                System.out.println(" preium plus  testCal[31] ================== >>>>>> "+testCal[31]);
                localPremium = PBFnc.calculateRate4(testCal[31], rateusecarplus == null ? "1.0000" : rateusecarplus.getRate().toString());
                System.out.println("============== >usecarplus localPremium= " + localPremium+" ,"+( rateusecarplus == null ? "1.0000" : rateusecarplus.getRate().toString()));
                usecarPlus = localPremium;
                localPremium = PBFnc.calculateRate4(localPremium, ratecapitalplus == null ? "1.0000" : ratecapitalplus.getRate().toString());
                System.out.println("============== >capitalplus localPremium = " + localPremium+" ,"+(ratecapitalplus == null ? "1.0000" : ratecapitalplus.getRate().toString()));
                // capitalplus is the plus premium less the plus deductible from testCal[33];
                // getBeforOther uses capitalplus, while sumPremiumPlus adds localPremium before
                // that deduction.
                capitalplus = M.subnum(localPremium,calDamagePlus(testCal[33]),2);
                System.out.println(" totalPremium  ====================== ::::::::::::::: "+totalPremium);
                System.out.println(" localPremium  ====================== ::::::::::::::: "+localPremium);
                sumPremiumPlus = M.addnum(totalPremium,localPremium,2);
                System.out.println(" sumPremiumPlus  ====================== ::::::::::::::: "+sumPremiumPlus);
                // The other discount testCal[23] is taken on the combined main and plus amount.
                others = calculateDiscount(sumPremiumPlus, testCal[23]);
                System.out.println(" others  ====================== ::::::::::::::: "+others);
                System.out.println("(plus)คงเหลือ ก่อนลดอื่นๆ ======================== "+getBeforOther());
                localPremium = M.subnum(sumPremiumPlus,others,2);
                otherAmount = localPremium;
                System.out.println("Discount others plus ======================= "+others);
                System.out.println("(plus)คงเหลือ หลังลดอื่นๆ ======================== "+otherAmount);
                //ส่วนลดแคม
                discountCam = calculateDiscount(getBeforOther(), (testCal.length==35)?testCal[34]:"0.00");
                System.out.println("discountCam plus ======================= "+discountCam);
                localPremium = M.subnum(localPremium,discountCam,2);
                netpremium = localPremium;
                System.out.println("คงเหลือ Gross ======================== "+netpremium);
            }else{
                System.out.println("คงเหลือ ก่อนลดอื่นๆ ======================== "+getBeforOther());
                //ลดอื่นๆ
                others = calculateDiscount(totalPremium, testCal[23]);
                totalPremium = M.subnum(totalPremium,others,2);
                otherAmount = totalPremium;
                System.out.println("Discount others ====================== "+others);
                System.out.println("คงเหลือ หลังลดอื่นๆ ======================== "+totalPremium);
                //ส่วนลดแคม
                discountCam = calculateDiscount(getBeforOther(), (testCal.length==35)?testCal[34]:"0.00");
                System.out.println("discountCam ====================== "+discountCam);
                totalPremium = M.subnum(totalPremium,discountCam,2);
                netpremium = totalPremium;
                System.out.println("คงเหลือ Gross ======================== "+netpremium);
            }
            
        } catch (Exception e) {
        	e.printStackTrace();
        	System.out.println("CalculateMotor error==>"+e.getMessage());
        }
    }
    
    /**
     * Works out the premium when a cover period changes. cal holds the S/P flag, new start, new
     * end, old premium, new premium, old start, old end and type at indices 0 to 7. Results go to
     * returnPremium, addPremium and newPremium, and an exception is printed and leaves what was
     * already set.
     */
    public void calculateRateShortPro(String[] cal) {
    	String countNewCover = "0";
    	String countOldCover = "0";
    	String dayNew = "0";
    	String dayOld = "0";
    	String dayOldCover = "0";
    	String coverNew = "0";
    	String coverOld = "0";
    	String mode = "";
    	String diffPremium = "0.00";
    	String sumAll = "0.00";
		try {
			System.out.println("S/P "+cal[0]+"| วันที่เริ่มคุ้มครองใหม่"+cal[1]+" | วันที่สิ้นสุดคุมครองใหม่"+cal[2]+" | เบี้ยเก่า "+cal[3]+" | เบี้ยใหม่"+cal[4]+" | วันที่เริ่มคุ้มครองเก่า "+cal[5]+" | วันที่สิ้นสุดคุ้มครองเก่า "+cal[6]+"| type "+cal[7]);
			String type = cal[7];
			premNew = cal[4];
	    	//หาวันที่กำลังอยู่ใหม่
			dayNew = PBFnc.calDay(cal[1], cal[2]);
			System.out.println("dayNew ================================= +++++ >>> "+dayNew);
			dayOld = PBFnc.calDay(cal[5], cal[6]);
			if(M.cmps(dayOld, "365")>0){
				dayOld = "365";
			}
			System.out.println("dayOld ================================= +++++ >>> "+dayOld);
			// diffPremium holds the size of the change between old and new premium, whichever is
			// larger.
			if(M.cmps(cal[3],cal[4])>=0){
				diffPremium = M.subnum(cal[3], cal[4],2);
			}else if(M.cmps(cal[3],cal[4])<0){
				diffPremium = M.subnum(cal[4], cal[3],2);
			}
			// Any type other than E splits the year between the old cover and the new cover.
			if(!type.equals("E")){
				//หาวันที่คุ้มครอง old
				dayOldCover = PBFnc.calDay(cal[5], cal[1]);
				if(dayNew.trim().equals("366"))
					dayNew = "365";
				// Pro rate weights each premium by its days over dayOld. With dayOld 365, 100 new
				// days at 3650 and 265 old days at 7300: 1000.00 plus 5300.00 gives 6300.00, less
				// than 7300, so 1000.00 is returned and newPremium is 6300.00.
				if(cal[0].equals("P")){
					countNewCover = M.divide(M.multiply(dayNew, cal[4], 2), dayOld, 2);
					System.out.println("Pro countNewCover================================= +++++ >>> "+countNewCover);
					countOldCover = M.divide(M.multiply(dayOldCover, cal[3], 2), dayOld, 2);
					System.out.println("Pro countOldCover================================= +++++ >>> "+countOldCover);
					sumAll = M.addnum(countNewCover, countOldCover, 2);
					System.out.println("Pro sumCount ================================= +++++ >>> "+sumAll);
					// newPremium comes out equal to sumAll on either side; the branch only decides
					// whether the gap is recorded as a refund or as an addition.
					if(M.cmps(cal[3],sumAll)>0){
						returnPremium = M.subnum(cal[3], sumAll,2);
						System.out.println("Pro returnPremium sumAll ================================= +++++ >>> "+returnPremium);	
						newPremium = M.subnum(cal[3], returnPremium,2);
					}else{
						addPremium = M.subnum(sumAll, cal[3],2);
						System.out.println("Pro addPremium sumAll ================================= +++++ >>> "+addPremium);	
						newPremium = M.addnum(cal[3], addPremium,2);
					}
				}else{//short rate
					// Short rate: each part uses the cover rate for its own day count, looked up
					// with type N and the days as mode, and a part with no days stays 0.
					if(M.cmps(dayNew, "0")>0){
						coverrate = (Coverrate)searchCalculatePremium(cal,dayNew,"N")[0].get(0);
						rateShort = coverrate.getRate().toString();
						System.out.println("short rate ================================= +++++ >>> "+rateShort);
						countNewCover = PBFnc.calculateRate(cal[4], rateShort);
					}
					if(M.cmps(dayOldCover, "0")>0){
						coverrate = (Coverrate)searchCalculatePremium(cal,dayOldCover,"N")[0].get(0);
						rateShort = coverrate.getRate().toString();
						System.out.println("short rate 2 ================================= +++++ >>> "+rateShort);
						countOldCover = PBFnc.calculateRate(cal[3], rateShort);
					}
					System.out.println("short countNewCover================================= +++++ >>> "+countNewCover);
					System.out.println("short countOldCover================================= +++++ >>> "+countOldCover);
					sumAll = M.addnum(countNewCover,countOldCover , 2);
					System.out.println("short sumCount ================================= +++++ >>> "+sumAll);
					if(M.cmps(cal[3],sumAll)>0){
						returnPremium = M.subnum(cal[3], sumAll,2);
						System.out.println("short returnPremium sumAll ================================= +++++ >>> "+returnPremium);	
						newPremium = M.subnum(cal[3], returnPremium,2);
					}else{
						addPremium = M.subnum(sumAll, cal[3],2);
						System.out.println("short addPremium sumAll ================================= +++++ >>> "+addPremium);	
						newPremium = M.addnum(cal[3],addPremium,2);	
					}
				}
			}else{ //Endorse
				// Endorsement: dayOld is recomputed here without the 365 cap, with only 366
				// lowered to 365.
				if(cal.length==9)
					System.out.println("------------------------ Calculate Endorse ----------------------TYPE cal = "+cal[8]);
				else 
					System.out.println("------------------------ Calculate Endorse ----------------------TYPE cal = M");
				dayOld = PBFnc.calDay(cal[5], cal[6]);
				if(dayOld.equals("366"))
					dayOld = "365";
				if(dayNew.trim().equals("366"))
					dayNew = "365";
				System.out.println("diff premium   ============== +++++ >>> "+diffPremium+ " dayOld = "+dayOld+" dayNew = "+dayNew);
				// Work is done only if the premium changed by more than 1, the policy is cancelled
				// (new start equals new end) or the end date moved; otherwise every output stays
				// 0.00.
				if(M.cmps(diffPremium,"1")>0 || M.cmps(cal[1], cal[2])==0 || M.cmps(cal[2], cal[6])!=0){
					if(cal[0].equals("P")){//pro rate
						// The premium change is scaled by dayNew over dayOld: a change of 730 over
						// 73 of 365 days gives 146.00.
						diffPremium = M.divide(M.multiply(diffPremium, dayNew, 2), dayOld, 2);
						System.out.println("Pro premium calculate ================================= +++++ >>> "+ diffPremium);
						// With the same end date, a scaled change above 1 is refunded when the old
						// premium is higher and added otherwise.
						if(M.cmps(diffPremium,"1")>0 && cal[2].equals(cal[6])){
                            System.out.println("CalculateMotor cal[3],cal[4] == "+cal[3]+"|"+cal[4]);
                            if(M.cmps(cal[3], cal[4])>0){
								returnPremium = diffPremium;
								System.out.println("Pro returnPremium sumAll new if ================================= +++++ >>> "+returnPremium);
                                newPremium = M.subnum(cal[3], returnPremium,2);
							}else{
								addPremium = diffPremium;
								System.out.println("Pro addPremium sumAll new else ================================= +++++ >>> "+addPremium);
                                newPremium = M.addnum(cal[3], addPremium, 2);
							}
						}else if(M.cmps(cal[1], cal[2])==0){//cancel policy
							dayOldCover = PBFnc.calDay(cal[5], cal[1]);
                            System.out.println("Cancel Pro dayCover =" + dayOldCover);
                            if(dayOldCover.trim().equals("0")){
                                returnPremium = cal[3];
                                newPremium = "0.00";                                
                            }else{
								returnPremium = M.subnum(cal[4], M.divide(M.multiply(dayOldCover, cal[4], 2), dayOld, 2),2);
								System.out.println("Pro returnPremium cancel policy ================================= +++++ >>> "+returnPremium);
                                newPremium = M.subnum(cal[4], returnPremium,2);
							}
						}else if(M.cmps(cal[2], cal[6])>0){//add
							dayOldCover = PBFnc.calDay(cal[6], cal[2]);
							System.out.println("Pro addPremium dayCover ================================= +++++ >>> "+dayOldCover);	
							addPremium = M.divide(M.multiply(dayOldCover, cal[3],2), "365", 2);
							System.out.println("Pro addPremium day add cover ================================= +++++ >>> "+addPremium);
                            newPremium = M.addnum(cal[3], addPremium, 2);
						}else if(M.cmps(cal[2], cal[6])<0){
							dayOldCover = PBFnc.calDay(cal[2], cal[6]);
							System.out.println("Pro addPremium dayCover ================================= +++++ >>> "+dayOldCover);	
							returnPremium = M.divide(M.multiply(dayOldCover, cal[3],2), "365", 2);
							System.out.println("Pro returnPremium day return cover ================================= +++++ >>> "+returnPremium);
                            newPremium = M.subnum(cal[3], returnPremium, 2);
						}
					}else{//short rate
						// A short-rate endorsement needs a positive dayNew; with none, only the
						// cancellation case below is handled.
						if(M.cmps(dayNew, "0")>0){
							//เพิ่ม
                            if(M.cmps(cal[2], cal[6])>0){
								// Extension charges cal[3] at the cover rate (vector 0) for the
								// extra days.
								coverrate = (Coverrate)searchCalculatePremium(cal,PBFnc.calDay(cal[6], cal[2]),"N")[0].get(0);
								rateShort = coverrate.getRate().toString();
								addPremium = PBFnc.calculateRate(cal[3],rateShort);
								System.out.println("short addPremium day add cover  ================================= +++++ >>> "+addPremium);
                                newPremium = M.addnum(cal[3], addPremium, 2);
							}else if(M.cmps(cal[2], cal[6])<0){//ลด
								// Shortened cover uses the short-rate table (vector 1) for the
								// days from old start to the new end; a 0.0000 rate refunds
								// nothing.
								String dayShort = PBFnc.calDay(cal[5], cal[2]);
								shortrate = (Shortrate)searchCalculatePremium(cal,dayShort,"N")[1].get(0);
								rateShort = shortrate.getRate().toString();
								System.out.println("short rate = "+rateShort+" day cover = "+dayShort);
								String shortReturn;
								if(rateShort.equals("0.0000")){
									shortReturn = "0.00";
								}else{
									shortReturn = PBFnc.calculateRate(cal[3],rateShort);
								}
								returnPremium = shortReturn;
								System.out.println("short returnPremium day return cover ================================= +++++ >>> "+returnPremium);
                                newPremium = M.subnum(cal[3], returnPremium,2);
							}else{//update premium
								// Same end date: the premium difference is scaled by the cover
								// rate for dayNew, then refunded or added by comparing the old and
								// new premiums.
								coverrate = (Coverrate)searchCalculatePremium(cal,dayNew,"N")[0].get(0);
								rateShort = coverrate.getRate().toString();
								System.out.println("short returnPremium rateShort ================================= +++++ >>> "+rateShort);
								System.out.println("short returnPremium calrate   ================================= +++++ >>> "+ PBFnc.calculateRate(diffPremium,rateShort));
								diffPremium = PBFnc.calculateRate(diffPremium,rateShort);
								if(M.cmps(cal[3], cal[4])>=0){
									returnPremium = diffPremium;
									System.out.println("short returnPremium  ================================= +++++ >>> "+returnPremium);	
                                    newPremium = M.subnum(cal[3], returnPremium,2);
								}else{
									addPremium = diffPremium;
									System.out.println("short addPremium  ================================= +++++ >>> "+addPremium);
                                    newPremium = M.addnum(cal[3], addPremium, 2);
								}
							}
						}else{//Cancel Policy
							// Only a cancellation with equal new start and end is handled here;
							// other cases set nothing.
							if(M.cmps(cal[1], cal[2])==0){//cancel policy
								String dayCover = PBFnc.calDay(cal[5], cal[2]);
								System.out.println("day for rate short ========================================== >>>> "+dayCover);
                                if(dayCover.trim().equals("0")){
                                    returnPremium = cal[3];
                                    System.out.println("short returnPremium cancel policy  if================================= +++++ >>> "+returnPremium);
                                    newPremium = "0.00";
                                }else{
                                    // S refunds cal[4] at the short rate for the days covered and
                                    // takes that refund off cal[3].
                                    if(cal[0].equals("S")){
										shortrate = (Shortrate)searchCalculatePremium(cal,dayCover,"N")[1].get(0);
										System.out.println("cancel policy rate short =================================== >>>>"+shortrate.getRate().toString());
										rateShort = shortrate.getRate().toString();
										if(rateShort.equals("0.0000")){
											returnPremium = "0.00";
										}else{
											returnPremium = PBFnc.calculateRate(cal[4],rateShort);
										}
										System.out.println("short last cover  ================================= +++++ >>> "+returnPremium);
										System.out.println("short returnPremium cancel policy ================================= +++++ >>> "+returnPremium);
                                        newPremium = M.subnum(cal[3], returnPremium,2);
									}else if(cal[0].equals("s")){//cancel policy reciept premium
										System.out.println("cancel policy rate short ========cancel policy reciept premium========= >>>> (s) ");
										cal[0]="S";
										rateShort = ((Coverrate)searchCalculatePremium(cal,dayCover,"N")[0].get(0)).getRate().toString();
										
										String shortPrem = PBFnc.calculateRate(cal[4],rateShort);
										
										System.out.println("short last cover  =====cancel policy reciept premium====== +++++ >>> "+shortPrem);
                                        newPremium = shortPrem;
										returnPremium = M.subnum(cal[3], PBFnc.roundUp(newPremium, 0, 0), 2);
									}
								}								
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Returns discountCam as left by the last premium calculation.
     */
    public String getDiscountPremium(){
    	System.out.println("calMotor getDiscountPremium cam =:> "+discountCam);
    	return discountCam;
    }
    
    //คำนวนอื่นๆ -plus - ค่าเสียหาย
    public String calDamagePlus(String damage){
        // Only the part of the plus deductible above 2000 counts: 3500 gives 1500.00, and 2000 or
        // less gives 0.00.
        if(M.cmps(damage, "2000")<=0){
                return "0.00";
        }else{
                return M.subnum(damage,"2000",2);
        }
    }
    //ทุน plus
    public String getPlusPremium(){
    	System.out.println("============= premium plus ========== >>> "+capitalplus);
        return capitalplus;
    }
    //เบี้ยก่อนหักอื่นๆ
    public String getBeforOther(){
    	// Base for discountCam: mainAmount plus capitalplus, where capitalplus stays 0.00 without
    	// a plus premium.
    	System.out.println("============= befor discount other ========== >>> "+M.addnum(mainAmount,capitalplus,2));
        return M.addnum(mainAmount,capitalplus,2);
    }
    
    //คำนวนประวัติส่วนต่างผู้ขับขี่
    public String getBeforDriver(){
    	System.out.println("============= befor discount driver ========== >>> "+coverOld);
    	// coverOld at 0.00 means no first pass ran, so the single-pass getpremium is returned.
    	if(coverOld.equals("0.00"))
    		return getpremium;
        return coverOld;
    }
    //เบี้ยใหม่short/pro
    public String getNewPremium(){
    	// Rounds newPremium through PBFnc.roundUp unless it is exactly 0.00 and stores the rounded
    	// value back, so later calls round the already rounded value.
    	System.out.println("CalculateMotor getNewPremium === new Grosspremium =>>> "+newPremium+" roundUp = "+PBFnc.roundUp(newPremium, 0, 0));
    	if(!newPremium.equals("0.00"))
    	newPremium =PBFnc.roundUp(newPremium, 0, 0);
    	return newPremium;
    }
    //เบี้ยคุณคุมครองเพิ่ม
    public String getAddPremium(){
    	System.out.println("============= add premium ========== >>> "+addPremium);
        return addPremium;
    }
    //เบี้ยคุ้มครองคืน
    public String getReturnPremium(){
    	System.out.println("============= return premium ========== >>> "+returnPremium);
        return returnPremium;
    }    
    //ความคุ้มครองเพิ่มเติม
    public String getAddDangerTaliff(){
        // Sum of the four table-priced riders, whatever testCal[19] holds.
        return M.addnum(getRy01_pass(),M.addnum(getRy03(),M.addnum(getRy02(), getRy01(),2),2),2);
    }
    //short rate
    public String getShortRate(){
        return rateShort;
    }
    
    public String getAssetDamageTariff(){
        return owndamage;
    }
    
    public String getFirstDamageTariff(){
        return firstdamage;
    }
    
    public String getProtectPassDie(){
    	// A lump rider premium in testCal[19] is split 30, 40 and 30 percent across this getter
    	// and the next two: 1000.00 gives 300.00, 400.00 and 300.00.
    	if(!testCal[19].equals("0.00"))
    		return M.divide(M.multiply("30", testCal[19], 2), "100", 2);
        return "0.00";
    }

    public String getProtectMedExp(){
    	if(!testCal[19].equals("0.00"))
            return M.divide(M.multiply("40", testCal[19], 2), "100", 2);
        return "0.00";
    }

    public String getProtectBaibond(){
    	if(!testCal[19].equals("0.00"))
            return M.divide(M.multiply("30", testCal[19], 2), "100", 2);
        return "0.00";
    }
    
    //เบี้ยสุทธิ
    public String getPremium() {
    	String grossPremium_ = "0.00";
    	String split[] = netpremium.split("[.]");
    	// netpremium goes through PBFnc.roundUp with arguments 0 and 0; getStamp, getVat and
    	// getPremiumAll all build on this value.
    	grossPremium_ = PBFnc.roundUp(netpremium, 0, 0);
    	System.out.println("getPremium() >>> GrossPremium ==================>>>> "+grossPremium_);
        return grossPremium_;
    }
    //ความเสียหาย
    public String getDamage(){
        // Total deductible reduction, the same sum subtracted in calculatePremium.
        return M.addnum(firstdamage, owndamage,2);
    }
    //stamp
    public String getStamp(){
    	// Stamp is the stamp rate times the premium over 100, then rounded: 0.40 on 1000 gives
    	// 4.00 before rounding.
    	return PBFnc.roundUp(M.divide(M.multiply(stamp, getPremium(),4),"100",2),0,0);
    }
    //vat
    public String getVat(){
    	// VAT is charged on premium plus stamp: 7 on 1000 plus 4 gives 70.28.
    	return M.divide(M.multiply(vat,M.addnum(getStamp(), getPremium(),2),4),"100",2);
    }
    //discount driver
    public String getDiscountDriver(){
    	// Non-zero only when a driver was named; the result is the gap between the two passes,
    	// whichever is larger.
    	if(!testCal[5].equals("0")){
    		if(M.cmps(coverOld, getpremium)>=0){
    			return M.subnum(coverOld, getpremium, 2);
    		}else{
    			return M.subnum(getpremium, coverOld, 2);
    		}
    	}else{
    		return "0.00";
    	}
    }
    //main premium && mainPremium discount driver
    public String getPremiumMain(){
    	return getpremium;
    }
    //fleet
    public String getFleet(){
    	return fleet;
    }
    //experience
    public String getExperience(){
    	return experience;
    }
    //other
    public String getOther(){
    	return others;
    }
    //addperience
    public String getAddExperience(){
    	return addperience;
    }
    //ry อุปกรณ์
    public String getSumRy(){
    	// Both 0.00 and .00 count as no lump rider premium, and the table riders are summed
    	// instead.
    	if(testCal[19].equals("0.00")||testCal[19].equals(".00")){
    		return M.addnum(getRy01_pass(),M.addnum(getRy03(),M.addnum(getRy02(), getRy01(),2),2),2);
    	}else{
    		 return testCal[19];
    	}
    }
    //เบี้ยรวมอากร
    public String getPremiumAll(){
    	// Each call recomputes stamp and VAT from getPremium.
    	return M.addnum(getStamp(), M.addnum(getVat(),getPremium()),2);
    }
    
    //ry01  รวม
    public String getRy01(){
    	if(ratery01==null)
    		return "0.00";
    	// Driver part is testCal[13] divided by ratedriverdie and multiplied by driverdie, so
    	// 100000, 1000 and 10 give 1000.00; the passenger part uses the pass columns and is
    	// multiplied by the count in testCal[25].
    	return M.addnum(M.multiply(M.divide(testCal[13], ratery01.getRatedriverdie().toString(), 2), ratery01.getDriverdie().toString(), 2),M.multiply(testCal[25],M.multiply(M.divide(testCal[13], ratery01.getRatepassdie().toString(), 2), ratery01.getPassdie().toString(), 2),2));
    }
    //ry01 ผู้ขับขี่ ผู้โดยสาร
    public String  getRy01_pass(){
    	if(ratery01==null)
    		return "0.00";
    	// Same shape as getRy01, on the amount in testCal[15] with the tmp columns.
    	return M.addnum(M.multiply(M.divide(testCal[15], ratery01.getRatedrivertmp().toString(), 2), ratery01.getDrivertmp().toString(), 2),M.multiply(testCal[25],M.multiply(M.divide(testCal[15], ratery01.getRatepasstmp().toString(), 2), ratery01.getPasstmp().toString(), 2),2));
    }
    //ry01 ผู้ขับขี่ ผู้โดยสาร
    public String[] getRy01_pass1(){
    	if(ratery01==null)
    		return new String[]{"0.00","0.00"};
    	// The driver and passenger parts of getRy01_pass, returned separately.
    	String vt1 = M.multiply(M.divide(testCal[15], ratery01.getRatedrivertmp().toString(), 2), ratery01.getDrivertmp().toString(), 2);
    	String vt2 = M.multiply(testCal[25],M.multiply(M.divide(testCal[15], ratery01.getRatepasstmp().toString(), 2), ratery01.getPasstmp().toString(), 2),2);
    	return new String[]{vt1,vt2};
    }
    //ry01 ผู้ขับขี่ ผู้โดยสาร
    public String[] getRy01_1(){
    	// The driver and passenger parts of getRy01 as a two-element array; both stay 0.00 when no
    	// row was found.
    	String vt1 = "0.00";
    	String vt2 = "0.00";
    	if(ratery01==null)
    		return new String[]{vt1,vt2};
    	System.out.println("getRy01_1 testCal[13] = "+testCal[13]+" ratery01.getRatedriverdie() ="+ratery01.getRatedriverdie()+" ratery01.getDriverdie() = "+ratery01.getDriverdie()+" testCal[25] = "+testCal[25]+" ratery01.getRatepassdie() = "+ratery01.getRatepassdie()+" ratery01.getPassdie() = "+ratery01.getPassdie());
    	vt1 = M.multiply(M.divide(testCal[13], ratery01.getRatedriverdie().toString(), 2), ratery01.getDriverdie().toString(), 2);
    	vt2 = M.multiply(testCal[25],M.multiply(M.divide(testCal[13], ratery01.getRatepassdie().toString(), 2), ratery01.getPassdie().toString(), 2),2);
    	System.out.println("getRy01_1 = "+vt1+"|"+vt2);
    	return new String[]{vt1,vt2};
    }
  
    //ry02 ค่ารักษาพยาบาล
    public String getRy02(){
    	if(ratery02==null)
    		return "0.00";
    	// The medical rate is counted once for the driver and once per passenger: 4 passengers
    	// give the rate times 5.
    	return M.multiply(ratery02.getRate().toString(),M.addnum("1",testCal[25]),2);
    }
     //ry03 ประกันตัวผู้ขับขี่
    public String getRy03(){
    	if(ratery03==null)
    		return "0.00";
    	// Driver bail amount testCal[18] at the ry03 rate.
    	return PBFnc.calculateRate(testCal[18], ratery03.getRate().toString());
    }
    
    /**
     * Percentage of initals: 20.00 on 1000.00 gives 200.00. The strings 100.00 and 0.00 both
     * return 0.00 by exact match, so any other spelling goes through the formula.
     */
    public static String calculateDiscount(String initals,String bfDiscount){
        if(bfDiscount.equals("100.00") || bfDiscount.equals("0.00")){
            return "0.00";
        }else{
            return M.divide(M.multiply(bfDiscount, initals, 2), "100", 2);
        }
    }
    
    //ลดเสียหาย
    public static String calDisountFirstDamage(String bf){
        String firstdam3 = "0.00";
        String firstdam = "0.00";
        if(M.cmps(bf, "5000")<=0){
            firstdam = M.multiply(M.divide("10", "100", 2), bf, 2);
            System.out.println("calDisountFirstDamage======================= > 1 "+firstdam);
            return firstdam;
        }else{
            firstdam3 = M.divide(M.multiply("10", bf, 2), "100", 2);
            bf = M.subnum(bf, "5000", 2);
            bf = M.multiply(M.divide("1", "100", 2), bf, 2);

            System.out.println("calDisountFirstDamage======================= > 2 "+bf);
            return M.addnum(bf,firstdam3,2);
        }
    }
    //ความเสียหายเบื้องต้น
    public static String calDisountOwnDamage(String bf){
        if(M.cmps(bf, "5000")<=0){
            return M.addnum(bf, "0", 2);
        }else{
            bf = M.subnum(bf, "5000");
            bf = M.multiply("10", bf, 2);
            bf = M.addnum(M.divide(bf, "100", 2), "5000", 2);
            System.out.println("calDisountOwnDamage======================= > "+bf);
            return bf;
        }
    }
    /**
     * Year difference plus one against the first four characters of PBFnc.sysDate(); a value not
     * starting with 25 first has 0543 taken off the system year.
     */
    public String countYear(String bf){
        String year = PBFnc.sysDate().substring(0, 4);
        if(bf.substring(0, 2).equals("25")) {
             bf = M.addnum(M.subnum(year, bf), "1");
        } else {
             bf = M.addnum(M.subnum(M.subnum(year,"0543"), bf), "1");
        }
         return bf;
    }
    //--------------------------------------------------------------------
    public Vector[]  searchCalculatePremium(String[] cal,String mode,String type) throws Exception{
    	System.out.println("============CalculateMotor ==> searchCalculatePremium");
        Object [] param = {PBFnc.SEARCHSERVER,PBFnc.DATABASENAME,cal,mode,type};
        Result rte = PublicRte.getClientResult(PBFnc.BLSERVER, PBFnc.RTEBL + "SearchPremiumTestCalculate", param);
        if (rte.status() != 0) {
        	System.out.println("CalculateMotor.java  errorrrrrr");
            return null;
        }
        return (Vector[]) rte.value();
    }
    //--------------------------------------------------------------------
    public String getError(){
        return error;
    }
    /**
     * Resets the step and result fields to zero strings before each new calculation. totalPremium,
     * localPremium and the tariff rows are left as they were, and calculatePremium assigns each of
     * them before reading it. testCal becomes null, so the getters that read it need a calculation
     * first.
     */
    public void clearData() {
    	error = "";
    	tppdRate = "0.0000";
    	tpbiPersRate = "0.0000";
    	tpbiTimesRate = "0.0000";
    	testCal = null;
    	stamp="0.00";
    	vat="0.00";
        getpremium="0.00";
        usecar="0.00"; //หลังคำนวณประเภทการใช้รถ
        carsize="0.00"; // หลังคำนวณ ขนาดรถ
        age="0.00"; // หลังคำนวณ อายุรถ
        caryear="0.00"; // หลังคำนวณ รุ่นรถ
        capital="0.00";
        capitalplus="0.00";
        cargroup="0.00";
        tpbisum="0.00";
        tpbitime="0.00";
        tppdrate="0.00";
        premiummain="0.00";
        sumdiscount="0.00";
        fleet="0.00";
        fleetAmount="0.00";
        experience="0.00";
        expAmount="0.00";
        others="0.00";
        otherAmount="0.00";
        addperience="0.00";
        addperiencee="0.00";
        netpremium="0.00";
        owndamage="0.00";
        firstdamage="0.00";
        rateShort="0.00";
        returnPremium="0.00";
        addPremium="0.00";
        newPremium="0.00";
        sumPremiumPlus="0.00";
        usecarPlus="0.00";
        premNew="0.00";
        coverOld="0.00";
        dri="0";
        ageDri="0";
        countDri="0";
        discountCam="0";
        mainAmount="0";
    }
    //---------------------------------------------------------------------
    public static void main(String [] a){
	  // Runs one calculation through the four-argument constructor with stamp rate 0.40, VAT rate
	  // 7 and surcharge 10.
	  new CalculateMotor(new String[]{"1","8060","110","2000","C","0","2012","600000","3","500000","10000000","1000000","0","100000","100000","0","0","100000","200000","0","0","0.00","20.00","3.00","0.00","4","0"},"0.40","7","10");
    }
    
}
