package utility.screen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import manit.Mdialog;
import manit.Mframe;
import manit.Mtable;

/**
 * สำหรับช่วยสร้างและจัดการ Swing Component ต่าง ๆ
 */
public class AmateurGraphic {
    /**
     * These values overlap with LEFT_UPPER, LEFT_LOWER and RIGHT_UPPER (1, 2, 3), so the meaning
     * of an int depends on which method receives it.
     */
    public static final int LEFT   = 1;
    public static final int RIGHT  = 2;
    public static final int CENTER = 3;
    
    /**
     * เปลี่ยนสถานะการใช้งาน Mframe Container child component ทั้งหมดเป็น aCtive ถ้า aCtive = true หรือ
     * ในทางกลับกัน ถ้า aCtive = false.
     * @param j ชื่อ Mframe
     * @param aCtive สถานการใช้งาน child component ทั้งหมดของ Mframe Container
     * @return Container
     */
    public static Container setScreen(Mframe j, boolean aCtive) {
	// Only the first child of the content pane is used. It must exist and be a Container, or this
	// throws.
	Container con=(Container)j.getContentPane().getComponent(0);
	setScreen(con,aCtive);
	return con;
    }
    
    /**
     * เปลี่ยนสถานะการใช้งาน Mdialog Container child component ทั้งหมดเป็น aCtive ถ้า aCtive = true หรือ
     * ในทางกลับกัน ถ้า aCtive = false.
     * @param j ชื่อ Mdialog
     * @param aCtive สถานการใช้งาน child component ทั้งหมดของ Mdialog Container
     * @return Container
     */
    public static Container setScreen(Mdialog j, boolean aCtive) {
	Container con=(Container)j.getContentPane().getComponent(0);
	setScreen(con,aCtive);
	return con;
    }
    
    /**
     * เปลี่ยนสถานะการใช้งาน Container child component ทั้งหมดเป็น aCtive ถ้า aCtive = true .
     * และในทางกลับกัน ถ้า aCtive = false
     * @param con ชื่อ Container
     * @param aCtive สถานการใช้งาน child component ทั้งหมดของ Container
     */
    public static void setScreen(Container con, boolean aCtive) {
	// Not recursive: only direct children change, and a nested panel's contents keep their own
	// state unless the panel disables them itself.
	for (int i=0;i<con.getComponentCount();i++)
	    con.getComponent(i).setEnabled(aCtive);
    }
    
    /**
     * กำหนดสีพื้นหลังของ Mframe ตามสี c .
     * @param j ชื่อ Mframe Container
     * @param c สีพื้นหลัง
     */
    public static void setScreenColor(Mframe j, Color c) {
	Container con=(Container)null;
	con=(Container)j.getContentPane().getComponent(0);
	setScreenColor(con,c);
	j.background(c);
    }
    
    /**
     * กำหนดสีพื้นหลังของ Mdialog ตามสี c .
     * @param j ชื่อ Mdialog Container
     * @param c สีพื้นหลัง
     * @return Container
     */
    public static Container setScreenColor(Mdialog j, Color c) {
	Container con=(Container)null;
	for (int i=0;i<j.getContentPane().getComponentCount();i++){
	    con=(Container)j.getContentPane().getComponent(i);
	    setScreenColor(con,c);
	}
	j.background(c);
	return con;
    }
    
    /**
     * กำหนดสีพื้นหลังของ JTabbedPane ตามสี c .
     * @param jtpn ชื่อ JtabbedPane Container.
     * @param c สีพื้นหลัง.
     */
    public static void setScreenColor(JTabbedPane jtpn, Color c) {
	int numTabs = jtpn.getTabCount();
	for (int i=0;i<numTabs;i++){
	    // Each tab's content component must be a Container. Its own background is set here because
	    // the recursion only colours its children.
	    Container con=(Container)jtpn.getComponentAt(i);
	    con.setBackground(c);
	    setScreenColor(con,c);
	}
    }
	
