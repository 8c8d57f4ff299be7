/*
 * Builds and drives a month calendar inside an Mframe. drawCalendar lays out a header with a month
 * combo and a year label, then a row of weekday names, then a 7-column grid of 37 date cells made
 * of labels, checkboxes or buttons. setCalendar fills that grid for one month and hides the unused
 * cells. The other public methods find cells by weekday column or by a date string and change
 * their colors or whether they react to the mouse. drawCalendar has to run first, because every
 * other method reads oDate, _ml and _objtype.
 */
package utility.screen;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import manit.M;
import manit.Mframe;
import manit.TComboBox;

import utility.support.DateInfo;

public class CalendarFrame extends Mframe  {
    /**
     * Cell background; column 0 cells get it in drawCalendar, and setCalendar restores it on the
     * other visible cells.
     */
    public static final Color _backgr = Color.WHITE ;
    public static final Color _workday = Color.BLACK ;    
    /**
     * Text color of the first column, used for both its weekday name and its date cells.
     */
    public static final Color _holiday = Color.RED ;
    
    /**
     * Cell kind set by drawCalendar: 'L' gives JLabel, 'C' JCheckBox and 'B' JButton; every method
     * branches on it.
     */
    public char _objtype ;
    public JLabel lbCalendar ;
    public JLabel lbYear ;
    public JLabel lbDateName[] ;
    /**
     * 37 cells cover the worst case: if day 1 falls in the last column (offset 6) and the month
     * has 31 days, the last day lands at index 6+30=36.
     */
    public JComponent oDate[] ;
    public TComboBox cbMonth ;
    /**
     * Mouse listener taken off each checkbox or button cell, kept at the same index so
     * enabledChange can put it back; entries stay null for 'L'.
     */
    MouseListener[] _ml ;
    
    public CalendarFrame(String title) {
        super( title ) ;
    }
    
    public void drawCalendar(char type, int x, int y, int cx, int cy) {
        lbCalendar = new JLabel(M.stou("\u00bb\u00c3\u00d0\u00a8\u00d3\u00e0\u00b4\u00d7\u00cd\u00b9") );
        // Centres the 230-pixel header (label 85, combo 100, gap 10, year 35) over the grid frame,
        // which is 30+7*cx wide; e.g. cx=40 gives l=80 and shifts the header 40 right, while a
        // narrower grid leaves it at x.
        int l = 30 + cx*7 - 230 ;
        int l2 = (l>0) ? l/2 : 0 ; 
        int x0 = x + l2 ;
        lbCalendar.setBounds(x0,y+15,85,30) ;
        addcom(lbCalendar,0) ;
                
        cbMonth = new TComboBox() ;
        cbMonth.setBounds(x0+85,y+15,100,30) ;
        for(int i=1;i<=12;i++) cbMonth.addItem( M.getmonth(i).trim() ) ;
        cbMonth.setOpaque(true) ;
        cbMonth.setBackground(_backgr) ;
        addcom(cbMonth,0) ;

        lbYear = new JLabel() ;
        lbYear.setBounds(x0+195,y+15,35,30) ;
        addcom(lbYear,0) ;
        
        lbDateName = new JLabel[7] ;
        for(int i=0;i<7;i++) {
            int x1 = x+15+i*(cx) ;
            int y1 = y+20+cy ;
            String name = DateInfo.getShortDateName(i+1) ;
            
            lbDateName[i] = new JLabel(name) ;
            lbDateName[i].setBounds(x1,y1,cx, cy) ; 
            lbDateName[i].setHorizontalAlignment(SwingConstants.CENTER) ;
            if( i==0 )  lbDateName[i].setForeground(_holiday) ;
            addcom(lbDateName[i],0) ;
        }
        
        _objtype = type ;
        Font f1 = M.boldFont() ;
        // Only 'L', 'C' and 'B' create cells.
        if( _objtype == 'L' )       oDate = new JLabel[37] ;
        else if( _objtype == 'C' )  oDate = new JCheckBox[37] ;
        else if( _objtype == 'B' )  oDate = new JButton[37] ;
        
        _ml = new MouseListener[37] ;
        for(int i=0;i<37;i++) {
            // Cell i goes to column i%7 and row i/7, moved down two cell heights to leave room for
            // the header and the weekday names; e.g. i=9 is column 2 of the second row.
            int x1 = x+15+cx*(i%7) ;
            int y1 = y+20+cy*(i/7 + 2) ;            
            if( _objtype == 'L' )       oDate[i] = new JLabel() ;
            else if( _objtype == 'C' )  oDate[i] = new JCheckBox() ;
            else if( _objtype == 'B' )  oDate[i] = new JButton() ;
            
            oDate[i].setBounds(x1,y1,cx,cy) ;
            oDate[i].setFont(f1) ;    
            oDate[i].setOpaque(true) ;
            
            if( _objtype == 'L' )       {
                ((JLabel)oDate[i]).setHorizontalAlignment(SwingConstants.CENTER) ;
                BF.setLineBorder((JLabel)oDate[i]) ;
            } else {
                 //-------  JCheckBox and JButton 
                if( _objtype == 'C' )      { 
                    ((JCheckBox)oDate[i]).setHorizontalAlignment(SwingConstants.CENTER) ;
                    ((JCheckBox)oDate[i]).setBorderPainted(true);
                    BF.setLineBorder((JCheckBox)oDate[i]) ;
                }
                else if( _objtype == 'B' )  { 
                    ((JButton)oDate[i]).setHorizontalAlignment(SwingConstants.CENTER) ;
                    BF.setLineBorder((JButton)oDate[i]) ;
                }
                // Takes the first mouse listener off each checkbox and button cell and keeps it in
                // _ml, so the cell ignores clicks until enabledChange(..., true) adds it back.
                _ml[i] = oDate[i].getMouseListeners()[0] ;            
                oDate[i].removeMouseListener(_ml[i]) ;
                oDate[i].setFocusable(false) ;
            }
            
            // Column 0 gets the holiday colors here; setCalendar never changes this column's
            // colors.
            if( i%7 == 0)   {
                oDate[i].setBackground(_backgr) ;
                oDate[i].setForeground(_holiday) ;
            }
            addcom(oDate[i],0) ;
        }
        
        // Added last, this label draws an etched border around the whole calendar area, 30+7*cx
        // wide and 35+8*cy tall.
        JLabel lb = new JLabel() ;
        lb.setBounds(x,y,30+7*cx,35+8*cy) ;
        BF.setEtchedBorder(lb) ;                
        addcom(lb,0) ;                
    }
    
