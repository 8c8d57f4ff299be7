package layout.account;

import java.io.Serializable;

/**
 * A branch row of the accounting service (BlBrafileTable); its presence marks a branch office.
 */
public class Brafile implements Serializable {
}
