/*
 * Static helpers for String, Object and int arrays and for String[][] tables. They grow arrays and
 * insert into them, slice them, build arrays from delimited strings, fixed widths, Vectors or
 * index lists, look up rows by a key column, stack rows, and print arrays for debugging. Many
 * methods allocate a fresh array, but addnum, multiply, subString, setDataLength,
 * setDataLengthFont and the String[] replaceArray write into the array passed in and return that
 * same reference. Several table helpers take the row width from row 0 and copy row references
 * rather than cells, so rows stay shared with the source. Lookups signal no match with "", null or
 * -1, depending on the return type.
 */
package utility.personnel.support;

import java.util.Vector;

import manit.M;

public class ZArray {
	/**
	 * Concatenates: indices below main_size copy from main_value, and the rest copy from add_value
	 * shifted back by main_size, so {"a"} plus {"b","c"} gives {"a","b","c"}. Two empty arrays
	 * give an empty array; addStringArray performs the same copy.
	 */
	public static String[] addArrayToArray(String[] main_value, String[] add_value){
		int main_size = main_value.length;
		int add_size = add_value.length;
				
		String[] new_array = new String[main_size+add_size];
		
		for (int i_index=0;i_index < main_size+add_size;i_index++){
			if (i_index <= main_size-1) {new_array[i_index] = main_value[i_index];}
			else {new_array[i_index] = add_value[i_index-main_size];}
		}
		
		return new_array;		
	}
	
	/**
	 * Inserts add_value so its first element lands at location. With main {"a","b","c"}, add
	 * {"x","y"} and location 1, index 0 takes a, indices 1 and 2 take x and y, and indices 3 and 4
	 * take main_value[1] and [2]. Location 0 prepends and main_size appends; a location outside
	 * 0..main_size makes an index run outside main_value and throws.
	 */
	public static String[] addArrayToArray(String[] main_value, String[] add_value, int location){
		int main_size = main_value.length;
		int add_size = add_value.length;
				
		String[] new_array = new String[main_size+add_size];
		
		for (int i_index=0;i_index < main_size+add_size;i_index++)
		{
			if (i_index < location) {new_array[i_index] = main_value[i_index];}
			else if (i_index >= location+add_size) {new_array[i_index] = main_value[i_index-add_size];}
			else {new_array[i_index] = add_value[i_index-location];}
		}
		
		return new_array;		
	}
	
	/**
	 * Prepends add_value: slot 0 gets it and every later slot i takes main_value[i-1], so {"b"}
	 * with "a" becomes {"a","b"}.
	 */
	public static String[] addStringToArray(String add_value, String[] main_value){
		int main_size = main_value.length;
		
		String[] new_array = new String[main_size+1];
		
		for (int i_index=0;i_index < main_size+1;i_index++)
		{
			if (i_index == 0) {new_array[i_index] = add_value;}
			else {new_array[i_index] = main_value[i_index-1];}
		}
		
		return new_array;	
	}
	
	/**
	 * Appends add_value at the new last slot, index main_size; argument order alone decides
	 * between this and the prepending overload above.
	 */
	public static String[] addStringToArray(String[] main_value, String add_value){
		int main_size = main_value.length;
		
		String[] new_array = new String[main_size+1];
		
		for (int i_index=0;i_index < main_size+1;i_index++)
		{
			if (i_index == main_size) {new_array[i_index] = add_value;}
			else {new_array[i_index] = main_value[i_index];}
		}
		
		return new_array;	
	}
	
	/**
	 * Inserts one value at location and shifts later elements right by one, so {"a","b","c"} with
	 * "x" at 1 gives {"a","x","b","c"}; location must lie in 0..main_size.
	 */
	public static String[] addStringToArray(String[] main_value, String add_value, int location){
		int main_size = main_value.length;
				
		String[] new_array = new String[main_size+1];
		
		for (int i_index=0;i_index < main_size+1;i_index++)
		{
			if (i_index < location) {new_array[i_index] = main_value[i_index];}
			else if (i_index > location) {new_array[i_index] = main_value[i_index-1];}
			else {new_array[i_index] = add_value;}
		}
		
		return new_array;	
	}	
	
	public static String[] addStringArray(String[] main_value, String[] add_value){
		int main_size = main_value.length;
		int add_size = add_value.length;
        
		String[] new_array = new String[main_size+add_size];
		        
        for (int i_index=0;i_index < main_size+add_size;i_index++)
		{
    		if (i_index <= main_size-1) {new_array[i_index] = main_value[i_index];}
    		else {new_array[i_index] = add_value[i_index-main_size];}
		}
        
		return new_array;		
	}
	
	/**
	 * 
	 * @param main_value 문자열 배열
	 * @param begin 시작 배열 위치
	 * @return 시작 위치부터 끝까지 배열형태로 변환
	 *		<pre>
		String[] main_value = {"1", "2", "3", "4", "5"};
		String[] new_value = ZArray.subArray(main_value, 2);
		ZArray.show(new_value);
	 			 * </pre>
	 * */
	public static String[] subArray(String[] main_value, int begin)
	{
		// The count is whatever remains after begin, so {"1","2","3","4","5"} from 2 yields
		// {"3","4","5"}; begin equal to the length yields an empty array.
		return subArray(main_value, begin, main_value.length-begin);
	}
	/**
	 * 
	 * @param main_value 문자열 배열
	 * @param begin 시작 배열 위치
	 * @param counter 카운트 변수
	 * @return 시작 위치부터 카운트 개수만큼 배열형태로 변환
	 *		<pre>
		String[] main_value = {"1", "2", "3", "4", "5"};
		String[] new_value = ZArray.subArray(main_value, 2, 2);
		ZArray.show(new_value);
	 			 * </pre>
	 * */
	public static String[] subArray(String[] main_value, int begin, int counter)
	{
		// Copies counter elements starting at begin, so begin 2 and counter 2 on the example give
		// {"3","4"}; begin+counter must not exceed the source length.
		String[] new_array = new String[counter];
		
		for (int loop=0;loop<counter;loop++)
		{
			new_array[loop] = main_value[loop+begin];
		}

		return new_array;
	}	
	
