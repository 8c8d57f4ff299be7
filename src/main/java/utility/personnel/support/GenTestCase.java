/*
 * Builds test-case combinations from pipe-separated input lines and writes them out as
 * pipe-separated rows. CreateGenTestCaseFile opens the two static streams, ReadFileTest reads
 * every input line, getVArrayData, getArrayData and calArrayData turn each line into a list of
 * option values, and genTestCaseVector takes the product of all lines' options to form one row per
 * combination. The static streams are set only inside CreateGenTestCaseFile, so the reading and
 * writing helpers work only during that call. The type argument, U by default, chooses how a
 * line's values are combined.
 */
package utility.personnel.support;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

public class GenTestCase {
	private static PrintWriter printCreate;
	private static BufferedReader readTestCase;

	/**
	 * Reads testCase.csv and writes testCaseAll.csv, both relative to the working directory.
	 */
	public static void CreateGenTestCaseFile() throws IOException {
		CreateGenTestCaseFile("testCase.csv", "testCaseAll.csv");
	}

	public static void CreateGenTestCaseFile(String Input, String Output)
			throws IOException {
		CreateGenTestCaseFile(Input, Output, "U");
	}

	public static void CreateGenTestCaseFile(String Input, String Output,
			String type) throws IOException {
		// The output is opened first and closed last; the inner finally closes the input even when
		// generation throws.
		printCreate = new PrintWriter(new FileWriter(Output));
		try {
			readTestCase = new BufferedReader(new FileReader(Input));
			try {
				writeFile(getTestCaseVector(ReadFileTest(), type));
			} finally {
				readTestCase.close();
			}
		} finally {
			printCreate.close();
		}
	}// CreateGenTestCaseFile

	/**
	 * Joins all lines with # and splits again, so a # inside a line splits it and trailing blank
	 * lines are dropped; an empty file gives one empty string.
	 */
	private static String[] ReadFileTest() throws IOException {
		String str = "";
		String allStr = "";
		while ((str = readTestCase.readLine()) != null) {
			allStr += str + "#";
		}
		return allStr.split("#");
	}

	/**
	 * Each combination prints as its columns, each followed by |, on its own line.
	 */
	private static void writeFile(Vector vstr) {
		Vector vMaxEtCmp = null;
		for (int iNumTestCase = 0; iNumTestCase < vstr.size(); iNumTestCase++) {
			String arrayTestCase[] = (String[]) vstr.get(iNumTestCase);
			for (int colTestCase = 0; colTestCase < arrayTestCase.length; colTestCase++) {
				printCreate.print(arrayTestCase[colTestCase] + "|");
			}
			printCreate.println("");
		}
	}

	public static String[] getTestCaseString(String[] str) {
		return getTestCaseString(str, "U");
	}

	public static String[] getTestCaseString(String[] str, String type) {
		Vector vdata = null;
		vdata = getVArrayData(str, type);
		return genTestCaseString(vdata);
	}

	public static Vector getTestCaseString(Vector vdata) {
		return getTestCaseString(vdata, "U");
	}

	/**
	 * Unlike the Vector form of getTestCaseVector, each input array keeps its own result array
	 * here.
	 */
	public static Vector getTestCaseString(Vector vdata, String type) {
		Vector vstr = new Vector();
		String arrayData[] = null;
		if (vdata != null) {
			for (int i = 0; i < vdata.size(); i++) {
				arrayData = (String[]) vdata.get(i);
				vstr.addElement(genTestCaseString(getVArrayData(arrayData, type)));
			}
		}
		return vstr;
	}

	public static Vector getTestCaseVector(String[] str) {
		return getTestCaseVector(str, "U");
	}

	public static Vector getTestCaseVector(String[] str, String type) {
		Vector vdata = null;
		vdata = getVArrayData(str, type);
		return genTestCaseVector(vdata);
	}

	public static Vector getTestCaseVector(Vector vInput) {
		return getTestCaseVector(vInput, "U");
	}

