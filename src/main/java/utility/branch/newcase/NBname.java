/*
 * Holds preset sample name values and two small arrays in public fields; main does nothing.
 */
package utility.branch.newcase;

public class NBname {

    static final long serialVersionUID = 25550720001L;

    public static void main(String args[]) {
    }
    public String preName = "Miss";
    public String firstName = "Ananya";
    public String lastName = "Srisuk";
    public String name[] = {"a", "b", "c"};
    public int abc[] = {1, 2, 3};
}
