/*
 * Looks up HTTP status codes, given as strings, in a fixed table and returns their reason phrase
 * or a Thai description; a code not in the table yields an empty string.
 */
package utility.claim;

public class Datamoph{
	/**
	 * Each row holds the code, its reason phrase and its description in that order, and both
	 * lookups match on column 0.
	 */
	public static String[][] ResponseCode =
	{
	{"200","OK","Service ทำการคืนค่าได้เป็นปกติ"},
	{"204","No Content","ไม่พบข้อมูลที่ต้องการ"},
	{"400","Bad Request","มีการกำหนด Parameter มาไม่ครบหรือไม่ถูกต้อง"},
	{"401","Unauthorized","ไม่มีสิทธิ์ในการเข้าถึง หรือเรียกใช้ webservice"},
	{"403","Forbidden","ไม่ได้รับอนุญาตให้ใช้งาน Service ที่กำลังเรียกใช้"},
	{"404","Not Found","ไม่พบ Service ที่เรียกใช้"},
	{"405","Method Not Allowed","เรียกใช้งาน Service ผ่าน http Method ที่ไม่ถูกต้อง"},
	{"500","Internal Server Error","มีข้อผิดพลาดเกิดขึ้นขณะที่กำลังทำงาน"},
	{"503","Service Unavailable","Service ปลายทางไม่สามารถให้บริการได้"},
	}; 	 

	/**
	 * The match is exact, so "404" gives "Not Found" but " 404" finds no row and returns ""; a
	 * null code throws NullPointerException.
	 */
	public static String getStatusPhrase(String StatusCode)
		{
		String StatusPhrase ="";
		for(int i=0; i < ResponseCode.length ; i++)
			if(StatusCode.compareTo(ResponseCode[i][0])==0){
				StatusCode = ResponseCode[i][1];
				return ResponseCode[i][1];
				}
		return StatusPhrase;
		}
	
	/**
	 * The same search as getStatusPhrase, but it returns column 2.
	 */
	public static String getDescription(String StatusCode)
		{
		String Description ="";
		for(int i=0; i < ResponseCode.length ; i++)
			if(StatusCode.compareTo(ResponseCode[i][0])==0){
				StatusCode = ResponseCode[i][1];
				return ResponseCode[i][2];
				}
		return Description;
		}
}
