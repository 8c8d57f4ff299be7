/*
 * Wraps remote lookup and amendment of payroll operation codes and holds fixed code tables used to
 * classify them. Every search funnels into searchOpCode(criteria, type, lock), which sends the
 * database settings, the static credentials and the criteria to a remote search class. Insert,
 * Update and Delete all route through amend, which calls a separate remote class and then reloads
 * the shared vOp cache. The remaining helpers either scan a Vector of OpCode objects in memory or
 * read the static tables. None of them calls the server, except those that fall back to
 * getOpCode(code,seq).
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.OpCode;

import manit.M;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class OpCodeInfo {
  /**
   * These are copied from PayrollUtil at class initialization, so later changes to PayrollUtil do
   * not reach them.
   */
  public static String SEARCH_SERVER  = PayrollUtil.SEARCH_SERVER;
  public static String BL_SERVER      = PayrollUtil.BL_SERVER;
  public static String DATABASE_SERVER= PayrollUtil.DATABASE_SERVER;
  public static String DATABASE_NAME  = PayrollUtil.DATABASE_NAME;
  public static String CLASS_SEARCH   = "rte.bl.personnel.cpayroll.SearchOpCode";
  public static String CLASS_BL       = "rte.bl.personnel.cpayroll.AmendOpCode";

  public static String USERNAME= "";
  public static String PASSWORD= "";

  /**
   * vOp is a shared cache of all opcodes. Only amend fills it; searchOpCode() returns it when
   * non-empty.
   */
  public static Vector vOp= new Vector();

  /**
   * Each row maps a group code to its display label; getGroupName looks up column 0 and returns
   * column 1.
   */
  public static String[][] Group= new String[][]{
     { "1", M.stou("เงินเดือน") },
     { "2", M.stou("โบนัส") },
     { "3", M.stou("รายได้ภายนอก") },
     { "4", M.stou("เงินเกษียรอายุ") }
  };

  /**
   * Each row maps a type code to its label in the same layout, read by getTypeName.
   */
  public static String[][] Type= new String[][]{
     { "1", M.stou("เพิ่มรายได้") },
     { "2", M.stou("ลดรายได้") },
     { "3", M.stou("ภาษี") },
     { "4", M.stou("รายจ่าย") },
     { "5", M.stou("ไม่เกี่ยวกับใคร") }
  };
  //---------------------------------------------------------------------------


  public static String[][] FIXIN= new String[][]{  //opcode,line
      { "001", "1" },  //salary
      { "011", "2" },
      { "022", "3" },  //bonus sales
      { "025", "3" },  //bonus
      { "015", "4" }
  };


  public static String[][] FIXOUT= new String[][]{  //opcode,line
      { "012", "1" },  //tax
      { "057", "1" },
      { "058", "1" },  //bonus tax
      { "005", "2" },  //provident

      { "034", "3" },  //social

      { "009", "4" },
      { "030", "4" },
      { "010", "5" },
      { "031", "5" },

      {"008","6"}



  };
  /**
   * isIncomeCode tests membership in INCOME; searchOpCodeWages copies WAGES, which holds the same
   * codes.
   */
  public static String[] INCOME= new String[]{"001","015","026","046","080"};

  public static String[] WAGES= new String[]{"001","015","026","046","080"};

  public static String[] FIXCODE= new String[]{"001","015","046","037","042","059","060"};
  public static String   SALARY_CODE   = "001";
  public static String   SOCIAL_CODE    = "034";
  public static String   PROVIDENT_CODE = "005";
  public static String   PROVIDENT_COMP = "065";
  public static String   SAVING39_CODE   = "039";
  public static String   SAVING62_CODE   = "062";
  public static String   STLOAN_CODE = "108";//st loan
  /**
   * Maps a key letter to a saving opcode for getSavingCode.
   */
  public static String[][] SAVING_CODE= new String[][]{
      {"K",SAVING39_CODE},
      {"S",SAVING62_CODE}
  };

  public static String   BACKPAY_CODE = "026";
  public static String   TAX_CODE = "012";
  public static String   TAXBONUS_CODE = "058";
  public static String   BONUS_CODE_SALES = "022";
  public static String   BONUS_CODE = "025";
  public static String   SUPPORT_CODE = "046";

  public static String   FIXCHANGE = "015";
  /**
   * Groups the tax, social, provident and STLOAN opcode constants defined above.
   */
  public static String[] deductCalSeize= new String[]{TAX_CODE,SOCIAL_CODE,PROVIDENT_CODE,STLOAN_CODE};

  //----------------------------------------------------------------------------------

  public static void setUser(String username,String password){
    USERNAME= username;
    PASSWORD= password;
  }
  //----------------------------------------------------------------------------------

  public static OpCode newOpCode(){
    return (new OpCode());
  }

  /**
   * Returns the first match for code and seq, or null when the search finds nothing.
   */
  public static OpCode newOpCode(String code,String seq){
    Vector vc= searchOpCode(code,seq);
    if (vc.size()<=0) return null;
    return (OpCode)vc.get(0);
  }

  public static OpCode newOpCode(String code){
    return (newOpCode(code,"00"));
  }
  //----------------------------------------------------------------------------------

  public static int amend(Vector vc,String username,String password,String right) {
    System.out.println("OpCodeInfo.amend("+right+")");
    Object[] parm= new Object[]{DATABASE_SERVER,DATABASE_NAME,vc,right,username,password};
    int i= ZSearch.bl(BL_SERVER,CLASS_BL, parm);
    vOp=searchOpCode('L');
    return i;
  }

  /**
   * Wraps the single opcode in a one-element Vector so that single and batch inserts share one
   * path.
   */
  public static int Insert(OpCode opcode,String username,String password) {
    Vector vc= new Vector();
    vc.add(opcode);
    return Insert(vc,username,password);
  }
  public static int Insert(Vector vc,String username,String password) {
    return (amend(vc,username,password,"I"));
  }
  public static int Update(OpCode opcode,String username,String password) {
    Vector vc= new Vector();
    vc.add(opcode);
    return Update(vc,username,password);
  }
  public static int Update(Vector vc,String username,String password) {
    return (amend(vc,username,password,"U"));
  }
  public static int Delete(OpCode opcode,String username,String password) {
    Vector vc= new Vector();
    vc.add(opcode);
    return Delete(vc,username,password);
  }
  public static int Delete(Vector vc,String username,String password) {
    return (amend(vc,username,password,"D"));
  }

  //----------------------------------------------------------------------------------

  public static Vector searchOpCode(String criteria, String type, String lock) {
    System.out.println("OpCodeInfo.search("+type+")");
    Object[] parm= new Object[]{DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,criteria,type,lock};
    return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH, parm);
  }

  public static Vector searchOpCode() {
    // When the cache is empty this performs a full search but does not store the result, so
    // repeated calls keep querying until amend fills vOp.
    if (vOp.size()<=0) return (searchOpCode('L'));
    return vOp;
  }
  public static Vector searchOpCode(char lock) {
    return (searchOpCode("","A",String.valueOf(lock)));
  }

  public static Vector searchOpCode(String code) {
    return (searchOpCode(code,"C","L"));
  }

  public static Vector searchOpCode(char lock,String code) {
    return (searchOpCode(code,"C",String.valueOf(lock)));
  }

  public static Vector searchOpCode(String code,String seq) {
    return (searchOpCode('L',code,seq));
  }
  public static Vector searchOpCode(char lock,String code,String seq) {
    // Type "E" matches an exact code and sequence, sent as "code,seq", for example "001,00".
    return (searchOpCode(code+","+seq,"E",String.valueOf(lock)));
  }

  //-----------------------------------------

  public static Vector searchOpCodeIncome() {
    return searchOpCodeIncome('L');
  }
  public static Vector searchOpCodeIncome(char lock) {
    return searchOpCodeByOpType(lock,"1");
  }

  public static Vector searchOpCodeDeIncome() {
    return searchOpCodeDeIncome('L');
  }
  public static Vector searchOpCodeDeIncome(char lock) {
    return searchOpCodeByOpType(lock,"2");
  }

  public static Vector searchOpCodeTax() {
    return searchOpCodeTax('L');
  }
  public static Vector searchOpCodeTax(char lock) {
    return searchOpCodeByOpType(lock,"3");
  }

  public static Vector searchOpCodeOutcome() {
    return searchOpCodeOutcome('L');
  }
  public static Vector searchOpCodeOutcome(char lock) {
    // The type argument can be a comma-separated list, here types 2, 3 and 4 but not 5.
    return searchOpCodeByOpType(lock,"2,3,4"); //no 5
  }

  public static Vector searchOpCodeByOpCode(char lock,Vector vcCode){
    // Type "S" sends a complete SQL statement as the criteria; ZString.getSQLCommand builds the
    // WHERE conditions from the codes in vcCode.
    String str= "SELECT * FROM opcode WHERE (" + ZString.getSQLCommand("opcode", vcCode);
    str+=") ORDER BY opcode";
    return searchOpCode(str, "S", String.valueOf(lock));
  }
  public static Vector searchOpCodeByOpCodeAndSeq(char lock,Vector vcCode){
    String str= "SELECT * FROM opcode WHERE (" + ZString.getSQLCommand(new String[]{"opcode","opseq"}, vcCode);
    str+=") ORDER BY opcode, opseq";
    return searchOpCode(str, "S", String.valueOf(lock));
  }
  public static Vector searchOpCodeByOpCodeAndSeq(Vector vcCode){
    String str= "SELECT * FROM opcode WHERE (" + ZString.getSQLCommand(new String[]{"opcode","opseq"}, vcCode);
    str+=") ORDER BY opcode, opseq";
    return searchOpCode(str, "S", "L");
  }

  //-----------------------------------------------------------------------------------------------------------------

  public static Vector searchOpCodeSalary() {
    return searchOpCodeSalary('L');
  }
  public static Vector searchOpCodeSalary(char lock) {
    return searchOpCodeByOpGroup(lock,"1");
  }

  public static Vector searchOpCodeBonus() {
    return searchOpCodeBonus('L');
  }
  public static Vector searchOpCodeBonus(char lock) {
    return searchOpCodeByOpGroup(lock,"2");
  }

  public static Vector searchOpCodeRetire() {
    return searchOpCodeRetire('L');
  }
  public static Vector searchOpCodeRetire(char lock) {
    return searchOpCodeByOpGroup(lock,"4");
  }

  public static Vector searchOpCodePaySlip() {
    return searchOpCodePaySlip('L');
  }
  public static Vector searchOpCodePaySlip(char lock) {
    // Group lists are comma-separated, so this covers groups 1 and 2 together.
    return searchOpCodeByOpGroup(lock,"1,2");
  }

  public static Vector searchOpCodeAllSlip() {
    return searchOpCodeAllSlip('L');
  }
  public static Vector searchOpCodeAllSlip(char lock) {
    return searchOpCodeByOpGroup(lock,"1,2,4");
  } //no 3

  public static Vector searchOpCodeNoSlip(char lock) {
    return (searchOpCodeByOpGroup(lock,"3"));
  }

  public static Vector searchOpCodeWages() {
    // Builds a new Vector from WAGES on each call without contacting the server, so callers may
    // change the result freely.
    Vector rt= new Vector();
      for (int i=0 ; i < WAGES.length ; i++) rt.add(WAGES[i]);
    return rt;
  } //WAGES opCode

