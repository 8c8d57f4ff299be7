package utility.swing;

import java.awt.HeadlessException;

import javax.swing.JFrame;

/** A frame that shows itself in the middle of the screen. */
public class CenteredJFrame extends JFrame
{
  public CenteredJFrame(String title) throws HeadlessException
   {
    super(title);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
   }

  /** sizes the frame to its contents, puts it in the middle of the screen and shows it */
  public void center()
   {
    pack();
    setLocationRelativeTo(null);
    setVisible(true);
   }
}
