package layout.bean.mortgage;

import java.io.Serializable;

/**
 * A credit-life certificate (cert@mortgage) as the claim handler answers it.
 */
public class CertBean implements Serializable
{
	static final long serialVersionUID = 1L;
}
