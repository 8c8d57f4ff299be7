package utility.love;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Use CalculateFunction to calculate the data that have variable value.
 */
public class CalculateFunction{

	/**
	 * Use this method to calculate OV1.
	 */
	public static String[] calculateOv1_2549(String pcPercent,  /*เปอร์เซ็นการผ่อนผ้น*/
										 	 String base, 		/*ค่าจำนวน ov1 ต่างๆ หารด้วย 12 แล้ว*/
										 	 String newUnit, 	/*จำนวน unit ต่ออายุ*/
										 	 String pcyymm)		/*ปีงบประมาณ หลักร้อย หมัดสิบ พันกว่า*/
		throws Exception{

		int i = 0 ;
		String percentOV = "000";
		String percentOV12 = "000";
		String ov1 = "0";

		System.out.println("pcPercent = " + pcPercent);

		pcPercent   = M.undot(pcPercent);   	/*undot pcpercentage*/
		newUnit     = M.undot(newUnit);    		/*undot newUnit*/

		/*for..else : find ov1_2549_bound*/
		for(i = 0; i < OvTable.ov1_2549_bound.length; i++){
			// Each lookup stops at the first bound the value compares below. When none does, i
			// equals the bounds length, so every table needs one more entry than its bounds array.
			if(M.cmps(pcPercent, OvTable.ov1_2549_bound[i]) == -1){
				break;
			}
		}

		percentOV = OvTable.ov1_2549_table[i];
		System.out.println("percentOV = " + percentOV + ", base = " + base + ", ov1 = " + ov1);

		/*find ov1*/
		ov1 = M.multiply(base,percentOV,0);
		ov1 = M.divide(ov1,"100",0);		// ov1 1

		/*find PercentageOV12*/
		if(M.cmps(pcyymm, "254903") == -1){
			for(i = 0; i < OvTable.newunit_2549_bound.length; i++){
				if(M.cmps(newUnit, OvTable.newunit_2549_bound[i]) == -1){
					break;
				}
			}
			percentOV12 = OvTable.newunit_2549_table[i];
		}
		else{
			for(i = 0; i < OvTable.newunit_03_2549_bound.length; i++){
				if(M.cmps(newUnit, OvTable.newunit_03_2549_bound[i]) == -1){
					break;
				}
			}
			percentOV12 = OvTable.newunit_03_2549_table[i];
		}

		/*find ov1 ,case check error*/
		if(M.itis(ov1, '0')){
			return new String[]{percentOV,percentOV12,ov1};
		}
		/*find ov1*/
		else{
			ov1 = M.multiply(ov1,percentOV12,0);
			ov1 = M.divide(ov1,"100",0);		// ov1 2

			if(M.itis(ov1, '0')){
				throw new Exception(M.stou("คำนวณค่าจัดงาน OV1 ไม่ถูกต้อง"));
			}

			return new String[]{percentOV,percentOV12,ov1};
		}
	}

	/**
	 * Use this method to calculate OV1.
	 */
	public static String[] calculateOv1_only(String pcPercent,	/*เปอร์เซ็นการผ่อนผ้น*/
								 	 String base,				/*ค่าจำนวน ov1 ต่างๆ หารด้วย 12 แล้ว*/
								 	 String pcyymm)			/*ปีงบประมาณ หลักร้อย หลักสิบ พันกว่า*/
		throws Exception{

		int i = 0 ;
		String percentOV = "000";
		String percentOV12 = "000";
		String ov1 = "0";

		System.out.println("pcPercent = " + pcPercent);

		pcPercent   = M.undot(pcPercent);   	/*undot pcpercentage*/

		/*for..else : find ov1_2549_bound*/
		for(i = 0; i < OvTable.ov1_2549_bound.length; i++){
			if(M.cmps(pcPercent, OvTable.ov1_2549_bound[i]) == -1){
				break;
			}
		}

		percentOV = OvTable.ov1_2549_table[i];
		System.out.println("percentOV = " + percentOV + ", base = " + base + ", ov1 = " + ov1);

		/*find ov1*/
		ov1 = M.multiply(base,percentOV,0);
		ov1 = M.divide(ov1,"100",0);		// ov1 1

		// Slot 1 is always the initial "000", because this method does no second-stage lookup.
		return new String[]{percentOV,percentOV12,ov1};
	}

