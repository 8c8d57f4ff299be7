/*
 * Reads and writes people's address records on the "address@srvpayroll" schema through ZSearch,
 * and splits address text into display lines. An address key is a ten-character person ID followed
 * by a run number. getRunno derives that number from the highest existing key, which searchMaxSeq
 * finds. A key that is not ten characters is treated as an employee ID and resolved to a person
 * through EmployeeInfo. changeAddress(Record) inserts the new address and then points the person
 * at it through PersonInfo.UpdateAddress.
 */
package utility.personnel.personnel;

import java.util.Vector;

import layout.service.srvpayroll.Raddress;

import manit.M;
import manit.Record;

import utility.address.AddressFnc;
import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.support.DateInfo;

public class AddressInfo	{
    public static String SEARCH_SERVER ="searchservice";
    public static String BL_SERVER = "blservice";
    public static String CLASS_SEARCH ="rte.search.personnel.personnel.SearchAddress";
    public static String SCHEMA = "address@srvpayroll";


    /**
     * columndata gives address, tumbon and zipcode at indexes 0 to 2. The key is generated from
     * personID and modifyDate is set to today.
     */
    public static int Insert(String personID,String[] columndata) {
        Raddress ra=new Raddress();
        ra.set("addressID",getRunno(personID));
        ra.set("address",columndata[0]);
        ra.set("tumbon",columndata[1]);
        ra.set("zipcode",columndata[2]);
        ra.set("modifyDate",DateInfo.sysDate());
        return Insert(ra.copy());
    }

    public static int Insert(String[] columndata) {
        return Insert(getRecord(columndata).copy());
    }

    public static int Insert(Record insertrecord) {
        Vector data = new Vector();
        data.addElement(new String[]{SCHEMA, "0"});
        data.addElement(insertrecord.copy().getBytes());
        return ZSearch.Insert(data);
    }

    public static int Update(String[] columndata) {
        return Update(getRecord(columndata).copy());
    }

    /**
     * Only address, tumbon, zipcode and modifyDate are written for the row keyed by addressID.
     * Names and values are matched by position, so a new field must go into both lists at the same
     * index.
     */
    public static int Update(Record updaterecord) {
        Vector data = new Vector();
        data.addElement(new String[]{SCHEMA, "0",updaterecord.get("addressID")});
        data.addElement(new String[]{"address","tumbon","zipcode","modifyDate"});
        data.addElement(new String[]{updaterecord.get("address"),updaterecord.get("tumbon"),updaterecord.get("zipcode"),
         updaterecord.get("modifyDate")});
        return ZSearch.Update(data);
    }

    public static int Delete(String[] columndata) {
        return Delete(getRecord(columndata).copy());
    }

    public static int Delete(Record deleterecord) {
        Vector data = new Vector();
        data.addElement(new String[]{SCHEMA, "0",deleterecord.get("addressID")});
        data.addElement(new String[]{"addressID"});
        return ZSearch.Delete(data);
    }

    /**
     * When data[3] is empty there is no employee-person link and null is returned, which
     * changeAddress turns into -1. Otherwise data[0] replaces the ID as the person ID.
     */
    public static Record getRecord(String employeeorpersonid,String[] columndata)	{
        if (employeeorpersonid.length() !=10)	{
            String[] data = EmployeeInfo.getEmployeePerson(employeeorpersonid);
            if (data[3].equals("")) return null;
            employeeorpersonid = data[0];
        }
        return getRecord(new String[]{getRunno(employeeorpersonid),columndata[0],columndata[1],columndata[2],DateInfo.sysDate()});
    }

    /**
     * Expects addressID, address, tumbon, zipcode and modifyDate in that order, the order getArray
     * produces, so the two round-trip. The reads below rely on indexes 0 to 4 existing after
     * ZArray.setLength.
     */
    public static Record getRecord(String[] columndata) {
        columndata = ZArray.setLength(columndata, 5);

        Raddress ra = new Raddress();
        ra.set("addressID",columndata[0]);
        ra.set("address",columndata[1]);
        ra.set("tumbon",columndata[2]);
        ra.set("zipcode",columndata[3]);
        ra.set("modifyDate",columndata[4]);
        return ra.copy();
    }

