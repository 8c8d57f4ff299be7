/*
 * Test entry point: main needs one argument, opens a frame, calls ZRemote.connectRemote(true) and
 * prints SummarizeInfo's person search result with ZVector.show.
 */
package utility.personnel.leave;

import manit.Mframe;

import utility.personnel.support.ZRemote;
import utility.personnel.support.ZVector;

class LeaveTest extends Mframe {

	public static void main(String e[]) {
		new LeaveTest(e[0]);
	}
	
	LeaveTest(String test) {
		super("FrmTest");
		
		ZRemote.connectRemote(true);
		
		ZVector.show(SummarizeInfo.searchSummarizeByPerson('A', "255401", "9004134"));
		
	}
	
}
