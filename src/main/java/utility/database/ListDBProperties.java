/*
 * Scans a configuration directory for .properties files and turns each file into one
 * pipe-separated line in /tmp/dbproperties.txt and one connection element in
 * /tmp/dbconnection.xml. Each DB_URL is split by a regular expression, and missing parts are
 * filled from other properties or from the DatabaseType defaults. The same line is split again to
 * build the ConnectionBean that feeds the XML element. A URL that doesn't match is counted,
 * printed and skipped. The XML document is written out again after each valid file, so the file on
 * disk always holds every element added so far.
 */
package utility.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@SuppressWarnings("unused")
public class ListDBProperties {
	public static void main(String[] args) {
		try {
			new ListDBProperties();
		} catch (IOException
				| ParserConfigurationException
				| TransformerException e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("resource")
	private ListDBProperties() throws IOException, ParserConfigurationException, TransformerException {
		// The text output is opened before the directory is listed, which is why the error path
		// closes it before throwing.
		FileOutputStream fos = new FileOutputStream("/tmp/dbproperties.txt");
		File file = new File("/tmp/dbconnection.xml");
		// The directory comes from the DB_CONFIG_PATH system property when set; listFiles returns
		// null when the path cannot be listed.
		File[] listOfFiles = new File(System.getProperty("DB_CONFIG_PATH", "/c/resources/db/")).listFiles(new PropertyFilter());
		if (listOfFiles == null) {
			fos.close();
			throw new IOException("Cannot list configuration directory");
		}

		String format = "%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s\n";
		Pattern pattern = Pattern.compile("(?<protocol>\\w+):(?<vendor>\\w+)://(?<hostName>.*):(?<portNo>\\d*)/?(?<databaseName>\\w+)?(\\?characterEncoding=(?<characterEncoding>\\w+))?.*");

		int counter = 0, invalid = 0;
		
		// xml
		DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder documentBuilder = documentFactory.newDocumentBuilder();
		Document document = documentBuilder.newDocument();
		// root
        Element root = document.createElement("CONNECTIONS");
        document.appendChild(root);
				
		for (File f : listOfFiles) {
			counter++;
			Properties cnResources = new Properties();
			FileInputStream fis = new FileInputStream(f);

			String connection_name = f.toPath().getFileName().toString();			
			// replaceAll takes a regular expression, so the dot matches any character; e.g.
			// "main.properties" becomes "main".
			connection_name = connection_name.replaceAll(".properties", "");
						
			cnResources.load(fis);
			fis.close();
			DatabaseType dbType = DatabaseType.getDatabaseType(cnResources.getProperty("DB_TYPE"));
			String dbUrl = cnResources.getProperty("DB_URL");
			Matcher matcher = pattern.matcher(dbUrl);
			if (matcher.matches()) {
				String protocol = getValue(matcher.group("protocol"), dbType.getProtocol());
				String vendor = getValue(matcher.group("vendor"), dbType.name().toLowerCase());
				String hostName = getValue(matcher.group("hostName"));
				String portNo = getValue(matcher.group("portNo"), String.valueOf(dbType.getPort()));
				// DB_NAME takes precedence over the database name in the URL, while for the
				// encoding the URL value comes before DB_ENCODING.
				String databaseName = getValue(cnResources.getProperty("DB_NAME"), matcher.group("databaseName"));
				String characterEncoding = getValue(matcher.group("characterEncoding"), cnResources.getProperty("DB_ENCODING"));
				// The SSL field is taken from the LDAP property as given, or "" when absent.
				String requireSSL = getValue(cnResources.getProperty("LDAP"));
				String username = getValue(cnResources.getProperty("DB_USER"));
				String password = getValue(cnResources.getProperty("DB_PASSWORD"));

				// There are twelve fields: the eighth is always empty, and the last is the file
				// name including its extension.
				String line = String.format(format, connection_name, protocol, vendor, hostName, portNo, databaseName, characterEncoding, "", requireSSL, username, password, f.toPath().getFileName().toString());
				fos.write(line.getBytes());
				
				// ConnectionBean gets the twelve fields back by splitting on "|", so a value
				// containing "|" would shift the later fields.
				Element el = createConnectionNode(document, connection_name, new ConnectionBean(line.split("\\|")));
				root.appendChild(el);
				
				// The transformer is built again for every valid file, and the output file is
				// overwritten with the whole document each time.
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
		        transformerFactory.setAttribute("indent-number", 4);
		        Transformer transformer = transformerFactory.newTransformer();
		        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
		        Source source = new DOMSource(document);
		        Result result = new StreamResult(file);
		        transformer.transform(source, result);
			} else {
				invalid++;
				System.out.printf("Invalid Connection String : %s\n", dbUrl);
			}
		}
		fos.close();
		System.out.printf("Invalid / Total = %d / %d\n", invalid, counter);
	}
	
	private Element createConnectionNode(Document document, String name, ConnectionBean bean) {
		Element connection = document.createElement("connection");
		createAttribute(document, connection, "connection_name", name);
		createAttribute(document, connection, "protocol", bean.getProtocol());
		createAttribute(document, connection, "vendor", bean.getVendor());
		createAttribute(document, connection, "host_name", bean.getHostName());
		createAttribute(document, connection, "port_no", bean.getPortNo());
		createAttribute(document, connection, "database_name", bean.getDatabaseName());
		createAttribute(document, connection, "encoding", bean.getEncoding());
		createAttribute(document, connection, "SSL", bean.getRequireSSL().toString());
		createAttribute(document, connection, "user_name", bean.getUserName());
		createAttribute(document, connection, "password", bean.getPassword());
		
		return connection;
	}
	 
	private void createAttribute(Document document, Element element, String key, String name) {
		Element emp1FullName = document.createElement(key);
		emp1FullName.setTextContent(name);
		element.appendChild(emp1FullName);
	}
	
	/**
	 * Returns the first non-null argument, or "" when all are null, e.g. getValue(null, "5432")
	 * gives "5432".
	 */
	private String getValue(String... properties) {
		for (String v : properties) {
			if (v != null) {
				return v;
			}
		}
		return "";
	}
		
	@SuppressWarnings("unused")
	private class PropertyFilter implements FilenameFilter {
		@Override
		public boolean accept(File dir, String name) {
			return name.endsWith(".properties");
		}
	}
}
