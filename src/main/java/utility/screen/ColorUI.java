/*
 * Pushes a color scheme into Swing's UIManager defaults. A subclass supplies five colors, and
 * setUI writes each one under keys of the form "<component>.<property>" for one of three groups of
 * component names. Only components whose UI is installed after the call pick up the colors, so
 * setUI has to run before screens are built for them to show the scheme.
 */
package utility.screen;

import java.awt.Color;

import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

public abstract class ColorUI 
{
    /**
     * Wraps the color in a ColorUIResource, the marker type Swing uses for values that come from
     * UI defaults.
     */
    private static ColorUIResource getUI(final Color color) {
        return new ColorUIResource(color) ;
    }
    private static UIDefaults getUID() {
        return UIManager.getDefaults() ;
    }
    /**
     * Group codes that getComponent understands.
     */
    private static int WINDOW = 0 ;
    private static int TEXT   = 1 ;
    private static int BUTTON = 2 ;

    private static void set(int comp, final String key, ColorUIResource colorns) {
        set( getComponent(comp), key, colorns) ;
    }
    private static void set( String comp, final String key, ColorUIResource colorns) {
        set( new String[]{comp}, key, colorns) ;
    }
    
    private static void set(final String comp[] , 
                            final String key, 
                            ColorUIResource colorUIres) 
    {

        UIDefaults uid = getUID() ;
        for(int i=0;i<comp.length;i++)  {
            // e.g. comp "TextField" with key "inactiveBackground" stores the color under
            // "TextField.inactiveBackground".
            uid.put(comp[i]+"."+key, colorUIres) ;
        }
    }
    
    /**
     * Maps a group code to Swing component key prefixes; any other code returns null.
     */
    private static String[] getComponent(int grp) {
        String[] comp = null ;         
        if( grp == WINDOW ) {
            comp = new String[] {
                "CheckBox", "CheckBoxMenuItem", "Desktop", "DesktopIcon" 
                ,"Label", "Menu", "MenuBar", "MenuItem", "OptionPane" 
                ,"Panel", "RadioButton", "RadioButtonMenuItem" 
                ,"ScrollBar", "TabbedPane", "ToolBar"
                };
        } else if( grp == TEXT ) {
                comp = new String[] {
                "EditorPane", "FormattedTextField", "List", "PasswordField" 
                ,"TextArea", "TextField", "TextPane", "Tree", "Viewport"
                };
        } else if( grp == BUTTON ) {
                comp = new String[] {
                "Button", "Spinner", "ToggleButton"
                };
        }
        return  comp ;
    }
     
    /**
     * Window-like components get a background; text components get background and
     * inactiveBackground; buttons get background and foreground.
     */
    public static void setUI(ColorUI  rc) {
        UIDefaults uid = UIManager.getDefaults() ;
        ColorUIResource colorUIres = getUI(rc.getWindowBackground()) ;
        set(WINDOW, "background", getUI(rc.getWindowBackground())) ;
        set(TEXT,   "background", getUI(rc.getTextBackground())) ;
        set(TEXT,   "inactiveBackground" , getUI(rc.getTextInactiveBackground())  ) ;     
        set(BUTTON,   "background",   getUI(rc.getButtonBackground())) ;
        set(BUTTON,   "foreground",   getUI(rc.getButtonForeground())) ;
    }
    
    /**
     * Colors supplied by the subclass; setUI reads them from the instance it is given.
     */
    public abstract Color getWindowBackground()  ;     
    public abstract Color getTextBackground()   ;
    public abstract Color getTextInactiveBackground()  ;
    public abstract Color getButtonBackground() ;
    public abstract Color getButtonForeground() ;
}
