/*
 * Static tables and lookups that fill Swing combo boxes and convert channel, owner and status
 * names to and from their codes for the product setup screens. Channel codes follow one scheme:
 * "000" for CHANNEL[0] and "999" for CHANNEL[1]. Any other code is a bank code from column 0 of
 * BankAssure.ALL rows whose column 6 matches an entry in Branch.ADC_BRANCH (bankAssure) or
 * Branch.BD_BRANCH (bankBD, getBDPlan). These bank lists are rebuilt on every call, with no
 * caching. Several methods index owner by fixed position, so its order must be kept.
 */
package utility.underwrite;

import insure.PlanType;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;

import utility.support.Branch;

/**
 * Holds only static members. process has one row for each of the nine menu entries. Its rows
 * differ in length (five, six, three or two labels), so code reading it must use each row's own
 * length.
 */
public class ProductFunction {
	
	/* Screen Menu */
  public static String[] menu = {
  "Setup",
  "Document",
  "UW Program",
  "BOD/DM/BD Program",
  "Claim Program",
  "POS Program",
  M.stou("TL Pro \u00ca\u00d2\u00a2\u00d2 / DM"),
  "TL Pro Mobile",
  M.stou("TL Pro Bank / \u00e3\u00ba\u00e0\u00ca\u00b9\u00cd\u00a2\u00d2\u00c2 Excel")
  };
  
  /* Screen Process */
  public static String[][] process = {
		  {M.stou("1. \u00a8\u00d1\u00b4\u00b7\u00d3\u00c3\u00e8\u00d2\u00a7 Checklist"),
		  M.stou("2. \u00a8\u00d1\u00b4\u00bb\u00c3\u00d0\u00aa\u00d8\u00c1\u00c3\u00e8\u00c7\u00c1\u00a1\u00d1\u00ba\u00ca\u00d2\u00c2\u00a7\u00d2\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"),
		  M.stou("3. \u00a8\u00d1\u00b4\u00bb\u00c3\u00d0\u00aa\u00d8\u00c1\u00c3\u00e8\u00c7\u00c1\u00a1\u00d1\u00ba\u00ca\u00d2\u00c2\u00a7\u00d2\u00b9\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1/\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3"),
		  M.stou("4. \u00ca\u00c3\u00d8\u00bb\u00c3\u00e8\u00d2\u00a7 Checklist (\u00be\u00c3\u00e9\u00cd\u00c1\u00bb\u00c3\u00d0\u00aa\u00d8\u00c1 Core Business)"),
		  M.stou("5. \u00ca\u00c3\u00d8\u00bb\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00aa\u00d8\u00c1 Core Business \u00e1\u00c5\u00d0\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7\u00e3\u00cb\u00e9\u00a4\u00b3\u00d0\u00b7\u00d3\u00a7\u00d2\u00b9")},
		  {M.stou("1. \u00a8\u00d1\u00b4\u00b7\u00d3\u00c3\u00e8\u00d2\u00a7\u00c3\u00d0\u00e0\u00ba\u00d5\u00c2\u00ba"),
		  M.stou("2. \u00e0\u00bc\u00c2\u00e1\u00be\u00c3\u00e8\u00c3\u00d0\u00e0\u00ba\u00d5\u00c2\u00ba 2.1 \u00e0\u00c7\u00d5\u00c2\u00b9\u00a4\u00b3\u00d0\u00b7\u00d3\u00a7\u00d2\u00b9"),
		  M.stou("2.2 \u00ca\u00e8\u00a7\u00bb\u00d4\u00a1\u00d1\u00ab\u00e2\u00ab\u00e8 \u00e1\u00a8\u00e9\u00a7\u00ca\u00d2\u00a2\u00d2"),
		  M.stou("2.3 \u00ca\u00e8\u00a7 SMS \u00e1\u00a8\u00e9\u00a7\u00ca\u00d2\u00a2\u00d2"),
		  M.stou("2.4 \u00c5\u00a7 Sawasdee TL"),
		  M.stou("3. \u00ca\u00d1\u00e8\u00a7\u00be\u00d4\u00c1\u00be\u00ec\u00e1\u00c5\u00d0\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7\u00c3\u00d0\u00e0\u00ba\u00d5\u00c2\u00ba")},
		  {M.stou("1. \u00ca\u00e8\u00a7 Request Form"),
		  M.stou("2. IT \u00be\u00d1\u00b2\u00b9\u00d2\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1"),
		  M.stou("3. \u00b7\u00b4\u00ca\u00cd\u00ba\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1 UAT")},
		  {M.stou("1. \u00ca\u00e8\u00a7 Request Form"),
		  M.stou("2. IT \u00be\u00d1\u00b2\u00b9\u00d2\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1"),
		  M.stou("3. \u00b7\u00b4\u00ca\u00cd\u00ba\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1 UAT")},
		  {M.stou("1. \u00ca\u00e8\u00a7 Request Form"),
		  M.stou("2. IT \u00be\u00d1\u00b2\u00b9\u00d2\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1"),
		  M.stou("3. \u00b7\u00b4\u00ca\u00cd\u00ba\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1 UAT")},
		  {M.stou("1. \u00ca\u00e8\u00a7 Request Form"),
		  M.stou("2. IT \u00be\u00d1\u00b2\u00b9\u00d2\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1"),
		  M.stou("3. \u00b7\u00b4\u00ca\u00cd\u00ba\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1 UAT")},
		  {M.stou("2. IT \u00be\u00d1\u00b2\u00b9\u00d2\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1"),
		  M.stou("3. \u00b7\u00b4\u00ca\u00cd\u00ba\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1 UAT")},
		  {M.stou("2. IT \u00be\u00d1\u00b2\u00b9\u00d2\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1"),
		  M.stou("3. \u00b7\u00b4\u00ca\u00cd\u00ba\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1 UAT")},
		  {M.stou("2. IT \u00be\u00d1\u00b2\u00b9\u00d2\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1"),
		  M.stou("3. \u00b7\u00b4\u00ca\u00cd\u00ba\u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1 UAT")}
  };
  