    /**
     * กำหนดสีพื้นหลังของ Container ตามสี c
     * @param con ชื่อ Container.
     * @param c สีพื้นหลัง.
     */
    public static void setScreenColor(Container con, Color c) {
	for (int i=0;i<con.getComponentCount();i++) {
	    Component com=con.getComponent(i);
	    // Branch order matters: JPanel recurses, JTabbedPane colours only its tab headers and not
	    // their contents, and any other component type keeps its background.
	    if (com instanceof JComboBox)
	       com.setBackground(makeFader(c,25));
 	    else if (com instanceof JTextField)
	        com.setBackground(makeFader(c,25));
	    else if (com instanceof JRadioButton)
	        com.setBackground(c);
	    else if (com instanceof JCheckBox)
	        com.setBackground(c);
	    else if (com instanceof JTable)
	        com.setBackground(c);
	    else if (com instanceof Mtable)
	        com.setBackground(c);
	    else if (com instanceof JToolBar)
	        com.setBackground(c);            
	    else if (com instanceof JPanel)
	        setScreenColor((Container)com,c);
	    else if (com instanceof JTabbedPane) {
	        JTabbedPane pane=(JTabbedPane)com;
	        int j = 0;
	        while(j < pane.getTabCount()) {
		    pane.setBackgroundAt(j, c);
		    j++;
	        }
	    }
	    else if (com instanceof JLabel)
	        com.setBackground(c);
	    else if (com instanceof JButton)
	        com.setBackground(makeDarker(c,25));
	    	        
	    // Runs for every child, including panels that were just recursed into, so all foregrounds
	    // end up as the inverse of c.
	    com.setForeground(makeInverse(c)); 

	}
    }
    
    /**
     * สร้างสี inverse จากสี c .
     * @param c สี.
     * @return สี.
     */
    public static Color makeInverse(Color c) {
	int middle = 128;
        int m0 = 40;
        int m1 = middle - m0;
        int m2 = middle + m0;
        int average = (c.getRed() + c.getGreen() + c.getBlue())/3;
        // สีโทนกลางใช้ขาวหรือดำแทน เพราะสีกลับด้านจะใกล้เคียงสีเดิม
        if (average > m1 && average < m2) { 
            if (average > middle) c = new Color(0,0,0);
            else c = new Color(255, 255, 255);
        } else {
            // Outside the mid-tone band each channel is mirrored, e.g. (20,30,40) becomes
            // (235,225,215).
            c = new Color(255 - c.getRed(),255 - c.getGreen(),255 - c.getBlue());
        }
    	return c;
    }
    
    /**
     * สร้างสีอ่อนลงจากสี c .
     * @param c สี.
     * @param percent ร้อยละ.
     * @return สี.
     */
    public static Color makeFader(Color c, int percent) {
	// Adds percent as a plain amount to each channel, not a percentage, and clamps only at 255. A
	// negative percent that takes a channel below 0 makes the Color constructor throw
	// IllegalArgumentException.
	int tred = c.getRed()+percent;
	int tgreen = c.getGreen()+percent;
	int tblue = c.getBlue()+percent;
	int red=(tred>255)?255:tred;
	int green=(tgreen>255)?255:tgreen;
	int blue=(tblue>255)?255:tblue;
	return new Color(red,green,blue);
    }

    /**
     * สร้างสี darker จากสี c .
     * @param c สี.
     * @param percent ร้อยละ.
     * @return สี.
     */
    public static Color makeDarker(Color c, int percent) {
	// Subtracts percent as a plain amount and clamps only at 0. With percent 25, (186,198,230)
	// becomes (161,173,205).
	int tred = c.getRed()-percent;
	int tgreen = c.getGreen()-percent;
	int tblue = c.getBlue()-percent;
	int red=(tred<0)?0:tred;
	int green=(tgreen<0)?0:tgreen;
	int blue=(tblue<0)?0:tblue;
	return new Color(red,green,blue);
    }

    /**
     * กำหนดค่าสี สำหรับสีที่มีค่าอยู่เกินช่วง
     * @param r ค่าสี Red.
     * @param g ค่าสี Green.
     * @param b ค่าสี Blue.
     * @return ค่าสี.
     */
    public static Color checkMaxMinColor(int r,int g, int b)  {
    	// Each channel is clamped into 0 to 255 on its own, e.g. (300,-5,10) becomes (255,0,10).
    	int ttr=r,ttg=g,ttb=b;
    	if (r>255) ttr=255;
    	else if (r<0) ttr=0;
    	if (g>255) ttg=255;
    	else if (g<0) ttg=0;
    	if (b>255) ttb=255;
    	else if (b<0) ttb=0;
    	return new Color(ttr,ttg,ttb);
    } 
    
    /**
     * สร้างสีต่าง ๆ ทีมีค่า rbg เข้าไปสูง
     */
    public static final Color LightBlue = new Color(186,198,230),
   	                      LightPink = new Color(230,183,228),
   	                      LightGreen = new Color(190,209,182),
   	                      LightGreen2 = new Color(177,222,198),
   	                      LightViolet = new Color(190,183,230),
   	                      LightYellow = new Color(252,241,167),
                          LightBrown = new Color(189,153,130),
                          LightOrange = new Color(255,177,140),
   	                      LightRed2 = new Color(241,101,115),
   	                      LightRed = new Color(255,204,211),
   	                      DarkGreen = new Color(67,100,64),
   	                      DarkBlue = new Color(0,0,128);
   	/**
   	 * Mutable shared default background, read by the button helpers each time they run.
   	 */
   	public static Color BGROUND = LightBlue;

