/*
 * Payer list that keeps one entry per payerID; a later payer with a known ID is ignored whatever
 * its name, relationship or address.
 */
package utility.branch.psinfo;

import java.util.Vector;

public class VTpayer extends Vector{
    public PSpayer getps(int idx){
        return (PSpayer)super.get(idx);
    }

    public void addPayer(
        String payerID,
        String payerName,
        String relationship,
        String addressID ){

        PSpayer payer = new PSpayer();
        payer.payerID = payerID;
        payer.payerName = payerName;
        payer.relationship  = relationship;
        payer.addressID = addressID;
        addPayer(payer);
    }

    public void addPayer(PSpayer payer){
        if( contains(payer) ){
            return;
        }
        super.add(payer);
    }

    /**
     * Matches on payerID alone, so a held "P1" named Ann and a new "P1" named Bob count as one
     * payer and Bob is not added.
     */
    public boolean contains( PSpayer payer){
        PSpayer pyr;
        for( int i=0; i<this.size(); i++ ){
            pyr = getps(i);
            if( pyr.payerID.compareTo( payer.payerID ) == 0 )
                return true;
        }
        return false;
    }
}
