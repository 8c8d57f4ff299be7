/*
 * Compares and sorts strings and String[] rows under three modes. "COL" uses the default-locale
 * Collator, "COM" uses String.compareTo, and "ASC" picks a code-range comparison, a numeric
 * comparison through M, or the Collator, depending on the inputs. The sorters act only on a result
 * of exactly 1 (sort swaps) or exactly -1 (sortVector inserts). Multi-column sorting orders rows
 * by the first column, then re-sorts by each later column within groups whose earlier columns
 * compare equal.
 */
package utility.personnel.support;

import java.text.Collator;
import java.util.Vector;

import manit.M;

public class SortLetter {

	public SortLetter(){}
	
	//=====================================================================================
	// *** Sort Function for String Data ***
	// Ex. String[] data = new String[]{"g","a","b","d","C"};
	//     String[] res  = SortLetter.sort(data);
	// Result => [C, a, b, d, g]
	//=====================================================================================
	
	public static int comparision(String input1,String input2){
		return SortLetter.comparision(input1,input2,"ASC");
	}
	
	public static int comparision(String input1,String input2,String compare){
		Collator compareTH = Collator.getInstance();
		if(compare.equals("COL")){
			return SortLetter.comparisionByCollator(input1,input2);
		}else if(compare.equals("COM")){
			return SortLetter.comparisionByCompare(input1, input2);
		}else if(compare.equals("ASC")){
			return SortLetter.comparisionByASCII(input1, input2);
		}
		
		// An unrecognised mode returns the int value of ' ', which is 32. That is neither 1 nor
		// -1, so the sorters neither swap nor insert on it.
		return ' ';
	}
	
	public static int comparisionByASCII(String input1,String input2){
		int[] firstInput  = SortLetter.convertDataByASCII(input1);
		int[] secondInput = SortLetter.convertDataByASCII(input2);			
		
		// If both strings contain any code inside isThaiASCII's ranges, the code-range comparison
		// decides. Otherwise strings that are both numeric compare as numbers, and anything else
		// falls to the Collator.
		if(SortLetter.isThaiASCII(firstInput)&&SortLetter.isThaiASCII(secondInput)){
			return SortLetter.comparisionByThaiASCII(firstInput,secondInput);
		}else if(M.numeric(input1)&&M.numeric(input2)){
			return SortLetter.comparisionByNumber(input1, input2);
		}else{
			return SortLetter.comparisionByCollator(input1, input2);
		}
	}
	
	public static int comparisionByCollator(String input1,String input2){
		Collator compareTH = Collator.getInstance();
		return compareTH.compare(input1, input2);
	}
	
	public static int comparisionByCompare(String input1,String input2){
		// Example from the header: "C" (67) against "a" (97) gives a negative result, mapped to
		// -1, so "C" sorts before "a".
		int res = input1.compareTo(input2); 
		
		if(res==0){     // return 0 ถ้า String เหมือนกัน
			return 0;
		}else if(res>0){    // return positive integer ถ้า String อันบนเรียงหลังอันล่าง เมื่อเรียงแบบ A-Z
			return 1;
		}else{              // return negative integer ถ้า String อันบนเรียงหน้าอันล่าง เมื่อเรียงแบบ A-Z
			return -1;
		}
	}

	public static int comparisionByNumber(String input1,String input2){
		if(M.cmps(input1,input2)==0){
			return 0;
		}else if(M.cmps(input1,input2)>0){
			return 1;
		}else{
			return -1;
		}
	}
	
