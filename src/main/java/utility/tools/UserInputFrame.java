/*
 * Builds a Swing form from a setup XML file and writes the user's answers as a properties file.
 * The constructor parses the file with a pooled SAX parser. SetupFileHandler appends each prompt's
 * question to questions, and its result property and default to keyValuePairs, so the two lists
 * stay index-aligned. The form then gets one bordered row per prompt, holding a label and a text
 * field prefilled with the default. Write Config writes one key=value line per row to
 * setup.properties in the output directory, and Exit ends the process.
 */
package utility.tools;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import utility.swing.CenteredJFrame;
import utility.xml.SAXParserPool;

public class UserInputFrame extends CenteredJFrame {
  /**
   * Row i of the form uses entry i here and entry i of keyValuePairs, where element 0 is the
   * property key and element 1 is the default.
   */
  private ArrayList    questions = new ArrayList();
  private ArrayList   keyValuePairs = new ArrayList();
  private JLabel[]     prompts = null;
  private JTextField[] responses = null;
  private JPanel       mainPanel = new JPanel();
  private JPanel       buttonPanel = new JPanel();
  private JButton      OKButton = new JButton("Write Config");
  private JButton      ExitButton = new JButton("Exit");
  private JPanel       qPanel = new JPanel();
  private String       dirToWriteProps = null;
  private String       title = null;
  /**
   * Fixed after parsing, and used as the loop bound both when building rows and when writing the
   * file.
   */
  private int          numQuestions = 0;

  /**
   * A null or empty setup path or output directory, or a setup file that does not exist, throws a
   * plain Exception. The output directory is not checked here; it is only created when the user
   * writes.
   */
  public UserInputFrame(String pathToSetupXML, String dirToWriteProps)
      throws Exception {
    super("Generic Configurator");
    if ( pathToSetupXML == null ) {
      throw new Exception("Path to setup XML is null.");
    }
    if ( pathToSetupXML.equals("") ) {
      throw new Exception("Path to setup XML is empty.");
    }
    if ( dirToWriteProps == null ) {
      throw new Exception("Path to output properties file is null.");
    }
    if ( dirToWriteProps.equals("") ) {
      throw new Exception("Path to output properties is empty.");
    }
    this.dirToWriteProps = dirToWriteProps;
    File setupFile = new File(pathToSetupXML);
    if (! setupFile.exists() ) {
      throw new Exception("Unable to find the setup XML file " + setupFile);
    }
    // The stream is closed and the parser returned to the pool in finally, so a parse error still
    // releases both before the exception reaches the caller.
    SAXParser    saxp     = SAXParserPool.getSAXParser();
    InputStream  is       = null;
    try {
      XMLReader    parser   = saxp.getXMLReader();
      is = new FileInputStream(setupFile);
      parser.setContentHandler(new SetupFileHandler());
      parser.parse(new InputSource(is));
    } finally {
      if ( is != null ) is.close();
      // Release the SAXParser to the pool.
      SAXParserPool.releaseSAXParser(saxp);
    }
    // If the setup element has no title attribute, the frame keeps the name passed to super.
    if ( title != null ) setTitle(title);

    numQuestions = questions.size();
    prompts      = new JLabel[numQuestions];
    responses    = new JTextField[numQuestions];
    // There is one grid row per prompt; with zero prompts the panel is empty and only the buttons
    // show.
    qPanel.setLayout(new GridLayout(numQuestions, 1));
    JPanel[] rowPanel  = new JPanel[numQuestions];
    GridBagLayout[] gbl = new GridBagLayout[numQuestions];
    GridBagConstraints[] gbc = new GridBagConstraints[numQuestions];
    for ( int i=0; i < numQuestions; i++ ) {
      prompts[i]   = new JLabel((String) questions.get(i));
      responses[i] = new JTextField(25);
      // Tags each field with its row index as text; for example, the third field is named 2.
      responses[i].setName(""+i);
      String[] keyValuePair = (String[]) keyValuePairs.get(i); 
      String   defaultValue = keyValuePair[1];
      responses[i].setText(defaultValue);
      // Set up the grid bag layout and the grid bag constraints.     
      gbl[i] = new GridBagLayout();
      gbc[i] = new GridBagConstraints();
      // Prompt and response fields are equal and will always be the same
      // distance from each other.
      gbc[i].insets     = new Insets(4, 4, 4, 4);
      gbc[i].anchor     = GridBagConstraints.WEST;
      gbc[i].gridx      = 0;
      gbc[i].gridy      = 0;
      // The label spans columns 0 to 3 and the field starts at column 5, so the field always lies
      // to the right of the label.
      gbc[i].gridwidth  = 4;
      gbc[i].gridheight = 2;
      gbc[i].weightx    = 0.5; // Let's be greedy horizontally!
      gbc[i].weighty    = 0.5; // Let's be greedy vertically.
      rowPanel[i] = new JPanel();
      rowPanel[i].setBorder(BorderFactory.createEtchedBorder());
      rowPanel[i].setLayout(gbl[i]);
      rowPanel[i].add(prompts[i], gbc[i]);
      // Reusing the same constraints object works because GridBagLayout stores a copy when a
      // component is added; only anchor and gridx change for the field.
      gbc[i].anchor     = GridBagConstraints.EAST;
      gbc[i].gridx      = 5;
      rowPanel[i].add(responses[i], gbc[i]);
      qPanel.add(rowPanel[i]);
    }
    buttonPanel.setLayout(new FlowLayout());
    OKButton.addActionListener(new WriteConfigActionListener());
    ExitButton.addActionListener(new ExitActionListener());
    OKButton.setToolTipText("Write a properties file");
    ExitButton.setToolTipText(
       "Exit whether properties written or not.");
    buttonPanel.add(OKButton);
    buttonPanel.add(ExitButton);
    mainPanel.setLayout(new BorderLayout());
    mainPanel.add(qPanel, BorderLayout.CENTER);
    mainPanel.add(buttonPanel, BorderLayout.SOUTH);
    getContentPane().add(mainPanel);
    center();
  }

