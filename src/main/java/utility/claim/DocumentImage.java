/*
 * Builds a "|"-joined request for a document-viewing web service, Base64-encodes it and starts a
 * browser on this host pointed at the service instance chosen from the machine's own IP address.
 * Each of the three view methods validates its required arguments, finds the host address from
 * interfaces whose names start with "eth", replaces the caller's user name according to the
 * environment, joins the fields, encodes them and hands off to openFirefox, which repeats the same
 * address-prefix tests to pick the URL. The call* wrappers switch PublicRte into remote mode for a
 * single request and restore the earlier setting in finally, so callers see no lasting change of
 * mode.
 */
package utility.claim;

import Decoder.BASE64Encoder;

import claim.claim.SliceFile;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.security.InvalidParameterException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Declares no fields, so instances hold no state between calls and the static and instance methods
 * can be used in any order.
 */
public class DocumentImage {

	/**
	 * Requires a non-empty process_type, user_name and cl_no. cl_gen_qr_date is not checked, and a
	 * null value is joined as the text "null". The user_name argument only has to pass validation,
	 * because every branch below overwrites it.
	 */
	public static void viewDocument(String process_type,String user_name,String cl_no,String cl_gen_qr_date) throws Exception{
		if(process_type==null || process_type.equals(""))
			throw new InvalidParameterException(MessageFormat.format("Please Input process_type", 0));
		if(user_name==null || user_name.equals(""))
			throw new InvalidParameterException(MessageFormat.format("Please Input user_name", 0));
		if(cl_no==null || cl_no.equals(""))
			throw new InvalidParameterException(MessageFormat.format("Please Input cl_no", 0));

		// If no interface name starts with "eth", myIP stays empty, no prefix matches, and the
		// final else branch is taken both here and in openFirefox.
		String myIP = "";
		Enumeration e = NetworkInterface.getNetworkInterfaces();
		while(e.hasMoreElements())  {
			NetworkInterface ni = (NetworkInterface) e.nextElement();
			if(ni.getName().startsWith("eth")){
				System.out.println("Net interface: "+ni.getName()+" - "+ni.getDisplayName());

				int i=0;
				Enumeration e2 = ni.getInetAddresses();
				while (e2.hasMoreElements()){
					InetAddress ip = (InetAddress) e2.nextElement();
					System.out.println("IP address: "+ip.getHostAddress());
					// Takes the first address of the first eth interface, then lets any
					// interface's address at index 1 overwrite it. For eth0 with [A,B,C] the
					// result is B, and a later eth1 with [D,E] turns it into E. A single-address
					// interface after the first one changes nothing.
					if(i==1 || myIP.equals("")){
						myIP = ip.getHostAddress();
						System.out.println("myIP "+myIP);
					}
					i++;
				}
				System.out.println();
			}
		}

		// The first two prefixes substitute a fixed account name; every other branch uses
		// M.userName() in place of the passed-in name.
		if(myIP.startsWith("206")){//DEV
			user_name = "clj1";
			System.out.println("user "+user_name);
		}else if(myIP.startsWith("10.102.63")){//SIT
			user_name = "clj1";
			System.out.println("user "+user_name);
		}else if(myIP.startsWith("208")){//UAT
			user_name = M.userName();
			System.out.println("user "+user_name);
		}else if(myIP.startsWith("10.200.200") ||myIP.startsWith("10.102.45")){//pre-prod
			user_name = M.userName();
			System.out.println("user "+user_name);
		}else{//PROD
			user_name = M.userName();
			System.out.println("user "+user_name);
		}

		// Example with process_type "V", cl_no "123" and a null date on a first-prefix host:
		// "V|clj1|123|null". A field that itself contains "|" would shift every later field.
		String message = process_type+"|"+user_name+"|"+cl_no+"|"+cl_gen_qr_date;
		BASE64Encoder encoder = new BASE64Encoder();
		// getBytes uses the platform default charset, so non-ASCII fields can produce different
		// bytes on different hosts.
		String base64 = encoder.encode(message.getBytes());
		System.out.println("DocumentImage.viewDocument() message = "+message);

		openFirefox(myIP,base64);
	}

