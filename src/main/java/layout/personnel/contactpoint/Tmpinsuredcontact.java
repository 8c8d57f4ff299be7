/*
 * Gathers twenty-four string fields for one policy: policyNo, policyType and citizenID, thirteen
 * location fields, modifyDate and userID, an email, the number fields homePhone, officePhone,
 * mobilePhone and fax, and time. Each field has a getter and a setter that store and return the
 * given reference unchanged, with no trimming, format check or conversion. All fields start as
 * empty strings, so a getter returns null only after its setter was given null.
 */
package layout.personnel.contactpoint;

/**
 * Bean of Tmpinsuredcontact: one row as its users read and write it.
 */
public class Tmpinsuredcontact implements java.io.Serializable
{
	/**
	 * policyNo and policyType are held apart; nothing here ties a type to a number or checks
	 * either value.
	 */
	private String policyNo = "";
	private String policyType = "";
	private String citizenID = "";
	/**
	 * The location fields match Salesaddr's names and order from homeNumber to zip. Values can
	 * therefore be copied field by field between the two classes through their matching getters
	 * and setters.
	 */
	private String homeNumber = "";
	private String village = "";
	private String building = "";
	private String floor = "";
	private String roomNumber = "";
	private String moo = "";
	private String subsoi = "";
	private String soi = "";
	private String road = "";
	private String tumbon = "";
	private String amphur = "";
	private String province = "";
	private String zip = "";
	/**
	 * Unlike Salesaddr, this class has no source field; only modifyDate and userID are kept.
	 */
	private String modifyDate = "";
	private String userID = "";
	private String email = "";
	/**
	 * Each number is held as one whole string. There is no separate extension field here, unlike
	 * Insuredphonehis and Salesphone.
	 */
	private String homePhone = "";
	private String officePhone = "";
	private String mobilePhone = "";
	private String fax = "";
	/**
	 * time is a string kept apart from modifyDate; neither is parsed, so nothing makes the two
	 * agree.
	 */
	private String time = "";

	public String getPolicyNo() { return policyNo; }
	public void setPolicyNo(String policyNo) { this.policyNo = policyNo; }
	public String getPolicyType() { return policyType; }
	public void setPolicyType(String policyType) { this.policyType = policyType; }
	public String getCitizenID() { return citizenID; }
	public void setCitizenID(String citizenID) { this.citizenID = citizenID; }
	public String getHomeNumber() { return homeNumber; }
	public void setHomeNumber(String homeNumber) { this.homeNumber = homeNumber; }
	public String getVillage() { return village; }
	public void setVillage(String village) { this.village = village; }
	public String getBuilding() { return building; }
	public void setBuilding(String building) { this.building = building; }
	public String getFloor() { return floor; }
	public void setFloor(String floor) { this.floor = floor; }
	public String getRoomNumber() { return roomNumber; }
	public void setRoomNumber(String roomNumber) { this.roomNumber = roomNumber; }
	public String getMoo() { return moo; }
	public void setMoo(String moo) { this.moo = moo; }
	public String getSubsoi() { return subsoi; }
	public void setSubsoi(String subsoi) { this.subsoi = subsoi; }
	public String getSoi() { return soi; }
	public void setSoi(String soi) { this.soi = soi; }
	public String getRoad() { return road; }
	public void setRoad(String road) { this.road = road; }
	public String getTumbon() { return tumbon; }
	public void setTumbon(String tumbon) { this.tumbon = tumbon; }
	public String getAmphur() { return amphur; }
	public void setAmphur(String amphur) { this.amphur = amphur; }
	public String getProvince() { return province; }
	public void setProvince(String province) { this.province = province; }
	public String getZip() { return zip; }
	public void setZip(String zip) { this.zip = zip; }
	public String getModifyDate() { return modifyDate; }
	public void setModifyDate(String modifyDate) { this.modifyDate = modifyDate; }
	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getHomePhone() { return homePhone; }
	public void setHomePhone(String homePhone) { this.homePhone = homePhone; }
	public String getOfficePhone() { return officePhone; }
	public void setOfficePhone(String officePhone) { this.officePhone = officePhone; }
	public String getMobilePhone() { return mobilePhone; }
	public void setMobilePhone(String mobilePhone) { this.mobilePhone = mobilePhone; }
	public String getFax() { return fax; }
	public void setFax(String fax) { this.fax = fax; }
	public String getTime() { return time; }
	public void setTime(String time) { this.time = time; }
}
