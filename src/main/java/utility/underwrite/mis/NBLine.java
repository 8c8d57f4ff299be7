/*
 * Sorts records into named report lines and groups those lines into rows of a summary table.
 * getLine picks one I_, P_ or O_ line field for a record: first by plan type through PlanType,
 * then by a fixed order of field tests. The static arrays gather the same fields into issued
 * (ISS_), refused (REF_), HQ_ and per-type totals. In pattern, each row's middle entry is drawn
 * from its last entry, nesting from grand totals down to single lines, and the top total rows name
 * their own array as both. All arrays and pattern are built once at class initialization from the
 * values the line fields hold at that moment.
 */
package utility.underwrite.mis;

import insure.PlanType;

import manit.M;
import manit.Record;

public class NBLine{
		static public String CURR="";
		static public String TCUR="";
		static public String PAST="";
		static public String TPAS="";
		/**
		 * The I_, P_ and O_ fields are the values getLine returns. The arrays below copy those
		 * values when the class initializes, so assigning a field later changes what getLine
		 * returns but not the arrays or pattern.
		 */
		static public String I_RefuseA="";
		static public String I_RefuseB="";
		static public String I_RefuseC="";
		static public String I_RefuseZ="";
		static public String I_Branch="";
		static public String I_Head="";
		static public String P_RefuseA="";
		static public String P_RefuseB="";
		static public String P_RefuseC="";
		static public String P_RefuseZ="";
		static public String P_Branch="";
		static public String P_HeadN="";
		static public String P_HeadS="";
		static public String O_RefuseA="";
		static public String O_RefuseB="";
		static public String O_RefuseC="";
		static public String O_RefuseZ="";
		static public String O_Branch="";
		static public String O_HeadS="";
		static public String O_HeadM="";
		static public String O_HeadN="";
		static public String maxLine(){return "";}

