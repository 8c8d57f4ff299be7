/*
 * Turns an eight-character date string laid out as year, month and day into the day, the Thai
 * month name and the year, joined by two spaces.
 */
package utility.bpc.certificate;

import manit.M;

public class SetFormatDate {

    public static String getFormatDate(String day1) {
        System.out.println("setFormatDate--->> day1 : "+day1);
                    // Positions 6-7 hold the day, 4-5 the month and 0-3 the year, so a string
                    // shorter than eight characters makes substring throw
                    // StringIndexOutOfBoundsException.
                    String dd = M.addnum(day1.substring(6, 8), "0");
                    String mm = day1.substring(4, 6);
                    String yyyy = day1.substring(0, 4);
                            
                    return dd + "  " + getMonth(mm) + "  " + yyyy;
    
    }
    /**
     * Compares the month string with "1" to "12" using M.cmps and returns the matching Thai name
     * converted by M.stou.
     */
    public static String getMonth(String month){
        String mounts="";
        if(M.cmps(month,"1")==0) mounts=M.stou("มกราคม");
        else if(M.cmps(month, "2")==0) mounts=M.stou("กุมภาพันธ์");
        else if(M.cmps(month,"3")==0) mounts=M.stou("มีนาคม");
        else if(M.cmps(month,"4")==0) mounts=M.stou("เมษายน");
        else if(M.cmps(month,"5")==0) mounts=M.stou("พฤษภาคม");
        else if(M.cmps(month,"6")==0) mounts=M.stou("มิถุนายน");
        else if(M.cmps(month,"7")==0) mounts=M.stou("กรกฎาคม");
        else if(M.cmps(month,"8")==0) mounts=M.stou("สิงหาคม");
        else if(M.cmps(month,"9")==0) mounts=M.stou("กันยายน");
        else if(M.cmps(month,"10")==0) mounts=M.stou("ตุลาคม");
        else if(M.cmps(month,"11")==0) mounts=M.stou("พฤศจิกายน");
        else if(M.cmps(month,"12")==0) mounts=M.stou("ธันวาคม");
        // Stays empty when no comparison matched, so the formatted date then has nothing between
        // its two double spaces.
        return mounts;
    }

}
