/*
 * Fetches policy master data through PublicRte.getResult, mostly via the "searchmaster" service,
 * and decodes each returned byte array into the record layout for the kind of data asked for
 * (name, person, address, policy, e-mail, telephone). The single-record getters keep only the last
 * element returned, while the getters that return a Vector keep every element in service order.
 * Any non-zero status is raised as an Exception whose message is the result value, except in
 * policyType, which returns null instead. getPolicy calls policyType first because the policy
 * layout depends on the type code, and the two customer-party methods send action codes to the
 * "blmaster" service.
 */
package utility.master;

import java.util.Iterator;
import java.util.Vector;

import layout.bean.mstperson.AddressBean;
import layout.bean.mstperson.AddressRecord;
import layout.bean.mstperson.EmailBean;
import layout.bean.mstperson.EmailRecord;
import layout.bean.mstperson.NameBean;
import layout.bean.mstperson.NameRecord;
import layout.bean.mstperson.PersonBean;
import layout.bean.mstperson.PersonRecord;
import layout.bean.mstperson.TelephoneBean;
import layout.bean.mstperson.TelephoneRecord;
import layout.bean.mstpolicy.IndmastBean;
import layout.bean.mstpolicy.IndmastRecord;
import layout.bean.mstpolicy.OrdmastBean;
import layout.bean.mstpolicy.OrdmastRecord;
import layout.bean.mstpolicy.WhlmastBean;
import layout.bean.mstpolicy.WhlmastRecord;
import layout.bean.unitlink.UnitlinkBean;
import layout.bean.unitlink.UnitlinkRecord;
import layout.bean.universal.UniversallifeBean;
import layout.bean.universal.UniversallifeRecord;

