/*
 * Shows a printer prompt with two text labels and two buttons, then reports which button closed it
 * as an integer code. Each constructor lays out the widgets through initPanel, styles them and
 * calls setVisible(true). getReady builds the dialog and reads getCode right afterwards, so it
 * relies on setVisible returning only once the dialog is gone.
 */
package utility.paiboon.printer;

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

public class PrinterWarning  extends Mdialog {
	Font font;
	
	JLabel lbMsg;
	JButton btOK;
	JButton btCancel;
	JLabel lbMsg2;
	/**
	 * Needs font set first. The constructors assign font before calling this and colour the labels
	 * only afterwards, because the labels are null until here.
	 */
	void initPanel(){
		lbMsg = new JLabel(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba"));
		lbMsg.setFont(font);
				lbMsg.setBounds(138,7,219,46);
		addcom(lbMsg,0);
				
		btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
		btOK.setFont(font);
				btOK.setBounds(75,115,115,34);
		addcom(btOK,0);
				
		btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
		btCancel.setFont(font);
				btCancel.setBounds(212,115,110,34);
		addcom(btCancel,0);
				
		lbMsg2 = new JLabel(M.stou("\u00e0\u00a4\u00c3\u00d7\u00e8\u00cd\u00a7\u00be\u00d4\u00c1\u00be\u00ec\u00e1\u00c5\u00d0\u00a1\u00c3\u00d0\u00b4\u00d2\u00c9"));
		lbMsg2.setFont(font);
				lbMsg2.setBounds(124,59,240,42);
		addcom(lbMsg2,0);
				
		setBounds(181,193,402,213);
	}
	/**
	 * Result code: 0 until doButton runs, then 4 for OK and 8 for any other object.
	 */
	int test=0;
	
	public PrinterWarning(JFrame f){
		super(f,true);
		setTitle("Check Your Printer");
		font = M.getFont();
		initPanel();
		lbMsg.setForeground(new Color(25,15,125));
		lbMsg2.setForeground(new Color(25,15,125));
		lbMsg.setIcon(new ImageIcon(M.classPath("utility/images") +"/print1.gif"));
		getRootPane().setDefaultButton(btOK);
		SCR.centerScreen(this);
		setVisible(true);

	}
	/**
	 * Unlike the JFrame constructor, this one does not call centerScreen, so the dialog keeps the
	 * position set in initPanel.
	 */
	public PrinterWarning(Mdialog f){
		super(f,true);
		setTitle("Check Your Printer");
		font = M.getFont();
		initPanel();
		lbMsg.setForeground(new Color(25,15,125));
		lbMsg2.setForeground(new Color(25,15,125));
		lbMsg.setIcon(new ImageIcon(M.classPath("utility/images") +"/print1.gif"));
		getRootPane().setDefaultButton(btOK);
		setVisible(true);

	}
	
	public static int getReady(Mframe frm){
		return new PrinterWarning(frm).getCode();
	}
	public static int getReady(Mdialog dlg){
		return new PrinterWarning(dlg).getCode();
	}
	public int getCode(){
		return test;
	}
	
/**
 * The empty body drops every window event instead of passing it to the superclass, so the dialog
 * is closed through doButton.
 */
public void processWindowEvent(WindowEvent e){
}
public void doButton(Object obj){
	if(obj.equals(btOK)){ //print
		test = 4;
	}
	else { //cancel
		test=8;
	}
	dispose();
}

}
