/*
 * Marks a type with a version text kept at runtime, so ClassVersion can read it through
 * reflection; the text defaults to empty.
 */
package utility.account.moduleinner;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AnnoClassVersion {
	String Version()default "";
}
