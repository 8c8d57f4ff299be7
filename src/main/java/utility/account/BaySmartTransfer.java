/*
 * Checks a bank code against a fixed list of three-digit codes.
 */
package utility.account;

public class BaySmartTransfer {
    public BaySmartTransfer() {
        super();
        }


	public static boolean isBankValid(String bankCode) {
		boolean bankValid = false;
		// The list is scanned one entry at a time, so its order does not matter. A null or
		// unlisted code returns false.
		String[] arrBranchCode = new String[]{"002","004","005","006","008","010","011","014","017","018","020","022","024","026","027","028","030","031","032","033","034","039","045","065","066","067","069","070","071","073","025"};
		for(int x=0; x<arrBranchCode.length;x++){
			if(arrBranchCode[x].equals(bankCode)){
				bankValid = true;
				break;	
			}
		}
		return bankValid;
	}
}
