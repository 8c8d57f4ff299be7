/*
 * Declares a fixed-width record of seven text fields for an identifier, commission, three premium
 * amounts, a base premium and a percentage, widths 5 to 12.
 */
package utility.ca;

import utility.cfile.RRecord;

public class Rsalespms extends RRecord {
@Override
  public void defineLayout() {

	this.field("strid", 'T',10);
	this.field("commission", 'T',11);
	this.field("firstYearPremium", 'T',11);
	this.field("nextYearPremium", 'T',11);
	this.field("totalPremium", 'T',11);
	this.field("basePremium", 'T',12);
	this.field("percent", 'T',5);

  }
}
