package utility.service;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion
(
	Version = "2019-11-15_001 19:00:00 dev.user"
)
public class Account
{
	//------------------------------------------------------------------------------------
	//	VARIABLES
	//------------------------------------------------------------------------------------
	private Record				accFile;							// Accounts

	// The same value is passed to every deleteAccount call.
	private String				generalRcpno			= M.clears ('0', 12);
	private boolean				isHead;
	// This is kept as a field, so the last pay sequence computed is still held after
	// premiumToAccount returns.
	private String				seq;								// Pay Sequence


	//------------------------------------------------------------------------------------
	//	INSTANCE CODE
	//------------------------------------------------------------------------------------
	//	Premium To Accounts
	//	Input type 'D' deletes the premium records, any other type inserts them.
	//------------------------------------------------------------------------------------
	public void premiumToAccount
	(
		String inputType,									// Input Type (D/I)
		String policyType,									// Policy Type (i/o)
		String policyNo,									// Policy No
		String branch,										// Branch No
		String accountDate,									// Account Date
		String effectiveDate,								// Effective Date
		String amount01,									// First Year Premium
		String amount02,									// Renewal Premium
		String amount03,									// Interest
		String submitNo,									// Submit No
		String inputY,										// First Year Discount
		String inputR,										// Renewal Discount
		String accNote,										// User Note
		boolean isPA										// Check PA OR FPA
	) throws ServiceException, Exception
	{
		String seqTemp;
		System.out.println ("Method ---------- premiumToAccount ----------");

		setMasterRecord
		(
			policyType,
			policyNo
		);
		setAccountKey
		(
			accountDate,
			branch,
			policyNo,
			"1"
		);

		// An empty inputType throws here, and any first character other than 'D' falls through to
		// the insert path.
		if (inputType.charAt(0) == 'D')
		{
			// --------------- Pay Sequence : highest of First Year and Renewal ------------------
			if (isPA)
				setAccountCode ("premiumFirstYearPA");
			else
				setAccountCode ("premiumFirstYear");
			// The account code must be set before each lookup, because the lookup reads acType and
			// the other key fields back from accFile after setAccountCode has run.
			seq = getPaySequence
			(
				"D",
				accFile.get ("branch"),
				accFile.get ("payDate"),
				accFile.get ("policyNo"),
				accFile.get ("acType"),
				accFile.get ("dcFlag")
			);
			if (isPA)
				setAccountCode ("premiumRenewalPA");
			else
				setAccountCode ("premiumRenewal");
			seqTemp = getPaySequence
			(
				"D",
				accFile.get ("branch"),
				accFile.get ("payDate"),
				accFile.get ("policyNo"),
				accFile.get ("acType"),
				accFile.get ("dcFlag")
			);
			if (M.cmps (seqTemp, seq) == 1)
				seq = seqTemp;
			// One paySeq serves both the first-year and renewal deletes below, so it is fixed
			// before the account code switches between them.
			accFile.set ("paySeq", seq);
			// --------------- Delete First Year Premiums -----------------------------------------
			if (isPA)
				setAccountCode ("premiumFirstYearPA");
			else
				setAccountCode ("premiumFirstYear");
			// A throw here leaves any record already deleted earlier in this call as it is;
			// nothing in this method restores it.
			if (isRecEqual())
				if (!deleteAccount (generalRcpno))
					throw new ServiceException(M.stou
					(
						"ลบข้อมูลบัญชีเบี้ยประกันปีแรกไม่สำเร็จ"
					));
			// --------------- Delete Renewal Premiums --------------------------------------------
			if (isPA)
				setAccountCode ("premiumRenewalPA");
			else
				setAccountCode ("premiumRenewal");
			if (isRecEqual())
				if (!deleteAccount (generalRcpno))
					throw new ServiceException(M.stou
					(
						"ลบข้อมูลบัญชีเบี้ยประกันปีต่อไปไม่สำเร็จ"
					));

			// ------------------- Delete Discount Premiums --------------------------------------
			// -------------------       Not PA                     --------------------------
			if (isPA)
				return;
			// A null policyType throws here. A type other than "i" or "o" deletes only the premium
			// records above.
			if (policyType.toLowerCase().equals ("i"))
			{
				// --------------- Delete Discount First Year Premiums -------------------------------
				setAccountCode ("discountFirstYear");
				if (isRecEqual())
					if (!deleteAccount (generalRcpno))
						throw new ServiceException(M.stou
						(
							"ลบข้อมูลบัญชีส่วนลดเบี้ยประกันปีแรกไม่สำเร็จ"
						));
				// --------------- Delete Discount Renewal Premiums ----------------------------------
				setAccountCode ("discountRenewal");
				if (isRecEqual())
					if (!deleteAccount (generalRcpno))
						throw new ServiceException(M.stou
						(
							"ลบข้อมูลบัญชีส่วนลดเบี้ยประกันปีต่อไปไม่สำเร็จ"
						));
			}
			// ------------------- Delete Interest  ----------------------------------------------
			if (policyType.toLowerCase().equals ("o"))
			{
				setAccountCode ("premiumInterest");
				System.out.println ("Delete premiumInterest...");
				// Interest takes its own pay sequence rather than the shared one, and it replaces
				// seq and paySeq from here on.
				seq = getPaySequence
				(
					"D",
					accFile.get ("branch"),
					accFile.get ("payDate"),
					accFile.get ("policyNo"),
					accFile.get ("acType"),
					accFile.get ("dcFlag")
				);
				System.out.println ("Delete premiumInterest... seq=" + seq);
				accFile.set ("paySeq", seq);
				if (isRecEqual())
				{
					System.out.println ("Get EQUAL accFile..");
					if (!deleteAccount (generalRcpno))
					{
						System.out.println ("Get DELETE accFile..");
						throw new ServiceException(M.stou
						(
							"ลบข้อมูลบัญชีดอกเบี้ย_เบี้ยประกันไม่สำเร็จ"
						));
					}
				}
			}
			return;
		}
		// ********************************************************************************
		//	Insert Premiums
		// ********************************************************************************
		if (isPA)
			setAccountCode ("premiumFirstYearPA");
		else
			setAccountCode ("premiumFirstYear");
		seq = getPaySequence
		(
			"I",
			accFile.get ("branch"),
			accFile.get ("payDate"),
			accFile.get ("policyNo"),
			accFile.get ("acType"),
			accFile.get ("dcFlag")
		);
		if (isPA)
			setAccountCode ("premiumRenewalPA");
		else
			setAccountCode ("premiumRenewal");
		seqTemp = getPaySequence
		(
			"I",
			accFile.get ("branch"),
			accFile.get ("payDate"),
			accFile.get ("policyNo"),
			accFile.get ("acType"),
			accFile.get ("dcFlag")
		);
		if (M.cmps (seqTemp, seq) == 1)
			seq = seqTemp;
		// As on the delete path, paySeq is set once for both premium inserts before any record is
		// written.
		accFile.set ("paySeq", seq);
		// --------------------------------------------------------------------------------
		//	First Year Premium
		// --------------------------------------------------------------------------------
		if (M.cmps (amount01, "0") > 0)
		{
			if (isPA)
				setAccountCode ("premiumFirstYearPA");
			else
				setAccountCode ("premiumFirstYear");
			setAccountValue (amount01, effectiveDate);
			if (!isRecInsert())
				throw new ServiceException(M.stou
				(
					"เพิ่มข้อมูลบัญชีเบี้ยประกันปีแรกไม่สำเร็จ"
				));
		}
		// --------------------------------------------------------------------------------
		//	Renewal Premium
		// --------------------------------------------------------------------------------
		if (M.cmps (amount02, "0") > 0)
		{
			if (isPA)
				setAccountCode ("premiumRenewalPA");
			else
				setAccountCode ("premiumRenewal");
			setAccountValue (amount02, effectiveDate);
			if (!isRecInsert())
				throw new ServiceException(M.stou
				(
					"เพิ่มข้อมูลบัญชีเบี้ยประกันปีต่อไปไม่สำเร็จ"
				));
		}

		// --------------------------------------------------------------------------------
		//	Interest
		// --------------------------------------------------------------------------------
		if (M.cmps (amount03, "0") > 0)
		{
			setAccountCode ("premiumInterest");
			// Interest overwrites seq and paySeq with its own sequence. The discount inserts below
			// run after this while accFile still holds the values set here.
			seq = getPaySequence
			(
				"I",
				accFile.get ("branch"),
				accFile.get ("payDate"),
				accFile.get ("policyNo"),
				accFile.get ("acType"),
				accFile.get ("dcFlag")
			);
			accFile.set ("paySeq", seq);
			accFile.set ("submitNo", submitNo);

			setAccountValue (amount03, effectiveDate);
			// printFlag "R" is set only for interest records, and only when isHead is false.
			if (!isHead)
				accFile.set ("printFlag", "R");

			// A failed insert throws after any earlier inserts in this call are already written;
			// they are not undone here.
			if (!isRecInsert())
				throw new ServiceException(M.stou
				(
					"เพิ่มข้อมูลบัญชีดอกเบี้ย_เบี้ยประกันไม่สำเร็จ"
				));
		}
		// ------------------------------------------------------------------------------------
		//	Discount on First Year Premiums
		// ------------------------------------------------------------------------------------
		System.out.println (">>>> FirstYearDiscount = " + inputY);
		// Unlike the delete path, the discount inserts depend on neither isPA nor policyType, only
		// on the amounts.
		if (M.cmps (inputY, "0") > 0)
		{
			setAccountCode ("discountFirstYear");
			setAccountValue (inputY, effectiveDate);
			if (!isRecInsert())
				throw new ServiceException(M.stou
				(
					"เพิ่มข้อมูลบัญชีส่วนลดเบี้ยประกันปีแรกไม่สำเร็จ"
				));
		}

		// ------------------------------------------------------------------------------------
		//	Discount on Renewal Premiums
		// ------------------------------------------------------------------------------------
		System.out.println (">>>> renewal discount = " + inputR);
		if (M.cmps (inputR, "0") > 0)
		{
			setAccountCode ("discountRenewal");
			setAccountValue (inputR, effectiveDate);
			if (!isRecInsert())
				throw new ServiceException(M.stou
				(
					"เพิ่มข้อมูลบัญชีส่วนลดเบี้ยประกันปีต่อไปไม่สำเร็จ"
				));
		}
		System.out.println ("End Method ---------- premiumToAccount ----------");
	}

}
