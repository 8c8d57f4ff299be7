/*
 * Estimates a salesperson's yearly taxable income and tax, then turns the tax into a monthly
 * withholding amount. calculateMonthTax drives the flow. getSalesIncome sums the year's income
 * records across branches, and the estimate methods project salary, provident fund and social
 * welfare from the account month to December. calculateNetIncome then takes up to eighteen ordered
 * deduction steps off that projection, and calculateNetTax applies the bracket table. Remote data
 * comes through PublicRte requests, and when one fails the code falls back to zero-filled records
 * or "0". Amounts travel as decimal strings, and years are compared against 2560 to choose between
 * two sets of deduction and bracket amounts.
 */
package utility.branch.income;

import branch.bucket.Password;

import java.util.Vector;

import layout.branch.Rsalesincomeyyyy;
import layout.branch.Rtaxinfo;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.support.KNumber;

/**
 * Holds only static members; the deduction fields below are read as defaults and no method assigns
 * them.
 */
public class CalculateTax {
	/**
	 * Default deduction amounts as decimal strings. calculateNetIncome uses other amounts for
	 * several of them for year 2560 or later.
	 */
	private static String _PercentPayment = "0.40";
	private static String _PersonalPayment = "60000.00";            //ค่าใช้จ่าย 0.40 / 60,000	100,000  
   	private static String _PersonalReduce = "30000.00"; 			//ลด ค่าลดหย่อนส่วนตัว	   60,000
   	/**
   	 * Deducted in step 3 of calculateNetIncome; unlike some of the amounts above, it does not
   	 * change with the year.
   	 */
   	private static String _OldAgeReduce = "190000.00";               //ค่าลดหย่อน ผู้สูงอายุ	 190,000	
   	private static String _SpouseReduce = "30000.00";				//ค่าลดหย่อน คู่สมรส     60,000
   	/**
   	 * Added once for each set parent flag in step 6; this amount does not change with the year.
   	 */
   	private static String _ParentReduce = "30000.00";                //ค่าลดหย่อน อุปการะ บิดามารดา  30,000				
   	/**
   	 * Cap on the salesperson's own premium in step 7.
   	 */
   	private static String _MaxPremium = "100000.00";                 //เบี้ยประกันชีวิต ค่าลดหย่อน	100,000
   	/**
   	 * Cap on the spouse premium in step 8.
   	 */
   	private static String _MaxSpousePremium = "10000.00";			//เบี้ยประกันชีวิต คู่สมรส       10,000
	/**
	 * Default monthly rate in estimateTotalSocialWelfare; account months 255207 through 255212 use
	 * 0.03 instead.
	 */
	private static String _SocialWelfareRate = "0.05";				//เปอร์เซนต์ ประกันสังคม         5%     
	    
   	/**
   	 * Fetches the salesperson's children with a forwarded SearchChild request and totals their
   	 * deductions for the given year. Returns "0" when the request fails or yields no children.
   	 */
   	public static String childReduceCause(String _salesid, String _yearOfTax) {
   		String _childreducecause = "0";
   		Vector _vchild = new Vector();
   	    Object[] _obj = {"searchbranch",
                "rte.search.branch.income.SearchChild",
                _salesid};
   	    Result _result = PublicRte.getResult("blbranch", "rte.ForwardRequest", _obj);
   	    if (_result.status() == 0) {
   	    	_vchild = (Vector) _result.value();
   	    	System.out.println("_vchild.size(): "+_vchild.size());
   	    	if (!_vchild.isEmpty()) {
   	    		_childreducecause = childReduceCause(_vchild, _yearOfTax);
   	    	}
   	    }
   	    return _childreducecause;
   	}
   	
   	/**
   	 * Each element is a String[] whose first entry starts with a four-digit year and whose second
   	 * entry starts with a flag character. A child counts when the tax year minus that year is at
   	 * most 25. From 2560 each child counts 30000; before that it counts 17000 with flag 'Y' and
   	 * 15000 otherwise. Example: tax year 2561 and an entry starting with 2540 give age 21, so
   	 * 30000 is added.
   	 */
   	public static String childReduceCause(Vector _vchild, String _yearOfTax) {
      	int _childreducecause = 0;
		for (int i=0; i< _vchild.size(); i++) {
			String[] _child = (String[]) _vchild.elementAt(i);
			String _childAge = M.subnum(_yearOfTax, _child[0].substring(0, 4));
			System.out.println("_childAge: "+_childAge);
			if (Integer.parseInt(_childAge)<=25) {
				if (M.cmps(_yearOfTax, "2560")>=0) {
    				_childreducecause += 30000;
				} else {
					_childreducecause += (_child[1].charAt(0)=='Y') ? 17000 : 15000;
				}
			}
		}
		return String.valueOf(_childreducecause);
	}
   	