//---- income only ----------------------------------------------------
  public static Vector searchOpCodePaySlipIncome() {
    return searchOpCodePaySlipIncome('L');
  } // this us pay slip only

  public static Vector searchOpCodeSalaryIncome(char lock) {
    // Type "GT" takes groups joined by ':' before the comma and types joined by ':' after it. This
    // matches the codes passed by the "G" and "T" searches, so "1,1" means group 1 with type 1.
    return (searchOpCode("1,1","GT",String.valueOf(lock)));
  }

  public static Vector searchOpCodeBonusIncome(char lock) {
    return (searchOpCode("2,1","GT",String.valueOf(lock)));
  }

  public static Vector searchOpCodePaySlipIncome(char lock) {
    // "1:2,1" asks for groups 1 and 2 with type 1.
    return (searchOpCode("1:2,1","GT",String.valueOf(lock)));
  }

  public static Vector searchOpCodeAllSlipIncome() {
    return searchOpCodeAllSlipIncome('L');
  }

  public static Vector searchOpCodeAllSlipIncome(char lock) {
    return (searchOpCode("1:2:4,1","GT",String.valueOf(lock)));
  } //no 3

  public static Vector searchOpCodeNoSlipIncome(char lock) {
    return (searchOpCode("3,1","GT",String.valueOf(lock)));
  } // this us no slip