	/**
	 * 
	 * @param main_value 2차원 문자열 배열
	 * @param begin 시작 위치
	 * @return 2차원 배열중 시작 위치부터 끝까지 변경
		<pre>
		String[][] main_value = new String[5][6];
		main_value = ZArray.clearArray(5, 6, "");
		String[][] new_value = ZArray.subArray(main_value, 2);
		</pre>
	 * */
	public static String[][] subArray(String[][] main_value, int begin)
	{
		// The row count is the length minus begin, and the overload below reads row 0 for the
		// width, so main_value needs at least one row even when nothing is taken.
		return subArray(main_value, begin, main_value.length-begin);
	}
	/**
	 * 
	 * @param main_value 2차원 문자열 배열
	 * @param begin 시작 위치
	 * @param counter 카운트 변수
	 * @return 2차원 배열중 시작 위치부터 카운트 개수 변경
	<pre>
	String[][] main_value = new String[5][6];
	main_value = ZArray.clearArray(5, 6, "");
	String[][] new_value = ZArray.subArray(main_value, 2, 3);
	</pre>
	 * */
	public static String[][] subArray(String[][] main_value, int begin, int counter)
	{
		// Each result slot is then pointed at the source row itself, so the preallocated rows are
		// discarded and the returned table shares row arrays with main_value; editing a cell
		// changes both.
		String[][] new_array = new String[counter][main_value[0].length];
		
		for (int loop=0;loop<counter;loop++)
		{
			new_array[loop] = main_value[loop+begin];
		}

		return new_array;
	}
	/**
	 * 
	 * @param main_value 문자열 2차원 배열
	 * @param equalsValue 체크하는 값이 포함되어 있는 배열
	 * @return 2차원 배열 값이 체크 배열과 일치한 배열형태 변환
	<pre>
	String[][] main_value = new String[5][6];
	main_value = ZArray.clearArray(5, 6, "");
	String[] equalsValue = {"", "", ""};
	String[][] new_value = ZArray.subArray(main_value, equalsValue);
	</pre>
	 * */
	public static String[][] subArray(String[][] main_value, String[] equalsValue)
	{
		// For each key, scans every row and keeps the row whose column 0 equals it; the scan never
		// stops early, so when several rows match, the last one wins.
		String[][] new_array = new String[equalsValue.length][main_value[0].length];

		String[] clear_value = null;
		for (int i_index=0;i_index<equalsValue.length;i_index++)
		{
			// A key with no matching row keeps this placeholder of "" values, whose length equals
			// the number of keys.
			clear_value = clearArray(equalsValue.length);
			new_array[i_index] = clear_value;
			for (int i_loop=0;i_loop<main_value.length;i_loop++)
			{
				if (equalsValue[i_index].equals(main_value[i_loop][0])) new_array[i_index] = main_value[i_loop];
			}
		}
		
		return new_array;
	}		
	/**
	 * 
	 * @param main_value 오브젝트 배열
	 * @param begin 시작위치 변수
	 * @return main_value 배열값을 begin 부터 끝까지 설정
	<pre>
	Object[] new_value = ZArray.subArray(main_value, 3);
	ZArray.show(new_value);
	</pre>
	 * */
	public static Object[] subArray(Object[] main_value, int begin)
	{
		return subArray(main_value, begin, main_value.length-begin);
	}
	/**
	 * 
	 * @param main_value 오브젝트 배열
	 * @param begin 시작위치 변수
	 * @param unCount 가져올 개수
	 * @return main_value 배열값을 begin 부터 unCount 개수만큼 설정 (String 배열로 생성)
	<pre>
	Object[] new_value = ZArray.subArray(main_value, 3, 4);
	ZArray.show(new_value);
	</pre>
	 * */
	public static Object[] subArray(Object[] main_value, int begin, int unCount)
	{
		// The result is backed by a String[] though typed Object[], so copying an element that is
		// not a String throws ArrayStoreException, and the result can be cast to String[].
		Object[] new_array = new String[unCount];
		
		for (int loop=0;loop<unCount;loop++)
		{
			new_array[loop] = main_value[loop+begin];
		}

		return new_array;
	}
	/**
	 * 
	 * @param main_value 문자 배열값
	 * @param begin begin 시작위치
	 * @param end 끝 위치
	 * @return 각 문자열을 begin 부터 end 전까지 잘라 설정한 배열을 반환
	<pre>
	String[] main_value = {"1", "2", "3", "4", "5"};
	String[] new_value = ZArray.subString(main_value, 2, 3);
	ZArray.show(new_value);
	</pre>
	 * */
	public static String[] subString(String[] main_value, int begin, int end)
	{
		// Cuts each element in place to the characters from begin up to end, exclusive, and
		// returns the same array, so the caller's array changes too; every element must be at
		// least end characters long.
		for (int i_index=0;i_index<main_value.length;i_index++)
		{
			main_value[i_index] = main_value[i_index].substring(begin, end);
		}
		
		return main_value;
	}
	
