/*
 * Drives a serial-port card terminal: it opens one shared port, frames a CreditRequest with a
 * running XOR check byte, writes it, and waits for the reply. The reply comes in through
 * serialEvent, which appends bytes to queue and sets numBytes, while sendRequest polls numBytes
 * and then drains queue into the static msgTerminal. The static getters then read fields out of
 * msgTerminal, so they only mean something after sendRequest has returned. Because serialPort is
 * static, the port is opened once per process, and closeTerminal releases it.
 */
package utility.peripheral;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.TooManyListenersException;

import javax.comm.CommPortIdentifier;
import javax.comm.PortInUseException;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;
import javax.comm.UnsupportedCommOperationException;

import manit.M;

public class CreditTerminal implements SerialPortEventListener {
	static final long serialVersionUID = 25550720001L;
	
	boolean isVoidRequest = false;
	/** credit Port */
	String 			portName ;
	/** connect Serial Port */
	private static  SerialPort  		serialPort  ;
	/** Connection Output Stream */
	OutputStream 	outputStream;
	/** Connection Input Stream */
	InputStream 	inputStream ;
	
	/**
	 * Builds one request, or a purchase followed by a void of its invoice after Enter is pressed,
	 * depending on args[0], then sends it; the finally block closes the port and exits whether or
	 * not the send worked.
	 */
	public static void main(String[] args) {
		try {
			CreditRequest request = null;
			CreditTerminal creditTerminal = new CreditTerminal("");
			if(args[0].toUpperCase().compareTo("")==0) {
				request = CreditPurchaseRequest.createOrderForm(M.setlen("100", 12),"", "1605");
			}
			else if(args[0].toUpperCase().compareTo("")==0) {
				request = new CreditVoidRequest(CreditRequest.ORDER_FORM, args[1]);
			}
			else if(args[0].toUpperCase().compareTo("")==0) {
				BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
				request = CreditPurchaseRequest.createOrderForm(M.setlen("100", 12),"", "1605");
				if(creditTerminal.sendRequest(request)) {
					printResult();
					System.out.print("Press Enter to void ...");
					console.readLine();
					request = new CreditVoidRequest(CreditRequest.ORDER_FORM, getInvoiceNo());
				}
			}

			if(creditTerminal.sendRequest(request)) 
				printResult();
			else 
				System.out.println("FAIL");
		} catch(Exception e) {
 			System.out.println("Error In Credit Terminal");
			e.printStackTrace();
		}
		finally {
			closeTerminal();
			System.exit(0);
		}
 	} 

	int 	numBytes		= 0			;
	String	queue			= null		;
 
	/**
	 * Last complete reply; shared by every static getter below and overwritten on each
	 * sendRequest.
	 */
	public static String msgTerminal = null;
	
	public CreditTerminal()	throws Exception {
		this("");
	}

	/**
	 * Scans the system's port identifiers for a serial port whose name matches; getPortError opens
	 * it, and if it reports a reason that reason is thrown. If no port matched, serialPort stays
	 * null and "not found" is thrown. An already open static port makes the constructor return at
	 * once.
	 */
	public CreditTerminal(String portName)	throws Exception {
		if(serialPort!=null) return;
		int flag = 0;
		Enumeration commPortId = CommPortIdentifier.getPortIdentifiers();
		while(flag==0&&commPortId.hasMoreElements()) {
			CommPortIdentifier portId = (CommPortIdentifier)commPortId.nextElement();
			if(portId.getPortType() == CommPortIdentifier.PORT_SERIAL
					&&  (portId.getName()).compareTo(portName)== 0) {
				String str = getPortError(portId);
				if(str==null) break ;
				else throw new Exception("Port "+portName+" "+str);
			}
		}
		if(serialPort==null)
			throw new Exception("Port "+portName+" not found");
	}

