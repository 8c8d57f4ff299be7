/*
 * Asks the remote underwrite service about one card when it is constructed, then answers later
 * questions from the stored reply. The constructor sends its five arguments in a fixed order
 * through PublicRte and keeps the reply value in vdata, or an empty Vector when the call reports a
 * non-zero status. The three query methods read only the first element of vdata, a colon-separated
 * string expected to hold exactly four fields, with codes at positions 0 and 2 and their
 * descriptions at 1 and 3.
 */
package utility.underwrite;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class CheckCard
{
    /**
     * Set once by the constructor; empty when the remote status is non-zero.
     */
    Vector vdata;
    //constructor for check data
	public CheckCard(String cardId,
						String ageStart,
						String ageEnd,
						String refDate,
						String prodId)
	{
		System.out.println("====>>CheckCard full "+cardId+" "+ageStart+" "+ageEnd+" "+refDate+" "+prodId);
		// Arguments are kept in this order: card id, start age, end age, reference date, product
		// id; null arguments are still added as elements.
		Vector vSend = new Vector();
		vSend.add(cardId);
		vSend.add(ageStart);
		vSend.add(ageEnd);
		vSend.add(refDate);
		vSend.add(prodId);
		System.out.println("vSend size : "+vSend.size());
		PublicRte.setRemote(true);
		Result re = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.general.CallCheckCardService",vSend);
		// A non-zero status is logged and replaced by an empty Vector, so later methods fall back
		// to their no-data answers.
		if (re.status() != 0 ){
			System.out.println("Error : "+(String)re.value());
			vdata = new Vector();
		} else {
			vdata = (Vector)re.value();
		}
		System.out.println("vdata size : "+vdata.size());
	}

	// check card status
	public boolean isCardStatus(){

		System.out.println("---- getCardStatus");
		// Both codes default to empty, so a missing reply or one that does not split into exactly
		// four fields gives false.
		String code = "";
		String dCode = "";
		boolean isCardStatus = false;
		boolean isDCodeStatus = false;

		if (vdata.size() != 0){
			String element = (String)vdata.get(0);
			String arr[] = element.split(":"); 
			if (arr.length == 4){
				code = arr[0];
				dCode = arr[2];
			}
		}
		// code
		if (code.trim().compareTo("0") == 0) 
			isCardStatus = true;
		// dCode
		if (dCode.trim().compareTo("0") == 0) 
			isDCodeStatus = true;

		System.out.println("code "+isCardStatus+", dCode "+isDCodeStatus);

		// True when either code is "0" after trimming; for a reply of "0:a:1:b" the first code
		// passes, so the result is true.
		if (isCardStatus || isDCodeStatus) 
			return true;	
		else
			return false;
		
	}

	// get check card status
	public String[] checkCardStatus(){
		System.out.println("---->>>> checkCardStatus");
		// The result always has four elements; an empty or malformed reply gives "6" codes with a
		// fixed description.
		String arr[] = {"","","",""};
		// no information from rte 
		if (vdata.size() == 0) {
			arr = new String[]{"6","ไม่พบข้อมูล","6","ไม่พบข้อมูล"};
		} else {
			// got information from rte, should be 4 elements
			String element = (String)vdata.get(0);
			// String.split drops trailing empty fields, so "0:a:0:" yields three parts and takes
			// the fallback branch.
			String tmpArr[] = element.split(":"); 
			if (tmpArr.length == 4){
				arr = new String[]{tmpArr[0],tmpArr[1],tmpArr[2],tmpArr[3]};
			}else {
				// invalid case
				arr = new String[]{"6","ไม่พบข้อมูล","6","ไม่พบข้อมูล"};
			}
		}
		System.out.println("card "+arr[0]+" "+arr[1]+" "+arr[2]+" "+arr[3]);
		return arr;
	}

	// get card description
	public Vector getCardDescription(){
		System.out.println("---- getCardDescription");
		String tmpArr[] = null;
		// Unlike checkCardStatus, an empty or malformed reply gives an empty Vector rather than
		// fallback values, so callers check for size 4.
		Vector vre = new Vector();
		if (vdata.size() != 0) {
			String element = (String)vdata.get(0);
			tmpArr = element.split(":"); 
			if (tmpArr.length == 4){
				for (int i =0; i<tmpArr.length; i++)
					vre.add(tmpArr[i]);
			}		
			
		}
		System.out.println("vre size : "+vre.size());
		return vre;

	}

	// for test
	public static void main(String args[]){
		System.out.println("Test CheckCard");
		// Runs with only a card id and reference date; the ages and product id are null.
		CheckCard ccc = new CheckCard("1000000000001",null,null,"25360121",null);
		boolean status = ccc.isCardStatus(); // get card status
		System.out.println("status = "+status);
		String cardStatus[] = ccc.checkCardStatus();
		System.out.println("ผลการตรวจสอบสถานะบัตร : "+cardStatus[0]+" : "+cardStatus[1]);
		Vector vre = ccc.getCardDescription();
		if (vre.size() == 4) {
		String code = (String)vre.get(0);
		String desc = (String)vre.get(1);
		String dCode = (String)vre.get(2);
		String description = (String) vre.get(3);
		System.out.println("สถานะบัตร : "+code+" : "+desc);
		System.out.println("สถานะการมีชีวิต : "+dCode+" : "+description);
		}

	}
}
