/*
 * Serializable carrier for a message text, a function code and a list of flags without duplicates;
 * each constructor starts any text or code not given as "" and the flag Vector as empty.
 */
package utility.adc.structure;

import java.io.Serializable;
import java.util.Vector;

public class Message implements Serializable {

    static final long serialVersionUID = 987654321L;

    private String msg;
    private String fnCode;
    private Vector vFlag;

    public Message() {
        this.msg = "";
        this.fnCode = "";
        this.vFlag = new Vector();
    }

    public Message(String msg) {
        this.msg = msg;
        this.fnCode = "";
        this.vFlag = new Vector();
    }

    public Message(String msg, String fnCode) {
        this.msg = msg;
        this.fnCode = fnCode;
        this.vFlag = new Vector();
    }

    public String getMessage() {
        return this.msg;
    }
    public String getFnCode() {
        return this.fnCode;
    }
    public void setMessage(String s) {
        this.msg = s;
    }
    public void setFnCode(String s) {
        this.fnCode = s;
    }
    /**
     * A null set through setMessage would be concatenated here as the text "null".
     */
    public void appendMessage(String s) {
        this.msg = this.msg + s;
    }
    public void addFlag(String s) {
        // Vector.contains compares with equals, so adding the same flag string twice stores it
        // only once.
        if(!this.vFlag.contains(s))
            this.vFlag.add(s);
    }
    public Vector getFlag() {
        return vFlag;
    }

}
