package utility.screen;

import java.awt.Color;

/**
 * Short name of AmateurGraphic, whose colors and helpers it shares.
 */
public class GFX extends AmateurGraphic {

	/** Background of title labels: a deep color that the light text of makeInverse reads on. */
	public static final Color DEFAULT_SATURATE = DarkBlue;
}
