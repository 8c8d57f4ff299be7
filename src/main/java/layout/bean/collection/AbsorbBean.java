package layout.bean.collection;

import java.io.Serializable;

/**
 * An absorbed (written-off) collection of a credit-life certificate, as the collection handler
 * answers it.
 */
public class AbsorbBean implements Serializable
{
	static final long serialVersionUID = 1L;
}