	/**
	 * Requires four non-empty fields; po_request_date is not checked and may appear as "null" in
	 * the message.
	 */
	public static void viewDocumentPOS(String process_type,String user_name,String policy_no,String po_tr_type,String po_request_date) throws Exception{
		if(process_type==null || process_type.equals(""))
			throw new InvalidParameterException(MessageFormat.format("Please Input process_type", 0));
		if(user_name==null || user_name.equals(""))
			throw new InvalidParameterException(MessageFormat.format("Please Input user_name", 0));
		if(policy_no==null || policy_no.equals(""))
			throw new InvalidParameterException(MessageFormat.format("Please Input policy_no", 0));
		if(po_tr_type==null || po_tr_type.equals(""))
			throw new InvalidParameterException(MessageFormat.format("Please Input po_tr_type", 0));

		String myIP = "";
		Enumeration e = NetworkInterface.getNetworkInterfaces();
		while(e.hasMoreElements())  {
			NetworkInterface ni = (NetworkInterface) e.nextElement();
			if(ni.getName().startsWith("eth")){
				System.out.println("Net interface: "+ni.getName()+" - "+ni.getDisplayName());

				int i=0;
				Enumeration e2 = ni.getInetAddresses();
				while (e2.hasMoreElements()){
					InetAddress ip = (InetAddress) e2.nextElement();
					System.out.println("IP address: "+ip.getHostAddress());
					if(i==1 || myIP.equals("")){
						myIP = ip.getHostAddress();
						System.out.println("myIP "+myIP);
					}
					i++;
				}
				System.out.println();
			}
		}

		// Same environment split as viewDocument, but the fixed account name on the first two
		// prefixes differs.
		if(myIP.startsWith("206")){//DEV
			user_name = "poj1";
			System.out.println("user "+user_name);
		}else if(myIP.startsWith("10.102.63")){//SIT
			user_name = "poj1";
			System.out.println("user "+user_name);
		}else if(myIP.startsWith("208")){//UAT
			user_name = M.userName();
			System.out.println("user "+user_name);
		}else if(myIP.startsWith("10.200.200") ||myIP.startsWith("10.102.45")){//pre-prod
			user_name = M.userName();
			System.out.println("user "+user_name);
		}else{//PROD
			user_name = M.userName();
			System.out.println("user "+user_name);
		}

		String message = process_type+"|"+user_name+"|"+policy_no+"|"+po_tr_type+"|"+po_request_date;

		BASE64Encoder encoder = new BASE64Encoder();
		String base64 = encoder.encode(message.getBytes());
		System.out.println("DocumentImage.viewDocumentPOS() message = "+message);

		openFirefox(myIP,base64);
	}

	/**
	 * Only process_type and user_name are validated, so any of the three numbers may be null and
	 * is joined as "null".
	 */
	public static void viewDocumentUW(String process_type,String user_name,String uw_temp_rp_no,String uw_sale_no,String uw_memo_no ) throws Exception{
		if(process_type==null || process_type.equals(""))
			throw new InvalidParameterException(MessageFormat.format("Please Input process_type", 0));
		if(user_name==null || user_name.equals(""))
			throw new InvalidParameterException(MessageFormat.format("Please Input user_name", 0));

		String myIP = "";
		Enumeration e = NetworkInterface.getNetworkInterfaces();
		while(e.hasMoreElements())  {
			NetworkInterface ni = (NetworkInterface) e.nextElement();
			if(ni.getName().startsWith("eth")){
				System.out.println("Net interface: "+ni.getName()+" - "+ni.getDisplayName());

				int i=0;
				Enumeration e2 = ni.getInetAddresses();
				while (e2.hasMoreElements()){
					InetAddress ip = (InetAddress) e2.nextElement();
					System.out.println("IP address: "+ip.getHostAddress());
					if(i==1 || myIP.equals("")){
						myIP = ip.getHostAddress();
						System.out.println("myIP "+myIP);
					}
					i++;
				}
				System.out.println();
			}
		}

		// Same environment split as the other view methods, with its own fixed account name.
		if(myIP.startsWith("206")){//DEV
			user_name = "uwj1";
			System.out.println("user "+user_name);
		}else if(myIP.startsWith("10.102.63")){//SIT
			user_name = "uwj1";
			System.out.println("user "+user_name);
		}else if(myIP.startsWith("208")){//UAT
			user_name = M.userName();
			System.out.println("user "+user_name);
		}else if(myIP.startsWith("10.200.200") ||myIP.startsWith("10.102.45")){//pre-prod
			user_name = M.userName();
			System.out.println("user "+user_name);
		}else{//PROD
			user_name = M.userName();
			System.out.println("user "+user_name);
		}

		String message = process_type+"|"+user_name+"|"+uw_temp_rp_no+"|"+uw_sale_no+"|"+uw_memo_no;

		BASE64Encoder encoder = new BASE64Encoder();
		String base64 = encoder.encode(message.getBytes());
		System.out.println("DocumentImage.viewDocumentUW() message = "+message);

		openFirefox(myIP,base64);
	}

