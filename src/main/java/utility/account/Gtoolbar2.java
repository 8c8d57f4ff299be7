/*
 * Builds a Swing toolbar of ten fixed icon buttons, plus any added later, and passes every click
 * to the window that owns it. The constructor stores the owner as either an Mframe or an Mdialog
 * and adds the buttons in a fixed order. It also registers one shared SymAction on each button,
 * and SymAction hands the clicked button to that owner's doButton. The setters change cursor,
 * border, background and visibility on the ten fixed buttons. addButton inserts extra buttons that
 * use the same listener.
 */
package utility.account;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

import manit.M;
import manit.Mdialog;
import manit.Mframe;

public class Gtoolbar2 extends JToolBar
{
	SymAction lSymAction;
	/**
	 * Image paths are built by appending file names directly to this string, so it must end with a
	 * separator for the files to be found.
	 */
	String path = M.classPath("images");
	/**
	 * Declared before jbPrint because field initializers run in textual order, so the icon already
	 * exists when jbPrint is constructed with it.
	 */
	ImageIcon icoPrint = new ImageIcon(path + "print.gif");

	public JButton jbFind = new JButton();
	public JButton jbPrev = new JButton();
	public JButton jbNext = new JButton();
	public JButton jbAdd = new JButton();
	public JButton jbUpdate = new JButton();
	public JButton jbDel = new JButton();
	public JButton jbPrint = new JButton(icoPrint);
	public JButton jbExit = new JButton();
	public JButton btnOk = new JButton();
	public JButton btnCancel = new JButton();
	/**
	 * Replaced on every addButton call, so it refers only to the last button added.
	 */
	public JButton button = new JButton();

	ImageIcon icosearch = null;
	ImageIcon icoprev = new ImageIcon(path + "left.gif");
	ImageIcon iconext = new ImageIcon(path + "right.gif");
	ImageIcon icoadd = new ImageIcon(path + "new.gif");
	ImageIcon icoupdate = new ImageIcon(path + "datastore.gif");
	ImageIcon icodel = new ImageIcon(path + "cut.gif");
	ImageIcon icoexit = new ImageIcon(path + "exit.gif");
	ImageIcon icoOk = new ImageIcon(path + "check.gif");
	ImageIcon icoCancel = new ImageIcon(path + "delete.gif");

	/**
	 * Stays null until setBackToolColor runs; addButton copies it onto each new button, and a null
	 * background makes a Swing component use its parent's.
	 */
	Color toolcolor;

	Mdialog dialog;
	Mframe frame;

	public Gtoolbar2(Object dw)
	{
		// the owner is either a direct Mframe subclass or an Mdialog
		if (dw.getClass().getSuperclass().
         getName().equals("manit.Mframe"))
			frame = (Mframe) dw;
		else
			dialog = (Mdialog) dw;
		icosearch = new ImageIcon(path+"binocular.gif");
		this.setAlignmentY( (float) 0.47619);
		this.setAlignmentX( (float) 0.0);
		this.setFont(M.getFont());
		// Fixed bounds only take effect when the parent has no layout manager; a managed parent
		// resizes the toolbar itself.
		this.setBounds(0, 0, 1000, 40);
		jbFind.setToolTipText(M.mapt("8hosk"));
		// Children are added in the order Find, Prev, Next, Add, Update, Del, Print, Exit, Ok,
		// Cancel, which fixes the child indexes that addButton's pos refers to.
		this.add(jbFind);
		jbFind.setFont(M.getFont());
		this.add(jbPrev);
		jbPrev.setToolTipText(M.mapt("djvosohk"));
		jbPrev.setFont(M.getFont());
		jbNext.setToolTipText(M.mapt("5yfwx"));
		this.add(jbNext);
		jbNext.setFont(M.getFont());
		jbAdd.setToolTipText(M.mapt("grbj,"));
		this.add(jbAdd);
		jbAdd.setFont(M.getFont());
		jbUpdate.setToolTipText(M.mapt("cdhw-"));
		this.add(jbUpdate);
		jbUpdate.setFont(M.getFont());
		jbDel.setToolTipText(M.mapt("]["));
		this.add(jbDel);
		jbDel.setFont(M.getFont());
		jbPrint.setToolTipText(M.mapt("rb,rN"));
		this.add(jbPrint);
		jbPrint.setFont(M.getFont());
		this.add(jbExit);
		jbExit.setFont(M.getFont());
		jbExit.setToolTipText(M.mapt("0['ko"));
		btnOk.setToolTipText(M.mapt("[yom7d"));
		add(btnOk);
		btnOk.setFont(M.getFont());
		btnCancel.setToolTipText(M.mapt("pdg]bd"));
		add(btnCancel);
		btnCancel.setFont(M.getFont());
		btnCancel.setIcon(icoCancel);
		jbFind.setIcon(icosearch);
		jbExit.setIcon(icoexit);
		jbUpdate.setIcon(icoupdate);
		btnOk.setIcon(icoOk);
		jbDel.setIcon(icodel);
		jbNext.setIcon(iconext);
		jbAdd.setIcon(icoadd);
		jbPrev.setIcon(icoprev);
		// One listener serves every button, so the owner's doButton can tell buttons apart only by
		// the source object it receives.
		lSymAction = new SymAction();
		jbFind.addActionListener(lSymAction);
		jbPrev.addActionListener(lSymAction);
		jbNext.addActionListener(lSymAction);
		jbAdd.addActionListener(lSymAction);
		jbUpdate.addActionListener(lSymAction);
		jbDel.addActionListener(lSymAction);

		jbExit.addActionListener(lSymAction);
		btnOk.addActionListener(lSymAction);
		btnCancel.addActionListener(lSymAction);
		jbPrint.addActionListener(lSymAction);
	}