  /**
   * Parallel to ownerCode: owner[i] has code ownerCode[i], and getOwnerCode relies on that.
   * getOwnerName repeats the same pairs as a literal if-chain, setOwnerCombo and the
   * owner-by-channel methods use fixed indexes, so all of them must change together with these
   * arrays.
   */
  public static String[] owner = {"POC","DM", "Partner1", "Partner2", "Partner3", "BD", "CL", "POS","BOD","IT-UW","IT-BOD","IT-Group","IT-CL","IT-POS","MIS","Research", "Sale Support"};
  public static String[] ownerCode = {"1740","2412" ,"2104" , "2204" , "2504" , "2323", "1330", "1220","2404","8610","8650","8640","8630","8620","8710","0511","8730"};
  
  /**
   * Index 0 pairs with code "000" and index 1 with "999". Index 2 labels bank codes from
   * bankAssure and index 3 labels those from bankBD, as getChannelName shows.
   */
  public static String[] CHANNEL = {"Agent","Direct Marketing" , "Bancassurance" , M.stou("\u00be\u00d1\u00b2\u00b9\u00d2\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8 (BD)")};
  /**
   * getStatusCode turns a name into its position here, so reordering this array changes the codes
   * it produces.
   */
  public static String[] status = {"On going","On Time","Delay"};

  /**
   * The prompt item goes in first at combo index 0, so CHANNEL[i] ends up at combo index i+1.
   */
  public static void setChannelCombo(JComboBox box){
	  box.removeAllItems();
	  box.addItem(M.stou("-- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 --"));
	  for(int i=0;i<CHANNEL.length;i++){
		  box.addItem(CHANNEL[i]);
	  }
  }
  
  /**
   * Starting at 1 leaves out CHANNEL[0]. Because the prompt still takes index 0, CHANNEL[i] lands
   * at combo index i.
   */
  public static void setChannelNonAgentCombo(JComboBox box){
	  box.removeAllItems();
	  box.addItem(M.stou("-- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 --"));
	  for(int i=1;i<CHANNEL.length;i++){
		  box.addItem(CHANNEL[i]);
	  }
  }
  
  /**
   * Joins Branch.ADC_BRANCH to BankAssure.ALL on column 6 and keeps columns 0, 1, 2 and 5 of each
   * matching row. Rows come in the order the outer loop over ADC_BRANCH first meets them. Returns
   * null, not an empty array, when no row matches.
   */
  public static String[][] bankAssure(){
	  String[] adc = Branch.ADC_BRANCH;
	  String[][] branch = BankAssure.ALL;
	  Vector vbank = new Vector();
	  Vector vcode = new Vector();
	  for (int i=0;i<adc.length;i++){
		  for(int j=0;j<branch.length;j++){
			  if(adc[i].equals(branch[j][6])){
				  // vcode records codes already taken, so a bank matched by several rows appears
				  // once and the first such row's columns win.
				  if(!vcode.contains(branch[j][0])){
					  vcode.add(branch[j][0]);
					  vbank.add(new String[]{branch[j][0],branch[j][1],branch[j][2],branch[j][5]});
				  }
			  }
		  }
	  }
	  if(vbank.size()!=0){
		  String[][] bank = new String[vbank.size()][4];
		  for(int i=0;i<vbank.size();i++){
			  String[] res = (String[]) vbank.get(i);
			  bank[i][0] = res[0];
			  bank[i][1] = res[1];
			  bank[i][2] = res[2];
			  bank[i][3] = res[3];
		  }
		  return bank;
	  }
	  return (String[][])null;
  }
  
