/*
 * Builds a UserInputFrame from a setup XML with two prompts and walks its Swing component tree to
 * find the labels, the text fields and the Write Config button. It then edits one field, clicks
 * the button, and checks the properties file written next to the setup file.
 */
package utility.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class UserInputFrameTest {
	/**
	 * Depth-first walk that adds every descendant of c, each parent before its children, in the
	 * order the containers hold them.
	 */
	public static void collect(Container c, List<Component> all) {
		for (Component o : c.getComponents()) {
			all.add(o);
			if (o instanceof Container)
				collect((Container) o, all);
		}
	}

	/** Each prompt of the setup file is a row; Write Config writes its value, else its default. */
	@Test
	public void promptsOfTheSetupFileAreShownAndWritten() throws Exception {
		// Building the frame needs a display, so the test is skipped on a headless machine.
		assumeFalse(GraphicsEnvironment.isHeadless());
		File dir = Files.createTempDirectory("setup").toFile(), xml = new File(dir, "setup.xml");
		Files.writeString(xml.toPath(), "<setup title=\"Branch\"><prompt question=\"Host\" defaultvalue=\"localhost\" resultproperty=\"db.host\"/>"
				+ "<prompt question=\"Port\" defaultvalue=\"3306\" resultproperty=\"db.port\"/></setup>");
		// The second argument is the directory into which setup.properties is written.
		UserInputFrame f = new UserInputFrame(xml.getPath(), dir.getPath());
		List<Component> all = new ArrayList<>();
		collect(f.getContentPane(), all);
		List<String> labels = new ArrayList<>();
		List<JTextField> fields = new ArrayList<>();
		for (Component c : all)
			if (c instanceof JLabel)
				labels.add(((JLabel) c).getText());
			else if (c instanceof JTextField)
				fields.add((JTextField) c);
			else if (c instanceof JButton && ((JButton) c).getText().equals("Write Config")) {
				// Fields are listed in prompt order, so index 1 is Port. fields.get(1) works only
				// because the button comes after both fields in the walk, and the edit lands
				// before the click so the written file shows it.
				fields.get(1).setText("3307");
				((JButton) c).doClick();
			}
		f.dispose();
		assertEquals("Branch", f.getTitle());
		assertEquals(List.of("Host", "Port"), labels);
		// Each line is resultproperty=value, giving Host's default localhost and the edited Port
		// value 3307.
		assertEquals(List.of("db.host=localhost", "db.port=3307"), Files.readAllLines(new File(dir, "setup.properties").toPath()));
	}
}
