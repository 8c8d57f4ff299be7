package service.service;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import manit.M;
import manit.Mdialog;
import manit.Mrecord;
import manit.Msg;

import utility.cfile.CFile;
import utility.cfile.DBName;

/**
 * Picker of the employee who approves a service request of a branch: lists the staff of the
 * branch (employee@user, section = the branch code) and gives the one chosen as {id, name}.
 */
public class DlgFillEmployee extends Mdialog {
	JLabel lbTitle;
	JList lstEmployee;
	JButton btOK, btCancel;

	/** {id, name} of each employee listed */
	Vector<String[]> staff = new Vector<String[]>();
	String[] employee = { "", "" };

	void panel_0() {
		lbTitle = new JLabel(M.stou("เลือกผู้อนุมัติ"));
		lbTitle.setBounds(20, 10, 300, 30);
		addcom(lbTitle, 0);
		lstEmployee = new JList();
		lstEmployee.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane sp = new JScrollPane(lstEmployee);
		sp.setBounds(20, 45, 340, 250);
		addcom(sp, 0);
		btOK = new JButton(M.stou("ตกลง"));
		btOK.setBounds(150, 305, 100, 35);
		addcom(btOK, 0);
		btCancel = new JButton(M.stou("ยกเลิก"));
		btCancel.setBounds(260, 305, 100, 35);
		addcom(btCancel, 0);
		setBounds(150, 120, 390, 390);
	}

	/**
	 * The flags, the requester and the service type are those of the request; the list holds the
	 * staff of the branch.
	 */
	public DlgFillEmployee(Mdialog parent, String branch, boolean manager, boolean remote, String userID, String svType) {
		super(parent, true);
		setTitle(M.stou("ผู้อนุมัติ"));
		panel_0();
		Vector<String> names = new Vector<String>();
		try {
			Mrecord emp = CFile.opens(DBName.user, "employee");
			try {
			for (boolean ok = emp.first(); ok; ok = emp.next()) {
				if (emp.get("section").trim().equals(branch.trim())) {
					String[] e = { emp.get("userID").trim(),
						emp.get("preName").trim() + emp.get("firstName").trim() + "  " + emp.get("lastName").trim() };
					staff.add(e);
					names.add(e[0] + "  " + e[1]);
				}
			}
			} finally {
				emp.close();
			}
		} catch (Exception e) {
			Msg.msg(this, e.getMessage());
		}
		lstEmployee.setListData(names);
	}

	/** Shows the list until an employee is chosen or the dialog is cancelled. */
	public void showMe() {
		employee = new String[] { "", "" };
		setVisible(true);
	}

	@Override
	public void doButton(Object ob) {
		if (ob.equals(btOK)) {
			int i = lstEmployee.getSelectedIndex();
			if (i < 0)
				return;
			employee = staff.get(i);
			dispose();
		} else if (ob.equals(btCancel)) {
			dispose();
		}
	}

	/** {id, name} of the employee chosen; both blank when none was. */
	public String[] getEmployeeInfo() {
		return employee;
	}
}
