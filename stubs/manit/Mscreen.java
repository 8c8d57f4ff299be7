// Stand-in for the in-house manit framework (not available): the print preview. render shows the
// pages in a modal window whose Print button sends them to the printer of the print queue named
// (see PrintQueue), or the one given with setPrinter; null turns printing off.
package manit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Mscreen extends Mrender {
	final String title;
	Mrender printer;
	int current;

	/** name: the logical name of the print queue that Print goes to; null or "" prints nowhere */
	public Mscreen(String name) {
		this.title = name == null ? "" : name;
		if (!title.isEmpty())
			printer = PrintQueue.printer(name);
	}

	/** the Mrender the Print button uses; null shows the pages only */
	public void setPrinter(Object printer) {
		this.printer = (Mrender) printer;
	}

	/** shows the pages; without a display they go straight to the printer, if one is set */
	public void render(Mview view, int from, int to) {
		if (GraphicsEnvironment.isHeadless()) {
			if (printer != null)
				printer.render(view, from, to);
			return;
		}
		float[] size = pageSize();
		current = from;
		JDialog dialog = new JDialog((Frame) null, title, true);
		JLabel label = new JLabel();
		JPanel sheet = new JPanel() {
			protected void paintComponent(Graphics graphics) {
				super.paintComponent(graphics);
				Graphics2D g = (Graphics2D) graphics;
				g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				g.setColor(Color.white);
				g.fillRect(0, 0, (int) size[0], (int) size[1]);
				if (current <= to)
					view.paint(g, current);
			}
		};
		sheet.setPreferredSize(new Dimension((int) size[0], (int) size[1]));
		sheet.setBackground(Color.gray);
		JButton previous = new JButton("<"), next = new JButton(">"), print = new JButton("Print"), close = new JButton("Close");
		Runnable show = () -> {
			label.setText(" " + (current + 1) + " / " + (to + 1) + " ");
			previous.setEnabled(current > from);
			next.setEnabled(current < to);
			sheet.repaint();
		};
		previous.addActionListener(e -> {
			current--;
			show.run();
		});
		next.addActionListener(e -> {
			current++;
			show.run();
		});
		print.setEnabled(printer != null && from <= to);
		print.addActionListener(e -> printer.render(view, from, to));
		close.addActionListener(e -> dialog.dispose());
		JPanel bar = new JPanel();
		bar.add(previous);
		bar.add(label);
		bar.add(next);
		bar.add(print);
		bar.add(close);
		show.run();
		dialog.add(bar, BorderLayout.NORTH);
		dialog.add(new JScrollPane(sheet), BorderLayout.CENTER);
		dialog.setSize(Math.min((int) size[0] + 40, 1000), 800);
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
	}
}
