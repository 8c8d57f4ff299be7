package utility.adc.excel.web.dailysubmit;
import java.util.Hashtable;
import java.util.Vector;

public class DrawWDSReportDailySubmitII  {

	private WDSTemplateII book;
	private int curRow;
	private Vector vBranch;


	/**
	 * Writes the total row at curRow. Column index 1 is B, so each SUM covers its own column over
	 * spreadsheet rows sRow..eRow, which are 1-based.
	 */
	private void writeRDRMLevelTotal(int sRow, int eRow) {
		try{
				book.drawText(0,curRow,1,26,"Total");
				book.drawText(1,curRow,2,27,"SUM(B"+sRow+":B"+eRow+")");
				book.drawText(2,curRow,2,27,"SUM(C"+sRow+":C"+eRow+")");
				book.drawText(3,curRow,2,27,"SUM(D"+sRow+":D"+eRow+")");
				book.drawText(4,curRow,2,27,"SUM(E"+sRow+":E"+eRow+")");
				book.drawText(5,curRow,2,27,"SUM(F"+sRow+":F"+eRow+")");
				book.drawText(6,curRow,2,27,"SUM(G"+sRow+":G"+eRow+")");
				book.drawText(7,curRow,2,27,"SUM(H"+sRow+":H"+eRow+")");
				book.drawText(8,curRow,2,27,"SUM(I"+sRow+":I"+eRow+")");
				book.drawText(9,curRow,2,27,"SUM(J"+sRow+":J"+eRow+")");
				book.drawText(10,curRow,2,27,"SUM(K"+sRow+":K"+eRow+")");
				book.drawText(11,curRow,2,27,"SUM(L"+sRow+":L"+eRow+")");
				book.drawText(12,curRow,2,27,"SUM(M"+sRow+":M"+eRow+")");
				book.drawText(13,curRow,2,27,"SUM(N"+sRow+":N"+eRow+")");
				book.drawText(14,curRow,2,27,"SUM(O"+sRow+":O"+eRow+")");
				book.drawText(15,curRow,2,27,"SUM(P"+sRow+":P"+eRow+")");
				book.drawText(16,curRow,2,27,"SUM(Q"+sRow+":Q"+eRow+")");
				book.drawText(17,curRow,2,27,"SUM(R"+sRow+":R"+eRow+")");
				book.drawText(18,curRow,2,27,"SUM(S"+sRow+":S"+eRow+")");
				book.drawText(19,curRow,2,27,"SUM(T"+sRow+":T"+eRow+")");
				book.drawText(20,curRow,2,27,"SUM(U"+sRow+":U"+eRow+")");
					// Ratio columns are not summed. They divide two other cells of this same row,
					// so curRow+1 turns the 0-based row into the formula's 1-based row. For
					// example, curRow 10 refers to row 11.
					String vsNONGIOTargetSubmit = book.getColName(8)+(curRow+1)+"/"+book.getColName(1)+(curRow+1);
					book.drawText(21,curRow,2,39,vsNONGIOTargetSubmit);
					String vsTotalTargetSubmit = book.getColName(16)+(curRow+1)+"/"+book.getColName(4)+(curRow+1);
					book.drawText(22,curRow,2,39,vsTotalTargetSubmit);
					// Column 23 always gets the literal "0.00%", not a formula.
					book.drawText(23,curRow,1,27,"0.00%");
					book.drawText(24,curRow,2,39,vsTotalTargetSubmit);
				book.drawText(25,curRow,2,27,"SUM(Z"+sRow+":Z"+eRow+")");
				book.drawText(26,curRow,2,27,"SUM(AA"+sRow+":AA"+eRow+")");
				book.drawText(27,curRow,2,27,"SUM(AB"+sRow+":AB"+eRow+")");
				book.drawText(28,curRow,2,27,"SUM(AC"+sRow+":AC"+eRow+")");
				book.drawText(29,curRow,2,27,"SUM(AD"+sRow+":AD"+eRow+")");
				book.drawText(30,curRow,2,27,"SUM(AE"+sRow+":AE"+eRow+")");
				book.drawText(31,curRow,2,27,"SUM(AF"+sRow+":AF"+eRow+")");
				book.drawText(32,curRow,2,27,"SUM(AG"+sRow+":AG"+eRow+")");
				book.drawText(33,curRow,2,27,"SUM(AH"+sRow+":AH"+eRow+")");
				book.drawText(34,curRow,2,27,"SUM(AI"+sRow+":AI"+eRow+")");
				book.drawText(35,curRow,2,27,"SUM(AJ"+sRow+":AJ"+eRow+")");
				book.drawText(36,curRow,2,27,"SUM(AK"+sRow+":AK"+eRow+")");
				book.drawText(37,curRow,2,27,"SUM(AL"+sRow+":AL"+eRow+")");
				book.drawText(38,curRow,2,27,"SUM(AM"+sRow+":AM"+eRow+")");
				book.drawText(39,curRow,2,27,"SUM(AN"+sRow+":AN"+eRow+")");
				book.drawText(40,curRow,2,27,"SUM(AO"+sRow+":AO"+eRow+")");
					String vsNONGIOTargetApprove = book.getColName(28)+(curRow+1)+"/"+book.getColName(1)+(curRow+1);
					book.drawText(41,curRow,2,39,vsNONGIOTargetApprove);
					String vsTotalTargetApprove = book.getColName(36)+(curRow+1)+"/"+book.getColName(4)+(curRow+1);
					book.drawText(42,curRow,2,39,vsTotalTargetApprove);
					book.drawText(43,curRow,1,27,"0.00%");
					book.drawText(44,curRow,2,39,vsTotalTargetApprove);
				// Columns 41-44 are skipped like 21-24. Summing resumes at column 45, which is AT.
				book.drawText(45,curRow,2,27,"SUM(AT"+sRow+":AT"+eRow+")");
				book.drawText(46,curRow,2,27,"SUM(AU"+sRow+":AU"+eRow+")");
				book.drawText(47,curRow,2,27,"SUM(AV"+sRow+":AV"+eRow+")");
				book.drawText(48,curRow,2,27,"SUM(AW"+sRow+":AW"+eRow+")");
				book.drawText(49,curRow,2,27,"SUM(AX"+sRow+":AX"+eRow+")");
				book.drawText(50,curRow,2,27,"SUM(AY"+sRow+":AY"+eRow+")");
				book.drawText(51,curRow,2,27,"SUM(AZ"+sRow+":AZ"+eRow+")");
				book.drawText(52,curRow,2,27,"SUM(BA"+sRow+":BA"+eRow+")");
				book.drawText(53,curRow,2,27,"SUM(BB"+sRow+":BB"+eRow+")");
				book.drawText(54,curRow,2,27,"SUM(BC"+sRow+":BC"+eRow+")");
				book.drawText(55,curRow,2,27,"SUM(BD"+sRow+":BD"+eRow+")");
				book.drawText(56,curRow,2,27,"SUM(BE"+sRow+":BE"+eRow+")");
				book.drawText(57,curRow,2,27,"SUM(BF"+sRow+":BF"+eRow+")");
				book.drawText(58,curRow,2,27,"SUM(BG"+sRow+":BG"+eRow+")");
				// Advancing two rows leaves one blank row after the total.
				curRow++;
				curRow++;
		}catch( Exception e ){
			e.printStackTrace();
		}
	}


