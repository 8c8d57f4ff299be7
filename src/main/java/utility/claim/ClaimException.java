package utility.claim;

public class ClaimException extends Exception{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Class for rise exception when errors in claim program
	 * @param msg
	 */
	@SuppressWarnings("unchecked")
	public ClaimException(String msg){
		// Only the message is kept; no cause is chained.
		super(msg);
	}
}
