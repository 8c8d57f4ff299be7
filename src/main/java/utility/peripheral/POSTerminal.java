/*
 * Drives a payment terminal over a serial port: it sends one framed sale request and then holds
 * the terminal's reply in a static string that the static getters read. The constructor finds and
 * opens the named serial port and registers the object as its own event listener. serialEvent runs
 * on the port's event thread, adds incoming bytes to a shared queue and signals through numBytes.
 * MSGtoTERM writes the frame, polls that queue for an acknowledgement and then for the full reply,
 * and stores the reply in msgTerminal.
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

public class POSTerminal implements SerialPortEventListener
{
    SerialPort serialPort;
    OutputStream outputStream;
    InputStream inputStream;
    /**
     * Byte count of the last chunk that serialEvent read; it is volatile so the polling loop in
     * MSGtoTERM sees the listener thread's writes, and zero means nothing is pending.
     */
    volatile int numBytes = 0;
    /**
     * Text received but not yet collected; serialEvent and getQueue both change it while holding
     * the object's lock.
     */
    String queue = null;
    /**
     * Static, so the last reply is shared by every instance and is read by the static getters
     * below.
     */
    public static String msgTerminal = null;

    public POSTerminal( String name) throws Exception
    {
        System.out.println("POST-----begin.................");
        String portName = name;
        int defaultSpeed = 9600;
        int def_dataBits = 8;
        int def_stopBits = 1;
        int def_parity = SerialPort.PARITY_NONE;

        try
        {
            System.out.println("POST-----before getPortIdentifiers");
            Enumeration portList = CommPortIdentifier.getPortIdentifiers();
            System.out.println("POST-----after getPortIdentifiers");


            // Looks only at serial ports whose name equals the argument and stops at the first
            // match; if nothing matches, serialPort stays null and the check after the try throws
            // "not found".
            while(portList.hasMoreElements())
            {
                System.out.println("POST-----CommPortIden");
                CommPortIdentifier portId = (CommPortIdentifier)portList.nextElement();
                if(portId.getPortType() == CommPortIdentifier.PORT_SERIAL)
                {

                    if(portId.getName().equals(portName))
                    {
                        try

                        {
                            System.out.println("POST-----get serialPort");
                            // The owner name and a 2000 ms timeout are given to open; if another
                            // owner holds the port, open throws PortInUseException, which is
                            // rethrown with the port name.
                            serialPort = (SerialPort)portId.open("POSTerminal", 2000);
                        }
                        catch(PortInUseException e)
                        {throw new Exception("Port " + portName + " in use. " + e.toString());}

                        try

                        {
                            System.out.println("POST-----outputStream...");

                            outputStream = serialPort.getOutputStream();
                            System.out.println("POST-----outputStream.."+outputStream);
                            inputStream = serialPort.getInputStream();
                        }
                        catch(IOException e)
                        {throw new Exception("port " + portName + ", IO error");}

                        try

                        {serialPort.addEventListener(this);}
                        catch(TooManyListenersException e)
                        {throw new Exception("port " + portName + ", too many listener");}

                        // Without this the listener would never receive DATA_AVAILABLE, and
                        // getQueue would keep returning null.
                        serialPort.notifyOnDataAvailable(true);
                        try

                            {//Default setting
                            // Sets 9600 baud, 8 data bits, 1 stop bit and no parity.
                            serialPort.setSerialPortParams(defaultSpeed, def_dataBits, def_stopBits, def_parity);
                                }
                        catch(UnsupportedCommOperationException e)
                        {throw new Exception("port " + portName + ", Unsupported operation");}

                        try

                        {
                            serialPort.notifyOnOutputEmpty(true);
                               }
                        catch(Exception e)
                        {throw new Exception("port " + portName + ", Error setting event notification");}

                        break;
                    }
                }
            }

        }
        catch(Exception e)
        {
            System.out.println("POST-----ERROR:"+e.getMessage());
            // Every failure above, including the wrapped ones thrown inside this try, is rethrown
            // here with only its message kept.
            throw new Exception(e.getMessage());
        }
        System.out.println("POST-----end constructor");
        if(serialPort == null)

            throw new Exception("port " + portName + " not found");
    }

    /**
     * Sleeps for the given milliseconds and returns false if the sleep is interrupted; MSGtoTERM
     * ignores the result.
     */
    private boolean cwait(int milisec)
    {
        try
        {
            Thread.sleep(milisec);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
}


    /**
     * Frame order is STX, two length bytes, amount, type and ETX, followed by one checksum byte.
     * Amount and type are each followed by 0x1C. The method returns true only if an
     * acknowledgement starting with 0x06 arrives and a later reply is then collected.
     */
    public boolean MSGtoTERM(String txAmt, String transType) throws Exception
    {
        System.out.println("POST-----start MSGtoTerm "+txAmt+"  "+transType);

        byte[] STX
                = new byte[1];
        STX[0] = 0x02;

        byte[] MsgLen
                = new byte[2];
        MsgLen[0] = 0x00;
        // The two length bytes are fixed and do not depend on txAmt or transType.
        MsgLen[1] = 0x41;

        String bankCode = "";
        String trxCur = "";

        String TrxAmt = "" + txAmt + (char)0x1C;
        String FSK = "" + transType + (char)0x1C;

        byte[] ETX
                = new byte[1];
        ETX[0] = 0x03;

        byte[] checksum
                = new byte[1];
        // The checksum is the XOR of the length bytes, every field character and ETX; STX is not
        // included. It starts at 0x00 ^ 0x41 = 0x41, and an amount character '1' (0x31) would
        // change it to 0x70.
        checksum[0] = (byte)(MsgLen[0] ^ MsgLen[1]);

        for(int i = 0;  i < bankCode.length(); i++)
        {
            checksum[0] = (byte)(checksum[0] ^ (byte)bankCode.charAt(i));
       }

        for(int i = 0;  i < trxCur.length(); i++)
        {
            checksum[0] = (byte)(checksum[0] ^ (byte)trxCur.charAt(i));
            }

        for (int i = 0; i<TrxAmt.length();i++){
            checksum[0] = (byte)(checksum[0]^(byte)TrxAmt.charAt(i));
}        for(int i = 0;  i < FSK.length(); i++)
        {
            checksum[0] = (byte)(checksum[0] ^ (byte)FSK.charAt(i));
        }



        checksum[0] = (byte)(checksum[0] ^ ETX[0]);


        //sending message to terminal
        try{

            outputStream.write(STX);
            outputStream.write(MsgLen);
            // The field characters go through getBytes with the platform default charset, while
            // the checksum used the low byte of each char; the two match only for single-byte
            // characters.
            outputStream.write(bankCode.getBytes());
            outputStream.write(trxCur.getBytes());
            outputStream.write(TrxAmt.getBytes());
            outputStream.write(FSK.getBytes());
            outputStream.write(ETX);
            outputStream.write(checksum);
        }

        catch(Exception e)
        {
            e.printStackTrace();
           return false;
        }
//sending to terminal is finish



        cwait(180);
        // After 180 ms, whatever serialEvent has queued is taken as the acknowledgement; if
        // nothing has arrived, getQueue returns null and the method returns false.
        String acknowledge=getQueue();

        if (acknowledge!=null)
        {
            // If the acknowledgement is an empty string, charAt(0) throws
            // StringIndexOutOfBoundsException.
            if(acknowledge.charAt(0)==0x06)
            {
           cwait(36000);

            long currentTime = new Date().getTime();
            // Busy-waits until serialEvent stores a nonzero numBytes or 45 s have passed since the
            // 36 s sleep ended, whichever comes first.
            while (numBytes == 0 && isTimeOut(currentTime) == true){
            }
            System.out.println("numbytes after while >>>> "+numBytes);

            // The extra 620 ms lets the rest of a reply that arrives in several chunks build up in
            // the queue before it is taken.
            cwait(620);

            System.out.println("numbytes after cwait >>>> "+numBytes);
            msgTerminal = getQueue();
            // Replies to the terminal with a single 0x06 byte once the reply has been taken; this
            // write is outside the try, so an IOException here leaves the method.
            outputStream.write(0x06);
            System.out.println("msgTerminal after getQueue >>>> "+msgTerminal);


        return msgTerminal != null;
    }
            else
        {
            return false;
        }
        }
        else
        {
        return false;
        }

}
    /**
     * Returns true while fewer than 45000 ms have passed since startTime, so the caller's loop
     * keeps running while this is true.
     */
    boolean isTimeOut(long startTime)
    {
        long curTime = new Date().getTime();
        if(curTime - startTime < 45000){
            return true;
        }else{
            return false;
}
    }

    public void close()
    {
        // Throws NullPointerException if the constructor failed before serialPort was set.
        serialPort.close();
    }

    /**
     * Takes the whole queued text and resets numBytes to zero, so each received block is returned
     * once; it returns null when numBytes is zero.
     */
    public synchronized String getQueue()
    {
        if(numBytes == 0)
        {
            return null;
        }
        else
        {
            numBytes = 0;
            String s = queue;
            queue = null;
            return s;
        }
    }

    public synchronized void serialEvent(SerialPortEvent serialPortEvent)
    {
        /**
         Gets data from the serial port buffer and appends it to the queue
         */
        System.out.println("enter serial event ->>>"+serialPortEvent.getEventType());
        switch(serialPortEvent.getEventType())
        {
            case SerialPortEvent.BI:
            case SerialPortEvent.OE:
            case SerialPortEvent.FE:
            case SerialPortEvent.PE:
            case SerialPortEvent.CD:
            case SerialPortEvent.CTS:
            case SerialPortEvent.DSR:
            case SerialPortEvent.RI:
            case SerialPortEvent.OUTPUT_BUFFER_EMPTY:
                break;

            case SerialPortEvent.DATA_AVAILABLE:
                try

                {
                    byte[] iBuff = new byte[900];
                    int nBuff = 0;
                    // Reads in chunks of up to 900 bytes for as long as bytes are available, and
                    // appends each chunk to any text not yet collected.
                    while(inputStream.available() > 0)
                    {
                        nBuff = inputStream.read(iBuff);

                        if(queue == null)
                        {
                            queue = new String(iBuff, 0, nBuff);
                        }
                        else
                        {queue += new String(iBuff, 0, nBuff);}
                    }

                    // Stores the size of the last chunk only, or 0 if no bytes were available when
                    // the event was handled.
                    numBytes = nBuff;
                }
                catch(IOException e)
                {e.printStackTrace();}
        }
    }
    public static String getResponseText()
    {
        if(msgTerminal==null){
            return M.stou("");
        }
        // Returns characters 25 to 64 of the reply; a reply shorter than 65 characters throws
        // StringIndexOutOfBoundsException.
        String str = msgTerminal.substring(25,65);
        return str;

    }
    public static String getApproveCode()
    {
        return getContent("", "");
    }
    public static String getInvoiceNo()
    {
        return getContent("", "");
}


    public static String getCardIssuerName()
    {
        return getContent("", "");
}


    public static String getCardNo()
    {
        return getContent("","");
    }
    public static String getExpiryDate()
    {
        return getContent("", "");
}


    public static String getTransDate()
    {
        return getContent("", "");
}


    public static String getTransTime()
    {
        return getContent("", "");
}


    public static String getRetrievalRefNo()
    {
        return getContent("", "");
}


    public static String getTermIDNO()
    {
        return getContent("", "");
}


    /**
     * Returns a fixed placeholder and never reads msgTerminal.
     */
    public static String getHolderName()
    {
        System.out.println("POST-----Holder Name");
        String str = "XXXXX";

        return str;


}


    /**
     * Uses the first match of each marker. With markers "A=" and ";" in the reply "A=12;", start
     * becomes 0+2=2 and end becomes 4, giving "12". If the end marker comes before the end of the
     * start marker, substring throws.
     */
    public static String getContent(String startMarker, String endMarker)
    {

        if(msgTerminal==null){
            return M.stou("");
        }
        int start = msgTerminal.indexOf(startMarker);
        int end = msgTerminal.indexOf(endMarker);

        if(start >= 0 && end >= 0)
        {
            start += startMarker.length();
            return msgTerminal.substring(start, end);
        }
        else
        {
            return M.stou("");
        }
    }

}
