/*
 * Classifies insurance rider type codes and decides whether a rider pays a given claim. Small
 * static predicates match a rider type string against literal codes or codes built from
 * ThaiConsonant constants. The claim rules (effective, the effectiveBy* family, effectiveRiderHC3
 * and effectivePaByCause) combine those predicates with CM cause-code tests, ICD10 and
 * medical-procedure records from Table, and plan facts from Policy and PlanType. The buy* and get*
 * lookups load a policy's rider records through Master.searchRiderOfPolicy, mostly trying master
 * types "O", then "U", then "L". They take the first matching record and either test its status
 * with CheckStatus.riderPayment or return its type or a copy of it. Every member is static, and
 * endowmentDate rewrites the shared static plan field on each call that reaches the plan lookup.
 */
package utility.claim;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.RiderType;
import insure.TLPlan;

import java.util.Vector;

import layout.master.Rrider;

import manit.M;
import manit.Record;

import utility.support.DateInfo;
import utility.text.ThaiConsonant;

/**
 * Rider Utility
 *
 */
public class Rider {

	static final long serialVersionUID = 25550720001L;

	/**
	 * Written by endowmentDate on every call that gets past the PA check and read again later in
	 * that same call. Being a class-wide static, it is shared by all concurrent callers.
	 * getRiderPremium declares its own local variable with the same name and does not touch this
	 * field.
	 */
	private static TLPlan plan;

	/** determine if rider policy is effective by accident date
	 *  @param riderType rider type of policy
	 *  @param planCode plan code
	 *  @param effectiveDate policy effective date
	 *  @param accidentDate date that cause the claim
	 *  @param mode premium payment mode
	 *  @param insuredAge insured age
	 *  @param parentAge insured age of parent policy
	 *  @param claimantAge claimant age(applicable only for rider of SR type)
	 *  @return true if rider policy effective by accident date
	 */
	public static boolean effective(String riderType,
									String planCode,
									String effectiveDate,
									String accidentDate,
									String mode,
									String insuredAge,
									String parentAge,
									String claimantAge) {

		String endDate = "00000000";
		boolean isEffective = true;

		// KTB riders (COCK+SOLDIER+LEAF) count as in force whatever the dates, so no plan or rider
		// spec is looked up for them.
		if(isRiderKtb(riderType))
			return true;

		// PA and YRT plans skip the date window entirely; isEffective still holds its initial true
		// at this point, so these plans return true.
		if(Policy.isPaPlan(planCode) || PlanType.isYRT(planCode)) {
			System.out.println("Rider.effective() Policy.isPaPlan(planCode) || PlanType.isYRT(planCode) isEffective="+isEffective);
			return isEffective;
		}

		// The cover window runs from effectiveDate to the due date that endowmentDate derives from
		// the same arguments. Insure.inInterval then decides whether accidentDate falls inside it.
		endDate = endowmentDate(riderType,planCode,effectiveDate,accidentDate,mode,insuredAge,parentAge,claimantAge);
		isEffective = Insure.inInterval(effectiveDate,endDate,accidentDate);

		System.out.println("Rider.effective() riderType = "+riderType+
						   " effectiveDate="+effectiveDate+
						   " endDate="+endDate+
						   " accidentDate="+accidentDate+
						   " isEffective="+isEffective);

		return isEffective;
	}

	/** calculate rider due date
	 *  @param riderType rider type of policy
	 *  @param planCode plan code
	 *  @param effectiveDate policy effective date
	 *  @param accidentDate date that cause the claim
	 *  @param mode premium payment mode
	 *  @param insuredAge insured age
	 *  @param parentAge insured age of parent policy
	 *  @param claimantAge claimant age(applicable only for rider of SR type)
	 *  @return due date
	 */
	public static String endowmentDate(String riderType,
									   String planCode,
									   String effectiveDate,
									   String accidentDate,
									   String mode,
									   String insuredAge,
									   String parentAge,
									   String claimantAge) {

		String iYear = "";

		System.out.println("endow1="+riderType);

		// PA plans end exactly one year after the effective date, and this is decided before any
		// plan or rider spec is consulted.
		if(Policy.isPaPlan(planCode))
			return DateInfo.addYear(effectiveDate,"1");

		System.out.println("endow2");

		// An unknown plan code gives the sentinel "00000000" rather than an exception. The plan
		// found here is stored in the static field and read again further down in this call.
		if((plan = PlanSpec.getPlan(planCode)) == null)
			return "00000000";

		System.out.println("endow3");

		// Rider types starting with BUFFALO then LEAF (the prefix that isRiderKb matches) take
		// their insurance term from parentAge. Every other rider uses the plan's endowment year
		// for insuredAge. substring(0,2) requires riderType to have at least two characters.
		iYear = (riderType.substring(0,2).compareTo(new StringBuilder().append(ThaiConsonant.BUFFALO).append(ThaiConsonant.LEAF).toString()) == 0) ?
				 parentAge : plan.endowmentYear(insuredAge);

		System.out.println("endow4");

		// A rider type without a RiderSpec entry also yields the "00000000" sentinel.
		RiderPlan rp = RiderSpec.riderType(riderType);

		if(rp == null)
			return "00000000";

		System.out.println("endow5");

		String yy;

		// The third argument to rp.endowmentYear changes with the case. SR riders pass
		// claimantAge, ordinary package plans pass the plan's endowment year, and other plans pass
		// the plan's pay year. ULIP single-premium plans skip endowmentYear and instead take
		// M.setlen(M.subnum(rp.maxAge(effectiveDate), insuredAge), 2).
		if(isRiderSr(riderType))
			yy = rp.endowmentYear(insuredAge,iYear,claimantAge,effectiveDate,mode);
		else if(Policy.isPlanOrdPackage(planCode))
			yy = rp.endowmentYear(insuredAge,iYear,plan.endowmentYear(insuredAge),effectiveDate,mode);
		else if(PlanType.isULIPSingle(planCode))
				yy = M.setlen(M.subnum(rp.maxAge(effectiveDate),insuredAge),2);
			else
				yy = rp.endowmentYear(insuredAge,iYear,plan.payYear(insuredAge),effectiveDate,mode);

		System.out.println("endow6 "+yy);

		// Negative year counts are clamped: a yy of "-3" becomes "00", so DateInfo.addYear is
		// asked to add zero years to effectiveDate. A non-numeric yy makes Integer.parseInt throw
		// NumberFormatException out of this method.
		if(Integer.parseInt(yy) < 0)
			yy = "00";

		System.out.println("Rider.endowmentDate() riderType="+riderType+
						   " insuredAge="+insuredAge+
						   " insureYear="+iYear+
						   " claimantAge="+claimantAge+
						   " plan.payYear="+plan.payYear(insuredAge)+
						   " effectiveDate="+effectiveDate+
						   " mode="+mode+
						   " yy="+yy);

		return DateInfo.addYear(effectiveDate,yy);
	}

	/** determine if rider policy is effective by cause of death/accident(ICD10)
	 *  @param claimType A or D
	 *  @param riderType rider type of policy
	 *  @param causeCode1 main cause of death/accident
	 *  @param causeCode2 sub cause of death
	 *  @param admitFlag Admit or Death flag
	 *  @param pureAccidentFlag accidental or not
	 */
	public static boolean effectiveByCause(String claimType,String riderType,String causeCode1,String causeCode2,String planCode,String admitFlag,String pureAccidentFlag) throws Exception {

		// Supplies "000" as the medical procedure code and delegates to the next overload.
		return effectiveByCause(claimType,riderType,causeCode1,causeCode2,planCode,admitFlag,pureAccidentFlag,"000");
	}

	/** determine if rider policy is effective by cause of death/accident(ICD10)
	 *  @param claimType A or D
	 *  @param riderType rider type of policy
	 *  @param causeCode1 main cause of death/accident
	 *  @param causeCode2 sub cause of death
	 *  @param admitFlag Admit or Death flag
	 *  @param pureAccidentFlag accidental or not
	 *  @param medicalProcedureCode
	 */
	public static boolean effectiveByCause(String claimType,String riderType,String causeCode1,String causeCode2,String planCode,String admitFlag,String pureAccidentFlag,String medicalProcedureCode) throws Exception {

		// Passes M.clears('0',8) for both dates. Of the rules reached from here, only the HC3 rule
		// reads the dates.
		return effectiveByCause(claimType,riderType,causeCode1,causeCode2,planCode,admitFlag,pureAccidentFlag,medicalProcedureCode,M.clears('0',8),M.clears('0',8));
	}

	/** determine if rider policy is effective by cause of death/accident(ICD10)
	 *  @param claimType A or D
	 *  @param riderType rider type of policy
	 *  @param causeCode1 main cause of death/accident
	 *  @param causeCode2 sub cause of death
	 *  @param admitFlag Admit or Death flag
	 *  @param pureAccidentFlag accidental or not
	 *  @param medicalProcedureCode
	 *  @param effectiveDate
	 *  @param accidentDate
	 */
	public static boolean effectiveByCause(String claimType,String riderType,String causeCode1,String causeCode2,String planCode,String admitFlag,String pureAccidentFlag,String medicalProcedureCode,String effectiveDate,String accidentDate) throws Exception {

		// Dispatch uses exact string equality. "D" goes to the death rules, which ignore
		// admitFlag, the procedure code and the dates. "A" goes to the accident rules, which
		// ignore causeCode2. Any other value, lowercase included, returns false.
		if(claimType.compareTo("D") == 0)
			return effectiveByDeathCause(riderType,causeCode1,causeCode2,planCode,pureAccidentFlag);
		else if(claimType.compareTo("A") == 0)
				return effectiveByAccdCause(riderType,causeCode1,planCode,admitFlag,pureAccidentFlag,medicalProcedureCode,effectiveDate,accidentDate);
			else
				return false;
	}

