package utility.branch.newcase;

import java.awt.Window;

import utility.support.CitizenID;

/**
 * Input of the ID card (or passport) number of a person of a new case.
 */
public class DlgIdNo
{
	/**
	 * Opens the input prefilled with id (formatted or not) and returns the number without '-',
	 * in capitals. foreign lets letters in (a passport number), else the input takes digits only.
	 * A cancelled input gives null, or CitizenID.BLANK_ID when blankOnCancel.
	 */
	public static String getID(Window owner, String id, boolean foreign, boolean blankOnCancel)
	{
		String idno = foreign ? CitizenID.inputCitizenID(owner, id) : CitizenID.inputThaiCitizenID(owner, id);
		if (idno == null && blankOnCancel)
			return CitizenID.BLANK_ID;
		return idno;
	}
}
