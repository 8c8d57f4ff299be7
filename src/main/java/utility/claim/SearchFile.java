/*
 * Follows a chain of order-change records to the latest section and order number, and returns the
 * two joined. Each loop step calls great with a key built from the previous hop's section, order
 * number, receive date and receive time. The chain stops when the record found does not continue
 * from that hop's new section and order, and with no hop the input section and order come back
 * unchanged.
 */
package utility.claim;

import manit.Mrecord;

public class SearchFile {

	public SearchFile() {
	}

	public String findLastSectionOrderNoInChgorder(String section
			, String orderNo, Mrecord mrecord)throws Exception{


		String oldOrderNo="", oldSection ="";
		String newOrderNo="", newSection ="";
		// Zero-filled date and time form the starting key for the first hop.
		String receiveDate ="00000000";
		String receiveTime="000000";
		String curKey="";

		////////////
		if( mrecord.currKey()!=0 && !mrecord.start(0))
  		      throw new Exception("can not change to key0 of "+ mrecord.name()
                               +" error=" + mrecord.lastError());
		//////////

		oldOrderNo = orderNo;
		oldSection = section;

		newOrderNo = oldOrderNo;
		newSection = oldSection;

		curKey = newSection+newOrderNo+receiveDate+receiveTime;

		// follow the chain of order changes while the next record continues from the current one
		while(mrecord.great(curKey)){

			if(oldSection.compareTo(mrecord.get("oldSection"))!=0 ||
			   oldOrderNo.compareTo(mrecord.get("oldOrderNo"))!=0)
			   break;

			newOrderNo = mrecord.get("newOrderNo");
			newSection = mrecord.get("newSection");
	                receiveDate = mrecord.get("receiveDate");
		        receiveTime = mrecord.get("receiveTime");

			oldOrderNo = newOrderNo;
			oldSection = newSection;
			curKey = newSection+newOrderNo+receiveDate+receiveTime;

		}

		return newSection+newOrderNo;

	}

}