	/** determine if rider policy is effective by cause of death
	 *  @param riderType TPD type of rider layout
	 *  @param causeCode1 main cause of death(ICD10)
	 *  @param causeCode2 sub cause of death(ICD10)
	 *  @param pureAccidentFlag accidental or not
	 *  @return true if cause of death and rider interest is not conflict
	 */
	public static boolean effectiveByDeathCause(String riderType,String causeCode1,String causeCode2,String planCode,String pureAccidentFlag) {

		// Starts false, so any branch below that neither assigns it nor returns leaves the rider
		// not payable for this death.
		boolean isEffective = false;

        System.out.println("effectiveByDeathCause().riderType="+riderType);

		// These early exits run before the KTB and beneficiary tests. Their order matters because
		// isRiderTr also covers the refund types (D08, D13) and the smart senior types (D06, D07).
		// Without these exits, those types would reach the TR branch further down and could be
		// paid.
		if(isRiderTrRefund(riderType))
			return isEffective;

		if(isRiderHa(riderType) || isRiderSmartSenior(riderType))
			return isEffective;

		// KTB pays every death cause, but only after the refund, HA and smart senior exclusions
		// above.
		if(isRiderKtb(riderType))
			return true;

		// When CM.isBeneficiaryKill(causeCode1) holds, only TR, JP, RP gold and HS riders go on to
		// the type rules below. Every other type returns false at once.
		if(CM.isBeneficiaryKill(causeCode1))
			if(!isRiderTr(riderType) && !isRiderJp(riderType) && !isRiderRpGold(riderType) && !isRiderHs(riderType))
				return false;

		// RP family: the gold variants (BOAT+TRAY+"G" and HCG) pay any death. Other RP types defer
		// to CM.payDeathRiderRp, but only when the plan is not an RP daily-only plan and the type
		// does not start with "H". So HC, HC1–HC4 and HD types keep false here.
		if(isRiderRp(riderType)) {
			if(isRiderRpGold(riderType))
				return true;
			else
				if( !Policy.isRpPayDailyOnlyPlan(planCode) && !riderType.startsWith("H") )
					isEffective = CM.payDeathRiderRp(causeCode1);
		}
		else if(isRiderAp(riderType)) {
			// AP types pay only accident deaths as judged by CM.isAccidentDeath. This test runs
			// before the BASIN first-character branch below, which would otherwise also take them.
			isEffective = CM.isAccidentDeath(causeCode1);
		}
		else if(isRiderSr(riderType)) {
			// SR types, matched by prefix, defer entirely to CM.payDeathRiderSr.
			isEffective = CM.payDeathRiderSr(causeCode1);
		}
		else if(riderType.charAt(0) == ThaiConsonant.CYMBAL.charAt(0)) {
			// Types whose first character equals CYMBAL's first character (every JP type) pay
			// unless pureAccidentFlag starts with 'Y'. A blank flag counts as not a pure accident,
			// so the rider pays.
			if(pureAccidentFlag.trim().length() > 0 && pureAccidentFlag.charAt(0) == 'Y')
				isEffective = false;
			else
				isEffective = true;
		}
		else if (isRiderTr(riderType)){
			// Within the TR family, D12 pays only deaths that CM.isDeathDreadDisease accepts. The
			// other TR types follow the same pure-accident rule as the CYMBAL branch above.
			if(isRiderTr48(riderType)){
				if(CM.isDeathDreadDisease(causeCode1))
					isEffective = true;
				else
					isEffective = false;
			}else if(pureAccidentFlag.trim().length() > 0 && pureAccidentFlag.charAt(0) == 'Y')
				isEffective = false;
			else
				isEffective = true;
		}
		else if( riderType.charAt(0) == ThaiConsonant.TIGER.charAt(0) ||
				 riderType.charAt(0) == ThaiConsonant.SHIP.charAt(0)  ||
				 riderType.charAt(0) == ThaiConsonant.RING.charAt(0) ||
				 riderType.charAt(0) == 'S' ||
				 riderType.charAt(0) == 'T' ){
			    // Types left over whose first character is TIGER's, SHIP's or RING's, or 'S' or
			    // 'T', do not pay death claims. SR types never get here because the isRiderSr
			    // branch above took them first.
			    isEffective = false;
		}else if(riderType.charAt(0) == ThaiConsonant.BASIN.charAt(0) || isAbULIPRider(riderType) ||
				 riderType.substring(0,2).compareTo(new StringBuilder().append(ThaiConsonant.TURTLE).append(ThaiConsonant.BASIN).toString()) == 0) {
			// Accident types (first character BASIN, the code A00, or a TURTLE+BASIN prefix) lose
			// the death benefit when their third character is '3', as in BASIN+LEAF+"3". All
			// others defer to CM.payDeathRiderAb. A two-character type skips the position test and
			// goes straight to CM.
			if(riderType.length() >= 3 && riderType.charAt(2) == '3')
				isEffective = false;
			else
				isEffective = CM.payDeathRiderAb(causeCode1);
		}
		else if(riderType.charAt(0) == ThaiConsonant.BELL.charAt(0) ||
			   (riderType.substring(0,2).compareTo(new StringBuilder().append(ThaiConsonant.TURTLE).append(ThaiConsonant.BELL).toString()) == 0))
			isEffective = CM.payDeathRiderKj(causeCode1);
		else {

			// Cancer plans test the trimmed sub-cause causeCode2 with plain string comparisons, so
			// the ranges are lexicographic. For example, "C44.3" lies between "C44" and "C44.9",
			// while "C97.1" sorts after "C97" and falls outside C00–C97. On a cancer plan, a rider
			// type in none of the four cancer groups falls through to the PA and generic tests
			// below.
			if(Policy.isPlanCancer(planCode)) {
				if(isRiderCancerExceptSkin(riderType)) {
					// The except-skin group first rejects skin-cancer codes (C44–C44.9 and
					// D03–D04.9), then accepts any other code in C00–C97 or D00–D09.9. Example:
					// "C50.2" clears the skin test and lies inside C00–C97, so the rider pays.
					if((causeCode2.trim().compareTo("C44") >= 0 && causeCode2.trim().compareTo("C44.9") <= 0) ||
					   (causeCode2.trim().compareTo("D03") >= 0 && causeCode2.trim().compareTo("D04.9") <= 0) )
						return false;
					else {
						if((causeCode2.trim().compareTo("C00") >= 0 && causeCode2.trim().compareTo("C97") <= 0) ||
						   (causeCode2.trim().compareTo("D00") >= 0 && causeCode2.trim().compareTo("D09.9") <= 0)) {
							return true;
						}
						else
							return false;
					}
				}
				else if(isRiderBreastCancer(riderType)) {
					if((causeCode2.trim().compareTo("C50") >= 0 && causeCode2.trim().compareTo("C50.9") <= 0) ||
					   (causeCode2.trim().compareTo("D05") >= 0 && causeCode2.trim().compareTo("D05.9") <= 0)) {
						return true;
					}
					else
						return false;
				}
				else if(isRiderProstateCancer(riderType)) {
					// Prostate cover needs an exact match on one of two codes; no range is tested.
					if(causeCode2.trim().compareTo("C61") == 0 || causeCode2.trim().compareTo("D07.5") == 0) {
						return true;
					}
					else
						return false;
				}
				else if(isRiderSkinCancer(riderType)) {
					if((causeCode2.trim().compareTo("C44") >= 0 && causeCode2.trim().compareTo("C44.9") <= 0) ||
					   (causeCode2.trim().compareTo("D03") >= 0 && causeCode2.trim().compareTo("D04.9") <= 0)) {
						return true;
					}
					else
						return false;
				}
			}

			// PA plans: FE pays any cause, and a death that is not an accident pays nothing.
			// Personal shield plans pay only AD. Motorcycle deaths pay only MC, and murder deaths
			// pay only MA. An accident death matching none of these does not return here; it
			// continues to the TT, SP gold and HS checks and then ends as false.
			if(Policy.isPaPlan(planCode)) {
				if(isRiderFe(riderType))
					return true;
				else if(!CM.isAccidentDeath(causeCode1))
					return false;
				else if(Policy.isPersonalShieldPlan(planCode))
					return isRiderAd(riderType);
				else if(CM.isMotorcycleDeath(causeCode1))
						return isRiderMc(riderType);
					 else if(CM.isMurderDeath(causeCode1))
				  		    return isRiderMa(riderType);
			}

			// TT, SP gold and HS are checked for every plan that reaches this point, which is
			// after the cancer and PA rules have had their turn.
			if(isRiderTt(riderType)){
				return true;
			}

			// isRiderSpGold accepts any type starting with "G", and any type starting with "F"
			// other than exactly "FE".
			if(isRiderSpGold(riderType)){
				return true;
			}

			// HS types (anything starting with "J") pay every death except one that
			// CM.isSuicideDeath(causeCode1) flags.
			if(isRiderHs(riderType)){
				if(!CM.isSuicideDeath(causeCode1))
					return true;
				else
					return false;
			}

			// No earlier rule claimed this type, so it is not payable.
			isEffective = false;
		}

		return isEffective;
	}

	/** determine if rider policy is effective
	 *  @param riderType TPD type of rider layout
	 *  @param causeCode main cause of Accident(ICD10)
	 *  @param planCode plan code of policy
	 *  @param admitFlag Admit or Death flag
	 *  @return true if cause of accident and rider interest is not conflict
	 */
	public static boolean effectiveByAccdCause(String riderType,String causeCode,String planCode,String admitFlag) throws Exception {

		// Defaults pureAccidentFlag to "N", which the rules treat as not a pure accident because
		// it does not start with 'Y'.
		return effectiveByAccdCause(riderType,causeCode,planCode,admitFlag,"N");
	}

	/** determine if rider policy is effective by cause of Accident
	 *  @param riderType TPD type of rider layout
	 *  @param causeCode main cause of Accident(ICD10)
	 *  @param planCode plan code of policy
	 *  @param admitFlag Admit or Death flag
	 *  @param pureAccidentFlag accidental or not
	 *  @return true if cause of accident and rider interest is not conflict
	 */
	public static boolean effectiveByAccdCause(String riderType,String causeCode,String planCode,String admitFlag,String pureAccidentFlag) throws Exception {

		// Supplies "000" as the medical procedure code.
		return effectiveByAccdCause(riderType,causeCode,planCode,admitFlag,pureAccidentFlag,"000");
	}

	/** determine if rider policy is effective by cause of Accident
	 *  @param riderType TPD type of rider layout
	 *  @param causeCode main cause of Accident(ICD10)
	 *  @param planCode plan code of policy
	 *  @param admitFlag Admit or Death flag
	 *  @param pureAccidentFlag accidental or not
	 *  @param medicalProcedureCode
	 *  @return true if cause of accident and rider interest is not conflict
	 */
	public static boolean effectiveByAccdCause(String riderType,String causeCode,String planCode,String admitFlag,String pureAccidentFlag,String medicalProcedureCode) throws Exception {

		// Fills both dates with M.clears('0',8); among the accident rules, only the HC3 path uses
		// them.
		return effectiveByAccdCause(riderType,causeCode,planCode,admitFlag,pureAccidentFlag,medicalProcedureCode,M.clears('0',8),M.clears('0',8));
	}

	/** determine if rider policy is effective by cause of Accident
	 *  @param riderType TPD type of rider layout
	 *  @param causeCode main cause of Accident(ICD10)
	 *  @param planCode plan code of policy
	 *  @param admitFlag Admit or Death flag
	 *  @param pureAccidentFlag accidental or not
	 *  @param medicalProcedureCode
	 *  @param effectiveDate
	 *  @param accidentDate
	 *  @return true if cause of accident and rider interest is not conflict
	 */
	public static boolean effectiveByAccdCause(String riderType,String causeCode,String planCode,String admitFlag,String pureAccidentFlag,String medicalProcedureCode,String effectiveDate,String accidentDate) throws Exception {

		boolean isEffective = false;
		// riderType is trimmed once here, so predicates below that do not trim themselves
		// (isRiderTab1, isRiderTkj1 and similar) still see the trimmed value.
		riderType = riderType.trim();

		// A00 riders are refused before any ICD10 lookup takes place.
		if(isAbULIPRider(riderType))
			return isEffective;

		// The ICD10 record is fetched before the KTB shortcut, so every type except A00 costs one
		// lookup. Its illnessCode field feeds all the CM.isIllnessIcd10 tests below.
		Record r = new Table().getIcd10ByCode(causeCode);

		if(isRiderKtb(riderType))
			return true;

		// HC2 and HC4 pay an admission (admitFlag "Y"). With flag "D" they pay only when the
		// procedure record's rpFlag starts with 'Y'. Any other flag gives false. HC3 goes to
		// effectiveRiderHC3 with the illness code and the dates, and every other RP type pays
		// regardless of cause.
		if(isRiderRp(riderType)) {
            if(riderType.compareTo("HC2") == 0 || riderType.compareTo("HC4") == 0) {
				if(admitFlag.compareTo("Y") == 0)
					return true;
				else {
					if(admitFlag.compareTo("D") == 0) {
						// The procedure record's rpFlag is read with charAt(0), so the lookup must
						// return a record with a non-empty rpFlag.
						Record rMed = new Table().getMedicalProcedureByCode(medicalProcedureCode);
						if(rMed.get("rpFlag").charAt(0) == 'Y')
							return true;
					}
					return false;
				}
			}
			else if(isRiderHC3(riderType)) {
				isEffective = effectiveRiderHC3(r.get("illnessCode"),admitFlag,medicalProcedureCode,effectiveDate,accidentDate);
			}
			else
				isEffective = true;
		}
		else if(isRiderSmartSenior(riderType)) {
				 // Smart senior types (D06, D07) pay only when the cause's illnessCode marks an
				 // illness.
				 return CM.isIllnessIcd10(r.get("illnessCode"));
		}

		else if(isRiderSr(riderType)) {
				System.out.println("Sr....admitFlag="+admitFlag);
				// SR needs admitFlag to be non-blank and not "N"; because indexOf is used, the
				// flag must equal "N" or "D" exactly to match either test. With "D", the
				// procedure's rpFlag must start with 'Y'. After that, the claim pays only for an
				// illness cause.
				if(admitFlag.trim().length() == 0 || "N".indexOf(admitFlag) >= 0)
					return false;
				else {
					if("D".indexOf(admitFlag) >= 0) {
						Record rMed = new Table().getMedicalProcedureByCode(medicalProcedureCode);
						if(rMed.get("rpFlag").charAt(0) != 'Y')
							return false;
					}

					System.out.println("isIllness="+CM.isIllnessIcd10(r.get("illnessCode")));
					return CM.isIllnessIcd10(r.get("illnessCode"));
				}
		}
		else if(riderType.charAt(0) == ThaiConsonant.BASIN.charAt(0) ||
				isRiderTab1(riderType) ||
				isRiderTab2(riderType) ||
				isRiderAb3(riderType) )
		{
				// BASIN-family AP types 3, 4, 5, 7, 8 and 9 get no accident cover. AB3 types
				// (including A03 and the code isRiderA04 accepts) pay only non-illness causes. All
				// remaining types in this branch pay unless the cause is an illness or
				// CM.isAssaultIcd10(causeCode) holds.
				if(isRiderAp3(riderType) ||
				   isRiderAp4(riderType) ||
				   isRiderAp5(riderType)  ||
				   isRiderAp7(riderType) ||
		           isRiderAp8(riderType) ||
		           isRiderAp9(riderType)
				)
					isEffective = false;
				else if(isRiderAb3(riderType))
					isEffective = !CM.isIllnessIcd10(r.get("illnessCode"));
				else if(CM.isIllnessIcd10(r.get("illnessCode")) || CM.isAssaultIcd10(causeCode) )
					isEffective = false;
				else
					isEffective = true;
		}
		else if(riderType.charAt(0) == ThaiConsonant.BELL.charAt(0) ||
				isRiderTkj1(riderType) ||
				isRiderTkj2(riderType) ) {
			// KJ types (BELL first character, or TURTLE+BELL with 1 or 2) pay only assault codes,
			// which is the opposite of the AB rule just above.
			isEffective = CM.isAssaultIcd10(causeCode);
		}
		else {

			// GIO cancer riders accept main cause codes in C00–C97 or D00–D48, compared as
			// strings. This D range is wider than the D09.9 limit that the cancer-plan rules below
			// apply.
			if(isRiderCn(riderType)) {
				if( (causeCode.trim().compareTo("C00") >= 0 && causeCode.trim().compareTo("C97") <= 0) ||
			        (causeCode.trim().compareTo("D00") >= 0 && causeCode.trim().compareTo("D48") <=0 ) )
					return true;
				else
					return false;
			}

			// These are the same four cancer-plan groups as in the death rules, but tested on
			// causeCode instead of causeCode2.
			if(Policy.isPlanCancer(planCode)) {
				if(isRiderCancerExceptSkin(riderType)) {
					if( (causeCode.trim().compareTo("C44") >= 0 && causeCode.trim().compareTo("C44.9") <= 0) ||
				        (causeCode.trim().compareTo("D03") >= 0 && causeCode.trim().compareTo("D04.9") <=0 ) )
						return false;
					else {
						if( (causeCode.trim().compareTo("C00") >= 0 && causeCode.trim().compareTo("C97") <= 0) ||
					        (causeCode.trim().compareTo("D00") >= 0 && causeCode.trim().compareTo("D09.9") <=0 ) ) {
							return true;
						}
						else
							return false;
					}
				}
				else if(isRiderBreastCancer(riderType)) {
					if( (causeCode.trim().compareTo("C50") >= 0 && causeCode.trim().compareTo("C50.9") <= 0) ||
				        (causeCode.trim().compareTo("D05") >= 0 && causeCode.trim().compareTo("D05.9") <=0 ) ) {
						return true;
					}
					else
						return false;
				}
				else if(isRiderSkinCancer(riderType)) {
					if( (causeCode.trim().compareTo("C44") >= 0 && causeCode.trim().compareTo("C44.9") <= 0) ||
				        (causeCode.trim().compareTo("D03") >= 0 && causeCode.trim().compareTo("D04.9") <=0 ) ) {
						return true;
					}
					else
						return false;
				}
				else if(isRiderProstateCancer(riderType)) {
					if(causeCode.trim().compareTo("C61") == 0 || causeCode.trim().compareTo("D07.5") == 0) {
						return true;
					}
					else
						return false;
				}
			}

			// PA plans refuse illness causes. Plans with spouse cover pay every rider type.
			// Otherwise FE is refused. isRiderDd is true for AD, DD, MA and MC, so for motorcycle
			// or assault causes all four get false while other PA types such as ME or HB get true.
			// For any other cause, only MA and MC get false.
			if(Policy.isPaPlan(planCode)) {

				if(CM.isIllnessIcd10(r.get("illnessCode")))
					isEffective = false;
				else {
					if( Policy.isPaHaveSpouse(planCode) )
						isEffective = true;
					else{
						if(isRiderFe(riderType))
						   isEffective = false;
						else if(CM.isMotorcycleIcd10(causeCode))
							    isEffective = (!isRiderDd(riderType) && !isRiderMa(riderType)) ? true : false;
							 else if(CM.isAssaultIcd10(causeCode))
							 	     isEffective = (!isRiderDd(riderType) && !isRiderMc(riderType)) ? true : false;
							 	  	else
							 	  		isEffective = (!isRiderMa(riderType) && !isRiderMc(riderType)) ? true : false;
					}
				}
			}
			else {
				// Non-PA plans refuse the claim when pureAccidentFlag starts with 'Y'. Otherwise
				// the rider pays, except that HS types also need a non-blank admitFlag. For flag
				// "D", HS types additionally need a procedure record whose healthFlag starts with
				// 'Y'.
				if(pureAccidentFlag.trim().length() > 0 && pureAccidentFlag.charAt(0) == 'Y') {

					isEffective = false;
				}
				else {

					if(isRiderHs(riderType)){
						if(admitFlag.trim().length() == 0 || (pureAccidentFlag.trim().length() > 0 && pureAccidentFlag.charAt(0) == 'Y')){
							return false;
						}
						else{

							if("D".indexOf(admitFlag) >= 0) {
								Record rMed = new Table().getMedicalProcedureByCode(medicalProcedureCode);
								if(rMed.get("healthFlag").charAt(0) != 'Y')
									return false;
							}
						}
					}

					isEffective = true;
				}
			}
		}
		return isEffective;
	}

