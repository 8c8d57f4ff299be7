/*
 * Draws a BookAf51 page for a type-O policy with 25 payments onto an Mview subclass that records
 * every text drawn. It then checks that the total-premium caption appears, so a year with more
 * than 20 payments still ends with its totals.
 */
package utility.bpc.certificate.taxview.book;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import layout.bean.collection.PolicyTaxBean;
import manit.M;
import manit.Mview;

import org.junit.Test;

public class BookAf51Test
{
	/** A policy with more than 20 payments in the year still gets its totals. */
	@Test
	public void twentyFivePaymentsEndWithTheTotals() throws Exception
	{
		final ArrayList<String> texts = new ArrayList<String>();
		Mview mv = new Mview() {
			public void drawText(String text) {
				texts.add(text);
				super.drawText(text);
			}
		};
		PolicyTaxBean cert = new PolicyTaxBean() {
			public String getTypeOfPolicy() {
				return "O";
			}
		};
		new BookAf51(mv, "2567", cert, PremCertChildTest.payments(25), "", "000", "000", "000", "IT", 0f, "25680105", false);
		// The caption is compared after the same M.stou conversion that the drawn texts went
		// through.
		assertTrue(texts.contains(M.stou("รวมเบี้ยประกันภัย     จำนวน")));
	}
}
