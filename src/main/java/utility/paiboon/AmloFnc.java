/*
 * Screens a person or company against a remote list service and turns the warning type it returns
 * into an error dialog and a go/no-go answer. The isOkInsert overloads build a request through
 * checkAmlo, setLayout or the search methods, which all end in rteAmloProcess. That method calls
 * the business-logic server and returns a Vector of Amlo records. The shared amlo field is
 * overwritten by most calls, and fName/lName are set only by checkAmlo(Amlo,...). isOkMessage
 * falls back on those two fields when it is given a blank name, so its dialog can show a name from
 * an earlier lookup.
 */
package utility.paiboon;

import java.util.Vector;

import javax.swing.JOptionPane;

import layout.paiboon.Amlo;
import layout.paiboon.Namecoporate;
import layout.paiboon.Nameperson;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Not thread-safe: one instance carries mutable lookup state between calls, so each caller should
 * use its own instance or serialise calls.
 */
public class AmloFnc {
    Amlo amlo = new Amlo();
    private String fName = "";
    private String lName = "";


    /**
     * Passes empty client type, transaction number and sequence number to the full overload.
     */
    public boolean isOkInsert(String screenId,Nameperson name,String idNo,String userId) throws Exception {
        return isOkInsert(screenId,name,idNo,userId,"","","");
    }


    public boolean isOkInsert(String screenId,Nameperson name,String idNo,String userId,
                              String clientType,String txNo,String seqNo) throws Exception {
        // The dialog title is a fixed Thai prefix joined to the Thai first name, and the last name
        // is passed separately. A blank last name makes isOkMessage use fName/lName, which the
        // checkAmlo call just before it may have set.
        String warnType = checkAmlo(name,idNo,userId,screenId,clientType,txNo,seqNo);
        return isOkMessage(screenId,warnType,M.stou("ชื่อ ")+name.getFirstName(),name.getLastName());
    }

    public boolean isOkInsert(String screenId,String firstName,String lastName,String idNo,String userId) throws Exception {
        return isOkInsert(screenId,firstName,lastName,idNo,userId,"","","");
    }


    public boolean isOkInsert(String screenId,String firstName,String lastName,String idNo,String userId,
                              String clientType,String txNo,String seqNo) throws Exception {
        String warnType = checkAmlo(firstName,lastName,idNo,userId,screenId,clientType,txNo,seqNo);
        return isOkMessage(screenId,warnType,M.stou("ชื่อ ")+firstName,lastName);
    }

    public boolean isOkInsert(String screenId,String name,String lastName,String idNo) throws Exception {
        return isOkInsert(screenId,name,lastName,idNo,"","","");
    }

    public boolean isOkInsert(String screenId,String name,String lastName,String idNo,
                              String clientType,String txNo,String seqNo) throws Exception {
         // Goes through the company ("CC") search, so an X hit anywhere in the list wins over any
         // W. If there is no W or X hit, it returns true without a dialog.
         amlo = searchAmlo(name,lastName,idNo);
         if(amlo==null) return true;
        return isOkMessage(screenId,amlo.getWarningType(),M.stou("ผู้มีอำนาจลงนาม ชื่อ ")+amlo.getFirstName(),amlo.getLastName());
    }

    public boolean isOkInsert(String screenId,String name,String lastName) throws Exception {
        // Uses the client ("CI") search with only first and last name, so the id, transaction and
        // screen fields are sent empty.
        amlo = searchAmlo(name,lastName);
        if(amlo==null) return true;
        return isOkMessage(screenId,amlo.getWarningType(),M.stou("ชื่อ ")+amlo.getFirstName(),amlo.getLastName());
    }


     public boolean isOkInsert(String screenId,Namecoporate name,String idNo,String userId) throws Exception {
         // The corporate client id and name are sent, with an empty last name, and idNo goes in
         // the client-id-type position of searchAmlo.
         amlo = searchAmlo(name,"",idNo);
         if(amlo==null) return true;
        return isOkMessage(screenId,amlo.getWarningType(),M.stou("ผู้มีอำนาจลงนาม ชื่อ ")+amlo.getFirstName(),amlo.getLastName());
    }