	//picks the line a record is counted in, by plan type and record fields
	static public String getLine(Record record)
	{
		// Industrial plans are tested first and PA plans second. A plan matching neither falls
		// through to the O_ lines, so a plan matching both tests is counted as industrial.
		if(PlanType.isIndustrialPlan(record.get("planCode"))){
			// Within each plan type the refusal tests run before the region test. A record that
			// meets a refusal test is therefore never counted in a Branch or Head line, whatever
			// its regionCode.
			if(record.get("status").compareTo("")==0)return I_RefuseA;
			if(record.get("status").compareTo("")==0)return I_RefuseB;
			if(record.get("status").compareTo("")==0)return I_RefuseZ;
			if(M.itis(record.get("policyNo"),'0'))return I_RefuseC;
			// For industrial plans an equal regionCode selects I_Head. In the P_ and O_ tests
			// below the sense is reversed: a non-equal regionCode selects the Branch line.
			if(record.get("regionCode").compareTo("")==0)return I_Head;
			return I_Branch;
		}
		if(PlanType.isPAPlan(record.get("planCode"))){
			if(record.get("status").compareTo("")==0)return P_RefuseA;
			if(record.get("status").compareTo("")==0)return P_RefuseB;
			if(record.get("status").compareTo("")==0)return P_RefuseZ;
			if(M.itis(record.get("policyNo"),'0'))return P_RefuseC;
			if(record.get("regionCode").compareTo("")!=0)return P_Branch;
			// Only PA records that did not go to P_Branch reach this test, and extrapremium splits
			// them between P_HeadS and P_HeadN.
			if(record.get("extrapremium").compareTo("")==0)
				return P_HeadS;
			return P_HeadN;
		}
		if(record.get("status").compareTo("")==0)return O_RefuseA;
		if(record.get("status").compareTo("")==0)return O_RefuseB;
		if(record.get("status").compareTo("")==0)return O_RefuseZ;
		if(M.itis(record.get("policyNo"),'0'))return O_RefuseC;
		if(record.get("regionCode").compareTo("")!=0)return O_Branch;
		if(record.get("extrapremium").compareTo("")==0)
			return O_HeadS;
		// O_ records left after the extrapremium test are split by medical between O_HeadN and
		// O_HeadM.
		if(record.get("medical").compareTo("")!=0 && record.get("medical").compareTo("")!=0) return O_HeadN;
		return O_HeadM;
	}
	//groups of lines
	static public String [] ALL_POLICY={
	O_Branch,O_HeadN,O_HeadM,O_HeadS,
	P_Branch,P_HeadN,P_HeadS,
		I_Branch,I_Head
	};
	/**
	 * ALL_APP is the union of every ISS_ and REF_ array, 9 issued lines plus 12 refuse lines, 21
	 * in all. ALL_POLICY is the union of ISS_ORD, ISS_PA and ISS_IND, 4 + 3 + 2 = 9 lines.
	 */
	static public String [] ALL_APP={
	O_Branch,O_HeadN,O_HeadM,O_HeadS,
	P_Branch,P_HeadN,P_HeadS,
		I_Branch,I_Head,
		O_RefuseA,O_RefuseB,O_RefuseC,O_RefuseZ,
		I_RefuseA,I_RefuseB,I_RefuseC,I_RefuseZ,
		P_RefuseA,P_RefuseB,P_RefuseC,P_RefuseZ,
	};
	/**
	 * Each per-type ALL_ array is its ISS_ lines followed by its REF_ lines. For example, ALL_ORD
	 * is the 4 ISS_ORD lines, then the 4 REF_ORD lines.
	 */
	static public String [] ALL_ORD={
	O_Branch,O_HeadN,O_HeadM,O_HeadS,
		O_RefuseA,O_RefuseB,O_RefuseC,O_RefuseZ
	};
	static public String [] ALL_IND={
	I_Branch,I_Head,
		I_RefuseA,I_RefuseB,I_RefuseC,I_RefuseZ
	};
	static public String [] ALL_PA={
	P_Branch,P_HeadN,P_HeadS,
		P_RefuseA,P_RefuseB,P_RefuseC,P_RefuseZ
	};
	static public String [] REF_ORD={O_RefuseA,O_RefuseB,O_RefuseC,O_RefuseZ};
	static public String [] REF_IND={I_RefuseA,I_RefuseB,I_RefuseC,I_RefuseZ};
	static public String [] REF_PA={P_RefuseA,P_RefuseB,P_RefuseC,P_RefuseZ};
	static public String [] ISS_ORD={O_Branch,O_HeadN,O_HeadM,O_HeadS};
	static public String [] ISS_IND={I_Branch,I_Head};
	static public String [] ISS_PA={P_Branch,P_HeadN,P_HeadS};
	/**
	 * The HQ_ arrays are the ISS_ arrays without their Branch line. There is no industrial HQ_
	 * array; ISS_IND holds only I_Branch and I_Head, and pattern lists each of those as its own
	 * row.
	 */
	static public String [] HQ_ORD={O_HeadN,O_HeadM,O_HeadS};
	static public String [] HQ_PA={P_HeadN,P_HeadS};
	//each row: label, its lines, the lines of the enclosing group
	static public Object [][] pattern={
	{M.stou(""),ALL_POLICY,ALL_POLICY},
	{M.stou(""),ISS_ORD,ALL_POLICY},
	{M.stou(""),ISS_PA,ALL_POLICY},
	{M.stou(""),ISS_IND,ALL_POLICY},
	{M.stou(""),ALL_APP,ALL_APP},
	{M.stou(""),ALL_ORD,ALL_APP},
	{M.stou(""),ISS_ORD,ALL_ORD},
	{M.stou(""),new String[]{O_Branch},ISS_ORD},
	{M.stou(""),HQ_ORD,ISS_ORD},
	{M.stou(""),new String[]{O_HeadN},HQ_ORD},
	{M.stou(""),new String[]{O_HeadM},HQ_ORD},
	{M.stou(""),new String[]{O_HeadS},HQ_ORD},
	{M.stou(""),REF_ORD,ALL_ORD},
	{M.stou(""),new String[]{O_RefuseA},REF_ORD},
	{M.stou(""),new String[]{O_RefuseB},REF_ORD},
	{M.stou(""),new String[]{O_RefuseC},REF_ORD},
	{M.stou(""),new String[]{O_RefuseZ},REF_ORD},
	{M.stou(""),ALL_PA,ALL_APP},
		{M.stou(""),ISS_PA,ALL_PA},
		{M.stou(""),new String[]{P_Branch},ISS_PA},
		{M.stou(""),HQ_PA,ISS_PA},
			{M.stou(""),new String[]{P_HeadN},HQ_PA},
			{M.stou(""),new String[]{P_HeadS},HQ_PA},
		{M.stou(""),REF_PA,ALL_PA},
			{M.stou(""),new String[]{P_RefuseA},REF_PA},
			{M.stou(""),new String[]{P_RefuseB},REF_PA},
			{M.stou(""),new String[]{P_RefuseC},REF_PA},
			{M.stou(""),new String[]{P_RefuseZ},REF_PA},
	{M.stou(""),ALL_IND,ALL_APP},
		{M.stou(""),ISS_IND,ALL_IND},
			{M.stou(""),new String[]{I_Branch},ISS_IND},
			{M.stou(""),new String[]{I_Head},ISS_IND},
		{M.stou(""),REF_IND,ALL_IND},
			{M.stou(""),new String[]{I_RefuseA},REF_IND},
			{M.stou(""),new String[]{I_RefuseB},REF_IND},
			{M.stou(""),new String[]{I_RefuseC},REF_IND},
			{M.stou(""),new String[]{I_RefuseZ},REF_IND}
	};
}
