/*
 * Collects tallies for one branch and bank code: a plan code, a list of balloon plan codes, and
 * three parallel tracks (plain, AE and BH), each with its own filename, counter and certificate
 * list. The constructor fixes branch and bank; everything else starts empty or zero and is filled
 * by the add, increse and insert methods or replaced through setters. Counters and certificate
 * lists are updated separately, so a caller that wants a count to match its list must call both.
 */
package utility.adc.txt.tlp.policypack;

import java.util.ArrayList;

public class PolicyPackInform {
	
	private String tlBranch = "";
	private String bankCode = "";
	private String planCode = "";
	private ArrayList<String> balloonPlanCodeList = new ArrayList<String>();
	private String filename	= "";
	private String filenameAE = "";
	private String filenameBH = "";
	private int amount = 0;
	private int amountAE = 0;
	private int amountBH = 0;
	/**
	 * Each entry is a two-element array {certNo, certName}, kept in insertion order; duplicates
	 * are kept.
	 */
	private ArrayList<String[]> certList		= new ArrayList<String[]>();
	private ArrayList<String[]> certListAE	= new ArrayList<String[]>(); 
	private ArrayList<String[]> certListBH	= new ArrayList<String[]>();
	
	/**
	 * planCode, the filenames and the lists keep their defaults; neither argument is checked for
	 * null.
	 */
	public PolicyPackInform(String tlBranch, String bankCode) {
		super();
		this.tlBranch = tlBranch;
		this.bankCode = bankCode;
	}

	public void addBalloonPlan(String balloonPlanCode) {
		this.balloonPlanCodeList.add(balloonPlanCode);
	}
	
	/**
	 * Counts only; no certificate is recorded, and insertCert never touches this counter.
	 */
	public void increseAmount() {
		this.amount++;
	}
	
	public void increseAmountAE() {
		this.amountAE++;
	}
	
	public void increseAmountBH() {
		this.amountBH++;
	}
	
	/**
	 * Appends to certList without raising amount.
	 */
	public void insertCert(String certNo, String certName) {
		this.certList.add(new String[] {certNo, certName});
	}
	
	public void insertCertAE(String certNo, String certName) {
		this.certListAE.add(new String[] {certNo, certName});
	}
	
	public void insertCertBH(String certNo, String certName) {
		this.certListBH.add(new String[] {certNo, certName});
	}
	

	public String getTlBranch() {
		return tlBranch;
	}

	public void setTlBranch(String tlBranch) {
		this.tlBranch = tlBranch;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	/**
	 * Returns the list this object holds, so changes made through it show up in later reads.
	 */
	public ArrayList<String> getBalloonPlanCodeList() {
		return balloonPlanCodeList;
	}

	/**
	 * Replaces the held list; passing null makes a later addBalloonPlan throw
	 * NullPointerException.
	 */
	public void setBalloonPlanCodeList(ArrayList<String> balloonPlanCodeList) {
		this.balloonPlanCodeList = balloonPlanCodeList;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilenameAE() {
		return filenameAE;
	}

	public void setFilenameAE(String filenameAE) {
		this.filenameAE = filenameAE;
	}

	public String getFilenameBH() {
		return filenameBH;
	}

	public void setFilenameBH(String filenameBH) {
		this.filenameBH = filenameBH;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getAmountAE() {
		return amountAE;
	}

	public void setAmountAE(int amountAE) {
		this.amountAE = amountAE;
	}

	public int getAmountBH() {
		return amountBH;
	}

	public void setAmountBH(int amountBH) {
		this.amountBH = amountBH;
	}

	public ArrayList<String[]> getCertList() {
		return certList;
	}

	public void setCertList(ArrayList<String[]> certList) {
		this.certList = certList;
	}

	public ArrayList<String[]> getCertListAE() {
		return certListAE;
	}

	public void setCertListAE(ArrayList<String[]> certListAE) {
		this.certListAE = certListAE;
	}

	public ArrayList<String[]> getCertListBH() {
		return certListBH;
	}

	public void setCertListBH(ArrayList<String[]> certListBH) {
		this.certListBH = certListBH;
	}
	
}
