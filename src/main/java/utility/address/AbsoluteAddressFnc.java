/*
 * Builds an AbsoluteAddressForm from a multi-line address, a tumbon value and a zip code. Each
 * address line starts with a one-letter key, and setAbsoluteAddressForm uses that key to choose a
 * setter. Some values are first passed through Dbaan, Dvillage, Dtrok, Dsoi or Dtanon getName. The
 * tumbon value goes through getTAPNameAndCode, and entries 0, 2 and 4 of its result fill the
 * tumbon, amphur and province fields.
 */
package utility.address;

import java.util.ArrayList;

public class AbsoluteAddressFnc extends AddressFnc{
	
	public static AbsoluteAddressForm getAbsoluteAddressForm(String address,String tumbon,String zipCode){
		ArrayList<String> addrList = new ArrayList<String>();
		AbsoluteAddressForm form = new AbsoluteAddressForm();
		address = address.trim();
		int chPos = 0;
		String value = "";
		// Each line and the rest are trimmed, so blank lines collapse and add no empty entry;
		// "N12\n\nM3" gives ["N12", "M3"].
		while ((chPos=address.indexOf('\n'))>0){
			addrList.add(address.substring(0,chPos).trim());
			address = address.substring(chPos+1).trim();	
		}
		if(address.length()>0)
			addrList.add(address);
		
		String fieldName = "";
		String fieldKey = "";
		String fieldValue = "";
		for(int i=0;i<addrList.size();i++){
			fieldName = "";fieldKey = "";fieldValue = "";
			fieldName = addrList.get(i);
			// Only the first character is the key, so the keys TU, AM and PR can come only from
			// the calls below; any unmatched key is ignored.
			fieldKey = fieldName.substring(0,1);
			fieldValue = fieldName.substring(1);
			setAbsoluteAddressForm(form,fieldKey,fieldValue);
		}
		String[] tapNameAndCode = getTAPNameAndCode(tumbon);
		setAbsoluteAddressForm(form,"TU",tapNameAndCode[0]);
		setAbsoluteAddressForm(form,"AM",tapNameAndCode[2]);
		setAbsoluteAddressForm(form,"PR",tapNameAndCode[4]); 
		setAbsoluteAddressForm(form,"Z",zipCode);
		return form;
	}
	private static void setAbsoluteAddressForm(AbsoluteAddressForm form,String fieldKey,String fieldValue){
		if	   (fieldKey.equals("P"))		form.setOfficeName(fieldValue.trim());
		else if(fieldKey.equals("N"))		form.setNumber(fieldValue.trim());
		else if(fieldKey.equals("B"))	form.setBuiling(fieldValue.trim());
		else if(fieldKey.equals("M"))		form.setMoo(fieldValue.trim());
		else if(fieldKey.equals("R"))		form.setRoom(fieldValue.trim());
		else if(fieldKey.equals("F"))		form.setFloor(fieldValue.trim());
		else if(fieldKey.equals("H"))	form.setHomeName(Dbaan.getName(fieldValue).trim());
		else if(fieldKey.equals("V"))	form.setVillage(Dvillage.getName(fieldValue).trim());
		else if(fieldKey.equals("T"))		form.setTrok(Dtrok.getName(fieldValue).trim());
		else if(fieldKey.equals("S"))		form.setSoi(Dsoi.getName(fieldValue).trim());
		else if(fieldKey.equals("A"))		form.setRoad(Dtanon.getName(fieldValue).trim());
		else if(fieldKey.equals("TU"))			form.setTumbon(fieldValue.trim());
		else if(fieldKey.equals("AM"))			form.setAmphur(fieldValue.trim());
		else if(fieldKey.equals("PR"))			form.setProvince(fieldValue.trim());
		else if(fieldKey.equals("Z"))		form.setZipCode(fieldValue.trim());
	}
}
