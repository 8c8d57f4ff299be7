/*
 * Drives a printer on a serial port by sending text commands and raw image bytes, then waiting for
 * a reply. The constructor opens the named port at 115200 baud, 8N1, and registers this object as
 * its own event listener. Each command sets the volatile status to -1, writes, then polls until
 * serialEvent, running on the port's event thread, stores a value. write erases twice, sends the
 * image column by column and ends with flush.
 */
package utility.peripheral;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.TooManyListenersException;

import javax.comm.CommPortIdentifier;
import javax.comm.PortInUseException;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;
import javax.comm.UnsupportedCommOperationException;

/********************************************************************
 *  @Desc  : Printer Cim5 driven over a serial port
 *******************************************************************/



public class CimPrint implements SerialPortEventListener {
	SerialPort serialPort;
	OutputStream outputStream;
	InputStream inputStream;

	/**
	 * -1 means no reply yet. serialEvent sets 0 for ready or acknowledged, 1 for not ready, or a
	 * byte taken from a NAK reply.
	 */
	volatile int status = -1;

    /**Constructor parameters : portName */
	public CimPrint(String portn) {
		int i=0;

		Enumeration portList;
		CommPortIdentifier portId;

		portList = CommPortIdentifier.getPortIdentifiers();

		while (portList.hasMoreElements()) {
			portId = (CommPortIdentifier) portList.nextElement();
			if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
				if (portId.getName().equals(portn)) {
					try {
						serialPort = (SerialPort)
							portId.open("CimWrite", 2000);
					} catch (PortInUseException e) {
						System.out.println("Port " + portn + " in use.");
						break;
					}

					try {
						outputStream = serialPort.getOutputStream();
						inputStream = serialPort.getInputStream();
					} catch (IOException e) {
						System.out.println("port " + portn + ", IO error");
					}

					try {
						serialPort.addEventListener(this);
					} catch (TooManyListenersException e) {
						System.out.println("port " + portn +
							", too many listener");
					}

					serialPort.notifyOnDataAvailable(true);

					try {
						serialPort.setSerialPortParams(115200,
							SerialPort.DATABITS_8,
							SerialPort.STOPBITS_1,
							SerialPort.PARITY_NONE);
					} catch (UnsupportedCommOperationException e) {
						System.out.println("port " + portn +
							", Unsupported operation");
					}

					try {
						serialPort.notifyOnOutputEmpty(true);
					} catch (Exception e) {
						System.out.println("port " + portn +
							", Error setting event notification");
					}

					break;
				}
			}
		}

		// Failures are only printed and the constructor still returns. The other methods use
		// serialPort and the streams directly, so they need the open to have succeeded.
		if (serialPort == null) {
			System.out.println("port " + portn +" not found");
		}
	}

	// waits until serialEvent reports a status
	private boolean cwait() {
		// The caller resets status before writing the command, so a quick reply is not lost.

		// Polls about 2000 times at 1 ms each. Any non-negative status, including 1 (not ready),
		// makes cwait return true; no reply in that time makes it return false.
		int wtime = 0;
		try {
			while (status < 0 && wtime < 2000) {
				Thread.sleep(1);
				wtime++;
			}
		} catch (InterruptedException e) {
			return false;
		}

		return status >= 0;
	}

	public boolean erase() {
		try {
		System.out.println("Erase");
			status = -1;
			outputStream.write("<RAZ>".getBytes());
		} catch (IOException e) {
			return false;
		}

		return cwait();
	}

/**
 * Waits only 200 polls, a tenth of cwait's limit. It returns true only for status 0, so a
 * not-ready reply and no reply both give false.
 */
public boolean printStatus() {
status = -1;
boolean result = false;
int wtime = 0;

try {
outputStream.write("<ST>".getBytes());
while((status <0) &&(wtime <200) ){
Thread.sleep(1);
wtime++;
}
} catch (Exception e) {
return false;}
if(status == 0) result = true;
	return result;
}

	private boolean flush() {
		status = -1;

		try {
			outputStream.write("<IMP,1>".getBytes());
		} catch (IOException e) {
			return false;
		}



		return cwait();
	}

	private boolean printColumn(int x, int nr, byte[] data) {
		String s;

		// With nr 1, x 10 and 3 data bytes this is <IMGNR,1,10,0,3,1>, and the raw bytes follow at
		// once.
		s = "<IMGNR," + nr + "," + x + ",0," + data.length + ",1>";

		try {
			status = -1;
			outputStream.write(s.getBytes());
			outputStream.write(data);
		} catch (IOException e) {
			return false;
		}

		return cwait();
	}

	/**
	 * Packs one pixel column, top to bottom, into bytes with the most significant bit first. A
	 * pixel sets its bit when the low 8 bits of its ARGB value are not 0xFF. For height 10, rows
	 * 0-7 fill data[0] and rows 8-9 take the top two bits of data[1].
	 */
	private void getColumn(BufferedImage img, int x, byte[] data) {
		int iarg = 0;
		int bpos = 0x80;
		byte b = 0;
		int argb;

		for (int i = 0; i < img.getHeight(); i++) {
			argb = img.getRGB(x, i) & 0xFF;

			if (argb != 0xFF) b |= bpos;

			bpos >>= 1;

			if (bpos == 0) {
				data[iarg++] = b;
				bpos = 0x80;
				b = 0;
			}
		}

		if (img.getHeight() % 8 != 0) data[iarg] = b;
	}

	public boolean write(int x, int m, BufferedImage img) {
		int w = img.getWidth();
		int h = img.getHeight();
		byte[] data;
		int n=0;

		// erase twice before printing
		if (!erase()) { 
			return false;
		}

		if (!erase()) { 
			return false;
		}

		// Rounds up: a height of 10 gives 2 bytes per column.
		n = h/8;
		if (h % 8 != 0) n++;
		data = new byte[n];

		for (int i = 0; i < w; i++) {
			getColumn(img, i, data);

			// m is sent as the second number of each column header, and x advances by one per
			// column. The first failure stops the print without a flush.
			if (!printColumn(x, m, data)) return false;

			x++;
		}

		return flush();
	}

public void close() {serialPort.close(); }

	public void serialEvent(SerialPortEvent ev) {
		switch (ev.getEventType()) {
		case SerialPortEvent.OUTPUT_BUFFER_EMPTY:
			break;
		case SerialPortEvent.DATA_AVAILABLE:
			// A new zeroed array on each event, so when nothing is read none of the checks below
			// match and status stays unchanged.
			byte[] bytes = new byte[20];
			int res= 0;

			try {
				// Each read appends after the bytes already read, and res keeps the total count.
				// Bytes past the buffer are still read and dropped.
				while (inputStream.available() > 0) {
					if (res < bytes.length) res += inputStream.read(bytes, res, bytes.length - res);
					else inputStream.read();
				}
			} catch (IOException e) {
			}

			int i = 0;

			while (i < res && bytes[i] != 6 && bytes[i] != 21) {

				/* 2- DC2 */
				/* 6- ACK */
				/* 15- SI */
				/* 21- NAK */

				i++;
			}

			// The first byte is checked for '1' or '0' before the ACK or NAK found by the scan.
			// After a NAK, status takes the byte two places on; for example, 21, 65, 52 gives 52.
			if (bytes[0] == '1'){
			status =1;			//printer not ready
			} else if (bytes[0] =='0'){
			status =0;			//printer ready 
			}else if (i < res && bytes[i] == 6){ 
			status = 0;
			} else if (i + 2 < bytes.length && bytes[i] == 21) {
				status = bytes[i + 2];
			}

			break;
		}
	}
}
