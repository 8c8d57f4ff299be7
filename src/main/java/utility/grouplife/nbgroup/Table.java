package utility.grouplife.nbgroup;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import manit.Mtable;

public class Table {

    /**
     * Builds a header of the table's current column names followed by hdr, and a new table that
     * has this header and is fully editable; mtable then takes that table's model.
     */
    public void insertColumn(Mtable mtable, String[] hdr, Vector valCol, boolean nKey) {
        mtable.getColumnCount();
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
        // The model must be a DefaultTableModel, or this cast throws ClassCastException.
        DefaultTableModel model = (DefaultTableModel) mtable.getModel();        
        
        String[] h2 = new String[ncol2];
        int sum = 0;
        for (int i1 = 0; i1 < mtable.getColumnCount(); i1++) {
            h2[i1] = model.getColumnName(i1);
            sum++;
        }
        int i2 = 0;
        for (; sum < ncol2 && i2 < hdr.length; sum++, i2++) {
            h2[sum] = hdr[i2];
        }

        //copy to right
        Mtable mtable2 = new Mtable(h2);
        boolean[] edt = new boolean[ncol2];
        for (int ii=0;ii<edt.length;ii++) { edt[ii] = true; }
        mtable2.setEditable(edt);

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
            for (; i2a < val2.length; i2a++) 
            {
                for (int i3 = 0; i3 < hdr.length; i3++, i2a++) {
                    // valCol.get(i3) holds the values of new column i3, and row indexes into
                    // that array.
                    val2[i2a] = ((String[])valCol.get(i3))[row];
                    
                }
            }
            mtable2.insertRow(row, val2);
        }
        mtable.setModel(mtable2.getModel());
    }

    /**
     * A null mode adds nothing. A null column adds an empty column named mode; otherwise column
     * supplies its cell values.
     */
    public void insertColumn(Mtable mtable, String mode, String[] column) {
        DefaultTableModel model = (DefaultTableModel) mtable.getModel();
        if (mode == null) { return; }
        if (column == null) {
            model.addColumn(mode);
        } else {

            model.addColumn(mode,column);
        }
        mtable.updateUI();
    }
}
