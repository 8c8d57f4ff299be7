/*
 * Dialog that shows an address, telephone numbers and e-mail addresses in read-only fields, with
 * an edit button for each that opens a separate editor dialog. Each constructor builds the
 * components in panel_0, applies colours and read-only state in setScreen, and then either shows
 * the empty dialog or loads a Record plus a Vector of extension records through setValue. The
 * editors update both the fields and the shared state addr, tumbon, zipcode, telephone and email.
 * Callers read that state back through the getters and getExtension, which repacks telephones and
 * e-mails into type-prefixed records.
 */
package utility.address;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import manit.M;
import manit.Mdialog;
import manit.Record;
import manit.Tfield;

public class AddrFrm extends Mdialog {  
          JLabel lbHead;
          ButtonGroup Address_type;
          JRadioButton rdDomestic;
          JRadioButton rdForeign;
          Tfield txForeignAddr;
          JLabel lbAddress;
          Tfield txAddress1;
          Tfield txAddress2;
          JButton btAddress;
          JLabel lbTelephone;
          Tfield txTelephone;
          JButton btTelephone;
          JLabel lbEmail;
          Tfield txEmail;
          JButton btEmail;
          JLabel lbBorder1;
          JLabel lbBorder2;
 
          /**
           * Creates every component and places it at fixed pixel bounds through addcom. It must
           * run before setScreen, which dereferences these fields. lbBorder1 and lbBorder2 frame
           * the domestic and foreign sections only by their bounds; setScreen clears their
           * placeholder text.
           */
          void panel_0() {
            lbHead = new JLabel(M.stou("\u00c3\u00d0\u00ba\u00ba\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"));
            lbHead.setBounds(12, 13, 760, 34);
            addcom(lbHead,0);
            Address_type = new ButtonGroup();
            rdDomestic = new JRadioButton(M.stou("\u00e3\u00b9\u00bb\u00c3\u00d0\u00e0\u00b7\u00c8"));
            Address_type.add(rdDomestic);
            rdDomestic.setBounds(17, 72, 120, 32);
            addcom(rdDomestic,0);
            rdForeign = new JRadioButton(M.stou("\u00b5\u00e8\u00d2\u00a7\u00bb\u00c3\u00d0\u00e0\u00b7\u00c8"));
            Address_type.add(rdForeign);
            rdForeign.setBounds(19, 279, 100, 32);
            addcom(rdForeign,0);
            txForeignAddr = new Tfield();
            txForeignAddr.setBounds(125, 278, 640, 33);
            addcom(txForeignAddr,0);
            lbAddress = new JLabel(M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"));
            lbAddress.setBounds(17, 109, 60, 34);
            addcom(lbAddress,0);
            txAddress1 = new Tfield();
            txAddress1.setBounds(81, 109, 640, 33);
            addcom(txAddress1,0);
            txAddress2 = new Tfield();
            txAddress2.setBounds(81, 149, 640, 33);
            addcom(txAddress2,0);
            btAddress = new JButton(M.stou("A"));
            btAddress.setBounds(729, 149, 35, 35);
            addcom(btAddress,0);
            lbTelephone = new JLabel(M.stou("\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"));
            lbTelephone.setBounds(17, 186, 60, 34);
            addcom(lbTelephone,0);
            txTelephone = new Tfield();
            txTelephone.setBounds(80, 188, 640, 33);
            addcom(txTelephone,0);
            btTelephone = new JButton(M.stou("T"));
            btTelephone.setBounds(729, 188, 35, 35);
            addcom(btTelephone,0);
            lbEmail = new JLabel(M.stou("E-mail"));
            lbEmail.setBounds(18, 225, 60, 34);
            addcom(lbEmail,0);
            txEmail = new Tfield();
            txEmail.setBounds(80, 226, 640, 33);
            addcom(txEmail,0);
            btEmail = new JButton(M.stou("E"));
            btEmail.setBounds(729, 225, 35, 35);
            addcom(btEmail,0);
            lbBorder1 = new JLabel(M.stou("1"));
            lbBorder1.setBounds(7, 65, 767, 202);
            addcom(lbBorder1,0);
            lbBorder2 = new JLabel(M.stou("2"));
            lbBorder2.setBounds(6, 272, 766, 45);
            addcom(lbBorder2,0);
            setBounds(0, 121, 800, 373);
          }
          /**
           * Joined directly with "xedit.png" in setScreen, with no separator added in between.
           */
          String path = M.classPath("images");
          /**
           * telephone holds Object[] entries that getExtension reads at index 1 (type letter), 2
           * (number) and 3 (comma-separated extensions); email entries are used through their
           * toString.
           */
          Vector telephone = new Vector(), email = new Vector();
          /**
           * Field initializers run before any constructor body, so these defaults are already set
           * when the constructors without colours call setScreen.
           */
          Color bgColor = Color.lightGray, fgColor = Color.black;
          String addr = "", tumbon = "", zipcode = "";
          /**
           * Shows the dialog with no data and the default colours; setVisible comes last so the
           * components are built and styled first.
           */
          public AddrFrm(JFrame winP) {
            super(winP, true);
            setTitle("AddrFrm");
            panel_0();
            setScreen();
            setVisible(true);
          }
          public AddrFrm(Mdialog MdiaP) {
            super(MdiaP, true);
            setTitle("AddrFrm");
            panel_0();
            setScreen();
            setVisible(true);
          }
          /**
           * The colours are assigned after panel_0 but before setScreen, where they are applied;
           * assigning them after setScreen would leave the defaults on screen.
           */
          public AddrFrm(JFrame winP, Color bg, Color fg) {
            super(winP, true);
            setTitle("AddrFrm");
            panel_0();
            bgColor = bg;
            fgColor = fg;
            setScreen();
            setVisible(true);
          }
          public AddrFrm(Mdialog MdiaP, Color bg, Color fg) {
            super(MdiaP, true);
            setTitle("AddrFrm");
            panel_0();
            fgColor = fg;
            bgColor = bg;
            setScreen();
            setVisible(true);
          }
          /**
           * Loads data instead of calling setVisible directly, because setValue shows the dialog
           * as its last step.
           */
          public AddrFrm(Mdialog MdiaP, Color bg, Color fg, Record mageR, Vector extenV) {
            super(MdiaP, true);
            setTitle("AddrFrm");
            panel_0();
            bgColor = bg;
            fgColor = fg;
            setScreen();
            setValue(mageR, extenV);
          }
          public AddrFrm(JFrame winP, Color bg, Color fg, Record mageR, Vector extenV) {
            super(winP, true);
            setTitle("AddrFrm");
            panel_0();
            bgColor = bg;
            fgColor = fg;
            setScreen();
            setValue(mageR, extenV);
          }
          /**
           * Copies the address parts from the record, then sorts each extension record by the
           * first letter of its type into mail (E), telephone (T), mobile (M) or fax (any other
           * letter), concatenating desc values of one kind in list order. A type shorter than one
           * character makes substring throw.
           */
          void setValue(Record mageR, Vector extenV) {           
            addr = mageR.get("address");
            System.out.println("addr="+addr+" tumbon="+tumbon);
            tumbon = mageR.get("tumbon");
            zipcode = mageR.get("zipcode");
            String tel = "", mob = "", fax = "", mail = "";for(int i=0; i<extenV.size(); i++) {
            	Record er = (Record)extenV.elementAt(i);
            	if(er.get("type").substring(0,1).equals("E")) mail += er.get("desc");
            	else if(er.get("type").substring(0,1).equals("T")) tel += er.get("desc");
            	else if(er.get("type").substring(0,1).equals("M")) mob += er.get("desc");
                else fax += er.get("desc");
            }
            // Telephone entries replace the vector and mobile and fax entries are appended, each
            // batch given the next position as a string; with two telephone entries, the mobile
            // call gets "3". This relies on telephone still being empty when setValue runs.
            if(!tel.equals("")) telephone = AddressFnc.toTelephoneVector("T", tel, Integer.toString(telephone.size()+1));
            if(!mob.equals("")) {
            	Vector v = AddressFnc.toTelephoneVector("M", mob, Integer.toString(telephone.size()+1));
            	for(int i=0; i<v.size(); i++) telephone.addElement(v.elementAt(i));
            }
            if(!fax.equals("")) {
            	Vector v = AddressFnc.toTelephoneVector("F", fax, Integer.toString(telephone.size()+1));
            	for(int i=0; i<v.size(); i++) telephone.addElement(v.elementAt(i));
            }
            System.out.println("Telephone size = "+telephone.size());
            email = AddressFnc.toEmailVector(mail); 

            String AddrX = AddressFnc.formatEmail(mail);
            txEmail.setText(AddrX);
            String em = AddressFnc.formatAddress(addr,tumbon, zipcode);
            txAddress1.setText(em);
            em = AddressFnc.formatTelephone(extenV);
            txTelephone.setText(em);
            setVisible(true);
          }
          /**
           * Disables every text field so it only displays values, with black disabled text to keep
           * it readable; changes go through the edit buttons instead. The domestic choice starts
           * selected.
           */
          void setScreen() {
            lbHead.setBorder(new EtchedBorder(EtchedBorder.RAISED));
            lbHead.setHorizontalAlignment(SwingConstants.CENTER);
            lbBorder1.setText("");
            lbBorder1.setBorder(new EtchedBorder(EtchedBorder.RAISED));
            lbBorder2.setText("");
            lbBorder2.setBorder(new EtchedBorder(EtchedBorder.RAISED));

            lbHead.setForeground(fgColor);
            rdDomestic.setForeground(fgColor);
            rdDomestic.setBackground(bgColor); 
            rdDomestic.setOpaque(true);
            rdForeign.setForeground(fgColor); 
            rdForeign.setBackground(bgColor); 
            rdForeign.setOpaque(true);
            lbAddress.setForeground(fgColor);
            lbTelephone.setForeground(fgColor);
            lbEmail.setForeground(fgColor);

            btAddress.setText("");
            btAddress.setIcon(new ImageIcon(path+"xedit.png"));
            btTelephone.setText("");
            btTelephone.setIcon(new ImageIcon(path+"xedit.png"));
            btEmail.setText("");
            btEmail.setIcon(new ImageIcon(path+"xedit.png"));

            txAddress1.setEnabled(false);
            txAddress1.setDisabledTextColor(Color.black);
            txAddress2.setEnabled(false);
            txAddress2.setDisabledTextColor(Color.black);
            txTelephone.setEnabled(false);
            txTelephone.setDisabledTextColor(Color.black);
            txEmail.setEnabled(false);
            txEmail.setDisabledTextColor(Color.black);
            txForeignAddr.setEnabled(false);
            txForeignAddr.setDisabledTextColor(Color.black);
            rdDomestic.setSelected(true);
            background(bgColor);
          }
          
          /**
           * Routes an event source to the matching editor; any other source is ignored.
           */
          public void doButton(Object ebj) {
            if(ebj.equals(btTelephone)) editTelephone();
            else if(ebj.equals(btEmail)) editEmail();
            else if(ebj.equals(btAddress)) editAddress();
          }
          /**
           * Opens the address editor seeded with the current values. Once its constructor returns,
           * copies both display lines and the three address parts back, replacing the old values
           * whatever the editor returns.
           */
          void editAddress() { 	  
    	     EditAddr addr_ = new EditAddr(this, addr, tumbon, zipcode, bgColor, fgColor);
    	     txAddress1.setText(addr_.getAddress1());
    	     txAddress2.setText(addr_.getAddress2());
    	     addr = addr_.getAddress();
    	     tumbon = addr_.getTumbon();
    	     zipcode = addr_.getCode();
          }
          /**
           * Hands the current telephone vector to the editor, then takes both the displayed text
           * and the replacement vector from it.
           */
          void editTelephone() { 
    	     EditTelephone teleDL = new EditTelephone(this, telephone, bgColor, fgColor);
    	     txTelephone.setText(teleDL.getFormatTelephone());
    	     telephone = teleDL.getTelephones();
          }
          void editEmail() {
            EditEmail emailDL = new EditEmail(this, email, bgColor, fgColor);  
            txEmail.setText(emailDL.getFormatEmail());
            email = emailDL.getEmails();
          }
          /**
           * Display getters return trimmed field text; the address-part getters return the stored
           * values as loaded or edited.
           */
          public String getAddress1() { return txAddress1.getText().trim();}
          public String getAddress2() { return txAddress2.getText().trim();}
          public String getTelephone() { return txTelephone.getText().trim();}
          public String getEmail() { return txEmail.getText().trim();}
          public String getAddress() { return addr;}
          public String getTumbon() { return tumbon;}
          public String getZipcode() { return zipcode;}
          // Builds extension records: type letter + running number + up to 30 characters of data
          public Vector getExtension() {
            // Numbers of one kind are joined with newlines. A non-blank extension list is appended
            // after "#" with its commas turned into "#", so number 021234567 with extensions 11,12
            // becomes 021234567#11#12.
            Vector vt = new Vector();
            String tel = "", mob = "", fax = "", mail = "";
            String telNo = "1", mobNo = "1", faxNo = "1", emailNo = "1";
            for(int i=0; i<telephone.size(); i++) {
              Object[] obj = (Object[])telephone.elementAt(i);
              if(obj[1].toString().substring(0, 1).equals("T")) {
                if(tel.length() == 0) tel = obj[2].toString();
                else tel += '\n'+obj[2].toString();
                if(!obj[3].toString().trim().equals("")){
                    tel += "#"+obj[3].toString().replaceAll(",", "#");
                 }
              } else if(obj[1].toString().substring(0, 1).equals("M")) {
                if(mob.length() == 0) mob = obj[2].toString();
                else mob += '\n'+obj[2].toString();
                if(!obj[3].toString().trim().equals("")){
                  mob += "#"+obj[3].toString().replaceAll(",", "#");
                }
              } else {
                if(fax.length() == 0) fax = obj[2].toString();
                else fax += '\n'+obj[2].toString();
                if(!obj[3].toString().trim().equals("")){
                  fax += "#"+obj[3].toString().replaceAll(",", "#");
                }
              }
            }
            for(int i=0; i<email.size(); i++) {
              if(mail.length() == 0) mail = email.elementAt(i).toString();
              else mail += '\n'+email.elementAt(i).toString();
            }
            // Each kind is cut into 30-character chunks, each prefixed by its letter and a counter
            // that starts at "1" and passes through M.inc after each full chunk; the remainder
            // becomes the last record. A 65-character string gives 30, 30 and 5; exactly 30 skips
            // the loop and gives one record; empty gives none. Records come out as all T, then M,
            // F, E.
            while(tel.length() > 30) {
              vt.addElement("T"+telNo+tel.substring(0, 30));
              tel = tel.substring(30);
              telNo = M.inc(telNo);
            }
            if(tel.length() > 0) vt.addElement("T"+telNo+tel);
            while(mob.length() > 30) {
            	vt.addElement("M"+mobNo+mob.substring(0, 30));
            	mob = mob.substring(30);
            	mobNo = M.inc(mobNo);
            }
            if(mob.length() > 0) vt.addElement("M"+mobNo+mob);
            while(fax.length() > 30) {
              vt.addElement("F"+faxNo+fax.substring(0, 30));
              fax = fax.substring(30);
              faxNo = M.inc(faxNo);
            }
            if(fax.length() > 0) vt.addElement("F"+faxNo+fax);
            while(mail.length() > 30) {
              vt.addElement("E"+emailNo+mail.substring(0, 30));
              mail = mail.substring(30);
              emailNo = M.inc(emailNo);
            }
            if(mail.length() > 0) vt.addElement("E"+emailNo+mail);
            return vt;
          }
}
