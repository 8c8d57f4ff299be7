/*
 * Turns stored Thai address and telephone data into display text and back. An address field holds
 * newline-separated parts, each led by a code letter that getDetail or toFieldAddress expands. A
 * tambon code is resolved through the tambon, amphur and province lookup objects into labelled
 * names, either as one string or as separate parts that the packing methods spread over two or
 * three lines, each kept under 40 by M.ntype3. Telephone text holds one number per line with
 * '#'-separated extensions; the formatTelephone overloads group numbers by type letter and label
 * each group. toTelephoneVector and getTelephoneString convert between that text and stored rows,
 * and the last methods read the Address tables through a Connection instead of the lookup objects.
 */
package utility.address;

import java.sql.Connection;
import java.util.Vector;

import manit.M;
import manit.Record;

import utility.database.SecuredConnect;

public class AddressFnc
{
	/**
	 * True for exactly the three tambon codes that changeTumbon replaces, so callers can test a
	 * code before remapping it.
	 */
	public static boolean isDuplicate(String aCode)
	{
		if(aCode.equals("07541")||aCode.equals("07540")||aCode.equals("07539") )
		{
			return true;
		}else
			return false;
	}
	/**
	 * Maps each of the three codes isDuplicate accepts to a fixed replacement code; any other code
	 * comes back unchanged.
	 */
	public static String changeTumbon(String aTumbon)
	{
		if(aTumbon.equals("07541"))
		{
			return "02022";
		}else if(aTumbon.equals("07540"))
		{
			return "04415";
		}else if(aTumbon.equals("07539"))
		{
			return "04419";
		}
		return aTumbon;
	}
	/**
	 * Splits a bare number into three dash groups. Nine characters give 1-4-rest, so "021234567"
	 * becomes "0-2123-4567"; any other length gives 2-4-rest, so "0812345678" becomes
	 * "08-1234-5678". formatPhoneNumber only calls this on text of at least six characters, so the
	 * 2-4 split always has room.
	 */
	public static String formatTelephone(String aStr)
	{
		String str=aStr;
		System.out.println("TELEPHONE s="+aStr);
		if(aStr.length()==9)
		{
			str=aStr.substring(0,1)+"-"+aStr.substring(1,5)+"-"+aStr.substring(5);
		}else
		{
			str=aStr.substring(0,2)+"-"+aStr.substring(2,6)+"-"+aStr.substring(6);
		}
		return str;
	}
	/**
	 * Each row is an Object[] whose first element is skipped; the rest are read as type, number
	 * and extension strings. T and H numbers, with "#extension" when the extension is not blank,
	 * form one group, M another, and everything else the fax group. Within a group numbers are
	 * joined by newlines, which formatTelephone(String,String) later turns into " , ".
	 */
	public static String formatTelephoneString(Vector aVector)
	{
		String tempStr="";
		String tPhone="";
		String mPhone="";
		String fPhone="";
		for(int i=0;i<aVector.size();i++)
		{
			Object[] temp=(Object[]) aVector.elementAt(i);
			String[] oneRow=new String[temp.length-1];
			for(int j=1;j<temp.length;j++)
			{
				oneRow[j-1]=temp[j].toString();
			}
			if(oneRow[0].substring(0,1).equals("T")||oneRow[0].substring(0,1).equals("H"))
			{
				String str=tPhone+oneRow[1];
				if(oneRow[2].trim().length()>0)
				{
					str+="#"+oneRow[2];
				}
				// Every number ends in "\n". The last one is cut off below before the group is
				// formatted.
				tPhone=str+"\n";
			}else if(oneRow[0].substring(0,1).equals("M"))
			{
				mPhone=mPhone+oneRow[1]+"\n";
			}else
			{
				fPhone=fPhone+oneRow[1]+"\n";
			}
		}
		// Drops the newline added after the last number of each group, so no empty entry is
		// formatted from it.
		if(tPhone.length()>0)
		{
			tPhone=tPhone.substring(0,tPhone.length()-1);
		}
        
		if(mPhone.length()>0)
		{
			mPhone=mPhone.substring(0,mPhone.length()-1);
		}
        
		if(fPhone.length()>0)
		{
			fPhone=fPhone.substring(0,fPhone.length()-1);
		}
		// Groups are joined in the order T, M, F with single spaces; the trim before the F group
		// removes the leading space left when the earlier groups are empty.
		if(!tPhone.trim().equals(""))
		{
			tempStr=formatTelephone("T",tPhone);
		}
		if(!mPhone.trim().equals(""))
		{
			tempStr+=" "+formatTelephone("M",mPhone);
		}
		if(!fPhone.trim().equals(""))
		{
			tempStr=tempStr.trim()+" "+formatTelephone("F",fPhone);
		}
		// An empty number in the last row of a group formats to nothing after the final " , "
		// separator, which leaves a trailing comma; this cuts the result at that last comma.
		if(tempStr.trim().endsWith(","))
		{
			tempStr=tempStr.substring(0,tempStr.lastIndexOf(","));
		}
		return tempStr.trim();
	}
	/**
	 * Record variant: rows are grouped by the first letter of "type" (T, M, anything else), and
	 * their "desc" texts are concatenated with no separator, so separate numbers appear only where
	 * the desc text itself holds newlines.
	 */
	public static String formatTelephone(Vector aVector)
	{
		String tempStr="";
		String tPhone="";
		String mPhone="";
		String fPhone="";
		for(int i=0;i<aVector.size();i++)
		{
			Record oneRow=(Record)aVector.elementAt(i);

			if(oneRow.get("type").substring(0,1).equals("T"))
			{
				tPhone+=oneRow.get("desc");
			}else if(oneRow.get("type").substring(0,1).equals("M"))
			{
				mPhone+=oneRow.get("desc");
			}else
			{
				fPhone+=oneRow.get("desc");
			}
		}
		if(!tPhone.trim().equals(""))
		{
			tempStr=formatTelephone("T",tPhone);
		}
		if(!mPhone.trim().equals(""))
		{
			tempStr+=" "+formatTelephone("M",mPhone);
		}
		if(!fPhone.trim().equals(""))
		{
			tempStr=tempStr.trim()+" "+formatTelephone("F",fPhone);
		}
		return tempStr.trim();
	}
	/**
	 * Reads either Records, as formatTelephone(Vector) does, or strings shaped like those
	 * toTelephoneVector(String,String) builds: a flag letter and one sequence character before the
	 * text. substring(2) drops those two characters, and concatenating the pieces rebuilds text
	 * that was cut into 30-character chunks.
	 */
	public static String formatTelephone(Vector aVectorTelephone,boolean aVectorIsRecord)
	{
		String tempStr="";
		String tPhone="";
		String mPhone="";
		String fPhone="";
		String tempString="";
		for(int i=0;i<aVectorTelephone.size();i++)
		{
			if (aVectorIsRecord)
			{
				Record oneRow=(Record)aVectorTelephone.elementAt(i);
				if(oneRow.get("type").substring(0,1).equals("T"))
				{
					tPhone+=oneRow.get("desc");
				}else if(oneRow.get("type").substring(0,1).equals("M"))
				{
					mPhone+=oneRow.get("desc");
				}else
				{
					fPhone+=oneRow.get("desc");
				}
			}else
			{
				tempString=(String)aVectorTelephone.elementAt(i);
				if(tempString.substring(0,1).equals("T"))
				{
					tPhone+=tempString.substring(2);
				}else if(tempString.substring(0,1).equals("M"))
				{
					mPhone+=tempString.substring(2);
				}else
				{
					fPhone+=tempString.substring(2);
				}
			}
		}
		if(!tPhone.trim().equals(""))
		{
			tempStr=formatTelephone("T",tPhone);
		}
		if(!mPhone.trim().equals(""))
		{
			tempStr+=" "+formatTelephone("M",mPhone);
		}
		if(!fPhone.trim().equals(""))
		{
			tempStr=tempStr.trim()+" "+formatTelephone("F",fPhone);
		}
		return tempStr.trim();
	}
	/**
	 * Puts the address line and the tambon line on one string with a space between them; a failed
	 * tambon lookup gives an empty tambon part and leaves a trailing space.
	 */
	public static String formatAddress(String aField,String aTumbon)
	{
		String str=formatFieldAddress(aField)+" "+formatFieldTumbon(aTumbon);
		return str;
	}
	public static String formatAddress(boolean aSpace,String aField,String aTumbon)
	{
		String str=formatFieldAddress(aField)+" "+formatFieldTumbon(aSpace,aTumbon);
		return str;
	}
	/**
	 * Defaults to the full-prefix form (aSpace true) and appends the zip after one space.
	 */
	public static String formatAddress(String aField,String aTumbon,String aZip)
	{
		return formatAddress(true,aField,aTumbon,aZip);
	}
	public static String formatAddress(boolean aSpace,String aField,String aTumbon,String aZip)
	{
		return formatAddress(aSpace,aField,aTumbon)+" "+aZip;
	}
	public static String[] format2LineAddress(String aField,String aTumbon)
	{
		return format2LineAddress(true,aField,aTumbon);
	}
	/**
	 * When aTumbon is blank, aField is read as free text. "PP" puts everything after it on line 1.
	 * A leading 'P' looks for a second 'P' that starts line 2. An empty aField gives two empty lines.
	 */
	public static String[] format2LineAddress(boolean aSpace,String aField,String aTumbon)
	{
		String[] ret={"",""};
		if(!M.itis(aTumbon,' '))
		{
			ret[0]=formatFieldAddress(aField);
			ret[1]=formatFieldTumbon(aSpace,aTumbon);
		}else//no tumbon (invalid address)
		{
			if(aField.trim().startsWith("PP"))
			{
				if(aField.length()>2)
				{
					ret[0]=aField.substring(2);
				}
			}else if(aField.startsWith("P"))
			{
				int pIdx = aField.substring(1).indexOf("P");
				if(pIdx>=0)
				{
					ret[1] = aField.substring(pIdx+2).trim();
					ret[0] = aField.substring(1,pIdx+1);
				}else
				{//P line1 line2
					ret[0] = aField.substring(1);
				}
			}
		}
		return ret;
	}
	/**
	 * Three-line form. A valid tambon goes through formatTAP and the packing in
	 * formatFieldAddress(boolean,String,String[],String). Free text starting with 'P' goes through
	 * formatInvalidAddress, and any other free text yields two empty strings.
	 */
	public static String[] format2MultiLineAddress(boolean aSpace,String aField,String aTumbon,String aZip)
	{
		String[] ret={"",""};
		System.out.println("tumbon = "+aTumbon);
		if(!M.itis(aTumbon,' '))
		{
			return formatFieldAddress(true, aField, formatTAP(aSpace,aTumbon),aZip);
		}else//no tumbon (invalid address)
		{
			if(aField.charAt(0) == 'P')
			{
				return formatInvalidAddress(aField, aZip);
			}
		}
		return ret;
	}
	public static String[] formatInvalidAddress(String aField, String aZip)
	{
		int p = aField.substring(1).indexOf("P");
		System.out.println("p = "+p);
		// A p of zero means the second character is itself 'P'; the rest of the field is then
		// returned unsplit on the first line.
		if(p==0)
		{//P line1 P          line2
			return new String[]{aField.substring(1),""};
		}
		String line1 = aField.substring(1, p+1);
		String line2 = aField.substring(p+2);
		String[] l1 = line1.split(" ");
		String[] l2 = line2.split(" ");
		String[] ret = {"","",""};
		// Each word is tested on its own, so after one long word spills to the second line, a
		// later short word can still join the first.
		for(int i=0; i<l1.length; i++)
		{
			if(M.ntype3(ret[0])+M.ntype3(l1[i])<40)
			{
				ret[0]+=l1[i]+" ";
			}else
			{
				ret[1]+=l1[i]+" ";
			}
		}
		// Words of the second source line continue the second output line once it holds anything,
		// otherwise the first line; each word that does not fit spills one line further.
		for(int i=0; i<l2.length; i++)
		{
			if(ret[1].length()>0)
			{
				if(M.ntype3(ret[1])+M.ntype3(l2[i])<40)
				{
					ret[1]+=l2[i]+" ";
				}else
				{
					ret[2]+=l2[i]+" ";
				}
			}else
			{
				if(M.ntype3(ret[0])+M.ntype3(l2[i])<40)
				{
					ret[0]+=l2[i]+" ";
				}else
				{
					ret[1]+=l2[i]+" ";
				}
			}
		}
		// The zip goes onto the last non-blank line with no separating space, because every word
		// already ends in one.
		for(int i=ret.length-1; i>=0; i--)
		{
			if(ret[i].trim().length()>0)
			{
				ret[i] += aZip;
				break;
			}
		}
		return ret;
	}
	public static String[] format2LineAddress(String aField,String aTumbon,String aZip)
	{
		String[] str=format2LineAddress(true,aField,aTumbon);
		str[1]+=" "+aZip;
		return str;
	}
	public static String[] format2LineAddress(boolean aSpace,String aField,String aTumbon,String aZip)
	{
		String[] str=format2LineAddress(aSpace,aField,aTumbon);
		str[1]+=" "+aZip;
		if(str[0].trim().length()==0)
		{
			if(aField.indexOf("|")>=0)
			{
				str[0]=aField.substring(0,aField.indexOf("|"));
				str[1]=aField.substring(aField.indexOf("|")+1);
			}else
			{
				str[0]=aField;
			}
		}
		return str;
	}