   	/********************************************************************
   	 * <br>Method Name : calculateNetIncome
   	 * <br>Description : คำนวณ รายได้สุทธิ
   	 ********************************************************************/
   	public static String calculateNetIncome(String _accountDate,  
   			     							String _branch, 
											String _salesid, 
											String _totalIncome, 
											String _totalProvidentFund, 
											String _totalSocialWelfare) {
   	    // Starts from gross yearly income and subtracts deductions in a fixed order of steps.
   	    // Several steps are capped by gross income or by amounts left from earlier steps, so
   	    // reordering the steps changes the result. A provident or social welfare total that is
   	    // null or zero falls back to the yearly income record.
   	    System.out.println("salesid = "+_salesid);
		PublicRte.setRemote(false);
   	    Rtaxinfo _rtax = new Rtaxinfo();
   	    _rtax.defineLayout();
   	    // The tax-info record starts zero-filled with both marital flags 'N'. If the SearchTaxinfo
   	    // request fails, no spouse, parent or age deduction applies.
   	    _rtax.set('0');
   	    _rtax.set("maritalStatus", "N");//สถานภาพ สมรส
		_rtax.set("spouseWork", "N");//คู่สมรส มีเงินได้		
		
		// The year is the first four characters of the account date, which drive both the year
		// 2560 amounts and the child ages in step 5.
		String yyyy = _accountDate.substring(0,4);
		// Local copies, so the year 2560 amounts apply only to this call.
		String _PercentPayment = CalculateTax._PercentPayment;
		String _PersonalPayment = CalculateTax._PersonalPayment;
		String _PersonalReduce = CalculateTax._PersonalReduce;
		String _SpouseReduce = CalculateTax._SpouseReduce;
		if (M.cmps(yyyy, "2560")>=0) {
			_PercentPayment = "0.50";
			_PersonalPayment = "100000.00";
			_PersonalReduce = "60000.00";
			_SpouseReduce = "60000.00";
		}
		
   	    // Loaded once here so steps 9 and 13 can fall back to its providentFund and scWelfarePM
   	    // sums.
   	    Rsalesincomeyyyy _rincome = getSalesIncome(_salesid, _accountDate, _branch);
   	    
           System.out.println("calculateNetIncome ... 1");
   	    String[] _par = {String.valueOf(_accountDate.substring(0, 4)), _branch, _salesid};
           System.out.println("calculateNetIncome ... 2");
   	    Object[] _obj = {"searchbranch",
                "rte.search.branch.income.SearchTaxinfo",
                _par};

   	    Result _result = PublicRte.getResult("blbranch", "rte.ForwardRequest", _obj);
           System.out.println("calculateNetIncome ... 3");

   	    if (_result.status() == 0) {
   	    	byte[] _btax = (byte[]) _result.value();
   	        // On success the fetched bytes replace the defaults set above, including both marital
   	        // flags.
   	        _rtax.putBytes(_btax);
   	    }

           System.out.println("calculateNetIncome ... 4");
   	    // Holds how much provident fund step 9 deducted, so step 10 can keep the combined
   	    // provident and RMF amount within 500000.
   	    String _providentTemp = "0.00";
   	    //....... check 3%,15%
   	    String _3PercentOfTotalIncome = M.multiply(_totalIncome, "0.03", 0) + ".00";
           System.out.println("calculateNetIncome ... 5");
   	    String _15PercentOfTotalIncome = M.multiply(_totalIncome, "0.15", 0) + ".00";
      
   	    int _step = 0;
       // Steps run from 1 to 18 in order. The loop ends early once income reaches zero or below,
       // so later deductions are then not applied.
       while (++_step<19) {
	System.out.print("CalculateTax "+_step+"  ");
           switch (_step) {
               case 1:
                   // ค่าใช้จ่าย
			String _MaxPayment = M.multiply(_totalIncome, _PercentPayment, 0) + ".00";
       			// Example for year 2560 or later: gross 300000 at 0.50 gives 150000, which exceeds
       			// 100000, so 100000 is deducted.
       			String _Payment = (M.cmps(_MaxPayment, _PersonalPayment)>0) ? _PersonalPayment : _MaxPayment;
	           	_totalIncome = M.subnum(_totalIncome, _Payment, 2);
                   break;
               case 2:
                   // ลดหย่อนส่วนตัว
                   _totalIncome =
                           M.subnum(_totalIncome, _PersonalReduce, 2);
                   break;
               case 3:
                   // ลดหย่อนผู้สูงอายุ
                   if (_rtax.get("ageOver65").charAt(0) == '1') {
                       _totalIncome =
                               M.subnum(_totalIncome, _OldAgeReduce, 2);
                   }
                   break;
               case 4:
                   // ลดหย่อน คู่สมรส
                   if ((_rtax.get("maritalStatus").charAt(0) == 'Y') &&
                       (_rtax.get("spouseWork").charAt(0) == 'N')) {
                       _totalIncome =
                               M.subnum(_totalIncome, _SpouseReduce, 2);
                   }
                   break;
                   
               case 5:
            	   // ลดหย่อน ลูก
 			       	String _reducerate = M.divide(_rtax.get("percent"),"100",2);
 			       	System.out.println("_reducerate: "+_reducerate);
 			       	String _childreducecause = childReduceCause(_salesid, _accountDate.substring(0, 4));
 			       	System.out.println("_childreducecause: "+_childreducecause);
 			       	_childreducecause = M.multiply(_childreducecause, _reducerate, 2);
 			       	System.out.println("_childreducecause: "+_childreducecause);
 			       	_totalIncome = M.subnum(_totalIncome,_childreducecause,2);
            	   break;
            	   
               case 6:
                   // ลดหย่อนอุปการะมารดาบิดา
                   String _parentreducecause = "0.00";
                   // Each of odad, omom, sdad and smom that starts with '1' adds _ParentReduce, so
                   // this step deducts from 0 to 120000.
                   if (_rtax.get("odad").charAt(0) == '1') {
                       _parentreducecause =
                               M.addnum(_parentreducecause, _ParentReduce,
                                        2);
                   }
                   if (_rtax.get("omom").charAt(0) == '1') {
                       _parentreducecause =
                               M.addnum(_parentreducecause, _ParentReduce,
                                        2);
                   }
                   if (_rtax.get("sdad").charAt(0) == '1') {
                       _parentreducecause =
                               M.addnum(_parentreducecause, _ParentReduce,
                                        2);
                   }
                   if (_rtax.get("smom").charAt(0) == '1') {
                       _parentreducecause =
                               M.addnum(_parentreducecause, _ParentReduce,
                                        2);
                   }

                   if (M.cmps(_parentreducecause, "0.00") > 0) {
                       _totalIncome =
                               M.subnum(_totalIncome, _parentreducecause,
                                        2);
                   }
                   break;
                   
               case 7:
                   // เบี้ยประกัน ชีวิต
                   String _premium =
                       (M.cmps(_rtax.get("ownPrem"), _MaxPremium) > 0) ?
                       _MaxPremium : _rtax.get("ownPrem");
                   _totalIncome =
                           M.subnum(_totalIncome, _premium, 2);
                   break;
                   
               case 8:
                   // The spouse premium, capped at _MaxSpousePremium, is deducted only when the
                   // spouse-work flag is 'N'.
                   if (_rtax.get("spouseWork").charAt(0) == 'N') {
                       String _spousepremium =
                               (M.cmps(_rtax.get("spousePrem"), _MaxSpousePremium) > 0) ?
                               _MaxSpousePremium : _rtax.get("spousePrem");
                       _totalIncome = M.subnum(_totalIncome, _spousepremium, 2);
                   }
                   break;
                   
               case 9:
                   // A null or zero argument means no total was given, so the yearly record's
                   // providentFund is used instead.
                   if ((_totalProvidentFund == null) || M.cmps(_totalProvidentFund, "0.00")==0) {
                       _totalProvidentFund = _rincome.get("providentFund");
                   }
                   if (M.cmps(_totalProvidentFund, "10000.00") > 0) {
                       _providentTemp = "10000.00";
                       String _provident = M.subnum(_totalProvidentFund, "10000.00", 2);
                       _totalIncome = M.subnum(_totalIncome, "10000.00", 2);
                       	// The remainder is capped at 290000 and at 15% of gross income. Example: fund
                       	// 50000, gross 200000, so the remainder is 40000 and 40000 > 30000; 10000
                       	// + 30000 = 40000 is deducted.
                       	_provident = (M.cmps(_provident, "290000.00") > 0) ? "290000.00" : _provident;
                       	_provident = (M.cmps(_provident, _15PercentOfTotalIncome) > 0) ?
                           _15PercentOfTotalIncome : _provident;
                       
                       _providentTemp = M.addnum(_providentTemp, _provident, 2);
                       _totalIncome = M.subnum(_totalIncome, _provident, 2);
                   } else {
                       // A fund of 10000 or less is deducted whole and recorded for step 10.
                       _providentTemp = _totalProvidentFund;
                       _totalIncome =
                               M.subnum(_totalIncome, _totalProvidentFund,
                                        2);
                   }
                   break;
                   
               case 10:
                   //+++ For RetirementMutualFund  ++++++++++++
                       if ((M.cmps(_rtax.get("RMFamount"), "0.00")==0) ||
                       		((M.cmps(_rtax.get("RMFamount"), "5000.00") < 0)
                       	    && (M.cmps(_rtax.get("RMFamount"), _3PercentOfTotalIncome) < 0))) {
                           break;
                       }
                       String _rmfamount = M.cmps(_rtax.get("RMFamount"), _15PercentOfTotalIncome) > 0
                                         ? _15PercentOfTotalIncome
                                         : _rtax.get("RMFamount");

                       // Example: 200000 provident deducted and RMF 350000 on gross 3000000 (15%
                       // is 450000) sum to 550000, which is over 500000, so RMF is cut to 300000.
                       String _rmfprovident = M.addnum(_providentTemp, _rmfamount, 2);
                       if (M.cmps(_rmfprovident, "500000.00") > 0) {
                           _rmfamount = M.subnum("500000.00", _providentTemp, 2);
                       }
                   _totalIncome =
                           M.subnum(_totalIncome, _rmfamount,
                                    2);

                   // END MutualFund
                   break;
                   
             case 11:
                   
                   if (M.cmps(_rtax.get("LTFamount"),"0.00")==0) {
                       break;
                   }

                   // LTF is capped at 15% of gross income and then at 500000, independent of the
                   // provident total.
                   String _ltfamount =
                           M.cmps(_rtax.get("LTFamount"), _15PercentOfTotalIncome) >
                           0 ? _15PercentOfTotalIncome : _rtax.get("LTFamount");
                   if (M.cmps(_ltfamount, "500000.00") > 0) {
                       _ltfamount = "500000.00";
                   }
                   _totalIncome = M.subnum(_totalIncome, _ltfamount, 2);

                   break;
                   
               case 12:
                   
                   if (M.cmps(_rtax.get("interest"),"0.00")==0) {
                       break;
                   }
                   // Interest is capped at 100000.
                   String _interest =
                       M.cmps(_rtax.get("interest"), "100000.00") > 0 ? "100000.00" :
                       _rtax.get("interest");

                   _totalIncome =
                           M.subnum(_totalIncome, _interest, 2);
                   break;
                   
               case 13:
                   // Same fallback as step 9, here using the record's scWelfarePM.
                   if ((_totalSocialWelfare == null) || M.cmps(_totalSocialWelfare, "0.00")==0) {
                       _totalSocialWelfare = _rincome.get("scWelfarePM");
                   }
                   _totalIncome =
                           M.subnum(_totalIncome, _totalSocialWelfare, 2);
                   break;
                   
               case 14:
            	  //สินเชื่อเคหะดอกเบี้ย (skipped, falls through to step 16)
            	   _step++;
            	   
               case 15:
            	   //เงินประกันตามเงื่อนไข (skipped, falls through to step 16)
            	   _step++;
            	   
               case 16:
            	   // เงินบริจาคค่าการศึกษา	
            	   if (M.cmps(_rtax.get("eduDonate"),"0.00")==0) {
                       break;
                   }

                   // The education donation counts at twice its amount, capped at 10% of the
                   // income left at this point. Example: donation 20000 doubles to 40000; with
                   // 300000 left the cap is 30000, so 30000 is deducted.
                   String _edudonateTemp = M.multiply(_rtax.get("eduDonate"), "2", 2);
                   String _10percentOfRemain1 = M.multiply(_totalIncome, "0.1", 2);
                   if (M.cmps(_edudonateTemp, _10percentOfRemain1) > 0) {
                       _edudonateTemp = _10percentOfRemain1;
                   }
                   _totalIncome = M.subnum(_totalIncome, _edudonateTemp, 2);
                   break;
                   
               case 17:
             	   //เงินบริจาคเพื่อการฝึกอบรม (skipped, falls through to step 18)
             	   _step++;
             	   
               case 18:
                   // เงินบริจาคสถานพยาบาล การกีฬา การโบราณ
                   
                   if (M.cmps(_rtax.get("donateAmount"),"0.00")==0) {
                       break;
                   }
                   // This 10% cap uses income after the education deduction, so steps 16 and 18
                   // must stay in this order.
                   String _10percentOfRemain2 = M.multiply(_totalIncome, "0.1", 2);
                   String _donate = M.cmps(_rtax.get("donateAmount"), _10percentOfRemain2) > 0 ? _10percentOfRemain2 :
                           _rtax.get("donateAmount");

                   _totalIncome = M.subnum(_totalIncome, _donate, 2);
                   break;
                  
               default:
                   break;
           }
	System.out.println("income = "+_totalIncome);
           if (M.cmps(_totalIncome, "0.00") <= 0){
               // This break leaves the while loop, not the switch.
               break;
		}
       }
       // The last step applied can push income below zero, so the result is floored at 0.00.
       if (M.cmps(_totalIncome, "0.00") < 0) {
           _totalIncome = "0.00";
       }

	return _totalIncome;
   }

