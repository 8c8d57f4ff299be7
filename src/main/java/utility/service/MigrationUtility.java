/*
 * Translates policy and certificate number pairs between two numbering schemes. getAllCert fetches
 * mapping rows from the blservice RteSearchAllCert call. Each row is a String[][] whose row 0
 * holds one policy/cert pair and whose row 1 holds its counterpart. The list, map and format
 * methods search those rows in one direction or the other; tliFormat and tlmFormat add PolicyCL
 * conversion for BA codes. convertToTLP picks between a stored cert mapping and tlmFormat
 * according to the policy type.
 */
package utility.service;

import insure.PlanType;

import java.util.ArrayList;

import layout.bean.mortgage.CertmappingBean;

import manit.rte.Result;
import manit.rte.UserInfo;

import rte.bl.dataaccess.PrimaryKey;
import rte.bl.pos.datarequest.CLMortgageData;

import utility.rteutility.PublicRte;
import utility.underwrite.bankassurecomps.PolicyCL;

public class MigrationUtility {	
	public static ArrayList<String[][]> getAllCert(String polno,String certno)throws Exception{
		Result rt = PublicRte.getResult("blservice", "rte.bl.mortgage.service.migration.RteSearchAllCert", new String[] {polno,certno});	       
		// A non-zero status returns an empty list, so callers never get null from this path. On
		// status 0 the value is cast, unchecked, to a list of String[][], and the print loop
		// expects each row to have at least two columns.
		System.out.println(" RteSearchAllCert status ---> "+rt.status());
		if(rt.status()!=0)return new ArrayList<String[][]>();
		
		for(String[][] s:(ArrayList<String[][]>)rt.value()) {
			for(int i=0;i<s.length;i++) {
				System.out.println(s[i][0]+":"+s[i][1]);
			}			
		}
		System.out.println("--------------------------------------------------------------");
		return (ArrayList<String[][]>)rt.value();
	}
	
	/**
	 * Returns row 0 of every mapping in service order, so two mappings yield two two-element
	 * arrays. No mapping gives an empty list.
	 */
	public static ArrayList<String[]> getAllTli(String p1,String c1)throws Exception{
		ArrayList<String[][]> mapCerts = getAllCert(p1, c1);
		ArrayList<String[]> result = new ArrayList<String[]>();
		if (mapCerts.size() == 0) {
			return result;
		}
		for(String[][] s:mapCerts) {
			result.add(new String[] {s[0][0],s[0][1]});
		}
		return result;
	}
	
	/**
	 * Works like getAllTli, but collects row 1 of each mapping.
	 */
	public static ArrayList<String[]> getAllTlm(String p1,String c1)throws Exception{
		ArrayList<String[][]> mapCerts = getAllCert(p1, c1);
		ArrayList<String[]> result = new ArrayList<String[]>();
		if (mapCerts.size() == 0) {
			return result;
		}
		for(String[][] s:mapCerts) {
			result.add(new String[] {s[1][0],s[1][1]});
		}
		return result;
	}
	
	/**
	 * Finds the mapping whose row 1, trimmed, equals the untrimmed inputs and returns its row 0 as
	 * stored. When nothing matches, it returns {"", ""}.
	 */
	public static String[] mapToTli(String policyNo, String certNo) throws Exception{
		ArrayList<String[][]> mapCerts = getAllCert(policyNo, certNo);
		for(String[][] s:mapCerts) {						
			if (s[1][0].trim().equals(policyNo) && s[1][1].trim().equals(certNo)) {
				return new String[] {s[0][0],s[0][1]};
			}
		}
		return new String[] { "", "" };
	}
	
	/**
	 * The reverse of mapToTli: it matches on row 0 and returns row 1.
	 */
	public static String[] mapToTlm(String p1,String c1)throws Exception{
		ArrayList<String[][]> mapCerts = getAllCert(p1, c1);
		for(String[][] s:mapCerts) {						
			if (s[0][0].trim().equals(p1) && s[0][1].trim().equals(c1)) {
				return new String[] {s[1][0],s[1][1]};
			}
		}
		return new String[] { "", "" };
	}
	
	//Convert (TLP)Migration policyno to-> new policyno 
	//if same return same value 
	public static String[] tliFormat(String polc, String certno) throws Exception {

        String policyNo;
		String certNo;
		String[] tlpfmt = null;

        // The mapping is searched only when the code does not start with BA and is at most eight
        // characters after trimming. BA codes and longer codes go to PolicyCL.baToCode, with the
        // cert kept unchanged. A code shorter than two characters throws from substring.
        if(!(polc.substring(0, 2).equals("BA") || polc.trim().length() > 8))  {
        	// TLP and Migration
            ArrayList<String[][]> mapCerts = getAllCert(polc, certno);
            boolean isMapFound = false;

        	for(String[][] s: mapCerts) {	                               
        		if (s[1][0].trim().equals(polc) && s[1][1].trim().equals(certno)) {
        			tlpfmt = new String[]{s[0][0], s[0][1]};
        			isMapFound = true;
        			break;
        		}
        	}
        	// When no row matches, the inputs are returned as given.
        	if (!isMapFound) {

        		tlpfmt = new String[]{polc, certno};

        	}

        } else {

            policyNo = PolicyCL.baToCode(polc);
            certNo = certno;

			tlpfmt = new String[] {policyNo, certNo};

        }

        return tlpfmt;

	}
	
