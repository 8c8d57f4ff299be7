/*
 * Builds and shows a message dialog with one of four icons, one label per message line and a row
 * of buttons, and records which button closed it. Each constructor passes a message to init, which
 * places every component by hand from font metrics, sizes the window and makes it visible. The
 * static show helpers then return getRetCode. Icons and the screen position live in static fields,
 * so the first dialog fixes them for all later ones.
 */
package utility.screen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.M;
import manit.Mdialog;
import manit.Mframe;

public class ShowException extends Mdialog {

  /**
   * YES, NO, OK and CANCEL are distinct bits, so bt can combine them. For example, YES|NO = 3
   * shows Yes and No, while DEFAULT (0) shows Continue instead.
   */
  public static final int DEFAULT	=0;
  public static final int YES		=1;
  public static final int NO		=2;
  public static final int OK		=4;
  public static final int CANCEL	=8;
  public static final int INFO		=100;
  public static final int QUESTION	=101;
  public static final int WARN		=102;
  public static final int ERROR		=103;

  /**
   * Set once by the first dialog and reused by every later one, so all dialogs open at the same
   * spot.
   */
  private static int xPos = -1;
  private static int yPos = -1;

  /**
   * Indexed by setButton(int): 0 is Continue, 1 Yes, 2 No, 3 Ok and 4 Cancel. The index is not the
   * constant's bit value, and editing the array relabels every later dialog.
   */
  public static String[] btFace={"Continue","Yes","No","Ok","Cancel"};

  public static final String detString="<<Send Report>>";

  /**
   * If this is still null on the first init, it is taken from M.classPath("resource"), so setting
   * it beforehand loads the icons from elsewhere.
   */
  public static String iconPath;
  private static ImageIcon icInfo;
  private static ImageIcon icQuestion;
  private static ImageIcon icWarn;
  private static ImageIcon icError;

  private int maxWid;
  private int maxHi;
  private int textHi;
  private int textWid;
  private int iconSize;
  private int btSize;
  private int btHeight;
  private int btStart;
  /**
   * Changed only by the Yes, No, Ok and Cancel buttons, so it stays DEFAULT after Continue or any
   * other way of closing.
   */
  private int ret;
  private FontMetrics fmx;

  private JButton btDefault;
  private JButton btYes;
  private JButton btNo;
  private JButton btOk;
  private JButton btCancel;
  private JButton btDetail;

  private DlgExceptionDetail dlgdetail;

  public ShowException(JFrame parent, String msg, int iconType, int bt) {
    super(parent,true);
    init(msg,iconType,bt);
  }

  public ShowException(JDialog parent,String msg,int iconType,int bt) {
    super(parent,true);
    init(msg,iconType,bt);
  }

  public ShowException(JFrame parent,Exception e, int iconType,int bt) {
    super(parent,true);
    // Created before init because setText and the button layout test dlgdetail. The message falls
    // back to toString when getMessage is null, and to a fixed text when e is null.
    dlgdetail=new DlgExceptionDetail(this,e);
    String msg=(e!=null) ? e.toString() : "Unknown exception";
    if (e!=null && e.getMessage()!=null) msg=e.getMessage();		
    init(msg,iconType,bt);
  }

  public ShowException(JDialog parent,Exception e, int iconType,int bt) {
    super(parent,true);
    dlgdetail=new DlgExceptionDetail(this,e);
    String msg=(e!=null) ? e.toString() : "Unknown exception";
    if (e!=null && e.getMessage()!=null) msg=e.getMessage();		
    init(msg,iconType,bt);
  }