	/**
	 * Each province writes a header, its region table and two blank rows. It keeps the first entry
	 * of that table's total result for the summary block. Any exception, such as an empty
	 * provinces array or a province whose total vector is empty, is only printed, and the rest of
	 * the output is skipped.
	 */
	private void writeRDRMLevelDetail(String[] provinces, Vector v, Vector v114Field, Vector vPendRegion) {
		try{
			int i=0;
			String[] s;
			Vector vTotalAll = new Vector();
			for(i=0;i<provinces.length;i++){
				writeHeaderRDRMLevel(provinces[i]);
					Vector vTotal = writeTableRDRMLevelDetail(provinces[i],v,v114Field,vPendRegion);
				curRow++;
				curRow++;
					// A failed table returns an empty vector, so get(0) throws here and stops the
					// remaining provinces.
					s = (String[])vTotal.get(0);
					vTotalAll.add(s);
			}
			// summary rows: one per province, starting lower when the provinces begin with "P"
			int total=5;
				// The summary block uses fixed rows, not curRow. It starts at 0-based row 5, or
				// row 54 when the first province name starts with "P".
				if(provinces[0].startsWith("P")){
					total=54;
				}
				for(int j=0;j<vTotalAll.size();j++){
						// Each summary array must hold at least 59 entries, indices 0-58. A
						// shorter one throws and ends the summary loop.
						s = (String[])vTotalAll.get(j);
						System.out.println("MACKIE Total As ="+s[0]+"|"+s[1]
											  +"|"+s[2]+"|"+s[3]+"|"+s[4]
											  +"|"+s[5]+"|"+s[6]+"|"+s[7]
											  +"|"+s[8]+s[9]+"|"+s[10]
											  +"|"+s[11]+"|"+s[12]+"|"+s[13]
											  +"|"+s[14]+"|"+s[15]+"|"+s[16]
											  +"|"+s[17]+s[18]+s[19]+s[20]+s[21]+s[22]+s[23]);
				// Column 0 is never written in summary rows. Values are copied as text, not as
				// formulas.
				book.drawText(1,total,2,27,s[1]);	
				book.drawText(2,total,2,27,s[2]);
				book.drawText(3,total,2,27,s[3]);	
				book.drawText(4,total,2,27,s[4]);
				book.drawText(5,total,2,27,s[5]);	
				book.drawText(6,total,2,27,s[6]);
				book.drawText(7,total,2,27,s[7]);	
				book.drawText(8,total,2,27,s[8]);
				book.drawText(9,total,2,27,s[9]);	
				book.drawText(10,total,2,27,s[10]);
				book.drawText(11,total,2,27,s[11]);	
				book.drawText(12,total,2,27,s[12]);
				book.drawText(13,total,2,27,s[13]);	
				book.drawText(14,total,2,27,s[14]);
				book.drawText(15,total,2,27,s[15]);	
				book.drawText(16,total,2,27,s[16]);
				book.drawText(17,total,2,27,s[17]);	
				book.drawText(18,total,2,27,s[18]);
				book.drawText(19,total,2,27,s[19]);	
				book.drawText(20,total,2,27,s[20]);
					String vsNONGIOTargetSubmit = s[21];
					book.drawText(21,total,2,39,vsNONGIOTargetSubmit);
					String vsTotalTargetSubmit = s[24];
					book.drawText(22,total,2,39,vsTotalTargetSubmit);
					book.drawText(23,total,1,27,"0.00%");
					book.drawText(24,total,2,39,vsTotalTargetSubmit);
				book.drawText(25,total,2,27,s[25]);	
				book.drawText(26,total,2,27,s[26]);
				book.drawText(27,total,2,27,s[27]);	
				book.drawText(28,total,2,27,s[28]);
				book.drawText(29,total,2,27,s[29]);	
				book.drawText(30,total,2,27,s[30]);
				book.drawText(31,total,2,27,s[31]);	
				book.drawText(32,total,2,27,s[32]);
				book.drawText(33,total,2,27,s[33]);	
				book.drawText(34,total,2,27,s[34]);
				book.drawText(35,total,2,27,s[35]);	
				book.drawText(36,total,2,27,s[36]);
				book.drawText(37,total,2,27,s[37]);	
				book.drawText(38,total,2,27,s[38]);
				book.drawText(39,total,2,27,s[39]);	
				book.drawText(40,total,2,27,s[40]);
					String vsNONGIOTargetApprove = s[41];
					book.drawText(41,total,2,39,vsNONGIOTargetApprove);
					String vsTotalTargetApprove = s[44];
					book.drawText(42,total,2,39,vsTotalTargetApprove);
					book.drawText(43,total,1,27,"0.00%");
					book.drawText(44,total,2,39,vsTotalTargetApprove);
				// Case columns 45-57 (odd) use style 29, matching the pending-case cells in the
				// detail rows.
				book.drawText(45,total,2,29,s[45]);	
				book.drawText(46,total,2,27,s[46]);
				book.drawText(47,total,2,29,s[47]);	
				book.drawText(48,total,2,27,s[48]);
				book.drawText(49,total,2,29,s[49]);	
				book.drawText(50,total,2,27,s[50]);
				book.drawText(51,total,2,29,s[51]);	
				book.drawText(52,total,2,27,s[52]);
				book.drawText(53,total,2,29,s[53]);	
				book.drawText(54,total,2,27,s[54]);
				book.drawText(55,total,2,29,s[55]);	
				book.drawText(56,total,2,27,s[56]);
				book.drawText(57,total,2,29,s[57]);	
				book.drawText(58,total,2,27,s[58]);
				total++;
				}

		}catch( Exception e ){
			e.printStackTrace();
		}
	}

