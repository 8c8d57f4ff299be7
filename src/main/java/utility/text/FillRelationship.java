/*
 * Builds a Swing dialog where the user picks a relationship, either from a fixed set of radio
 * buttons or from a combo box reached through the last radio choice, and shows the chosen code and
 * name in two text fields. Construction runs genScreen, which creates every widget, places them in
 * panel_0, restyles borders and buttons, prepares the combo box and then makes the dialog visible.
 * The handlers doRadioButton and doComboBox turn each selection into a row index of
 * RelationshipCode.relationship, and setField copies that row into the fields. After the dialog is
 * disposed, callers read the result through getRelationCode and getRelationName; Cancel clears
 * both fields before disposing.
 */
package utility.text;

import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.TComboBox;
import manit.Tfield;

public class FillRelationship extends Mdialog
{
    JLabel lbRelationship;
    /**
     * The two Tfields are the dialog's output: getRelationCode and getRelationName read them, so
     * whatever they hold when the dialog is disposed is the result.
     */
    Tfield tfRelationshipCode;
    Tfield tfRelationshipName;

    JLabel lbBorder1;
    JButton btOk;
    JButton btCancel;

    /**
     * Groups all eleven radio buttons so at most one is selected at a time; panel_0 adds each
     * button to it as it places that button.
     */
    ButtonGroup relation;

    JRadioButton rdChild;
    JRadioButton rdHusband;
    JRadioButton rdWife;
    JRadioButton rdMother;
    JRadioButton rdFather;
    JRadioButton rdInsured;
    JRadioButton rdOlderSister;
    JRadioButton rdOlderBrother;
    JRadioButton rdYoungerSister;
    JRadioButton rdYoungerBrother;
    JRadioButton rdOther;

    /**
     * Gives relationships beyond the ten fixed radio choices; it is enabled only while rdOther is
     * selected, and its selected index is used directly as the table row.
     */
    TComboBox cbOther;