    public void setCalendar(String pay) {
        // Unlike the date methods below, the weekday comes from pay as given, not from its first
        // day, and is used as the 1-based column where day 1 goes.
        this.lbYear.setText( pay.substring(0, 4)) ;
        int day0 = DateInfo.dayOfWeek(pay) ;
        int nday = DateInfo.daysInMonth(pay) ;
        
        int n = 0 ;
        for(int i=0;i<37;i++) {
            // Cells day0-1 through day0+nday-2 show days 1 to nday; e.g. day0=3 and nday=30 show
            // cells 2 to 31 and hide the rest.
            if( (i>=day0-1) && (i<day0+nday-1)) {
                oDate[i].setVisible(true) ;
                // Days below 10 get two leading spaces so that one-digit and two-digit numbers
                // line up.
                String temp = ( ++n < 10) ? "  "+M.itoc(n): M.itoc(n);
                
                if( _objtype == 'L' )       ((JLabel)oDate[i]).setText(temp) ;
                else if( _objtype == 'C' )  {   
                    ((JCheckBox)oDate[i]).setText(temp);
                    ((JCheckBox)oDate[i]).setSelected(false) ;
                } else if( _objtype == 'B' )  ((JButton)oDate[i]).setText(temp);

                // Resets weekday cells to black on white, which undoes colors set for the previous
                // month.
                if( i%7 != 0 )   {
                    oDate[i].setForeground(_workday) ;
                    oDate[i].setBackground(_backgr) ;
                }
            }
            else {
                // Unused cells get the placeholder text "00" and are hidden.
                if( _objtype == 'L' )       ((JLabel)oDate[i]).setText("00") ;
                else if( _objtype == 'C' )  ((JCheckBox)oDate[i]).setText("00");
                else if( _objtype == 'B' )  ((JButton)oDate[i]).setText("00");
                
                oDate[i].setVisible(false) ;
            }
        }        
    }

    public void enabledChange(boolean ok) {
        if( _objtype == 'L' ) return ;
        for(int i=0;i<37;i++) {
            // Changes clickability in every column except column 0.
            if( i%7 != 0 ) {
                if( ok ) oDate[i].addMouseListener( _ml[i] ) ;
                else     oDate[i].removeMouseListener( _ml[i] ) ;
            }
        }
    }    
    
    public void enabledChange(int wd, boolean ok) {        
        if( _objtype == 'L' ) return ;
        // wd is a 1-based column; stepping by 7 from wd-1 reaches that column in every row, e.g.
        // wd=2 gives 1, 8, 15, 22, 29, 36.
        for(int i=wd-1;i<37;i+=7) {
            if( ok ) oDate[i].addMouseListener( _ml[i] ) ;
            else     oDate[i].removeMouseListener( _ml[i] ) ;
        }
    }    

    public void enabledChange(String pay, boolean ok) {        
        if( _objtype == 'L' ) return ; 
        // The first six characters of pay name the month and the rest the day; the column of day 1
        // comes from the same month with day 01, and the index is wd-1 plus day-1, e.g. day 1 in
        // column 3 and day 15 give index 16.
        int wd = DateInfo.dayOfWeek( pay.substring(0,6)+"01" ) ;
        int i = wd + Integer.parseInt( pay.substring(6) ) - 2 ;
        if( ok )    oDate[i].addMouseListener( _ml[i] ) ;
        else        oDate[i].removeMouseListener( _ml[i] ) ;        
    }    

    public void setForegroundColor(int wd, Color c) {
        for(int i=0;i<37;i++) {
            // Selects the same cells as setBackgroundColor(int, ...), testing i%7 here instead of
            // stepping by 7.
            if( (i%7) == (wd-1) ) oDate[i].setForeground(c) ;
        }   
    }    
    
    public void setForegroundColor(String pay, Color c) {
        int wd = DateInfo.dayOfWeek( pay.substring(0,6)+"01" ) ;
        int i = wd + Integer.parseInt( pay.substring(6) ) - 2 ;
        oDate[i].setForeground(c) ;
    }    

    public void setBackgroundColor(int wd, Color c) {
        for(int i=wd-1;i<37;i+=7) oDate[i].setBackground(c) ;
    }    
    
    public void setBackgroundColor(String pay, Color c) {
        int wd = DateInfo.dayOfWeek( pay.substring(0,6)+"01" ) ;
        int i = wd + Integer.parseInt( pay.substring(6) ) - 2 ;
        oDate[i].setBackground(c) ;
    }       
}
