/*
 * Maps between a partner's own plan identifiers and the insurer's plan codes, and lists the plan
 * codes tied to a branch and partner. At class load a static block merges two hard-coded row
 * tables with plan records fetched through ProductControl into CH_PLAN and TLP_CH_PLAN, the second
 * holding rows whose branch passes Branch.isTLP, and keeps the raw record list in pdPlan. The code
 * and name lookups scan one of those tables, filtered on the partner column, and hand back their
 * input unchanged when nothing matches. The branch listing methods start from a fixed per-branch
 * array and append codes of fetched plans of policy type O or M. Every member is static, so all
 * callers share tables that are built once, on first use of the class.
 */
package utility.underwrite.bankassurecomps;
import insure.ProductTLPlan;

import java.util.ArrayList;

import manit.M;
import insure.ProductControl;
import utility.support.Branch;
import insure.PlanType;
import org.json.JSONArray;
import org.json.JSONException;
import utility.underwrite.BankAssure;

/**
 * Holds no instance state and is used through its static methods. The first such use runs the
 * static block below, so the product fetch happens at that moment rather than at program start,
 * and a slow or failing fetch is felt by whichever caller touches the class first.
 */
public class PlanConfig {
	/**
	 * Built by the static block from the TLP_CH_PLAN_O rows followed by fetched plans whose branch
	 * passes Branch.isTLP. Read by the three-argument lookups when Branch.isTLP(tlBranch) holds,
	 * by isTLPProduct and by bankCodeFromPlan. Rows use the same five columns as CH_PLAN_O, so the
	 * same column indexes work on both tables.
	 */
	private static String[][] TLP_CH_PLAN;
	
	/**
	 * Built by the static block from the CH_PLAN_O rows followed by fetched plans that pass
	 * Branch.isADC but not Branch.isTLP. Row order matters: every lookup returns on the first
	 * matching row, so a hard-coded row wins over a fetched row with the same partner and
	 * identifier, and earlier hard-coded rows win over later ones.
	 */
	private static String[][] CH_PLAN;
	
	/**
	 * Read once by the static block, which is why this table must stay above it: static
	 * initializers run in source order, so a table declared below the block would still be null
	 * when the block reads it. Some plan codes repeat under different partners, such as GNS and
	 * GZT, and some UW codes repeat within one partner, such as ROP10/5 on plan codes GE08 and
	 * GE20; lookups taking a partner and a UW code return the plan code of the earlier row.
	 * Descriptions wrapped in M.stou are stored as whatever that call returns.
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
	 * Plan records fetched once in the static block; stays null when the fetch throws or returns
	 * null. The static block, planCode, planCode_CL, listPlanCodeByCOOPCode and baToCode all test
	 * it for null before reading, so without it they fall back to the fixed tables and lists or
	 * return empty results. Nothing in this class adds to or removes from the list after it is
	 * stored.
	 */
	private static ArrayList<ProductTLPlan> pdPlan;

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