    /**
     * เปลี่ยนสถานะการใช้งาน Container child component ทั้งหมดเป็น aCtive ถ้า aCtive = true .
     * และในทางกลับกัน ถ้า aCtive = false
     * @param con ชื่อ Container
     * @param aCtive สถานการใช้งาน child component ทั้งหมดของ Container
     */
    public static void setTabScreen(Container con, boolean aCtive) {
	for (int i=0;i<con.getComponentCount();i++)
	    con.getComponent(i).setEnabled(aCtive);
    }
    
    /**
     * ลบ row ทั้งหมดของ Mtable object
     * @param table ชื่อ table
     */
    public static void clearTable(Object table){
	int i;
	Mtable tb=(Mtable)table;
	// Deletes from the last row backwards so the indices of rows not yet deleted do not shift. Any
	// argument that is not an Mtable throws ClassCastException.
	for(i=tb.getRowCount()-1;i>=0;--i)
	    tb.deleteRow(i);
    }
    
    /**
     * จัดปุ่มให้อยู่แนวเดียวกัน.
     * @param frm ชื่อ Mframe.
     * @param button ชื่อปุ่ม.
     * @param icon รูป imageIcon.
     * @param toolTip toolTip text.
     * @param x ตำแหน่ง x.
     * @param y ตำแหน่ง y.
     * @param delta ระยะห่าง.
     */
    public static void arrangeIcon(Mframe frm, JButton[] button, ImageIcon icon[][], String toolTip[], int x, int y, int delta) {
	int i,no = icon.length;
	for (i=0;i<no;i++) {
	    // x advances by the previous button's width, which already includes delta, so delta
	    // enlarges each button and no extra gap is added. For example, a 32-pixel icon with delta
	    // 4 gives a 36-pixel button, and the next button starts 36 pixels to the right.
	    if (i>0) x+=button[i-1].getWidth();
	    button[i] = new JButton(icon[i][0]);
	    button[i].setRolloverIcon(icon[i][1]);
	    // Each icon row needs at least two entries. Without a third, the pressed icon falls back
	    // to the rollover icon.
	    if (icon[i].length>2) button[i].setPressedIcon(icon[i][2]);
	    else button[i].setPressedIcon(icon[i][1]);
	    button[i].setBounds(x,y,icon[i][0].getIconWidth()+delta,icon[i][0].getIconHeight()+delta);
	    frm.addcom(button[i],0);
	    // A tooltip array of length 0 or 1 is ignored. Otherwise it must have at least as many
	    // entries as icons.
	    if (toolTip.length>1) button[i].setToolTipText(toolTip[i]);
	}
    }
    
    /**
     * จัดปุ่มให้อยู่แนวเดียวกัน.
     * @param frm ชื่อ Mframe.
     * @param button ชื่อปุ่ม.
     * @param icon รูป imageIcon.
     * @param toolTip toolTip text.
     * @param x ตำแหน่ง x.
     * @param y ตำแหน่ง y.
     * @param delta ระยะห่าง.
     */
    public static void arrangeIcon(Mframe frm, JButton[] button, ImageIcon icon[], String toolTip[], int x, int y, int delta) {
	int i,no = icon.length;
	for (i=0;i<no;i++) {
	    if (i>0) x+=button[i-1].getWidth();
	    button[i] = new JButton(icon[i]);
	    button[i].setBounds(x,y,icon[i].getIconWidth()+delta,icon[i].getIconHeight()+delta);
	    frm.addcom(button[i],0);
	    if (toolTip.length>1) button[i].setToolTipText(toolTip[i]);
	}
    }
    
