/*
 * A modal date picker that draws one month as a grid of 42 icon buttons and writes the chosen
 * date, as year, month and two-digit day, into an optional Dfield. The weekday of the 1st of a
 * month comes from counting days forward from a fixed epoch year in Buddhist-era years, with leap
 * years tested after subtracting 543. Which day is selected is not held in a field: it lives in
 * each button's icon file name, where a trailing "ch" marks a selected day. showMonth (year and
 * month as six digits) is shared by navigation and by the date readers, so the grid and showMonth
 * must always change together.
 */
package utility.calendar;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.CompoundBorder;

import manit.Dfield;
import manit.M;
import manit.Mdialog;

import utility.cfile.TempFile;
import utility.support.DateInfo;

public class KCalendar extends Mdialog{

	private static final long serialVersionUID = 1L;

	/**
	 * Builds the title label, the two navigation buttons, seven column header labels at y 25 and
	 * the close button; the 42 day buttons are made later by setButton.
	 */
	void panel_0() {
		CompoundBorder bd = new CompoundBorder();
		lbMonth = new JLabel(M.stou(" "),JLabel.CENTER);
		lbMonth.setBounds(25,0,120,30);
		addcom(lbMonth,0);

		btNext = new JButton("");
		btNext.setIcon(new ImageIcon(path+"/kcalendar/k_next.png"));
		btNext.setBorder(bd);
		btNext.setBackground(new Color(232,248,225));
		btNext.setBounds(145,0,30,25);
		addcom(btNext,0);

		btPrevious = new JButton("");
		btPrevious.setIcon(new ImageIcon(path+"/kcalendar/k_previous.png"));
		btPrevious.setBorder(bd);
		btPrevious.setBackground(new Color(232,248,225));
		btPrevious.setBounds(5,0,30,25);
		addcom(btPrevious,0);

		lbSun = new JLabel(M.stou("อา."));
		lbSun.setBounds(0,25,32,25);
		lbSun.setBackground(new Color(161,189,147));
		lbSun.setOpaque(true);
		addcom(lbSun,0);

		lbMon = new JLabel(M.stou("จ."));
		lbMon.setBounds(32,25,25,25);
		lbMon.setBackground(new Color(161,189,147));
		lbMon.setOpaque(true);
		addcom(lbMon,0);

		lbTue = new JLabel(M.stou("อ."));
		lbTue.setBounds(57,25,25,25);
		lbTue.setBackground(new Color(161,189,147));
		lbTue.setOpaque(true);
		addcom(lbTue,0);

		lbWed = new JLabel(M.stou("พ."));
		lbWed.setBounds(82,25,25,25);
		lbWed.setBackground(new Color(161,189,147));
		lbWed.setOpaque(true);
		addcom(lbWed,0);

		lbThu = new JLabel(M.stou("พฤ."));
		lbThu.setBounds(107,25,25,25);
		lbThu.setBackground(new Color(161,189,147));
		lbThu.setOpaque(true);
		addcom(lbThu,0);

		lbFri = new JLabel(M.stou("ศ."));
		lbFri.setBounds(132,25,25,25);
		lbFri.setBackground(new Color(161,189,147));
		lbFri.setOpaque(true);
		addcom(lbFri,0);

		lbSat = new JLabel(M.stou("ส."));
		lbSat.setBounds(157,25,25,25);
		lbSat.setBackground(new Color(161,189,147));
		lbSat.setOpaque(true);
		addcom(lbSat,0);

		btClose = new JButton(M.stou("ตกลง"));
		btClose.setBackground(new Color(161,189,147));
		btClose.setBounds(75,210,100,35);
		addcom(btClose,0);
	}

	JLabel lbMonth, lbSun, lbMon, lbTue, lbWed, lbThu, lbFri, lbSat;	
	JButton btNext, btPrevious, btClose;
	/**
	 * Day grid, seven columns by six rows, filled row by row starting at the top left.
	 */
	JButton[] bt = new JButton[42];
	Dfield df;
	/**
	 * Folder holding the icon images; it must be set before panel_0 runs, because the icon paths
	 * are built there.
	 */
	String path = ".";

	String showMonth;
	String currentYear;
	TempFile tempHol;
	boolean flagOk = false;
	/**
	 * Guards setButton so the day buttons are created and added only once, on the first
	 * setCalendarDate.
	 */
	boolean setButton = false;

	/**
	 * The first six characters of DateInfo.sysDate() are taken as the year and month, so the
	 * dialog opens on the current month.
	 */
	public KCalendar(final JFrame parent, int x, int y) {
		super(parent,true);
		panel_0();
		String sysMonth = DateInfo.sysDate().substring(0, 6);
		currentYear = DateInfo.sysDate().substring(0, 4);
		setCalendarName(sysMonth.substring(4), sysMonth.substring(0, 4));
		setCalendarDate(sysMonth.substring(0, 4), sysMonth.substring(4));
		showMonth = sysMonth;
		background(new Color(232,248,225));
		setBounds(x,y,188,270);
		setVisible(true);
	}

