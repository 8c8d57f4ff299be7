/*
 * Declares what a book record offers: filling itself from a Vector, copying itself, reading fields
 * by name and items by position, and returning its additional Record.
 */
package utility.underwrite;

import java.util.Vector;

import manit.Record;

public interface BookInf {
    static final long serialVersionUID = 25550720001L;
    void setFromVector(Vector v);
    BookInf copyBook();
    String getBookField(String fname);
    String getAddField(String fname);
    Object getItem(int idx);
    int getItemCount();
    public Record getAddRecord();
}
