/*
 * Base for building a Word document with docx4j. The constructor creates an empty package,
 * rewrites the fonts and sizes of several built-in styles, and prepares one shared table, row and
 * cell. Content is appended in call order through the paragraph, line, tab, page-break and image
 * helpers, which write into the package's main document part. The current paragraph and run are
 * instance state shared between calls, so addParagraph must come before addLine or addTab. Image
 * ids come from a per-instance counter.
 */
package utility.adc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.List;

import org.docx4j.TraversalUtil;
import org.docx4j.dml.CTPositiveSize2D;
import org.docx4j.dml.wordprocessingDrawing.Anchor;
import org.docx4j.dml.wordprocessingDrawing.Inline;
import org.docx4j.jaxb.Context;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.WordprocessingML.BinaryPartAbstractImage;
import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.docx4j.openpackaging.parts.WordprocessingML.StyleDefinitionsPart;
import org.docx4j.wml.CTBorder;
import org.docx4j.wml.Drawing;
import org.docx4j.wml.HpsMeasure;
import org.docx4j.wml.ObjectFactory;
import org.docx4j.wml.P;
import org.docx4j.wml.PPr;
import org.docx4j.wml.R;
import org.docx4j.wml.RFonts;
import org.docx4j.wml.RPr;
import org.docx4j.wml.STBorder;
import org.docx4j.wml.STBrType;
import org.docx4j.wml.Style;
import org.docx4j.wml.Styles;
import org.docx4j.wml.Tbl;
import org.docx4j.wml.TblBorders;
import org.docx4j.wml.TblPr;
import org.docx4j.wml.Tc;
import org.docx4j.wml.Tr;
import org.docx4j.wml.U;
import org.docx4j.wml.UnderlineEnumeration;

public abstract class BankWordDocument {
	// object elements
	protected WordprocessingMLPackage 	wordMLPackage;
	protected StyleDefinitionsPart 		styleDefinitionsPart;
	protected Styles 					styles;
	/**
	 * Static and reassigned by each constructor, so all instances share one factory; it is null
	 * until the first instance is built.
	 */
	private   static ObjectFactory 		factory;
	protected Tbl						table;
	protected Tr						tr;
	protected Tc						tc1;
	protected P							para;
	protected PPr						ppt;
	protected R							run;
	/**
	 * Advances by two for each image, giving ids 1 and 2 to the first image and 3 and 4 to the
	 * next.
	 */
	private   int						imageIdCounter = 0;
	// constructor 
	public BankWordDocument()throws Exception{
		// alterStyleSheet must run after createPackage because it edits that package's style
		// definitions part.
		wordMLPackage = WordprocessingMLPackage.createPackage();
		alterStyleSheet();
		factory = Context.getWmlObjectFactory();
		table =  factory.createTbl();  
		tr =  factory.createTr();      
		tc1 =  factory.createTc();  
		// The created P is not kept; para and run stay null until addParagraph, so addLine or
		// addTab before it throws NullPointerException.
		factory.createP();
		ppt=factory.createPPr();
	}
	// paragraph manipulation
	public void addParagraph(){
		// Only resets the current paragraph and run; nothing reaches the document until addLine.
		para =  new P();	
		run = new  R();
	}
	public void addParagraph(String text){
		para =  new P();	
		run = new  R();
		addLine(text);
	}
    // line manipulation --- each line needs own R object
	public void addLine(String text) {
		// Appends a text node to the current run, then adds the run to the paragraph and the
		// paragraph to the body; a second addLine on the same paragraph adds the same run and
		// paragraph objects again rather than starting a new line.
		org.docx4j.wml.Text t = factory.createText();
	    t.setValue(text);
	    run.getContent().add(t);
	    para.getContent().add(run);
	    wordMLPackage.getMainDocumentPart().addObject(para);
	}
	// add tab space
	public void addTab(){
	   // Because run is held by reference, a tab added after addLine still shows in that
	   // paragraph's run.
	   org.docx4j.wml.R.Tab tb = factory.createRTab();
	   run.getContent().add(tb);
	}
	// this method adds a style 
	public void addStyled(String stylename, String text) {
		// Adds a separate styled paragraph directly and leaves para and run untouched.
		wordMLPackage.getMainDocumentPart().addStyledParagraphOfText(stylename, text);
	}
	
