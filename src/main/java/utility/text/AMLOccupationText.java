/*
 * Holds Thai descriptions under the same ten field names as AMLOccupationID. Nine describe owners
 * of businesses in the listed trades, such as jewellery, currency exchange, casinos or tour
 * companies, and one describes a local administrative office holder.
 */
package utility.text;

public class AMLOccupationText {

	public static String JEWELER 				= "เจ้าของกิจการ ค้าอัญมณี เพชรพลอย ทองคำ เครื่องประดับที่ประดับด้วยอัญมณี เพชรพลอย หรือทองคำ"; 
	public static String ANTIQUE 				= "เจ้าของกิจการ ค้าของเก่า ตามกฏหมายว่าด้วยการควบคุมการขายทอดตลาดและค้าของเก่า"; 
	public static String EXCHANGE 				= "เจ้าของกิจการ รับแลกเปลี่ยนเงินตรา ทั้งนิติบุคคลและบุคคลธรรามดา";
	public static String MONEY_TRANSFER			= "เจ้าของกิจการ ให้บริการโอนและรับโอน มูลค่าเงินทั้งภายในประเทศและข้ามประเทศซึ่งไม่ใช่สถาบันการเงิน";
	public static String CASINO 				= "เจ้าของกิจการ ประกอบธุรกิจคาสิโนหรือบ่อนการพนัน";
	public static String WEAPONS 				= "เจ้าของกิจการ ค้าอาวุธยุทธภัณฑ์";
	public static String ENTERTAINMENT_SPORT 	= "เจ้าของกิจการ ประกอบธุรกิจสถานบริการ";
	public static String RECRUITMENT_AGENCY 	= "เจ้าของกิจการ บริษัทหรือนายหน้าจัดหางาน ซึ่งเกี่ยวข้องกับการรับคนเข้าทำงานจากต่างประเทศ";
	public static String TRAVEL_AGENCY 			= "เจ้าของกิจการ ธุรกิจนำเที่ยว บริษัททัวร์";
	/**
	 * Unlike the other nine entries, this one does not start with the business-owner prefix,
	 * because it names an office rather than a business.
	 */
	public static String SAO_OFFICER 			= "นายก/รองนายก อบต.";

}
