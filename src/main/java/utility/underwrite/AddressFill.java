/*
 * Builds one block of address inputs on a UPanel: a label and an input for each address part, a
 * province combo box and a zip field, all styled through UTheme. Data moves between the widgets
 * and a record in both directions. getAddrRecord reads the widgets into a new Raddressfile, and
 * setAddrRecord fills them from any Record with the same field names. Records hold the province as
 * a code while the screen shows it by name, so both directions translate through Province.
 * clearField, isAddressOK and copyAddress work on the same widgets, and isMyObject tells an event
 * handler whether a component belongs to this block.
 */
package utility.underwrite;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import manit.ISfield;
import manit.M;
import manit.Record;
import manit.Tfield;

import underwrite.appview.Raddressfile;

import utility.support.Province;

/**
 *   เป็นเครื่องมือสำหรับการให้ User ใส่ Field ของ Address
 *   ในจอ อาจจะมีหลาย AddressFill ก็ได้
 */
public class AddressFill{

       static         public String defProvince   = "01";
                      Tfield          tfPlace;
                      Tfield          tfBld;
                      Tfield          tfFlr;
                      Tfield          tfRoom;
                      Tfield          tfNum;
                      Tfield          tfMoo;
                      Tfield          tfVill;
                      Tfield          tfSoi;
                      Tfield          tfRoad;
                      Tfield          tfTam;
                      Tfield          tfAmp;
                      JComboBox       cbProv;
                      ISfield         isfZip;
                      Tfield          tfPhone;
                      JLabel          lbPlace;
    						  JLabel          lbBld;
                      JLabel          lbFlr;
                      JLabel          lbRoom;
                      JLabel          lbNum;
                      JLabel          lbMoo;
                      JLabel          lbVill;
                      JLabel          lbSoi;
                      JLabel          lbRoad;
                      JLabel          lbTam;
                      JLabel          lbAmp;
                      JLabel          lbProv;
                      JLabel          lbZip;
                      JLabel          lbPhone;
                      
