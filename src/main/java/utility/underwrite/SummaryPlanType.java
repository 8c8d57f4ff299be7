/*
 * Totals policy records by plan type and copies the totals into a table with combined columns. The
 * usual path is createTempFile, then setTempFile to seed and fill the rows, then the TempFile
 * overload of setTable. The other setTable overloads copy rows that already hold totals. In those
 * overloads a type-code column is turned into a type name through getTypeName. Each column has a
 * first value and a second value, and setTable adds the two together.
 */
package utility.underwrite;

import insure.PlanType;

import manit.M;
import manit.Mrecord;
import manit.Mtable;

import utility.cfile.TempFile;
import utility.cfile.XTempList;

public class SummaryPlanType {
	
	/**
	 * Field names match lenField by position. The planType key is 60 wide and each count or amount
	 * is 9 wide. setTempFile depends on this order: index 1 is num1 and index 5 is num2.
	 */
	public static String[] fieldName = {"planType","num1","ape1","premium1","credit1","num2","ape2","premium2","credit2"};
	public static int[] lenField = {60,9,9,9,9,9,9,9,9,1};
	/**
	 * typeCode and type are parallel arrays. The code at index i names the type at the same index,
	 * so "03" maps to "Endowment".
	 */
	static String[] typeCode = {"01","02","03","04","05","06","07"};
	static String[] type = {"Term Life","Annuity","Endowment","Whole Life","PA","Universal Life","Industrial"};

	/**
	 * The checks run in a fixed order and the first match wins. A plan that no check accepts is
	 * reported as "Annuity", so this never returns null or a name outside the type array.
	 */
	public static String getPlanType(String plan){
		if(PlanType.isTermPlan(plan)) return "Term Life";
		else if(PlanType.isEndowmentPlan(plan)) return "Endowment";
		else if(PlanType.isWholeLifePlan(plan)) return "Whole Life";
		else if(PlanType.isPAPlan(plan)) return "PA";
		else if(PlanType.isUL(plan)) return "Universal Life";
		else if(PlanType.isIndustrialPlan(plan)) return "Industrial";
		else return "Annuity";
	}
	
	/**
	 * This is a linear search through typeCode. An unknown code such as "08" returns "00" rather
	 * than a name, and that "00" then appears in the table's type column.
	 */
	public static String getTypeName(String code){
		for(int i=0;i<typeCode.length;i++){
			if(typeCode[i].equals(code)) return type[i];
		}
		return "00";
	}
	
	/**
	 * This is the reverse lookup, so "Annuity" gives "02". An unknown name gives "00".
	 */
	public static String getOderType(String type1){
		for(int i=0;i<type.length;i++){
			if(type[i].equals(type1)) return typeCode[i];
		}
		return "00";
	}
	
	/**
	 * Keying on planType lets setTempFile find an existing row with equal() and add to it.
	 */
	public static TempFile createTempFile(){
		TempFile tmp = new TempFile(fieldName,lenField);
		TempFile temp = new TempFile(fieldName,lenField);
		temp.setNoOfKey(1);
		temp.setKey(0,new String[]{"planType"});
		return temp;
	}
	
	public static void setTempFile(Mrecord mrc,TempFile temp){
		setTempFile(mrc,temp,"");
	}
	
	/**
	 * Seeding one zeroed row for each of the seven types comes before the loop. Because of this,
	 * every type appears in the output even if no record matches it.
	 */
	public static void setTempFile(Mrecord mrc,TempFile temp,String salesId){	
		for(int i=0;i<type.length;i++){		
			temp.newRecord();
			temp.initRecord('0');
			temp.set("planType",type[i]);
			temp.add();
		}
		
		for( boolean have=mrc.first();have;have=mrc.next() ){
			// A salesId that is empty after trimming accepts every record. Any other value keeps
			// only records whose salesID matches exactly.
			if(salesId.trim().length()<=0 || mrc.get("salesID").equals(salesId))
			{				
				String plan = getPlanType(mrc.get("planCode"));
				// If no row has this key, a fresh row is started with zeros and the key. Then the
				// additions below begin from zero.
				if(!temp.equal(plan)){
					temp.newRecord();
					temp.initRecord('0');
					temp.set("planType",plan);
				}		
				// The loop starts at 1 to skip planType. num1 and num2 count policies whose ape1
				// or ape2 is nonzero, and every other field adds the record's value of the same
				// name. For example, a record with ape1 "1200" and ape2 "0" adds 1 to num1, leaves
				// num2 unchanged and adds 1200 to ape1.
				for(int j=1;j<fieldName.length;j++){
					if(j==1 || j==5){
						System.out.println(mrc.get("policyNo")+"   ape1 : "+mrc.get("ape1"));
						if(j==1 && M.cmps(mrc.get("ape1"),"0")!=0) temp.set(fieldName[j],M.addnum(temp.get(fieldName[j]),"1"));
						else if(j==5 && M.cmps(mrc.get("ape2"),"0")!=0) temp.set(fieldName[j],M.addnum(temp.get(fieldName[j]),"1"));
					}					
					else temp.set(fieldName[j],M.addnum(temp.get(fieldName[j]),mrc.get(fieldName[j])));
				}
				// This writes the accumulated values back after all eight fields have been
				// updated.
				temp.update();
			}
		}		
	}
	