	/**
	 * Each element of vInput is a full set of lines; the first set's combinations start vout and
	 * later sets are combined in through ZVector.addVector.
	 */
	public static Vector getTestCaseVector(Vector vInput, String type) {
		Vector vout = new Vector();
		Vector vdata = null;
		if (vInput != null) {
			for (int i = 0; i < vInput.size(); i++) {
				vdata = getVArrayData((String[]) vInput.get(i), type);
				if (i == 0) {
					vout = genTestCaseVector(vdata);
				} else {
					vout = ZVector.addVector(vout, genTestCaseVector(vdata));
				}
			}
		}
		return vout;
	}

	/**
	 * Each line is split on |, and the flag in its first field decides how the remaining fields
	 * become options.
	 */
	private static Vector getVArrayData(String[] str, String type) {
		Vector vdata = new Vector();
		String data[] = null;
		for (int i = 0; i < str.length; i++) {
			data = str[i].split("[|]");
			vdata.addElement(getArrayData(data, type));
		}
		return vdata;
	}

	private static String[] getArrayData(String[] str, String type) {
		String temp[] = new String[1];
		temp[0] = "";
		String sumArray = "";
		String Data = "";

		// Flag 0 keeps values as given, only the first one for type M and all of them otherwise;
		// flag 1 derives combinations in calArrayData; any other flag yields one empty option.
		if (str[0].equals("0")) {
			if (type.equals("M")) {
				sumArray += str[1] + "|";
			} else {
				for (int i = 1; i < str.length; i++) {
					sumArray += str[i] + "|";
				}
			}
		} else if (str[0].equals("1")) {
			sumArray = calArrayData(str, type);
		}
		// Splitting drops trailing empty strings, yet an empty sumArray still yields one empty
		// element.
		temp = sumArray.split("[|]");
		System.out.print("End####data.length = " + temp.length
				+ "##getArrayData = ");
		ZArray.show(temp);
		return temp;
	}

	private static String calArrayData(String[] str, String type) {
		String temp[] = new String[1];
		temp[0] = "";
		String sumArray = "";
		String Data = "";

		// Type U blanks whitespace-only values and starts no joins from an empty value. For
		// 1||B|G|D the fields '', B, G, D give the options '', B, BG, BD, BGD, G, GD, D.
		if (type.equals("U")) {
			for (int colTestCase = 1; colTestCase < str.length; colTestCase++) {
				if (str[colTestCase].trim().equals("")) {
					str[colTestCase] = "";
				}
				sumArray += str[colTestCase] + "|";
				Data = str[colTestCase];

				if (!str[colTestCase].equals("")) {
					for (int colTestCase2 = colTestCase + 1; colTestCase2 < str.length; colTestCase2++) {
						if (str[colTestCase2].trim().equals("")) {
							str[colTestCase2] = "";
						}
						sumArray += Data + str[colTestCase2] + "|";
						for (int colTestCase3 = colTestCase2 + 1; colTestCase3 < str.length; colTestCase3++) {
							if (str[colTestCase3].trim().equals("")) {
								str[colTestCase3] = "";
							}
							sumArray += Data + str[colTestCase3] + "|";
						}
						Data += str[colTestCase2];
					}
				}
			}
		} else if (type.equals("A")) {
			// Type A joins values the same way as U but keeps whitespace as written and also
			// starts joins from empty values.
			for (int colTestCase = 1; colTestCase < str.length; colTestCase++) {
				sumArray += str[colTestCase] + "|";
				Data = str[colTestCase];
				for (int colTestCase2 = colTestCase + 1; colTestCase2 < str.length; colTestCase2++) {
					sumArray += Data + str[colTestCase2] + "|";
					for (int colTestCase3 = colTestCase2 + 1; colTestCase3 < str.length; colTestCase3++) {
						sumArray += Data + str[colTestCase3] + "|";
					}
					Data += str[colTestCase2];
				}
			}
		} else if (type.equals("M") && str.length > 1) {
			// Type M builds running prefixes only: for 1|C|V the options are C and CV, where U
			// would also give V.
			if (str[1].trim().equals("")) {
				str[1] = "";
			}
			sumArray += str[1] + "|";
			Data = str[1];
			for (int colTestCase2 = 2; colTestCase2 < str.length; colTestCase2++) {
				if (str[colTestCase2].trim().equals("")) {
					str[colTestCase2] = "";
				}
				sumArray += Data + str[colTestCase2] + "|";
				Data += str[colTestCase2];
			}
		}

		return sumArray;
	}