    /**
     * Creates every label and input through the theme t, borders each input with lineColor and
     * adds all of them to upn. No sizes or positions are given here.
     */
    public AddressFill(UPanel upn, UTheme t, int lineColor){

      System.out.println("aa 1");
      // Label texts go through M.stou before use, as the other display strings in this package do.
      lbPlace   = t.label(M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8"));
      lbBld     = t.label(M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"));
      lbFlr     = t.label(M.stou("\u00aa\u00d1\u00e9\u00b9"));
      lbRoom    = t.label(M.stou("\u00cb\u00e9\u00cd\u00a7"));
      lbNum     = t.label(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"));
      lbMoo     = t.label(M.stou("\u00cb\u00c1\u00d9\u00e8\u00b7\u00d5\u00e8"));
      lbVill    = t.label(M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9"));
      lbSoi     = t.label(M.stou("\u00b5\u00c3\u00cd\u00a1/\u00ab\u00cd\u00c2"));
      lbRoad    = t.label(M.stou("\u00b6\u00b9\u00b9"));
      lbTam     = t.label(M.stou("\u00b5\u00d3\u00ba\u00c5/\u00e1\u00a2\u00c7\u00a7"));
      lbAmp     = t.label(M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd/\u00e0\u00a2\u00b5"));
      lbProv    = t.label(M.stou("\u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4"));
      lbZip     = t.label(M.stou("\u00c3\u00cb\u00d1\u00ca\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"));
      lbPhone   = t.label(M.stou("\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"));
      System.out.println("aa 2");

      tfPlace   = t.tfield(100);
    	tfBld     = t.tfield(30);
    	tfFlr     = t.tfield(3);
    	tfRoom    = t.tfield(6);
    	tfNum     = t.tfield(15);
    	tfMoo     = t.tfield(2);
    	tfVill    = t.tfield(30);
    	tfSoi     = t.tfield(20);
    	tfRoad    = t.tfield(30);
    	tfTam     = t.tfield(20);
    	tfAmp     = t.tfield(20);
    	// The province is chosen from a combo box rather than typed, so it is filled from Province
    	// below and read back by selected item.
    	cbProv    = t.combobox();
    	isfZip    = t.isfield(5);
    	tfPhone   = t.tfield(15);
    	
    	String[] pvs = Province.getProvinceByName();
    	
    	// Items are added in the order Province.getProvinceByName returns them. getAddrRecord
    	// treats index 0 as no province and copyAddress copies by index, so both depend on this
    	// order.
    	int i=0;
    	while( i < pvs.length ){
    		cbProv.addItem(pvs[i++]);
    	}
    	
      t.border(lineColor, tfPlace  );
      t.border(lineColor, tfBld    );
      t.border(lineColor, tfFlr    );
      t.border(lineColor, tfRoom   );
    	t.border(lineColor, tfNum    );
    	t.border(lineColor, tfMoo    );
    	t.border(lineColor, tfVill   );
    	t.border(lineColor, tfSoi    );
    	t.border(lineColor, tfRoad   );
    	t.border(lineColor, tfTam    );
    	t.border(lineColor, tfAmp    );
    	t.border(lineColor, cbProv   );
    	t.border(lineColor, isfZip   );
    	t.border(lineColor, tfPhone  );
      System.out.println("aa 3");
      

      upn.add(tfPlace);
      upn.add(tfBld );
      upn.add(tfFlr  );
      upn.add(tfRoom  );
   	  upn.add(tfNum  );
   	  upn.add(tfMoo  );
   	  upn.add(tfVill  );
   	  upn.add(tfSoi  );
   	  upn.add(tfRoad  );
   	  upn.add(tfTam  );
   	  upn.add(tfAmp  );
   	  upn.add(cbProv  );
   	  upn.add(isfZip  );
   	  upn.add(tfPhone  );
      System.out.println("aa 4");

      upn.add(lbPlace);
      upn.add(lbBld  );
     	upn.add(lbFlr  );
      upn.add(lbRoom  );
      upn.add(lbNum  );
      upn.add(lbMoo  );
      upn.add(lbVill  );
      upn.add(lbSoi );
      upn.add(lbRoad  );
      upn.add(lbTam  );
      upn.add(lbAmp  );
      upn.add(lbProv  );
      upn.add(lbZip  );
      upn.add(lbPhone  );
      System.out.println("aa 5");
    }	
    
    /**
     * The text inputs use setEditable, but the combo box uses setEnabled, because
     * JComboBox.setEditable would only control whether typed values are accepted.
     */
    public void setEnabled(boolean st){
      
      tfPlace.setEditable(st);
      tfBld.setEditable(st);      
    	tfFlr.setEditable(st);        
    	tfRoom.setEditable(st);       
    	tfNum.setEditable(st);        
    	tfMoo.setEditable(st);        
    	tfVill.setEditable(st);       
    	tfSoi.setEditable(st);        
    	tfRoad.setEditable(st);       
    	tfTam.setEditable(st);        
    	tfAmp.setEditable(st);        
    	cbProv.setEnabled(st);     
    	isfZip.setEditable(st);        
    	tfPhone.setEditable(st);       
    }
    
    /**
     * Builds a new record on each call from the current widget text, without trimming. Only the
     * province is converted rather than copied.
     */
    public Raddressfile getAddrRecord(){
    	Raddressfile rf  = new Raddressfile();

      rf.set("place",     tfPlace.getText()        );
      rf.set("building",  tfBld.getText()          );
      rf.set("floor",     tfFlr.getText()          );
      rf.set("room",      tfRoom.getText()         );
      rf.set("number",    tfNum.getText()          );
      rf.set("moo",       tfMoo.getText()          );
      rf.set("village",   tfVill.getText()         );
      rf.set("soi",       tfSoi.getText()          );
      rf.set("road",      tfRoad.getText()         );
      rf.set("district",  tfTam.getText()          );
      rf.set("amphur",    tfAmp.getText()          );            

   	  // Index 0 of the combo box counts as no province, so that choice never reaches
   	  // Province.getProvinceCode.
   	  String cprov = (cbProv.getSelectedIndex()==0)?null:cbProv.getSelectedItem().toString();
          
      // Example: with index 0 selected the record gets "00". With any other item it gets the code
      // Province.getProvinceCode returns for the shown name.
      rf.set("province",  cprov==null?"00":Province.getProvinceCode(cprov) );

      rf.set("zipCode",   isfZip.getText()         );
      rf.set("phoneNo",   tfPhone.getText()        );

      return rf;
    }
    /**
     * Reads fields by name, so rf may be a Raddressfile or any Record that carries the same names.
     * Every text value except the zip is trimmed before display.
     */
    public void setAddrRecord(Record rf)  {

      System.out.println("addr ="+rf.get("personType")+" "+rf.get("sequence")+" "+rf.get("zipCode"));
      tfPlace.setText(  rf.get("place").trim()     );
      tfBld.setText(    rf.get("building").trim()  );
      tfNum.setText(    rf.get("number").trim()    );
      tfFlr.setText(    rf.get("floor").trim()     );
      tfRoom.setText(   rf.get("room").trim()      );
      tfMoo.setText(    rf.get("moo").trim()       );
      tfVill.setText(   rf.get("village").trim()   );
      tfSoi.setText(    rf.get("soi").trim()       );
      tfRoad.setText(   rf.get("road").trim()      );
      tfTam.setText(    rf.get("district").trim()  );
      tfAmp.setText(    rf.get("amphur").trim()    );
    
      // If the code maps to no name, the combo box keeps its current selection, so it can still
      // show the province of an earlier record.
      String cprov = Province.getProvinceName(rf.get("province"));
      if( cprov != null ){
          cbProv.setSelectedItem(cprov);
      }
      
      System.out.println("set zip "+rf.get("zipCode"));
      // The zip goes into the ISfield untrimmed, unlike the other fields.
      isfZip.setText(rf.get("zipCode"));
      tfPhone.setText(  rf.get("phoneNo" ).trim());

    }
    /**
     * Empties every text field but sets the zip to "00000" and the province to index 0.
     * getAddrRecord maps index 0 to no province, and isAddressOK rejects that zip.
     */
    public void clearField(){
      tfPlace.setText( ""    );
      tfBld.setText(   ""    );        
    	tfFlr.setText(   ""    );        
    	tfRoom.setText(  ""    );       
    	tfNum.setText(   ""    );        
    	tfMoo.setText(   ""    );        
    	tfVill.setText(  ""    );       
    	tfSoi.setText(   ""    );        
    	tfRoad.setText(  ""    );       
    	tfTam.setText(   ""    );        
    	tfAmp.setText(   ""    );        
    	cbProv.setSelectedIndex(0);     
    	isfZip.setText( "00000");        
    	tfPhone.setText( ""    );       
    }
    
    /* 
     * @ return true  ถ้าข้อมูลถูก
     *
     *  ข้อมูลถือว่าถูกเมื่อ
     *  1   ต้องมี place หรือ building หรือ number อย่างน้อยหนึ่ง
     *  2   ต้องมี tombol
     *  3   ต้องมี amphur
     *  4   zipcode ต้องไม่เท่ากับ “00000”
     */
    public boolean isAddressOK(){

    	// Place, building and number are joined before trimming, so one non-blank part is enough.
    	// Example: place and number empty with building "A" gives "A", which passes.
    	if( (""+tfPlace.getText()+tfBld.getText()+tfNum.getText()).trim().length() == 0 ){
    		return false;
    	}
    	if( tfTam.getText().trim().length() == 0 ){
    		return false;
    	}
    	if( tfAmp.getText().trim().length() == 0 ){
    		return false;
    	}
    	// M.itis with '0' is the same test AdjustPremium uses for an all-zero premium; here it
    	// rejects the "00000" that clearField leaves in the zip.
    	if( M.itis( isfZip.getText() , '0') ){
    		return false;
    	}
    	return true;
    }
    
    /**
     * Copies what src shows into this block field by field and leaves src unchanged. The private
     * fields of src can be read directly because both objects are AddressFill.
     */
    public void copyAddress( AddressFill src ){
    	
    	
      tfPlace.setText(   src.tfPlace.getText()   );    
      tfBld.setText(     src.tfBld.getText()     );    
    	tfFlr.setText(     src.tfFlr.getText()     );    
    	tfRoom.setText(    src.tfRoom.getText()    );   
    	tfNum.setText(     src.tfNum.getText()     );    
    	tfMoo.setText(     src.tfMoo.getText()     );    
    	tfVill.setText(    src.tfVill.getText()    );   
    	tfSoi.setText(     src.tfSoi.getText()     );    
    	tfRoad.setText(    src.tfRoad.getText()    );   
    	tfTam.setText(     src.tfTam.getText()     );    
    	tfAmp.setText(     src.tfAmp.getText()     );    
    	// Copying by index gives the same province because each constructor fills its combo from
    	// Province.getProvinceByName.
    	cbProv.setSelectedIndex(src.cbProv.getSelectedIndex());     
    	isfZip.setText(    src.isfZip.getText()     );    
    	tfPhone.setText(   src.tfPhone.getText()    );   
    	
    }
    
    /**
     * Compares prop by equals with each of the fourteen inputs, not with the labels, so a listener
     * serving several blocks can find the owner of an event source. A null prop throws
     * NullPointerException.
     */
    public boolean isMyObject(Object prop){
   	   return prop.equals( tfPlace  )
                || prop.equals( tfBld    ) 
                || prop.equals( tfFlr    ) 
                || prop.equals( tfRoom   ) 
     	          || prop.equals( tfNum    ) 
     	          || prop.equals( tfMoo    ) 
     	          || prop.equals( tfVill   ) 
     	          || prop.equals( tfSoi    ) 
     	          || prop.equals( tfRoad   ) 
     	          || prop.equals( tfTam    ) 
     	          || prop.equals( tfAmp    ) 
     	          || prop.equals( cbProv   ) 
     	          || prop.equals( isfZip   ) 
     	          || prop.equals( tfPhone  );
    	   
    }
}