   /**
    * <p>Description: calculateNetTax </p>
    ***/
   public static String calculateNetTax(String netIncome) {
	   // Picks the bracket table from the system date's year.
	   return calculateNetTax(netIncome, DateInfo.sysDate().substring(0,4));
   }

   /**
    * Tax is the cumulative amount for all lower brackets plus the reached bracket's rate times the
    * income above that bracket's lower threshold.
    */
   public static String calculateNetTax(String netIncome, String yyyy) {
	   int step = 0;
	   String taxamount = "0.00";
	   String stepIncome = "0.00";
	   String taxTemp = "0.00";
	   // อัตราภาษี
	    String[] taxrate = {"0.00", "0.05", "0.10",
								"0.15", "0.20", "0.25",
								"0.30", "0.35"};

			// จำนวนภาษี ( ยอดสะสม ) สำหรับคนโสด
		    String[] taxstep = {"0.00", "7500.00", "27500.00", "65000.00",
									"115000.00", "365000.00", "965000.00"};

		    // จำนวนเงิน ได้สุทธิ 
		    String[] incomestep = {"150000.00", "300000.00", "500000.00", "750000.00",
		    							"1000000.00", "2000000.00", "4000000.00"};
		    // The bracket table is chosen by the given year.
			if (M.cmps(yyyy, "2560")>=0) {
				taxrate = new String[]{"0.00", "0.05", "0.10","0.15", "0.20", "0.25", "0.30", "0.35"};
				// Only the top threshold and its cumulative tax differ from the default table.
				taxstep = new String[]{"0.00", "7500.00", "27500.00", "65000.00", "115000.00", "365000.00", "1265000.00"};
				incomestep = new String[]{"150000.00", "300000.00", "500000.00", "750000.00", "1000000.00", "2000000.00", "5000000.00"};
			}
	   // step counts the thresholds the income strictly exceeds, from 0 to 7, and income at or
	   // below 150000 gives 0.00. Example: 400000 exceeds 150000 and 300000, so step is 2; (400000
	   // - 300000) × 0.10 = 10000, plus taxstep[1] 7500, gives 17500.
	   while ((step<incomestep.length)&& (M.cmps(netIncome, incomestep[step]) > 0))
	       step++;
	   if (step>0) {
           stepIncome = M.subnum(netIncome, incomestep[step-1], 2);
           taxTemp = M.multiply(stepIncome, taxrate[step], 2);
           taxamount = M.addnum(taxstep[step-1], taxTemp, 2);
       }
	   return taxamount;
   }
   
