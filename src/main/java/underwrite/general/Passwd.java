package underwrite.general;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

import manit.M;
import manit.Masic;
import manit.Mdialog;
import manit.Mrecord;
import manit.Msg;
import manit.Tfield;

/**
 * Sign-in of the underwriting systems. The dialog asks for the user code and password and checks
 * them against the user file passwd@underwrt, which keeps for each user the employee number, the
 * SHA-256 of "user:password" in hex and the systems the user may open. Three wrong tries close
 * the dialog unsigned.
 */
public class Passwd extends Mdialog {
	static String userID, employeeNo, systems;
	Tfield tfUser;
	JPasswordField pfPassword;
	JButton btOK, btCancel;
	boolean ok;
	int tries;

	public Passwd() {
		super(null, true);
		setTitle(M.stou("เข้าสู่ระบบ"));
		JLabel lbUser = new JLabel(M.stou("รหัสผู้ใช้"));
		lbUser.setBounds(10, 10, 100, 30);
		addcom(lbUser, 0);
		tfUser = new Tfield(false);
		tfUser.setLimit(10);
		tfUser.setBounds(110, 10, 150, 30);
		addcom(tfUser, 0);
		JLabel lbPassword = new JLabel(M.stou("รหัสผ่าน"));
		lbPassword.setBounds(10, 50, 100, 30);
		addcom(lbPassword, 0);
		pfPassword = new JPasswordField();
		pfPassword.setBounds(110, 50, 150, 30);
		addcom(pfPassword, 0);
		btOK = new JButton(M.stou("ตกลง"));
		btOK.setBounds(30, 95, 100, 35);
		addcom(btOK, 0);
		btCancel = new JButton(M.stou("ยกเลิก"));
		btCancel.setBounds(140, 95, 100, 35);
		addcom(btCancel, 0);
		setBounds(300, 250, 290, 180);
		setVisible(true);
	}

	public void doButton(Object caller) {
		if (caller.equals(btOK)) {
			ok = signIn(tfUser.getText().trim(), new String(pfPassword.getPassword()));
			if (!ok && ++tries < 3) {
				Msg.msg(this, M.stou("รหัสผู้ใช้หรือรหัสผ่านไม่ถูกต้อง"), 103, 0);
				pfPassword.setText("");
				return;
			}
		}
		dispose();
	}

	public boolean passwordOK() {
		return ok;
	}

	/** Checks the user and password; on success the user is the one signed in. */
	static boolean signIn(String user, String password) {
		Mrecord rec = Masic.opens("passwd@underwrt");
		boolean found = user.length() > 0 && rec.equal(String.format("%-10s", user));
		rec.close();
		if (!found || !rec.get("userID").trim().equals(user) || !rec.get("password").trim().equals(hash(user, password)))
			return false;
		userID = user;
		employeeNo = rec.get("employeeNo").trim();
		systems = rec.get("systems");
		return true;
	}

	public static String hash(String user, String password) {
		try {
			byte d[] = MessageDigest.getInstance("SHA-256").digest((user + ":" + password).getBytes(StandardCharsets.UTF_8));
			StringBuilder s = new StringBuilder();
			for (byte b : d)
				s.append(String.format("%02x", b));
			return s.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Throws unless a user is signed in and may open the system. */
	public static void accessOK(String system) throws Exception {
		if (userID == null)
			throw new Exception(M.stou("ยังไม่ได้เข้าสู่ระบบ"));
		for (String s : systems.trim().split("[ ,]+"))
			if (s.equals(system))
				return;
		throw new Exception(M.stou("ไม่มีสิทธิ์ใช้ระบบ ") + system);
	}

	public static String getEmployeeNo() {
		return employeeNo;
	}
}