	/**
	 * Decides HC3 cover from the cause's illness code, the admission flag and the dates. Illness
	 * claims pay only when accidentDate, compared as a string, is at or after
	 * M.nextdate(effectiveDate,30). Then admitFlag "Y" pays, and "D" pays if the procedure's
	 * rpFlag starts with 'Y'. Non-illness claims apply the same flag test without the date gate.
	 * Every other path ends in false.
	 */
	public static boolean effectiveRiderHC3(String illnessCode,String admitFlag,String medicalProcedureCode,String effectiveDate,String accidentDate) throws Exception {

		System.out.println("Rider.effectiveRiderHC3() effectiveDate="+effectiveDate+" accidentDate="+accidentDate+" illnessCode="+illnessCode);

		if(CM.isIllnessIcd10(illnessCode)) {
			if(accidentDate.compareTo(M.nextdate(effectiveDate,30)) >= 0) {
				if(admitFlag.compareTo("Y") == 0)
					return true;
				else {
					if(admitFlag.compareTo("D") == 0) {
						Record rMed = new Table().getMedicalProcedureByCode(medicalProcedureCode);
						if(rMed.get("rpFlag").charAt(0) == 'Y'	)
							return true;
					}

				}
			}
		}
		else {
			if(admitFlag.compareTo("Y") == 0)
				return true;
			else {
				if(admitFlag.compareTo("D") == 0) {
					Record rMed = new Table().getMedicalProcedureByCode(medicalProcedureCode);
					if(rMed.get("rpFlag").charAt(0) == 'Y')
						return true;
				}
			}
		}

		return false;
	}

	public static boolean effectivePaByCause(String policyNo,
											 String planCode,
											 String riderType,
											 String causeCode,
											 String causeCode2,
											 String claimType,
											 String accidentDate) throws Exception {

		// Calls the full overload with isSpecialCause false, so only CM.accidentDeathSpecialCause
		// can mark a special cause.
		return effectivePaByCause(policyNo,planCode,riderType,causeCode,causeCode2,claimType,accidentDate,false);

	}

	/**
	 * Decides which PA rider types pay a PA-plan claim; non-PA plans are refused immediately. A
	 * claimType whose first character is 'D' takes the death path: plan exclusions, FE, the
	 * special, riot and terror cases, then the accident-death and DD-family rules. Any other first
	 * character takes the accident path: the illness test, FE/CD/CL, the riot, terror and special
	 * sub-causes on causeCode2, and then the assault and motorcycle rules on causeCode. Several
	 * rules look up the policy's own MA or MC rider record through getMaRider or getMcRider.
	 */
	public static boolean effectivePaByCause(String policyNo,
											 String planCode,
											 String riderType,
											 String causeCode,
											 String causeCode2,
											 String claimType,
											 String accidentDate,
											 boolean isSpecialCause) throws Exception {

		System.out.println("Rider.effectivePaByCause.policyNo="+policyNo+
						   " planCode="+planCode+
						   " riderType="+riderType+
						   " causeCode="+causeCode+
						   "causeCode2="+causeCode2+
						   " claimType="+claimType+
						   " accidentDate="+accidentDate);

		if(Policy.isPaPlan(planCode) == false)
			return false;

		System.out.println("Rider.Pa ok");

		// charAt(0) throws if claimType is empty.
		if( claimType.charAt(0) == 'D' ) {

			// DC2 and DC3 plans exclude suicide and beneficiary-kill deaths for every rider type,
			// FE included.
			if((planCode.compareTo("DC2") == 0 || planCode.compareTo("DC3") == 0) &&
		 	   (CM.isSuicideDeath(causeCode) || CM.isBeneficiaryKill(causeCode)) ) {
		    	return false;
		 	}

			// FE pays any death, except that micro-insurance plans limit it to natural deaths.
			if(isRiderFe(riderType)) {

				if(Policy.isPlanMicroInsurance(planCode) && !CM.isNaturalDeath(causeCode))
					return false;
				return true;

			}

			// For a special accident-death cause, or when the caller forces isSpecialCause, PP
			// pays and plain "DD" is refused. Other types go on to the riot, terror and general
			// tests. The riot and terror blocks that follow use the same shape, with SK and TM in
			// place of PP.
			if(CM.accidentDeathSpecialCause(causeCode).compareTo("Y") == 0 || isSpecialCause == true){

				if(isRiderPp(riderType))
					return true;

				if(riderType.compareTo("DD")==0){
					return false;
				}

			}

			if(CM.isRiotDeathClaim(causeCode)){

				if(isRiderSk(riderType))
					return true;

				if(riderType.compareTo("DD")==0){
					return false;
				}

			}

			if(CM.isTerrorDeathClaim(causeCode)){

				if(isRiderTm(riderType))
					return true;

				if(riderType.compareTo("DD")==0){
					return false;
				}

			}

			// After the special cases, only accident deaths can pay.
			if(!CM.isAccidentDeath(causeCode))
				return false;

			// CL and CD pay accident deaths except motorcycle or murder deaths. Types outside CL,
			// CD and the DD family (ME, HB, BB and WI1, for instance) get false for every death
			// that reaches here.
			if(isRiderCl(riderType) || isRiderCd(riderType)) {

				if(CM.isMotorcycleDeath(causeCode) || CM.isMurderDeath(causeCode))
					return false;
				else
					return true;
			}
			else
				if (isRiderDd(riderType)) {
					// DD family (AD, DD, MA, MC): a motorcycle death refuses MA and a murder death
					// refuses MC, both before any rider record is read.
					if(CM.isMotorcycleDeath(causeCode) && isRiderMa(riderType))
						return false;

					if(CM.isMurderDeath(causeCode) && isRiderMc(riderType))
						return false;

					// For a murder death, a blank riderType in the returned MA record means the
					// policy has no MA rider, and the remaining AD or DD type pays. If the policy
					// does hold an MA rider, AD and DD are refused and only MA pays.
					if(CM.isMurderDeath(causeCode)) {

						Record r = getMaRider(policyNo);

						if(r.get("riderType").trim().length() == 0)
							return true;
						else if( isRiderAd(riderType) || riderType.compareTo("DD")==0)
							        return false;
							  	 else
							  	 	return true;
					}

					// For a motorcycle death, nothing pays when the policy lacks an MC record;
					// when it has one, only MC pays. Any other accident death pays AD and DD but
					// refuses MA and MC.
					if(CM.isMotorcycleDeath(causeCode)) {

						Record r = getMcRider(policyNo);

						if(r.get("riderType").trim().length() == 0)
							return false;
						else
							return isRiderMc(riderType);
					}
					else
						return (isRiderMa(riderType) || isRiderMc(riderType)) ? false : true;
				}
				else
					return false;
		}
		else {

			// Accident path: a cause whose ICD10 illnessCode marks an illness is refused, and FE
			// and CD are refused whatever the cause.
			Record rc = new Table().getIcd10ByCode(causeCode);

			if(CM.isIllnessIcd10(rc.get("illnessCode")))
				return false;

			if(isRiderFe(riderType) || isRiderCd(riderType))
				return false;
			else
				if(isRiderCl(riderType)) {

					// CL reuses the death predicates on the accident cause code. Motorcycle or
					// murder codes refuse it, and any other code pays.
					if(CM.isMotorcycleDeath(causeCode) || CM.isMurderDeath(causeCode))
						return false;
					else
						return true;
				}
			    else if(CM.isRiotAccidentClaim(causeCode2)){

                        // Riot sub-cause (causeCode2): SK, ME, HB and BB pay, and every other type
                        // is refused. The terror and special branches below have the same shape,
                        // with TM and PP respectively in place of SK.
                        if(isRiderSk(riderType))
							return true;

					    if(isRiderMe(riderType))
							return true;

						if(isRiderHb(riderType))
							return true;

						if(isRiderBb(riderType))
							return true;

						return false;

				}
				else if(CM.isTerrorAccidentClaim(causeCode2)){

						if(isRiderTm(riderType))
							return true;

					    if(isRiderMe(riderType))
							return true;

						if(isRiderHb(riderType))
							return true;

						if(isRiderBb(riderType))
							return true;

						return false;

				}
				else if(CM.accidentDeathSpecialCause(causeCode2).compareTo("Y") == 0 || isSpecialCause == true){

						if(isRiderPp(riderType))
							return true;

					    if(isRiderMe(riderType))
							return true;

						if(isRiderHb(riderType))
							return true;

						if(isRiderBb(riderType))
							return true;

						return false;

				}
				else {

							// When a non-blank sub-cause matched none of the riot, terror or
							// special groups, SK and TM are refused before the main-cause rules
							// run.
							if(causeCode2.trim().length() != 0){

								if(isRiderSk(riderType))
									return false;

								if(isRiderTm(riderType))
									return false;
							}

							// For an assault cause, MC is refused. Other types pay unless the
							// policy has an MA rider record, in which case AD and DD are refused
							// and MA pays. Causes that are neither assault nor motorcycle refuse
							// MA, MC, SK, TM and PP and pay every other type.
							if(CM.isAssaultIcd10(causeCode)) {
								if(isRiderMc(riderType)){

									return false;
								}
								else {

									Record r = getMaRider(policyNo);

									if(r.get("riderType").trim().length() == 0)
										return true;
									else {
										if( isRiderAd(riderType) || riderType.compareTo("DD")==0)
									        return false;
									  	 else
									  	 	return true;
									}
								}
							}
							else {

								// For a motorcycle cause, MA is refused. MC pays when an MC record
								// exists and either its riderStatus does not start with 'T' or
								// M.cmps(accidentDate, riderStatusDate) is at most zero; the
								// ternary gives true because the type is MC. An MC failing those
								// tests falls through and gets false, since only ME, HB, BB and
								// WI1 pass the final list. AD and DD also get false here.
								if(CM.isMotorcycleIcd10(causeCode)) {
									if(isRiderMa(riderType))
										return false;

                                    if(isRiderMc(riderType)){

										Record r = getMcRider(policyNo);

										if(r.get("riderType").trim().length() == 0)
											return false;
                                        else if(r.get("riderStatus").charAt(0) != 'T' || M.cmps(accidentDate,r.get("riderStatusDate")) <= 0 )
											 	return (isRiderAd(riderType) || riderType.compareTo("DD")==0) ? false : true;
									}

									if(isRiderMe(riderType) ||
									   isRiderHb(riderType) ||
									   isRiderBb(riderType) ||
									   isRiderWi(riderType))
									{
									    return (true);
									}
									else
										return false;
								}
								else
									return (isRiderMa(riderType) ||
											isRiderMc(riderType) ||
											isRiderSk(riderType)||
											isRiderTm(riderType)||
											isRiderPp(riderType)
									       ) ? false : true;
							}
				}
		}
	}

