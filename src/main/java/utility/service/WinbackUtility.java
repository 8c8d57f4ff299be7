/*
 * Maps a value string to a voucher amount by comparing it with fixed thresholds using M.cmps; each
 * method uses its own table and returns "0" when no band matches.
 */
package utility.service;

import manit.M;

public class WinbackUtility {
	
	/**
	 * Example: "15000" is above 10000 and within 10001 to 20000, so it gives "300".
	 */
	public static String calVoucher(String value){
	
		String rtVoucher="0";
		
		//ถ้ามูลค่า <= 10,000 บาท
		if(M.cmps(value,"10000")<=0){
			rtVoucher="200";
		}
		//ถ้ามูลค่า 10,001-20,000 บาท
		else if(M.cmps(value,"10001")>=0&&M.cmps(value,"20000")<=0){
			rtVoucher="300";
		}
		//ถ้ามูลค่า >= 20,001 บาท
		else if(M.cmps(value,"20001")>=0){
			rtVoucher="500";
		}
		return rtVoucher;
	}
	
	/**
	 * Values below 1000 match no band and give "0".
	 */
	public static String calVoucher2(String value){
	
		String rtVoucher="0";

		System.out.println("calVoucher2 "+value);
		
		//ถ้ามูลค่า 1,000-5,000 บาท
		if(M.cmps(value,"1000")>=0&&M.cmps(value,"5000")<=0){
			rtVoucher="200";
		}
		//ถ้ามูลค่า 5001-10,000 บาท
		if(M.cmps(value,"5001")>=0&&M.cmps(value,"10000")<=0){
			rtVoucher="400";
		}
		//ถ้ามูลค่า 10001-20,000 บาท
		if(M.cmps(value,"10001")>=0&&M.cmps(value,"20000")<=0){
			rtVoucher="600";
		}
		//ถ้ามูลค่า 20001-40,000 บาท
		if(M.cmps(value,"20001")>=0&&M.cmps(value,"40000")<=0){
			rtVoucher="800";
		}
		//ถ้ามูลค่า >= 40,001 บาท
		else if(M.cmps(value,"40001")>=0){
			rtVoucher="1000";
		}
		
		System.out.println("cal voucher "+rtVoucher);
		return rtVoucher;
	}
	
	/**
	 * Values of 3000 or less give "0"; for example, "25000" falls in 20001 to 30000 and gives
	 * "500".
	 */
	public static String calHappyVoucher(String value){
	
		String rtVoucher="0";
		
		//ถ้ามูลค่า 3,001-10,000 บาท
		if(M.cmps(value,"3001")>=0&&M.cmps(value,"10000")<=0){
			rtVoucher="300";
		}
		//ถ้ามูลค่า 10001-20,000 บาท
		if(M.cmps(value,"10001")>=0&&M.cmps(value,"20000")<=0){
			rtVoucher="400";
		}
		//ถ้ามูลค่า 20001-30,000 บาท
		if(M.cmps(value,"20001")>=0&&M.cmps(value,"30000")<=0){
			rtVoucher="500";
		}
		//ถ้ามูลค่า 30001-40,000 บาท
		if(M.cmps(value,"30001")>=0&&M.cmps(value,"40000")<=0){
			rtVoucher="600";
		}
		//ถ้ามูลค่า >= 40,001 บาท
		else if(M.cmps(value,"40001")>=0){
			rtVoucher="700";
		}
		return rtVoucher;
	}
	
}