	/**
	 * Use this method to calculate OV2.
	 */
	public static String[] calculateOv2_2549(String knewCase,	/*ค่าจำนวน เบี้ยรับ*/
								 			 String pcFull,		/*ปีงบประมาณ พันหลักสิบ หลักร้อย*/
								 			 String pcyymm)	/*ปีงบประมาณ พันหลักสิบ หลักร้อย*/
		throws Exception{

		int i = 0 ;
		String percentOV2 = "000";
		String ov3 = "0";

		pcFull = M.undot(pcFull);  	/*undot pcFull*/

		// Same table choice as for newUnit: before "254903" the pcfull_2549 pair, otherwise the
		// pcfull_03_2549 pair.
		if(M.cmps(pcyymm, "254903") == -1){
			for(i = 0; i < OvTable.pcfull_2549_bound.length; i++){
				if(M.cmps(pcFull, OvTable.pcfull_2549_bound[i]) == -1){
					break;
				}
			}
			percentOV2 = OvTable.pcfull_2549_table[i];
		}
		else{
			for(i = 0; i < OvTable.pcfull_03_2549_bound.length; i++){
				if(M.cmps(pcFull, OvTable.pcfull_03_2549_bound[i]) == -1){
					break;
				}
			}
			percentOV2 = OvTable.pcfull_03_2549_table[i];
		}

		System.out.println("percentOV2 = " + percentOV2 + ", knewcase = " + knewCase);

		/*find ov3 1*/
		ov3 = M.multiply(knewCase,M.endot(percentOV2,2),0);
		System.out.println("ov3 1 = " + ov3);

		// The quotient keeps two places, then everything from the point on is cut. The fraction is
		// dropped rather than rounded. A result with no point, or one that starts with it, is kept
		// whole.
		ov3 = M.divide(ov3,"100",2);
		int len=0;
		len = ov3.indexOf('.');
		if(len>0){
			ov3 = ov3.substring(0,len);
		}
		System.out.println("ov3 2 = " + ov3);
		// The percentage is returned in its endot form, unlike the ov1 methods, which return the
		// raw table entry.
		return new String[]{M.endot(percentOV2,2),ov3};
	}

	/**
	 * Use this method to calculate management L.
	 */
	public static String[] calculateLTargetManagement2549(String lpercent,	/*เปอร์เซ็น L*/
								 	 String base)						/*ค่าจำนวน ov1 ต่าง ๆ หาร 12 แล้ว*/
		throws Exception{

		int i = 0;
		String ov21 = "0";

		System.out.println("lpercent = " + lpercent + ", base = " + base);

		lpercent   = M.undot(lpercent);   	/*undot pcpercentage*/

		/*for..else : find manage_L_bound*/
		for(i = 0; i < OvTable.manage_L_bound.length; i++){
			if(M.cmps(lpercent, OvTable.manage_L_bound[i]) == -1){
				break;
			}
		}

		System.out.println("base = " + M.endot(base,2) + ", manageLrate = " + OvTable.manage_L_rate[i]);
		// The rate for the matched band multiplies the endot form of base. manage_L_rate needs one
		// entry more than manage_L_bound.
		ov21 = M.multiply(M.endot(base,2), OvTable.manage_L_rate[i], 0);

		return new String[]{ov21};
	}

