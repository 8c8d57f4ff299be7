package layout.unitlink.receipt;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One unit-link receipt: its control and the premiums of its riders.
 */
public class UlipReceipt implements Serializable
{
	static final long serialVersionUID = 1L;
	private Uliprctrl uliprctrl;
	private ArrayList<Uliprprider> uliprprider = new ArrayList<Uliprprider>();

	public Uliprctrl getUliprctrl()
	{
		return uliprctrl;
	}

	public ArrayList<Uliprprider> getUliprprider()
	{
		return uliprprider;
	}
}
