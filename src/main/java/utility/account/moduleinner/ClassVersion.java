/*
 * Command-line tool that loads a class by its full name and prints the version text from its
 * AnnoClassVersion annotation, or a not-found message. It exits with 0 after printing, and with 1
 * on a wrong argument count or a load failure; getVersion offers the same lookup to other code.
 */
package utility.account.moduleinner;

@AnnoClassVersion(Version="2019-10-10_001 19:00:00 dev.two")
public class ClassVersion {
	private static Class<?> m_class;

	public static void main(String[] args) throws Exception {

		String className = "";

		try {
			if (args.length != 1) {
				System.out.println("Invalid Class Full Name!!!");
				System.exit(1);
			}
			
			className = args[0];
			// Class.forName with one argument also initializes the class, so its static setup runs
			// before the annotation is read.
			m_class = Class.forName(className);

			AnnoClassVersion classVersion = m_class.getAnnotation(AnnoClassVersion.class);
			if (classVersion != null) {
				String version = classVersion.Version();

				System.out.println("Class: " + className);
				System.out.println("Version: " + version);
			} else {
				System.out.println("Not found Version!!!");
				System.out.println("Class: " + className);
			}
		} catch (NoClassDefFoundError ex) {
			ex.printStackTrace(System.out);
			System.exit(1);
		} catch (ClassNotFoundException ex) {
			System.out.println("Class Not Found!!!");
			System.out.println("Class: " + className);
			System.exit(1);
		} catch(Exception ex) {
			String errMsg = ex.toString();
			
			if (errMsg.contains("ClassNotFoundException")) {
				System.out.println("Class Not Found!!!");
				System.out.println("Class: " + className);
			} else if (errMsg.contains("NoSuchFieldException")) {
				System.out.println("Not found Field: ClassVersion!!!");
				System.out.println("Class: " + className);
			} else {
				ex.printStackTrace(System.out);
			}
			System.exit(1);
		}
		System.exit(0);
	}

	public static String getVersion(Class<?> classz) {
		// For a class without the annotation, getAnnotation returns null, so this throws
		// NullPointerException.
		return classz.getAnnotation(AnnoClassVersion.class).Version();
	}
}
