/*
 * Builds fixed-width temporary records and keyed temporary files, either from parallel arrays of
 * field names and widths or from existing layout classes, and registers their keys by index.
 * setDetFileName uses two such files: it walks a master file and, for each rpNo, copies the
 * matching rider rows from an RD file into a new per-branch TempMasicFile, which it returns.
 */
package utility.ul;

import branch.bucket.TempMasicFile;

import layout.branch.Rgeneralreceipt;
import layout.branch.Rsalesubmit;
import layout.universal.Rtmpuldsubmit;
import layout.universal.Rtmpulrider;

import manit.Record;

import utility.cfile.Rtemp;
import utility.cfile.TempFile;

public class InitialSubmitTempFile {

    /**
     * The eleven names pair by position with the eleven widths, which total 130 characters; this
     * record gets no keys, unlike the TempFile builders below.
     */
    public Rtemp buildHeadRec() {

        String[] fieldName = {"forBranch",
                             "submitBranch",
                             "payDate",
                             "sysDate",
                             "senderCode",
                             "userID",
                             "payCode",
                             "payBy",
                             "sysTime",
                             "relation",
                             "userName"};
        int [] lenField = {  3,3,8,8,1,7,8,3,8,1,80};

        return new Rtemp(fieldName,lenField);

    }

    public TempFile initMFile() throws Exception {

        // The twenty-one names pair by position with the twenty-one widths, and the only key is
        // policyNo.
        String[] fieldName = {"policyNo",
                             "branch",
                             "salesID",
                             "payPeriod",
                             "mode",
                             "policyStatus1",
                             "planCode",
                             "effectiveDate",
                             "insuredAge",
                             "benefitRate",
                             "typeOfPolicy",
                             "commissionPeriod",
                             "noRp",
                             "firstName",
                             "lastName",
                             "payYear",
                             "endowmentYear",
                             "approved",
                             "payStatus",
                             "askForSaleID",
                             "firstPayDate"
                             };

        int [] lenField = {8,3,10,6,1,1,4,8,2,3,1,2,2,30,30,2,2,1,1,10,8};

        TempFile file = new TempFile(fieldName,lenField);

        String[]key1 = {"policyNo"};
        // Every builder here calls setNoOfKey before any setKey, and the first argument to setKey
        // is the key index, counting from 0.
        file.setNoOfKey(1);
        file.setKey(0,key1);
        return file;

    }
    public TempFile initRPFile() throws Exception {

        String[] fieldName = {"depositNo",
                             "policyNo",
                             "payPeriod",
                             "rpNo",
                             "effectiveDate",
                             "premium",
                             "extraPrem",
                             "currentStatus",
                             "originalStatus",
                             "mode",
                             "payStatus",
                             "lifeComms",
                             "crPrintCode",
                             "hqCommander",
                             "mgrace",
                             "unpaidyyyymm",
                             "printRPFlag",
                             "hqtabian"
                             };

        int [] lenField = {5,8,6,12,8,9,8,1,1,1,1,5,1,1,1,6,1,2};

        TempFile file = new TempFile(fieldName,lenField);

        // Key 0 is the composite of depositNo, policyNo and payPeriod, and key 1 is policyNo
        // alone, so callers can switch between them by index.
        String[]key1 = {"depositNo","policyNo","payPeriod"};
        String[]key2 = {"policyNo"};

        file.setNoOfKey(2);
        file.setKey(0,key1);
        file.setKey(1,key2);
        return file;

    }

    public TempFile initRDFile() throws Exception {

        // payPeriod here is four characters wide, while the M and RP files use six. Key 1, rpNo
        // alone, is the one that setDetFileName switches to.
        String[] fieldName = {
                             "payPeriod",
                             "rpNo",
                             "riderType",
                             "premium",
                             "extraPremium",
                             "commsYear",
                             "commission",
                             "commsRate"
                             };

        int [] lenField = {4,12,3,9,6,2,10,5};

        TempFile file = new TempFile(fieldName,lenField);

        String[]key1 = {"payPeriod","rpNo"};
        String[]key2 = {"rpNo"};

        file.setNoOfKey(2);
        file.setKey(0,key1);
        file.setKey(1,key2);
        return file;

    }



  public TempFile initSFile() throws Exception{
    // The layout comes from Rsalesubmit rather than from name and width arrays; key 0 is salesID
    // and key 1 is depositNo.
    TempFile file = new TempFile(new Rsalesubmit() );
    String [] key1 = {"salesID"};
    String [] key2 = {"depositNo"};

    file.setNoOfKey(2);
    file.setKey(0,key1);
    file.setKey(1,key2);

    return file;
  }

  public TempFile initGrpFile() throws Exception {
    // Built from the Rgeneralreceipt layout, with no keys set here.
    return new TempFile(new Rgeneralreceipt() );
  }