    /**
     * จัดปุ่มให้อยู่ในแนวตั้ง.
     * @param frm ชื่อ Mframe.
     * @param button ชื่อปุ่ม.
     * @param icon รูป imageIcon.
     * @param toolTip toolTip text.
     * @param x ตำแหน่ง x.
     * @param y ตำแหน่ง y.
     * @param delta ระยะห่าง.
     */
    public static void arrangeVerticalIcon(Mframe frm, JButton[] button, ImageIcon icon[][], String toolTip[], int x, int y, int delta) {
	int i,no = icon.length;
	for (i=0;i<no;i++) {
	    // Here delta is the vertical gap between buttons, and each button is exactly the icon
	    // size.
	    if (i>0) y+=button[i-1].getHeight() + delta;
	    button[i] = new JButton(icon[i][0]);
	    // Reads BGROUND at call time, so reassigning it only affects buttons created afterwards.
	    button[i].setBackground(BGROUND);
	    button[i].setRolloverIcon(icon[i][1]);
	    if (icon[i].length>2) button[i].setPressedIcon(icon[i][2]);
	    else button[i].setPressedIcon(icon[i][1]);
	    button[i].setBounds(x,y,icon[i][0].getIconWidth(),icon[i][0].getIconHeight());
	    frm.addcom(button[i],0);
	    if (toolTip.length>1) button[i].setToolTipText(toolTip[i]);
	}
    }
    
    /**
     * จัดปุ่มให้อยู่ในแนวตั้ง.
     * @param frm ชื่อ Mframe.
     * @param button ชื่อปุ่ม.
     * @param icon รูป imageIcon.
     * @param toolTip toolTip text.
     * @param x ตำแหน่ง x.
     * @param y ตำแหน่ง y.
     * @param delta ระยะห่าง.
     */
    public static void arrangeVerticalIcon(Mframe frm, JButton[] button, ImageIcon icon[], String toolTip[], int x, int y, int delta) {
	int i,no = icon.length;
	for (i=0;i<no;i++) {
	    if (i>0) y+=button[i-1].getHeight() + delta;
	    button[i] = new JButton(icon[i]);
	    button[i].setBackground(BGROUND);
	    button[i].setBounds(x,y,icon[i].getIconWidth(),icon[i].getIconHeight());
	    frm.addcom(button[i],0);
	    if (toolTip.length>1) button[i].setToolTipText(toolTip[i]);
	}
    } 
    
    /**
     * จัดปุ่มให้อยู่ในแนวตั้ง.
     * @param frm ชื่อ Mframe.
     * @param bground สีพื้นหลัง.
     * @param button ชื่อปุ่ม.
     * @param icon รูป imageIcon.
     * @param toolTip toolTip text.
     * @param x ตำแหน่ง x.
     * @param y ตำแหน่ง y.
     * @param delta ระยะห่าง.
     */
    public static void arrangeVerticalIcon(Mframe frm, Color bground, JButton[] button, ImageIcon icon[][], String toolTip[], int x, int y, int delta) {
	int i,no = icon.length;
	for (i=0;i<no;i++) {
	    if (i>0) y+=button[i-1].getHeight() + delta;
	    button[i] = new JButton(icon[i][0]);
	    button[i].setBackground(bground);
	    button[i].setRolloverIcon(icon[i][1]);
	    if (icon[i].length>2) button[i].setPressedIcon(icon[i][2]);
	    else button[i].setPressedIcon(icon[i][1]);
	    button[i].setBounds(x,y,icon[i][0].getIconWidth(),icon[i][0].getIconHeight());
	    frm.addcom(button[i],0);
	    if (toolTip.length>1) button[i].setToolTipText(toolTip[i]);
	}
    }
    
    /**
     * จัดปุ่มให้อยู่ในแนวตั้ง.
     * @param frm ชื่อ Mframe.
     * @param bground สีพื้นหลัง.
     * @param button ชื่อปุ่ม.
     * @param icon รูป imageIcon.
     * @param toolTip toolTip text.
     * @param x ตำแหน่ง x.
     * @param y ตำแหน่ง y.
     * @param delta ระยะห่าง.
     */
    public static void arrangeVerticalIcon(Mframe frm, Color bground, JButton[] button, ImageIcon icon[], String toolTip[], int x, int y, int delta) {
	int i,no = icon.length;
	for (i=0;i<no;i++) {
	    if (i>0) y+=button[i-1].getHeight() + delta;
	    button[i] = new JButton(icon[i]);
	    button[i].setBackground(bground);
	    button[i].setBounds(x,y,icon[i].getIconWidth(),icon[i].getIconHeight());
	    frm.addcom(button[i],0);
	    if (toolTip.length>1) button[i].setToolTipText(toolTip[i]);
	}
    }
    
    /**
     * จัดตำแหน่ง.
     */
    public static final int LEFT_UPPER=1,LEFT_LOWER=2,RIGHT_UPPER=3,RIGHT_LOWER=4,CENTER_UPPER=5,CENTER_LOWER=6,MIDDLE=7;
    /**
     * Static result of the last findXY or findVerticalXY call, shared by all callers.
     */
    public static int X = 0,Y = 0;
    
