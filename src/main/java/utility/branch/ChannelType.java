/*
 * An enum-like set of four channel kinds, each a fixed pair of broker and organize flags with a
 * one-letter type code. Both get methods scan the array from values(). Lookup by code returns null
 * for an unknown code. Lookup by flags always finds a match, because the four instances cover
 * every true/false combination.
 */
package utility.branch;

public class ChannelType {
	public static final ChannelType NONE = new ChannelType(false,false,"N");
	public static final ChannelType BROKER = new ChannelType(true,false,"B");
	public static final ChannelType ORGANIZE = new ChannelType(false,true,"O");
	public static final ChannelType BROKER_ORGANIZE = new ChannelType(true,true,"A");

	private boolean broker = false;
	private boolean organize = false;
	private String typeCode = null;
	
	static ChannelType[] values(){
		return new ChannelType[]{NONE,BROKER,ORGANIZE,BROKER_ORGANIZE};
	}
	
	ChannelType(boolean broker,boolean organize,String typeCode){
		this.broker = broker;
		this.organize = organize;
		this.typeCode = typeCode;
	}
	
	/**
	 * Uses compareTo, so a null typeCode argument throws. An unknown code such as "X" returns
	 * null.
	 */
	public static ChannelType get(String typeCode){
		ChannelType[] ch = ChannelType.values();
		for(int i=0;i<ch.length;i++){
			if(ch[i].typeCode.compareTo(typeCode)==0)return ch[i];
		}
		return null;
	}
	
	public static ChannelType get(boolean broker,boolean organize){
		ChannelType[] ch = ChannelType.values();
		for(int i=0;i<ch.length;i++){
			if(ch[i].broker()==broker && ch[i].organize()==organize)return ch[i];
		}
		return null;
	}
	
	public String typeCode(){
		return typeCode;
	}
	
	public boolean broker(){
		return broker;
	}

	public boolean organize(){
		return organize;
	}
}
