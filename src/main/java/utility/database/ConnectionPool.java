/*
 * Pools PostgreSQL JDBC connections whose settings come from an RSA-encrypted XML file, decrypted
 * with a public key when the pool is built. Connections move between two vectors: getConnection
 * takes one from availableConnections into busyConnections, and free moves it back. When none is
 * free, getConnection either starts a background thread that runs run() to open one more
 * connection, or throws, and otherwise waits on the pool's monitor. free, run and the dropping of
 * a dead connection call notifyAll to wake waiting callers. Every method that touches the vectors
 * is synchronized on the pool, except the private helpers, which callers reach while already
 * holding the lock.
 */
package utility.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class ConnectionPool implements Runnable {

	private String driver, url, username, password;
	/**
	 * Upper bound on available plus busy connections, checked before getConnection grows the pool.
	 */
	public int maxConnections;
	private boolean waitIfBusy;
	public Vector<Connection> availableConnections, busyConnections;
	/**
	 * True while a background thread is opening a connection, so getConnection starts only one
	 * such thread at a time.
	 */
	private boolean connectionPending = false;

	private boolean createConnnection = false;
	private String sqlCode = "08001";

	public ConnectionPool() {
	}

	/**
	 * Both paths come from application_name, e.g. "app" gives /c/resources/db/app.pkey and
	 * /c/resources/db/app_db.xml. Any failure while reading or decrypting them is rethrown as
	 * Exception("FNF0A") without its cause.
	 */
	public ConnectionPool(String application_name) throws SQLException, IOException, Exception {
		// read config file xml
		PublicKey key;
		String fileName = "";
		String xml = "";
		fileName = "/c/resources/db/";
		try {
			key = getPublic(fileName + application_name + ".pkey");
			File db_file = new File(fileName + application_name + "_db.xml");
			byte[] file_uccopy = getFileInBytes(db_file);			
			// The whole file is passed to one RSA doFinal call.
			xml = decryptFileConf(file_uccopy, key);
		} catch(Exception ex) {
			throw new Exception("FNF0A"); // file not found
		}
  		// Default used only if the connection element is not an element node; otherwise db_idle
  		// replaces it.
  		int initialConnections = 3;
		DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
		// External entities are turned off so parsing the decrypted text cannot pull in outside
		// files.
		documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		documentFactory.setExpandEntityReferences(false);
		DocumentBuilder documentBuilder = documentFactory.newDocumentBuilder();
		Document document = documentBuilder.parse(new InputSource(new StringReader(xml)));
		// Only the first connection element is read; if there is none, item(0) is null and the
		// next line throws NullPointerException.
		Node node_connection = document.getElementsByTagName("connection").item(0);
		
		if (node_connection.getNodeType() == Node.ELEMENT_NODE) {
			Element element = (Element) node_connection;
			driver = (element.getElementsByTagName("db_driver").item(0).getTextContent());
			url = "jdbc:postgresql://"
					+ element.getElementsByTagName("db_host").item(0).getTextContent()
					+ ":"
					+ element.getElementsByTagName("db_port").item(0).getTextContent()
					+ "/"
					+ element.getElementsByTagName("db_database").item(0).getTextContent();
			username = element.getElementsByTagName("db_username").item(0).getTextContent();
			password = element.getElementsByTagName("db_password").item(0).getTextContent();
			maxConnections = Integer.valueOf(element.getElementsByTagName("db_max").item(0).getTextContent());
			waitIfBusy = Boolean.parseBoolean(
					element.getElementsByTagName("db_wait").item(0).getTextContent());
			initialConnections = Integer.valueOf(element.getElementsByTagName("db_idle").item(0).getTextContent());
			// Idle count is capped at the maximum, e.g. db_idle 10 with db_max 5 opens 5
			// connections.
			if (initialConnections > maxConnections) {
				initialConnections = maxConnections;
			}
			availableConnections = new Vector<Connection>(initialConnections);
			busyConnections = new Vector<Connection>();
			try {
				for (int i = 0; i < initialConnections; i++) {
					availableConnections.addElement(makeNewConnection());
				}
			} catch (SQLException se) {
				System.out.println("failed connection");
				// The first connection that fails to open stops construction.
				throw se;
			}
		}
	}

	/**
	 * Returns a live connection, now recorded as busy, or null if a wakeup finds nothing free; it
	 * recurses until a valid connection is found or the free ones run out.
	 */
	public synchronized Connection getConnection() throws SQLException {
		// get the connection from vector
		if (!availableConnections.isEmpty()) {
			// pop the last available connection index
			Connection con = availableConnections.lastElement();
			// Takes from the end, so the most recently freed connection is reused first.
			int lastIndex = availableConnections.size() - 1;
			availableConnections.removeElementAt(lastIndex);
			//check is connection dead or live?
			if (!con.isClosed() && (con.isValid(10))) {
				busyConnections.addElement(con);
				return (con);
			} else {
				// dead connection dropped, try the next one
				notifyAll();
				return getConnection();
			}
		} else {
			// totalConnections also prunes dead connections, so the count covers live ones; e.g.
			// max 5 with 2 live busy ones starts a background connection.
			if (totalConnections() < maxConnections && !connectionPending) {
				// create one more connection in the background
				makeBackgroundConnection();
			} else if (!waitIfBusy) {
				// Reached when the pool is full or a connection is already being opened, and
				// waiting is disabled.
				throw new SQLException("Connection limit reached");
			}
			// wait until a connection becomes available
			try {
				// wait releases the monitor until free, run or a dead-connection drop calls
				// notifyAll; an interrupt is ignored and falls through to the check below.
				wait();
			} catch (InterruptedException ie) {
			}
		}
		// createConnnection is set only by run() after a background connection succeeds. Until
		// then, a woken caller gets null unless a connection is free.
		if (createConnnection || !availableConnections.isEmpty()) { // getConnection is repeated
			return getConnection();
		} else {
			// no connection available
			return null;
		}
	}

	/**
	 * Called only from synchronized getConnection, so setting the flag before starting the thread
	 * keeps a second caller from starting another.
	 */
	private void makeBackgroundConnection() {
		connectionPending = true;
		try {
			Thread connectThread = new Thread(this);
			connectThread.start();
		} catch (OutOfMemoryError oome) {
			// Give up on new connection
		}
	}

	/**
	 * Runs on the background thread; the connection is opened outside the monitor so other callers
	 * are not blocked during the connect.
	 */
	@Override
	public void run() {
		try {
			Connection connection = makeNewConnection();
			synchronized (this) {
				availableConnections.addElement(connection);
				connectionPending = false;
				createConnnection = true;
			}
		} catch (Exception e) { // SQLException or ClassNotFoundException
			e.printStackTrace();
		}
		// Runs after both success and failure, so waiters always wake and a later caller may retry
		// creation.
		synchronized (this) {
			connectionPending = false;
			notifyAll();
		}
	}

	private Connection makeNewConnection() throws SQLException, ClassNotFoundException {
		try {
			Class.forName(driver);
			Connection connection = null;
			connection = DriverManager.getConnection(url + "?connectTimeout=15&socketTimeout=15",
					username, password);
			connection.setAutoCommit(false);
			return connection;
		} catch (SQLException se) {
			se.printStackTrace();
			throw new SQLException("ConnectionPool:: SQLException encountered:: "
					+ se.getMessage() + " CODE " + se.getSQLState());
		} // end of catch
	}

	/**
	 * Moves the connection back to the free list and wakes callers waiting in getConnection.
	 */
	public synchronized void free(Connection connection) {
		busyConnections.removeElement(connection);
		availableConnections.addElement(connection);
		notifyAll();
	}

	/**
	 * Drops closed or invalid connections from both vectors before counting; i-- is needed because
	 * removal shifts later elements left. An SQLException from a check ends the scan, and
	 * connections not yet checked are still counted.
	 */
	public synchronized int totalConnections() throws SQLException {
		try {
			for (int i = 0; i < availableConnections.size(); i++) {
				Connection c = availableConnections.elementAt(i);
				if (c.isClosed() || !(c.isValid(10))) {
					availableConnections.removeElement(c);
					i--;
				}
			}
			for (int i = 0; i < busyConnections.size(); i++) {
				Connection c = busyConnections.elementAt(i);
				if (c.isClosed() || !(c.isValid(10))) {
					busyConnections.removeElement(c);
					i--;
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return (availableConnections.size() + busyConnections.size());
	}

	/**
	 * Afterwards both vectors are empty, so getConnection must open new connections from zero.
	 */
	public synchronized void closeAllConnections() throws SQLException {
		closeConnections(availableConnections);
		availableConnections = new Vector<Connection>();
		closeConnections(busyConnections);
		busyConnections = new Vector<Connection>();
	}

	/**
	 * An SQLException from any connection ends the loop and is only printed.
	 */
	private void closeConnections(Vector<Connection> connections) throws SQLException {
		try {
			for (int i = 0; i < connections.size(); i++) {
				Connection connection = connections.elementAt(i);
				if (!connection.isClosed()) {
					connection.close();
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public synchronized String toString() {
		String info = "ConnectionPool(" + url + "," + username + ")"
				+ ", available=" + availableConnections.size() + ", busy="
				+ busyConnections.size() + ", max=" + maxConnections;
		return (info);
	}

	/**
	 * The key file must hold DER-encoded X.509 public key bytes for an RSA key.
	 */
	private PublicKey getPublic(String filePath) throws Exception {
	      byte[] keyBytes = Files.readAllBytes(new File(filePath).toPath());
	      X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
	      KeyFactory kf = KeyFactory.getInstance("RSA");
	      return kf.generatePublic(spec);
	}
	
	private byte[] getFileInBytes(File f) throws IOException {
        FileInputStream fis = new FileInputStream(f);
        // The buffer is sized from the file length and filled by one read call.
        byte[] fbytes = new byte[(int) f.length()];
        fis.read(fbytes);
        fis.close();
        return fbytes;
	}

	private String decryptFileConf(byte[] inpBytes, PublicKey key) throws IOException, GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] bytes = cipher.doFinal(inpBytes);
        // The decrypted bytes are decoded with the platform default charset.
        String plain = new String(bytes);
        return plain;
	}	

}
