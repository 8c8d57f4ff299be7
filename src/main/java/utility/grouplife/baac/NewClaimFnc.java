/*
 * Static helpers for group-life claim screens. They convert claim and receipt numbers between
 * stored and display forms, and they derive expiry dates, master years, ages and durations from
 * eight-character date strings whose first four characters are the year. Other helpers fetch or
 * update claim, receipt, benefit, master and cheque data through PublicRte calls to BL_SERVER.
 * Each remote helper names a server class under PATH_BL_BAAC or the rte.bl.grouplife.baac package
 * and reads the status and value from the returned Result. Layout classes then turn the returned
 * rows or byte arrays into Record objects. Apart from the colour and name constants, the class
 * holds no state.
 */
package utility.grouplife.baac;

import java.awt.Color;
import java.util.Vector;

import layout.grouplife.baac.Rchequeyy;
import layout.grouplife.baac.Rmxxxclmbnfyy;
import layout.grouplife.baac.Rmxxxclmrcv;
import layout.grouplife.baac.Rmxxxclmtrnyy;
import layout.grouplife.baac.Rmxxxlbnfyymm;

import manit.M;
import manit.Masic;
import manit.Record;
import manit.rte.Result;

import utility.cfile.Rtemp;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class NewClaimFnc
{
	public static Color titleColor =  new Color(  0,   0, 145);
	public static Color bgColor =  new Color(  102,   153, 142);
	public static Color fgHeadTbColor = Color.white;
	public static Color bgHeadTbColor =  new Color(  102,  153, 142);
	public static Color bgSelectRowColor =  new Color( 167, 217, 192);
	public static Color grayColor =  new Color( 199, 199, 199);
	public static Color bg1Color = new Color(204,204,204);
	
	public static final String APP_SERVER    = "bra799app";
	/**
	 * Every PublicRte call in this class passes this server name.
	 */
	public static final String BL_SERVER     = "blgrouplife";
	public static final String BL_CLASS      = "rte.PassageResult";
        /**
         * The trailing dot lets a bare class name be appended to form a full server class name, as
         * in PATH_BL_BAAC + "RteGetClmbnf".
         */
        public static final String PATH_BL_BAAC  = "rte.bl.grouplife.baac.applan.";
        public static final String RPT_SCHEMA    = "rptbaac";
        
	/**
	 * Status -1 or 1 makes callers throw, using the result value as the message; any other
	 * non-zero code is left to each caller's own fallback.
	 */
	public static boolean isExitStatus(int status)
	{
		if(status == -1 || status == 1)
			return true;
		return false;
	}

	public static boolean isOkStatus(int status)
	{
		if(status == 0)
		{
			return true;
		}
		return false;
	}

	public static String formatClaimNo(String cNo,String year)
	{
		return formatClaimNo(MF.policyNo,cNo,year);
	}

	/**
	 * Builds the display claim number. A blank cNo gives "". A length other than 5 is returned as
	 * is if it already contains "/", otherwise it gets "/"+year appended. A five-character cNo
	 * gets a product prefix only for the listed codes. For example, "MAP001", "12345" and "55"
	 * give "AP1"+"12345/55" = "AP112345/55"; an unlisted code returns "12345" unchanged.
	 */
	public static String formatClaimNo(String pCode, String cNo,String year)
	{
		if( cNo.trim().length() == 0 )
		{
			return "";
		}
		else if( cNo.length() != 5 )
		{
			if( cNo.indexOf("/") >= 0 )
			{
				return cNo;
			}
			else
			{
				return cNo+"/"+year;
			}
		}
		if( "MAP001|MAP002|MAP003|MAP004|MPV001|MPV002|MPV003|MPV004|MCR001|MGC001|MCC001".indexOf(pCode) >= 0 )
		{
			String result = pCode.substring(1,3)+pCode.substring(5,6)+cNo+"/"+year;
			return result;
		}
		else
		{
			return cNo;
		}
	}

	/**
	 * Returns the first row found by RteFindapmst for the year and policy code, trying period
	 * codes from "54" upward while M.cmps against "60" is not above zero. Returns null when the
	 * code is not in the list or no period has a row.
	 */
	public static String[] getContractPeriod(String policyCode,String acyear)
	{
		String month = "54";
		Result rs;
		Vector contrInfo;
		String str[] = null;
		if( "MAP001|MAP002|MAP003|MAP004|MPV001|MPV002|MPV003|MPV004|MCR001|MGC001|MCC001".indexOf(policyCode) >= 0 )
		{
			// try each period from "54" through "60" until one is found
			while(M.cmps(month,"60") <= 0)
			{
				rs = PublicRte.getResult( BL_SERVER, PATH_BL_BAAC + "RteFindapmst",new String[]{acyear,policyCode,month});
				if(rs.status() == 0)
				{
					contrInfo = (Vector)rs.value();
					if(contrInfo.size() != 0)
					{
						return str = (String[])contrInfo.elementAt(0);
					}
				}
				month=M.inc(month);
			}
		}
		return str;
	}
	/**
	 * Reverses formatClaimNo. A trimmed length of 5 is taken as already bare. A display value with
	 * a known prefix yields characters 3 to 7, so "AP112345/55" gives "12345"; anything else is
	 * returned unchanged.
	 */
	public static String unFormatClaimNo(String policyNo)
	{
		if( policyNo.trim().equals("") )return "";
		else if (policyNo.trim().length() == 5) return policyNo.trim();
		else if(policyNo.startsWith("AP") ||policyNo.startsWith("PV") || policyNo.startsWith("CR")  ||policyNo.startsWith("GC") ||policyNo.startsWith("CC"))
		{
			return policyNo.substring(3,8);
		}
		else return policyNo;
	}

	/**
	 * Moves the two leading year characters behind a slash, so "5500123" becomes "00123/55"; refno
	 * must have at least two characters.
	 */
	public static String formatReceiveNo(String refno)
	{
		String ref = refno.substring(2)+"/"+refno.substring(0,2);
		return ref;
	}

	/**
	 * For listed codes, the display number also gets "C" plus the product prefix. For example,
	 * "MAP001" and "5500123" give "CAP100123/55".
	 */
	public static String formatReceiveNo(String pCode,String refno)
	{
		if( "MAP001|MAP002|MAP003|MAP004|MPV001|MPV002|MPV003|MPV004|MCR001|MGC001|MCC001".indexOf(pCode) >= 0 )
		{
			String ref = "C"+pCode.substring(1,3)+pCode.substring(5,6)+refno.substring(2)+"/"+refno.substring(0,2);
			return ref;
		}
		else
		{
			String ref = refno.substring(2)+"/"+refno.substring(0,2);
			return ref;
		}
	}

	/**
	 * Reverses formatReceiveNo back to year plus five-digit number. "CAP100123/55" takes
	 * characters from 10 on plus characters 4 to 8, giving "5500123". "00123/55", with its slash
	 * at index 5, gives "55"+"00123". Values shorter than 7 characters are returned unchanged.
	 */
	public static String unFormatReceiveNo(String refno)
	{
		refno=refno.trim();
		int len = refno.length();
		if(refno.trim().length() == 0) return "";

		else if( len < 7) return refno;
		else if( refno.startsWith("CAP") || refno.startsWith("CPV") || refno.startsWith("CCR") ||refno.startsWith("CGC") ||refno.startsWith("CCC") )
		{
			return refno.substring(10)+refno.substring(4,9);
		}
		else if( refno.indexOf('/') == 5 )
		{
			return refno.substring(6)+refno.substring(0,5);
		}
		else
		{
			return refno.substring(5)+refno.substring(0,5);
		}
        }

	/**
	 * Only statuses -1 and 1 raise an exception; any other status still has its value cast to
	 * Vector and converted by Rmxxxclmtrnyy.setRecord.
	 */
	public static Vector getClmtrnByReceiveNo(String year,String pcode,String refno)
	throws Exception
	{
		Result classResult = PublicRte.getClientResult( BL_SERVER, PATH_BL_BAAC + "RteGetClmtrnByReceiveNo",new String[]{year,pcode,refno});
		int status = classResult.status();
		if( isExitStatus(status) ) throw new Exception((String)classResult.value());
		Vector result = (Vector)classResult.value();
		return new Rmxxxclmtrnyy().setRecord(result);
	}

	/**
	 * Reads one claim transaction from the per-product, per-year table named "mclmtrn"+pcode+year,
	 * after checking through MF.haveThisTable that the table exists. RteApClaimFnc is called with
	 * operation argument "3". The first returned row's bytes fill a fresh record copy, and an
	 * empty result returns null.
	 */
	public static Record getClmtrnByClaimNo(String cNo,String year,String pcode)
	throws Exception
	{
		String table = "mclmtrn"+pcode+year;
        Record out = new Rmxxxclmtrnyy().copy();
		try
		{
			if(!MF.haveThisTable(table)) throw new Exception(M.stou("ไม่มีแฟ้มข้อมูล ")+table);
			Result rs = PublicRte.getResult(BL_SERVER, PATH_BL_BAAC + "RteApClaimFnc",new String[]{"3",year,cNo,pcode});
			if (isOkStatus(rs.status()))
			{
				Vector result = (Vector)rs.value();
				if(result.size() != 0)
					out.putBytes((byte[])result.elementAt(0));
				else
					out = null;
			}
			else throw new Exception("Error : getClmtrnByClaimNo ==>"+(String)rs.value());
        }
		catch(Exception e)
		{
			// Any failure, including the explicit ones above, reaches the caller as a plain
			// Exception carrying only the message.
			throw new Exception(e.getMessage());
		}
		return out;
      }

	/**
	 * Takes the difference of the two four-character year prefixes through M.subnum. One more year
	 * is taken off when M.cmps finds sysDate below the current year joined with date's month-day
	 * part. Only the last two of the four characters are returned, so the result is always two
	 * characters.
	 */
	public static String calculateAge( String date)
	{
		if( M.itis(date,'0') ) return "00";
		String sysDate = DateInfo.sysDate();

		String age = M.setlen(M.subnum(sysDate.substring(0,4),date.substring(0,4),0),4);
		if( M.cmps(sysDate,(sysDate.substring(0,4)+date.substring(4))) < 0 ) age = M.subnum(age,"0001",0);
		return M.setlen(age,4).substring(2);
	}

	/**
	 * Each product group has a fixed month-day expiry. When the inception month reaches the
	 * group's threshold, the year part first goes through M.inc. For example, MAP001 with
	 * inception month "10" uses M.inc of the year plus "0930", while month "09" keeps the same
	 * year. Codes not listed here return "00000000".
	 */
	public static String getExpireDate(String pCode,String inceptionDate)
	{
		String explDate = "00000000";
		if( "MAP001|MAP004".indexOf(pCode) >= 0  )
		{
			if(M.cmps(inceptionDate.substring(4,6),"10") >= 0)
			{
				explDate = M.inc(inceptionDate.substring(0,4))+"0930";
			}
			else
			{
				explDate = inceptionDate.substring(0,4)+"0930";
			}
		}
		else if( "MGC001|MPV003|MPV004".indexOf(pCode) >= 0 )
		{
			// Eight-digit strings of equal length compare in date order, so inception dates up to
			// 25550430 all share that fixed expiry.
			if(inceptionDate.compareTo("25550430") <= 0)
			{
				explDate = "25550430";
			}
			else if(M.cmps(inceptionDate.substring(4,6),"05") >= 0)
			{
				explDate = M.inc(inceptionDate.substring(0,4))+"0430";
			}
			else
			{
				explDate = inceptionDate.substring(0,4)+"0430";
			}
		}
		else if( "MAP002|MPV002".indexOf(pCode) >= 0 )
		{
			if( M.cmps(inceptionDate.substring(4,6),"04") >= 0)
			{
				explDate = M.inc(inceptionDate.substring(0,4))+"0331";
			}
			else
			{
				explDate = inceptionDate.substring(0,4)+"0331";
			}
		}
		else if( pCode.compareTo("MPV001") == 0 )
		{
			if(M.cmps(inceptionDate.substring(4,6),"09") >= 0)
			{
				explDate = M.inc(inceptionDate.substring(0,4))+"0831";
			}
			else
			{
				explDate = inceptionDate.substring(0,4)+"0831";
			}
		}
		else if( pCode.compareTo("MCC001") == 0 )
		{
			// MCC001 always takes the next year through M.inc, whatever the inception month.
			explDate = M.inc(inceptionDate.substring(0,4))+"0714";
		}
		else if( pCode.compareTo("MAP003") == 0 )
		{
			if( M.cmps(inceptionDate.substring(4,6),"06") >= 0)
			{
				explDate = M.inc(inceptionDate.substring(0,4))+"0531";
			}
			else
			{
				explDate = inceptionDate.substring(0,4)+"0531";
			}
                }
		return explDate;
	}

    /**
     * Prints every field value in layout order on one console line, separated by spaces.
     */
    public static void printRecord(Record rcr)
    {
        String recList[] = rcr.layout().fieldName();
        for(int i=0;i<recList.length;i++)
        {
            System.out.print(rcr.get(recList[i])+" ");
        }
        System.out.println();
    }

    /**
     * Returns null when the status is neither an exit nor an OK code.
     */
    public static Record getClmrcvByReceiveNo(String year,String refno)
	throws Exception
	{
		Result classResult = PublicRte.getClientResult( BL_SERVER, PATH_BL_BAAC + "RteApGetClmrcvByReceiveNo",new String[]{year,refno});
		int status = classResult.status();
                if( isExitStatus(status) ) throw new Exception((String)classResult.value());
		else if( isOkStatus(status) )
		{
                    Rmxxxclmrcv rc = new Rmxxxclmrcv();
                    rc.setRecord(classResult.value());
                    return rc;
                }
		return null;
	}

        /**
         * An exit status throws a plain Exception and status 0 returns the Vector array. Any other
         * status throws BaacException with the result value as its message.
         */
        public static Vector[] getApMaster(String year, String pCode, String No) throws Exception {
		Result classResult = PublicRte.getClientResult(BL_SERVER, PATH_BL_BAAC + "RteGetApMaster", new String[]{year, pCode, No});
		int status = classResult.status();
                if( isExitStatus(status) ) throw new Exception((String)classResult.value());
		else if( isOkStatus(status) ) return (Vector[]) classResult.value();
                throw new BaacException((String)classResult.value());
        }

        public static Vector getClmbnf(String year, String pCode, String No) throws Exception {
		Result classResult = PublicRte.getClientResult(BL_SERVER, PATH_BL_BAAC + "RteGetClmbnf", new String[]{year, pCode, No});
		int status = classResult.status();
                if( isExitStatus(status) ) throw new Exception((String)classResult.value());
                Vector clmbnfs = (Vector) classResult.value();
                return new Rmxxxclmbnfyy().setRecord(clmbnfs);
        }

	public static Record updateDataOkClaim(Vector[] values) throws Exception
	{
	        Result classResult = PublicRte.getClientResult( BL_SERVER, PATH_BL_BAAC + "RteUpdateDataOkClaim",values);
	        int status = classResult.status();
	        if( isExitStatus(status) ) throw new Exception((String)classResult.value());
	        else if( isOkStatus(status) )
			{
			    Rmxxxclmtrnyy rc = new Rmxxxclmtrnyy();
			    rc.setRecord(classResult.value());
			    return rc;
	        }
			throw new BaacException((String)classResult.value());
    }

    /**
     * A non-zero status returns an empty vector. Otherwise each byte array in the returned vector
     * is replaced in place by a copy of an Rmxxxlbnfyymm record filled from it.
     */
    public static Vector getRecordLbnf(String year, String pCode, String refno, String cl) throws Exception
    {
        Vector ret = new Vector();
        Result classResult = PublicRte.getClientResult(BL_SERVER, "rte.bl.grouplife.baac.RteLbnfRecord", new String[]{year, pCode, refno, cl});
        if(classResult.status() != 0) return ret;

        ret= (Vector)classResult.value();
        for(int i=0;i<ret.size();i++)
        {
                Rmxxxlbnfyymm rlb=new Rmxxxlbnfyymm();
                rlb.defineLayout();
                byte rec[] =(byte[])ret.elementAt(i);
                rlb.putBytes(rec);
                ret.setElementAt(rlb.copy(),i);
        }
        return ret;
    }
    
    public static Record insertOrUpdateClmFrm(Vector[] values) throws Exception {
        Result classResult = PublicRte.getClientResult(BL_SERVER, PATH_BL_BAAC + "RteInsertOrUpdateClmFrm",values);
        int status = classResult.status();
        if( isExitStatus(status) ) throw new Exception((String)classResult.value());
        else if( isOkStatus(status) ){
            Rmxxxclmtrnyy rc = new Rmxxxclmtrnyy();
            rc.setRecord(classResult.value());
            return rc;
        }
        throw new BaacException((String)classResult.value());
    }
    
    /**
     * Keeps the month-day part of effectiveDate and replaces its year with M.subnum of that year
     * and M.dec of insuredYear.
     */
    public static String getFirstEffectiveDate(Record clmtrn, Record insu){
        String explDate = clmtrn.get("effectiveDate");
        String yyy_1 = M.dec(insu.get("insuredYear"));
        explDate = M.subnum(explDate.substring(0,4), yyy_1)+""+explDate.substring(4);
        return explDate;
    }

    /**
     * A non-zero status returns an empty vector rather than throwing.
     */
    public static Vector getRecordCheque(String year, String pCode, String docno) throws Exception
    {
        Vector ret = new Vector();
        Result classResult = PublicRte.getClientResult(BL_SERVER, "rte.bl.grouplife.baac.RteGetCheque", new String[]{year, pCode, docno});
        if(classResult.status() != 0)
        {
            return ret;
        }
        Vector v= (Vector)classResult.value();
        return new Rchequeyy().setRecord(v);
    }

    public static Vector selectChqForPrint(String year, String chqno)
    {
        Result classResult = PublicRte.getClientResult( BL_SERVER, PATH_BL_BAAC + "RteApSelectChqForPrint", new String[]{year, chqno});
                 if(isExitStatus(classResult.status())) {
                     System.out.println((String)classResult.value());
                 }
                 // Both status checks log. A non-zero status gives an empty vector, so the value is
                 // not taken as the report file name below.
                 if(!isOkStatus(classResult.status())) {
                     System.out.println((String)classResult.value());
                     return new Vector();
                 }
        // the result value is the name of the report file
        String rptFile = (String)classResult.value();
        // Column names and widths are paired by position, so both arrays must change together;
        // claimYear has width 2, claimNo 5, and so on up to sum with 10.
        Rtemp rt = new Rtemp(new String[]{"claimYear","claimNo","seq","preName","firstName","lastName","name","amount","receiveDate", "sum"}, new int[]{2, 5, 2,10, 20,20, 60,  9, 8,10});
        Masic.opent(rptFile, rt.layout());
        Vector ret = new Vector();
        // Callers get a one-element vector holding the report file name, or an empty vector on
        // failure.
        ret.addElement(rptFile);
        return ret;
    }

	/**
	 * Starts from characters 2 and 3 of recvDate. For most listed codes, a month-day on or before
	 * the code's cutoff sends that year through M.dec. MAP001 is the reverse: after its 0930
	 * cutoff the year goes through M.inc. "001" is treated like MGC001, and unlisted codes keep
	 * the year unchanged.
	 */
	public static String getMastYear(String comCode,String recvDate){
	    String year = recvDate.substring(2, 4);
	    if(comCode.equals("MGC001") || comCode.equals("001")){
	        if(M.cmps(recvDate.substring(4, 8), "0430") <= 0) year = M.dec(recvDate.substring(2, 4));
	        else year = recvDate.substring(2, 4);
	    }else if(comCode.equals("MCC001")){
	        if(M.cmps(recvDate.substring(4, 8), "0714") <= 0) year = M.dec(recvDate.substring(2, 4));
	        else year = recvDate.substring(2, 4);
	    }else if(comCode.equals("MCR003")){
	        if(M.cmps(recvDate.substring(4, 8), "0614") <= 0) year = M.dec(recvDate.substring(2, 4));
	        else year = recvDate.substring(2, 4);
	    }else if(comCode.equals("MAP002") || comCode.equals("MPV002")){
	        if(M.cmps(recvDate.substring(4, 8), "0331") <= 0) year = M.dec(recvDate.substring(2, 4));
	        else year = recvDate.substring(2, 4);
	    }else if(comCode.equals("MAP003")){
	        if(M.cmps(recvDate.substring(4, 8), "0531") <= 0) year = M.dec(recvDate.substring(2, 4));
	        else year = recvDate.substring(2, 4);
	    }else if(comCode.equals("MPV003")){
	        if(M.cmps(recvDate.substring(4, 8), "0525") <= 0) year = M.dec(recvDate.substring(2, 4));
	        else year = recvDate.substring(2, 4);
	    }else if(comCode.equals("MPV004")){
	        if(M.cmps(recvDate.substring(4, 8), "0524") <= 0) year = M.dec(recvDate.substring(2, 4));
	        else year = recvDate.substring(2, 4);
	    }else if(comCode.equals("MAP001")){
	        if(M.cmps(recvDate.substring(4, 8), "0930") <= 0) year = recvDate.substring(2, 4);
	        else year = M.inc(recvDate.substring(2, 4));
	    }
	    return year;
	}

	
    /**
     * The year count comes from calculateYear's return value, but the day count is read from the
     * static MyDate.DAY_OF_INT afterwards, so the two reads must stay in this order. Zero parts
     * are omitted, so zero years and zero days give "", and days alone start with a space.
     */
    public static String calDayForClaimReport(String startDay,String endDay){
        String day = "";
        int y = MyDate.calculateYear(startDay, endDay);
        int d = MyDate.DAY_OF_INT;
        if(y > 0) day = y+" "+M.stou("ปี");
        if(d > 0) day = day+" "+d+" "+M.stou("วัน");
        return day;
    }

}
