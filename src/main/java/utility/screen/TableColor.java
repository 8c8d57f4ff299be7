/*
 * Colours and formats JTable cells by wrapping each value in MyDataColor2, which carries a
 * background, a text and a text colour, and by giving each column one of four renderers.
 * setColmnColor picks the renderer from the class of each column's editor component and stores the
 * flag that later setRowColor calls copy into the cells. The setRow methods then write the wrapped
 * values with setValueAt. Each renderer's setValue unpacks a MyDataColor2 and formats its text,
 * while any other value takes the standard path. defaultFont sets the font three of the renderers
 * apply, so call it before the table paints.
 */
package utility.screen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import manit.Dfield;
import manit.M;
import manit.MYfield;
import manit.Nfield;
import manit.Tfield;

public class TableColor {

	/**
	 * Shared palette; every field is assignable, so a change affects all later uses.
	 */
	public  static Color blue  = new Color(153,204,255);
	public  static Color orange = new Color(255,204,102);
	public  static Color yorange = new Color(255,224,0);
	public  static Color eggColor = new Color(249,244,199);		//薄い卵色
	public  static Color postEggColor = new Color(248,240,176);	//濃い卵色
	public  static Color green   = new Color(102,102,0);
	public  static Color yellow  = new Color(255,255,153);
	public  static Color purple  = new Color(204,204,255);
	public  static Color cold    = new Color(215,255, 0);
	public  static Color marine  = new Color( 51,153,255);
	
	public  static Color gray    = new Color(204,204,204);
	public  static Color LightBlue  = new Color(186,198,231);
	public  static Color LightPink = new Color(230,183,228);
	public  static Color LightGreen = new Color(190,209,182);
	public  static Color LightGreen2  = new Color(177,222,198);
	public  static Color LightViolet  = new Color(190,183,230);
	public  static Color LightYellow = new Color(252,241,167);
	public  static Color LightBrown = new Color(189,153,130);
	public  static Color LightOrange = new Color(255,177,140);
	public  static Color LightRed2 = new Color(241,101,115);
	public  static Color LightRed  = new Color(255,204,211);
	public  static Color DarkGreen  = new Color( 67,100, 64);
	public  static Color DarkGreen2 = new Color( 30,150, 20);
	public  static Color DarkBlue    = new Color(  0,  0,128);
	public  static Color Background  = new Color(252,250,220);

    /**
     * Applied by MYColorRenderer2, DfColorRenderer2 and NfColorRenderer2 on every cell they paint;
     * TfColorRenderer2 keeps the table's font.
     */
    static Font tfont; 

    public static void defaultFont(Font f)
    {
    	tfont=f;
    }
    
    /**
     * When true, setRowColor builds cells with flagDefault true, so only their text colour is
     * applied.
     */
    static boolean defaultSelectColor;
    
  	//--------------------------------------------------------------------------
  	// MyDataColor2
  	//--------------------------------------------------------------------------
  	public static class MyDataColor2 extends Color {

  	  /**
  	   * Raw text including any alignment prefix; renderers read it through getString, not
  	   * toString.
  	   */
  	  String mtext;
  	  Color fcolor=null;
  	  /**
  	   * When true, renderers apply only the text colour and leave the background to the table.
  	   */
  	  boolean flagDefault=false;

  	  //------------------------------------------------------------------------
  	  /**
  	   * 初期化
  	   * 
  	   * @param	c	背景色
  	   * @param	text	テキスト
  	   * @param	fc	文字色
  	   * @param	flagDefault	背景色を設定しない場合 true
  	   */
  	  //------------------------------------------------------------------------
  	  public MyDataColor2(Color c,String text,Color fc,boolean flagDefault){
  	    // The Color value itself is the background, taken from c's RGB, so c must be non-null.
  	    super(c.getRGB());
  	    mtext=text;
  	    fcolor=fc;
  	    this.flagDefault=flagDefault;
  	  }

  	  public Color getTextColor(){
  	    return fcolor;
  	  }
  	  
