package utility.services;

/** One service a node manager hands out; lists find a node by its key value. */
public abstract class ServiceNode
 {
  public abstract Object getNodeKeyValue();
 }
