/*
 * Holds one task of a project timeline as sixteen strings with no defaults, all set at once by the
 * only constructor. After construction only seq can change, and show writes the whole row to
 * standard output for inspection.
 */
package layout.personnel.itmanage.project;

/**
 * One task of a project timeline: project, release and task id (its key), the task's parent,
 * level and order, name, owner, mandays, start and end dates, status, percent done, detail,
 * predecessor and active flag.
 */
public class ProjectTimeline implements java.io.Serializable
{
	/**
	 * Fields start as null rather than empty, so any value the caller passes as null stays null.
	 */
	private String projectID;
	private String release;
	private String taskID;
	private String parentID;
	private String level;
	private String seq;
	private String taskName;
	private String owner;
	private String mandays;
	private String startDate;
	private String endDate;
	private String status;
	private String percent;
	private String detail;
	private String predecessor;
	private String active;

	public ProjectTimeline(String projectID, String release, String taskID, String parentID, String level, String seq,
			String taskName, String owner, String mandays, String startDate, String endDate, String status, String percent,
			String detail, String predecessor, String active)
	{
		this.projectID = projectID;
		this.release = release;
		this.taskID = taskID;
		this.parentID = parentID;
		this.level = level;
		this.seq = seq;
		this.taskName = taskName;
		this.owner = owner;
		this.mandays = mandays;
		this.startDate = startDate;
		this.endDate = endDate;
		this.status = status;
		this.percent = percent;
		this.detail = detail;
		this.predecessor = predecessor;
		this.active = active;
	}

	public String getProjectID() { return projectID; }
	public String getRelease() { return release; }
	public String getTaskID() { return taskID; }
	/**
	 * seq is the one field with a setter, so a task's order can be renumbered while its identity
	 * fields stay fixed.
	 */
	public void setSeq(String seq) { this.seq = seq; }

	public void show()
	{
		// String concatenation prints a null field as the word null, so a row built from partial
		// data still prints all sixteen slots.
		System.out.println(projectID + "|" + release + "|" + taskID + "|" + parentID + "|" + level + "|" + seq + "|" + taskName + "|"
				+ owner + "|" + mandays + "|" + startDate + "|" + endDate + "|" + status + "|" + percent + "|" + detail + "|"
				+ predecessor + "|" + active);
	}
}
