/*
 * Creates Swing and manit input components and styles them with one shared color scheme and a font
 * loaded from a TrueType file. Each component kind has a pair of methods: one builds a new
 * component and passes it to the other, which only applies colors and font. The styling method can
 * therefore also restyle components built elsewhere. border adds matte outlines by style code, and
 * decorateTable styles a table and its header.
 */
package utility.underwrite;

import java.awt.Color;
import java.awt.Font;
import java.awt.LayoutManager;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.MatteBorder;

import manit.Dfield;
import manit.ISfield;
import manit.M;
import manit.Marea;
import manit.Mtable;
import manit.Nfield;
import manit.TComboBox;
import manit.Tfield;

/**
 * default theme of application color & font
 */
public class UTheme{
	static final long   serialVersionUID = 25550720001L;

	Color base = new Color( 32,  3, 146);
  Color fieldBG = new Color(240, 240, 240);
  Color fieldFG = new Color(111,  37, 170);
  /**
   * getFont returns null if the file can't be read, and this deriveFont call then throws, so
   * creating a UTheme depends on that font file.
   */
  Font  fieldFont = getFont(Font.PLAIN).deriveFont(13.0f);

  /**
   * This color is static and public, so changing it affects every theme instance, unlike the
   * per-instance colors above.
   */
  public static Color appBG = new Color(221, 230, 246);

  public static int NONE     = 0;
  public static int BOX      = 1;
  public static int UNDER    = 2;
  public static int RIGHT_BD = 3;

  public LayoutManager layout(){
    // A null layout on a Swing container means children are placed by their own bounds.
    return null;
  }

  public Color background(){
    return appBG;
  }

  public Color fieldBackground(){
    return fieldBG;
  }

  public JLabel label(String text){
    JLabel r = new JLabel(text);
    label(r);
    return r;
  }

  public void label(JLabel e){
    // Reads the font file again on each call, unlike the field methods, which reuse fieldFont.
    e.setFont(getFont(Font.PLAIN).deriveFont(13.0f));
    e.setForeground(base);
    e.setBackground(background());
  }

  public ISfield isfield(int length){
    ISfield r = new ISfield(length);
    isfield(r);
    return r;
  }

  public void isfield(ISfield e){
    e.setHorizontalAlignment(ISfield.CENTER);
    e.setForeground(fieldFG);
    e.setBackground(fieldBG);
    e.setFont(fieldFont);
  }


  public Tfield tfield(int length){
    Tfield r = new Tfield();
    tfield(r);
    // A length of zero or less leaves the field without a limit, whereas nfield always sets one.
    if (length > 0)
      r.setLimit(length);
    return r;
  }

  public void tfield(Tfield e){
    e.setForeground(fieldFG);
    e.setBackground(fieldBG);
    e.setFont(fieldFont);
  }

  public Marea marea(){
    Marea r = new Marea();
    marea(r);
    return r;
  }

  public void marea(Marea e){
    e.setForeground(fieldFG);
    e.setBackground(fieldBG);
    e.setFont(fieldFont);
  }

  public Nfield nfield(int length, int dec){
    Nfield r = new Nfield(dec);
    r.setLimit(length);
    nfield(r);
    return r;
  }

  public void nfield(Nfield e){
    e.setForeground(fieldFG);
    e.setBackground(fieldBG);
    e.setFont(fieldFont);
  }


  public JCheckBox checkbox(String name){
    JCheckBox r = new JCheckBox(name);
    checkbox(r);
    return r;
  }

  public void checkbox(JCheckBox e){
    e.setForeground(fieldFG);
    // Check boxes and combo boxes take the application background rather than the grey field
    // background.
    e.setBackground(background());
    e.setFont(fieldFont);
  }

  public JButton button(String name){
    JButton r = new JButton(name);
    button(r);
    return r;
  }

  public void button(JButton e){
    e.setForeground(fieldFG);
    e.setBackground(Color.BLUE);
    e.setFont(fieldFont);
  }

  public DateFill datefill(String label){
    // This theme builds and styles every part of the date fill: a label, two combo boxes and a
    // centered four-character field.
    DateFill r = new DateFill(
            label(label),
            combobox(),
            combobox(),
            isfield(4));
    return r;
  }

	public Dfield dfield(){
    Dfield r = new Dfield();
    dfield(r);
    return r;
  }

  public void dfield(Dfield e){
    e.setForeground(fieldFG);
    e.setBackground(fieldBG);
    e.setFont(fieldFont);
  }


  public TComboBox combobox(){
    TComboBox r = new TComboBox();
    combobox(r);
    return r;
  }

  public void combobox(JComboBox e){
    e.setForeground(fieldFG);
    e.setBackground(background());
    e.setFont(fieldFont);
  }

  public void decorateTable(Mtable  e){
    e.getTableHeader().setBackground(new Color(0, 100, 10));
    e.getTableHeader().setForeground(Color.WHITE);
    e.getTableHeader().setFont(getFont(Font.PLAIN).deriveFont(13.0f));
    e.getTableHeader().setReorderingAllowed(false);
    e.setFont(getFont(Font.PLAIN).deriveFont(13.0f));
  }

  public void border(int with, javax.swing.JComponent e){
    // Combo boxes are left unchanged. NONE removes the border, BOX draws all four sides, UNDER
    // draws only the bottom and RIGHT_BD only the right, each one pixel wide in the base color.
    // Any other code keeps the current border.
    if (e instanceof JComboBox)
      return;
    if (with == NONE) {e.setBorder(null); return;} else
    if (with == BOX) {box(e); return;} else
    if (with == UNDER) underLine(e); else
    if (with == RIGHT_BD) rightBorder(e);
  }

	public void box(JComponent c){
		c.setBorder(new MatteBorder(1, 1, 1, 1, base));
	}

	public void underLine(JComponent c){
		c.setBorder(new MatteBorder(0, 0, 1, 0, base));
	}
  
  public void rightBorder(JComponent c){
		c.setBorder(new MatteBorder(0, 0, 0, 1, base));
	}

  public static Font getFont(int sp) {
    try {
      String fgPath = M.classPath("underwrite") + "appview/images/";
      String T = "micross";
      Font f = Font.createFont(Font.TRUETYPE_FONT, new File(fgPath + T + ".ttf"));
      f.deriveFont(Font.BOLD);
      return f;
    } catch (Exception e) {
      // Any failure to read or parse the file is printed to standard output and yields null
      // instead of an exception.
      System.out.println("Aerror =" + e.getMessage());
      return null;
    }
  }
}
