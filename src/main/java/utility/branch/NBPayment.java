/*
 * Works out which payment types a new-business case may be paid with and shows them in a combo
 * box. The constructor stores the case data and runs initVariables to derive branch flags and plan
 * type. It then fills one canPay slot per type: cash and pay-in slip are set on, the four plain
 * cheque checks return true, net cheque depends on a remote blbranch check, and both card slots
 * follow CreditProcedure. isCreditAllow runs last, since it reads the card slots and asks a remote
 * search only when both are off. getEnabledPayType turns the slots into a string of type codes,
 * which setCombo renders through getDesc.
 */
package utility.branch;

import insure.PlanType;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.Branch;

public class NBPayment {
	
	/**
	 * Slot indexes shared by canPay and TYPE; canPay has nine slots, so these run 0 to 8.
	 */
	private int CASH = 0;
	private int PAYIN_SLIP = 1;
	private int NET_CHEQUE = 2;
	private int FULL_CHEQUE = 3;
	private int CUSTOMER_CHEQUE = 4;
	private int CASHIER_CHEQUE = 5;
	private int COMPANY_CHEQUE = 6;
	private int CREDIT_CARD = 7;
	private int DEBIT_CARD = 8;    
	
	/**
	 * Code character for each slot, in the same order as the index fields; e.g. slot PAYIN_SLIP
	 * (1) yields 'P'.
	 */
	private char[] TYPE = {'1','P','2','3','4','5','6','7','8'};
	
	/**
	 * Remote services called through getResult on the blbranch server: the first decides net
	 * cheque, the second is forwarded to searchbranch by isCreditAllow.
	 */
	private String rteCheque = "rte.bl.branch.newcase.CanNetCheque";
	private String rteCredit = "rte.search.branch.submit.SearchRteCredit";
	
	private String planType;
	private String submitBranch;
	private String forBranch;
	private String salesID;
	private String planCode;
	private String payDate;
	private String mode;
	private String totalPrem;
	private String tempRpNo;
	
	/**
	 * One flag per payment slot, allocated in initVariables; any read or write through isEnabled
	 * or setEnabled needs it allocated first.
	 */
	private boolean[] canPay;
	/**
	 * Set in the constructor; true only when both card slots are off and the remote lookup
	 * approves.
	 */
	private boolean isCreditAllow; 
	
	/**
	 * Set in initVariables; isPayAtOwner and isAgentCase together decide whether the net cheque
	 * check goes to the server.
	 */
	private boolean isPayAtOwner;
	private boolean isPayAtCSC;
	private boolean isAgentCase;
	
	public NBPayment(String subBranch,
					 String forBranch,
					 String salesID,
					 String planCode,
					 String payDate,
					 String mode,
					 String totalPrem,
					 String tempRpNo) throws Exception{
		
		this.submitBranch = subBranch;
		this.forBranch = forBranch;
		this.salesID = salesID;
		this.planCode = planCode;
		this.payDate = payDate;
		this.mode = mode;
		this.totalPrem = totalPrem;
		this.tempRpNo = tempRpNo;
		System.out.println("NBPayment ------ 1");
		// Must run first: it allocates canPay and sets planType, which canCreditCard passes on;
		// calling setEnabled earlier would throw a NullPointerException.
		initVariables();
		
		
		setEnabled(CASH,true);
		setEnabled(PAYIN_SLIP,true);
		setEnabled(NET_CHEQUE,canNetCheque());
		System.out.println("NBPayment ------ 2");
		setEnabled(FULL_CHEQUE,canFullCheque());
		System.out.println("NBPayment ------ 3");
		setEnabled(CUSTOMER_CHEQUE,canCustomerCheque());
		setEnabled(CASHIER_CHEQUE,canCashierCheque());
		setEnabled(COMPANY_CHEQUE,canCompanyCheque());
		setEnabled(CREDIT_CARD,canCreditCard());
		// The debit slot takes the same credit-card check, so both card slots are on or off
		// together.
		setEnabled(DEBIT_CARD,canCreditCard());
		System.out.println("setEnabled");
		// Runs last because it reads the two card slots set just above.
		isCreditAllow = isCreditAllow();
				
		
	}
	
