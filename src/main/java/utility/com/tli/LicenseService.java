/*
 * Asks the blunitlink RTE service whether a branch and agent code, with an optional sale number,
 * pass the unit-link license check, and turns its result into a boolean or an exception. Each call
 * first sets PublicRte's remote flag from this class's field, which is always false.
 */
package utility.com.tli;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class LicenseService {

	private static boolean remote = false;

	public LicenseService() {
	}

	//rte.bl.tli.RteChekUnitLinkLicense
	public static boolean checkUnitLinkLicense(String BranchCode,String FAAgentCode) throws Exception {
		  PublicRte.setRemote(remote);
		  Result r = PublicRte.getResult("blunitlink", "rte.bl.tli.RteChekUnitLinkLicense", new String[]{BranchCode,FAAgentCode,""});

		  // A non-zero status carries either an Exception, rethrown as is, or a message String
		  // wrapped in a new Exception.
		  if (r.status() != 0) {
			  if(r.value() instanceof Exception)
				  throw (Exception)r.value();
			  else
				   throw new Exception((String)r.value() );
		  }else{
			  // Only the exact value "N" gives true; any other String gives false.
			  if(((String)r.value()).equals("N"))
				  return true;
			  else
				  return false;
		  }
	  }

	public static boolean checkUnitLinkLicense(String BranchCode,String FAAgentCode,String Saleno) throws Exception {
		  PublicRte.setRemote(remote);
		  Result r = PublicRte.getResult("blunitlink", "rte.bl.tli.RteChekUnitLinkLicense", new String[]{BranchCode,FAAgentCode,Saleno});

		  if (r.status() != 0) {
			  if(r.value() instanceof Exception)
				  throw (Exception)r.value();
			  else
				   throw new Exception((String)r.value() );
		  }else{
			  if(((String)r.value()).equals("N"))
				  return true;
			  else
				  return false;
		  }
	  }
	public static void main(String [] argv) {
		  try {
			  LicenseService t = new LicenseService();
			  // With two arguments the sale number is sent as an empty string, as the two-argument
			  // overload does.
			  if(argv.length == 2)
				  System.out.println("key=" + argv[1] + " Unit Liunk license= " + t.checkUnitLinkLicense(argv[0],argv[1],""));
			  else
				  System.out.println("key=" + argv[1] + " Unit Liunk license= " + t.checkUnitLinkLicense(argv[0],argv[1],argv[2]));
		  } catch(Exception ex) {
			  ex.printStackTrace();
		  }
	  }
}
