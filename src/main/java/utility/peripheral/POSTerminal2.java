/*
 * Drives a payment terminal over a serial port: the constructor opens and configures the named
 * port and registers the instance as its event listener, and MSGtoTERM frames and sends one
 * request, then waits for the reply that serialEvent collects. serialEvent runs on the port's
 * event thread, appending incoming bytes to queue and setting numBytes, while MSGtoTERM polls
 * numBytes and drains queue through getQueue; both of those methods lock the instance. The final
 * reply is kept in the static msgTerminal, which the static getters slice, so they reflect the
 * last reply taken by any instance and only hold reply text after MSGtoTERM has returned true.
 */
package utility.peripheral;

import java.io.IOException;
import java.io.InputStream;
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

public class POSTerminal2 implements SerialPortEventListener{
			
  SerialPort serialPort;
  OutputStream outputStream;
  InputStream inputStream;
  /**
   * Byte count of the last read in serialEvent, zero meaning nothing unread; volatile so the
   * spinning loop in MSGtoTERM sees the update made on the event thread.
   */
  volatile int numBytes = 0;
  /**
   * Text accumulated from DATA_AVAILABLE events since the last getQueue, null when nothing is
   * pending.
   */
  String queue = null;
  /**
   * Last complete reply taken by MSGtoTERM, static so the static accessors can read it without an
   * instance.
   */
  public static String msgTerminal = null;
  
  /**
   * Takes the first enumerated serial port whose name equals port and sets it to 9600 baud, 8 data
   * bits, 1 stop bit, no parity; each failing step throws an Exception naming the port, and the
   * outer catch rethrows only its message.
   */
  public POSTerminal2(String port) throws Exception{
  	System.out.println("POST-----begin.................");

  	System.out.println("POST-----before getPortIdentifiers");
  	try{
	    Enumeration portList = CommPortIdentifier.getPortIdentifiers();
	    System.out.println("POST-----after getPortIdentifiers");
		while(portList.hasMoreElements()) {
			System.out.println("POST-----CommPortIden");
		  	CommPortIdentifier portId = (CommPortIdentifier) portList.nextElement();
		  if(portId.getPortType() == CommPortIdentifier.PORT_SERIAL
		  && portId.getName().equals(port)){
		    try {
		 		System.out.println("POST-----get serialPort");
		      // Waits up to 2000 ms for another owner to release the port before
		      // PortInUseException is raised.
		      serialPort = (SerialPort) portId.open("POSTerminal2", 2000);
		      
		    } catch (PortInUseException portUses){
		      throw new Exception("Port "+port+" in use. "+portUses.toString());
		    }
		      
		    try {
		    	System.out.println("POST-----outputStream...");
		      outputStream = serialPort.getOutputStream();
		      System.out.println("POST-----outputStream.."+outputStream);
		      inputStream = serialPort.getInputStream();
		    } catch (IOException io) {
		      throw new Exception("port "+port+", IO error");
		    }
		      
		    try {
		      // javax.comm allows one listener per port, so a port already listened to ends up in
		      // the TooManyListenersException branch.
		      serialPort.addEventListener(this);
		    } catch (TooManyListenersException listeners) {
		      throw new Exception("port "+port+", too many listener");
		    }
		      
		    // Without this no DATA_AVAILABLE events arrive, so queue would stay empty and
		    // MSGtoTERM could only end through its time limit.
		    serialPort.notifyOnDataAvailable(true);
		      
		    try {
		      serialPort.setSerialPortParams(9600,
		                                     SerialPort.DATABITS_8,
		                                     SerialPort.STOPBITS_1,
		                                     SerialPort.PARITY_NONE);
		    } catch (UnsupportedCommOperationException unsupported) {
		      throw new Exception("port "+port+", Unsupported operation");
		    }
		       
		    try {
		      serialPort.notifyOnBreakInterrupt(true);
		      serialPort.notifyOnCarrierDetect(true);
		      serialPort.notifyOnCTS(true);
		      serialPort.notifyOnDSR(true);
		      serialPort.notifyOnFramingError(true);
		      serialPort.notifyOnOutputEmpty(true);
		      serialPort.notifyOnOverrunError(true);
		      serialPort.notifyOnParityError(true);
		      serialPort.notifyOnRingIndicator(true);
		      serialPort.notifyOnOutputEmpty(true);
		    } catch (Exception err) {
		      throw new Exception("port "+port+", Error setting event notification");
		    }

		    // Stops at the first match so only one port is opened.
		    break;
		  }
		}
	} catch(Exception ex){
	    System.out.println("POST-----ERROR:"+ex.getMessage());
	    throw new Exception(ex.getMessage());
	} 

    System.out.println("POST-----end constructor");

    // serialPort is still null only when no serial port matched; throwing here means close and
    // MSGtoTERM always work on an opened port.
    if (serialPort == null) {
      throw new Exception("port "+ port+" not found");
    }
  }
  