	// this method initializes the document style
	public void alterStyleSheet() {
	    // Normal gets new run properties, Heading2 is edited in place, and Heading1, Heading3,
	    // Title and Subtitle only lose their theme fonts; any other style is left as it is.
	    styleDefinitionsPart = wordMLPackage.getMainDocumentPart().getStyleDefinitionsPart();
	    styles = styleDefinitionsPart.getJaxbElement();
	    List<Style> styleList  = styles.getStyle();
   	    for (Style style : styleList) {
	       System.out.println("alterStyleSheet  4"+style.getStyleId());
	       if(style.getStyleId().equals("Normal")){ 
	    	   alterNormalStyle(style); 
	       }else if (style.getStyleId().equals("Heading2")){ 
    	       alterHeading2Style(style);       
	       }else if(style.getStyleId().equals("Heading1")
	    	        ||style.getStyleId().equals("Heading3")
	    	        ||style.getStyleId().equals("Title")
	    	        ||style.getStyleId().equals("Subtitle")){
	    	    getRunPropertiesAndRemoveThemeInfo(style);
	       } 
	    }
	}
	// changes Normal style
	public void alterNormalStyle(Style style) {
        // A fresh RPr replaces Normal's run properties, so any other run settings Normal had are
        // dropped; 28 half-points is 14 pt.
        RPr runProperties = new RPr();
        changeFontToCordia(runProperties);
        changeFontSize(runProperties, 28);
        style.setRPr(runProperties);
	}
	// changes Heading2 style
	public void alterHeading2Style(Style style) {
        // Requires Heading2 to already have run properties with fonts and a bold element,
        // otherwise getRFonts or getB returns null and the calls throw; size 24 is 12 pt.
        RPr runProperties = getRunPropertiesAndRemoveThemeInfo(style);
        removeBoldStyle(runProperties);
        changeFontSize(runProperties, 24);
        addUnderline(runProperties);
	}
	
	// reset font of run properties
	public RPr getRunPropertiesAndRemoveThemeInfo(Style style) {
	    		        
		RPr runProperties;
        // The style's own RPr is returned, so changes made through it apply to the style directly.
        runProperties = style.getRPr();
        removeThemeFontInformation(runProperties);
        return runProperties;
	}

	// change to Arial Font
	public void changeFontToArial(RPr run) {
	  	
		RFonts runFont;
	    // A new RFonts replaces any earlier one and sets only the ascii and hAnsi fonts; other
	    // font slots are left unset.
	    runFont = new RFonts();
	    runFont.setAscii("Arial");
	    runFont.setHAnsi("Arial"); 
	    run.setRFonts(runFont);
	}
	// change to Cordia Font
	public void changeFontToCordia(RPr run) {
	  	
		RFonts runFont;
	    // Same pattern as changeFontToArial with CordiaUPC; this is the font Normal receives.
	    runFont = new RFonts();
	    runFont.setAscii("CordiaUPC");
	    runFont.setHAnsi("CordiaUPC"); 
	    run.setRFonts(runFont);
	}
	// this method changes the font size
	public void changeFontSize(RPr run, int fontSize) {
	  	
		// Size is in half-points, so fontSize 28 gives 14 pt.
		HpsMeasure size = new HpsMeasure();
        size.setVal(BigInteger.valueOf(fontSize));
        run.setSz(size);
	}
	// this mehtod removes the theme font information 
	private void removeThemeFontInformation(RPr runProperties) {
	    	  
		// In WordprocessingML theme font attributes take precedence over explicit font names, so
		// clearing them lets the ascii and hAnsi settings show.
		runProperties.getRFonts().setAsciiTheme(null);
	    runProperties.getRFonts().setHAnsiTheme(null);
	}

	// this method removes the style of bold
	public void removeBoldStyle(RPr run) {
    	  
		// Only works when the style already has a bold element; bold is switched off, not removed.
		run.getB().setVal(false);
	}
	
	// this method adds underline style
	public void addUnderline(RPr run) {
	  	
		  U val = new U();
	    			
	      val.setVal(UnderlineEnumeration.SINGLE);
	      run.setU(val);
	}
	 // this method adds a table cell
	public void addTableCell(P para) {
		     			
		// Each call resets the table's properties to the border set, appends para to the shared
		// cell tc1, then appends that same cell to the shared row tr.
		addBorders(table);
	    tc1.getContent().add(para);
	    tr.getContent().add(tc1);
	}
	