  /**
   * Same join and dedupe as bankAssure, but against Branch.BD_BRANCH, giving the bank list behind
   * CHANNEL[3]; keep both in step if the row layout changes.
   */
  public static String[][] bankBD(){
	  String[] bd = Branch.BD_BRANCH;
	  String[][] branch = BankAssure.ALL;
	  Vector vbank = new Vector();
	  Vector vcode = new Vector();
	  for (int i=0;i<bd.length;i++){
		  for(int j=0;j<branch.length;j++){
			  if(bd[i].equals(branch[j][6])){
				  if(!vcode.contains(branch[j][0])){
					  vcode.add(branch[j][0]);
					  vbank.add(new String[]{branch[j][0],branch[j][1],branch[j][2],branch[j][5]});
				  }
			  }
		  }
	  }
	  if(vbank.size()!=0){
		  String[][] bank = new String[vbank.size()][4];
		  for(int i=0;i<vbank.size();i++){
			  String[] res = (String[]) vbank.get(i);
			  bank[i][0] = res[0];
			  bank[i][1] = res[1];
			  bank[i][2] = res[2];
			  bank[i][3] = res[3];
		  }
		  return bank;
	  }
	  return (String[][])null;
  }
  
  /**
   * channel is a CHANNEL index: 2 lists bankAssure rows and 3 lists bankBD rows, each after the
   * prompt item and shown as "code : column1 : column2". For example, a row {"001","X","Y",…}
   * shows as "001 : X : Y". Any other value leaves the box cleared and disabled.
   */
  public static void setBankCombo(JComboBox box,int channel){
	  box.removeAllItems();
	  System.out.println("channel = "+channel);
	  if(channel==2){
		  box.setEnabled(true);
		  box.addItem(M.stou("-- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 --"));
		  String[][] bank = bankAssure();
		  for(int j=0;j<bank.length;j++){
			  box.addItem(bank[j][0]+" : "+bank[j][1]+" : "+bank[j][2]);
		  }
	  } else if(channel==3){
		  box.setEnabled(true);
		  box.addItem(M.stou("-- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 --"));
		  String s = "";
		  String[][] bank = bankBD();
		  for(int j=0;j<bank.length;j++){
			  box.addItem(bank[j][0]+" : "+bank[j][1]+" : "+bank[j][2]);
		  }
	  } else {
		  box.setEnabled(false);
	  }
  }
 
  /**
   * Builds (bank code, plan code) pairs for each BankAssure.ALL row whose column 6 is in
   * Branch.BD_BRANCH, taking plan codes from BankAssure.planCode(column 6, column 0). Rows where
   * that call gives null add nothing. Unlike bankBD there is no dedupe, so a bank matched by
   * several rows adds its plans again. Returns null when no pairs are found.
   */
  public static String[][] getBDPlan(){
	  System.out.println("---->> getBDPlan");
	  String[] bd = Branch.BD_BRANCH;
	  String[][] branch = BankAssure.ALL;
	  Vector vplan = new Vector();
	  for (int i=0;i<bd.length;i++){
		  System.out.println("--->> branch : "+bd[i]);
		  for(int j=0;j<branch.length;j++){
			  if(bd[i].equals(branch[j][6])){
				  System.out.println("------->> ALL branch : "+branch[j][6]);
				  String[] temp = BankAssure.planCode(branch[j][6],branch[j][0]);
				  if(temp!=null){
				  	System.out.println("--->> BD plan length = "+temp.length);
			  		for(int k=0;k<temp.length;k++){
			  			vplan.add(new String[]{branch[j][0],temp[k]});
			  		}
				  }
			  }
		  }
	  }
	  System.out.println("---------->> vplan.size : "+vplan.size());
	  if(vplan.size()!=0){
		  String[][] plan = new String[vplan.size()][2];
		  for(int i=0;i<vplan.size();i++){
			  String[] res = (String[]) vplan.get(i);
			  plan[i][0] = res[0];
			  plan[i][1] = res[1];
		  }
		  return plan;
	  }
	  return (String[][])null;
  }

