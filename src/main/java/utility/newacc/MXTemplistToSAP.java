/*
 * Builds keyed XTempList work tables of posting rows and fills them. Two factory methods define
 * the same columns and the same eleven-column key, and the second adds four name columns. A caller
 * creates a table first, then passes it to the fill methods with the matching column set. The
 * insertupdate methods build a key string and use equal(rec) as a lookup: on a miss they insert a
 * new row, on a hit they change only the stored amount. The plain insert methods skip the lookup.
 * Rows are therefore merged on the key alone, so dcflag, salesID, salesStruct_N, docGrouping,
 * references and dis do not split them.
 */
package utility.newacc;

import manit.M;

import utility.cfile.XTempList;

/**
 * Has no fields, so one instance can serve any number of tables.
 */
public class MXTemplistToSAP {
	public MXTemplistToSAP() {
		System.out.println("MXTemplistToSAP New Class Seccess");
	}
	/**
	 * colName and colSize are parallel arrays: position i of colSize is the width of column i
	 * (amount is 30, dis is 50). idx gives the key order, and the key string built in
	 * insertupdateTmp follows that order field by field.
	 */
	public XTempList makeNewActmp() throws Exception  {
		 XTempList tmp = null;
		/* 0 */String[] colName = new String[]{"docdate", "type", "accode", "branch", "dcflag",
		/* 1 */ "salesID", "salesStruct_N", "costcenter", "sellingPartner", "distributionMode",
		/* 2 */ "productGroup", "productSubGroup", "riderGroup" ,"term", "amount",
		/* 3 */ "docGrouping", "references", "dis"};
		/* 0 */    int[] colSize = new int[]{8, 1, 10, 3, 1,
				/* 1 */ 10, 10, 10, 4, 2,
				/* 2 */ 2, 3, 2, 2,30 ,
				/* 3 */ 20, 10, 50};
		/* 0 */    String[] idx = new String[]{ "branch", "docdate", "type", "accode", "costcenter", "sellingPartner", "distributionMode",
		    		 "productGroup", "productSubGroup", "riderGroup", "term"};	
		
		 
		tmp = new XTempList(colName, colSize);
		tmp.addKey(idx);
		tmp.start(0);
		return tmp;
	}
	/**
	 * Adds name1 to name4, each 35 wide, after the eighteen shared columns.
	 * insertupdateTmpHaveName and insertHaveName set these columns, so they need a table from this
	 * method rather than from makeNewActmp.
	 */
	public XTempList makeNewActmpHaveName() throws Exception  {
		XTempList tmp = null;
		/* 0 */String[] colName = new String[]{"docdate", "type", "accode", "branch", "dcflag",
		/* 1 */ "salesID", "salesStruct_N", "costcenter", "sellingPartner", "distributionMode",
		/* 2 */ "productGroup", "productSubGroup", "riderGroup" ,"term", "amount",
		/* 3 */ "docGrouping", "references", "dis",
		/* 4 */ "name1","name2","name3","name4"};
		/* 0 */    int[] colSize = new int[]{8, 1, 10, 3, 1,
				/* 1 */ 10, 10, 10, 4, 2,
				/* 2 */ 2, 3, 2, 2,30 ,
				/* 3 */ 20, 10, 50,
				/* 4 */35, 35, 35, 35};
		/* 0 */    String[] idx = new String[]{ "branch", "docdate", "type", "accode", "costcenter", "sellingPartner", "distributionMode",
		"productGroup", "productSubGroup", "riderGroup", "term"};	
		
		
		tmp = new XTempList(colName, colSize);
		tmp.addKey(idx);
		tmp.start(0);
		return tmp;
	}
	/**
	 * branch, docdate and type enter rec as passed, untrimmed, so their lengths decide where every
	 * later key part starts. Each other key field is trimmed and followed by M.clears(' ', width
	 * minus trimmed length), using its colSize width. For example, accode "  4011 " trims to
	 * "4011", giving M.clears(' ', 6).
	 */
	public void insertupdateTmp(XTempList tmp, String docdate,String type,String accode ,String branch ,
			                         String dcflag,String salesID,String salesStruct_N,String costcenter ,String sellingPartner,
			                         String distributionMode,String productGroup,String productSubGroup,String riderGroup,
			                         String term, String amount,String docGrouping,String references,String dis)  throws Exception{
		// มี ข้อมูล อยู่ใน Xtemplist แล้ว
		String rec = branch+docdate+type+accode.trim()+M.clears(' ', 10-accode.trim().length())+costcenter.trim()+M.clears(' ', 10-costcenter.trim().length())+sellingPartner.trim()+M.clears(' ', 4-sellingPartner.trim().length())+distributionMode.trim()
		+M.clears(' ', 2-distributionMode.trim().length())+productGroup.trim()+M.clears(' ', 2-productGroup.trim().length())+productSubGroup.trim()+M.clears(' ', 3-productSubGroup.trim().length())+riderGroup.trim()+
		M.clears(' ', 2-riderGroup.trim().length())+term.trim()+M.clears(' ', 2-term.trim().length());// key in index order, fields padded to column size
		// When equal(rec) returns true, the code reads and rewrites the amount of the row it
		// found, without calling initRecord.
		if ( tmp.equal(rec) ==false) {
			// initRecord runs before the set calls so the new row is built from scratch rather
			// than from the last row read.
			tmp.initRecord();
			tmp.set("docdate", docdate);
			tmp.set("type", type);
			// The stored key columns get the same trim-plus-M.clears form used in rec, so a later
			// call with equal inputs builds a rec that matches this row.
			tmp.set("accode", accode.trim()+M.clears(' ', 10-accode.trim().length()));
			tmp.set("branch", branch);	
			tmp.set("dcflag", dcflag);
			// salesID and salesStruct_N are only trimmed, with no width argument, because they are
			// not part of the key.
			tmp.set("salesID", salesID.trim());
			tmp.set("salesStruct_N", salesStruct_N.trim());
			tmp.set("costcenter", costcenter.trim()+M.clears(' ', 10-costcenter.trim().length()));
			tmp.set("sellingPartner", sellingPartner.trim()+M.clears(' ', 4-sellingPartner.trim().length()));
			tmp.set("distributionMode", distributionMode.trim()+M.clears(' ', 2-distributionMode.trim().length()));
			tmp.set("productGroup", productGroup.trim()+M.clears(' ', 2-productGroup.trim().length()));
			tmp.set("productSubGroup", productSubGroup.trim()+M.clears(' ', 3-productSubGroup.trim().length()));
			tmp.set("riderGroup", riderGroup.trim()+M.clears(' ', 2-riderGroup.trim().length()));
			tmp.set("term", term.trim()+M.clears(' ', 2-term.trim().length()));
			tmp.set("amount",amount);
			tmp.set("docGrouping", docGrouping);
			tmp.set("references", references);
			// The 50 is the width of the dis column. A 60-character description keeps its first 50
			// characters; one of 50 or fewer is stored unchanged.
			if (dis.length() > 50) {
		    	tmp.set("dis", dis.substring(0, 50));
			}else {
				tmp.set("dis", dis);
			}	
			// A failed insert throws with rec in the message, so the key of the rejected row can
			// be seen.
			if (tmp.insert() ==false) {
				throw new Exception ("insert error rec = "+rec);
			}
		}else {
			// Only amount is rewritten on a hit. The stored amount and the incoming amount go to
			// M.addnum, and its result is saved. Every other argument of the later call, dcflag
			// and dis included, is dropped.
			tmp.set("amount", M.addnum(tmp.get("amount"), amount));
			if (tmp.update()==false) {
				throw new Exception ("update error rec = "+rec);
			}
		}
	}
	/**
	 * Inserts a row without calling equal, so repeated keys are not merged as in insertupdateTmp.
	 * Fields are formatted the same way, so rows added here can still match a later
	 * insertupdateTmp call on the same table.
	 */
	public void insert(XTempList tmp, String docdate,String type,String accode ,String branch ,
            String dcflag,String salesID,String salesStruct_N,String costcenter ,String sellingPartner,
            String distributionMode,String productGroup,String productSubGroup,String riderGroup,
            String term, String amount,String docGrouping,String references,String dis)  throws Exception{
		tmp.initRecord();
		tmp.set("docdate", docdate);
		tmp.set("type", type);
		tmp.set("accode", accode.trim()+M.clears(' ', 10-accode.trim().length()));
		tmp.set("branch", branch);	
		tmp.set("dcflag", dcflag);
		tmp.set("salesID", salesID.trim());
		tmp.set("salesStruct_N", salesStruct_N.trim());
		tmp.set("costcenter", costcenter.trim()+M.clears(' ', 10-costcenter.trim().length()));
		tmp.set("sellingPartner", sellingPartner.trim()+M.clears(' ', 4-sellingPartner.trim().length()));
		tmp.set("distributionMode", distributionMode.trim()+M.clears(' ', 2-distributionMode.trim().length()));
		tmp.set("productGroup", productGroup.trim()+M.clears(' ', 2-productGroup.trim().length()));
		tmp.set("productSubGroup", productSubGroup.trim()+M.clears(' ', 3-productSubGroup.trim().length()));
		tmp.set("riderGroup", riderGroup.trim()+M.clears(' ', 2-riderGroup.trim().length()));
		tmp.set("term", term.trim()+M.clears(' ', 2-term.trim().length()));
		tmp.set("amount",amount);
		tmp.set("docGrouping", docGrouping);
		tmp.set("references", references);
		if (dis.length() > 50) {
			tmp.set("dis", dis.substring(0, 50));
		}else {
			tmp.set("dis", dis);
		}	
		// Unlike the keyed variants, the message carries no key because this method never builds
		// rec.
		if (tmp.insert() ==false) {
			throw new Exception ("insert error");
		}
	}
	/**
	 * Follows the same lookup-or-insert path as insertupdateTmp, with the four name columns
	 * written only when a new row is inserted.
	 */
	public void insertupdateTmpHaveName(XTempList tmp, String docdate,String type,String accode ,String branch ,
            String dcflag,String salesID,String salesStruct_N,String costcenter ,String sellingPartner,
            String distributionMode,String productGroup,String productSubGroup,String riderGroup,
            String term, String amount,String docGrouping,String references,String dis,String name1,String name2,String name3,String name4)  throws Exception{
		// มี ข้อมูล อยู่ใน Xtemplist แล้ว
			String rec = branch+docdate+type+accode.trim()+M.clears(' ', 10-accode.trim().length())+costcenter.trim()+M.clears(' ', 10-costcenter.trim().length())+sellingPartner.trim()+M.clears(' ', 4-sellingPartner.trim().length())+distributionMode.trim()
			+M.clears(' ', 2-distributionMode.trim().length())+productGroup.trim()+M.clears(' ', 2-productGroup.trim().length())+productSubGroup.trim()+M.clears(' ', 3-productSubGroup.trim().length())+riderGroup.trim()+
			M.clears(' ', 2-riderGroup.trim().length())+term.trim()+M.clears(' ', 2-term.trim().length());// key in index order, fields padded to column size
		if ( tmp.equal(rec) ==false) {
			tmp.initRecord();
			tmp.set("docdate", docdate);
			tmp.set("type", type);
			tmp.set("accode", accode.trim()+M.clears(' ', 10-accode.trim().length()));
			tmp.set("branch", branch);	
			tmp.set("dcflag", dcflag);
			tmp.set("salesID", salesID.trim());
			tmp.set("salesStruct_N", salesStruct_N.trim());
			tmp.set("costcenter", costcenter.trim()+M.clears(' ', 10-costcenter.trim().length()));
			tmp.set("sellingPartner", sellingPartner.trim()+M.clears(' ', 4-sellingPartner.trim().length()));
			tmp.set("distributionMode", distributionMode.trim()+M.clears(' ', 2-distributionMode.trim().length()));
			tmp.set("productGroup", productGroup.trim()+M.clears(' ', 2-productGroup.trim().length()));
			tmp.set("productSubGroup", productSubGroup.trim()+M.clears(' ', 3-productSubGroup.trim().length()));
			tmp.set("riderGroup", riderGroup.trim()+M.clears(' ', 2-riderGroup.trim().length()));
			tmp.set("term", term.trim()+M.clears(' ', 2-term.trim().length()));
			tmp.set("amount",amount);
			tmp.set("docGrouping", docGrouping);
			tmp.set("references", references);
            if (dis.length() > 50) {
            	tmp.set("dis", dis.substring(0, 50));
            }else {
            	tmp.set("dis", dis);
            }	
            // The names are stored as passed, neither trimmed nor cut to 35 characters, unlike
            // dis.
            tmp.set("name1", name1);
            tmp.set("name2", name2);
            tmp.set("name3", name3);
            tmp.set("name4", name4);
			if (tmp.insert() ==false) {
				throw new Exception ("insert error rec = "+rec);
			}
		}else {
			// On a hit, name1 to name4 from this call are not written; the matched row keeps the
			// names it was inserted with.
			tmp.set("amount", M.addnum(tmp.get("amount"), amount));
			if (tmp.update()==false) {
				throw new Exception ("update error rec = "+rec);
			}
		}
	}
	/**
	 * Named-column counterpart of insert. It always builds a fresh row without a lookup, so the
	 * table must come from makeNewActmpHaveName.
	 */
	public void insertHaveName(XTempList tmp, String docdate,String type,String accode ,String branch ,
            String dcflag,String salesID,String salesStruct_N,String costcenter ,String sellingPartner,
            String distributionMode,String productGroup,String productSubGroup,String riderGroup,
            String term, String amount,String docGrouping,String references,String dis,String name1,String name2,String name3,String name4)  throws Exception{
		tmp.initRecord();
		tmp.set("docdate", docdate);
		tmp.set("type", type);
		tmp.set("accode", accode.trim()+M.clears(' ', 10-accode.trim().length()));
		tmp.set("branch", branch);	
		tmp.set("dcflag", dcflag);
		tmp.set("salesID", salesID.trim());
		tmp.set("salesStruct_N", salesStruct_N.trim());
		tmp.set("costcenter", costcenter.trim()+M.clears(' ', 10-costcenter.trim().length()));
		tmp.set("sellingPartner", sellingPartner.trim()+M.clears(' ', 4-sellingPartner.trim().length()));
		tmp.set("distributionMode", distributionMode.trim()+M.clears(' ', 2-distributionMode.trim().length()));
		tmp.set("productGroup", productGroup.trim()+M.clears(' ', 2-productGroup.trim().length()));
		tmp.set("productSubGroup", productSubGroup.trim()+M.clears(' ', 3-productSubGroup.trim().length()));
		tmp.set("riderGroup", riderGroup.trim()+M.clears(' ', 2-riderGroup.trim().length()));
		tmp.set("term", term.trim()+M.clears(' ', 2-term.trim().length()));
		tmp.set("amount",amount);
		tmp.set("docGrouping", docGrouping);
		tmp.set("references", references);
		if (dis.length() > 50) {
			tmp.set("dis", dis.substring(0, 50));
		}else {
			tmp.set("dis", dis);
		}	
		// The name values go in as passed. Any width limit is left to the table, since this method
		// applies no length check here.
		tmp.set("name1", name1);
	    tmp.set("name2", name2);
		tmp.set("name3", name3);
		tmp.set("name4", name4);
		if (tmp.insert() ==false) {
			throw new Exception ("insert error");
		}
	}
	
}
