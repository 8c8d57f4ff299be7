/*
 * Replays a line-based drawing script onto an Mview. Leading lines that start with "#" declare
 * colors, strokes, images and fonts, which are registered through addObject by kind. Each later
 * line starts with a two-digit action code followed by fixed-width fields: it either selects a
 * registered resource, draws a stored image, writes text or draws a shape, while "99" saves the
 * page. The stream overload reads all bytes, splits them on newlines and hands the lines to the
 * array overload. Every positioning command also records its x and y in the static lastLocation
 * array, which is shared across calls and exposed by an instance method.
 */
package utility.insuredocument;

import java.awt.BasicStroke;
import java.awt.Color;
import java.io.InputStream;

import manit.ErrorBox;
import manit.M;
import manit.Mview;
import manit.Vfont;
import manit.Vimage;

public class Pfile {
	/**
	 * Holds [x, y] of the most recent positioning command. It is static, so it is shared by every
	 * call and instance and is never reset between scripts.
	 */
	static float [] lastLocation = new float[2];
	
/**
 * Any exception while reading or converting is swallowed here, so nothing is drawn or reported.
 * Errors inside the array overload are reported there instead. The stream is not closed by this
 * method.
 */
public static void addContent(Mview mview, InputStream content) {
	try {
		byte [] b = content.readAllBytes();
		addContent(mview, M.stou(b).split("\n"));
	}
	catch(Exception e) {
		;
	}
}


/**
 * Precondition: every "#" resource line must come before the first command. The header loop stops
 * at the first line without "#", and later "#" lines are parsed as commands.
 */
public static void addContent(Mview mview, final String [] action) {
	try {
// --------------------- setting resource 
		int i = 0;
		while(i < action.length && action[i].startsWith("#")) {
			// One header line may hold several resources. For example "#C255000000#S2.5" splits
			// into an empty piece (skipped), a color and a stroke.
			String [] s = action[i].split("#");
			for(int j = 0; j < s.length; j++) {
				if(s[j].trim().length() == 0) continue;
				// resource kinds: 0 image, 1 font, 2 color, 3 stroke
				if(s[j].startsWith("C"))
					mview.addObject(2, getColor(s[j]));
				else if(s[j].startsWith("S"))
					mview.addObject(3, getStroke(s[j]));
				else if(s[j].startsWith("I"))
					mview.addObject(0, getImage(s[j]));
				else
					mview.addObject(1, getFont(s[j]));
			}
			i++;
		}
		mview.reset();
		
// --------------------- print data
		for(; i < action.length; i++) {
			// Saves the current page and resets only when more lines follow, so the final page is
			// not followed by a reset. Each page break also prints a trace line to standard
			// output.
			if(action[i].startsWith("99")) { mview.savePage();
							System.out.println( " ccccc act ::: " +i +" = action.length :" +action.length);
							 if(i < action.length-1) mview.reset(); continue;
			}
			// A line shorter than two characters throws on substring, which is caught below and
			// abandons the rest of the script.
			int act = M.ctoi(action[i].substring(0, 2));
			String info = action[i].substring(2);
		// select a stored resource, or draw a stored image
			if(act == 1 || act == 2 || act == 3 || act == 4) {
				// Maps each action to the resource kind used by addObject in the header: 1 is
				// color (2), 2 is font (1), 3 is stroke (3), 4 is image (0).
				int type = (act==1) ? 2 :
								 (act==2) ? 1 :
								 (act==3) ? 3 : 0;
				String imgloc = "";
				int id = -1;
				if(act == 4)
				    id = M.ctoi(info.substring(0,info.indexOf(",")));
				else 
				    id = M.ctoi(info);

				if(act == 1) mview.setColor(id);
				else if(act == 2) mview.setFont(id);
				else if(act == 3) mview.setStroke(id);
				else {
					   // After the comma come four 4-character groups for x, y, sx and sy. Each
					   // group goes through M.endot with argument 2 before Float.parseFloat. For
					   // example, "3,0100020000500050" gives id 3 and groups "0100", "0200",
					   // "0050", "0050".
					   imgloc = info.substring(info.indexOf(",")+1);
					   float x0 = Float.parseFloat(M.endot(imgloc.substring(0, 4), 2));	
					   float y0 = Float.parseFloat(M.endot(imgloc.substring(4, 8), 2));
					   float sx = Float.parseFloat(M.endot(imgloc.substring(8, 12), 2));
					   float sy = Float.parseFloat(M.endot(imgloc.substring(12, 16), 2));						   
					   mview.setLocation(x0, y0);
					   mview.drawImage(id, sx, sy);
				}
				continue;
			}
			// All remaining actions read x and y from the first eight characters of info.
			// lastLocation is updated before any per-action handling, even for an unrecognized
			// code.
			float x0 = Float.parseFloat(M.endot(info.substring(0, 4), 2));
			float y0 = Float.parseFloat(M.endot(info.substring(4, 8), 2));
			mview.setLocation(x0, y0);
			lastLocation[0] = x0; lastLocation[1] = y0;
			// Characters 8–10 are a two-digit number, and the text starts at index 10. For
			// example, "07" + "00100020" + "03" + "Hello" gives groups "0010" and "0020", number 3
			// and text "Hello". A line with exactly ten characters moves the location but draws
			// nothing.
			if(act == 7) {     // write Text
					if(info.length() > 10)
						mview.drawText(info.substring(10), M.ctoi(info.substring(8, 10)));
					continue;
			}
			// Shape actions 5, 6, 8, 9 and 10 read two more groups at characters 8–16. An
			// unrecognized code also parses them, so its line still needs 16 characters after the
			// action code or the parse throws.
			float sx = Float.parseFloat(M.endot(info.substring(8, 12), 2));
			float sy = Float.parseFloat(M.endot(info.substring(12, 16), 2));
			if(act == 5)	mview.drawOval(sx, sy); 	
			else if(act == 6) mview.drawRect(sx, sy);	
			else if(act == 8) mview.lineTo(sx, sy);
			else if(act == 9) mview.fillOval(sx, sy);	
			else if(act == 10) mview.fillRect(sx, sy);	
		}
	}
	catch (Exception E) {
			// The first failure stops all remaining lines, while pages saved before it are kept.
			// The failure is reported through ErrorBox.trap with code 76.
			ErrorBox.trap(76, "Pfile.addContent: "+E.getMessage());
	}
}


/**
 * The text after the leading "I" is passed to the Vimage constructor.
 */
private static Vimage getImage(String s) {
	return new Vimage(s.substring(1));
}


/**
 * Expects three 3-character groups after the prefix, for example "C255128000" gives "255", "128",
 * "000" as red, green and blue. java.awt.Color rejects values outside 0–255 with
 * IllegalArgumentException, which aborts the script in addContent.
 */
private static Color getColor(String s) {
		s = s.substring(1);
		return new Color(M.ctoi(s.substring(0, 3)),
									M.ctoi(s.substring(3, 6)),
									M.ctoi(s.substring(6, 9)));	
}


private static Vfont getFont(String s) {
		char c = s.charAt(1);
		int style = M.ctoi(s.substring(2, 3)); 
		float pt = Float.parseFloat(s.substring(3));
		Vfont f = new Vfont(c);
		f = f.deriveFont(style, pt);
		return f;	
}


/**
 * The text after "S" is the stroke width, for example "S1.5" gives 1.5.
 */
private static BasicStroke getStroke(String s) {
	return new BasicStroke(Float.parseFloat(s.substring(1)));
}


/**
 * Returns the shared static array itself, so the caller sees later updates and any write to it
 * changes the recorded location.
 */
public float[] lastLocation() {
	return lastLocation;
}
		

}