	/**
	 * Combines element by element through M.addnum and writes each result back into source_value,
	 * returning that same array; when the lengths differ, nothing is touched.
	 */
	public static String[] addnum(String[] source_value, String[] plus_value)
	{
		String plus_string = "";
		
		if (source_value.length != plus_value.length) {
			return source_value;
		}
				
		for (int i_index=0;i_index<plus_value.length;i_index++)
		{
			plus_string = plus_value[i_index];
			source_value[i_index] = M.addnum(source_value[i_index], plus_string);
		}			
		return source_value;
	}
	
	/**
	 * Limited to the positions listed in indecLocation, in that order, so a repeated position is
	 * combined twice; the length check still compares the whole arrays.
	 */
	public static String[] addnum(String[] source_value, String[] plus_value, int[] indecLocation) {
		String plus_string = "";
		
		if (source_value.length != plus_value.length) {
			return source_value;
		}
				
		for (int i_index=0;i_index<indecLocation.length;i_index++)
		{
			plus_string = plus_value[indecLocation[i_index]];
			source_value[indecLocation[i_index]] = M.addnum(source_value[indecLocation[i_index]], plus_string);
		}			
		return source_value;
	}
	
	public static String[] multiply(String[] source_value, int location, String plus_string, int plusLength)
	{
		// Only the element at location is replaced, and the same mutated array is returned.
		source_value[location] = M.multiply(source_value[location], plus_string, plusLength);
		
		return source_value;
	}
	
	public static String[] clearArray(int count)
	{
		return newArray(count, "");
	}
	
	public static String[] clearArray(int count, String init_value)
	{
		return newArray(count, init_value);
	}
	
	/**
	 * Builds count blanks and then sets one slot, so count 3, value "x" and position 1 give {"",
	 * "x", ""}.
	 */
	public static String[] clearArray(int count, String init_value, int position)
	{
		String[] temp = clearArray(count);
		temp[position] = init_value;
		
		return temp;
	}	
	
	public static String[][] clearArray(int rows, int columns)
	{
		return clearArray(rows, columns, "");
	}
	
	/**
	 * Every cell gets the same clear_value reference; the int overload below fills a table of
	 * primitives the same way.
	 */
	public static String[][] clearArray(int rows, int columns, String clear_value)
	{
		String[][] list_array = new String[rows][columns];
		
		for (int i_row=0;i_row<rows;i_row++)
		{
			for (int i_col=0;i_col<columns;i_col++)
			{
				list_array[i_row][i_col] = clear_value;
			}
		}
		return list_array;		
	}	
	
	public static int[][] clearArray(int rows, int columns, int clear_value)
	{
		int[][] list_array = new int[rows][columns];
		
		for (int i_row=0;i_row<rows;i_row++)
		{
			for (int i_col=0;i_col<columns;i_col++)
			{
				list_array[i_row][i_col] = clear_value;
			}
		}
		
		return list_array;
	}	
	/*
	 * 
	 * @param count 문자열 카운트
	 * @return count 카운트 위치만큼만을 문자열 배열로 반환
	 	<pre>
		String[] new_value = ZArray.newArray(3);
		ZArray.show(new_value);
	 	</pre>
	 * */
	public static String[] newArray(int count)
	{
		return newArray(count, "");
	}

	/**
	 * Fills each of count slots with clear_value; count 0 gives an empty array and a negative
	 * count throws NegativeArraySizeException.
	 */
	public static String[] newArray(int count, String clear_value)
	{
		String[] cleared = new String[count];
		
		for (int i_index=0;i_index<count;i_index++)
		{
			cleared[i_index] = clear_value;
		}
		
		return cleared;		
	}
	/**
	 * 
	 * @param main_value 메인 문자열 배열
	 * @param count 카운트 변수
	 * @param index_code 각 항목에 이어붙일 main_value 위치를 쉼표로 나열한 코드 배열 (빈 위치는 공백)
	 * @return index_code 를 참고로 main_value 값을 이어붙인 배열을 반환
	<pre>
	String[] main_value = {"1", "2", "3", "4"};
	String[] index_code = {"00", "00", "01"};
	String[] new_value = ZArray.newArray(main_value, 3, index_code);
	ZArray.show(new_value);
	</pre>
	 * */
	public static String[] newArray(String[] main_value, int count, String[] index_code)
	{
		// Builds count strings, one per index_code entry. Each code is split on commas, each piece
		// names a main_value index to append, and an empty piece appends one space. With main
		// {"1","2","3","4"}, "0,,2" yields "1 3" and "01" parses to index 1, yielding "2".
		// String.split drops trailing empty pieces, so "0," yields just "1".
		String[] cleared = new String[count];
		
		String[] index_value;
		
		for (int i_index=0;i_index<cleared.length;i_index++)
		{
			index_value = splitString(1, index_code[i_index]);
			
			cleared[i_index] = "";
			
			for (int i_loop=0;i_loop<index_value.length;i_loop++)
			{
				if (index_value[i_loop].equals("")) {
					cleared[i_index] = cleared[i_index] + " ";
				} else {
					cleared[i_index] = cleared[i_index] + main_value[Integer.parseInt(index_value[i_loop])];
				}
			}							
		}
		
		return cleared;		
	}

	public static String[] newArray(String[] main_value, int begin, int end)
	{
		// The range is inclusive, so begin 1 and end 3 copy three elements; end more than one
		// below begin gives a negative size and throws.
		String[] cleared = new String[end-begin+1];
		
		
		for (int loop=0;loop<cleared.length;loop++)
		{
			cleared[loop] = main_value[loop+begin];

		}
		
		return cleared;		
	}
	
	
	public static String[] newArray(String[] main_value, int[] index_array)
	{
		// Gathers elements in index_array order, and indices may repeat: {2,0,2} on {"a","b","c"}
		// gives {"c","a","c"}.
		String[] cleared = new String[index_array.length];

		for (int i_index=0;i_index<cleared.length;i_index++)
		{
			cleared[i_index] = main_value[index_array[i_index]];
		}
		
		return cleared;		
	}	