   /**
    * Returns the two-digit marginal rate for a net income. Thresholds are inclusive, so exactly
    * 300000 gives "05". The table is chosen by the system date's year, not by a passed year.
    */
   public static String getRate(String netIncome) {
   	   // อัตราภาษี
 	    String[] taxRate = {"00", "05", "10",
								"15", "20", "25",
								"30", "35"};

		    // จำนวนเงิน ได้สุทธิ 
		    String[] incomeStep = {"150000.00", "300000.00", "500000.00", "750000.00",
		    							"1000000.00", "2000000.00", "4000000.00"};
		    
		    String rate = "00";
		    String yyyy = DateInfo.sysDate().substring(0,4);
			if (M.cmps(yyyy, "2560")>=0) {
				incomeStep = new String[]{"150000.00", "300000.00", "500000.00", "750000.00", "1000000.00", "2000000.00", "5000000.00"};
			}

			rate = (M.cmps(netIncome, incomeStep[0])<=0) ? taxRate[0] : 
				   (M.cmps(netIncome, incomeStep[1])<=0) ? taxRate[1] :
				   (M.cmps(netIncome, incomeStep[2])<=0) ? taxRate[2] :
				   (M.cmps(netIncome, incomeStep[3])<=0) ? taxRate[3] : 
				   (M.cmps(netIncome, incomeStep[4])<=0) ? taxRate[4] : 
				   (M.cmps(netIncome, incomeStep[5])<=0) ? taxRate[5] : 
                   (M.cmps(netIncome, incomeStep[6])<=0) ? taxRate[6] : taxRate[7];
	   return rate;
   }
   
