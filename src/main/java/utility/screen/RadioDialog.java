/*
 * A modal dialog that shows a titled group of mutually exclusive radio buttons, two per row, with
 * an OK button below them. The caller builds it over a parent frame or dialog, calls radio to
 * create the contents, then calls showDialog, and reads getSelected once the dialog closes. radio
 * must run before showDialog, which indexes the radio array. The option whose text begins with 'T'
 * is preselected, the last such option if there are several; otherwise the first option is.
 */
package utility.screen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;

public class RadioDialog extends Mdialog {
    JLabel lb;
    JRadioButton[] radio;
    ButtonGroup group;
    JButton btOk;
    /**
     * Serves as the x offset of the next button during layout and afterwards as the dialog width.
     */
    private int maxWidth = 15;
    private int maxHeigth = 00;
    private int screenW;
    private int screenH;
    private int screenX;
    private int screenY;
    private int maxRadio;
    private int select = 0;

    public RadioDialog(Mframe xframe, String title) {
        super(xframe, true);
        setTitle(title);
        Dimension dim = xframe.getSize();
        this.screenW = (int) dim.getWidth();
        this.screenH = (int) dim.getHeight();
        Point loc = xframe.getLocation();
        // The dialog origin is offset by (100, 25) from the parent's location, and together with
        // the parent's size it is used to centre the dialog.
        this.screenX = new Double(loc.getX()).intValue() + 100;
        this.screenY = new Double(loc.getY()).intValue() + 25;
        lb = new JLabel();
        group = new ButtonGroup();
    }

    public RadioDialog(Mdialog xframe, String title) {
        super(xframe, true);
        setTitle(title);
        Dimension dim = xframe.getSize();
        this.screenW = (int) dim.getWidth();
        this.screenH = (int) dim.getHeight();
        Point loc = xframe.getLocation();
        this.screenX = new Double(loc.getX()).intValue() + 100;
        this.screenY = new Double(loc.getY()).intValue() + 25;
        lb = new JLabel();
        group = new ButtonGroup();
    }

    /**
     * A window-closing request is ignored here, and no event is passed on.
     */
    public void processWindowEvent(WindowEvent e) {
        int id = e.getID();
        if (id == WindowEvent.WINDOW_CLOSING) {
        }
    }

    public void radio(String title, String[] item) {
        Font tmpfont = M.getFont();
        Font font0 = M.fontSize(tmpfont, 20);
        radio = new JRadioButton[item.length];
        maxRadio = item.length;
        for (int k = 0; k < maxRadio; k++) {
            // maxWidth cycles 15, 285, 555, then resets to 15, so buttons alternate between x 17
            // and x 287. The row is set by iy: k 0 and 1 give y 23, and k 2 and 3 give y 49.
            if (maxWidth > 290) {
                maxWidth = 15;
            }
            int iy = 23 + (k / 2) * 26;
            radio[k] = new JRadioButton("  " + item[k]);
            group.add(radio[k]);
            // Button width is 25 plus 8 pixels per unit that M.ntype3 returns for the text.
            radio[k].setBounds(2 + maxWidth, iy, 25 + M.ntype3(item[k]) * 8,
                    26);
            addcom(radio[k], 0);
            radio[k].setFont(font0);
            radio[k].setForeground(Color.blue);
            // An empty item string throws here, because charAt(0) needs at least one character.
            if (item[k].charAt(0) == 'T') {
                select = k;
            }
            maxWidth = maxWidth + 270;
        }
        // After the loop maxWidth is 285 for a single item; any larger count fixes it at 540.
        if (maxRadio > 1) {
            maxWidth = 540;
        }
        // The border label's height grows by 26 per pair of items; with 2 items, y1 is 52 + 26 =
        // 78.
        int y1 = 52 + (maxRadio / 2) * 26;
        lb.setBounds(10, 3, maxWidth - 10, y1);
        addcom(lb, 0);
        Font tmpfont1 = M.fontSize(font0, 18);
        Border loweredetched = BorderFactory.createEtchedBorder();
        TitledBorder myborder = BorderFactory.createTitledBorder(loweredetched,
                title);
        myborder.setTitleFont(tmpfont1);
        myborder.setTitleColor(Color.magenta);
        lb.setBorder(myborder);
        lb.setForeground(Color.magenta);
        btOk = new JButton(M.stou("ตกลง"));
        btOk.setFont(tmpfont1);
        btOk.setForeground(Color.blue);
        btOk.setBounds(maxWidth / 2 - 30, y1 + 20, 85, 35);
        addcom(btOk, 0);
        // maxHeigth is used only to centre the dialog; the real height is y1 + 95, for example 173
        // with two items, and the width becomes 550.
        maxHeigth = 165;
        maxWidth = maxWidth + 10;
        setSize(maxWidth, y1 + 60 + 35);
    }

    /**
     * Centres the dialog over the parent, preselects the chosen button and makes OK respond to
     * Enter.
     */
    public void showDialog() {
        setLocation(screenX + screenW / 2 - maxWidth / 2, screenY + screenH
                / 2 - maxHeigth / 2);
        radio[select].setSelected(true);
        getRootPane().setDefaultButton(btOk);
        setVisible(true);
    }

    /**
     * Closes the dialog; the caller then reads the choice through getSelected.
     */
    public void doButton(Object ob) {
        int x = getSelected();
        if (x < 0 && (x >= this.maxRadio)) {
            Msg.msg(this, "กรุณาเลือกรายการก่อน", 102, 0);
            return;
        }
        dispose();
    }

    /**
     * Returns the index of the first selected button, or maxRadio if none is selected.
     * JToggleButton returns a non-null array only when the button is selected.
     */
    public int getSelected() {
        int i = 0;
        while (i < maxRadio) {
            if (radio[i].getSelectedObjects() != null) {
                return i;
            }
            i++;
        }
        return i;
    }

}
