/*
 * Declares the callbacks a screen controller implements: process hooks for search, save, delete,
 * new, update, print and cancel, and one doMS handler per widget type, each taking a result
 * string.
 */
package utility.personnel.support;

public interface ControlInterface{

	/**
	 * Only these three hooks return a boolean; what true or false signals is left to the
	 * implementation.
	 */
	public abstract boolean searchProcess();
	public abstract boolean saveProcess();
	public abstract boolean deleteProcess();
	
	public abstract void newProcess();
	public abstract void updateProcess();
	public abstract void printProcess();
	public abstract void cancelProcess();
	
	/**
	 * Each handler receives the result string for its widget type; the interface fixes no format
	 * for it.
	 */
	public abstract void doMSButton(String result);
  	public abstract void doMSCheckBox(String result);
  	public abstract void doMSComboBox(String result);
  	public abstract void doMSDfield(String result);
 	public abstract void doMSList(String result);
  	public abstract void doMSNfield(String result);
  	public abstract void doMSISfield(String result);
  	public abstract void doMSMarea(String result);
  	public abstract void doMSMformat(String result);
  	public abstract void doMSMtable(String result);
  	public abstract void doMSMtime(String result);
  	public abstract void doMSMYfield(String result);
  	public abstract void doMSPassword(String result);
  	public abstract void doMSRadioButton(String result);
  	public abstract void doMSTab(String result);
  	public abstract void doMSTextField(String result);
  	public abstract void doMSTfield(String result);
  	public abstract void doMSToolBar(String result);
  	public abstract void doMSYMfield(String result);
  	public abstract void doMSMenu(String result);
  	
}