  public TempFile initMoveFile() throws Exception {
    String[] fieldName = {"policyNo",
                         "payPeriod",
                         "rpNo",
                         "typeMove",
                         "oldSaleID",
                         "newSaleID"
                       };
    int [] lenField = {8,6,12,2,10,10};

    TempFile file = new TempFile(fieldName,lenField);

    // There is one composite key, policyNo then payPeriod; the two sales ID fields are ten
    // characters each, the same as salesID in initMFile.
    String[]key1 = {"policyNo","payPeriod"};

    file.setNoOfKey(1);
    file.setKey(0,key1);
    return file;

  }


  public Record initMsRecord(  ) throws Exception {
    // Twelve of the initMFile field names in a different order, with salesID second and branch
    // tenth; the result is a copy() of a new Rtemp, returned as a Record with no keys.
    String[] fieldName = {
        "policyNo",
        "salesID",
        "payPeriod",
        "mode",
        "policyStatus1",
        "planCode",
        "effectiveDate",
        "insuredAge",
        "benefitRate",
        "branch",
        "firstName",
        "lastName"};
    int [] lenField = {8,10,6,1,1,4,8,2,3,3,30,30};
    return new Rtemp(fieldName, lenField).copy();
  }





   public TempFile buildDsTemp () {
      Rtmpuldsubmit rtmpuldsubmit = new Rtmpuldsubmit();
      // The layout is a copy of a new Rtmpuldsubmit, keyed on ownerSalesID, reference and
      // payPeriod together.
      TempFile file = new TempFile(rtmpuldsubmit.copy());

      String[] key1 ={
          "ownerSalesID",
          "reference",
          "payPeriod"};

      file.setNoOfKey(1);
      file.setKey(0,key1);

      return file;
   }

   public TempFile buildDetsTemp(){
      Rtmpulrider rtmpulrider = new Rtmpulrider();
      // Same pattern with an Rtmpulrider copy, keyed on payPeriod and then rpNo.
      TempFile file = new TempFile(rtmpulrider.copy());

      String[] key1 ={
          "payPeriod",
          "rpNo"};

      file.setNoOfKey(1);
      file.setKey(0,key1);
       return file;
   }


   /**
    * msdsFile must have an rpNo field, and RDFile needs rpNo alone as key index 1, which is how
    * initRDFile builds it.
    */
   public TempMasicFile setDetFileName (String branch,
                                        TempMasicFile msdsFile,
                                        TempFile RDFile) throws Exception{


      Rtmpulrider rtmpulrider = new Rtmpulrider();
      // The file name puts the branch code between fixed text, so branch "001" gives "bra001app";
      // its keys are declared through keyField before buildTemp is called.
      TempMasicFile msdetFile = new TempMasicFile("bra"+branch+"app"  ,
           rtmpulrider.layout() );

      String [] otherKey = {"rpNo","payPeriod","riderType","commsYear"};
      String [] key1 = {"rpNo"};
      msdetFile.keyField(false,false,otherKey);
      msdetFile.keyField(true,true,key1);
      msdetFile.buildTemp();

      System.out.println(" INNER  setDetFileName : branch :" +branch);
      System.out.println(" msds.fileSize()   = "  + msdsFile.fileSize());
      System.out.println(" RDFile.fileSize() = "  + RDFile.fileSize());

      // Switches RDFile to key index 1 so that the equal lookup below searches by rpNo only.
      RDFile.changeKey(1);

      boolean ok = msdsFile.first();
      while(ok){
          // Places RDFile on a row that matches this master rpNo; a false result skips the copy
          // loop for this master record.
          boolean detOK = RDFile.equal( msdsFile.get("rpNo") );

          System.out.println(" -- >>> detOK : "+ detOK);

          // The rpNo check stops copying once next() moves past the matching block, so each master
          // record copies only its own rider rows. A master rpNo that appears twice copies the
          // same block again.
          while (detOK && msdsFile.get("rpNo").compareTo( RDFile.get("rpNo")) == 0 ){
              System.out.println(" Eve-->> RDFile.riderType: "+RDFile.get("rpNo")+" riderType:"+
                                    RDFile.get("riderType")+
                                    " premium" + RDFile.get("premium") );
              msdetFile.set("rpNo",RDFile.get("rpNo"));
              msdetFile.set("riderType",RDFile.get("riderType"));
              // Only the first four characters of payPeriod are kept, and a stored value shorter
              // than four characters throws.
              msdetFile.set("payPeriod",RDFile.get("payPeriod").substring(0,4));
              msdetFile.set("premium",RDFile.get("premium"));
              msdetFile.set("extraPremium",RDFile.get("extraPremium"));
              msdetFile.set("commsRate",RDFile.get("commsRate"));
              msdetFile.set("commsYear",RDFile.get("commsYear"));
              msdetFile.set("commission",RDFile.get("commission"));
              // Each matching RD row becomes one msdet row with eight fields copied.
              msdetFile.insert();
              detOK = RDFile.next();
          }


          ok = msdsFile.next();
      }

      System.out.println(" exit setDetFileName = msdet.fileName : " +msdetFile.fileSize() );
      return msdetFile;
   }



}