	/**
	 * Each element is cast to String; a non-String element throws ClassCastException, and null
	 * elements pass through as null.
	 */
	public static String[] newArray(Vector temp_value)
	{
		int rows = temp_value.size();
		
		String[] cleared = new String[rows];
		
		for (int i_rows=0;i_rows<rows;i_rows++)
		{
			cleared[i_rows] = (String) temp_value.get(i_rows);
		}

		return cleared;		
	}
	
	/**
	 * Each element is unboxed as an Integer, so a null element throws NullPointerException and any
	 * other type throws ClassCastException.
	 */
	public static int[] newIntArray(Vector temp_value)
	{
		int rows = temp_value.size();
		
		int[] cleared = new int[rows];
		
		for (int i_rows=0;i_rows<rows;i_rows++)
		{
			cleared[i_rows] = (Integer) temp_value.get(i_rows);
		}

		return cleared;		
	}	

	/**
	 * Takes column location from each String[] row in the Vector, giving one value per row in
	 * Vector order.
	 */
	public static String[] newArray(Vector<String[]> temp_value, int location)
	{
		int rows = temp_value.size();
		String[] cleared = new String[rows];
				
		for (int i_rows=0;i_rows<rows;i_rows++)
		{
			cleared[i_rows] = temp_value.get(i_rows)[location];
		}

		return cleared;		
	}	
	

	
	/**
	 * Picks rows by index; the result holds the original row arrays, and the width allocated from
	 * row 0 is replaced row by row.
	 */
	public static String[][] newArray(String[][] main_value, int[] index_array)
	{
		String[] sample_value = main_value[0];
		
		String[][] temp_array = new String[index_array.length][sample_value.length];
		
		for (int i_index=0;i_index<temp_array.length;i_index++)
		{
			temp_array[i_index] = main_value[index_array[i_index]];
		}
		return temp_array;		
	}	
	
	/**
	 * For each key, stores the first row whose column loca equals it, or null when no row matches,
	 * so callers must check every row for null.
	 */
	public static String[][] newArray(String[][] main_value, String[] equalValue, int loca)
	{
		String[] sample_value = main_value[0];
		
		String[][] temp_array = new String[equalValue.length][sample_value.length];
		
		for (int i_index=0;i_index<temp_array.length;i_index++)
		{
			temp_array[i_index] = getDataEquals(main_value, equalValue[i_index], loca);
		}
		return temp_array;		
	}	
	
	public static int[] newIntArray(int counter)
	{
		// New int arrays already start at zero; the loop writes the same zeros again.
		int[] new_array = new int[counter];		
		for (int loop=0;loop<counter;loop++) {
			new_array[loop] = 0;
		}
		return new_array;
	}
	
	public static int[] newIntArray(String[] value)
	{
		int[] int_array = new int[value.length];
		
		for (int i_index=0;i_index<value.length;i_index++) {
			// Each string becomes one int through M.ctoi.
			int_array[i_index] = M.ctoi(value[i_index]);
		}
		
		return int_array;
	}
	
	/**
	 * Cuts source_value into fixed-width fields: each width takes that many leading characters,
	 * and the remainder moves on. "ABCDEF" with {2,3} gives {"AB","CDE"} and leaves "F" unused; a
	 * width larger than what remains throws StringIndexOutOfBoundsException.
	 */
	public static String[] newArray(String source_value, int[] position_array)
	{
		String[] temp_array = new String[position_array.length];
		for (int i_index=0;i_index<temp_array.length;i_index++)
		{
			temp_array[i_index] = source_value.substring(0, position_array[i_index]);
			source_value = source_value.substring(position_array[i_index]);
		}
		return temp_array;		
	}	
	

	public static String[] newArray(String source_value, String split_value)
	{
		// split_value is treated as a regular expression, because it goes through String.split.
		return splitString(source_value, split_value);
	}

	public static String[] newArray(String source_value)
	{		
		// An empty string returns null rather than an empty array; otherwise each character
		// becomes its own string, so "abc" gives {"a","b","c"}.
		if (source_value.equals(""))
		{
			return null;
		}
		else
		{
			String[] temp_array = new String[source_value.length()];
			
			for (int i_index=0;i_index<temp_array.length;i_index++)
			{
				temp_array[i_index] = String.valueOf(source_value.charAt(i_index));
			}
			return temp_array;
		}		
	}	
			
	/**
	 * Joins with "|" when source_mod is 2 and with "," for any other value, placing separators
	 * only between elements; {"a","b"} in mode 2 gives "a|b", and an empty array gives "".
	 */
	public static String mergeArray(int source_mod, String[] source_string)
	{
		String plus_string = "";
		String temp_source = "";
		
		for (int i_index=0;i_index<source_string.length;i_index++)
		{
			plus_string = ",";			
			if (source_mod == 2) { plus_string = "|"; }
			if (i_index == 0) temp_source = source_string[i_index];
			else temp_source = temp_source + plus_string + source_string[i_index];
		}
		
		return temp_source;
	}
	
	public static String[] replaceArray(String[] insert_value, String equals_value, int equals_location, String change_value, int change_location)
	{
		// return_value is the caller's array itself, so a replacement made here is visible to the
		// caller; the write happens only when the equals_location element matches.
		String[] return_value = insert_value;
		
		if (return_value[equals_location].equals(equals_value)) return_value[change_location] = change_value; 
		
		return return_value;
	}
	