	public KCalendar(final JFrame parent ,JButton bt, int x, int y) {
		super(parent,true);
		panel_0();
		String sysMonth = DateInfo.sysDate().substring(0, 6);
		currentYear = DateInfo.sysDate().substring(0, 4);
		setCalendarName(sysMonth.substring(4), sysMonth.substring(0, 4));
		setCalendarDate(sysMonth.substring(0, 4), sysMonth.substring(4));
		showMonth = sysMonth;
		background(new Color(232,248,225));
		setBounds(x,y,188,270);
		bt.setIcon(new ImageIcon(path+"/kcalendar/k_calendar2.png"));
		setVisible(true);
	}

	/**
	 * Assigns path before panel_0 so that every icon, including the navigation arrows, is loaded
	 * from the caller's folder.
	 */
	public KCalendar(final JFrame parent ,JButton bt, Dfield df, int x, int y, String path) {
		super(parent,true);
		this.df = df;
		this.path = path;
		panel_0();
		String sysMonth = DateInfo.sysDate().substring(0, 6);
		currentYear = DateInfo.sysDate().substring(0, 4);
		setCalendarName(sysMonth.substring(4), sysMonth.substring(0, 4));
		setCalendarDate(sysMonth.substring(0, 4), sysMonth.substring(4));
		showMonth = sysMonth;
		background(new Color(232,248,225));
		setBounds(x,y,188,270);
		System.out.println("KCalendar path==="+path);
		bt.setIcon(new ImageIcon(path+"/kcalendar/k_calendar2.png"));
		setVisible(true);
	}

	public KCalendar(final Mdialog parent,JButton bt, Dfield df, int x, int y) {
		super(parent,true);
		this.df = df;
		panel_0();
		String sysMonth = DateInfo.sysDate().substring(0, 6);
		currentYear = DateInfo.sysDate().substring(0, 4);
		setCalendarName(sysMonth.substring(4), sysMonth.substring(0, 4));
		setCalendarDate(sysMonth.substring(0, 4), sysMonth.substring(4));
		showMonth = sysMonth;
		background(new Color(232,248,225));
		setBounds(x,y,188,270);
		bt.setIcon(new ImageIcon(path+"/kcalendar/k_calendar2.png"));
		setVisible(true);
	}

	public KCalendar(final JFrame parent, JButton bt,Dfield df) {
		super(parent,true);
		this.df = df;
		panel_0();
		String sysMonth = DateInfo.sysDate().substring(0, 6);
		currentYear = DateInfo.sysDate().substring(0, 4);
		setCalendarName(sysMonth.substring(4), sysMonth.substring(0, 4));
		setCalendarDate(sysMonth.substring(0, 4), sysMonth.substring(4));
		showMonth = sysMonth;
		background(new Color(232,248,225));
		// Places the dialog near the triggering button, shifted 79 pixels to the left.
		setBounds(bt.getX()+parent.getX()-79,bt.getY(),188,270);
		bt.setIcon(new ImageIcon(path+"/kcalendar/k_calendar2.png"));
		setVisible(true);
	}
	public KCalendar(final Mdialog parent, JButton bt,Dfield df) {
		super(parent,true);
		this.df = df;
		panel_0();
		String sysMonth = DateInfo.sysDate().substring(0, 6);
		currentYear = DateInfo.sysDate().substring(0, 4);
		setCalendarName(sysMonth.substring(4), sysMonth.substring(0, 4));
		setCalendarDate(sysMonth.substring(0, 4), sysMonth.substring(4));
		showMonth = sysMonth;
		background(new Color(232,248,225));
		setBounds(bt.getX()+parent.getX(),bt.getY()+parent.getY(),188,270);
		bt.setIcon(new ImageIcon(path+"/kcalendar/k_calendar2.png"));
		setVisible(true);
	}
	/**
	 * Clears flagOk so that only a later close sets it again.
	 */
	public void showMe() {
		flagOk = false;
		setVisible(true);
	}

	public void setCalendarName(String month, String year) {
		lbMonth.setText(M.getmonth(M.ctoi(month))+" "+year);
	}

