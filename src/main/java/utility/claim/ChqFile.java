package utility.claim;

import java.util.Vector;

import layout.claim.claim.Rchqdedyy;
import layout.claim.claim.Rchqdetyy;
import layout.claim.claim.Rchqfaxdyy;
import layout.claim.claim.Rchqfaxhyy;
import layout.claim.claim.Rchqmastyy;
import layout.claim.claim.Rchqmemoyy;

import manit.M;

/**
 * Object for making file cheque project
 *
 */
public class ChqFile{
	/**
	 * Each call replaces startTime with the value CM.printOutTime returns, so all calls on one
	 * instance share this timer.
	 */
	static final long serialVersionUID = 25550720001L;
	String[] param;
	String fileName;
	Vector vResult=null;
	String name="ChqFile.",className="";
	String startTime = M.clears('0', 13);

	/**
	 * Get chqmast record
	 * @param connFile
	 * @param fileName
	 * @param queryKeyNo
	 * @param queryKey
	 * @param chqFile
	 * @return Vector
	 * @throws Exception
	 */
@SuppressWarnings("deprecation")
public Vector getChqmast(String connFile, String fileName, String queryKeyNo, String[] queryKey, ChqFile chqFile)
throws Exception{
		// searchChqFile picks the record layout from the prefix of this key name, so the "chqmast"
		// prefix must stay first.
		String keyName="chqmast"+connFile;
		Vector vParam=new Vector();
		String[] keyField= null;
		// queryKeyNo must parse as an integer or a NumberFormatException is thrown. Only 0, 1 and
		// 2 are accepted, and each picks a different list of key fields.
		if(Integer.parseInt(queryKeyNo)==0)
			keyField= new String[] {"chequeFlag","remarkNo","seqNo"};
		else
		if(Integer.parseInt(queryKeyNo)==1)
			keyField=new String[] {"remarkNo","orderNo"};
		else
		if(Integer.parseInt(queryKeyNo)==2)
			keyField= new String[] {"chequeFlag","remarkNo","serviceBranch","firstName","lastName"};
		else
			throw new Exception("ChqFile.getChqmast() invalid key no !!!");

		// searchChqFile relies on this order: element 0 is {key name, file name, key no}, element
		// 1 the key field names, element 2 the query values.
		vParam.addElement(new String[] {keyName,fileName,queryKeyNo});  //key name, file name, keyNo
	    vParam.addElement(keyField); //key

		vParam.addElement(queryKey); //query

		// The search runs on the chqFile argument, so its vResult and timer change, not those of
		// this instance.
		return chqFile.searchChqFile(vParam);
		}
	/**
	 * Get chqdet record
	 * @param connFile
	 * @param fileName
	 * @param queryKeyNo
	 * @param queryKey
	 * @param chqFile
	 * @return Vecotr
	 * @throws Exception
	 */
	public Vector getChqdet(String connFile, String fileName, String queryKeyNo, String[] queryKey, ChqFile chqFile)
	throws Exception{
		String[] keyField= null;
		String keyName="chqdet"+connFile;
		Vector vParam=new Vector();
		// chqdet accepts only key no 0.
		if(Integer.parseInt(queryKeyNo)==0)
			keyField= new String[] {"chequeFlag","remarkNo","seqNo"};
		else
			throw new Exception("ChqFile.getChqdet() invalid key no !!!");

		vParam.addElement(new String[] {keyName,fileName,queryKeyNo}); //key name, file name, keyNo
	    vParam.addElement(keyField);

		vParam.addElement(queryKey);

		return chqFile.searchChqFile(vParam);

	}
	/**
	 * Get chqded record
	 * @param connFile
	 * @param fileName
	 * @param queryKeyNo
	 * @param queryKey
	 * @param chqFile
	 * @return Vector
	 * @throws Exception
	 */
	public Vector getChqded(String connFile, String fileName, String queryKeyNo, String[] queryKey, ChqFile chqFile)
	throws Exception{
		String[] keyField= null;
		String keyName="chqded"+connFile;
		Vector vParam=new Vector();
		// chqded uses remarkNo and orderNo for key 0, unlike chqdet and chqmemo.
		if(Integer.parseInt(queryKeyNo)==0)
			keyField= new String[] {"remarkNo","orderNo"};
		else
			throw new Exception("ChqFile.getChqded() invalid key no !!!");

		vParam.addElement(new String[] {keyName,fileName,queryKeyNo}); //key name, file name, keyNo
	    vParam.addElement(keyField);

		vParam.addElement(queryKey);

		return chqFile.searchChqFile(vParam);
		}
	/**
	 * Get chqmemo record
	 * @param connFile
	 * @param fileName
	 * @param queryKeyNo
	 * @param queryKey
	 * @param chqFile
	 * @return Vector
	 * @throws Exception
	 */
	public Vector getChqmemo(String connFile, String fileName,String queryKeyNo, String[] queryKey, ChqFile chqFile)
	throws Exception{
		String[] keyField= null;
		String keyName="chqmemo"+connFile;
		Vector vParam=new Vector();
		if(Integer.parseInt(queryKeyNo)==0)
			keyField= new String[] {"chequeFlag","remarkNo","seqNo"};
		else
			throw new Exception("ChqFile.getChqmemo() invalid key no !!!");

		vParam.addElement(new String[] {keyName,fileName,queryKeyNo}); //key name, file name, keyNo
	    vParam.addElement(keyField);

		vParam.addElement(queryKey);
		return chqFile.searchChqFile(vParam);
		}
		/**
		 * Delete chqXXXX file record
		 * @param param
		 * @return boolean
		 * @throws Exception
		 */
	public boolean deleteChqFile(String[] param)
	throws Exception{
		// className is reassigned on every call and serves both as the log label and as the remote
		// class name.
		className = "DeleteChqFile";
		// Flag 0 marks the start of the timed step and 1 marks its end.
		startTime =CM.printOutTime(name+className, 0, startTime);
		// The remote result is ignored, so the method returns true whenever no exception is
		// thrown.
		CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name+className, 1, startTime);
		return true;
	}
	/**
	 * Write chq pay process
	 * @param param
	 * @return String
	 * @throws Exception
	 */
	public String writeChqPayProcess(String[] param)
	throws Exception{
		className = "WriteChqPayProcess";
		startTime =CM.printOutTime(name+className, 0, startTime);
		// This uses the overload without a package prefix, unlike deleteChqFile and searchChqFile.
		String result= (String)CF.getPassageResult(className, param);
		CM.printOutTime(name+className, 1, startTime);
		return result;
	}
		/**
	 	* Query chqXXXX file record
		* @param param -> Vector( String[],[key name,file name,keyNo ], String[],[key, {1,2=key+> & 3=key+<}  )
		* @return Vector -> Vector( return value 00-100 ), row>0
		* @throws Exception
		*/
		private Vector searchChqFile(Vector param) throws Exception{
		className = "SearchChqFile";
		startTime =CM.printOutTime(name+className, 0, startTime);
		Vector vResultProcess=(Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name+className, 1, startTime);
		// An empty result is returned unconverted, and vResult keeps whatever the previous call
		// left in it.
		if(vResultProcess.size()==0)
			return vResultProcess;
		vResult=new Vector();
		String[] passage = (String[])param.firstElement(); //0=chqmast
		startTime =CM.printOutTime(name+className+" fileName="+passage[0], 0, startTime);
		// The layout is chosen by the key name prefix. For chqmast only the first row is
		// converted, so the result holds one record.
		if(passage[0].startsWith("chqmast")){
			Rchqmastyy rchqmastyy = new Rchqmastyy();
			rchqmastyy.setRecord((byte[])vResultProcess.elementAt(0));
			vResult.addElement(rchqmastyy.copy());
			}
		else
			if(passage[0].startsWith("chqdet"))
				vResult= new Rchqdetyy().setRecord(vResultProcess);
			else
				if(passage[0].startsWith("chqded"))
					vResult=new Rchqdedyy().setRecord(vResultProcess);
				else
					if(passage[0].startsWith("chqmemo"))
						vResult=new Rchqmemoyy().setRecord(vResultProcess);
					else
						throw new Exception(name+"searchChqFile fileName error !!!");
		// This empties the raw byte rows after conversion.
		vResultProcess.removeAllElements();
		CM.printOutTime(name+className+" "+passage[0], 1, startTime);
		return vResult;
		}
		/**
		 * Search chqfaxhyy,chqfaxdyy
		 * @param param
		 * @return Object> Vector/Rchqfaxhyy/Vector(00-100)
		 * @throws Exception
		 */
	public Object searchChqFax(String[] param) throws Exception{
		className = "SearchULChqFax";
		startTime =CM.printOutTime(name+className, 0, startTime);
		Object result=CF.getPassageResult(className, param);
		CM.printOutTime(name+className, 1, startTime);
		// param[0] names the action. Any name starting with searchfaxh or searcherror decodes
		// every row as a fax header.
		if(param[0].startsWith("searchfaxh") || param[0].startsWith("searcherror")){
			vResult=new Rchqfaxhyy().setRecord((Vector)result);
			return vResult;
			}
		else
			if(param[0].compareTo("searchfaxd1")==0){
				Vector vFax=(Vector)result;
				// An empty result is returned as the raw empty Vector.
				if(vFax.size()==0)
					return result;
				if(vResult==null)
					vResult=new Vector();
				 else
					 vResult=new Vector();
				Rchqfaxhyy rchqfaxhyy = new Rchqfaxhyy();
				 rchqfaxhyy.setRecord((byte[])vFax.firstElement());
				 // This removes the header from the remote result vector itself before the detail
				 // rows are decoded.
				 vFax.removeElementAt(0);
				 vResult = new Rchqfaxdyy().setRecord(vFax);
				 // The header goes in at index 0, so callers find the header first and then the
				 // details.
				 vResult.add(0,rchqfaxhyy);
				 return vResult;
				}
			else
				return result;
	}
	/**
	 * Print chq file
	 * @param param
	 * @return Vector[]: Vector[1]-> Vector -> Rchqfaxhyy (00-20)
	 * 													Vector -> Rchqfaxdyy-> (00-100)
	 * @throws Exception
	 */
	@SuppressWarnings("deprecation")
	public Vector[] printChqFax(String[] param) throws Exception{
		className = "SearchULChqFax";
		startTime =CM.printOutTime(name+className, 0, startTime);
		Object result=CF.getPassageResult(className, param);
		CM.printOutTime(name+className, 1, startTime);
		// The remote result must be a Vector array, or a ClassCastException is thrown. This local
		// shadows the vResult field.
		Vector[] vResult =(Vector[])result;
		// When there are no header rows, both vectors come back unconverted.
		if(vResult[0].size()==0)
			return vResult;
		vResult[0] = new Rchqfaxhyy().setRecord(vResult[0]);
		vResult[1] = new Rchqfaxdyy().setRecord(vResult[1]);
		return vResult;
	}
		/**
		 * Insert chq fax
		 * @param param
		 * @return boolean
		 * @throws Exception
		 */
		public boolean insertChqFax(Object[] param)
		throws Exception{
			className = "InsertULChqFax";
			startTime =CM.printOutTime(name+className, 0, startTime);
			// This call uses the rte.search package prefix. The Boolean is not checked, so the
			// method returns true unless an exception is thrown.
			Boolean b=(Boolean)CF.getPassageResult("rte.search.claim.claim.", className, param);
			CM.printOutTime(name+className, 1, startTime);
			return true;
		}
	/**
	 * Write fax process
	 * @param param
	 * @return String
	 * @throws Exception
	 */
	public String writeChqFaxProcess(String[] param)
	throws Exception{
		className = "WriteULChqFaxProcess";
		startTime =CM.printOutTime(name+className, 0, startTime);
		String result= (String)CF.getPassageResult(className, param);
		CM.printOutTime(name+className, 1, startTime);
		return result;
	}
	}