    JLabel lbBorder2;

void panel_0()
{
  lbRelationship.setText( M.stou("\u00a4\u00c7\u00d2\u00c1\u00ca\u00d1\u00c1\u00be\u00d1\u00b9\u00b8\u00ec") );
  // Controls are placed by fixed pixel bounds; this first row at y 39 falls inside the frame drawn
  // by lbBorder1, which spans y 21 to 85.
  lbRelationship.setBounds( 65 , 39 , 80 , 28 );
  addcom( lbRelationship , 0 );

  tfRelationshipCode.setBounds( 150 , 39 , 40 , 28 );
  addcom( tfRelationshipCode , 0);

  tfRelationshipName.setBounds( 192 , 39 , 300 , 28 );
  addcom( tfRelationshipName , 0);

  // Placeholder text only; setBorder blanks it and turns the label into an etched frame around the
  // first row.
  lbBorder1.setText( M.stou("å") );
  lbBorder1.setBounds( 26 , 21 , 574 , 64 );
  addcom( lbBorder1 , 0 );

  // These texts are temporary: setImage replaces both with icons and tooltips.
  btOk.setText( M.stou("ok"));
  btOk.setBounds( 505 , 39 , 27 , 27 );
  addcom( btOk , 0);

  btCancel.setText( M.stou("can"));
  btCancel.setBounds( 534 , 39 , 27 , 27 );
  addcom( btCancel , 0);

  // Each radio button joins the relation group before it is added, which keeps the choices
  // exclusive; the rows at y 110, 149 and 189 sit inside lbBorder2, which spans y 92 to 235.
  rdChild.setText( M.stou("\u00ba\u00d8\u00b5\u00c3") );
  relation.add( rdChild );
  rdChild.setBounds( 66 , 110 , 75 , 28 );
  addcom( rdChild , 0);

  rdHusband.setText( M.stou("\u00ca\u00d2\u00c1\u00d5") );
  relation.add( rdHusband );
  rdHusband.setBounds( 168 , 110 , 75 , 28 );
  addcom( rdHusband , 0);

  rdWife.setText( M.stou("\u00c0\u00c3\u00c3\u00c2\u00d2") );
  relation.add( rdWife );
  rdWife.setBounds( 273 , 110 , 75 , 28 );
  addcom( rdWife , 0);

  rdMother.setText( M.stou("\u00c1\u00d2\u00c3\u00b4\u00d2") );
  relation.add( rdMother );
  rdMother.setBounds( 380 , 110 , 75 , 28 );
  addcom( rdMother , 0);

  rdFather.setText( M.stou("\u00ba\u00d4\u00b4\u00d2") );
  relation.add( rdFather );
  rdFather.setBounds( 487 , 110 , 75 , 28 );
  addcom( rdFather , 0);

  rdInsured.setText( M.stou("\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") );
  relation.add( rdInsured );
  rdInsured.setBounds( 66 , 149 , 95 , 28 );
  addcom( rdInsured , 0);

  rdOlderSister.setText( M.stou("\u00be\u00d5\u00e8\u00ca\u00d2\u00c7") );
  relation.add( rdOlderSister );
  rdOlderSister.setBounds( 168 , 149 , 75 , 28 );
  addcom( rdOlderSister , 0);

  rdOlderBrother.setText( M.stou("\u00be\u00d5\u00e8\u00aa\u00d2\u00c2") );
  relation.add( rdOlderBrother );
  rdOlderBrother.setBounds( 273 , 149 , 75 , 28 );
  addcom( rdOlderBrother , 0);

  rdYoungerSister.setText( M.stou("\u00b9\u00e9\u00cd\u00a7\u00ca\u00d2\u00c7") );
  relation.add( rdYoungerSister );
  rdYoungerSister.setBounds( 380 , 149 , 75 , 28 );
  addcom( rdYoungerSister , 0);

  rdYoungerBrother.setText( M.stou("\u00b9\u00e9\u00cd\u00a7\u00aa\u00d2\u00c2") );
  relation.add( rdYoungerBrother );
  rdYoungerBrother.setBounds( 487 , 149 , 75 , 28 );
  addcom( rdYoungerBrother , 0);

  rdOther.setText( M.stou("\u00cd\u00d7\u00e8\u00b9\u00e6") );
  relation.add( rdOther );
  rdOther.setBounds( 66 , 189 , 75 , 28 );
  addcom( rdOther , 0);

  cbOther.setBounds( 168 , 189 , 300 , 28 );
  addcom( cbOther , 0);

  lbBorder2.setText( M.stou("2") );
  lbBorder2.setBounds( 27 , 92 , 573 , 143 );
  addcom( lbBorder2 , 0 );

  // Sets the dialog's own position and size after all children are placed.
  setBounds( -1 , 71 , 635 , 294 );
}

public FillRelationship (JFrame frame)
{
  // The two constructors differ only in the owner passed to Mdialog; both pass true as the second
  // argument, and genScreen does the remaining work.
  super(frame, true);
  genScreen();
}

public FillRelationship (JDialog dialog)
{
  super(dialog, true);
  genScreen();
}
    
/**
 * Order matters: every field must exist before panel_0 touches it, and the styling helpers run
 * after panel_0 because they overwrite texts it set. setVisible comes last so the dialog appears
 * fully built.
 */
public void genScreen()
{
  lbRelationship    = new JLabel();
  tfRelationshipCode  = new Tfield();
  tfRelationshipName  = new Tfield();

  lbBorder1    = new JLabel();
  btOk  = new JButton();
  btCancel  = new JButton();

  relation       = new ButtonGroup();
  rdChild        = new JRadioButton();
  rdHusband      = new JRadioButton();
  rdWife         = new JRadioButton();
  rdMother       = new JRadioButton();
  rdFather       = new JRadioButton();
  rdInsured      = new JRadioButton();
  rdOlderSister  = new JRadioButton();
  rdOlderBrother = new JRadioButton();
  rdYoungerSister   = new JRadioButton();
  rdYoungerBrother  = new JRadioButton();
  rdOther           = new JRadioButton();
  cbOther   = new TComboBox(); 

  lbBorder2    = new JLabel();

  panel_0();

  setBorder();
  setImage();
  initialCombo();
  setVisible(true);
}


private void setBorder()
{
  lbBorder1.setText("");lbBorder2.setText("");
  lbBorder1.setBorder(BorderFactory.createEtchedBorder());
  lbBorder2.setBorder(BorderFactory.createEtchedBorder());
}

private void setImage()
{
  btOk.setText("");
  btOk.setIcon(new ImageIcon(M.classPath("utility") + "images/select.gif")); btOk.setToolTipText(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1"));
  btCancel.setText("");
  btCancel.setIcon(new ImageIcon(M.classPath("utility") + "images/cancel.gif")); btCancel.setToolTipText(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));

  // OK stays disabled until getCode runs after a radio click, so the user cannot confirm before
  // choosing a radio button.
  btOk.setEnabled(false);
}

private void initialCombo()
{
  // The combo box is handed to RelationshipCode.setComboBox and then disabled, because no radio
  // button is selected yet.
  RelationshipCode.setComboBox(cbOther);
  cbOther.setEnabled(false);
}

/**
 * Runs on any radio click: the combo box is usable only while rdOther is the selection, and then
 * getCode refreshes the fields.
 */
public void doRadioButton(Object name)
{
  boolean enable = rdOther.isSelected();
  cbOther.setEnabled(enable);
  getCode();
}

public void doButton(Object name)
{
  // Cancel blanks both fields so callers get empty strings; any other source, such as the OK
  // button, keeps them. The dialog is disposed in both cases.
  if(name.equals(btCancel))
  {
    tfRelationshipCode.setText("");  
    tfRelationshipName.setText(""); 
  }
  this.dispose();
}

public void doComboBox(Object name)
{
  if(name.equals(cbOther))
  {
    int select = cbOther.getSelectedIndex();
    // Index 0 is ignored, so the first combo entry never fills the fields. Any other index is used
    // as the row of RelationshipCode.relationship; for example, index 4 fills the same row as
    // rdMother.
    if(select != 0) setField(select);
  }
}

private void getCode()
{
  // Maps the selected radio button to rows 1 to 10 in screen order, left to right and then top to
  // bottom (rdChild is 1, rdYoungerBrother is 10). rdOther has no row, so choosing it leaves the
  // fields unchanged until the combo box sets them.
  if(rdChild.isSelected())
    setField(1);
  else if(rdHusband.isSelected())
    setField(2);
  else if(rdWife.isSelected())
    setField(3);
  else if(rdMother.isSelected())
    setField(4);
  else if(rdFather.isSelected())
    setField(5);
  else if(rdInsured.isSelected())
    setField(6);
  else if(rdOlderSister.isSelected())
    setField(7);
  else if(rdOlderBrother.isSelected())
    setField(8);
  else if(rdYoungerSister.isSelected())
    setField(9);
  else if(rdYoungerBrother.isSelected())
    setField(10);

  // OK is enabled after any radio selection, including rdOther before any combo entry is picked.
  btOk.setEnabled(true);
}

private void setField(int i)
{
  // Column 0 of the row is the code and column 1 is the name; i must be a valid row index of
  // RelationshipCode.relationship.
  tfRelationshipCode.setText(RelationshipCode.relationship[i][0]);
  tfRelationshipName.setText(RelationshipCode.relationship[i][1]);
}

public String getRelationCode(){return tfRelationshipCode.getText();}
public String getRelationName(){return tfRelationshipName.getText();}
/**
 * Empty override: window events are not passed to the inherited handler, so events such as a close
 * request are dropped here, and the OK and Cancel buttons are the ways this code disposes the
 * dialog.
 */
public void processWindowEvent(WindowEvent e)  
{
}
/**
 * Standalone entry point that opens the dialog over a new Mframe.
 */
public static void main(String[] args) 
{
  new FillRelationship(new Mframe());
}

}
