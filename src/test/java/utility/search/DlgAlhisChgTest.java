/*
 * Checks that searching for an unknown policy number in DlgAlhisChg reports the problem and closes
 * only the dialog. It replaces the security manager so that any System.exit call becomes an
 * exception. It then presses the first tool-bar button, types a number into the KeyInput prompt
 * and accepts it.
 */
package utility.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

import manit.Mframe;
import manit.Tfield;

import utility.screen.KeyInput;
import utility.tools.UserInputFrameTest;

public class DlgAlhisChgTest {
	/** A policy with no record is reported and closes the dialog; the application goes on. */
	@Test(timeout = 30000)
	public void aPolicyWithNoRecordClosesTheDialogNotTheApplication() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("msg.auto", "1");
		SecurityManager old = System.getSecurityManager();
		// checkPermission allows everything, and checkExit throws. An exit attempted on the worker
		// thread lands in thrown instead of stopping the JVM.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		try {
			Thread opener = new Thread(() -> new DlgAlhisChg(new Mframe()));
			opener.start();
			DlgAlhisChg d = SelectBranchTest.shown(DlgAlhisChg.class);
			List<Component> bar = new ArrayList<Component>();
			UserInputFrameTest.collect(d.mbToolBar, bar);
			// The first JButton in the tool bar is taken as the search button.
			JButton search = (JButton) bar.stream().filter(c -> c instanceof JButton).findFirst().get();
			Throwable[] thrown = new Throwable[1];
			// doToolBar runs on its own thread because it waits for the KeyInput prompt, which the
			// test must fill in from here.
			Thread t = new Thread(() -> {
				try {
					d.doToolBar(search);
				} catch (Throwable e) {
					thrown[0] = e;
				}
			});
			t.start();
			KeyInput k = SelectBranchTest.shown(KeyInput.class);
			List<Component> all = new ArrayList<Component>();
			UserInputFrameTest.collect(k.getContentPane(), all);
			SwingUtilities.invokeAndWait(() -> {
				((Tfield) all.stream().filter(c -> c instanceof Tfield).findFirst().get()).setText("99999999");
				k.doButton(k.getRootPane().getDefaultButton());
			});
			t.join(5000);
			opener.join(5000);
			// A null here means nothing was thrown, so no exit was attempted on this path.
			assertNull(thrown[0]);
			assertFalse(d.isShowing());
		} finally {
			// Restores the previous manager even when an assertion fails, so later tests can exit
			// normally.
			System.setSecurityManager(old);
		}
	}
}