	/**
	 * Returns null on success or a short reason text; the port is opened with a 2000 ms wait, this
	 * object is registered as its listener, and the line is set to 9600 baud, 8 data bits, 1 stop
	 * bit, no parity.
	 */
	private String getPortError(CommPortIdentifier commPortId) {
		try {
			serialPort = (SerialPort) commPortId.open("CreditTerminal", 2000);
			outputStream = serialPort.getOutputStream();
			inputStream = serialPort.getInputStream();
			serialPort.addEventListener(this);
			serialPort.notifyOnDataAvailable(true);
			serialPort.setSerialPortParams(9600,SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
			serialPort.notifyOnOutputEmpty(true);
    
		} catch (PortInUseException e) {
 			return "is already in use";
		} catch (TooManyListenersException e1) {
			return "has too many listener";
		} catch (UnsupportedCommOperationException e2) {
			return "Unsupported operation";
		} catch (java.io.IOException io) {
			return "IO Error";
		}catch(Exception e) {
			return e.getClass().getName()+" "+e.getMessage();
		}
		return null;
	}

	/**
	 * Sleeps the given number of milliseconds; returns false only when the sleep is interrupted.
	 */
	private boolean cwait(int second) {
		try {Thread.sleep(second);			return true;	} 
		catch (Exception e1) {	e1.printStackTrace();}
		return false;
	}
	
	private byte appendLRC(byte lastLRC, String srcLine) {
		for(int i=0;srcLine!=null&&i<srcLine.length();i++)
			lastLRC = appendLRC(lastLRC,(byte)srcLine.charAt(i));
		return lastLRC;
	}

	/**
	 * A running value of ' ' (0x20) counts as empty, so the byte is taken as is; for example ' '
	 * then 0x41 gives 0x41, then 0x42 gives 0x41^0x42 = 0x03.
	 */
	private byte appendLRC(byte lastLRC, byte src) {
		if(lastLRC==' ') return  src;
		return (byte) (lastLRC ^ src);		
	}
	
	private byte writeMessage(byte lastLRC, String msg, boolean applyLRC) throws Exception {
		if(msg==null) return lastLRC; 
		outputStream.write(msg.getBytes());
		if(applyLRC) {
			for(int i=0;i<msg.length();i++) lastLRC = appendLRC(lastLRC,(byte)msg.charAt(i));
		} 
		return lastLRC;
	}

	private byte writeMessage(byte lastLRC, byte[] msg, boolean applyLRC) throws Exception {
		outputStream.write(msg);		
		if(applyLRC) {
			for(int i=0;i<msg.length;i++) lastLRC = appendLRC(lastLRC,msg[i]);
		}
		return lastLRC;		
	}
 
	/**
	 * Writes STX (not in the check), then LEN, both headers, each data field and ETX, all XORed
	 * into lrc, and finally the lrc byte itself. Returns false if a write fails or an expected ACK
	 * is missing. It returns true after the 45 s wait even when nothing arrived, in which case
	 * msgTerminal is null.
	 */
	public boolean sendRequest(CreditRequest creditRequest) throws  Exception {
 		byte lrc = ' ' ;
		isVoidRequest     = creditRequest instanceof CreditVoidRequest;
		byte[]		STX = creditRequest.getSTX() ;
		byte[]		ETX = creditRequest.getETX() ;
		byte[]		LEN = creditRequest.getLEN() ;
		String 		transportHeader     = creditRequest.getTransportHeader() ;
		String 		presentationHeader  = creditRequest.getPresentationHeader() ;
 		String[]	dataField      = creditRequest.getDataField();
 		try {
 			lrc = writeMessage(lrc, STX,false);
 			lrc = writeMessage(lrc, LEN  ,true);
 			lrc = writeMessage(lrc, transportHeader,true);
 			lrc = writeMessage(lrc, presentationHeader,true);
 			for(int i=0;i<dataField.length;i++)
 				lrc = writeMessage(lrc, dataField[i],true);
 			lrc = writeMessage(lrc, ETX ,true) ;
 			lrc = writeMessage(lrc, new byte[]{lrc} ,false) ; // send lrc
  		} catch (Exception e) {
  			e.printStackTrace();
 			return false;
		}
 		cwait(180);
		if(creditRequest.isWaitForInput()) {
			String key = getQueue(); 
			// 0x06 is the ASCII ACK the terminal must send first for requests that wait for input.
			if(key==null||key.charAt(0)!=0X06) {
 				return false;
			}
			// 180*200 = 36000 ms pause before polling for the answer.
			cwait(180*200);
		}else {
			cwait(180*200);
		}
		long start = new Date().getTime();
		// Busy-polls numBytes, which serialEvent sets on another call path, for at most 45 s from
		// start.
		do {
			if(!isInTime(start)) break;
		}while(!(numBytes>0));
		// The extra 620 ms lets the rest of the reply reach queue before it is drained.
		cwait(620);
		msgTerminal = getQueue();
		// Acknowledges the reply to the terminal with ACK.
		outputStream.write(0x06);
		return true;
	}
	boolean isInTime(long start) { // timeout 45 sec.
		long cur = new Date().getTime();
		if((cur-start) < 45000)  // past 45 sec.
			return true;
		return false;
	}
 
	public static void closeTerminal() {
		if(serialPort==null) return ;
		serialPort.close();
	}

	/**
	 * Returns null while numBytes is 0; otherwise it hands over the accumulated text and resets
	 * both fields, so each reply is taken once.
	 */
	public String getQueue() { // Get Response
		if(numBytes==0) return null;
		numBytes = 0;
		String str = queue;
		queue = null;
		return str;
	}

	/**
	 * Handles only DATA_AVAILABLE events; the count of the last read becomes numBytes and the text
	 * is appended to queue until getQueue drains it.
	 */
	public void serialEvent(SerialPortEvent event) {
		if(event.getEventType()!=SerialPortEvent.DATA_AVAILABLE) return;
		try {
			int numBytes0 = 0;
			byte[] buffer = new byte[900];
			while (inputStream.available() > 0) 
				numBytes0 = inputStream.read(buffer);
			numBytes = numBytes0;
			if(queue==null) queue = new String(buffer,0, numBytes0);
			else  queue += new String(buffer,0, numBytes0);
		}catch ( IOException e ) {
			e.printStackTrace();
		} 
	}
	
	public static String getResponseText() {
		if(msgTerminal==null) return M.stou("");
 		System.out.println("TERMINAL : "+msgTerminal);
		// A reply of 65 or more chars yields chars 25..64 (40 chars); for example a 100-char reply
		// gives substring(25,65).
		return msgTerminal.length()>=65?msgTerminal.substring(25, 65):msgTerminal;
	}
	
	/**
	 * Returns null when the content contains "APPROVAL", otherwise the content as the error.
	 */
	public static String getErrorMessage() {
		String err = getContent("", "");
		if(err.indexOf("APPROVAL")>=0) return null;
 		return err;
	}

	public static String getApproveCode() {
    	return getContent("","");
    }
    
    public static String getInvoiceNo() {
    	return getContent("","");    	
    }
    public static String getCardIssuerName() {
    	return getContent("",""); 
    }
    public static String getCardNo() {
    	return getContent("","");  
    }
    public static String getExpiryDate() {
    	return getContent("",""); 
    }
    public static String getTransDate() {
    	return getContent("","");     	
    }
    public static String getTransTime() {
    	return getContent("","");  
    }
    public static String getRetrievalRefNo() {
    	return getContent("","");  
    }
    public static String getTermIDNO() {
    	return getContent("","");  
    }
    public static String getHolderName() {
 	   return "XXXXX";
    }
    public static void printResult() {
 	   System.out.println("RESPONSE : "+getResponseText());
	   System.out.println("APPROVE  : "+getApproveCode());
 	   System.out.println("ISSUER   : "+getCardIssuerName());
	   System.out.println("CARDNO   : "+getCardNo());
	   System.out.println("EXPIRY   : "+getExpiryDate());
	   System.out.println("INVOICE  : "+getInvoiceNo());
    }
	/**
	 * Returns the text between the end of the first pre and the first post; for example "AB123CD"
	 * with pre "AB" and post "CD" gives start 0+2=2, end 5, "123". A null msgTerminal or a
	 * negative index gives M.stou("").
	 */
	public static String getContent(String pre, String post) {
		String text = msgTerminal;
		if(text==null)
			return M.stou("");
		int start = text.indexOf(pre)+pre.length();
		int end = text.indexOf(post);
		System.out.println("start "+start+" end "+end);
		if(start>=0 && end>=0) 
			return text.substring(start,end);
		return M.stou("");
	}
 }
