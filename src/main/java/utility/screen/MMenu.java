/*
 * Builds a menu bar from a table where ss[i][0] titles menu i and later entries are items, a null
 * entry giving a separator. sc mirrors ss with mnemonics, ' ' meaning none, and may be null. Each
 * item gets its own MenuAction sending its actions to o.
 */
package utility.screen;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class MMenu extends JMenuBar {
	
	public MMenu(Object o,String[][] ss,char[][] sc) {
		
		JMenuItem j;
		
		for(int i=0;i<ss.length;i++) {
			JMenu j1=new JMenu(ss[i][0]);
			if(sc!=null) if (sc[i][0]!=' ') j1.setMnemonic(sc[i][0]);

			for(int x=1;x<ss[i].length;x++) {
				if (ss[i][x]==null) {
					j1.addSeparator();
					continue;
				}

				j=new JMenuItem(ss[i][x]);
				if(sc!=null) if (sc[i][x]!=' ') j.setMnemonic(sc[i][x]);
				j.addActionListener(new MenuAction(o));
				
				j1.add(j);
			}
			add(j1);
		}
	}

	public void enableMenu(boolean flag,String s,String s1) {
		int i=getMenuCount();
		JMenu s2;JMenuItem s3;
		
		for(int x=0;x<i;x++) {
			s2=getMenu(x);
			if (!s2.getText().equals(s)) continue;
			// A null item name toggles the first menu with that title and stops; otherwise
			// matching items in every menu with that title are set.
			if (s1==null) { s2.setEnabled(flag); return; }
			int itemCount=s2.getItemCount();
			for (int y=0;y<itemCount;y++) {
				s3 = s2.getItem(y);
				if (s3.getText().equals(s1)) s3.setEnabled(flag);
			}
		}
	}

}
