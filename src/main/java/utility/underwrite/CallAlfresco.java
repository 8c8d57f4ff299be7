/*
 * Opens a document-image page in a browser and sends underwriting status to a document service.
 * getDocumentImageUNW takes this machine's address from getMyIP and maps it to a user with
 * getUserName. It then joins "UW", the user and three keys with '|', Base64- and URL-encodes the
 * result, and passes it to openFirefox, which picks a server from the same address prefixes.
 * updateStatus works separately: it derives the plan period and maturity date, builds a
 * fixed-order list for DocumentImage.callUpdateStatus, and reports success when the first result
 * element is "200".
 */
package utility.underwrite;

import insure.Insure;
import insure.PlanSpec;

import java.awt.Desktop;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.xml.bind.DatatypeConverter;

import manit.M;

import utility.claim.DocumentImage;

public class CallAlfresco {
	
	/**
	 * Every exception is printed and swallowed, so callers get no sign of failure.
	 */
	public void getDocumentImageUNW(String tempRpNo,String saleIllust,String bookNo){
		
		try {
			System.out.println("------------ getDocumentImageUNW ------------");
			System.out.println("tempRpNo : "+tempRpNo+", saleIllust : "+saleIllust+", bookNo : "+bookNo);
				
			String myIP = "";
			myIP = getMyIP();
			System.out.println("myIP : "+myIP);
			
			String user_name = "";
			user_name = getUserName(myIP);
			System.out.println("user_name : "+user_name);
			
			// The receiver reads fields by position: UW|user|tempRpNo|saleIllust|bookNo. A '|'
			// inside any value would shift the fields after it.
			String data_str = "UW|";
			data_str += user_name+"|";
			data_str += tempRpNo+"|";
			data_str += saleIllust+"|";
			data_str += bookNo;
			
			byte[] b = data_str.getBytes("UTF-8");
			// Base64 output may hold '+', '/' and '=', which URL encoding escapes so the value
			// survives as a query parameter.
			final String encodedUrl = URLEncoder.encode(DatatypeConverter.printBase64Binary(b), "UTF-8");
			
			System.out.println("encodedUrl "+encodedUrl);
			openFirefox(myIP, encodedUrl);
			
			System.out.println("FINISH");
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	
    /**
     * The prefix checks run in sequence, and a later match overrides an earlier one. With no
     * match, the initial URL is kept.
     */
    public void openFirefox(String myIP, String encodedUrl) throws Exception {
    	
    	String url = "http://sit-ecmws.insurer.example:8280/alfresco/s/company/main?param="+encodedUrl;
    	
		if(myIP.startsWith("206")){
			System.out.println("Open Firefox at DEV");
			url = "http://sit-ecmws.insurer.example:8280/alfresco/s/company/main?param="+encodedUrl;
		}
    	
		if(myIP.startsWith("10.102.63")){
			System.out.println("Open Firefox at SIT");
			url = "http://sit-ecmws.insurer.example:8280/alfresco/s/company/main?param="+encodedUrl;
		}
		
		if(myIP.startsWith("208")){
			System.out.println("Open Firefox at UAT");
			url = "http://uat-ecmws.insurer.example:80/alfresco/s/company/main?param="+encodedUrl;
		}
		
		if(myIP.startsWith("129")){
			System.out.println("Open Firefox at Prod");
			url = "http://ecmws.insurer.example:80/alfresco/s/company/main?param="+encodedUrl;
		}
    	
        String os = System.getProperty("os.name").toLowerCase();
        Runtime rt = Runtime.getRuntime();
        System.out.println("os = "+os);
        // On Linux-like systems the command runs through sh -c with the URL in double quotes. The
        // loop would join further browsers with "||" as fallbacks. On an OS matching neither test,
        // nothing opens.
        if (os.indexOf("nix") >= 0 || os.indexOf("nux") >= 0) {
            String[] browsers = {"firefox"};
            StringBuffer cmd = new StringBuffer();
            for (int i = 0; i < browsers.length; i++)
                cmd.append((i == 0 ? "" : " || ") + browsers[i] + " \"" + url + "\"");
            rt.exec(new String[]{"sh", "-c", cmd.toString()});
        } else if (os.indexOf("win") >= 0) {
            // On Windows the default browser opens the page through Desktop, not Firefox
            // specifically.
            Desktop.getDesktop().browse(new URI(url));
        }
    }
    
	/**
	 * YYMM and APP_NO are only logged, not sent. The method returns true only for a "200" code.
	 */
	public boolean updateStatus(String YYMM,String APP_NO,String user_name,String tempRpNo,String saleIllust,String number_stamp,String issue_date,String subStandard,String planCode,String age,String birthDate,String policyStatus) throws Exception {
		
		boolean isPass = false;
		
		System.out.println("-"+
			"yymm = "+YYMM+
			", appNo = "+ APP_NO+
			", userName = "+user_name+
			", tempRpNo = "+tempRpNo+
			", saleIllust = "+saleIllust+
			", numberStamp = "+number_stamp+
			", status = "+policyStatus
		);
		
		System.out.println("--"+
			"effectiveDate = "+issue_date+
			", planCode = "+ planCode+
			", age = "+age+
			", birthDate = "+birthDate+
			""
		);
		
		String bookNo = "";
		String action = "Done";
		String remark = "";
		String extra1 = "";
		String extra2 = "";
		// age_text is the plan's period for this age. It feeds the maturity date and, parsed to
		// int as agem, the status list.
		String age_text = PlanSpec.getPlan(planCode).endowmentYear(age);
		String date_text = Insure.matureDate(issue_date,age_text,planCode,birthDate);
		int agem = M.ctoi(age_text);
		
		System.out.println("---data "+
						"userName : "+user_name+
						", tempRpNo : "+tempRpNo+
						", saleIllust : "+saleIllust+
						", bookNo : "+bookNo+
						", action : "+action+
						", remark : "+remark+
						", status : "+policyStatus+
						", numberStamp : "+number_stamp+
						", subStandard : "+subStandard+
						", effectiveDate : "+issue_date+
						", period : "+age_text+
						", endDate : "+date_text
					);
		
		// The list is positional and must keep this order for callUpdateStatus. bookNo and remark
		// are always empty, and action is always "Done". agem is added as an Integer, unlike the
		// strings around it.
		ArrayList data = new ArrayList();
		data.add("UW");
		data.add(user_name);
		data.add(tempRpNo);
		data.add(saleIllust);
		data.add(bookNo);
		data.add(action);
		data.add(remark);
		data.add(policyStatus);
		data.add(number_stamp);
		data.add(subStandard);
		data.add(issue_date);
		data.add(agem);
		data.add(date_text);
		
		DocumentImage doc = new DocumentImage();	
		System.out.println("---->>"+"start callUpdateStatus");
		ArrayList result = doc.callUpdateStatus(data);
		System.out.println("finish callUpdateStatus"+"<<----");
		System.out.println("result = "+result.size());
		
		if(result.size() > 0){
			System.out.println("code = "+result.get(0));
			// The code is trimmed before comparing, so " 200" also passes. An empty result leaves
			// isPass false.
			if(result.get(0).toString().trim().compareTo("200") == 0){
				isPass = true;
			}
		}
		
		if(result.size() > 1){
			System.out.println("message = "+result.get(1));
		}
		return isPass;
	}
	
	/**
	 * Takes the second listed address of each interface whose name starts with "eth", or the first
	 * while none is set. With several such interfaces, the last one with a second address wins.
	 */
	String getMyIP() throws Exception{
		// Stays "" when no interface name starts with "eth", which leaves getUserName and
		// openFirefox on their defaults.
		String myIP = "";
        Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
        for (NetworkInterface netint : Collections.list(nets)){
			 
		    if(netint.getName().startsWith("eth")){
		    	System.out.println("Net interface: " + netint.getName()+" - "+netint.getDisplayName());
				Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();
		    	
		    	// the second address of the interface is taken, or the first while none is set
		    	int count = 0;
				for (InetAddress inetAddress : Collections.list(inetAddresses)) {
					System.out.println("IP address: " + inetAddress.getHostAddress());
					if(count == 1 || myIP.equals("")){
						myIP = inetAddress.getHostAddress();
						System.out.println("myIP "+myIP);
					}
					count++;
				}
				System.out.println();
			 }
		}
        
        return myIP;
	}
	
	/**
	 * Each prefix is tested on its own. "206" and "10.102.63" map to a fixed name, and "208" and
	 * "129" use M.userName(). Any other address returns "", which then becomes an empty user field
	 * in the data string.
	 */
	String getUserName(String myIP) throws Exception{
		String user_name = "";
		
		if(myIP.startsWith("206")){
			user_name = "devuser1";
			System.out.println("user "+user_name);
		}
		
		if(myIP.startsWith("10.102.63")){
			user_name = "devuser1";
			System.out.println("user "+user_name);
		}
		
		if(myIP.startsWith("208")){
			user_name = M.userName();
			System.out.println("user "+user_name);
		}
		
		if(myIP.startsWith("129")){
			user_name = M.userName();
			System.out.println("user "+user_name);
		}
		
		return user_name;
	}
}
