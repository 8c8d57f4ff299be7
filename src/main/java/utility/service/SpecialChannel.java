/*
 * Asks the blservice remote rule RteFindSpecialChannel whether a channel is special, once in the
 * constructor, and keeps the answer. A non-zero status throws, with the returned value appended to
 * the message.
 */
package utility.service;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class SpecialChannel {
	private boolean specialChannel = false;
	public SpecialChannel(String channel) throws Exception{
		System.out.println("Check SpecialChannel..."+channel);
		Result rs = PublicRte.getClientResult("blservice", "rte.bl.service.banktransfer.RteFindSpecialChannel",channel);
		if (rs.status()!=0){
			throw new Exception(M.stou("\u00a4\u00e9\u00b9\u00cb\u00d2\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5 specialchannel \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 ")+rs.value());
		}else{
			// The value is unboxed, so a null or non-Boolean value throws here.
			specialChannel = (Boolean)rs.value();
			System.out.println("Check SpecialChannel..."+channel+" is "+specialChannel);
		}
	}
	public String msgForPolicy(){
		if (specialChannel){
			return M.stou("");
		}
		return "";
	}
	public boolean isSpecialChannel() throws Exception{
		return specialChannel;
	}
}
