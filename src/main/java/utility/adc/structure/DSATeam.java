/*
 * Serializable holder for one team: its code, the manager, head, VP, BE and RBM identifiers and
 * names, and a Vector of members. The no-argument constructor sets every String field to "" and
 * the member list to a new empty Vector. The full constructor routes each argument through its
 * setter. All getters and setters read and write the fields directly, with no checks.
 */
package utility.adc.structure;

import java.io.Serializable;
import java.util.Vector;

public class DSATeam implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized teams be read again after recompiling, as long as
     * the fields stay compatible.
     */
    static final long serialVersionUID = 987654321L;

    private String code;

    private String managerID;
    private String managerName;
    private String headNo;
    private String headID;
    private String headName;
    private String vpID;
    private String vpName;
    private String beID;
    private String beName;
    private String rbmID;
    private String rbmName;

    /**
     * Raw Vector with no element type; its contents are serialized along with the team, so every
     * stored member must itself be serializable for serialization to succeed.
     */
    private Vector vMember;

    public DSATeam() {
        this.setTeamCode("");
        this.setManagerID("");
        this.setManagerName("");
        this.setHeadNo("");
        this.setHeadID("");
        this.setHeadName("");
        this.setVPID("");
        this.setVPName("");
        this.setBEID("");
        this.setBEName("");
        this.setRBMID("");
        this.setRBMName("");
        // Starting with an empty Vector rather than null lets callers read or add members at once.
        this.setMember(new Vector());
    }

    /**
     * The rbmID and rbmName arguments fill the RBM fields. vMember is stored as given, not copied.
     */
    public DSATeam( String code
                    , String managerID
                    , String managerName
                    , String headNo
                    , String headID
                    , String headName
                    , String vpID
                    , String vpName
                    , String beID
                    , String beName
                    , String rbmID
                    , String rbmName
                    , Vector vMember ) {
        this.setTeamCode(code);
        this.setManagerID(managerID);
        this.setManagerName(managerName);
        this.setHeadNo(headNo);
        this.setHeadID(headID);
        this.setHeadName(headName);
        this.setVPID(vpID);
        this.setVPName(vpName);
        this.setBEID(beID);
        this.setBEName(beName);
        this.setRBMID(rbmID);
        this.setRBMName(rbmName);
        // No argument is checked, so a team built here may hold null fields, unlike one from the
        // no-argument constructor.
        this.setMember(vMember);
    }

    public void setTeamCode(String code) {
        this.code = code;
    }
    public void setManagerID(String id) {
        this.managerID = id;
    }
    public void setManagerName(String name) {
        this.managerName = name;
    }
    public void setHeadNo(String no) {
        this.headNo = no;
    }
    public void setHeadID(String id) {
        this.headID = id;
    }
    public void setHeadName(String name) {
        this.headName = name;
    }
    public void setVPID(String id) {
        this.vpID = id;
    }
    public void setVPName(String name) {
        this.vpName = name;
    }
    public void setBEID(String id) {
        this.beID = id;
    }
    public void setBEName(String name) {
        this.beName = name;
    }
    public void setRBMID(String id) {
        this.rbmID = id;
    }
    public void setRBMName(String name) {
        this.rbmName = name;
    }
    /**
     * Only the reference is kept, so later changes the caller makes to that Vector show through
     * getMember.
     */
    public void setMember(Vector v) {
        this.vMember = v;
    }

    public String getTeamCode() {
        return this.code;
    }
    public String getManagerID() {
        return this.managerID;
    }
    public String getManagerName() {
        return this.managerName;
    }
    public String getHeadNo() {
        return this.headNo;
    }
    public String getHeadID() {
        return this.headID;
    }
    public String getHeadName() {
        return this.headName;
    }
    public String getVPID() {
        return this.vpID;
    }
    public String getVPName() {
        return this.vpName;
    }
    public String getBEID() {
        return this.beID;
    }
    public String getBEName() {
        return this.beName;
    }
    public String getRBMID() {
        return this.rbmID;
    }
    public String getRBMName() {
        return this.rbmName;
    }
    /**
     * Hands out the stored Vector itself, so adding to it changes this team's member list.
     */
    public Vector getMember() {
        return this.vMember;
    }

}
