/*
 * Address record with its phones, convertible to and from a flat string array laid out as five
 * fixed fields followed by three entries per phone.
 */
package utility.branch.psinfo;

public class PSaddress implements PSInterface {
    public PSaddress(){}
    /**
     * Takes the five fixed fields from slots 0 to 4, then reads the rest as triples of type,
     * number and extension, so a length 11 array yields two phones; a tail that is not a multiple
     * of three runs past the array end.
     */
    public PSaddress(String data[]){
        int offset = 0;
        this.addressID = data[offset++];
        this.address   = data[offset++];
        this.tumbon    = data[offset++];
        this.zipCode   = data[offset++];
        this.startDate = data[offset++];
        while(offset<data.length){
            PSphone phone = new PSphone();
            phone.type = data[offset++];
            phone.phoneNo  = data[offset++];
            phone.ext      = data[offset++];
            // Phones are appended directly here, so repeats in the array are kept, unlike when
            // they go through addPhone.
            vPhone.add(phone);
        }
    }

    public Object toRte(){
        // Sized as 5 plus 3 per phone, so two phones give 11 slots in the same layout the array
        // constructor reads.
        String[] out = new String[5+(vPhone.size()*3)];
        int offset = 0;
        out[offset++] = addressID;
        out[offset++] = address;
        out[offset++] = tumbon;
        out[offset++] = zipCode;
        out[offset++] = startDate;
        for(int i=0;i<vPhone.size();i++){
            PSphone phone = vPhone.getps(i);
            out[offset++] = phone.type  ;
            out[offset++] = phone.phoneNo   ;
            out[offset++] = phone.ext       ;
        }
        return out;
    }

    /**
     * These zero-filled defaults stay in place for any field a caller leaves unset after the
     * no-arg constructor.
     */
    public String   addressID = "0000000000";
    public String   address   = "";
    public String   tumbon    = "00000";
    public String   zipCode   = "00000";
    public String   startDate = "00000000";
    public VTphone  vPhone    = new VTphone();
}
