/*
 * One-method contract: an implementation takes a parameter map and returns a JasperResult holding
 * a map and a table model.
 */
package utility.jasper;

import java.util.Map;

public interface JasperTask {

	JasperResult getResult(Map<String, Object> param);




}