	/**
	 * Each row becomes 13 columns: the nine stored fields, then four sums of the first and second
	 * values. For example, num1 3 and num2 2 give 5.
	 */
	public static void setTable(TempFile temp,Mtable table){		
		for( boolean have=temp.first();have;have=temp.next() ){	
				table.appendRow(new String[]{temp.get("planType"),temp.get("num1"),temp.get("ape1"),temp.get("premium1"),
					     temp.get("credit1"),temp.get("num2"),temp.get("ape2"),temp.get("premium2"),temp.get("credit2"),
					     M.addnum(temp.get("num1"),temp.get("num2")),M.addnum(temp.get("ape1"),temp.get("ape2")),
					     M.addnum(temp.get("premium1"),temp.get("premium2")),M.addnum(temp.get("credit1"),temp.get("credit2"))});

		}		
	}
	
	public static void setTable(Mrecord mrc,Mtable table){		
		for( boolean have=mrc.first();have;have=mrc.next() ){	
				table.appendRow(new String[]{mrc.get("planType"),mrc.get("num1"),mrc.get("ape1"),mrc.get("premium1"),
					     mrc.get("credit1"),mrc.get("num2"),mrc.get("ape2"),mrc.get("premium2"),mrc.get("credit2"),
					     M.addnum(mrc.get("num1"),mrc.get("num2")),M.addnum(mrc.get("ape1"),mrc.get("ape2")),
					     M.addnum(mrc.get("premium1"),mrc.get("premium2")),M.addnum(mrc.get("credit1"),mrc.get("credit2"))});

		}		
	}
	
	/**
	 * The named field must hold a type code. The code is shown as its type name, and an unknown
	 * code shows as "00".
	 */
	public static void setTable(Mrecord mrc,Mtable table,String field){		
		for( boolean have=mrc.first();have;have=mrc.next() ){	
			System.out.println("FIELD : "+field+" "+mrc.get(field)+"  "+getTypeName(mrc.get(field)));
				table.appendRow(new String[]{getTypeName(mrc.get(field)),mrc.get("num1"),mrc.get("ape1"),mrc.get("premium1"),
					     mrc.get("credit1"),mrc.get("num2"),mrc.get("ape2"),mrc.get("premium2"),mrc.get("credit2"),
					     M.addnum(mrc.get("num1"),mrc.get("num2")),M.addnum(mrc.get("ape1"),mrc.get("ape2")),
					     M.addnum(mrc.get("premium1"),mrc.get("premium2")),M.addnum(mrc.get("credit1"),mrc.get("credit2"))});

		}		
	}
	
	/**
	 * This matches the Mrecord version but reads from an XTempList.
	 */
	public static void setTable(XTempList mrc,Mtable table,String field){		
		for( boolean have=mrc.first();have;have=mrc.next() ){				
			System.out.println("FIELD : "+field+" "+mrc.get(field)+"  "+getTypeName(mrc.get(field)));
				table.appendRow(new String[]{getTypeName(mrc.get(field)),mrc.get("num1"),mrc.get("ape1"),mrc.get("premium1"),
					     mrc.get("credit1"),mrc.get("num2"),mrc.get("ape2"),mrc.get("premium2"),mrc.get("credit2"),
					     M.addnum(mrc.get("num1"),mrc.get("num2")),M.addnum(mrc.get("ape1"),mrc.get("ape2")),
					     M.addnum(mrc.get("premium1"),mrc.get("premium2")),M.addnum(mrc.get("credit1"),mrc.get("credit2"))});

		}		
	}

}
