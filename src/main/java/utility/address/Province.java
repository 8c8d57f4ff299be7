package utility.address;

/**
 * One row of Address.province: id, name, region and englishName, held as utility.personnel.address.Province holds it.
 */
public class Province extends utility.personnel.address.Province
{
}
