/*
 * Holds the lookup tables and tests that classify insurance plan codes, rider codes, policy
 * statuses and branch codes for tax printing. Most tests scan a fixed String array for an equal
 * code: the inThisGroup-based ones trim both sides, while the in*Group and is*Group loops near the
 * end compare the raw argument. KBGroup and HealthGroup are built once at class load by getKBGroup
 * and healthGroup, which print to standard output as they run. exceptionPlan joins a sign-date
 * cutoff, ExceptionGroup membership and the age and sum-insured tables read by
 * checkRangAgeFollowPlan. policySum is the only non-final field, shared by every caller through
 * setPolicySum.
 */
package utility.printtax;

import insure.Insure;
import insure.PlanSpec;
import insure.RiderType;
import insure.TLPlan;

import manit.M;

import utility.support.DateInfo;

public class TAXFunction
{

	/**
	 * Pairs of mode code and English label read by getModeEng; a code with no row here, such as
	 * "3", gets an empty label.
	 */
	public final static	 String[][]	modeEng			= { {"0", "Monthly"}, 
															{"1", "Annual"},
															{"2", "Semi"},
															{"4", "Quarter"},
															{"9", "Single Premium"}
														   };
	
	public final static String [][] policyTypeEng = { {"I", "Industrial"},
													   {"O", "Ordinary"},
													   {"W", "Whole Life"},
													   {"U", "Universal Life"}	
	};

	public final static String [] YouthGroup      = { 	"05",	"08"	};
	
	public final static String [] PemZinGroup	  = {	"MA",	"MB",	"MC", "MD", "GME"	};
	
	public final static String [] ThunTaweeGroup  = { "ME", "MF",  "DN" };
	
	public final static String [] TakafulGroup  = { "NC", "ND",  "NC01", "ND01", "EN08", "EN09" ,"WU","BE01", "BI01", "BW01", "BI04", "BE02", "BW02"};
	
	public final static String [] ExceptionGroup  = { "DE3", "DD", "DH" ,"EY", "EZ", "GI11", "SF", "SG", "SH", "SJ","SK", "MG", "TE04", "TE05" , "WY20", "WY60", "WY99"};
	
	public final static String [] ExceptionSumGroup  = { "WY20", "WY60", "WY99"};
	
	public final static String [] KumSubGroup  = { "TU", "TS"};
	
	public final static String [] GRATEFULGroup  = {"TP", "TP1" ,"DE2"};
	public final static String [] UNDERWRITEGroup  = {"TN" , "TZ"};

	/**
	 * Columns are plan code, male minimum age, male maximum age, female minimum age, female
	 * maximum age, as chosen by sex in checkRangAgeFollowPlan.
	 */
	public final static String [][] ExceptionAgeGroup  = { {"AB",	"20", "39", "20", "39"},
		 													{"AC", 	"20", "46", "20", "46"},
		 													{"EK",	"0", "44", "0", "52"},
		 													{"EL",	"0", "60", "0", "65"},
		 													{"EM",	"15", "44", "15", "45"},
		 													{"EX",	"0", "50", "0", "56"},
		 													{"NB",	"15", "44", "15", "45"},
		 													{"SE",	"0", "68", "0", "70"},		 													
		 													{"WD",	"0", "36", "0", "44"},
		 													{"WE",	"0", "39", "0", "41"},
		 													{"WF",	"0", "49", "0", "54"},
		 													{"BEK",	"0", "44", "0", "52"},
		 													{"BWD",	"0", "36", "0", "44"}};
	
													
	