    /**
     * ค้นหาตำแหน่ง x y.
     * @param f ชื่อ Mframe Container.
     * @param no จำนวน.
     * @param h ความสูง.
     * @param w ความกว้าง.
     * @param pos ตำแหน่ง.
     * @return
     */
    public static int[] findXY(Mframe f,int no, int h, int w, int pos) {
	int[] xy = new int[2];
	/**
	 * @temp1 = x ที่ทำให้ JPanel ที่บรรจุรูป icon ยาวพีอดี
	 * @temp2 = y ที่ต่ำสุดของ Mframe
	 */
	int temp1 = f.getWidth() - 4;
	// The shown offsets are subtracted from the frame's outer size, and every position is relative
	// to that reduced area. For example, with width 804 and 5 icons of width 40, RIGHT_UPPER gives
	// x = 800 - 200 = 600 and CENTER_UPPER gives x = 300.
	int temp2 = f.getHeight() - 28;
	
	// An unrecognised pos leaves the result at {0,0}.
	switch(pos) {
	    case LEFT_UPPER: xy[0] = 0;xy[1] = 0;break;
	    case LEFT_LOWER: xy[0] = 0;xy[1] = temp2 - h;break;
	    case RIGHT_UPPER: xy[0] = temp1 - no * w;xy[1] = 0;break;
	    case RIGHT_LOWER: xy[0] = temp1 - no * w;xy[1] = temp2 - h;break;
	    case CENTER_UPPER: xy[0] = (temp1 - no * w) / 2;xy[1] = 0;break;
	    case CENTER_LOWER: xy[0] = (temp1 - no * w) / 2;xy[1] = temp2 - h;break;
	    case MIDDLE: xy[0] = (temp1 - no * w) / 2;xy[1] = (temp2 - h) / 2;break;
	}
	// Also stores the result in the static X and Y fields, which every call overwrites.
	X = xy[0];Y = xy[1];
	return xy;
    }
    
    /**
     * ค้นหาตำแหน่ง x y แบบแนวตั้ง.
     * @param f ชื่อ Mframe Container.
     * @param w ความกว้าง.
     * @param no จำนวน.
     * @param h ความสูง.
     * @param pos ตำแหน่ง.
     * @return
     */
    public static int[] findVerticalXY(Mframe f, int w, int no, int h, int pos) {
	// The parameter order here is (w, no, h), unlike findXY's (no, h, w).
	int[] xy = new int[2];
	/**
	 * @temp1 = x ที่ทำให้ JPanel ที่บรรจุรูป icon ยาวพีอดี
	 * @temp2 = y ที่ต่ำสุดของ Mframe
	 */
	int temp1 = f.getWidth() - 4;
	int temp2 = f.getHeight() - 28;
	
	switch(pos) {
	    case LEFT_UPPER: xy[0] = 0;xy[1] = 0;break;
	    case LEFT_LOWER: xy[0] = 0;xy[1] = temp2 - no * h;break;
	    case RIGHT_UPPER: xy[0] = temp1 - w;xy[1] = 0;break;
	    case RIGHT_LOWER: xy[0] = temp1 - w;xy[1] = temp2 - no * h;break;
	    case CENTER_UPPER: xy[0] = (temp1 - w) / 2;xy[1] = 0;break;
	    case CENTER_LOWER: xy[0] = (temp1 - w) / 2;xy[1] = temp2 - no * h;break;
	    case MIDDLE: xy[0] = (temp1 - w) / 2;xy[1] = (temp2 - no * h) / 2;break;
	}
	X = xy[0];Y = xy[1];
	return xy;
    }
	
    /**
     * จัดปุ่มให้อยู่แนวเดียวกัน.
     * @param frm ชื่อ Mframe.
     * @param b Rectangle array.
     * @param icon รูป imageIcon.
     * @param button ชื่อปุ่ม.
     * @param alignment การจัดแนว (LEFT, RIGHT).
     */
    public static void textButtonMaker(Mframe frm, Rectangle[] b, ImageIcon[] icon, JButton[] button, int alignment) {
	buttonMake(b,icon,button,alignment);
    }
    
    /**
     * จัดปุ่มให้อยู่แนวเดียวกัน.
     * @param frm ชื่อ Mdialog.
     * @param b Rectangle array.
     * @param icon รูป imageIcon.
     * @param button ชื่อปุ่ม.
     * @param alignment การจัดแนว (LEFT, RIGHT).
     */
    public static void textButtonMaker(Mdialog frm, Rectangle[] b, ImageIcon[] icon,JButton[] button, int alignment) {
	buttonMake(b,icon,button,alignment);
    }
    