	public static int comparisionByThaiASCII(int[] input1,int[] input2){
		// Loops over the shorter length only, so a string matching the start of a longer one
		// compares as 0. For example, codes {a,b} against {a,b,c} reach the last shared index with
		// no difference.
		int counter = input2.length;
		
		if(input2.length>input1.length){ // ตรวจสอบว่า input2 > input1 มั้ย ถ้าใช่ช่วงวนก็คือ input1
			counter = input1.length;
		}
		
		for(int i=0; i<counter; i++){
			// Only position 0 is special. Whether each leading code passes isThaiConsonantASCII
			// decides which codes are lined up, so a leading out-of-range code is skipped and the
			// code after it is compared instead.
			if(i==0){
				if(SortLetter.isThaiConsonantASCII(input1[i])&&SortLetter.isThaiConsonantASCII(input2[i])){
					if(input1[i]!=input2[i]){
						if(SortLetter.compareASCII(input1[i],input2[i])!=0){
							return SortLetter.compareASCII(input1[i],input2[i]);
						}
					}
				}else if(!SortLetter.isThaiConsonantASCII(input1[i])&&SortLetter.isThaiConsonantASCII(input2[i])){
					// The first string leads with an out-of-range code, so its second code is
					// matched against the other's first code. A tie puts the first string after
					// the second (1).
					if(input1[i+1]==input2[i]){
						return 1;
					}else{
						if(SortLetter.compareASCII(input1[i+1],input2[i])!=0){
							return SortLetter.compareASCII(input1[i+1],input2[i]);
						}												
					}
				}else if(SortLetter.isThaiConsonantASCII(input1[i])&&!SortLetter.isThaiConsonantASCII(input2[i])){
					// This mirrors the case above: the second string's second code is compared
					// with the first string's first code, and a tie puts the first string before
					// the second (-1).
					if(input1[i]==input2[i+1]){
						return -1;
					}else{
						if(SortLetter.compareASCII(input1[i],input2[i+1])!=0){
							return SortLetter.compareASCII(input1[i],input2[i+1]);
						}												
					}
				}else{					
					// Neither leading code is in range, so the second codes decide; only when they
					// are equal do the leading codes decide.
					if(input1[i+1]==input2[i+1]){
						if(SortLetter.compareASCII(input1[i],input2[i])!=0){
							return SortLetter.compareASCII(input1[i],input2[i]);
						}
					}else{
						if(SortLetter.compareASCII(input1[i+1],input2[i+1])!=0){
							return SortLetter.compareASCII(input1[i+1],input2[i+1]);
						}
					}
				}
			}else{
				 if(SortLetter.compareASCII(input1[i],input2[i])!=0){
					return SortLetter.compareASCII(input1[i],input2[i]);
				}
			}
			if(i==(counter-1)){
				return 0;
			}
		}
		
		return ' ';	
	}
	
	public static int[] convertDataByASCII(String input){
		int len = input.length();
		int[] result = new int[input.length()];
		for(int i=0; i<len; i++){
			result[i] = input.charAt(i);
		}
		return result;
	}
	
	private static boolean isThaiConsonantASCII(int firstI){
		return SortLetter.isThaiASCII(new int[]{firstI});
	}
	
	private static boolean isThaiASCII(int[] firstI){
		for(int i=0; i<firstI.length; i++){
			// Returns true as soon as any one code lies strictly inside either range; an empty
			// array gives false.
			if((firstI[i]>0xA0&&firstI[i]<0xCF)||(firstI[i]>0xE00&&firstI[i]<0xE3E)){
				return true;
			}
		}
		return false;
	}	
	
	private static int compareASCII(int one,int two){
		if (one>two){
			return 1;
		}else if(one<two){
			return -1;
		}else{
			return 0;
		}
	}
	
	public static String [] sort(String[] inputString) {
    	 return SortLetter.sort(inputString,"COM");
    }
	
	public static String [] sort(String[] inputString,String compare) {
		String tmp = "";
		int len = inputString.length;

		 for (int i=0;i<len;i++)
		{
			 for (int j=i+1;j<len;j++)
			 {				 
				 // This is an in-place exchange sort: any later element that compares exactly 1
				 // against position i is swapped into it. Example with "COM" on {"b","a","c"}: at
				 // i=0, "b" swaps with "a" to give {"a","b","c"}, and no later pair swaps. The
				 // argument array itself is reordered and returned.
				 if (SortLetter.comparision(inputString[i],inputString[j],compare)==1)
				 {
					 tmp = inputString[j];
					 inputString[j] = inputString[i];
					 inputString[i] = tmp;					 
				 }
			}
		 }
		 return inputString ;
	 }

	public static Vector sortVector(Vector data, String compare){
		int chk = 0;
		Object tmp1 = null;
		Object tmp2 = null;
		Vector sortData = new Vector();
		
		for(int i=0; i<data.size(); i++){
			String str1 = (String) data.get(i);
			
			if(i==0){
				sortData.add(str1);
			}else{
				int index = 0;
				// Builds a new Vector by insertion: str1 goes before the first entry it compares
				// -1 against, otherwise at the end, so equal strings keep their input order.
				// Example: {"b","a","b"} builds [b], then [a,b], then [a,b,b]. The input is not
				// changed.
				for(int ii=0; ii<sortData.size(); ii++){
					String str2 = (String) sortData.get(ii);
					chk = SortLetter.comparision(str1, str2, compare);				
					if(chk==-1){
						index = ii;
						break;						
					}else{
						index = -1;
					}
				}
				
				if(index!=-1){
					sortData.insertElementAt(str1,index);
				}else{
					sortData.add(str1);
				}
			}						
		}
		return sortData;
	}
	
	public static Vector sortVector(Vector data,int column){
		return sortVector(data,column,"ASC");
	}
	