	public static Vector replaceArray(Vector insert_value, String equals_value, int equals_location, String change_value, int change_location)
	{
		// The returned Vector is new, but it holds the same row arrays, each modified in place by
		// the single-row replace.
		Vector return_value = new Vector();
		
		for (int i_index=0;i_index<insert_value.size();i_index++)
		{
			return_value.add(replaceArray((String[]) insert_value.get(i_index), equals_value, equals_location, change_value, change_location));
		}
		
		return return_value;
	}

	
	public static String[] splitString(String source_value, String split_code)
	{
		return source_value.split(split_code);
	}
		
	/**
	 * Mode 1 splits on commas, 2 on pipes and 3 on colons; the pipe is written as the class [|]
	 * because a bare | means alternation in a regular expression. Any other mode returns a
	 * two-slot array of nulls.
	 */
	public static String[] splitString(int source_mod, String source_string)
	{
		if (source_mod == 1) {
			return source_string.split(",");
		}
		else if (source_mod == 2) {
			return source_string.split("[|]");
		}
		else if (source_mod == 3) {
			return source_string.split(":");
		}
		else {
			return new String[2];
		}
	}
	
	
	public static Object[] cloneOject(Object[] value) 
	{		
		// Only references are copied; the elements themselves stay shared with value.
		Object[] new_array = new Object[value.length];
		
		for (int i_index=0;i_index<value.length;i_index++) {
			new_array[i_index] = value[i_index];
		}
		
		return new_array;
	}
	
	public static String[] cloneArray(String[] value)
	{
		String[] new_array = new String[value.length];
		
		for (int i_index=0;i_index<value.length;i_index++)
		{
			new_array[i_index] = value[i_index];
		}
		
		return new_array;
	}
	
	public static String[] getArray(Vector data, int loca) 
	{
		return (String[]) data.get(loca);
	}
	
	public static String[] getArrayFromString(int code, String source_array)
	{
		return splitString(code, source_array);
	}
	
	/**
	 * Returns null for an empty Vector or when its first row has no columns; otherwise the table
	 * holds the Vector's own row arrays, each cast to String[].
	 */
	public static String[][] getArrayFromVector(Vector source_array)
	{				
		int counter = source_array.size();				
		if (counter <= 0) return null;
		
		counter = ((String[]) source_array.get(0)).length;
		if (counter <= 0) return null;
		String[][] new_array = new String[source_array.size()][counter];
		
		for (int i_index=0;i_index<source_array.size();i_index++)
		{
			new_array[i_index] = (String[]) source_array.get(i_index);
		}
		
		return new_array;
	}


	/**
	 * Copies the first min(old, new) elements into a blank-filled array: {"a","b","c"} to 5 gives
	 * {"a","b","c","",""}, and to 2 gives {"a","b"}. An unchanged length returns the same array,
	 * not a copy.
	 */
	public static String[] setLength(String[] source_array, int new_length)
	{
		int old_length = source_array.length;
		
		if (old_length == new_length) return source_array;
		
		String[] new_array = ZArray.clearArray(new_length);
		
		if (new_length < old_length) old_length = new_length;
		
		for (int i_index=0;i_index<old_length;i_index++)
		{
			new_array[i_index] = source_array[i_index];
		}
				
		return new_array;
	}
	
	/**
	 * Brings every element to exactly limit characters in place: longer values are cut with
	 * substring, shorter ones go through M.setlen, and equal lengths stay as they are.
	 */
	public static String[] setDataLength(String[] source_array, int limit)
	{
		for (int i_index=0;i_index<source_array.length;i_index++) 
		{
			if (source_array[i_index].length() > limit) {
				source_array[i_index] = source_array[i_index].substring(0, limit);
			} else if (source_array[i_index].length() < limit) { 
				source_array[i_index] = M.setlen(source_array[i_index], limit);
			}				
		}
		return source_array;
	}
	
	/**
	 * Applies the same cut-or-pad rule to the single element at location.
	 */
	public static String[] setDataLength(String[] source_array, int location, int limit)
	{
		if (source_array[location].length() > limit) {
			source_array[location] = source_array[location].substring(0, limit);
		} else if (source_array[location].length() < limit) { 
			source_array[location] = M.setlen(source_array[location], limit);
		}
		return source_array;
	}
	
	public static String[] setDataLengthFont(String[] source_array, int location, int limit)
	{
		// Width handling for this one element is delegated to ZString.setlenFont, and the result
		// is stored back in the same array.
		source_array[location] = ZString.setlenFont(source_array[location], limit);
		return source_array;
	}	
	
	/*
	 * 문자열비교함수(등가비교지원)
	 */
	public static String getDataCompare(String[][] get_value, String equals_value, int equals_location, int get_location)
	{
		// Returns column get_location of the first row whose equals_location cell gives 0 from
		// M.cmps against equals_value, or "" when no row does.
		for (int i_index=0;i_index<get_value.length;i_index++)
		{
			if (M.cmps(get_value[i_index][equals_location], equals_value) == 0)
			{
				return get_value[i_index][get_location];
			}
		}
		return "";
	}

	public static String getDataCompareBetween(String[][] get_value, String equals_value, int begin_location, int end_location, int get_location)
	{
		String[] new_array = getDataCompareBetween(get_value, equals_value, begin_location, end_location);
		
		// A missing row and a matched cell that is itself "" both come back as "", so callers
		// cannot tell them apart.
		if (new_array == null) {
			return "";
		} else {
			return new_array[get_location];
		}
	}
	
