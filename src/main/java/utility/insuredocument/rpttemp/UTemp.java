/*
 * Holds parallel column arrays that subclass constructors fill. It hands them out through the
 * TempField getters, and layout() builds a manit Layout from them.
 */
package utility.insuredocument.rpttemp;

import manit.Layout;

import utility.cfile.TempField;

public class UTemp implements TempField{
	String field[], key[][];
	char type[];
	int length[], scale[], noOfKey;
	boolean dup[],mod[];
	
	public String[] getFields(){
		return field;
	}
	
	public int[] getLengths(){
		return length;
	}
	
	public char[] getTypes(){
		return type;
	}
	
	public int[] getScales(){
		return scale;
	}
	public int getNoOfKeys(){
		return noOfKey;
	}
	/**
	 * k runs from 0 to noOfKey-1, and dup, mod and key need that many entries, or these getters
	 * throw.
	 */
	public boolean isKeyDup(int k){
		return dup[k];
	}
	public boolean isKeyMod(int k){
		return mod[k];
	}
	public String[] getKeyFields(int k){
		return key[k];
	}
  public Layout layout(){
    Layout layout = new Layout();
		// The loop runs on field.length, so type, length and scale must be at least that long.
		for(int i=0;i<field.length;i++){
			layout.field(field[i],type[i],length[i],scale[i]);
		}
		return layout;
  }
}