	public boolean getCreditAllow(){		
		return isCreditAllow;
	}
	
	/**
	 * Walks the slots in index order and appends the code of each enabled one; e.g. cash, pay-in
	 * slip and the four always-true cheque types with net cheque and cards off give "1P3456". When
	 * isCreditAllow holds, "78" is appended; this cannot duplicate codes, since isCreditAllow is
	 * only true when both card slots were off.
	 */
	public String getEnabledPayType(){
		
		String enableStr = "";
		int i = 0;
		
		for(i = 0; i < canPay.length; i++){
			if(isEnabled(i)){
				enableStr = enableStr + TYPE[i];
			}	
				
		}//end loop i
		
		if(isCreditAllow) {
			System.out.println("getEnabledPayType");
			enableStr += TYPE[CREDIT_CARD];
			enableStr += TYPE[DEBIT_CARD];
		}
			

		return enableStr;	
		
		
	}//end getEnabledPayType
	
	
	private boolean canNetCheque() throws Exception{
		
		// Only an agent case paid at the owner branch asks the server; the slot is on only when
		// the returned value equals Boolean.TRUE, and a non-zero status throws out of the
		// constructor.
		if(isAgentCase && isPayAtOwner){
			Object obj = getResult(rteCheque,salesID);
			System.out.println("Check Net : " + obj.toString());
			return ( obj.equals(Boolean.TRUE) );
		}else{
			return false;
		}
		
		
	}//end canNetCheque
	
	private boolean canFullCheque() throws Exception{
		return true;
	}//end canFullCheque
	
	private boolean canCustomerCheque() throws Exception{
		return true;
	}//end canCustomerCheque
	
	private boolean canCashierCheque() throws Exception{
		return true;
	}//end canCashierCheque
	
	private boolean canCompanyCheque() throws Exception{
		return true;
	}//end canCompanyCheque
	
	private boolean canCreditCard() throws Exception{
		// Passes the plan type set by initVariables; the result fills both card slots.
		CreditProcedure bl = new CreditProcedure();
		return bl.canPayBycreditCard(this.planType,this.planCode,
				this.payDate,this.mode,this.totalPrem);
		
	}
	
	private boolean isCreditAllow() throws Exception{
		boolean isAllow = false;
		
		// The remote lookup runs only when neither card slot is already on; otherwise false is
		// returned.
		if( !(isEnabled(CREDIT_CARD)) && !(isEnabled((DEBIT_CARD))) ) {
		
			Vector v = new Vector();
			v.add(tempRpNo);
			Object[] params = {new Integer(2),v,null,null};
			// The inner array (operation 2, a Vector holding tempRpNo, two nulls) becomes the
			// third element of a forward request naming searchbranch and rteCredit.
			params = new Object[] { new String("searchbranch"), rteCredit, params };
			
			Object o = getResult("rte.ForwardRequest", params);
			
			v = (Vector) o;
			
			// Only the first element of the returned Vector is read; an empty Vector throws.
			o = v.get(0);
			
			String cardCode = o.toString().toUpperCase();
		
			// Case is ignored: a value whose last character is y or Y allows cards.
			isAllow = cardCode.endsWith("Y");
		}
		
		return isAllow;
				
	}
	
