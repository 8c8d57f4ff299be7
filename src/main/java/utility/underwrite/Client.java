/*
 * Routes underwrite service calls through PublicRte. getBL and toSearch add a package prefix to
 * the service name and call the business or the search host directly. getSearch instead packs the
 * search host, the full service name and the argument into an array and sends it to the business
 * host's rte.ForwardRequest service.
 */
package utility.underwrite;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class Client
{
    static final long serialVersionUID = 25550720001L;
public static String blunderwrite = "blcunderwrite";
public static String searchunderwrite = "searchcunderwrite";
public Client()
{
}
public static Result getBL(String service, Object obj)
{
	return PublicRte.getResult(blunderwrite,"rte.bl.underwrite."+service,obj);
}
public static Result getSearch(String service, Object obj)
{
	Object[] arg = {searchunderwrite,
				"rte.search.underwrite."+service,
				obj};
	return PublicRte.getResult(blunderwrite,"rte.ForwardRequest", arg);
}
public static Result toSearch(String service, Object obj)
{
	return PublicRte.getResult(searchunderwrite,"rte.search.underwrite."+service,obj);
}
}
