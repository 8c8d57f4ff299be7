/*
 * Recalculates a unit-link policy's rider, extra, RPP and RSP premiums, optionally under a new
 * payment mode, by running them through the traditional-policy premium engine. The policy, rider
 * and extra-premium data are copied field by field into traditional record layouts. Riders that
 * count for the period go into a temp file together with their matching extra record, and
 * CalMasterPremium prices them. Its per-rider results are written onto the Rider and ExtraPremium
 * lists held in newRider and newExtra and summed into running totals. The full constructor then
 * rescales the base RPP and RSP premiums from the old mode to the new one, and callers read all
 * results through the getters once construction ends.
 */
package utility.unitlink.service;

import insure.Insure;

import java.util.ArrayList;
import java.util.Vector;

import layout.master.Rextrapremium;
import layout.master.Rordmast;
import layout.master.Rrider;
import layout.unitlink.master.Customer;
import layout.unitlink.master.ExtraPremium;
import layout.unitlink.master.ExtraPremiumRecord;
import layout.unitlink.master.Guardian;
import layout.unitlink.master.GuardianRecord;
import layout.unitlink.master.Person;
import layout.unitlink.master.Rider;
import layout.unitlink.master.RiderRecord;
import layout.unitlink.master.SubUnitlink;
import layout.unitlink.master.UnitLink;
import layout.unitlink.master.UnitLinkMaster;
import layout.unitlink.master.UnitLinkRecord;
import layout.unitlink.receipt.Uliprprider;

import manit.M;
import manit.Record;

import unitlink.service.common.ClientCommonData;

import utility.cfile.TempFile;
import utility.com.tli.CRM;
import utility.underwrite.CalMasterPremium;
import utility.underwrite.tempfile.TmpRider;

public class UnitLinkServicePremium {
   String	premiumAtPeriod;
   /**
    * Temp file of traditional rider records, filled by setToTemp and handed whole to
    * CalMasterPremium by startCal.
    */
   TempFile tmpR;
   TmpRider trider;
   String	yrpd;
   CalMasterPremium	calpm;
   Vector	rdv = new Vector();
   Record urec = null;
   String	hpmAdjust = "";
   /**
    * Riders rebuilt from the input records; setToNew writes the calculated premiums onto these.
    */
   ArrayList<Rider> newRider;
   /**
    * Extras other than RSP, rebuilt from the input records; setToNew writes extra premium and mode
    * onto these.
    */
   ArrayList<ExtraPremium> newExtra;
   /**
    * Two slots: [0] base premium in the new mode, [1] its extra; stays null unless the full
    * constructor runs.
    */
   String[] rppPremium;
   String[] rspPremium;
   /**
    * Command-line run: args[0] selects the policy master and args[1] is passed as yrpd. The
    * policy's own mode is used as the new mode, so no mode rescaling happens, and flagRein is
    * true.
    */
   public static void main(String args[]) throws Exception {
       UnitLinkMaster umaster = ClientCommonData.getMasterData(args[0]);
       UnitLink ulink = umaster.getUnitLink();
       Customer cus = CRM.getCustomer(ulink.getNameID(), ulink.getContactAddressID());
       UnitLinkServicePremium serviceLife = new UnitLinkServicePremium(umaster, cus.getPerson(), null, new Vector<Record>(), args[1], ulink.getMode(), true, true);
       
       ArrayList<Rider> rp = serviceLife.getRider();
       System.out.println("-----------------------------new rider ----------------------------------------");
       for(Rider x : rp ) {
           System.out.println(x.getRiderType()+":"+x.getRiderSum()+":"+x.getRiderPremium());
       }
       
       System.out.println("-----------------------------new extra ----------------------------------------");
       for(ExtraPremium exx : serviceLife.getExtraPremiumRider()) {
           System.out.println(exx.getExtraType()+":"+exx.getMode()+":"+exx.getExtraPremium());
       }
       System.out.println("-----------------------------new rpp and rsp ----------------------------------");
       String[] rpp = serviceLife.getRppPremium();
       System.out.println("rpp == "+rpp[0]+"  "+rpp[1]);
       String[] rsp = serviceLife.getRspPremium();
       System.out.println("rsp == "+rsp[0]+"  "+rsp[1]);
       System.out.println("------------------------------------------------------------------------------");

   }
   
   /**
    * Running totals that start at "0" and grow with every rider and extra row setToNew applies.
    */
   String newRiderPremium = "0";
   String newExtraRiderPremium = "0";
   
   
   String newMode;
   String oldMode;
   
