/*
 * General record of sex, birth date, start date and occupation, convertible to and from a
 * four-slot string array in that order.
 */
package utility.branch.psinfo;

public class PSgen implements PSInterface {
    public PSgen(){}
    /**
     * Reads only slots 0 to 3; extra slots are ignored and a shorter array fails with an index
     * error.
     */
    public PSgen(String data[]){
        this.sex        = data[0];
        this.birthDate  = data[1];
        this.startDate  = data[2];
        this.occupation = data[3];
    }

    public Object toRte(){
        String[] out = {
            this.sex       ,
            this.birthDate ,
            this.startDate ,
            this.occupation};
        return out;
    }

    public String   sex         ;
    public String   birthDate   ;
    public String   startDate   ;
    public String   occupation  ;
}