    public static String[] getArray(Record r) {
        return new String[]{
            r.get("addressID"),
            r.get("address"),
            r.get("tumbon"),
            r.get("zipcode"),
            r.get("modifyDate")
        };
    }

//======================================= UPDATE =================================
    public static int changeAddress(String[] columndata)	{
        Vector data = new Vector();
        data.add(columndata);
        return changeAddress(data);
    }

    /**
     * Sends the rows to the UpdateAddress business-logic class on the server instead of doing the
     * insert and person update locally.
     */
    public static int changeAddress(Vector vecData)	{
        return ZSearch.bl(PersonUtil.BL_SERVER, "rte.bl.personnel.personnel.UpdateAddress", vecData);
    }

    public static int changeAddress(String employeeorpersonid,String[] columndata)	{
        Record r = getRecord(employeeorpersonid,columndata);
        if (r == null) return -1;
        return changeAddress(r);
    }

    /**
     * The person update runs only when the insert returned 0. It takes the person ID from the
     * first ten characters of addressID, which matches how getRunno builds the key. A non-zero
     * insert result is returned unchanged.
     */
    public static int changeAddress(Record updaterec)	{
        int ret = 0;
        ret= Insert(updaterec);
        if (ret == 0)
            ret = PersonInfo.UpdateAddress(
                    updaterec.get("addressID").substring(0, 10), updaterec.get("addressID"));
        return ret;
    }