import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class Policy
{
   /**
    * Returns the type code from FindPolicyTypeByPolicyNo, or null when the status is not zero;
    * getPolicy treats null as "no such policy" and stops before its second call.
    */
   public  static String  policyType( String policyNo) throws Exception
   {
      String pt = null;
      Result rs = PublicRte.getResult("searchmaster","rte.search.master.FindPolicyTypeByPolicyNo", policyNo);
      if(rs.status()==0)pt = (String)rs.value();
      return pt;
   }


   /**
    * Requests the "NAME" rows for the policy; each Vector element is a raw byte array in
    * NameRecord layout, and null comes back when the Vector is empty.
    */
   public static Record  getName(String policyNo) throws Exception
   {
      Record r = null;
      Result rs = PublicRte.getResult("searchmaster","rte.search.master.SearchPolicyByPolicyNo",new Object[]{"NAME", policyNo});
      System.out.println("--- SearchPolicyByPolicyNo status = "+rs.status());
      // On failure the service puts the message text in the value, so it is rethrown as the
      // exception message.
      if(rs.status()!=0){ throw new Exception((String)rs.value());}
      Vector vs = (Vector)rs.value();

      Iterator it = vs.iterator();
      byte[] bt;
      // Each pass builds a fresh record and overwrites r, so with three rows returned only the
      // third is kept.
      while(it.hasNext())
      {
         bt = (byte[])it.next();
         r = NameRecord.getRecord(NameBean.newInstance());
         r.putBytes(bt);
      }
      return r;
   }

   /**
    * Same flow as getName, using the "PERSON" key and the PersonRecord layout; only the last row
    * is returned, or null if there are none.
    */
   public static Record  getPerson(String policyNo) throws Exception
   {
      Record r = null;
      Result rs = PublicRte.getResult("searchmaster","rte.search.master.SearchPolicyByPolicyNo",new Object[]{"PERSON", policyNo});
      System.out.println("--- SearchPolicyByPolicyNo status = "+rs.status());
      if(rs.status()!=0)throw new Exception((String)rs.value());
      Vector vs = (Vector)rs.value();

      Iterator it = vs.iterator();
      byte[] bt;
      while(it.hasNext())
      {
         bt = (byte[])it.next();
         r = PersonRecord.getRecord(PersonBean.newInstance());
         r.putBytes(bt);
      }
      return r;
   }

   /**
    * Uses the "ADDRESS" key and keeps only the last decoded row; getAddressAll returns every row
    * instead.
    */
   public static Record  getAddress(String policyNo) throws Exception
   {
      Record r = null;

      Result rs = PublicRte.getResult("searchmaster","rte.search.master.SearchPolicyByPolicyNo",new Object[]{"ADDRESS", policyNo});
      System.out.println("--- SearchPolicyByPolicyNo status = "+rs.status());
      if(rs.status()!=0)throw new Exception((String)rs.value());

      byte[] bt;
      Vector vs = (Vector)rs.value();

      Iterator it = vs.iterator();
      while(it.hasNext())
      {
         bt = (byte[])it.next();
         r = AddressRecord.getRecord(AddressBean.newInstance());
         r.putBytes(bt);
      }
      return r;
   }

   /**
    * Uses the "ADDRESS.ALL" key and decodes every row into its own AddressRecord; an empty Vector,
    * not null, comes back when there are no rows.
    */
   public static Vector<Record> getAddressAll(String policyNo) throws Exception
   {
      Record r;
      Vector<Record> v = new Vector<Record>();
      Result rs = PublicRte.getResult("searchmaster","rte.search.master.SearchPolicyByPolicyNo",new Object[]{"ADDRESS.ALL", policyNo});
      System.out.println("--- SearchPolicyByPolicyNo status = "+rs.status());
      if(rs.status()!=0)throw new Exception((String)rs.value());

      byte[] bt;
      Vector vs = (Vector)rs.value();

      Iterator it = vs.iterator();
      while(it.hasNext())
      {
         bt = (byte[])it.next();
         r = AddressRecord.getRecord(AddressBean.newInstance());
         r.putBytes(bt);
         v.add(r);
      }
      return v;
   }

   /**
    * Makes two remote calls, the type lookup and then the "POLICY" search, and decodes the last
    * row with the layout for that type.
    */
   public static Record getPolicy(String policyNo) throws Exception
   {
      Record r = null;
       String policyType  = policyType( policyNo);
       if(policyType == null)return r;
       Result rs = PublicRte.getResult("searchmaster","rte.search.master.SearchPolicyByPolicyNo",new Object[]{"POLICY", policyNo});
        System.out.println("--- SearchPolicyByPolicyNo status = "+rs.status());
      if(rs.status()!=0)throw new Exception((String)rs.value());

      Vector vs = (Vector)rs.value();
      Iterator it = vs.iterator();
      byte[] bt;
      // A type code other than I, O, W, U or L leaves r at null, so the method returns null for
      // such a type even when rows come back.
      while(it.hasNext())
      {
         bt = (byte[])it.next();
         // the record layout depends on the policy type
         if (policyType.equals("I")){
             r = IndmastRecord.getRecord(IndmastBean.newInstance());
             r.putBytes(bt);
         } else if (policyType.equals("O")){
             r = OrdmastRecord.getRecord(OrdmastBean.newInstance());
             r.putBytes(bt);
         } else if (policyType.equals("W")){
             r = WhlmastRecord.getRecord(WhlmastBean.newInstance());
             r.putBytes(bt);
         } else if (policyType.equals("U")){
             r = UniversallifeRecord.getRecord(UniversallifeBean.newInstance());
             r.putBytes(bt);
         } else if (policyType.equals("L")){
             r = UnitlinkRecord.getRecord(UnitlinkBean.newInstance());
             r.putBytes(bt);
         }
      }
      return r;
   }

   /**
    * Shortcut for getPhone with type 'C'.
    */
   public static Vector<String[]> getPhoneForConact(String policyNo) throws Exception
   {
      return getPhone(policyNo , 'C');
   }

   /**
    * Unlike the other lookups this calls SearchTelephoneByPolicyNo with a type character, and the
    * rows are handed back as the String arrays the service returns, not as decoded records.
    */
   public static Vector<String[]> getPhone(String policyNo, char type) throws Exception
   {
      Result rs = PublicRte.getResult("searchmaster","rte.search.master.SearchTelephoneByPolicyNo",new Object[]{policyNo, type});
      System.out.println("--- SearchTelephoneByPolicyNo status = "+rs.status());
      if(rs.status()!=0)throw new Exception((String)rs.value());

      // Unchecked cast: if the value holds anything other than String arrays, the error only shows
      // up when a caller reads an element.
      Vector<String[]> vphone = (Vector<String[]>)rs.value();
      System.out.println("--- vphone size = "+vphone.size());

      return vphone;
   }

   /**
    * Uses the "EMAIL" key; unlike getAddress it keeps every decoded row, not only the last.
    */
   public static Vector<Record> getEmail(String policyNo) throws Exception
   {
      Record r;
      Vector<Record> v = new Vector<Record>();
      Result rs = PublicRte.getResult("searchmaster","rte.search.master.SearchPolicyByPolicyNo",new Object[]{"EMAIL", policyNo});
      System.out.println("--- SearchPolicyByPolicyNo status = "+rs.status());
      if(rs.status()!=0)throw new Exception((String)rs.value());

      byte[] bt;
      Vector vs = (Vector)rs.value();

      Iterator it = vs.iterator();
      while(it.hasNext())
      {
         bt = (byte[])it.next();
         r = EmailRecord.getRecord(EmailBean.newInstance());
         r.putBytes(bt);
         v.add(r);
      }
      return v;
   }

   /**
    * Same as getEmail with the "EMAIL.ALL" key.
    */
   public static Vector<Record> getEmailAll(String policyNo) throws Exception
   {
      Record r;
      Vector<Record> v = new Vector<Record>();
      Result rs = PublicRte.getResult("searchmaster","rte.search.master.SearchPolicyByPolicyNo",new Object[]{"EMAIL.ALL", policyNo});
      System.out.println("--- SearchPolicyByPolicyNo status = "+rs.status());
      if(rs.status()!=0)throw new Exception((String)rs.value());

      byte[] bt;
      Vector vs = (Vector)rs.value();

      Iterator it = vs.iterator();
      while(it.hasNext())
      {
         bt = (byte[])it.next();
         r = EmailRecord.getRecord(EmailBean.newInstance());
         r.putBytes(bt);
         v.add(r);
      }
      return v;
   }

   /**
    * Uses the "PHONE.ALL" key and decodes each row into a TelephoneRecord; the list stays empty
    * when the service returns no rows.
    */
   public static Vector<Record> getPhoneAll(String policyNo) throws Exception
   {
      Record r;
      Vector<Record> v = new Vector<Record>();
      Result rs = PublicRte.getResult("searchmaster","rte.search.master.SearchPolicyByPolicyNo",new Object[]{"PHONE.ALL", policyNo});
      System.out.println("--- SearchPolicyByPolicyNo status = "+rs.status());
      if(rs.status()!=0)throw new Exception((String)rs.value());

      byte[] bt;
      Vector vs = (Vector)rs.value();

      Iterator it = vs.iterator();
      while(it.hasNext())
      {
         bt = (byte[])it.next();
         r = TelephoneRecord.getRecord(TelephoneBean.newInstance());
         r.putBytes(bt);
         v.add(r);
      }
      return v;
   }

   /**
    * Same as getPhoneAll with the "PHONE" key; this overload takes no type character, unlike
    * getPhone(String, char).
    */
   public static Vector<Record> getPhone(String policyNo) throws Exception
   {
      Record r;
      Vector<Record> v = new Vector<Record>();
      Result rs = PublicRte.getResult("searchmaster","rte.search.master.SearchPolicyByPolicyNo",new Object[]{"PHONE", policyNo});
      System.out.println("--- SearchPolicyByPolicyNo status = "+rs.status());
      if(rs.status()!=0)throw new Exception((String)rs.value());

      byte[] bt;
      Vector vs = (Vector)rs.value();

      Iterator it = vs.iterator();
      while(it.hasNext())
      {
         bt = (byte[])it.next();
         r = TelephoneRecord.getRecord(TelephoneBean.newInstance());
         r.putBytes(bt);
         v.add(r);
      }
      return v;
   }

   /**
    * Sends action "IA" with the app set and customer party to CustomerParty on the "blmaster"
    * service.
    */
   public static void insertCustomerPartyByAppSet(int appSet , String customerParty)  throws Exception
   {
     Result rs = PublicRte.getResult("blmaster","rte.bl.master.CustomerParty",new Object[]{"IA", appSet, customerParty});
      System.out.println("--- insertCustomerPartyByAppSet status = "+rs.status());
      if(rs.status()!=0)throw new Exception((String)rs.value());

      // The value is unboxed to boolean, so a value that is not a Boolean raises
      // ClassCastException; a false result is only logged and does not throw.
      boolean insertCustomerParty = (boolean)rs.value();
      System.out.println("--- insertCustomerPartyByAppSet = "+insertCustomerParty);
   }

   /**
    * Same flow as insertCustomerPartyByAppSet with action "UA".
    */
   public static void updateCustomerPartyByAppSet(int appSet , String customerParty)  throws Exception
   {
     Result rs = PublicRte.getResult("blmaster","rte.bl.master.CustomerParty",new Object[]{"UA", appSet, customerParty});
     System.out.println("--- updateCustomerPartyByAppSet status = "+rs.status());
     if(rs.status()!=0)throw new Exception((String)rs.value());

      boolean insertCustomerParty = (boolean)rs.value();
      System.out.println("--- updateCustomerPartyByAppSet = "+insertCustomerParty);
   }


   public static void main(String[] args)
   {
   }
}
