package personnel.tlhrms;

/**
 * Settings shared by the TLHrms screens: the RTE server of their table tasks and the folder of
 * their button images (system property tlhrms.images, default "images/").
 */
public class TLHrmsFnc
{
	public static String BL_SERVER = "blpersonnel";
	public static String images = System.getProperty("tlhrms.images", "images/");
}
