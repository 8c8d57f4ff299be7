/*
 * Holds one insured-person address as twenty String properties, each with a public getter and
 * setter and no other logic. Every field starts as an empty string, so a bean built with the
 * no-argument constructor returns "" rather than null until a setter runs. The twenty-argument
 * constructor fills all fields at once. Insuredaddrhis has the same fields under the same names
 * but lacks that constructor.
 */
package layout.personnel.contactpoint;

/**
 * Bean of Insuredaddr: one row as its users read and write it.
 */
public class Insuredaddr implements java.io.Serializable
{
	/**
	 * Every field is a plain String, including sequenceNO, zip and modifyDate, so nothing here
	 * checks a number or date format.
	 */
	private String personID = "";
	private String sequenceNO = "";
	private String policyNo = "";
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
	private String modifyDate = "";
	private String source = "";
	private String userID = "";
	private String status = "";

	/**
	 * Leaves every field at its empty-string default. It has to be declared alongside the other
	 * constructor, because declaring that one removes Java's implicit no-argument constructor.
	 */
	public Insuredaddr()
	{
	}

	/** The fields in this order: personID, sequenceNO, policyNo, homeNumber, village, building, floor, roomNumber, moo, subsoi, soi, road, tumbon, amphur, province, zip, modifyDate, source, userID, status. */
	public Insuredaddr(String personID, String sequenceNO, String policyNo, String homeNumber, String village, String building, String floor, String roomNumber, String moo, String subsoi, String soi, String road, String tumbon, String amphur, String province, String zip, String modifyDate, String source, String userID, String status)
	{
		// Assigns by position only. Every parameter is a String, so two arguments passed in the
		// wrong order still compile and end up in the wrong fields. A null argument replaces the
		// empty-string default with null.
		this.personID = personID;
		this.sequenceNO = sequenceNO;
		this.policyNo = policyNo;
		this.homeNumber = homeNumber;
		this.village = village;
		this.building = building;
		this.floor = floor;
		this.roomNumber = roomNumber;
		this.moo = moo;
		this.subsoi = subsoi;
		this.soi = soi;
		this.road = road;
		this.tumbon = tumbon;
		this.amphur = amphur;
		this.province = province;
		this.zip = zip;
		this.modifyDate = modifyDate;
		this.source = source;
		this.userID = userID;
		this.status = status;
	}

	/**
	 * Setters store whatever they are given, null included, with no trimming or checks. Getters
	 * return the stored reference.
	 */
	public String getPersonID() { return personID; }
	public void setPersonID(String personID) { this.personID = personID; }
	public String getSequenceNO() { return sequenceNO; }
	public void setSequenceNO(String sequenceNO) { this.sequenceNO = sequenceNO; }
	public String getPolicyNo() { return policyNo; }
	public void setPolicyNo(String policyNo) { this.policyNo = policyNo; }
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
	public String getSource() { return source; }
	public void setSource(String source) { this.source = source; }
	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
}
