/*
 * Builds empty records from a layout, and converts a layout to and from rows of bytes. Row 0 holds
 * "LAYOUT", and each later row is one field: type, length, scale and name, which setLayout reads
 * back from positions 0, 1 to 3, 4 to 6, and 7 onward.
 */
package utility.rteutility;

import manit.Layout;
import manit.M;
import manit.Record;
import manit.rte.Result;

public class MLayout {
	public static Record getRecord(Layout lyo){
		Record rec=new Record();		
		rec.setLayout(lyo);
		rec.setBuffer();
		return rec;
	}
	public static Record getRecord(Result ret){ 
		// Any nonzero status gives null; otherwise the value must be a Layout.
		if(ret.status()!=0)
			return null;
			return getRecord((Layout)ret.value());	
	}
	public static byte[][] getLayout(Layout ir){
		String [] inm=ir.fieldName();
		byte[][]obuf=new byte[inm.length+1][];
		String outstr;
		obuf[0]="LAYOUT".getBytes();
		for(int i=0;i<inm.length;i++){
			String nm=inm[i];
			char ty=ir.type(nm);
			String len=M.setlen(M.itoc(ir.length(nm)),3); 
			String scl=M.setlen(M.itoc(ir.scale(nm)),3);						
			outstr=ty+len+scl+nm;
			obuf[i+1]=outstr.getBytes();
		}
		return obuf;		
	}
	public static Layout setLayout(byte[][]setlyo){
		Layout outlyo=new Layout();
		//0번째는 "LAYOUT"으로 가정 처리시 무시한다.
		for(int i=1;i<setlyo.length;i++){
			String rst=new String(setlyo[i]);
			String nm=rst.substring(7);
			outlyo.field(nm,rst.charAt(0),M.ctoi(rst.substring(1,4)),M.ctoi(rst.substring(4,7)));
		}
		return outlyo;
	}
}
