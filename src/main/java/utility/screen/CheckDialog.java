/*
 * Shows a list of checkboxes in two columns inside a titled box, with two buttons below, centred
 * on the parent window. Callers construct it, call check to build the layout, then call
 * showDialog. doButton stores the checkbox states when btOk is pressed or sets the cancel flag for
 * btCancel, and closing the window also counts as cancel. Afterwards the results are read with
 * getSelected and isCancel.
 */
package utility.screen;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

import manit.M;
import manit.Mdialog;
import manit.Mframe;

public class CheckDialog extends  Mdialog { 
    JLabel lb ;
    JCheckBox check[] ;
    JButton btOk, btCancel ;
    private int maxWidth = 15, maxHeigth = 0 ;
    /**
     * Size and position of the parent, taken in the constructor and used only by showDialog for
     * centring.
     */
    private int screenW ,screenH, screenX, screenY ;
    private int maxCheck ;    
    private boolean isCancelProcess = false ;
    /**
     * One flag per checkbox, all false until btOk copies the states in.
     */
    private boolean sel[] ;
    
    public CheckDialog(Mframe fm , String title)  { 
        super(fm, true) ;
        setTitle( title ) ;
        Dimension dim = fm.getSize() ;
        screenW = dim.width ; screenH = dim.height ;
        Point p = fm.getLocation() ;
        screenX = new Double(p.getX()).intValue() ;
        screenY = new Double(p.getY()).intValue() ;
        lb = new JLabel() ; 
    }
    
    public CheckDialog(Mdialog fm , String title)  { 
        super(fm, true) ;
        setTitle( title ) ;
        Dimension dim = fm.getSize() ;
        screenW = dim.width ; screenH = dim.height ;
        Point p = fm.getLocation() ;
        screenX = new Double(p.getX()).intValue() ;
        screenY = new Double(p.getY()).intValue() ;
        lb = new JLabel() ; 
    }

//----- Click X-to-win; don't close window directly.
    public void processWindowEvent(WindowEvent e) {
        // Closing by the window button counts as cancel; other window events are not passed to the
        // superclass.
        if( e.getID() == WindowEvent.WINDOW_CLOSING ) {
            isCancelProcess = true ; 
            dispose() ;
        }
    }     

    public void check(String topic, String title[] ) { 
        Font font = M.fontSize(M.getFont(),18) ;
        check = new JCheckBox[title.length] ;
        maxCheck = title.length ;
        sel = new boolean[maxCheck] ;
        int width = 0 ;
        
        // Each label's width is estimated as 40+ntype3*10. The widest one sets the x of the right
        // column and makes the dialog twice that plus 30. With no titles, maxWidth stays 15.
        if( title.length > 0 ) {
            for(int i=0;i < title.length; i++) {
                int x = 40 + M.ntype3( title[i]) * 10 ;
                width = ( x > width) ? x : width ;
            }
            maxWidth = 30 + 2*width ;
        }
        
        int j,x ;
        for(j=0; j<maxCheck;j++) {
            check[j] = new JCheckBox( title[j]) ;
            // Even entries go in the left column at x=15 and odd ones at x=width, the widest label
            // estimate, so two entries share each 32-pixel row.
            x = (j%2 == 0) ? 15 : width ;
            check[j].setBounds(x, 32*(j/2 +1) , 20+9* M.ntype3( title[j]), 28 ) ;
            addcom(check[j],0) ; 
            check[j].setFont(font) ;
        }
        // Height follows the row count after the loop: 5 titles end with j=5, giving 32*3+30=126.
        maxHeigth = 32*(j/2 +1) + 30 ;
        
        // lb is an empty label used only to draw the titled etched border around the checkboxes.
        lb.setBounds(10, 10,maxWidth-20, maxHeigth) ;
        addcom(lb,0) ;
        Font font0 = M.fontSize(font,18) ;
        TitledBorder tb= BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder(),topic) ;
        tb.setTitleFont( font0 ) ;
        lb.setBorder( tb )  ;
        
        btOk= new JButton( M.stou( "µ¡Å§")  ) ;
        btOk.setFont(font0) ;
        // The buttons sit at the quarter and three-quarter points of the width, moved 40 px left
        // to centre their 85 px width.
        btOk.setBounds(maxWidth/4-40, maxHeigth+20,85,30) ;
        addcom(btOk,0) ;

        btCancel= new JButton(M.stou( "Â¡àÅÔ¡")  ) ;
        btCancel.setFont(font0) ;
        btCancel.setBounds(3*(maxWidth/4)-40, maxHeigth+20,85,30) ;
        addcom(btCancel,0) ;
        // Adds room for the buttons and the frame; showDialog centres using these final sizes.
        maxHeigth += 90 ; maxWidth += 10 ;
        setSize(maxWidth , maxHeigth) ; 
    }
    
    public void showDialog() {
        // Parent's centre point minus half the dialog size.
        setLocation(screenX+screenW/2 -  (maxWidth/2) ,
                    screenY+screenH/2 -  (maxHeigth/2) ) ;
        getRootPane().setDefaultButton(btOk) ;                    
        setVisible(true) ;
    }
    
    public void doButton(Object obj) {
        // Any other object only closes the dialog, leaving isCancel false and every entry of sel
        // false.
        if( obj.equals(btCancel)) { isCancelProcess = true ; }
        else if( obj.equals(btOk))  {
            for(int j=0; j<maxCheck;j++) sel[j]  = check[j].isSelected() ;
        }            
        dispose() ;    
    }    
    
    /**
     * Returns the internal array itself, not a copy.
     */
    public boolean[]  getSelected() { return sel ; }
    public boolean  isCancel() {  return isCancelProcess ;  }
}
