/*
 * Common contract for records that can turn themselves into a plain output form through toRte.
 */
package utility.branch.psinfo;

public interface PSInterface{
    public Object toRte();
}