	/*
	 * 문자열비교함수(범위비교지원)
	 */
	public static String[] getDataCompareBetween(String[][] get_value, String equals_value, int begin_location, int end_location)
	{
		// Returns the first row whose begin_location cell compares at most 0 against equals_value
		// with M.cmps and whose end_location cell compares above 0, or null; rows are tested in
		// order, so overlapping ranges resolve to the earliest row.
		for (int i_index=0;i_index<get_value.length;i_index++)
		{
			if (M.cmps(get_value[i_index][begin_location], equals_value) <= 0)
			{
				if (M.cmps(get_value[i_index][end_location], equals_value) > 0)
				{
					return get_value[i_index];
				}
			}
		}
		return null;
	}
	

	
	/*
	 * 문자열비교함수(등가비교지원)
	 */
	public static String getDataEquals(String[][] get_value, String equals_value, int equals_location, int get_location)
	{
		// Matches with String.equals rather than M.cmps, returning column get_location of the
		// first matching row or "".
		for (int i_index=0;i_index<get_value.length;i_index++)
		{
			if (get_value[i_index][equals_location].equals(equals_value))
			{
				return get_value[i_index][get_location];
			}
		}
		return "";
	}
	
	/**
	 * Returns the first whole row whose equals_location cell equals the value, or null; the row is
	 * the original array, not a copy.
	 */
	public static String[] getDataEquals(String[][] get_value, String equals_value, int equals_location)
	{
		for (int i_index=0;i_index<get_value.length;i_index++)
		{
			if (get_value[i_index][equals_location].equals(equals_value)) {
				return get_value[i_index];
			}
		}
		return null;
	}
	
	/**
	 * For each key in Vector order, appends the first matching row. A key with no match yields
	 * null, which addArray skips, so the result can have fewer rows than keys and is null when no
	 * key matches.
	 */
	public static String[][] getDataEquals(String[][] get_value, Vector equals_value, int equals_location)
	{
		String[][] new_array = null;
		
		if (get_value == null || get_value.length == 0) return null;
		
		for (int i_index=0;i_index<equals_value.size();i_index++)
		{
			new_array = addArray(new_array, getDataEquals(get_value, (String) equals_value.get(i_index), equals_location));
		}
		
		return new_array;
	}
	
	/**
	 * Stacks two rows into a table sized by add_component's length, so add_value must not be
	 * longer; both null returns null.
	 */
	public static String[][] addArray(String[] add_component, String[] add_value)
	{
		if (add_component == null && add_value == null) return null;
		
		String[][] new_array = new String[2][add_component.length];
		
		for (int i_index=0;i_index<add_component.length;i_index++)
		{			
			new_array[0][i_index] = add_component[i_index];
		}
		
		for (int i_index=0;i_index<add_value.length;i_index++)
		{
			new_array[1][i_index] = add_value[i_index];
		}
		
		return new_array;
	}
	
	/**
	 * Appends add_value as a new last row and copies existing cells into fresh arrays. A null row
	 * returns add_component unchanged, and a null table starts a one-row table. Width comes from
	 * row 0, so add_value must not be wider.
	 */
	public static String[][] addArray(String[][] add_component, String[] add_value)
	{
		if (add_value == null) return add_component;
		
		String[][] new_array = null;
		
		if (add_component == null)
		{
			new_array = new String[1][add_value.length];
			for (int i_index=0;i_index<add_value.length;i_index++)
			{			
				new_array[0][i_index] = add_value[i_index];
			}
			return new_array;
		}
		
		new_array = new String[add_component.length+1][add_component[0].length];
				
		for (int i_index=0;i_index<add_component.length;i_index++)
		{
			for (int i_col=0;i_col<add_component[i_index].length;i_col++)
			{
				new_array[i_index][i_col] = add_component[i_index][i_col];			
			}
		}
		for (int i_index=0;i_index<add_value.length;i_index++)
		{
			new_array[add_component.length][i_index] = add_value[i_index];
		}
		
		return new_array;
	}
	
	/**
	 * Stacks aData under aRow cell by cell; either side null returns the other unchanged, and
	 * first rows of different widths return null. last is set to one past each aRow row as its
	 * cells are copied, and aData rows are written from there.
	 */
	public static String[][] addArray(String[][] aRow, String[][] aData)
	{
		int last = 0;
		
		if (aRow == null) return aData;
		if (aData == null) return aRow;
		
		if (aRow[0].length != aData[0].length) return null;
		
		String[][] new_array = new String[aRow.length + aData.length][aRow[0].length];
				
		for (int i_index=0;i_index<aRow.length;i_index++)
		{
			for (int i_col=0;i_col<aRow[i_index].length;i_col++)
			{
				new_array[i_index][i_col] = aRow[i_index][i_col];
				last = i_index + 1;
			}
		}
		
		for (int i_index=0;i_index<aData.length;i_index++)
		{
			for (int i_col=0;i_col<aData[i_index].length;i_col++)
			{
				new_array[last+i_index][i_col] = aData[i_index][i_col];
			}
		}

		return new_array;
	}
	
	public static String[][] newArray2D(String[] aData)
	{
		String[][] new_array = new String[1][aData.length];
		// The row is the same array, not a copy.
		new_array[0] = aData;
		return new_array; 
	}
	
