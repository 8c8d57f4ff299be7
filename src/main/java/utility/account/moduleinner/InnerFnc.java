/*
 * Only holds a lazily created instance that getInstance returns.
 */
package utility.account.moduleinner;

public class InnerFnc {
	
	private static InnerFnc instance;
	
	public static InnerFnc getInstance(){
		if( instance == null ){
			instance = new InnerFnc();
		}
		return instance;
	}
	
}
