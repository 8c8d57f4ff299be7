package utility.mail;

/** An inline image of a mail: where the file is, the name it is sent under and its title. */
public class AttachImage
{
	private String filePath;
	private String fileName;
	private String imageTitle;

	public String getFilePath()
	{
		return filePath;
	}

	public void setFilePath(String filePath)
	{
		this.filePath = filePath;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public String getImageTitle()
	{
		return imageTitle;
	}

	public void setImageTitle(String imageTitle)
	{
		this.imageTitle = imageTitle;
	}

	public String toString()
	{
		return fileName + " (" + filePath + ")";
	}
}
