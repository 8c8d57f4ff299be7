package rte.bl.dataaccess;

/**
 * Access to one table by beans: each DAO reads and writes the rows of its table as the bean class
 * of that table.
 */
public interface DAOInterface
{
	/** The row with the key, as a bean, or null when there is none. */
	public Object equal(PrimaryKey key) throws Exception;

	/** Adds the bean as a new row; throws when the row cannot be added (e.g. its key is taken). */
	public void insert(Object bean) throws Exception;

	/** Replaces the row with the key, which holds oldBean, by newBean. */
	public void update(Object oldBean, Object newBean, PrimaryKey key) throws Exception;

	/** Removes the row with the key. */
	public void delete(PrimaryKey key) throws Exception;
}