	/**
	 * URL-encodes the Base64 text so that "+", "/" and "=" survive as a query value, then starts a
	 * separate browser process and returns without waiting for it. Its prefix tests must stay in
	 * step with those in the view methods, or the user name and the chosen server will disagree.
	 */
	public static void openFirefox(String myIP,String base64) throws Exception{
		base64 = URLEncoder.encode(base64, "UTF-8");
		if(myIP.startsWith("206")){//DEV
			System.out.println("Open Firefox at DEV");
			Runtime.getRuntime().exec("firefox http://sit-ecmws.company.example:8280/alfresco/s/company/main?param="+base64);
		}else if(myIP.startsWith("10.102.63")){//SIT
			System.out.println("Open Firefox at SIT");
			Runtime.getRuntime().exec("firefox http://sit-ecmws.company.example:8280/alfresco/s/company/main?param="+base64);
		}else if(myIP.startsWith("208")){//UAT
			System.out.println("Open Firefox at UAT");
			Runtime.getRuntime().exec("firefox http://uat-ecmws.company.example:80/alfresco/s/company/main?param="+base64);
		}else if(myIP.startsWith("10.200.200") ||myIP.startsWith("10.102.45")){//pre-prod
			System.out.println("Open Firefox at pre-prod");
			Runtime.getRuntime().exec("firefox http://pre-ecmws.company.example/alfresco/s/company/main?param="+base64);
		}else{//PROD
			System.out.println("Open Firefox at Prod");
			Runtime.getRuntime().exec("firefox http://ecmws.company.example:80/alfresco/s/company/main?param="+base64);
		}
	}

	/**
	 * Unlike the view methods, this looks at every non-loopback interface and tests every address,
	 * so later matches overwrite env. An address starting with "208" only replaces an empty or DEV
	 * result: 206.x then 208.x gives UAT, but 10.102.63.x then 208.x stays SIT. If nothing
	 * matches, including when there are no interfaces, the result is PROD.
	 */
	public String checkEnv() throws SocketException{
		String myIP = "";
		String env = "";
		System.out.println("Version. 1.1");
		Enumeration e = NetworkInterface.getNetworkInterfaces();
		System.out.println("Enumeration = "+e.hasMoreElements());
		while(e.hasMoreElements())  {
			NetworkInterface ni = (NetworkInterface) e.nextElement();
			System.out.println("Net interface: "+ni.getName()+" - "+ni.getDisplayName());
			Enumeration e2 = ni.getInetAddresses();
			while (e2.hasMoreElements()){
				InetAddress ip = (InetAddress) e2.nextElement();
				System.out.println("IP address: "+ip.getHostAddress());

				if(!ni.getName().startsWith("lo")){ // skip the loopback interface (127.0.0.1)
					myIP = ip.getHostAddress();
					System.out.println("myIP "+myIP);
					if(myIP.startsWith("206")){//DEV
						env = "DEV";
					}else if(myIP.startsWith("10.102.63")){//SIT
						env = "SIT";
					}else if(myIP.startsWith("208")){//UAT
						if(env.equals("DEV") || env.equals("") ){
							env = "UAT";
						}
					}else if(myIP.startsWith("10.102.45")){//pre-prod
						env = "PRE-PROD";
					}
				}
			}
			System.out.println();
		}
		if(env.equals("")){
			env = "PROD";
		}
		System.out.println("Env you is = "+env);
		return env;
	}

	 /**
	  * getRemote returns the current mode as text, which finally restores with
	  * Boolean.parseBoolean. Any value other than "true" (ignoring case), including null, is
	  * restored as false.
	  */
	 public ArrayList<Object> callGetWIPDocuments(String param[]) throws Exception{
			String remote = PublicRte.getRemote();
			PublicRte.setRemote(true);
			try{
			ArrayList<Object> dataSet = new ArrayList<Object>();
			Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.documentimage.CallGetWIPDocuments", param);
			// A String value is taken as an error message: it is logged and the empty list is
			// returned. Otherwise the value is cast to a list and its first two elements are
			// logged, so a list with fewer than two elements throws IndexOutOfBoundsException.
			if(result.value() instanceof String) {
				System.out.println("Error ="+(String) result.value());
			}else{
				System.out.println("##### callGetWIPDocuments ##");
				dataSet = (ArrayList<Object>) result.value();
				System.out.println("Return Json is = "+dataSet.get(0)+" "+dataSet.get(1));
			}
			return dataSet;
			}finally{
			PublicRte.setRemote(Boolean.parseBoolean(remote));
			}
	}
	 
