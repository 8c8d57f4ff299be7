/*
 * Carries a parameter map and a table model together as one return value for JasperTask.getResult;
 * both are stored as passed, null included, and there are no setters.
 */
package utility.jasper;

import java.util.Map;

import javax.swing.table.DefaultTableModel;

public class JasperResult {

	private Map<String, Object> map = null;
	private DefaultTableModel dfTable = null;

	public JasperResult(Map<String, Object> map, DefaultTableModel dfTable) {
		this.map = map;
		this.dfTable = dfTable;

	}

	public Map<String, Object> getMapValue() {
		return map;
	}
	public DefaultTableModel getDefaultTableModelValue() {
		return dfTable;
	}

}