	/**
	 * Use this method to calculate management N.
	 */
	public static String[] calculateNTargetManagement2549(String infForce,	/*จำนวน Unit ปกติ*/
								 	 String infLapse,						/*จำนวน Unit ยังไม่ผ่อนผ้น*/
								 	 String pcPercent,						/*เปอร์เซ็นการผ่อนผ้น*/
								 	 String base)						/*ค่าจำนวน ov1 ต่าง ๆ หาร 12 แล้ว*/
		throws Exception{

		int i = 0;
		String total = "0";
		String ov21 = "0";

		total = M.addnum(infForce, infLapse);
		// Two decimals are kept by cutting three characters past the point, so "87.50000" becomes
		// "87.50". With no point, indexOf gives -1 and only the first two characters remain.
		pcPercent = M.divide(infForce,total,5);
		pcPercent = M.multiply(pcPercent,"100",5);
		int p = (pcPercent.indexOf("."));
		pcPercent = pcPercent.substring(0,p+3);

		System.out.println("infForce = " + infForce + ", infLapse = " + infLapse + ", total = " + total + " pcPercent = " + pcPercent + " base = " + base);

		// The band lookup and ov21 run only for a non-zero total. Otherwise "0" is returned.
		if(!M.itis(total, '0')){
			/*for..else : find manage_N_bound*/
			for(i = 0; i < OvTable.manage_N_bound.length; i++){
				if(M.cmps(M.undot(pcPercent), OvTable.manage_N_bound[i]) == -1){
					break;
				}
			}
			ov21 = M.multiply(M.endot(base,2), OvTable.manage_N_rate[i], 0);


			System.out.println("pcPercent = " + pcPercent + ", i = " + i + "  " + (i < OvTable.manage_N_bound.length ? OvTable.manage_N_bound[i] : "-") + " , base = " + base + "  ,  rate = " + OvTable.manage_N_rate[i] + "  ov21 = " + ov21);
		}

		return new String[]{ov21};
	}
	/**
	 * Use this method to calculate management L for adjust.
	 */
	public static String[] calculateLTargetManagement2549ForAdjust(String aPercent, /*เปอร์เซ็นการจัดเก็บ*/
						 	 String base)				/*ค่าจำนวน ov1 ต่าง ๆ หาร 12 แล้ว*/
		throws Exception{

		int i = 0;
		String ov21 = "0";

		System.out.println("aPercent = " + aPercent);

		/*for..else : find manage_L_bound*/
		for(i = 0; i < OvTable.manage_L_bound.length; i++){
			if(M.cmps(M.undot(aPercent), OvTable.manage_L_bound[i]) == -1){
				break;
			}
		}

		System.out.println("i = " + i + ", rate = " + OvTable.manage_L_rate[i] + ", base = " + base);
		ov21 = M.multiply(M.endot(base,2),OvTable.manage_L_rate[i],0);

		return new String[]{ov21};
	}

	/**
	 * Use this method to calculate management N for adjust.
	 */
	public static String[] calculateNTargetManagement2549ForAdjust(String infForce,	/*จำนวน Unit ปกติ*/
								 	 String infLapse,					/*จำนวน Unit ยังไม่ผ่อนผ้น*/
								 	 String base)						/*ค่าจำนวน ov1 ต่าง ๆ หาร 12 แล้ว*/
		throws Exception{

		int i = 0;
		String total = "0";
		String percent = "0";
		String aPercent = "0";
		String ov21 = "0";

		total = M.addnum(infForce, infLapse);
		if(!M.itis(total, '0')){
			// Here the share is a plain fraction with seven places, not multiplied by 100, and it
			// is matched against manage_N_bound as is. base is used without endot. This path
			// returns two entries, while a zero total returns only "0".
			percent = M.divide(infForce,total,7);
			aPercent = percent;
			/*for..else : find manage_N_bound*/
			for(i = 0; i < OvTable.manage_N_bound.length; i++){
				if(M.cmps(aPercent, OvTable.manage_N_bound[i]) == -1){
					break;
				}
			}
			ov21 = M.multiply(base,OvTable.manage_N_rate[i],0);

			return new String[]{aPercent, ov21};
		}

 		return new String[]{ov21};
	}

