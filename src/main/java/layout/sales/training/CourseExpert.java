package layout.sales.training;

/**
 * Bean of CourseExpert: one row as its users read and write it.
 */
public class CourseExpert implements java.io.Serializable
{
	private String courseID = "";

	public void setCourseID(String courseID) { this.courseID = courseID; }
}
