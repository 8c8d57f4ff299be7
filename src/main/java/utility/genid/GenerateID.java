package utility.genid;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import reformat.RF;

import utility.support.CitizenID;

/**
 * Looks up or creates person and name master records.
 */
public class GenerateID
{
/**
 *  data: referenceID, preName, firstName, lastName, birthDate, sex
 */
  public static String getNameID(String[] data)
  {
    String personID = data[0]; //referenceID
    String preName = data[1];
    String firstName = data[2];
    String lastName = data[3];
    String birthDate = data[4];
    String sex = data[5];

    // Returned when the reference ID is neither found nor a valid citizen ID. In that case nothing
    // is inserted.
    String result = M.clears('0', 13);
    Mrecord name = Masic.opens("name@mstname");
    name.start(1);

    Mrecord person = Masic.opens("person@mstperson");
    person.start(1);

    boolean duplicate = false;
//find referenceID in master data
    if (person.equal(personID))
    {
  //find name in master data
      for (boolean available=name.equal(person.get("personID")); available &&
        M.cmps(name.get("personID"), person.get("personID")) == 0;
        available=name.next())
      {
   //found
        if (firstName.compareTo(name.get("firstName")) == 0 &&
            lastName.compareTo(name.get("lastName")) == 0)
        {
          // A match needs the same first and last name for that person. preName is ignored.
          duplicate = true;
          break;
        }
      }

 //name already exists
      if (duplicate)
        result = name.get("nameID");
      else
      {
   //assign new nameID for new name data
        name.start(0);
        // The new nameID is derived from the last record in key order 0, so the key is switched
        // before last().
        name.last();
        result = M.inc(name.get("nameID"));
        name.set("nameID", result);
        name.set("personID", person.get("personID"));
        name.set("preName", RF.preName(preName));
        name.set("firstName", firstName);
        name.set("lastName", lastName);
        name.insert();
      }
    }
    else if (CitizenID.isCorrectID(personID)) //completed format
    {
 //new data, not found in master data
  //assign new personID for new person data
      person.start(0);
      person.last();
      String personID1 = M.inc(person.get("personID"));
      person.set('0');
      person.set("personID", personID1);
      person.set("referenceID", personID);
      person.set("referenceType", "1");
      person.set("birthDate", birthDate);
      person.set("sex", sex);
      person.insert();

  //assign new nameID for new name data
      name.start(0);
      name.last();
      result = M.inc(name.get("nameID"));
      name.set("nameID", result);
      name.set("personID", personID1);
      name.set("preName", RF.preName(preName));
      name.set("firstName", firstName);
      name.set("lastName", lastName);
      name.insert();
    }
    return result;
  }
/*
 *  case no citizenID
 */
  public static String getTempReferenceID()
  {
    Mrecord person = Masic.opens("person@mstperson");
    person.start(1);

    // "TL" plus 11 zeros is the start value when no "TL" reference ID exists yet.
    String result = "TL"+M.clears('0', 11);
    // Takes the highest reference ID below "TL99999999999" and uses it only if it starts with
    // "TL". A reference ID shorter than 2 characters throws here.
    if (person.less("TL99999999999") && M.cmps(person.get("referenceID").substring(0, 2), "TL") == 0)
      result = person.get("referenceID");
    return M.inc(result);  //plus 1 = increment
  }
}
