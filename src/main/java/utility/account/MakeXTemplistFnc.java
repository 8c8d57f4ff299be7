/*
 * Builds XTempList objects, each described by three arrays: column names, column types of equal
 * length paired by index, and key columns. A caller builds the class with a schema string and a
 * schemaName string, then calls makeXTemplist, which picks the matching builder. Each builder can
 * also be called directly. Every builder makes a new XTempList from its names and types, adds its
 * keys, calls start(0) and returns it, so nothing is shared between calls.
 */
package utility.account;

import utility.cfile.XTempList;

public class MakeXTemplistFnc
{
	/**
	 * Both are overwritten by the two-argument constructor, the only constructor that completes.
	 */
	String schema = "";
	String schemaName = "";

	/**
	 * Always throws, so callers must name a schema and schemaName through the other constructor.
	 */
	public MakeXTemplistFnc() throws Exception
	{
		throw new Exception("MakeXTemplistFnc No Constructor");
	}

	/**
	 * Stores the strings as given; a null here passes silently but makes makeXTemplist throw a
	 * NullPointerException when it trims them.
	 */
	public MakeXTemplistFnc(String str1, String str2) throws Exception
	{
		schema = str1;
		schemaName = str2;
	}

	/**
	 * Trims both strings and compares them, case-sensitively, against a fixed list of pairs in
	 * order; the first match picks the builder. For example " actmp " with "rptaccount" trims to a
	 * match and returns makeActmpRptaccount's table. "ACTMP", or actmp with glaccount, matches
	 * nothing and returns null, which callers must check. Most pairs need rptaccount; tcrbtmp
	 * pairs with glaccount and nftrn with accountbranch.
	 */
	public XTempList makeXTemplist() throws Exception
	{
		if (schema.trim().equals("actmp")&&schemaName.trim().equals("rptaccount"))
			return this.makeActmpRptaccount();
		if (schema.trim().equals("newactmp")&&schemaName.trim().equals("rptaccount"))
                        return this.makeNewActmpRptaccount();
		if (schema.trim().equals("brachqtmpNew")&&schemaName.trim().equals("rptaccount"))
                        return this.makeBrachqtmpNewRptaccount();
		if (schema.trim().equals("brachqtmp")&&schemaName.trim().equals("rptaccount"))
			return this.makeBrachqtmpRptaccount();
		if (schema.trim().equals("premadv")&&schemaName.trim().equals("rptaccount"))
			return this.makePremadv();
		if (schema.trim().equals("rprider")&&schemaName.trim().equals("rptaccount"))
			return this.makeRprider();
		if (schema.trim().equals("advprem")&&schemaName.trim().equals("rptaccount"))
			return this.makeAdvprem();
		if (schema.trim().equals("tmppay")&&schemaName.trim().equals("rptaccount"))
			return this.makeTmppayRptaccount();
		if (schema.trim().equals("hostmp")&&schemaName.trim().equals("rptaccount"))
			return this.makeHostmpRptaccount();
		if (schema.trim().equals("banktmp")&&schemaName.trim().equals("rptaccount"))
			return this.makeBanktmpRptaccount();
		if (schema.trim().equals("newbanktmp")&&schemaName.trim().equals("rptaccount"))
			return this.makeNewBanktmpRptaccount();
		if (schema.trim().equals("acpaylinktmp")&&schemaName.trim().equals("rptaccount"))
                        return this.makeAcpaylinktmpRptaccount();
		if (schema.trim().equals("newacpaylinktmp")&&schemaName.trim().equals("rptaccount"))
                        return this.makeNewAcpaylinktmpRptaccount();
		if (schema.trim().equals("sequesttmp")&&schemaName.trim().equals("rptaccount"))
                        return this.makeSequesttmpRptaccount();
		if (schema.trim().equals("rejectbaypay")&&schemaName.trim().equals("rptaccount"))
                        return this.makeRejectbaypayRptaccount();
		if (schema.trim().equals("tcrbtmp")&&schemaName.trim().equals("glaccount"))
			return this.makeTcrbtmpGlaccount();
		if (schema.trim().equals("tcrbtext")&&schemaName.trim().equals("rptaccount"))
			return this.makeTcrbtextRptaccount();
		if (schema.trim().equals("upactmp")&&schemaName.trim().equals("rptaccount"))
			return this.makeUpactmpRptaccount();
		if (schema.trim().equals("tempCF")&&schemaName.trim().equals("rptaccount"))
			return this.makeTempCFRptaccount();
		if (schema.trim().equals("nftrn")&&schemaName.trim().equals("accountbranch"))
			return this.makeTempNftrn();
		// Reached for any unlisted pair; no exception is raised.
		return null;
	}

