/*
 * Holds shared static settings and small Swing helpers for the authority screens. The settings are
 * server and database names, table names paired with business class names, and search-type labels.
 * The helpers empty an Mtable, fill a TComboBox, read the system date, set up a search button and
 * find a menu detail row. All fields are public and non-final, so any caller can reassign them for
 * every other user of the class.
 */
package utility.sales.authority;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import layout.personnel.authority.MenuDetail;

import manit.M;
import manit.Mtable;
import manit.TComboBox;

import utility.support.DateInfo;

public class AuthorityUtil{
	/* Server */
    public static String SEARCH_SERVER         = "searchpersonnel";
    public static String BL_SERVER             = "blpersonnel";
    public static String DATABASE_SERVER       = "searchpersonnel";
    public static String DATABASE_NAME         = "authority";   
    public static boolean REMOTE               = false;
    
	/* Mysql Struct */
    public static String TABLE_FUNCTION          = "function";
	public static String CLASS_FUNCTION          = "rte.bl.personnel.authority.TableFunction";
	public static String TABLE_MENU_DETAIL       = "menuDetail";
	public static String CLASS_MENU_DETAIL       = "rte.bl.personnel.authority.TableMenuDetail";
	public static String TABLE_MENU_FUNCTION     = "menuFunction";
	public static String CLASS_MENU_FUNCTION     = "rte.bl.personnel.authority.TableMenuFunction";
	public static String TABLE_PERMISSION_GROUP  = "permissionGroup";
	public static String CLASS_PERMISSION_GROUP  = "rte.bl.personnel.authority.TablePermissionGroup";
	public static String TABLE_PERMISSION_USER   = "permissionUser";
	public static String CLASS_PERMISSION_USER   = "rte.bl.personnel.authority.TablePermissionUser";
	public static String TABLE_USER               = "user";
	public static String CLASS_USER               = "rte.bl.personnel.authority.TableUser";
	public static String TABLE_USER_GROUP       = "userGroup";
	public static String CLASS_USER_GROUP       = "rte.bl.personnel.authority.TableUserGroup";
	/**
	 * Six search-type labels, each built by passing an escaped string to M.stou; callers that
	 * select by position depend on this order.
	 */
	public static String[] typeSearchMenu = {
			M.stou("\u00a4\u00e9\u00b9\u00cb\u00d2\u00e0\u00c1\u00b9\u00d9\u00e2\u00b4\u00c2\u00c3\u00cb\u00d1\u00ca\u00e0\u00c1\u00b9\u00d9"),
			M.stou("\u00a4\u00e9\u00b9\u00cb\u00d2\u00e0\u00c1\u00b9\u00d9\u00e2\u00b4\u00c2\u00aa\u00d7\u00e8\u00cd\u00e0\u00c1\u00b9\u00d9"),
			M.stou("\u00a4\u00e9\u00b9\u00cb\u00d2\u00e0\u00c1\u00b9\u00d9\u00e2\u00b4\u00c2\u00c3\u00cb\u00d1\u00ca\u00e0\u00c1\u00b9\u00d9\u00cb\u00c5\u00d1\u00a1"),
			M.stou("\u00a4\u00e9\u00b9\u00cb\u00d2\u00e0\u00c1\u00b9\u00d9\u00e2\u00b4\u00c2\u00aa\u00d7\u00e8\u00cd\u00e0\u00c1\u00b9\u00d9\u00cb\u00c5\u00d1\u00a1"),			
			M.stou("\u00a4\u00e9\u00b9\u00cb\u00d2\u00e0\u00c1\u00b9\u00d9\u00cb\u00c5\u00d1\u00a1\u00e2\u00b4\u00c2\u00c3\u00cb\u00d1\u00ca\u00e0\u00c1\u00b9\u00d9\u00cb\u00c5\u00d1\u00a1"),
			M.stou("\u00a4\u00e9\u00b9\u00cb\u00d2\u00e0\u00c1\u00b9\u00d9\u00cb\u00c5\u00d1\u00a1\u00e2\u00b4\u00c2\u00aa\u00d4\u00e8\u00cd\u00e0\u00c1\u00b9\u00d9\u00cb\u00c5\u00d1\u00a1")			
		};

	/**
	 * Deletes from the last row down, so each deleteRow call targets the current last index; an
	 * empty table skips the loop.
	 */
	public static void clearTable(Mtable t){
		int row = t.getRowCount();		
		while(row > 0){
			t.deleteRow(row - 1);
			row--;
		}				
	}

	/**
	 * A null array adds nothing; items are appended in array order with no duplicate check.
	 */
	public static void addItemComboBox(TComboBox c,String [] itemName){
		if(itemName != null)
			for(int i=0;i<itemName.length;i++)
				c.addItem(itemName[i]);
	}

	/**
	 * With true, the date from DateInfo.sysDate is passed through M.subnum with a fixed operand;
	 * with false it is returned unchanged, which is what the no-argument overload uses.
	 */
	public static String sysDate(boolean now){
		if(now)
			return M.subnum(DateInfo.sysDate(),"05430000");
		return DateInfo.sysDate();
	}
	public static String sysDate(){
		return sysDate(false);
	}

    public static void setImgSearch(JButton img){
        final String imagesURL = M.classPath("utility/images");
		img.setText("");
		img.setToolTipText(M.stou("\u00a4\u00e9\u00b9\u00cb\u00d2"));
		// The file name is appended to the class path with no separator added here.
		img.setIcon(new ImageIcon(imagesURL+"search.gif"));
	}

	public static boolean isEqualsArray(String[] data,String txt){
		// Returns true on the first match; a null txt throws NullPointerException once data has an
		// element, and a null data throws before any comparison.
		for(String str : data){
			if(txt.equals(str))
				return true;	
		}
		return false;
	}

	public static String[] getDataMenuDetailEquals(Vector vMenuDetail,String menuId){
		MenuDetail menuDetail = null;
		if(vMenuDetail != null && vMenuDetail.isEmpty() == false){
			int s = vMenuDetail.size();
			for(int i=0;i<s;i++){
				menuDetail = (MenuDetail)vMenuDetail.get(i);
				String[] data = menuDetail.get();
				// Matches menuId against every element of the row, not one column, so the first
				// row holding that value anywhere wins; null comes back for a null or empty vector
				// or when nothing matches.
				if(isEqualsArray(data,menuId))
					return data;	
			}
		}
		return null;
	}
	
}
