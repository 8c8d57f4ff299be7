/*
 * Builds, for one plan code, the list of riders that plan offers, each as a Hashtable with
 * "riderType" and "riderName" keys. The constructor fills the list at once through initRiderList,
 * which looks the plan up with PlanSpec, then each rider type with RiderSpec and RiderType.
 * getRiderList hands back that same Vector, and main prints it for a plan code given as the first
 * command-line argument.
 */
package utility.adc.structure;

import insure.PlanSpec;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.RiderType;
import insure.TLPlan;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;

public class Rider{

	/**
	 * Each element is a Hashtable<String,String> with keys "riderType" and "riderName"; main and
	 * callers cast elements back to Hashtable.
	 */
	Vector vRider;

	public static void main(String args[]){
		Rider rd=new Rider(args[0]);
		int i;
		Vector v=rd.getRiderList();
		for(i=0;i<v.size();i++){
			Hashtable<String, String> h=(Hashtable)v.get(i);
			System.out.println("----- rider #"+(i+1)+" -----");

			System.out.println("riderType:"+h.get("riderType"));
			System.out.println("riderName:"+h.get("riderName"));
		}
	}
	public Rider(String planCode)
	{
		initRiderList(planCode);
	}

	public void initRiderList(String planCode)
	{
		// A new Vector on each call, so calling initRiderList again replaces the riders of an
		// earlier plan instead of adding to them.
		vRider=new Vector();
		TLPlan tlp=PlanSpec.getPlan(planCode);
		String rider[]=tlp.riderType();
		for(int i=0;i<rider.length;i++)
		{
			System.out.println(rider[i]);

			RiderPlan rp =RiderSpec.riderType(rider[i]);
			Hashtable<String, String> h=new Hashtable<String, String>();
			h.put("riderType", rp.riderType());
			h.put("riderName",checkEditRiderName(rp.riderType(), RiderType.getTLFullName(rp.riderType())));
			System.out.println("riderName:"+RiderType.getTLFullName(rp.riderType()));
			
			vRider.add(h);
		}
	}
	
	private String checkEditRiderName(String riderType, String riderName) {

		// SP and VIP riders are named by their room expense
		String retName=riderName;
		if(RiderType.isAnySP(riderType))
		{
			retName=M.stou("สพ ค่าห้อง "+M.edits(RiderType.getRoomExpense(riderType)+""));
		}
		// Runs after the SP check, so a type for which both isAnySP and isVip are true ends up
		// with the VIP name.
		if(RiderType.isVip(riderType))
		{
			retName=M.stou("วพ ค่าห้อง "+M.edits(RiderType.getRoomExpense(riderType)+""));
		}
		
		
		return retName;
	}
	public Vector getRiderList(){return vRider;}

}
