/*
 * An empty class with no fields or methods.
 */
package utility.branch.newcase;

public class PersonHistory {
}
