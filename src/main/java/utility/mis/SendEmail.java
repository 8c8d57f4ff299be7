/*
 * Builds HTML notification mails (reports, run results, start notices and error traces) and sends
 * each one as a TLMail through PostMan. Public entry points compose a subject and body, usually
 * append the footer from getNoteReplyEmail, and pass everything to one of two senders.
 * goLiveEmail_Zip adds an environment tag to the subject and zips excel attachments when not in
 * PRD. goLiveEmail passes the body and attachment paths through M.stou and keeps only readable
 * files. Both senders throw when PostMan reports it is not live, and MisFnc.getENV is read on each
 * call.
 */
package utility.mis;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.mail.PostMan;
import utility.mail.TLMail;
import utility.support.DateInfo;

/**
 * Sends report, error and start notification e-mails.
 * Outside the PRD environment the subject is prefixed with the environment name
 * and excel attachments are packed into a zip file before sending.
 */
public class SendEmail {

	/**
	 * Default sender for every overload that takes no sender argument, including all error and
	 * start-run mails.
	 */
	public  static final String SENDERIT = "it-admin@insurer.example";
	
	/**
	 * Both receiver constants hold the same address; main uses the first one as both the sender
	 * and the only receiver of its test mail.
	 */
	public static final String 
	RECIEVER_DEVKPISALES = "dev.user@insurer.example",
	RECIEVER_DEVSUMMITCLUB = "dev.user@insurer.example";

	
	/**
	 * Manual test run that sends a SummitClub report mail to the developer address through the
	 * six-argument sendMailToUser. Any failure is printed, not rethrown.
	 */
	public static void main(String[] args) {

		try {
			M.systime();
			Thread.sleep(1500);
			
			String emailDev = SendEmail.RECIEVER_DEVKPISALES;
			
			String  subjectHeader = "[#2ทดสอบส่ง]" + "SummitClub" ;
			String contentData =    "<b>"+  subjectHeader  + "</b><br>"
									+ "สิ่งที่ได้รับ<br>"
									+ "1.รายงานผลงานสำหรับแข่งขัน \"ผู้บริหารดีเด่น\"(SummitClub) (ระดับฝ่าย)<br>"	
									+ "2.รายงานผลงานสำหรับแข่งขัน \"ผู้บริหารดีเด่น\"(SummitClub) (ระดับภาค)<br>"
									+ "3.รายงานผลงานสำหรับแข่งขัน \"ผู้บริหารดีเด่น\"(SummitClub) (ระดับศูนย์)<br>"
	                                + "<br>";
	
			Vector<String> emailUser = new Vector<String>();
			emailUser.add(emailDev);
			
			Result result = new Result("Success!", 0); 
			
			// Fixed PDF paths; goLiveEmail attaches only those that exist and are readable, so the
			// mail is still sent if some or all are missing.
			String[] dataFiles =  new String[] { "/tmp/25591025SummitClubMarket_L_[N111U]_5904_5906.pdf",
					                             "/tmp/25591025SummitClubMarket_G_[N111U]_5904_5906.pdf" , 
					                             "/tmp/25591025SummitClubMarket_D_[N111U]_5904_5906.pdf"
					                          };
			
			M.systime();
			// The empty signatureId is fine here because this overload appends only the reply note
			// and no signature block.
			sendMailToUser( emailDev, subjectHeader, contentData, emailUser, dataFiles , "" );

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	

	public static String getSENDER_IT() {
		return SENDERIT;
	}


	/**
	 * Builds a new array on each call, so a caller that changes the returned array does not affect
	 * later callers.
	 */
	public static String[] getEMAIL_DEV() {
		String[] eMAIL_DEV = {
				"dev.user@insurer.example"
		};
		return eMAIL_DEV;
	}
	public static String getEMAIL_DEVKpisales() {
		return RECIEVER_DEVKPISALES;
	}
	public static String getEMAIL_DEVSummitclub(){
		return  RECIEVER_DEVSUMMITCLUB;
	}
//#############################################################################################################
	/**
	 * Sends to the PRD receivers in the PRD environment, otherwise to the test receivers.
	 */
	public static int sendMailToUserByENV(String subjectHeader, String contentData,  String[] emailUser_test, String[] emailUser_prdReceiver, String[] dataFiles) throws Exception {
		
		// equals is called on this value, so getENV must return a non-null string; it is compared
		// without trimming.
		String BASE_ENV		= MisFnc.getENV();		
		String[] overRiderEmailUser = emailUser_test; 
		// Only the exact value "PRD" picks the production list; any other value, such as "UAT",
		// sends to the test receivers.
		if(BASE_ENV.equals("PRD")){
			overRiderEmailUser = emailUser_prdReceiver;
		}
		return  sendMailToUser( SENDERIT, subjectHeader, contentData, overRiderEmailUser, dataFiles );
	}

	/**
	 * Same as the five-argument overload, with SENDERIT as the sender.
	 */
	public static int sendMailToUser(String subjectHeader, String contentData, String[] emailUser, String[] dataFiles) throws Exception {
		return  sendMailToUser( SENDERIT, subjectHeader, contentData, emailUser, dataFiles );
	}
	
	/**
	 * Sends through the zipping path and returns the Result status (0 on success); unlike the
	 * Vector-based overloads below, any failure is rethrown and not returned.
	 */
	public static int sendMailToUser(String sender, String subjectHeader, String contentData, String[] emailUser, String[] dataFiles) throws Exception {
		System.out.println("--sendMailToUser--");
		Result result = new Result(null, 1);
		try {
			// The reply note is appended here, so goLiveEmail_Zip receives the finished body.
			result = 
				goLiveEmail_Zip( sender, emailUser, subjectHeader, contentData + getNoteReplyEmail() , dataFiles  );
			System.out.println( "sendMailToUser"+  " ResultValue: " + result.value() +", status: "+ result.status() );
		} catch (Exception e) {
			System.out.println("Can't " + "sendMailToUser" + ": " + e.getMessage());
			result = new Result("Error " + "sendMailToUser" + ": " + e.getMessage(), 1);
			// The message nests the one from goLiveEmail_Zip, for example "Error sendMailToUser:
			// Can't goLiveEmail Error Can't isGoLive() ".
			throw new Exception("Error " + "sendMailToUser" + ": " + e.getMessage());
			
		}		
		// Reached only on success, so in practice the result is 0.
		return result.status();
		
	}

	  // [ ZIP ]*****************************************************************
	 private static Result goLiveEmail_Zip(String sender , String[] emailUser, String subjectHeader, String contentData, String[] dataFiles )  throws Exception
	        {
	            try {
	    	
	    			// Despite its name, this vector collects receiver addresses, not attachments.
	    			Vector<String> attachmentFile = new Vector<String>();  

			   // Addresses that are empty or only whitespace are skipped; a null entry throws on
			   // trim and ends up as the wrapped exception below.
			   for( int i=0; i < emailUser.length; i++)
			    {
			     if ( emailUser[i].trim().length() != 0)
			    	{
			    		attachmentFile.add(emailUser[i]);
			    	}
			    }
		

			String envUpper = MisFnc.getENV().trim();
			// PRD gets no tag; any other environment is wrapped in brackets, so "UAT" with subject
			// "Report" gives "[UAT]Report".
			String ENV_DESC = envUpper.equals("PRD") ? "" : "[" + envUpper + "]";
			
	         String serviceName_Report = ENV_DESC + subjectHeader;


	   		      TLMail m = null;
		      		Object p = null;
		      	
		      		m = new TLMail(); 						
		      		
		      		System.out.println("stub 1" +  " sender: " +  sender  );
		      		m.setSender(sender);	
		      		System.out.println("stub 2" +  " emailUser: " +     attachmentFile  );
		      		m.setAllReceivers( attachmentFile  );
		      					      		
		      		System.out.println("stub 3" +  " subject: " +  serviceName_Report  );
		      		m.setSubject( serviceName_Report );
		      		
		      		System.out.println("stub 4" + " content : " +   contentData  );
		      		m.setContent( contentData );				
		      		
		      		// The environment passed here decides whether excel files are zipped;
		      		// unreadable files are dropped before attaching.
		      		String[] newDataFiles = checkAttachmentFile( dataFiles , envUpper);
		      		for (int i = 0; i < newDataFiles.length; i++) 
		      		{
		      				System.out.println("stub 5" + " attachmentFile : " +    newDataFiles[i]  );
		      				m.attachFile( newDataFiles[i]  );				
		      		}		        	
		      		
		              // isGoLive is checked only after sendMail has returned, and a false value is
		              // turned into an exception so callers see a failure.
		              p = new PostMan(); 				
		              ((PostMan) p).sendMail( m );
		  	      	  if( ! ((PostMan) p).isGoLive())
		  	  	   		{
		  	      			System.out.println("Error Can't isGoLive()");
		  	      			throw new Exception("Error Can't isGoLive() " ) ;
		  	  	   		}	
		              System.out.println("Send Mail Report -- COMPLETE --");
		              return new Result("Send Mail Report -- COMPLETE -- ", 0);
					        	 
	      } 
	       catch (Exception ex) 
	       {
	    	   // Every failure, including the isGoLive one, is rethrown with the "Can't
	    	   // goLiveEmail " prefix so callers get one kind of message.
	    	   ex.printStackTrace();
	           System.out.println("Can't goLiveEmail"  );
	           throw new Exception("Can't goLiveEmail " +  ex.getMessage() );
	       }
	        
	   } //end method
	 

	 // Keeps the readable files; outside PRD the excel files are replaced by one zip file
	 private static String[] checkAttachmentFile(String[] dataFiles , String ENV ) throws Exception
	    	{	
			 	String[] temp = new String[0];
		 	
	    			Vector<String> dataFiles_tmp = new Vector<String>();
	    	 		    File f = null;
	    	 		    
	    	 		  ArrayList<String> xlsFiles = new ArrayList<String>();
	    	 		   
	    	 		  String SEPARATOR = "";
	    	         	
	    	         	// The separator is used only to split the first excel path into its folder
	    	         	// and file name below.
	    	         	if( MisFnc.isWindows()  )
	    	         			SEPARATOR = "\\";
	    	         	else // LINUX
	    	         			SEPARATOR = "/";
	    	         	
	    	        String[] splitOldSEPARATOR;
	    	        String oldPathFile;
	    	        String newPathZip;
	    	        String pathDir;
	 
	    	 for (int i = 0; i < dataFiles.length; i++) {
	    				
	    				// The path is trimmed for the File check, but the untrimmed string is what
	    				// gets kept or zipped.
	    				f = new File( dataFiles[i].trim() );
	    				
	    				System.out.println(">>> "+ dataFiles[i] + ", CanRead: " + f.canRead());
	    				System.out.println(">>> "+dataFiles[i] + ", CanRead: " + f.canExecute());
	    					// Files that cannot be read are dropped silently; if none remain, an
	    					// empty array is returned.
	    					if( f.canRead() ){
	    						
	    						// Any path that contains ".xls" after its first character,
	    						// including ".xlsx", goes to the zip list, but only outside PRD;
	    						// in PRD all readable files are attached as they are.
	    						if( dataFiles[i].indexOf(".xls") > 0 &&  (  ! ENV.trim().equals("PRD")) ) {
	
	    							xlsFiles.add(  dataFiles[i] );
	    							
	    						} else {
	    	
	    							dataFiles_tmp.add(  dataFiles[i] );
	    							
	    						}
	    						
	    					}
	    			}	//end by for
	    	 			
	    	 		// xlsFiles COMPRESS ------
	    	 		
	    	 		if( xlsFiles.size() > 0)
	    	 		{
	    	 			System.out.println("======== PrepareZipFile ========");
	    	    
	    	 			pathDir = "";
	    	 			newPathZip = "";
	    	 						
	    	 			// The zip is written next to the first excel file, so all excel files
	    	 			// share that folder's name for the archive.
	    	 			oldPathFile = xlsFiles.get(0);
	     	    		
	    	    		for( int i = 0;  i < xlsFiles.size(); i++){
	    	    			
	    	    			System.out.println( (i + 1) + ": Excel File----> " +  xlsFiles.get(i) );
	    	    		}
	
	    	    			
	    	 			if( MisFnc.isWindows() ) {
	    	 					// split takes a regular expression, so a single backslash would be
	    	 					// an incomplete escape; doubling it gives a pattern that matches
	    	 					// one backslash. On Linux "/" needs no escaping.
	    	 					splitOldSEPARATOR = oldPathFile.split(SEPARATOR + SEPARATOR); //windows
	    	 			} else {
	    	 					splitOldSEPARATOR = oldPathFile.split(SEPARATOR); //Linux
	    	 			}
	    	    			// Takes everything before the last path segment: for "/tmp/a/rep.xls"
	    	    			// the split gives ["", "tmp", "a", "rep.xls"], indexOf("rep.xls") is
	    	    			// 7, and pathDir is "/tmp/a/".
	    	    			pathDir = oldPathFile.substring( 0,  oldPathFile.indexOf( splitOldSEPARATOR[   splitOldSEPARATOR.length - 1  ]  ));
	    	    			// With more than one excel file, the archive gets the fixed name
	    	    			// ExcelFile.zip, for example "/tmp/a/ExcelFile.zip".
	    	    			newPathZip = pathDir + "ExcelFile.zip";			
	    	    	 
	    	    				
	    	    			// A single excel file keeps its own base name: "/tmp/a/rep.xls"
	    	    			// becomes "/tmp/a/rep.zip".
	    	    			if( xlsFiles.size() == 1) // zip file only
	    	    			{
	    	    				newPathZip = pathDir  + splitOldSEPARATOR[   splitOldSEPARATOR.length - 1   ].substring(0,  splitOldSEPARATOR[   splitOldSEPARATOR.length - 1   ].indexOf(".xls")) + ".zip";
	    	    			}
	    	    			
	    	    			
	    	    			System.out.println("pathDir: " + pathDir);
	    	    			System.out.println("newPathZip: " + newPathZip);
	    	    			
	    	    			// ZIP Process
	    	    			dataFiles_tmp.add(  MisFnc.zipFileNotPath( newPathZip  , xlsFiles ) );
	    	    					
	    	 		}			// xlsFiles COMPRESS ------
	    	    
	    	 		// The zip path from MisFnc.zipFileNotPath is added after the non-excel files,
	    	 		// so it is always the last attachment.
	    	 		Object[] tmp = dataFiles_tmp.toArray();
	    	 		  String[] tmpString = new String[tmp.length];
	    	 		  
	    			for( int i = 0;  i < tmp.length; i++){
	    				tmpString[i] = (String)tmp[i];
	    				
	    				System.out.println( "NewPathFile----> " +    tmpString[i] );
	    			}
	    	 		
	    		  
	    			return tmpString;
	    			
	 	}
	
	 
	    // ========================================================================================================   
	   public static void sendMailError(String fileId,String errorDesc,  String[]  emailError, Exception ex ) {
	 	
		   // Everything below runs inside one try; any failure, including a null exception
		   // argument, is only printed, so this method never reports an error to its caller.
		   try {
			   String timeNow = MisFnc.showTime();
	 		    			// For fileId "X1" this gives subject "Error_X1" and file name part
	 		    			// "errorListError_X1", placed after the date from getBE_SysDate.
	 		    			String errorSubject = "Error_" + fileId;
	 		    			String errorList = "errorList" + errorSubject;
	 		    			
	 					    	// Written to /tmp, or to the root of drive C on Windows.
	 					    	String filePathName = "/tmp/" + MisFnc.getBE_SysDate() +  errorList +  ".txt"  ;
	 					    	if( MisFnc.isWindows() ){
	 					    			filePathName = "C:\\" + MisFnc.getBE_SysDate() +  errorList +  ".txt"  ;
	 					    	}
	 		     			
	 		     			String errorDescNiri = "";
	 		     			String errorDescSendMail = "Error Time: " + errorDesc + "-" +   timeNow + "\n";
	 		     			
	 		     			// The stack trace goes to a file (attached) and into the mail body
	 			    		File file = new File(filePathName );
	 			    		// A readable earlier file for the same id and date is deleted first,
	 			    		// and FileWriter then creates a new file in its place.
	 			    		if( file.canRead() ){
	 			    			file.delete();
	 			    		}
	 			    		FileWriter fstream = new FileWriter(file );
	 			    		StackTraceElement stack[] =ex.getStackTrace();
	 			    		
	 			    		
		 		     		// Each stack frame is collected twice: joined by newlines for the text
		 		     		// file and by <br> for the HTML mail body.
		 		     		for(int i = 0; i < stack.length; i++) 
		 		     		{	
		 		     			  //Exception
		 		     			errorDescNiri += stack[i].toString() + "\n";
		 		     			  //Email
		 		     			errorDescSendMail += stack[i].toString() +  "<br>";
		 		     		}
		 		     		
				    		fstream.write( errorDescNiri );
				    		fstream.close();
				    		 String[]   attachment_Error = new String[1];
				    		attachment_Error[0] = filePathName;
				    		
				    		
				    		
				    		for (int i = 0; i < attachment_Error.length; i++) {
				    			System.out.println(i + ") --> " + attachment_Error[i]);
							} 
				    		
				    		// The text file is attached through the private sendMailError; outside
				    		// PRD it is not zipped because the excel check looks for ".xls".
				    		sendMailError(SendEmail.getSENDER_IT()  , emailError, errorSubject, errorDescSendMail , attachment_Error);
	 		 
	    } catch (Exception e1) {
			 e1.printStackTrace();
	    }
		   
	   }
	   
	   // STANDARD sendMailError METHOD ***********************************
		public static int sendMailError(String[]  emailUser, String subjectHeader, String contentData, String[] dataFiles)  throws Exception {
			// Same as the private overload, with SENDERIT as the sender.
			return  sendMailError( SENDERIT, emailUser, subjectHeader, contentData, dataFiles );
		}
		/**
		 * Returns the Result status (0 on success) and rethrows any failure with an "Error
		 * sendMailError: " prefix.
		 */
		private static int sendMailError(String sender, String[] emailUser, String subjectHeader, String contentData, String[] dataFiles)  throws Exception
	    {
	    	
			 Result result = new Result(null, 1);
			try {
				  
				String attachMessage = "สิ่งที่แนบ<br>";
				// Attachments are checked (and zipped) first; no attachment note when none remain
				dataFiles = checkAttachmentFile(dataFiles , MisFnc.getENV());
				// When no readable attachment is left, the attachment label is left out of the
				// body.
				if(dataFiles.length == 0) {
			 		attachMessage = "";
			 	} 
			
				
				// The body gets a line break, the attachment label if any, and then the reply
				// note, in that order.
				contentData = contentData + "<br>" + attachMessage + getNoteReplyEmail();
				
				 Vector<String> attachmentFile = new Vector<String>();  
				
				 // Unlike goLiveEmail_Zip, every receiver entry is copied as it is, including
				 // blank ones.
				 for(int i=0; i < emailUser.length; i++)
			    {
			    		attachmentFile.add(emailUser[i]);
			    }
	
				
			                  // goLiveEmail filters the already-checked list again for
			                  // readability; a zip created above passes because it now exists.
			                  result = goLiveEmail( sender, attachmentFile, subjectHeader, contentData , dataFiles);
						  
			} catch (Exception e){
											
								System.out.println("Can't " + "sendMailError" + ": " + e.getMessage());
								throw new Exception("Error " + "sendMailError" + ": " + e.getMessage());
								
			}	
			
			System.out.println( "sendMailError"+  " ResultValue: " + result.value());
			return result.status();
			
	    }
	      
	
				/**
				 * Builds the footer with the send date and time and the do-not-reply notice.
				 * DateInfo.sysDate is read as year in characters 0 to 3, month in 4 to 5 and day
				 * from 6 on, so it needs at least six characters.
				 */
				private static String getNoteReplyEmail(){
					    String sysDate = DateInfo.sysDate();
				
						// The month digits are turned into a number with M.ctoi and then into a
						// Thai month name by MisFnc.getMonthFullTH; the time comes from M.systime
						// through convertTime.
						return    "<div style=\"color:rgb(0,0,255);font-family:Calibri,sans-serif;font-size:16px\">" +
									"<b><span style=\"line-height:19.0px;font-size:9pt;font-family:Arial,sans-serif\">" + stou("ออกรายงานอัตโนมัติให้ ณ วันที่ ") 
												+ sysDate.substring(6) + " " + MisFnc.getMonthFullTH( M.ctoi(  sysDate.substring(4,6) ))  + " " + sysDate.substring(0,4) 
											    + stou(" เวลา " + convertTime( M.systime() ) + " น.") +
									"</span></b>" + "</font></div>" 		
										+"<div style=\"color:rgb(255,0,0);font-family:Calibri,sans-serif;font-size:16px\">" +
									    "<b><span style=\"line-height:19.0px;font-size:9pt;font-family:Arial,sans-serif\">" + stou("***ข้อความอีเมล์นี้ถูกส่งจากระบบอัตโนมัติ กรุณาอย่าตอบกลับอีเมล์นี้***" ) + "</span></b></font></div><br>"	;
				}
	
		
		  // [ SEND EMAIL ]*****************************************************************
		private static Result goLiveEmail(String sender , Vector<String>  emailUser, String subjectHeader, String contentData, String[] dataFiles )  throws Exception
	        {
	            try {
	               
		      		TLMail m = null;
		      		Object p = null;
		      	
		      		// A new TLMail and PostMan are created for each send, so nothing is shared
		      		// between calls.
		      		m = new TLMail(); 						
		      		   
		      		System.out.println("stub 1" +  " sender: " + M.stou(  sender ) );
		      		m.setSender(sender);	
		      		System.out.println("stub 2" +  " emailUser: " +     emailUser  );
		      		m.setAllReceivers( emailUser  );
		      					      		
		      		System.out.println("stub 3" +  " subject: " +   subjectHeader  );
		      		m.setSubject( subjectHeader );
		      		
		      		System.out.println("stub 4" + " content : " +   M.stou( contentData  ) );
		      		// The body is passed through M.stou before it is set; the subject is set as
		      		// given, so callers that need it converted call stou on it themselves.
		      		m.setContent( M.stou( contentData  ) );				
		      		
		      		// Only readable attachments are kept, with no zipping and no environment tag,
		      		// unlike goLiveEmail_Zip.
		      		String[] newDataFiles = checkAttachmentFile( dataFiles );
		      		for (int i = 0; i < newDataFiles.length; i++) 
		      		{
		      				System.out.println("stub 5" + " attachmentFile : " +   newDataFiles[i]  );
		      				// Each attachment path also goes through M.stou before attachFile.
		      				m.attachFile( M.stou( newDataFiles[i]  ) );								
		      		}		        	
		      		
		              p = new PostMan(); 				
	
		              ((PostMan) p).sendMail( m );
		  	      	  // sendMail returning normally is not enough; a false isGoLive still fails
		  	      	  // the send.
		  	      	  if( ! ((PostMan) p).isGoLive())
		  	  	   		{
		  	      			System.out.println("Error Can't isGoLive()");
		  	      			throw new Exception("Error Can't isGoLive() " ) ;
		  	  	   		}	
		              System.out.println("Send Mail Report -- COMPLETE --");
		              return new Result("Send Mail Report -- COMPLETE -- ", 0);
					        	 
	      } 
	       catch (Exception ex) 
	       {
	    	   ex.printStackTrace();
	           System.out.println("Can't goLiveEmail"  );
	           throw new Exception("Can't goLiveEmail " +  ex.getMessage() );
	       }
	        
	   } //end method
		
	
	//#########################################################
	  private static String[] checkAttachmentFile( String[] dataFiles ) throws Exception
	    	{	
				String[] temp = {""};
			 	
		 		Vector<String> dataFiles_tmp = new Vector<String>();
		 		
		 		    File f = null;
		 		    
					// Paths are checked without trimming, and order is kept; an empty input gives
					// an empty array, and a null array throws.
					for( int i = 0; i < dataFiles.length; i++){		 			
						f = new File( dataFiles[i] );
						if( f.canRead() ){
							dataFiles_tmp.add(  dataFiles[i] );
						}
					}			
					Object[] tmp = dataFiles_tmp.toArray();
					  String[] tmpString = new String[tmp.length];
					  
					for( int i = 0;  i < tmp.length; i++){
						tmpString[i] = (String)tmp[i];
					}
					
					// Returns a new String array with the same order as the readable paths.
					return tmpString;
	    	}	  
	  
	  /**
	   * Formats a compact time string: "093015" becomes "09:30:15". Everything from index 4 on
	   * becomes the seconds part, and input shorter than four characters throws.
	   */
	  private static String convertTime(String timeString) {
			return timeString.substring(0, 2) + ":" + timeString.substring(2, 4) + ":" + timeString.substring(4);
		   }
	  /**
	   * Picks a fixed signature block by id; "MIS" matches in any letter case. An unknown id gives
	   * an empty string, and a null id throws.
	   */
	  private static String getSignature(String signatureId) {
			String signature = "";
			
			if(signatureId.equals("9005243")) {
				signature = signatureAUM();
			} else if(signatureId.equals("9004947")) {
				signature = signatureAUII();
			} else if (signatureId.equals( "9004088")) {
				signature = signatureBOW();
			} else if (signatureId.toUpperCase().equals("MIS")) {
				signature = SendEmail.signatureMIS();
			}
			return signature;
			}
	
	  /**
	   * Passes eight lines in the order signature expects: Thai name, department, company and
	   * phone, then the English versions of the same four.
	   */
	  private static String signatureAUM() {
		return signature( new String[] { 
				"สมชาย ใจดี (ชาย)",
				"สารสนเทศการตลาด",
				"เอ็กแซมเปิล แอสชัวรันส์",
				"โทร: 02 000 0000 ต่อ 0001",
				"Somchai Jaidee ( Chai )",
				"Marketing Information System",
				"Example Assurance Plc",
				"Tel : 02 000 0000 Ext.0001"
				
		});	
	}
	  /**
	   * Same eight-line layout as signatureAUM, with different details.
	   */
	  private static String signatureAUII() {
		return signature( new String[] {
				"สมหญิง รักดี (หญิง)",
				"สารสนเทศการตลาด",
				"เอ็กแซมเปิล แอสชัวรันส์",
				"โทร: 02 000 0000 ต่อ 0002",
				"Somying Rakdee ( Ying )",
				"Marketing Information System",
				"Example Assurance Plc",
				"Tel : 02 000 0000 Ext.0002"
				
		});	
  	}			
	  
			/**
			 * Same eight-line layout as signatureAUM, with different details.
			 */
			private static String signatureBOW() {
				
				return signature( new String[] {
						"มานี มีสุข (นี)",
						"สารสนเทศการตลาด",
						"เอ็กแซมเปิล แอสชัวรันส์",
						"โทร: 02 000 0000 ต่อ 0003",
						"Manee Meesuk ( Nee )",
						"Marketing Information System",
						"Example Assurance Plc",
						"Tel : 02 000 0000 Ext.0003"
						
				});	
			}
			/**
			 * Uses signatureNew, so the six lines can be any count; the first line is empty and
			 * shows as a blank row.
			 */
			private static String signatureMIS() {
				
				return signatureNew( new String[] {
						"",
						"ส่วนงานสารสนเทศการตลาด(IT)",
						"เอ็กแซมเปิล แอสชัวรันส์",
						"Marketing Information System",
						"Example Assurance Plc",
						"Tel : 02 000 0000 Ext.0000 (Manager)"
						
				});	
			}
			  /**
			   * Builds a divider line and a logo image, then one styled div per entry, each passed
			   * through stou. An empty array still gives the divider and the logo.
			   */
			  private static String  signatureNew(String[] contentData) {
				  
				  String signNew =    "<div>"+
						                "<div style=\"color:rgb(0,0,0);font-family:Calibri,sans-serif;font-size:16px\">" +
						                  "<font color=\"#666666\"><b>"	 
									   +	"<span style=\"line-height:18.9333324432373px;font-size:10pt;font-family:Arial,sans-serif\">"
							   				+  "<br>--------------------------------------------------------" 
							   				    + "</span>" 
							   		   + "</b></font>"	
							   			+ "</div>" 
							   			+ "<div style=\"color:rgb(0,0,0);font-family:Calibri,sans-serif;font-size:16px\">"
						                  +  "<font color=\"#666666\"><b>"	 
										   +	"<span style=\"line-height:18.9333324432373px;font-size:10pt;font-family:Arial,sans-serif\">"
								   				+  "<img src=\"https://ci5.googleusercontent.com/proxy/pde1SPBZXBisgMkDwaPuM7Ow2Kxuqw-tG1yfY3r_JBLOVC3xSYr-0Ot7Jl8QjDqkUxDn_draMmQv49tzn7p9zJFoN1GHB2tsO32j=s0-d-e1-ft#http://www.insurer.example/images/insurer-logo-new1.png\" height=\"75\" width=\"96\">"
			                     					       		+"<br>"
								   				    + "</span>" 
							   		   + "</b></font>"	
							   		+ "</div>"
							   		
						                 +"<div style=\"color:rgb(0,0,0);font-family:Calibri,sans-serif;font-size:16px\">"	
										    ;
			
				   for (int i = 0; i < contentData.length  ; i++) {
					   signNew += "<div>" +
					   "<font color=\"#666666\"><b>"	 
					   +	"<span style=\"line-height:18.9333324432373px;font-size:10pt;font-family:Arial,sans-serif\">"
			   				+  stou( contentData[i]  ) 
			   				    + "</span>" 
					   + "</b>"
				   + "</font></div>";
					
				   }	
			
				return signNew;	
	  		}
	
	  /**
	   * Reads indexes 0 to 7 by position, so the array must have at least eight entries or it
	   * throws ArrayIndexOutOfBoundsException.
	   */
	  private static String signature(String[] contentData) {
		  
		  String namePerson =  contentData[0],
				  			 department = contentData[1],
				  			 company = contentData[2],
				  			 phoneCon = contentData[3],
				  			 nameEn = contentData[4],
				  			 dept_English = contentData[5],
				  			 company_English = contentData[6],
					  		 phoneCon_English	= contentData[7];	
		
		 // Same divider and logo as signatureNew, followed by the four Thai lines, a blank row and
		 // the four English lines.
		 String signNew =    "<div>"+
				                "<div style=\"color:rgb(0,0,0);font-family:Calibri,sans-serif;font-size:16px\">" +
				                  "<font color=\"#666666\"><b>"	 
							   +	"<span style=\"line-height:18.9333324432373px;font-size:10pt;font-family:Arial,sans-serif\">"
					   				+  "<br>--------------------------------------------------------" 
					   				    + "</span>" 
					   		   + "</b></font>"	
					   			+ "</div>" 
					   			+ "<div style=\"color:rgb(0,0,0);font-family:Calibri,sans-serif;font-size:16px\">"
				                  +  "<font color=\"#666666\"><b>"	 
								   +	"<span style=\"line-height:18.9333324432373px;font-size:10pt;font-family:Arial,sans-serif\">"
						   				+  "<img src=\"https://ci5.googleusercontent.com/proxy/pde1SPBZXBisgMkDwaPuM7Ow2Kxuqw-tG1yfY3r_JBLOVC3xSYr-0Ot7Jl8QjDqkUxDn_draMmQv49tzn7p9zJFoN1GHB2tsO32j=s0-d-e1-ft#http://www.insurer.example/images/insurer-logo-new1.png\" height=\"75\" width=\"96\">"
                     					       		+"<br>"
						   				    + "</span>" 
					   		   + "</b></font>"	
					   		+ "</div>"
				                 +"<div style=\"color:rgb(0,0,0);font-family:Calibri,sans-serif;font-size:16px\">"
				                 + "<div>" +
		
							"<font color=\"#666666\"><b>" +
								"<span style=\"line-height:18.9333324432373px;font-size:10pt;font-family:Arial,sans-serif\">" +
										stou(namePerson) +
								"</span>" + 
							"</b>" +
							
							
						"</font>" +
						"</div>" +
						
						"<div>" +
							"<font color=\"#666666\">" +
							"<b>" + 
							"<span style=\"line-height:18.9333324432373px;font-size:10pt;font-family:Arial,sans-serif\">" +
								stou(department) +
								"</span>" +
							"</b>" +
							
							"" +
						"</font></div>" +
						
						"<div>" +
							"<font color=\"#666666\">" + 
							"<b>" +
							"<span style=\"line-height:18.9333324432373px;font-size:10pt;font-family:Arial,sans-serif\">" +
							stou(company) +
							"</span>" +
							"</b>" +
						"</font>" +
						"</div>" +
						
						" <div>" +
							"<font color=\"#666666\">" +
							"<b style=\"color:rgb(102,102,102)\">" +
							"<span style=\"line-height:18.4599990844727px;font-family:Arial,sans-serif;font-size:13px\">" +
							stou(phoneCon) +
							"</span>" +
							"</b>" +
							"</div>" +
							"<div>" +
							"<b style=\"color:rgb(102,102,102)\">" +
							"<span style=\"line-height:18.9333324432373px;font-size:10pt;font-family:Arial,sans-serif\">" +
							"<br>" +
							"</span>" +
							"</b>" +
						"</div>" +
					
						"<div>" +
							"<font color=\"#666666\">" + 
								   "<b>" + stou( nameEn )+ "</b>" +
							"</font>" +
						"<div>" +
							"<font color=\"#666666\">" + 
							"<b>" +
							"<font face=\"Arial, sans-serif\" size=\"2\">" +
							"<span style=\"line-height:18.9333324432373px\">" + 
							stou( dept_English ) +
									
							"</span>" +
							"</font>" +
							"<br>" +
							"</b>" +
							"</font>" +
							"<div>" +
							"<font color=\"#666666\">" +
							"<b>" +
							"<span style=\"line-height:18.9333324432373px;font-size:10pt;font-family:Arial,sans-serif\">" +
								stou( company_English ) +
							"</span>" +
							"</b>" +
							"</font>" +
							"</div>" +
							
							"<div>" +
							"<font color=\"#666666\">" +
							"<b>" +
							"<span style=\"line-height:18.4599990844727px;font-family:Arial,sans-serif;font-size:13px\">" +
								stou( phoneCon_English ) +
							"</span>" +
							"</b>" +
							"</font>" +
							"</div>" +
							
						"</div>" +
						"</div>" +
						"</div>"	+
						"</div>" +
						"<br>";		
		
					return signNew;	
		  }
	  
	  /**
	   * Wrapper around M.stou, used for Thai text in subjects, footers and signatures.
	   */
	  private static String stou(String tisfileName) {
		  return M.stou(tisfileName);
	  }
	  
	/**
	 * Reports how a job run went: its Result value and status and its start and stop times. Errors
	 * are caught and returned as a Result with status 1, never thrown.
	 */
	public static Result sendMailRunningReport(String emailSender, Vector<String>  emailUser, String serviceName_Report, Result result, String processStartTime, String processStopTime, String[] fileAttach) {
		System.out.println("--sendMailRunningReport--");
		Result resultSendMail = new Result(null, 1);
		
		String sysDateBKK = MisFnc.getBE_SysDate();
		String attachMessage = "";
		// Attachment paths are also listed as text in the body; a null array throws here, before
		// the try.
		for (int i = 0; i < fileAttach.length; i++) {
			attachMessage += fileAttach[i] + "<br>";
		}
		
		String mailHead = "รายงานผลการรัน"  + " โครงการ " + serviceName_Report + "<br>";
		// processStartTime and processStopTime go through convertTime, so each must have at least
		// four characters.
		String contentData = mailHead +  " วันที่ " + MisFnc.getFullDateTH() + "<br>" +
								"- ผลการรัน: "    + result.value() + "<br>"    + "- status: "    + 	result.status() + "<br>"    +
								"- เวลาการรัน: "   + convertTime(processStartTime) + " - " +  convertTime(processStopTime) + " <br>"    +
								stou("รายงานผลการรันอัตโนมัติให้ ณ วันที่ ")
									+ sysDateBKK.substring(6) +   " " + MisFnc.getMonthFullTH( M.ctoi(  sysDateBKK.substring(4,6) )) + " " + sysDateBKK.substring(0,4) + 
								    stou(" เวลา " + convertTime( M.systime() )) + " น." + "<br>" +
								stou("สิ่งที่แนบ<br>") + attachMessage +  stou("กรุณาอย่าตอบกลับอีเมลฉบับนี้ เนื่องจากเป็นการส่งโดยระบบอัตโนมัติ") + "<br>";

				// The subject starts with the bracketed date from getBE_SysDate, the same date
				// whose year, month and day are split out for the body.
				String subjectHeader = "["+  sysDateBKK +	  "]"	 +  stou("รายงานผลการรัน"  + " โครงการ " + serviceName_Report + " ");
				
				 try {
					 	// Sent through goLiveEmail, so missing attachment files are dropped from
					 	// the mail but stay listed in the body.
					 	resultSendMail = goLiveEmail(emailSender, emailUser, subjectHeader, contentData , fileAttach);
				 } catch (Exception e) {
					 	System.out.println("Can't " + "sendMailRunningReport" + ": " + e.getMessage());
			        	resultSendMail = new Result("Error " + "sendMailRunningReport" + ": " + e.getMessage(), 1);
			   }
				
	   return resultSendMail;
		
	}
	
	/**
	 * Sends an error notice from SENDERIT using the same layout as sendMailRunningReport, with the
	 * current time in place of the run times; failures come back as a status 1 Result.
	 */
	public static Result sendMailError(Vector<String>  emailUser, String serviceName_Report, String[] fileAttach) {
		Result resultSendMail = new Result(null, 1);
		
		String sysDateBKK = MisFnc.getBE_SysDate();
		String attachMessage = "";
		for (int i = 0; i < fileAttach.length; i++) {
			attachMessage += fileAttach[i] + "<br>";
		}
		
		String mailHead = "ERROR REPORT"  + " โครงการ " + serviceName_Report + "<br>";
		// M.systime is read twice, so the two times shown can differ if the clock moves on between
		// the calls.
		String contentData = mailHead +  " วันที่ " + MisFnc.getFullDateTH() + "<br>" +
								"- เวลาการError: "   + convertTime(M.systime()) + " <br>"    +
								stou("รายงานผลการรันอัตโนมัติให้ ณ วันที่ ")
									+ sysDateBKK.substring(6) +   " " + MisFnc.getMonthFullTH( M.ctoi(  sysDateBKK.substring(4,6) )) + " " + sysDateBKK.substring(0,4) + 
								    stou(" เวลา " + convertTime( M.systime() )) + " น." + "<br>" +
								stou("สิ่งที่แนบ<br>") + attachMessage +  stou("กรุณาอย่าตอบกลับอีเมลฉบับนี้ เนื่องจากเป็นการส่งโดยระบบอัตโนมัติ") + "<br>";

				String subjectHeader = "["+  sysDateBKK +	  "]"	 +  stou("ERROR REPORT " + serviceName_Report + " ");
				
				 try {
					 	resultSendMail = goLiveEmail( SENDERIT, emailUser, subjectHeader, contentData , fileAttach);
				 } catch (Exception e) {
						  System.out.println("Can't " + "sendMailError" + ": " + e.getMessage());
			        	  resultSendMail = new Result("Error " + "sendMailError" + ": " + e.getMessage(), 1);
			   }
				
	   return resultSendMail;
		
	}
	 
	/**
	 * Sends a notice with no attachments when a job starts; failures come back as a status 1
	 * Result and are not thrown.
	 */
	public static Result sendMailStartRunning(Vector<String>  emailUser, String serviceName) {
		System.out.println("--Send Mail Report--");
		Result resultSendMail = new Result(null, 1);
		
		String sysDateBKK = MisFnc.getBE_SysDate();
		
		
		String contentData = "StartTime Project " + serviceName + "<br>" +
							   "วันที่ " + MisFnc.getFullDateTH() + "<br>" +
							   "- เวลาเริ่มรัน: " + convertTime( M.systime()) + " น.<br>";
		

				String subjectHeader = "["+  sysDateBKK +	  "]"	 +  stou("StartTime Project " + serviceName + " ");
				
				 try {
					 	// The empty array means goLiveEmail's attachment loop does not run.
					 	resultSendMail = goLiveEmail( SENDERIT, emailUser, subjectHeader, contentData , new String[0] );
				 } catch (Exception e) {
					 	System.out.println("Can't " + "sendMailStartRunning" + ": " + e.getMessage());
			        	resultSendMail = new Result("Error " + "sendMailStartRunning" + ": " + e.getMessage(), 1);
				 }
				
	   return resultSendMail;
		
	}
	
	/**
	 * Vector-based variant that appends only the reply note and sends through goLiveEmail;
	 * failures come back as a status 1 Result and are not thrown.
	 */
	public static Result sendMailToUser(String sender, String serviceName, String contentData, Vector<String> emailUser, String[] dataFiles, String signatureId) {
		System.out.println("--sendMailToUser--");
		Result   result = new Result(null, 1);

		// Nothing is zipped or tagged with the environment on this path, unlike the array-based
		// sendMailToUser.
		contentData = contentData + getNoteReplyEmail() ;
		 try {
		                  result = goLiveEmail( sender, emailUser, serviceName, contentData, dataFiles );
	  } catch (Exception e) {
			 	System.out.println("Can't " + "sendMailToUser" + ": " + e.getMessage());
	        	result = new Result("Error " + "sendMailToUser" + ": " + e.getMessage(), 1);
	   }
	   return result;
		
	}
	
	/**
	 * Same as the six-argument sendMailToUser, but adds the signature block chosen by signatureId.
	 */
	public static Result sendMailToUserWithSignature(String sender, String serviceName, String contentData, Vector<String> emailUser, String[] dataFiles, String signatureId) {
		System.out.println("--sendMailToUserWithSignature--");
		Result   result = new Result(null, 1);

		String  sysDate = DateInfo.sysDate();	
			
		// An unknown signatureId gives an empty string, so the mail is still sent without a
		// signature.
		String signature = getSignature( signatureId );	
		
		// The signature goes after the reply note, so it is the last part of the body.
		contentData = contentData +  getNoteReplyEmail()  + signature;
		 try {
		                  result = goLiveEmail( sender, emailUser, serviceName, contentData, dataFiles );
	  } catch (Exception e) {
			 	System.out.println("Can't " + "sendMailToUserWithSignature" + ": " + e.getMessage());
	        	result = new Result("Error " + "sendMailToUserWithSignature" + ": " + e.getMessage(), 1);
	   }
	   return result;
		
	}

}
