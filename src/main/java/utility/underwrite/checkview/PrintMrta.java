/*
 * Draws a paged table on a CheckView report. It lists policies from the tHpol temp file, filtered
 * by plan type, branch and status and limited to the reference numbers of the riske records, then
 * adds TLP summary rows and a total row. Each constructor stores its inputs and at once calls
 * startWrite. startWrite counts the rows, cuts them into page-sized chunks and calls writeMrtaWork
 * once per chunk under a bold title. writeMrtaWork rescans tHpol on every call, while rowCheck,
 * strCheck, the checkTLP flags and totalSum persist between calls, so each row prints once and the
 * totals span all pages.
 */
package utility.underwrite.checkview;

import insure.PlanType;

import java.util.Vector;

import manit.M;
import manit.Record;

import utility.cfile.TempFile;
import utility.support.Branch;
import utility.underwrite.AppSet;

public class PrintMrta {
	CheckView view;
	AppSet appSet;
	/**
	 * appWork holds the trimmed referenceNo of every riske record; only tHpol rows whose reference
	 * is in it are counted or listed as other policies.
	 */
	Vector appWork,reinWork;	
	String[] reinTotal = { "0", "0", "0", "0", "0" };
	TempFile tHpol, tRider;
	String appNo;
	String[][] sumTLP = null;
	String[] sumTLPOneArray = null;
	/**
	 * Running totals across all chunks, by index: 0 sumLife (SA), 1 TD, 2 AME, 3 TPD, 4 ADD; the
	 * TLP inputs use the same index order.
	 */
	String[] totalSum = { "0", "0", "0", "0", "0" };
	/**
	 * Global index of the last table row already printed, starting at -1; a row is written only
	 * while rowCheck < end, which keeps rows of later chunks out of the current one.
	 */
	int rowCheck = -1;
	/**
	 * Set once a TLP row is printed so later chunks do not print it again.
	 */
	boolean checkTLP = false, checkTLP01 = false, checkTLP02 = false, checkTLP03 = false;
	/**
	 * referenceNo of the last other-policy row printed; a consecutive row with the same reference
	 * is skipped.
	 */
	String strCheck = "000000000", branch;
	boolean showOldConsumer;

	/**
	 * Shows rows of other consumer-finance applications by passing showOldConsumer as true.
	 */
	PrintMrta(CheckView view, String appNo, TempFile tHpol, TempFile tRider, String[][] sumTLP, Record[] riske) {
		this(view, appNo, tHpol, tRider, sumTLP, riske, true);
	}

