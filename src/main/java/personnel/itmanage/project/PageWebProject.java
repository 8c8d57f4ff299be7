package personnel.itmanage.project;

import java.util.Vector;

import layout.personnel.cpayroll.DBConnect;
import personnel.tlhrms.TLHrmsFnc;
import utility.personnel.support.ZSearch;

/**
 * Projects read and saved through the project table task: search gives ProjectSets, save writes
 * the projects set last, getAction tells whether the save went through.
 */
public class PageWebProject
{
	private static String CLASS_TABLE = "rte.bl.personnel.itmanage.project.TableProject";
	private DBConnect dbConnect;
	private Vector vProject = new Vector();
	private boolean action;

	public PageWebProject(DBConnect dbConnect)
	{
		this.dbConnect = dbConnect;
	}

	/** The projects matching key, by the search name (e.g. "selectByKey"). */
	public Vector search(String key, String name)
	{
		return ZSearch.table(TLHrmsFnc.BL_SERVER, CLASS_TABLE, new Object[] {dbConnect, "S", new Object[] {key, name, "L"}});
	}

	public void setProject(Vector vProject)
	{
		this.vProject = vProject;
	}

	public void save()
	{
		action = ZSearch.tableSave(TLHrmsFnc.BL_SERVER, CLASS_TABLE, new Object[] {dbConnect, "V", new Object[] {vProject}});
	}

	public boolean getAction()
	{
		return action;
	}
}
