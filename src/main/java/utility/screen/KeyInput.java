/*
 * Builds and runs a modal key-entry dialog. Each line is a list of field specs that becomes
 * labelled input components; with more than one line, a radio-button group picks which line's
 * fields the lower panel shows. Callers fill every line through keyObject (or the array
 * constructors), then call buildScreen, optionally setItem, setLimit or setValue, then showme,
 * which blocks until OK or Cancel disposes the dialog. Size counters collected by keyObject drive
 * the absolute layout in buildScreen. doRadioButton swaps the visible fields, and doButton stores
 * the chosen line in currkey and the entered texts in keybuffer.
 */
package utility.screen;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import manit.Dfield;
import manit.ISfield;
import manit.M;
import manit.MYfield;
import manit.Mdialog;
import manit.Mformat;
import manit.Mframe;
import manit.Nfield;
import manit.TComboBox;
import manit.Tfield;
import manit.YMfield;

public class KeyInput extends JDialog {

	/**
	 * Per-line labels and input components, indexed [line][spec]; a tf entry is null where the
	 * spec's width is zero, and such entries are never shown or read.
	 */
	private JLabel[][]    lb;
	private JComponent[][] tf;
	private JRadioButton[] rd;
	private JButton btOk;
	private JButton btCancel;

	private int maxWidth=0;
	private int maxHeigth=0;
	/**
	 * Largest spec count of any line, used as the number of 35-pixel rows reserved for the input
	 * panel; a line whose first spec starts with 'R' sets it back to 0 at that point.
	 */
	private int keypart=0;
	private int lbWidth=0;
	private int lbHeigth=0;
	private int rdWidth=0;
	/**
	 * Index of the line whose fields are shown; Cancel sets it to -1.
	 */
	private int currkey;
	private String[] keybuffer=new String[1];

	JPanel pane;
	ButtonGroup bt=new ButtonGroup();

	private int screenW;
	private int screenH;
	private int screenX;
	private int screenY;

	Color defaultColor=Color.blue;

	/**
	 * Only allocates per-line arrays and records the owner's bounds. keyObject must then be called
	 * for every line, followed by buildScreen, because buildScreen walks every rd entry.
	 */
	public KeyInput(int line,Mframe frame,String title) {
		super(frame,true);
		setTitle(title);
		rd = new JRadioButton[line];
		lb = new JLabel[line][];
		tf = new JComponent[line][];

		//================ Find center position
		Dimension d=frame.getSize();
		screenW=d.width;
		screenH=d.height;
		Point p=frame.getLocation();
		Double dd;
		// The stored origin is shifted by 100 and 50 pixels; showme averages it with the owner
		// size to centre the dialog.
		dd=p.getX();screenX=dd.intValue()+100;
		dd=p.getY();screenY=dd.intValue()+ 50;

	}

	public KeyInput(int line,Mdialog frame,String title) {
		super(frame,true);
		setTitle(title);
		rd = new JRadioButton[line];
		lb = new JLabel[line][];
		tf = new JComponent[line][];

		//================ Find center position
		Dimension d=frame.getSize();
		screenW=d.width;
		screenH=d.height;
		Point p=frame.getLocation();
		Double dd;
		dd=p.getX();screenX=dd.intValue()+100;
		dd=p.getY();screenY=dd.intValue()+ 50;

	}

	/**
	 * Builds one line per row of keystr, so the dialog is laid out and ready for showme on return.
	 */
	public KeyInput(Mframe frame,String title,String[][] keystr) {
		this(keystr.length,frame,title);
		for(int i=0;i<keystr.length;i++)
			keyObject(i,keystr[i]);
		buildScreen();

	}

	public KeyInput(Mdialog frame,String title,String[][] keystr) {
		this(keystr.length,frame,title);
		for(int i=0;i<keystr.length;i++)
			keyObject(i,keystr[i]);
		buildScreen();

	}

	public void setTitle(String title) {
		super.setTitle(M.stou(title));
	} 

