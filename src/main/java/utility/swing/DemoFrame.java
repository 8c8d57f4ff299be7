/*
 * Builds a frame with the given title whose content pane holds a 450 by 300 panel with a border
 * layout, then calls the inherited center(); main creates one.
 */
package utility.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class DemoFrame extends CenteredJFrame
{
  SizeSettablePanel mainp = new SizeSettablePanel(new Dimension(450,300));

  public DemoFrame(String name) throws Exception
   {
    super(name);
    mainp.setLayout(new BorderLayout());
    this.getContentPane().add(mainp);
    center();
   }

  public static void main(String[] args) throws Exception
   {
    new DemoFrame("This is just a test");
   }
}
