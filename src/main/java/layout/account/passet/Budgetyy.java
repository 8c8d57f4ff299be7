package layout.account.passet;

import java.io.Serializable;

/**
 * A yearly budget row of the asset-accounting service (BlBudgetyyTable), sent and received whole.
 */
public class Budgetyy implements Serializable {
}