	/**
	 * A spec is a type letter, three digits of field width, then the label, e.g. "T120Name" makes
	 * a Tfield 120 pixels wide labelled Name. For N and n, the last two characters give the
	 * component's max and are cut from the label. F or f specs carry a format after a comma. A
	 * width of 000 keeps only the label and makes no input.
	 */
	public void keyObject(int line,String[] keystr) {
		int maxline=keystr.length;
		String radioSTR="";

		if (keypart<maxline) keypart=maxline;
		if (keystr[0].charAt(0)=='R') keypart=0;

		lb[line]= new JLabel[maxline];
		tf[line]= new JComponent[maxline];

		// Radio text is the first spec's label followed by each later label joined with " + ", so
		// specs labelled Code and Name give "Code + Name".
		if ( keystr[0].charAt(0)=='N' || keystr[0].charAt(0)=='n' ) {
			int a=keystr[0].length() - 2;
			radioSTR=keystr[0].substring(4,a);
		} else if ( keystr[0].charAt(0)=='F' || keystr[0].charAt(0)=='f'){
			radioSTR=divideFormatted(keystr[0])[0];
		} else radioSTR=keystr[0].substring(4);

		for(int x=0;x<maxline;x++) {

			String[] fmtstr={"",""}; 
			if ( keystr[x].charAt(0)=='F' || keystr[x].charAt(0)=='f'){
				fmtstr = divideFormatted(keystr[x]);
			}

			//----------------------- Concat String for Radio Button ------
			if (x>0) {
				int a=keystr[x].length() - 2;
				String temp=radioSTR + " + ";
				if ( keystr[x].charAt(0)=='N' || keystr[x].charAt(0)=='n' ) {
					radioSTR=temp+keystr[x].substring(4,a);
				} else if ( keystr[x].charAt(0)=='F' || keystr[x].charAt(0)=='f'){
					radioSTR=temp+fmtstr[0];
				} else radioSTR=temp+keystr[x].substring(4);
			}
			//-------------------------------------------------------------

			if ( keystr[x].charAt(0)=='N' || keystr[x].charAt(0)=='n' ) {
				int a=keystr[x].length() - 2;
				lb[line][x] = new JLabel(keystr[x].substring(4,a));
			} else if ( keystr[x].charAt(0)=='F' || keystr[x].charAt(0)=='f'){
				lb[line][x] = new JLabel(fmtstr[0]);
			} else {
				lb[line][x] = new JLabel(keystr[x].substring(4));
			}
			// Label width is seven pixels per unit of M.ntype3, with a floor of 100, so a text
			// measuring 20 gets 140.
			int i=M.ntype3(lb[line][x].getText()) * 7;
			if (i< 100) i=100;
			lb[line][x].setSize(i, 30);
			lb[line][x].setFont(M.getFont());
			lb[line][x].setForeground(Color.magenta);

			//===================================================
			int b=0;
			// Characters 1 to 3 are the field width; digits that do not parse throw
			// NumberFormatException.
			int a= Integer.parseInt(keystr[x].substring(1,4));
			if ( a > 0 ) {
				if ( keystr[x].charAt(0)=='N' || keystr[x].charAt(0)=='n' ) {
					int c=keystr[x].length() - 2;
					b= M.ctoi ( keystr[x].substring(c) );
				}

				if ( keystr[x].charAt(0)=='F' || keystr[x].charAt(0)=='f'){
					tf[line][x] = new Mformat(fmtstr[1]);
				} else tf[line][x] = buildComp(keystr[x].charAt(0),b);

				tf[line][x].setSize(a, 30);
				// lbWidth keeps the widest label of any line so all fields share one column;
				// maxWidth is the widest label column plus field width seen so far.
				if ( lbWidth < i ) lbWidth = i;		// Get Max Label Component
				tf[line][x].setFont(M.getFont());
				if ( maxWidth<lbWidth+a ) maxWidth=lbWidth+a; 
			}else tf[line][x] = null ;
		}

		// With a single line no radio button is made and rd[0] stays null, which showme handles by
		// passing null to doRadioButton.
		if ( rd.length <=1  ) return;			//กรณี ไม่เลือก Radio

		rd[line] = new JRadioButton(radioSTR);
		// Radio width uses ten pixels per M.ntype3 unit, at least 100.
		int a=M.ntype3(radioSTR) * 10;
		if (a< 100) a=100;
		rd[line].setSize(a, 30);
		bt.add(rd[line]);

		if ( rdWidth < rd[line].getWidth() ) 
			rdWidth = rd[line].getWidth();	// Get Max Width Radio Button Component

		// Each radio line adds 40 pixels to the height of the etched box drawn around the group.
		lbHeigth += 40;

	}

	Container pp=null;int mph=0;