	/**
	 * Inserts aData as the row at aLoca and shifts later rows down by one, so {r0,r1} with aLoca 1
	 * becomes {r0,aData,r1}. A null table starts a one-row table, a width mismatch with row 0
	 * returns null, and existing rows are shared, not copied.
	 */
	public static String[][] addArray(String[][] aRow, String[] aData, int aLoca)
	{
		int last = 0;
		
		if (aData == null) return aRow;
		if (aRow == null) return newArray2D(aData);
		
		if (aRow[0].length != aData.length) return null;
		
		String[][] new_array = new String[aRow.length + 1][aRow[0].length];
					
		for (int i_index=0;i_index<new_array.length;i_index++)
		{
			if (i_index < aLoca) {
				new_array[i_index] = aRow[i_index];
			} else if (i_index == aLoca) {
				new_array[i_index] = aData;
			} else if (i_index > aLoca) {
				new_array[i_index] = aRow[i_index - 1];
			}
		}
		
		return new_array;
	}	
	
	/**
	 * Collects every row whose location cell equals get_value, printing each compared pair to
	 * standard output. It returns null when main_value is empty or nothing matches.
	 */
	public static String[][] getArrayEquals(String[][] main_value, String get_value, int location)
	{
		if (main_value == null || main_value.length == 0) return null;
		
		Vector temp_array = new Vector();
		
		int col_max = main_value[0].length;
		
		for (int i_index=0;i_index<main_value.length;i_index++)
		{
			System.out.println(main_value[i_index][location] + "===" + get_value);
			if (main_value[i_index][location].equals(get_value))
			{				
				temp_array.add(main_value[i_index]);				
			}
		}
		return getArrayByVectorArray(temp_array);
	}
	

	/**
	 * Tests each row against every (get_value[i], location[i]) pair and adds the row once per pair
	 * it satisfies, so a row matching two pairs appears twice; location needs at least as many
	 * entries as get_value.
	 */
	public static String[][] getArrayEquals(String[][] main_value, String[] get_value, int[] location)
	{
		if (main_value == null || main_value.length == 0) return null;
		
		Vector temp_array = new Vector();
		
		int col_max = main_value[0].length;
		
		for (int i_index=0;i_index<main_value.length;i_index++)
		{
			for (int i_loop=0;i_loop<get_value.length;i_loop++)
			{
				if (main_value[i_index][location[i_loop]].equals(get_value[i_loop]))
				{				
					temp_array.add(main_value[i_index]);				
				}
			}

		}
		return getArrayByVectorArray(temp_array);
	}	
	
	public static String[][] getArrayByVectorArray(Vector temp_array)
	{
		// An empty Vector gives null; otherwise the table holds the Vector's own row arrays, with
		// the width taken from the first row.
		if (temp_array.size() == 0) return null;
		
		int col_max = ((String[]) temp_array.get(0)).length;
		
		String[][] new_array = new String[temp_array.size()][col_max];
		for (int i_vector=0;i_vector<temp_array.size();i_vector++)
		{
			new_array[i_vector] = (String[]) temp_array.get(i_vector);
		}
		
		return new_array;
	}
	
	/**
	 * Linear search for the first equal element, returning -1 when absent; isDataEquals turns this
	 * into a boolean, and getIndexEquals below repeats the same search.
	 */
	public static int getDataEquals(String[] get_value, String equals_value)
	{		
		for (int i_index=0;i_index<get_value.length;i_index++)
		{
			if (get_value[i_index].equals(equals_value)) {
				return i_index;
			}
		}
		return -1;
	}
	
	public static boolean isDataEquals(String[] get_value, String equals_value)
	{
		if (getDataEquals(get_value, equals_value) < 0) {
			return false;
		} else {
			return true;
		}
	}
		
	public static int getIndexEquals(String[] get_value, String equals_value)
	{		
		for (int i_index=0;i_index<get_value.length;i_index++)
		{
			if (get_value[i_index].equals(equals_value)) {
				return i_index;
			}
		}
		return -1;
	}	
	
	/**
	 * Returns the index of the first row whose location cell equals equals_value, or -1.
	 */
	public static int getIndexEquals(String[][] get_value, String equals_value, int location)
	{		
		for (int i_index=0;i_index<get_value.length;i_index++)
		{
			if (get_value[i_index][location].equals(equals_value)) {
				return i_index;
			}
		}
		return -1;
	}	
	
	/**
	 * True when any expected string occurs anywhere inside aSource; an empty expected string
	 * always matches, because indexOf("") is 0.
	 */
	public static boolean isStringIndexOf(String aSource, String[] aExpect) {
		for (int i_index=0;i_index<aExpect.length;i_index++) {
			if (aSource.indexOf(aExpect[i_index]) > -1) return true;
		}
		
		return false;
	}	

	
	// 스트링 배열에서 스트링 비교값을 검색
	public static boolean isStringEquals(String aData, String[] aExpect) {
		for (int i_index=0;i_index<aExpect.length;i_index++) {
			if (aData.equals(aExpect[i_index])) return true;
		}
		
		return false;
	}

	// 두 배열이 등가인지 판단
	public static boolean isArrayEquals(String[] value1, String[] value2) {
		String temp = null;
		
		// After the length check, elements are compared pairwise with String.equals, so order
		// matters.
		if (value1.length != value2.length) return false;
		
		for (int i_index=0,max=value1.length;i_index<max;i_index++) {
			temp = value1[i_index];
			if (!temp.equals(value2[i_index])) return false;
		}
		
		return true;
	}		
	
	/**
	 * Counts occurrences in first-seen order as {value, count} String pairs. When
	 * ZVector.getIndexEquals reports a negative index for column 0, the value starts at "1"; a
	 * repeat passes its count through M.addnum with "1" and stores it back in the same pair.
	 * {"a","b","a"} yields pairs for a and then b.
	 */
	public static Vector countUnique(String[] data)
	{
		Vector new_array = new Vector();
		int index;
		String now_value;
		String[] temp_value;
		for (int i_loop=0;i_loop<data.length;i_loop++)
		{

			index = ZVector.getIndexEquals(new_array, data[i_loop], 0);
			if (index < 0) {
				new_array.add(new String[]{data[i_loop], "1"});
			} else {				
				temp_value = (String[]) new_array.get(index);
				now_value = temp_value[1];
				now_value = M.addnum(now_value, "1");
				temp_value[1] = now_value;
				new_array.set(index, temp_value);
			}
		}
		return new_array;
	}
	