  /**
   * Compares the trimmed plan with column 1 of a freshly built getBDPlan result and returns the
   * bank code of the first match, or null.
   */
  public static String bankCodeBDFromPlan(String plan){
	  String[][] bdplan = getBDPlan();
	  for(int i=0;i<bdplan.length;i++){
		  if(bdplan[i][1].equals(plan.trim())){
			  return bdplan[i][0];
		  }
	  }
	  return null;
  }
  
  /**
   * Same scan as bankCodeBDFromPlan, only reporting whether any pair matches.
   */
  public static boolean isBDPlan(String plan){
	  String[][] bdplan = getBDPlan();
	  for(int i=0;i<bdplan.length;i++){
		  if(bdplan[i][1].equals(plan.trim())){
			  return true;
		  }
	  }
	  return false;
  }

  /**
   * Tests run in a fixed order and the first hit wins: a DM plan gives "999", a bank plan gives
   * BankAssure's code, a BD plan gives the code from getBDPlan, and anything else gives "000". A
   * plan passing several tests therefore takes the earliest one.
   */
  public static String channelCodeFromPlan(String plan){
	  System.out.println("===>> channelCodeFromPlan");
	  if(PlanType.isDMPlan(plan.trim())){
		  return "999";
	  } else if(BankAssure.isBankPlan(plan.trim())){
		  return BankAssure.bankCodeFromPlan(plan.trim());
	  } else if(isBDPlan(plan.trim())){
		  return bankCodeBDFromPlan(plan.trim());
	  } else {
		  return "000";
	  }
  }

  // ownername
  public static String getOwnerName(String owncode){
	  // Unknown codes give an empty string.
	  if(owncode.equals("1740")) return owner[0];
	  else if (owncode.equals("2412")) return owner[1];
	  else if (owncode.equals("2104")) return owner[2];
	  else if (owncode.equals("2204")) return owner[3];
	  else if (owncode.equals("2504")) return owner[4];
	  else if (owncode.equals("2323")) return owner[5];
	  else if (owncode.equals("1330")) return owner[6];
	  else if (owncode.equals("1220")) return owner[7];
	  else if (owncode.equals("2404")) return owner[8];
	  
	  else if (owncode.equals("8610")) return owner[9];
	  else if (owncode.equals("8650")) return owner[10];
	  else if (owncode.equals("8640")) return owner[11];
	  else if (owncode.equals("8630")) return owner[12];
	  else if (owncode.equals("8620")) return owner[13];
	  else if (owncode.equals("8710")) return owner[14];
	  else if (owncode.equals("0511")) return owner[15];
	  else if (owncode.equals("8730")) return owner[16];
	  
	  
	  else return "";
  }

  // ownercode
  public static String getOwnerCode(String ownername){
	  // Exact, case-sensitive match on the name; an unknown name gives an empty string.
	  for(int i=0;i<owner.length;i++){
		  if(ownername.equals(owner[i])){
			  return ownerCode[i];
		  }
	  }
	  return "";
  }
  
  /**
   * "000" and "999" map straight to CHANNEL[0] and CHANNEL[1]. Other codes are looked up first
   * among bankAssure rows, giving "column1 : " + CHANNEL[2], then among bankBD rows, giving column
   * 1 + " : " + CHANNEL[3]. A code in both lists gets the first form, and an unmatched code is
   * returned unchanged.
   */
  public static String getChannelName(String code){
	  if(code.equals("000")) return CHANNEL[0];
	  else if (code.equals("999")) return CHANNEL[1];
	  else {
		  String[][] bank = bankAssure();
		  for(int i=0;i<bank.length;i++){
			  if(bank[i][0].equals(code)){
				  return bank[i][1]+" : "+CHANNEL[2];
			  }
		  }
		  String[][] bd = bankBD();
		  for(int i=0;i<bd.length;i++){
			  if(bd[i][0].equals(code)){
				  return bd[i][1]+" : "+CHANNEL[3];
			  }
		  }
	  }
	  return code;
  }

  /**
   * Same lookup order as getChannelName, but the channel label comes first and column 3 of the
   * bank row replaces column 1, e.g. CHANNEL[2] + " : " + column 3.
   */
  public static String getChannelFullName(String code){
	  if(code.equals("000")) return CHANNEL[0];
	  else if (code.equals("999")) return CHANNEL[1];
	  else {
		  String[][] bank = bankAssure();
		  for(int i=0;i<bank.length;i++){
			  if(bank[i][0].equals(code)){
				  return CHANNEL[2]+" : "+bank[i][3];
			  }
		  }
		  String[][] bd = bankBD();
		  for(int i=0;i<bd.length;i++){
			  if(bd[i][0].equals(code)){
				  return CHANNEL[3]+" : "+bd[i][3];
			  }
		  }
	  }
	  return code;
  }
  