   /*********************************************
	 * <br>Method Name  : calculate monthly tax according to
	 * <br>                       this age's monthly salary
	 * <br>Parameter    : String _accountDate, 
	 * <br>                       String _branch, 
	 * <br>                       String _salesid, 
	 * <br>                       String _appointDate, 
	 * <br>                       String _monthlySalary, 
	 * <br>                       String _thisMonthSalary
	 * <br>Return Value : String
    *********************************************/
	public static String calculateMonthTax(String _accountDate,
		 								String _branch,
										String _salesid,
										String _appointDate,
										String _monthlySalary, 
										String _thisMonthSalary) {

		// Projects yearly income, provident fund and social welfare, derives net income and yearly
		// tax for the account date's year, then spreads the tax still owed over the months left.
		System.out.println("??????????   _monthSalary = "+_monthlySalary);
		String _totalIncome = M.clears('0', 10);
		String _totalProvidentFund = M.clears('0', 10);
	    String _totalSocialWelfare = M.clears('0', 10);

		   	    // One combined record feeds all three estimates, so they share the same sums
		   	    // across branches.
		   	    Rsalesincomeyyyy _rincome = getSalesIncome(_salesid, _accountDate, _branch);
		    	// estimateTotalIncome
		    	_totalIncome = estimateTotalIncome(_salesid, _monthlySalary, _thisMonthSalary, _accountDate, _rincome);
                System.out.println("------------  salesID : " + _salesid + "  -----------------------------");
		    	// estimateTotalProvidentFund
		    	_totalProvidentFund = estimateTotalProvidentFund(_rincome, _appointDate, _monthlySalary, _thisMonthSalary, _accountDate);

		    	// estimateTotalSocialWelfare
		    	_totalSocialWelfare = estimateTotalSocialWelfare(_rincome, _monthlySalary, _thisMonthSalary, _accountDate);

                System.out.println("------totalIncom------"+_totalIncome);
                System.out.println("------totalProvidentFund------"+_totalProvidentFund);
                System.out.println("------totalSocialWelfare------"+_totalSocialWelfare);    	

				// Cal. NetTax
		    	String _netIncome = calculateNetIncome(_accountDate, _branch, _salesid, 
		    			_totalIncome, _totalProvidentFund, _totalSocialWelfare);
		    	System.out.println("------netIncom---------"+_netIncome);

		    	String _netTax = calculateNetTax(_netIncome, _accountDate.substring(0,4));
		    	System.out.println("------netTax---------"+_netTax);
		    	// add- check withholdingTax
		    	if (M.cmps(_netTax,"0")>0) {
		    	    // Tax already withheld this year, salaryTax plus otherIncomeTax, is taken off
		    	    // the yearly tax. A negative remainder means nothing is withheld this month.
		    	    _netTax = M.subnum(_netTax,M.addnum(_rincome.get("salaryTax"),_rincome.get("otherIncomeTax")));
		    	    if (M.cmps(_netTax,"0")<0) { //( netTax < ยอดภาษีเดือนก่อน)
		    	        _netTax = "0";
		    	    } else {
                            System.out.println("ACC ... : "+_accountDate.substring(4,6));
                            // The remaining months include the current one. For account month 04
                            // that is 12 - 4 + 1 = 9, so the owed tax is divided by 9.
                            String thisMonthToDec = M.subnum("12", _accountDate.substring(4,6));
                            System.out.println("1. thisMonthToDec : "+thisMonthToDec);
                            thisMonthToDec = M.addnum(thisMonthToDec,"1");
                            System.out.println("2. thisMonthToDec : "+thisMonthToDec);
                            _netTax = M.divide(_netTax, thisMonthToDec, 2);
                            System.out.println("first cal _netTax"+_netTax);
                    System.out.println("........ Check CalculateMonthSalaryTax ..... "+_netTax);
                _netTax =  KNumber.roundNumber(_netTax,false);
                // The rounded amount has its last three characters removed before it is returned.
                _netTax = _netTax.substring(0,(_netTax.length()-3));
		    	        }
		    	}
		    	else
		    	    _netTax = "0";
                System.out.println(" ----------- MonthTax ---------------" + _netTax);
	   return _netTax;
	}
    