	PrintMrta(CheckView view, String appNo, TempFile tHpol, TempFile tRider, String[][] sumTLP, Record[] riske, boolean showOldConsumer) {
		System.out.println("start table mrta");

		this.view = view;

		try {
			this.view = view;
			this.tHpol = tHpol;
			this.tRider = tRider;
			this.appNo = appNo;
			this.sumTLP = sumTLP;
			this.showOldConsumer = showOldConsumer;
			// Taken from the first record, so an empty riske array throws here; the catch below
			// prints it and nothing is drawn.
			branch = riske[0].get("branch");

			appWork = new Vector();
			for (int i = 0; i < riske.length; i++)
				appWork.add(riske[i].get("referenceNo").trim());

			startWrite();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("after write");
	}

	/**
	 * Single-array TLP variant: sumTLP stays null, so the one-row TLP path is used; branch stays
	 * null and showOldConsumer stays false.
	 */
	PrintMrta(CheckView view, String appNo, TempFile tHpol, TempFile tRider, String[] sumTLPOneArray, Record[] riske) {
		System.out.println("start table mrta");

		this.view = view;

		try {
			this.view = view;
			this.tHpol = tHpol;
			this.tRider = tRider;
			this.appNo = appNo;
			this.sumTLPOneArray = sumTLPOneArray;

			appWork = new Vector();
			for (int i = 0; i < riske.length; i++)
				appWork.add(riske[i].get("referenceNo").trim());

			startWrite();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("after write");
	}

	float[] weights;

	private void startWrite() {
		// Relative column widths for No, Pol./App, Plan and the five sum columns, turned into
		// column edges by view.getPoint in writeMrtaWork.
		weights = new float[8];
		weights[0] = 1;
	        weights[1] = 2;
	        weights[2] = 1;
	        weights[3] = 3;
	        weights[4] = 3;
	        weights[5] = 3;
	        weights[6] = 3;		
	        weights[7] = 3;

		int howManyRow = view.howManyRow();
		int start = 0, end = -1, count = 0;

		int check = 0;
		// Counts policy rows to reserve table slots; writeMrtaWork applies its own filters, so a
		// change here should be matched there to keep slot count and printed rows aligned.
		for (boolean b = tHpol.first(); b; b = tHpol.next()) {
			if (tHpol.get("planCode").equals("GT04")) continue;
			
			// Keeps only bank MRTA plans, rows whose infoType starts with 'b', and TL Thana Pitak
			// plans.
			if(!(PlanType.isBankMRTA(tHpol.get("planCode"))||tHpol.get("infoType").charAt(0)=='b'||PlanType.isTLThanaPitak(tHpol.get("planCode")))) continue;
			
			// For a consumer-finance application, keeps only rows from consumer-finance branches
			// that are not PA 90-day plans.
			if(Branch.isConsumerFinance(branch)&& !(Branch.isConsumerFinance(tHpol.get("branch"))&&!PlanType.isPA90Day(tHpol.get("planCode")))) continue;
			
			// With showOldConsumer off, a consumer-finance application lists only its own policy.
			if(Branch.isConsumerFinance(branch)&& !showOldConsumer&&!tHpol.get("referenceNo").equals(appNo)) continue;
			if(tHpol.get("planCode").compareTo("L042")==0||
				tHpol.get("planCode").compareTo("L043")==0||
				tHpol.get("planCode").compareTo("L044")==0||
				tHpol.get("planCode").compareTo("L050")==0||
				tHpol.get("planCode").compareTo("L051")==0||
				tHpol.get("planCode").compareTo("L052")==0) {
				// For the six listed plan codes, rows with status "C" are left out.
				if(tHpol.get("status").equals("C")) continue;
			}
			if (!appWork.contains(tHpol.get("referenceNo").trim())) continue;
			check++;
		}
		
		boolean found = false;
		if(sumTLP != null && sumTLP.length != 0) {
			// three TLP rows plus the total row
			check += 4;
			// check equal to 4 means no policy row passed; the table is skipped unless some sumTLP
			// entry fails M.itis against '0'.
			if (check == 4) {
				for (int i = 0; i < sumTLP.length; i++) {
					for (int j = 0; j < sumTLP[i].length; j++) {
						if(!M.itis(sumTLP[i][j], '0')){
							found = true;
							break;
						}
					}
					if (found) break;
				}
				if(!found) {
					return;
				}
			}
		} else{
			// one TLP row plus the total row
			check += 2;
			// As above for the single TLP array: no policy rows and every entry passing M.itis
			// against '0' means nothing is drawn.
			if (check == 2) {
				for (int i = 0; i < sumTLPOneArray.length; i++) {
						if(!M.itis(sumTLPOneArray[i],'0'))
							found = true;								
				}
				if(!found) {
					return;
				}
			}
		}
		
			
		System.out.println("before=" + start + " " + end + " " + howManyRow + " " + check + " " + count);
		strCheck = "000000000";
		// end walks the row indexes 0..check-1; a chunk is written when the page fills or the last
		// row is reached. Example: check=7, howManyRow=5 gives writeMrtaWork(0,4), a new page,
		// then writeMrtaWork(5,6).
		while ((end + 1) < check) {
			end++;
			count++;
			if (end + 1 != check && count < howManyRow) {
				continue;
			}
			view.setFont(view.fntBold_2);
			view.writeText(view.L, M.stou("ประวัติผู้เอาประกัน : ข้อมูลกรมธรรม์(CL)"), true);
			view.setFont(view.fntPlain_2);

			writeMrtaWork(start, end);

			// After a full page, a footer and a new header are emitted, and the next chunk starts
			// after end with a fresh row capacity.
			if (count >= howManyRow) {
				view.footer();
				view.header();
				count = 0;
				start = end + 1;
				howManyRow = view.howManyRow();
			}
		}
	}

	/**
	 * Draws one chunk: grid, header row, then rows with global indexes start..end; start is reused
	 * as the running row number shown in the No column.
	 */
	private void writeMrtaWork(int start, int end) {
		System.out.println("write mrta =" + start);
		System.out.println("write mrta =" + end);
		System.out.println("write mrta =" + view.y);
		System.out.println("write mrta =" + view.rowHigh);
		float[] rows = new float[end - start + 2];

		for (int i = 0; i < rows.length; i++)
			rows[i] = view.rowHigh;

		rows[0] += view.rowHigh;

		float[] h = view.getPoint(weights, view.L);
		// One header row plus end-start+1 data rows, starting at the current y.
		float[] pRows = view.getPoint(end - start + 2, view.rowHigh, view.y);

		view.setFont(view.fntPlain_2);
		view.drawTable(h, pRows);

		view.setFont(view.fntPlain_2);
		int h_height = 0;

		view.y = pRows[h_height++];
		view.writeMiddle(M.stou("No"), h[0], h[1]);
		view.writeMiddle(M.stou("Pol./App"), h[1], h[2]);
		view.writeMiddle(M.stou("Plan"), h[2], h[3]);
		view.writeMiddle(M.stou("SumSA"), h[3], h[4]);
		view.writeMiddle(M.stou("SumTPD"), h[4], h[5]);
		view.writeMiddle(M.stou("SumAME"), h[5], h[6]);
		view.writeMiddle(M.stou("SumTD"), h[6], h[7]);
		view.writeMiddle(M.stou("SumADD"), h[7], h[8]);

		view.y += view.rowHigh;

		int j = 0;

		// First pass prints the current application's own policy, so it is always row 1.
		for (boolean b = tHpol.first(); b; b = tHpol.next()) {
			if (tHpol.get("planCode").equals("GT04")) continue;
			if(!(PlanType.isBankMRTA(tHpol.get("planCode"))||tHpol.get("infoType").charAt(0)=='b'||PlanType.isTLThanaPitak(tHpol.get("planCode")))) continue;
			if(!(PlanType.isBankMRTA(tHpol.get("planCode"))||tHpol.get("infoType").charAt(0)=='b'||PlanType.isTLThanaPitak(tHpol.get("planCode")))
				&&Branch.isConsumerFinance(branch)&& !(Branch.isConsumerFinance(tHpol.get("branch"))&&!PlanType.isPA90Day(tHpol.get("planCode"))))  continue;			
			if(PlanType.isConsumerFinanceOLYRTPlan(tHpol.get("planCode"))) continue;
			if(tHpol.get("planCode").compareTo("L042")==0||
				tHpol.get("planCode").compareTo("L043")==0||
				tHpol.get("planCode").compareTo("L044")==0||
				tHpol.get("planCode").compareTo("L050")==0||
				tHpol.get("planCode").compareTo("L051")==0||
				tHpol.get("planCode").compareTo("L052")==0){
				if(tHpol.get("status").equals("C")) continue;
			}	

			if (tHpol.get("referenceNo").equals(appNo)) {
				if (rowCheck < end) {
					// Only in the first chunk; incrementing start to 1 also stops any later appNo
					// row from printing.
					if (start == 0) {
						start++;
						rowCheck++;
						// Values are right-aligned 0.1 inside a column's right edge; for example
						// SA at h[4]-0.1f ends the SumSA column (h[3] to h[4]).
						view.writeRight(M.edits(M.itoc(start)), (h[1] - 0.1f));
						view.writeMiddle(tHpol.get("referenceNo"), h[1], h[2]);
						view.writeMiddle(tHpol.get("planCode"), h[2], h[3]);
						view.writeRight(M.edits(tHpol.get("sumLife")), h[4] - 0.1f);//SA
						
						view.writeRight(M.edits(tHpol.get("sumAME")), (h[6]-0.1f));//AME
						view.writeRight(M.edits(tHpol.get("sumTD")), h[7]-0.1f);//TD
						// When sumTPD passes M.itis against '0', sumTp is shown instead; ADD falls
						// back to sumAcc1 the same way.
						if(M.itis(tHpol.get("sumTPD"),'0'))
							view.writeRight(M.edits(tHpol.get("sumTp")), h[5]-0.1f);//TPD							
						else
							view.writeRight(M.edits(tHpol.get("sumTPD")), h[5]-0.1f);//TPD	
						
						if(M.itis(tHpol.get("sumADD"),'0'))
							view.writeRight(M.edits(tHpol.get("sumAcc1")), h[8]-0.1f);//ADD	
						else						
							view.writeRight(M.edits(tHpol.get("sumADD")), h[8]-0.1f);//ADD		
					

						view.y += view.rowHigh;
						totalSum[0] = M.addnum(totalSum[0], tHpol.get("sumLife"));
						totalSum[1] = M.addnum(totalSum[1], tHpol.get("sumTD"));  
						totalSum[2] = M.addnum(totalSum[2], tHpol.get("sumAME"));  
						if(M.itis(tHpol.get("sumTPD"),'0'))
							totalSum[3] = M.addnum(totalSum[3], tHpol.get("sumTp"));//TPD							
						else
							totalSum[3] = M.addnum(totalSum[3], tHpol.get("sumTPD"));//TPD						
						if(M.itis(tHpol.get("sumADD"),'0'))
							totalSum[4] = M.addnum(totalSum[4], tHpol.get("sumAcc1"));//ADD	
						else
							totalSum[4] = M.addnum(totalSum[4], tHpol.get("sumADD"));//AD                
					}
				}
			}
		}

		// Second pass prints the other applications' policies that are in appWork.
		for (boolean b = tHpol.first(); b; b = tHpol.next()) {
			if (tHpol.get("planCode").equals("GT04")) continue;

			// With showOldConsumer off, a consumer-finance application lists no other policies.
			if(Branch.isConsumerFinance(branch)&&!showOldConsumer) continue;
			
			if(!(PlanType.isBankMRTA(tHpol.get("planCode"))||tHpol.get("infoType").charAt(0)=='b'||PlanType.isTLThanaPitak(tHpol.get("planCode")))) continue;
			if(Branch.isConsumerFinance(branch)&& !(Branch.isConsumerFinance(tHpol.get("branch"))&&!PlanType.isPA90Day(tHpol.get("planCode"))))  continue;
			if(PlanType.isConsumerFinanceOLYRTPlan(tHpol.get("planCode"))) continue;
			if(tHpol.get("planCode").compareTo("L042")==0||
				tHpol.get("planCode").compareTo("L043")==0||
				tHpol.get("planCode").compareTo("L044")==0||
				tHpol.get("planCode").compareTo("L050")==0||
				tHpol.get("planCode").compareTo("L051")==0||
				tHpol.get("planCode").compareTo("L052")==0){
				if(tHpol.get("status").equals("C")) continue;
	}
			if (tHpol.get("referenceNo").equals(appNo)) continue;
			if (!appWork.contains(tHpol.get("referenceNo").trim())) continue;
			// j numbers matching rows on every pass from 1, matching global indexes after the
			// own-policy row at 0.
			j++;
			if (rowCheck < end) {
				// Skips rows printed in earlier chunks. Example: the second chunk starts with
				// rowCheck 4, so j 1 to 4 are skipped and j=5 prints as index 5.
				if (rowCheck >= j)
					continue;
				// A duplicate reference is skipped but has already been counted in j.
				if (strCheck.equals(tHpol.get("referenceNo")))
					continue;									
				start++;
				rowCheck++;
				strCheck = tHpol.get("referenceNo");
				System.out.println("strCheck : " + strCheck);
				
				
				view.writeRight(M.edits(M.itoc(start)), (h[1] - 0.1f));
				view.writeMiddle(tHpol.get("referenceNo"), h[1], h[2]);
				view.writeMiddle(tHpol.get("planCode"), h[2], h[3]);
				view.writeRight(M.edits(tHpol.get("sumLife")), h[4] - 0.1f);
				view.writeRight(M.edits(tHpol.get("sumAME")), (h[6]-0.1f));//AME
				view.writeRight(M.edits(tHpol.get("sumTD")), h[7]-0.1f);//TD
				if(M.itis(tHpol.get("sumTPD"),'0'))
					view.writeRight(M.edits(tHpol.get("sumTp")), h[5]-0.1f);//TPD							
				else
					view.writeRight(M.edits(tHpol.get("sumTPD")), h[5]-0.1f);//TPD	
				if(M.itis(tHpol.get("sumADD"),'0'))
					view.writeRight(M.edits(tHpol.get("sumAcc1")), h[8]-0.1f);//ADD
				else
					view.writeRight(M.edits(tHpol.get("sumADD")), h[8]-0.1f);//AD
				view.y += view.rowHigh;
				totalSum[0] = M.addnum(totalSum[0], tHpol.get("sumLife"));
				totalSum[1] = M.addnum(totalSum[1], tHpol.get("sumTD"));  
				totalSum[2] = M.addnum(totalSum[2], tHpol.get("sumAME"));  
				if(M.itis(tHpol.get("sumTPD"),'0'))
					totalSum[3] = M.addnum(totalSum[3], tHpol.get("sumTp"));//TPD							
				else
					totalSum[3] = M.addnum(totalSum[3], tHpol.get("sumTPD"));//TPD						
				if(M.itis(tHpol.get("sumADD"),'0'))
					totalSum[4] = M.addnum(totalSum[4], tHpol.get("sumAcc1"));//ADD
				else
					totalSum[4] = M.addnum(totalSum[4], tHpol.get("sumADD"));
			}
		}

		// sumTLP[k][c]: k is the totalSum index 0 to 4, and column c is 2 for OL, 0 for MRTA and 1
		// for NONMRTA, printed in that order; at least 5 rows of 3 values are read.
		if(sumTLP != null && sumTLP.length != 0) {
			// start advances even when the row was printed in an earlier chunk, keeping later row
			// numbers aligned.
			start++;
			if(rowCheck < end&&!checkTLP03) {
				view.writeRight(M.edits(M.itoc(start)), (h[1] - 0.1f));
				view.writeMiddle(M.stou("TLP OL"), h[1], h[2]);
				view.writeRight(M.edits(sumTLP[0][2]), h[4]-0.1f);//SA
				view.writeRight(M.edits(sumTLP[2][2]), (h[6]-0.1f));//AME
				view.writeRight(M.edits(sumTLP[1][2]), h[7]-0.1f);//TD
				view.writeRight(M.edits(sumTLP[3][2]), h[5]-0.1f);//TPD
				view.writeRight(M.edits(sumTLP[4][2]), h[8]-0.1f);//AD

				

				view.y += view.rowHigh;
				totalSum[0] = M.addnum(totalSum[0], sumTLP[0][2]);
				totalSum[1] = M.addnum(totalSum[1], sumTLP[1][2]);
				totalSum[2] = M.addnum(totalSum[2], sumTLP[2][2]);
				totalSum[3] = M.addnum(totalSum[3], sumTLP[3][2]);
				totalSum[4] = M.addnum(totalSum[4], sumTLP[4][2]);	
				
				
				rowCheck++;
				checkTLP03 = true;
			}
			start++;
			if(rowCheck < end&&!checkTLP01) {
				view.writeRight(M.edits(M.itoc(start)), (h[1] - 0.1f));
				view.writeMiddle(M.stou("TLP MRTA"), h[1], h[2]);
				
				view.writeRight(M.edits(sumTLP[0][0]), h[4]-0.1f);//SA
				view.writeRight(M.edits(sumTLP[2][0]), (h[6]-0.1f));//AME
				view.writeRight(M.edits(sumTLP[1][0]), h[7]-0.1f);//TD
				view.writeRight(M.edits(sumTLP[3][0]), h[5]-0.1f);//TPD
				view.writeRight(M.edits(sumTLP[4][0]), h[8]-0.1f);//AD

				view.y += view.rowHigh;
				totalSum[0] = M.addnum(totalSum[0], sumTLP[0][0]);
				totalSum[1] = M.addnum(totalSum[1], sumTLP[1][0]);
				totalSum[2] = M.addnum(totalSum[2], sumTLP[2][0]);
				totalSum[3] = M.addnum(totalSum[3], sumTLP[3][0]);
				totalSum[4] = M.addnum(totalSum[4], sumTLP[4][0]);	
				
				
				rowCheck++;
				checkTLP01 = true;
			}
			
			start++;
			if(rowCheck < end&&!checkTLP02) {
				view.writeRight(M.edits(M.itoc(start)), (h[1] - 0.1f));
				view.writeMiddle(M.stou("TLP NONMRTA"), h[1], h[2]);

				view.writeRight(M.edits(sumTLP[0][1]), h[4]-0.1f);//SA
				view.writeRight(M.edits(sumTLP[2][1]), (h[6]-0.1f));//AME
				view.writeRight(M.edits(sumTLP[1][1]), h[7]-0.1f);//TD
				view.writeRight(M.edits(sumTLP[3][1]), h[5]-0.1f);//TPD
				view.writeRight(M.edits(sumTLP[4][1]), h[8]-0.1f);//AD

				

				view.y += view.rowHigh;
				totalSum[0] = M.addnum(totalSum[0], sumTLP[0][1]);
				totalSum[1] = M.addnum(totalSum[1], sumTLP[1][1]);
				totalSum[2] = M.addnum(totalSum[2], sumTLP[2][1]);
				totalSum[3] = M.addnum(totalSum[3], sumTLP[3][1]);
				totalSum[4] = M.addnum(totalSum[4], sumTLP[4][1]);	
				
				
				rowCheck++;
				checkTLP02 = true;
			}
		}
		else {
			// Single TLP row from sumTLPOneArray, indexed like totalSum, with at least 5 entries
			// read.
			start++;
			if (rowCheck < end&&!checkTLP) {
				view.writeRight(M.edits(M.itoc(start)), (h[1] - 0.1f));
				view.writeMiddle(M.stou("TLP"), h[1], h[2]);
				view.writeRight(M.edits(sumTLPOneArray[0]), h[4]-0.1f);//SA
				view.writeRight(M.edits(sumTLPOneArray[2]), (h[6]-0.1f));//AME
				view.writeRight(M.edits(sumTLPOneArray[1]), h[7]-0.1f);//TD
				view.writeRight(M.edits(sumTLPOneArray[3]), h[5]-0.1f);//TPD
				view.writeRight(M.edits(sumTLPOneArray[4]), h[8]-0.1f);//AD

				view.y += view.rowHigh;
				totalSum[0] = M.addnum(totalSum[0], sumTLPOneArray[0]);
				totalSum[1] = M.addnum(totalSum[1], sumTLPOneArray[1]);
				totalSum[2] = M.addnum(totalSum[2], sumTLPOneArray[2]);
				totalSum[3] = M.addnum(totalSum[3], sumTLPOneArray[3]);
				totalSum[4] = M.addnum(totalSum[4], sumTLPOneArray[4]);	
				
				
				rowCheck++;
				checkTLP = true;
			}
		}

		start++;
		System.out.println(">>>>>>>>>>>>>>>>> rowCheck : " + rowCheck + " end : " + end);
		// startWrite reserved index check-1 for this row. In earlier chunks rowCheck has reached
		// end and this is skipped; in the last chunk one slot remains for the total.
		if (rowCheck < end) {
			view.writeRight("", h[1]- 0.1f);
			view.writeMiddle(M.stou("total"), h[1], h[2]);
			view.writeRight(M.edits(totalSum[0]), h[4]-0.1f);//SA
			view.writeRight(M.edits(totalSum[2]), (h[6]-0.1f));//AME
			view.writeRight(M.edits(totalSum[1]), h[7]-0.1f);//TD
			view.writeRight(M.edits(totalSum[3]), h[5]-0.1f);//TPD
			view.writeRight(M.edits(totalSum[4]), h[8]-0.1f);//AD
			view.y += view.rowHigh;
		}

	}
}
