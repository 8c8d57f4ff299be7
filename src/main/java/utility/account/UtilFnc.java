/*
 * Static helpers for screens built on Mtable, TComboBox, Mrecord and XTempList. They clear and
 * style tables, refill combo boxes behind a fixed first entry, and set or test a column of check
 * boxes. They also dump Mrecord rows to the console and load accode/acname/orgcode/dcflag/amount
 * rows into a five-column table while building two totals for Nfields. The string constants hold
 * the same values as UtilRteBl's.
 */
package utility.account;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import manit.M;
import manit.Mrecord;
import manit.Mtable;
import manit.Nfield;
import manit.TComboBox;

import utility.cfile.XTempList;

public class UtilFnc{
    /**
     * Same text as the first element of the argument arrays that StructFnc and UtilToGL send in
     * their remote calls.
     */
    public static final String DATABASE_SERVER_ACCOUNT = "searchaccount";
    public static final String DATABASE_NAME_ACCOUNT = "account";

    public static final String APP_SERVER_ACCOUNT = "accountapp";
    /**
     * Matches the service name that StructFnc and UtilToGL pass to PublicRte.getClientResult.
     */
    public static final String BL_SERVER_ACCOUNT = "blaccount";
    public static final String TMP_SERVER_ACCOUNT = "rptaccount";

    public static final String FILEMAKER_CLASS = "rte.FileMaker";
    
    public UtilFnc(){    
    }
    
    /**
     *   Clearing Mtable
     */
    public static void clearTable(Mtable mtable){
        // clear mtable
        for(int i=mtable.getRowCount() -1; i >= 0 ;i--){
            // Rows are deleted from the last index down, so each removal never shifts a row not
            // yet visited; an empty table is left as is.
            mtable.deleteRow(i);
        }
    }

    /**
     *  Style in Mtable
     */ 
    public static void setMtable(Mtable mtable,String[] rclFields,int[] zfields){
        mtable.getTableHeader().setReorderingAllowed(false);
        DefaultTableCellRenderer Right = new DefaultTableCellRenderer();
        // The single renderer centres text and is shared by every listed column.
        Right.setHorizontalAlignment(SwingConstants.CENTER);
        for(int zfield : zfields){
            // Each entry of zfields is an index into rclFields, and the value found there is the
            // column identifier looked up; an index past the end of rclFields throws
            // ArrayIndexOutOfBoundsException.
            mtable.getColumn(rclFields[zfield]).setCellRenderer(Right);
        }
    }
    
