/*
 * Scans a Java source file of screen component declarations and appends generated view code to the
 * end of that same file. The constructor drives the whole run: it opens the file read-write, reads
 * it line by line into vField to collect component variable names taken from declaration lines,
 * then writes several sections in turn. These are imports, a ControlInterface holder, a
 * buildScreen method with its setup methods, event handlers that pass each component's name to md,
 * and per-field setters and getters. The two-letter prefix of each collected name (tf, cb, tb and
 * so on) picks the generated code, and the table, combo-box and radio-button sections appear only
 * when a name with that prefix was found.
 */
package utility.personnel.support;

import java.io.RandomAccessFile;
import java.util.Vector;

import manit.M;

public class GenViewFromMframe {
  
  private RandomAccessFile file;
  private String fileName;
  
  /**
   * Collected component names as Strings, in file order; every writer and every prefix check reads
   * from this list.
   */
  private Vector vField;
  /**
   * Copied from vField.size() at the start of writeFile; it stays 0 before then, so isMtable(),
   * isComboBox() and isRadioButton() return false if called earlier.
   */
  private int fieldSize =0;
  
  /**
   * Used both to expand tabs in input lines and as the indentation unit of the generated code;
   * changing its length moves where the fixed 20-column cut in addField falls.
   */
  private static String TAB = "    ";

