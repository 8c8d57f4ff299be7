package rte.bl.braadmin;

/**
 * The same task as rte.bl.personnel.personnel.UpdateFile, on the branch-administration server
 * (utility.personnel.MTool, utility.braadmin.estimate).
 */
public class UpdateFile extends rte.bl.personnel.personnel.UpdateFile
{
}