	/**
	 * Several rows share a plan and sex; checkRangAgeFollowPlan returns true on the first row
	 * whose sum and age bounds both pass, so the sum bands of one plan and sex should not overlap.
	 */
	public final static String [][] ExceptionSumGroupDetail  = { // plan, sex (M = ชาย F = หญิง), sum insured min/max, age min/max
																		 {"WY20",	"M", "1", "499999", "44", "70"},
																		 {"WY20",	"F", "1", "499999", "50", "70"},
																		 {"WY20",	"M", "500000", "999999", "46", "70"},
																		 {"WY20",	"F", "500000", "999999", "52", "70"},
																		 {"WY20",	"M", "1000000", "99999999", "47", "70"},
																		 {"WY20",	"F", "1000000", "99999999", "52", "70"},
																		 
																		 {"WY60",	"M", "1", "499999", "42", "50"},
																		 {"WY60",	"F", "1", "499999", "44", "50"},
																		 {"WY60",	"M", "500000", "999999", "43", "50"},
 																		 {"WY60",	"F", "500000", "999999", "44", "50"},
 																		 {"WY60",	"M", "1000000", "99999999", "43", "50"},
 																		 {"WY60",	"F", "1000000", "99999999", "45", "50"},
																		 {"WY99",	"M", "1", "499999", "52", "70"},
																		 {"WY99",	"F", "1", "499999", "57", "70"},
																		 {"WY99",	"M", "500000", "999999", "53", "70"},
																		 {"WY99",	"F", "500000", "999999", "58", "70"},
																		 {"WY99",	"M", "1000000", "99999999", "54", "70"},
																		 {"WY99",	"F", "1000000", "99999999", "58", "70"}
																		};
																		 
																		 
	public final static String [] MortgageGroup  = {	"ML21","ML22","ML23","ML24","ML26","ML28","ML29"					};