  	  public boolean getDefault(){
  	    return flagDefault;
  	  }
  	  
  	  public void setDefault(boolean v){
  	    flagDefault=v;
  	  }

  	  public String getString(){
  	    return mtext;
  	  }
	 
  	  public String toString(){
  	    // 先頭が「@」なら3文字の書式指定を除いて返す
  	    if ( (mtext.length()>=3) && (mtext.charAt(0)=='@') ) return mtext.substring(3);
  	    return mtext;
  	  }
  	}

  //------------------------------------------------------------------------
	/**
	 * テキストフィールドレンダラー (TfColorRenderer2)
	 */
	//------------------------------------------------------------------------
  	static public class TfColorRenderer2 extends DefaultTableCellRenderer {
  		/**
  		 * Used when the text has no prefix; setColmnColor copies it from the column's text field
  		 * editor.
  		 */
  		int align;

  		//----------------------------------------------------------------------
  		/**
  		 * @param	a		データの位置
  		 */
  		//----------------------------------------------------------------------
  		TfColorRenderer2(int a){
  			align=a; // 文字位置
  		};

  		TfColorRenderer2(){this(LEFT);}

  		/**
  		 * One renderer instance paints many cells, so the background is cleared first, or a colour
  		 * set by setValue for one cell would carry over to the next. The superclass method calls
  		 * setValue last, so a background set there also overrides the selection colour.
  		 */
  		public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column){
  			setBackground(null);
  			return super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
  		}

  	  /**
  	   * A MyDataColor2 always sets the text colour, and its background only when flagDefault is
  	   * false. Other values reach this class's setText through the superclass as their toString.
  	   */
  	  public void setValue(Object aValue) {
  	    if (aValue instanceof MyDataColor2){
  	      MyDataColor2 yc=(MyDataColor2)aValue;
  	      if (yc.getDefault()){      		
            setForeground(yc.getTextColor());
  	      }
  	      else{
            setForeground(yc.getTextColor());
  	        setBackground((Color)yc);
  	      }
  	      setText(yc.getString());
  	    }
  	    else super.setValue(aValue);
  	  }