    /**
     *  Cleaing ComboBox
     */  
    public static void clearCombobox(TComboBox cbox){
        cbox.removeAllItems();
        // The box always restarts with this one fixed entry, so items added later start at index
        // 1.
        cbox.addItem(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e0\u00c5\u00d7\u00cd\u00a1....."));
    }
    
    /**
     * Sets every check box in the given column of mtable to true.
     */
    public static void checkBoxAll(Mtable mtable,int ct){
        for(int y=0;y<mtable.getRowCount();y++){
            // A new Boolean is stored in every row of column ct; an empty table is left untouched.
            mtable.updateCell(y,ct,new Boolean(true));
        }
    }
    
    /**
     * Sets every check box in the given column of mtable to false.
     */ 
    public static void uncheckBoxAll(Mtable mtable,int ct){
        for(int y=0;y<mtable.getRowCount();y++){
            mtable.updateCell(y,ct,new Boolean(false));
        }
    }
    
    /**
     * Returns true if any check box in the given column of mtable is checked.
     */    
    public static boolean checkBoxTable(Mtable mtable,int ct){
        for(int i=0;i<mtable.getRowCount();i++){
            // Each cell is cast to Boolean and unboxed, so the column must hold Boolean values,
            // and a null cell throws NullPointerException. The loop stops at the first checked
            // row, and an empty table gives false.
            if((Boolean)mtable.getCell(i,ct)){
                return true;
            }
        }
        return false;   
    }
    
    /**
     *  Check data is string if data is string integer true 
     */ 
    public static boolean isStringInt(String s){
        try{
            // Accepts only text that fits an int, with an optional sign: "-12" gives true, while "
            // 12", "2147483648" and null give false, because parseInt throws NumberFormatException
            // for each.
            Integer.parseInt(s);
            return true;
        }catch(NumberFormatException e){
            return false;
        }
    }
    
    /**
     *  Adding string to legth that given
     */ 
    public static String mClears(String a,int b){
            // The count passed is b minus the trimmed length of a, while a itself is appended
            // untrimmed: a = "AB" and b = 5 give M.clears(' ', 3).
            return(a+M.clears(' ',b - a.trim().length()));
    }
    
    /**
     *  Add  ComboBox from arrayList
     */ 
    public static void setComboboxArr(TComboBox cbox,ArrayList<String[]> arr){
        cbox.removeAllItems();
        // Same fixed first entry as clearCombobox. Each array needs at least two elements; {"11",
        // "X"} becomes "11 : X", and elements past index 1 are ignored.
        cbox.addItem(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e0\u00c5\u00d7\u00cd\u00a1....."));
        for(Iterator i = arr.iterator(); i.hasNext();){
            String[] product=(String[])i.next();
            cbox.addItem(product[0] + " : " + product[1]);
        }
    }
    
    /**
     *  printMrecord
     */ 
    public static void printMrecord(Mrecord mrd,String[] rclFields){
        System.out.println("-------------------------printMrecord-------------------------------");
        // first() returns false for an empty record, so only the two banner lines print. Otherwise
        // every row prints its fields in rclFields order, separated by commas, with none after the
        // last.
        boolean t_data = mrd.first();
        while(t_data){
            for(int i=0; i < rclFields.length;i++){ 
                if(i==rclFields.length-1){ 
                    System.out.print(mrd.get(rclFields[i]));
                }else{ 
                    System.out.print(mrd.get(rclFields[i]) + ",");

                }      
            }
            // Printing "\n" with println ends the row and adds a blank line.
            System.out.println("\n");
            t_data = mrd.next();
        }
        System.out.println("-------------------------printMrecord-------------------------------");
    }
    
    /**
     *  printMrecord Fields Name
     */ 
    public static void printMrecordName(Mrecord mrd,String[] rclFields){
        System.out.println("-------------------------printMrecordName-------------------------------");
        // Same walk as printMrecord, with each value prefixed by its field name in parentheses.
        boolean t_data = mrd.first();
        while(t_data){
            for(int i=0; i < rclFields.length;i++){ 
                if(i==rclFields.length-1){ 
                    System.out.print("("+rclFields[i]+")" + mrd.get(rclFields[i]));
                }else{ 
                    System.out.print("("+rclFields[i]+")" + mrd.get(rclFields[i]) + ",");
                }      
            }
            System.out.println("\n");
            t_data = mrd.next();
        }
        System.out.println("-------------------------printMrecordName-------------------------------");
    }
    
    /**
     *  Set value in mtable from Mrecord
     */ 
    public static void setTableGLMtmp(Mtable mtable,Nfield tdebit, Nfield tcredit,Mrecord mrd){
        // Each appended row holds accode, acname and orgcode, then the amount in the fourth column
        // when dcflag is "1" or in the fifth otherwise, with "0.00" in the other amount column.
        // Any dcflag other than "1", including an empty one, goes to the fifth column and
        // tcredits.
        String[] rclGLM = {"accode","acname","orgcode","dcflag","amount"};
        // Both totals start at "0.00" and each row's amount is folded in with M.addnum; the
        // Nfields get them only after the loop.
        String tdebits = "0.00";
        String tcredits = "0.00";
        boolean t_data = mrd.first();
        while(t_data){
    /* rclGLM[] => (accode,acname,orgcode,dcflag,amount) */ 
            if(mrd.get(rclGLM[3]).equals("1")){
                // Rows are added to whatever the table already holds; call clearTable first when
                // reloading.
                mtable.appendRow(new Object[]{mrd.get(rclGLM[0]),mrd.get(rclGLM[1]),
                                              mrd.get(rclGLM[2]),mrd.get(rclGLM[4]),
                                              "0.00"});
                tdebits = M.addnum(tdebits,mrd.get(rclGLM[4]));
            }else{
                mtable.appendRow(new Object[]{mrd.get(rclGLM[0]),mrd.get(rclGLM[1]),
                                              mrd.get(rclGLM[2]),"0.00",
                                              mrd.get(rclGLM[4])});
                tcredits = M.addnum(tcredits,mrd.get(rclGLM[4]));
            }                                                        
            t_data = mrd.next();
        }
        tdebit.setText(tdebits);
        tcredit.setText(tcredits);
    }
    
    /**
     *  Set value in mtable from XTempList
     */ 
    public static void setTableGLMtmp(Mtable mtable,Nfield tdebit, Nfield tcredit,XTempList mrd){
        // Same logic as the Mrecord overload, reading an XTempList; keep the two in step.
        String[] rclGLM = {"accode","acname","orgcode","dcflag","amount"};
        String tdebits = "0.00";
        String tcredits = "0.00";
        boolean t_data = mrd.first();
        while(t_data){
    /* rclGLM[] => (accode,acname,orgcode,dcflag,amount) */
            if(mrd.get(rclGLM[3]).equals("1")){
                mtable.appendRow(new Object[]{mrd.get(rclGLM[0]),mrd.get(rclGLM[1]),
                                              mrd.get(rclGLM[2]),mrd.get(rclGLM[4]),
                                              "0.00"});
                tdebits = M.addnum(tdebits,mrd.get(rclGLM[4]));
            }else{
                mtable.appendRow(new Object[]{mrd.get(rclGLM[0]),mrd.get(rclGLM[1]),
                                              mrd.get(rclGLM[2]),"0.00",
                                              mrd.get(rclGLM[4])});
                tcredits = M.addnum(tcredits,mrd.get(rclGLM[4]));
            }    
            t_data = mrd.next();
        }
        tdebit.setText(tdebits);
        tcredit.setText(tcredits);
    }
}