	public final static String [] VIP	       = { 	M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), M.stou("ว01"), M.stou("ว02"), M.stou("ว03"), "V01", "V02","V03" };

	
	public final static String [] SP	       = {  M.stou("ส03"), M.stou("ส05"), M.stou("ส07"), M.stou("ส09"), M.stou("ส12"),
																M.stou("ส15"), M.stou("ส20"), M.stou("ภ07"), M.stou("ภ10"),
																M.stou("ภ15"), M.stou("ภ20"),  M.stou("ภ25"), M.stou("ภ30"),
																M.stou("ภ40"), M.stou("พ09"),  M.stou("พ12"), M.stou("พ17"),
																M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"),
																"S10", "S12", "S15", "S18", "S20", "S24", "S25", "S30", "S32", "S40", "S50", "S60", "S80" , "S1K",
																"H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80" , "H1K",
																"G02", "G04", "G06", "G08", "G10",
																"T10", "T15", "T20", "T25", "T30" , "T40", "T50",
																M.stou("รพ "), M.stou("ตรพ"),  M.stou("รพG"), "HCG",
																"J01", "J02", "J03","G11","G12","G13","G14","G15"};
	
	public final static String [] AC	       = {  M.stou("อบ1"), M.stou("อ01"), M.stou("ตอ1"), M.stou("อบ2"), M.stou("อ02"), M.stou("ตอ2"), M.stou("อบ3"), M.stou("อ03"), M.stou("A03"),
																M.stou("ทท "), "ME", M.stou("ตทร"), M.stou("ตทร44"), "AD", "DD", M.stou("ทท1"),  M.stou("อ04"), M.stou("A04") };
	
	public final static String [] TR	       = {  M.stou("ทร "), M.stou("ทร1"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ท11"),  "D01", M.stou("ท44"), "D02", "D03", "D04", "D05",
																"D06", "D07", "D08","D09", "D10",
															    "D12","D13"};
	
	public final static String [] CANCER	  ={   "C00","C01","C02","C03","C11","C12",
														   "CG1","CG2","CG3","CG4", "CG5",
														   "C04","C05","C06","C13","C14",
														   "C07","C08","C09","C15","C16",
														   "C17","C18","C19","C20"
														};					  
	
	public final static String [] STAR   	  ={   M.stou("รพG"), M.stou("รพ"), M.stou("ตรพ"), M.stou("ตทร"), M.stou("ตทร44"), M.stou("อบ1"), M.stou("อบ2"), M.stou("อ01"), M.stou("อ02"),M.stou("อบ.1"), M.stou("อบ.2"), M.stou("อ.01"), M.stou("อ.02"), M.stou("ตอ1"), M.stou("ตอ2") , M.stou("ตอ.1"), M.stou("ตอ.2") ,
															"AD", "DD", M.stou("ทร"), M.stou("ทร1"), M.stou("ทร2"), M.stou("ทร3"), M.stou("ทร.1"), M.stou("ทร.2"), M.stou("ทร.3"), M.stou("ทร11"), M.stou("ทร44"), M.stou("ทร.ตลอดชีพ"),M.stou("ทร.11"), M.stou("ทร.44"),M.stou("ท11"), M.stou("ท44"), M.stou("ท.11"), M.stou("ท.44") , "D01", "D02", "D03", "D04", "D05", "D06", "D07",  "D08", "D09", "D10", "CG1","CG2","CG3","CG4", "CG5", "G02", "G04", "G06", "G08", "G10", "HCG","G11","G12","G13","G14","G15","J01", "J02", "J03"
			
	};
	
	public final static String [] HealPA 	  ={   "C00","C01","C02","C03","C11", "C12","D06", "D07", "D08", "AD", "DD", "WI1", "BB", "ME"};

	public final static String [] VIPTax 	  ={   "3349900691115","3349900691123","3100400557472",
												   "3100400557464","3100901312596"
												};
	public final static String [] GratefulTax 	  ={   "TP","TP1","TN", "TZ", "DE2","TN1"};
	public final static String [] LOTGrateful 	  ={   "TP","TP1","DE2"};
	/**
	 * Same codes as TakafulGroup in a different order; inTakafulGroup compares without trimming,
	 * whereas isTakafulPlan trims.
	 */
	public final static String [] TakafulTax 	  ={   "NC","ND","NC01", "ND01", "EN08", "EN09" ,"WU","BI01", "BE01", "BW01", "BI04", "BE02", "BW02" 	};
			
	/**
	 * "805" and "896" appear here and in MortgageTax, so such a branch passes both
	 * isBankBranchGroup and inMortgageGroup.
	 */
	public final static String [] BankBranchTax   ={   "804","805","806","896","897","884","894","895","880"	};

	public final static String [] MortgageTax    ={     "777","772","787","794","796","799","805","889","890","892","896","787"	};
	
	public final static String [] MORTHEALTH     ={    "TPD",	"ADD",	"AME",	"TD",	"AS", "FIT",   "DD", "ME"	};
	
	public final static String        noRD = "315";
	
	public final static String        posMainBook   = "1211";
	
	public final static String     repMainBook = "2222";
	
	public final static String        formLotBook   = "1263";	
	
	/**
	 * Passed through M.stou and returned as the last element of getSignature.
	 */
	public final static String        userAuthrMain = "9000664";
	
	public final static String        taxpayerNo				 = M.stou("เลขประจำตัวผู้เสียภาษีอากร 0107555000104");
	
	/**
	 * Mutable and shared by all callers; setPolicySum overwrites it with no synchronisation, so
	 * concurrent callers can see each other's value.
	 */
	public   static  String 	 policySum = "0";		
	
	/**
	 * Linear scan of modeEng; for example "4" returns "Quarter". A null mode throws
	 * NullPointerException at equals, and no match returns "".
	 */
	public final static String getModeEng(String mode)
	{
		for (int i =0; i < modeEng.length; i++)
		{
			if (mode.equals(modeEng[i][0]))
				return modeEng[i][1];
		}
		return "";
			
	}// function
	
	
	/**
	 * Same lookup as getModeEng but over policyTypeEng, so "W" gives "Whole Life" and an unknown
	 * code gives "".
	 */
	public final static String getPolicyTypeEng(String mode)
	{
		for (int i =0; i < policyTypeEng.length; i++)
		{
			if (mode.equals(policyTypeEng[i][0]))
				return policyTypeEng[i][1];
		}
		return "";
			
	}// function
	
	
	/**
	 * Concatenates VIP, SP, AC, TR, CANCER and HealPA in that order into one array sized to their
	 * total length. Codes present in more than one source, such as "AD" and "DD", stay duplicated,
	 * which does not affect the membership test in isHealthGroup.
	 */
	public final static String[] healthGroup()
	{
		String[] healthGroup = new String[ VIP.length + SP.length+ AC.length+ TR.length+ CANCER.length + HealPA.length ];
		
		// Every slot is later overwritten because the copy loops together fill exactly the summed
		// length; the blank fill only matters if that sum and the loops diverge.
		for (int j = 0; j < healthGroup.length; j++ )
		{
			healthGroup[j]  = "";
		}
		
		int i= 0;
		
		for (int j = 0; j < VIP.length; j++ )
		{
			healthGroup[i] = VIP[j];
			i++;
		}
		
		for (int j = 0; j < SP.length; j++ )
		{
			healthGroup[i] = SP[j];
			i++;
		}
		
		for (int j = 0; j < AC.length; j++ )
		{
			healthGroup[i] = AC[j];
			i++;
		}
		
		for (int j = 0; j < TR.length; j++ )
		{
			healthGroup[i] = TR[j];
			i++;
		}
		
		for (int j = 0; j < CANCER.length; j++ )
		{
			healthGroup[i] = CANCER[j];
			i++;
		}
		
		for (int j = 0; j < HealPA.length; j++ )
		{
			healthGroup[i] = HealPA[j];
			i++;
		}
		
		// Prints every entry, and because HealthGroup is initialised from this method, the output
		// appears once when the class loads.
		display( healthGroup );
		
		return healthGroup;
		
	} // method healthGroup 
	
	
	/**
	 * Copies RiderType.KB element by element into a new array of the same length, so later changes
	 * to this copy do not touch RiderType.KB.
	 */
	public static String[] getKBGroup()
	{
		
		System.out.println(" getKB ");
		
		int size =0;
		
		size = RiderType.KB.length;
		
		System.out.println(" size :" + size );
		
		String[] kbGroup         = new String[ size  ];
		
		for (int j = 0; j < kbGroup.length; j++ )
		{
			kbGroup[j]  = "";
		}
		
		int i= 0;
		
		for (int j = 0; j < RiderType.KB.length; j++ )
		{
			kbGroup[i] = RiderType.KB[j];
			i++;
		}
		
		return kbGroup ;
		
	}// method getKBGroup() 
	
	
	/**
	 * Static fields initialise in textual order, so KBGroup and HealthGroup must stay below the
	 * arrays they copy; moved above them, healthGroup would read null arrays and class loading
	 * would fail.
	 */
	public   final static   String[] KBGroup    = getKBGroup();
	
	public   final static   String[] HealthGroup               = healthGroup();
	
	public static boolean isHealthGroup( String planCode )    throws Exception
	{
		return inThisGroup( HealthGroup, planCode );
		
	}//method 
	
	
	/**
	 * Goes through inStartThisGroup, which matches the whole trimmed code, so a plan code only
	 * counts when it equals a KBGroup entry.
	 */
	public static boolean isKBGroup( String planCode )    throws Exception
	{
		return inStartThisGroup( KBGroup, planCode );
		
	}//method 
	
	/**
	 * When the plan's endowmentType is "0" the plan's pEndowmentYear is returned unchanged;
	 * otherwise it is combined with policyYear through M.subnum.
	 */
	public static String calEndownmentYear ( String planCode, String policyYear ) throws Exception
	{
		
		String endownmentYear ="0" ;
		
		TLPlan plan = PlanSpec.getPlan( planCode );
		
		if (plan.endowmentType().equals("0"))
			endownmentYear =  plan.pEndowmentYear();
		else   endownmentYear = M.subnum( plan.pEndowmentYear(), policyYear );
		
		
		System.out.println(" calEndownmentYear : planCode = " + endownmentYear);
		
		return endownmentYear;
		
	}// method
	
	public static boolean isUnwGroup( String planCode )    throws Exception
	{
		return inThisGroup( UNDERWRITEGroup, planCode );
		
	}//method 
	
	public static boolean isYouthGroup( String planCode )    throws Exception
	{
		return inThisGroup( YouthGroup, planCode );
		
	}//method
	
	public static boolean isPemZinPlan( String planCode )   throws Exception
	{
		
		return inThisGroup( PemZinGroup , planCode );
		
	}//method
	
	public static boolean isThunTaweePlan( String planCode )   throws Exception
	{
		
		return inThisGroup( ThunTaweeGroup , planCode );
		
	}//method
	
	public static boolean isKumSubPlan( String planCode )   throws Exception
	{
		
		return inThisGroup( KumSubGroup , planCode );
		
	}//method
	
	public static boolean isTakafulPlan( String planCode )   throws Exception
	{
		
		return inThisGroup( TakafulGroup , planCode );
		
	}//method
	
	public static boolean isGreatfulPlan( String planCode )   throws Exception
	{
		
		return inThisGroup( GRATEFULGroup , planCode );
		
	}//method
	
	
	/**
	 * Plans in ExceptionGroup bypass the age and sum checks in exceptionPlan, so adding a code
	 * here exempts it from checkRangAgeFollowPlan.
	 */
	public static boolean checkUpFollowBook255414( String  planCode )    throws Exception
	{
		
		return inThisGroup( ExceptionGroup, planCode );
		
	}//method
	
	
	/**
	 * Two paths: plans in ExceptionSumGroup use ExceptionSumGroupDetail keyed by plan, sex and sum
	 * insured; all other plans use ExceptionAgeGroup keyed by plan and sex. A plan listed in
	 * neither table returns false.
	 */
	public static boolean checkRangAgeFollowPlan( String  planCode, String sex, String age, String sumInsure )    throws Exception
	{
		
		System.out.println("TAXFunction.checkRangAgeFollowPlan: "+planCode+" "+sex+" "+age+" "+ sumInsure);
		
		boolean  eflag    = false;
		
		if ( !inThisGroup( ExceptionSumGroup, planCode ) ) 
		{
			for (int i = 0; i < ExceptionAgeGroup.length; i++ )
			{
				// Only the first row with a matching trimmed code is used, since the loop breaks
				// after it whether or not the age passes. For "EK" with sex "F" the bounds taken
				// are "0" and "52".
				if ( ( (planCode.trim().compareTo(ExceptionAgeGroup[i][0].trim())) == 0))
				{
				
   					String min        = "0";
   					String max        = "0";
   					
   					// A sex other than "M" or "F" leaves both bounds at "0".
   					if (sex.equals( "M" )) 
   					{
   						min    =   ExceptionAgeGroup[i][1];
   						max    =   ExceptionAgeGroup[i][2];
   						
   					} 
   					else if (sex.equals( "F" )) 
   					{
   						min    =   ExceptionAgeGroup[i][3];
   						max    =   ExceptionAgeGroup[i][4];
   					
   					}
   					
   					
   					if ( (M.cmps(age, min) >= 0) && ( M.cmps(age, max)<= 0) ) 	eflag= true; 
   					break;
					
				}//if
				
			}//for
		
		}//if Normal			
		
		else {
			
						System.out.println(" ExceptionSumGroup : "+planCode);
			// This path never sets eflag, so it yields true only through the early return; when no
			// row passes, the final return gives false. For "WY20", sex "F", the row with sum
			// bounds "500000" and "999999" supplies age bounds "52" and "70".
			for (int i = 0; i < ExceptionSumGroupDetail.length; i++ )
			{
				if ( ( (planCode.equals(ExceptionSumGroupDetail[i][0]) ) ))
				{
					System.out.println("..."+planCode);
					
					if ( ( (sex.equals(ExceptionSumGroupDetail[i][1]))) )
					{
						System.out.println("..."+planCode+"..."+sex);
						
				   		if ( (M.cmps(sumInsure, ExceptionSumGroupDetail[i][2]) >= 0) && ( M.cmps(sumInsure, ExceptionSumGroupDetail[i][3])<= 0) )
				   		{	
				   			System.out.println("..."+planCode+"..."+sex+" ..."+sumInsure+" ..."+sumInsure);
				   			
							if ( (M.cmps(age, ExceptionSumGroupDetail[i][4]) >= 0) && ( M.cmps(age, ExceptionSumGroupDetail[i][5])<= 0) ) 	return true; 
				   						   			
						}
						 	
					}		
					
				}//if
				
				
				
			}//for
			
		}//if 
		
		System.out.println(" RESSSS : exceptFlag = "+eflag);
		
		return eflag;
		
	}//method
	
	public static String calPremiumTaxDeduct( String planCode, String sumInsured, String age, String sex, 
													String frequency, String premium, 
													String policyYear, String inspolType )
			throws Exception 
	{

		String taxDeduct = "0";

		return taxDeduct;
		
	}// calPremiumTaxDeduct
	
	
	/**
	 * Trims the code and every group entry before comparing, so padded codes still match. An empty
	 * group returns false, while a null planCode or a null entry throws NullPointerException.
	 */
	public static boolean inThisGroup( String[] group, String planCode ) throws Exception
	{
		
		boolean res = false;
		
		String code = planCode.trim();
		
		for (int i =0; i < group.length; i++)
		{
			
			if (code.compareTo(group[i].trim()) ==0)
			{	
				res  = true;
				break;
			}
				
		}
		
		return res;
	}//method 
	
	
	/**
	 * Despite the scan shape, this is an exact match after trimming, the same test as inThisGroup.
	 */
	public static boolean inStartThisGroup( String[] group, String planCode ) throws Exception
	{
		
		boolean res = false;
		
		String code = planCode.trim();
		
		
		// The result is discarded, but the call throws StringIndexOutOfBoundsException when the
		// trimmed code is empty, so empty codes fail here rather than returning false.
		code.charAt( 0 );
		
		System.out.println(" ... inStartThisGroup : "+code);
		
		
		
		for (int i =0; i < group.length; i++)
		{
			
			if (code.compareTo(group[i].trim()) ==0)
				res  = true;
			
			if (res)	break;
				
		}
		
		return res;
	}//method 
	
	public static void   setPolicySum(String sum) throws Exception
	{
		policySum = sum;
		
		System.out.println(" sum : " + sum );
		
		System.out.println( " policySum : " +policySum  );
		
	}
	
	
	/**
	 * Returns false when signDate compares below the fixed cutoff. Otherwise it returns true when
	 * the plan is in ExceptionGroup or passes checkRangAgeFollowPlan.
	 */
	public static boolean  exceptionPlan( String planCode ,String signDate, String sex, String age, String sumInsure  ) throws Exception
	{
		boolean flag         = true;
		
		if (  (M.cmps(signDate, "25520101")) < 0 )
		{
			return false;
		}
		
		// Short-circuit evaluation means checkRangAgeFollowPlan runs only for plans outside
		// ExceptionGroup. Because "WY20", "WY60" and "WY99" are also in ExceptionGroup, their
		// ExceptionSumGroupDetail rows are not consulted from here.
		if  (!checkUpFollowBook255414( planCode ) && !checkRangAgeFollowPlan(  planCode,  sex,  age,  sumInsure ) )
			return false;
		
		return flag;
		
	}
	
	public static void display(String[] healthGroup) 
	{
		for (int j = 0; j < healthGroup.length; j++ )
		{
			System.out.println( " healthGroup[" + j + " ] = " + healthGroup[j] );
		}
		
		
	}
	
	/**
	 * Returns four elements: three fixed texts followed by userAuthrMain, each passed through
	 * M.stou.
	 */
	public static String[] getSignature()	throws Exception
	{
		
		return new String[] { M.stou("นางสมศรี  ตัวอย่าง"),M.stou("ผู้จัดการอาวุโส"),M.stou("ส่วนบริการสำนักงานใหญ่"),M.stou(userAuthrMain) };
		
		
	}
	
	public static boolean isMortgageGroup( String planCode )    throws Exception
	{
		
		return inThisGroup( MortgageGroup , planCode );
		
	}//method
	
	
	
	public static boolean isHealthStar( String planCode )    throws Exception
	{
		
		// Unlike inThisGroup, this trims only planCode, so a STAR entry whose text contains
		// padding matches only an argument whose trimmed value still equals it exactly.
		System.out.println("---------------- Star rider plan :"+planCode);
		
		for (int i =0; i < STAR.length; i++)
		{	
			
			if ( planCode.trim().equals(STAR[i]) )
			{
				System.out.println("---------------- found Star :"+planCode);
				return true;
			}
				
		}
		return false;
		
	}//method
	
	
	/**
	 * Statuses "D", "X", "*" and "#" always count as exceptions, and "N" counts unless nonSt is
	 * "2". A null status throws NullPointerException, while nonSt is read only when status is "N".
	 */
	public static boolean isStatusException( String status , String nonSt ) throws Exception
	{
		
		if ( status.equals( "D" ) )			return true;

		if (status.equals( "N" ) && !nonSt.equals( "2" ) )
			return true;
			
		if (status.equals( "X" ) )
			return true;
		
		if (status.equals( "*" ) )
			return true;
		
		if (status.equals( "#" ) )
			return true;
		

		return false;
		
	}//method
	
	public static boolean isMinimumInsuredAge( String birthday ) 	throws Exception
	{
		System.out.println( " mininumInsuredAge birthDate : " + birthday );
		
	    // Age is measured from the birthday to the current system date, so the result for one
	    // birthday can change from one run to the next.
	    String age = Insure.getAge( birthday, DateInfo.sysDate() );
	    
	    System.out.println("age : " +age);
	    
	    // True means the age ranks below "18" under M.cmps; despite the method name, a true result
	    // flags an insured below that threshold.
	    if (M.cmps(age, "18") < 0)		return true;
	    
	    else									return false;
		
	    
	}// mininumInsuredAge() 
	
	
	public static boolean isMinimumEndownYear( String planCode, String policyTerm ) 	throws Exception
	{
		
		
		TLPlan       plan  = PlanSpec.getPlan( planCode );
	
	    // The endowment year comes from the plan object for the given term, not from
	    // calEndownmentYear, and is tested against "10".
	    String endownYear  = plan.endowmentYear( policyTerm );
	    
	    if (  M.cmps( endownYear, "10" ) < 0 )		return true;
	    
	    else 									return false;
		
	}
	
	
	/**
	 * Compares the argument to VIPTax with equals and no trimming, so surrounding spaces prevent a
	 * match.
	 */
	public static boolean inVIPGroup( String planCode  ) throws Exception
	  {
		 for (int i = 0; i < VIPTax.length; i++)
		 {
			 if ( planCode.equals( VIPTax[i] ) ) 
				 return true;
		 }//for
		 
		 return false;
	  }//inVIPGroup
	
	

	
	public static boolean inTakafulGroup( String planCode  ) throws Exception
	  {
		 for (int i = 0; i < TakafulTax.length; i++)
		 {
			 if ( planCode.equals( TakafulTax[i] ) ) 
				 return true;
		 }//for
		 
		 return false;
	  }//inTakafulGroup
	
	
	/**
	 * GratefulTax is wider than GRATEFULGroup and LOTGrateful: it also holds "TN", "TZ" and "TN1",
	 * so those codes pass here but not in inTaxLotGrateful or isGreatfulPlan.
	 */
	public static boolean inGratefulGroup( String planCode  ) throws Exception
	  {
		 for (int i = 0; i < GratefulTax.length; i++)
		 {
			 if ( planCode.equals( GratefulTax[i] ) ) 
				 return true;
		 }//for
		 
		 return false;
	  }//inGratefulGroup
	
	
	public static boolean inTaxLotGrateful( String planCode  ) throws Exception
	  {
		 for (int i = 0; i < LOTGrateful.length; i++)
		 {
			 if ( planCode.equals( LOTGrateful[i] ) ) 
				 return true;
		 }//for
		 
		 return false;
	  }//inTaxLotGrateful
	
	
	/**
	 * Exact, untrimmed match against MORTHEALTH; a null planCode throws NullPointerException.
	 */
	public static boolean inMortHealth( String planCode  ) throws Exception
	  {
		 for (int i = 0; i < MORTHEALTH.length; i++)
		 {
			 if ( planCode.equals( MORTHEALTH[i] ) ) 
				 return true;
		 }//for
		 
		 return false;
	  }//inMortHealth()
	
	

	public static boolean isBankBranchGroup( String posBranch  ) throws Exception
	  {
		 for (int i = 0; i < BankBranchTax.length; i++)
		 {
			 if ( posBranch.equals( BankBranchTax[i] ) ) 
				 return true;
		 }//for
		 
		 return false;
	  }//isBankBranchGroup
	
	
	
	/**
	 * Tests a branch code, not a plan code, against MortgageTax; the repeated "787" entry does not
	 * change the result.
	 */
	public static boolean inMortgageGroup( String posBranch  ) throws Exception
	  {
		 for (int i = 0; i < MortgageTax.length; i++)
		 {
			 if ( posBranch.equals( MortgageTax[i] ) ) 
				 return true;
		 }//for
		 
		 return false;
	  }//inMortgageGroup
	
	
	
	/**
	 * Only the first colon in the plan name is handled: a leading colon is dropped, and any later
	 * colon becomes a space. "AB:CD" gives "AB CD", ":AB" gives "AB", and "A:B:C" gives "A B:C".
	 */
	public static String getPlanNameWithOutChar (String planCode)		throws Exception
	{
		String planName = "";
		
		 planName = PlanSpec.getPlan(planCode).name();
		 int index = planName.indexOf( ":" );
		 if (index == 0)
		    planName = planName.substring(1, planName.length());
		 else if (index > 0)
		    planName = planName.substring(0,index) + " "
									     + planName.substring(index+1, planName.length());
		 		 
		 return planName;
		
	
	}// getPlanNameWithOutChar
	
	
	 /**
	  * Applies the same single-colon rule as getPlanNameWithOutChar to a given string, so a name
	  * already fetched can be cleaned without another PlanSpec lookup.
	  */
	 public static String getStringWithOutChar ( String pPlanName) throws Exception
	   {
		  String planName =  pPlanName;
		  int index = pPlanName.indexOf( ":" );
		  
		  if (index == 0)
		    planName = pPlanName.substring(1, pPlanName.length());
		  else if (index > 0)
		    planName = pPlanName.substring(0,index) + " "
									     + pPlanName.substring(index+1, pPlanName.length());
		  		  
		  return  planName;
		  
	   }// method
	
	 
	 
		/** สัญลักษณ์ที่ใช้สำหรับ RiderCP  **/
		public static final String[]	stRiderCP = { 
													"ฉพ"
													,"ฉพ1"
													,"ฉพ2"
													,"ฉพ3"
													,"ฉพ4" 
										};
	
		/**
		 * Trims planCode and compares it with the stRiderCP entries as written, without passing
		 * them through M.stou.
		 */
		public static boolean isRiderCP(String planCode) throws Exception
		{
			for( int i = 0; i < stRiderCP.length; i++ )
			{
			    if( planCode.trim().equals(stRiderCP[i]) )      return true;
		    }
		    return false;
		}// method
	 
		
}
