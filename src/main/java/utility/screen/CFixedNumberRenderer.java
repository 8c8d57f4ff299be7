/*
 * A centered renderer that uses CTableRenderer's behaviour unchanged.
 */
package utility.screen;

public class CFixedNumberRenderer extends CTableRenderer {
	public CFixedNumberRenderer(){
		super(true);
	}
}