  // channelcode
  public static Vector getChannelCode(String name){
	  // Tests the upper-cased input as a prefix of each channel label in order and stops at the
	  // first hit. CHANNEL[0] gives {"000"}, CHANNEL[1] gives {"999"}, CHANNEL[2] gives every
	  // bankAssure code, and CHANNEL[3] or "BD" gives every bankBD code. For example, "B" returns
	  // the bankAssure codes because CHANNEL[2] is tested before "BD". An empty name is a prefix
	  // of anything, so it gives {"000"}.
	  name = name.toUpperCase();
	  Vector vcode = new Vector();
	  if(CHANNEL[0].toUpperCase().startsWith(name)){
		  vcode.add("000");
	  } else if(CHANNEL[1].toUpperCase().startsWith(name)){
		  vcode.add("999");
	  } else if(CHANNEL[2].toUpperCase().startsWith(name)){
		  String[][] bank = bankAssure();
		  for(int i=0;i<bank.length;i++){
			  vcode.add(bank[i][0]);
		  }
	  } else if(CHANNEL[3].toUpperCase().startsWith(name)||"BD".startsWith(name)){
		  String[][] bank = bankBD();
		  for(int i=0;i<bank.length;i++){
			  vcode.add(bank[i][0]);
		  }
	  } else {
		  // With no label matched, collects the codes of bank rows whose upper-cased column 1
		  // equals the whole input, from both bank lists.
		  String[][] bankasu = bankAssure();
		  for(int i=0;i<bankasu.length;i++){
			  if(name.equals(bankasu[i][1].toUpperCase()))
				  vcode.add(bankasu[i][0]);
		  }
		  String[][] bankbd = bankBD();
		  for(int i=0;i<bankbd.length;i++){
			  if(name.equals(bankbd[i][1].toUpperCase()))
				  vcode.add(bankbd[i][0]);
		  }
	  }
	  return vcode;
  }

  // statuscode
  public static String getStatusCode(String statusname){
	  // Returns the matching index passed through M.itoc; a name not in status gives "0".
	  for(int i=0;i<status.length;i++){
		  if(statusname.equals(status[i])){
			  return M.itoc(i);
		  }
	  }
	  return "0";
  }
  
  /**
   * Chooses owner names by p: 0 gives owner[0] to owner[5], 1 only owner[0], 3 owner[9] to
   * owner[11], 4 and 5 a pair each, and anything above 5 owner[14] and owner[16].
   */
  public static String[] setOwnerCombo(int p){
	  if(p==0)
		  return new String[] {owner[0],owner[1], owner[2], owner[3], owner[4], owner[5]};
	  else if(p==1)
		  return new String[] {owner[0]};
	  else if(p==3) // BOD
		  return new String[] {owner[9],owner[10],owner[11]};
	  else if(p==4) // CL
		  return new String[] {owner[6],owner[12]};
	  else if(p==5) // POS
		  return new String[] {owner[7],owner[13]};
	  else if(p>5) 
		  return new String[] {owner[14],owner[16]};
	  // p equal to 2, or negative, returns the shared owner array itself rather than a new one.
	  return owner;
  }
  
  /**
   * The fixed codes map to owner[0] and owner[1]. For any other code, the first BankAssure.ALL row
   * whose column 0 equals it decides: owner[5] if its column 6 is "799", owner[8] otherwise. No
   * matching row gives an empty string.
   */
  public static String getOwnerByChannel(String channelCode){
	  if(channelCode.equals("000")){
		  return owner[0];
	  } else if (channelCode.equals("999")) {
		  return owner[1];
	  } else {
		  String[][] data = BankAssure.ALL;
		  for(int i=0;i<data.length;i++){
			  if(data[i][6].equals("799")&&data[i][0].equals(channelCode))
				  return owner[5];
			  else {
				  if(data[i][0].equals(channelCode))
					  return owner[8];
			  }
		  }
	  }
	  return "";
  }
  
  /**
   * Same row rule as getOwnerByChannel, but both fixed codes give owner[9] and a matching row
   * whose column 6 is not "799" gives owner[10].
   */
  public static String getITOwnerByChannel(String channelCode){
	  if(channelCode.equals("000")){
		  return owner[9];
	  } else if (channelCode.equals("999")) {
		  return owner[9];
	  } else {
		  String[][] data = BankAssure.ALL;
		  for(int i=0;i<data.length;i++){
			  if(data[i][6].equals("799")&&data[i][0].equals(channelCode))
				  return owner[5];
			  else {
				  if(data[i][0].equals(channelCode))
					  return owner[10];
			  }
		  }
	  }
	  return "";
  }

}
