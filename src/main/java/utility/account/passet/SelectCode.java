/*
 * Derives account codes, budget types, budget codes and names from a type letter ("A", "C", "S",
 * "E", "M" or "O"), an item code and a branch code. Most methods first call getOrgtype, which
 * turns the branch code into a one-character org type from "1" to "6", partly by checking whether
 * the branch service finds the branch. The methods then either choose from hard-coded account-code
 * tables or look up rows through helper objects that each SelectCode instance creates once. Each
 * looked-up row is stored in a field, so every call overwrites the row left by the previous one.
 */
package utility.account.passet;

import java.util.Vector;

import layout.account.Brafile;
import layout.account.passet.Asscode;
import layout.account.passet.Asstype;
import layout.account.passet.Expcode;
import layout.account.passet.Exptype;

public class SelectCode {
    /**
     * The row fields hold only the most recent lookup. Each method reads its own row right after
     * fetching it.
     */
    Asstype assType;
    AsstypeFnc asstypeFnc = new AsstypeFnc();
    Brafile brafile;
    BrafileFnc brafileFnc = new BrafileFnc();
    Exptype expType;
    ExptypeFnc exptypeFnc = new ExptypeFnc();
    Asscode assCode;
    AsscodeFnc asscodeFnc = new AsscodeFnc();
    Expcode expCode;
    ExpcodeFnc expcodeFnc = new ExpcodeFnc();
    BudgetyyFnc budgetyyFnc = new BudgetyyFnc();

    public   SelectCode(){}

//============================== For Asstype , Bgttype ==========================//
    public String getAcode(String type,String code,String bcode){
        // Stays empty for an unknown type letter or for an orgtype that a table does not list.
        String acode="";
        String key="";
        String orgtype=getOrgtype(bcode,type);
        if(type.equals("A")){
            // For "A", the asset-type row is keyed by both code and orgtype, so the same code can
            // give different acodes in different branches.
            assType=asstypeFnc.selectByKey0(code,orgtype);
            if(assType!=null){
                acode=assType.getAcode();
            }
        }else if(type.equals("C")){
            // getOrgtype never returns an empty string, so charAt(0) always has a character to
            // read. Orgtypes 3 to 6 leave acode empty here.
            switch(orgtype.charAt(0)){
                case '1':
                    acode="5609.03";break;
                case '2':
                    acode="5609.04";break;
            }
        }else if(type.equals("S")){
            // "S" has an account only for orgtype "1"; other orgtypes return "".
            if(orgtype.equals("1"))
                acode="5608.01";
        }else if(type.equals("E")){
            // Example: bcode "7320" gives orgtype "4", so this table returns "5633.02".
            switch(orgtype.charAt(0)){
                case '1':
                    acode="5628.01";break;
                case '2':
                    acode="5628.02";break;
                case '3':
                    acode="5633.01";break;
                case '4':
                    acode="5633.02";break;
                case '5':
                    acode="5633.03";break;
                case '6':
                    acode="5628.01";break;
            }
        }else if(type.equals("M")){
            // Orgtypes 3 to 5 map as in the "E" table, but orgtypes 1 and 2 use 5614 codes, and
            // orgtype 6 uses "5635.03".
            switch(orgtype.charAt(0)){
                case '1':
                    acode="5614.01";break;
                case '2':
                    acode="5614.02";break;
                case '3':
                    acode="5633.01";break;
                case '4':
                    acode="5633.02";break;
                case '5':
                    acode="5633.03";break;
                case '6':
                    acode="5635.03";break;
            }
        }
        return acode;
    }