	/**
	 * Gives the day buttons for the 1st through the last day the numbered icons and gives every
	 * other slot the blank icon. For example, a month whose 1st falls in column 3 and has 31 days
	 * uses indices 3 to 33.
	 */
	public void setCalendarDate(final String year, final String month) {
		if(!year.equals(currentYear)) {
			currentYear = year;
		}
		int startDate = getStartDate(year,month);
		int numDate = M.ctoi(getNumDateInMonth(year,month));

		if(!setButton) {
			setButton();
		}

		for(int i=0;i<42;i++) {
			if(i >= startDate && i <= (startDate-1)+numDate) {
				bt[i].setIcon(new ImageIcon(path+"/kcalendar/k_"+M.itoc(i-startDate+1)+".png"));
			} else {
				bt[i].setIcon(new ImageIcon(path+"/kcalendar/k_blank.png"));
			}
		}
	}
	/**
	 * Handles clicks on the navigation buttons, the close button and the day buttons; a day click
	 * ends by running the close path, so a single click picks the date and dismisses the dialog.
	 */
	public void doButton(Object o) {
		if(o.equals(btPrevious)) {
			showMonth = getPreviousMonth(showMonth);
			setCalendarName(showMonth.substring(4),showMonth.substring(0,4));
			setCalendarDate(showMonth.substring(0, 4), showMonth.substring(4));
		} else if(o.equals(btNext)) {
			showMonth = getNextMonth(showMonth);
			setCalendarName(showMonth.substring(4), showMonth.substring(0, 4));
			setCalendarDate(showMonth.substring(0, 4), showMonth.substring(4));
		} else if(o.equals(btClose)) {

			flagOk = true;
			// Writes the first selected date, with any '_' turned into '0'; with no day selected,
			// "00000000" is written.
			if(df!=null) {df.setText(getDateStartSelect().replace('_','0'));}
			dispose();
			return;

		} else {
			for(int i=0;i<42;i++) {
				if(o.equals(bt[i])) {
					String icon = ((ImageIcon)bt[i].getIcon()).getDescription();
					// Blank slots and icons whose names contain "ho.png" are not toggled.
					if( !icon.equals(path+"/kcalendar/k_blank.png") && icon.indexOf("ho.png") < 0) {
						int idx = icon.indexOf(".png");
						// The two characters before ".png" show whether the day is already
						// selected.
						if(icon.substring(idx-2,idx).equals("ch")) {
							if(i==0) {
								bt[i].setIcon(new ImageIcon(icon.substring(0,idx-2)+".png"));
							} else {
								// An already selected day is cleared only at index 0 or when at
								// least one neighbour is unselected, so a day inside a selected
								// run stays selected.
								if( (((ImageIcon)bt[i-1].getIcon()).getDescription().indexOf("ch.png")<0) ||
									(((ImageIcon)bt[i+1].getIcon()).getDescription().indexOf("ch.png")<0) )  {
										bt[i].setIcon(new ImageIcon(icon.substring(0,idx-2)+".png"));
								}
							}
						} else {
							// Marks the day, then undoes the mark if the selected days no longer
							// form one unbroken run.
							bt[i].setIcon(new ImageIcon(icon.substring(0,idx)+"ch.png"));
							if(!checkSelect()) {
								bt[i].setIcon(new ImageIcon(icon.substring(0,idx)+".png"));
							}
						}
					}
				}
			}
			doButton(btClose);
		}
	}

	public void setButton() {
		setButton = true;
		for(int i=0;i<42;i++) {
			bt[i] = new JButton("");
			// Rows begin at y 50, below the title and the header row; for example, index 8 lands
			// at x 27, y 75.
			bt[i].setBounds((i%7)*25+2,(i/7+2)*25,25,25);
			addcom(bt[i]);
		}
	}

	/**
	 * Adds the day number to the column of the 1st; for example, a 1st in column 3 plus day 5
	 * gives 7, and 7 % 7 is 0, the first column.
	 */
	public boolean isSunday(final String date) {
		int cday = getStartDate(date.substring(0, 4), date.substring(4, 6));
		cday = cday+M.ctoi(date.substring(6))-1;
		if(cday%7==0) {return true;}
		return false;
	}
	public boolean isSaturday(final String date) {
		int cday = getStartDate(date.substring(0, 4), date.substring(4, 6));
		cday = cday+M.ctoi(date.substring(6))-1;
		if(cday%7==6) {return true;}
		return false;
	}

	public int getStartDate(final String year, final String month) {
		// weekday of 1 January 2343 (Buddhist era), 0 = Sunday
		int startDate2343 = 3;
		int total = M.ctoi(getTotalNumOfDate(year,month));
		// For example, February 2343 gives 31 days elapsed, and (31 + 3) % 7 is 6.
		return (total+startDate2343)%7;
	}

	/**
	 * Adds 365 or 366 for each year from the epoch up to the year before the target, then the
	 * lengths of the target year's earlier months; the result is a decimal string.
	 */
	public String getTotalNumOfDate(final String year, final String month) {
		String total = "0";
		String startYear = "2343";
		String startMonth = "01";
		while(M.cmps(startYear,year)<0) {
			if(isLeapYear(startYear)) {
				total = M.addnum(total,"366");
			} else {
				total = M.addnum(total,"365");
			}
			startYear = M.inc(startYear);
		}
		while(M.cmps(startMonth,month)<0) {
			total = M.addnum(total, getNumDateInMonth(year,startMonth));
			startMonth = M.inc(startMonth);
		}

		return total;
	}