	/**
	 * Writes one row per entry of v whose "province" equals this province. It returns the result
	 * of the total writer, or an empty vector if an exception happened first. A null "province" or
	 * "region" throws here.
	 */
	private Vector writeTableRDRMLevelDetail(String province, Vector v, Vector v114Field, Vector vPendRegion) {
		Vector vTotalAll = new Vector();
		try{
			Hashtable h,f,p;
			String[] s;
			// sRow and eRow are 0-based. They are converted to 1-based only when the total is
			// written.
			int sRow = curRow;
			int eRow = curRow;
				for(int i=0;i<v.size();i++){ 
					 h = (Hashtable)v.get(i) ;
					if(province.compareTo((String)h.get("province"))==0){
						book.drawText(0,curRow,1,26,(String)h.get("region"));
						book.drawText(1,curRow,0,27,(String)h.get("NONGIOPremTarget"));
						double targetTotalDou = 0;
						int targetTotalInt = 0;
							// sum the branch targets belonging to this region
							for(int j=0;j<vBranch.size();j++){
								s = (String[])vBranch.get(j) ;
								if(((String)h.get("region")).compareTo(s[2])==0){
									// s[2] is matched against the region and s[1] is added. A
									// non-numeric s[1] throws NumberFormatException and abandons
									// the whole table.
									targetTotalDou = targetTotalDou+Double.parseDouble(s[1]);
								}
							}
						System.out.println("Target Total "+targetTotalDou);
						targetTotalInt = (int)targetTotalDou ;
						// Columns 2 and 4 both get the summed target, and column 3 is fixed at 0.
						book.drawText(2,curRow,0,27,targetTotalDou+"");
						book.drawText(3,curRow,0,27,"0");
						book.drawText(4,curRow,0,27,targetTotalDou+"");
						book.drawText(5,curRow,0,27,(String)h.get("GIOCase"));
						book.drawText(6,curRow,0,27,(String)h.get("GIOPrem"));
						book.drawText(7,curRow,0,27,(String)h.get("NONGIOCase"));
						book.drawText(8,curRow,0,27,(String)h.get("NONGIOPrem"));
						book.drawText(9,curRow,0,27,(String)h.get("SIOCase"));
						book.drawText(10,curRow,0,27,(String)h.get("SIOPrem"));
						book.drawText(11,curRow,0,27,(String)h.get("CLCase"));
						book.drawText(12,curRow,0,27,(String)h.get("CLPrem"));
						book.drawText(13,curRow,0,27,"0");
						book.drawText(14,curRow,0,27,"0");
						book.drawText(15,curRow,0,27,(String)h.get("totalCase"));
						book.drawText(16,curRow,0,27,(String)h.get("totalPrem"));
						
							book.drawText(17,curRow,0,27,"0");
							book.drawText(18,curRow,0,27,"0");
							book.drawText(19,curRow,0,27,(String)h.get("totalCase"));
							book.drawText(20,curRow,0,27,(String)h.get("totalPrem"));
							
							String vsNONGIOTargetSubmit		 	 = (book.getColName(8)+(curRow+1)+"/"+book.getColName(1)+(curRow+1));
						book.drawText(21,curRow,2,39,vsNONGIOTargetSubmit);
							String vsTotalTargetSubmit 		 	= (book.getColName(16)+(curRow+1)+"/"+book.getColName(4)+(curRow+1));
						book.drawText(22,curRow,2,39,vsTotalTargetSubmit);
						book.drawText(23,curRow,1,27,"0.00%");
						book.drawText(24,curRow,2,39,vsTotalTargetSubmit);
					// Every matching entry is written. With several matches the last one wins, and
					// with none, columns 25-44 stay empty for this row.
					for(int k=0;k<v114Field.size();k++){ 	
						 f = (Hashtable)v114Field.get(k) ;
						 if(((String)h.get("region")).compareTo((String)f.get("region"))==0){
							book.drawText(25,curRow,0,27,(String)f.get("GIOCase"));
							book.drawText(26,curRow,0,27,(String)f.get("GIOPrem"));
							book.drawText(27,curRow,0,27,(String)f.get("NONGIOCase"));
							book.drawText(28,curRow,0,27,(String)f.get("NONGIOPrem"));
							book.drawText(29,curRow,0,27,(String)f.get("SIOCase"));
							book.drawText(30,curRow,0,27,(String)f.get("SIOPrem"));
							book.drawText(31,curRow,0,27,(String)f.get("MRTACase"));
							book.drawText(32,curRow,0,27,(String)f.get("MRTAPrem"));
							book.drawText(33,curRow,0,27,"0");
							book.drawText(34,curRow,0,27,"0");
							book.drawText(35,curRow,0,27,(String)f.get("TotalCase"));
							book.drawText(36,curRow,0,27,(String)f.get("TotalPrem"));
							
								book.drawText(37,curRow,0,27,"0");
								book.drawText(38,curRow,0,27,"0");
								book.drawText(39,curRow,0,27,(String)f.get("TotalCase"));
								book.drawText(40,curRow,0,27,(String)f.get("TotalPrem"));
							
								String vsNONGIOTargetApprove		 = (book.getColName(28)+(curRow+1)+"/"+book.getColName(1)+(curRow+1));
							book.drawText(41,curRow,2,39,vsNONGIOTargetApprove);
								String vsTotalTargetApprove 	 	 = (book.getColName(36)+(curRow+1)+"/"+book.getColName(4)+(curRow+1));
							book.drawText(42,curRow,2,39,vsTotalTargetApprove);
							book.drawText(43,curRow,1,27,"0.00%");
							book.drawText(44,curRow,2,39,vsTotalTargetApprove);
						}
					 }
					 
					 // Pending values use lower-case key suffixes ("GIOcase", "Totalprem"), unlike
					 // the other two sources.
					 for(int l=0;l<vPendRegion.size();l++){ 	
						 p = (Hashtable)vPendRegion.get(l) ;
						 if(((String)h.get("region")).compareTo((String)p.get("region"))==0){
							book.drawText(45,curRow,0,29,(String)p.get("GIOcase"));
							book.drawText(46,curRow,0,27,(String)p.get("GIOprem"));
							book.drawText(47,curRow,0,29,(String)p.get("NONGIOcase"));
							book.drawText(48,curRow,0,27,(String)p.get("NONGIOprem"));
							book.drawText(49,curRow,0,29,(String)p.get("SIOcase"));
							book.drawText(50,curRow,0,27,(String)p.get("SIOprem"));
							book.drawText(51,curRow,0,29,(String)p.get("MRTAcase"));
							book.drawText(52,curRow,0,27,(String)p.get("MRTAprem"));
							book.drawText(53,curRow,0,29,"0");
							book.drawText(54,curRow,0,27,"0");
							book.drawText(55,curRow,0,29,"0");
							book.drawText(56,curRow,0,27,"0");
							book.drawText(57,curRow,0,29,(String)p.get("Totalcase"));
							book.drawText(58,curRow,0,27,(String)p.get("Totalprem"));
						}
					 }
						// eRow tracks the last written detail row. If no region matches, it stays
						// equal to sRow, the row curRow still points to.
						eRow = curRow;
						curRow++;
				}
			}
			// sRow+1 and eRow+1 turn the 0-based rows into the 1-based rows used in SUM ranges.
			vTotalAll = writeRDRMLevelDetailTotal(sRow+1,eRow+1,province);
		}catch( Exception e ){
			e.printStackTrace();
		}
	return vTotalAll;
	}



}
