package utility.underwrite.bankassurecomps;

import manit.M;

/**
 * Holds one row per partner plan. Each row must keep exactly five strings in the order the field
 * comment gives. Java does not enforce equal row lengths, so a shorter row compiles, but reading
 * index 4 from it throws ArrayIndexOutOfBoundsException.
 */
public class PlanConfig {

	// partner, plan code, second plan code, name, desc
	private static String[][] TLP_CH_PLAN_O
			= { {PartnerConfig.TCRB, "ML30", "ML30", "Credit Care Plus Plan 10", M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan10)") }
			, {PartnerConfig.TCRB, "ML31", "ML31", "Credit Care Plus Plan 9",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan9)")}
			, {PartnerConfig.TCRB, "ML32", "ML32", "Credit Care Plus Plan 2",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan2)")}
			, {PartnerConfig.TCRB, "ML33", "ML33", "Credit Care Plus Plan 5",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan5)")}
			, {PartnerConfig.TCRB, "ML34", "ML34", "SME Credit Care 1",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ SME Credit Care1")}
			, {PartnerConfig.TCRB, "ML35", "ML35", "SME Credit Care 5",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care5")}
			, {PartnerConfig.TCRB, "ML36", "ML36", "SME Credit Care 2",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care2")}
			, {PartnerConfig.TCRB, "ML37", "ML37", "SME Credit Care 3",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care3")}
			, {PartnerConfig.TCRB, "ML38", "ML38", "SME Credit Care 6",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care6")}
			, {PartnerConfig.TCRB, "OD07", "OD07", "OD PN Credit Care",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME OD,PN")}
			, {PartnerConfig.TCRB, "ML40", "ML40", "Credit Care Plus Plan 10",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan10)")}
			, {PartnerConfig.TCRB, "ML41", "ML41", "Credit Care Plus Plan 9",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan9)")}
			, {PartnerConfig.TCRB, "ML42", "ML42", "Credit Care Plus Plan 2",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan2)")}
			, {PartnerConfig.TCRB, "ML43", "ML43", "Credit Care Plus Plan 5",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan5)")}
			, {PartnerConfig.TCRB, "ML44", "ML44", "SME Credit Care 1",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ SME Credit Care1")}
			, {PartnerConfig.TCRB, "ML45", "ML45", "SME Credit Care 5",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care5")}
			, {PartnerConfig.TCRB, "ML46", "ML46", "SME Credit Care 2",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care2")}
			, {PartnerConfig.TCRB, "ML47", "ML47", "SME Credit Care 3",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care3")}
			, {PartnerConfig.TCRB, "ML48", "ML48", "SME Credit Care 6",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care6")}
			, {PartnerConfig.TCRB, "OD09", "OD09", "OD PN Credit Care",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME OD,PN")}
			, {PartnerConfig.TCRB, "ML67", "ML67", "Credit Care Super Plus Plan 2",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan10)")}
			, {PartnerConfig.TCRB, "ML68", "ML68", "Credit Care Super Plus Plan 2",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan9)")}
			, {PartnerConfig.TCRB, "ML69", "ML69", "Credit Care Plus Plan 2",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan2)")}
			, {PartnerConfig.TCRB, "ML70", "ML70", "Credit Care Plus Plan 5",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ(Credit Care Plus Plan5)")}
			, {PartnerConfig.TCRB, "ML71", "ML71", "SME Credit Care 1",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ SME Credit Care1")}
			, {PartnerConfig.TCRB, "ML72", "ML72", "SME Credit Care 5",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care5")}
			, {PartnerConfig.TCRB, "ML73", "ML73", "SME Credit Care 2",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care2")}
			, {PartnerConfig.TCRB, "ML74", "ML74", "SME Credit Care 3",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care3")}
			, {PartnerConfig.TCRB, "ML75", "ML75", "SME Credit Care 6",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME Credit Care6")}
			, {PartnerConfig.TCRB, "OD11", "OD11", "OD PN Credit Care",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ  SME OD,PN")}
			, {PartnerConfig.TCRB, "ML49", "ML49", "TCRB PPI Secured",  M.stou("โครงการ Secured Credit Care")}
			, {PartnerConfig.TCRB, "LE72", "LE72", "Thai Smile Car Plan 1 36% (TMO)",  M.stou("โครงการ Thai Smile Car Plan 1 36% (TMO)")}
			, {PartnerConfig.TCRB, "LE73", "LE73", "Thai Smile Car Plan 2 36% (TMO)",  M.stou("โครงการ Thai Smile Car Plan 2 36% (TMO)")}
			, {PartnerConfig.TCRB, "LE74", "LE74", "Thai Smile Car Plan 3 36% (TMO)",  M.stou("โครงการ Thai Smile Car Plan 3 36% (TMO)")}
			, {PartnerConfig.TCRB, "PL19", "PL19", "TCRB Welfare Loan (TMO)",  M.stou("โครงการประกันคุ้มครองสินเชื่อสวัสดิการพนักงาน (Welfare Loan")}
			, {PartnerConfig.TCRB, "LE75", "LE75", "Thai Smile Car Plus Plan 1", M.stou("คุ้มครองสินเชื่อเช่าซื้อรถยนต์ Thai Smile Car Plus") }
			, {PartnerConfig.TCRB, "LE76", "LE76", "Thai Smile Car Plus Plan 2", M.stou("คุ้มครองสินเชื่อเช่าซื้อรถยนต์ Thai Smile Car Plus") }
			, {PartnerConfig.TCRB, "LE77", "LE77", "Thai Smile Car Plus Plan 3", M.stou("คุ้มครองสินเชื่อเช่าซื้อรถยนต์ Thai Smile Car Plus") }
			, {PartnerConfig.TCRB, "LE78", "LE78", "Thai Smile Car Plus Plan 4", M.stou("คุ้มครองสินเชื่อเช่าซื้อรถยนต์ Thai Smile Car Plus") }
			, {PartnerConfig.TCRB, "LE79", "LE79", "Thai Smile Car Plus Plan 5", M.stou("คุ้มครองสินเชื่อเช่าซื้อรถยนต์ Thai Smile Car Plus") }
			, {PartnerConfig.TCRB, "LE80", "LE80", "Thai Smile Car Plus Plan 6", M.stou("คุ้มครองสินเชื่อเช่าซื้อรถยนต์ Thai Smile Car Plus") }
			, {PartnerConfig.TCRB, "ML50", "ML50", "Credit care plus plan 1(MRTA)",  M.stou("คุ้มครองสินเชื่อเช่าเพื่อธุรกิจ Credit Care Plus")}
			, {PartnerConfig.TCRB, "ML51", "ML51", "Credit care plus plan 3(MRTA)",  M.stou("คุ้มครองสินเชื่อเช่าเพื่อธุรกิจ Credit Care Plus")}
			, {PartnerConfig.TCRB, "ML52", "ML52", "Credit care plus plan 4(Personal Loan)",  M.stou("คุ้มครองสินเชื่อเช่าเพื่อธุรกิจ Credit Care Plus")}
			, {PartnerConfig.TCRB, "ML53", "ML53", "Credit care plus plan 6(Personal Loan)",  M.stou("คุ้มครองสินเชื่อเช่าเพื่อธุรกิจ Credit Care Plus")}
			, {PartnerConfig.TCRB, "ML54", "ML54", "SME Credit Care 4",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ SME Credit Care")}
			, {PartnerConfig.TCRB, "ML55", "ML55", "SME Credit Care 7",  M.stou("โครงการคุ้มครองสินเชื่อเพื่อธุรกิจ SME Credit Care")}
			, {PartnerConfig.TCRB, "ML56", "ML56", "Credit care plus plan 7",  M.stou("คุ้มครองสินเชื่อเช่าเพื่อธุรกิจ Credit Care Plus")}
			, {PartnerConfig.TCRB, "ML57", "ML57", "Credit care plus plan 8",  M.stou("คุ้มครองสินเชื่อเช่าเพื่อธุรกิจ Credit Care Plus")}
			, {PartnerConfig.TCRB, "ML58", "ML58", "TCRB PPI Secured",  M.stou("แผนคุ้มครองพิเศษสินเชื่อ Secured Credit Care")}
			, {PartnerConfig.TCRB, "LE81", "LE81", "Thai Smile Car Plan 1",  M.stou("โครงการ Thai Smile Car Plan 1")}
			, {PartnerConfig.TCRB, "LE82", "LE82", "Thai Smile Car Plan 2",  M.stou("โครงการ Thai Smile Car Plan 2")}
			, {PartnerConfig.TCRB, "LE83", "LE83", "Thai Smile Car Plan 1 36%",  M.stou("โครงการ Thai Smile Car Plan 1 36%")}
			, {PartnerConfig.TCRB, "LE84", "LE84", "Thai Smile Car Plan 2 36%",  M.stou("โครงการ Thai Smile Car Plan 2 36%")}
			, {PartnerConfig.TCRB, "LE85", "LE85", "Thai Smile Car Plan 3 36%",  M.stou("โครงการ Thai Smile Car Plan 3 36%")}
			, {PartnerConfig.TCRB, "9107", "9107", "9107",  M.stou("9107")}
		    , {PartnerConfig.TCRB, "ML93", "ML93", "Credit Care Super Plus Plan 1",  M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e38\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08 Credit Care Super Plus Plan 1")}
		    , {PartnerConfig.TCRB, "ML94", "ML94", "Credit Care Super Plus Plan 1",  M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e38\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08 Credit Care Super Plus Plan 1")}
		    , {PartnerConfig.TCRB, "ML95", "ML95", "Credit Care Super Plus Plan 3",  M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e38\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08 Credit Care Super Plus Plan 3")}
		    , {PartnerConfig.TCRB, "ML96", "ML96", "Credit Care Super Plus Plan 3",  M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e38\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08 Credit Care Super Plus Plan 3")}
		    , {PartnerConfig.TCRB, "ML98", "ML98", "Credit Care Super Plus Plan 4",  M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e38\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08 Credit Care Super Plus Plan 4")}
		    , {PartnerConfig.TCRB, "ML99", "ML99", "Credit Care Super Plus Plan 4",  M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e38\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08 Credit Care Super Plus Plan 4")}

			, {PartnerConfig.CIMB, "PL01", "PL01", "CIMB Cash Protection",  M.stou("โครงการแผนความคุ้มครองสินเชื่อส่วนบุคคล CIMB Cash Protection")}
			, {PartnerConfig.CIMB, "PL02", "PL02", "CIMB Thai Cash Protection @ Work",  M.stou("โครงการแผนความคุ้มครองสินเชื่อส่วนบุคคล")}
			, {PartnerConfig.CIMB, "OD08", "OD08", "OD Protection SP",  M.stou("แผนความคุ้มครองสินเชื่อส่วนบุคคล(โอดี โพรเทคชั่น เอสพี)")}
			, {PartnerConfig.CIMB, "PL11", "PL11", "CIMB Cash Protection",  M.stou("โครงการแผนความคุ้มครองสินเชื่อส่วนบุคคล CIMB Cash Protection")}
			, {PartnerConfig.CIMB, "PL12", "PL12", "CIMB Thai Cash Protection @ Work",  M.stou("โครงการแผนความคุ้มครองสินเชื่อส่วนบุคคล")}
			, {PartnerConfig.CIMB, "OD10", "OD10", "OD Protection SP",  M.stou("แผนความคุ้มครองสินเชื่อส่วนบุคคล(โอดี โพรเทคชั่น เอสพี)")}
			, {PartnerConfig.CIMB, "ML39", "ML39", "Mortgage Protection(Level Term)",  M.stou("ซีไอเอ็มบีไทย มอร์เกจ โพรเทคชั่น(ทุนคงที่)")}
			, {PartnerConfig.CIMB, "ML59", "ML59", "Mortgage Protection CIMB MRTA",  M.stou("Mortgage Protection CIMB MRTA")}
			, {PartnerConfig.CIMB, "ML60", "ML60", "Mortgage Protection CIMB MRTA",  M.stou("Mortgage Protection CIMB MRTA")}
			, {PartnerConfig.CIMB, "ML76", "ML76", "CIMB Thai Mortgage Protection",  M.stou("ซีไอเอ็มบี ไทย มอร์เกจ โพเทคชั่น")}
			, {PartnerConfig.CIMB, "PL24", "PL24", "CIMB Thai Cash Protection",  M.stou("โครงการแผนความคุ้มครองสินเชื่อส่วนบุคคล CIMB Cash Protection")}
			, {PartnerConfig.CIMB, "ML78", "ML78", "CIMB Thai Mortgage Protection(Level Term)",  M.stou("ซีไอเอ็มบี ไทย มอร์เกจ โพเทคชั่น")}
			, {PartnerConfig.CIMB, "OD12", "OD12", "CIMB Thai OD Protection",  M.stou("ซีไอเอ็มบี ไทย โอดี โพเทคชั่น")}
			, {PartnerConfig.CIMB, "ML88", "ML88", "CIMB Thai Mortgage Protection",  M.stou("ซีไอเอ็มบี ไทย มอร์เกจ โพรเทคชั่น")}
			, {PartnerConfig.CIMB, "PL56", "PL56", "CIMB Thai Cash Protection",  M.stou("โครงการแผนความคุ้มครองสินเชื่อส่วนบุคคล CIMB Cash Protection")}
			, {PartnerConfig.CIMB, "ML91", "ML91", "CIMB Thai Mortgage Protection(Level Term)",  M.stou("ซีไอเอ็มบี ไทย มอร์เกจ โพเทคชั่น")}
			, {PartnerConfig.CIMB, "OD19", "OD19", "CIMB Thai OD Protection",  M.stou("โครงการแผนความคุ้มครองสินเชื่อส่วนบุคคล CIMB THAI OD Protection")}

			, {PartnerConfig.BAF, "LE02", "LE02", "General Bike-cash", M.stou("โครงการคุ้มครองอุ่นใจ (General Bike-Cash)")}
		    , {PartnerConfig.BAF, "LE32", "LE32", "General Bike-cash", M.stou("โครงการคุ้มครองอุ่นใจ (General Bike-Cash)")}

			, {PartnerConfig.ORICO, "LE03", "LE03", "Orico Smile Care 1", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (Orico Smile Care 1)")}
			, {PartnerConfig.ORICO, "LE04", "LE04", "Orico Smile Care 2", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (Orico Smile Care 2)")}
			, {PartnerConfig.ORICO, "LE29", "LE29", "Orico Smile Care 1", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (Orico Smile Care 1)")}
			, {PartnerConfig.ORICO, "LE30", "LE30", "Orico Smile Care 2", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (Orico Smile Care 2)")}
			, {PartnerConfig.ORICO, "L015", "L015", "Orico Smile Care 1", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (Orico Smile Care 1)")}
			, {PartnerConfig.ORICO, "L016", "L016", "Orico Smile Care 2", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (Orico Smile Care 2)")}
			, {PartnerConfig.ORICO, "L038", "L038", "Orico Smile Care 1", M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Orico Smile Care 1")}
			, {PartnerConfig.ORICO, "L039", "L039", "Orico Smile Care 2", M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Orico Smile Care 2")}
			, {PartnerConfig.ORICO, "L040", "L040", "Orico Smile Care 3", M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Orico Smile Care 3")}
			, {PartnerConfig.ORICO, "LE71", "LE71", "Orico Smile Care ADDSmile Care ADD", M.stou("Orico Smile Care ADDSmile Care ADD")}

			, {PartnerConfig.JMT, "PL03", "PL03", "JMT Loan Protection", M.stou("โครงการแผนความคุ้มครองสินเชื่อเจ้าของธุรกิจมือถือ (JMT Loan Protection)") }
		    , {PartnerConfig.JMT, "PL13", "PL13", "JMT Loan Protection", M.stou("โครงการแผนความคุ้มครองสินเชื่อเจ้าของธุรกิจมือถือ (JMT Loan Protection)") }
		    , {PartnerConfig.JMT, "PL20", "PL20", "IT Junction Loan Protection", M.stou("โครงการ IT Junction Loan Protection") }

		    , {PartnerConfig.WLC, "LE01", "LE01", "WLC Loan Protection", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถจักรยานยนต์") }
		    , {PartnerConfig.WLC, "LE31", "LE31", "WLC Loan Protection", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถจักรยานยนต์") }
		    , {PartnerConfig.WLC, "L014", "L014", "WLC Loan Protection", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถจักรยานยนต์") }

		    , {PartnerConfig.AMN, "LE13", "LE13", "โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }
		    , {PartnerConfig.AMN, "LE14", "LE14", "โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }
		    , {PartnerConfig.AMN, "LE47", "LE47", "โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }
		    , {PartnerConfig.AMN, "LE48", "LE48", "โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }
		    , {PartnerConfig.AMN, "L017", "L017", "โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }
		    , {PartnerConfig.AMN, "L018", "L018", "โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }
			, {PartnerConfig.AMN, "L045", "L045", "โครงการคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Plan3", M.stou("โครงการคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Plan3") }
			, {PartnerConfig.AMN, "LE93", "LE93", "High Sum Plan", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }
			, {PartnerConfig.AMN, "LE94", "LE94", "ADD Plan", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }

			, {PartnerConfig.TOYOTA, "LE15", "LE15", "Toyota Credit Care ADD50%(Hire Purchase)", M.stou("Toyota Credit Care ADD50%(Hire Purchase)") }
			, {PartnerConfig.TOYOTA, "LE16", "LE16", "Toyota Credit Care ADD50%(Sabuy D)",  M.stou("Toyota Credit Care ADD50%(Sabuy D)")}
			, {PartnerConfig.TOYOTA, "LE17", "LE17", "Toyota Credit Care ADD50%(Sabuy D-RV)", M.stou("Toyota Credit Care ADD50%(Sabuy D-RV)") }
			, {PartnerConfig.TOYOTA, "LE18", "LE18", "Toyota Credit Care ADD50%(Sompong)",  M.stou("Toyota Credit Care ADD50%(Sompong)")}
			, {PartnerConfig.TOYOTA, "LE19", "LE19", "Toyota Credit Care ADD50%(ADD Plan)", M.stou("Toyota Credit Care ADD50%(ADD Plan)") }
			, {PartnerConfig.TOYOTA, "LE20", "LE20", "Toyota Credit Care-Pure Life",  M.stou("Toyota Credit Care-Pure Life")}
			, {PartnerConfig.TOYOTA, "LE21", "LE21", "Toyota Credit Care-Pure Life(Sabuy D)", M.stou("Toyota Credit Care-Pure Life(Sabuy D)") }
			, {PartnerConfig.TOYOTA, "LE22", "LE22", "Toyota Credit Care-Pure Life(Sabuy D-RV)",  M.stou("Toyota Credit Care-Pure Life(Sabuy D-RV)")}
			, {PartnerConfig.TOYOTA, "LE23", "LE23", "Toyota Credit Care-Pure Life(Sompong)", M.stou("Toyota Credit Care-Pure Life(Sompong)") }
			, {PartnerConfig.TOYOTA, "LE42", "LE42", "Toyota Credit Care ADD50%(ADD Plan)", M.stou("Toyota Credit Care ADD50%(ADD Plan)") }
			, {PartnerConfig.TOYOTA, "LE43", "LE43", "Toyota Credit Care-Pure Life", M.stou("Toyota Credit Care-Pure Life") }
			, {PartnerConfig.TOYOTA, "LE44", "LE44", "Toyota Credit Care-Pure Life(Sabuy D)", M.stou("Toyota Credit Care-Pure Life(Sabuy D)")}
			, {PartnerConfig.TOYOTA, "LE45", "LE45", "Toyota Credit Care-Pure Life(Sabuy D-RV)",M.stou("Toyota Credit Care-Pure Life(Sabuy D-RV)") }
			, {PartnerConfig.TOYOTA, "LE46", "LE46", "Toyota Credit Care-Pure Life(Sompong)",M.stou("Toyota Credit Care-Pure Life(Sompong)") }
			, {PartnerConfig.TOYOTA, "LE38", "LE38", "Toyota Credit Care ADD50%(Hire Purchase)", M.stou("Toyota Credit Care ADD50%(Hire Purchase)")}
			, {PartnerConfig.TOYOTA, "LE39", "LE39", "Toyota Credit Care ADD50%(Sabuy D)", M.stou("Toyota Credit Care ADD50%(Sabuy D)")}
			, {PartnerConfig.TOYOTA, "LE40", "LE40", "Toyota Credit Care ADD50%(Sabuy D-RV)", M.stou("Toyota Credit Care ADD50%(Sabuy D-RV)")}
			, {PartnerConfig.TOYOTA, "LE41", "LE41", "Toyota Credit Care ADD50%(Sompong)", M.stou("Toyota Credit Care ADD50%(Sompong)")}
			, {PartnerConfig.TOYOTA, "LE53", "LE53", "Toyota Credit Care w RA (Hire Purchase)", M.stou("Toyota Credit Care w RA (Hire Purchase)")}
			, {PartnerConfig.TOYOTA, "LE54", "LE54", "Toyota Credit Care w RA (Sabuy D)", M.stou("Toyota Credit Care w RA (Sabuy D)")}
			, {PartnerConfig.TOYOTA, "LE55", "LE55", "Toyota Credit Care w RA (Sabuy D-RV)", M.stou("Toyota Credit Care w RA (Sabuy D-RV)")}
			, {PartnerConfig.TOYOTA, "LE56", "LE56", "Toyota Credit Care w RA (Sompong)",M.stou("Toyota Credit Care w RA (Sompong)")}
			, {PartnerConfig.TOYOTA, "LE57", "LE57", "Toyota Credit Care w RA (ADD)", M.stou("Toyota Credit Care w RA (ADD)")}

			, {PartnerConfig.TOYOTA, "LE58", "LE58", "Toyota Credit Care ME (Hire Purchase)", M.stou("Toyota  Credit Care ME (Hire Purchase)")}
			, {PartnerConfig.TOYOTA, "LE59", "LE59", "Toyota Credit Care ME (sabuy D)",M.stou("Toyota  Credit Care ME (sabuy D)") }
			, {PartnerConfig.TOYOTA, "LE60", "LE60", "Toyota Credit Care ME (sabuy D-RV)",M.stou("Toyota Credit Care ME (sabuy D-RV)") }
			, {PartnerConfig.TOYOTA, "LE61", "LE61", "Toyota Credit Care ME (Sompong)",M.stou("Toyota Credit Care ME (Sompong)") }
			, {PartnerConfig.TOYOTA, "LE62", "LE62", "Toyota Credit Care ME (ADD)",M.stou("Toyota Credit Care ME (ADD)") }
			, {PartnerConfig.TOYOTA, "LE63", "LE63", "Toyota Credit Care ME (sabuy Max)",M.stou("Toyota Credit Care ME (sabuy Max)") }
			, {PartnerConfig.TOYOTA, "LE64", "LE64", "Toyota Credit Care ME (sabuy Max)", M.stou("Toyota Credit Care ME (sabuy Max)")}
			, {PartnerConfig.TOYOTA, "LE65", "LE65", "Toyota Credit Care ADD 100% (ADD Fixed)", M.stou("Toyota Credit Care ADD 100% (ADD Fixed)") }
			, {PartnerConfig.TOYOTA, "LE66", "LE66", "Toyota Credit Care Hire Purchase", M.stou("Toyota Credit Care Hire Purchase") }
			, {PartnerConfig.TOYOTA, "LE67", "LE67", "Toyota Credit Care Sabuy-D CP1", M.stou("Toyota Credit Care Sabuy-D CP1")}
			, {PartnerConfig.TOYOTA, "LE68", "LE68", "Toyota Credit Care Sabuy-D CP2", M.stou("Toyota Credit Care Sabuy-D CP2") }
			, {PartnerConfig.TOYOTA, "LE69", "LE69", "Toyota Credit Care ADD",M.stou("Toyota Credit Care ADD")}
			, {PartnerConfig.TOYOTA, "LE70", "LE70", "Toyota Credit Credit Care Sabuy D-RV",M.stou("Toyota Credit Care Sabuy D-RV")}
			, {PartnerConfig.TOYOTA, "LE90", "LE90", "Toyota Credit Care ME(Sabuy D-SS)", M.stou("Toyota Credit Care ME(Sabuy D-SS)")}
			, {PartnerConfig.TOYOTA, "LE91", "LE91", "Toyota Credit Care ME(Sabuy D-SS Fixed 10%)", M.stou("Toyota Credit Care ME(Sabuy D-SS Fixed 10%)")}
			, {PartnerConfig.TOYOTA, "LE92", "LE92", "Toyota Credit Care ME(Sabuy D-SS RV)", M.stou("Toyota Credit Care ME(Sabuy D-SS RV)")}
			, {PartnerConfig.TOYOTA, "L034", "L034", "Toyota Credit Care ADD75%(Hire Purchase)", M.stou("Toyota Credit Care ADD75%(Hire Purchase)")}
			, {PartnerConfig.TOYOTA, "L035", "L035", "Toyota Credit Care ADD75%(Sabuy D)", M.stou("Toyota Credit Care ADD75%(Sabuy D)")}
			, {PartnerConfig.TOYOTA, "L036", "L036", "Toyota Credit Care ADD75%(Sabuy D-RV)", M.stou("Toyota Credit Care ADD75%(Sabuy D-RV)")}
			, {PartnerConfig.TOYOTA, "L037", "L037", "Toyota Credit Care ADD75%(Sompong)", M.stou("Toyota Credit Care ADD75%(Sompong)")}
			, {PartnerConfig.TOYOTA, "L029", "L029", "Toyota Credit Care (ADD Plan)", M.stou("Toyota Credit Care (ADD Plan)")}
			, {PartnerConfig.TOYOTA, "L030", "L030", "Toyota Credit Care-Pure Life", M.stou("Toyota Credit Care-Pure Life")}
			, {PartnerConfig.TOYOTA, "L031", "L031", "Toyota Credit Care-Pure Life(Sabuy D)", M.stou("Toyota Credit Care-Pure Life(Sabuy D)")}
			, {PartnerConfig.TOYOTA, "L032", "L032", "Toyota Credit Care-Pure Life(Sabuy D-RV)", M.stou("Toyota Credit Care-Pure Life(Sabuy D-RV)")}
			, {PartnerConfig.TOYOTA, "L033", "L033", "Toyota Credit Care-Pure Life(Sompong)", M.stou("Toyota Credit Care-Pure Life(Sompong)")}
			, {PartnerConfig.TOYOTA, "PT22", "PT22", "Health Care", M.stou("แผนความคุ้มครอง Health Care")}
			, {PartnerConfig.COOP, "PL04", "PL04", "Yasothon Teacher Saving Cooperative Limited", M.stou("Yasothon Teacher Saving Cooperative Limited")}
			, {PartnerConfig.COOP2, "PL05", "PL05", "Co-op IRPC Protection",  M.stou("Co-op IRPC Protection")}
			, {PartnerConfig.COOP, "PL06", "PL06", "Co-op Sakonnakorn Protection-SP", M.stou("Co-op Sakonnakorn Protection-SP") }
			, {PartnerConfig.COOP, "PL07", "PL07", "COOP_Free Trade Credit Union Ltd(SP_8%)", M.stou("COOP_Free Trade Credit Union Ltd(SP_8%)")}
			, {PartnerConfig.COOP, "PL08", "PL08", "COOP_Free Trade Credit Union Ltd(SP_12%)", M.stou("COOP_Free Trade Credit Union Ltd(SP_12%)")	}
			, {PartnerConfig.COOP, "PL09", "PL09", "Co-op Banding Protection", M.stou("Co-op Banding Protection")	}
			, {PartnerConfig.COOP, "PL10", "PL10", "Kurusamphon Surin Projection",M.stou( "Kurusamphon Surin Projection")	}
			, {PartnerConfig.COOP, "PL14", "PL14", "Yasothon Teacher Saving Cooperative Limited",M.stou( "Yasothon Teacher Saving Cooperative Limited")	}
			, {PartnerConfig.COOP2, "PL15", "PL15", "Co-op IRPC Protection",M.stou( "Co-op IRPC Protection")	}
			, {PartnerConfig.COOP, "PL16", "PL16", "Co-op Sakonnakorn Protection-SP",M.stou( "Co-op Sakonnakorn Protection-SP")	}
			, {PartnerConfig.COOP, "PL17", "PL17", "Co-op Banding Protection",M.stou( "Co-op Banding Protection")	}
			, {PartnerConfig.COOP, "PL18", "PL18", "Kurusamphon Surin Projection", M.stou("Kurusamphon Surin Projection")}
			, {PartnerConfig.COOP, "PL21", "PL21", "Co-op Nakonpanom Protection", M.stou("Co-op Nakonpanom Protection")}
			, {PartnerConfig.COOP, "ML61", "PL09", "Co-op Khonkean Protection", M.stou("Co-op Khonkean Protection")}
			, {PartnerConfig.COOP, "PL22", "PL22", "Kurusamphon Surin Projection", M.stou("Kurusamphon Surin Projection")}
			, {PartnerConfig.COOP, "PL26", "PL26", "Co-op Nakonpanom Teacher Protection", M.stou("Co-op Nakonpanom Teacher Protection")}
			, {PartnerConfig.COOP, "PL27", "PL27", "Co-op Nakonpanom Protection",  M.stou("Co-op Nakonpanom Protection")}
			, {PartnerConfig.COOP, "PL28", "PL28", "Yasothon Teacher Saving Cooperative Limited", M.stou("Yasothon Teacher Saving Cooperative Limited")}
			, {PartnerConfig.COOP2, "PL29", "PL29", "Co-op IRPC Protection", M.stou("Co-op IRPC Protection")}
			, {PartnerConfig.COOP, "PL30", "PL30", "Co-op Sakonnakorn Protection-SP", M.stou("Co-op Sakonnakorn Protection-SP")}
			, {PartnerConfig.COOP, "PL31", "PL31", "COOP_Free Trade Credit Union Ltd(SP_8%)", M.stou("COOP_Free Trade Credit Union Ltd(SP_8%)")}
			, {PartnerConfig.COOP, "PL32", "PL32", "COOP_Free Trade Credit Union Ltd(SP_12%)", M.stou("COOP_Free Trade Credit Union Ltd(SP_12%)")}
			, {PartnerConfig.COOP, "PL33", "PL33", "Co-op Banding Protection", M.stou("Co-op Banding Protection")}
			, {PartnerConfig.NISSAN, "LE05", "LE05", "Nissan love and care(Hire Purchase Plan)", M.stou("Nissan love and care(Hire Purchase Plan)")	}
			, {PartnerConfig.NISSAN, "LE06", "LE06", "Nissan love and care(Easy Pay Plan)", M.stou("Nissan love and care(Easy Pay Plan)")	}
			, {PartnerConfig.NISSAN, "LE07", "LE07", "Nissan love and care(Easy Pay-Rider)",M.stou("Nissan love and care(Easy Pay-Rider)")	}
			, {PartnerConfig.NISSAN, "LE08", "LE08", "Nissan love and care(TD Plan)",M.stou("Nissan love and care(TD Plan)")	}
			, {PartnerConfig.NISSAN, "LE24", "LE24", "Nissan love and care(ADD Plan)",M.stou("Nissan love and care(ADD Plan)")	}
			, {PartnerConfig.NISSAN, "LE33", "LE33", "Nissan love and care(Hire Purchase Plan)",M.stou("Nissan love and care(Hire Purchase Plan)")	}
			, {PartnerConfig.NISSAN, "LE34", "LE34", "Nissan love and care(Easy Pay Plan)",M.stou("Nissan love and care(Easy Pay Plan)")	}
			, {PartnerConfig.NISSAN, "LE35", "LE35", "Nissan love and care(Easy Pay-Rider)",M.stou("Nissan love and care(Easy Pay-Rider)")	}
			, {PartnerConfig.NISSAN, "LE36", "LE36", "Nissan love and care(TD Plan)",M.stou("Nissan love and care(TD Plan)")	}
			, {PartnerConfig.NISSAN, "LE37", "LE37", "Nissan love and care(ADD Plan)",M.stou("Nissan love and care(ADD Plan)")	}
			, {PartnerConfig.NISSAN, "LE49", "LE49", "Nissan love and care(Hire Purchase Plan)",M.stou("Nissan love and care(Hire Purchase Plan)")	}
			, {PartnerConfig.NISSAN, "LE50", "LE50", "Nissan love and care(Easy Pay Plan)",M.stou("Nissan love and care(Easy Pay Plan)")	}
			, {PartnerConfig.NISSAN, "LE51", "LE51", "Nissan love and care(Easy Pay-Rider)",M.stou("Nissan love and care(Easy Pay-Rider)")	}
			, {PartnerConfig.NISSAN, "LE52", "LE52", "Nissan love and care(ADD Plan)",M.stou("Nissan love and care(ADD Plan)")	}
			, {PartnerConfig.NISSAN, "L024", "L024", "Nissan love and care(Hire Purchase Plan)",M.stou("Nissan love and care(Hire Purchase Plan)")	}
			, {PartnerConfig.NISSAN, "L025", "L025", "Nissan love and care(Easy Pay Plan)",M.stou("Nissan love and care(Easy Pay Plan)")	}
			, {PartnerConfig.NISSAN, "L026", "L026", "Nissan love and care(Easy Pay Plan-Rider)",M.stou("Nissan love and care(Easy Pay Plan-Rider)")	}
			, {PartnerConfig.NISSAN, "L027", "L027", "Nissan love and care(TD Plan)",M.stou("Nissan love and care(TD Plan)")	}
			, {PartnerConfig.NISSAN, "L028", "L028", "Nissan love and care(ADD Plan)",M.stou("Nissan love and care(ADD Plan)")	}
			, {PartnerConfig.SGF, "LE26", "LE26", "SGF PPI Plan1", "SGF PPI Plan1" }
			, {PartnerConfig.SGF, "LE27", "LE27", "SGF PPI Plan2", "SGF PPI Plan2"}
			, {PartnerConfig.SGF, "LE86", "LE86", "SGF PPI Plan1", "SGF PPI Plan1" }
			, {PartnerConfig.SGF, "LE87", "LE87", "SGF PPI Plan2", "SGF PPI Plan2" }
			, {PartnerConfig.PPC, "LE28", "LE28", "Phithan PPI Motor Plan1", "Phithan PPI Motor Plan1"}
			, {PartnerConfig.PPC, "L019", "L019", "Phithan PPI Motor Plan1", "Phithan PPI Motor Plan1"}
			, {PartnerConfig.SGC, "GT04", "GT04", "GT04", M.stou("โครงการแผนการคุ้มครองอุบัติเหตุ") }
			, {PartnerConfig.SGC, "L020", "L020", "Auto Loan Protection", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }
			, {PartnerConfig.SGC, "L041", "L041", "แผนความคุ้มครองสินเชื่อผู้ประกอบการ",M.stou("แผนความคุ้มครองสินเชื่อผู้ประกอบการ")}
			, {PartnerConfig.SGC, "L021", "L021", "Auto Loan Protection", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }
			, {PartnerConfig.ISUZU, "GI32", "GI32", "GI32 10/5",  M.stou("ธนทวี1 10/5(1)")}
			, {PartnerConfig.QL, "LE88", "LE88", "Quick Leasing PPI Plan1", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์") }
			, {PartnerConfig.QL, "LE89", "LE89", "Quick Leasing PPI Plan2", M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถมอเตอร์ไซค์") }
			, {PartnerConfig.AYCAL, "LE95", "LE95", "Khumkrong khumkha Plus", M.stou("Khumkrong khumkha Plus คุ้มครอง คุ้มค่า พลัส") }
			, {PartnerConfig.AYCAL, "LE96", "LE96", "Khumkrong khumkha Plus", M.stou("Khumkrong khumkha Plus คุ้มครอง คุ้มค่า พลัส") }
			, {PartnerConfig.AYCAL, "9108", "9108", "9108",  M.stou("9108")}
			, {PartnerConfig.CAL, "LE97", "LE97", "Center Auto Care", M.stou("เซ็นเตอร์ ออโต้ แคร์") }
			, {PartnerConfig.CAL, "LE98", "LE98", "Center Auto Care (ADD)", M.stou("เซ็นเตอร์ ออโต้ แคร์ พลัส") }
			, {PartnerConfig.CAL, "LE99", "LE99", "Center Auto Care (AME)", M.stou("เซ็นเตอร์ ออโต้ แคร์ พรีเมียร์") }
			, {PartnerConfig.CFG, "PL23", "PL23", "Personal Loan", M.stou("แผนความคุ้มครองสินเชื่อส่วนบุคคล")}
			, {PartnerConfig.CFG, "L001", "L001", "Motorcycle Loan Protection", M.stou("แผนความคุ้มครองสินเชื่อรถยนต์ รถจักรยานยนต์ และสินเชื่อบุคคล")}
			, {PartnerConfig.CFG, "L002", "L001", "Auto Loan Protection", M.stou("แผนความคุ้มครองสินเชื่อรถยนต์ รถจักรยานยนต์ และสินเชื่อบุคคล") }
			, {PartnerConfig.RATCHTHANI, "L003", "L003", "Ratchthani Bike care", M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถจักรยนต์")}
			, {PartnerConfig.RATCHTHANI, "L004", "L004", "Ratchthani Auto Care", M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์")}
			, {PartnerConfig.RATCHTHANI, "L022", "L022", "Ratchthani Auto Care", M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์")}
			, {PartnerConfig.RATCHTHANI, "L023", "L023", "Ratchthani Bike care", M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถจักรยนต์") }
			, {PartnerConfig.THANABAN, "L005", "L005", "Smile Care Safety 2", M.stou("คุ้มครองสินเชื่อเช่าซื้อรถจักรยานยนต์สมาย แคร์ เซฟตี้ 2")}
			, {PartnerConfig.TISCO_TLP, "ML63", "ML63", "MRTA Interest 10%", M.stou("แผนความคุ้มครองสินเชื่อที่อยู่อาศัย")}
			, {PartnerConfig.TISCO_HIWAY, "L006", "L006", "Hiway 2 (TMO)", M.stou("คุ้มครองสินเชื่อเช่าซื้อรถจักรยานยนต์ ไฮเวย์ (อัตราเบี้ยประกันใหม่)") }
			, {PartnerConfig.TISCO_HIWAY, "L007", "L007", "Motorcycle Loan Protection", M.stou("แผนความคุ้มครองสินเชื่อเช่าซื้อรถมอเตอร์ไซด์") }
			, {PartnerConfig.THAI, "L008", "L008", "Thai Safty Car plan 1 (TMO)", M.stou("Thai Safety Car plan 1 (TMO)") }
			, {PartnerConfig.THAI, "L009", "L009", "Thai Safty Car plan 2 (TMO)", M.stou("Thai Safety Car plan 2 (TMO)") }
			, {PartnerConfig.THAI, "L010", "L010", "Thai Safty Car plan 3 (TMO)", M.stou("Thai Safety Car plan 3 (TMO)") }
			, {PartnerConfig.THAI, "L011", "L011", "Thai Safty Car plan 1", M.stou("Thai Safety Car plan 1") }
			, {PartnerConfig.THAI, "L012", "L012", "Thai Safty Car plan 2", M.stou("Thai Safety Car plan 2") }
			, {PartnerConfig.THAI, "L013", "L013", "Thai Safty Car plan 3", M.stou("Thai Safety Car plan 3") }
			, {PartnerConfig.TMB, "ML64", "ML64", "TMB Cardif Happy Loan", M.stou("โครงการ TMB Cardif Happy Loan") }
			, {PartnerConfig.TMB, "ML65", "ML65", "TMB Happy Loan", M.stou("โครงการ TMB Happy Loan") }
			, {PartnerConfig.TMB, "ML66", "ML66", "TMB Happy Loan", M.stou("โครงการ TMB Happy Loan") }
			, {PartnerConfig.KTC_TMK, "PT01", "PT01", "Lady We Care", M.stou("Lady We Care")}
			, {PartnerConfig.KTC_TMK, "PT02", "PT02", "Guy We Care", M.stou("Guy We Care")}
			, {PartnerConfig.KTC_TMK, "PT05", "PT05", "New Credit Care", M.stou("New Credit Care")}
			, {PartnerConfig.KTC_TMK, "PT06", "PT06", "New My Protection", M.stou("New My Protection")}
			, {PartnerConfig.KTC_TMK, "PT07", "PT07", "New Perfect Care", M.stou("New Perfect Care")}
			, {PartnerConfig.KTC_TMK, "PT08", "PT08",  "New Happy Family Care", M.stou("New Happy Family Care")}
			, {PartnerConfig.KTC_TMK, "GT10", "GT10", "Accidental Care", M.stou("Accidental Care") }
			, {PartnerConfig.KTC_TMK, "GT11", "GT11", "Accidental Credit Care", M.stou("Accidental Credit Care")}
			, {PartnerConfig.KTC_TMK, "GT12", "GT12", "PA Khum Krong Suk Jai", M.stou("PA Khum Krong Suk Jai") }
			, {PartnerConfig.KTC_TMK, "GI31", "GI31", "GI31",  M.stou("ออมง่าย ได้คืน")}
			, {PartnerConfig.KTC_TMK, "PT23", "PT23", "Perfect Protection", M.stou("Perfect Protection")}
			, {PartnerConfig.KTC_TMK, "GE23", "GE23", "Smile Saving 15/8", M.stou("ไทยธนทวี 15/8") }
			, {PartnerConfig.KTC_TMK, "PT09", "PT09", "Credit Care", M.stou("Credit Care")}
			, {PartnerConfig.KTC_TMK, "9105", "9105", "9105",  M.stou("9105")}
			, {PartnerConfig.KTC_TMK, "9106", "9106", "9106",  M.stou("9106")}
			, {PartnerConfig.KTC_TMK, "PT10", "PT10", "New KTC Healthy care", M.stou("New KTC Healthy care")}
			, {PartnerConfig.KTC_TMK, "PT11", "PT11", "New My Family Protection",  M.stou("New My Family Protection")}
			, {PartnerConfig.KTC_TMK, "PT19", "PT19", "Lady we care", M.stou("Lady we care")}
			, {PartnerConfig.KTC_TMK, "PT20", "PT20", "Guy We Care Downplan Plan 1(Annual)",  M.stou("Guy We Care Downplan Plan 1(Annual)")}
			, {PartnerConfig.KTC_TMK, "9006", "9006", "9006",  M.stou("9006")}
			, {PartnerConfig.KTC_TMK, "9007", "9007", "9007",  M.stou("9007")}
			, {PartnerConfig.KTC_TMK, "9008", "9008", "9008",  M.stou("9008")}
			, {PartnerConfig.KTC_TMK, "9009", "9009", "9009",  M.stou("9009")}
			, {PartnerConfig.KTC_TMK, "9010", "9010", "9010",  M.stou("9010")}
			, {PartnerConfig.KTC_TMK, "9011", "9011", "9011",  M.stou("9011")}
			, {PartnerConfig.AEON_TMK, "PT03", "PT03", "Guy We Care", M.stou("Guy We Care")}
			, {PartnerConfig.AEON_TMK, "PT04", "PT04", "Lady We Care",  M.stou("Lady We Care")}
			, {PartnerConfig.AEON_TMK, "PT12", "PT12", "New Super Protection",  M.stou("New Super Protection")}
			, {PartnerConfig.AEON_TMK, "9104", "9104", "9104",  M.stou("9104")}
			, {PartnerConfig.AEON_TMK, "9012", "9012", "9012",  M.stou("9012")}
			, {PartnerConfig.AEON_TMK, "9013", "9013", "9013",  M.stou("9013")}
			, {PartnerConfig.AEON_TMK, "9014", "9014", "9014",  M.stou("9014")}
			, {PartnerConfig.AEON_TMK, "9015", "9015", "9015",  M.stou("9015")}
			, {PartnerConfig.AEON_TMK, "PT13", "PT13", "New Happy Care", M.stou("New Happy Care")}
			, {PartnerConfig.AEON_TMK, "PT14", "PT14", "New Win back",  M.stou("New Win back")}
			, {PartnerConfig.AEON_TMK, "PT15", "PT15", "New Precious Care",  M.stou("New Precious Care")}
			, {PartnerConfig.AEON_TMK, "PT24", "PT24", "Family Delight",  M.stou("แผนความคุ้มครอง Family Delight")}
			, {PartnerConfig.AEON_POS, "PT21", "PT21", "AEON Valued Care",  M.stou("AEON Valued Care")}
			, {PartnerConfig.AYCAP, "PT16", "PT16", "New Smart Care",  M.stou("New Smart Care")}
			, {PartnerConfig.AYCAP, "PT17", "PT17", "New Smart Plan Plus",  M.stou("New Smart Plan Plus")}
			, {PartnerConfig.AYCAP, "PT18", "PT18", "Smart Care (New TMO)",  M.stou("Smart Care (New TMO)")}
			, {PartnerConfig.AYCAP, "PT19", "PT19", "Fixed PPI",  M.stou("Fixed PPI")}
			, {PartnerConfig.AYCAP, "9016", "9016", "9016",  M.stou("9016")}
			, {PartnerConfig.AYCAP, "9017", "9017", "9017",  M.stou("9017")}
			, {PartnerConfig.AYCAP, "9018", "9018", "9018",  M.stou("9018")}
			, {PartnerConfig.AYCAP, "9102", "9102", "Homepro Card",  M.stou("Homepro Card")}
			, {PartnerConfig.AYCAP, "9103", "9103", "AEON Happy Care Plan",  M.stou("AEON Happy Care Plan")}
			, {PartnerConfig.CENTRAL, "GI37", "GI37", "ธนทวี 1 10/5 (1)",  M.stou("ธนทวี 1 10/5 (1)")}
			, {PartnerConfig.MICRO, "L042", "L042", "Micro Safety Care Plan1",  M.stou("Micro Safety Care Plan1")}
			, {PartnerConfig.MICRO, "L043", "L043", "Micro Safety Care Plan2",  M.stou("Micro Safety Care Plan2")}
			, {PartnerConfig.MICRO, "L044", "L044", "Micro Safety Care Plan3",  M.stou("Micro Safety Care Plan3")}
			, {PartnerConfig.TAXI_OK, "L050", "L050", "แผนความคุม้ครองสินเชื่อเช่าซ้ือรถยนต์(Taxi OK) Plan 1",  M.stou("แผนความคุม้ครองสินเชื่อเช่าซ้ือรถยนต์(Taxi OK) Plan 1")}
			, {PartnerConfig.TAXI_OK, "L051", "L051", "แผนความคุม้ครองสินเชื่อเช่าซ้ือรถยนต์(Taxi OK) Plan 2",  M.stou("แผนความคุม้ครองสินเชื่อเช่าซ้ือรถยนต์(Taxi OK) Plan 2")}
			, {PartnerConfig.TAXI_OK, "L052", "L052", "แผนความคุม้ครองสินเชื่อเช่าซ้ือรถยนต์(Taxi OK) Plan 3",  M.stou("แผนความคุม้ครองสินเชื่อเช่าซ้ือรถยนต์(Taxi OK) Plan 3")}
			, {PartnerConfig.TRIP_ISUZU, "L046", "L046", "โครงการแผนคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Plan1",  M.stou("โครงการคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Plan3")}
			, {PartnerConfig.TRIP_ISUZU, "L047", "L047", "โครงการแผนคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Plan2",  M.stou("โครงการคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Plan3")}
			, {PartnerConfig.TRIP_ISUZU, "L048", "L048", "โครงการแผนคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Plan3",  M.stou("โครงการคุ้มครองสินเชื่อเช่าซื้อรถยนต์ Plan3")}
	};
}