     /**
      * Shows a dialog only when getWarnMessage knows the screen/type pair, then blocks only on X.
      * For example, "F"/"W" shows a dialog and returns true, while an unknown screen with "X"
      * shows nothing and returns false.
      */
     public boolean isOkMessage(String screenId,String warnType,String title,String name) throws Exception {
         String msg = getWarnMessage(screenId,warnType);
         if(!msg.equals("")) {
         if(!name.trim().equals("")) {
         JOptionPane.showMessageDialog(null, title+" "+name+"\n"+msg , "Error", JOptionPane.ERROR_MESSAGE);
         }else{
             // Falls back on the names stored by the last checkAmlo(Amlo,...) call, or on empty
             // strings if none has run on this instance.
             JOptionPane.showMessageDialog(null, fName+" "+lName+"\n"+msg , "Error", JOptionPane.ERROR_MESSAGE);
         }
         }

         // warning type "X" blocks the transaction
         if(warnType.toUpperCase().equals("X")) return false;
         return true;
     }

  /**
   * Matching is exact and case-sensitive, unlike the case-insensitive X test in isOkMessage.
   * Screens P and C share the same two texts, F and PO share their W text, and any other pair
   * gives "".
   */
  public String getWarnMessage(String screenId,String warnType) {
        if(screenId.equals("P")&&warnType.equals("W")) {
         return M.stou("พบรายการแจ้งเตือนให้แจ้งห้วหน้างาน");
        }else if(screenId.equals("P")&&warnType.equals("X")) {
             return M.stou("ไม่สามารถดำเนินการได้ตามปปง. ให้ติดต่อห้วหน้างาน");
        }else if(screenId.equals("C")&&warnType.equals("W")) {
         return M.stou("พบรายการแจ้งเตือนให้แจ้งห้วหน้างาน");
        }else if(screenId.equals("C")&&warnType.equals("X")) {
        return M.stou("ไม่สามารถดำเนินการได้ตามปปง. ให้ติดต่อห้วหน้างาน");
        }else if(screenId.equals("F")&&warnType.equals("W")) {
         return M.stou("เป็นบุคคลในข่ายต้องระวัง");
        }else if(screenId.equals("F")&&warnType.equals("X")) {
         return M.stou("เป็นบุคคลต้องกำกับ แจ้งห้วหน้างาน");
        }else if(screenId.equals("PO")&&warnType.equals("W")) {
         return M.stou("เป็นบุคคลในข่ายต้องระวัง");
        }else if(screenId.equals("PO")&&warnType.equals("X")) {
          return M.stou("ไม่สามารถดำเนินการได้เนื่องจากเป้นบุคคลต้องกำกับ");
        }else {
         return "";
        }

     }

     public String checkAmlo(String firstName,String lastName,String idNo,String userId) throws Exception {
        // setLayout fills the shared amlo object in place, and the "CP" check then sends that same
        // object.
        amlo = setLayout(firstName,lastName,idNo,userId);
         return checkAmlo(amlo);
        }

     public String checkAmlo(Nameperson name,String idNo,String userId) throws Exception {
        amlo = setLayout(name,idNo,userId);
         return checkAmlo(amlo);
        }

        public String checkAmlo(String name,String lastName,String idNo) throws Exception {
           // A name-only check goes through the company ("CC") path with an empty client id.
           return checkCompanyAmlo("",name,lastName,idNo);
        }

    public String checkAmlo(String firstName,String lastName,String idNo,String userId,
                             String txClientType,String txNo,String txSeqNo,String screenId) throws Exception {
        amlo = setLayout(firstName,lastName,idNo,userId);
        return checkAmlo(amlo);
       }

    public String checkAmlo(Nameperson name,String idNo,String userId,
                            String txClientType,String txNo,String txSeqNo,String screenId) throws Exception {
        amlo = setLayout(name,idNo,userId);
        return checkAmlo(amlo);
       }

       public String checkAmlo(String name,String lastName,String idNo,
                               String txClientType,String txNo,String txSeqNo,String screenId) throws Exception {
          return checkCompanyAmlo("",name,lastName,idNo);
       }

   /**
    * Returns the warning type of the client search result, which is an X hit if any, otherwise the
    * last W, otherwise "Y".
    */
   public String checkAmloByClientID(String clientId,String firstName,String lastName,String idNo,String txClientType,String txNo) throws Exception {
           amlo = searchClientAmlo(firstName,lastName,idNo,txClientType,txNo,"");
           if(amlo!=null) {
           return amlo.getWarningType();
           }
           return "Y";
   }

