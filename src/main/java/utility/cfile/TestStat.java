/*
 * Calls CFile.opens on the first argument every 10 ms in an endless loop, printing a running
 * count.
 */
package utility.cfile;

public class TestStat {

	
	public static void main(String[] args) throws Exception{
	    int i=1;
		while (true)
		{
			System.out.println("open-----"+i+"  "+args[0]);
		    CFile.opens(args[0]);
		    i++;
		    Thread.sleep(10);
		}

	}

}