	/**
	 * Six columns keyed on type, accode and branch; types pair with names by index, so type gets
	 * 1, accode 16, acname 70 and amount 17. A new column must go into both arrays at the same
	 * position.
	 */
	public XTempList makeActmpRptaccount() throws Exception
	{
		XTempList xtemp=null;

		String colname[] =
        {
        "type", "accode", "branch", "acname", "dcflag", "amount"
        };
        int coltype[] =
        {
        1, 16, 3, 70, 1, 17
		};

		String keyname[] =
		{
		"type", "accode", "branch"
		};

        xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        // start(0) follows addKey, the order every builder here keeps before returning.
        xtemp.start(0);
        return xtemp;
	}

        /**
         * Adds sales and product columns plus count, 16 in all, with accode typed 10. The key
         * leaves out branch, acname, dcflag, salesID and salesStruct_N, so rows that differ only
         * in those fields have equal key values.
         */
        public XTempList makeNewActmpRptaccount() throws Exception
        {
                XTempList xtemp=null;

                String colname[] =
        {
        "type", "accode", "acname", "branch", "dcflag", "salesID", "salesStruct_N", "costcenter",
	"sellingPartner", "distributionMode", "productGroup", "productSubGroup", "riderGroup", "term"
	, "amount", "count"
        };
        int coltype[] =
        {
        1, 10, 70, 10, 1, 10, 10, 10,
        4, 2, 2, 3, 2, 2,
	20, 4
                };

                String keyname[] =
                {
                "type", "accode", "costcenter",
                "sellingPartner", "distributionMode",
                "productGroup", "productSubGroup","riderGroup", "term"
                };

        xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
        }

        /**
         * The brachqtmp columns followed by the sales and product columns and count, 17 in all.
         * Its nine-column key matches makeNewActmpRptaccount's and omits branch and date, which
         * makeBrachqtmpRptaccount keys on.
         */
        public XTempList makeBrachqtmpNewRptaccount() throws Exception
        {
		XTempList xtemp=null;
       	 	String colname[] =
        		{
                        "type", "accode", "branch", "date", "acname",
                        "dcflag", "amount", "salesID", "salesStruct_N", "costcenter",
                        "sellingPartner", "distributionMode", "productGroup", "productSubGroup", "riderGroup",
                         "term", "count"
                	};
        	int coltype[] =
       		 	{
                        1, 16, 3, 8, 70, 1, 17, 10, 10, 10, 4, 2, 2, 3, 2, 2, 4
                	};

                String keyname[] =
                {
                "type", "accode", "costcenter","sellingPartner", "distributionMode",
                "productGroup", "productSubGroup","riderGroup", "term"
                };

		xtemp = new XTempList(colname, coltype);
        	xtemp.addKey(keyname);
		xtemp.start(0);
		return xtemp;
	}

	/**
	 * Keyed on type, accode, branch and date, so the same account and branch on different dates
	 * give different keys.
	 */
	public XTempList makeBrachqtmpRptaccount() throws Exception
	{
		XTempList xtemp=null;

		String colname[] =
        {
        "type", "accode", "branch", "date", "acname",
        "dcflag", "amount"
        };
        int coltype[] =
        {
        1, 16, 3, 8, 70, 1, 17
        };

		String keyname[] =
		{
		"type", "accode", "branch", "date"
		};

		xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
	}