	/**
	 * Needs every line filled by keyObject first, since it places all radio buttons and sizes the
	 * window from the collected widths. The layout is absolute: the radio box on top, the field
	 * panel starting at mph, and the two buttons at the bottom.
	 */
	public void buildScreen() {
		pp=getContentPane();
		pp.setLayout(null);

		if ( rd.length >1 ) {
			if ( rdWidth > maxWidth ) maxWidth=rdWidth;		// Width Radio Button
			lbHeigth += 10; maxHeigth = lbHeigth + 40;
			JLabel tempLb=new JLabel();		// JLabel For fill Rectangle
			tempLb.setBounds(10,10,rdWidth+20,lbHeigth);
			tempLb.setBorder(BorderFactory.createEtchedBorder());
			addMe(tempLb);
			// Radio buttons start at y=20 and step by 40, so maxHeigth ends just below the last
			// one, e.g. 100 for two lines.
			maxHeigth = 20;
			for(int i=0;i<rd.length;i++) {
				rd[i].setLocation(20, maxHeigth);
				rd[i].setForeground(Color.magenta);
				addMe(rd[i]);
				maxHeigth += 40;
			}
		} 
		maxWidth +=50; 

		maxHeigth+=5;

		mph=maxHeigth;
		btOk=new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));btOk.setSize( 80,30);
		btOk.setFont(M.getFont());
		btOk.setForeground(defaultColor);
		btOk.setBorder(BorderFactory.createRaisedBevelBorder());

		btCancel=new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
		btCancel.setFont(M.getFont());
		btCancel.setSize(80, 30);
		btCancel.setForeground(defaultColor);
		btCancel.setBorder(BorderFactory.createRaisedBevelBorder());

		// Worked case: two lines with one field each give mph=105 and keypart=1, so the height is
		// 105+35+80=220 and the buttons sit at y=160, below a panel spanning 105 to 155.
		maxHeigth +=  keypart*35 + 80;			// Height of input panel and buttons
		// 225 leaves room for both 80-pixel buttons, which are placed 175 and 90 pixels from the
		// right edge.
		if(maxWidth<225) maxWidth=225;				// Width Button
		btOk.setLocation(maxWidth-175, maxHeigth-60);
		btCancel.setLocation(maxWidth - 90, maxHeigth-60);

		addcom(btOk);
		addcom(btCancel);

		pane =new JPanel();
		pane.setLayout(null); 
		pane.setBounds(0,mph,maxWidth,keypart*35+15);   //Height Component ObjectInput

		this.addcom(pane);

		this.setSize(maxWidth, maxHeigth);		
	}

	/**
	 * Fills line y's components in order, stopping at whichever of the component row or keyval is
	 * shorter; null components and unlisted types are skipped.
	 */
	public void setValue(int y,String[] keyval) {
		// y = ลำดับ Radiobutton
		// keyval = Array Key-in ในตำแหน่ง y

		// กรณี Array La-out ใช้ Array Lay out น้อยกว่า Array Value ใช้ Lay out

		int tempComp=tf[y].length;
		if ( tf[y].length >= keyval.length ) tempComp=keyval.length;

		for(int x=0;x<tempComp;x++) {
			if ( tf[y][x] instanceof Tfield ){
				((Tfield)tf[y][x]).setText(keyval[x]);
			} else if ( tf[y][x] instanceof Mformat ){
				((Mformat)tf[y][x]).setText(keyval[x]);
			} else if ( tf[y][x] instanceof Dfield ){
				((Dfield)tf[y][x]).setText(keyval[x]);
			} else if ( tf[y][x] instanceof MYfield ){
				((MYfield)tf[y][x]).setText(keyval[x]);
			} else if ( tf[y][x] instanceof ISfield ){
				((ISfield)tf[y][x]).setText(keyval[x]);
			} else if ( tf[y][x] instanceof Nfield ){
				((Nfield)tf[y][x]).setText(keyval[x]);
			} else if ( tf[y][x] instanceof YMfield ){
				((YMfield)tf[y][x]).setText(keyval[x]);
			} else if ( tf[y][x] instanceof TComboBox ){
				// An empty value selects index 0 instead of looking up an item.
				if (!keyval[x].equals("")) {
					((TComboBox)tf[y][x]).setSelectedItem(keyval[x]);
				} else ((TComboBox)tf[y][x]).setSelectedIndex(0);	
			}
		}
	}

	// กำหนดค่า เริ่มต้นให้ currkey = 0, เลือก RadioButton (กรณี input ข้อมูล RadioButton Group)
	public void showme() {

		// Resets the result, so a dialog shown again starts from the first line with an empty
		// buffer.
		currkey=0;
		keybuffer[0]="";

		if ( rd.length>1 )	{
			rd[0].setSelected(true);doRadioButton(rd[0]);
		} else doRadioButton(null);

		// Centres on the midpoint of the stored origin and the owner size: an owner at x=0 and 800
		// wide gives screenX=100, so a 300-wide dialog goes to (100+800)/2-150=300.
		setLocation((screenX+screenW)/2-(maxWidth/2),(screenY+screenH)/2-(maxHeigth/2));

		getRootPane().setDefaultButton(btOk);
		// As a modal dialog this blocks until doButton disposes it; callers then read currkey and
		// keybuffer.
		setVisible(true);
	}

	/**
	 * Splits an F spec such as "F100Date,fmt" on commas into the label after the four-character
	 * prefix and the second comma part; a spec without a comma throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] divideFormatted(String str1) {
		int a=str1.length() - 2;
		M.ctoi(str1.substring(a));
		String[] fmtstr=str1.split(",");
		String[] fmtstr1={fmtstr[0].substring(4),fmtstr[1]};
		return fmtstr1;
	}

	/**
	 * C, D, T, M, Y, N and n build their listed component types; E, d and m build Tfield, Dfield
	 * and MYfield with false; any other letter yields null.
	 */
	private JComponent buildComp(char type,int max) {
		switch (type) {
		case 'C': return new TComboBox();
		case 'D': return new Dfield();
		case 'T': return new Tfield();
		case 'M': return new MYfield();
		case 'Y': return new YMfield();
		case 'E': return new Tfield(false);
		case 'd': return new Dfield(false);
		case 'm': return new MYfield(false);
		case 'N': return new ISfield(max);
		case 'n': return new Nfield(max);
		default:  return null;
		}
	}

	private void addMe(JComponent c) {
		c.setFont(M.getFont());
		addcom(c);
	}

	private void addToPane(JComponent c) {
		c.setFont(M.getFont());
		pane.add(c);
	}

	/**
	 * Removes from the last index down so the remaining indices stay valid during removal.
	 */
	private void removeFromPane() {
		int i=pane.getComponentCount();JComponent c;
		while((--i)>=0) {
			c=(JComponent)pane.getComponent(i);
			pane.remove(c);
		}
		pane.repaint();
	}

	/**
	 * Clears the field panel, then shows the labels and fields of the line for the clicked radio,
	 * or of currkey when object is null.
	 */
	public void doRadioButton(Object object) {
		int pos=10;
		removeFromPane();
		int i;
		if ( object!=null )
		{
			for(i=0;i<rd.length;i++){
				if ( object.equals(rd[i]) ) {currkey=i;break;}
			}
			// A source that is none of the radio buttons leaves the panel empty and currkey
			// unchanged.
			if ( i==rd.length) return;
		}
		// Only specs with a component are placed, one row every 35 pixels from y=10, with fields
		// at x=10+lbWidth so every line aligns on the widest label.
		for(i=0;i<lb[currkey].length;i++){
			if (tf[currkey][i]!=null) {
				lb[currkey][i].setLocation(10, pos);
				pane.add(lb[currkey][i]);
				tf[currkey][i].setLocation(10+lbWidth, pos);
				if ( tf[currkey][i]  instanceof TComboBox ) {
					((TComboBox)tf[currkey][i]).setMaximumRowCount(5);
					pane.add((TComboBox)tf[currkey][i]);
				}else pane.add(tf[currkey][i]);
				pos+=35;
			}
		}
		pane.repaint();
		pane.updateUI();

		// Focus goes to the first field only when the first spec has a component.
		if ( tf[currkey][0] != null ) 
			tf[currkey][0].requestFocus();
	}
	/**
	 * OK copies each component's text from the shown line into keybuffer, one slot per spec, with
	 * "" for null components. A combo gives its selected index through M.itoc and M.setlen(...,3),
	 * followed by the item text. Any other source counts as Cancel: currkey becomes -1 and
	 * keybuffer holds one empty string.
	 */
	public void doButton(Object object) {
		keybuffer=new String[1];

		if (object.equals(btOk)) {
			int i=tf[currkey].length;
			keybuffer=new String[i];
			for(int k=0;k<i;k++) {
				if ( tf[currkey][k]  instanceof Tfield ) keybuffer[k]=((Tfield)tf[currkey][k]).getText();
				else if ( tf[currkey][k]  instanceof Dfield ) keybuffer[k]=((Dfield)tf[currkey][k]).getText();
				else if ( tf[currkey][k]  instanceof MYfield ) keybuffer[k]=((MYfield)tf[currkey][k]).getText();
				else if ( tf[currkey][k]  instanceof ISfield ) keybuffer[k]=((ISfield)tf[currkey][k]).getText();
				else if ( tf[currkey][k]  instanceof Nfield ) keybuffer[k]=((Nfield)tf[currkey][k]).getText();
				else if ( tf[currkey][k]  instanceof YMfield ) keybuffer[k]=((YMfield)tf[currkey][k]).getText();
				else if ( tf[currkey][k]  instanceof TComboBox ) 
					keybuffer[k]=M.setlen(M.itoc(((TComboBox)tf[currkey][k]).getSelectedIndex()),3)+(String)((TComboBox)tf[currkey][k]).getSelectedItem();
				else if ( tf[currkey][k]  instanceof Mformat ) 
					keybuffer[k]=((Mformat)tf[currkey][k]).getText();

				else keybuffer[k]="";
			}
		} else {currkey = -1;keybuffer[0]="";}
		// Disposing ends the modal wait in showme.
		dispose();
	}

	/** @return index of the selected key line, or -1 when cancelled
	 */
	public int currkey() {return currkey;}
	/**
	 * The array is replaced on each doButton, so a reference kept from an earlier show is not
	 * updated.
	 */
	public String[] keybuffer() {return keybuffer;}

	/** re-set string of each radio-button. This method should call after
	 * inject radio-button.<BR>
	 * @param x - order of line
	 * @param topic - new string
	 */
	public void setKeyString(int x,String topic) {
		// rd[x] exists only after keyObject, and only when the dialog has more than one line.
		rd[x].setText(topic);
	}

	/** re-set label of Input-field
	 * @param x - selected order of line should be set <BR>
	 * @param y - order of Objectinput <BR>
	 * @param title - new string for Label
	 */
	public void changeKeyLabel(int x,int y,String title) {
		lb[x][y].setText(title);
	}  

	/**
	 * Does not call the superclass, so the close box only shows a warning and the dialog stays
	 * open; no window event reaches the default handling.
	 */
	public void processWindowEvent(WindowEvent ee) {
		if (ee.getID()==WindowEvent.WINDOW_CLOSING) {
			JOptionPane.showMessageDialog(this,M.stou("\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1\u00b5\u00a1\u00c5\u00a7 \u00cb\u00c3\u00d7\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"),"WARN",
			JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Only Tfield and Nfield components take a limit; other types are left unchanged.
	 */
	public void setLimit(int x,int y,int max) {
		if ( tf[x][y]  instanceof Tfield ) 
			((Tfield)tf[x][y]).setLimit(max);
		else if ( tf[x][y]  instanceof Nfield ) 
			((Nfield)tf[x][y]).setLimit(max);
	}

	/**
	 * Appends to any items already in the combo; positions that are not combos are ignored.
	 */
	public void setItem(int x,int y,String[] comp) {
		if ( tf[x][y]  instanceof TComboBox ) {
			((TComboBox)tf[x][y]).setBackground(Color.white);
			for(int i=0;i<comp.length;i++)
				((TComboBox)tf[x][y]).addItem(comp[i]);
		}
	}

	public void setItem(int x,int y,Vector comp) {
		if ( tf[x][y]  instanceof TComboBox ) {
			((TComboBox)tf[x][y]).setBackground(Color.white);
			for(int i=0;i<comp.size();i++)
				((TComboBox)tf[x][y]).addItem(comp.elementAt(i));
		}
	}

	/**
	 * Routes every button click to doButton and every radio click to doRadioButton.
	 */
	private class MyActionHandler implements ActionListener{
		public void actionPerformed(ActionEvent e){
			Object o = e.getSource();
			if (o instanceof JButton) 
				doButton(o);
			else if (o instanceof JRadioButton) 
				doRadioButton(o);
		}
	}
	/**
	 * Needs pp from buildScreen; each button and radio added here gets its own listener, so
	 * components added elsewhere are not wired.
	 */
	private void addcom(JComponent com) {
		pp.add(com);
		if(com instanceof JButton)
			((JButton)com).addActionListener(new MyActionHandler());
		else if(com instanceof JRadioButton)
			((JRadioButton)com).addActionListener(new MyActionHandler());
	}
}