	/**
	 * Month lengths for ordinary years and for leap years, indexed by month minus one.
	 */
	String[] day1 = { "31","28","31","30","31","30","31","31","30","31","30","31" };
	String[] day2 = { "31","29","31","30","31","30","31","31","30","31","30","31" };

	public String getNumDateInMonth(final String year, final String month) {
		if(isLeapYear(year)) {
			return day2[M.ctoi(month)-1];
		}
		return day1[M.ctoi(month)-1];
	}

	/**
	 * Gregorian rule applied to the Buddhist-era year minus 543; for example, 2563 gives 2020, a
	 * leap year, and 2643 gives 2100, which is not one.
	 */
	public boolean isLeapYear(final String year) {
		int kyear = M.ctoi(year)-543;
		if(kyear%400==0) {return true;}
		if(kyear%4==0 && kyear%100!=0) {return true;}
		return false;
	}

	/**
	 * Returns showMonth plus the day of the first selected button, scanning forward, or "00000000"
	 * if none is selected.
	 */
	public String getDateStartSelect() {
		String date = "00000000";
		for(int i=0;i<42;i++) {
			String icon = ((ImageIcon)bt[i].getIcon()).getDescription();

			if(icon.indexOf("ch.png")>0) {
				date = icon.substring(icon.lastIndexOf("_")+1,icon.indexOf("ch.png"));
				System.out.println("date 1s ==="+date);
				date = showMonth+M.setlen(date, 2);
				break;
			}
		}
		System.out.println("date 2s ==="+date);
		return date;
	}

	/**
	 * Returns the same form for the last selected button by scanning backward, and also clears the
	 * isSaturday flag.
	 */
	public String getDateEndSelect() {
		String date = "00000000";
		isSaturday = false;

		for(int i=41;i>=0;i--) {
			String icon = ((ImageIcon)bt[i].getIcon()).getDescription();

			if(icon.indexOf("ch.png")>0) {
				date = icon.substring(icon.lastIndexOf("_")+1,icon.indexOf("ch.png"));
				date = showMonth+M.setlen(date, 2);
				break;
			}
		}
		return date;
	}

	/**
	 * True when the selection is a single day, or when the buttons from the first selected one
	 * onward are selected across the span between the start and end days.
	 */
	public boolean checkSelect() {
		int idx = 0;
		int i = 0;

		if(M.cmps(getDateStartSelect(),getDateEndSelect())==0) {
			return true;
		}

		boolean find = false;
		// For example, start day 3 and end day 6 give 3, so three buttons are checked starting at
		// the first selected index.
		int buf = M.ctoi(getDateEndSelect().substring(6)) - M.ctoi(getDateStartSelect().substring(6));
		while(!find&&i<42) {
			String icon = ((ImageIcon)bt[i].getIcon()).getDescription();
			if(icon.indexOf("ch.png")>0) {
				find = true;
			}
			i++;
		}
		// Steps back to the index where the search stopped.
		if(--i < 42) {

			for(idx=i;idx<i+buf;idx++) {
				String icon = ((ImageIcon)bt[idx].getIcon()).getDescription();
				if(icon.indexOf("ch.png") < 0) {
					return false;
				}
			}

		}
		return true;
	}

	/**
	 * Once set to true, it stays true until getDateEndSelect clears it.
	 */
	boolean isSaturday = false;

	/**
	 * Sets the flag when any selected button is in the last column.
	 */
	public boolean isSaturday() {
		for(int i=0;i<42;i++) {
			if( (((ImageIcon)bt[i].getIcon()).getDescription().indexOf("ch.png")>0) &&
				(i%7==6) ) {
				isSaturday = true;
			}
		}
		return isSaturday;
	}

	public boolean flagOk() {return flagOk;}

	/**
	 * Takes a six-digit year and month; January moves to "12" of the year before, using M.dec, and
	 * other months decrement the month part.
	 */
	public String getPreviousMonth(String month) {
		if(month.substring(4).equals("01")) {
			return M.dec(month.substring(0,4))+"12";
		}
		return month.substring(0, 4)+M.dec(month.substring(4));
	}

	/**
	 * December moves to "01" of the next year; other months increment the month part with M.inc.
	 */
	public String getNextMonth(String month) {
		if(month.substring(4).equals("12")) {
			return M.inc(month.substring(0,4))+"01";
		}
		return month.substring(0, 4)+M.inc(month.substring(4));
	}

}