	public static String unSplit(String[] aArray) 
	{
		// Puts a comma before every element and then drops the first character, giving "a,b" for
		// {"a","b"}; at least one element is needed, because substring(1) on "" throws.
		String new_value = "";
		for (int i_index=0;i_index<aArray.length;i_index++) {
			new_value += "," + aArray[i_index]; 
		}
		return new_value.substring(1);
	}
	
	public static String unSplitStart(String[] aArray, int aStart) 
	{
		// Joins the same way starting at aStart, so aStart must leave at least one element.
		String new_value = "";
		for (int i_index=aStart,max=aArray.length;i_index<max;i_index++) {
			new_value += "," + aArray[i_index]; 
		}
		return new_value.substring(1);
	}
	
	public static Object[] cutLastObject(Object[] main_value)
	{
		return ZArray.cutLastObject(main_value, 1);
	}
	
	public static Object[] cutLastObject(Object[] main_value, int length)
	{
		// Keeps the first main_value.length-length references in a new array; length must not
		// exceed the array length.
		Object[] new_array = new Object[main_value.length-length];
		
		for (int i_index=0;i_index<(main_value.length-length);i_index++)
		{
			new_array[i_index] = main_value[i_index]; 
		}
		
		return new_array;
	}
	
	public static Object[] cutFirstObject(Object[] main_value, int length)
	{
		// Drops the first length elements by reading each kept index length places further on.
		Object[] new_array = new Object[main_value.length-length];
		
		for (int i_index=0;i_index<(main_value.length-length);i_index++)
		{
			new_array[i_index] = main_value[i_index+length]; 
		}
		
		return new_array;
	}	
	
	/**
	 * Removes length elements starting at location: indices before location copy directly, and
	 * later ones read length places further on. {a,b,c,d,e} with location 1 and length 2 gives
	 * {a,d,e}.
	 */
	public static Object[] cutObject(Object[] main_value, int location, int length){

		Object[] new_array = new Object[main_value.length-length];
		
		for (int i_index=0;i_index<(main_value.length-length);i_index++)
		{
			if (i_index >= location) {
				new_array[i_index] = main_value[i_index + length]; 				
			} else {
				new_array[i_index] = main_value[i_index];
			}
		}

		return new_array;
	}	

	public static boolean isMember(String[] aData, String aAccEnd) {
		for (int i_index=0;i_index<aData.length;i_index++) {
			if (aData[i_index].equals(aAccEnd)) return true;
		}
		
		return false;
	}	
	
	public static boolean isMember(String[][] aData, int location, String aAccEnd) {
		for (int i_index=0;i_index<aData.length;i_index++) {
			if (aData[i_index][location].equals(aAccEnd)) return true;
		}
		
		return false;
	}		
	
	/**
	 * Returns true at the first position where trimmed values differ, so spaces at either end are
	 * ignored; view_data sets the length, and data_data must be at least as long.
	 */
	public static boolean isChange(String[] view_data, String[] data_data) {
		for (int i_index=0;i_index<view_data.length;i_index++) {
			if (!view_data[i_index].trim().equals(data_data[i_index].trim())) return true;
		}
		return false;
	}
	
	//debug

	public static void show(String[] aData) {
		show(aData, true);
	}
	/**
	 * Prints each element followed by "|" on one line and ends the line only when aLine is true; a
	 * null array prints "null".
	 */
	public static void show(String[] aData, boolean aLine) {
		if (aData == null) {
			System.out.println(aData);
			return;
		}		
		
		for (int i_index=0,max=aData.length;i_index<max;i_index++) {
			System.out.print(aData[i_index] + "|");
		}
		
		if (aLine) System.out.println();
	}

	public static void show(Object[] aData) {
		if (aData == null) {
			System.out.println(aData);
			return;
		}		
		
		for (int i_index=0,max=aData.length;i_index<max;i_index++) {
			System.out.print(aData[i_index] + "|");
		}
		
		System.out.println();
	}	
	
	public static void show(int[] aData) {
		show(aData, true);
	}
	public static void show(int[] aData, boolean aLine) {
		if (aData == null) {
			System.out.println(aData);
			return;
		}		
		
		for (int i_index=0,max=aData.length;i_index<max;i_index++) {
			System.out.print(aData[i_index] + "|");
		}
		
		if (aLine) System.out.println();
	}
	
	/**
	 * Prints one line per row with cells separated by "|"; each row uses its own length, so ragged
	 * tables print fully.
	 */
	public static void show(String[][] aData) {
		if (aData == null) {
			System.out.println(aData);
			return;
		}		
		
		for (int rows=0,max_rows=aData.length;rows<max_rows;rows++){
			for (int col=0,max_col=aData[rows].length;col<max_col;col++) {	
				System.out.print(aData[rows][col] + "|");
			}
			System.out.println("");
		}
	}
	
	public static void show(int[][] aData) {
		if (aData == null) {
			System.out.println(aData);
			return;
		}		
		
		for (int rows=0,max_rows=aData.length;rows<max_rows;rows++){
			for (int col=0,max_col=aData[rows].length;col<max_col;col++) {	
				System.out.print(aData[rows][col] + "|");
			}
			System.out.println("");
		}
	}	
}
