package utility.address;

/**
 * One row of Address.tambonzip: a tambon and one of its zip codes.
 */
public class Tambonzip
{
	private String tambon;
	private String zip;

	public void setTambon(String tambon)
	{
		this.tambon = tambon;
	}
	public String getTambon()
	{
		return tambon;
	}
	public void setZip(String zip)
	{
		this.zip = zip;
	}
	public String getZip()
	{
		return zip;
	}
}
