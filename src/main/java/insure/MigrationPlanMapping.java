package insure;

/**
 * Plans migrated from TLP: rows "TLPPlan" (kind 'I') of the code table plancode@insure (see
 * PlanType) map a plan code to its TLP plan number.
 */
public class MigrationPlanMapping {
	public static class MappingPlan {
		private final String tlpPlanNo;

		MappingPlan(String tlpPlanNo) {
			this.tlpPlanNo = tlpPlanNo;
		}

		public String getTLPPlanNo() {
			return tlpPlanNo;
		}
	}

	/** The mapping of a migrated plan, or null for a plan that was not migrated. */
	public static MappingPlan getMappingPlanFromTLPPlan(String plan) {
		String no = PlanType.value('I', "TLPPlan", plan.trim());
		return no == null ? null : new MappingPlan(no);
	}
}
