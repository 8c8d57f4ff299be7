/*
 * Holds icon paths for screens and builds Swing icons from them. Each path joins
 * M.classPath("utility") with a file name under images/, and all of them are computed once, when
 * the class is first initialised.
 */
package utility.screen;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import manit.M;

public class CImage {
	public static final  String IMG_NEW_ROW=M.classPath("utility")+"images/newrow.gif",
			                    IMG_UPD_ROW=M.classPath("utility")+"images/updaterow.gif",
			                    IMG_DEL_ROW=M.classPath("utility")+"images/deleterow.gif",
			                    IMG_OK=M.classPath("utility")     +"images/select.gif",
			                  IMG_CANCEL=M.classPath("utility")   +"images/cancel.gif",
			                    IMG_BACK=M.classPath("utility")   +"images/prev.gif",
			                   IMG_NEXT =M.classPath("utility")   +"images/next.gif",
			                   IMG_LETTER=M.classPath("utility")  +"images/letter.png",
			                  IMG_SEARCH =M.classPath("utility")  +"images/search.gif",
			                   IMG_SAVE =M.classPath("utility")   +"images/save.gif",
			                   IMG_CITIZEN=M.classPath("utility") +"images/personal.png",
			                   IMG_HOSPITAL=M.classPath("utility")+"images/hospital.png",
			                   IMG_PRENAME =M.classPath("utility")+"images/prename.png",
			                   IMG_PHONE=M.classPath("utility")   +"images/phone.png",
			                   IMG_FOREIGN=M.classPath("utility") +"images/foreign.png",
			                   IMG_DETAIL=M.classPath("utility")  +"images/detail.png",
			                     IMG_NEW =M.classPath("utility")  +"images/new.jpg",
			                     IMG_DELETE=M.classPath("utility")+"images/delete.jpg",
			                     IMG_HELP=M.classPath("utility")  +"images/help.gif",
			                   IMG_SAVE2 =M.classPath("utility")  +"images/save.jpg",
				         		IMG_PRINT =M.classPath("utility")+"images/print.gif",
				       		 IMG_CREDIT=M.classPath("utility")  +"images/credit.png",
		                   	  IMG_HIVAREA =M.classPath("utility")+"images/hivarea.png",
		                   	  IMG_CHANGE =M.classPath("utility") +	"images/refresh.gif",
		                   	  IMG_FILL   =M.classPath("utility") +	"images/fill.png";

	/**
	 * A null component or one that is neither a JLabel nor a JButton is ignored. Otherwise a new
	 * ImageIcon is built from the path, which ImageIcon(String) reads as a file name, and set on
	 * the component.
	 */
	public static void setIcon(Object cc,String path){
		if (cc==null) return ;
		if (cc instanceof JLabel) ((JLabel)cc).setIcon(new ImageIcon(path));
		else if (cc instanceof JButton) ((JButton)cc).setIcon(new ImageIcon(path));
	}
	/**
	 * Creates a fresh ImageIcon on every call; nothing is cached.
	 */
	public static ImageIcon getImage(String path){
		    return new ImageIcon(path);
	}
}
