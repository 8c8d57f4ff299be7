/*
 * Maps account codes to three-digit bank codes and back using fixed string pairs, with an empty
 * string for any input outside the three known pairs.
 */
package utility.account;

public class GetBankCodeTitus
{
	/**
	 * Public static and not final, so other code can reassign them; both methods compare against
	 * their own literals, not these fields.
	 */
	public static String TCRBTITUSCLAIM  = "1102.02-071.0002";
	public static String CIMBTITUSPOS    = "1102.02-021.0001";
	public static String BAYTITUSPOS     = "1102.02-025.0003";
	public static String TCRBTITUSPOS    = "1102.02-071.0005";
	public static String BAYESTITUSPOS    = "1102.04-025.0832";

	public static String bankcodeTCRB = "071";
	public static String bankcodeCIMB = "022";
	public static String bankcodeBAY   = "025";

	/**
	 * Trims the code before comparing, e.g. " 1102.02-025.0003 " gives "025"; a null argument
	 * throws inside the try, is printed, and yields "".
	 */
	public static String getBankCode(String accode) throws Exception
	{
		String bankcode = "";
		try
		{
			System.out.println( "######## GetBankCodeTitus.getBankCode()  ######### "+accode);
			accode = accode.trim();
			
			if (accode.equals("1102.02-021.0001"))
			{
				bankcode = "022";
			}
			else if (accode.equals("1102.02-025.0003"))
			{
				bankcode = "025";
			}
			else if (accode.equals("1102.02-071.0002"))
			{
				bankcode = "071";
			}
			
			System.out.println("bankCode: "+bankcode);
		}
		catch( Exception e)
		{
			e.printStackTrace();
			System.out.println( "##### error GetBankCodeTitus.getBankCode() ######"+ e.getMessage() );
		}	
		return bankcode;
	}
	
	/**
	 * Reverse of getBankCode over the same three pairs, e.g. "022" gives "1102.02-021.0001", the
	 * value of CIMBTITUSPOS; null also yields "".
	 */
	public static String getAccodeBank(String bankcode) throws Exception
	{
		String accodeBank="";
		try
		{
			System.out.println( "######## GetBankCodeTitus.getAccodeBank()  ######### "+bankcode);
			bankcode = bankcode.trim();
			
			if (bankcode.trim().equals("022"))
			{
				accodeBank = "1102.02-021.0001";
			}
			else if (bankcode.trim().equals("025"))
			{
				accodeBank = "1102.02-025.0003";
			}
			else if (bankcode.trim().equals("071"))
			{
				accodeBank = "1102.02-071.0002";
			}
			
			System.out.println("accodeBank: "+accodeBank);
		}
		catch( Exception e)
		{
			e.printStackTrace();
			System.out.println( "##### error GetBankCodeTitus.getAccodeBank() ######"+ e.getMessage() );
		}	
		return accodeBank;
	}
}