    /**
    * <p>Description : partial salary </p>
    */
    public static String partialSalary(String _monthlySalary, String _appointDate, 
										String _accountDate) {
    	// Pays a daily share only when the appoint date is after the first working day of the
    	// account month; otherwise it returns the full monthly salary. Work days run from the
    	// appoint date's day (characters 7 and 8) through the end of the month. Example: 30000 in
    	// a 30-day month, appointed on day 21, gives 1000 × (30 - 21 + 1) = 10000.
    	String _partialsalary = "0.00";
    	  	
	   	String _firstWorkingDay = DateInfo.firstWorkingDay(_accountDate);
	   	if (M.cmps(_appointDate,_firstWorkingDay) > 0) {
	   		String _daysInMonth = String.valueOf(DateInfo.daysInMonth(_accountDate));
	   		String _dailySalary = M.divide(_monthlySalary, _daysInMonth, 2); 
                
	   		String _workDays = M.subnum(_daysInMonth, _appointDate.substring(6,8));
	   		_workDays = M.inc(_workDays);
	   		String _salaryPay = M.multiply(_dailySalary, _workDays, 2);
             	_salaryPay =  KNumber.roundNumber(_salaryPay,true);

	   		return _salaryPay;
         }	   	
	   	return _monthlySalary;
	}
		

	/*********************************************
	 * <br>Method Name  : getSalesIncome 
	 * <br>Parameter    : String _salesid, String _accountDate
	 * <br>Return Value : Rsalesincomeyyyy
     *********************************************/
    public static Rsalesincomeyyyy getSalesIncome(String _salesid, String _accountDate) {
    	// Uses Password's branch for the branch-match check.
    	return getSalesIncome(_salesid, _accountDate, Password.getBranch());
    }
    
	/**
	 * Returns a record seeded with branch, salesID and zero amounts, then filled from the
	 * salesperson's income records for the year. Deposit, account and deduction fields are copied
	 * only from records whose branch matches, so with several matches the last one wins. The six
	 * amount fields are summed across every record, whatever its branch. If the request fails, its
	 * message is printed and the seeded record is returned.
	 */
	public static Rsalesincomeyyyy getSalesIncome(String _salesid, String _accountDate, String _branch) {
		Vector _vincome = null;
	    
      	    Rsalesincomeyyyy _rincome = new Rsalesincomeyyyy();
      	    _rincome.defineLayout();
      	    _rincome.set('0');
			_rincome.set("branch", _branch);//1.
			_rincome.set("salesID", _salesid);//2.
			_rincome.set("typeOfDeduct", "N");//8.
	        _rincome.set("reserve", "  ");//18 .
            System.out.println("CalculateTax --> 1. Password.getBranch :: "+Password.getBranch());
	        
	        // Only year and salesid are sent, so records from other branches come back as well.
	        String[] _par = {String.valueOf(_accountDate.substring(0,4)), _salesid};
	        Object[] _obj = {"searchbranch",
	                				"rte.search.branch.income.GetAllSalesIncome",
	                				_par};
	        Result _result = PublicRte.getResult("blbranch", "rte.ForwardRequest", _obj);
	        
	        if (_result.status() == 0) {
	            	_vincome = (Vector) _result.value();
	            	for (int i=0; i<_vincome.size(); i++) {
						Rsalesincomeyyyy _temp = new Rsalesincomeyyyy();
	            	    _temp.defineLayout();
	            	    _temp.putBytes((byte[]) _vincome.elementAt(i));
	            	    
	            	    if (M.cmps(_branch, _temp.get("branch"))==0) {
							_rincome.set("depositNo", _temp.get("depositNo"));//4
			           	    _rincome.set("depositDate", _temp.get("depositDate"));//5
		        			_rincome.set("accountNo", _temp.get("accountNo"));//6
				        	_rincome.set("typeOfDeduct", _temp.get("typeOfDeduct"));//8
		        			_rincome.set("deductAmount", _temp.get("deductAmount"));//9
	            	    }

			        	_rincome.set("accumulateSalary", M.addnum(_rincome.get("accumulateSalary"), _temp.get("accumulateSalary")));//10
				       	_rincome.set("otherIncome", M.addnum(_rincome.get("otherIncome"), _temp.get("otherIncome")));//11
				       	_rincome.set("salaryTax", M.addnum(_rincome.get("salaryTax"), _temp.get("salaryTax")));//12
				       	_rincome.set("otherIncomeTax", M.addnum(_rincome.get("otherIncomeTax"), _temp.get("otherIncomeTax")));//13
				       	_rincome.set("providentFund", M.addnum(_rincome.get("providentFund"), _temp.get("providentFund")));//14
				       	_rincome.set("scWelfarePM", M.addnum(_rincome.get("scWelfarePM"), _temp.get("scWelfarePM")));//16
	            	}
	            	return _rincome;
        	}
        	else {
                    System.out.println((String) _result.value());
        	    return _rincome;
        	}
	}
	
