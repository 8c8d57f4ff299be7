/*
 * Provides a file chooser whose filter shows directories and files with .xml in their name,
 * starting in the current working directory. setNewFilter swaps in another filter and makes it
 * active. The nested demo frame opens the chooser from a button and, on approval, shows the chosen
 * file as an XMLJTree inside a scroll pane. main builds that frame and centers it.
 */
package utility.xml;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileFilter;

import utility.swing.CenteredJFrame;
import utility.swing.SizeSettablePanel;

/**
 * A general JFileChooser that only shows *.xml files.
 *
 */

public class XMLJFileChooser extends JFileChooser {
  private static final String DESC = "XML Files (*.xml)";
  private FileFilter xmlFilter = new FileFilter() {
    public boolean accept(File f) {
      String fname = f.getName().toLowerCase();
      // Matching ignores case and looks anywhere in the name, so data.XML and data.xml.bak both
      // pass. Directories pass so the user can browse into them.
      return f.isDirectory() || ( fname.indexOf(".xml") != -1 );
    }
    public String getDescription() {
      return DESC;
    }
  };

  public XMLJFileChooser() {
    setFileFilter(xmlFilter);
    // The relative path "." resolves to the process's working directory.
    setCurrentDirectory(new File("."));
  }


  public void setNewFilter(final FileFilter filter) {
    // Keeping the field in step means it always names the filter that was set last.
    xmlFilter = filter;
    setFileFilter(xmlFilter);
  }

  // Just a quick test drive.
  public static void main(String args[]) {

    System.out.println("If the demo's XMLJTree throws a NoClassDefFoundError, make sure you have a SAXParser in your classpath.");

    try {
      XMLJFileChooserFrame xmlf = new XMLJFileChooserFrame();
      xmlf.center();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  static class XMLJFileChooserFrame extends CenteredJFrame {
    JButton getFileButton = new JButton("Get XML File...");
    JPanel mainp = new SizeSettablePanel(new Dimension(450, 300));
    JScrollPane scrollp = new JScrollPane();
    XMLJFileChooser xfc = new XMLJFileChooser();

    public XMLJFileChooserFrame() throws Exception {
      super("Demo an XML File Chooser");
      getFileButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
          // Passing the frame as parent makes the dialog modal to it, and returnVal tells approval
          // apart from cancel or error.
          int returnVal = xfc.showOpenDialog(XMLJFileChooserFrame.this);
          if ( returnVal == JFileChooser.APPROVE_OPTION ) {
            File xmlFile = xfc.getSelectedFile();
            // Go get the scrolled JPanel presenting an XMLJTree that
            // presents the contents of the XML file in a JTree.
            XMLJTree jtree;
            try {
              jtree = new XMLJTree(xmlFile, null, true);
            }
            catch (Exception ex) {
              // On failure the message goes to standard output, and any tree shown earlier stays
              // in view.
              System.out.println("OOPs! Do we have a SAX Parser in our classpath?");
              return;
            }
            scrollp.setViewportView(jtree);
          }
        }
      });
      mainp.setLayout(new BorderLayout());
      mainp.add(getFileButton, BorderLayout.NORTH);
      mainp.add(scrollp, BorderLayout.CENTER);
      getContentPane().add(mainp);
    }
  }
}