  // Action Listeners for the OK and Exit buttons.
  private class WriteConfigActionListener implements ActionListener {
         public void actionPerformed(ActionEvent evt) {
           PrintWriter pw = null;
           File outputDir = new File(dirToWriteProps);
           // Creates any missing parent directories before opening the file; the file is
           // overwritten on each click.
           if ( ! outputDir.exists() ) outputDir.mkdirs();
           File outputProps = new File(outputDir, "setup.properties");
           try {
             pw = new PrintWriter(outputProps);
             for ( int i=0; i < numQuestions; i++ ) {
               String text = responses[i].getText().trim();
               String[] keyValuePair    = (String[]) keyValuePairs.get(i);
               // An emptied field falls back to the default from the XML. With default 8080, a
               // blank field writes port=8080, while typing ' 9090 ' writes port=9090 after
               // trimming. With no default, a blank field writes an empty value.
               String   outputValue     = (text.equals("") && keyValuePair[1] != null ? keyValuePair[1] :
                                           text);
               String   outputRecord    = keyValuePair[0]+"="+outputValue; 
               pw.println(outputRecord); 
             }
             pw.flush();
             pw.close();
           }
           catch (Exception ex) {
             // Any failure, including one while creating the file, is only reported on standard
             // error, and the frame stays open.
             System.err.println(
               "Unable to create an output file to write properties: " +
                      outputProps);
           }
         }
  }

  private class ExitActionListener implements ActionListener {
         public void actionPerformed(ActionEvent evt) {
           // Ends the whole JVM whether or not the properties were written.
           System.exit(0);
         }
  }

  // Internal class to handle the inbound XML setups.
  private class SetupFileHandler extends DefaultHandler {

    public SetupFileHandler() { super(); }
     
    public void startElement (
       String uri, String localname, String qname, Attributes attr)
       throws SAXException {
      // Is the start of the configuration?
      // Extract the configuration title.
      if ( localname.compareTo("setup") == 0 ) {
        // A later setup element with a title overrides an earlier one; one without a title leaves
        // the current title as is.
        String t = attr.getValue("title");
        if ( t != null ) title = t;
      }
      // Extract prompts.
      if ( localname.compareTo("prompt") == 0 ) {
        // Any missing attribute is stored as null. The question and the pair are added together,
        // so the indexes of the two lists keep matching.
        String question        = attr.getValue("question");
        String defaultvalue    = attr.getValue("defaultvalue");
        String resultproperty  = attr.getValue("resultproperty"); 
        String[]       keyValuePair = new String[2];
        keyValuePair[0] = resultproperty;
        keyValuePair[1] = defaultvalue;
        questions.add(question);
        keyValuePairs.add(keyValuePair);
      }
    }

  }

  public static void main(String[] args) throws Exception {
    // Needs the setup XML path and the output directory; otherwise it prints usage and exits with
    // status 1.
    if ( args.length < 2 ) {
      System.err.println(
        "java UserInputFrame [setup xml file] [output props directory]");
      System.exit(1);
    }
    new UserInputFrame(args[0], args[1]);
  }
     

}
