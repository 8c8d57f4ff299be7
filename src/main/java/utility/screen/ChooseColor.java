/*
 * Standalone entry point that opens a Swing color chooser starting at white and exits the JVM once
 * the chooser closes.
 */
package utility.screen;

import java.awt.Color;

import javax.swing.JColorChooser;

import manit.Mframe;

public class ChooseColor {
    public static void main(String args[]) {
        JColorChooser.showDialog( new Mframe(), "Choose Color", Color.WHITE) ;
        System.exit(0) ;
    }
}
