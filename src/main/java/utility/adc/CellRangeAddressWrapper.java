package utility.adc;

import org.apache.poi.ss.util.CellRangeAddress;

/**
 * Orders merged ranges by their top-left cell only. The last row and last column are ignored.
 */
public class CellRangeAddressWrapper implements Comparable<CellRangeAddressWrapper>{
   public CellRangeAddress range;
   
   public CellRangeAddressWrapper(CellRangeAddress range){
	  this.range = range;
   }
   
   /**
    * Equal when the top-left cells match. A result of -1 needs a smaller first column, or the same
    * first column and a smaller first row, and every other case gives 1.
    */
   @Override
   public int compareTo(CellRangeAddressWrapper cellRangeAddressWrapper){
	  if(this.range.getFirstColumn()<cellRangeAddressWrapper.range.getFirstColumn() ||(this.range.getFirstColumn()==cellRangeAddressWrapper.range.getFirstColumn() &&this.range.getFirstRow()<cellRangeAddressWrapper.range.getFirstRow())){
		 return -1;
	  }else if(this.range.getFirstColumn()==cellRangeAddressWrapper.range.getFirstColumn() &&this.range.getFirstRow()==cellRangeAddressWrapper.range.getFirstRow()){
	     return 0;
	  }else{
		 return 1;
	  }
   }

}
