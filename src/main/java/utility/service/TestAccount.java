/*
 * Runs one accruAPLToAccount call on an Account built with fixed values, printing success or the
 * stack trace.
 */
package utility.service;

class TestAccount {
	public static void main(String[] arg){
		try{
			(new Account("H","A","25600615")).accruAPLToAccount("I","APL","20756661","25600601","987","5000.00","");
			System.out.println("success");
		}catch(Exception e){
			e.printStackTrace(System.out);
		}
	}
}
