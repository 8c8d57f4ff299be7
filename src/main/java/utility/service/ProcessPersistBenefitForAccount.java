package utility.service;

import java.util.Vector;

import manit.M;
import manit.Record;
import manit.rte.Result;

/**
 * Does all of its work in the constructor: parses the parameters, loads the policy master,
 * persists by benefit type. Read getSequence afterwards for the result.
 */
public class ProcessPersistBenefitForAccount {
	private boolean remote=false;
	private boolean forAccountPaybank = false;
	private String accDate="";

	private String authorizeID="";
	private String benefitType="";  // P=Paycond,D=Dividend
	private String payFlag="";
	private String payPeriod="";
	private String policyType="";
	private String policyNo="";
	private String premiumFlag="";
	private String receiveDate="";
	private String receiptFlag="";
	private String receiverType="";
	private String receiver="";
	private String referenceID="";
	private String referenceType="";
	private String sequenceNo="00";
	private String submitBranch="";
	private String transactionTime="";
	private String transactionType="";
	private String userID="";
	
	private Record rMaster=null;
	private Vector vPayList=new Vector();
	
	///  vParam = {{},{},{},{},{},{vPaylist}
	

	public ProcessPersistBenefitForAccount(String accDate,Object vParam,boolean remote)throws Exception  {
		this(accDate, vParam, remote, false);
	}

	/**
	 * vParam must be an Object[] of exactly 6 entries. Entries 0-4 are String[] and entry 5 is a
	 * Vector of String[]; any other layout fails on a cast or an index.
	 */
	public ProcessPersistBenefitForAccount(String accDate,Object vParam,boolean remote,boolean forAccountPaybank)throws Exception  {
		this.forAccountPaybank = forAccountPaybank;
		this.accDate = accDate;
		this.remote = remote;
		Object pList[] = (Object[])vParam;
		if(pList.length != 6)
			throw new Exception("Invalid paramater");
		
		setValue(pList);
		// Only the first master record is used. An empty result array throws
		// ArrayIndexOutOfBoundsException before anything is persisted.
		this.rMaster = MasterInfoForAccount.searchMasterInfo(this.policyType,this.policyNo)[0];
		
		System.out.println("eeee : " +this.benefitType);
		// An empty benefitType throws here. Any first letter other than D or P persists nothing
		// and leaves the sequence at "00".
		switch(this.benefitType.charAt(0)){
			case 'D' : persistDividen();
						break;
			case 'P' : persistPaycond();
						break;
						
		}
		
	}// constructor
	
	
	
