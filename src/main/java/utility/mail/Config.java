package utility.mail;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * SMTP settings of SendEmail, read from a properties file with the keys SMTP_HOST, SMTP_PORT,
 * SMTP_AUTH, SMTP_STARTTLS_ENABLE, SMTP_USERNAME and SMTP_PASSWORD. A missing key reads as "".
 */
public class Config
{
	public String SMTP_HOST;
	public String SMTP_PORT;
	public String SMTP_AUTH;
	public String SMTP_STARTTLS_ENABLE;
	public String SMTP_USERNAME;
	public String SMTP_PASSWORD;

	public Config(String configPath) throws Exception
	{
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(configPath))
		{
			p.load(in);
		}
		SMTP_HOST = p.getProperty("SMTP_HOST", "").trim();
		SMTP_PORT = p.getProperty("SMTP_PORT", "").trim();
		SMTP_AUTH = p.getProperty("SMTP_AUTH", "").trim();
		SMTP_STARTTLS_ENABLE = p.getProperty("SMTP_STARTTLS_ENABLE", "").trim();
		SMTP_USERNAME = p.getProperty("SMTP_USERNAME", "").trim();
		SMTP_PASSWORD = p.getProperty("SMTP_PASSWORD", "").trim();
	}
}
