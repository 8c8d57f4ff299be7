/*
 * Maps the six benefit-category page numbers 1 to 6 to their category code strings and back. The
 * int constructor fills only the code, and the String constructor fills only the page number, so
 * the other field keeps its default (null or 0). Input outside the mapping leaves both fields at
 * their defaults.
 */
package utility.productfac;

public class ContantCoverageBenefitPage {
	/**
	 * The numeric suffix of each constant is the page number that both switch statements pair it
	 * with, so reordering or renumbering these changes the mapping in both directions.
	 */
	private final String PAGE_BNF_CAT_CODE_1 = "BC_OL_D";
	private final String PAGE_BNF_CAT_CODE_2 = "BC_OL_MAT";
	private final String PAGE_BNF_CAT_CODE_3 = "BC_OL_PAY";
	private final String PAGE_BNF_CAT_CODE_4 = "BC_OL_PEN";
	private final String PAGE_BNF_CAT_CODE_5 = "BC_OL_MED";
	private final String PAGE_BNF_CAT_CODE_6 = "BC_OL_DIV";
	/**
	 * These two codes are not part of the page mapping and are reachable only through their
	 * getters.
	 */
	private final String Exception_Accident_Pay = "BC_OR_D";
	private final String Serious_Illness = "BC_OL_DDR_01";

	private String pageBnfCatCode;
	private int pageNo;
	
	public ContantCoverageBenefitPage(){
		
	}
	/**
	 * For example, new ContantCoverageBenefitPage(3) gives getPageBnfCatCode() "BC_OL_PAY" while
	 * getPageNo() stays 0.
	 */
	public ContantCoverageBenefitPage(int key_page){
		setPageBnfCatCode(key_page);
	}

	/**
	 * For example, passing "BC_OL_MED" sets pageNo to 5 and leaves getPageBnfCatCode() null.
	 */
	public ContantCoverageBenefitPage(String bnf_cat_code){
		setPage(bnf_cat_code);
	}
	
	private  void setPageBnfCatCode(int key_page){
		switch (key_page) {
		case 1:
			this.setPageBnfCatCode(PAGE_BNF_CAT_CODE_1);			
			break;
		case 2:
			this.setPageBnfCatCode(PAGE_BNF_CAT_CODE_2);
			break;
		case 3:
			this.setPageBnfCatCode(PAGE_BNF_CAT_CODE_3);
			break;
		case 4:
			this.setPageBnfCatCode(PAGE_BNF_CAT_CODE_4);
			break;	
		case 5:
			this.setPageBnfCatCode(PAGE_BNF_CAT_CODE_5);
			break;
		case 6:
			this.setPageBnfCatCode(PAGE_BNF_CAT_CODE_6);
			break;
		// A page outside 1 to 6 leaves pageBnfCatCode null.
		default:
			break;
		}
		
		
	}
	
	private void setPage(String bnf_cat_code){
		// A null argument throws NullPointerException here, because a Java switch on a String
		// dereferences it.
		switch (bnf_cat_code) {
		case PAGE_BNF_CAT_CODE_1:
			this.setPageNo(1);			
			break;
		case PAGE_BNF_CAT_CODE_2:
			this.setPageNo(2);
			break;
		case PAGE_BNF_CAT_CODE_3:
			this.setPageNo(3);
			break;
		case PAGE_BNF_CAT_CODE_4:
			this.setPageNo(4);
			break;	
		case PAGE_BNF_CAT_CODE_5:
			this.setPageNo(5);
			break;
		case PAGE_BNF_CAT_CODE_6:
			this.setPageNo(6);
			break;	
		// An unmatched code leaves pageNo at 0, which lies outside the valid 1 to 6 range.
		default:
			break;
		}				
	}
	
	private void setPageNo(int no){
		this.pageNo = no;
		
	}
	
	public int getPageNo(){
		return this.pageNo;
	}
	
	private void setPageBnfCatCode(String pageBnfCatCode) {
		this.pageBnfCatCode = pageBnfCatCode;
	}

	public String getPageBnfCatCode() {
		return pageBnfCatCode;
	}

	public String getException_Accident_Pay(){
		return Exception_Accident_Pay ;
	}
	public String getSerious_Illness(){
		return Serious_Illness;
	}
	
}