	/**
	 * Calls an RTE on the blbranch server and returns its value;
	 * throws when the call does not succeed.
	 */
	private Object getResult(String rte,Object object) throws Exception{
	
		Result rs = utility.rteutility.PublicRte.getResult("blbranch", rte, object);
		
		// The value's text becomes the exception message, so a failed call aborts whichever
		// constructor step made it.
		if( rs.status() != 0)
				throw new Exception( rs.value().toString());
				
		
		return rs.value();
		
	}//end getResult	
	 
	
	/**
	 * mode here is a slot index 0 to 8, not the payment mode field; other values throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private boolean isEnabled(int mode){
		return canPay[mode];	
	}
	
	private void setEnabled(int mode,boolean enable){
		canPay[mode] = enable;
	}
	
	/**
	 * Same mapping as initVariables: industrial plans give "I", UL plans "U", all others "O"; the
	 * industrial test wins when both hold.
	 */
	private String getPlanType(String planCode){
		
		if(PlanType.isIndustrialPlan(planCode))
			return "I";
		else if(PlanType.isUL(planCode))
			return "U";
		else
			return "O";	
		
	}//end getPlanType(String planCode) 
	
	
	private void initVariables(){
		System.out.println("initVariables()");
		canPay = new boolean[9];
		for(int i = 0; i < canPay.length;)
			canPay[i++] = false;
		
		// Exact string equality of the two branch codes.
		isPayAtOwner = (submitBranch.compareTo(forBranch)==0);
		isPayAtCSC = Branch.isNonAgent(submitBranch);
		// An agent case is one whose for-branch is neither a channel branch nor a non-agent branch
		// per Branch.
		isAgentCase = !(Branch.isChannelBranch(forBranch) ||
					    Branch.isNonAgent(forBranch));
		isCreditAllow = false;
		
		planType = "O";
		if(PlanType.isIndustrialPlan(planCode)){
			planType = "I";
		}
		else if(PlanType.isUL(planCode)){
			planType = "U";
		}
		
	}//end initVariables()
	
	/**
	 * Each character of enablePay becomes one item "code : description". An empty string leaves no
	 * items, and setSelectedIndex(0) then throws IllegalArgumentException.
	 */
	public void setCombo(JComboBox payBox,String enablePay){
		
		payBox.removeAllItems();
		
		for(int i = 0; i < enablePay.length(); i++)
			payBox.addItem(enablePay.charAt(i)+" : " +
				    	   getDesc(enablePay.substring(i,i+1)) );
		payBox.setSelectedIndex(0);
		
	}//end setCombo(JComboBox x)
	
	public String getDesc(String ch){
		System.out.println("method getDesc(String) = " + ch);
		// The character is turned into a number by M.ctoi and looked up by the int overload.
		return getDesc(M.ctoi(ch));
	}//end getDesc
	
	public String getDesc(int pay){
		System.out.println("method getDesc(int) = " + pay);
		System.out.println("INT pay by="+pay);
		
		final int C = 65;
		final int Q = 67;
		final int S = 69;
		final int A = 17;
		final int K = 19;
		final int B = 32;
		final int M = 80;
		
		// A few specific values are remapped onto description indexes 10 to 13; any other value is
		// used directly as the index into desc, so one outside 0 to 13 throws
		// ArrayIndexOutOfBoundsException.
		if(pay == C) pay = 10; 
			else if(pay== Q) pay = 11;
				else if(pay==S) pay=12;
					else if(pay==A) pay=10;
						else if(pay==K) pay=11;
							else if(pay==B || pay==M) pay = 13;
				
					
				
		
		return desc[pay];
	}//end
	
	
	/**
	 * Index 0 is empty; the Thai texts pass through M.stou before use.
	 */
	private String[] desc = {"",
			M.stou("เงินสด (ธนบัตร/เหรียญ)"),
			M.stou("เช็คฝ่ายขาย (เช็คสุทธิ)"),
			M.stou("เช็คฝ่ายขาย (เช็คเต็ม)"),
			M.stou("เช็คผู้เอาประกัน"),
			M.stou("แคชเชียร์เช็ค"),
			M.stou("เช็คบริษัท"),
			M.stou("บัตรเครดิต"),
			M.stou("บัตรเดบิต"),
			M.stou("หักบัญชีธนาคาร"),
			M.stou("อื่นๆ"),
			M.stou("หักบัญชีบัตรเครดิต"),
			M.stou("ผ่อนชำระ"),
			M.stou("โอนเงินเข้าบัญชีบริษัท (Pay in/Slip)")};
	
	
	
	
	
}
