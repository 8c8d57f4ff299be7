// Stand-in for the in-house RTE framework (manit.rte, not available): a task payload with its user.
package manit.rte;

import java.io.Serializable;

public class RteParam implements Serializable {
	private static final long serialVersionUID = 1L;
	private final UserInfo user;
	private final Object object;

	public RteParam(UserInfo user, Object object) {
		this.user = user;
		this.object = object;
	}

	public Object getObject() {
		return object;
	}

	public Object getUser() {
		return user;
	}
}
