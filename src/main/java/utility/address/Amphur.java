package utility.address;

/**
 * One row of Address.amphur: id, name, province, type ("1" a Bangkok district) and englishName, held as utility.personnel.address.Amphur holds it.
 */
public class Amphur extends utility.personnel.address.Amphur
{
}