   /**
    * When true, riders in status C are also priced and reported; otherwise only statuses N and S
    * are.
    */
   boolean flagRein = false;
   /**
    * Full calculation including the RPP and RSP pairs. Riders in status C on the caller's master
    * are first switched to N, dated at their effective date, before any records are built from
    * them.
    */
   public UnitLinkServicePremium(UnitLinkMaster umaster,Person p,Guardian g,Vector<Record> riderdup,String yrpd,String newMode,boolean isInsuredSmoke,boolean flagRein) throws Exception {
       this.flagRein = flagRein;
       ArrayList<Rider> r = umaster.getRider();
       UnitLink ulink = umaster.getUnitLink();
       for(Rider x  :r) {
           if(x.getRiderStatus().charAt(0) == 'C') {
               x.setRiderStatus("N");
               x.setRiderStatusDate(x.getEffectiveDate());
           }
       }
       
       setupDataToCal(ulink, p, g, r, umaster.getExtraPremium(), riderdup, yrpd,newMode,isInsuredSmoke);
       // setupDataToCal may have left ulink in newMode; restoring oldMode here is what lets
       // calRppPremium see a mode difference and rescale the base premium.
       ulink.setMode(oldMode);
       calRppPremium(ulink,newMode,newExtra);
       calRspPremium(umaster.getSubUnitlink(), oldMode, newMode,newExtra);
   }
   /**
    * Same as the full constructor with flagRein false.
    */
   public UnitLinkServicePremium(UnitLinkMaster umaster,Person p,Guardian g,Vector<Record> riderdup,String yrpd,String newMode,boolean isInsuredSmoke) throws Exception {
       this(umaster,p,g,riderdup,yrpd,newMode,isInsuredSmoke,false);
   }
   /**
    * Prices riders and extras only, keeping the policy's current mode; the RPP and RSP getters
    * then return {"0","0"}.
    */
   public UnitLinkServicePremium(UnitLink ulink,Person p,Guardian g,ArrayList<Rider> r,ArrayList<ExtraPremium> extra,Vector<Record> riderdup,String yrpd,boolean isInsuredSmoke) throws Exception {
       setupDataToCal(ulink, p, g, r, extra, riderdup, yrpd,ulink.getMode(),isInsuredSmoke);
   }
   /**
    * Prices riders and extras under newMode without computing RPP or RSP; ulink is left set to
    * newMode.
    */
   public UnitLinkServicePremium(UnitLink ulink,Person p,Guardian g,ArrayList<Rider> r,ArrayList<ExtraPremium> extra,Vector<Record> riderdup,String yrpd,String newMode,boolean isInsuredSmoke) throws Exception {
       setupDataToCal(ulink, p, g, r, extra, riderdup, yrpd,newMode,isInsuredSmoke);
   }
   public void setupDataToCal(UnitLink ulink,Person p,Guardian g,ArrayList<Rider> r,ArrayList<ExtraPremium> extra,Vector<Record> riderdup,String yrpd,String newmode,boolean isInsuredSmoke) throws Exception {
       newMode = newmode;
       oldMode = ulink.getMode();
       // The mode is switched before UnitLinkRecord.getRecord so that urec, and every due date and
       // premium derived from it, uses the new mode.
       if(newmode.compareTo(oldMode)!=0) {
           ulink.setMode(newmode);
       }
        Record urec = UnitLinkRecord.getRecord(ulink);
        Record grec = null;
        if(g != null) {
                grec = GuardianRecord.getRecord(g);
        }
        // Rider
        Vector rRider = new Vector();
        Vector rExtraD = new Vector();
        
        newRider = new ArrayList<Rider>();
        newExtra = new ArrayList<ExtraPremium>();
        
        for(Rider x : r) {
            Record recRider = RiderRecord.getRecord(x);
            rRider.addElement(moveToTraditionRider(recRider));
            newRider.add(RiderRecord.getRider(recRider.copy()));
        } 
        for(ExtraPremium x : extra) {
            // RSP extras are not priced here; rspPremium[1] is "0" regardless, since
            // getExtraPremium returns "0" for RSP.
            if(x.getExtraType().compareTo("RSP")!=0) {
                Record recExtra = ExtraPremiumRecord.getRecord(x);
                rExtraD.addElement(moveToTraditionExtra(recExtra));
                newExtra.add(ExtraPremiumRecord.getExtraPremium(recExtra.copy()));
            }
        }
        startCal(urec, p, grec,rRider,rExtraD, riderdup, yrpd, isInsuredSmoke,p.getSex());
   }
    void setToTemp(Vector rRider,Vector rExtra,Record urec) throws Exception {
       	try {
            tmpR = TmpRider.tempfile();
	        for(int i=0;i<rRider.size();i++) {
	            // skip riders terminated by the due date and riders that became new after it
	           Record r1 = (Record)rRider.elementAt(i);
	           // Due date from mode, effective date and payPeriod (already set to yrpd) against
	           // the rider status date. If the due date is on or after it, terminated T riders are
	           // dropped. If the status date is later, N riders are dropped, so a rider terminated
	           // after the due date is still priced but one added after it is not.
	           if(M.cmps(Insure.dueDate(urec.get("mode"),urec.get("effectiveDate"),urec.get("payPeriod")),r1.get("riderStatusDate")) >= 0 ) {
	           		if(r1.get("riderStatus").charAt(0) == 'T') continue;	
	           } else {
	           		if(r1.get("riderStatus").charAt(0) == 'N') continue;	
	           }
	           String epd = urec.get("effectiveDate");                      
	           // This local shadows the field; this.tmpR is the temp file the row goes into.
	           TmpRider tmpR = new TmpRider();
	           // The extra record is the one whose year window covers the period, or null when
	           // none does.
	           tmpR.setRider(r1.copy().getBytes(), getExtraRecord(rExtra,r1.get("riderType"), urec.get("payPeriod")), epd);
	           this.tmpR.insertRecord(tmpR.copy());	           
	        } 
       	} catch (Exception e) {
       		throw e;
       	}
    }
    /**
     * Builds a traditional extra record by field name. extraType is copied as is, and emRate,
     * epFromEM and epUnderwrt are read from source fields EmRate, EPRate and EPURate. startDate is
     * forced to eight zeros, and every other field goes through M.setlen with the traditional
     * field's length.
     */
    private Record moveToTraditionExtra(Record rx) {
        Rextrapremium rextra = new Rextrapremium();
        String[] field = rextra.layout().fieldName();
        for(int i=0;i<field.length;i++) {
             if(field[i].compareTo("extraType")==0) {
                 rextra.set(field[i],rx.get(field[i]));
             } else if(field[i].compareTo("emRate")==0) {
                 rextra.set("emRate",rx.get("EmRate"));
             } else if(field[i].compareTo("epFromEM")==0) {
                 rextra.set("epFromEM",rx.get("EPRate"));
             } else if(field[i].compareTo("epUnderwrt")==0) {
                 rextra.set("epUnderwrt",rx.get("EPURate"));
             } else if(field[i].compareTo("startDate")==0) {
                 rextra.set("startDate","00000000");
             } else {
              rextra.set(field[i], M.setlen(rx.get(field[i]),rextra.layout().length(field[i])));
             }
        }
        return rextra.copy();
    }
    /**
     * Builds a traditional rider record by field name: riderType is copied as is, and every other
     * field goes through M.setlen with the traditional field's length.
     */
    private Record moveToTraditionRider(Record rx) {
        Rrider rider = new Rrider();
        String[] field = rider.layout().fieldName();
        for(int i=0;i<field.length;i++) {    
             if(field[i].compareTo("riderType")==0) {
                 rider.set(field[i],rx.get(field[i]));
             } else {
              rider.set(field[i], M.setlen(rx.get(field[i]),rider.layout().length(field[i])));
             }
        }
        return rider.copy();
    } 