  		// 先頭の "@R@" は右寄せ、"@M@" は中央寄せの指定
  		public void setText(String cs) {
  			int align=this.align;
  			// A prefix is honoured only when text follows it, so "@R@" alone is shown as is. The
  			// alignment it chooses holds for this cell only.
  			if (cs.length()>3) {
  				// For example, "@R@1,200" is shown as "1,200" aligned right. Matching is
  				// case-sensitive.
  				if (cs.substring(0,3).compareTo("@R@")==0) {
  					cs=cs.substring(3);
  					align=RIGHT;
  				}
  				else if (cs.substring(0,3).compareTo("@M@")==0) {
  					cs=cs.substring(3);
  					align=CENTER;
  				}
  			}
  			setHorizontalAlignment(align);
  			super.setText(cs);
  		}
  	}

  // MYfield の renderer
  static public class MYColorRenderer2 extends DefaultTableCellRenderer {
    public MYColorRenderer2(){
    }

    public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column){
      setBackground(null);
      return super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
    }

  public void setValue(Object aValue) {
    if (aValue instanceof MyDataColor2){
      MyDataColor2 yc=(MyDataColor2)aValue;
      if (yc.getDefault()){
        setForeground(yc.getTextColor());
      }
      else{
        setForeground(yc.getTextColor());
        setBackground((Color)yc);
      }
      setText(yc.getString());
    }
    else super.setValue(aValue);
  }

    /**
     * Centres the text and moves the tail of six- and four-character strings to the front.
     * "123456" becomes "56/1234" and "1234" becomes "34/12", while any other length is shown
     * unchanged.
     */
    public void setText(String cs) {
      // フォント変更
  		setFont(tfont); 
  		setHorizontalAlignment(CENTER);

      if (cs.length()==6) {
        super.setText(cs.substring(4)+"/"+cs.substring(0,4));
      }
      else if (cs.length()==4) {
        super.setText(cs.substring(2)+"/"+cs.substring(0,2));
      }
      else{
        super.setText(cs);
      }
  	}
  }

  //------------------------------------------------------------------------
  /**
   * 日付レンダラー (DfColorRenderer2)
   */
  //------------------------------------------------------------------------
  static public class DfColorRenderer2 extends DefaultTableCellRenderer {
    public DfColorRenderer2(){
    }

    public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column){
      setBackground(null);
      return super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
    }

  public void setValue(Object aValue) {
    if (aValue instanceof MyDataColor2){
      MyDataColor2 yc=(MyDataColor2)aValue;
      if (yc.getDefault()){
        setForeground(yc.getTextColor());
      }
      else{
        setForeground(yc.getTextColor());
        setBackground((Color)yc);
      }
      setText(yc.getString());
    }
    else super.setValue(aValue);
  }

	/**
	 * Splits fixed lengths into groups in reverse order: "12345678" becomes "78/56/1234" and
	 * "123456" becomes "56/34/12". Other lengths pass through.
	 */
	public void setText(String cs) {
		// フォント変更
		setFont(tfont);
		setHorizontalAlignment(CENTER);

		if (cs.length()==8) {
			super.setText(cs.substring(6)+"/"+cs.substring(4,6)+"/"+cs.substring(0,4));
		}
		else if (cs.length()==6) {
			super.setText(cs.substring(4)+"/"+cs.substring(2,4)+"/"+cs.substring(0,2));
		}
		else{
			super.setText(cs);
		}
	}
	}
  //------------------------------------------------------------------------
  /**
   * 金額レンダラー (NfColorRenderer2)
   */
  //------------------------------------------------------------------------
  static public class NfColorRenderer2 extends DefaultTableCellRenderer {
    public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column){
      setBackground(null);
      return super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
    }

    public void setValue(Object aValue) {
      if (aValue instanceof MyDataColor2){
        MyDataColor2 yc=(MyDataColor2)aValue;
        if (yc.getDefault()){
          setForeground(yc.getTextColor());
        }
        else{
          setForeground(yc.getTextColor());
          setBackground((Color)yc);
        }
        setText(yc.getString());
      }
      else super.setValue(aValue);
    }

  	/**
  	 * No lengths are special-cased here; all formatting is left to M.edits.
  	 */
  	public void setText(String cs) {
  		// フォント変更
  		setFont(tfont);               
  		setHorizontalAlignment(RIGHT);
  		super.setText(M.edits(cs));
  	}
  }

