/*
 * Tests how ServiceNodeManager hands out nodes in turn from a fixed list of three. A Node subclass
 * carries an up flag that the overridden isNodeAvailable reads, and the list's configuration
 * readers are overridden to do nothing, so no configuration is read.
 */
package utility.services;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.apache.xerces.parsers.SAXParser;
import org.junit.Test;

public class ServiceNodeManagerTest {
	/**
	 * Each Node is keyed by its string, which is the key find looks up.
	 */
	static class Node extends ServiceNode {
		final String key;
		boolean up = true;

		Node(String key) {
			this.key = key;
		}

		public Object getNodeKeyValue() {
			return key;
		}
	}

	@Test
	public void handsOutAvailableNodesInTurn() {
		Node a = new Node("a"), b = new Node("b"), c = new Node("c");
		ServiceNodeList list = new ServiceNodeList(new ServiceNode[] {a, b, c}) {
			protected void readConfiguration() {}
			protected void readConfiguration(String configFile) {}
			protected void setConfigurationContentHandler(SAXParser parser) {}
		};
		ServiceNodeManager m = new ServiceNodeManager(list) {
			protected boolean isNodeAvailable(ServiceNode node) {
				return ((Node) node).up;
			}
		};
		// The first call gives b rather than a, so the turn starts after the first node.
		assertSame(b, m.getNextNode());
		c.up = false;
		// With c down, the turn skips it and wraps round to a.
		assertSame(a, m.getNextNode());
		assertSame(b, m.find("b"));
		a.up = b.up = false;
		// With every node down, getNextNode returns null.
		assertNull(m.getNextNode());
	}

	@Test
	public void keepsHandingOutNodesAfterTheLastOneIsRemoved() {
		Node a = new Node("a"), b = new Node("b"), c = new Node("c");
		ServiceNodeList list = new ServiceNodeList(new ServiceNode[] {a, b, c}) {
			protected void readConfiguration() {}
			protected void readConfiguration(String configFile) {}
			protected void setConfigurationContentHandler(SAXParser parser) {}
		};
		ServiceNodeManager m = new ServiceNodeManager(list) {
			protected boolean isNodeAvailable(ServiceNode node) {
				return ((Node) node).up;
			}
		};
		assertSame(b, m.getNextNode());
		assertSame(c, m.getNextNode());
		// Removing c right after it was handed out must not stop the turn, so the next node is a.
		m.removeNode(c);
		assertSame(a, m.getNextNode());
	}
}
