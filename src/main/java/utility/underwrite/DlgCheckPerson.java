/*
 * Dialog that passes the given key values to the remote CheckPerson service and lists each
 * returned record as a three-column row. The constructor builds the layout and then calls the
 * service. It makes the dialog visible only when the call returns status 0 with at least one
 * record; otherwise it returns without showing anything.
 */
package utility.underwrite;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.Dfield;
import manit.M;
import manit.Mdialog;
import manit.Mtable;
import manit.Tfield;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class DlgCheckPerson extends Mdialog
{
  static final long serialVersionUID = 25550720001L;
  JLabel lb1 ;
  Mtable tbShow ;

  /**
   * The editable flags make all three columns read-only, whatever cell editors are set on them.
   */
  void panel_0()
  {
     lb1 = new JLabel() ;
     lb1.setText(M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ca\u00e8\u00c7\u00b9\u00ba\u00d8\u00a4\u00a4\u00c5\u00b7\u00d5\u00e8\u00c1\u00d5\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00e0\u00cb\u00c1\u00d7\u00cd\u00b9\u00a1\u00d1\u00b9"));
     lb1.setBounds(54,46,344,37);
     addcom(lb1,0);
     String colName[] = {M.stou("\u00aa\u00d7\u00e8\u00cd- \u00b9\u00d2\u00c1\u00ca\u00a1\u00d8\u00c5"),M.stou("\u00c7\u00d1\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9\u00bb\u00d5\u00e0\u00a1\u00d4\u00b4"),M.stou("\u00e0\u00c5\u00a2\u00ba\u00d1\u00b5\u00c3\u00bb\u00c3\u00d0\u00a8\u00d3\u00b5\u00d1\u00c7\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9")};
     boolean e[] = {false,false,false} ;
     String init[] = {"","00000000",""} ;
     tbShow = new Mtable(colName) ;
     tbShow.setCellEditor(0,new Tfield()) ;
     tbShow.setCellEditor(1,new Dfield(true)) ;
     tbShow.setCellEditor(2,new Tfield());
     tbShow.setColumnWidth(0,271) ;
     tbShow.setColumnWidth(1,97) ;
     tbShow.setColumnWidth(2,163) ;
     tbShow.setEditable(e) ;
     tbShow.initRow(init) ;
     tbShow.setBounds(54,93,533,212);
     addcom(tbShow,0);

     setBounds(175,90,650,394);
  }

  public DlgCheckPerson(JFrame f,String key[])
  {
    super(f,true) ;

    setTitle("DlgCheckPerson");
    panel_0() ;
    Result rte = PublicRte.getClientResult("blunderwrite",
     "rte.bl.underwrite.preunderwrite.CheckPerson",key) ;

    // A non-zero status means the call failed, and the dialog is then never shown.
    if (rte.status() != 0) return ;

    Vector result = (Vector)rte.value() ;
    if (result.isEmpty()) return ;
    // Each record must be a String array of at least four items. The first two items are joined
    // with a space into the first column, and items 2 and 3 fill the other columns.
    for (int j=0;j<result.size();j++) {
      String r[] = (String[])result.elementAt(j) ;
      tbShow.appendRow(new String[] {r[0]+" "+r[1],r[2],r[3]}) ;
    }
    setVisible(true);

  }
  /**
   * Runs the dialog with four sample key values in the same order the constructor passes to the
   * service.
   */
  public static void main(String[] args) {
      DlgCheckPerson dl = new DlgCheckPerson(new JFrame(),new String[] {
        M.stou("\u00be\u00a8\u00b9\u00d2"),M.stou("\u00bb\u00d1\u00b7\u00c1\u00be\u00c3\u00c0\u00d1\u00a1\u00b4\u00d5"),"25300101","1111111111111"}) ;
  }
}