	/**
	 * Splits aField at each newline into trimmed parts and joins their getDetail expansions with
	 * single spaces. Trimming before and after each cut keeps a newline off index 0, so
	 * indexOf(10) > 0 finds every break, and blank parts between consecutive newlines disappear.
	 */
	public static String formatFieldAddress(String aField)
	{
		aField=aField.trim();
		Vector aVector=new Vector();
		String nStr="";
		String room="";
		String floor="";
		int pos=0;
		while((pos=aField.indexOf(10))>0)
		{//found \n
			aVector.add(aField.substring(0,pos).trim());
			aField=aField.substring(pos+1).trim();
		}
		if(aField.length()>0)
		{
			aVector.add(aField);
		}
		String tempStr="";
		for(int i=0;i<aVector.size();i++)
		{
			String s=(String)aVector.elementAt(i);
			// Passing the index lets getDetail leave a leading 'N' part unlabelled.
			String str=getDetail(i,s);
			nStr+=" "+str;
		}
		tempStr=nStr.trim();
		return tempStr;
	}	
	/**
	 * Packs the expanded parts into ret[0] and ret[1], then places the three formatTAP parts and
	 * the zip. A part goes to ret[1] when M.ntype3 of all parts so far, concatenated without
	 * spaces, exceeds 40.
	 */
	public static String[] formatFieldAddress(boolean aSpace, String aField,String[] aTAP,String aZip)
	{
		aField=aField.trim();
		Vector aVector=new Vector();
		String[] ret={"","",""};
		String nStr="";
		String room="";
		String floor="";
		int pos=0;
		while((pos=aField.indexOf(10))>0)
		{//found \n
			aVector.add(aField.substring(0,pos).trim());
			aField=aField.substring(pos+1).trim();
		}
		if(aField.length()>0)
		{
			aVector.add(aField);
		}
		String tempStr="";
		for(int i=0;i<aVector.size();i++)
		{
			String s=(String)aVector.elementAt(i);
			String str=getDetail(i,s);
			if(M.ntype3(tempStr+str)>40)
			{
				ret[1]+=" "+str;
			}else
			{
				ret[0]+=" "+str;
			}
			tempStr+=str;
			if(ret[0].trim().length()==0&&ret[1].trim().length()!=0)
			{//empty first line
				ret[0] = ret[1];
				ret[1] = "";	
			}
		}
		if(ret[0].trim().length()==0&&ret[1].trim().length()!=0)
		{//empty first line
			ret[0] = ret[1];
			ret[1] = "";	
		}
		if(ret[1].trim().length()==0&&M.ntype3(ret[0])+M.ntype3(aTAP[0])<40)
		{
			ret[0]+=" "+aTAP[0];
			ret[1]=aTAP[1]+" "+aTAP[2]+" "+aZip;
		}else if(M.ntype3(ret[1])+M.ntype3(aTAP[0])<40)
		{
			ret[1]+=" "+aTAP[0];
			if(M.ntype3(ret[1])+M.ntype3(aTAP[1])<40)
			{
				ret[1]+=" "+aTAP[1];
				if(M.ntype3(ret[1])+M.ntype3(aTAP[2])<40)
				{
					ret[1]+=" "+aTAP[2]+" "+aZip;
				}else
				{
					ret[2]=aTAP[2]+" "+aZip;
				}
			}else
			{
				ret[2]=aTAP[1]+" "+aTAP[2]+" "+aZip;
			}
		}else
		{
			ret[2]=aTAP[0]+" "+aTAP[1]+" "+aTAP[2]+" "+aZip; 
		}
		return ret;
	}
	/**
	 * Follows tambon to amphur to province through the lookup objects and returns their names in
	 * that order. Each level is looked up only when the one before it was found, so a miss leaves
	 * that entry and all later ones empty.
	 */
	public static String[] getAmphurAndProvinceName(String aTumbon)
	{
		String[] str={"","",""};
		Dtambon tambon=new Dtambon();
		Damphur amphur=new Damphur();
		Dprovince province=new Dprovince();
		if(tambon.equal(aTumbon))
		{//found tumbon record
			str[0]=tambon.get("name");
			if(amphur.equal(tambon.get("amphur")))
			{//found amphur record
				str[1]=amphur.get("name");
				if(province.equal(amphur.get("province")))
				{
					str[2]=province.get("name");
				}
			}
		}
		return str;
	}
	/**
	 * Uses the same chain as getAmphurAndProvinceName, laid out as tambon name, amphur id, amphur
	 * name, province id, province name.
	 */
	public static String[] getTAPNameAndCode(String aTumbon)
	{
		String[] str={"","","","",""};
		Dtambon tambon=new Dtambon();
		Damphur amphur=new Damphur();
		Dprovince province=new Dprovince();
		if(tambon.equal(aTumbon))
		{//found tumbon record
			str[0]=tambon.get("name");
			if(amphur.equal(tambon.get("amphur")))
			{//found amphur record
				str[2]=amphur.get("name");
				str[1]=amphur.get("id");
				if(province.equal(amphur.get("province")))
				{
					str[4]=province.get("name");
					str[3]=province.get("id");
				}
			}
		}
		return str;
	}
	public static String formatFieldTumbon(String aTumbon)
	{
		return formatFieldTumbon(true,aTumbon);
	}
	/**
	 * Builds one labelled tambon, amphur and province string. Amphur type "1" uses its own
	 * prefixes whatever aSpace is; type "0" and any other type differ only in the amphur prefix.
	 * aSpace true picks full prefixes and leaves the province unlabelled, while false picks
	 * prefixes ending in '.' that also label the province. A found amphur with no province yields
	 * "", while a missing amphur yields the tambon part alone.
	 */
	public static String formatFieldTumbon(boolean aSpace,String aTumbon)
	{
		String nStr="";

		Dtambon tambon=new Dtambon();
		Damphur amphur=new Damphur();
		Dprovince province=new Dprovince();
		if(tambon.equal(aTumbon))
		{//found tumbon record
			if(amphur.equal(tambon.get("amphur")))
			{//found amphur record
				if(province.equal(amphur.get("province")))
				{
					if(amphur.get("type").equals("1"))
					{
						nStr=M.stou("\u00e1\u00a2\u00c7\u00a7")+tambon.get("name")
								+" "+M.stou("\u00e0\u00a2\u00b5")+amphur.get("name")
								+" "+province.get("name");
					}else if (amphur.get("type").equals("0"))
					{
						if (aSpace)
						{
							nStr=M.stou("\u00b5\u00d3\u00ba\u00c5")+tambon.get("name")
								+" "+M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd")+amphur.get("name")
								+" "+province.get("name");
						}else
						{
							nStr=M.stou("\u00b5.")+tambon.get("name")
								+" "+M.stou("\u00cd.")+amphur.get("name")
								+" "+M.stou("\u00a8.")+province.get("name");
						}
					}else
					{
						if (aSpace)
						{
							nStr=M.stou("\u00b5\u00d3\u00ba\u00c5")+tambon.get("name")
								+" "+M.stou("\u00a1\u00d4\u00e8\u00a7\u00cd\u00d3\u00e0\u00c0\u00cd")+amphur.get("name")
								+" "+province.get("name");
						}else
						{
							nStr=M.stou("\u00b5.")+tambon.get("name")
								+" "+M.stou("\u00a1\u00d4\u00e8\u00a7\u00cd.")+amphur.get("name")
								+" "+M.stou("\u00a8.")+province.get("name");
						}
					}
				}
			}else
			{
				if (aSpace)
				{
					nStr=M.stou("\u00b5\u00d3\u00ba\u00c5")+tambon.get("name");
				}else
				{
					nStr=M.stou("\u00b5.")+tambon.get("name");
				}
			}
		}
		return nStr;
	}
	/**
	 * Makes the same lookups and prefix choices as formatFieldTumbon(boolean,String), but keeps
	 * the tambon, amphur and province pieces apart in a three-element array for the line packing;
	 * a piece not found stays blank.
	 */
	public static String[] formatTAP(boolean aSpace,String aTumbon)
	{
		String[] nStr={"","",""};

		Dtambon tambon=new Dtambon();
		Damphur amphur=new Damphur();
		Dprovince province=new Dprovince();
		if(tambon.equal(aTumbon))
		{//found tumbon record
			if(amphur.equal(tambon.get("amphur")))
			{//found amphur record
				if(province.equal(amphur.get("province")))
				{
					if(amphur.get("type").equals("1"))
					{
						nStr[0]=M.stou("\u00e1\u00a2\u00c7\u00a7")+tambon.get("name");
						nStr[1]=M.stou("\u00e0\u00a2\u00b5")+amphur.get("name");
						nStr[2]=province.get("name");
					}else if (amphur.get("type").equals("0"))
					{
						if (aSpace)
						{
							nStr[0]=M.stou("\u00b5\u00d3\u00ba\u00c5")+tambon.get("name");
							nStr[1]=M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd")+amphur.get("name");
							nStr[2]=province.get("name");
						}else
						{
							nStr[0]=M.stou("\u00b5.")+tambon.get("name");
							nStr[1]=M.stou("\u00cd.")+amphur.get("name");
							nStr[2]=M.stou("\u00a8.")+province.get("name");
						}
					}else
					{
						if (aSpace)
						{
							nStr[0]=M.stou("\u00b5\u00d3\u00ba\u00c5")+tambon.get("name");
							nStr[1]=M.stou("\u00a1\u00d4\u00e8\u00a7\u00cd\u00d3\u00e0\u00c0\u00cd")+amphur.get("name");
							nStr[2]=province.get("name");
						}else
						{
							nStr[0]=M.stou("\u00b5.")+tambon.get("name");
							nStr[1]=M.stou("\u00a1\u00d4\u00e8\u00a7\u00cd.")+amphur.get("name");
							nStr[2]=M.stou("\u00a8.")+province.get("name");
						}
					}
				}
			}else
			{
				if (aSpace)
				{
					nStr[0]=M.stou("\u00b5\u00d3\u00ba\u00c5")+tambon.get("name");
				}else
				{
					nStr[0]=M.stou("\u00b5.")+tambon.get("name");
				}
			}
		}
		return nStr;
	}
	/**
	 * Expands one address part: the first character is the code and the rest is the value. Codes
	 * B, M, R and F only get a fixed label; H, V, T, S and A also replace the value with a name
	 * looked up from it. N is labelled only when it is not the first part, and any other code
	 * returns the bare value.
	 */
	static String getDetail(int aPos,String str)
	{
		String aCode=str.substring(0,1);
		String aValue=str.substring(1);
		if(aPos>=1 && aCode.equals("N"))
		{
			return M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8")+aValue;
		}else if(aCode.equals("B"))
		{
			return M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3/\u00b5\u00d6\u00a1")+aValue;
		}else if(aCode.equals("M"))
		{
			return M.stou("\u00cb\u00c1\u00d9\u00e8\u00b7\u00d5\u00e8 ")+aValue;
		}else if(aCode.equals("R"))
		{
			return M.stou("\u00cb\u00e9\u00cd\u00a7 ")+aValue;
		}else if(aCode.equals("F"))
		{
			return M.stou("\u00aa\u00d1\u00e9\u00b9 ")+aValue;
		}else if(aCode.equals("H"))
		{
			return M.stou("\u00ba\u00e9\u00d2\u00b9")+Dbaan.getName(aValue);
		}else if(aCode.equals("V"))
		{
			return M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9")+Dvillage.getName(aValue);
		}else if(aCode.equals("T"))
		{
			return M.stou("\u00b5\u00c3\u00cd\u00a1")+Dtrok.getName(aValue);
		}else if(aCode.equals("S"))
		{
			return M.stou("\u00ab\u00cd\u00c2")+Dsoi.getName(aValue);
		}else if(aCode.equals("A"))
		{
			return M.stou("\u00b6\u00b9\u00b9")+Dtanon.getName(aValue);
		}
		return aValue;
	}
	/**
	 * Deletes every occurrence of delChar by rebuilding the string around each match until none is
	 * left.
	 */
	static String removeChar(String str,char delChar)
	{
		int pos=0;
		while((pos=str.indexOf(delChar))>=0)
		{
			str=str.substring(0,pos)+str.substring(pos+1);
		}
		return str;
	}
	/**
	 * Replaces each newline with a comma and keeps empty entries, so "a\n\nb" becomes "a,,b".
	 */
	public static String formatEmail(String aStr)
	{
		int pos=0;
		String s="";
		String nStr=aStr;
		while((pos=nStr.indexOf(10))>=0)
		{
			String subStr=nStr.substring(0,pos);
			s+=subStr+",";
			nStr=nStr.substring(pos+1);
		}
		s+=nStr;
		return s;
	}
	/**
	 * Labels one group by its flag, with T and H sharing a label, M its own and any other flag the
	 * third. It then formats each newline-separated number and joins them with " , ".
	 */
	public static String formatTelephone(String aFlag,String aStr)
	{
		int pos=0;
		String s="";
		String nStr=aStr;
		if(aFlag.equals("T")||aFlag.equals("H"))
		{
			s=M.stou("\u00e2\u00b7\u00c3.");
		}else if(aFlag.equals("M"))
		{
			s=M.stou("\u00c1\u00d7\u00cd\u00b6\u00d7\u00cd.");
		}else
		{
			s=M.stou("\u00e1\u00bf\u00a1\u00ab\u00ec.");
		}
		while((pos=nStr.indexOf(10))>=0)
		{
			String subStr=nStr.substring(0,pos);
			s+=formatPhoneNumber(subStr)+" , ";
			nStr=nStr.substring(pos+1);
		}
		s+=formatPhoneNumber(nStr);
		return s;
	}
	/**
	 * Text shorter than nine characters is returned untouched. Otherwise text after the first '#'
	 * becomes the extension list, and the rest is grouped by formatTelephone(String); when a '-'
	 * appears, only the text before it is grouped, and only if the dash sits at index 6 or later.
	 * For "021234567#12#13" the result is "0-2123-4567", then the extension label, then "12,13".
	 */
	public static String formatPhoneNumber(String aStr)
	{
		String nStr="";
		int pos=0;
		if(aStr.length()>=9)
		{//format
			String nString="";
			if((pos=aStr.indexOf('#'))>=0)
			{//found '#'
				nString=aStr.substring(pos+1);
				aStr=aStr.substring(0,pos);
			}
			if((pos=aStr.indexOf('-'))>=0)
			{//found '-' (contan non-telephone number)
				aStr=(pos>=6 ? formatTelephone(aStr.substring(0,pos)) : aStr.substring(0,pos))+aStr.substring(pos);
				nStr=aStr;
			}else
			{
				nStr=aStr.length()>=6 ? formatTelephone(aStr) : aStr;
			}
			if(!nString.equals(""))
			{
				String str=nStr+M.stou(" \u00b5\u00e8\u00cd ");
				while((pos=nString.indexOf('#'))>=0)
				{
					String subStr=nString.substring(0,pos);
					str+=subStr+",";
					nString=nString.substring(pos+1);
				}
				nStr=str+nString;
			}
		}else
		{
			nStr=aStr;
		}
		return nStr;
	}
	/**
	 * Splits on newlines. The last piece is always added, so an empty string gives one empty
	 * entry.
	 */
	public static Vector toEmailVector(String aStr)
	{
		Vector aVector=new Vector();
		int pos=0;
		String s="";
		String nStr=aStr;
		while((pos=nStr.indexOf(10))>=0)
		{
			String subStr=nStr.substring(0,pos);
			aVector.add(subStr);
			nStr=nStr.substring(pos+1);
		}
		aVector.add(nStr);
		return aVector;
	}
	/**
	 * Cuts the text into 30-character chunks, each stored as flag, sequence and chunk, with the
	 * sequence starting at "1" and stepped by M.inc. A 65-character list gives chunks of 30, 30
	 * and 5 characters, and blank input gives an empty vector.
	 */
	public static Vector toTelephoneVector(String aFlag,String aStr)
	{
		Vector aVector=new Vector();
		if(!aStr.trim().equals(""))
		{
			String nStr=aStr;
			String seq="1";
			while(nStr.length()>30)
			{
				String s=aFlag+seq+nStr.substring(0,30);
				aVector.addElement(s);
				nStr=nStr.substring(30);
				seq=M.inc(seq);
			}
			aVector.addElement(aFlag+seq+nStr);
		}
		return aVector;
	}
	/**
	 * Turns newline-separated numbers into rows {sequence, type name, number, extension}, as
	 * getTelephoneString reads them; text after the first '#' in a line is its extension. The
	 * sequence starts at aSeq and is stepped by M.addnum for each row. The last piece is always
	 * added, so an empty aStr still gives one row with an empty number.
	 */
	public static Vector toTelephoneVector(String aFlag,String aStr,String aSeq)
	{
		Vector aVector=new Vector();

		int pos=0;
		String nStr="";
		String phone="";
		int p=0;

		String tel=getPhoneTypeName(aFlag);
		while((p=aStr.indexOf(10))>=0)
		{
			phone=aStr.substring(0,p);
			nStr=aStr.substring(p+1);

			String ext="";
			if((pos=phone.indexOf('#'))>=0)
			{//found '#'
				ext=phone.substring(pos+1);
				phone=phone.substring(0,pos);
			}

			Object[] o={aSeq,tel,phone,ext};
        
			aSeq=M.addnum(aSeq,"1");
			aVector.add(o);
        
			aStr=nStr;
		}
		nStr=aStr;
		String ext="";
		if((pos=nStr.indexOf('#'))>=0)
		{//found '#'
			ext=nStr.substring(pos+1);
			nStr=nStr.substring(0,pos);
		}
		Object[] o={aSeq,tel,nStr,ext};
		aVector.add(o);
        
		return aVector;
	}
	/**
	 * Every type name begins with its flag letter, which getTelephoneString matches on; any flag
	 * other than T or M counts as fax.
	 */
	public static String getPhoneTypeName(String aFlag)
	{
		String tel="";
		if(aFlag.equals("T"))
		{
			tel="T - Telephone";
		}else if(aFlag.equals("M"))
		{
			tel="M - Mobile";
		}else
		{
			tel="F - Fax";
		}
		return tel;
	}
	/**
	 * Rebuilds text for one flag from rows of toTelephoneVector(String,String,String): numbers are
	 * joined by newlines, each followed by its '#'-joined extensions, with commas in an extension
	 * becoming '#'. It stops at the first number or extension that would push the length past
	 * aMaxSize, though the first number is always taken. With aMaxSize 20, "021234567" (9) is
	 * taken, "029876543" fits since 9+9+1 = 19, and an extension "12" stops it because 19+2+1 =
	 * 22.
	 */
	public static String getTelephoneString(String aFlag,int aMaxSize,Vector aTelephoneVector)
	{
		new Vector();
		String nStr="";
		int aLen = 0;
		for(int i=0;i<aTelephoneVector.size();i++)
		{
			Object[] o=(Object[])aTelephoneVector.elementAt(i);
			if(o[1].toString().substring(0,1).equals(aFlag))
			{
				if(aLen==0)
				{
					nStr= o[2].toString();
					aLen = nStr.length();
				}else
				{
					if(aLen+o[2].toString().length()+1>aMaxSize)
					{
						break;
					}
					nStr+= '\n' + o[2].toString();
					aLen = nStr.length();
				}
				if(!o[3].toString().trim().equals(""))
				{
					if(aLen+o[3].toString().length()+1>aMaxSize)
					{
						break;
					}
					nStr+="#"+o[3].toString().replaceAll(",","#");
					aLen = nStr.length();
				}
			}
		}
		return nStr;
	}
	/**
	 * Turns an address field into ordered {name, value} pairs for a form. There is one pair per
	 * newline-separated part, named by getFieldName, then the district, amphur and province names
	 * from getAmphurAndProvinceName, the zip, and one phone number from getNewCasePhone.
	 */
	public static Vector toFieldAddress(String aField,String aTumbon,String aZip,Vector aTelephoneVector)
	{
		Vector fieldsData=new Vector();
		aField=aField.trim();
		Vector aVector=new Vector();
		String nStr="";
		String room="";
		String floor="";
		int pos=0;
		while((pos=aField.indexOf(10))>0)
		{//found \n
			aVector.add(aField.substring(0,pos).trim());
			aField=aField.substring(pos+1).trim();
		}
		if(aField.length()>0)
		{
			aVector.add(aField);
		}
		String tempStr="";
		for(int i=0;i<aVector.size();i++)
		{
			String[] pair={"",""};
			String aCode=((String)aVector.elementAt(i)).substring(0,1);
			pair[0]=getFieldName(aCode); //add pair[0]
			String aValue=((String)aVector.elementAt(i)).substring(1);           
			System.out.println("----aCode:"+aCode+" "+aValue);
			switch(aCode.charAt(0))
			{
			case 'A':
				pair[1]=Dtanon.getName(((String)aVector.elementAt(i)).substring(1).trim());
				break;
			// Number values are cut to 12 characters and building values to 30; the code-based
			// parts take the name their lookup returns.
			case 'N':
				tempStr=((String)aVector.elementAt(i)).substring(1).trim();
				if (tempStr.trim().length()>12)
					pair[1]=tempStr.substring(0,12); //add pair[1]
				else
					pair[1]=tempStr; //add pair[1]
				break;
			case 'V':	
			case 'H':	
				if(aCode.charAt(0) == 'H')
					pair[1]=Dbaan.getName(((String)aVector.elementAt(i)).substring(1).trim()); //add pair[1]
				else
					pair[1]=Dvillage.getName(((String)aVector.elementAt(i)).substring(1).trim()); //add pair[1]
				break;
			case 'T':
			case 'S':
				if(aCode.charAt(0) == 'S')
					pair[1]=Dsoi.getName(((String)aVector.elementAt(i)).substring(1).trim());
				else
					pair[1]=Dtrok.getName(((String)aVector.elementAt(i)).substring(1).trim());
				break;
			case 'B':	
				tempStr=((String)aVector.elementAt(i)).substring(1).trim();
				if(tempStr.trim().length()>30)
				{
					pair[1]=tempStr.substring(0,30);
					break;
				}
				pair[1]=tempStr;
				break;
			default:	
				pair[1]=((String)aVector.elementAt(i)).substring(1).trim();
			}
			System.out.println("addData:"+pair);
			fieldsData.add(pair);
		}
		String[] str=getAmphurAndProvinceName(aTumbon);
		// Adds the three lookup names in the fixed order district, amphur, province, one pair per
		// array element.
		for(int j=0;j<str.length;j++)
		{
			switch(j)
			{
				case 0:
					fieldsData.add(new String[]{"district", str[0]});
					break;
				case 1:
					fieldsData.add(new String[]{"amphur", str[1]});				
					break;
				case 2:	
					fieldsData.add(new String[]{"province", str[2]});
					break;
			}
		}
		fieldsData.add(new String[]{"zipCode", aZip});
		
		fieldsData.add(new String[]{"phoneNumber", getNewCasePhone(aTelephoneVector)});
		
		return fieldsData;
	}
	/**
	 * Picks one number. The first T row ends the scan, while M and F rows keep the last one seen
	 * of their type. T wins over M and M over F, and the chosen number is cut to 15 characters;
	 * with none found the result is "".
	 */
	public static String getNewCasePhone(Vector aTelephoneVector)
	{
		String[] phone={"","",""};
		for (int i=0; i<aTelephoneVector.size(); i++)
		{
			Record tool=(Record)aTelephoneVector.elementAt(i);
			if (tool.get("type").charAt(0)=='T')
			{
				phone[0]=tool.get("phoneNo");
				break;
			} else
			if (tool.get("type").charAt(0)=='M')
			{
				phone[1]=tool.get("phoneNo");
			} else
			if (tool.get("type").charAt(0)=='F')
			{
				phone[2]=tool.get("phoneNo");
			}
		}
		for (int i=0; i<phone.length; i++)
		{
			if (phone[i].trim().length()>0)
			{
				if (phone[i].trim().length()>15)
					return phone[i].substring(0,15);
				else
					return phone[i];
			}
		}
		return "";
	}
	/**
	 * Looks the code up in two parallel arrays; H and V both map to "village", and T and S both
	 * map to "soi".
	 */
	public static String getFieldName(String aCode)
	{
		String[] code={"N","M","B","R","F","P","H","V","T","S","A"};
		String[] name={"number","moo","building","room","floor","place","village","village","soi","soi","road"};
		int i=0;
		for(i=0; i<code.length;i++)
		{
			if(code[i].equals(aCode))
				break;
		}
		return name[i];
	}
	/**
	 * True only when the tambon, amphur and province records are all found and the amphur type is
	 * "1"; any lookup miss gives false.
	 */
	public static boolean itisBangkok(String aTumbon)
	{
		String str="";
		Dtambon tambon=new Dtambon();
		Damphur amphur=new Damphur();
		Dprovince province=new Dprovince();
		if(tambon.equal(aTumbon))
		{//found tumbon record
			if(amphur.equal(tambon.get("amphur")))
			{//found amphur record
				if(province.equal(amphur.get("province")))
				{
					if(amphur.get("type").equals("1"))
					{
						return true;
					}
					return false;
				}
			}
		}
		return false;
	}
	/**
	 * False for amphur type "1" or any lookup miss. Otherwise true when M.match accepts the
	 * province name against one of five fixed names.
	 */
	public static boolean itisBoundary(String aTumbon)
	{
		String str="";
		Dtambon tambon=new Dtambon();
		Damphur amphur=new Damphur();
		Dprovince province=new Dprovince();
		if(tambon.equal(aTumbon))
		{//found tumbon record
			if(amphur.equal(tambon.get("amphur")))
			{//found amphur record
				if(province.equal(amphur.get("province")))
				{
					if(amphur.get("type").equals("1"))
					{
						return false;
					}else
					{
						String provName= province.get("name");
						if (M.match(provName.length(), provName, 0,M.stou("\u00b9\u00a4\u00c3\u00bb\u00b0\u00c1"), 0)
								||(M.match(provName.length(), provName, 0,M.stou("\u00b9\u00b9\u00b7\u00ba\u00d8\u00c3\u00d5"), 0))
								||(M.match(provName.length(), provName, 0,M.stou("\u00bb\u00b7\u00d8\u00c1\u00b8\u00d2\u00b9\u00d5"), 0))
								||(M.match(provName.length(), provName, 0,M.stou("\u00ca\u00c1\u00d8\u00b7\u00c3\u00bb\u00c3\u00d2\u00a1\u00d2\u00c3"), 0))
								||(M.match(provName.length(), provName, 0,M.stou("\u00ca\u00c1\u00d8\u00b7\u00c3\u00ca\u00a7\u00a4\u00c3\u00d2\u00c1"), 0)))
						{
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Same as itisBoundary, except that only three of its five names count: the second, third and
	 * fourth.
	 */
	public static boolean itisBoundaryForParcel(String aTumbon)
	{
		String str="";
		Dtambon tambon=new Dtambon();
		Damphur amphur=new Damphur();
		Dprovince province=new Dprovince();
		if(tambon.equal(aTumbon))
		{//found tumbon record
			if(amphur.equal(tambon.get("amphur")))
			{//found amphur record
				if(province.equal(amphur.get("province")))
				{
					if(amphur.get("type").equals("1"))
					{
						return false;
					}else
					{
						String provName= province.get("name");
						if (M.match(provName.length(), provName, 0,M.stou("\u00b9\u00b9\u00b7\u00ba\u00d8\u00c3\u00d5"), 0)
								||(M.match(provName.length(), provName, 0,M.stou("\u00bb\u00b7\u00d8\u00c1\u00b8\u00d2\u00b9\u00d5"), 0))
								||(M.match(provName.length(), provName, 0,M.stou("\u00ca\u00c1\u00d8\u00b7\u00c3\u00bb\u00c3\u00d2\u00a1\u00d2\u00c3"), 0)))
						{
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * The connection of the Address tables, described by address.properties in DB_CONFIG_PATH.
	 */
	public static Connection getConnection() throws Exception
	{
		return SecuredConnect.createConnection("address");
	}
	/**
	 * A column read as TIS-620 bytes; null becomes "".
	 */
	public static String getValue(byte[] aValue)
	{
		return aValue==null ? "" : M.stou(aValue);
	}
	/**
	 * DlgAddress's form: parts split on '|', each led by its code letter, labelled in Thai (thai)
	 * or English as utility.personnel.address.AddressFnc writes them: "N12|S5|" -> "12 Soi 5".
	 */
	public static String formatFieldAddress(boolean thai,String aField)
	{
		return utility.personnel.address.AddressFnc.formatFieldAddress(thai,aField);
	}
	/**
	 * formatFieldTumbon read through con from the Address tables, with the Thai names (thai) or
	 * the English ones. full writes whole prefixes, else short ones that also lead the province.
	 * Amphur type "1" (Bangkok) always uses its own two prefixes. An unknown tambon gives "", an
	 * unknown amphur the tambon part only.
	 */
	public static String formatFieldTumbon(Connection con,boolean full,boolean thai,String aTumbon)
	{
		Tambon tambon=new TambonTable(con).selectKey0(aTumbon);
		if(tambon==null)return "";
		Amphur amphur=new AmphurTable(con).selectKey0(tambon.getAmphur());
		// The province is read only when the amphur was found. Unlike
		// formatFieldTumbon(boolean,String), a found amphur with no province still returns the
		// tambon and amphur parts.
		Province province=amphur==null ? null : new ProvinceTable(con).selectKey0(amphur.getProvince());
		// {tambon, amphur, province} prefixes
		String[] pre;
		if(amphur!=null&&"1".equals(amphur.getType()))
			pre=thai ? new String[]{"แขวง","เขต",""} : new String[]{"Khwaeng ","Khet ",""};
		else if(full)
			pre=thai ? new String[]{"ตำบล","อำเภอ",""} : new String[]{"Tambon ","Amphur ",""};
		else
			pre=thai ? new String[]{"ต.","อ.","จ."} : new String[]{"T.","A.","P."};
		String nStr=pre[0]+(thai ? tambon.getName() : tambon.getEnglishName()).trim();
		if(amphur!=null)
			nStr+=" "+pre[1]+(thai ? amphur.getName() : amphur.getEnglishName()).trim();
		if(province!=null)
			nStr+=" "+pre[2]+(thai ? province.getName() : province.getEnglishName()).trim();
		return nStr;
	}
}