	/**
	 * Use this method to calculate OV1 for adjust.
	 */
	public static String[] calculateOV12549ForAdjust(String pcPercent,    /*จำนวนเปอร์เซ็นการผ่อนผ้น*/
											String base,				  /*ค่าจำนวน ov1 ต่าง ๆ หาร 12 แล้ว*/
								 	 		String pcNewUnit,
								 	 		String pcyymm)				  /*ปีงบประมาณ หลักร้อย หลักสิบ พันกว่า*/
		throws Exception{

		int i = 0 ;
		String lPercent = "000";
		String percentOV = "000";
		String newUnit = "0";
		String ov1 = "0";
		String percentOV12 = "0";

		// lPercent keeps the caller's percent as passed, before undot, and is returned first.
		lPercent = pcPercent;
		pcPercent   = M.undot(pcPercent);   	/*undot pcpercentage*/
		pcNewUnit   = M.undot(pcNewUnit);    /*undot pcNewUnit*/

		/*for..else : find ov1_2549_bound*/
		for(i = 0; i < OvTable.ov1_2549_bound.length; i++){
			if(M.cmps(pcPercent, OvTable.ov1_2549_bound[i]) == -1){
				break;
			}
		}
		percentOV = OvTable.ov1_2549_table[i];
		System.out.println("percentOV = " + percentOV);

		/*find ov1 */
		ov1 = M.multiply(base,M.endot(percentOV,2),0);
		ov1 = M.multiply(ov1,"100",0);


		newUnit = M.undot(pcNewUnit);
		System.out.println("newUnit = " + newUnit);

		/*find PercentageOV12*/
		if(M.cmps(pcyymm, "254903") == -1){
			for(i = 0; i < OvTable.newunit_2549_bound.length; i++){
				if(M.cmps(pcNewUnit, OvTable.newunit_2549_bound[i]) == -1){
					break;
				}
			}
			percentOV12 = OvTable.newunit_2549_table[i];
		}
		else{
			for(i = 0; i < OvTable.newunit_03_2549_bound.length; i++){
				if(M.cmps(pcNewUnit, OvTable.newunit_03_2549_bound[i]) == -1){
					break;
				}
			}
			percentOV12 = OvTable.newunit_03_2549_table[i];
		}

		System.out.println("percentOV12 = " + percentOV12);

		/*find ov1 2*/
		ov1 = M.multiply(ov1, M.endot(percentOV12,2),0);

		ov1 = M.divide(ov1,"100",0);		/*ov1 2*/

		System.out.println("ov1 = " + ov1);

		// Slot order is fixed: lPercent, percentOV, newUnit, ov1, percentOV12.
		return new String[]{lPercent, percentOV, newUnit, ov1, percentOV12};
	}

	/**
	 * Use this method to calculate Tax.
	 */
	public static String calculateTax(String month,		/*เดือน*/
										 	  	String rate,		/*อัตรา VAT ปัจจุบัน*/
									 		 	String ov1,			/*ค่าจำนวื ov1*/
									 		 	String ov21,		/*ค่าจำนวื ov2 target management*/
									 		 	String ov22,		/*ค่าจำนวื ov2 target duty*/
									 		 	String ov3,			/*ค่าจำนวน ov3*/
									 		 	String addOV,		/*ค่าจำนวน ov เพิ่มเติม*/
									 		 	String returnOV,	/*ค่าจำนวน ov คืน*/
									 		 	String split,		/*ค่าจำนวน*/
									 		 	String vReturn,		/*ค่าจำนวน*/
									 		 	String manage,		/*ค่าจำนวน*/
												String salesID,		/*Sales ID*/
												String payDate)		/*paydate*/
		throws Exception{

		String tax = "0";
		String ov = "0";
		String beforeVat = "0.00";

		System.out.println("month =" + month + " ov1 =" + ov1 + " ov21 =" + ov21 + " ov22 =" + ov22 + " ov3 =" + ov3 + " addOv =" + addOV  + " returnOV =" +  returnOV + " split =" + split + " vReturn =" + vReturn + " manage =" + manage + " rate = "+rate + " salesID = " + salesID + " payDate "+payDate);

		// All components are summed and returnOV is subtracted before the VAT lookup, so the
		// lookup sees the net amount.
		ov = M.addnum(ov1,ov21,0);
		ov = M.addnum(ov,ov22,0);
		ov = M.addnum(ov,ov3,0);
		ov = M.addnum(ov,addOV,0);
		ov = M.addnum(ov,split,0);
		ov = M.addnum(ov,vReturn,0);
		ov = M.addnum(ov,manage,0);
		ov = M.subnum(ov,returnOV,0);

		System.out.println("before ov = " + ov);

		// The check is textual, so only the exact string "0" skips the lookup. payDate must hold
		// at least six characters or substring throws.
		if(!ov.equals("0")){
			/*find vat from Sales Code*/
			Result result = PublicRte.getResult("blsales","rte.bl.sales.SearchSalesVat",
													new String[] {salesID,
																  payDate.substring(0,6)});

			// Any status other than 0, or a value of exactly "0.00", leaves ov unchanged.
			if(result.status() == 0){
				 beforeVat = (String) result.value();
				 System.out.println("before vat = " + beforeVat);

				if(!beforeVat.equals("0.00")){
					// This takes VAT out of a gross amount. With 7 returned, 107 becomes 107 × 100
					// / 107 = 100. Adding 0.005 at four places lifts a half unit of the second
					// decimal before rshift shortens the value.
					beforeVat = M.addnum(beforeVat,"100",2);
					ov = M.multiply(ov,"100",4);

					ov = M.divide(ov,beforeVat,4);
					ov = M.addnum(ov,"0.005",4);
					ov = M.rshift(ov,2,'0');

					System.out.println("Before Vat -----------> = " + beforeVat + "  ov = " + ov);
				}
			 }
		 }

		// rate is a percentage, so the tax is ov × rate / 100.
		tax = M.multiply(ov,rate,0);
		tax = M.divide(tax,"100",0);

		return tax;
	}

