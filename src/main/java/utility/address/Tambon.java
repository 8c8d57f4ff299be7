package utility.address;

/**
 * One row of Address.tambon: id, name, amphur and englishName, held as utility.personnel.address.Tambon holds it.
 */
public class Tambon extends utility.personnel.address.Tambon
{
}
