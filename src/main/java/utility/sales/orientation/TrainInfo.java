/*
 * Converts between Train layout objects and the shapes callers hold: person id lists and
 * ten-element String rows. getLayout and getLayoutArray build Train objects under one course
 * source id, getData flattens them back to rows, getPerson pulls out person ids, and setCourseID
 * reassigns the course id in place.
 */
package utility.sales.orientation;

import java.util.Vector;

import layout.sales.orientation.Train;

public class TrainInfo
{	

	/**
	 * Makes one Train per person id, in input order; every element must be a String.
	 */
	public static Vector getLayout(String sourceId,Vector vPersonId)
	{							
		Vector vLayout = new Vector();		
		String strPersonId = "";
		Train objSrcTrain = null;
		
		for(int nRow=0; nRow<vPersonId.size(); nRow++)
		{
			strPersonId = (String)vPersonId.get(nRow);
			objSrcTrain = new Train(sourceId,strPersonId);
			vLayout.add(objSrcTrain);
		}
		return vLayout;
	}
	
	public static Vector getLayoutArray(String sourceId,Vector vData)
	{
		Vector vLayout = new Vector();		
		String[] strData = null;	
		Train objSrcTrain = null;	
		
		for(int nRow=0; nRow<vData.size(); nRow++)
		{
			objSrcTrain = null;
			strData = (String[])vData.get(nRow);
			// Only rows of exactly ten elements become Train objects; others are skipped without
			// error, and element 0 is ignored in favour of sourceId.
			if(strData.length == 10)
			{
				objSrcTrain = new Train(sourceId
						,strData[1]
						,strData[2]
						,strData[3]
						,strData[4]
						,strData[5]
						,strData[6]
						,strData[7]
						,strData[8]
						,strData[9]);
			}
			
			if(objSrcTrain != null)
			{
				vLayout.add(objSrcTrain);
			}
		}
		return vLayout;
	}		
	
	public static Vector getData(Vector vLayout)
	{
		Vector vData = new Vector();
		
		Train objSrcTrain = null;
		String[] strData = null;
				
		for(int nRow=0; nRow<vLayout.size(); nRow++)
		{
			objSrcTrain = (Train)vLayout.get(nRow);
			strData = getData(objSrcTrain);
			vData.add(strData);
		}
		return vData;
	}
	
	public static Vector getPerson(Vector vLayout)
	{
		Vector vData = new Vector();
		
		Train objSrcTrain = null;					
		for(int nRow=0; nRow<vLayout.size(); nRow++)
		{
			objSrcTrain = (Train)vLayout.get(nRow);
			vData.add(objSrcTrain.getPersonID());
		}
		return vData;
	}

	/**
	 * Changes the passed Train objects themselves; the returned Vector is new but holds the same
	 * references as vLayout.
	 */
	public static Vector setCourseID(Vector vLayout,String sourceId)
	{
		Vector vData = new Vector();		
		Train objSrcTrain = null;			
		for(int nRow=0; nRow<vLayout.size(); nRow++)
		{
			objSrcTrain = (Train)vLayout.get(nRow);
			objSrcTrain.setCourseID(sourceId);
			vData.add(objSrcTrain);
		}
		return vData;
	}

	public static String[] getData(Train objSrcTrain)				
	{
		// Fixed order: course id first, person id second, then the eight remaining fields.
		String[] strData = {
							objSrcTrain.getCourseID()
							,objSrcTrain.getPersonID()
							,objSrcTrain.getRunno()
							,objSrcTrain.getResult()
							,objSrcTrain.getStatus()
							,objSrcTrain.getRemark()
							,objSrcTrain.getRegisID()
							,objSrcTrain.getRegisDate()
							,objSrcTrain.getUpdusr()
							,objSrcTrain.getUpddt()
							};
		return strData;
	}			
	
	
};