    public static void textButtonMaker(Mframe frm, Rectangle[] b, ImageIcon[][] icon,JButton[] button, int alignment) {
	buttonMake(b,icon,button,alignment);
    }
    
    /**
     * สร้าง button
     * @param b Rectangle array.
     * @param icon รูป imageIcon.
     * @param button ชื่อปุ่ม.
     * @param alignment การจัดแนว (LEFT, RIGHT).
     */
    public static void buttonMake(Rectangle[] b, ImageIcon[] icon, JButton[] button, int alignment) {
	// Every button must already have bounds. Their current placement decides the span, and the
	// row's y is taken from button 0.
	int i,x[] = new int[button.length], y[] = new int[button.length], w[] = new int[button.length],h[] = new int[button.length];
	int spaces = 3;
	for (i=0;i<button.length;i++) {
	    x[i] = (int)button[i].getBounds().getX();
	    y[i] = (int)button[i].getBounds().getY();
	    w[i] = (int)button[i].getBounds().getWidth();
	    h[i] = (int)button[i].getBounds().getHeight();
	}
	int[] cx = new int[2];
	// cx[0] and cx[1] are the left and right edges of the existing row.
	cx = fingRectangle(x,y,w,h,button);
	setButton(x,y,spaces,icon,button,alignment,cx[0],cx[1]);
    }
    
    /**
     * สร้าง button
     * @param b Rectangle array.
     * @param icon รูป imageIcon.
     * @param button ชื่อปุ่ม.
     * @param alignment การจัดแนว (LEFT, RIGHT).
     */
    public static void buttonMake(Rectangle[] b, ImageIcon[][] icon, JButton[] button, int alignment) {
	int i,x[] = new int[button.length], y[] = new int[button.length], w[] = new int[button.length],h[] = new int[button.length];
	int spaces = 3;
	for (i=0;i<button.length;i++) {
	    x[i] = (int)button[i].getBounds().getX();
	    y[i] = (int)button[i].getBounds().getY();
	    w[i] = (int)button[i].getBounds().getWidth();
	    h[i] = (int)button[i].getBounds().getHeight();
	}
	int[] cx = new int[2];
	cx = fingRectangle(x,y,w,h,button);
	setButton(x,y,spaces,icon,button,alignment,cx[0],cx[1]);
    }
    
    /**
     * set ขนาด button
     * @param x ตำแหน่งแกน x.
     * @param y ตำแหน่งแกน y.
     * @param spaces ระยะห่าง.
     * @param icon imageIcon array.
     * @param button button array
     * @param alignment การปรับ
     * @param beginX แกน x
     * @param finalX ตำแหน่งสุดท้าย x.
     */
    public static void setButton(int[] x, int[] y, int spaces, ImageIcon[] icon, JButton[] button, int alignment, int beginX, int finalX) {
	int i,alignX=beginX;
	
	if (alignment == LEFT) {
	    for (i=0;i<button.length;i++) {
	        button[i].setText("");
	        button[i].setBackground(BGROUND);
	        button[i].setBorder(BorderFactory.createEmptyBorder());
	        // Each button is the icon size plus 6 by 4 pixels, with a spaces-pixel gap. For
	        // example, a 24-pixel icon gives a 30-pixel-wide button, and the next x moves by 33.
	        button[i].setBounds(alignX,y[0],icon[i].getIconWidth()+6,icon[i].getIconHeight()+4);
	        button[i].setIcon(icon[i]);
	        button[i].setHorizontalAlignment(AbstractButton.CENTER);
	        alignX += icon[i].getIconWidth()+6+spaces; 
	    }
	} else if (alignment == RIGHT) {
	    // Walks from the last button so the last one ends at finalX while the left-to-right order
	    // is kept.
	    for (i=button.length-1;i>=0;i--) {
	        button[i].setText("");
	        button[i].setBackground(BGROUND);
	        button[i].setBorder(BorderFactory.createEmptyBorder());
	        button[i].setBounds(finalX-icon[i].getIconWidth()-6,y[0],icon[i].getIconWidth()+6,icon[i].getIconHeight()+4);
	        button[i].setIcon(icon[i]);
	        button[i].setHorizontalAlignment(AbstractButton.CENTER); 
	        finalX = finalX - icon[i].getIconWidth()-6-spaces;
	    }
	}	
    }
    
