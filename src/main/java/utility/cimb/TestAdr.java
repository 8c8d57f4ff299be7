/*
 * Interactive console tester for CADR address lookups. It prints an eight-item menu once, then
 * loops forever, reading a choice and a prompt value from standard input. Single-string results go
 * to a message box on a shared Mframe, and Vector results go to a TextDialog. Remote mode is
 * switched on in main before the constructor runs. The loop ends only when an exception reaches
 * main, which prints its message.
 */
package utility.cimb;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

import manit.M;
import manit.Mframe;
import manit.Msg;

import utility.rteutility.PublicRte;
import utility.screen.TextDialog;

public class TestAdr
{
	Mframe frame = new Mframe();
	/**
	 * Shared by every prompt; reads whole lines from standard input.
	 */
	BufferedReader bin = new BufferedReader(new InputStreamReader(System.in));
	
  	public static void main(String[] args)
  	{
  		try
  		{
  			PublicRte.setRemote(true);
  			new TestAdr();
  		}
  		catch (Exception x)
  		{
  			System.out.println("Exception : "+x.getMessage());
  		}
  	}

	private TestAdr() throws Exception
	{
		System.out.println("1. Province ID");
		System.out.println("2. Province Name");
		System.out.println("3. Amphur Name");
		System.out.println("4. Tumbon Name");
		System.out.println("5. Province List");
		System.out.println("6. Amphur List");
		System.out.println("7. Tumbon List");
		System.out.println("8. Zip List");

		while (true)
		{
			// Only the first character counts. An empty line throws from charAt and end of input
			// gives null, and either one ends the program through main. Choices outside 1 to 8 do
			// nothing.
			char type = get("Menu").toUpperCase().charAt(0);
			switch (type)
			{
				case '1':
					// Choices 1, 2 and 6 pass the typed text through M.mapt before the lookup; the
					// others pass it as typed.
					result(CADR.idProvince(getThai("Province Name")));
					break;

				case '2':
					result(CADR.nameProvince(getThai("Province Code")));
					break;

				case '3':
					result(CADR.nameAmphur(get("Amphur ID")));
					break;

				case '4':
					result(CADR.nameTumbon(get("Tumbon ID")));
					break;

				case '5':
					result("PROVINCE",CADR.allProvinces());
					break;

				case '6':
					result("AMPHUR",CADR.getAmphur(getThai("Province ID")));
					break;

				case '7':
					result("Tumbon",CADR.getTumbon(get("Amphur ID")));
					break;
					
				case '8':
					result("Zip",CADR.getZip(get("Tumbon ID")));
			}
		}			
	}

	private void result(String topic,Vector data)
	{
		new TextDialog(frame,topic,data);
	}

	private void result(String msg)
	{
		Msg.msg(frame,msg);
	}

	private String getThai(String msg) throws Exception
	{
		return M.mapt(get(msg));
	}

	private String get(String msg) throws Exception
	{
		System.out.print(msg+" : ");
		return bin.readLine();		
	}
}
