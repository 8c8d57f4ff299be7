package utility.paiboon.printer;

import java.io.IOException;

import manit.MP;

/** A raw printer byte stream like MP, for the printer that the name selects (see Printer.set). */
public class FMP extends MP {
	public FMP(String printer) throws IOException {
		super(printer);
	}
}
