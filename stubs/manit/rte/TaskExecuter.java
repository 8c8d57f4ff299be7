// Stand-in for the in-house RTE framework (manit.rte, not available): the RMI face of an RTE
// server's TaskManager, looked up as rmi://host:port/TaskManager.
package manit.rte;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TaskExecuter extends Remote {
	void executeTask(String taskName, String[] args) throws RemoteException;
}
