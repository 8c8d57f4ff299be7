// Stand-in for the in-house RTE framework (manit.rte, not available): a task that also gets the user.
package manit.rte;

public interface TaskUsr {
	Result execute(Object user, Object param);
}
