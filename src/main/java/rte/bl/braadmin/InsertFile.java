package rte.bl.braadmin;

/**
 * The same task as rte.bl.personnel.personnel.InsertFile, on the branch-administration server
 * (utility.personnel.MTool, utility.braadmin.estimate).
 */
public class InsertFile extends rte.bl.personnel.personnel.InsertFile
{
}