	/**
	 * Thirty-four columns; for example the twelfth, premium, gets type 13 and the last four
	 * premium columns get 15 each. The key leads with submitBranch and payDate and ends with seq.
	 */
	public XTempList makePremadv() throws Exception
	{
		XTempList xtemp=null;

		String colname[] =
        {
        "sysDate" ,"payDate" ,"reference" ,"tempPolicyNo" ,"rpNo" ,"seq" ,"payPeriod"
        ,"dueDate" ,"planCode" ,"typeOfPolicy" ,"mode" ,"premium" ,"extraPrem" ,"currentStatus"
        ,"originalStatus" ,"premiumFlag" ,"payStatus" ,"paymentID" ,"paymentType" ,"submitNo"
        ,"submitBranch" ,"forBranch" ,"cutoff" ,"transactionDate" ,"transactiontype" ,"dsmid"
        ,"userid" ,"docdate" ,"doctype" ,"docno" ,"premiumLife" ,"premiumExLife" ,"premiumRider"
        ,"premiumExRider"
        };
        int coltype[] =
		{
                10 ,10 ,15 ,8 ,12 ,3 ,8,
                10 ,4 ,1 ,1 ,13 ,12 ,1,
                1 ,1 ,1 ,12 ,13 ,12 ,3,
                3 ,1 ,10 ,1 ,7 ,7 ,10
                ,1 ,5 ,15 ,15 ,15 ,15
		};

		String keyname[] =
		{
		"submitBranch", "payDate", "tempPolicyNo", "rpNo", "payPeriod", "seq"
		};

		xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);