	//convert(tlp) Policyno to another (tlp) Policyno 
	//BA policies are returned unchanged
	public static String[] tlmFormat(String polc, String cert_no) throws Exception{

		String policyno = polc;
		String certno = cert_no;

		// BA codes skip the service call entirely. A code shorter than two characters throws
		// StringIndexOutOfBoundsException.
		if (policyno.substring(0, 2).equals("BA")) { 	
			return new String[] {policyno, certno};
        }

		ArrayList<String[][]> mapCerts = getAllCert(policyno, certno);

        for(String[][] s: mapCerts) {	
    		if (s[0][0].trim().equals(polc) && s[0][1].trim().equals(certno)) {

            	// no mapped policy: derive the BA code from the original policy
            	if(s[1][0].equals("")) {

            		String newPolc = PolicyCL.codeToBA(polc);

            		if(newPolc.length() > 0) {

            			if(!newPolc.substring(0, 2).equals("BA")) {
            				return new String[] {polc, certno};
            			} else {
            				return new String[] {newPolc, certno};
            			}

            		} else {
                        return new String[] {polc, certno};
            		}

            	}

                // The PolicyCL.codeToBA result is used only when it is non-empty and starts with
                // BA, and it is then paired with the mapped cert. Otherwise the mapped pair is
                // returned as stored.
                String newPolc = PolicyCL.codeToBA(s[1][0]);
                if(newPolc.length() > 0) {                            	
                	if(!newPolc.substring(0, 2).equals("BA")) {
                        return new String[] {s[1][0], s[1][1]};
                	} else {
                        return new String[] {newPolc, s[1][1]};
                	}
                } else {
                    return new String[] {s[1][0], s[1][1]};
                }          
    		}  
        }

        // No row matched, so the same BA rule is applied to the input policy, paired with the
        // input cert.
        String newPolc = PolicyCL.codeToBA(policyno);
        if(newPolc.length() > 0) {                            	
        	if(!newPolc.substring(0, 2).equals("BA")) {
                return new String[] {policyno, certno};
        	} else {
                return new String[] {newPolc, certno};
        	}
        } else {
            return new String[] {policyno, certno};
        }

	}


	/**
	 * Type M uses the stored cert mapping only for consumer-finance MRTA plans and otherwise falls
	 * back to tlmFormat. Type O uses only the cert mapping and yields {"", ""} when none exists,
	 * as does any other type. A null type throws NullPointerException.
	 */
	public static String[] convertToTLP(String polc_type, String polc, String cert_no) throws Exception {
		UserInfo ui = UserInfo.getInstance();
		String[] tlp =  { "", "" };

		if (polc_type.equals("M")) {
			boolean isConsumerFinance = PlanType.isConsumerFinanceMRTAPlan(polc);
			System.out.println("isConsumerFinance --------------------> "+ isConsumerFinance);
			System.out.println(" policyNo -----> "+ polc);
			System.out.println(" certNo -------> "+ cert_no);
			
			if(isConsumerFinance) {
            	PrimaryKey pk =  new PrimaryKey();
            	pk.addKey("policyNo", polc);
            	pk.addKey("certNo", cert_no);
            	
				CertmappingBean cmp =CLMortgageData.getCertmapping(ui, pk);
				
				if(cmp != null) {
					String polt =cmp.getRPolicyNo(); // read policyno
					String certt =cmp.getRCertNo(); // read certno
					tlp = new String[]{polt,certt};
				} else {
					//if not found get from method tlm
					tlp = tlmFormat(polc,cert_no);
				}               
			} else {
				tlp = tlmFormat(polc,cert_no);
			}


        } else if (polc_type.equals("O")) {
        	
        	PrimaryKey pk =  new PrimaryKey();
        	pk.addKey("policyNo", polc);
        	pk.addKey("certNo", cert_no);


			CertmappingBean cmp =CLMortgageData.getCertmapping(ui, pk);
			
			if(cmp != null) {
				String polt =cmp.getRPolicyNo(); // read policyno
				String certt =cmp.getRCertNo(); // read certno
				tlp = new String[]{polt,certt};
			}
			
        }

        return tlp;

	}
	
	/**
	 * isSensitiveCase compares only the first two columns of each entry.
	 */
	public static String[][] sensitiveCase = new String[][] {
		{"PL89","03485831","00046004","00046004000006"},
		{"PL91","03485956","00056001","00056001000001"},
		{"PL91","03485973","00056001","00056001000022"}
	};
	/**
	 * Matches the first two columns exactly, without trimming. A null argument returns false,
	 * because equals is called on the table entry.
	 */
	public static boolean isSensitiveCase(String p2, String c2) throws Exception {
    	for(int i=0;i<sensitiveCase.length;i++) {
    		if (sensitiveCase[i][0].equals(p2) && sensitiveCase[i][1].equals(c2)){
    			return true;
    		}
    	}
		return false;
	}
	/**
	 * Expects two arguments; with fewer it throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) throws Exception{
		new MigrationUtility ();
		System.out.println(MigrationUtility.isSensitiveCase(args[0],args[1]));
	}
}