	/**
	 * Takes the product of all lines' options, working from the last line back and joining values
	 * with no separator, so the first line's options vary slowest.
	 */
	private static String[] genTestCaseString(Vector vdata) {
		String temp1[] = null;
		String temp2[] = new String[1];
		temp2[0] = "";
		if (vdata != null) {
			for (int i = vdata.size() - 1; i >= 0; i--) {
				temp1 = (String[]) vdata.get(i);
				temp2 = genTestCaseString(temp1, temp2);
			}
		}
		return temp2;
	}

	private static String[] genTestCaseString(String[] temp1, String[] temp2) {
		String out[] = null;
		String sTemp = "";
		for (int i = 0; i < temp1.length; i++) {
			for (int j = 0; j < temp2.length; j++) {
				sTemp += temp1[i] + temp2[j] + "|";
			}
		}
		// A single empty combination would split into an empty array and wipe out every later
		// product, so it is kept as one empty string instead.
		if (sTemp.equals("|")) {
			out = new String[1];
			out[0] = "";
		} else {
			out = sTemp.split("[|]");
		}
		return out;
	}

	/**
	 * Works like genTestCaseString but keeps one column per line in each combination; after
	 * splitting, a trailing " " placeholder turns back into an empty column.
	 */
	private static Vector genTestCaseVector(Vector vData) {
		Vector vout = new Vector();
		System
				.out
				.println("###########################genTestCaseVector##############################3");
		Vector vTemp = null;
		String temp1[] = null;
		String temp2[] = new String[1];
		temp2[0] = "";
		if (vData != null) {
			for (int i = vData.size() - 1; i >= 0; i--) {
				String temp3[] = (String[]) vData.get(i);
				temp2 = genTestCaseVector(temp3, temp2);
			}
			for (int i = 0; i < temp2.length; i++) {
				String temp[] = temp2[i].split("[|]");
				if (temp[temp.length - 1].equals(" ")) {
					temp[temp.length - 1] = "";
				}
				vout.addElement(temp);
			}
		}
		return vout;
	}

	/**
	 * Each combination is columns joined by | and ended by #; with options '' and B on the first
	 * line and C and CV on the last, the rows split into ['', C], ['', CV], [B, C], [B, CV].
	 */
	private static String[] genTestCaseVector(String[] temp1, String[] temp2) {
		Vector vData = new Vector();
		String out[] = null;
		String sTemp = "";
		for (int i = 0; i < temp1.length; i++) {
			for (int j = 0; j < temp2.length; j++) {
				String value = temp1[i];
				// An empty value in the last row becomes " " so it keeps its column.
				if (value.equals("") && temp2[j].equals("")) {
					value = " ";
				}
				sTemp += value + "|" + temp2[j] + "#";
			}
		}
		out = sTemp.split("#");
		return out;
	}

	/**
	 * Generates the file only when given both an input and an output path, using the default type
	 * U.
	 */
	public static void main(String[] args) throws IOException {
		Vector vdata = new Vector();
		vdata.addElement(new String[] { "1||B|G|D|", "1|C|V|", "0|5|10|",
				"1||" });

		if (args.length == 2)
			CreateGenTestCaseFile(args[0], args[1]);
	}// main
}// class GenTestCase
