package layout.branch;

import java.io.Serializable;

/**
 * A rider-bonus payment row sent to the branch service (BlRteRiderBonus); the voucher that pays it
 * is stamped with its date and document number.
 */
public class RRiderbonuspay implements Serializable {
	private String docDate;
	private String docNo;

	public void setDocDate(String docDate) {
		this.docDate = docDate;
	}

	public void setDocNo(String docNo) {
		this.docNo = docNo;
	}
}