	public static Vector sortVector(Vector data,int column,String compare){
		int chk = 0;
		Object tmp1 = null;
		Object tmp2 = null;
		Vector sortData = new Vector();
		
		if(data.size()==0){
			return new Vector();	
		}
		
		for(int i=0; i<data.size(); i++){
			String[] str1 = (String[]) data.get(i);
			
			if(i==0){
				sortData.add(str1);
			}else{
				int index = 0;
				for(int ii=0; ii<sortData.size(); ii++){
					String[] str2 = (String[]) sortData.get(ii);
					chk = SortLetter.comparision(str1[column], str2[column], compare);				
					if(chk==-1){
						index = ii;
						break;						
					}else{
						index = -1;
					}
				}
				
				if(index!=-1){
					sortData.insertElementAt(str1,index);
				}else{
					sortData.add(str1);
				}
			}						
		}
		return sortData;
	}
	
	public static Vector sortVector(Vector data,int column,int column1){
		return sortVector(data,new int[]{column, column1},"ASC");
	}
	
	public static Vector sortVector(Vector data,int[] columns){
		return sortVector(data, columns, "ASC");
	}
	
	public static Vector sortVector(Vector data,int[] columns,boolean[] asc){
		return sortVector(data, columns, "ASC", asc);
	}
	
	public static Vector sortVector(Vector data,int[] columns,String compare){
		// Passes a one-element asc array, so with two or more columns the lengths differ and every
		// later column is sorted ascending.
		return sortVector(data, columns, compare, new boolean[]{true});
	}
	
	public static Vector sortVector(Vector data,int[] columns,String compare,boolean[] asc){
		if(data.size()==0){
			return new Vector();
		}
		
		int len = columns.length;
		Object tmp1 = null;

		Vector sortData = sortVector(data, columns[0], compare);
		if(!asc[0]){
			sortData = ZVector.convertVector(sortData);
		}
		
		for(int i=1; i<len; i++){
			// The prefix columns[0..i-1] lists the keys already ordered, and rows are re-sorted by
			// columns[i] only among rows that are equal on that prefix. Example: columns {2,0}
			// sorts by column 2, then by column 0 among rows sharing a column-2 value.
			int[] sortedColumn = new int[i];
			for(int ii=0; ii<sortedColumn.length; ii++){
				sortedColumn[ii] = columns[ii];
			}
			// When asc does not give one flag per column, every flag after asc[0] is ignored and
			// the later steps run ascending.
			if(columns.length != asc.length){
				sortData = sortStepVector(sortData, sortedColumn, columns[i], compare);	
			}else{
				sortData = sortStepVector(sortData, sortedColumn, columns[i], compare, asc[i]);
			}
			
		}		

		return sortData;   
	}

	private static Vector sortStepVector(Vector data,int[] sortedColumn,int column,String compare) {
		return sortStepVector(data, sortedColumn, column, compare, true);
	}

	private static Vector sortStepVector(Vector data,int[] sortedColumn,int column,String compare,boolean asc) {
		int chk = 0;
		int len = data.size();
		int scs = sortedColumn.length;
		Object tmp1 = null;
		Object tmp2 = null;
		Vector sortData = new Vector();
				
		for(int i=0; i<len; i++){
			int index = 0;
			String[] str1 = (String[]) data.get(i);
			
			// Expects data already ordered by the prefix columns. Rows of one group then arrive
			// together and their group sits at the end of sortData, so appending a row that finds
			// no insertion point keeps the groups contiguous.
			for(int ii=0; ii<sortData.size(); ii++){
				String[] str2 = (String[]) sortData.get(ii);
				if (isNextSort(str1, str2, sortedColumn, compare)){
					if (asc){
						chk = SortLetter.comparision(str1[column], str2[column], compare);
					} else {
						// Descending: the row goes before the first group member it compares
						// exactly 1 against. Equal keys give 1 here, so ties keep their arrival
						// order.
						chk = SortLetter.comparision(str1[column], str2[column], compare) == 1 ? -1 : 1;	
					}
					
					if(chk==-1){
						index = ii;
						break;						
					}else{
						index = -1;
					}
				}else{	
					index = -1;
				}
			}
			
			if(index!=-1){
				sortData.insertElementAt(str1,index);
			}else{
				sortData.add(str1);
			}
		}
		return sortData;
	}
	
	private static boolean isNextSort(String[] str1,String[] str2,int[] sortedColumn) {
		return isNextSort(str1, str2, sortedColumn, "ASC");
	}
	
	private static boolean isNextSort(String[] str1,String[] str2,int[] sortedColumn,String compare) {
		// Returns true when every listed column compares 0 under the mode; an empty prefix gives
		// true.
		int scs = sortedColumn.length;
		for(int ii=0; ii<scs; ii++){
			if(SortLetter.comparision(str1[sortedColumn[ii]], str2[sortedColumn[ii]],compare)!=0){
				return false;				
			}
		}
		return true;
	}
}