//---- deduction only ---------------------------------------------------

  public static Vector searchOpCodeAllSlipDeIncome(char lock) {
    return (searchOpCode("1:2:4,2","GT",String.valueOf(lock)));
  } //no 3

  public static Vector searchOpCodeSalaryDeIncome(char lock) {
    return (searchOpCode("1,2","GT",String.valueOf(lock)));
  }

  public static Vector searchOpCodeBonusDeIncome(char lock) {
    return (searchOpCode("2,2","GT",String.valueOf(lock)));
  }

  public static Vector searchOpCodePaySlipDeIncome(char lock) {
    return (searchOpCode("1:2,2","GT",String.valueOf(lock)));
  }

  public static Vector searchOpCodeNoSlipDeIncome(char lock) {
    return (searchOpCode("3,2","GT",String.valueOf(lock)));
  } // this us no slip

//---- deduction & tax ------------------------------------------------

  public static Vector searchOpCodeAllSlipOutcome(char lock) {
    // Both parts hold lists here: groups 1, 2 and 4 with types 2, 3 and 4.
    return (searchOpCode("1:2:4,2:3:4","GT",String.valueOf(lock)));
  } //no 3


  //-----------------------------------------------------------------------------------------------------------------

  public static Vector searchOpCodeByOpType(String type) {
    return searchOpCodeByOpType('L',type);
  }

  public static Vector searchOpCodeByOpType(char lock,String type) {
    return (searchOpCode(type,"T",String.valueOf(lock)));
  }

  public static Vector searchOpCodeByOpGroup(String grp) {
    return searchOpCodeByOpGroup('L',grp);
  }

  public static Vector searchOpCodeByOpGroup(char lock,String grp) {
    return (searchOpCode(grp,"G",String.valueOf(lock)));
  }


  //-----------------------------------------------------------------------------------------------------------------
  //-----------------------------------------------------------------------------------------------------------------
  //-----------------------------------------------------------------------------------------------------------------

  // escapes a value for use inside a quoted SQL string literal
  private static String sqlText(String str) {
    // Backslashes are doubled and single quotes doubled, so O'B becomes O''B inside the quoted
    // literal.
    return str.replace("\\","\\\\").replace("'","''");
  }

  /**
   * Builds a query from the non-empty fields of op, matching codes exactly and name and accCode by
   * substring.
   */
  public static Vector searchOpCode(OpCode op) {
    System.out.print("OpCodeInfo.searchOpCode");show(op);
    String str= "SELECT * FROM opcode where";
    if (!op.getOpCode().equals("")) str+= " opCode = '" + sqlText(op.getOpCode()) + "' AND ";
    if (!op.getOpSeq().equals(""))  str+= " opSeq  = '" + sqlText(op.getOpSeq()) + "' AND ";
    if (!op.getOpGroup().equals(""))str+= " opGroup= '" + sqlText(op.getOpGroup()) + "' AND ";
    if (!op.getOpType().equals("")) str+= " opType = '" + sqlText(op.getOpType()) + "' AND ";
    if (!op.getName().equals(""))   str+= " name   like '%" + sqlText(op.getName()) + "%' AND ";
    if (!op.getAccCode().equals("")) str+= " accCode like '%" + sqlText(op.getAccCode()) + "%' AND ";
    // Drops the trailing " AND ". With only opCode "001" set, the text ending "opCode = '001' AND
    // " becomes "opCode = '001'". With no field set, the cut removes "where" itself and leaves a
    // plain select of all rows.
    str = str.substring(0, str.length() - 5);
    return searchOpCode(str, "S", "L");
  }

  //-----------------------------------------------------------------------------------------------------------------
  //-----------------------------------------------------------------------------------------------------------------
  //-----------------------------------------------------------------------------------------------------------------

  public static OpCode getOpCode(Vector vc,int ndx) {
    // Returns null when ndx is at or past the end; a negative ndx is passed on to Vector.get,
    // which throws.
    if (vc.size()<=ndx) return null;
    return (OpCode)vc.get(ndx);
  }

  public static OpCode getOpCode(String code) {
    return getOpCode(code,"00");
  }

  public static OpCode getOpCode(String code,String seq) {
    Vector vc= searchOpCode(code,seq);
    if (vc.size()<=0) return null;
    return (OpCode)vc.get(0);
  }

  /**
   * Returns the first entry with that code whatever its sequence, or null.
   */
  public static OpCode getOpCodeEquals(Vector vc,String code) {
    OpCode op;
    for (int i=0;i<vc.size();i++){
      op= (OpCode)vc.get(i);
      if (op.getOpCode().equals(code)) return op;
    }
    return null;
  }

  public static OpCode getOpCodeEquals(Vector vc,String code,String seq) {
    OpCode op;
    for (int i=0;i<vc.size();i++){
      op= (OpCode)vc.get(i);
      if (op.getOpCode().equals(code) && op.getOpSeq().equals(seq))
         return op;
    }
    return null;
  }

  public static String getOpCodeName(Vector vc,String code) {
    return (getOpCodeName(vc,code,"00"));
  }

  public static String getOpCodeName(Vector vc,String code,String seq) {
    OpCode op= getOpCodeEquals(vc,code,seq);
    if (op==null) return "";
    return (getOpCodeName(op));
  }

  public static String getOpCodeName(String code) {
    OpCode op= getOpCode(code,"00");
    if (op==null) return "";
    return getOpCodeName(op);
  }

  public static String getOpCodeName(String code,String seq) {
    OpCode op= getOpCode(code,seq);
    if (op==null) return "";
    return getOpCodeName(op);
  }

  /**
   * A "00" sequence entry is the main entry and gives its own name. Otherwise the main entry is
   * fetched from the server and its name is put before this entry's name, which is wrapped by
   * ZString.addPrefixPostfix with " (" and ") ". If no main entry exists, the entry's own name is
   * returned.
   */
  public static String getOpCodeName(OpCode op) {
    String str= op.getName();
    if (op.getOpSeq().equals("00")) // if seq=00 then name only
       return op.getName();
    op=getOpCode(op.getOpCode(),"00");
    if (op!=null)
       str= op.getName() + ZString.addPrefixPostfix(str," (",") ");
    return str;
  }

  /**
   * This works like getOpCodeName(OpCode) but finds the main entry in vc instead of on the server,
   * and returns "" rather than the entry's own name when it is missing.
   */
  public static String getOpCodeName(Vector vc,OpCode op) {
    if (op.getOpSeq().equals("00"))// if seq=00 then name only
      return op.getName();
    OpCode main= getOpCodeEquals(vc,op.getOpCode(),"00");
    if (main!=null)
      return main.getName() + ZString.addPrefixPostfix(op.getName()," (",") ");
    return "";
  }

  /**
   * Returns the opcode strings in the same order as vcOp; duplicates are kept.
   */
  public static Vector getOpCode(Vector vcOp) {
    Vector vc= new Vector();
    for (int i=0;i<vcOp.size();i++)
       vc.add(((OpCode)vcOp.get(i)).getOpCode());
    return vc;
  }

  public static String getGroupName(String grp) {
    return ZArray.getDataEquals(Group,grp,0,1);
  }

  public static String getTypeName(String type) {
    return ZArray.getDataEquals(Type,type,0,1);
  }

  /**
   * A code in FIXIN wins over FIXOUT: "025" gives "I3", "034" gives "O3", and an unlisted code
   * gives "".
   */
  public static String getPaySlipLine(String code) {
    String[] arr;
    arr= ZArray.getDataEquals(FIXIN,code,0);
    if (arr!=null) return "I"+arr[1];
    arr= ZArray.getDataEquals(FIXOUT,code,0);
    if (arr!=null) return "O"+arr[1];
    return "";
  }

  public static boolean isPaySlip(Vector vcOp,String code) {
    // Only the "00" sequence entry is checked, so a code with no main entry in vcOp is not on the
    // payslip.
    OpCode op= getOpCodeEquals(vcOp,code,"00");
    if (op==null) return false;
    return isPaySlip(op);
  }

  /**
   * Only groups "1" and "2" count as payslip groups.
   */
  public static boolean isPaySlip(OpCode op) {
    if (op.getOpGroup().equals("1") ||
       op.getOpGroup().equals("2")) return true;
    return false;
  }

  public static boolean isIncomeCode(String code) {
    if (ZArray.getIndexEquals(INCOME,code)>-1) return true;
    return false;
  }

  /**
   * For example "K" gives "039" and "S" gives "062"; any other key, including null-free unknown
   * keys, gives "".
   */
  public static String getSavingCode(String key) {
    for (int i=0;i<SAVING_CODE.length;i++)
        if (SAVING_CODE[i][0].equals(key))
         return SAVING_CODE[i][1];
    return "";
  }

  /**
   * Prints the fields in the order code, seq, group, type, name, accCode, update user and update
   * date, or "null" when op is null.
   */
  public static void show(OpCode op) {
    if (op == null)
       System.out.println("OpCode = " + op);
    else
       System.out.println("OpCode = {" + op.getOpCode()+","+op.getOpSeq()+","+op.getOpGroup()+","+op.getOpType()+","+op.getName()+","+op.getAccCode()+","+op.getUpdusr()+","+op.getUpddt()+"}");
  }

}
