package utility.rteutility;

import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * Scans a task log and prints the tasks that have not been completed.
 */
public class CheckTask {

	/**
	 * Start the application.
	 * 
	 * @param args
	 *        the first argument is the log file to scan
	 */
	public static void main(String args[]) throws Exception {
		String fnm = args[0];

		RandomAccessFile in = new RandomAccessFile(fnm, "r");
		Vector tsk = new Vector();
		try {
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			// Lines shorter than 12 characters are skipped, because the task id is always read from
			// columns 4 to 11.
			if (line.startsWith("TASK") && line.length() >= 12) {
				String ts = line.substring(4, 12);
				System.out.print(ts + "\r");
				// A second sighting of an id cancels the first. A first sighting is kept unless
				// the line holds both "end" and "OK".
				if (tsk.contains(ts)) {
					tsk.removeElement(ts);
				}
				else if (line.indexOf("end") < 0 || line.indexOf("OK") < 0)
					tsk.add(ts);
			}
		}
		} finally {
			in.close();
		}
		// Whatever is left was seen an odd number of times, or was never paired with an end line.
		for (int i = 0; i < tsk.size(); i++) {
			System.out.println(tsk.get(i).toString());
		}

	}

}
