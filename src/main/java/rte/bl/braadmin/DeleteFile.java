package rte.bl.braadmin;

/**
 * The same task as rte.bl.personnel.personnel.DeleteFile, on the branch-administration server
 * (utility.personnel.MTool, utility.braadmin.estimate).
 */
public class DeleteFile extends rte.bl.personnel.personnel.DeleteFile
{
}
