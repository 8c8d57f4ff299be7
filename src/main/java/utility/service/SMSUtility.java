/*
 * Builds the text of a premium-deduction reminder SMS from a deduction type code, policy number,
 * amount, due date and phone number. The due date is rearranged first. Then the first character of
 * the type code picks one of eight message templates, and the composed string is returned. No
 * state is kept between calls.
 */
package utility.service;

import manit.M;

public class SMSUtility
{
    /**
     * Expects ddate as eight characters in year, month, day order, because it is cut at positions
     * 4 and 6. A value shorter than six characters throws StringIndexOutOfBoundsException. An
     * empty dedType passes the indexOf test, since indexOf of an empty string is 0, but then fails
     * at charAt(0).
     */
    public static String getSMSMessageDD(String dedType,String policyNo,String amt,String ddate,String tel)
    {
        // Example: for ddate 25670315, types other than 1, 3, 6 and 8 get 15/03/2567. Types 1, 3,
        // 6 and 8 keep 15/03/ and take the year from M.subnum applied to 2567 and 543.
        String DDate = "";
        String SMS="";
        
        // dedType 1, 3, 6 and 8 show the year in the Christian era
        if("1368".indexOf(dedType)>=0)
            DDate = ddate.substring(6)+"/"+ddate.substring(4,6)+"/"+M.subnum(ddate.substring(0,4), "543");
        else
            DDate = ddate.substring(6)+"/"+ddate.substring(4,6)+"/"+ddate.substring(0,4);
        
        // Only the first character of dedType selects the template. A code outside 1 to 8 matches
        // no branch and leaves SMS as the empty string.
        if(dedType.charAt(0)=='1')
        {
            // Types 1 and 6 share the same wording except the sufficient balance versus sufficient
            // credit line phrase. Type 6 is built from plain literals without M.stou.
            SMS = M.stou("Policy ")+policyNo+M.stou(" premium ")+M.edits(amt)
             +M.stou(" THB is due on ")+DDate+M.stou(",please ensure that your account has sufficient balance. For more information,call ")+tel;

        }
        else if(dedType.charAt(0)=='2')
        {
            // Types 2, 4, 5 and 7 use escaped non-ASCII literals. They place policy number, edited
            // amount, due date and phone number in the same order as type 1.
            SMS = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec ") + policyNo + M.stou("  \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ") + M.edits(amt)+ M.stou(" \u00ba\u00d2\u00b7 \u00b6\u00d6\u00a7\u00a1\u00d3\u00cb\u00b9\u00b4\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00cf\u00e1\u00c5\u00e9\u00c7 \u00e2\u00bb\u00c3\u00b4\u00ca\u00d3\u00c3\u00cd\u00a7\u00e0\u00a7\u00d4\u00b9\u00e3\u00b9\u00ba\u00d1\u00ad\u00aa\u00d5\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3 \u00e0\u00be\u00d7\u00e8\u00cd\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00cf\u00a1\u00e8\u00cd\u00b9\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8")+ DDate + M.stou(" \u00ca\u00cd\u00ba\u00b6\u00d2\u00c1\u00e2\u00b7\u00c3 " + tel);
        }
        else if(dedType.charAt(0)=='3')
        {
            // Types 3 and 8 put no due date in their text. Here only the first literal goes
            // through M.stou, while the rest is concatenated as plain strings.
            SMS = M.stou("For maximum benefit of policy ") +policyNo+",please ensure that your account has sufficient balance for premium "+M.edits(amt)+" THB. For more information,call "+tel;

        }
        else if(dedType.charAt(0)=='4')
        {
            SMS = M.stou("\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00c7\u00d2\u00c1\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b5\u00e8\u00cd\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7 \u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec ")+policyNo +M.stou(" \u00e2\u00bb\u00c3\u00b4\u00ca\u00d3\u00c3\u00cd\u00a7\u00e0\u00a7\u00d4\u00b9\u00e3\u00b9\u00ba\u00d1\u00ad\u00aa\u00d5\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3\u00a8\u00d3\u00b9\u00c7\u00b9  "+M.edits(amt)+" \u00e0\u00be\u00d7\u00e8\u00cd\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00cf\u00a1\u00e8\u00cd\u00b9\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8")+DDate + M.stou(" \u00ca\u00cd\u00ba\u00b6\u00d2\u00c1\u00e2\u00b7\u00c3 "+tel+" \u00a2\u00cd\u00cd\u00c0\u00d1\u00c2\u00cb\u00d2\u00a1\u00b7\u00e8\u00d2\u00b9\u00aa\u00d3\u00c3\u00d0\u00e1\u00c5\u00e9\u00c7")  ;

        }
        else if(dedType.charAt(0)=='5')
        {
            // Unlike type 2, here policyNo, the edited amount, DDate and tel are all concatenated
            // inside the single M.stou argument.
            SMS = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec "+policyNo+"  \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9  "+
                    M.edits(amt)+ " \u00ba\u00d2\u00b7 \u00b6\u00d6\u00a7\u00a1\u00d3\u00cb\u00b9\u00b4\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00cf\u00e1\u00c5\u00e9\u00c7 \u00e2\u00bb\u00c3\u00b4\u00ca\u00d3\u00c3\u00cd\u00a7\u00c7\u00a7\u00e0\u00a7\u00d4\u00b9\u00e3\u00b9\u00ba\u00d1\u00ad\u00aa\u00d5\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5 \u00e0\u00be\u00d7\u00e8\u00cd\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00cf \u00a1\u00e8\u00cd\u00b9\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8"+DDate+" \u00ca\u00cd\u00ba\u00b6\u00d2\u00c1\u00e2\u00b7\u00c3 "+tel);
        }
        else if(dedType.charAt(0)=='6')
        {
            SMS = "Policy "+policyNo+" premium "+M.edits(amt)+" THB is due on "+DDate+",please ensure that your account has sufficient credit line. For more information,call "+tel;

        }
        else if(dedType.charAt(0)=='7')
        {
            SMS = M.stou("\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00c7\u00d2\u00c1\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b5\u00e8\u00cd\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7 \u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec "+policyNo+" \u00e2\u00bb\u00c3\u00b4\u00ca\u00d3\u00c3\u00cd\u00a7\u00c7\u00a7\u00e0\u00a7\u00d4\u00b9\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5\u00a8\u00d3\u00b9\u00c7\u00b9   "+M.edits(amt)+" \u00ba\u00d2\u00b7 \u00e0\u00be\u00d7\u00e8\u00cd\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00cf \u00a1\u00e8\u00cd\u00b9\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8"+DDate+" \u00ca\u00cd\u00ba\u00b6\u00d2\u00c1\u00e2\u00b7\u00c3 "+tel+" \u00a2\u00cd\u00cd\u00c0\u00d1\u00c2\u00cb\u00d2\u00a1\u00b7\u00e8\u00d2\u00b9\u00aa\u00d3\u00c3\u00d0\u00e1\u00c5\u00e9\u00c7");

        }
        else if(dedType.charAt(0)=='8')
        {
            SMS = "For maximum benefit of policy "+policyNo+",please ensure that your account has sufficient credit line for premium "+M.edits(amt)+" THB. For more information,call "+tel;

        }
        
        // Empty when dedType started with a character outside 1 to 8.
        return SMS;
    }
    
}
