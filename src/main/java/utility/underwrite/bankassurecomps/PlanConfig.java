package utility.underwrite.bankassurecomps;
import insure.ProductTLPlan;

import java.util.ArrayList;

import manit.M;

/**
 * All state is held in private static fields, so there is no per-instance data. Every user of the
 * class shares one copy of each table per class loader, and creating an instance adds nothing.
 */
public class PlanConfig {
	/**
	 * No initializer, so this stays null until assigned. Any reader must either check for null or
	 * be certain it runs after the assignment.
	 */
	private static String[][] TLP_CH_PLAN;
	
	/**
	 * Also starts as null. It is declared before CH_PLAN_O but is not filled from it by any
	 * initializer, so the two fields do not hold the same data automatically.
	 */
	private static String[][] CH_PLAN;
	
	/**
	 * Plan codes are not unique across partners. GNS and GZT each appear under both TCRB and KK,
	 * so a row is identified by partner code and plan code together, never by plan code alone.
	 */
	private static String[][] CH_PLAN_O = { 
			// { Partner Code, Plan Code, UW Plan Code, Plan Description, Thai Plan Description }
			
			/**
			 * 
			 * CIMB Plan >>>
			 * 
			 * 
			 */
			{ PartnerConfig.CIMB, "GNT", "SS10/4", "CIMB Thai Speed Savings 10/4",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e2a\u0e1b\u0e35\u0e14 \u0e40\u0e0b\u0e1f\u0e27\u0e34\u0e48\u0e07\u0e2a\u0e4c 10/4") },
			{ PartnerConfig.CIMB, "GAG5", "SR55/5", "CIMB Thai Sabai Retirement 55/5",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e2a\u0e1a\u0e32\u0e22 \u0e23\u0e35\u0e44\u0e17\u0e23\u0e4c\u0e40\u0e21\u0e19\u0e17\u0e4c 55/5") },
			{ PartnerConfig.CIMB, "GA03", "HR65/5", "CIMB Thai Happy Retirement 65/5",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e41\u0e2e\u0e1b\u0e1b\u0e35\u0e49 \u0e23\u0e35\u0e44\u0e17\u0e23\u0e4c\u0e40\u0e21\u0e19\u0e17\u0e4c 65/5") },
			{ PartnerConfig.CIMB, "GDT", "MK22/15", "CIMB Thai My Kid",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e1a\u0e38\u0e15\u0e23\u0e2a\u0e38\u0e14\u0e23\u0e31\u0e01") },
			{ PartnerConfig.CIMB, "GNU", "PS10/05", "CIMB Thai Premier Savings 10/5",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e1e\u0e23\u0e35\u0e40\u0e21\u0e35\u0e22\u0e23\u0e4c \u0e40\u0e0b\u0e1f\u0e27\u0e34\u0e48\u0e07\u0e2a\u0e4c10/5") },
			{ PartnerConfig.CIMB, "GNY", "SP10/06", "CIMB Thai Savings Plus 10/6",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e40\u0e0b\u0e1f\u0e27\u0e34\u0e48\u0e07\u0e2a\u0e4c \u0e1e\u0e25\u0e31\u0e2a 10/6") },
			{ PartnerConfig.CIMB, "GNZ", "SS15/07", "CIMB Thai Super Savings 15/7",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e0b\u0e38\u0e1b\u0e40\u0e1b\u0e2d\u0e23\u0e4c \u0e40\u0e0b\u0e1f\u0e27\u0e34\u0e48\u0e07\u0e2a\u0e4c 15/7") },
			{ PartnerConfig.CIMB, "GE01", "ROP15/5", "CIMB Thai Protection 15/5",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e42\u0e1e\u0e23\u0e40\u0e17\u0e04\u0e0a\u0e31\u0e48\u0e19 15/5") },
			{ PartnerConfig.CIMB, "GE03", "ROP15/5P", "CIMB Thai Protection 15/5 Plus",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e42\u0e1e\u0e23\u0e40\u0e17\u0e04\u0e0a\u0e31\u0e48\u0e19 15/5 \u0e1e\u0e25\u0e31\u0e2a") },
			{ PartnerConfig.CIMB, "GE04", "SS15/07P", "CIMB Thai Super Savings 15/7 Plus",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e0b\u0e38\u0e1b\u0e40\u0e1b\u0e2d\u0e23\u0e4c \u0e40\u0e0b\u0e1f\u0e27\u0e34\u0e48\u0e07\u0e2a\u0e4c 15/7 \u0e1e\u0e25\u0e31\u0e2a") },
			{ PartnerConfig.CIMB, "GI06", "TSL10/03", "CIMB Thai Smart Life 10/3",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e44\u0e25\u0e1f\u0e4c 10/3") },
			{ PartnerConfig.CIMB, "GI08", "GIO12/4", "CIMB Thai Perfect Life 12/4",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e40\u0e1e\u0e2d\u0e23\u0e4c\u0e40\u0e1f\u0e04 \u0e44\u0e25\u0e1f\u0e4c12/4") },
			{ PartnerConfig.CIMB, "GW01", "WL90/90 Plus", "CIMB Thai Health Plus",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35\u0e44\u0e17\u0e22 \u0e40\u0e2e\u0e25\u0e17\u0e4c \u0e1e\u0e25\u0e31\u0e2a") },
			{ PartnerConfig.CIMB, "GI13", "EXT10/03", "CIMB Thai Extra Life 10/3",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e40\u0e2d\u0e47\u0e01\u0e0b\u0e4c\u0e15\u0e23\u0e49\u0e32\u0e44\u0e25\u0e1f\u0e4c 10/3") },
			{ PartnerConfig.CIMB, "GE08", "ROP10/5", "CIMB Thai Smart Protection 10/5",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e42\u0e1e\u0e23\u0e40\u0e17\u0e04\u0e0a\u0e31\u0e48\u0e19 10/5") },
			{ PartnerConfig.CIMB, "GW02", "WL90/90", "CIMB Thai Junior Health Plus",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35\u0e44\u0e17\u0e22 \u0e08\u0e39\u0e40\u0e19\u0e35\u0e22\u0e40\u0e2e\u0e25\u0e17\u0e4c \u0e1e\u0e25\u0e31\u0e2a") },
			{ PartnerConfig.CIMB, "GI16", "GIO7/3", "To be confirm", M.stou("\u0e23\u0e2d CIMB") },
			{ PartnerConfig.CIMB, "GA08", "SR A60/5", "CIMB Thai Smile Retirement A60/5",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e2a\u0e44\u0e21\u0e25\u0e4c  \u0e23\u0e35\u0e44\u0e17\u0e23\u0e4c\u0e40\u0e21\u0e19\u0e17\u0e4c A60/5") },
			{ PartnerConfig.CIMB, "GA11", "HR A55/55", "CIMB Thai Healthty Retirement A55/55",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e40\u0e2e\u0e25\u0e17\u0e4c\u0e15\u0e35\u0e49  \u0e23\u0e35\u0e44\u0e17\u0e23\u0e4c\u0e40\u0e21\u0e19\u0e17\u0e4c A55/55") },
			{ PartnerConfig.CIMB, "GA12", "HR A60/60", "CIMB Thai Healthty Retirement A60/60",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e40\u0e2e\u0e25\u0e17\u0e4c\u0e15\u0e35\u0e49  \u0e23\u0e35\u0e44\u0e17\u0e23\u0e4c\u0e40\u0e21\u0e19\u0e17\u0e4c A60/60") },
			{ PartnerConfig.CIMB, "GW04", "WL99/1(N)", "CIMB Thai Whole Life 99/1(N)",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e21\u0e23\u0e14\u0e01\u0e04\u0e38\u0e49\u0e21\u0e04\u0e48\u0e32 99/1") },
			{ PartnerConfig.CIMB, "GW05", "WL99/5(N)", "CIMB Thai Whole Life 99/5(N)",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e21\u0e23\u0e14\u0e01\u0e04\u0e38\u0e49\u0e21\u0e04\u0e48\u0e32 99/5") },
			{ PartnerConfig.CIMB, "GW06", "WL99/10(N)", "CIMB Thai Whole Life 99/10(N)",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e21\u0e23\u0e14\u0e01\u0e04\u0e38\u0e49\u0e21\u0e04\u0e48\u0e32 99/10") },
			{ PartnerConfig.CIMB, "GW07", "WL99/5(1) ", "CIMB Thai Whole Life 99/5(1)",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e21\u0e23\u0e14\u0e01\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c 99/5 (\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e04\u0e37\u0e19)") },
			{ PartnerConfig.CIMB, "GW08", "WL99/10(1)", "CIMB Thai Whole Life 99/10(1)",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e21\u0e23\u0e14\u0e01\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c 99/10 (\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e04\u0e37\u0e19)") },
			{ PartnerConfig.CIMB, "GI22", "SL3/2", "CIMB Thai Smart Life 3/2",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17\u0e44\u0e25\u0e1f\u0e4c 3/2") },
			{ PartnerConfig.CIMB, "GI26", "SL3/2(2)", "CIMB Thai Smart Life 3/2",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17\u0e44\u0e25\u0e1f\u0e4c 3/2") },
			{ PartnerConfig.CIMB, "GE16", "WTL85/5", "CIMB Thai Wealthy Legacy 85/5",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e21\u0e23\u0e14\u0e01\u0e04\u0e38\u0e49\u0e21\u0e17\u0e38\u0e19 85/5") },
			{ PartnerConfig.CIMB, "GW16", "WL99/99 Plus", "CIMB Thai Health Plus",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e40\u0e2e\u0e25\u0e17\u0e4c\u0e1e\u0e25\u0e31\u0e2a") },
			{ PartnerConfig.CIMB, "GW18", "WL99/5(N)", "CIMB Thai Whole Life 99/5(N)",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e21\u0e23\u0e14\u0e01\u0e04\u0e38\u0e49\u0e21\u0e04\u0e48\u0e32 99/5") },
			{ PartnerConfig.CIMB, "GE20", "ROP10/5", "CIMB Thai Smart Protection 10/5",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e42\u0e1e\u0e23\u0e40\u0e17\u0e04\u0e0a\u0e31\u0e48\u0e19 10/5") },
			{ PartnerConfig.CIMB, "GI36", "SL5/3", "CIMB Thai Smart Life 5/3",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17\u0e44\u0e25\u0e1f\u0e4c 5/3") },
			{ PartnerConfig.CIMB, "GI40", "UL14/5", "CIMB THAI ULTIMATE LIFE 14/5",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e2d\u0e31\u0e25\u0e15\u0e34\u0e40\u0e21\u0e17 \u0e44\u0e25\u0e1f\u0e4c 14/5") },
			{ PartnerConfig.CIMB, "GI41", "GIO12/4", "CIMB THAI Extra Perfect LIFE 12/4",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e40\u0e2d\u0e47\u0e01\u0e0b\u0e4c\u0e15\u0e23\u0e49\u0e32 \u0e40\u0e1e\u0e2d\u0e23\u0e4c\u0e40\u0e1f\u0e04 \u0e44\u0e25\u0e1f\u0e4c 12/4") },
			{ PartnerConfig.CIMB, "GI42", "SP10/06", "CIMB THAI Extra Savings Plus 10/6",
			M.stou("\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35 \u0e44\u0e17\u0e22 \u0e40\u0e2d\u0e47\u0e01\u0e0b\u0e4c\u0e15\u0e23\u0e49\u0e32 \u0e40\u0e0b\u0e1f\u0e27\u0e34\u0e48\u0e07\u0e2a\u0e4c\u0e1e\u0e25\u0e31\u0e2a 10/6") },
			/**
			 * 
			 * BAY Plan >>>>
			 * 
			 * 
			 */
			{ PartnerConfig.BAY, "GNW", "SS20/7", "Krungsri Smart Secure Life 20/7",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e0b\u0e35\u0e40\u0e04\u0e35\u0e22\u0e27 \u0e44\u0e25\u0e1f\u0e4c 20/7") },
			{ PartnerConfig.BAY, "GNV", "SS12/6", "Krungsri Smart Saving Life 12/6",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e40\u0e0b\u0e1f\u0e27\u0e34\u0e48\u0e07 \u0e44\u0e25\u0e1f\u0e4c 12/6") },
			{ PartnerConfig.BAY, "GNU2", "SG11/5", "Krungsri Smart Guarantee Life 11/5",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e01\u0e32\u0e23\u0e31\u0e19\u0e15\u0e35 \u0e44\u0e25\u0e1f\u0e4c 11/5") },
			{ PartnerConfig.BAY, "GI03", "SG11/5", "Krungsri Smart Guarantee Life 11/5(box)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e01\u0e32\u0e23\u0e31\u0e19\u0e15\u0e35 \u0e44\u0e25\u0e1f\u0e4c 11/5") },
			{ PartnerConfig.BAY, "ML21", "ML21", "Krungsri Safety Loan Plan 1",
			M.stou("\u0e41\u0e1c\u0e19 1 (\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e0a\u0e35\u0e27\u0e34\u0e15+\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38)") },
			{ PartnerConfig.BAY, "ML22", "ML22", "Krungsri Safety Loan Plan 2",
			M.stou("\u0e41\u0e1c\u0e19 2 (\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e0a\u0e35\u0e27\u0e34\u0e15)") },
			{ PartnerConfig.BAY, "ML23", "ML23", "Krungsri Safety Loan Plan 3",
			M.stou("\u0e41\u0e1c\u0e19 3 (\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38)") },
			{ PartnerConfig.BAY, "ML25", "ML25", "Krungsri Safety Loan 1(Juristic)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49\u0e42\u0e25\u0e19 1(\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e19\u0e34\u0e15\u0e34\u0e1a\u0e38\u0e04\u0e04\u0e25)") },
			{ PartnerConfig.BAY, "ML26", "ML26", "Krungsri Safety Loan 2(Juristic)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49\u0e42\u0e25\u0e19 2(\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e19\u0e34\u0e15\u0e34\u0e1a\u0e38\u0e04\u0e04\u0e25)") },
			{ PartnerConfig.BAY, "ML27", "ML27", "Krungsri Safety Loan 3(Juristic)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49\u0e42\u0e25\u0e19 3(\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e19\u0e34\u0e15\u0e34\u0e1a\u0e38\u0e04\u0e04\u0e25)") },
			{ PartnerConfig.BAY, "ML29", "ML29", "Krungsri Rakban Rakkhoon",
			M.stou(" \u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e23\u0e31\u0e01\u0e1a\u0e49\u0e32\u0e19 \u0e23\u0e31\u0e01\u0e04\u0e38\u0e13") },
			{ PartnerConfig.BAY, "OD01", "OD01", "Krungsri Safety Credit",
			M.stou("\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d OD/PN/LG") },
			{ PartnerConfig.BAY, "OD02", "OD02", "Krungsri Safety Credit(3 yrs)",
			M.stou("\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d OD/PN/LG") },
			{ PartnerConfig.BAY, "OD05", "OD05", "Krungsri Safety Credit 1/1 (Juristic)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15 1/1 (\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e19\u0e34\u0e15\u0e34\u0e1a\u0e38\u0e04\u0e04\u0e25)") },
			{ PartnerConfig.BAY, "OD06", "OD06", "Krungsri Safety Credit 3/1 (Juristic)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15 3/1 (\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e19\u0e34\u0e15\u0e34\u0e1a\u0e38\u0e04\u0e04\u0e25)") },
			{ PartnerConfig.BAY, "GA01", "SR60/5", "Krungsri Smart Retirement 60/5",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e23\u0e35\u0e44\u0e17\u0e23\u0e4c\u0e40\u0e21\u0e49\u0e19\u0e17\u0e4c 60/5") },
			{ PartnerConfig.BAY, "GA02", "SR60/10", "Krungsri Smart Retirement 60/10",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e23\u0e35\u0e44\u0e17\u0e23\u0e4c\u0e40\u0e21\u0e49\u0e19\u0e17\u0e4c 60/10") },
			{ PartnerConfig.BAY, "GE05", "SP70/5", "Krungsri Smart Plan 70/5",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e40\u0e27\u0e25\u0e17\u0e4c\u0e15\u0e35\u0e49\u0e44\u0e25\u0e1f\u0e4c70/5") },
			{ PartnerConfig.BAY, "GI10", "BB5/2", "Krungsri Big Bonus 5/2",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e1a\u0e34\u0e4a\u0e01\u0e42\u0e1a\u0e19\u0e31\u0e2a 5/2") },
			{ PartnerConfig.BAY, "GI14", "KK10/5", "Krungsri Kumkha 10/5",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e04\u0e38\u0e49\u0e21\u0e04\u0e48\u0e32 10/5") },
			{ PartnerConfig.BAY, "GW03", "MJ99/5", "Krungsri Moradok Aunjai 99/5",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e21\u0e23\u0e14\u0e01 \u0e2d\u0e38\u0e48\u0e19\u0e43\u0e08 99/5") },
			{ PartnerConfig.BAY, "GI19", "SG11/5", "Krungsri Smart Guarantee Life 11/5(BAY Staff)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e01\u0e32\u0e23\u0e31\u0e19\u0e15\u0e35 \u0e44\u0e25\u0e1f\u0e4c 11/5(BAY Staff)") },
			{ PartnerConfig.BAY, "GE11", "SS20/7", "Krungsri Smart Secure Life 20/7(BAY Staff)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e0b\u0e35\u0e40\u0e04\u0e35\u0e22\u0e27 \u0e44\u0e25\u0e1f\u0e4c 20/7(BAY Staff)") },
			{ PartnerConfig.BAY, "GE12", "JD85/5", "Krungsri Jaysabay Daikheunkhoom 85/5 ",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e08\u0e48\u0e32\u0e22\u0e2a\u0e1a\u0e32\u0e22 \u0e44\u0e14\u0e49\u0e04\u0e37\u0e19\u0e04\u0e38\u0e49\u0e21 85/5") },
			{ PartnerConfig.BAY, "GI30", "KS14/6", "Krungsri Sukjai 14/6",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e2a\u0e38\u0e02\u0e43\u0e08 14/6") },
			{ PartnerConfig.BAY, "GE14", "BB15/9", "Krungsri Big Bonus 15/9",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e1a\u0e34\u0e4a\u0e01\u0e42\u0e1a\u0e19\u0e31\u0e2a 15/9") },
			{ PartnerConfig.BAY, "GE15", "BB15/9", "Krungsri Big Bonus 15/9(BAY Staff)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e1a\u0e34\u0e4a\u0e01\u0e42\u0e1a\u0e19\u0e31\u0e2a 15/9(BAY Staff)") },
			{ PartnerConfig.BAY, "GW12", "PW90/5", "Krungsri Perfect Well 90/5",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e40\u0e1e\u0e2d\u0e23\u0e4c\u0e40\u0e1f\u0e04 \u0e40\u0e27\u0e25\u0e17\u0e4c 90/5") },
			{ PartnerConfig.BAY, "GW15", "PW90/5", "Krungsri Perfect Well 90/5",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e40\u0e1e\u0e2d\u0e23\u0e4c\u0e40\u0e1f\u0e04 \u0e40\u0e27\u0e25\u0e17\u0e4c 90/5") },
			{ PartnerConfig.BAY, "GT05", "GH10/10", "Krungsri Good Health 10/10",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e01\u0e39\u0e4a\u0e14 \u0e40\u0e2e\u0e25\u0e18\u0e4c 10/10") },
			{ PartnerConfig.BAY, "GT06", "GH19/19", "Krungsri Good Health 19/19",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e01\u0e39\u0e4a\u0e14 \u0e40\u0e2e\u0e25\u0e18\u0e4c 19/19") },
			{ PartnerConfig.BAY, "GT07", "GH10/10", "Krungsri Good Health 10/10",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e01\u0e39\u0e4a\u0e14 \u0e40\u0e2e\u0e25\u0e18\u0e4c 10/10") },
			{ PartnerConfig.BAY, "GT08", "GH20/20", "Krungsri Good Health 20/20",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e01\u0e39\u0e4a\u0e14 \u0e40\u0e2e\u0e25\u0e18\u0e4c 20/20") },
			{ PartnerConfig.BAY, "GT09", "GH30/30", "Krungsri Good Health 30/30",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e01\u0e39\u0e4a\u0e14 \u0e40\u0e2e\u0e25\u0e18\u0e4c 30/30") },
			{ PartnerConfig.BAY, "ML82", "ML82", "Krungsri Rakban Rakkhoon",
			M.stou(" \u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e23\u0e31\u0e01\u0e1a\u0e49\u0e32\u0e19 \u0e23\u0e31\u0e01\u0e04\u0e38\u0e13") },
			{ PartnerConfig.BAY, "ML83", "ML83", "Krungsri Rakban Rakkhoon Plus",
			M.stou(" \u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e23\u0e31\u0e01\u0e1a\u0e49\u0e32\u0e19 \u0e23\u0e31\u0e01\u0e04\u0e38\u0e13 \u0e1e\u0e25\u0e31\u0e2a") },
			{ PartnerConfig.BAY, "ML77", "ML77", "Krungsri Safety Loan Plan 1",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49 \u0e42\u0e25\u0e19 1") },
			{ PartnerConfig.BAY, "ML79", "ML79", "Krungsri Safety Loan Plan 1 Plus",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49 \u0e42\u0e25\u0e19 1 \u0e1e\u0e25\u0e31\u0e2a") },
			{ PartnerConfig.BAY, "ML80", "ML80", "Krungsri Safety Loan Plan 2",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49 \u0e42\u0e25\u0e19 2") },
			{ PartnerConfig.BAY, "ML81", "ML81", "Krungsri Safety Loan 2(Juristic)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49 \u0e42\u0e25\u0e19 2 (\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e19\u0e34\u0e15\u0e34\u0e1a\u0e38\u0e04\u0e04\u0e25)") },
			{ PartnerConfig.BAY, "OD15", "OD15", "Krungsri Safety Credit(3 yrs)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49 \u0e40\u0e04\u0e23\u0e14\u0e34\u0e15 3/1") },
			{ PartnerConfig.BAY, "OD13", "OD13", "Krungsri Safety Credit",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49 \u0e40\u0e04\u0e23\u0e14\u0e34\u0e15") },
			{ PartnerConfig.BAY, "ML84", "ML84", "Krungsri Safety Loan Plan 3",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35 \u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49 \u0e42\u0e25\u0e19 3") },
			{ PartnerConfig.BAY, "OD14", "OD14", "Krungsri Safety Credit 1/1 (Juristic)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15 (\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e19\u0e34\u0e15\u0e34\u0e1a\u0e38\u0e04\u0e04\u0e25)") },
			{ PartnerConfig.BAY, "OD16", "OD16", "Krungsri Safety Credit 3/1 (Juristic)",
			M.stou("\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e40\u0e0b\u0e1f\u0e15\u0e35\u0e49\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15 3/1 (\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e19\u0e34\u0e15\u0e34\u0e1a\u0e38\u0e04\u0e04\u0e25)") },
			{ PartnerConfig.BAY, "GE21", "GE21", "\u0e44\u0e17\u0e22\u0e18\u0e19\u0e18\u0e27\u0e35 16/8(1)",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e18\u0e27\u0e35 16/8") },
			{ PartnerConfig.BAY, "GI43", "GI43", "BAY New Endowment 11/5 (TBC)",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e18\u0e27\u0e35 11/5 (1)") },
			/**
			 * 
			 * TISCO Plan
			 * 
			 * 
			 */
			{ PartnerConfig.TISCO, "GI02", "GI02", "TISCO 10/2", M.stou("\u0e17\u0e34\u0e2a\u0e42\u0e01\u0e49 10/2") },
			{ PartnerConfig.TISCO, "GI04", "GIO 10/5", "GIO 10/5", M.stou("\u0e17\u0e34\u0e2a\u0e42\u0e01\u0e49 10/5") },
			{ PartnerConfig.TISCO, "GI05", "10/5+ADD", "10/5+ADD",
			M.stou("\u0e17\u0e34\u0e2a\u0e42\u0e01\u0e49 10/5+ADD") },
			{ PartnerConfig.TISCO, "GE02", "14/7", "MY WISH 14/7", M.stou("\u0e21\u0e32\u0e22\u0e27\u0e34\u0e0a 14/7") },
			{ PartnerConfig.TISCO, "GA10", "Pension G55", "Pension G55",
			M.stou("\u0e21\u0e32\u0e22\u0e27\u0e34\u0e0a \u0e23\u0e35\u0e44\u0e17\u0e23\u0e4c\u0e40\u0e21\u0e49\u0e19 \u0e08\u0e3555") },
			{ PartnerConfig.TISCO, "GA13", "GA13", "My wish Retirement60.5",
			M.stou("\u0e21\u0e32\u0e22\u0e27\u0e34\u0e0a\u0e23\u0e35\u0e44\u0e17\u0e40\u0e21\u0e19\u0e17\u0e4c60.5") },
			{ PartnerConfig.TISCO, "GA14", "GA14", "My wish Retirement60.60",
			M.stou("\u0e21\u0e32\u0e22\u0e27\u0e34\u0e0a\u0e23\u0e35\u0e44\u0e17\u0e40\u0e21\u0e19\u0e17\u0e4c60.60") },
			{ PartnerConfig.TISCO, "GI25", "GI25", "MY WISH 5.3 Limited",
			M.stou("\u0e21\u0e32\u0e22\u0e27\u0e34\u0e0a 5.3\u0e25\u0e34\u0e21\u0e34\u0e40\u0e15\u0e47\u0e14") },
			{ PartnerConfig.TISCO, "GI34", "GI34", "MY WISH 12.4 ", M.stou("\u0e21\u0e32\u0e22\u0e27\u0e34\u0e0a 12.4") },
			{ PartnerConfig.TISCO, "GE22", "GE22", "MY WISH 85.5", M.stou("\u0e21\u0e32\u0e22\u0e27\u0e34\u0e0a 85.5") },
			{ PartnerConfig.TISCO, "GI39", "GI39", "GI39 10/3(1)",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 10/3 (1)") },
			{ PartnerConfig.TISCO, "GI46", "GI46", "GI46 10/5 (1)",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 15/5 (1)") },
			/**
			 * 
			 * TCRB Plan
			 * 
			 * 
			 */
			{ PartnerConfig.TCRB, "GA04", "Pension 55", "Pension 55/5",
			M.stou("\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e1a\u0e33\u0e19\u0e32\u0e0d 55/5") },
			{ PartnerConfig.TCRB, "GA05", "Pension 60", "Pension 60/5",
			M.stou("\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e1a\u0e33\u0e19\u0e32\u0e0d 60/5") },
			{ PartnerConfig.TCRB, "GI01", "GI01", "GI01 12/4",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 12/4") },
			{ PartnerConfig.TCRB, "GI07", "GI07", "GIO 6/3", M.stou("\u0e18\u0e19\u0e17\u0e27\u0e353 6/3") },
			{ PartnerConfig.TCRB, "GI09", "GI09", "GIO 10/5",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e3510/5(4)") },
			{ PartnerConfig.TCRB, "GI44", "GI44", "TCRB New Endowment 12/5 (TBC)",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 12/5 (1)") },
			{ PartnerConfig.TCRB, "GE06", "GE06", "GE06 15/7",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e3515/7(1)") },
			{ PartnerConfig.TCRB, "GNS", "GNS", "GNS 10/2", M.stou("\u0e18\u0e19\u0e17\u0e27\u0e352 10/2") },
			{ PartnerConfig.TCRB, "GZT", "GNS", "GZT 6/1", M.stou("\u0e18\u0e19\u0e23\u0e31\u0e01\u0e29\u0e4c 12 (6/1)") },
			{ PartnerConfig.TCRB, "GNN", "GNN", "GNN 10/3", M.stou("\u0e18\u0e19\u0e17\u0e27\u0e351 10/3") },
			{ PartnerConfig.TCRB, "GT02", "GT02", "GT02",
			M.stou("\u0e1e\u0e35.\u0e40\u0e2d.\u0e23\u0e35\u0e1f\u0e31\u0e19\u0e14\u0e4c") },
			{ PartnerConfig.TCRB, "GT03", "GT03", "P.A. Classic", M.stou("P.A. Classic") },
			{ PartnerConfig.TCRB, "GI17", "GI17", M.stou("\u0e18\u0e19\u0e17\u0e27\u0e353 3/2"),
			M.stou("\u0e18\u0e19\u0e17\u0e27\u0e353 3/2") },
			{ PartnerConfig.TCRB, "GW11", "GW11", "GW11 99/5",
			M.stou("\u0e04\u0e38\u0e49\u0e21\u0e18\u0e19\u0e01\u0e34\u0e08 99(N)") },
			{ PartnerConfig.TCRB, "GY01", "GY01", "Smart Senior 90/10",
			M.stou("\u0e2a\u0e21\u0e32\u0e23\u0e4c\u0e17 \u0e0b\u0e35\u0e40\u0e19\u0e35\u0e22\u0e23\u0e4c 90/10") },
			{ PartnerConfig.TCRB, "GI20", "GI20", "GI20 12/4(2)",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 12/4(2)") },
			{ PartnerConfig.TCRB, "GI21", "GI21", "GI21 10/4(1)",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 10/4(1)") },
			{ PartnerConfig.TCRB, "GI28", "GI28", "GI28 11/3",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 11/3") },
			{ PartnerConfig.TCRB, "GI33", "GI33", "GI33 12/4(3)",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 12/4(3)") },
			{ PartnerConfig.TCRB, "GI38", "GI38", "GI38 10/7",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 10/7") },
			{ PartnerConfig.TCRB, "GE13", "GE13", "GE13 12/5",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 12/5") },
			/**
			 * 
			 * ICBC Plan
			 * 
			 * 
			 */
			{ PartnerConfig.ICBC, "GI11", "GI11", "GI11 3/2", M.stou("\u0e18\u0e19\u0e17\u0e27\u0e353 3/2(GI11)") },
			{ PartnerConfig.ICBC, "GI12", "GI12", "GI12 10/5",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e3510/5(4)") },
			{ PartnerConfig.ICBC, "GE07", "GE07", "GE07 15/7",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e3515/7(1)") },
			{ PartnerConfig.ICBC, "GA06", "GA06", "GA06 60/5",
			M.stou("\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e1a\u0e33\u0e19\u0e32\u0e0d 60(1)") },
			{ PartnerConfig.ICBC, "GI15", "GI15", "Clever Saving", M.stou("\u0e18\u0e19\u0e17\u0e27\u0e352 10/2") },
			{ PartnerConfig.ICBC, "GI29", "GI29", "Premier 5/3", M.stou("\u0e18\u0e19\u0e17\u0e27\u0e357 5/3") },
			{ PartnerConfig.ICBC, "ML24", "ML24", "ICBC Credit Life Product 2",
			M.stou("Credit Life Product 2(Life+TPD)") },
			{ PartnerConfig.ICBC, "ML28", "ML28", "ICBC Credit Life Product 1",
			M.stou("Credit Life Product 1(Life+TPD+ADD)") },
			{ PartnerConfig.ICBC, "OD03", "OD03", "Credit Life Product4", M.stou("Credit Life OD 1/1") },
			{ PartnerConfig.ICBC, "OD04", "OD04", "Credit Life Product5", M.stou("Credit Life OD 3/1") },
			{ PartnerConfig.ICBC, "GE10", "GE10", "Value Protection 25/15",
			M.stou("\u0e41\u0e27\u0e25\u0e39 \u0e42\u0e1e\u0e23\u0e40\u0e17\u0e04\u0e0a\u0e31\u0e48\u0e19 25/15") },
			{ PartnerConfig.ICBC, "GW09", "GW09", "GW09 99/5",
			M.stou("\u0e04\u0e38\u0e49\u0e21\u0e18\u0e19\u0e01\u0e34\u0e08 99(N)") },
			{ PartnerConfig.ICBC, "GW10", "GW10", "GW10 99/5",
			M.stou("\u0e04\u0e38\u0e49\u0e21\u0e18\u0e19\u0e01\u0e34\u0e08 99(1)") },
			{ PartnerConfig.ICBC, "GI18", "GI18", "New Premier 3/2", M.stou("\u0e18\u0e19\u0e17\u0e27\u0e356 3/2") },
			{ PartnerConfig.ICBC, "GI45", "GI45", "GI45 12/5 (1)",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 12/5 (1)") },
			{ PartnerConfig.ICBC, "ML87", "ML87", "ICBC Credit Life product 1", M.stou("ICBC Credit Life product 1") },
			{ PartnerConfig.ICBC, "OD17", "OD17", "Credit Life OD 1/1", M.stou("Credit Life OD 1/1") },
			{ PartnerConfig.ICBC, "OD18", "OD18", "Credit Life OD 3/1", M.stou("Credit Life OD 3/1") },
			/**
			 * 
			 * UOB plan
			 * 
			 * 
			 */
			{ PartnerConfig.UOB, "GI24", "GIO 10/5", "GIO 10/5", M.stou("\u0e22\u0e39\u0e42\u0e2d\u0e1a\u0e35 10/5") },
			/**
			 * 
			 * KK
			 * 
			 * 
			 */
			{ PartnerConfig.KK, "GNS", "GNS", "GNS 10/2", M.stou("\u0e18\u0e19\u0e17\u0e27\u0e352 10/2") },
			{ PartnerConfig.KK, "GZS", "GZS", "GZS 10/1", M.stou("\u0e18\u0e19\u0e23\u0e31\u0e01\u0e29\u0e4c 14 (10/1)") },
			{ PartnerConfig.KK, "GZT", "GZT", "GZT 6/1", M.stou("\u0e18\u0e19\u0e23\u0e31\u0e01\u0e29\u0e4c 12 (6/1)") },
			/**
			 * 
			 * PLS plan
			 * 
			 * 
			 */
			{ PartnerConfig.PLS, "GE19", "GE19", "GE19 85/5",
			M.stou("\u0e18\u0e19\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c 85/5") },
			/**
			 * 
			 * GBB plan
			 * 
			 * 
			 */
			{ PartnerConfig.GBB, "BI03", "BI03", "BI03",
			M.stou("\u0e44\u0e17\u0e22\u0e18\u0e19\u0e17\u0e27\u0e35 10/5(6)") },
			/**
			 * 
			 * GHB plan
			 * 
			 * 
			 */
			{ PartnerConfig.GHB, "ML62", "ML62", "ML62",
			M.stou("\u0e04\u0e38\u0e49\u0e21\u0e19\u0e34\u0e23\u0e31\u0e19\u0e14\u0e23\u0e4c") },
			{ PartnerConfig.GHB, "ML89", "ML89", "ML89",
			M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e21\u0e19\u0e34\u0e23\u0e31\u0e19\u0e14\u0e23\u0e4c") },
			{ PartnerConfig.GHB, "ML90", "ML90", "ML90",
			M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e21\u0e19\u0e34\u0e23\u0e31\u0e19\u0e14\u0e23\u0e4c \u0e1e\u0e25\u0e31\u0e2a") },
			/**
			 * 
			 * COOP_TLI plan
			 * 
			 * 
			 */
			{ PartnerConfig.COOP_TLI, "PL25", "PL25", "PL25",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 A (4) \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 8%") },
			{ PartnerConfig.COOP_TLI, "PL35", "PL35", "PL35",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 A (4) \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 8%") },
			{ PartnerConfig.COOP_TLI, "PL36", "PL36", "PL36",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 A \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 10%") },
			{ PartnerConfig.COOP_TLI, "PL37", "PL37", "PL37",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 A \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e01\u0e33\u0e44\u0e23 12%") },
			{ PartnerConfig.COOP_TLI, "PL38", "PL38", "PL38",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 A (4) \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 12%") },
			{ PartnerConfig.COOP_TLI, "PL39", "PL39", "PL39",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 A  \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 12%") },
			{ PartnerConfig.COOP_TLI, "PL40", "PL40", "PL40",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 B \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 10%") },
			{ PartnerConfig.COOP_TLI, "PL41", "PL41", "PL41",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C (4) \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 8%") },
			{ PartnerConfig.COOP_TLI, "PL42", "PL42", "PL42",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C (4) \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 8%") },
			{ PartnerConfig.COOP_TLI, "PL43", "PL43", "PL43",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 8%") },
			{ PartnerConfig.COOP_TLI, "PL44", "PL44", "PL44",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C (4) \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 10%") },
			{ PartnerConfig.COOP_TLI, "PL45", "PL45", "PL45",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C (1) \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 10%") },
			{ PartnerConfig.COOP_TLI, "PL46", "PL46", "PL46",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 10%") },
			{ PartnerConfig.COOP_TLI, "PL47", "PL47", "PL47",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C (4) \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 12%") },
			{ PartnerConfig.COOP_TLI, "PL48", "PL48", "PL48",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 12%") },
			{ PartnerConfig.COOP_TLI, "PL49", "PL49", "PL49",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 12%") },
			{ PartnerConfig.COOP_TLI, "PL50", "PL50", "PL50",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C (4) \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 15%") },
			{ PartnerConfig.COOP_TLI, "PL51", "PL51", "PL51",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C (2) \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 15%") },
			{ PartnerConfig.COOP_TLI, "PL52", "PL52", "PL52",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 15%") },
			{ PartnerConfig.COOP_TLI, "PL53", "PL53", "PL53",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 E (4)") },
			{ PartnerConfig.COOP_TLI, "PL54", "PL54", "PL54",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 E") },
			{ PartnerConfig.COOP_TLI, "PL55", "PL55", "PL55",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 F") },
			{ PartnerConfig.COOP_TLI, "PL57", "PL57", "PL57",
			M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e2a\u0e2b\u0e01\u0e23\u0e13\u0e4c \u0e41\u0e1c\u0e19\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 G") },
			{ PartnerConfig.COOP_TLI, "PL58", "PL58", "PL58",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C (4) \u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 15%") },
			{ PartnerConfig.COOP_TLI, "PL59", "PL59", "PL59",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C \u0e2d\u0e31\u0e15\u0e23\u0e32\u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 8%(\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14 7%)") },
			{ PartnerConfig.COOP_TLI, "PL60", "PL60", "PL60",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C (4) \u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 10% \u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22 9%") },
			{ PartnerConfig.COOP_TLI, "PL61", "PL61", "PL61",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C \u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 8% \u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22 5%") },
			{ PartnerConfig.COOP_TLI, "PL62", "PL62", "PL62",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C (4) \u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 8% \u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22 5%") },
			{ PartnerConfig.COOP_TLI, "PL63", "PL63", "PL63",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 G (\u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e2d\u0e31\u0e15\u0e23\u0e32\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22 5%)") },
			{ PartnerConfig.COOP_TLI, "PL64", "PL64", "PL64",
			M.stou("\u0e41\u0e1c\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 C1 (4) \u0e14\u0e2d\u0e01\u0e40\u0e1a\u0e35\u0e49\u0e22 8% \u0e2a\u0e48\u0e27\u0e19\u0e25\u0e14\u0e40\u0e1a\u0e35\u0e49\u0e22 16%") },
			/**
			 * 
			 * IBANK plan
			 * 
			 * 
			 */
			{ PartnerConfig.IBANK, "ML86", "ML86", "ML86",
			M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25\u0e01\u0e25\u0e38\u0e48\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e1a\u0e1a\u0e15\u0e30\u0e2d\u0e32\u0e27\u0e38\u0e19 MRTA") },
			{ PartnerConfig.IBANK, "BI04", "BI04", "BI04",
			M.stou("\u0e15\u0e31\u0e01\u0e0b\u0e35\u0e4a\u0e23\u0e4c 11/3") },
			{ PartnerConfig.IBANK, "BE02", "BE02", "BE02", M.stou("\u0e22\u0e30\u0e0b\u0e32\u0e23\u0e4c 15/8") },
			{ PartnerConfig.IBANK, "BW02", "BW02", "BW02", M.stou("\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25 90/20") },
			{ PartnerConfig.IBANK, "BE03", "BE03", "BE03",
			M.stou("\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25 85/5 (\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25)") },
			{ PartnerConfig.IBANK, "BI05", "BI05", "BI05 12/6",
			M.stou("\u0e15\u0e30\u0e01\u0e32\u0e1f\u0e38\u0e25 12/6 (\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25)") },
			/**
			 * 
			 * BAAC plan
			 * 
			 * 
			 */
			{ PartnerConfig.BAAC, "ML85", "ML85", "ML85",
			M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e23\u0e30\u0e22\u0e30\u0e22\u0e32\u0e27") },
			/**
			 * 
			 * Thailand post plan
			 * 
			 * 
			 */
			{ PartnerConfig.THAIPOST, "PT25", "PT25",
			M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e44\u0e17\u0e22\u0e42\u0e1e\u0e2a\u0e15\u0e4c \u0e1e\u0e35\u0e40\u0e2d (\u0e44\u0e21\u0e42\u0e04\u0e23\u0e2d\u0e34\u0e19\u0e0a\u0e31\u0e27\u0e23\u0e31\u0e19\u0e2a\u0e4c)"),
			M.stou("\u0e42\u0e04\u0e23\u0e07\u0e01\u0e32\u0e23\u0e44\u0e17\u0e22\u0e42\u0e1e\u0e2a\u0e15\u0e4c \u0e1e\u0e35\u0e40\u0e2d (\u0e44\u0e21\u0e42\u0e04\u0e23\u0e2d\u0e34\u0e19\u0e0a\u0e31\u0e27\u0e23\u0e31\u0e19\u0e2a\u0e4c)") } };

	/**
	 * No initializer, so this list is null until something assigns it. Use before that assignment
	 * throws NullPointerException.
	 */
	private static ArrayList<ProductTLPlan> pdPlan;
}