       public String checkAmlo(Namecoporate name, String lastName,
                               String txClientType, String txNo, String txSeqNo, String txClientIdType, String screenId) throws Exception {
              // The corporate client id and name are sent, and txClientIdType goes in the idNo
              // position.
              return checkCompanyAmlo(name.getClientID(),name.getCoporateName(),lastName,txClientIdType,txClientType,txNo,txSeqNo,screenId);
       }

       /**
        * Passes empty transaction fields and screen id to the full overload.
        */
       public String checkCompanyAmlo(String clientId,String name,String lastName,String idNo) throws Exception {
       return checkCompanyAmlo(clientId,name,lastName,idNo,"","","","");
          }

       public String checkCompanyAmlo(String clientId,String name,String lastName,String idNo,
                                      String txClientType,String txNo,String txSeqNo,String screenId) throws Exception {

            // Names go to the service as a three-element array: client id, name, last name.
            Vector amloList = rteAmloProcess("CC",new String[]{clientId,name,lastName}
                                             ,idNo,txClientType,txNo,txSeqNo,screenId);
                    if(!amloList.isEmpty()) {
                        // Returns the first W or X in list order, so [W, X] gives "W". An empty
                        // list, or one with only other types, gives "Y".
                        for(int i=0;i<amloList.size();i++) {
                             amlo = (Amlo) amloList.get(i);
                        if(amlo.getWarningType().equals("W")||amlo.getWarningType().equals("X")) {
                             return amlo.getWarningType();
                        }
                       }
                }
            return "Y";
           }

           public Amlo searchAmlo(String firstName,String lastName) throws Exception {
              return searchClientAmlo(firstName,lastName,"","","","");
             }

        public Amlo searchAmlo(String firstName,String lastName,String idNo) throws Exception {
           return searchCompanyAmlo("",firstName,lastName,idNo);
          }

      public Amlo searchAmlo(Namecoporate name, String lastName, String clientIdType) throws Exception {
        return searchCompanyAmlo(name.getClientID(),name.getCoporateName(),lastName,clientIdType);
      }

        public Amlo searchCompanyAmlo(String clientId,String name,String lastName,String idNo) throws Exception {
           return searchCompanyAmlo(clientId,name,lastName,idNo,"","","","");
          }

        /**
         * Unlike checkCompanyAmlo, an X anywhere is preferred. Failing that, the last W seen is
         * kept, so [W1, W2] gives W2 and [W, X] gives X. The result is null when neither type is
         * found.
         */
        public Amlo searchCompanyAmlo(String clientId,String name,String lastName,String idNo,
                                      String txClientType,String txNo,String txSeqNo,String screenId) throws Exception {
          Amlo warning=null;
        Vector amloList = rteAmloProcess("CC",new String[]{clientId,name,lastName}
                                         ,idNo,txClientType,txNo,txSeqNo,screenId);
                if(!amloList.isEmpty()) {
                for(int i=0;i<amloList.size();i++) {
                amlo = (Amlo) amloList.get(i);
                if(amlo.getWarningType().equals("X")) {
                    return amlo;
                }else if(amlo.getWarningType().equals("W")) {
                    warning=amlo;
                  }
               }
        }
        return warning;
        }

        public Amlo searchClientAmlo(String firstName,String lastName,String idNo,String txClientType,String txNo,String screenId) throws Exception {
              Amlo warning=null;
           // The client request is a flat array ordered process, first name, last name, id, client
           // type, transaction number, screen id, with no sequence number.
           Vector amloList = rteAmloProcess(new Object[]{"CI",firstName,lastName,idNo,txClientType,txNo,screenId});
                   if(!amloList.isEmpty()) {
                   for(int i=0;i<amloList.size();i++) {
                         amlo = (Amlo) amloList.get(i);
                   if(amlo.getWarningType().equals("X")) {
                       return amlo;
                   }else if(amlo.getWarningType().equals("W")) {
                       warning=amlo;
                     }
                  }
           }
           return warning;
           }