	 /**
	  * Same remote-mode bracket and result handling as callGetWIPDocuments, for a different
	  * service class.
	  */
	 public ArrayList<Object> callUpdateCLNo(String param[]) throws Exception{ 
			String remote = PublicRte.getRemote();
			PublicRte.setRemote(true);
			try{
			ArrayList<Object> dataSet = new ArrayList<Object>();
			Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.documentimage.CallUpdateCLNo", param);
			if(result.value() instanceof String) {
				System.out.println("Error ="+(String) result.value());
			}else{
				System.out.println("##### callUpdateCLNo ##");
				dataSet = (ArrayList<Object>) result.value();
				System.out.println("Return Json is = "+dataSet.get(0)+" "+dataSet.get(1));
			}
			return dataSet;
			}finally{
			PublicRte.setRemote(Boolean.parseBoolean(remote));
			}
	}
	 
	 /**
	  * Same pattern again; the list argument is passed to the service unchanged.
	  */
	 public ArrayList<Object> callUpdateStatus(ArrayList<Object> param) throws Exception{ 
			String remote = PublicRte.getRemote();
			PublicRte.setRemote(true);
			try{
			ArrayList<Object> dataSet = new ArrayList<Object>();
			Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.documentimage.CallUpdateStatus", param);
			if(result.value() instanceof String) {
				System.out.println("Error ="+(String) result.value());
			}else{
				System.out.println("##### callUpdateStatus ##");
				dataSet = (ArrayList<Object>) result.value();
				System.out.println("Return Json is = "+dataSet.get(0)+" "+dataSet.get(1));
			}
			return dataSet;
			}finally{
			PublicRte.setRemote(Boolean.parseBoolean(remote));
			}
	}
	 
	 /**
	  * Expects a File as the last element of param. Its directory is found by trimming the name
	  * off the path: "/data/in/a.pdf" minus "a.pdf" gives "/data/in/".
	  */
	 public ArrayList<Object> callUploadDocument(ArrayList<Object> param) throws Exception{ 
			String remote = PublicRte.getRemote();
			PublicRte.setRemote(true);
			try{
			File file = (File) param.get(param.size()-1);
			
			SliceFile sendFile = new SliceFile();
			// This is handed to copyFileToSearch together with "/tmp/" and the name. The caller's
			// list is then changed in place, its last element becoming a File for "/tmp/" plus the
			// same name.
			sendFile.copyFileToSearch(file.getPath().substring(0, file.getPath().length()-file.getName().length()), "/tmp/",file.getName(),true);
			
			param.remove(param.size()-1);
			File newfile = new File("/tmp/"+file.getName());
			param.add(newfile);
			
			ArrayList<Object> dataSet = new ArrayList<Object>();
			Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.documentimage.CallUploadDocument", param);
			if(result.value() instanceof String) {
				System.out.println("Error ="+(String) result.value());
			}else{
				System.out.println("##### callUploadDocument ##");
				dataSet = (ArrayList<Object>) result.value();
				System.out.println("Return Json is = "+dataSet.get(0)+" "+dataSet.get(1));
			}
			return dataSet;
			}finally{
			PublicRte.setRemote(Boolean.parseBoolean(remote));
			}
	}
	 
	 /**
	  * Same pattern as the other wrappers, and it also logs the parameter count before the call.
	  */
	 public ArrayList<Object> callUpdateMetadata(ArrayList<Object> param) throws Exception{ 
			String remote = PublicRte.getRemote();
			PublicRte.setRemote(true);
			try{
			ArrayList<Object> dataSet = new ArrayList<Object>();
			System.out.println("Size Param = "+param.size());
			Result result = PublicRte.getClientResult("blclaim", "rte.bl.claim.documentimage.CallUpdateMetadata", param);
			if(result.value() instanceof String) {
				System.out.println("Error ="+(String) result.value());
			}else{
				System.out.println("##### callUpdateMetadata ##");
				dataSet = (ArrayList<Object>) result.value();
				System.out.println("Return Json is = "+dataSet.get(0)+" "+dataSet.get(1));
			}
			return dataSet;
			}finally{
			PublicRte.setRemote(Boolean.parseBoolean(remote));
			}
	}
	 
	/**
	 * The value returned by the first CM.printOutTime call (second argument 0) is passed to the
	 * second (argument 1) after the service call, which brackets it. The result is cast to
	 * Boolean, so a null result throws NullPointerException when it is unboxed for the return.
	 */
	public boolean updateDataentry(String sectionCode,String orderNo,String documentStatus) throws Exception{
		String className = "UpdateDataEntry";
		String startTime;

		startTime = M.clears('0',13);
		startTime = CM.printOutTime(className, 0, startTime);
		
		String param[] = {sectionCode,orderNo,documentStatus};
		boolean res = (Boolean)CF.getPassageResult("rte.bl.claim.documentimage.", className, param);
		
		CM.printOutTime(className, 1, startTime);
		
		return res;		
	}

	 public static void main(String[] args) {

	 }
}
