package manit;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.junit.Test;

/** The dispatch of Mframe and Mdialog, on a plain panel so that it runs without a display. */
public class DispatchTest {
	final List<String> calls = new ArrayList<>();
	final Callbacks screen = new Callbacks() {
		public void doButton(Object o) {
			calls.add("button " + ((JButton) o).getText());
		}

		public void doNfield(Object o) {
			calls.add("nfield");
		}

		public void doTfield(Object o) {
			calls.add("tfield");
		}

		public void doCheckBox(Object o) {
			calls.add("check");
		}

		public void doMtable(Object o) {
			calls.add("table " + ((Mtable) o).getAction());
		}
	};

	@Test
	public void eachKindOfComponentReachesItsHook() {
		Pages p = new Pages(new JPanel(), screen);
		JButton ok = new JButton("ok");
		Tfield tf = new Tfield();
		Nfield nf = new Nfield();
		JCheckBox cb = new JCheckBox();
		Mtable tb = new Mtable(new String[] {"a"});
		for (javax.swing.JComponent c : new javax.swing.JComponent[] {ok, tf, nf, cb, tb})
			p.addcom(c, 1);
		ok.doClick();
		tf.postActionEvent();
		nf.postActionEvent();
		cb.doClick();
		tb.appendRow(new String[] {"x"});
		tb.setRowSelectionInterval(0, 0);
		assertEquals(List.of("button ok", "tfield", "nfield", "check", "table 5"), calls);
		assertEquals(2, p.panel.getComponentCount());
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void aPageNeverFilledCannotShow() {
		new Pages(new JPanel(), screen).setpage(1);
	}
}