	public void addPageBreak(){
		MainDocumentPart mainDocPart =  wordMLPackage.getMainDocumentPart();
		// The break sits in its own paragraph, appended straight to the body content list.
		org.docx4j.wml.Br breakObj =  new org.docx4j.wml.Br();  
		breakObj.setType(STBrType.PAGE);
		P  paragraph =  factory.createP();
		paragraph.getContent().add(breakObj); 
		mainDocPart.getJaxbElement().getBody().getContent().add(paragraph);
	}
	// this method sets single-line borders on the table
	private static void addBorders(Tbl table)  
	         {
		     
	          table.setTblPr(new TblPr());
	          // One border object is shared by all six edges, so a change to it affects every
	          // edge.
	          CTBorder border = new CTBorder();   
	         
	         
	          border.setColor("auto");  
	         
	          // Border size is in eighths of a point, so 4 is half a point.
	          border.setSz(new BigInteger("4"));  
	          
	          border.setSpace(new BigInteger("0"));
	         
	          border.setVal(STBorder.SINGLE);
	         
	          TblBorders borders = new TblBorders();
	          
	          borders.setBottom(border);
	          
	          borders.setLeft(border);
	          
	          borders.setRight(border);
	          
	          borders.setTop(border);      

	          borders.setInsideH(border);
	          
	          borders.setInsideV(border);   
	         
	          table.getTblPr().setTblBorders(borders);
	         
	    }
	// this method adds image as in inline
	public void addImageToPackage(byte[] bytes, long size) 
			  throws Exception   {
		
			  // Convert the image bytes and add them as a part to your package  
			  BinaryPartAbstractImage imagePart = BinaryPartAbstractImage.createImagePart(wordMLPackage, bytes);
			 
			  // Now add a reference to this part in the main document
			 
			  // First, create the inline image
			 
			  int docPrId = ++imageIdCounter;
			 
			  // Each image gets its own pair of ids.
			  int cNvPrId = ++imageIdCounter;
			 
			  ExtentFinder extentFinder = new ExtentFinder();
			 
			  long cx=0L,cy=0L;
			  try{
			    cx = extentFinder.getExtent().getCx();
			  
			    cy = extentFinder.getExtent().getCy();
			  }catch(Exception ex){
				  
			  }
			 
			  // Each image gets two fresh ids from imageIdCounter; size selects the long-taking
			  // overload, unlike the boolean one used in createInlineImage.
			  Inline inline = imagePart.createImageInline("Filename hint", "Alternative text", 
			 
			 docPrId, cNvPrId, size);
			 
			  // Now add the inline into a paragraph
			 
			  P  paragraph = addInlineImageToParagraph(inline);
			 
			  // Now add the paragraph to the document
			 
			  wordMLPackage.getMainDocumentPart().addObject(paragraph);
			 
	 }
	protected P addInlineImageToParagraph(Inline inline) {
			   
		// A local factory shadows the static one here.
		ObjectFactory factory = new ObjectFactory();;    	

	    P  paragraph = factory.createP();

	    R  run = factory.createR();

	    // One tab object is added seven times before the drawing, so the image sits after seven
	    // tabs.
	    org.docx4j.wml.R.Tab tg = factory.createRTab(); 

	    run.getContent().add(tg );

	    run.getContent().add(tg );

	    run.getContent().add(tg );

	    run.getContent().add(tg );

	    run.getContent().add(tg );

	    run.getContent().add(tg );

	    run.getContent().add(tg );

	    paragraph.getContent().add(run);

	    Drawing drawing = factory.createDrawing();

	    // The drawing joins run after run is already in the paragraph; the shared reference keeps
	    // it in place.
	    run.getContent().add(drawing);

	    drawing.getAnchorOrInline().add(inline);

	    return paragraph;

	 } 
	public byte[] convertImageToByteArray(java.io.File file) throws FileNotFoundException, IOException {

		 InputStream is = new FileInputStream(file);

		 long length = file.length();

		 // You cannot create an array using a long type.  It needs to be an int type.

		 // Before converting to an int type, check to ensure that file is not larger than Integer.MAX_VALUE.

		 if (length > Integer.MAX_VALUE) {

		     System.out.println("File too large!!");
	    }

	    byte[] bytes = new byte[(int)length];
	    int offset = 0;
	    int numRead = 0;

	    // Reads until the array is full or read returns -1; an early end only logs a message, and
	    // the rest of the array stays zero.
	    while (offset < bytes.length  && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
	        offset += numRead;
	    }

	    // Ensure all the bytes have been read in
	    if (offset < bytes.length) {
	        System.out.println("Could not completely read file " +file.getName());
	    }

	    is.close();

	    return bytes;

	 }

	 /**
	  * Builds an embedded image part and its inline without adding either to the document; false
	  * asks for embedding rather than a link, and the caller places the inline, for example
	  * through addInlineImageToParagraph.
	  */
	 public Inline createInlineImage(File file) throws Exception {

	    byte[] bytes = convertImageToByteArray(file);

	    BinaryPartAbstractImage imagePart = 

	        BinaryPartAbstractImage.createImagePart(wordMLPackage, bytes);

	    int docPrId = ++imageIdCounter;

	    int cNvPrId = ++imageIdCounter;

	    Inline inline = imagePart.createImageInline("Filename hint", "Alternative text", 

	    docPrId, cNvPrId, false);

	    return inline;

	    }
	 // finds the Extent class
	 static class ExtentFinder extends TraversalUtil.CallbackImpl {

	    /**
	     * Stays null until a Drawing is found; shouldTraverse reads it to stop descending once
	     * set.
	     */
	    private CTPositiveSize2D extent;

	    public CTPositiveSize2D getExtent() {

	        return extent;

	    }

	    @Override
	    public List<Object> apply(Object o) {

	        // Entry point

	        if (o instanceof Drawing) {

	            // Only the first anchor or inline of the first Drawing is read; an empty list
	            // would throw IndexOutOfBoundsException.
	            Object o2 = ((Drawing)o).getAnchorOrInline().get(0);

	            if (o2 instanceof Anchor) {

	                extent = ((Anchor)o2).getExtent();

	                return null;

	            } else if (o2 instanceof Inline) {

	                extent = ((Inline)o2).getExtent();

	                return null;

	            }

	        }

	        // apply always returns null; the result is read through getExtent.
	        return null;

	    }

	    @Override
	    public boolean shouldTraverse(Object o) {

	        // Don't go any deeper once found

	        return extent == null;

	    }

	}
}