    static {
        // Marks the start of class initialization on standard output; the matching EXIT line at
        // the end of the block prints only if the block completes without an exception escaping.
        System.out.println("STATIC BLOCK PlanConfig");

        // Any exception is logged and swallowed so that class loading still succeeds. pdPlan then stays null,
        // the two tables hold only the CH_PLAN_O and TLP_CH_PLAN_O rows, and planCode and
        // planCode_CL return only their fixed lists.
        try {
            // The ProductControl constructor runs before the static fetch and the object it makes
            // is not kept; if either call throws, control jumps to the catch and pdPlan is left
            // unassigned, so it stays null.
            new ProductControl();
            pdPlan = ProductControl.getAllProductTLPlan();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Codes already placed in either table. It is seeded with every hard-coded plan code
        // before any fetched plan is examined, so a fetched plan whose code matches a hard-coded
        // row, or an earlier fetched plan, is dropped. Hard-coded rows are added without this
        // check, so codes repeated inside the fixed tables all stay. contains is a linear scan, so
        // this step grows with the product of fixed and fetched row counts.
        ArrayList<String> pcode = new ArrayList();
        // Collects CH_PLAN rows in their final order: hard-coded rows first, then fetched rows in
        // pdPlan order.
        ArrayList<String[]> ch_plan = new ArrayList();
        // Collects TLP_CH_PLAN rows in the same order: TLP_CH_PLAN_O rows first, then fetched TLP
        // rows.
        ArrayList<String[]> tlp_ch_plan = new ArrayList();

        // Rows are added as references to the CH_PLAN_O row arrays, so CH_PLAN ends up sharing
        // those arrays rather than holding copies.
        for (int i = 0; i < CH_PLAN_O.length; i++) {
            pcode.add(CH_PLAN_O[i][1]);
            ch_plan.add(CH_PLAN_O[i]);
        }

        // The TLP fixed codes go into the same pcode list, so the duplicate check spans both
        // tables: a fetched plan cannot place a code in CH_PLAN that a TLP_CH_PLAN_O row already
        // uses, and the reverse.
        for (int i = 0; i < TLP_CH_PLAN_O.length; i++) {
            pcode.add(TLP_CH_PLAN_O[i][1]);
            tlp_ch_plan.add(TLP_CH_PLAN_O[i]);
        }

        // With no fetched plans the two tables end up as exactly the two hard-coded tables, in
        // their written order.
        if (pdPlan != null) {
            for (int i = 0; i < pdPlan.size(); i++) {
                // A fetched plan is taken only if Branch.isADC accepts its tlBranch and its code
                // is not yet in pcode. Adding the code to pcode at once means a second fetched
                // record with the same code, even under another partner, is skipped, so the first
                // record in list order wins.
                if (Branch.isADC(pdPlan.get(i).tlBranch()) && !pcode.contains(pdPlan.get(i).code())) {
                    pcode.add(pdPlan.get(i).code());
                    // Branch.isTLP picks the table. A fetched row puts bankCode in the partner
                    // column, its code in both code columns and its name in both description
                    // columns. Because the two code columns are equal, TLPlanCode and chPlanCode
                    // map such a code to itself, and because the two descriptions are equal,
                    // chPlanName and chTHPlanName return the same name for it.
                    if (Branch.isTLP(pdPlan.get(i).tlBranch())) {
                        tlp_ch_plan.add(new String[]{
                                pdPlan.get(i).bankCode(),
                                pdPlan.get(i).code(),
                                pdPlan.get(i).code(),
                                pdPlan.get(i).name(),
                                pdPlan.get(i).name()
                        });
                    } else {
                        // Plans that pass Branch.isADC but not Branch.isTLP land here, so
                        // bankCodeFromPlan and isBankPlan also see their codes.
                        ch_plan.add(new String[]{
                                pdPlan.get(i).bankCode(),
                                pdPlan.get(i).code(),
                                pdPlan.get(i).code(),
                                pdPlan.get(i).name(),
                                pdPlan.get(i).name()
                        });
                    }
                }
            }
        }
        // Sized exactly to the list, so toArray fills this array rather than allocating a new one;
        // the five-element inner arrays made by this allocation are replaced by the row
        // references, so the width given here has no effect on the rows.
        CH_PLAN = new String[ch_plan.size()][5];
        ch_plan.toArray(CH_PLAN);

        // Same two-step copy for the TLP table. Nothing else in this class assigns CH_PLAN or
        // TLP_CH_PLAN, so after this point both hold the same rows for the life of the class.
        TLP_CH_PLAN = new String[tlp_ch_plan.size()][5];
        tlp_ch_plan.toArray(TLP_CH_PLAN);
        System.out.println("STATIC BLOCK PlanConfig EXIT");
    }

    /**
     * Returns the shared table itself, not a copy; a caller that writes into it changes what every
     * CH_PLAN lookup in this class reads afterwards.
     */
    public static String[][] getCH_Plan() {
        return CH_PLAN;
    }

    /**
     * Returns the shared TLP table itself, with the same effect on the TLP lookups if a caller
     * writes into it.
     */
    public static String[][] getTLP_CH_Plan() {
        return TLP_CH_PLAN;
    }

    /**
     * Fixed rows in the same five-column shape, with the code repeated in every column after the
     * partner. The static block does not merge them into CH_PLAN, so the code and name lookups do
     * not search this table; bankCodeFromPlan checks it as its last stage, and getGOV_CH_Plan
     * hands it out.
     */
    private static String[][] GOV_CH_PLAN = new String[][]{
            new String[]{PartnerConfig.BAAC, "BEK", "BEK", "BEK", "BEK"},
            new String[]{PartnerConfig.BAAC, "BNP", "BNP", "BNP", "BNP"},
            new String[]{PartnerConfig.BAAC, "BPH", "BPH", "BPH", "BPH"},
            new String[]{PartnerConfig.BAAC, "BWD", "BWD", "BWD", "BWD"},
            new String[]{PartnerConfig.BAAC, "BWQ", "BWQ", "BWQ", "BWQ"},
            new String[]{PartnerConfig.BAAC, "BI02", "BI02", "BI02", "BI02"},
            new String[]{PartnerConfig.UOBO, "BEV", "BEV", "BEV", "BEV"},
            new String[]{PartnerConfig.UOBO, "BNK", "BNK", "BNK", "BNK"},
            new String[]{PartnerConfig.UOBO, "BZN", "BZN", "BZN", "BZN"},
            new String[]{PartnerConfig.IBANK, "BE01", "BE01", "BE01", "BE01"},
            new String[]{PartnerConfig.IBANK, "BI01", "BI01", "BI01", "BI01"},
            new String[]{PartnerConfig.IBANK, "BW01", "BW01", "BW01", "BW01"}
    };

    /**
     * Returns the shared array itself, so a caller that changes it also changes what
     * bankCodeFromPlan resolves.
     */
    public static String[][] getGOV_CH_Plan() {
        return GOV_CH_PLAN;
    }

    /**
     * Lists plan codes of policy type O for a branch and partner: the fixed list from planCodeOld
     * first, in its written order, then codes of fetched plans whose type is O and whose tlBranch
     * and bankCode equal the arguments exactly, skipping codes already present. Example: a fixed
     * list {GI24} plus fetched O-type records for the same branch and partner with codes GI24 and
     * X1 gives {GI24, X1}. hqBranch must not be null, since planCodeOld calls compareTo on it.
     */
    public static String[] planCode(String hqBranch, String compCode) {
        ArrayList<String> pcode = new ArrayList<String>();
        // planCodeOld builds a new array on each call, so copying it into this list touches no
        // shared state.
        String[] opcode = planCodeOld(hqBranch, compCode);
        for (int i = 0; i < opcode.length; i++) {
            pcode.add(opcode[i]);
        }

        if (pdPlan != null) {
            for (int i = 0; i < pdPlan.size(); i++) {
                // The type test runs first, so records of other types never reach the branch and
                // partner comparisons; compareTo returning 0 means exact, case-sensitive string
                // equality.
                if ((pdPlan.get(i).policyType().compareTo("O") == 0)
                        && pdPlan.get(i).tlBranch().compareTo(hqBranch) == 0
                        && pdPlan.get(i).bankCode().compareTo(compCode) == 0
                        && !pcode.contains(pdPlan.get(i).code())) {
                    // The contains check keeps the result free of repeats when fetched records
                    // repeat a fixed code or each other; repeats within a fixed list itself would
                    // still pass through.
                    pcode.add(pdPlan.get(i).code());
                }

            }
        }
        // A new array per call, so callers may change the result without affecting later calls.
        String[] npcode = new String[pcode.size()];
        pcode.toArray(npcode);
        return npcode;
    }

    /**
     * A branch-to-codes table written as an if-else chain on hqBranch: the first constant equal to
     * hqBranch decides the list, and an unmatched branch gets an empty array. Test order matters
     * where a branch could pass more than one test: the two single-branch checks at the top run
     * before BranchProductConfig.isGovernmentBank is consulted, so those branches get their own
     * lists whatever that check would say.
     */
    public static String[] planCodeOld(String hqBranch, String compCode) {

        if (hqBranch.compareTo(PartnerConfig.TLBRANCH_GBB) == 0) {
            // Tested ahead of the government-bank case, so this branch gets this one-code list
            // regardless of compCode.
            return new String[]{"BI03"};  /*GBBBANK*/

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_IBANK) == 0) {
            return new String[]{"BI04", "BE02", "BW02", "BE03", "BI05"};

        } else if (BranchProductConfig.isGovernmentBank(hqBranch)) {
            // Inside the government-bank case the list depends on compCode for the first three
            // tests. If none of the four inner tests matches, control leaves the whole chain and
            // reaches the empty array at the end, so the later branch tests are not tried for a
            // government-bank branch.
            if (compCode.compareTo(PartnerConfig.BAAC) == 0) {
                return new String[]{"BEK", "BNP", "BPH", "BWD", "BWQ", "BI02"};

            } else if (compCode.compareTo(PartnerConfig.UOBO) == 0) {
                return new String[]{"BEV", "BNK", "BZN"};
            } else if (compCode.compareTo(PartnerConfig.IBANK) == 0) {
                return new String[]{"BE01", "BI01", "BW01", "BI05"};
            } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_THAIPOST) == 0) {
                // This last inner test compares hqBranch rather than compCode, so that branch gets
                // its list only when compCode matched none of the three partner tests above it.
                return new String[]{"PT25"};
            }

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TCRB) == 0) {
            // The trailing comma after the last element is legal in a Java array initializer and
            // adds no element. This list also feeds bankCodeFromPlan, which calls planCode with
            // this branch constant to resolve codes that PlanType.isThanaPitak accepts, so codes
            // such as the BD and LB series that have no table row can still resolve to a partner
            // there.
            return new String[]{
                    "GA04", "GA05", "GE06", "GI01", "GI07", "GI09", "GI17", "GNN", "GZS", "GZT"
                    , "GT02", "GT03", "GW11", "GY01", "GI20", "GI21", "GI28", "GI33", "GI38", "GE13"
                    , "GI44", "BD03", "BD04", "BD05", "BD06", "BD07", "BD08", "BD09", "BD10", "BD11"
                    , "BD12", "BD13", "BD14", "BD15", "BD16", "BD17", "BD18", "BD19", "BD20", "BD25"
                    , "LB03", "LB04", "LB05", "LB06", "LB07", "LB08", "LB09", "LB10", "LB11", "LB12"
                    , "LB13", "LB14", "LB15", "LB16", "LB17", "LB18", "LB19", "LB20", "LB25"
                    , "LC03", "LC04", "LC05", "LC06", "LC07", "LC08", "LC09", "LC10", "LC11", "LC12"
                    , "LC13", "LC14", "LC15", "LC16", "LC17", "LC18", "LC19", "LC20", "LC25"
                    , "LD03", "LD04", "LD05", "LD06", "LD07", "LD08", "LD09", "LD10", "LD11", "LD12"
                    , "LD13", "LD14", "LD15", "LD16", "LD17", "LD18", "LD19", "LD20", "LD25",
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TISCO) == 0) {
            return new String[]{
                    "GI02"
                    , "GI04"
                    , "GI05"
                    , "GE02"
                    , "GA10"
                    , "GA13"
                    , "GA14"
                    , "GI25"
                    , "GI34"
                    , "GE22"
                    , "GI39"
                    , "GI46"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_ICBC) == 0) {
            return new String[]{
                    "GI11"
                    , "GI12"
                    , "GA06"
                    , "GE07"
                    , "GI15"
                    , "GE10"
                    , "GW09"
                    , "GW10"
                    , "GI18"
                    , "GI29"
                    , "GI45"
            };
        } else if (hqBranch.compareTo(PartnerConfig.UOB) == 0) {
            // Here hqBranch is compared with PartnerConfig.UOB, the same constant used in the
            // partner column of the matching CH_PLAN_O row, rather than a TLBRANCH_ constant.
            return new String[]{
                    "GI24"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_KIATNAKIN) == 0) {
            return new String[]{"GZS"
                    , "GZT"
                    , "GNS"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_BAY) == 0) {
            // The order of this list, not the row order in CH_PLAN_O, is the order in which
            // planCode returns these codes ahead of any fetched ones.
            return new String[]{ //BAY
                    "GE05"
                    , "GE11"
                    , "GE12"
                    , "GNV"
                    , "GNW"
                    , "GNU2"
                    , "GA01"
                    , "GA02"
                    , "GI03"
                    , "GI10"
                    , "GI14"
                    , "GI19"
                    , "GI30"
                    , "GE14"
                    , "GE15"
                    , "GW12"
                    , "GT05"
                    , "GT06"
                    , "GW03"
                    , "GW15"
                    , "GT07"
                    , "GT08"
                    , "GT09"
                    , "GE21"
                    , "GI43"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_CIMB) == 0) {
            // These are exactly the plan codes of one partner's CH_PLAN_O rows except GI16, which
            // has a row but is not listed, so planCode does not offer GI16 for this branch unless
            // a fetched O-type record adds it. Each listed code maps to its UW code through
            // chPlanCode with that partner.
            return new String[]{ //CIMB PlanCode
                    "GNT"
                    , "GDT"
                    , "GAG5"
                    , "GNU"
                    , "GNY"
                    , "GNZ"
                    , "GE01"
                    , "GA03"
                    , "GA08"
                    , "GA11"
                    , "GA12"
                    , "GE03"
                    , "GE04"
                    , "GE16"
                    , "GI06"
                    , "GI08"
                    , "GI13"
                    , "GI22"
                    , "GI26"
                    , "GW01"
                    , "GE08"
                    , "GW02"
                    , "GW04"
                    , "GW05"
                    , "GW06"
                    , "GW07"
                    , "GW08"
                    , "GW16"
                    , "GW18"
                    , "GE20"
                    , "GI36"
                    , "GI40"
                    , "GI41"
                    , "GI42"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_PLS) == 0) {
            // A one-code list still passes through planCode's merge, so fetched O-type codes for
            // this branch and partner follow it in the result.
            return new String[]{"GE19"};
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_ISUZU) == 0) {
            return new String[]{"GI32"};
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_KTC_TMK) == 0) {
            return new String[]{
                    "PT01",
                    "PT02",
                    "GI31",
                    "PT23",
                    "GE23",
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AEON_TMK) == 0) {
            return new String[]{
                    "PT03",
                    "PT04",
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_CENTRAL) == 0) {
            return new String[]{
                    "GI37"
            };
        }
        // Reached for an unknown branch and for a government-bank branch whose tests all failed;
        // planCode then relies on fetched plans alone.
        return new String[]{};
    }

    /**
     * Counterpart of planCode for policy type M: the same merge of a fixed list, here from
     * planCode_CLOld, with fetched plans matching branch and partner exactly, with the same
     * ordering and duplicate rules. The numbered TEST_JSON lines and the marker from
     * planCode_CLOld go to standard output on every call, including the calls made by the four
     * leasing membership checks further down.
     */
    public static String[] planCode_CL(String hqBranch, String compCode) {
        System.out.println("TEST_JSON_1");

        ArrayList<String> pcode = new ArrayList<String>();
        String[] opcode = planCode_CLOld(hqBranch, compCode);
        for (int i = 0; i < opcode.length; i++) {
            pcode.add(opcode[i]);
        }

        if (pdPlan != null) {
            System.out.println("TEST_JSON_2 >> pdPlan.size() " + pdPlan.size());
            for (int i = 0; i < pdPlan.size(); i++) {
                // Only type M records qualify here, where planCode takes type O. A record's type
                // cannot equal both, so a fetched code can come back from one method but not the
                // other, while fixed codes depend on the branch alone.
                if ((pdPlan.get(i).policyType().compareTo("M") == 0)
                        && pdPlan.get(i).tlBranch().compareTo(hqBranch) == 0
                        && pdPlan.get(i).bankCode().compareTo(compCode) == 0
                        && !pcode.contains(pdPlan.get(i).code())) {
                    pcode.add(pdPlan.get(i).code());
                }

            }
        }
        System.out.println("TEST_JSON_3");

        String[] npcode = new String[pcode.size()];
        pcode.toArray(npcode);
        System.out.println("TEST_JSON_4 >> pcode" + pcode.size());
        return npcode;
    }

    /**
     * Fixed per-branch lists for policy type M, again an if-else chain decided by the first branch
     * constant equal to hqBranch, with an empty array when none matches. compCode matters in one
     * case, the co-op branch below, where one partner constant gets a two-code list and every
     * other partner gets the long list.
     */
    public static String[] planCode_CLOld(String hqBranch, String compCode) {
        // Printed on each call, so every planCode_CL call also writes this marker.
        System.out.println("AplanCode_CL .. ");
        //BAY
        if (hqBranch.compareTo(PartnerConfig.TLBRANCH_BAY) == 0) {
            return new String[]{
                    "ML21", "ML22", "ML23",
                    "ML25", "ML26", "ML27", "ML29",
                    "OD01", "OD02", "OD05", "OD06",
                    "ML82", "ML83", "ML77",
                    "ML79", "ML80", "ML81", "ML84",
                    "OD15", "OD13", "OD14", "OD16"
            };

            //ICBC
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_ICBC) == 0) {
            return new String[]{
                    "ML24", "ML28",
                    "OD03", "OD04", "ML87", "OD17",
                    "OD18"
            };

            // TCRB-TLP
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TCRB_TLP) == 0) {
            // Every code in this list has a TLP_CH_PLAN_O row under the same partner constant, so
            // the three-argument lookups with a TLP branch can map and name them.
            return new String[]{
                    "ML30", "ML31",
                    "ML32", "ML33", "ML34", "ML35",
                    "ML36", "ML37", "ML38",
                    "ML40", "ML41", "ML42",
                    "ML43", "ML44",
                    "ML45", "ML46", "ML47", "ML48",

                    "ML67", "ML68", "ML69",
                    "ML70", "ML71", "ML72", "ML73",
                    "ML74", "ML75",
                    "OD07", "OD09", "OD11",

                    "ML49", "LE72", "LE73", "LE74", "PL19",
                    "LE75", "LE76", "LE77", "ML50",
                    "ML51", "ML52", "ML53",
                    "LE78", "LE79", "LE80",
                    "ML54", "ML55", "ML56", "ML57", "ML58",
                    "LE81", "LE82", "LE83", "LE84", "LE85",
                    "ML93", "ML94", "ML95", "ML96", "ML98", "ML99"
            };

            //CIMB-TLP
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_CIMB_TLP) == 0) {
            // These are exactly the plan codes of one partner's TLP_CH_PLAN_O rows, in a different
            // order.
            return new String[]{
                    "PL01", "PL02", "PL11", "PL12",
                    "OD08", "OD10", "ML39", "ML76",
                    "PL24", "ML59", "ML60", "ML78",
                    "OD12", "ML88", "ML91", "OD19",
                    "PL56"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_WLC) == 0) {
            return new String[]{
                    "LE01", "LE31", "L014"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_BAF) == 0) {
            return new String[]{
                    "LE02", "LE32"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_ORICO) == 0) {
            return new String[]{"LE03"
                    , "LE04", "LE29", "LE30", "L015", "L016", "LE71", "L038", "L039", "L040"};

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_JMT) == 0) {
            return new String[]{
                    "PL03", "PL13", "PL20"};

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TOYOTA) == 0) {
            // PT22 sits among the vehicle codes here and has a TLP_CH_PLAN_O row under the same
            // partner constant as those LE and L0 rows, so the TLP lookups resolve it with that
            // partner.
            return new String[]{
                    "LE15", "LE16", "LE17", "LE18",
                    "LE19", "LE20", "LE21", "LE22",
                    "LE23", "LE38", "LE39", "LE40",
                    "LE41", "LE42", "LE43", "LE44",
                    "LE45", "LE46", "LE53", "LE54",
                    "LE55", "LE56", "LE57", "LE58",
                    "LE59", "LE60", "LE61", "LE62",
                    "LE63", "LE64", "LE90", "LE91",
                    "LE92", "LE65", "LE66", "LE67",
                    "LE68", "LE69", "LE70", "L029",
                    "L030", "L031", "L032", "L033",
                    "L034", "L035", "L036", "L037",
                    "PT22"

            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AMANAH) == 0) {
            return new String[]{
                    "LE13", "LE14", "LE47", "LE48",
                    "L017", "L018", "LE93", "LE94",
                    "L045"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_COOP_TLP) == 0) {
            // The co-op branch is split on compCode: the second co-op partner constant gets PL05
            // and PL29, and any other compCode, unknown ones included, gets the long list. The
            // comparison runs on compCode, so a null compCode fails here.
            if (compCode.compareTo(PartnerConfig.COOP2) == 0) {
                return new String[]{
                        "PL05", "PL29"};
            } else {
                return new String[]{
                        "PL04", "PL06", "PL07", "PL08",
                        "PL09", "PL10", "PL14", "PL15",
                        "PL16", "PL17", "PL18", "PL21",
                        "ML61",
                        "PL27", "PL28", "PL30", "PL31",
                        "PL32", "PL33", "PL26",
                        "PL22"
                };
            }

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_NISSAN) == 0) {
            return new String[]{"LE05", "LE06", "LE07", "LE08",
                    "LE24", "LE33", "LE34",
                    "LE35", "LE36", "LE37",
                    "L024", "L025", "L026", "L027", "L028"};

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_SGF) == 0) {
            return new String[]{
                    "LE26", "LE27",
                    "LE86", "LE87"
            };

        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_PPC) == 0) {
            return new String[]{
                    "LE28", "L019"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_SGC) == 0) {
            return new String[]{
                    "GT04", "L020", "L021", "L041"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_QL) == 0) {
            return new String[]{
                    "LE88", "LE89"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AYCAL) == 0) {
            return new String[]{
                    "LE95", "LE96"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_CAL) == 0) {
            return new String[]{
                    "LE97", "LE98", "LE99"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_CFG) == 0) {
            return new String[]{
                    "PL23", "L001", "L002"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_GHB) == 0) {
            return new String[]{
                    "ML62", "ML89", "ML90"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_RATCHTHANI) == 0) {
            return new String[]{
                    "L003", "L004", "L022", "L023"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_THANABAN) == 0) {
            return new String[]{
                    "L005"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TISCO_TLP) == 0) {
            return new String[]{
                    "ML63"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TISCO_HIWAY) == 0) {
            return new String[]{
                    "L006", "L007"
            };
        } else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_THAI) == 0) {
            return new String[]{
                    "L008", "L009", "L010", "L011", "L012", "L013"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TMB) == 0) {
            return new String[]{ 
                "ML64","ML65" ,"ML66"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_KTC_TMK) == 0) {
            // PT23 is in this list and in the planCodeOld list for the same branch constant, so
            // both planCode and planCode_CL can return it for that branch.
            return new String[]{ 
                "PT05","PT06","PT07","PT08", "GT10","GT11","GT12", "PT23"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AEON_TMK) == 0) {
            return new String[]{ 
                "PT12","PT24"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AEON_POS) == 0) {
            return new String[]{ 
                "PT21"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_AYCAP) == 0) {
            return new String[]{ 
                "PT16"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_COOP) == 0) {
            // A different co-op branch constant from the split case above; its codes are the PL25
            // to PL64 rows of CH_PLAN_O, so they resolve through CH_PLAN rather than TLP_CH_PLAN.
            return new String[]{ 
                "PL25","PL35","PL36","PL37","PL38","PL39","PL40","PL41","PL42","PL43"
            , "PL44","PL45","PL46","PL47","PL48","PL49","PL50","PL51","PL52"
            , "PL53","PL54","PL55","PL57","PL58","PL59","PL60","PL61","PL62","PL63"
            , "PL64"
                
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_BAAC) == 0) {
            return new String[]{ 
                "ML85"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_IBANK) == 0) {
            return new String[]{ 
                "ML86"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_MICRO) == 0) {
            return new String[]{ 
                "L042","L043","L044"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TAXI_OK) == 0) {
            return new String[]{ 
                "L050","L051","L052"
            };
        }else if (hqBranch.compareTo(PartnerConfig.TLBRANCH_TRIP_ISUZU) == 0) {
            return new String[]{ 
                "L046","L047","L048"
            };
        }

        // An empty array rather than null, so callers such as the leasing checks can loop over the
        // result without a null test.
        return new String[]{};
    }

    /**
     * Maps a partner-side identifier back to the insurer plan code: among CH_PLAN rows whose
     * partner column equals compCode, the first whose UW code, English description or Thai
     * description equals codeCH yields its plan code. With two rows for one partner sharing UW
     * code GNS, the earlier row, plan code GNS, wins over the later GZT row. An unmatched codeCH
     * comes back unchanged, which is also how a plan code passed in directly is handled, since the
     * plan code column is not compared.
     */
    public static String TLPlanCode(String compCode, String codeCH) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                if (codeCH.compareTo(CH_PLAN[i][2]) == 0 || codeCH.compareTo(CH_PLAN[i][3]) == 0 || codeCH.compareTo(CH_PLAN[i][4]) == 0) {
                    // Returns at the first matching row; later rows of the same partner with an
                    // equal UW code or description are not reached.
                    return CH_PLAN[i][1];
                }
            }
        }
        return codeCH;
    }

    /**
     * Picks the table with Branch.isTLP(tlBranch), then applies the same match as the two-argument
     * form. Each side ends with its own pass-through return, so with a TLP branch a code present
     * only in CH_PLAN comes back unchanged.
     */
    public static String TLPlanCode(String compCode, String codeCH, String tlBranch) {
        if(Branch.isTLP(tlBranch)){
            for (int i = 0; i < TLP_CH_PLAN.length; i++) {
                if(compCode.compareTo(TLP_CH_PLAN[i][0]) == 0){
                    if (codeCH.compareTo(TLP_CH_PLAN[i][2]) == 0 || codeCH.compareTo(TLP_CH_PLAN[i][3]) == 0 || codeCH.compareTo(TLP_CH_PLAN[i][4]) == 0) {
                        return TLP_CH_PLAN[i][1];
                    }
                }
            }
            return codeCH;
        }else{
            for (int i = 0; i < CH_PLAN.length; i++) {
                if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                    if (codeCH.compareTo(CH_PLAN[i][2]) == 0 || codeCH.compareTo(CH_PLAN[i][3]) == 0 || codeCH.compareTo(CH_PLAN[i][4]) == 0) {
                        return CH_PLAN[i][1];
                    }
                }
            }
            return codeCH;
        }
    }

    /**
     * True when any TLP_CH_PLAN row has planCode in its plan code column, whatever the partner;
     * partner and description columns are ignored. Example: ML30 gives true, while GNT gives
     * false, since GNT is a CH_PLAN_O code and the static block keeps fetched rows from reusing
     * it.
     */
    public static boolean isTLPProduct(String planCode){
        for (int i = 0; i < TLP_CH_PLAN.length; i++) {
            if (planCode.compareTo(TLP_CH_PLAN[i][1]) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The forward direction of TLPlanCode: among the partner's CH_PLAN rows, the first whose plan
     * code, English description or Thai description equals codeTL yields the UW code. Example: for
     * the partner of the first CH_PLAN_O row, GNT gives SS10/4, and that row's English description
     * gives SS10/4 too. Unmatched input returns unchanged, and a fetched plan, whose two code
     * columns are equal, maps to itself.
     */
    public static String chPlanCode(String compCode, String codeTL) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                if (codeTL.compareTo(CH_PLAN[i][1]) == 0 || codeTL.compareTo(CH_PLAN[i][3]) == 0 || codeTL.compareTo(CH_PLAN[i][4]) == 0) {
                    return CH_PLAN[i][2];
                }
            }
        }
        return codeTL;
    }

    /**
     * Same table choice as the three-argument TLPlanCode; the other table is not consulted when
     * the chosen one misses.
     */
    public static String chPlanCode(String compCode, String codeTL, String tlBranch) {
        if(Branch.isTLP(tlBranch)){
            for (int i = 0; i < TLP_CH_PLAN.length; i++) {
                if (compCode.compareTo(TLP_CH_PLAN[i][0]) == 0) {
                    if (codeTL.compareTo(TLP_CH_PLAN[i][1]) == 0 || codeTL.compareTo(TLP_CH_PLAN[i][3]) == 0 || codeTL.compareTo(TLP_CH_PLAN[i][4]) == 0) {
                        return TLP_CH_PLAN[i][2];
                    }
                }
            }
            return codeTL;
        }else{
            for (int i = 0; i < CH_PLAN.length; i++) {
                if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                    if (codeTL.compareTo(CH_PLAN[i][1]) == 0 || codeTL.compareTo(CH_PLAN[i][3]) == 0 || codeTL.compareTo(CH_PLAN[i][4]) == 0) {
                        return CH_PLAN[i][2];
                    }
                }
            }
            return codeTL;
        }
    }

    /**
     * Returns the English description, column 3: among the partner's CH_PLAN rows, the first whose
     * UW code, plan code or Thai description equals codeCh. Example: for the partner on the GA04
     * row, both GA04 and its UW code Pension 55 give Pension 55/5. Unmatched input returns
     * unchanged, so a caller cannot tell a missing name from a code whose name equals itself.
     */
    public static String chPlanName(String compCode, String codeCh) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                if (codeCh.compareTo(CH_PLAN[i][2]) == 0 || codeCh.compareTo(CH_PLAN[i][1]) == 0 || codeCh.compareTo(CH_PLAN[i][4]) == 0) {
                    return CH_PLAN[i][3];
                }
            }
        }
        return codeCh;
    }

    /**
     * Same table choice as the other three-argument lookups, with the same column matching as the
     * two-argument chPlanName.
     */
    public static String chPlanName(String compCode, String codeCh, String tlBranch) {
        if(Branch.isTLP(tlBranch)){
            for (int i = 0; i < TLP_CH_PLAN.length; i++) {
                if (compCode.compareTo(TLP_CH_PLAN[i][0]) == 0) {
                    if (codeCh.compareTo(TLP_CH_PLAN[i][2]) == 0 || codeCh.compareTo(TLP_CH_PLAN[i][1]) == 0 || codeCh.compareTo(TLP_CH_PLAN[i][4]) == 0) {
                        return TLP_CH_PLAN[i][3];
                    }
                }
            }
            return codeCh;
        }else{
            for (int i = 0; i < CH_PLAN.length; i++) {
                if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                    if (codeCh.compareTo(CH_PLAN[i][2]) == 0 || codeCh.compareTo(CH_PLAN[i][1]) == 0 || codeCh.compareTo(CH_PLAN[i][4]) == 0) {
                        return CH_PLAN[i][3];
                    }
                }
            }
            return codeCh;
        }
    }

    /**
     * Returns the Thai description, column 4, matching on English description, UW code or plan
     * code; the first matching row of the partner wins and unmatched input returns unchanged. For
     * fetched rows both description columns hold the same name, so this method and chPlanName
     * agree on them.
     */
    public static String chTHPlanName(String compCode, String codeCh) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                if (codeCh.compareTo(CH_PLAN[i][3]) == 0 || codeCh.compareTo(CH_PLAN[i][2]) == 0 || codeCh.compareTo(CH_PLAN[i][1]) == 0) {
                    return CH_PLAN[i][4];
                }
            }
        }
        return codeCh;
    }

    /**
     * Same table choice as the other three-argument lookups, with the same column matching as the
     * two-argument chTHPlanName.
     */
    public static String chTHPlanName(String compCode, String codeCh, String tlBranch) {
        if(Branch.isTLP(tlBranch)){
            for (int i = 0; i < TLP_CH_PLAN.length; i++) {
                if (compCode.compareTo(TLP_CH_PLAN[i][0]) == 0) {
                    if (codeCh.compareTo(TLP_CH_PLAN[i][3]) == 0 || codeCh.compareTo(TLP_CH_PLAN[i][2]) == 0 || codeCh.compareTo(TLP_CH_PLAN[i][1]) == 0) {
                        return TLP_CH_PLAN[i][4];
                    }
                }
            }
            return codeCh;
        }else{
            for (int i = 0; i < CH_PLAN.length; i++) {
                if (compCode.compareTo(CH_PLAN[i][0]) == 0) {
                    if (codeCh.compareTo(CH_PLAN[i][3]) == 0 || codeCh.compareTo(CH_PLAN[i][2]) == 0 || codeCh.compareTo(CH_PLAN[i][1]) == 0) {
                        return CH_PLAN[i][4];
                    }
                }
            }
            return codeCh;
        }
    }

    /**
     * Finds the partner constant for a plan code in four stages, stopping at the first hit: the
     * plan code column of CH_PLAN, then of TLP_CH_PLAN, then the planCode list for the branch and
     * partner constants passed below when PlanType.isThanaPitak accepts the code, then
     * GOV_CH_PLAN. There is no partner filter, so a code listed under two partners, such as GNS,
     * resolves to the partner of its first row. planCode must not be null, since compareTo is
     * called on it.
     */
    public static String bankCodeFromPlan(String planCode) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (planCode.compareTo(CH_PLAN[i][1]) == 0) {
                return CH_PLAN[i][0];
            }
        }

        // A code held in both tables has already returned from the CH_PLAN loop above, so this
        // stage answers only for codes found in TLP_CH_PLAN alone.
        if(isTLPProduct(planCode)){
            for (int i = 0; i < TLP_CH_PLAN.length; i++) {
                if (planCode.compareTo(TLP_CH_PLAN[i][1]) == 0) {
                    return TLP_CH_PLAN[i][0];
                }
            }
        }

        // This stage rebuilds the planCode list for that branch and partner on every call, fetched
        // O-type codes included, and returns the same partner constant used to build it when the
        // code is in that list.
        if(PlanType.isThanaPitak(planCode)){
            String[] code = planCode(PartnerConfig.TLBRANCH_TCRB,PartnerConfig.TCRB);
            for (int i = 0; i < code.length; i++) {
                if (planCode.compareTo(code[i]) == 0) {
                    return PartnerConfig.TCRB;
                }
            }
        }

        // Checked last, so a code reaches this loop only when no earlier stage claimed it.
        // Example: BEK has no hard-coded CH_PLAN or TLP row, so unless a fetched plan or the
        // planCode stage claims it, it returns the partner of the first GOV_CH_PLAN row.
        for (int i = 0; i < GOV_CH_PLAN.length; i++) {
            if (planCode.compareTo(GOV_CH_PLAN[i][1]) == 0) {
                return GOV_CH_PLAN[i][0];
            }
        }
        // null, not the input, signals no match here, unlike the code and name lookups; callers
        // must test for it before using the result.
        return null;
    }

    /**
     * True when planCode is a plan code in CH_PLAN under any partner; TLP_CH_PLAN and GOV_CH_PLAN
     * are not searched, so ML30, held only in TLP_CH_PLAN, gives false.
     */
    public static boolean isBankPlan(String planCode) {
        for (int i = 0; i < CH_PLAN.length; i++) {
            if (CH_PLAN[i][1].compareTo(planCode) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Membership test against the planCode_CL result for one fixed branch and partner pair, so
     * codes from fetched M-type records for that pair count as well. The list is rebuilt on every
     * call, and planCode_CL's debug lines are printed each time.
     */
    public static boolean isNISSANLeasing(String planCode){
         String[] plan = planCode_CL(PartnerConfig.TLBRANCH_NISSAN,PartnerConfig.NISSAN);
        for(int i = 0; i < plan.length ; i++){
            if(plan[i].compareTo(planCode) == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Same rebuilt-list membership test for another branch and partner pair; without fetched
     * matches it is true for L042, L043 and L044 and false for anything else.
     */
    public static boolean isMicroLeasing(String planCode){
         String[] plan = planCode_CL(PartnerConfig.TLBRANCH_MICRO,PartnerConfig.MICRO);
        for(int i = 0; i < plan.length ; i++){
            if(plan[i].compareTo(planCode) == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Same rebuilt-list membership test; the fixed list for this pair includes PT22 alongside the
     * LE and L0 codes, so PT22 also gives true.
     */
    public static boolean isTOYOTALeasing(String planCode){
         String[] plan = planCode_CL(PartnerConfig.TLBRANCH_TOYOTA,PartnerConfig.TOYOTA);
        for(int i = 0; i < plan.length ; i++){
            if(plan[i].compareTo(planCode) == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Same rebuilt-list membership test; without fetched matches it is true for L050, L051 and
     * L052.
     */
    public static boolean isTaxiOK(String planCode){
         String[] plan = planCode_CL(PartnerConfig.TLBRANCH_TAXI_OK,PartnerConfig.TAXI_OK);
        for(int i = 0; i < plan.length ; i++){
            if(plan[i].compareTo(planCode) == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the member-type choices, code then label, for PT08 and PT24; every other code and
     * null give null, so callers must treat null as having no member types. A new array is built
     * per call.
     */
    public static String[][] memberType(String planCode){
        if(planCode!=null){
            if(planCode.compareTo("PT08") == 0 ||  planCode.compareTo("PT24") == 0)
            {
                String[][] type=new String[][]{{"1","Main"},{"2","Member"}};
                return type;
            }
        }
        return null;
    }

    /**
     * Returns the group of plan codes listed together with planCode, keyed by any member: PT07
     * gives {PT05, PT07} and GI31 gives {GI37, GI31, GE23}. A code outside the four groups gives a
     * one-element array holding itself, and null gives null. The groups are written here and are
     * not read from the plan tables.
     */
    public static String[] listMemberCF(String planCode){
        if(planCode==null)return null;
        if(planCode.compareTo("PT01") == 0 ||  planCode.compareTo("PT02") == 0)
        {
            String[] plan=new String[]{"PT01","PT02"};
            return plan;
        }
        if(planCode.compareTo("PT03") == 0 || planCode.compareTo("PT04") == 0)
        {
            String[] plan=new String[]{"PT03","PT04"};
            return plan;
        }
        if(planCode.compareTo("PT05") == 0 || planCode.compareTo("PT07") == 0)
        {
            String[] plan=new String[]{"PT05","PT07"};
            return plan;
        }
        if(planCode.compareTo("GI37") == 0 || planCode.compareTo("GI31") == 0 ||  planCode.compareTo("GE23") == 0)
        {
            String[] plan=new String[]{"GI37","GI31","GE23"};
            return plan;
        }return new String[]{planCode};
    }

    /**
     * Collects codes of fetched plans whose tlBranch equals BankAssure.TLBRANCH_COOP and whose
     * fixedBranch array has an entry with branchCode equal to the argument. The inner break stops
     * at the first matching entry, so a plan is added at most once even if its array names the
     * branch twice. Returns an empty list when pdPlan is null or nothing matches; the list is
     * raw-typed but holds strings.
     */
    public static ArrayList listPlanCodeByCOOPCode(String branchCode){
        ArrayList<String> listPlan=new ArrayList<>();
        // The null test sits in the loop condition, so a missing pdPlan ends the loop before any
        // record is read.
        for(int i=0;pdPlan!=null && i<pdPlan.size();i++){
            JSONArray coopbranch=pdPlan.get(i).fixedBranch();
            // A null fixedBranch skips the plan instead of failing on length().
            if(pdPlan.get(i).tlBranch().compareTo(BankAssure.TLBRANCH_COOP)==0 && coopbranch!=null){
                for(int c=0;c<coopbranch.length();c++){
                    try {
                        if(coopbranch.getJSONObject(c).getString("branchCode").compareTo(branchCode)==0){
                            listPlan.add(pdPlan.get(i).code());
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return listPlan;
    }

    /**
     * Finds the plan code whose policyCL value equals ba: plans are checked in pdPlan order, each
     * first on its own policyCL and then on the policyCL field of each entry in its branchPolicyCL
     * array, and the first hit returns. Example: if plan A has ba only inside its array and a
     * later plan B has ba as its own policyCL, A wins because it is checked fully before B.
     * Returns an empty string, not null, when pdPlan is null or nothing matches.
     */
    public static String baToCode(String ba){
        ArrayList<String> listPlan=new ArrayList<>();
        for(int i=0;pdPlan!=null && i<pdPlan.size();i++){
            if(pdPlan.get(i).policyCL().compareTo(ba)==0){return pdPlan.get(i).code();}
            JSONArray branchPolicyCL = pdPlan.get(i).branchPolicyCL();
            for(int c=0;c<branchPolicyCL.length();c++){
                try {
                    if(branchPolicyCL.getJSONObject(c).getString("policyCL").compareTo(ba)==0){return pdPlan.get(i).code();}
                } catch (JSONException e) {
                    // A JSONException on one entry is printed and the loop moves to the next entry
                    // of the same plan, so a malformed entry does not stop later entries or plans
                    // from matching.
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
