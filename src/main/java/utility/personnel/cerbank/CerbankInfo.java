/*
 * Holds fixed lookup tables of cause codes, with static helpers that translate between a row's
 * letter code, its number and its label, and that turn the tables into "number: label" display
 * strings. Each row is {letter code, number, label}. Row 0 is a placeholder whose code and number
 * are empty, so lookups given empty input land on it. getRowCuase and getStCuaseList walk stCuase
 * in the same order, so an index from one selects the matching entry of the other.
 */
package utility.personnel.cerbank;

import java.util.ArrayList;

import manit.M;

public class CerbankInfo{

  /**
   * These are public, static and not final, so any caller can reassign the shared code values for
   * the whole program.
   */
  public static String stLoanType = "04";
  public static String educationLoan = "01";
  public static String educIncomeLoan = "02";

  public static String[][] stCuase = {
    {"","","-- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 --"},
    {"A","1",M.stou("\u0e1c\u0e39\u0e49\u0e01\u0e39\u0e49\u0e22\u0e37\u0e21\u0e1e\u0e49\u0e19\u0e2a\u0e20\u0e32\u0e1e\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e47\u0e19\u0e1a\u0e38\u0e04\u0e25\u0e32\u0e01\u0e23\u0e02\u0e2d\u0e07\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e07\u0e32\u0e19 \u0e44\u0e14\u0e49\u0e41\u0e01\u0e48 \u0e25\u0e32\u0e2d\u0e2d\u0e01 \u0e1b\u0e25\u0e14\u0e2d\u0e2d\u0e01 \u0e44\u0e25\u0e48\u0e2d\u0e2d\u0e01 \u0e42\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22")},
    {"B","2",M.stou("\u0e1c\u0e39\u0e49\u0e01\u0e39\u0e49\u0e22\u0e37\u0e21\u0e21\u0e35\u0e23\u0e32\u0e22\u0e44\u0e14\u0e49\u0e04\u0e07\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e44\u0e21\u0e48\u0e1e\u0e2d\u0e2b\u0e31\u0e01\u0e40\u0e07\u0e34\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e0a\u0e33\u0e23\u0e30\u0e2b\u0e19\u0e35\u0e49")},
    {"C","3",M.stou("\u0e1c\u0e39\u0e49\u0e01\u0e39\u0e49\u0e22\u0e37\u0e21\u0e25\u0e32\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e40\u0e14\u0e37\u0e2d\u0e19")},
    {"D","4",M.stou("\u0e1c\u0e39\u0e49\u0e01\u0e39\u0e49\u0e22\u0e37\u0e21\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e42\u0e17\u0e29\u0e17\u0e4d\u0e32\u0e07\u0e27\u0e34\u0e19\u0e31\u0e22\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e40\u0e14\u0e37\u0e2d\u0e19")},
    {"E","5",M.stou("\u0e1c\u0e39\u0e49\u0e01\u0e39\u0e49\u0e22\u0e37\u0e21\u0e40\u0e2a\u0e35\u0e22\u0e0a\u0e35\u0e27\u0e34\u0e15")},
    {"F","6",M.stou("\u0e1c\u0e39\u0e49\u0e01\u0e39\u0e49\u0e22\u0e37\u0e21\u0e0a\u0e33\u0e23\u0e30\u0e2b\u0e19\u0e35\u0e49\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e34\u0e49\u0e19")},
    {"H","8",M.stou("\u0e1c\u0e39\u0e49\u0e01\u0e39\u0e49\u0e22\u0e37\u0e21\u0e2d\u0e22\u0e39\u0e48\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e28\u0e36\u0e01\u0e29\u0e32")},
    {"I","9",M.stou("\u0e1c\u0e39\u0e49\u0e01\u0e39\u0e49\u0e22\u0e37\u0e21\u0e44\u0e21\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19/\u0e25\u0e39\u0e01\u0e08\u0e49\u0e32\u0e07\u0e02\u0e2d\u0e07\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e07\u0e32\u0e19")},
    {"J","10",M.stou("\u0e1c\u0e39\u0e49\u0e01\u0e39\u0e49\u0e22\u0e37\u0e21\u0e21\u0e35\u0e2a\u0e16\u0e32\u0e19\u0e30\u0e1e\u0e31\u0e01\u0e01\u0e32\u0e23\u0e08\u0e49\u0e32\u0e07\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e40\u0e14\u0e37\u0e2d\u0e19")}
  };

  public static String[][] cerbankCuase = {
    {"","","-- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 --"},
    {"A","1","\u0e1b\u0e34\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35"},
    {"B","2","\u0e40\u0e07\u0e34\u0e19\u0e07\u0e27\u0e14\u0e1b\u0e23\u0e31\u0e1a\u0e15\u0e32\u0e21\u0e04\u0e27\u0e32\u0e21\u0e1b\u0e23\u0e30\u0e2a\u0e07\u0e04\u0e4c\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e01\u0e39\u0e49"}
  };

  /**
   * Maps a number to its letter code by comparing trimmed values, so "3" or " 3 " gives "C". An
   * unknown number gives "", and so does an empty one, through the placeholder row. A null
   * argument throws NullPointerException.
   */
  public static String getStCuaseCode(String stCase){
    for(String[] cuse : stCuase){
      if(stCase.trim().equals(cuse[1].trim()))
        return cuse[0];
    }
    return "";
  }

  /**
   * Works the other way from getStCuaseCode: "C" gives "3", and an unknown or empty code gives "".
   */
  public static String getStCuaseNumber(String code){
    for(String[] cuse : stCuase){
      if(code.trim().equals(cuse[0].trim()))
        return cuse[1];
    }
    return "";
  }

  /**
   * row chooses the column to match on: 0 for the letter code, 1 for the number. So
   * getStCuaseName(0,"E") and getStCuaseName(1,"5") both return row E's label. A row outside 0..2
   * throws ArrayIndexOutOfBoundsException.
   */
  public static String getStCuaseName(int row,String code){
    for(String[] cuse : stCuase){
      if(code.trim().equals(cuse[row].trim()))
        return cuse[2];
    }
    return "";
  }

  /**
   * The placeholder row comes first, so entry 0 is ": " followed by its label, and list index i
   * matches stCuase row i.
   */
  public static ArrayList<String> getStCuaseList(){
    ArrayList<String> list = new ArrayList<String>();
    for(String[] cuase : stCuase){
      list.add(cuase[1]+": "+cuase[2]);
    }
    return list;
  }

  public static ArrayList<String> getCerbankCuaseList(){
    ArrayList<String> list = new ArrayList<String>();
    for(String[] cuase : cerbankCuase){
      list.add(cuase[1]+": "+cuase[2]);
    }
    return list;
  }

  /**
   * Returns the stCuase row of a letter code, so "C" gives 3. Blank input and unknown codes both
   * give 0, the placeholder row. Only the argument is trimmed, which is enough because the table
   * codes have no spaces.
   */
  public static int getRowCuase(String str){
    if(str.trim().isEmpty())
      return 0;
    for(int i=0;i<stCuase.length;i++){
      if(stCuase[i][0].equals(str.trim())){
        return i;
      }
    }
    return 0;
  }

}