	/**
	 * The PA group is the union of the DD family (AD, DD, MA, MC), HB, ME, WI1, BB, FE, CL, CD,
	 * SK, TM and PP. WI1 must match exactly because isRiderWi does not trim.
	 */
	public static boolean isPaRider(String riderType) {

		if(isRiderDd(riderType))
			return true;
		if(isRiderHb(riderType))
			return true;
		if(isRiderMe(riderType))
			return true;
		if(isRiderWi(riderType))
			return true;
		if(isRiderBb(riderType))
			return true;
		if(isRiderFe(riderType))
			return true;
		if(isRiderCl(riderType))
			return true;
		if(isRiderCd(riderType))
			return true;

		if(isRiderSk(riderType))
			return true;
		if(isRiderTm(riderType))
			return true;
		if(isRiderPp(riderType))
			return true;

		return false;
	}


	/**
	 * Accident riders are the AB groups (AB, AB0–AB3), the KJ groups, the AP groups and A00.
	 * Membership decides the accident labels in deductRiderName and shortName.
	 */
	public static boolean isAccidentRider(String riderType) {

		if(isRiderAb(riderType) || isRiderAb0(riderType) || isRiderAb1(riderType) ||
 	   	   isRiderAb2(riderType) || isRiderAb3(riderType) || isRiderKj(riderType) ||
 	   	   isRiderKj1(riderType) || isRiderKj2(riderType) || isRiderAp(riderType) ||
 	   	   isAbULIPRider(riderType))
				return true;
		else
				return false;
	}