	/**
	 * Use this method to calculate Expense.
	 */
	public static String[] calculateExpense2549(String infForce,	/*จำนวน Unit ปกติ*/
												String infLapse,	/*จำนวน Unit ยังไม่ผ่อนผ้น*/
												String expenseBase,	/*ค่าจำนวน ov1 ต่าง ๆ หาร 12 แล้ว*/
												String strid,		/*Product Id*/
												boolean haveDirect,	/*มีคน Direct หรือป่าว*/
												String dirForce,	/*จำนวน Unit ปกติของ Direct*/
												String dirLapse,	/*จำนวน Unit ยังไม่ผ่อนผ้นของ Direct*/
												String pcFull)		/*ปีงบ พัน หลักร้อย สิบ*/
		throws Exception{

		int i = 0;
		String percent = "000.00";
		String ePercent = "0";
		String percentExp = "000";

		String percentExp2 = "0000";

		String dpPercent = "000.00";
		String expense = "0";
		String total = "0";

		total = M.addnum(infForce,infLapse);

		// ePercent keeps this two-decimal share before percent is reused for the direct band
		// below.
		percent = M.divide(infForce,total,5);
		percent = M.multiply(percent,"100",5);

		int p = (percent.indexOf("."));
		percent = percent.substring(0,p+3);
		ePercent = percent;

		for(i = 0; i < OvTable.expense_percent_bound.length; i++){
			if(M.cmps(M.undot(percent), OvTable.expense_percent_bound[i]) < 0){
					break;
			}
		}
		percentExp = OvTable.expense_rate[i];

		System.out.println("expenseBase = " + expenseBase + ", percentExp = " + M.endot(percentExp,2));
		expense = M.multiply(expenseBase,M.endot(percentExp,2),0);

		System.out.println("expense 1 = " + expense);

		/*find % dp*/
		percent = "100.00";
		// Only product ids starting with 'L' get the direct-share band. Others keep 100.00, and
		// dpPercent stays "000.00". An empty strid throws here.
		if(strid.charAt(0) == 'L')
		{
			if(haveDirect)
			{
				// With no direct units at all, the share counts as full, so no reduction applies.
				if(M.itis(dirForce,'0') && M.itis(dirLapse,'0'))
				{
					dpPercent = "100.00";
				}
				else
				{
					total = M.addnum(dirForce,dirLapse);
					dpPercent = M.divide(dirForce,total,4);
					dpPercent = M.multiply(dpPercent,"100",2);
				}
					percent = dpPercent;
			}
			else
			{
				dpPercent = "100.00";
				percent = "100.00";
			}
			// Bands: below 065.00 pays 90 percent, below 070.00 pays 95, otherwise 100. This
			// overrides the value set just above.
			if(M.cmps(dpPercent, "065.00") == -1)
			{
				percent = "090.00";
			}
			else if(M.cmps(dpPercent, "070.00") == -1)
			{
				percent = "095.00";
			}
			else
			{
				percent = "100.00";
			}
		}

		System.out.println(" Strid = " + strid + " dpPercent = " + dpPercent + " force = " + dirForce + " lap  = " + dirLapse + " total = " + total);
		/*find expense*/
		System.out.println("expense = " + expense + ", percent = " + percent);
		total = M.multiply(expense,percent,0);
		total = M.divide(total,"100",0);
		expense = total;
		/*find percent expense*/
		pcFull = M.undot(pcFull);
		// Same lookup rule as above: expense_2549_pcfull_rate needs one entry more than its
		// bounds.
		for(i = 0; i < OvTable.expense_2549_pcfull_bound.length; i++){
			if(M.cmps(pcFull, OvTable.expense_2549_pcfull_bound[i]) < 0){
					break;
			}
		}
		percentExp2 = OvTable.expense_2549_pcfull_rate[i];


		System.out.println("expense = " + expense + ", percentExp2 = " + M.endot(percentExp2,2));
		expense = M.multiply(expense,M.endot(percentExp2,2), 0);
		System.out.println("expense 2 = " + expense);

		System.out.println("ePercent = " + ePercent + ", percentExp = " + percentExp + ", percentExp2 = " + percentExp2 + ", dpPercent = " + dpPercent + ", expense = " + expense);

		return new String[]{ePercent,percentExp,percentExp2,dpPercent,expense};
	}

