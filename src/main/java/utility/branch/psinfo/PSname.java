/*
 * Name record convertible to and from a five-slot string array ordered as ID, prefix, first name,
 * last name and start date.
 */
package utility.branch.psinfo;

public class PSname implements PSInterface{
    /**
     * Reads slots 0 to 4; extra slots are ignored and a shorter array throws an index error.
     */
    public PSname(String data[]){
        nameID = data[0];
        preName = data[1];
        firstName = data[2];
        lastName = data[3];
        startDate = data[4];
    }

    public PSname(){}
    public Object toRte(){
        String[] out = {
            nameID,
            preName,
            firstName,
            lastName,
            startDate };
        return out;
    }

    public String   nameID      ;
    public String   preName     ;
    public String   firstName   ;
    public String   lastName    ;
    public String   startDate   ;
}
