/*
 * Base for the lead-file field checks: each subclass stores one field and throws from `validate`
 * when it breaks its rule.
 */
package utility.adc.validation;

public abstract class ValidateData {

	/**
	 * Subclasses set this in their constructors; most return early from `validate` when it is 0.
	 */
	protected int lengthLimit = 0;

	public abstract void validate() throws Exception;

	public int getLengthLimit() {
		return lengthLimit;
	}

	public void setLengthLimit(final int lengthLimit) {
		this.lengthLimit = lengthLimit;
	}
	
	
	
}