	/*********************************************
	 * <br>Method Name  : estimateTotalIncome 
	 * <br>Parameter    : String _salesid, 
	 *			               String _monthlySalary, 
	 *			               String _thisMonthSalary, 
	 *			               String _accountDate
	 * <br>Return Value : String
     *********************************************/
	public static String estimateTotalIncome(String _salesid, 
											  String _monthlySalary, 
											  String _thisMonthSalary, 
											  String _accountDate) {
      	    
		// Loads the GetSalesIncome record for the year, Password's branch and salesid. It projects
		// yearly income as accumulated salary plus this month's salary plus other income, plus the
		// monthly salary for each month after the account month. Example: month 04, accumulated
		// 60000, this month 20000, other 0 and monthly 20000 give 80000 + 20000 × 8 = 240000.
		Rsalesincomeyyyy _rincome = new Rsalesincomeyyyy();
			_rincome.defineLayout();
			_rincome.set('0');
			_rincome.set("typeOfDeduct", "N");//8.
			_rincome.set("reserve", "  ");//18 .
            System.out.println("CalculateTax --> 2. Password.getBranch :: "+Password.getBranch());

        String[] _par = {"1", String.valueOf(_accountDate.substring(0,4)), Password.getBranch(),_salesid};
        Object[] _obj = {"searchbranch",
                                  "rte.search.branch.income.GetSalesIncome",
                                  _par};

        Result _result = PublicRte.getResult("blbranch", "rte.ForwardRequest", _obj);

        if (_result.status() == 0) {
            byte[] _btax = (byte[]) _result.value();
            _rincome.putBytes(_btax);
        }

		String _accumulateSalary = M.addnum(_rincome.get("accumulateSalary"), _thisMonthSalary, 2);
               _accumulateSalary = M.addnum(_accumulateSalary, _rincome.get("otherIncome"), 2);


        // forecasted
		String _nextMonthToDec = M.subnum("12", _accountDate.substring(4,6));
		// Counts the months after the account month, so December adds no forecast.
		String _estimateSalary =M.multiply(_monthlySalary, _nextMonthToDec, 2);
		_estimateSalary = M.addnum(_accumulateSalary, _estimateSalary, 2);

        return _estimateSalary;
	}
	
	private static String estimateTotalIncome(String _salesid, 
											  String _monthlySalary,
											  String _thisMonthSalary, 
											  String _accountDate,
											  Rsalesincomeyyyy _rincome) {
		
		
		// Same projection as the public overload, but from a record already loaded, so no request
		// is made.
		String _accumulateSalary = M.addnum(_rincome.get("accumulateSalary"), _thisMonthSalary, 2);
               _accumulateSalary = M.addnum(_accumulateSalary, _rincome.get("otherIncome"), 2);

        // forecasted
		String _nextMonthToDec = M.subnum("12", _accountDate.substring(4,6));
		String _estimateSalary =M.multiply(_monthlySalary, _nextMonthToDec, 2);
		_estimateSalary = M.addnum(_accumulateSalary, _estimateSalary, 2);

        return _estimateSalary;
	}
	
	/*********************************************
	 * <br>Method Name  : estimateTotalSales Income 
	 * <br>Parameter    : String _salesid, 
	 *			               String _appointDate, 
	 *			               String _accountDate
	 * <br>Return Value : String
     *********************************************/	
	public static String estimateTotalSalesIncome(String _salesid,
												  String _appointDate,
												  String _accountDate) {

		// Projects yearly income from the GetSalesIncome record, forecast other income and a
		// separately fetched salary.
		Rsalesincomeyyyy _rincome = new Rsalesincomeyyyy();
			_rincome.defineLayout();
			_rincome.set('0');
			_rincome.set("typeOfDeduct", "N");//8.
			_rincome.set("reserve", "  ");//18 .
			System.out.println("CalculateTax --> 3. Password.getBranch :: "+Password.getBranch());
			
        String[] _par = {"1", String.valueOf(_accountDate.substring(0,4)), Password.getBranch(),_salesid};
        Object[] _obj = {"searchbranch",
                                  "rte.search.branch.income.GetSalesIncome",
                                  _par};
        Result _result = PublicRte.getResult("blbranch", "rte.ForwardRequest", _obj);
        if (_result.status() == 0) {
            byte[] _btax = (byte[]) _result.value();
            _rincome.putBytes(_btax);
        }
		String _nextMonthToDec = M.subnum("12", _accountDate.substring(4,6));
		
		// Months are counted from the appoint month when the appoint date falls in the account
		// year, and from January otherwise. Example: appointed in 03 with account month 06 gives 6
		// - 3 + 1 = 4 months over which other income is averaged.
		String _startMonth = (M.match(4, _accountDate, 0, _appointDate, 0)) ?
									_appointDate.substring(4,6) : "01";
		String _month = M.subnum(_accountDate.substring(4,6), _startMonth);
		       _month = M.inc(_month);
		String _accumulateIncome = M.addnum(_rincome.get("accumulateSalary"), _rincome.get("otherIncome"), 2);
		
		String _averageIncome = M.divide(_rincome.get("otherIncome"), _month, 2);
		String _forecastIncome = M.multiply(_averageIncome, _nextMonthToDec, 2);
		_accumulateIncome = M.addnum(_accumulateIncome, _forecastIncome, 2);

		String salary = "0";
		// This request goes to the searchbranch service directly. Any non-negative status makes
		// its value the monthly salary, which is multiplied by the remaining months.
		_result = PublicRte.getResult("searchbranch", "rte.search.branch.income.GetSalesSalary", _salesid);
		if(_result.status() >= 0){
			salary = (String)_result.value();
		}
		_forecastIncome = M.multiply(salary, _nextMonthToDec, 2);
		_accumulateIncome = M.addnum(_accumulateIncome, _forecastIncome, 2);
		return _accumulateIncome;
	}

