/*
 * Base for the region, branch and employee info classes. Factories pick the subclass from a
 * letter, and constructors fill it from a record or a string array. The second-record hooks do
 * nothing unless a subclass overrides them.
 */
package utility.tlcimbt;

import manit.Record;

//CIMB Info
abstract public class MInfo {
	public MInfo(){}

	/**
	 * Calls the subclass's setFromString before the subclass constructor body runs. This works
	 * because the subclasses declare their fields without initializers; an initializer would reset
	 * the value after this call returns.
	 */
	public MInfo(String[] ss){
		setFromString(ss);
	}
	
	public MInfo(Record record){
		setFromRecord(record);
	}
	
	/**
	 * Only 'R', 'B' and 'E' pick a subclass, and the letters are case-sensitive; any other letter
	 * returns null.
	 */
	public static MInfo getInfo(char c, String[] ss){
		if(c =='R') return new InfoRegion(ss);
		if(c =='B') return new InfoBranch(ss);
		if(c =='E') return new InfoEmployee(ss);
		return null;
	}
	
	public static MInfo getInfo(char c, Record record){
		if(c =='R') return new InfoRegion(record);
		if(c =='B') return new InfoBranch(record);
		if(c =='E') return new InfoEmployee(record);
		return null;
	}
	
	/**
	 * A null second record skips the second step. Of the subclasses, only InfoBranch overrides the
	 * second-record hooks.
	 */
	public void setFromRecord(Record record1, Record record2){
		setFromRecord(record1);
		if(record2 == null) return;
		setFromRecord2(record2);
	}

	public void setToRecord(Record record1, Record record2){
		setToRecord(record1);
		if(record2 == null) return;
		setToRecord2(record2);
	}
	
	public void setFromRecord2(Record record){}
	
	abstract public void setFromRecord(Record record);

	public void setToRecord2(Record record){}
	
	abstract public void setFromString(String[] ss);

	abstract public String[] getString();

	abstract public void setToRecord(Record record);

	

}
