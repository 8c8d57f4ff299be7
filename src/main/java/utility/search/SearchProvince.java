/*
 * Modal picker for a province name. The list is loaded once from Address.getProvinceNames into
 * vPv, and clicking one of five header labels refills the list with either every name or only the
 * names whose first letter falls in that label's range. doButton handles both the label clicks and
 * the OK/Cancel buttons. A label click recolours the tabs and refilters, keeping the current
 * selection when it survives the filter. A button sets province and disposes the dialog. Callers
 * read the public province field once the dialog has closed; it stays null after Cancel or when
 * nothing was selected.
 */
package utility.search;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.border.MatteBorder;

import manit.M;
import manit.Mdialog;
import manit.Mframe;

import utility.screen.CImage;
import utility.screen.LabelClick;
import utility.support.Address;
import utility.text.ThaiConsonant;

public class SearchProvince extends Mdialog
{
	JList lstProvince;
	JLabel lb1,lb2,lb3,lb4;
	JButton btOK,btCancel;
        JLabel lbAll;

        /**
         * Full, unfiltered name list; every filter starts from it, so one filter never narrows the
         * next.
         */
        Vector vPv;
        public String province;

	/**
	 * Absolute layout: the five labels sit side by side 52 pixels apart in a row ending just above
	 * the list at y 44, forming a tab strip.
	 */
	void panel_0()
	{
	lstProvince =new JList();
	lstProvince.setBounds(20,44,258,223);
		addcom(lstProvince,0);

	lb1 =new JLabel(M.stou(""));
		lb1.setBounds(72,15,50,30);
		addcom(lb1,0);

	lb2 =new JLabel(M.stou(""));
		lb2.setBounds(124,15,50,30);
		addcom(lb2,0);

	lb3 =new JLabel(M.stou(""));
		lb3.setBounds(176,15,50,30);
		addcom(lb3,0);

	lb4 =new JLabel(M.stou(""));
		lb4.setBounds(228,15,50,30);
		addcom(lb4,0);

	btOK =new JButton(M.stou(""));
		btOK.setBounds(29,284,100,35);
		addcom(btOK,0);

	btCancel =new JButton(M.stou(""));
		btCancel.setBounds(144,283,100,36);
		addcom(btCancel,0);

	lbAll =new JLabel(M.stou(""));
		lbAll.setBounds(20,15,50,30);
		addcom(lbAll,0);


		setBounds(147,183,312,369);
	}

	public SearchProvince(JFrame parent,String provinceName)
	{
		super(parent,true);
		initialScr(provinceName);
	}

	public SearchProvince(JDialog	parent,String provinceName)
	{
		super(parent,true);
		initialScr(provinceName);
	}

	public SearchProvince(JFrame parent){this(parent,null);}
	public SearchProvince(JDialog parent){this(parent,null);}

	/**
	 * The empty override stops window events, including the close box, from being handled, so the
	 * dialog is closed through doButton's dispose.
	 */
	public void processWindowEvent(WindowEvent e){}

	private void initialScr(String provinceName)
	{
		setTitle("");
		panel_0();

		JLabel[] lb={lbAll,lb1,lb2,lb3,lb4};
		int i;

		for(i=0;i<lb.length;i++)
		{
			lb[i].setHorizontalAlignment(JLabel.CENTER);
			// Top, left and right borders only, so each label looks like a tab sitting on the
			// list.
			lb[i].setBorder(new MatteBorder(2,2,0,2,Color.BLACK));
			lb[i].setForeground(Color.BLUE);
			lb[i].addMouseListener(new LabelClick(this));
		}

		// CImage
		btOK.setIcon(CImage.getImage(CImage.IMG_OK));
		btCancel.setIcon(CImage.getImage(CImage.IMG_CANCEL));
		lstProvince.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);


		vPv=Address.getProvinceNames();
                // Must run after vPv is loaded; with nothing selected yet, it shows all names and
                // selects the first, and the preselection below then moves to provinceName if that
                // name is in the list.
                doButton(lbAll);

		if(provinceName!=null)
		{
			lstProvince.setSelectedValue(provinceName, true );	
		}

		setVisible(true);
	}

	public void doButton(Object obj)
	{
		Object provinceObj =lstProvince.getSelectedValue();
		
		// filter label
		if(obj instanceof JLabel)
		{
			JLabel lb =(JLabel) obj;
			lbAll.setForeground((lb.equals(lbAll)? Color.RED:Color.BLUE));
			lb1.setForeground((lb.equals(lb1)? Color.RED:Color.BLUE));
			lb2.setForeground((lb.equals(lb2)? Color.RED:Color.BLUE));
			lb3.setForeground((lb.equals(lb3)? Color.RED:Color.BLUE));
			lb4.setForeground((lb.equals(lb4)? Color.RED:Color.BLUE));

			int i;
			Vector vtemp =new Vector();
			// The clone gives the list model its own Vector rather than vPv itself.
			if(lb.equals(lbAll))
				vtemp = (Vector)vPv.clone();
			else
			{
				String txtLabel =lb.getText();
				
				// label text holds the first and last letter of the range
				String str1 =txtLabel.substring(0,1);
				// Characters 0 and 2 of the label are the range bounds; String.compareTo compares
				// by character code, and both ends are inclusive.
				String str2 =txtLabel.substring(2,3);
				
				ThaiConsonant th = new ThaiConsonant();

				for(i =0;i<vPv.size();i++)
				{
					String ss =vPv.elementAt(i).toString();
					String x =ss.substring(0,1);
					// Names starting with any of these five ThaiConsonant values are ranked by
					// their second character instead.
					if(x.compareTo(ThaiConsonant.V_208) ==0 ||x.compareTo(ThaiConsonant.V_209) ==0||
							x.compareTo(ThaiConsonant.V_210) ==0||x.compareTo(ThaiConsonant.V_211) ==0||
							x.compareTo(ThaiConsonant.V_212) ==0)
					{
						x=ss.substring(1,2); // skip leading vowel
					}

					if(x.compareTo(str1)>=0 &&x.compareTo(str2)<=0)
						vtemp.addElement(ss);
						
				}
			}
			
			lstProvince.setListData(vtemp);

			// SelectedIndex
			if(provinceObj !=null&&vtemp.contains(provinceObj))
			{
				lstProvince.setSelectedValue(provinceObj, true );	
			}
			else lstProvince.setSelectedIndex(0);

		}
		else	
		{
			// Reset first so that Cancel, or OK with no row selected, returns null.
			province =null;
			if(obj.equals(btOK)&&provinceObj!=null)
			{
				province =lstProvince.getSelectedValue().toString();	
			}
				
			dispose();
		}
	}

	public void doList(Object obj)
	{
		if(lstProvince.getSelectedIndex()<0)	return;
	}

	public static void main(String args[])
	{
		SearchProvince ui =new SearchProvince(new Mframe());
	}
	
} // main class
