package layout.personnel.itmanage.project;

import java.util.Vector;

/**
 * One project as the project table task gives it, with the rows of its timeline.
 */
public class ProjectSet implements java.io.Serializable
{
	private Vector vProjectTimeline = new Vector();

	public Vector getvProjectTimeline() { return vProjectTimeline; }
	public void setvProjectTimeline(Vector vProjectTimeline) { this.vProjectTimeline = vProjectTimeline; }
}
