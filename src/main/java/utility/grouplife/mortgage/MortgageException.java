package utility.grouplife.mortgage;

/**
 * Class MortgageException for Mortgage Information system.
* <BR/>It use to handle or catch the exception in this package.
 */
public class MortgageException extends Exception {

  /**
   * A checked exception. The message goes to Exception unchanged.
   */
  public MortgageException(String msg) {
    super(msg);
  }
}
