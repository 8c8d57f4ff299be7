package sales.training;

import java.util.Vector;

import utility.sales.training.CourseInfo;

/**
 * Look-ups of the training programs.
 */
public class TrainFnc
{
	/** The courses the search gives for criteria (type "S": criteria is the SQL), as Course rows. */
	public static Vector getCourse(String criteria, String type, String status)
	{
		return CourseInfo.searchCourse(criteria, type, status);
	}
}
