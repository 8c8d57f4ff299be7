// Stand-in for the in-house RTE framework (manit.rte, not available): a task run by name.
package manit.rte;

public interface Task {
	Result execute(Object param);
}
