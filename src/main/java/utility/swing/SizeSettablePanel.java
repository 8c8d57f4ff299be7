/*
 * A JPanel with a preferred size fixed at construction: the given dimension, or the panel's
 * default preferred size when none or null is given.
 */
package utility.swing;

import java.awt.Dimension;

import javax.swing.JPanel;

public class SizeSettablePanel extends JPanel
 {
  private Dimension d = null;

  public SizeSettablePanel()
   {
    super();
    d = super.getPreferredSize();
   }

  public SizeSettablePanel(Dimension d)
   {
    this();
    if(d==null) return;
    this.d = d;
   }

  public Dimension getPreferredSize()
   {
    return d;
   }
 }