    /**
     * set ขนาด button
     * @param x ตำแหน่งแกน x.
     * @param y ตำแหน่งแกน y.
     * @param spaces ระยะห่าง.
     * @param icon imageIcon array.
     * @param button button array
     * @param alignment การปรับ
     * @param beginX แกน x
     * @param finalX ตำแหน่งสุดท้าย x.
     */
    public static void setButton(int[] x, int[] y, int spaces, ImageIcon[][] icon, JButton[] button, int alignment, int beginX, int finalX) {
	int i,alignX=beginX;
	
	if (alignment == LEFT) {
	    for (i=0;i<button.length;i++) {
	        button[i].setText("");
	        button[i].setBackground(BGROUND);
	        button[i].setBorder(BorderFactory.createEmptyBorder());
	        button[i].setBounds(alignX,y[0],icon[i][0].getIconWidth()+6,icon[i][0].getIconHeight()+4);
	        button[i].setIcon(icon[i][0]);
	        button[i].setRolloverIcon(icon[i][1]);
	        if (icon[i].length>2) button[i].setPressedIcon(icon[i][2]);
	        else button[i].setPressedIcon(icon[i][1]);
	        button[i].setHorizontalAlignment(AbstractButton.CENTER);
	        alignX += icon[i][0].getIconWidth()+6+spaces; 
	    }
	} else if (alignment == RIGHT) {
	    for (i=button.length-1;i>=0;i--) {
	        button[i].setText("");
	        button[i].setBackground(BGROUND);
	        button[i].setBorder(BorderFactory.createEmptyBorder());
	        button[i].setBounds(finalX-icon[i][0].getIconWidth()-6,y[0],icon[i][0].getIconWidth()+6,icon[i][0].getIconHeight()+4);
	        button[i].setIcon(icon[i][0]);
	        button[i].setRolloverIcon(icon[i][1]);
	        if (icon[i].length>2) button[i].setPressedIcon(icon[i][2]);
	        else button[i].setPressedIcon(icon[i][1]);
	        button[i].setHorizontalAlignment(AbstractButton.CENTER); 
	        finalX = finalX - icon[i][0].getIconWidth()-6-spaces;
	    }
	}	
    }
    
    /**
     * จัดปุ่มให้อยู่ในแนวตั้ง
     * @param frm Mframe Container.
     * @param rect Rectangle array.
     * @param icon imageIcon array.
     * @param button Button array.
     */
    public static void textVerticalButtonMaker(Mframe frm, Rectangle[] rect, ImageIcon[] icon,JButton[] button){
	verticalButtonMake(frm.getBackground(),rect,icon,button);
    }
    
    /**
     * จัดปุ่มให้อยู่ในแนวตั้ง
     * @param b สี
     * @param rect Rectangle array.
     * @param icon imageIcon array.
     * @param button Button array.
     */
    public static void verticalButtonMake(Color b, Rectangle[] rect, ImageIcon[] icon,JButton[] button){
	int i,x,y,spaces=3;
	// Stacks downwards from button 0's current position, each button sized to its icon, with a
	// 3-pixel gap.
	x = (int)button[0].getBounds().getX();
	y = (int)button[0].getBounds().getY();
	
	for(i=0;i<button.length;i++){
	    button[i].setText("");
	    button[i].setBackground(b);
	    button[i].setBorder(BorderFactory. createEmptyBorder());
	    button[i].setBounds(x,y,icon[i].getIconWidth(),icon[i].getIconHeight());
	    button[i].setIcon(icon[i]);
	    button[i].setHorizontalAlignment(AbstractButton.CENTER);
	    y +=icon[i].getIconHeight() + spaces; 
	}
    } 
    
    /**
     * ค้นหา rectangle.
     * @param x ตำแหน่งแกน x.
     * @param y ตำแหน่งแกน y.
     * @param w ความกว้าง.
     * @param h ความสูง.
     * @param button button array.
     * @return
     */
    public static int[] fingRectangle(int x[], int y[], int w[], int h[],JButton[] button) {
	int i;
	int minx = 0,maxx = 0;

	if (button.length > 1) {
	    // Orientation is judged from the first two buttons only. If they share x, or share neither
	    // x nor y, the result stays {0,0}.
	    if (x[0] == x[1] && y[0] != y[1]) {
		//อยู่ในแนวตั้ง
		for (i=0;i<button.length;i++) {
		}
	    } else if (x[0] != x[1] && y[0] == y[1]) {
		//อยู่ในแนวนอน
		minx = x[0];
		maxx = x[0]+w[0];
		for (i=0;i<button.length;i++) {
		    if (x[i] < minx) minx = x[i];
		    if (x[i]+w[i] > maxx) maxx = x[i]+w[i];
		}
	    }
	} else {
	    // A single button spans its own bounds. An empty array throws on x[0].
	    minx = x[0];maxx = x[0]+w[0];
	}
	int[] cx = new int[2];

	cx[0] = minx;cx[1] = maxx;
	return cx;
    }
    
