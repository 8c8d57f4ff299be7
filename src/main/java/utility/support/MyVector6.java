package utility.support;

import java.util.Vector;

/** A list of mail addresses or file paths for utility.mail6.TLMail and the senders built on it. */
public class MyVector6 extends Vector<Object> {
	private static final long serialVersionUID = 1L;
}
