package personnel.itmanage.project;

import java.util.Vector;

import layout.personnel.itmanage.project.ProjectTimeline;

/**
 * Editing of a project timeline as a list of tasks: a task is known by project, release and task
 * id; the stored rows are numbered in list order.
 */
public class TimelineFunc
{
	/** The stored rows as an editable list. */
	public Vector convertToList(Vector vProjectTimeline)
	{
		return new Vector(vProjectTimeline);
	}

	/** Starts an empty timeline with its first release: the root task of release "1". */
	public void newRelease(Vector list)
	{
		list.add(new ProjectTimeline("", "1", "0", "0", "0", "0", "Release 1", "", "0", "", "", "0", "0", "", "0", "Y"));
	}

	/** Adds the task, in place of one with the same key. */
	public void addNode(Vector list, ProjectTimeline node)
	{
		int i = indexOf(list, node);
		if (i >= 0)
			list.set(i, node);
		else
			list.add(node);
	}

	/** Removes the task with the key of node. */
	public void removeNode(Vector list, ProjectTimeline node)
	{
		int i = indexOf(list, node);
		if (i >= 0)
			list.remove(i);
	}

	/** The rows to store, numbered 1, 2, ... in list order. */
	public Vector convertToLayout(Vector list)
	{
		Vector v = new Vector();
		for (int i = 0; i < list.size(); i++) {
			ProjectTimeline t = (ProjectTimeline) list.get(i);
			t.setSeq(String.valueOf(i + 1));
			v.add(t);
		}
		return v;
	}

	private int indexOf(Vector list, ProjectTimeline node)
	{
		for (int i = 0; i < list.size(); i++) {
			ProjectTimeline t = (ProjectTimeline) list.get(i);
			if (t.getProjectID().equals(node.getProjectID()) && t.getRelease().equals(node.getRelease()) && t.getTaskID().equals(node.getTaskID()))
				return i;
		}
		return -1;
	}
}