	/**
	 * Still "00" unless a persist call returned a sequence.
	 */
	public String getSequence(){
		return this.sequenceNo;
	}
	
	
	/**
	 * Fields are read by position. A shorter array throws ArrayIndexOutOfBoundsException, and
	 * extra entries are ignored.
	 */
	private void setValue(Object pList[]){
		//0 mpt
		
		Object test = null;
		String it[] = (String[])pList[0];
		System.out.println("------------- >> :  0 "+it.length);
		this.policyType = it[0];
		this.policyNo = it[1];
		this.payPeriod = it[2];
		//1 mpt
		 it = (String[])pList[1];
		 System.out.println("------------- >> :  1 "+it.length);
		this.benefitType = it[0];
		this.receiveDate = it[1];
		this.transactionType = it[2];
		this.submitBranch = it[3];
		this.payFlag = it[4];
		//2 mpt
		 it = (String[])pList[2];
		 System.out.println("------------- >> :  2 "+it.length);
		 this.premiumFlag = it[0];
		//3 mpt
		 it = (String[])pList[3];
		 System.out.println("------------- >> :  3 "+it.length);
		 this.receiptFlag= it[0];
		 this.receiverType= it[1];
		 this.receiver= it[2];
		 this.referenceID= it[3];
		 this.referenceType= it[4];
		//4 mpt
		 it = (String[])pList[4];
		 System.out.println("------------- >> :  4 "+it.length);
		 this.userID= it[0];
		 this.authorizeID= it[1];
		 this.transactionTime= it[2];
		//5 vpaylist
		this.vPayList = (Vector)pList[5];
		
	}
	
	
	/**
	 * Each pay row needs at least 5 entries. Principal sd[1] and interest sd[2] are copied twice,
	 * as amount and as paid amount.
	 */
	private void persistPaycond() throws Exception{
		System.out.println(" -------------- >>> persistPaycond : ");
		Vector vPayTran = new Vector();
		String tpremium = "0";
		String tinterest= "0";
		String postAmt = "0";
		

		//- ******************* total Payc tran section ****************************
		//-----------------------------//
		// split to payc & total amt tran
		for(int i=0; i<this.vPayList.size();i++){
			String sd[] = (String[])this.vPayList.elementAt(i);
			System.out.println("------------------- >>>sd.length: "+sd.length);
			
			// Reset for each row so that a 5-entry row does not inherit the previous row's posted
			// amount.
			postAmt ="0.00";
			if(sd.length==6)  // one extra value: Protect = "P",Dividend = "D"
				postAmt = M.addnum(sd[5],"0",2);
		
			// 0 payCode
			// 1 principle
			// 2 interest
			// 3 accuInterest
			// 4 amount original
			// 5 amt 
			vPayTran.addElement(new String[]{
					this.policyNo, //0 policy 
					this.receiveDate,//1 ReceiveDate
					"00",   //2 sequence
					sd[0],//PayCode ระบบ combine แล้ว   //3 payCode
					
					
					sd[1], //4 prncp
					sd[2], //5 interest

					sd[1], //6 PrncpAmt
					sd[2], //7 IntestAmt
					
					sd[3], //8 AccuInterest
					sd[4], //9 Amount Total Before pay
					postAmt, //10 Amount
					//------ Defalt value
					"",    //11 BankCode
					"" // 12 Bank Account or Cheque No.
					});
			
			//update calc total
			tpremium = M.addnum(tpremium,sd[1]);
			// Running totals feed the master's principle and interest. An empty pay list leaves
			// both at "0".
			tinterest = M.addnum(tinterest,sd[2]);		
				
		}
		
		System.out.println(this.policyNo+" "+receiveDate+" "+"totalAmount ="+tpremium+" totalInterest ="+tinterest);
		// ******************** total Payc tran section end ****************************
		
		
		//-  ******************* Paycond section ****************************

			// masterDetail
		String master[] =new String[]{
				this.policyNo, // 0 policyNo
				this.receiveDate, // 1 processDate=date same RESULT date format
				"00",        //2 sequence
				rMaster.get("planCode"), //3 planCode
				rMaster.get("effectiveDate"), //4 settlmentDate
				rMaster.get("policyStatus1"), //5 status1
				rMaster.get("policyStatus2"), //6 status2
				rMaster.get("policyStatusDate1"), //7 statusDate1
				rMaster.get("policyStatusDate2"), //8 statusDate2
				rMaster.get("insuredAge"), // 9 issueAge
				rMaster.get("sum"), //10 totSum
				rMaster.get("mode"), // 11 premium Mode
				this.payPeriod, // 12 period
				tpremium, // 13 Principle
				tinterest, //14 interest
				this.premiumFlag,// 15 Premium Flag
				this.transactionType, //16 Transaction Type=Transaction
				this.receiptFlag,//17 receipt Flag
				this.receiverType, //18 receiverType
				this.receiver,     //19 receiverName
				this.referenceID, //20 receiptID
				this.referenceType, //21referenceType  //
				rMaster.get("branch"),//22 policyHome
				this.submitBranch,    //23 submitBranch
				this.userID,      //24 createdBy
				this.transactionTime,   //25 createdDate
				"", //26 chequeIssuer
				"", //27 chequeNo
				this.authorizeID,         //28 Authorize
				""   //29 status - policyCondition
				};
				
			
			
//------Call rtesc service//

		System.out.println(" ----------------- >>> 1 forAccountPaybank : "+this.forAccountPaybank);

		// The service is chosen by forAccountPaybank only. Master and transaction layouts are the
		// same for both.
		String rteService ="rte.search.service.benefit.PersistPaycTran";
		if(this.forAccountPaybank){
			rteService ="rte.search.service.benefit.PersistPaycTranForAccount";
		}
		System.out.println(" ----------------- >>> 2 " );

		// The service reads these positionally: account date, "I", master, transactions, pay flag.
		Object param[]=new Object[]{this.accDate,"I",master,vPayTran,this.payFlag};
		System.out.println("Call rte..."+rteService);
			Result res=ServiceCentralize.callSearchRte(rteService,param,remote);
		System.out.println("Call rte..."+rteService+" status ="+res.status());
			// A non-zero status throws with the service's value appended, and sequenceNo keeps its
			// prior value.
			if(res.status()!=0)
				throw new  Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+" ::"+res.value().toString());
			// On success the service value is taken as the assigned sequence number.
			this.sequenceNo = (String)res.value();
		
	}
	
	
	
	/**
	 * This layout differs from persistPaycond: policyType leads both the master and each
	 * transaction, so every index shifts by one. The master also ends with a remark, and the
	 * premium mode is forced to "0" for policy type "I". Rows need 5 entries, and there is no
	 * posted-amount column.
	 */
	private void persistDividen() throws Exception{
		System.out.println(" -------------- >>> persisDividen : ");
			
			Vector vPayTran = new Vector();
			String tpremium = "0";
			String tinterest= "0";
			
			//-  ******************* total Payc tran section ****************************
			//-----------------------------//
			for(int i=0; i<this.vPayList.size();i++){
				String sd[] = (String[])this.vPayList.elementAt(i);
				
				//0 payCode
				// 1 principle
				// 2 interest
				// 3 amount
				// 4 accuInt
		
				vPayTran.addElement(new String[]{
						this.policyType, // 0 policy tyoe
						this.policyNo, //1 policy 
						this.receiveDate,//2 ReceiveDate
						"00",   //3 sequence
						sd[0],//4 PayCode

						sd[1], //5 prncp
						sd[2], //6 interest

						sd[1], //7 PrncpAmt
						sd[2], //8 intAmt
						sd[3], //9 amount
						sd[4], //10 accuAmoun
						//------ total set amt//
						"",	// 11 Bank Code
						"" // 12 bankAcc or Cheque No
						});

						//update calc total
						tpremium = M.addnum(tpremium,sd[1]);
						// An empty pay list leaves both totals at "0".
						tinterest = M.addnum(tinterest,sd[2]);		
						
					}
			// ******************** total Payc tran section end ****************************
			
			
			//-  ******************* Paycond section ****************************

				// masterDetail
			String master[] =new String[]{
				this.policyType, // 0 policy type
					this.policyNo, // 1 policyNo
					this.receiveDate, // 2 processDate=date same RESULT date format
					"00",        //3 sequence
					rMaster.get("planCode"), //4 planCode
					rMaster.get("effectiveDate"), //5 settlmentDate
					rMaster.get("policyStatus1"), //6 status1
					rMaster.get("policyStatus2"), //7 status2
					rMaster.get("policyStatusDate1"), //8 statusDate1
					rMaster.get("policyStatusDate2"), //9 statusDate2
					rMaster.get("insuredAge"), // 10 issueAge
					rMaster.get("sum"), //11 totSum
					this.policyType.equals("I")?"0":rMaster.get("mode"), //12 premium Mode
					this.payPeriod, // 13 period
					tpremium, // 14 Principle
					tinterest, //15 interest
					this.premiumFlag,// 16 Premium Flag
					this.transactionType, //17 Transaction Type=Transaction
					this.receiptFlag,//18 receipt Flag
					this.receiverType, //19 receiverType
					this.receiver,     //20 receiverName
					this.referenceID, //21 receiptID
					this.referenceType, //22 referenceType  //
					rMaster.get("branch"),//23 policyHome
					this.submitBranch,    //24 submitBranch
					this.userID,      //25 createdBy
					this.transactionTime,   //26 createdDate
					"", //27 chequeIssuer
					"", //28 chequeNo
					this.authorizeID,         //29 Authorize
					"", //30 status - policyCondition
					""   //31 remark
					};
//------Call rtesc service//
		String rteService ="rte.search.service.benefit.PersistDivTran";
		if(this.forAccountPaybank){
			rteService ="rte.search.service.benefit.PersistDivTranForAccount";
		}
				// Same positional parameters as the paycond call.
				Result res=ServiceCentralize.callSearchRte(rteService,new Object[]{this.accDate,"I",master,vPayTran,this.payFlag},remote);
				if(res.status()!=0)
					throw new  Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+" ::"+res.value().toString());
				
				this.sequenceNo = (String)res.value();
		
	}
 

}
