// Stand-in for the in-house LDAP client myldap (not available): looks the user up in the
// directory named by the settings ldap.url (default ldap://localhost:389) and ldap.base, by uid.
package myldap;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * The last user found: personal id (employeeNumber), organisation code (departmentNumber) and
 * Thai name (displayName). With a password the user's own entry must accept it (bind), else the
 * constructor throws.
 */
public class TLdap
{
	private static String pid = "";
	private static String orgCode = "";
	private static String thName = "";

	/** Looks the user up with an anonymous bind. */
	public TLdap(String user) throws Exception
	{
		find(user, null);
	}

	/** Looks the user up, then binds as the user with the password. */
	public TLdap(String user, String password) throws Exception
	{
		find(user, password);
	}

	private static void find(String user, String password) throws Exception
	{
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, System.getProperty("ldap.url", "ldap://localhost:389"));
		DirContext ctx = new InitialDirContext(env);
		String dn;
		Attributes at;
		try {
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
			NamingEnumeration<SearchResult> res = ctx.search(System.getProperty("ldap.base", ""), "(uid={0})", new Object[] {user}, sc);
			if (!res.hasMore())
				throw new Exception("TLdap: no user " + user);
			SearchResult r = res.next();
			dn = r.getNameInNamespace();
			at = r.getAttributes();
		} finally {
			ctx.close();
		}
		if (password != null) {
			env.put(Context.SECURITY_AUTHENTICATION, "simple");
			env.put(Context.SECURITY_PRINCIPAL, dn);
			env.put(Context.SECURITY_CREDENTIALS, password);
			new InitialDirContext(env).close();
		}
		pid = value(at, "employeeNumber");
		orgCode = value(at, "departmentNumber");
		thName = value(at, "displayName");
	}

	private static String value(Attributes at, String name) throws Exception
	{
		Attribute a = at.get(name);
		return a == null ? "" : String.valueOf(a.get());
	}

	public static String getPid() { return pid; }
	public static String getOrgCode() { return orgCode; }
	public static String getThName() { return thName; }
}
