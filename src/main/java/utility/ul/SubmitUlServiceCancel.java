/*
 * Asks the remote searchuniversal service on blmaster to cancel a UL service transaction described
 * by six string parameters. An amount that M.itis matches against '0' returns true at once, with
 * no remote call. Otherwise only a value of "T" counts as success.
 */
package utility.ul;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.service.ServiceCentralize;

public class SubmitUlServiceCancel {
    public SubmitUlServiceCancel() {
    }

    public static boolean submitUlServiceCancel(String policyNo,
                                                String seriesNo,
                                                String transactionDate,
                                                String transactionTime,
                                                String transactionFrom,
                                                String paymentAmount) throws
        Exception {
        boolean result = false;
        // A zero payment needs no cancellation, so it is reported as done.
        if (M.itis(paymentAmount, '0')) {
            return true;
        }
        try {
            //call Search Data Rte
            Object[] msgObj = new Object[3];
            msgObj[0] = "searchuniversal";
            msgObj[1] =
                    "rte.bl.universal.service.renew.SubmitUlServiceCancel";
            String[] msg = new String[] {
                policyNo, seriesNo, transactionDate, transactionTime,
                transactionFrom, paymentAmount};
            msgObj[2] = msg;
            // Arguments go in this order: server, service class, search name, parameter array, and
            // the remote flag from PublicRte.
            Result resultRte = ServiceCentralize.callSearchRte("blmaster", (String) msgObj[1],
                    (String) msgObj[0],
                    msgObj[2], PublicRte.isRemote());
            if (resultRte.status() != 0) {
                throw new Exception(String.valueOf(resultRte.value()));
            }
            // Any value other than "T" returns false without an error.
            if (resultRte.value().toString().equals("T")) {
                result = true;
            }
        }
        catch (Exception e) {
            // Every failure is rethrown as a plain Exception that carries only the message.
            throw new Exception(e.getMessage());
        }
        return result;
    }
}