        return xtemp;
	}

        /**
         * Keyed only on typeOfPolicy and tempPolicyNo, so rows that differ only in payPeriod, rpNo
         * or riderType have equal key values.
         */
        public XTempList makeRprider() throws Exception
        {
		XTempList xtemp=null;

                String colname[] =
        {
        "typeOfPolicy","tempPolicyNo","payPeriod","rpNo","sysDate","riderType","premiumF","premium"
        };
        int coltype[] =
        {
        1,8,8,12,10,3,15,15
                };

                String keyname[] =
                {
                "typeOfPolicy", "tempPolicyNo"
                };

                xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);

        return xtemp;
        }

        /**
         * Same columns, types and keys as makePremadv in separate literal arrays, so an edit to
         * one method does not reach the other.
         */
        public XTempList makeAdvprem() throws Exception
       {
		XTempList xtemp=null;

                String colname[] =
        {
        "sysDate" ,"payDate" ,"reference" ,"tempPolicyNo" ,"rpNo" ,"seq" ,"payPeriod"
        ,"dueDate" ,"planCode" ,"typeOfPolicy" ,"mode" ,"premium" ,"extraPrem" ,"currentStatus"
        ,"originalStatus" ,"premiumFlag" ,"payStatus" ,"paymentID" ,"paymentType" ,"submitNo"
        ,"submitBranch" ,"forBranch" ,"cutoff" ,"transactionDate" ,"transactiontype" ,"dsmid"
        ,"userid" ,"docdate" ,"doctype" ,"docno" ,"premiumLife" ,"premiumExLife" ,"premiumRider"
        ,"premiumExRider"
        };
        int coltype[] =
        {
        10 ,10 ,15 ,8 ,12 ,3 ,8,
        10 ,4 ,1 ,1 ,13 ,12 ,1,
        1 ,1 ,1 ,12 ,13 ,12 ,3,
        3 ,1 ,10 ,1 ,7 ,7 ,10
        ,1 ,5 ,15 ,15 ,15 ,15
		};

		String keyname[] =
		{
		"submitBranch", "payDate", "tempPolicyNo", "rpNo", "payPeriod", "seq"
		};

		xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);

        return xtemp;
	}

	/**
	 * Keyed on hospcode alone; the three dotted numeric column names are used as they stand and
	 * are typed 13. The five columns from appflag through bearer are typed 1.
	 */
	public XTempList makeTmppayRptaccount() throws Exception
	   {
		XTempList xtemp=null;

            String colname[] =
            {
            "hospcode", "5110.03", "1106.06", "2104.09", "appflag", "payflag",
            "payee_flag", "anglo_flag", "bearer", "num"
            };
            int coltype[] =
            {
            4, 13, 13, 13, 1, 1, 1, 1, 1, 3
            };

            String keyname[] =
            {
            "hospcode"
            };

            xtemp = new XTempList(colname, coltype);
            xtemp.addKey(keyname);
            xtemp.start(0);
            return xtemp;
       }

	/**
	 * hospcode is typed 4, the same width as in makeTmppayRptaccount, and docno is typed 5.
	 */
	public XTempList makeHostmpRptaccount() throws Exception
	   {
		XTempList xtemp=null;

            String colname[] =
            {
            "hospcode", "docno"
            };
            int coltype[] =
            {
            4, 5
            };

            String keyname[] =
            {
            "hospcode"
            };

            xtemp = new XTempList(colname, coltype);
            xtemp.addKey(keyname);
            xtemp.start(0);
            return xtemp;
       }

	/**
	 * Eleven columns with bankcode as the leading key; bankname and acname are typed 70 and amount
	 * 18.
	 */
	public XTempList makeBanktmpRptaccount() throws Exception
	{
		XTempList xtemp=null;

		String colname[] =
        {
        "type", "bankcode", "bankname", "accode", "chqno", "docno",
		"count", "branch", "acname", "dcflag", "amount"
        };
        int coltype[] =
        {
        1, 3, 70, 16, 25, 11, 10, 3, 70, 1, 18
        };

		String keyname[] =
		{
		"bankcode", "type", "accode", "branch"
		};

		xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
	}

        /**
         * The banktmp columns plus nine sales and product columns, 20 in all. The key drops
         * bankcode and branch and uses the nine-column set of makeNewActmpRptaccount.
         */
        public XTempList makeNewBanktmpRptaccount() throws Exception
        {
		XTempList xtemp=null;

	        String colname[] =
        {
        "type", "bankcode", "bankname", "accode", "chqno", "docno",
        "count", "branch", "acname", "dcflag", "amount", "salesID",
        "salesStruct_N", "costcenter", "sellingPartner", "distributionMode",
        "productGroup", "productSubGroup", "riderGroup", "term"
	};
        int coltype[] =
        {
        1, 3, 70, 16, 25, 11,
        10, 3, 70, 1, 18, 10,
        10, 10, 4, 2,
        2, 3, 2, 2
	};

		String keyname[] =
		{
		"type", "accode", "costcenter", "sellingPartner", "distributionMode", "productGroup"
		, "productSubGroup", "riderGroup", "term"
		};

		xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
	}

        /**
         * Ten columns with policyno as the leading key; custname is the widest, at 200.
         */
        public XTempList makeAcpaylinktmpRptaccount() throws Exception
        {
		XTempList xtemp=null;

		String colname[] =
        {
        "type", "policyno", "custname", "accode", "chqno", "docno",
		"branch", "acname", "dcflag", "amount"
        };
        int coltype[] =
        {
        1, 8, 200, 16, 12, 11, 3, 70, 1, 18
        };

		String keyname[] =
		{
		"policyno", "type", "accode", "branch"
		};

		xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
	}

        /**
         * The acpaylinktmp columns plus nine sales and product columns, 19 in all, with accode
         * typed 10 rather than 16. The key is the shared nine-column set instead of the
         * policyno-led one.
         */
        public XTempList makeNewAcpaylinktmpRptaccount() throws Exception
        {
                XTempList xtemp=null;

                String colname[] =
        {
        "type", "policyno", "custname", "accode", "chqno", "docno",
	"branch", "acname", "dcflag", "amount", "salesID", "salesStruct_N",
        "costcenter", "sellingPartner", "distributionMode", "productGroup",
        "productSubGroup", "riderGroup", "term"
        };
        int coltype[] =
        {
	1, 8, 200, 10, 12, 11, 3, 70, 1, 18, 10, 10,
	10, 4, 2, 2,
	3, 2, 2
        };

                String keyname[] =
                {
                "type", "accode", "costcenter", "sellingPartner", "distributionMode"
                , "productGroup", "productSubGroup", "riderGroup", "term"
                };

                xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
        }


	/**
	 * The acpaylinktmp layout with oldchqno, typed 12, inserted after chqno, which shifts every
	 * later type one place; the key is unchanged.
	 */
	public XTempList makeSequesttmpRptaccount() throws Exception
	{
		XTempList xtemp=null;

		String colname[] =
        {
        "type", "policyno", "custname", "accode", "chqno",
		"oldchqno", "docno", "branch", "acname", "dcflag", "amount"
        };
        int coltype[] =
        {
        1, 8, 200, 16, 12, 12, 11, 3, 70, 1, 18
        };

		String keyname[] =
		{
		"policyno", "type", "accode", "branch"
		};

		xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
	}

        /**
         * Seventeen columns with sortflag as the leading key, followed by bankcode, paydate,
         * branch and empId.
         */
        public XTempList makeRejectbaypayRptaccount() throws Exception
        {
                XTempList xtemp=null;

                String colname[] =
        {
        "bankcode", "branch", "paydate", "ovflag", "pType", "empAccno",
        "amount", "empId", "preName", "firstName", "lastName", "postflag",
	 "docdate", "docno", "rejFlag", "sortflag", "countbranch"
        };
        int coltype[] =
        {
        3, 3, 8, 1, 1, 20,
        15, 7, 30, 40, 40, 1,
	8, 5, 1, 1, 1
        };

                String keyname[] =
                {
                "sortflag", "bankcode", "paydate", "branch", "empId"
                };

                xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
       }

	/**
	 * The only builder reached with glaccount; compared with actmp, acname is 40 instead of 70 and
	 * amount 18 instead of 17, and a number column typed 6 is added.
	 */
	public XTempList makeTcrbtmpGlaccount() throws Exception
	{
		XTempList xtemp=null;

		String colname[] =
        {
        "type", "accode", "branch", "acname", "dcflag", "amount", "number"
        };
        int coltype[] =
        {
        1, 16, 3, 40, 1, 18, 6
        };

		String keyname[] =
		{
		"type", "accode", "branch"
		};

		xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
	}

	/**
	 * Keyed on branch and empAccno; empAccno is typed 10 and each name column 30, narrower than in
	 * makeRejectbaypayRptaccount.
	 */
	public XTempList makeTcrbtextRptaccount() throws Exception
	{
		XTempList xtemp=null;

		String colname[] =
        {
        "branch", "empAccno", "paydate", "amount", "preName", "firstName", "lastName"
        };
        int coltype[] =
        {
        3, 10, 8, 18, 30, 30, 30
        };

		String keyname[] =
		{
		"branch", "empAccno"
		};

		xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
	}

	/**
	 * The actmp columns with systemType, typed 3, placed first in both the columns and the key.
	 * Equal type, accode and branch values under different systemType values therefore stay
	 * distinct.
	 */
	public XTempList makeUpactmpRptaccount() throws Exception
	{
		XTempList xtemp=null;

		String colname[] =
        {
        "systemType","type", "accode", "branch", "acname", "dcflag", "amount"
        };
			int coltype[] =
		        {
		        3, 1, 16, 3, 70, 1, 18
		        };

			String keyname[] =
			{
			"systemType","type", "accode", "branch"
			};

		xtemp = new XTempList(colname, coltype);
        xtemp.addKey(keyname);
        xtemp.start(0);
        return xtemp;
	}

	/**
	 * Keyed on type, portName and secCode; month and trnDate are not key columns.
	 */
	public XTempList makeTempCFRptaccount() throws Exception
	{
		XTempList xtemp=null;

		String colname[] =
        {
		"type", "portName", "month", "trnDate", "secCode", "cashName", "amount"
        };
			int coltype[] =
		        {
				 1, 20, 20, 15, 30, 30, 16
				};

			String keyname[] =
			{
			"type", "portName", "secCode"
			};

		xtemp = new XTempList(colname, coltype);
			xtemp.addKey(keyname);
			xtemp.start(0);
			return xtemp;
	}

	/**
	 * Reached with schemaName accountbranch; 17 columns keyed on branch, docdate, docno and
	 * sequence, with descript the widest at 48.
	 */
	public XTempList makeTempNftrn() throws Exception
	{
		XTempList xtemp = null;

		String colname[] =
				{
				"branch", "docdate", "docno", "sequence", "acode", "descript",
				"amount", "dcflag", "updflag", "acc_type", "payindate", "username",
				"policyno", "forBranch", "tranferDate", "status", "tranferID"
				};
		int coltype[] =
				{
				3, 8, 6, 3, 10, 48, 20, 1, 1, 1, 8, 30, 8, 10, 8, 1, 7
				};

		String keyname[] =
				{
				"branch", "docdate", "docno", "sequence"
				};

		xtemp = new XTempList(colname, coltype);
		xtemp.addKey(keyname);
		xtemp.start(0);
		return xtemp;
	}
}
