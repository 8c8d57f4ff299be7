/*
 * Keeps two text rows of lenOfLine characters for drawing boxes. In mline, setPointOfLine writes
 * codes such as LEFT_TOP or PLUS at chosen positions, and in vline, getVLine puts VLINE at the
 * same positions. setLocation must run first to pick the positions; setLine does both steps, and
 * the getLine overloads return a new String built from mline.
 */
package utility.paiboon.printer;

import manit.M;

public  class Line {
	
	public static int LEFT_TOP = 0x80;
	public static int RIGHT_TOP =0x81;
	public static int LEFT_BOTTOM =0x82;
	public static int RIGHT_BOTTOM =0x83;
	public static int VLINE =0x84;
	public static int HLINE =0x85;
	public static int LEFT_LINE =0x86;
	public static int RIGHT_LINE =0x87;
	public static int BOTTOM_LINE =0x88;
	public static int TOP_LINE =0x89;
	public static int PLUS  =0x8a;

	StringBuffer mline,vline;
	/**
	 * The value {-1} marks that no positions are set yet. setPointOfLine ends the program in that
	 * state, so setLocation must be called first.
	 */
	int[] location= {-1};
	int lenOfLine;
	public Line(int n){
		lenOfLine=n;  
		initLine();
	}
	private void initLine(){    
		mline=new StringBuffer(M.clears((char)(0x85),lenOfLine));
		vline= new StringBuffer(M.clears(' ',lenOfLine));
	}
	public String getLine(){
	  return new String(mline);
	}
	public String getLine(int[] point){
		setPointOfLine(point);
		return new String(mline);
	}
	public String getLine(int[] location,int[] point){
		setLine(location,point);
		return new String(mline);
	}
	/**
	 * VLINE is written only while the first position still holds a blank, so repeated calls return
	 * the same row until setLocation rebuilds it.
	 */
	public String getVLine(){
		if(vline.charAt(location[0])==' ')
			for(int i=0;i<location.length;i++) vline.setCharAt(location[i],(char)0x84);    
		return new String(vline);
	}
	/**
	 * A second call rebuilds both rows before taking the new positions, and the array is kept by
	 * reference rather than copied. Any position outside 0 to lenOfLine-1 prints an error and ends
	 * the program with System.exit(0).
	 */
	public void setLocation(int[] m){
		if(location[0]!=-1) initLine();
		if(chkLocation(m)) location = m;
		else {
			System.out.println("Error : Location "+" not "+" in "+" bound "+"  ");
			System.exit(0);
		}
	}
	public void setPointOfLine(int[] point){
		if(location[0]==-1){
			System.out.println("Error : Undefine Location "+" ");
			System.exit(0);        
		}
		if(location.length!=point.length){
			System.out.println("Error : No of "+" Location "+" Not "+" Equal "+" No."+" of "+" Point ");
			System.exit(0);        
		}
		// Example: new Line(5) followed by setLine({0,4},{LEFT_TOP,RIGHT_TOP}) puts 0x80 at index
		// 0 and 0x81 at index 4 of mline, leaving indexes 1 to 3 as built.
		for(int i = 0,n=location.length;i<n;i++) mline.setCharAt(location[i],(char)point[i]);
	}
	public void setLine(int[] location ,int[] point){
		setLocation(location);
		setPointOfLine(point);
	}
	private boolean chkLocation(int[] m){
		for(int i=0;i<m.length;i++){
			if(m[i]<0 || m[i]>lenOfLine-1)  return false;
		}
		return true;
	}
	private boolean chkPoint(int[] m){
		if(m.length!=location.length) return false;
		for(int i=0;i<m.length;i++)
			if(m[i]!=location[i]) return false;
		return true;
	}
}
