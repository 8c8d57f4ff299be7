/*
 * Holds print options for a document: whether page selection and preview are allowed, plus three
 * bit sets saying which printer types, paper sizes and orientations may be used. Each bit set
 * starts with every option of its group. The single queries test one bit through inConstant, while
 * the any methods need every bit of their group to be set.
 */
package utility.paiboon.printer;

public class  DocumentProperty {
  public final static int LASER = 1;  
  public final static int DOT = 2;
  public final static int A4 = 1;  
  public final static int LETTER = 2;
  public final static int WIDE = 4;
  public final static int PORTRAIT=1;
  public final static int LANDSCAPE=2;

  private boolean selectPage, preview;
  private int maxChoice = 2;
  /**
   * Each default is the sum of its group's constants: 3 = LASER 1 + DOT 2, 7 = A4 1 + LETTER 2 +
   * WIDE 4, and alignment 3 = PORTRAIT 1 + LANDSCAPE 2.
   */
  private int printerType=3; // LASER AND DOT MATRIX
  private int paperType=7; //A4, LETTER AND WIDE
  private int alignment=3; // PORT AND LAND
  
  
	public DocumentProperty() {
		selectPage = true;
		preview = true;
	}
	
	public boolean canSelect(){return selectPage;}
	public boolean canPreview(){return preview;}
	
	public void setSelectable(boolean b){selectPage=b;}
	public void setPreview(boolean b){preview=b;}
	public void setPrinter(int i){printerType=i;}
	public void setPaper(int i){paperType=i;}
	public void setAlignment(int i){alignment=i;}
	public int getPrinterType(){return printerType;}
	public int getPaperType(){return paperType;}
	
	public boolean canPrintByLaser(){return inConstant(printerType,LASER);}
	public boolean canPrintByDot() {return inConstant(printerType,DOT);}
	public boolean anyPrinter(){ return canPrintByLaser() && canPrintByDot();}
	
	public boolean printOnA4(){return inConstant(paperType,A4 );}
	public boolean printOnLetter(){return inConstant(paperType,LETTER);}
	public boolean printOnWide() {return inConstant(paperType,WIDE);}
	public boolean anyPaper(){
	 return inConstant(paperType,A4) && 
	        inConstant(paperType,LETTER) &&
	        inConstant(paperType,WIDE);
	}

	public boolean anyAlignment(){ 
	  return inConstant(alignment,PORTRAIT)&&inConstant(alignment,LANDSCAPE);	  
	}
	public boolean portrait(){return inConstant(alignment,PORTRAIT);}
	public boolean landscape(){return inConstant(alignment,LANDSCAPE);}
	
	//private methods
	// true when the bit of m is set in n
	private boolean inConstant(double n,double m){
		// Works by comparing binary strings, so m must be a single power of two, like the
		// constants. Example n=5, m=2: toBinary gives "101" and "10"; the last two digits of "101"
		// are "01", whose leading 0 gives false. For n=7, m=4 the tail "111" starts with 1, so it
		// gives true.
		if(n<m) return false;
		if(n==m) return true;
		String s1,s2;
		s2=toBinary(m);
		s1=toBinary(n);
		s1=s1.substring(s1.length()-s2.length());
		if(s1.charAt(0)=='1') return true;
		return false;
	}
	/**
	 * Finds the smallest p with 2^p at least n, then writes digits from 2^p down to 1, subtracting
	 * each power that fits, and drops a leading zero. Example 7: p=3, the digits are "0111", and
	 * the result is "111".
	 */
	private String toBinary(double n){
		if(n==0) return "0";
		int p=0;
		while(Math.pow(2,p)<n) p++;
		String s="";
		boolean b;
		double r=n;		
		for(int i=p;i>=0;i--){
			b=(Math.pow(2,i)<=r);
		    s+=b?"1":"0";
		    r=b?r-Math.pow(2,i):r;
		}
		return s.charAt(0)=='0'?s.substring(1):s;
	}
	
	
}
