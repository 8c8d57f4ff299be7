package utility.mail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.mail.Part;

/** Saves a received mail part into a folder. */
public class FileUtil
{
	/**
	 * Writes the part's content into dir under the part's file name (only its last path
	 * segment), creating dir if needed. A part without a file name is saved as "part".
	 */
	public static File save(Part part, String dir) throws Exception
	{
		String name = part.getFileName();
		if (name == null || name.trim().length() == 0)
			name = "part";
		name = new File(name.replace('\\', '/')).getName();
		File folder = new File(dir);
		folder.mkdirs();
		File file = new File(folder, name);
		try (InputStream in = part.getInputStream(); OutputStream out = new FileOutputStream(file))
		{
			in.transferTo(out);
		}
		System.out.println("saved " + file.getPath());
		return file;
	}
}
