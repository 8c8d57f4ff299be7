/*
 * Holds public static string codes "41" through "50", one for each listed occupation, under the
 * same field names that AMLOccupationText uses for the matching Thai wording.
 */
package utility.text;

public class AMLOccupationID {
	
	public static String JEWELER 				= "41";
	public static String ANTIQUE 				= "42";
	public static String EXCHANGE 				= "43";
	public static String MONEY_TRANSFER 		= "44";
	public static String CASINO 				= "45";
	public static String WEAPONS 				= "46";
	public static String ENTERTAINMENT_SPORT 	= "47";
	public static String RECRUITMENT_AGENCY 	= "48";
	public static String TRAVEL_AGENCY 			= "49";
	public static String SAO_OFFICER 			= "50";
	
}
