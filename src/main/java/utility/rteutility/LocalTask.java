/*
 * Runs a task class in the current JVM by name. It loads the class, creates it with its
 * no-argument constructor, checks that it implements Task or TaskUsr, and calls execute. Failure
 * to load, create or match the type returns a Result with status -1 and a message instead of
 * throwing.
 */
package utility.rteutility;

import manit.rte.Result;
import manit.rte.RteParam;
import manit.rte.Task;
import manit.rte.TaskUsr;
import manit.rte.UserInfo;

public class LocalTask {
	
	public LocalTask(){
		
	}
	public static Result exec(String cn, Object obj) {
		Class c = null;
		try {
			c = Class.forName(cn);
		} catch (ClassNotFoundException e) {
			System.err.println("ClassNotFoundException:" + cn);
			return new Result("class <" + cn + "> not found", -1);
		}
		Object o = null;
		try {
			o = c.newInstance();
		} catch (InstantiationException e) {
			System.err.println("InstancetiationException:" + cn);
			return new Result("<" + cn + "> instantiation failed", -1);
		} catch (IllegalAccessException e) {
			System.err.println("IllegalAccessException:" + cn);
			return new Result("<" + cn + "> illegal access", -1);
		}

		if (!(o instanceof Task) && !(o instanceof TaskUsr)) {
			System.err.println("Unassignable:" + cn);
			return new Result("<" + cn + "> unassignable to Task", -1);
		}
		UserInfo usr = null;
		RteParam rteParam;
		Object pobj=obj;
		// An RteParam supplies both the user and the payload; any other object is wrapped with the
		// current UserInfo, so a TaskUsr still gets a user.
		if (obj instanceof RteParam) {
			rteParam = (RteParam) obj;
			pobj = rteParam.getObject();
		} else {
			usr = UserInfo.getInstance();
			rteParam = new RteParam(usr, obj);
		}
		Result ret = null;
		if (o instanceof Task) {
			ret = ((Task) o).execute(pobj);
		} else {
			ret = ((TaskUsr) o).execute(rteParam.getUser(),pobj);
		}
		return ret;
	}	
}
