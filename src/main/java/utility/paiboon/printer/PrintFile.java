/*
 * Provides a frame for picking a text file and printing it. The path comes from argv or a file
 * chooser, and openFile keeps a FileInputStream open and enables toolbar item 80. processPrint
 * rereads the whole stream, splits it into lines, adds them to an Mview through Pfile.addContent
 * and renders every page with Mscreen; dispose closes the stream.
 */
package utility.paiboon.printer;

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

class PrintFile extends ZFrame{
	JLabel lbFile;
	Tfield tfFile;
	Mbar bar;
	
	FileInputStream fin;

	void panel_0(){
		bar=setToolBar();
		bar.searchButton();
		bar.printButton();
	
		lbFile = new JLabel(M.stou("File"));
		lbFile.setBounds(9,12,40,34);
		addcom(lbFile,0);
	
		tfFile = new Tfield();
		tfFile.setBounds(53,14,285,30);
		addcom(tfFile,0);
	
		setBounds(180,115,383,157);
	}

	PrintFile(String title){
		super("PrintFile");
		panel_0();
		
		// Item 80 stays disabled until openFile succeeds. A starting path that fails to open is
		// reported through error and leaves the item disabled.
		bar.setEnabled(false,80);
		if(title!=null){
			tfFile.setText(title);
			try{
				openFile();
			}catch(Exception e){
				error(e.getMessage());
			}
		}
		tfFile.setThaiMode(false);
		setVisible(true);
		
	}


	public void processFind(){
		try{
			JFileChooser fc=new JFileChooser(); 
			int r = fc.showOpenDialog(this);
			if(r==JFileChooser.APPROVE_OPTION){
				File m=fc.getSelectedFile();
				tfFile.setText(m.getCanonicalPath());
				openFile();
			}
		}catch(Exception e){
			error(e.getMessage());
		}
	}
	
	/**
	 * The new stream is opened before the old one is closed, so a bad path throws and leaves the
	 * previous file and toolbar state in place.
	 */
	private void 	openFile() throws Exception{
		FileInputStream f = new FileInputStream(tfFile.getText());
		if(fin!=null) fin.close();
		fin = f;
		bar.setEnabled(true,80);    
	}
	
	public void dispose(){
		try{
			if(fin!=null) fin.close();
		}catch(Exception e){
		}
		super.dispose();
	}
	
	public void processPrint(){
	    try{
	    	// Rewinding to 0 lets the same stream be printed again. The loop reads until the
	    	// buffer sized from available() is full or the stream ends, and the bytes are then
	    	// decoded as TIS-620 and split on "\n".
	    	fin.getChannel().position(0);
	    	System.out.println("FIN = "+fin.available());
	    	Mview mv = new Mview();
	    	byte[] bb = new byte[fin.available()];
	    	int n = 0;
	    	while(n < bb.length){
	    		int r = fin.read(bb,n,bb.length-n);
	    		if(r < 0) break;
	    		n += r;
	    	}
	    	String[] dd = (new String(bb,0,n,"TIS-620")).split("\n");
	    	Pfile.addContent(mv,dd);
	    	System.out.println("Page = " +mv.getPageCount());
	    	// Renders pages 0 through getPageCount()-1, that is, every page added.
	    	new Mscreen("default").render(mv,0,mv.getPageCount()-1);
	    }catch(Exception e){
	    	error(e.getMessage());
	    }
	}
 
	public static void main(String[] argv){
    System.setProperty("PRINTER","ptlaser,raster,default");
		// argv[0], when given, becomes the file opened at start.
		if(argv.length>0){
			new PrintFile(argv[0]);
		}else{
			new PrintFile(null);
		}
	}
	
}
