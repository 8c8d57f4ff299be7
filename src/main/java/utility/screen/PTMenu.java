/*
 * Builds a Swing menu bar of icon-only top-level menus, installs it on an Mframe, and sends the
 * text of any activated item to that frame's doButton. The first constructor creates menus and
 * their items at once from parallel arrays of item texts and icon paths. The second creates only
 * the top menus from icons; the two addMenuItem overloads then append items, either to a top menu
 * found by its icon or to a submenu found by its text. The frame receives only the item text, not
 * the menu the item came from.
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

public class PTMenu {
    public Mframe mf;
    public JMenuBar mb = new JMenuBar();
    public JMenu[] mn;
    /**
     * Indexed as [menu][item]; a slot stays null where the matching item text was empty.
     */
    public JMenuItem[][] mi;
    JMenu[][] mn2;

    /**
     * menuTitles holds icon file paths, not labels. Loop bounds come from menuIcons, so
     * menuItems[i] must be at least as long as menuIcons[i], and menuIcons.length must not exceed
     * menuTitles.length, or an index exception is thrown.
     */
    public PTMenu(Mframe mframe, String title, String[] menuTitles, String[][] menuIcons, String[][] menuItems, Color bgColor) {
        mb.setBackground(bgColor);
        mf = mframe;
        mn = new JMenu[menuTitles.length];
        for (int i = 0; i < menuTitles.length; i++) {
            mn[i] = new JMenu();
            // The top menu gets only an icon loaded from this path and no text.
            mn[i].setIcon(new ImageIcon(menuTitles[i]));
            mn[i].setBackground(bgColor);
            mb.add(mn[i]);
        }
        mi = new JMenuItem[menuIcons.length][];
        for (int i = 0; i < menuIcons.length; i++) {
            mi[i] = new JMenuItem[menuIcons[i].length];
            for (int j = 0; j < menuIcons[i].length; j++) {
                // An empty item text skips the slot; e.g. menuItems[0] = {"Open", ""} adds one
                // item to menu 0 and leaves mi[0][1] null. An empty icon path gives a text-only
                // item.
                if (menuItems[i][j].length() != 0) {
                    if (menuIcons[i][j].length() != 0) {
                        mi[i][j] = new JMenuItem(menuItems[i][j], new ImageIcon(menuIcons[i][j]));
                    } else {
                        mi[i][j] = new JMenuItem(menuItems[i][j]);
                    }
                    mi[i][j].setBackground(bgColor);
                    // Each item gets its own listener instance, and every one forwards to
                    // mf.doButton.
                    mi[i][j].addActionListener(new MyChangeListener());
                    mn[i].add(mi[i][j]);
                }
            }
        }
        // Sets a 100-pixel margin on every side of the menu bar.
        Insets ins = new Insets(100, 100, 100, 100);
        mb.setMargin(ins);
        mframe.setJMenuBar(mb);
    }

    /**
     * Creates only the top menus; items are appended later through addMenuItem, which finds a menu
     * by the same icon passed here.
     */
    public PTMenu(Mframe mframe, ImageIcon[] menuIcons, Color bgColor) {
        mb.setBackground(bgColor);
        mf = mframe;
        mn = new JMenu[menuIcons.length];
        mn2 = new JMenu[menuIcons.length][];
        for (int i = 0; i < menuIcons.length; i++) {
            mn[i] = new JMenu();
            mn[i].setIcon(menuIcons[i]);
            mn[i].setBackground(bgColor);
            mb.add(mn[i]);
        }
        Insets ins = new Insets(100, 100, 100, 100);
        mb.setMargin(ins);
        mframe.setJMenuBar(mb);
    }

    /**
     * Searches the top menus for one whose icon equals targetIcon. ImageIcon does not override
     * equals, so only the same instance given to the constructor matches. If no menu matches, the
     * method returns without adding anything.
     */
    public void addMenuItem(ImageIcon targetIcon, String[] newItems, Color bgColor) {
        JMenu targetMenu = new JMenu();
        int menuCount = mb.getMenuCount();
        int i = 0;
        while (i < menuCount) {
            if (mb.getMenu(i).getIcon().equals(targetIcon)) {
                targetMenu = mb.getMenu(i);
                break;
            }
            i++;
        }
        // i reaches menuCount only when the loop ended without a break, meaning no match was
        // found.
        if (i >= menuCount) {
            return;
        }
        JMenuItem[] menuItems = new JMenuItem[newItems.length];
        for (int j = 0; j < newItems.length; j++) {
            // An entry prefixed "MM" becomes a submenu titled with the rest of the text, e.g.
            // "MMReports" gives a JMenu "Reports" that the String overload can fill later. Every
            // entry must be at least two characters long, or substring throws.
            if ("MM".compareTo(newItems[j].substring(0, 2)) == 0) {
                menuItems[j] = new JMenu(newItems[j].substring(2));
            } else {
                menuItems[j] = new JMenuItem(newItems[j]);
            }
            menuItems[j].setBackground(bgColor);
            menuItems[j].addActionListener(new MyChangeListener());
            targetMenu.add(menuItems[j]);
        }
    }

    /**
     * Looks through the items of each top menu in turn for one whose text equals targetTitle, then
     * appends plain items to it. The cast requires the match to be a JMenu, such as one created
     * with the "MM" prefix; a plain item throws ClassCastException.
     */
    public void addMenuItem(String targetTitle, String[] newItems, Color bgColor) {
        JMenu submenu = new JMenu();
        JMenu targetSub = new JMenu();
        int menuCount = mb.getMenuCount();
        int i = 0;
        while (i < menuCount) {
            submenu = mb.getMenu(i);
            int subCount = submenu.getItemCount();
            int j = 0;
            while (j < subCount) {
                if (targetTitle.compareTo(submenu.getItem(j).getText()) == 0) {
                    targetSub = (JMenu) submenu.getItem(j);
                    break;
                }
                j++;
            }
            // The inner break leaves only the inner loop, so this check also stops the outer loop
            // at the menu holding the match.
            if (j < subCount)
                break;
            i++;
        }
        if (i >= menuCount) {
            return;
        }
        JMenuItem[] menuItems = new JMenuItem[newItems.length];
        for (int k = 0; k < newItems.length; k++) {
            menuItems[k] = new JMenuItem(newItems[k]);
            menuItems[k].setBackground(bgColor);
            menuItems[k].addActionListener(new MyChangeListener());
            targetSub.add(menuItems[k]);
        }
    }

    /**
     * Casts the event source to JMenuItem and hands its text to the frame.
     */
    class MyChangeListener implements ActionListener {
        public void actionPerformed(ActionEvent actionEvent) {
            Object source = actionEvent.getSource();
            JMenuItem menuItem = (JMenuItem) source;
            mf.doButton(menuItem.getText());
        }
    }
}