	/**
	 * Inserts butt at child index pos: pos 3 places it between jbNext and jbAdd, and -1 appends it
	 * after btnCancel. The button joins the shared listener, so its clicks also reach the owner's
	 * doButton.
	 */
	public void addButton(JButton butt, int pos)
	{
		button = butt;
		this.addImpl(button, jbAdd, pos);
		button.addActionListener(lSymAction);

		// The hand cursor is set on the toolbar itself here, not on the new button.
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// Uses the colour from the latest setBackToolColor call; that method recolours only the
		// ten fixed buttons, so buttons added earlier keep their old background.
		this.button.setBackground(toolcolor);
		button.setFont(M.getFont());
	}

	/**
	 * Covers only the ten fixed buttons; buttons inserted by addButton keep their own cursor.
	 */
	public void setToolCursor()
	{
		jbDel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jbExit.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jbFind.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jbPrev.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jbUpdate.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jbAdd.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jbNext.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jbPrint.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnOk.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnCancel.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	/**
	 * Like setToolCursor, this touches only the ten fixed buttons.
	 */
	public void setHasBorder(boolean chck)
	{
		jbDel.setBorderPainted(chck);
		jbExit.setBorderPainted(chck);
		jbFind.setBorderPainted(chck);
		jbPrev.setBorderPainted(chck);
		jbUpdate.setBorderPainted(chck);
		jbAdd.setBorderPainted(chck);
		jbNext.setBorderPainted(chck);
		jbPrint.setBorderPainted(chck);
		btnOk.setBorderPainted(chck);
		btnCancel.setBorderPainted(chck);
	}

	public void setBackToolColor(Color newcolor)
	{
		this.toolcolor=newcolor;

		jbDel.setBackground(toolcolor);
		jbExit.setBackground(toolcolor);
		jbFind.setBackground(toolcolor);
		jbPrev.setBackground(toolcolor);
        jbUpdate.setBackground(toolcolor);
		jbAdd.setBackground(toolcolor);
		jbNext.setBackground(toolcolor);
		jbPrint.setBackground(toolcolor);
		btnOk.setBackground(toolcolor);
		btnCancel.setBackground(toolcolor);

		this.setBackground(toolcolor);
		// Reapplies the alignment values the constructor sets.
		this.setAlignmentY( (float) 0.47619);
		this.setAlignmentX( (float) 0.0);
	}

	public void setFloat(boolean check)
	{
		this.setFloatable(check);
	}

	/**
	 * true shows the eight jb buttons and hides Ok and Cancel, and false does the reverse, so this
	 * call never shows both groups; added buttons are unaffected.
	 */
	public void set7Btn(boolean check)
	{
		jbExit.setVisible(check);
		jbFind.setVisible(check);
		jbPrev.setVisible(check);
		jbUpdate.setVisible(check);
		jbNext.setVisible(check);
		jbAdd.setVisible(check);
		jbPrint.setVisible(check);
		jbDel.setVisible(check);
		btnOk.setVisible(!check);
		btnCancel.setVisible(!check);
	}

	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			// The constructor sets exactly one of frame and dialog, so the dialog branch runs only
			// for an owner that was not taken as an Mframe.
			if (frame !=  null)
				frame.doButton(object);
			else
				dialog.doButton(object);
		}
	}

	public void doToolbar(Object dw)
	{
	}
}
