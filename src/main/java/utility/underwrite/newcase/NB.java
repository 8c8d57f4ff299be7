package utility.underwrite.newcase;

import insure.RiderType;

import manit.Layout;
import manit.Record;

import utility.cfile.TempFile;

/**
 * The parts of a new-business application (NBApplication, NBrider): a tag for each part, the
 * record layout of each and its temp file with the keys the application looks rows up by.
 */
public class NB {
	public static final int APP = 1, INSURED = 2, NAME = 3, ADDRESS = 4, PHONE = 5, KB = 6, FAMILY = 7, BNF = 8,
			PAYER = 9, PERSON = 10, ORG = 11, POLICY = 12, RIDER = 13, IMPAIR = 14, SALE = 15, DPD = 16, PAYMENT = 17,
			TMPBNF = 18;

	/** Rider types of the regular and the one-off top-up of a unit-link policy. */
	public static final String TOP_FIX = RiderType.TOPUP.length > 0 ? RiderType.TOPUP[0] : "";
	public static final String TOP_ONE = RiderType.TOPUP.length > 1 ? RiderType.TOPUP[1] : "";

	static final String[] PERSON_FIELDS = {"preName:30", "firstName:30", "lastName:30", "sex:1", "birthDate:8",
			"age:N2", "idNo:13", "cardType:2"};

	/** A blank record of a part; an unknown tag gives null. */
	public static Record initRecord(int tag) {
		Layout l = new Layout();
		switch (tag) {
			case APP: add(l, "applicationNo:8", "tempPolicyNo:9"); break;
			case INSURED:
			case KB:
			case FAMILY:
				add(l, PERSON_FIELDS);
				add(l, "insureAge:N2", "occCode:2", "occupationCode:5", "occupationType:1");
				break;
			case POLICY:
				add(l, "planCode:4", "planPA:2", "mode:1", "effectiveDate:8", "firstPay:N3", "firstPeriod:N3",
						"totalPrem:N9", "totalPaid:N9");
				break;
			case NAME: add(l, "sequence:2", "preName:30", "firstName:30", "lastName:30"); break;
			case SALE:
				add(l, "saleID:8", "strid:10", "personID:13", "preName:30", "firstName:30", "lastName:30",
						"position:2", "phoneNo:30");
				break;
			case ADDRESS: add(l, "addressType:1", "sequence:2", "address:128", "tumbon:5", "zipCode:5"); break;
			case PHONE:
				add(l, "addressType:1", "sequence:2", "phoneSeq:2", "type:1", "phoneNo:30", "extension:10");
				break;
			case DPD:
				add(l, "type:1", "sequence:2", "status:1");
				add(l, PERSON_FIELDS);
				break;
			case BNF:
			case PAYER:
				add(l, "sequence:2", "personFlag:1", "relationshipCode:2", "percentShare:N5.2");
				break;
			case PERSON:
				add(l, "type:1", "sequence:2");
				add(l, PERSON_FIELDS);
				break;
			case ORG: add(l, "type:1", "sequence:2", "organizationName:100"); break;
			case RIDER:
				add(l, "riderType:4", "showSeq:2", "riderYear:N2", "status:1", "sum:N9", "premium:N9", "year:N2",
						"EmRate:N5.1", "EpUnderwrt:N5.1", "EpFromEm:N5.1", "extraEM:N9", "extraEU:N9");
				break;
			case IMPAIR: add(l, "riderSequence:2", "messageLine1:60", "messageLine2:60", "messageLine3:60"); break;
			case PAYMENT: add(l, "payDate:8", "amount:N9"); break;
			case TMPBNF:
				add(l, "type:1", "preName:30", "firstName:30", "lastName:30", "organizationName:100",
						"relationshipCode:2", "percentShare:N5.2");
				break;
			default: return null;
		}
		Record r = new Record();
		r.setLayout(l);
		r.setBuffer();
		return r;
	}

	/** "name:width" is text, "name:Nwidth" or "name:Nwidth.scale" a number. */
	static void add(Layout l, String... fields) {
		for (String f : fields) {
			String[] p = f.split(":");
			boolean num = p[1].startsWith("N");
			String[] w = (num ? p[1].substring(1) : p[1]).split("\\.");
			l.field(p[0], num ? 'N' : 'T', Integer.parseInt(w[0]), w.length > 1 ? Integer.parseInt(w[1]) : 0);
		}
	}

	/** An empty temp file of a part, keyed as NBApplication and NBrider look its rows up. */
	public static TempFile initTempFile(int tag) {
		TempFile t = new TempFile(initRecord(tag));
		String[][] keys;
		switch (tag) {
			case NAME: case BNF: case PAYER: keys = new String[][] {{"sequence"}}; break;
			case ADDRESS: case PHONE: keys = new String[][] {{"addressType", "sequence"}}; break;
			case DPD: case PERSON: case ORG: keys = new String[][] {{"type", "sequence"}}; break;
			case RIDER: keys = new String[][] {{"riderType"}, {"showSeq", "riderType"}}; break;
			case IMPAIR: keys = new String[][] {{"riderSequence"}}; break;
			case SALE: keys = new String[][] {{"saleID"}}; break;
			case PAYMENT: keys = new String[][] {{"payDate"}}; break;
			default: keys = new String[0][];
		}
		t.setNoOfKey(keys.length);
		for (int i = 0; i < keys.length; i++)
			t.setKey(i, keys[i]);
		return t;
	}

	/** The unit-link contract rows: the life cover and the two top-ups. */
	public static boolean ULContract(String riderType) {
		return riderType.compareTo(RiderType.LIFE) == 0 || RiderType.isTopUp(riderType);
	}

	/** Display order of a rider: the unit-link contract rows first (life, top-ups), then the riders. */
	public static String showSequence(String riderType) {
		if (riderType.compareTo(RiderType.LIFE) == 0)
			return "01";
		if (riderType.compareTo(TOP_FIX) == 0)
			return "02";
		if (riderType.compareTo(TOP_ONE) == 0)
			return "03";
		return "99";
	}
}