	/**
	 * Use this method to calculate Expense Tax.
	 */
	public static String calculateExpenseTax(String expense,
											 String salesID,		/*Sales ID*/
											 String payDate)		/*paydate*/
		throws Exception{

		String rate = "0.10";
		String eTax = "0";
		String beforeVat = "0.00";

		// A fixed 40 percent share of the expense is taxed, at a fixed 0.10 multiplier at the end.
		eTax = M.multiply(expense,"0.4",0);
		System.out.println("before calculateExpenseTax = " + eTax);

		if(!eTax.equals("0")){
			/*find vat from Sales Code*/
			Result result = PublicRte.getResult("blsales","rte.bl.sales.SearchSalesVat",
													new String[] {salesID,
																  payDate.substring(0,6)});
			if(result.status() == 0){
				 beforeVat = (String) result.value();
				 System.out.println("before vat = " + beforeVat);
				 if(!beforeVat.equals("0.00")){
				 	beforeVat = M.addnum(beforeVat,"100",2);
				 	eTax = M.multiply(eTax,"100",4);
				 	eTax = M.divide(eTax,beforeVat,4);
				 	eTax = M.addnum(eTax,"0.005",4);
				 	// Unlike calculateTax, rshift here is given 4.
				 	eTax = M.rshift(eTax,4,'0');
				 	System.out.println("Before Vat -----------> = " + beforeVat + "  eTax = " + eTax);
				 }
			 }
		}

		eTax = M.multiply(eTax,rate,0);

		return eTax;
	}

	/**
	 * Use this method to calculate Expense Tax with the given tax rate (percent).
	 */

	public static String calculateExpenseTaxWithTaxRate(String expense,
											 String taxRate,
											 String salesID,		/*Sales ID*/
											 String payDate)		/*paydate*/
		throws Exception{

		String eTax = "0";
		String beforeVat = "0.00";

		// Same 40 percent share, computed as × 40 / 100. taxRate is a percentage applied the same
		// way at the end.
		eTax = M.multiply(expense,"40",0);
		eTax = M.divide(eTax,"100",0);
		System.out.println("before calculateExpenseTaxWithTaxRate = " + eTax);

		if(!eTax.equals("0")){
			/*find vat from Sales Code*/
			Result result = PublicRte.getResult("blsales","rte.bl.sales.SearchSalesVat",
													new String[] {salesID,
																  payDate.substring(0,6)});
			if(result.status() == 0){
				 beforeVat = (String) result.value();
				 System.out.println("before vat = " + beforeVat);
				 if(!beforeVat.equals("0.00")){
				 	beforeVat = M.addnum(beforeVat,"100",2);
					eTax = M.multiply(eTax,"100",4);
				 	eTax = M.divide(eTax,beforeVat,4);
				 	eTax = M.addnum(eTax,"0.005",4);
				 	eTax = M.rshift(eTax,4,'0');
				 	System.out.println("Before Vat -----------> = " + beforeVat + "  eTax = " + eTax);
				 }
			 }
		}

		eTax = M.multiply(eTax,taxRate,0);
		eTax = M.divide(eTax,"100",0);


		return eTax;
	}
}