	/**
	 * Only the trimmed code "A00" matches.
	 */
	public static boolean isAbULIPRider(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo("A00") == 0)
			return true;
		else
			return false;
	}

	/**
	 * Accepts BASIN+TRAY alone, or followed by 1, 2, 3, 4, 5, 7, 8 or 9; a "6" suffix is not
	 * accepted.
	 */
	public static boolean isRiderAp(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.TRAY).toString()) == 0 ||
		   isRiderAp1(riderType) ||
		   isRiderAp2(riderType) ||
		   isRiderAp3(riderType) ||
		   isRiderAp4(riderType) ||
		   isRiderAp5(riderType) ||
		   isRiderAp7(riderType) ||
		   isRiderAp8(riderType) ||
		   isRiderAp9(riderType)

		)
			return true;
		else
			return false;
	}

	/**
	 * Each numbered AP predicate trims its input and compares it with BASIN+TRAY plus a single
	 * digit.
	 */
	public static boolean isRiderAp1(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.TRAY).append("1").toString()) == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderAp2(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.TRAY).append("2").toString()) == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderAp3(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.TRAY).append("3").toString()) == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderAp4(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.TRAY).append("4").toString()) == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderAp5(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.TRAY).append("5").toString()) == 0)
			return true;
		else
			return false;
		}

	public static boolean isRiderAp7(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.TRAY).append("7").toString()) == 0)
			return true;
		else
			return false;
		}

    public static boolean isRiderAp8(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.TRAY).append("8").toString()) == 0)
			return true;
		else
			return false;
		}

    public static boolean isRiderAp9(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.TRAY).append("9").toString()) == 0)
			return true;
		else
			return false;
		}




	/**
	 * The AB base type is BASIN+LEAF; the TURTLE-prefixed AB1 and AB2 types also count. The
	 * trimmed value is what gets passed on to those checks.
	 */
	public static boolean isRiderAb(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.LEAF).toString()) == 0 ||
			isRiderTab1(riderType) || isRiderTab2(riderType))
			return true;
		else
			return false;
	}

	/**
	 * AB0 to AB3 accept both the BASIN+LEAF+digit and the BASIN+"0"+digit spellings. They compare
	 * without trimming, so a type padded with a trailing space does not match.
	 */
	public static boolean isRiderAb0(String riderType) {

		if( riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.LEAF).append("0").toString()) == 0 ||
			riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append("00").toString())== 0)
			return true;
		else
			return false;
	}

	/**
	 * AB1 also counts its TURTLE+BASIN+"1" variant, and isRiderAb2 counts the "2" variant the same
	 * way.
	 */
	public static boolean isRiderAb1(String riderType) {

		if( riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.LEAF).append("1").toString()) == 0 ||
			riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append("01").toString())== 0 ||
			isRiderTab1(riderType))
			return true;
		else
			return false;
	}

	public static boolean isRiderTab1(String riderType) {

		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.TURTLE).append(ThaiConsonant.BASIN).append("1").toString()) == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderAb2(String riderType) {

		if( riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.LEAF).append("2").toString()) == 0 ||
			riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append("02").toString())== 0 ||
			isRiderTab2(riderType))
			return true;
		else
			return false;
	}

	public static boolean isRiderTab2(String riderType) {

		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.TURTLE).append(ThaiConsonant.BASIN).append("2").toString()) == 0)
			return true;
		else
			return false;
	}

	/**
	 * AB3 also covers the literal "A03" and the code that isRiderA04 tests.
	 */
	public static boolean isRiderAb3(String riderType) {

		if( riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.LEAF).append("3").toString()) == 0 ||
			riderType.compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append("03").toString())== 0 ||
			isRiderA03(riderType) || isRiderA04(riderType))
			return true;
		else
			return false;
	}

    /* ************************ A03 ****************************** */
    public static boolean isRiderA03(String riderType) {

    	if(riderType.trim().compareTo("A03") == 0)
    		return true;
    	else
    		return false;
	}

	/* ************************ A04 ****************************** */
    public static boolean isRiderA04(String riderType) {

    	if(riderType.trim().compareTo("\u0e2d04") == 0)
    		return true;
    	else
    		return false;
	}


	/**
	 * KJ is the union of BELL+DISH with 1 or 2 and TURTLE+BELL with 1 or 2, each compared exactly.
	 */
	public static boolean isRiderKj(String riderType) {

		if( isRiderKj1(riderType) || isRiderKj2(riderType) || isRiderTkj1(riderType) || isRiderTkj2(riderType) )
			return true;
		else
			return false;
	}

	public static boolean isRiderKj1(String riderType) {

		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BELL).append(ThaiConsonant.DISH).append("1").toString()) == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderTkj1(String riderType) {

		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.TURTLE).append(ThaiConsonant.BELL).append("1").toString()) == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderKj2(String riderType) {

		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BELL).append(ThaiConsonant.DISH).append("2").toString()) == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderTkj2(String riderType) {

		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.TURTLE).append(ThaiConsonant.BELL).append("2").toString()) == 0)
			return true;
		else
			return false;
	}

	/**
	 * The RP family is BOAT+TRAY alone or followed by "1" or "L", plus HA, the TURTLE RP type, the
	 * HC group (HC, HC1, HC2, HC4), HD, RP gold and HC3. Membership sends a type to the RP
	 * branches of the claim rules and to the RP labels in the name methods.
	 */
	public static boolean isRiderRp(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BOAT).append(ThaiConsonant.TRAY).toString()) == 0 ||
		   riderType.compareTo(new StringBuilder().append(ThaiConsonant.BOAT).append(ThaiConsonant.TRAY).append("1").toString()) == 0 ||
		   isRiderHa(riderType) ||
		   isRiderTrp(riderType) ||
		   isRiderHc(riderType) ||
		   isRiderHd(riderType) ||
		   isRiderRpGold(riderType) ||
		   isRiderHC3(riderType) ||
		   riderType.compareTo(new StringBuilder().append(ThaiConsonant.BOAT).append(ThaiConsonant.TRAY).append("L").toString()) == 0
		)
			return true;
		else
			return false;
	}

	/**
	 * Gold covers BOAT+TRAY+"G" and HCG. Both pay any death in effectiveByDeathCause and survive
	 * the beneficiary-kill exclusion.
	 */
	public static boolean isRiderRpGold(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.BOAT).append(ThaiConsonant.TRAY).append("G").toString()) == 0 ||
		   isRiderHcg(riderType) )
			return true;
		else
			return false;
	}

	public static boolean isRiderHcg(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo("HCG") == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderTrp(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.TURTLE).append(ThaiConsonant.BOAT).append(ThaiConsonant.TRAY).toString()) == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderHa(String riderType) {

		if(riderType.trim().compareTo("HA") == 0 || riderType.trim().compareTo("HA1") == 0 )
			return true;
		else
			return false;
	}

	/**
	 * SR matches by prefix, so any type starting with TIGER+BOAT counts, as does any type starting
	 * with TURTLE+TIGER+BOAT.
	 */
	public static boolean isRiderSr(String riderType) {

		riderType = riderType.trim();
		if(riderType.startsWith(new StringBuilder().append(ThaiConsonant.TIGER).append(ThaiConsonant.BOAT).toString()) ||
		   isRiderTsr(riderType))
			return true;
		else
			return false;
	}

	/**
	 * SR2 also accepts the SR4 code.
	 */
	public static boolean isRiderSr2(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.TIGER).append(ThaiConsonant.BOAT).append("2").toString()) == 0 || isRiderSr4(riderType))
			return true;
		else
			return false;
	}

	public static boolean isRiderSr4(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.TIGER).append(ThaiConsonant.BOAT).append("4").toString()) == 0)
			return true;
		else
			return false;
	}

	/**
	 * Prefix match; the TURTLE form of SR is included in isRiderSr through this method.
	 */
	public static boolean isRiderTsr(String riderType) {

		riderType = riderType.trim();
		return riderType.startsWith(new StringBuilder().append(ThaiConsonant.TURTLE).append(ThaiConsonant.TIGER).append(ThaiConsonant.BOAT).toString());
	}

	/**
	 * JP is CYMBAL+TRAY alone or followed by 1 to 4, compared without trimming.
	 */
	public static boolean isRiderJp(String riderType) {

		if( riderType.compareTo(new StringBuilder().append(ThaiConsonant.CYMBAL).append(ThaiConsonant.TRAY).toString()) == 0  ||
		    riderType.compareTo(new StringBuilder().append(ThaiConsonant.CYMBAL).append(ThaiConsonant.TRAY).append("1").toString()) == 0  ||
		    riderType.compareTo(new StringBuilder().append(ThaiConsonant.CYMBAL).append(ThaiConsonant.TRAY).append("2").toString()) == 0  ||
		    riderType.compareTo(new StringBuilder().append(ThaiConsonant.CYMBAL).append(ThaiConsonant.TRAY).append("3").toString()) == 0  ||
		    riderType.compareTo(new StringBuilder().append(ThaiConsonant.CYMBAL).append(ThaiConsonant.TRAY).append("4").toString()) == 0  )

			return true;
		else
			return false;
	}

	/**
	 * The literal checks use the trimmed copy s, but isRiderTtp is given the original string and
	 * trims it itself.
	 */
	public static boolean isRiderTp(String riderType) {

		String s = riderType.trim();
		if( s.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.TRAY).toString()) == 0 ||
		    s.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.TRAY).append("1").toString()) == 0 ||
		    isRiderTtp(riderType)
		)
			return true;
		else
			return false;
	}

	public static boolean isRiderTtp(String riderType) {

		String s = riderType.trim();
		if( s.compareTo(new StringBuilder().append(ThaiConsonant.TURTLE).append(ThaiConsonant.SOLDIER).append(ThaiConsonant.TRAY).toString()) == 0 )

			return true;
		else
			return false;
	}

	/**
	 * Only the first two characters are examined, without trimming; riderType must have at least
	 * two characters or substring throws.
	 */
	public static boolean isRiderTc(String riderType) {

		String s = riderType.substring(0,2);
		if( s.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.ELEPHANT).toString()) == 0 )
			return true;
		else
			return false;
	}

	public static boolean isRiderTt(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.SOLDIER).toString()) == 0 ||
			riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.SOLDIER).append("1").toString()) == 0
		)
			return true;
		else
			return false;
	}

	/**
	 * The TR family is broad. It holds SOLDIER+BOAT alone or with 1 or 2, the TR44 group,
	 * SOLDIER+"11", D01, D09, D03, D04, D05, D06/D07, D08/D13 and D12. Callers that must tell the
	 * narrower groups apart test those first, as effectiveByDeathCause and fullName do.
	 */
	public static boolean isRiderTr(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.BOAT).toString()) == 0  ||
		    riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.BOAT).append("1").toString()) == 0  ||
		    riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.BOAT).append("2").toString()) == 0  ||
		    isRiderTr44(riderType) ||
		    riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append("11").toString()) == 0 ||
		    riderType.compareTo("D01") == 0 || riderType.compareTo("D09") == 0 ||
		    isRiderTtr(riderType) || isRiderTtr44(riderType)|| isRiderSmartSenior(riderType) ||
		    isRiderTrRefund(riderType) || isRiderTrWholeLife(riderType)|| isRiderTr48(riderType)
		)

			return true;
		else
			return false;
	}

	public static boolean isRiderTrWholeLife(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo("D03") == 0 )
			return true;
		else
			return false;
	}

	/**
	 * Whole life means JP or TR, and through TR it also takes in smart senior, refund and D12
	 * types.
	 */
	public static boolean isRiderWholeLife(String riderType) {

		riderType = riderType.trim();
		if( isRiderJp(riderType) ||
		    isRiderTr(riderType)
		)
			return true;
		else
			return false;
	}

	public static boolean isRiderTtr(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo("D04") == 0 )
			return true;
		else
			return false;
	}

	/**
	 * TR44 covers SOLDIER+BOAT+"3", SOLDIER+"44", D02 and D10. Unlike most predicates here, it
	 * does not trim its input.
	 */
	public static boolean isRiderTr44(String riderType) {

		if(riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.BOAT).append("3").toString()) == 0  ||
		   riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append("44").toString()) == 0 ||
		   riderType.compareTo("D02") == 0 || riderType.compareTo("D10") == 0
		)
			return true;
		else
			return false;
	}

	public static boolean isRiderTtr44(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo("D05") == 0 )
			return true;
		else
			return false;
	}

	public static boolean isRiderTr48(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo("D12") == 0 )
			return true;
		else
			return false;
	}

	public static boolean isRiderSmartSenior(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo("D06") == 0 ||
			riderType.compareTo("D07") == 0
		)
			return true;
		else
			return false;
	}

	public static boolean isRiderTrRefund(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo("D08") == 0 ||
			riderType.compareTo("D13") == 0)
			return true;
		else
			return false;
	}

	/**
	 * The pay-rate group is exactly the smart senior group (D06, D07).
	 */
	public static boolean isRiderTrPayRate(String riderType) {

		riderType = riderType.trim();
		return isRiderSmartSenior(riderType);
	}

	/**
	 * KB is BUFFALO+LEAF alone or followed by 1 or 2, matching the prefix that endowmentDate uses
	 * to switch to parentAge.
	 */
	public static boolean isRiderKb(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo(new StringBuilder().append(ThaiConsonant.BUFFALO).append(ThaiConsonant.LEAF).toString()) == 0 ||
		    riderType.compareTo(new StringBuilder().append(ThaiConsonant.BUFFALO).append(ThaiConsonant.LEAF).append("1").toString()) == 0 ||
		    riderType.compareTo(new StringBuilder().append(ThaiConsonant.BUFFALO).append(ThaiConsonant.LEAF).append("2").toString()) == 0  )
			return true;
		else
			return false;
	}

	/**
	 * The health group is SP, VP, VP deduct and HS.
	 */
	public static boolean isRiderHealth(String riderType) {

		if(isRiderSp(riderType) ||
           isRiderVp(riderType) ||
           isRiderVpDeduct(riderType) ||
           isRiderHs(riderType)
		)
			return true;
		else
			return false;
	}

	/**
	 * First excludes SR, SK, TM, the RP family, HB and HI. It then accepts any other type whose
	 * first character is TIGER's, SHIP's or TRAY's first character, or 'S', 'T' or 'H'. Example:
	 * "HC1" is RP and gives false, while "HS" gives true. charAt(0) throws on an empty string.
	 */
	public static boolean isRiderSp(String riderType) {

		if(isRiderSr(riderType) ||
		   isRiderSk(riderType) ||
		   isRiderTm(riderType) ||
		   isRiderRp(riderType) ||
		   isRiderHb(riderType) ||
		   isRiderHi(riderType)
		)
			return false;
		else
			if(riderType.charAt(0) == ThaiConsonant.TIGER.charAt(0)  ||
			   riderType.charAt(0) == ThaiConsonant.SHIP.charAt(0) ||
			   riderType.charAt(0) == ThaiConsonant.TRAY.charAt(0) ||
			   riderType.charAt(0) == 'S' ||
			   riderType.charAt(0) == 'T' ||
			   riderType.charAt(0) == 'H'
			)
				return true;
			else
				return false;
	}

	/**
	 * The type first goes through CM.padding(3, riderType, ' '), and then its first two characters
	 * are compared with RING+TRAY. Smart VIP ("V" prefix), SP gold and RING+"0" types also count.
	 * The deduct code RING+TRAY+"5" matches here as well, so callers that must tell it apart test
	 * isRiderVpDeduct first or exclude it, as fullName and getVipRider do.
	 */
	public static boolean isRiderVp(String riderType) {

		riderType = CM.padding(3,riderType,' ');
		String r = riderType.substring(0,2);

		if( r.compareTo(new StringBuilder().append(ThaiConsonant.RING).append(ThaiConsonant.TRAY).toString()) == 0 ||
			isRiderSmartVip(riderType) || isRiderSpGold(riderType) || isRiderVipSixTimes(riderType)

		)
			return true;
		else
			return false;
	}

	public static boolean isRiderSmartVip(String riderType) {

		String r = riderType.trim();
		return r.startsWith("V");
	}

	/**
	 * Exactly "FE" is excluded, but longer types starting with "F", such as "FE1", are accepted.
	 */
	public static boolean isRiderSpGold(String riderType) {

		String r = riderType.trim();
		if(r.startsWith("G") || (r.startsWith("F") && r.compareTo("FE") != 0) )
			return true;
		else
			return false;
	}

	public static boolean isRiderVipSixTimes(String riderType) {

		String r = riderType.trim();
		return r.startsWith(new StringBuilder().append(ThaiConsonant.RING).append("0").toString());
	}

	public static boolean isRiderVpDeduct(String riderType) {

		if( riderType.trim().compareTo(new StringBuilder().append(ThaiConsonant.RING).append(ThaiConsonant.TRAY).append("5").toString()) == 0)
			return true;
		else
			return false;
	}

	/**
	 * Any trimmed type starting with "J" counts as HS.
	 */
	public static boolean isRiderHs(String riderType) {

		String r = riderType.trim();
		return r.startsWith("J");
	}

	/**
	 * KTB is exactly COCK+SOLDIER+LEAF after trimming; several claim rules let it pay without
	 * further tests.
	 */
	public static boolean isRiderKtb(String riderType) {

		String r = riderType.trim();
		if(r.compareTo(new StringBuilder().append(ThaiConsonant.COCK).append(ThaiConsonant.SOLDIER).append(ThaiConsonant.LEAF).toString())== 0)
			return true;
		else
			return false;
	}

	/**
	 * Exact, untrimmed match on "WI1".
	 */
	public static boolean isRiderWi(String riderType) {

		if(riderType.compareTo("WI1")==0)
			return true;
		else
			return false;
	}

	public static boolean isRiderAd(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo("AD")==0)
			return true;
		else
			return false;
	}

	public static boolean isRiderDm(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo("DM")==0)
			return true;
		else
			return false;
	}

	/**
	 * The DD family is AD, DD, MA and MC, so a test on this predicate alone cannot tell the four
	 * apart.
	 */
	public static boolean isRiderDd(String riderType) {

		riderType = riderType.trim();
		if(	isRiderAd(riderType) ||
			riderType.compareTo("DD")==0 ||
			isRiderMa(riderType) ||
			isRiderMc(riderType)
		)
			return true;
		else
			return false;
	}

	public static boolean isRiderMa(String riderType) {

		if(riderType.trim().compareTo("MA")==0)
			return true;
		else
			return false;
	}

	public static boolean isRiderMc(String riderType) {

		if(riderType.trim().compareTo("MC")==0)
			return true;
		else
			return false;
	}

	public static boolean isRiderMe(String riderType) {

		if(riderType.trim().compareTo("ME") == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderHb(String riderType) {

		if(riderType.trim().compareTo("HB") == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderHi(String riderType) {

		if(riderType.trim().compareTo("HI") == 0)
			return true;
		else
			return false;
	}

	/**
	 * HC3 is not in this group; it has its own predicate and its own accident rule.
	 */
	public static boolean isRiderHc(String riderType) {

		if(riderType.trim().compareTo("HC") == 0 ||
		   riderType.trim().compareTo("HC1") == 0 ||
		   riderType.trim().compareTo("HC2") == 0 ||
		   riderType.trim().compareTo("HC4") == 0
		)
			return true;
		else
			return false;
	}

	public static boolean isRiderHd(String riderType) {

		if(riderType.trim().compareTo("HD") == 0 ||
		   riderType.trim().compareTo("HD1") == 0
		)
			return true;
		else
			return false;
	}

	/**
	 * Matched separately so that effectiveByAccdCause can send HC3 to effectiveRiderHC3 instead of
	 * the HC2/HC4 rule.
	 */
	public static boolean isRiderHC3(String riderType) {

		if(riderType.trim().compareTo("HC3") == 0)
			return true;
		else
			return false;
	}

	/**
	 * Refund riders are the HC group and the HD group; HC3 is not included.
	 */
	public static boolean isRiderForRefund(String riderType) {
		if(isRiderHc(riderType) || isRiderHd(riderType))
			return true;
		else
			return false;
	}

	public static boolean isRiderBb(String riderType) {
		if(riderType.trim().compareTo("BB") == 0)
			return true;
		else
			return false;

	}

	public static boolean isRiderFe(String riderType) {

		if(riderType.trim().compareTo("FE") == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderCl(String riderType) {

		if(riderType.trim().compareTo("CL") == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderCd(String riderType) {

		if(riderType.trim().compareTo("CD") == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderSk(String riderType) {

		if(riderType.trim().compareTo("SK") == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderTm(String riderType) {

		if(riderType.trim().compareTo("TM") == 0)
			return true;
		else
			return false;
	}

	public static boolean isRiderPp(String riderType) {

		if(riderType.trim().compareTo("PP") == 0)
			return true;
		else
			return false;
	}

	/**
	 * PA dismemberment covers the DD family, SK, TM and CL.
	 */
	public static boolean isRiderPaDismem(String riderType) {

		if(isRiderDd(riderType) ||
		   isRiderSk(riderType) ||
		   isRiderTm(riderType) ||
		   isRiderCl(riderType)
		)
			return true;
		else
			return false;
	}

	/**
	 * Union of the four cancer groups below.
	 */
	public static boolean isRiderCancer(String riderType) {

		if(isRiderCancerExceptSkin(riderType) || isRiderBreastCancer(riderType) || isRiderSkinCancer(riderType) ||  isRiderProstateCancer(riderType) )
			return true;
		else
			return false;
	}

	/**
	 * These literals are rider type codes compared with riderType; the ICD10 cause ranges that the
	 * claim rules apply are a separate set of checks.
	 */
	public static boolean isRiderCancerExceptSkin(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo("C01") == 0 ||
		   riderType.compareTo("C11") == 0 ||
		   riderType.compareTo("C00") == 0 ||
		   riderType.compareTo("C04") == 0 ||
		   riderType.compareTo("C13") == 0 ||
		   riderType.compareTo("C17") == 0 ||
		   riderType.compareTo("C19") == 0 ||
		   riderType.compareTo("C07") == 0 ||
		   riderType.compareTo("C08") == 0 ||
		   riderType.compareTo("C15") == 0
		)
			return true;
		else
			return false;
	}

	public static boolean isRiderBreastCancer(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo("C02") == 0 ||
		   riderType.compareTo("C05") == 0 ||
		   riderType.compareTo("C18") == 0 ||
		   riderType.compareTo("C09") == 0
		)
			return true;
		else
			return false;
	}

	public static boolean isRiderProstateCancer(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo("C12") == 0 ||
		   riderType.compareTo("C14") == 0 ||
		   riderType.compareTo("C20") == 0 ||
		   riderType.compareTo("C16") == 0
		)
			return true;
		else
			return false;
	}

	public static boolean isRiderSkinCancer(String riderType) {

		riderType = riderType.trim();
		if( riderType.compareTo("C03") == 0  ||
			riderType.compareTo("C06") == 0
		)
			return true;
		else
			return false;
	}

	/**
	 * Defers the whole decision to RiderType.isGIO_Cancer, applied to the trimmed type.
	 */
	public static boolean isRiderCn(String riderType) {

		riderType = riderType.trim();
		return RiderType.isGIO_Cancer(riderType);
	}

	/**
	 * Only the code D11 matches.
	 */
	public static boolean isRiderMultiPay(String riderType) {

		riderType = riderType.trim();
		if(riderType.compareTo("D11")==0)
			return true;
		else
			return false;
	}

    /**
	 * คืน ชื่อรายการได้ลดหย่อนภาษี จาก Rider Type
	 */
	public static String deductRiderName(String riderType) {
		// The first match wins: PA, then RP, then the health group (SP, VP, VP deduct, SR), then
		// accident riders. Anything else gets an empty string. An SR type gets the health label
		// here even though isRiderSp itself excludes SR.
		if (Rider.isPaRider(riderType)) {
			return M.stou("PA");

		}else if (Rider.isRiderRp(riderType)) {
			return M.stou("รพ.");

		}else if ( (Rider.isRiderSp(riderType))
				 || (Rider.isRiderVp(riderType))
				 || (Rider.isRiderVpDeduct(riderType))
				 || (Rider.isRiderSr(riderType)) ) {
			return M.stou("การประกันสุขภาพ");

		}else if (Rider.isAccidentRider(riderType)) {
			return M.stou("การประกันอุบัติเหตุ");
		}
		return "";
	}

	public static String shortName(String riderType){

		// The first match wins along the chain: PA, RP, HI, SR, the health group, accident, TP,
		// and then the cancer groups, with prostate last. RP and HI share one label, and unmatched
		// types get an empty string.
		if(isPaRider(riderType))
			return M.stou("การประกันอุบัติเหตุส่วนบุคคล");
		else if(isRiderRp(riderType))
				return M.stou("ค่ารักษาพยาบาลรายวัน");
			 else if(isRiderHi(riderType))
				 	return M.stou("ค่ารักษาพยาบาลรายวัน");
					 else if(isRiderSr(riderType))
							return M.stou("ค่ารักษาพยาบาลและโรคร้ายแรง");
						  else if( (isRiderSp(riderType))
			  					 || (isRiderVp(riderType))
			  					 || (isRiderVpDeduct(riderType))
			  					 || (isRiderHs(riderType)) )
									return M.stou("การประกันสุขภาพ");
			  					 else if (isAccidentRider(riderType))
										 return M.stou("การประกันอุบัติเหตุ");
									  else if(isRiderTp(riderType))
										   	 return M.stou("ผลประโยชน์การยกเว้นเบี้ยประกัน");
										    else if(isRiderCancerExceptSkin(riderType))
													return M.stou("โรคมะเร็งทุกชนิดทุกระยะ (ยกเว้นมะเร็งผิวหนัง)");
												 else if(isRiderBreastCancer(riderType))
														return M.stou("โรคมะเร็งเต้านม (จ่ายเพิ่ม)");
														 else if(isRiderSkinCancer(riderType))
																return M.stou("โรคมะเร็งผิวหนัง");
														  	  else if(isRiderProstateCancer(riderType))
																   	   return M.stou("โรคมะเร็งต่อมลูกหมาก");
															   	    else
															   	    	return "";
	}

	public static String fullName(String riderType){

		// Each PA type gets its own label. DD is tested after MA and MC because isRiderDd also
		// matches those two. A PA type outside the listed ones gets an empty string and does not
		// fall through to the later groups.
		if(isPaRider(riderType)){
			if(isRiderWi(riderType))
				return M.stou("ค่าชดเชยรายสัปดาห์ การทุพพลภาพชั่วคราวสิ้นเชิง");
			else if(isRiderMe(riderType))
					return M.stou("การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง");
				else if(isRiderHb(riderType))
						return M.stou("ค่าชดเชยรายวัน");
					else if(isRiderBb(riderType))
							return M.stou("กระดูกแตกหัก ไฟไหม้ และน้ำร้อนลวก");
						else if(isRiderMa(riderType))
								return M.stou("การถูกฆาตกรรมหรือถูกทำร้างกาย");
							else if(isRiderMc(riderType))
									return M.stou("การขับขี่หรือโดยสารรถจักรยานยนต์");
								else if(isRiderDd(riderType))
										return M.stou("การเสียชีวิต การสูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง");
									else if(isRiderFe(riderType))
											return M.stou("ค่าปลงศพ");
										else if(isRiderSk(riderType))
												return M.stou("การนัดหยุดงาน การจลาจล การที่ประชาชนก่อความวุ่นวายถึงขนาดลุกฮือต่อต้านรัฐบาล");
											else if(isRiderTm(riderType))
													return M.stou("การก่อการร้าย");
				                            		else
				                            			return "";
		}
		else if(isRiderTp(riderType)){
				// TP is checked ahead of TC and TT; a type failing all PA and TP tests only then
				// reaches the two-character TC test, which needs at least two characters.
				return M.stou("ผลประโยชน์การยกเว้นเบี้ยประกัน กรณีทุพพลภาพถาวรสิ้นเชิง");
		}
		else if(isRiderTc(riderType)){
				return M.stou("\u0e04\u0e49\u0e38\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e41\u0e25\u0e30\u0e22\u0e01\u0e40\u0e27\u0e49\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e2f \u0e01\u0e23\u0e13\u0e35\u0e17\u0e38\u0e1e\u0e1e\u0e25\u0e20\u0e32\u0e1e\u0e16\u0e32\u0e27\u0e23\u0e2a\u0e34\u0e49\u0e19\u0e40\u0e0a\u0e34\u0e07");
		}
		else if(isRiderTt(riderType)) {
				return M.stou("ผลประโยชน์กรณีทุพพลภาพถาวรสิ้นเชิง");

		}else if(isRiderRp(riderType)){
				return M.stou("ค่ารักษาพยาบาลรายวัน");

		}else if(isRiderHi(riderType)){
				return M.stou("เงินชดเชยค่ารักษาพยาบาลรายวัน");

		}else if(isRiderSr(riderType)){
				return M.stou("คุ้ม"+"ครองการเสียชีวิต"+"และค่ารักษาพยาบาลจากโรคร้ายแรง");

		}else if(isRiderKb(riderType)){
				return M.stou("คุ้ม"+"ครองการชำระเบี้ยประกันภัย");

		}else if(isRiderJp(riderType)) {
			    return M.stou("เฉพาะกาล");

		}else if(isRiderTr44(riderType)){
			    // TR44 is tested before TR because every TR44 type also satisfies isRiderTr and
			    // would otherwise get the general TR label.
			    return M.stou("คุ้ม"+"ครองการเสียชีวิต"+" ทุพพลภาพ"+" และโรคร้ายแรง 44 โรค");

		}else if(isRiderTr(riderType)) {
			    return M.stou("คุ้ม"+"ครองการเสียชีวิต"+" ทุพพลภาพ"+" และโรคร้ายแรง");

		}else if(isRiderSp(riderType) ||
				 isRiderHs(riderType)) {
				return M.stou("การประกันสุขภาพ");

		}else if(isRiderVpDeduct(riderType)) {
				// VP deduct comes before VP because the deduct code also passes isRiderVp's prefix
				// test.
				return M.stou("การประกันสุขภาพ"+" วีไอพี"+" แบบมีความรับผิดชอบส่วนแรก");

		}else if(isRiderVp(riderType)) {
				return M.stou("การประกันสุขภาพ"+" วีไอพี"+" พิเศษ");
			
		}else if(isRiderAb1(riderType)) {
				// AB1 and AB2 include their TURTLE variants, and AB3 includes A03, so those codes
				// share these labels.
				return M.stou("การประกันภัยอุบัติเหตุ การเสียชีวิต และการสูญเสียอวัยวะ");
			  
		}else if(isRiderAb2(riderType)) {
				return M.stou("การประกันภัยอุบัติเหตุ การเสียชีวิต และการสูญเสียอวัยวะ และทุพพลภาพ");
			  
		}else if(isRiderAb3(riderType)) {
				return M.stou("การประกันภัยอุบัติเหตุ ค่ารักษาพยาบาลเนื่องจากอุบัติเหตุ");
			  
		}else if(isRiderKj(riderType)) {
				return M.stou("การขยายความคุ้มครองภัยถูกฆ่าหรือทำร้ายร่างกายโดยเจตนา การจลาจล ฯลฯ");
				  
		}else if(isRiderCancerExceptSkin(riderType)) {
				return M.stou("โรคมะเร็งทุกชนิดทุกระยะ (ยกเว้นมะเร็งผิวหนัง)");

		}else if(isRiderBreastCancer(riderType)) {
				return M.stou("โรคมะเร็งเต้านม (จ่ายเพิ่ม)");

		}else if(isRiderSkinCancer(riderType)) {
				return M.stou("โรคมะเร็งผิวหนัง");
		}else {
			return "";
		}

	}

	/** เช็คว่ามีสารประกัน อุบัติเหตุหรือไม่
	 *  @param mstType
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return boolean
	 */
	public static boolean buyAbRider(String mstType,String policyNo,String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			// Only the given master type is searched; a ClaimException is read as no riders and
			// gives false.
			vResult = new Master().searchRiderOfPolicy(mstType,policyNo);
		}
		catch(ClaimException e) {
			return false;
		}

		Record rRid = null;
		// The key is policyNo followed by BASIN, compared with each record's policyNo plus the
		// first character of its riderType. Only this policy's records with a BASIN-initial type
		// qualify, and the AB0–AB2 test then narrows the set. A record with an empty riderType
		// would make substring throw.
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.BASIN).toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,1)).toString()) == 0) &&
				(isRiderAb0(rRid.get("riderType")) || isRiderAb1(rRid.get("riderType")) || isRiderAb2(rRid.get("riderType"))) ) {

			 	// The first qualifying record decides. The list is cleared, and
			 	// CheckStatus.riderPayment judges the record's status and status date against
			 	// accidentDate; any later match is never examined.
			 	vResult.removeAllElements();
				return CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate);
			}
		}

		vResult.removeAllElements();
		return false;
	}

	/** เช็คว่ามีสารประกัน KJ หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return boolean
	 */
	public static boolean buyKjRider(String policyNo,String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			// Tries master type "O", then "U"; unlike most lookups here, there is no "L" fallback.
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {
				return false;
			}
		}

		Record rRid = null;
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.BELL).toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,1)).toString()) == 0) && isRiderKj(rRid.get("riderType"))) {

			 	vResult.removeAllElements();
				return CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate);
			}
		}

		vResult.removeAllElements();
		return false;
	}

	/** เช็คว่ามีสารประกัน SR หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return boolean
	 */
	public static boolean buySrRider(String policyNo,String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

                try {
					// The "L" search is skipped, giving false, when CF.isRemote() holds and M.cmps
					// puts DateInfo.sysDate() before Data.START_UNITLINK. The same gate appears in
					// each O/U/L lookup below.
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return false;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return false;
				}
			}
		}

		// The list overload does the matching, and this wrapper clears the list afterwards. A
		// caller that already holds a rider list can call the overload directly and keep its list
		// intact.
		boolean buy = buySrRider(policyNo, accidentDate, vResult);
		vResult.removeAllElements();
		return buy;

	}

	/** เช็คว่ามีสารประกัน SR หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @param vRider
	 *  @return boolean
	 */
	public static boolean buySrRider(String policyNo, String accidentDate, Vector vRider) throws Exception {

		Record rRid = null;
		// Matches policyNo plus the first two characters of riderType against TIGER+BOAT, then
		// applies isRiderSr. The list is left uncleared so the caller can reuse it.
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.TIGER).append(ThaiConsonant.BOAT).toString();

		for(int i=0;i<vRider.size();i++) {
			rRid = (Record) vRider.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,2)).toString()) == 0) && isRiderSr(rRid.get("riderType"))) {
			 	return CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate);
			}
		}
		return false;
	}


	/** เช็คว่ามีสารประกัน HI หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return boolean
	 */
	public static boolean buyHiRider(String policyNo, String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException exl) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return false;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException ex) {
					return false;
				}
			}
		}

		// Same shape as buySrRider: the list overload decides, and the wrapper clears the list.
		boolean buy = buyHiRider(policyNo, accidentDate, vResult);
		vResult.removeAllElements();
		return buy;
	}

	/** เช็คว่ามีสารประกัน HI หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @param vRider
	 *  @return boolean
	 */
	public static boolean buyHiRider(String policyNo, String accidentDate, Vector vRider) throws Exception {

		Record rRid = null;
		// The key uses the prefix "HI", and isRiderHi then demands exactly "HI" after trimming.
		String searchKey = new StringBuilder().append(policyNo).append("HI").toString();

		for(int i=0;i<vRider.size();i++) {
			rRid = (Record) vRider.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,2)).toString()) == 0) && isRiderHi(rRid.get("riderType"))) {
			 	return CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate);
			}
		}
		return false;
	}



	/** เช็คว่ามีสารประกัน HA หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return boolean
	 */
	public static boolean buyHaRider(String policyNo, String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return false;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return false;
				}
			}
		}

		boolean buy = buyHaRider(policyNo, accidentDate, vResult);
		vResult.removeAllElements();
		return buy;
	}

	/** เช็คว่ามีสารประกัน HA หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @param vRider
	 *  @return boolean
	 */
	public static boolean buyHaRider(String policyNo, String accidentDate, Vector vRider) throws Exception {

		Record rRid = null;
		// HA and HA1 share the "HA" prefix, so both pass the key test, and isRiderHa accepts
		// either.
		String searchKey = new StringBuilder().append(policyNo).append("HA").toString();
		for(int i=0;i<vRider.size();i++) {
			rRid = (Record) vRider.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,2)).toString()) == 0) && isRiderHa(rRid.get("riderType"))) {
			 	return CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate);
			}
		}
		return false;
	}



	/** เช็คว่ามีสารประกันมะเร็ง หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return boolean
	 */
	public static boolean buyCnRider(String policyNo, String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return false;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return false;
				}
			}
		}

		Record rRid = null;

		// No policyNo key is used here; the first record in the list whose type passes isRiderCn
		// decides.
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			if(isRiderCn(rRid.get("riderType"))) {
				vResult.removeAllElements();
				return CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate);
			}
		}

		vResult.removeAllElements();
		return false;
	}



	/** เช็คว่ามีสารประกัน RP หรือไม่
	 *  @param mstType
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return rider type
	 */
	public static String getRpRider(String mstType,String policyNo, String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			// The result is the type of the first matching RP record if CheckStatus.riderPayment
			// accepts it at accidentDate. Otherwise, or when the search fails or nothing matches,
			// the result is M.clears(' ',3). haveRiderForGenC tests the trimmed result against "".
			vResult = new Master().searchRiderOfPolicy(mstType,policyNo);
		}
		catch(ClaimException e) {
			return M.clears(' ',3);
		}

		Record rRid = null;
		String searchKey = policyNo;

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			// The key is the bare policyNo, so the RP test alone selects the record. The first RP
			// record found decides even when a later one would pass the status check.
			if((searchKey.compareTo(rRid.get("policyNo")) == 0) && isRiderRp(rRid.get("riderType"))) {

			 	vResult.removeAllElements();
			 	if(CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate) == true)
					return rRid.get("riderType");
				else
					return M.clears(' ',3);
			}
		}

		vResult.removeAllElements();
		return M.clears(' ',3);
	}

	/** เช็คว่ามีสารประกัน HI1 หรือไม่
	 *  @param mstType
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return rider type
	 */
	public static String getHiRider(String mstType,String policyNo, String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy(mstType,policyNo);
		}
		catch(ClaimException e) {
			return M.clears(' ',3);
		}

		Record rRid = null;
		String searchKey = new StringBuilder().append(policyNo).append("HI").toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,2)).toString()) == 0) && isRiderHi(rRid.get("riderType"))) {

			 	vResult.removeAllElements();
			 	if(CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate) == true)
			 		return rRid.get("riderType");
				else
					return M.clears(' ',3);
			}
		}

		vResult.removeAllElements();
		return M.clears(' ',3);
	}


	/** เช็คว่ามีสัญญาเพิ่มเติม Ab2 หรือไม่
	 *  @param mstType
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return rider type
	 */
	public static String getAb2Rider(String mstType,String policyNo, String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy(mstType,policyNo);
		}
		catch(ClaimException e) {
			return M.clears(' ',3);
		}

		Record rRid = null;
		// The key pairs policyNo with BASIN against the first character of riderType, so only
		// BASIN-initial AB2 spellings (BASIN+LEAF+"2", BASIN+"02") qualify here.
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.BASIN).toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,1)).toString()) == 0) && isRiderAb2(rRid.get("riderType"))) {

			 	vResult.removeAllElements();
			 	if(CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate) == true)
			 		return rRid.get("riderType");
				else
					return M.clears(' ',3);
			}
		}

		vResult.removeAllElements();
		return M.clears(' ',3);
	}


	/** เช็คว่ามีสัญญาเพิ่มเติม Ab2 หรือไม่
	 *  @param mstType
	 *  @param policyNo
	 *  @param accidentDate
	 *  @param policyStatus
	 *  @param policyStatusDate1
	 *  @return rider type
	 */
	public static String getAb2Rider(String mstType,String policyNo, String accidentDate, String policyStatus, String policyStatusDate1) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy(mstType,policyNo);
		}
		catch(ClaimException e) {
			return M.clears(' ',3);
		}

		Record rRid = null;
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.BASIN).toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			System.out.println(new StringBuilder().append("Rider.getAb2Rider.policyNo=").append(rRid.get("policyNo")).append(" rider=").append(rRid.get("riderType")).toString());

			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,1)).toString()) == 0) && isRiderAb2(rRid.get("riderType"))) {
				System.out.println("okAb2Rider");

			 	vResult.removeAllElements();
			 	// This overload also passes the policy status and its first status date to the
			 	// five-argument CheckStatus.riderPayment, so policy state as well as rider state
			 	// decides.
			 	if(CheckStatus.riderPayment(policyStatus,
			 								policyStatusDate1,
			 								rRid.get("riderStatus"),
			 								rRid.get("riderStatusDate"),
			 								accidentDate) == true)
			 		return rRid.get("riderType");
				else {
					System.out.println("!okAb2Rider");
					return M.clears(' ',3);
				}
			}
		}

		vResult.removeAllElements();
		return M.clears(' ',3);
	}


	public static String getSrRider(String policyNo, String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {
			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return M.clears(' ',3);
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return M.clears(' ',3);
				}
			}
		}

		// Delegates to the list overload and clears the list afterwards; the result is the SR type
		// or M.clears(' ',3).
		String riderType = getSrRider(policyNo, accidentDate, vResult);
		vResult.removeAllElements();
		return riderType;
	}

	public static String getSrRider(String policyNo, String accidentDate, Vector vRider) throws Exception {

		Record rRid = null;
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.TIGER).append(ThaiConsonant.BOAT).toString();

		for(int i=0;i<vRider.size();i++) {
			rRid = (Record) vRider.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,2)).toString()) == 0) && isRiderSr(rRid.get("riderType"))) {
			 	if(CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate) == true)
			 		return rRid.get("riderType");
				else
					return M.clears(' ',3);
			}
		}
		return M.clears(' ',3);
	}

	/** เช็คว่ามีสัญญาเพิ่มเติม Ab2 หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @param vRider
	 *  @return String rider type
	 */
	public static String getAb2Rider(String policyNo, String accidentDate, Vector vRider) throws Exception {

		Record rRid = null;
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.BASIN).toString();

		for(int i=0;i<vRider.size();i++) {
			rRid = (Record) vRider.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,1)).toString()) == 0) && isRiderAb2(rRid.get("riderType"))) {
			 	if(CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate) == true)
			 		return rRid.get("riderType");
				else
					return M.clears(' ',3);
			}
		}
		return M.clears(' ',3);
	}

	/** เช็คว่ามีสัญญาเพิ่มเติม WI หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @param vRider
	 *  @return String rider type
	 */
	public static String getWiRider(String policyNo, String accidentDate,Vector vRider) throws Exception {

		Record rRid = null;
		// The key compares only "WI"; isRiderWi then needs the untrimmed type to be exactly "WI1".
		String searchKey = new StringBuilder().append(policyNo).append("WI").toString();

		for(int i=0;i<vRider.size();i++) {
			rRid = (Record) vRider.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,2)).toString()) == 0) && isRiderWi(rRid.get("riderType"))) {
			 	if(CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate) == true)
			 		return rRid.get("riderType");
				else
					return M.clears(' ',3);
			}
		}

		return M.clears(' ',3);
	}


	/** เช็คว่ามีสารประกัน BB หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @param vRider
	 *  @return String rider type
	 */
	public static String getBbRider(String policyNo, String accidentDate, Vector vRider) throws Exception {

							Record rRid = null;
		String searchKey = new StringBuilder().append(policyNo).append("BB").toString();

		for(int i=0;i<vRider.size();i++) {
			rRid = (Record) vRider.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,2)).toString()) == 0) && isRiderBb(rRid.get("riderType"))) {
			 	if(CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate) == true)
			 		return rRid.get("riderType");
				else
					return M.clears(' ',3);
			}
		}

		return M.clears(' ',3);
	}


	/** เช็คว่ามีสารประกัน JP หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return String rider type
	 */
	public static String getJpRider(String policyNo, String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return M.clears(' ',3);
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return M.clears(' ',3);
				}
			}
		}

		Record rRid = null;
		// The key checks the first character against CYMBAL, and isRiderJp then checks the exact
		// variant.
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.CYMBAL).toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,1)).toString()) == 0) && isRiderJp(rRid.get("riderType"))) {
			 	vResult.removeAllElements();
				if(CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate) == true)
					return rRid.get("riderType");
				else
					return M.clears(' ',3);
			}
		}

		vResult.removeAllElements();
		return M.clears(' ',3);
	}


	/** เช็คว่ามีสารประกัน KB หรือไม่
	 *  @param policyNo
	 *  @param accidentDate
	 *  @return String rider type
	 */
	public static String getKbRider(String policyNo, String accidentDate) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return M.clears(' ',3);
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return M.clears(' ',3);
				}
			}
		}

		Record rRid = null;
		// The key checks the first character against BUFFALO, and isRiderKb then accepts
		// BUFFALO+LEAF alone or followed by 1 or 2.
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.BUFFALO).toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,1)).toString()) == 0) && isRiderKb(rRid.get("riderType"))) {

			 	vResult.removeAllElements();
				if(CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate) == true)
					return rRid.get("riderType");
				else
					return M.clears(' ',3);
			}
		}

		vResult.removeAllElements();
		return M.clears(' ',3);
	}


	/** เช็คว่ามีสารประกัน AB3 หรือไม่
	 *  @param policyNo
	 *  @return boolean
	 */
	public static boolean getAb3Rider(String policyNo) throws Exception {

		Vector vResult = null;
		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return false;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return false;
				}
			}
		}

		Record rRid = null;

		// Any AB3 record in the list counts, with neither a policyNo check nor a status test; the
		// result says only whether such a rider exists.
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			System.out.println("riderType="+rRid.get("riderType"));
			if(isRiderAb3(rRid.get("riderType"))) {
			 	vResult.removeAllElements();
				return true;
			}
		}

		vResult.removeAllElements();
		return false;
	}


	public static boolean getMeRider(String policyNo) throws Exception {

		Vector vResult = null;
		try {
			// Only master type "O" is searched; any failure gives false.
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {
			return false;
		}

		Record rRid = null;
		String searchKey = new StringBuilder().append(policyNo).append("M").toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,1)).toString()) == 0) && isRiderMe(rRid.get("riderType"))) {

			 	vResult.removeAllElements();
				return true;
			}
		}

		vResult.removeAllElements();
		return false;
	}

	public static Record getSpRider(String policyNo) throws Exception {

		Vector vResult = null;
		// rBuf is an initialised Rrider, and a copy of it is returned when nothing is found.
		// Callers read its riderType and compare the trimmed value with "", as haveRiderForGenC
		// does.
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return rBuf.copy();
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return rBuf.copy();
				}
			}
		}

		Record rRid = null;
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			// Returns a copy of the first record of this policy whose type passes isRiderSp.
			if((policyNo.compareTo(rRid.get("policyNo")) == 0) && (isRiderSp(rRid.get("riderType")))) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	public static boolean getKtbRider(String policyNo,String calDate) throws Exception {

		String[] ss = new Claim().searchHealFund("1",policyNo,calDate);
		if(ss == null || M.itis(ss[0],'0') == true)
			return false;
		else {
			if(ss[2].compareTo("A") == 0 && M.cmps(calDate,ss[3]) >= 0)
				return false;
			else
				return true;
		}

	}


	/** คำนวณ นำส่งเบี้ยแยกรายการ
	 *  @param policyNo
	 *  @return String [9][2]
	 */
	public static String[][] sumPremiumRegister(String policyNo) throws Exception {

		// riderName lists the types in slot order. Index 0 is a placeholder the loop never
		// compares, and entries with a trailing space are compared after trim. Indexes 9 and 10
		// hold the BASIN+"01" and BASIN+"02" spellings.
		String[] riderName = new String[] {"   ",
										   new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.BOAT).append(" ").toString(),
										   new StringBuilder().append(ThaiConsonant.BOAT).append(ThaiConsonant.TRAY).append(" ").toString(),
										   new StringBuilder().append(ThaiConsonant.BELL).append(ThaiConsonant.DISH).append("1").toString(),
										   new StringBuilder().append(ThaiConsonant.BELL).append(ThaiConsonant.DISH).append("2").toString(),
										   new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.LEAF).append("0").toString(),
										   new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.LEAF).append("1").toString(),
										   new StringBuilder().append(ThaiConsonant.BASIN).append(ThaiConsonant.LEAF).append("2").toString(),
             						       new StringBuilder().append(ThaiConsonant.CYMBAL).append(ThaiConsonant.TRAY).append(" ").toString(),
						                   new StringBuilder().append(ThaiConsonant.BASIN).append("01").toString(),
						                   new StringBuilder().append(ThaiConsonant.BASIN).append("02").toString()
        };

		// Nine rows of [sum, premium], each preset to M.clears('0',9). Row 0 is never written, and
		// rows with no active rider keep the preset.
		String[][] sumPrem = new String[9][2];
		Vector vResult = null;
		int i;

		for(i=0;i<9;i++) for(int j=0;j<2;j++) sumPrem[i][j] = M.clears('0',9);

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return sumPrem;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return sumPrem;
				}
			}
		}

		Record rRid = null;
		for(i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			// Only this policy's records whose status starts with 'N' or 'S' are recorded. The
			// break stops the count loop after the first hit, so each record fills at most one
			// row.
			if(policyNo.compareTo(rRid.get("policyNo")) == 0) {
				for(int count=1;count <= 10;count++) {
					if((rRid.get("riderType").trim().compareTo(riderName[count].trim()) == 0) &&
					   (rRid.get("riderStatus").charAt(0) == 'N' || rRid.get("riderStatus").charAt(0) == 'S')) {

						// the two-digit accident riders share the slots of their one-letter counterparts
						if (count == 9 || count == 10)
							count = count - 3;

						// Example: a BASIN+"02" record matches at count 10 and is moved to row 7,
						// the same row as BASIN+LEAF+"2". If both appear, the later record in the
						// list overwrites the earlier one.
						sumPrem[count][0] = rRid.get("riderSum");
						sumPrem[count][1] = rRid.get("riderPremium");
						break;
					}
				}
			}
		}

		vResult.removeAllElements();
		return sumPrem;
	}

	/** เช็คว่ามีสารประกัน VI หรือไม่
	 * @param policyNo
	 * @return Record VI policy record
	 */

	public static Record getVipRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return rBuf;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return rBuf;
				}
			}
		}

		Record rRid = null;
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			// Selects VP types other than SP gold and VP deduct, so smart VIP and RING+"0" types
			// qualify. No policyNo check is made on the record.
			if( (isRiderVp(rRid.get("riderType")) && !isRiderSpGold(rRid.get("riderType")) ) &&
				 !isRiderVpDeduct(rRid.get("riderType"))) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	/** เช็คว่ามีสารประกัน G หรือไม่
	 * @param policyNo
	 * @return Record G policy record
	 */

	public static Record getSpGoldRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return rBuf;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return rBuf;
				}
			}
		}

		Record rRid = null;
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			if(isRiderSpGold(rRid.get("riderType"))) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	/** เช็คว่ามีสารประกัน VI-5 หรือไม่
	 * @param policyNo
	 * @return Record VI policy record
	 */
	public static Record getVipDeductRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return rBuf;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return rBuf;
				}
			}
		}

		Record rRid = null;
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			if(isRiderVpDeduct(rRid.get("riderType"))) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	/** เช็คว่ามีสารประกัน HS หรือไม่
	 * @param policyNo
	 * @return Record HS policy record
	 */
	public static Record getHsRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return rBuf;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return rBuf;
				}
			}
		}

		Record rRid = null;
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			if(isRiderHs(rRid.get("riderType"))) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	/** เช็คว่ามีสารประกัน SR หรือไม่
	 * @param policyNo
	 * @return Record SR policy record
	 */

	public static Record getSrRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return rBuf;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return rBuf;
				}
			}
		}

		Record rRid = null;
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.TIGER).append(ThaiConsonant.BOAT).toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			// Only the two-character TIGER+BOAT prefix is checked, with no isRiderSr test and no
			// status check.
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,2)).toString()) == 0)) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}


	/** เช็คว่ามีสารประกัน RP หรือไม่
	 * @param policyNo
	 * @return Record RP policy record
	 */

	public static Record getRpRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return rBuf;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);

				}
				catch(ClaimException exl) {
					return rBuf;
				}
			}
		}

		Record rRid = null;
		String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.BOAT).append(ThaiConsonant.TRAY).toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			// Matches only the BOAT+TRAY prefix, so lettered RP types such as HC or HA are not
			// returned here.
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,2)).toString()) == 0)) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	/** เช็คว่ามีสารประกัน CN หรือไม่
	 * @param policyNo
	 * @return Record CN policy record
	 */

	public static Record getCnRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {

			try {
				vResult = new Master().searchRiderOfPolicy("U",policyNo);
			}
			catch(ClaimException ex) {

				try {
					if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
						return rBuf;
					vResult = new Master().searchRiderOfPolicy("L",policyNo);
				}
				catch(ClaimException exl) {
					return rBuf;
				}
			}
		}

		Record rRid = null;

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			if(isRiderCn(rRid.get("riderType"))) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	/** เช็คว่ามีสารประกัน BB หรือไม่
	 * @param policyNo
	 * @return Record BB policy record
	 */

	public static Record getBbRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {
			// Only master type "O" is searched, and the two-character "BB" prefix alone selects
			// the record.
			return rBuf;
		}

		Record rRid = null;
		String searchKey = new StringBuilder().append(policyNo).append("BB").toString();

		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			if((searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType").substring(0,2)).toString()) == 0)) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	/** เช็คว่ามีสารประกัน DD หรือไม่
	 * @param policyNo
	 * @return Record DD policy record
	 */

	public static Record getDdRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {
			return rBuf;
		}

		Record rRid = null;
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);
			// Returns the first DD-family record, which can be AD, DD, MA or MC.
			if((policyNo.compareTo(rRid.get("policyNo")) == 0) && (isRiderDd(rRid.get("riderType")))) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	/** เช็คว่ามีสารประกัน MA หรือไม่
	 * @param policyNo
	 * @return Record MA policy record
	 */
	public static Record getMaRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {
			return rBuf;
		}

		Record rRid = null;
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			// effectivePaByCause reads a blank riderType in the returned record as meaning the
			// policy has no MA rider.
			if( (policyNo.compareTo(rRid.get("policyNo")) == 0) && isRiderMa(rRid.get("riderType"))) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	/** เช็คว่ามีสารประกัน MC หรือไม่
	 * @param policyNo
	 * @return Record MC policy record
	 */
	public static Record getMcRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {
			return rBuf;
		}

		Record rRid = null;
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			// effectivePaByCause reads a blank riderType here as no MC rider, and uses riderStatus
			// and riderStatusDate of a found record.
			if( (policyNo.compareTo(rRid.get("policyNo")) == 0) && isRiderMc(rRid.get("riderType"))) {
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	/** เช็คว่ามีสารประกัน CL หรือไม่
	 * @param policyNo
	 * @return Record CL policy record
	 */
	public static Record getClRider(String policyNo) throws Exception {

		Vector vResult = null;
		Rrider rBuf = new Rrider();
		rBuf.initRecord();

		try {
			vResult = new Master().searchRiderOfPolicy("O",policyNo);
		}
		catch(ClaimException e) {
			return rBuf;
		}

		Record rRid = null;
		for(int i=0;i<vResult.size();i++) {
			rRid = (Record) vResult.elementAt(i);

			// substring(0,2) requires every stored riderType in the list to have at least two
			// characters.
			if( (policyNo.compareTo(rRid.get("policyNo")) == 0) &&
			    ( rRid.get("riderType").substring(0,2).compareTo("CL") == 0)
			  )
			{
				vResult.removeAllElements();
				return rRid.copy();
			}
		}

		vResult.removeAllElements();
		return rBuf.copy();
	}

	public static boolean isSameRiderAb(String policyNo, String accidentDate, String riderType) throws Exception {

		boolean isEffective = false;
		Vector vResult = new Vector();

		// Only types beginning with BASIN+"0" are checked; any other type returns false without a
		// search.
		if(riderType.substring(0,2).compareTo(new StringBuilder().append(ThaiConsonant.BASIN).append("0").toString()) == 0) {

			try {
				vResult = new Master().searchRiderOfPolicy("O",policyNo);
			}
			catch(ClaimException e) {

				try {
					vResult = new Master().searchRiderOfPolicy("U",policyNo);
				}
				catch(ClaimException ex) {

					try {
						if(CF.isRemote() && M.cmps(DateInfo.sysDate(),Data.START_UNITLINK) < 0)
							return false;
						vResult = new Master().searchRiderOfPolicy("L",policyNo);

					}
					catch(ClaimException exl) {
						return false;
					}
				}
			}

			Record rRid = null;
			// Rebuilds the BASIN+LEAF spelling. For riderType BASIN+"01" the key is
			// policyNo+BASIN+LEAF+"1", compared with each record's policyNo plus its untrimmed
			// riderType.
			String searchKey = new StringBuilder().append(policyNo).append(ThaiConsonant.BASIN).append(ThaiConsonant.LEAF).append(riderType.substring(2)).toString();

			for(int i=0;i<vResult.size();i++) {
				rRid = (Record) vResult.elementAt(i);

				if(searchKey.compareTo(new StringBuilder().append(rRid.get("policyNo")).append(rRid.get("riderType")).toString()) == 0) {
					vResult.removeAllElements();
					// The first exact match decides through CheckStatus.riderPayment, and the loop
					// stops there.
					isEffective = CheckStatus.riderPayment(rRid.get("riderStatus"),rRid.get("riderStatusDate"),accidentDate);
					break;
				}
			}
		}

		vResult.removeAllElements();
		return isEffective;
	}

	public static String getRiderPremium(String riderType,
										 String planCode,
										 String insuredAge,
										 String effectiveDate,
										 String mode,
										 String occupationType,
										 String payDate,
										 String sum) throws Exception {

		// The steps must run in this order. The plan supplies endowment and pay years for
		// insuredAge, the rider spec turns them into the rider's own term, and riderPrem prices
		// that term. A missing plan or rider spec throws with the code in the message.
		TLPlan plan = PlanSpec.getPlan(planCode);
		if (plan == null)
			throw new Exception("Rider.getRiderPremium : " + Message.PlanClassNotFound + planCode);
		String iYear = plan.endowmentYear(insuredAge);
		String pYear = plan.payYear(insuredAge);

		RiderPlan rider = RiderSpec.riderType(riderType);
		if (rider == null)
			throw new Exception("Rider.getRiderPremium : " + Message.RiderClassNotFound + riderType);
		iYear = rider.endowmentYear(insuredAge,iYear,pYear,effectiveDate,mode);

		String premium = rider.riderPrem(insuredAge,iYear,mode,occupationType,sum,payDate);

		return premium;
	}

	public static boolean haveRiderForGenC(String mstType,String policyNo,String accidentDate,String dependentType,String planCode) throws Exception {

		System.out.println("Rider.haveRiderForGenC policyNo="+policyNo);
		// All four lookups run before the test below, each doing its own master search, whether or
		// not their results end up being used.
		String rpRider = getRpRider(mstType,policyNo,accidentDate);
		Record rSpRecord = Rider.getSpRider(policyNo);
		Record rVipRecord = Rider.getVipRider(policyNo);
		Record rCnRecord = getCnRider(policyNo);

		// The coverage check runs only if one of these holds: the master type starts with 'I';
		// DependentMaster does not treat the dependent type as an insured claim; the policy has no
		// SP, VIP, AB3 or ME rider; or it has a CN rider. Otherwise the method returns false
		// without checking coverage.
		if(mstType.charAt(0) == 'I' ||
		   !DependentMaster.isInsuredClaim(dependentType) ||
		  (rSpRecord.get("riderType").trim().compareTo("") == 0 &&
		   rVipRecord.get("riderType").trim().compareTo("") == 0 &&
		   !getAb3Rider(policyNo) && !getMeRider(policyNo)) ||
		   (rCnRecord.get("riderType").trim().compareTo("") != 0))
		{

			System.out.println("Rider.haveRiderForGenC pass first if");
			// Any single source of cover is enough: an AB, KJ, SR, HI or HA rider in force; a
			// non-blank type from getRpRider; a PA, individual RP or 30-day RP plan; or a CN rider
			// in force. Short-circuiting skips the later master searches once one succeeds.
			if(buyAbRider(mstType,policyNo,accidentDate) 	 		||
			   buyKjRider(policyNo,accidentDate)     		 		||
			   buySrRider(policyNo,accidentDate) 	 		 		||
			   buyHiRider(policyNo,accidentDate) 			 		||
			   buyHaRider(policyNo,accidentDate)			 		||
			   rpRider.trim().compareTo("")!= 0 					||
			   Policy.isPaPlan(planCode) 					 		||
			   Policy.isIndRpPlan(planCode)					 		||
			   Policy.isPlanRp30Days(planCode)				 		||
			  (buyCnRider(policyNo,accidentDate))){

				System.out.println("Rider.haveRiderForGenC return true;");
			    return true;
			    }
		}

		System.out.println("Rider.haveRiderForGenC return false;");
		return false;
	}

	public static String riderTypeFromMapping(String riderName) {

		// Delegates with "" as the plan code.
		return riderTypeFromMapping(riderName,"");

	}

	public static String riderTypeFromMapping(String riderName,String planCode) {

		// A name starting with the first literal becomes "S" plus its characters from index 5 on.
		// The next two prefixes map to D01 and D02, or to D04 and D05 when Policy.isTakaful
		// accepts planCode. Two exact names map to "RSP" and the gold RP code, and anything else
		// is returned unchanged. D04 and D05 are the codes isRiderTtr and isRiderTtr44 match; D01
		// and D02 belong to the plain TR and TR44 groups.
		if (riderName.startsWith(M.stou("สพ80-")))
			return new StringBuilder().append("S").append(riderName.substring(5)).toString();
	    else if (riderName.startsWith(M.stou("ท.11")))
				return Policy.isTakaful(planCode) ? "D04" : "D01";
			 else if (riderName.startsWith(M.stou("ท.44")))
					 return Policy.isTakaful(planCode) ? "D05" : "D02";
			  	 	else if (riderName.compareTo(M.stou("ทุน RSP")) == 0)
				  				 return "RSP";
				  		  else if (riderName.compareTo(M.stou("รพ.โกลด์")) == 0)
						 		   return M.stou("รพG");
			  	 	         	else
						 		    return riderName;
	}

	public static String riderMapping(String riderType)
	{
		// HA types keep their own code; every other type goes through Insure.riderMapping.
		if (!isRiderHa(riderType))
			return Insure.riderMapping(riderType);
		else
			return riderType;
	}

	public static boolean isStpRiderRp(String riderType)
	{
		// Exact match on two literal codes after trimming.
		if (riderType.trim().compareTo("รพ")==0||riderType.trim().compareTo("รพL")==0)
			return true;
		else
			return false;
	}

	public static boolean isRiderCriticalIllness(String riderType)
	{
		// The critical-illness codes are RP gold, SR2/SR4, CN, and the TR types other than smart
		// senior, refund and D12. The literal comparisons at the end use riderType untrimmed,
		// while the helper predicates trim their input.
		if ( isRiderRpGold(riderType)||
		     isRiderSr2(riderType)||
		     isRiderSr4(riderType)||
		     isRiderCn(riderType)||
		     isRiderTrWholeLife(riderType)||
		     isRiderTtr(riderType)||
		     isRiderTr44(riderType)||
		     isRiderTtr44(riderType)||
		     riderType.compareTo("D01")==0||
		     riderType.compareTo("D09")==0||
		     riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append("11").toString()) == 0||
			 riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.BOAT).toString()) == 0||
			 riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.BOAT).append("1").toString()) == 0||
			 riderType.compareTo(new StringBuilder().append(ThaiConsonant.SOLDIER).append(ThaiConsonant.BOAT).append("2").toString()) == 0)
			 return true;
		else
			return false;
	}
}