    public static void setBackgroundAlignment(JLabel label, Color b, int pos, boolean state) {
	// Only LEFT and RIGHT map to their Swing alignments. Any other pos centres the text.
	label.setHorizontalAlignment((pos == LEFT) ? (SwingConstants.LEFT):((pos == RIGHT)?(SwingConstants.RIGHT):(SwingConstants.CENTER)));
	// A JLabel is not opaque by default, so without this the background colour would not be
	// painted.
	label.setOpaque(true);
	label.setBackground(b);
	label.setBorder(BorderFactory.createLineBorder(makeDarker(b, 80)));
	label.setForeground(makeInverse(b));
    }
    
    
    /**
     * กำหนดลักษณะขอบแบบ LineBORDER .
     * @param label JLabel container.
     * @param b สีขอบ.
     */
    public static void setLineBorder(JLabel label, Color b) {
	label.setText("");
	label.setBorder(BorderFactory.createLineBorder(b));
    }
    
    public static void setLineBorder(JLabel label, Color b, Color b1) {
	setLineBorder(label, b);
	// Needed for b1 to show, since the label does not paint its background otherwise.
	label.setOpaque(true);
	label.setBackground(b1);
    }
    
    public static void setMsgBar(JLabel label) {
	label.setText("");
	label.setBorder(BorderFactory.createLoweredBevelBorder());
    }
    
    /**
     * ตรวจสอบปีอธิกสุรณ์.
     * @param y year.
     * @return true, false
     */
	private static boolean leapYear(int y) {
		boolean result;
		// Converts a Buddhist-era year to the Gregorian year before the leap test, e.g. 2543 - 543
		// = 2000, which is divisible by 400 and so is a leap year.
		y = y - 543;
	    if (((y % 4 == 0) && (y % 100 != 0)) || (y % 400 == 0)) result = true;
	    else result = false;
	    return result;
	}
	
    /**
     * คำนวณ วันของเดือนนั้น ๆ
     * @param ymd ปี เดือน วัน.
     * @return number
     */
	public static int daysOfMonth(String ymd) {
		int days;
		// Expects yyyyMM at the start. A month outside 1 to 12 falls to the default case and gets
		// 31 days.
		int year = Integer.parseInt(ymd.substring(0,4));	                 /*  ดึงเอาเฉพาะปี*/ 
		int month = Integer.parseInt(ymd.substring(4,6)); 	                 /* ดึงเอาเฉพาะเดือน */
		switch (month) {
			case 4: 
			case 6: 
			case 9: 
			case 11 :days = 30; break;
			case 2 :
				if (leapYear(year)) days = 29; else 
				days = 28;
				break;
			default :  days =31 ;
		}
		return days;
	}
	
    /**
     * ตรวจสอบวันที่ ถูกต้อง
     * @param da
     * @return boolean
     */
	public static boolean dateok(String da) {
		// A six-character value gets "25" in front so the year becomes four Buddhist-era digits
		// and the yyyyMMdd offsets below line up.
		if (da.length() == 6)  da = "25" + da;
		// Month is checked before daysOfMonth is called, so daysOfMonth only sees months 1 to 12
		// here. Non-numeric text throws NumberFormatException.
		if (Integer.parseInt(da.substring(4,6)) <= 0) /* กำหนดค่า month */
			return false;
                if (Integer.parseInt(da.substring(4,6)) > 12) /* กำหนดค่า month */
			return false;
                // The day is everything from character 6 to the end, so trailing characters become
                // part of the day number.
                if (Integer.parseInt(da.substring(6)) <= 0)	           /* date มีค่าน้อยกว่าหรือเท่ากับ 0 */
			return false;
                if (Integer.parseInt(da.substring(6)) > daysOfMonth(da)) 
			return false;
                return true;
	}
	
    /**
     * คืนค่าตัวเลข string ให้เป็นเลข int
     * @param tempStr string
     * @return number
     */
	public static int ctoi(String tempStr) {
	    int tempNumber = 0;
		int no = tempStr.length();
		int tmp = 1;
		for (int i = no-1;i>=0;i--) {
		    // Character.getNumericValue gives -1 for a sign or other non-digit character and 10 to
		    // 35 for letters, and these are summed without a check. For example, "305" gives 5*1 +
		    // 0*10 + 3*100 = 305. Overflow wraps silently.
		    tempNumber += Character.getNumericValue(tempStr.charAt(i))*tmp;
		    tmp *= 10;
		}
		return tempNumber;
    }
	
}