  /**
   * Sleeps for ms milliseconds and returns false instead of throwing if the sleep is interrupted.
   */
  private boolean cwait(int ms){
  	try{
  		Thread.sleep(ms);
  	} catch(Exception ex){
  		ex.printStackTrace();
  		return false;
  	}
  	return true;
  }

  /**
   * Sends one framed request and expects the terminal to answer within 180 ms with ASCII ACK
   * (0x06) as the first received character; after that it waits up to 120000 ms for more data,
   * allows 620 ms for the rest, and stores the drained text in msgTerminal. Returns false on a
   * write failure or a missing ACK, and true only if that final text is non-null.
   */
  public boolean MSGtoTERM(String tag, String value) throws Exception{
  	System.out.println("POST-----start MSGtoTerm "+tag+"  "+value);	  	
  	byte STX[] = new byte[1];
  	// Wire order is STX, the two LL bytes, JUNK, CONTROL, MESSAGE, ARGS, ETX, LRC; MESSAGE and
  	// ARGS each end with the ASCII field separator 0x1C.
  	STX[0] = 0x02; 
  	byte LL[] = new byte[2];
  	LL[0] = 0;
  	LL[1] = 65; 
  	String JUNK = ""; 
  	String CONTROL = "";
  	String MESSAGE = ""+value+(char)0x1c;
  	String ARGS = ""+tag+(char)0x1c;
  	byte ETX[] = new byte[1];    
  	ETX[0] = 0x03;     							//FORMAT AND COMPUTE LRC
  	byte LRC[] = new byte[1];
  	// LRC is the XOR of both LL bytes, every body character and ETX, with STX left out; for value
  	// "1" and tag "A": 0x41 ^ 0x31 ^ 0x1C ^ 0x41 ^ 0x1C ^ 0x03 = 0x32.
  	LRC[0] = (byte)(LL[0]^LL[1]);
  	for(int ij=0; ij<JUNK.length(); ij++) LRC[0] ^= (byte)JUNK.charAt(ij);	  	
  	for(int ij=0; ij<CONTROL.length(); ij++) LRC[0] ^= (byte)CONTROL.charAt(ij);
  	for(int ij=0; ij<MESSAGE.length(); ij++) LRC[0] ^= (byte)MESSAGE.charAt(ij);
  	for(int ij=0; ij<ARGS.length(); ij++) LRC[0] ^= (byte)ARGS.charAt(ij);
  	LRC[0] ^= ETX[0];
    try {             						//SEND THE COMPLETE MESSAGE
      outputStream.write(STX); 				//AND TRAP ANY I/O EXCEPTIONS
      outputStream.write(LL);
      outputStream.write(JUNK.getBytes());
      outputStream.write(CONTROL.getBytes());
      outputStream.write(MESSAGE.getBytes());
      outputStream.write(ARGS.getBytes());
      outputStream.write(ETX);
      outputStream.write(LRC);  
    } catch(Exception ex) {
    	ex.printStackTrace();
      return false;
    }
    
    // Gives the terminal 180 ms to answer before the first check; getQueue returns null if no data
    // event has arrived by then.
    cwait(180);
    String s = getQueue();
    System.out.println(""+s);
    // Only an ACK as the first received character starts the wait for the real reply; any other
    // answer returns false.
    if(s!=null && (s.charAt(0)== 0x06)){
	    System.out.println("s after check ->>>>"+(int)s.charAt(0));
    	new WatchDog().start();
    	long timefrom = new Date().getTime();
    	System.out.println("CTS status "+serialPort.isCTS());
    	System.out.println("DSR status "+serialPort.isDSR());
    	System.out.println("DTR status "+serialPort.isDTR());
    	System.out.println("RI status "+serialPort.isRI());
    	System.out.println("RTS status "+serialPort.isRTS());
	    // Spins without sleeping until serialEvent makes numBytes non-zero or 120000 ms have
	    // passed since timefrom.
	    while(numBytes==0 && isTimeOut(timefrom)){
	        // wait for the terminal's reply or the time limit
	    }
	    System.out.println("numbytes after while >>>> "+numBytes);
	    // Extra 620 ms so that a reply split across several DATA_AVAILABLE events is fully
	    // appended before it is drained.
	    cwait(620);
	    System.out.println("numbytes after cwait >>>> "+numBytes);
	    msgTerminal = getQueue();
	    System.out.println("msgTerminal after getQueue >>>> "+msgTerminal);
	    return msgTerminal!=null;
    }
    return false;
  }
	    