    private void startCal(Record urec,Person p,Record g,Vector rRider,Vector rExtra
		,Vector riderdup,String yrpd,boolean isInsuredSmoke,String sex) throws Exception {
        this.urec = urec;
        this.yrpd = yrpd;
       try {
          System.out.println("MasterServicePremium.....X....Before Setr  "+urec.get("insuredAge") +" vRider.size() "+rRider.size());
           Record r = setToTraditionalRecord(urec,p);
           System.out.println("Master II");
          // payPeriod must be yrpd before setToTemp, because its due-date filter and extra lookup
          // both read payPeriod from this record.
          r.set("payPeriod",yrpd);
           System.out.println("Master III");
          setToTemp(rRider,rExtra,r);
          System.out.println("CalMaster "+r.get("mode"));
          calpm = new CalMasterPremium(r,g,tmpR.allData(),riderdup,isInsuredSmoke,sex);
          premiumAtPeriod = calpm.getPeriodPremium();
          System.out.println("premiumAtPeriod = "+premiumAtPeriod +" "+r.get("insuredAge"));
          hpmAdjust = calpm.hpmAdjust();
          Vector vRider = calpm.getVRider();
          for(int i=0;i<vRider.size();i++) {
             // Each row is read as rider type, premium and extra premium, and is applied with
             // urec's mode, which is already the new mode.
             String[] rid = (String[])vRider.elementAt(i);
             System.out.println("Rider - "+rid[0]+" "+rid[1]+" "+rid[2]+"  ");
             setToNew(rid[0],rid[1],rid[2],urec.get("mode"));
          }
       } catch (Exception e) {
	      throw e;
      }
    }
    /**
     * Anything outside N, S and C is skipped, and C passes only when flagRein is true. Rider types
     * are compared trimmed, and every matching rider is priced and added to newRiderPremium.
     * Extras match on the same trimmed type with no status check.
     */
    private void setToNew(String riderType,String premium,String extra,String mode) {
        for(Rider x : newRider ) {
            System.out.println("-------------------setToNew-----------"+flagRein+"  "+x.getRiderStatus());
            if("NSC".indexOf(x.getRiderStatus().charAt(0)) < 0) continue;
            System.out.println("-------------------setToNew-----------"+flagRein+"  "+x.getRiderStatus());
            if(!flagRein) {
                if("NS".indexOf(x.getRiderStatus().charAt(0)) < 0) continue;
            }
            if(x.getRiderType().trim().compareTo(riderType.trim())==0) {
                x.setRiderPremium(premium);
                newRiderPremium = M.addnum(newRiderPremium,premium);
            }
        }
        for(ExtraPremium e : newExtra) {
            if(e.getExtraType().trim().compareTo(riderType.trim())==0) {
                e.setExtraPremium(extra);
                e.setMode(mode);
                newExtraRiderPremium = M.addnum(newExtraRiderPremium,extra);
            }
        }
    }
    /**
     * Takes the policy year from the first two characters of yrpd and returns the first extra of
     * that type with startYear <= year < startYear + noOfYear. For example, startYear 3 and
     * noOfYear 5 cover years 3 to 7, so a yrpd starting "07" matches and one starting "08" does
     * not. Returns null when nothing matches.
     */
    byte[] getExtraRecord(Vector rExtra,String key,String yrpd) {
        for(int i=0;i<rExtra.size();i++) {
            Record r1 = (Record)rExtra.elementAt(i);
            if(M.cmps(key,r1.get("extraType"))==0) {
                String eday = r1.get("noOfYear");
                if(M.ctoi(yrpd.substring(0,2)) >= M.ctoi(r1.get("startYear")) &&
                   M.ctoi(yrpd.substring(0,2)) < (M.ctoi(eday)+M.ctoi(r1.get("startYear")))) {
                   System.out.println("HAVE EXTRA RP");
                   return r1.copy().getBytes();
                }
            }
        }
        return null;
    }
    /**
     * Copies the unit-link record into a traditional policy record by field name. lifePremium
     * comes from rppPremium at length 8 and sum from rppSum at length 9, while planPA, lapseFlag
     * and invalid keep a fresh Rordmast's values. insuredAge is recomputed from birth date to
     * effective date.
     */
    Record setToTraditionalRecord(Record urec,Person p) {
        	Rordmast rordmast = new Rordmast();
        	String[] field = rordmast.layout().fieldName();
        	for(int i=0;i<field.length;i++) {
           		if(field[i].compareTo("lifePremium") == 0) {
               		rordmast.set("lifePremium",M.setlen(urec.get("rppPremium"),8));
           		} else if(field[i].compareTo("sum") == 0) {
               		rordmast.set("sum",M.setlen(urec.get("rppSum"),9));
           		} else if(field[i].compareTo("planPA")==0 ||
           				field[i].compareTo("lapseFlag")==0 || 
           				field[i].compareTo("invalid")==0) {
           		
           		} else {
                    rordmast.set(field[i],urec.get(field[i]));
           		};
        	}
        	urec.get("insuredAge");
        	rordmast.set("insuredAge",Insure.getAge(p.getBirthDate(),urec.get("effectiveDate")));
        	return rordmast;
         }
   		/**
   		 * Expects ulink to hold the old mode again; slot [1] is always "0" because getExtraPremium
   		 * returns "0" for RPP.
   		 */
   		private void calRppPremium(UnitLink ulink,String newmode,ArrayList<ExtraPremium> extra) throws Exception {
                rppPremium = new String[] {"0","0"};
                if(ulink.getMode().compareTo(newmode) == 0) {
                    rppPremium[0] = ulink.getRppPremium();
                } else {
                    rppPremium[0] = calNewPremium(ulink.getMode(),newmode,ulink.getRppPremium());
                }
                rppPremium[1] = getExtraPremium("RPP",newExtra);
            }
            /**
             * Only RSP sub-unitlinks count; with several, the last one sets the result, and with
             * none both slots stay "0".
             */
            private void calRspPremium(ArrayList<SubUnitlink> su,String oldmode,String newmode,ArrayList<ExtraPremium> extra) throws Exception {
                rspPremium = new String[] { "0","0"};
                for(SubUnitlink x : su) {
                    if( x.getPremiumType().compareTo("RSP") != 0) continue;
                   if(oldmode.compareTo(newmode) == 0) {
                        rspPremium[0] = x.getPremium();
                    } else {
                        rspPremium[0] = calNewPremium(oldmode,newmode,x.getPremium());
                    }

                    rspPremium[1] = getExtraPremium("RSP",newExtra);
                }
                
            }
    		private String getExtraPremium(String extraType,ArrayList<ExtraPremium> extra) {
                if(extraType.compareTo("RPP")==0 || extraType.compareTo("RSP")==0) {
                    return "0";
                }
                for(ExtraPremium e : extra) {
                    if(e.getExtraType().compareTo(extraType)==0) {
                        return e.getExtraPremium();
                    }
                }
                return "0";
            }
            /**
             * Rescales a per-installment premium as premium × months(new) ÷ months(old), passing
             * zero as the scale to M. Monthly 1000 to quarterly gives 1000 × 3 ÷ 1 = 3000, and
             * annual 12000 to half-yearly gives 12000 × 6 ÷ 12 = 6000.
             */
            private String calNewPremium(String oldmode,String newmode,String premium) throws Exception {
                String nmonth = noOfMonth(oldmode);
                String nx = M.multiply(premium, noOfMonth(newmode), 0);
                return M.divide(nx, nmonth, 0);
            }
            /**
             * Months per installment from the first mode character: 0 → 1, 4 → 3, 2 → 6, 1 → 12;
             * any other character also gives 12.
             */
            private String noOfMonth(String mode) {
                if(mode.charAt(0) == '0') {
                   return "1";
                } else if(mode.charAt(0) == '4') {
                   return "3";
                } else if(mode.charAt(0) == '2') {
                   return "6";
                } else if(mode.charAt(0) == '1') {
                   return "12";
                }
                return "12";
            }
            public ArrayList<Rider> getRider() {
                return newRider;
            }
            public ArrayList<ExtraPremium> getExtraPremiumRider() {
                return newExtra;
            }
    /**
     * Builds receipt rider rows using the same status filter as setToNew. Each row's extra premium
     * comes from newExtra by exact, untrimmed type match.
     */
    public ArrayList<Uliprprider> getRpRider() {
                ArrayList<Uliprprider> u = new ArrayList<Uliprprider>();
                for(Rider x : newRider) {
                    System.out.println("-------------------getRpRider-----------"+flagRein+"  "+x.getRiderStatus());                    
                    if("NSC".indexOf(x.getRiderStatus().charAt(0)) < 0) continue;
                    System.out.println("-------------------getRpRider-----------"+flagRein+"  "+x.getRiderStatus());                    
                    if(!flagRein) {
                        if("NS".indexOf(x.getRiderStatus().charAt(0)) < 0) continue;
                    }
                    Uliprprider up = Uliprprider.newInstance();
                    up.setRiderType(x.getRiderType());
                    up.setPremium(x.getRiderPremium());
                    up.setExtraPremium(getExtraPremium(x.getRiderType()));
                    u.add(up);
                }
                return u;
            }
            private String getExtraPremium(String riderType) {
                for(ExtraPremium x : newExtra) {
                    if(riderType.compareTo(x.getExtraType())==0) {
                        return x.getExtraPremium();
                    }
                }
                return "0";
            }
            public String getNewRiderPremium() {
                return newRiderPremium;
            }

            public String getNewExtraRiderPremium() {
                return newExtraRiderPremium;
            }

            /**
             * Falls back to {"0","0"} when the array was never computed.
             */
            public String[] getRppPremium() {
                if(rppPremium==null) {
                    return new String[]{"0","0"};
                }
                return rppPremium;
            }

            public String[] getRspPremium() {
                if(rspPremium==null) {
                    return new String[]{"0","0"};
                }
                return rspPremium;
            }

           public String getHpmAdjust() {
               return hpmAdjust;
           }
}