  /**
   * Runs the whole generation; the order open, read, write, close matters because writeFile relies
   * on vField and on the file pointer that readFile leaves behind.
   */
  public GenViewFromMframe(String fileName){
    try{
      this.fileName = fileName;
      vField = new Vector();


      openFile();
      System.out.println("openFile complete...");
      // readFile reads to end of file, so the file pointer ends up at the end and everything
      // writeFile emits is appended after the existing text rather than overwriting it.
      readFile();
      System.out.println("readFile complete...");
      ZVector.show('S',vField);
      writeFile();
      System.out.println("writeFile complete...");
      closeFile();

    }catch (Exception e){
      // Any exception from the steps above, such as a too-short declaration line in addField, ends
      // the run here; whatever was already written stays in the file, and the file is still
      // closed.
      System.out.println(e);
      try{
        if(file != null){
          file.close();
        }
      }catch (Exception e2){
        System.out.println(e2);
      }
    }
  }
  //################################################################
  // Open file
  //################################################################
  private void openFile() throws Exception{
    file = new RandomAccessFile(this.fileName,"rw");
  }
  //################################################################
  // Close file
  //################################################################
  public void closeFile() throws Exception{
    file.close();
  }
  //################################################################
  // Read file
  //################################################################
  private void readFile() throws Exception{
    addField();
  }
  //################################################################
  // Add Field to vector
  //################################################################
  private void addField() throws Exception{
    String line;
    String cline;
    String qline;
    String temp;
    String temp2;
    int b = 1;

    // RandomAccessFile.readLine turns each byte into one char without charset decoding, so
    // non-ASCII text is not decoded as a multi-byte encoding would be.
    while( (line=file.readLine()) != null)
    {
      System.out.println(line);
      System.out.println(line.length());
      // Tabs are replaced with TAB before the fixed column cut below, so a tab-indented line and a
      // space-indented line are measured alike.
      cline = ZString.replaceString(line,"\t",TAB);
      System.out.println(cline);
      System.out.println(cline.length());

      // everything from the first panel_0 line on is skipped
      if( cline.indexOf("panel_0") > -1){
        b = 0;
      }

      if(b == 0){
        continue;
      }

      // A plain substring test: instantiation lines are skipped, but so is any declaration whose
      // text contains "new" anywhere, for example a variable named tfrenewDate.
      if( cline.indexOf("new") > -1){
        continue;
      }
      // A declaration with a trailing or inline comment marker is dropped along with pure comment
      // lines.
      if( cline.indexOf("//") > -1){
        continue;
      }
      if( cline.indexOf("/*") > -1){
        continue;
      }
      if( cline.indexOf("*/") > -1){
        continue;
      }

      // Type names are also matched as substrings, so a line only has to mention one of these
      // types somewhere to be taken as a declaration.
      if( cline.indexOf("Tfield") > -1
        ||cline.indexOf("Dfield") > -1
        ||cline.indexOf("Nfield") > -1
        ||cline.indexOf("JButton") > -1
        ||cline.indexOf("Mtable") > -1
        ||cline.indexOf("JLabel") > -1
        ||cline.indexOf("TComboBox") > -1
        ||cline.indexOf("JRadioButton") > -1
        ||cline.indexOf("JCheckBox") > -1
        ||cline.indexOf("ISfield") > -1
        ||cline.indexOf("Mformat") > -1){

        // Assumes the variable name starts at or after column 20. For example "    Tfield
        // tfOrgCode;" (4 + 6 + 10 = 20 characters before the name) leaves "tfOrgCode;". A line
        // shorter than 20 characters throws here and ends the run.
        temp=cline.substring(20);
        temp2=temp.trim();
        // Drops the last character, expected to be the semicolon, so "tfOrgCode;" becomes
        // "tfOrgCode"; if nothing follows column 20, temp2 is empty and substring(0,-1) throws.
        qline = temp2.substring(0,temp2.length()-1);
        vField.add(qline);
      }
    }
  }
  //################################################################
  // Write file
  //################################################################
  private void writeFile()throws Exception{
    // Must be set before any writer below runs, since they all loop to fieldSize and the optional
    // sections test isMtable() and the like.
    this.fieldSize = vField.size();

    // Sections are written in this sequence, so the imports land in the middle of the file after
    // the existing text, followed by the members.
    writeImport();
    writeControlInterface();
    writeBuildScreen();
    writeFieldName();
    writeFieldImage();
    writeFieldHorizontal();
    writeFieldLimit();
    writeFieldEnabled();
    writeTableHorizontal();
    writeAction();    
    writeScreenText();

    writeScreenEnabled();
    writeScreenVisible();

    writeSetGet();
  }
  //################################################################
  // Write Import
  //################################################################
  private void writeImport() throws Exception{
    file.write(M.utos("import java.util.Vector;\n"));
    // The table imports are needed only by setTableHorizontal and setTB methods, which are emitted
    // only when a tb name exists.
    if( isMtable()){
      file.write(M.utos("import javax.swing.table.*;\n"));
      file.write(M.utos("import utility.personnel.support.ZTable;\n"));
    }
    file.write(M.utos("import utility.personnel.support.ControlInterface;\n"));
    file.write(M.utos("import utility.personnel.support.ScreenSetText;\n"));
    file.write(M.utos("import utility.personnel.support.ScreenSetEnabled;\n"));
    file.write(M.utos("import utility.personnel.support.ScreenSetVisible;\n"));
  }
  //################################################################
  // control interface
  //################################################################
  private void writeControlInterface() throws Exception{
    // Every generated handler calls through md, so setControlInterface must be called before any
    // handler runs.
    file.write(M.utos(TAB+"protected ControlInterface md;\n"));
    file.write(M.utos(TAB+"public void setControlInterface(ControlInterface control)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+"this.md = control;\n"));
    file.write(M.utos(TAB+"}\n"));

  }

  //################################################################
  // Write Build
  //################################################################
  private void writeBuildScreen() throws Exception{
    // The generated buildScreen always calls the five set... methods below, which is why those
    // writers always emit their methods, even when the bodies hold only commented sample lines.
    file.write(M.utos(TAB+"void buildScreen()\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+"setFieldName();\n"));
    file.write(M.utos(TAB+TAB+"setFieldImage();\n"));
    file.write(M.utos(TAB+TAB+"setFieldHorizontal();\n"));
    file.write(M.utos(TAB+TAB+"setFieldLimit();\n"));
    file.write(M.utos(TAB+TAB+"setFieldEnabled();\n"));
    // Must stay in step with the early return in writeTableHorizontal; otherwise the generated
    // buildScreen would call a method that was never emitted.
    if( isMtable()){
      file.write(M.utos(TAB+TAB+"setTableHorizontal();\n"));
    }
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write Field name
  //################################################################
  private void writeFieldName() throws Exception{
    String text="";
    file.write(M.utos(TAB+"private void setFieldName()\n"));
    file.write(M.utos(TAB+"{\n"));
    for(int i=0;i<fieldSize;i++){
      text = (String) vField.get(i);
      // Each component is named after its own variable, for example
      // tfOrgCode.setName("tfOrgCode"); the handlers later pass getName() to md, so this ties each
      // callback to the variable name.
      file.write(M.utos(TAB+TAB+text+".setName(\""+text+"\");\n"));
    }
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write Field Image
  //################################################################
  private void writeFieldImage() throws Exception{
    file.write(M.utos(TAB+"private void setFieldImage()\n"));
    file.write(M.utos(TAB+"{\n"));

    file.write(M.utos(TAB+TAB+"//btOrganize.setText(\"\");\n"));
    file.write(M.utos(TAB+TAB+"//btOrganize.setIcon( new ImageIcon(TLHrmsFnc.images+\"search.gif\"));\n"));

    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write Field Horizontal
  //################################################################
  private void writeFieldHorizontal() throws Exception{
    file.write(M.utos(TAB+"private void setFieldHorizontal()\n"));
    file.write(M.utos(TAB+"{\n"));

    file.write(M.utos(TAB+TAB+"//tfOrgCode.setHorizontalAlignment(JTextField.CENTER);\n"));

    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write Field Limit
  //################################################################
  private void writeFieldLimit() throws Exception{
    file.write(M.utos(TAB+"private void setFieldLimit()\n"));
    file.write(M.utos(TAB+"{\n"));

    file.write(M.utos(TAB+TAB+"//tfOrgCode.setLimit(4);\n"));

    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write Field Enabled
  //################################################################
  private void writeFieldEnabled() throws Exception{
    file.write(M.utos(TAB+"private void setFieldEnabled()\n"));
    file.write(M.utos(TAB+"{\n"));

    file.write(M.utos(TAB+TAB+"//tfOrgName.setEnabled(false);\n"));

    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write Screen Text
  //################################################################
  private void writeScreenText() throws Exception{
    file.write(M.utos(TAB+"public void setScreenText(Vector v)\n"));
    file.write(M.utos(TAB+"{\n"));
    // The generated setScreen... methods only construct a helper with this screen and the given
    // vector; what it does with them happens inside those helper classes.
    file.write(M.utos(TAB+TAB+"ScreenSetText scr = new ScreenSetText(this, v);\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write Screen Enabled
  //################################################################
  private void writeScreenEnabled() throws Exception{
    file.write(M.utos(TAB+"public void setScreenEnabled(Vector v)\n"));
    file.write(M.utos(TAB+"{\n"));

    file.write(M.utos(TAB+TAB+"ScreenSetEnabled scr = new ScreenSetEnabled(this, v);\n"));

    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write Screen Visible
  //################################################################
  private void writeScreenVisible() throws Exception{
    file.write(M.utos(TAB+"public void setScreenVisible(Vector v)\n"));
    file.write(M.utos(TAB+"{\n"));

    file.write(M.utos(TAB+TAB+"ScreenSetVisible scr = new ScreenSetVisible(this, v);\n"));

    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write Table Horizontal
  //################################################################
  private void writeTableHorizontal() throws Exception{
    if(! isMtable() ){
      return;
    }
    file.write(M.utos(TAB+"private void setTableHorizontal()\n"));
    file.write(M.utos(TAB+"{\n"));

    // The generated method builds a renderer that centres cell text, and the column line after it
    // is emitted as a comment.
    file.write(M.utos(TAB+TAB+"DefaultTableCellRenderer myRender = new DefaultTableCellRenderer();\n"));
    file.write(M.utos(TAB+TAB+"myRender.setHorizontalAlignment(JLabel.CENTER);\n"));
    file.write(M.utos(TAB+TAB+"//mtShow.getColumn(M.stou(\"\u00c3\u00cb\u00d1\u00ca\u00be\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\")).setCellRenderer(myRender);\n"));

    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write actions
  //################################################################
  private void writeAction() throws Exception{
    // doTfield, doNfield, doDfield and doButton are always emitted; the combo-box, radio-button
    // and table handlers only when a matching name exists; doTab comes last.
    writeActionTfield();
    writeActionNfield();
    writeActionDfield();
    writeActionButton();
    writeActionComboBox();
    writeActionRadioButton();
    writeActionMtable();
    writeActionTab();
  }
  //################################################################
  // Write action Tab
  //################################################################
  private void writeActionTab() throws Exception{

    file.write(M.utos(TAB+"public void doTab(Object o)\n"));
    file.write(M.utos(TAB+"{\n"));

    // The generated doTab tests types in this order, and any object of another type falls through
    // without a call to md.
    file.write(M.utos(TAB+TAB+"if( o instanceof Tfield)\n"));
    file.write(M.utos(TAB+TAB+"{\n"));
    file.write(M.utos(TAB+TAB+TAB+"Tfield f = (Tfield) o;\n"));
    file.write(M.utos(TAB+TAB+TAB+"md.doMSTab(f.getName());\n"));
    file.write(M.utos(TAB+TAB+"}\n"));
    file.write(M.utos(TAB+TAB+"else if( o instanceof Nfield)\n"));
    file.write(M.utos(TAB+TAB+"{\n"));
    file.write(M.utos(TAB+TAB+TAB+"Nfield f = (Nfield) o;\n"));
    file.write(M.utos(TAB+TAB+TAB+"md.doMSTab(f.getName());\n"));
    file.write(M.utos(TAB+TAB+"}\n"));
    file.write(M.utos(TAB+TAB+"else if( o instanceof ISfield)\n"));
    file.write(M.utos(TAB+TAB+"{\n"));
    file.write(M.utos(TAB+TAB+TAB+"ISfield f = (ISfield) o;\n"));
    file.write(M.utos(TAB+TAB+TAB+"md.doMSTab(f.getName());\n"));
    file.write(M.utos(TAB+TAB+"}\n"));
    file.write(M.utos(TAB+TAB+"else if( o instanceof Dfield)\n"));
    file.write(M.utos(TAB+TAB+"{\n"));
    file.write(M.utos(TAB+TAB+TAB+"Dfield f = (Dfield) o;\n"));
    file.write(M.utos(TAB+TAB+TAB+"md.doMSTab(f.getName());\n"));
    file.write(M.utos(TAB+TAB+"}\n"));
    file.write(M.utos(TAB+TAB+"else if( o instanceof Mformat)\n"));
    file.write(M.utos(TAB+TAB+"{\n"));
    file.write(M.utos(TAB+TAB+TAB+"Mformat f = (Mformat) o;\n"));
    file.write(M.utos(TAB+TAB+TAB+"md.doMSTab(f.getName());\n"));
    file.write(M.utos(TAB+TAB+"}\n"));

    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write action Tfield
  //################################################################
  private void writeActionTfield() throws Exception{

    file.write(M.utos(TAB+"public void doTfield(Object o)\n"));
    file.write(M.utos(TAB+"{\n"));
    // The generated handler casts without an instanceof check, so calling it with another
    // component type throws ClassCastException at run time.
    file.write(M.utos(TAB+TAB+"Tfield tf = (Tfield) o;\n"));
    file.write(M.utos(TAB+TAB+"md.doMSTfield(tf.getName());\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write action Nfield
  //################################################################
  private void writeActionNfield() throws Exception{

    file.write(M.utos(TAB+"public void doNfield(Object o)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+"Nfield nf = (Nfield) o;\n"));
    file.write(M.utos(TAB+TAB+"md.doMSNfield(nf.getName());\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write action Dfield
  //################################################################
  private void writeActionDfield() throws Exception{

    file.write(M.utos(TAB+"public void doDfield(Object o)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+"Dfield df = (Dfield) o;\n"));
    file.write(M.utos(TAB+TAB+"md.doMSDfield(df.getName());\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write action Button
  //################################################################
  private void writeActionButton() throws Exception{

    file.write(M.utos(TAB+"public void doButton(Object o)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+"JButton bt = (JButton) o;\n"));
    file.write(M.utos(TAB+TAB+"md.doMSButton(bt.getName());\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write action Combo Box
  //################################################################
  private void writeActionComboBox() throws Exception{
    // The handler is omitted when no name starts with cb, so screens without combo boxes get no
    // doComboBox.
    if( !isComboBox())
      return;
    file.write(M.utos(TAB+"public void doComboBox(Object o)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+"TComboBox cb = (TComboBox) o;\n"));
    file.write(M.utos(TAB+TAB+"md.doMSComboBox(cb.getName());\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write action RadioButton
  //################################################################
  private void writeActionRadioButton() throws Exception{
    if( !isRadioButton())
      return;
    file.write(M.utos(TAB+"public void doRadioButton(Object o)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+TAB+"JRadioButton ra = (JRadioButton) o;\n"));
    file.write(M.utos(TAB+TAB+TAB+"md.doMSRadioButton(ra.getName());\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write action MTable
  //################################################################
  private void writeActionMtable() throws Exception{
    if( !isMtable())
      return;
    file.write(M.utos(TAB+"public void doMtable(Object o)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+TAB+"Mtable mt = (Mtable) o;\n"));
    file.write(M.utos(TAB+TAB+TAB+"md.doMSMtable(mt.getName());\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write Enabled
  //################################################################
  private void writeEnabled() throws Exception{
    String text = "";

    for(int i=0;i<fieldSize;i++){
      text = (String) vField.get(i);
      writeSetGet(text);
    }
  }
  //################################################################
  // Write SetGet
  //################################################################
  private void writeSetGet() throws Exception{
    // Walks vField in file order, so getters and setters appear in the same order as the
    // declarations.
    String text = "";

    for(int i=0;i<fieldSize;i++){
      text = (String) vField.get(i);
      writeSetGet(text);
    }
  }
  //################################################################
  // Write Field
  //################################################################
  private void writeSetGet(String text) throws Exception{
    String prefix = "";

    prefix = getFieldPrefix(text);

    // The prefix picks the accessor shape: text fields and labels get String set/get, cb gets a
    // code list, rd and ch get boolean selection, and tb gets a row loader; BT and the empty
    // prefix produce nothing.
    if( prefix.equals("TF")){
      writeSetGetText(prefix,text);
    }else if (prefix.equals("DF")){
      writeSetGetText(prefix,text);
    }else if (prefix.equals("NF")){
      writeSetGetText(prefix,text);
    }else if (prefix.equals("MF")){
      writeSetGetText(prefix,text);
    }else if (prefix.equals("LB")){
      writeSetGetText(prefix,text);
    }else if (prefix.equals("CB")){
      writeSetGetSelect(prefix,text);
    }else if (prefix.equals("RD")){
      writeSetGetIsSelect(prefix,text);
    }else if (prefix.equals("CH")){
      writeSetGetIsSelect(prefix,text);
    }else if (prefix.equals("TB")){
      writeSetGetTable(prefix,text);
    }
  }

  //################################################################
  // Write SetGet Text
  //################################################################
  private void writeSetGetText(String prefix,String text) throws Exception{
    // The method name keeps the upper-case prefix and the rest of the variable name, so
    // "tfOrgCode" yields setTFOrgCode(String) and getTFOrgCode().
    file.write(M.utos(TAB+"public void set"+prefix+text.substring(2)+"(String s)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+text+".setText(s);\n"));
    file.write(M.utos(TAB+"}\n"));

    file.write(M.utos(TAB+"public String get"+prefix+text.substring(2)+"()\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+"return "+text+".getText();\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write SetGet Select
  //################################################################
  private void writeSetGetSelect(String prefix,String text) throws Exception{
    String vectorName = "";
    // Upper-cases the third character and prefixes v, so "cbStatus" becomes vStatus and the
    // methods become setCBStatus(...) and getCBStatus().
    vectorName = "v"+text.substring(2,3).toUpperCase()+text.substring(3);

    // One private backing vector per combo box holds the code/label pairs; the generated getter
    // and set(String) read it, so it must be filled before those are used.
    file.write(M.utos(TAB+"private Vector "+vectorName+";\n"));

    file.write(M.utos(TAB+"public void set"+(prefix+text.substring(2))+"(Vector v)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+vectorName+" = v;\n"));
    // Storing the vector and then calling the no-argument overload keeps the list and the combo
    // items in the same order, which the index lookups below rely on.
    file.write(M.utos(TAB+TAB+"set"+(prefix+text.substring(2))+"();\n"));
    file.write(M.utos(TAB+"}\n"));

    file.write(M.utos(TAB+"public void set"+(prefix+text.substring(2))+"()\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+text+".removeAllItems();\n"));
    file.write(M.utos(TAB+TAB+"int size = "+vectorName+".size();\n"));
    file.write(M.utos(TAB+TAB+"for (int i = 0; i < size; i++)\n"));
    file.write(M.utos(TAB+TAB+"{\n"));
    // Each element must be a String[] with the code at index 0 and the shown label at index 1;
    // only the label is added to the combo.
    file.write(M.utos(TAB+TAB+TAB+"String[] data = (String[])"+vectorName+".get(i);\n"));
    file.write(M.utos(TAB+TAB+TAB+text+".addItem(data[1]);\n"));
    file.write(M.utos(TAB+TAB+"}\n"));
    file.write(M.utos(TAB+"}\n"));

    // Selects the first entry whose code equals s; if no code matches, the current selection is
    // left unchanged.
    file.write(M.utos(TAB+"public void set"+(prefix+text.substring(2))+"(String s)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+"int size = "+vectorName+".size();\n"));
    file.write(M.utos(TAB+TAB+"for (int i = 0; i < size; i++)\n"));
    file.write(M.utos(TAB+TAB+"{\n"));
    file.write(M.utos(TAB+TAB+TAB+"String[] data = (String[])"+vectorName+".get(i);\n"));
    file.write(M.utos(TAB+TAB+TAB+"if (data[0].equals(s))\n"));
    file.write(M.utos(TAB+TAB+TAB+"{\n"));
    file.write(M.utos(TAB+TAB+TAB+TAB+text+".setSelectedIndex(i);\n"));
    file.write(M.utos(TAB+TAB+TAB+TAB+"return;\n"));
    file.write(M.utos(TAB+TAB+TAB+"}\n"));
    file.write(M.utos(TAB+TAB+"}\n"));
    file.write(M.utos(TAB+"}\n"));

    file.write(M.utos(TAB+"public String get"+prefix+text.substring(2)+"()\n"));
    file.write(M.utos(TAB+"{\n"));
    // Maps the selected index back to its code, returning an empty string when nothing is selected
    // (index -1).
    file.write(M.utos(TAB+TAB+"int index = "+text+".getSelectedIndex();\n"));
    file.write(M.utos(TAB+TAB+"if (index < 0)\n"));
    file.write(M.utos(TAB+TAB+TAB+"return \"\";\n\n"));
    file.write(M.utos(TAB+TAB+"String[] data = (String[])"+vectorName+".get(index);\n"));
    file.write(M.utos(TAB+TAB+"return data[0];\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  //################################################################
  // Write SetGet IsSelect
  //################################################################
  private void writeSetGetIsSelect(String prefix,String text) throws Exception{
    // For "rdMale" this yields setRDMale(), which only ever selects, and getRDMale(), which
    // reports isSelected().
    file.write(M.utos(TAB+"public void set"+prefix+text.substring(2)+"()\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+text+".setSelected(true);\n"));
    file.write(M.utos(TAB+"}\n"));
    file.write(M.utos(TAB+"public boolean get"+prefix+text.substring(2)+"()\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+"return "+text+".isSelected();\n"));
    file.write(M.utos(TAB+"}\n"));
  }

  /**
   * For each tb field writes setTB<rest of name>(Vector<String[]>), which clears the table through
   * ZTable.clearTable and appends each array as one row.
   */
  private void writeSetGetTable(String prefix,String text) throws Exception{
    // These two method names do not include the field name, so only the first tb field writes
    // the pair.
    if(isFirstMtable(text)){
      file.write(M.utos(TAB+"public int getSelectedRow()\n"));
      file.write(M.utos(TAB+"{\n"));
      file.write(M.utos(TAB+TAB+"return "+text+".getSelectedRow();\n"));
      file.write(M.utos(TAB+"}\n"));

      file.write(M.utos(TAB+"public int getTotalRow()\n"));
      file.write(M.utos(TAB+"{\n"));
      file.write(M.utos(TAB+TAB+"return "+text+".getRowCount();\n"));
      file.write(M.utos(TAB+"}\n"));
    }

    file.write(M.utos(TAB+"public void set"+(prefix+text.substring(2))+"(Vector<String[]> v)\n"));
    file.write(M.utos(TAB+"{\n"));
    file.write(M.utos(TAB+TAB+"ZTable.clearTable("+text+");\n"));
    file.write(M.utos(TAB+TAB+"for (int i = 0; i < v.size(); i++)\n"));
    file.write(M.utos(TAB+TAB+TAB+text+".appendRow(v.get(i));\n"));
    file.write(M.utos(TAB+"}\n"));
  }
  /**
   * Finds the first tb name in vField and reports whether it is text; e.g. with tbA then tbB, only
   * tbA returns true, so the shared methods read from tbA.
   */
  private boolean isFirstMtable(String text) throws Exception{
    for(int i=0;i<fieldSize;i++){
      String name = (String) vField.get(i);
      if(isMtable(name)){
        return name.equals(text);
      }
    }
    return false;
  }
  //################################################################
  // Get Field prefix
  //################################################################
  private String getFieldPrefix(String s) throws Exception{
    // Looks only at the first two characters, case-sensitive; a name shorter than two characters
    // throws, and an unlisted prefix returns the empty string.
    if(s.substring(0,2).equals("tf")){
      return "TF";
    }else if (s.substring(0,2).equals("df")){
      return "DF";
    }else if (s.substring(0,2).equals("nf")){
      return "NF";
    }else if (s.substring(0,2).equals("mf")){
      return "MF";
    }else if (s.substring(0,2).equals("cb")){
      return "CB";
    }else if (s.substring(0,2).equals("rd")){
      return "RD";
    }else if (s.substring(0,2).equals("ch")){
      return "CH";
    }else if (s.substring(0,2).equals("lb")){
      return "LB";
    }else if (s.substring(0,2).equals("bt")){
      return "BT";
    }else if (s.substring(0,2).equals("tb")){
      return "TB";
    }else if (s.substring(0,2).equals("lb")){
      return "LB";
    }else{
      return "";
    }
  }
  //################################################################
  // is Mtable
  //################################################################
  private boolean isMtable() throws Exception{
    return isField("tb");
  }
  //################################################################
  // is ComboBox
  //################################################################
  private boolean isComboBox() throws Exception{
    return isField("cb");
  }
  //################################################################
  // is RadioButton
  //################################################################
  private boolean isRadioButton() throws Exception{
    return isField("rd");
  }
  //################################################################
  // is Field
  //################################################################
  private boolean isField(String s) throws Exception{
    // Stops at the first name with the requested prefix; a code other than tb, cb or rd matches
    // nothing and returns false.
    String text = "";

    for(int i=0;i<fieldSize;i++){
      text = (String) vField.get(i);
      if( s.equals("tb")){
        if(isMtable(text) ){
          return true;
        }
      }
      if( s.equals("cb")){
        if(isComboBox(text) ){
          return true;
        }
      }
      if( s.equals("rd")){
        if(isRadioButton(text) ){
          return true;
        }
      }
    }
    return false;
  }
  //################################################################
  // is Mtable
  //################################################################
  private boolean isMtable(String s) throws Exception{
    // Like getFieldPrefix, this throws for names shorter than two characters; isField and
    // isFirstMtable call it on each name they pass.
    if(s.substring(0,2).equals("tb")){
      return true;
    }else {
      return false;
    }
  }
  //################################################################
  // is ComboBox
  //################################################################
  private boolean isComboBox(String s) throws Exception{
    if(s.substring(0,2).equals("cb")){
      return true;
    }else {
      return false;
    }
  }
  //################################################################
  // is RadioButton
  //################################################################
  private boolean isRadioButton(String s) throws Exception{
    if(s.substring(0,2).equals("rd")){
      return true;
    }else {
      return false;
    }
  }
  //################################################################
  // Main
  //################################################################
  public static void main(String arg[]){
    // arg[0] is the path of the file to scan and extend; with no argument the array access throws
    // before the constructor runs, so nothing is opened.
    new GenViewFromMframe(arg[0]);
  }

}
