package rte;

import manit.rte.Result;
import manit.rte.Task;

import utility.rteutility.PublicRte;

/**
 * Passes a call on to a task of another RTE host (the search servers): the parameter is {host,
 * task name, the task's parameter}; the answer is that task's answer.
 */
public class PassageResult implements Task
{
	public Result execute(Object param)
	{
		if (!(param instanceof Object[]) || ((Object[]) param).length != 3 || !(((Object[]) param)[0] instanceof String)
				|| !(((Object[]) param)[1] instanceof String))
			return new Result("invalid parameter for " + getClass().getName(), -1);
		Object[] p = (Object[]) param;
		return PublicRte.getResult((String) p[0], (String) p[1], p[2]);
	}
}
