package utility.address;

/**
 * One row of Address.tambonzip: a tambon and one of its zip codes, held as utility.personnel.address.Tambonzip holds it.
 */
public class Tambonzip extends utility.personnel.address.Tambonzip
{
}
