/*
 * Drives a payment terminal over a serial port. The constructor opens and configures the named
 * port and registers this object as its event listener. MSGtoTERM sends a framed amount and
 * transaction type, then waits for the reply. serialEvent runs on the port's event thread: it
 * appends incoming bytes to queue and sets numBytes. getQueue is synchronized on the same object
 * and hands that text over, clearing both fields. msgTerminal holds the last full reply and only
 * MSGtoTERM sets it, so the getters that read it fall back to M.stou("") until a transaction
 * completes.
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

public class POSTerminalNoStatic implements SerialPortEventListener {
	SerialPort serialPort;       // POS
	OutputStream outputStream;
	InputStream inputStream;
	/**
	 * Volatile because the listener thread writes it while MSGtoTERM polls it in a loop without
	 * locking; it holds the size of the last chunk read, and zero means no unread data.
	 */
	volatile int numBytes = 0;

	/**
	 * Only a port of serial type whose name equals port exactly is taken, and the loop breaks
	 * after the first match; if none matches, found stays false and the "not found" exception
	 * follows.
	 */
	public POSTerminalNoStatic(String port) throws Exception {
		System.out.println("POST-----begin.................");
		boolean found=false;
		System.out.println("POST-----before getPortIdentifiers");
		try {
			Enumeration portList = CommPortIdentifier.getPortIdentifiers();
			System.out.println("POST-----after getPortIdentifiers");
			while (portList.hasMoreElements()) {
				System.out.println("POST-----CommPortIden");
				CommPortIdentifier cpi = (CommPortIdentifier)portList.nextElement();
				if (cpi.getPortType() == CommPortIdentifier.PORT_SERIAL)
					if (cpi.getName().equals(port)) {
						try {
							System.out.println("POST-----get serialPort");
							// Waits up to 2000 ms for another owner to release the port before
							// PortInUseException.
							serialPort = (SerialPort)cpi.open("POSTerminalNoStatic", 2000);
						}
						catch (PortInUseException e) {
							throw new Exception("Port " + port + " in use. " + e.toString());
						}
						// open the streams
						try {
							System.out.println("POST-----outputStream...");
							outputStream = serialPort.getOutputStream();
							System.out.println("POST-----outputStream.."+outputStream);
							inputStream = serialPort.getInputStream();							
						}
						catch (IOException e) {
							throw new Exception("port " + port + ", IO error");
						}
						
						try {
							// A javax.comm port accepts one listener, so a second registration on
							// the same port fails with TooManyListenersException.
							serialPort.addEventListener(this);
						}
						catch (TooManyListenersException e) {
							throw new Exception("port " + port + ", too many listener");
						}

						serialPort.notifyOnDataAvailable(true);

						try {
							// 9600 baud, 8 data bits, 1 stop bit, no parity; the terminal must use
							// the same settings.
							serialPort.setSerialPortParams(9600, 8, 1, SerialPort.PARITY_NONE);
						}
						catch (UnsupportedCommOperationException e) {
							throw new Exception("port " + port + ", Unsupported operation");
						}
						
						try {
							serialPort.notifyOnOutputEmpty(true);
							found=true;							
							break;
						}
						catch (Exception e) {
							throw new Exception("port " + port + ", Error setting event notification");
						}						
                        
					}
				}
			}
		catch (Exception e) {
			System.out.println("POST-----ERROR:"+e.getMessage());
			// Rewraps every failure, including the specific messages built above, keeping only the
			// message text.
			throw new Exception(e.getMessage());
		}
		System.out.println("POST-----end constructor");
		if (!found) 
			throw new Exception("port " + port + " not found");
	}
	
	/**
	 * Returns true after sleeping t ms and false if the sleep threw; MSGtoTERM ignores the result.
	 */
	private boolean cwait(int t) {
		boolean wait = false;
		try {
			Thread.sleep(t);
			wait = true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return wait;
	}
	
	public boolean MSGtoTERM(String amt, String transType) throws Exception {
		boolean complete = false;
		System.out.println("POST-----start MSGtoTerm " + amt + "  " +  transType);
		// Frame layout: byte 2, then the bytes 0 and 65, label, head, body (amt plus char 28),
		// foot (transType plus char 28), byte 3, then the checksum byte; label and head are empty
		// here.
		byte[] b1 = new byte[1]; b1[0] = 2;
		byte[] b2 = {0, 65};
		String transLabel = "";
		String transHead = "";
		String transBody = "";
		String transFoot = "";
		transBody += amt + (char)28;
		transFoot += transType + (char)28;
		byte[] b7 = new byte[1]; b7[0] = 3;
		// checksum: XOR of header bytes, message fields and end byte
		byte[] b8 = new byte[1]; b8[0] = (byte)(b2[0] ^ b2[1]);
		for (int i = 0; i < transLabel.length(); i++)
				b8[0] ^= (byte)transLabel.charAt(i);
		for (int i = 0; i < transHead.length(); i++)
			b8[0] ^= (byte)transHead.charAt(i);
		for (int i = 0; i < transBody.length(); i++)
			b8[0] ^= (byte)transBody.charAt(i);
		for (int i = 0; i < transFoot.length(); i++)
				b8[0] ^= (byte)transFoot.charAt(i);
		b8[0] ^= b7[0];
		try {
			outputStream.write(b1);
			outputStream.write(b2);
			outputStream.write(transLabel.getBytes());
			outputStream.write(transHead.getBytes());
			outputStream.write(transBody.getBytes());
			outputStream.write(transFoot.getBytes());
			outputStream.write(b7);
			outputStream.write(b8);
		}
		catch (Exception e) {
			e.printStackTrace();
			// A write failure returns false without waiting for any reply.
			return complete;
		}
		// After 180 ms, only a reply whose first character is 6 counts as acceptance; any other
		// reply, or none, returns false.
		cwait(180);
		String string = getQueue();
		if (string != null && string.charAt(0) == 6) {
			// Sleeps a fixed 36 s, then polls numBytes. isTimeOut returns true while fewer than
			// 45000 ms have passed since start, so the loop ends when data arrives or after 45 s,
			// up to about 81 s after acceptance.
			cwait(36000);
			long start = new Date().getTime();
			while (numBytes == 0) {
				if (!isTimeOut(start))
					break;
			}
			System.out.println("numbytes after while >>>> " + numBytes);
			// The extra 620 ms lets later chunks of the reply be appended to queue before it is
			// taken.
			cwait(620);
			System.out.println("numbytes after cwait >>>> " + numBytes);
			msgTerminal = getQueue();
			// Writes byte 6 back after taking the reply, whether or not a reply was found.
			outputStream.write(6);
			System.out.println("msgTerminal after getQueue >>>> " + msgTerminal);
			complete = msgTerminal != null;
		}
		return complete;
	}
	
	boolean isTimeOut(long start) {
		if (new Date().getTime() - start < 45000) return true;
		else return false;
	}
	
	public void close() { serialPort.close(); }

    String queue = null;   
	/**
	 * Returns null whenever numBytes is 0, even if queue holds text; otherwise it returns the
	 * buffered text and resets both fields, so nothing is seen until serialEvent runs again.
	 */
	public synchronized String getQueue() {

        String str = null;
        if (numBytes == 0) return null;

        numBytes = 0;
        str = queue;
        queue=null;
        return str;
	}
	
	/**
	 * Acts only on DATA_AVAILABLE and ignores every other event type; being synchronized with
	 * getQueue, a reply is never taken while it is still being appended.
	 */
	public synchronized void serialEvent(SerialPortEvent event) {
		System.out.println("enter serial event ->>>" + event.getEventType());
		switch (event.getEventType()) {
		case SerialPortEvent.BI:
		case SerialPortEvent.OE:
		case SerialPortEvent.FE:
		case SerialPortEvent.PE:
		case SerialPortEvent.CD:
		case SerialPortEvent.CTS:
		case SerialPortEvent.DSR:
		case SerialPortEvent.RI:
		case SerialPortEvent.OUTPUT_BUFFER_EMPTY:  break;
		case SerialPortEvent.DATA_AVAILABLE:
			try {
				int numByte = 0;
				byte[] readBuffer = new byte[900];
				// Reads until available() is 0, up to 900 bytes per read, decoding each chunk with
				// the platform charset and appending it. numBytes gets the last chunk's count, not
				// the total: 1000 bytes read as 900 then 100 leave it at 100.
				while (inputStream.available() > 0) {
					numByte = inputStream.read(readBuffer);
					if (queue==null)
						queue = new String(readBuffer, 0, numByte);
					else
						queue = queue + new String(readBuffer, 0, numByte);
				}
				numBytes = numByte;
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			break;
		}
	}
	/**
	 * Returns characters 25 to 64 of the stored reply, so the reply must be at least 65 characters
	 * long or substring throws.
	 */
	public String getResponseText() {
		String str = msgTerminal;
		if (str == null) return M.stou("");
		else return str.substring(25, 65);
	}
	
	/**
	 * Each of these getters passes one and the same marker to getContent as both start and end.
	 */
	public String getApproveCode() {	
		String s = "";
		String str = getContent(s, s);
		return str;
	}
	public String getInvoiceNo() {
		String s = "";
		String str = getContent(s, s);
		return str;
	}
	public String getCardIssuerName() {
    	String s = "";
		String str = getContent(s, s);
		return str;
	}
	public String getCardNo() {
		String s = "";
		String str = getContent(s, s);
		return str;
	}
	public String getExpiryDate() {
    	String s = "";
		String str = getContent(s, s);
		return str;
	}
	public String getTransDate() {
    	String s = "";
		String str = getContent(s, s);
		return str;
	}
	public String getTransTime() {
    	String s = "";
		String str = getContent(s, s);
		return str;
	}
	public String getRetrievalRefNo() {
		String s = "";
		String str = getContent(s, s);
		return str;
	}
	public String getTermIDNO() {
		String s = "";
		String str = getContent(s, s);
		return str;
	}
	public String getHolderName() {
		System.out.println("POST-----Holder Name");
		return "XXXXX";
	}
	/**
	 * Takes the text after the first occurrence of s1 up to the first occurrence of s2. For
	 * example, reply "A=12;B" with s1 "A=" and s2 ";" gives i = 0 + 2 = 2 and j = 4, so the result
	 * is "12".
	 */
	public String getContent(String s1, String s2) {
		String str = msgTerminal;
		if (str == null) return M.stou("");
		int i = str.indexOf(s1) + s1.length();
		int j = str.indexOf(s2);
		if (i < 0 || j < 0) return M.stou("");
		else return str.substring(i, j);
	}
	String msgTerminal = null;


}