    public String getOrgtype(String bcode,String type){
        String orgtype="";
        //findby some file to check orgtype
        String flag="1";
        // The branch lookup runs for every bcode, even those with a fixed mapping below. A found
        // branch sets flag "2". A null bcode would fail at bcode.equals.
        if(brafileFnc.selectByBcode(bcode)!=null)
            flag="2";
        // The fixed branch codes take precedence over the branch lookup result.
        if(bcode.equals("7310"))
          orgtype="3";
        else if(bcode.equals("7320"))
          orgtype="4";
        else if(bcode.equals("7330"))
          orgtype="5";
        else if(bcode.equals("4110")||bcode.equals("4120")){
            // Example: bcode "4110" with type "A" gives "1"; with "E" it gives "6".
            if(type.equals("A"))
                orgtype="1";
            else
                orgtype="6";
        }else{
            // flag is always "1" or "2", so this branch always assigns a value. As a result,
            // orgtype is always one of "1" to "6".
            if(bcode.equals("AA22")||bcode.equals("AA11")||bcode.equals("AAAA")||flag.equals("2")){
                orgtype="2";
            }else if(flag.equals("1")){
                orgtype="1";
            }
        }
        System.out.println("orgtype ================ "+orgtype);
        return orgtype;
    }

//============================== For Exptype ========================//
    public String getExptype(String acode){
        // "00" is returned when no Exptype row matches the acode.
        String exptype="00";
        // A failed lookup gives null, so "00" is kept.
        expType=exptypeFnc.selectByAcode(acode);
        if(expType!=null)
            exptype=expType.getExptype();
        return exptype;
    }

    public boolean isAcodeOk(String acode,String type,String bcode){
        // Checks that acode is consistent with the type and the branch's orgtype. An unknown type
        // letter returns false.
        boolean flag=false;
        String orgtype=getOrgtype(bcode,type);
        if(type.equals("A")){
            // For "A", orgtype n accepts the eight listed heads with suffix ".0n". Example: bcode
            // "7330" gives "5", so "1404.05" passes and "1404.01" does not. Orgtype "6" cannot
            // occur for "A", because "4110" and "4120" map to "1" for that type.
            if(orgtype.equals("1")&&
                (acode.equals("1401.01")||
                acode.equals("1402.01")||
                acode.equals("1403.01")||
                acode.equals("1404.01")||
                acode.equals("1405.01")||
                acode.equals("1406.01")||
                acode.equals("1407.01")||
                acode.equals("1411.01")))
            flag=true;
            else if(orgtype.equals("2")&&
                (acode.equals("1401.02")||
                acode.equals("1402.02")||
                acode.equals("1403.02")||
                acode.equals("1404.02")||
                acode.equals("1405.02")||
                acode.equals("1406.02")||
                acode.equals("1407.02")||
                acode.equals("1411.02")))
            flag=true;
            else if(orgtype.equals("3")&&
                (acode.equals("1401.03")||
                acode.equals("1402.03")||
                acode.equals("1403.03")||
                acode.equals("1404.03")||
                acode.equals("1405.03")||
                acode.equals("1406.03")||
                acode.equals("1407.03")||
                acode.equals("1411.03")))
            flag=true;
            else if(orgtype.equals("4")&&
                (acode.equals("1401.04")||
                acode.equals("1402.04")||
                acode.equals("1403.04")||
                acode.equals("1404.04")||
                acode.equals("1405.04")||
                acode.equals("1406.04")||
                acode.equals("1407.04")||
                acode.equals("1411.04")))
            flag=true;
            else if(orgtype.equals("5")&&
                (acode.equals("1401.05")||
                acode.equals("1402.05")||
                acode.equals("1403.05")||
                acode.equals("1404.05")||
                acode.equals("1405.05")||
                acode.equals("1406.05")||
                acode.equals("1407.05")||
                acode.equals("1411.05")))
            flag=true;
        }else if(type.equals("C")){
            // Accepts exactly the codes getAcode returns for "C"; orgtypes 3 to 6 never pass.
            if(orgtype.equals("1")&&acode.equals("5609.03"))
                flag=true;
            else if(orgtype.equals("2")&&acode.equals("5609.04"))
                flag=true;
        }else if(type.equals("S")){
            // For "S", acode is not examined at all: any acode passes when orgtype is "1".
            if(orgtype.equals("1"))
                flag=true;
        }else if(type.equals("E")){
            // Each orgtype accepts the code getAcode returns for "E". Orgtype "6" is accepted with
            // "5628.01", as orgtype "1" is.
            if((orgtype.equals("1")||orgtype.equals("6")) &&
                acode.equals("5628.01"))
                flag=true;
            else if(orgtype.equals("2")&&acode.equals("5628.02"))
                flag=true;
            else if(orgtype.equals("3")&&acode.equals("5633.01"))
                flag=true;
            else if(orgtype.equals("4")&&acode.equals("5633.02"))
                flag=true;
            else if(orgtype.equals("5")&&acode.equals("5633.03"))
                flag=true;
        }else if(type.equals("M")){
            // "5609.01" passes for every orgtype. After that, orgtype "6" is accepted with
            // "5614.01", as orgtype "1" is.
            if(acode.equals("5609.01"))
                flag=true;
            else if((orgtype.equals("1")||orgtype.equals("6"))&&
                acode.equals("5614.01"))
                flag=true;
            else if(orgtype.equals("2")&&acode.equals("5614.02"))
                flag=true;
            else if(orgtype.equals("3")&&acode.equals("5633.01"))
                flag=true;
            else if(orgtype.equals("4")&&acode.equals("5633.02"))
                flag=true;
            else if(orgtype.equals("5")&&acode.equals("5633.03"))
                flag=true;
        }else if(type.equals("O")){
            // For "O", orgtype plays no part. The acode must have an Exptype row and must not be
            // one of the listed 5609 or 5628 codes; without a row the flag stays false.
            expType=exptypeFnc.selectByAcode(acode);
            if(expType!=null)
                if (acode.equals("5609.01") || acode.equals("5609.02")
                 || acode.equals("5609.03") || acode.equals("5609.04")
                 || acode.equals("5609.05") || acode.equals("5609")
                 || acode.equals("5628") || acode.equals("5628.01")
                 || acode.equals("5628.02"))
                    flag = false;
                else
                    flag = true;
        }
        return flag;
    }
//============================== For Bgtcode ========================//
    public String getBgtcode(String type,String code,String key){
        // For "A" the lookup uses both code and key, for "E" it uses key alone, and any other type
        // returns "".
        String bgtcode="";
        if(type.equals("A")){
            assCode=asscodeFnc.selectByKey0(code,key);
            if(assCode!=null)
                bgtcode=assCode.getBgtcode();
        }else if(type.equals("E")){
            expCode=expcodeFnc.selectByKey0(key);
            if(expCode!=null)
                bgtcode=expCode.getBgtcode();
        }
        return bgtcode;
    }

