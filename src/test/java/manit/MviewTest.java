package manit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class MviewTest {
	@Test
	public void savePageCountsPagesAndResetDropsTheUnsavedOne() {
		Mview view = new Mview();
		view.drawText("one");
		view.savePage();
		view.drawText("dropped");
		view.reset();
		view.drawText("two");
		view.savePage();
		assertEquals(2, view.getPageCount());
		assertEquals(1, view.pages.get(1).stream().filter(op -> op.code == 7).count());
	}

	@Test
	public void mfileScriptReadsBackThroughPfile() {
		Mview view = new Mview();
		view.setLocation(1.5f, 2.25f);
		view.drawText("\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19", 1);
		view.savePage();
		view.lineTo(3, 4);
		view.savePage();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Mfile(out).render(view);
		Mview copy = new Mview();
		Pfile.addContent(copy, M.stou(out.toByteArray()).split("\n"));
		assertEquals(2, copy.getPageCount());
		out.reset();
		new Mfile(out).render(copy);
		assertTrue(M.stou(out.toByteArray()).contains("\n0701500225" + "01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\n"));
	}
}
