/*
 * Keeps one ulbalanceaccount record per policyNo plus balanceDate, with rpAccount and tpAccount
 * amounts. The constructor opens the file and closeFile releases it. Each method first positions
 * the shared Mrecord cursor with equal, then reads, changes and update()s or insert()s the current
 * record. addUlBalance and subtractUlBalance both go through updateUlBalance, which changes one
 * account chosen by accountType.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class UlBalanceAccount
{		
	/**
	 * One cursor serves every method, and set, get, update and delete act on whatever record it
	 * last positioned on.
	 */
	Mrecord balFile = null;

	public UlBalanceAccount() throws Exception
	{
		System.out.println("UlBalanceAccount entrance..");
		// A failure to open propagates, so no object is built without an open file.
		openFile();
	}
	
	public void closeFile()
	{
		// Skips close when the file was never assigned.
		if ( balFile != null )
			balFile.close();
	}
	
	private void openFile() throws Exception
	{
		balFile = CFile.opens("ulbalanceaccount@universal");
	}
	
	public Record getUlBalanceAccount(String policyNo,String balanceDate)
	{
		// The key is policyNo and balanceDate joined with no separator. Without an exact match the
		// method returns null.
		if ( balFile.equal (policyNo + balanceDate) )
			return balFile.copy();
		else
			return null;
	}
	
	public void insertUlBalance(String policyNo,String balanceDate,String rpAccount,String tpAccount) throws Exception
	{
		System.out.println("UlBalanceAccount().." + policyNo + " balanceDate="+balanceDate+" rpAccount=" + rpAccount+" tpAccount="+tpAccount);
		
		// Fills the record buffer with spaces first, so fields not set below do not keep values
		// from the record last read.
		balFile.set(' ');

		balFile.set("policyNo",policyNo);
		balFile.set("balanceDate",balanceDate);
		balFile.set("rpAccount",rpAccount);
		balFile.set("tpAccount",tpAccount);
		// A failed insert throws with the file's lastError appended.
		if ( !balFile.insert() )
		{
			throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21 ulbalanceaccount \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 error =")+balFile.lastError());
		}
	}
	
	public void deleteUlBalance(String policyNo,String balanceDate) throws Exception
	{	
		System.out.println("UlBalanceAccount deleteUlBalance().." + policyNo + " balanceDate="+balanceDate);
		
		// A missing record is left alone without error.
		if ( balFile.equal(policyNo+balanceDate) )
		{
			if ( !balFile.delete() )
			{
				throw new Exception(M.stou("\u0e25\u0e1a ulbalanceaccount \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 error =")+balFile.lastError());
			}
		}
	
	}
	
	public void addUlBalance(String policyNo,String balanceDate,String accountType,String bal_amount) throws Exception
	{
		// Both public methods pass an opCode of "ADD" or "SUBTRACT" to the shared updater.
		updateUlBalance(policyNo,balanceDate,accountType,bal_amount,"ADD");	
	}	
	
	public void subtractUlBalance(String policyNo,String balanceDate,String accountType,String bal_amount) throws Exception
	{
		updateUlBalance(policyNo,balanceDate,accountType,bal_amount,"SUBTRACT");	
	}	
	
	private void updateUlBalance(String policyNo,String balanceDate,String accountType,String bal_amount,String opCode) throws Exception
	{
		System.out.println("UlBalanceAccount addUlBalance().." + policyNo + " balanceDate="+balanceDate+" amount ="+ bal_amount+" opCode ="+ opCode);
		
		// A missing record is only logged and never inserted. An accountType other than "RP" or
		// "TP" changes nothing.
		if ( balFile.equal(policyNo + balanceDate) )
		{
			if ( accountType.equals("RP") )
			{
					System.out.println(opCode +": ULBALANCE RP BEFORE ADD rpAccount=" + balFile.get("rpAccount"));
						
					// Amounts are combined to 2 decimals, so "100.50" plus "20" stores "120.50".
					// Any opCode other than "ADD" subtracts.
					if ( opCode.equals("ADD") )
						balFile.set("rpAccount",M.addnum(balFile.get("rpAccount"),bal_amount,2));
					else
						balFile.set("rpAccount",M.subnum(balFile.get("rpAccount"),bal_amount,2));
					
					System.out.println(opCode +": ULBALANCE RP AFTER  ADD rpAccount=" + balFile.get("rpAccount"));							
					// update writes the record that the equal call above found.
					if ( !balFile.update() )
					{
						throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e04\u0e48\u0e32 rpAccount \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 Error = ")+balFile.lastError());
					}			
					
			}
			else if ( accountType.equals("TP") )
			{
					System.out.println(opCode +": ULBALANCE TP BEFORE ADD tpAccount=" + balFile.get("tpAccount"));
					if ( opCode.equals("ADD") )
						balFile.set("tpAccount",M.addnum(balFile.get("tpAccount"),bal_amount,2));
					else
						balFile.set("tpAccount",M.subnum(balFile.get("tpAccount"),bal_amount,2));		
					System.out.println(opCode +": ULBALANCE TP AFTER  ADD tpAccount=" + balFile.get("tpAccount"));						
					if ( !balFile.update() )
					{
						throw new Exception(M.stou("\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e04\u0e48\u0e32 tpAccount \u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 Error = ")+balFile.lastError());
					}			
			}
		}
		else
		{
			System.out.println("UlBalanceAccount... NOT FOUND DATA IN ULBALANCEACCOUNT..." + policyNo+" balanceDate ="+balanceDate);	
		}	
	
	}
	
	/**
	 * Sets both accounts to 0.00, updating the record if it exists and inserting it otherwise.
	 * A failed update or insert throws an unchecked exception.
	 */
	public void resetAccount(String policyNo, String balanceDate)
    {
		if(balFile.equal(policyNo+balanceDate)){
			System.out.println("update balance account resetAccount");
			balFile.set("rpAccount","0.00");
            balFile.set("tpAccount","0.00");
            if ( !balFile.update() )
            {
                throw new RuntimeException("resetAccount update ulbalanceaccount failed error =" + balFile.lastError());
            }
		}else{
			System.out.println("insert balance account resetAccount");
			// The new record is blanked before its key and zero amounts are set.
			balFile.set(' ');
			balFile.set("policyNo",policyNo);
            balFile.set("balanceDate",balanceDate);
            balFile.set("rpAccount","0.00");
            balFile.set("tpAccount","0.00");
            if ( !balFile.insert() )
            {
                throw new RuntimeException("resetAccount insert ulbalanceaccount failed error =" + balFile.lastError());
            }
		}
    }
}
