/*
 * Drives the GenMysqlObj window against a table the database lacks and records every message
 * dialog it opens. It expects exactly one, an error that names the table.
 */
package utility.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.Test;

import manit.Tfield;

public class GenMysqlObjTest {
	/**
	 * Reads a private field of the window by reflection, so the test can fill its text fields and
	 * pass the OK button to doButton.
	 */
	static Object field(GenMysqlObj f, String name) throws Exception {
		java.lang.reflect.Field k = GenMysqlObj.class.getDeclaredField(name);
		k.setAccessible(true);
		return k.get(f);
	}

	/** Done on a table the database lacks shows the error, not "Export Bean OK" */
	@Test
	public void doneOnAMissingTableShowsTheErrorAndNoSuccess() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("db.user", "backoffice");
		System.setProperty("db.password", "backoffice");
		GenMysqlObj f = new GenMysqlObj();
		((Tfield) field(f, "tfDatabase")).setText("backoffice");
		((Tfield) field(f, "tfUsername")).setText("backoffice");
		((Tfield) field(f, "tfPassword")).setText("backoffice");
		((Tfield) field(f, "tfTablename")).setText("genobjnosuchtable");
		((Tfield) field(f, "tfClassObject")).setText("/tmp/GenobjnosuchtableBean.java");
		List<String> shown = new ArrayList<String>();
		// Every 100 ms this timer closes any showing dialog and keeps its message, so a dialog
		// that waits for a click lets doButton return. The content pane's first component is taken
		// to be the JOptionPane.
		Timer close = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane p = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					shown.add(String.valueOf(p.getMessage()));
					w.dispose();
				}
		});
		close.start();
		try {
			f.doButton(field(f, "bnOk"));
		} finally {
			close.stop();
			f.dispose();
		}
		// Passing the list as the failure message shows every captured text if the count is not
		// one.
		assertEquals(shown.toString(), 1, shown.size());
		assertEquals(shown.get(0), true, shown.get(0).startsWith("Error:") && shown.get(0).contains("genobjnosuchtable"));
	}
}
