/*
 * Holds fixed enable patterns for seven toolbar buttons and applies one of them to an Mbar through
 * set.
 */
package utility.branch;

import manit.Mbar;

public class ToolBar {
	
	static public final ToolBar Initial = new ToolBar( new boolean [] {
			true, true, false, false, false, false, true } );
	static public final ToolBar New = new ToolBar( new boolean [] {
			false, false, true, false, false, true, false } );
			
	/**
	 * Update uses exactly the same pattern as New.
	 */
	static public final ToolBar Update = new ToolBar( new boolean [] {
			false, false, true, false, false, true, false } );
  static public final ToolBar Display = new ToolBar( new boolean [] 
  {
			 true, true, false, true, true, false, true } );
           
	// flags follow the order of the button keys below
  static char bchar[] = { 'F', 'N', 'S', 'U', 'D', 'C', 'P' };
	
	boolean enable[];
	
	/**
	 * The array is stored without copying, and it needs at least seven entries or set will fail.
	 */
	ToolBar( boolean b[] ) {
	
		enable = b;
	}
	/**
	 * Pairs enable[i] with bchar[i] in order, so flag 0 drives 'F' and flag 6 drives 'P'.
	 */
	public void set( Mbar mb ) {
		int i = 0;
			
		while ( i < bchar.length ) {
			mb.setEnabled( enable[ i ], bchar[ i ] );
			i++;
		}
	}
}
