/*
 * Dialog that lists every schema in a NewDataDictionary with a check box and copies the checked
 * ones into a second dictionary, sd. The constructor builds the panel, appends one row per element
 * of the given dictionary and only then shows itself. doButton handles the three buttons. The
 * select-all and clear buttons set every check box at once. The submit button copies the checked
 * schemas into sd and disposes the dialog.
 */
package utility.document;

import java.awt.Color;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.M;
import manit.Mdialog;
import manit.Mtable;
import manit.Tfield;

import utility.screen.CImage;

class SelectSchema extends Mdialog{
  Mtable       tbList;
  JLabel       lbFile;
  Tfield       tfFile;
  JButton      btOK;

  JButton      btAll;
  JButton      btClear;

  NewDataDictionary  dd;
  NewDataDictionary  sd;

  void buildPanel(){
      String[] header ={ M.stou("Select"),M.stou("Schema")};
      boolean[] edit ={ true,false};
      Object[] cld ={new Boolean(true),""};

      tbList =new Mtable(header);
      tbList.setCellEditor(0,new JCheckBox());
      tbList.setCellEditor(1,new Tfield());
      tbList.setColumnWidth(0,98);
      tbList.setColumnWidth(1,318);
      
      tbList.setEditable(edit);
      tbList.initRow(cld);
      tbList.setBounds(17,97,418,273);
      addcom(tbList,0);


      lbFile =new JLabel(M.stou("Schema File"));
      lbFile.setBounds(22,22,98,26);
      addcom(lbFile,0);

      tfFile =new Tfield();
      tfFile.setBounds(119,21,193,26);
      addcom(tfFile,0);

      btOK =new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
      btOK.setBounds(342,21,89,33);
      addcom(btOK,0);


      btAll =new JButton(M.stou("Select All"));
      btAll.setBounds(23,59,50,35);
      addcom(btAll,0);

      btClear =new JButton(M.stou("Clear "));
      btClear.setBounds(80,59,50,35);
      addcom(btClear,0);

      setBounds(180,100,479,450);
   }

  SelectSchema(JFrame parent,String dicFile,NewDataDictionary data ){
     super(parent,true);
     setTitle("SelectSchema");
     dd=data;
     sd= new NewDataDictionary();

     buildPanel();
     // buildPanel puts text on all three buttons; here the two list buttons lose their text and
     // get icons instead, and the submit button gets a fixed label.
     btAll.setText("");
     btClear.setText("");

     btOK.setText("SUBMIT");
     btOK.setFont(M.getFont(1));

     CImage.setIcon(btAll,CImage.IMG_OK);
     CImage.setIcon(btClear,CImage.IMG_CANCEL);

     // The dictionary file name is shown but cannot be edited.
     tfFile.setText(dicFile);
     tfFile.setEnabled(false);
     tfFile.setDisabledTextColor(Color.BLACK);

     // Rows are appended in dd order, and doButton reads row i back as element i of dd.
     for (int i =0; i < dd.size(); i++) {
          Schema sm =(Schema)dd.elementAt(i);
          tbList.appendRow(new Object[]{Boolean.FALSE, sm.schemaName});
       }
     // Shown only after the rows are filled.
     setVisible(true);
   }


  /**
   * Left empty and without a super call, so window events are not passed on to the superclass.
   */
  public void processWindowEvent(WindowEvent e){
   }

  public void doButton(Object object){
       // btAll and btClear share one loop; the flag is true only for btAll, so btClear unchecks
       // every row.
       if (object.equals(btAll) || object.equals(btClear)){
           boolean set =object.equals(btAll);
           for (int i =0; i <tbList.getRowCount(); i++)
              tbList.updateCell(i,0,Boolean.valueOf(set));
          }
      else {
           // Any other button submits: checked rows are added to sd in table order, and sd only
           // grows.
           for (int i =0; i < tbList.getRowCount(); i++) {
                if (tbList.getCell(i,0).equals(Boolean.TRUE))
                    sd.addElement(dd.elementAt(i));
              }
           dispose();
          }
    }


  }
