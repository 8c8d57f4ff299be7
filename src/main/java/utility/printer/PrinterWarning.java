/*
 * Printer check dialog that reports which button closed it as an integer code. Each constructor
 * sets the font, builds the components in panel_0, colours and decorates them, then shows the
 * dialog itself. getReady reads getCode as soon as the constructor returns, so it gets the chosen
 * code only if setVisible(true) blocks until doButton disposes the dialog, as a modal dialog does.
 */
package utility.printer;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.M;
import manit.Mdialog;
import manit.Mframe;

import utility.screen.SCR;

public class PrinterWarning extends Mdialog
{
	Font font;
	JLabel lbMsg ;
	JButton btOK ;
	JButton btCancel ;
	JLabel lbMsg2 ;

	/**
	 * Uses font, so it must run after the constructor assigns it. It places each component at an
	 * absolute pixel position and sizes the dialog to 402 by 213.
	 */
	void panel_0() {
		lbMsg = new JLabel();
		lbMsg.setFont(font);
		lbMsg.setText(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba"));
		lbMsg.setBounds(138,7,219,46);
		addcom(lbMsg,0);
		btOK = new JButton();
		btOK.setFont(font);
		btOK.setText(M.stou("\u00b5\u00a1\u00c5\u00a7"));
		btOK.setBounds(75,115,115,34);
		addcom(btOK,0);
		btCancel = new JButton();
		btCancel.setFont(font);
		btCancel.setText(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
		btCancel.setBounds(212,115,110,34);
		addcom(btCancel,0);
		lbMsg2 = new JLabel();
		lbMsg2.setFont(font);
		lbMsg2.setText(M.stou("\u00e0\u00a4\u00c3\u00d7\u00e8\u00cd\u00a7\u00be\u00d4\u00c1\u00be\u00ec\u00e1\u00c5\u00d0\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9"));
		lbMsg2.setBounds(124,59,240,42);
		addcom(lbMsg2,0);
		this.setBounds(181,193,402,213);
	}

/**
 * Result code read by getCode. It stays 0 until doButton runs, then becomes 4 for btOK and 8 for
 * any other source, including btCancel.
 */
int test = 0;


	public PrinterWarning(JFrame parent)
	{
		super(parent,true);
		this.setTitle("Check Your Printer");
		font = M.getFont();
		panel_0();
		this.lbMsg.setForeground(new Color(25,15,125));
		this.lbMsg2.setForeground(new Color(25,15,125));

		this.lbMsg.setIcon(new ImageIcon(M.classPath("utility/images")+"/print1.gif"));
		getRootPane().setDefaultButton(this.btOK);
		// Only the JFrame constructor centres the dialog; the Mdialog constructor keeps the
		// position set in panel_0.
		SCR.centerScreen(this);
		this.setVisible(true);
	}
	public PrinterWarning(Mdialog parent)
	{
		super(parent,true);
		this.setTitle("Check Your Printer");
		font = M.getFont();
		panel_0();
		this.lbMsg.setForeground(new Color(25,15,125));
		this.lbMsg2.setForeground(new Color(25,15,125));
		this.lbMsg.setIcon(new ImageIcon(M.classPath("utility/images")+"/print1.gif"));
		getRootPane().setDefaultButton(this.btOK);

		this.setVisible(true);
	}

	public static int getReady(Mframe parent){
		return new PrinterWarning(parent).getCode();
	}
	public static int getReady(Mdialog parent){
		return new PrinterWarning(parent).getCode();
	}

	public int getCode(){return this.test;}

	/**
	 * The empty override keeps window events from reaching the superclass, so closing from the
	 * title bar does not end the dialog; doButton is the way out.
	 */
	public void processWindowEvent(WindowEvent e){}

		public void doButton(Object name){
			if(name.equals(btOK))test = 4;
			else 	test = 8;
			dispose();
		}


}