	/*********************************************
	 * <br>Method Name  : estimateTotalProvidentFund 
	 * <br>Description  : accumulated provident fund plus the estimated
	 *	                          contributions from the accounting month
	 *	                          to the end of that year.
	 * <br>Parameter    : Rsalesincomeyyyy _rincome, 
	 *			               String _appointDate, 
	 *			               String _monthlySalary, 
	 *			               String _thisMonthSalary, 
	 *			               String _accountDate
	 * <br>Return Value : String
     *********************************************/
	public static String estimateTotalProvidentFund(Rsalesincomeyyyy _rincome,
													String _appointDate, 
											 	    String _monthlySalary, 
													String _thisMonthSalary,
													String _accountDate){
		
		// Months whose year-month is at or after the first six characters of _tenYearDate use rate
		// 0.05; earlier months use 0.03.
		String _tenYearDate = M.addnum(_appointDate, "00100000");
		String _totalProvident = _rincome.get("providentFund");
		String _providentMonth = _accountDate;
		String _providentRate = "0.00";
		String _providentAmount = "0.00";
        
		// Starts from the record's providentFund and adds one rounded contribution per month, from
		// the account month through December. The first month uses _thisMonthSalary, later ones
		// _monthlySalary. Example: account month 10 adds contributions for 10, 11 and 12.
		do {
            _providentRate = (M.cmps(_providentMonth.substring(0,6), _tenYearDate.substring(0,6))>=0)
            				 ? "0.05" : "0.03";
		_providentAmount = M.multiply(_thisMonthSalary, _providentRate, 2);
                _providentAmount = KNumber.roundNumber(_providentAmount);
            _totalProvident = M.addnum(_totalProvident, _providentAmount, 2);
			_thisMonthSalary = _monthlySalary;// use only first loop
			_providentMonth = DateInfo.nextMonth(_providentMonth, 1);
			
		} while(M.match(4, _providentMonth, 0, _accountDate, 0));
		
		return _totalProvident;
	}

	/*********************************************
	 * <br>Method Name  : estimateTotalSocialWelfare 
	 * <br>Parameter    : Rsalesincomeyyyy _rincome, 
	 *			               String _monthlySalary, 
	 *			               String _thisMonthSalary, 
	 *			               String _accountDate
	 * <br>Return Value : String
     *********************************************/
	public static String estimateTotalSocialWelfare(Rsalesincomeyyyy _rincome, 
											 	    String _monthlySalary, 
													String _thisMonthSalary,
													String _accountDate){
		
		// Starts from the record's scWelfarePM and adds one rounded contribution per month through
		// December, on salary capped at 15000. Example: salary 20000 at 0.05 gives 15000 × 0.05 =
		// 750 each month.
		String _totalSocialWelfare = _rincome.get("scWelfarePM");
		String _welfareMonth = _accountDate;
		String _welfareSalary = (M.cmps(_thisMonthSalary, "15000.00") > 0) ?
									"15000.00" : _thisMonthSalary;
		String _welfareAmount = "0.00";
		String _welfareRate = _SocialWelfareRate;
		if (M.cmps(_accountDate.substring(0,6), "255207") >=0 &&
		    M.cmps(_accountDate.substring(0,6), "255212") <=0) {
                    _welfareRate = "0.03";
                }
		do {
		    _welfareAmount = M.multiply(_welfareSalary, _welfareRate, 2);
                _welfareAmount =  KNumber.roundNumber(_welfareAmount);
		    _totalSocialWelfare = M.addnum(_totalSocialWelfare, _welfareAmount, 2);
			_thisMonthSalary = _monthlySalary;// use only first loop
			// The cap is applied again because the salary switches to _monthlySalary after the
			// first month.
			_welfareSalary = (M.cmps(_thisMonthSalary, "15000.00") > 0) ? "15000.00" : _thisMonthSalary;
			_welfareMonth = DateInfo.nextMonth(_welfareMonth, 1);
			
		} while(M.match(4, _welfareMonth, 0, _accountDate, 0));
		
		return _totalSocialWelfare;
	}

}