        /**
         * A blank Thai first name switches every field to the English pre-name, first, middle and
         * last name. The Thai path always sends an empty middle name. Slot six is "Y", slot ten
         * holds userId, and the last two slots are fixed zero strings.
         */
        public Amlo setLayout(Nameperson name,String idNo,String userId) throws Exception {
           if(!name.getFirstName().trim().equals("")) {
             amlo.set(new Object[]{name.getPreName().trim(),name.getFirstName().trim(),""
                          ,name.getLastName().trim(),idNo,"Y","","","",userId,"00000000","000000"});
             }else {
             amlo.set(new Object[]{name.getEngPreName().trim(),name.getEngFirstName().trim(),name.getMiddleName().trim()
                          ,name.getEngLastName().trim(),idNo,"Y","","","",userId,"00000000","000000"});
             }
             return amlo;
       }

       public Amlo setLayout(String firstName,String lastName,String idNo,String userId) throws Exception {
       // Same twelve-slot layout as the Nameperson overload, with empty pre-name and middle name.
       amlo.set(new Object[]{"",firstName,"",lastName,idNo,"Y","","","",userId,"00000000","000000"});
           return amlo;
     }

    public String checkAmlo(Amlo amlo) throws Exception {
         return checkAmlo(amlo,"","","","");
        }

        public String checkAmlo(Amlo amlo,
                                String txClientType,String txNo,String txSeqNo,String screenId) throws Exception {
                // Only the first record returned is used, and its names are kept in fName/lName
                // for isOkMessage's fallback. An empty list gives "Y" and leaves those fields
                // unchanged.
                Vector amloList = rteAmloProcess("CP",amlo,txClientType,txNo,txSeqNo,screenId);
                        if(!amloList.isEmpty()) {
                        Amlo found = (Amlo) amloList.get(0);
                            fName = found.getFirstName();
                            lName = found.getLastName();
                    return found.getWarningType();
                }
            return "Y";
           }

    /**
     * Packs the arguments into an array in parameter order, led by the process code such as "CP".
     */
    public Vector rteAmloProcess(String process,Amlo amlo,String txClientType,String txNo,String txSeqNo,String screenId) throws Exception {
          return rteAmloProcess(new Object[]{process,amlo,txClientType,txNo,txSeqNo,screenId});
    }

     /**
      * The array is packed in argument order: {process, names, idNo, txClientType, txNo, txSeqNo,
      * screenId}.
      */
     public Vector rteAmloProcess(String process,String[] names,String idNo,String txClientType,String txNo,String txSeqNo,String screenId) throws Exception {
            return rteAmloProcess(new Object[]{process,names,idNo,txClientType,txNo,txSeqNo,screenId});
     }

    /**
     * Single exit point to the remote service. A non-zero status throws, and the catch below wraps
     * that exception too, so the message carries both prefixes. Only the message text is kept, not
     * the cause or stack trace.
     */
    public Vector rteAmloProcess(Object[] inputs) throws Exception {
        Vector returnObj = new Vector();
        try{

        Result recData = PublicRte.getClientResult(PBFnc.BLSERVER,"rte.bl.paiboon.RteAmloProcess",inputs);

        if(recData.status()==0){
          // On status 0 the value is expected to be a Vector. A different type raises
          // ClassCastException, which the catch rewraps.
          returnObj = (Vector) recData.value();
        }else{
         System.out.println("AmloFnc bl status  ="+recData.status()+": error = "+(String) recData.value());
         throw new Exception(new String("AmloFnc bl status  ="+recData.status()+": error = "+(String) recData.value()));
        }

          }catch(Exception e){
           System.out.println("AmloFnc rte error ==>"+e.getMessage());
           throw new Exception(new String("AmloFnc rte error ==>"+e.getMessage()));
          }

        return returnObj;
      }

      /**
       * Manual check that runs two lookups on screen "P", one without and one with transaction
       * details, and prints whether each is allowed.
       */
      public static void main(String[] args) throws Exception {
          AmloFnc fnc = new AmloFnc();
          System.out.println("result :"+fnc.isOkInsert("P",M.stou("ประยุทธ์"),M.stou("จันทร์โอชา"),"1749800058267","9004403"));
          System.out.println("result :"+fnc.isOkInsert("P",M.stou("ประยุทธ์"),M.stou("จันทร์โอชา"),"1749800058267","9004403","3200001526","","02001254"));
      }

}