//--------------------------------------------------------------------------
  /**
   *  表の色，書式の設定
   *
   * @param	Jtab		表のコンポーネント
   * @param	fld		表のヘッダー名
   */
  //--------------------------------------------------------------------------
  public static void setColmnColor(JTable Jtab,String[] fld)
  {
    // Passes gcolor true, so later setRowColor calls leave backgrounds to the table.
    setColmnColor(Jtab,fld,true);
  }
  
  /**
   * Each column and its editor are found by the header name in fld. Every such editor must be a
   * DefaultCellEditor. Columns whose editor is none of the four field types keep their renderer.
   * gcolor is stored statically and affects all later setRowColor calls.
   */
  public static void setColmnColor(JTable Jtab,String[] fld,boolean gcolor)
  {
    // Columns are looked up by name; a name absent from the table makes getColumn throw
    // IllegalArgumentException.
    TableColumn tc[]=new TableColumn[fld.length];
    TableColor.defaultSelectColor=gcolor;
    for (int col=0;col<fld.length;col++) {
      tc[col] = Jtab.getColumn(fld[col]);
      // The editor component's class selects the renderer, and a Tfield also passes its own
      // horizontal alignment to TfColorRenderer2.
      Component com=((DefaultCellEditor)Jtab.getCellEditor(0,Jtab.getColumnModel().getColumnIndex(fld[col]))).getComponent();
                if (com instanceof Nfield){
                  tc[col].setCellRenderer(new NfColorRenderer2());
                }
                else if (com instanceof Tfield){
                  int align=((JTextField)com).getHorizontalAlignment();
                  tc[col].setCellRenderer(new TfColorRenderer2(align));
                }
                else if (com instanceof Dfield){
                  tc[col].setCellRenderer(new DfColorRenderer2());
                }
                else if (com instanceof MYfield){
                    tc[col].setCellRenderer(new MYColorRenderer2());
                }
              }
  }

  //--------------------------------------------------------------------------
  /**
   *  表の色(設定色なし)を作成
   *
   *  (setRowDefaultColor)
   *
   * @param	Jtab         表のコンポーネント
   * @param	field        行のデータ
   * @param	row          行
   */
  //--------------------------------------------------------------------------
  public static void setRowDefaultColor(JTable Jtab,Object[] field,int row)
  {
    // row and col are view indices for setValueAt, so field[i] goes to view column i. Strings
    // become cells with black text and flagDefault true, so the table's own background stays.
    // Other objects, null included, are stored unchanged.
    for (int col=0;col<field.length;col++){
      if (field[col] instanceof String){
        Jtab.setValueAt(new MyDataColor2(Color.white,(String)field[col],Color.black,true),row,col);
      }
      else{
        Jtab.setValueAt(field[col],row,col);
      }
    }
  }

  //--------------------------------------------------------------------------
  /**
   *  表の色(設定色なし)を設定
   *
   *  (setRowDefaultColor)
   *
   * @param	Jtab         表のコンポーネント
   * @param	field        行のデータ
   * @param	row          行
   */
  //--------------------------------------------------------------------------
  public static void setRowDefaultColor(JTable Jtab,String[] field,int row)
  {
    // Unlike the Object[] overload, every element is wrapped, null ones included.
    for (int col=0;col<field.length;col++){
      Jtab.setValueAt(new MyDataColor2(Color.white,field[col],Color.black,true),row,col);
    }
  }

  //--------------------------------------------------------------------------
  /**
   *  表の色を設定
   *
   * @param	Jtab         表のコンポーネント
   * @param	field        行のデータ
   * @param	row          行
   * @param	colorB       文字の設定色
   * @param	color        面の設定色
   */
  public static void setRowColor(JTable Jtab,String[] field,int row,Color colorB,Color color)
  {
    // colorB is always applied as the text colour, and color as the background only if
    // setColmnColor last stored false. For example, after setColmnColor(t,f,false),
    // setRowColor(t,r,2,Color.blue,Color.yellow) gives blue text on yellow in row 2 of columns
    // with these renderers.
    for (int col=0;col<field.length;col++){
      if (defaultSelectColor){
        Jtab.setValueAt(new MyDataColor2(color,field[col],colorB,true),row,col);
      }
      else {
        Jtab.setValueAt(new MyDataColor2(color,field[col],colorB,false),row,col);
      }
    }
  }

  //--------------------------------------------------------------------------
  /**
   *  表の色を設定
   *
   * @param	Jtab         表のコンポーネント
   * @param	field        行のデータ
   * @param	row          行
   * @param	colorB       文字の設定色
   * @param	color        面の設定色
   */
  public static void setRowColor(JTable Jtab,Object[] field,int row,Color colorB,Color color)
  {
    // String elements follow the same rule; other values are stored unchanged and shown by the
    // standard path.
    for (int col=0;col<field.length;col++){
      if (field[col] instanceof String){
    	System.out.println("+++++++++++++++++");
        if (defaultSelectColor){
        		System.out.println("*************");
          Jtab.setValueAt(new MyDataColor2(color,(String)field[col],colorB,true),row,col);
        }
        else {
        		System.out.println("/////////////");
          Jtab.setValueAt(new MyDataColor2(color,(String)field[col],colorB,false),row,col);
        }
      }
      else{
    	  System.out.println("------------------");
        Jtab.setValueAt(field[col],row,col);
      }
    }
  }

}
