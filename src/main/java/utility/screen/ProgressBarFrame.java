/*
 * A small window that shows a horizontal progress bar above a centred message label and becomes
 * visible as soon as it is constructed. Callers either advance the bar by increments with
 * setProgress or set it directly with setProgressManual, and change the text with setMessage.
 * Closing the window disposes it.
 */
package utility.screen;

import java.awt.Color;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import manit.Mframe;

public class ProgressBarFrame extends Mframe {
    public JLabel _lbMessage;
    public JProgressBar _progressBar;

    /**
     * Fixes the window at 400 by 160 pixels, placed at (300, 250).
     */
    void panel_0() {
        setBounds(300, 250, 400, 160);
    }

    private void createMessageLabel() {
        _lbMessage = new JLabel("");
        _lbMessage.setBounds(50, 80, 300, 30);
        _lbMessage.setHorizontalAlignment(SwingConstants.CENTER);
        _lbMessage.setForeground(Color.BLUE);
        _lbMessage.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        addcom(_lbMessage, 0);
    }

    /**
     * Every constructor creates the message label that setMessage writes to.
     */
    public ProgressBarFrame() {
        this.setTitle("Progress");
        panel_0();
        _progressBar = new JProgressBar(SwingConstants.HORIZONTAL);
        _progressBar.setBounds(50, 30, 300, 30);
        addcom(_progressBar, 0);
        createMessageLabel();
        setVisible(true);
    }

    /**
     * Sets both _max and the bar's range to 0..max. The other constructors leave _max at 0 and the
     * bar at its default range of 0 to 100.
     */
    public ProgressBarFrame(Mframe screen, int max) {
        this.setTitle("Progress");
        panel_0();
        this._max = max;
        _progressBar = new JProgressBar(SwingConstants.HORIZONTAL, 0, this._max);
        _progressBar.setBounds(50, 30, 300, 30);
        addcom(_progressBar, 0);
        createMessageLabel();
        setVisible(true);
    }

    public ProgressBarFrame(Mframe screen) {
        this.setTitle("Progress");
        panel_0();
        _progressBar = new JProgressBar(SwingConstants.HORIZONTAL);
        _progressBar.setBounds(50, 30, 300, 30);
        addcom(_progressBar, 0);
        createMessageLabel();
        setVisible(true);
    }

    int _max;
    Mframe _screen;

    /**
     * Sets the range to 0..max and turns on the painted percentage string; with the no-max
     * constructors, this call is what gives _max a value.
     */
    public void createProgressPanel(int max) {
        this._max = max;
        _progressBar.setMinimum(0);
        _progressBar.setMaximum(_max);
        _progressBar.setStringPainted(true);
    }

    /**
     * Adds inc only while the value is below the maximum, and the bar clamps any overshoot. For
     * example, at value 95 with a maximum of 100, an increment of 10 gives 100, and later calls do
     * nothing.
     */
    public void setProgress(int inc) {
        int x = _progressBar.getValue();
        int z = _progressBar.getMaximum();
        if (x < z) {
            _progressBar.setValue(_progressBar.getValue() + inc);
        }
    }

    /**
     * A value above _max is reduced once by _max. With _max at 100, 130 becomes 30, while 250
     * becomes 150, which the bar clamps to 100.
     */
    public void setProgressManual(int manual) {
        int revManual = manual;
        if (manual > _max) {
            revManual = revManual - _max;
        }
        _progressBar.setValue(revManual);
    }

    public void setMessage(String text) {
        _lbMessage.setText(text);
    }

    /**
     * Only the closing event is handled, by disposing the window.
     */
    public void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            this.dispose();
        }
    }

}
