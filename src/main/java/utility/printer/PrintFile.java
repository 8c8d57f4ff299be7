/*
 * Lets the user pick a text file and render it for printing. The path comes from the constructor
 * argument or from processFind's file chooser, and openFile keeps one open stream in fin and
 * enables bar item 80. processPrint rewinds that stream, decodes its bytes as TIS-620, splits them
 * into lines for an Mview and renders every page with an Mscreen. dispose closes the stream.
 */
package utility.printer;

import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFileChooser;
import javax.swing.JLabel;

import manit.M;
import manit.Mbar;
import manit.Mscreen;
import manit.Mview;
import manit.Pfile;
import manit.Tfield;

import utility.screen.ZFrame;

class PrintFile extends ZFrame
{
 JLabel lbFile;
 Tfield tfFile;
 Mbar bar;
 FileInputStream fin;
 void panel_0()
 {
  bar = setToolBar();
  bar.searchButton();
  bar.printButton();
  lbFile = new JLabel(M.stou("File")) ;
  lbFile.setBounds(9,12,40,34);
  addcom(lbFile,0);
  tfFile = new Tfield()  ;
  tfFile.setBounds(53,14,285,30);
  addcom(tfFile,0);
  setBounds(180,115,383,157);
 }
 PrintFile(String file)
 {
  super("PrintFile");
  panel_0() ;
  // Stays disabled until openFile succeeds.
  bar.setEnabled(false,80);
                if(file != null)
  {

                                tfFile.setText(file);
                                try
                                {
                                        openFile();
                                }
                                catch(Exception ex)
                                {
                                        error(ex.getMessage());
                                }
                }
  tfFile.setThaiMode(false);
  setVisible(true);
 }
 public void processFind()
 {
  try
  {
   JFileChooser fc = new JFileChooser()  ;
   int ret = fc.showOpenDialog(this)  ;
   if(ret == JFileChooser.CANCEL_OPTION || ret == JFileChooser.ERROR_OPTION) return;
   File file = fc.getSelectedFile()  ;
   tfFile.setText(file.getCanonicalPath())  ;
   openFile();
  }
  catch(Exception ex)
  {
   error(ex.getMessage());
  }
 }
 private void openFile() throws Exception
 {
  FileInputStream f = new FileInputStream(tfFile.getText());
  // The new stream is opened first, so a failed open throws before the old stream is closed or
  // replaced.
  if(fin != null) fin.close();
  fin = f;
  bar.setEnabled(true,80);
 }
 public void dispose()
 {
  try
  {
   if(fin != null) fin.close();
  }
  catch(Exception ex)
  {
  }
  super.dispose();
 }
 public void processPrint()
 {
  try
  {
  // Rewinds because an earlier print leaves the stream at its end, where available() would be
  // zero.
  fin.getChannel().position(0);
  System.out.println("FIN = "+fin.available());
  Mview mv = new Mview() ;     
  
  // Reads from the start of the file until the available bytes are read; afterwards the stream sits at its
  // end.
  byte[] arr = new byte[fin.available()];
  int n = 0;
  // read may return fewer bytes than asked for, so this loops until the array is full or the file
  // ends.
  while(n < arr.length)
  {
   int r = fin.read(arr,n,arr.length-n);
   if(r < 0) break;
   n += r;
  }
  // Splitting on \n alone leaves any \r at line ends, and trailing empty lines are dropped.
  String[] tstring = (new String(arr,0,n,"TIS-620")).split("\n");
  Pfile.addContent(mv,tstring);
  System.out.println("Page = "+mv.getPageCount() );
  new Mscreen("default").render(mv,0,mv.getPageCount()-1);
  
  }
  catch(Exception ex)
  {
   error(ex.getMessage());
  }
 }

 public static void main(String[] args)
 {
  
  // Set before the frame is built; args[0], when given, is opened at once.
  System.setProperty("PRINTER","ptlaser,raster,default")  ;
  if(args.length > 0)
   new PrintFile(args[0]); 
  else
   new PrintFile(null)  ;
 }
}
