/*
 * Button action that shows an application-modal "Please wait" dialog with an indeterminate
 * progress bar over the button's window while a SwingWorker runs, and closes the dialog when the
 * worker finishes. The worker's background step returns null at once. A listener on the worker's
 * "state" property disposes of the dialog when the state becomes DONE.
 */
package utility.account;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class ShowWaitAction extends AbstractAction {

	public ShowWaitAction(String name) {
		super(name);

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Work placed in doInBackground runs off the event dispatch thread, and the dialog stays
		// up for as long as it takes.
		final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
                            return null;
			}

		};
		// get the window ancestor
		Window mainWindow = SwingUtilities.getWindowAncestor(((AbstractButton)e.getSource()));
		// e.getSource() must be an AbstractButton, or the cast throws ClassCastException; the
		// dialog is owned by that button's window and centred over it.
		final JDialog dialog = new JDialog(mainWindow, "Dialog", Dialog.ModalityType.APPLICATION_MODAL);
		// The listener is attached before execute() so the DONE change cannot be missed;
		// SwingWorker delivers state changes on the event dispatch thread.
		worker.addPropertyChangeListener(new PropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("state")) {
					if (evt.getNewValue() == SwingWorker.StateValue.DONE) {
						dialog.dispose();
					}
				}
			}
		});
		worker.execute();
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(bar, BorderLayout.CENTER);
		panel.add(new JLabel("Please wait......."), BorderLayout.PAGE_START);
		dialog.add(panel);
		dialog.pack();
		dialog.setLocationRelativeTo(mainWindow);
		// On a modal dialog this call blocks until dispose(); a DONE that arrived earlier waits in
		// the event queue and is handled once the modal loop runs, so the dialog still closes.
		dialog.setVisible(true);
	}

}