    public Vector getBgtcode(String type,String year){
        // The arguments are passed to selectByBgttype in the order year, then type.
        return budgetyyFnc.selectByBgttype(year,type);
    }
//============================== For Bgttype ========================//
    public String getBgttype(String type,String code,String bcode,String acode){
        String bgttype="";
        // orgtype is used only by the "A" branch. "M" and "O" look up the Exptype by acode, "E"
        // looks it up by code, and any other type returns "".
        String orgtype=getOrgtype(bcode,type);
        if(type.equals("A")){
            assType=asstypeFnc.selectByKey0(code,orgtype);
            if(assType!=null)
                bgttype=assType.getBgttype();
        }else if(type.equals("M")||type.equals("O")){
            expType=exptypeFnc.selectByAcode(acode);
            if(expType!=null)
                bgttype=expType.getBgttype();
        }else if(type.equals("E")){
            expType=exptypeFnc.selectByKey0(code);
            if(expType!=null)
                bgttype=expType.getBgttype();
        }
        return bgttype;
    }

    public String getBgttype(String type,String code,String bcode){
        String bgttype="";
        // Unlike the four-argument version, every type other than "A" looks up the Exptype by
        // code.
        String orgtype=getOrgtype(bcode,type);
        if(type.equals("A")){
            assType=asstypeFnc.selectByKey0(code,orgtype);
            if(assType!=null)
                bgttype=assType.getBgttype();
        }
        else{
            expType=exptypeFnc.selectByKey0(code);
            if(expType!=null)
                bgttype=expType.getBgttype();
        }
        return bgttype;
    }

//============================== For Assname ========================//
    public String getAssname(String type,String code,String key){
        // For "E" the name comes from the Expcode's expname. Any type other than "A" or "E"
        // returns "".
        String assname="";
        if(type.equals("A")){
            assCode=asscodeFnc.selectByKey0(code,key);
            if(assCode!=null)
                assname=assCode.getAssname();
        }else if(type.equals("E")){
            expCode=expcodeFnc.selectByKey0(key);
            if(expCode!=null)
                assname=expCode.getExpname();
        }
        return assname;
    }

}
