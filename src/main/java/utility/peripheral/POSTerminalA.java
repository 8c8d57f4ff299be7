/*
 * Drives a serial payment terminal: the constructor opens a port, MSGtoTERM sends a framed request
 * and waits for the reply, and serialEvent on the port's event thread fills queue and numBytes,
 * which getQueue drains under the same lock. An empty port name is accepted, only data-available
 * and output-empty notifications are enabled, the terminal's ACK is followed by a fixed 36000 ms
 * pause before a 45000 ms polling window, and an ACK byte is sent back once the reply is taken.
 * The last reply is kept in the static msgTerminal for the static getters.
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

public class POSTerminalA implements SerialPortEventListener{
			
  SerialPort serialPort;
  OutputStream outputStream;
  InputStream inputStream;
  /**
   * Size of the last chunk read in serialEvent, zero meaning nothing unread; volatile so the
   * polling loop in MSGtoTERM sees event-thread writes.
   */
  volatile int numBytes = 0;
  String queue = null;
  public static String msgTerminal = null;
  
  /**
   * Opens the matching port at 9600 baud, 8N1, waiting up to 2000 ms for ownership; any failure is
   * printed and rethrown with only its message, and a port that stays unmatched gives "not found".
   */
  public POSTerminalA(String port) throws Exception{
  	System.out.println("POST-----begin.................");

  	System.out.println("POST-----before getPortIdentifiers");
  	try{
	    Enumeration portList = CommPortIdentifier.getPortIdentifiers();
	    CommPortIdentifier portId = null;
	    System.out.println("POST-----after getPortIdentifiers");
		while(portList.hasMoreElements()) {
			System.out.println("POST-----CommPortIden" + "    -----------   "  + port);
			// With an empty name the identifier is looked up directly by that name instead of
			// taking the next enumerated one, so the enumeration only decides whether the loop is
			// entered.
			if(port.equals("")){
				System.out.println("-> thePort A: "+port);
				
				portId = CommPortIdentifier.getPortIdentifier("");
				System.out.println("-> thePort B: "+port);
			}
			else 
				portId = (CommPortIdentifier) portList.nextElement();
		  System.out.println ("POST-----CommPortIdenA "+portId.getPortType()+":"+portId.getName());
		  // with an empty port name any port is accepted
		  if((portId.getPortType() == CommPortIdentifier.PORT_SERIAL ||
			  port.equals("") ) 
		  && (portId.getName().equals(port) || port.equals(""))){
		    try {
		 		System.out.println("POST-----get serialPort");
		      // The owner name "POSTerminal" is what other javax.comm users see as holding the
		      // port.
		      serialPort = (SerialPort) portId.open("POSTerminal", 2000);
		      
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
		      serialPort.addEventListener(this);
		    } catch (TooManyListenersException listeners) {
		      throw new Exception("port "+port+", too many listener");
		    }
		      
		    // Needed for serialEvent to receive DATA_AVAILABLE and fill queue.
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
		      serialPort.notifyOnOutputEmpty(true);
		      
		    } catch (Exception err) {
		      throw new Exception("port "+port+", Error setting event notification");
		    }

		    // Stops after the first opened port.
		    break;
		  }
		}
	} catch(Exception ex){
	    System.out.println("POST-----ERROR:"+ex.getMessage());
	    ex.printStackTrace();
	    throw new Exception(ex.getMessage());
	    
	}

    System.out.println("POST-----end constructor");

    if (serialPort == null) {
      throw new Exception("port "+ port+" not found");
    }
  }
  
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
   * Sends the frame (STX, LL bytes 0 and 65, MESSAGE and ARGS ending in 0x1C, ETX, XOR LRC) and
   * returns true only if, after an ACK within 180 ms, a reply is drained. The total wait after the
   * ACK can reach 36000 + 45000 + 620 = 81620 ms.
   */
  public boolean MSGtoTERM(String tag, String value) throws Exception{
  	System.out.println("POST-----start MSGtoTerm "+tag+"  "+value);	  	
  	byte STX[] = new byte[1];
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
  	// LRC starts from 0 ^ 65 = 65 and folds in every body character and ETX; STX is excluded.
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
    
    cwait(180);
    String s = getQueue();
    if(s!=null && (s.charAt(0)== 0x06)){
	    // Fixed 36000 ms pause (360*100) after the ACK before the polling window begins.
	    cwait(360*100);
    	long timefrom = new Date().getTime();
	    // Spins until data arrives or 45000 ms have passed since timefrom.
	    while(numBytes==0 && isTimeOut(timefrom)){
	        // wait for the terminal's reply or the time limit
	    }
	    System.out.println("numbytes after while >>>> "+numBytes);
	    cwait(620);
	    System.out.println("numbytes after cwait >>>> "+numBytes);
	    msgTerminal = getQueue();
	    // Sends a single ASCII ACK byte back after draining the reply; an IOException here
	    // propagates out of MSGtoTERM instead of returning false.
	    outputStream.write(6);	//Acknowledge
	    System.out.println("msgTerminal after getQueue >>>> "+msgTerminal);
	    return msgTerminal!=null;
    }
    return false;
  }
	    
  /**
   * Returns true while less than 45000 ms have elapsed since from; 44999 ms gives true, 45000
   * gives false.
   */
  boolean isTimeOut(long from){
	long max = 45000;//ms.
	if((new Date().getTime()-from)<max)return true;
	return false;
	  
  }
  
  public void close(){
    serialPort.close();
  }
  
  /**
   * Hands over and clears the pending text and resets numBytes under the lock shared with
   * serialEvent; returns null while numBytes is zero.
   */
  public synchronized String getQueue(){
	if(numBytes==0) return null;
    numBytes = 0;
    String smg = queue;
    queue = null;
    return smg;
  }

  /**
   * Only DATA_AVAILABLE is handled; other event types are printed and ignored.
   */
  public synchronized void serialEvent(SerialPortEvent oEvent) {
  	System.out.println("enter serial event ->>>"+oEvent.getEventType());
    switch (oEvent.getEventType()) {
             
      case SerialPortEvent.DATA_AVAILABLE:
        try {
          int readBytes=0;
          byte[] buff = new byte[900];
          // Appends chunks of up to 900 bytes decoded with the platform charset until the driver
          // reports none available.
          while(inputStream.available()>0){
          	readBytes = inputStream.read(buff);
          	if(queue==null)
          		queue = new String(buff,0,readBytes);
          	else 
          		queue += new String(buff,0,readBytes);
          }
          // Holds the last chunk's size, so any read leaves it non-zero and ends the wait in
          // MSGtoTERM.
          numBytes = readBytes;
        }
        catch (IOException io) {
          io.printStackTrace();
        }
        break; 
      
    }
  }
  
	/**
	 * Returns characters 25 to 64 of the last reply; it must be at least 65 characters long or
	 * substring throws.
	 */
	public static String getResponseText() {
		if(msgTerminal==null) return M.stou("");
		return msgTerminal.substring(25, 65);
	}
	public static String getApproveCode() {
		return POSTerminalA.getContent("","");
	}
	public static String getInvoiceNo() {
		return POSTerminalA.getContent("","");
	}
	public static String getCardIssuerName() {
		return POSTerminalA.getContent("","");
	}
	public static String getCardNo() {
		return POSTerminalA.getContent("","");
	}
	public static String getExpiryDate() {
		return POSTerminalA.getContent("","");
	}
	public static String getTransDate() {
		return POSTerminalA.getContent("","");
	}
	public static String getTransTime() {
		return POSTerminalA.getContent("","");
	}
	public static String getRetrievalRefNo() {
		return POSTerminalA.getContent("","");
	}
	public static String getTermIDNO() {
		return POSTerminalA.getContent("","");
	}
	/**
	 * Returns the fixed text "XXXXX" whatever the reply holds.
	 */
	public static String getHolderName() {
		System.out.println("POST-----Holder Name");
		return "XXXXX";
	}
	/**
	 * Slices the last reply from just after the first sstart up to the first eend; for "ID=42;"
	 * with "ID=" and ";" that is 3 to 5, giving "42".
	 */
	public static String getContent(String sstart, String eend) {
		if(msgTerminal==null) return M.stou("");
			int start = msgTerminal.indexOf(sstart)+sstart.length();
		int end = msgTerminal.indexOf(eend);
		if(start<0||end<0) return M.stou("");
		return msgTerminal.substring(start, end);	
	}
	
	/**
	 * Only opens the port named by the first argument; an empty args array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) throws Exception{
		String PORT = args[0];
		POSTerminalA port = new POSTerminalA(PORT);
	}
}
