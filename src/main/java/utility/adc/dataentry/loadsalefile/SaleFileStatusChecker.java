/*
 * Defines three filter characters and a check that keeps only records with status "E" for F, only
 * records without "E" for S, and every record for any other character.
 */
package utility.adc.dataentry.loadsalefile;

public class SaleFileStatusChecker {
	
	public static final char ALL = 'A';
	public static final char LOAD_SUCCESS = 'S';
	public static final char LOAD_FAIL = 'F';

	public static boolean isValidUploadStatus(char isSuccessOrFailOrAll, String recordStatus){
		if(isSuccessOrFailOrAll == LOAD_FAIL){
			if(!recordStatus.equals("E")){
				return false;
			}
		} else if(isSuccessOrFailOrAll == LOAD_SUCCESS){
			if(recordStatus.equals("E")){
				return false;
			}
		}
		
		return true;
	}

}