  private void init(String msg,int iconType,int bt) {

      ret=DEFAULT;
      textHi=30;
      textWid=0;
      iconSize=70;

      // pack makes the window displayable, which getGraphics needs before it returns the graphics
      // that supply the font metrics.
      setSize(0,0);
      this.pack();
      fmx=getGraphics().getFontMetrics(M.getFont());
      if (iconPath==null) iconPath=M.classPath("resource");

      ImageIcon ic=null;
      if (iconType==INFO) {
        this.setTitle("Info");
        if (icInfo==null) icInfo=new ImageIcon(iconPath+"Info.gif");
        ic=icInfo;
      }
      else if (iconType==QUESTION) {
        this.setTitle("Question");
        if (icQuestion==null) icQuestion=new ImageIcon(iconPath+"Question.gif");
        ic=icQuestion;
      }
      else if (iconType==WARN) {
          this.setTitle("Warning");
          if (icWarn==null) icWarn=new ImageIcon(iconPath+"Warn.gif");
          ic=icWarn;
      }
      else if (iconType==ERROR) {
          this.setTitle("Error");
          if (icError==null) icError=new ImageIcon(iconPath+"Error.gif");
          ic=icError;
      }		

      int stpt=0;
      int edpt;
      int texts=msg.length();
      int ictx=0;
            
      // Layout starts 15 px down, which is half of textHi. The icon is centred in a 70 px column,
      // so a 32 px wide icon gives ictx = 19.
      maxWid=0;
      maxHi=textHi/2;
      ictx=(iconSize-ic.getIconWidth())/2;
      JLabel lab=new JLabel(ic);
      lab.setSize(ic.getIconWidth(),ic.getIconHeight());
      addcom(lab);
      lab.setLocation(ictx,maxHi);
      // one label per line of the message
      for (edpt=0; edpt<texts; edpt++) {
          // Only '\n' splits lines, so a '\r' before it stays in the line text, and empty lines
          // add no label. For "a\n\nb", labels go at y 15 and 45, leaving maxHi at 75.
          if (msg.charAt(edpt)=='\n') {
              if (edpt>stpt) setText(msg.substring(stpt,edpt));
              stpt=edpt+1;
          }
      }
      if (edpt>stpt) setText(msg.substring(stpt,edpt));		
      maxWid+=iconSize;
      maxWid+=textWid+40;
      maxHi+=textHi/2;
      btSize=0;
      int detailWidth=0;
      if (bt==DEFAULT) {
        if (dlgdetail!=null) {
          btDetail=setButton(detString);
          detailWidth=btDetail.getWidth();
        }
        btDefault=setButton(0);
      }
      else {
          if ((bt&YES)!=0) btYes=setButton(1);
          if ((bt&NO)!=0) btNo=setButton(2);
          if ((bt&OK)!=0) btOk=setButton(3);
          if ((bt&CANCEL)!=0) btCancel=setButton(4);
      }
      // The detail button is counted in btSize and again in detailWidth. The row is centred, so
      // with maxWid 300 and btSize 100 the first button starts at x 100.
      int bts=btSize+40+detailWidth;
      if (bts>maxWid) maxWid=bts;
      System.out.println("max wid = "+maxWid+" "+btSize);
      btStart=(maxWid-btSize)/2;
      // The detail button is pinned to the left edge, 5 px lower than the others. It still
      // advances btStart, so the buttons after it start that far right of the centred position.
      buttonLoc(btDetail,0);
      buttonLoc(btDefault);
      buttonLoc(btYes);
      buttonLoc(btNo);		
      buttonLoc(btOk);
      buttonLoc(btCancel);

      maxHi+=btHeight+textHi+15;
      setSize(maxWid+detailWidth,maxHi);
      // Centred in an 800x600 area rather than the real screen, so maxWid 300 and maxHi 150 give
      // (200, 205).
      if (xPos<0) {
          xPos=(800-maxWid-100)/2;
          yPos=(600-maxHi-40)/2;
      }
      setLocation(xPos,yPos);
      setVisible(true);
  }

  /**
   * Places one line at the current maxHi and moves maxHi down by textHi, while textWid keeps the
   * widest line. With a detail dialog, lines shift right by the width of the Send Report text.
   */
  private void setText(String s) {
      int w=fmx.stringWidth(s);
      if (w>textWid) textWid=w;
      JLabel lab=new JLabel(s);
      addcom(lab);
      lab.setFont(M.getFont());
      if (dlgdetail!=null) {
        int stRet=fmx.stringWidth(detString);
        lab.setLocation(iconSize+stRet,maxHi);
      }
      else lab.setLocation(iconSize,maxHi);
      lab.setSize(w,textHi);
      maxHi+=textHi;
  }

  /**
   * Sizes the button to its label width plus 40, by 30 px high. Adding its width and a 2 px gap to
   * btSize makes btSize the total row width.
   */
  private JButton setButton(int sel) {
      String s=btFace[sel];
      JButton b=new JButton(s);
      int w=fmx.stringWidth(s);
      Dimension dim=new Dimension(w+40,30);
      b.setSize(dim);
      btHeight=dim.height;
      btSize+=dim.width+2;
      return b;
  }

  private JButton setButton(String s) {
      JButton b=new JButton(s);
      int w=fmx.stringWidth(s);
      Dimension dim=new Dimension(w+40,25);
      b.setSize(dim);
      b.setForeground(Color.RED);
      btHeight=dim.height;
      btSize+=dim.width+2;
      return b;
  }
  
  private void buttonLoc(JButton j) {
      if (j==null) return;
      addcom(j);
      j.setFont(M.getFont());
      j.setLocation(btStart,maxHi);
      btStart+=j.getWidth()+2;
  }

  private void buttonLoc(JButton j,int left){
      if (j==null) return;
      addcom(j);
      j.setFont(M.getFont(Font.BOLD));
      j.setLocation(left,maxHi+5);
      btStart+=j.getWidth()+2;
  }

  /**
   * The detail button opens the detail view and leaves this dialog open. Any other button disposes
   * it.
   */
  public void doButton(Object j) {
      if (j.equals(btYes)) ret=YES;
      else if (j.equals(btNo)) ret=NO;
      else if (j.equals(btOk)) ret=OK;
      else if (j.equals(btCancel)) ret=CANCEL;
      else if (j.equals(btDetail) && dlgdetail!=null) {
        dlgdetail.showError();
        return;
      }
      dispose();
  }

  public int getRetCode() {
      return ret;
  }

  public static int show(Mdialog parent,String msg,int iconType,int bt) {
      return new ShowException(parent,msg,iconType,bt).getRetCode();
  }

  public static int show(Mframe parent,String msg,int iconType,int bt) {
      return new ShowException(parent,msg,iconType,bt).getRetCode();
  }

  public static int show(Mdialog parent,String msg) {
      return show(parent,msg,INFO,DEFAULT);
  }
  public static int show(Mframe parent,String msg) {
      return show(parent,msg,INFO,DEFAULT);
  }

  public static int show(Mdialog parent,Exception e) {
    return new ShowException(parent,e,INFO,DEFAULT).getRetCode();
  }

  public static int show(Mframe parent,Exception e) {
    return new ShowException(parent,e,INFO,DEFAULT).getRetCode();
  }

  public static void main(String[] args) {
    String s="TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST \r\n TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST TEST";
    Exception e=new Exception (s);
    show(new Mframe(""),e);	  
  } 		
}
