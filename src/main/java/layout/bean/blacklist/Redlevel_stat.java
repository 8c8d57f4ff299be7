package layout.bean.blacklist;

import java.io.Serializable;
import java.math.BigDecimal;

/** The red-level figures of a blacklist entry: deaths and the early death claim ratio. */
public class Redlevel_stat implements Serializable {
	private static final long serialVersionUID = 1L;
	private int list_id, ndeath;
	private BigDecimal early_death_claim = BigDecimal.ZERO;

	public int getList_id() {
		return list_id;
	}

	public int getNdeath() {
		return ndeath;
	}

	public BigDecimal getEarly_death_claim() {
		return early_death_claim;
	}
}