    /**
     * Parses the text after the tenth character of the highest 'C' key and adds one. Example: a
     * highest key ending "07" gives 7, then 8, which is appended via M.setlen("8", 2). With no
     * rows the run starts at 1. A non-numeric suffix makes parseInt throw.
     */
    public static String getRunno(String personid) {
        Vector v = searchMaxSeq('C',personid);
        System.out.println("size"+v.size());
        int i=0;
        if (v.size()>0) {
            String[] data = (String[]) v.get(0);
            ZArray.show(data);
            i = Integer.parseInt(data[0].substring(10));
        }
        System.out.println("RUN:"+i);
        i++;
        System.out.println("RUN:"+i);
        return personid+M.setlen(String.valueOf(i),2);
    }


//======================================= SEARCH =================================
    public static Vector searchAddress(String searchkey,String searchmode,String searchresult) {
        System.out.println("AddressInfo.searchAddress("+searchkey+","+searchmode+","+searchresult+")");
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, searchkey,searchmode,searchresult);
    }

    /**
     * The "V" prefix on the mode marks the key as arriving in a Vector.
     */
    public static Vector searchAddress(Vector vecData,String searchmode,String searchresult) {
        System.out.println("AddressInfo.searchAddress("+vecData+","+searchmode+","+searchresult+")");
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, vecData,"V"+searchmode,searchresult);
    }
    
    /**
     * A ten-character first element is searched as a person ID ("P"); anything else is searched as
     * an employee ID ("E").
     */
    public static Vector searchAddress(Vector vecData)	{
        String xm = (String)vecData.get(0);
        String s ="E";
        if (xm.length()==10) s ="P";
        return searchAddress(vecData,s,"A");
    }

    public static Vector searchAddressByPersonID(Vector vecData)	{
        return searchAddress(vecData,"P","A");
    }

    public static String[] getMaxAddress(String personid) {
        String[] data;
        Vector v = searchMaxSeq('A',personid);
        if (v.size()<=0) return null;
        data = (String[])v.get(0);
        return data;
    }

    /**
     * A person ID that is not ten characters returns an empty Vector with no server call, so
     * callers treat it as "no addresses".
     */
    public static Vector searchMaxSeq(char addressType,String personid)	{
        if (personid.length()!=10)	{
            System.out.println("ERROR : personID.length()!=10");
            return new Vector();
        }

        return searchAddress(personid, "M", String.valueOf(addressType));
    }

    /**
     * Searches by column 5 of the person row with result type 'R'. Those rows arrive as raw bytes,
     * which Raddress.setRecord decodes. Any failed step returns null.
     */
    public static Record getRecordAddress(String personorempid) {
        Record r = null;
        if (personorempid.length()!=10) {
            String[] xempperson = EmployeeInfo.getEmployeePersonAll(personorempid);
            if (xempperson == null || xempperson[3].equals("")) return null;
            personorempid = xempperson[0];
        }
        String[] xperson = PersonInfo.getPerson(personorempid);
        if (xperson == null) return null;
        Vector p = AddressInfo.searchAddress(xperson[5]);
        if (p.size() == 0) return null;
        byte[] data = (byte[]) p.get(0);
        Raddress ra = new Raddress();
        ra.setRecord(data);
        data = null; p = null;
        r = ra.copy(); ra=null;
        return r;
    }

    public static Vector searchAddress(String personid)	{
        return searchAddress('R',personid);
    }

    /**
     * A twelve-character key (person ID plus two-character suffix) is searched directly in mode
     * "E". Any other key is resolved as an employee ID, and the first ten characters of its row
     * are searched in mode "P".
     */
    public static Vector searchAddress(char servitype,String personid)	{
        if (personid.length()==12) {
            return searchAddress(personid, "E", String.valueOf(servitype));
        }
        String[] exemp = EmployeeInfo.getEmployeePerson(personid);
        if (exemp[3].equals("")) return new Vector();

        return searchAddress(exemp[0].substring(0, 10), "P", String.valueOf(servitype));
        
    }

    /**
     * A blank tumbon returns the address alone and drops the zipcode.
     */
    public static String formatAddress(String a,String t,String z)	{
        if (t.trim().equals("")) return a;
        return AddressFnc.formatAddress(a,t)+" "+z;
    }

    public static String formatAddress(String[] adrdata)	{
        if (adrdata==null) return "";
        if (adrdata[2].trim().equals("")) return adrdata[1];
        return AddressFnc.formatAddress(adrdata[1],adrdata[2]);
    }

    public static String[] format2LineAddress(String[] adrdata)	{
        if (adrdata==null) return new String[]{"",""};
        if (adrdata[2].trim().equals("")) return format2LineAddress(adrdata[1]);
        return AddressFnc.format2LineAddress(adrdata[1],adrdata[2]);

    }

    public static String[] format2LineAddress(String adrsrt,String tumbon)	{
        if (tumbon.trim().equals("")) return format2LineAddress(adrsrt);
        return AddressFnc.format2LineAddress(adrsrt,tumbon);
    }

    public static String[] format2LineAddress(String adrsrt,String tumbon,String zipcode)	{
        if (tumbon.trim().equals("")) return format2LineAddress(adrsrt);
        String[] data = AddressFnc.format2LineAddress(adrsrt,tumbon);
        data[1] = data[1]+" "+zipcode;
        return data;
    }

    /**
     * Tries the four markers in a fixed order and splits at the first one found, so a marker
     * earlier in the list wins even when another appears sooner in the text. Example: a match at
     * index 12 gives line one as characters 0 to 11 and line two as the rest. With no match, line
     * two stays empty.
     */
    public static String[] format2LineAddress(String adr){
        int n = adr.indexOf(M.stou("ต."));

        if (n<0) n = adr.indexOf(M.stou("ตำบล"));
        if (n<0) n = adr.indexOf(M.stou("แขวง"));
        if (n<0) n = adr.indexOf(M.stou("เขต"));

        String[] data=new String[]{"",""};

        if (n<0) data[0] = adr;
        else {
            data[0] = adr.substring(0,n);
            data[1] = adr.substring(n);
        }

        return data;
    }


    public static void show(Record r)	{
        show(AddressInfo.getArray(r.copy()));
    }

    public static void show(String[] data)	{
        ZArray.show(data);
    }

}
