/*
 * Widens a table by extra columns in one of two ways. The first builds a fully editable copy from
 * the old header and rows plus the new values, then gives that copy's model to the table. The
 * second adds a single column to the table's DefaultTableModel. The first path only reads the
 * given table until its last step swaps the model in, and it prints sizes and details of the
 * frame's first component along the way.
 */
package utility.grouplife.nbgroup;

import java.awt.Container;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.table.DefaultTableModel;

import manit.Mframe;
import manit.Mtable;

public class TableB {

    /**
     * Builds a header of the table's current names followed by hdr, then a fully editable table
     * filled row by row with the old values and then the new ones, whose model mtable then takes.
     */
    public void insertColumn(Mframe mframe,Mtable mtable, String[] hdr, Vector valCol) {
        // ncol2 sizes every new header, row and flag array; 2 old columns and an hdr of length 1
        // give 3.
        int ncol1 = mtable.getColumnCount(); 
        int nrow1 = mtable.getRowCount();
        int ncol2 = mtable.getColumnCount() + hdr.length; 
        // With no values given, each new column gets an array of nrow1 empty strings.
        if (valCol == null || valCol.size() == 0) {
            valCol = new Vector();
            for (int jj = 0;jj<hdr.length;jj++) {
                String[] blank = new String[nrow1];
                for (int ii=0;ii<blank.length;ii++) {blank[ii]= "";}
                valCol.add(blank);
            }
        }
        
        String[] h2 = new String[ncol2];
        int sum = 0;
        // Old names fill positions 0 to ncol1-1 and hdr fills the rest, so old names {a, b} with
        // hdr {c} give {a, b, c}.
        for (int i1 = 0; i1 < ncol2 && sum < ncol1; i1++) {
            h2[sum] = mtable.getColumnName(sum);
            sum++;
        }
        int i2 = 0;
        for (; sum < ncol2 && i2 < hdr.length; sum++, i2++) {
            h2[sum] = hdr[i2];
        }
        System.out.println("set Header complete="+h2.length);
        //copy to right
        Mtable mtable2 = new Mtable(h2);
        boolean[] edt = new boolean[ncol2];
        for (int ii=0;ii<edt.length;ii++) { edt[ii] = true; }
        mtable2.setEditable(edt);

        // valCol needs at least hdr.length arrays, each with an entry for every row, or the append
        // step throws ArrayIndexOutOfBoundsException.
        for (int row = 0; row < nrow1; row++) {
            String[] val1 = (String[]) mtable.getRow(row);
            String[] val2 = new String[ncol2];
            int i2a = 0;
            /**
             * move old value
              */
            for (; i2a < val1.length; i2a++) {
                val2[i2a] = val1[i2a];
            }

            /**
             * append new value
              */
            for (int i3 = 0; i3 <hdr.length; i3++, i2a++) {
                    val2[i2a] = ((String[])valCol.get(i3))[row];
            }
            mtable2.insertRow(row, val2);
            System.out.println("row = length "+val2.length);
        }
        mtable2.updateUI();
        mtable.setModel(mtable2.getModel());
        System.out.println(mframe.getComponents().length);
        System.out.println(mframe.getComponent(0) instanceof JButton);
        System.out.println(mframe.getComponent(0) instanceof Mtable);
        System.out.println(mframe.getComponent(0) instanceof Container);
        System.out.println(mframe.getComponent(0) instanceof Container);
        System.out.println(mframe.getComponent(0).getName());
        System.out.println(mframe.getContentPane().getComponents().length);
        System.out.println(mframe.getContentPane().getComponent(0) instanceof JButton);
        System.out.println(mframe.getContentPane().getComponent(0) instanceof Mtable);
        System.out.println(mframe.getContentPane().getComponent(0) instanceof Container);
        System.out.println(mframe.getContentPane().getComponent(0).getName());
        mframe.setContentPane(mframe.getContentPane());
        
        System.out.println("column="+mtable2.getColumnCount()+" row="+mtable2.getRowCount());
    }

    public void insertColumn(Mtable mtable, String mode, String[] column) throws Exception {
        mtable.getColumnCount(); 
        mtable.getRowCount();
        // The cast comes before the null check, so a model that is not a DefaultTableModel throws
        // ClassCastException even when mode is null.
        DefaultTableModel model = (DefaultTableModel) mtable.getModel();
        if (mode == null) { return; }
        
            // A null column adds the column with no given data; otherwise column gives its cells
            // in row order.
            if (column == null) {
                model.addColumn(mode);
            } else {
                
                model.addColumn(mode,column);
            }
            mtable.updateUI();
    }
}
