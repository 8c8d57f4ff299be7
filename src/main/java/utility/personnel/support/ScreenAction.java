/*
 * Lets a subclass visit every component of an Mframe or Mdialog through typed callbacks. The
 * constructors store the window and call initialScreen, which gathers top-level containers into
 * pane, then for each fills comp with its direct children and dispatches every child. Dispatch
 * picks the first matching type and walks unmatched containers recursively.
 */
package utility.personnel.support;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import manit.Dfield;
import manit.ISfield;
import manit.Mdialog;
import manit.Mframe;
import manit.Mtable;
import manit.Nfield;

/**
 *    Walks the components of a frame or dialog and passes each one
 *    to the matching setScreenAction method.
 */

abstract class ScreenAction
{
	protected Container pane[];
	protected Component comp[];		
	protected Mframe frame;
	protected Mdialog dialog;
	protected Vector vData;
		
	public ScreenAction(){
	
	}

	public ScreenAction(Mframe frame)  {	
		this.frame = frame;		
		// Callbacks run inside this constructor, before subclass field initializers have run, so
		// overrides must not rely on fields those initializers set.
		initialScreen();	
		
	}
	
	public ScreenAction(Mdialog dialog) {
		this.dialog = dialog;
		initialScreen();
	}
	
	protected void initialScreen()
	{		
		if(frame != null)
			this.getContainer(frame);
		else
			this.getContainer(dialog);
				
			int size = pane.length;
			
			for (int i = 0; i < size; i++) {					
				// comp is overwritten for each pane and must be filled before setScreenAction
				// reads it, so these two calls keep this order.
				this.getComponent(pane[i]);	
				this.setScreenAction();	
			}	//for
			
	}
	
	private void getContainer(Mframe frame)
 	{	
		pane = new Container[1];
    	Container c = frame.getContentPane();      
		// Only the content pane's first child is walked for a frame, and it must be a Container.
		pane[0] = (Container) c.getComponent(0);
 	}
	
	/**
	 * The size and the entries both come from the dialog's content
	 * pane. Each entry there must hold a Container.
	 */
	private void getContainer(Mdialog dialog) {
		int size = dialog.getContentPane().getComponentCount();
		pane = new Container[size];
			
  		for (int i = 0; i < size; i++)  {		
	      pane[i] = (Container) dialog.getContentPane().getComponent(i);		 			
		}	
	}	

	
	private void getComponent(Container c) 	{		
			int count = c.getComponentCount();
			comp=new Component[count];		
			for (int i = 0; i < count; i++)
			{
				comp[i]=c.getComponent(i);
			}
	}

	private void setScreenAction()
	{				
			int size = comp.length;
			for (int j = 0; j < size; j++) {
					this.setScreenAction(comp[j]);							
			}
	}
		
	protected void setScreenAction(Component comp)
	{
		// The first matching test wins, so a type must be tested before any type it extends.
		if(comp instanceof JLabel)
		   	this.setScreenAction((JLabel)comp);
		else if(comp instanceof Nfield)
		   	this.setScreenAction((Nfield)comp);
		else if(comp instanceof Dfield)
		   	this.setScreenAction((Dfield)comp);				
		else if(comp instanceof ISfield)
		   	this.setScreenAction((ISfield)comp);						
		else if(comp instanceof JTextField)
		   	this.setScreenAction((JTextField)comp);
		else if(comp instanceof JButton)
		   	this.setScreenAction((JButton)comp);
		else if(comp instanceof JComboBox)
		   	this.setScreenAction((JComboBox)comp);
		else if(comp instanceof JCheckBox)
		   	this.setScreenAction((JCheckBox)comp);			
		else if(comp instanceof JRadioButton)
		   	this.setScreenAction((JRadioButton)comp);
		else if(comp instanceof Mtable)
		   	this.setScreenAction((Mtable)comp);			
		else if(!lastLevel(comp))
		{
			// Reached only by components outside the typed list and outside lastLevel; a component
			// that is not a Container would fail this cast.
			Container c = (Container)comp;			
			this.setScreenAction(c);
		}
		
	}
	
	protected void setScreenAction(Container cc)
	{
			Component[] comp=new Component[cc.getComponentCount()];		
			for (int i = 0; i < comp.length; i++)
					this.setScreenAction(cc.getComponent(i));			
												
	}
	abstract void setScreenAction(JLabel comp);
	abstract void setScreenAction(Nfield comp);
	abstract void setScreenAction(Dfield comp);	
	abstract void setScreenAction(ISfield comp);		
	abstract void setScreenAction(JTextField comp);
	abstract void setScreenAction(JButton comp);
	abstract void setScreenAction(JComboBox comp);
	abstract void setScreenAction(JCheckBox comp);
	abstract void setScreenAction(JRadioButton comp);	
	abstract void setScreenAction(Mtable comp);		
	/**
	 * Passes vData, the key and column 0 to ZVector.getDataEquals; vData is not assigned in this
	 * class, so a subclass must fill it first.
	 */
	protected String[] getData(String key)  {
		return ZVector.getDataEquals(vData,key,0);
	}

	/**
	 * Leaf types are never descended into; JTextArea and JList are listed here but have no
	 * callback, so they are skipped.
	 */
	protected boolean lastLevel(Component c)
	{				
 		return (c instanceof JLabel || c instanceof JTextField || 
				c instanceof JComboBox || c instanceof JTextArea  || c instanceof JRadioButton || 
 				c instanceof JCheckBox || c instanceof JButton  || c instanceof JList
 				);
	}


	
}
