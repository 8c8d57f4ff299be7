/*
 * Decides whether a user may see a policy. It asks the blmaster rule IsExclusivePolicy with the
 * policy number and system code. For an exclusive policy it opens DlgExclusive on the stored frame
 * and lets the caller go on only if that dialog sets isAuthorized.
 */
package utility.service;

import manit.Mframe;
import manit.Msg;
import manit.rte.Result;

import utility.master.DlgExclusive;
import utility.rteutility.PublicRte;

public class TaxDeductibleService extends Mframe {
	Mframe frm;
	public TaxDeductibleService(Mframe frm) {
		this.frm = frm;
	}
	
	/**
	 * Any exception, including a failed remote call or a non-Boolean value, is caught and logged.
	 * The result is then true, so the policy is treated as exclusive.
	 */
	private boolean searchExclusivePolicy(String _policyNo,String _sysCode){
		boolean haveExclusive = false;
		try {
			System.out.println("policyNo = "+_policyNo);
			
			Result rs = PublicRte.getClientResult("blmaster", "rte.bl.master.IsExclusivePolicy", new String[]{_policyNo,_sysCode});
			int status = rs.status();
			System.out.println("status IsExclusive = "+status+", Boolean = "+((Boolean)rs.value()).booleanValue());
			//  rs.status() = 0 -> success
			if (status == 0){
				if (((Boolean)rs.value()).booleanValue()){
					haveExclusive = true;
				}else{
					haveExclusive = false;
				}
			}
		    
		} catch (Exception e) {
			e.printStackTrace(System.out);		
			haveExclusive = true;
		}
		return haveExclusive;
	}

	public boolean checkExclusive(String policyno,String caller){
		boolean haveExclusive = searchExclusivePolicy(policyno,caller);
		System.out.println("haveExclusivePolicy = "+haveExclusive);
		if (haveExclusive){
			DlgExclusive dlg = new DlgExclusive(frm,policyno);
			System.out.println(" test : " +dlg.isAuthorized);
			if(dlg.isAuthorized ==false){
				Msg.msg(this," ไม่เปิดเผยข้อมูล โปรดใส่รหัสผ่าน ",100,0);
				return false;
			}else{
				return true;
			}
		}
		// Policies that are not exclusive return true without any dialog.
		return true;
	}
	
}
