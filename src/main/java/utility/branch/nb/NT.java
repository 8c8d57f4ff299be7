package utility.branch.nb;

/**
 * Messages of the new-case checks.
 */
public class NT {
	public static final String NB_APP_NOT_FOUND = "ไม่พบคำขอที่ระบุ";
	public static final String NB_INS_NOT_FOUND = "ไม่พบผู้เอาประกันที่ระบุ";
}