  /**
   * Returns true while less than 120000 ms have elapsed since from, i.e. while still inside the
   * limit; from taken 1000 ms ago gives true, 120000 ms ago gives false.
   */
  boolean isTimeOut(long from){
	long max = 120000;//ms.
	if((new Date().getTime()-from)<max)return true;
	return false;
	  
  }
  
  public void close(){
    serialPort.close();
  }
  
  /**
   * Takes and clears the pending text under the same lock as serialEvent, resetting numBytes so
   * the next wait starts from zero; returns null while numBytes is zero.
   */
  public synchronized String getQueue(){
	if(numBytes==0) return null;
    numBytes = 0;
    String smg = queue;
    queue = null;
    return smg;
  }

  /**
   * Only DATA_AVAILABLE changes state; every other event type is just printed.
   */
  public synchronized void serialEvent(SerialPortEvent oEvent) {
  	System.out.println("enter serial event ->>>"+oEvent.getEventType());
    switch (oEvent.getEventType()) {
      case SerialPortEvent.BI:
      	System.out.println(""+oEvent.getEventType());
        break;     
        
      case SerialPortEvent.CD:
      	System.out.println(""+oEvent.getEventType());
        break;
                
      case SerialPortEvent.CTS:
      	System.out.println(""+oEvent.getEventType());
        break;
        
      case SerialPortEvent.DATA_AVAILABLE:
      	System.out.println("DATA_AVAIL->>>"+oEvent.getEventType());
        try {
          int readBytes=0;
          byte[] buff = new byte[900];
          // Reads chunks of up to 900 bytes until none are available, decoding each with the
          // platform charset and appending it; with a single-byte charset, chunks of 900 and 120
          // bytes lengthen queue by 1020 characters.
          while(inputStream.available()>0){
          	readBytes = inputStream.read(buff);
          	System.out.println(""+readBytes+(new String(buff,0,readBytes))) ;          	 
          	if(queue==null)
          		queue = new String(buff,0,readBytes);
          	else queue += new String(buff,0,readBytes);
          }
          // numBytes receives only the last chunk's size, 120 in that example, and stays 0 if
          // nothing was available on entry.
          numBytes = readBytes;
          System.out.println(" queue: "+queue);
        }
        catch (IOException io) {
          io.printStackTrace();
        }
        break; 

      // Output Buffer Empty
      case SerialPortEvent.OUTPUT_BUFFER_EMPTY:
      	System.out.println("OUTPUT_BUFFER_EMPTY ->>>"+oEvent.getEventType());
        break;

      case SerialPortEvent.DSR:
      	System.out.println(""+oEvent.getEventType());
        break;

      case SerialPortEvent.FE:
      	System.out.println(""+oEvent.getEventType());
        break;
      
      case SerialPortEvent.PE:
      	System.out.println(""+oEvent.getEventType());
        break;
              
      case SerialPortEvent.OE:
      	System.out.println(""+oEvent.getEventType());
        break;
              
      case SerialPortEvent.RI:
      	System.out.println(""+oEvent.getEventType());
        break;
    }
  }
  
