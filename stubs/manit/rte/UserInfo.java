// Stand-in for the in-house RTE framework (manit.rte, not available): the user of this client.
package manit.rte;

import java.io.Serializable;

/**
 * One user per client program; tasks that take a user (TaskUsr) receive it with their payload.
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final UserInfo instance = new UserInfo();

	private UserInfo() {
	}

	public static UserInfo getInstance() {
		return instance;
	}
}
