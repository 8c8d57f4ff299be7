/*
 * Fills a Scope in one call: file, key number, page size, both range bounds with their inclusion
 * flags, exact match and sort direction.
 */
package utility.claim;

import manit.Scope;

public class SetScope extends Scope
{
	static final long serialVersionUID = 25550720001L;
	
	public SetScope()
	{
		super();
	}

	public void set(String fileName, int keyNo, int pageSize
			,String key1, String key2
			, boolean isKey1Inclusive, boolean isKey2Inclusive
			, boolean isExact, boolean isAscend)
	{
		String lower = key1;
		String upper = key2;
		boolean isLowerInclude = isKey1Inclusive;
		boolean isUpperInclude = isKey2Inclusive;

		// A blank key2 makes key1 both bounds, narrowing the range to key1's value.
		if(key2.trim().length() == 0)
   			upper = key1;

		setFileName(fileName);
		setKey(keyNo);
		setPage(pageSize);
		setLower(lower,isLowerInclude);
		setUpper(upper,isUpperInclude);
		setExact(isExact);
		setAscend(isAscend);
	}

}
