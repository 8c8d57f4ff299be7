/*
 * Builds a menu bar for an Mframe from parallel arrays of image paths and captions, and installs
 * it on the frame. Every menu-item click is forwarded to the frame's doButton with the item as
 * source.
 */
package utility.screen;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import manit.Mframe;

public class ZMenu {

  public Mframe mf;
  public JMenuBar mb = new JMenuBar();
  public JMenu[] mn;
  /**
   * mi[i][j] is the item for menu i at position j; skipped positions stay null.
   */
  public JMenuItem[][] mi;

  public ZMenu(Mframe m, String menuName, String[] mImage, String[][] subName,
               String[][] strName, Color color) {
    mb.setBackground(color);
    mf = m;
    // One icon-only menu per image path; subName must have no more rows than mImage, since row i
    // is added to mn[i].
    mn = new JMenu[mImage.length];
    for (int i = 0; i < mImage.length; i++) {
      mn[i] = new JMenu();
      mn[i].setIcon(new ImageIcon(mImage[i]));
      mn[i].setBackground(color);
      mb.add(mn[i]);
    }

    mi = new JMenuItem[subName.length][];
    for (int i = 0; i < subName.length; i++) {
      mi[i] = new JMenuItem[subName[i].length];
      for (int j = 0; j < subName[i].length; j++) {
        // items without a caption are skipped
        if (strName[i][j].length() == 0) {
          continue;
        }
        // An empty icon path gives a text-only item; strName[i] must be at least as long as
        // subName[i].
        if (subName[i][j].length() != 0) {
          mi[i][j] = new JMenuItem(strName[i][j],
                                   new ImageIcon(subName[i][j]));
        }
        else {
          mi[i][j] = new JMenuItem(strName[i][j]);
        }
        mi[i][j].setBackground(color);
        // Each item gets its own listener, which forwards to mf.doButton so the frame tells items
        // apart by source object.
        mi[i][j].addActionListener(new ZMenu.MyChangeListener());
        mn[i].add(mi[i][j]);
      }
    }
    Insets left = new Insets(100, 100, 100, 100);
    mb.setMargin(left);

    mf.setJMenuBar(mb);

  }

  public void getButton() {
    // Needs at least one menu, since it reads mn[0].
    System.out.println(mn[0].getItemCount());
  }

  class MyChangeListener
      implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      Object obj = e.getSource();
      mf.doButton(obj);
    }
  }

}