	/**
	 * Returns characters 25 to 64 of the last reply, so msgTerminal must hold at least 65
	 * characters or substring throws. When neither of the first two characters is a letter, as in
	 * a slice starting "05", the result shrinks to those two characters joined by a space after
	 * M.stou("").
	 */
	public static String getResponseText() {
		if(msgTerminal==null) return M.stou("");
		System.out.println ("Response_msg_QR: "+msgTerminal);
		String msg = msgTerminal.substring(25, 65);
		System.out.println ("msg :"+msg);
		if (!Character.isLetter (msg.charAt (0))&& !Character.isLetter (msg.charAt (1)))
			msg = M.stou ("") + msg.charAt (0) + " " + msg.charAt (1);
		return msg;
	}
	public static String getApproveCode() {
		return POSTerminal2.getContent("","");
	}
	public static String getInvoiceNo() {
		return POSTerminal2.getContent("","");
	}
	public static String getCardIssuerName() {
		return POSTerminal2.getContent("","");
	}
	public static String getCardNo() {
		return POSTerminal2.getContent("","");
	}
	public static String getExpiryDate() {
		return POSTerminal2.getContent("","");
	}
	public static String getTransDate() {
		return POSTerminal2.getContent("","");
	}
	public static String getTransTime() {
		return POSTerminal2.getContent("","");
	}
	public static String getRetrievalRefNo() {
		return POSTerminal2.getContent("","");
	}
	public static String getTermIDNO() {
		return POSTerminal2.getContent("","");
	}
	/**
	 * Returns the fixed text "XXXXX" whatever the reply holds.
	 */
	public static String getHolderName() {
		System.out.println("POST-----Holder Name");
		return "XXXXX";
	}
	/**
	 * Returns the text between the first sstart and the first eend in the last reply; for "ID=42;"
	 * with "ID=" and ";", start is 0+3=3, end is 5, giving "42". Returns M.stou("") when there is
	 * no reply or a bound is negative.
	 */
	public static String getContent(String sstart, String eend) {
		if(msgTerminal==null) return M.stou("");
			int start = msgTerminal.indexOf(sstart)+sstart.length();
		int end = msgTerminal.indexOf(eend);
		if(start<0||end<0) return M.stou("");
		return msgTerminal.substring(start, end);	
	}
	
	/**
	 * One pass that opens a port, sends request value "1", and on success prints the parsed fields
	 * and checks the response text for APPROVAL.
	 */
	public static void main(String[] args) throws Exception{
		for(int i=0;i<1;i++){
			POSTerminal2 port = new POSTerminal2("");
		
			String message = "1";
			boolean b = port.MSGtoTERM("",message);
			if(b){	
				System.out.println("CreditProcess Card Issuer Name="+getCardIssuerName());
    			String msg= getResponseText();
    			System.out.println("CreditProcess Card No.="+getCardNo()+" "+msg);
    			if(msg.indexOf("APPROVAL")>=0){
    				System.out.println("CreditProcess msgTerminal....within approve.");
    				String CardholderName = POSTerminal2.getHolderName();
    				String cardNumber = "XXXX";
    				System.out.println("");
     	    	}
				else System.out.println("cannot get APPROVAL");
			} else System.out.println("ErrorText.CommunicationTimeOut ");
		}	
	}
}
