/*
 * Exercises each public job of the hardcopy module against the native library: identity strings,
 * output files, PostScript and CGM settings, one vectorized page per format, the GDI refusal off
 * Windows, page layout, pens and lines, hidden-line settings, U3D and PDF export, and
 * enableElement. The file checks expect exactly one text line for each recorded call, in call
 * order, and not real graphics.
 */
package com.calnedor.hardcopy;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.calnedor.hardcopy.SoVectorizeAction.DimensionUnits;
import com.calnedor.hardcopy.SoVectorizeAction.Orientations;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.io.stl.SoSTLWriteAction;
import com.calnedor.inventor.nodes.SoNode;

/**
 * One test for each job of the hardcopy module, through its public classes.
 */
class HardCopyJobsTest {

	/**
	 * JUnit injects a fresh temporary directory here for each test, so names such as out0 or page0
	 * never collide between tests.
	 */
	@TempDir
	Path folder;

	@Test
	@SuppressWarnings("deprecation")
	void identity() {
		assertFalse(SoHardCopy.getProductName().isBlank());
		assertFalse(SoHardCopy.getVersion().isBlank());
	}

	@Test
	void vectorOutputFiles() {
		// The base output and both subclasses are built directly here, while the vectorize tests
		// take their outputs from the actions.
		SoVectorOutput[] outputs = { new SoVectorOutput(), new SoPSVectorOutput(), new SoCGMVectorOutput() };
		for (int i = 0; i < outputs.length; i++) {
			Path file = folder.resolve("out" + i);
			assertTrue(outputs[i].openFile(file.toString()));
			outputs[i].closeFile();
			assertTrue(Files.exists(file));
		}
		// The subfolder missing is never created, so openFile is expected to report failure by
		// returning false and not by throwing.
		assertFalse(new SoVectorOutput().openFile(folder.resolve("missing/out").toString()));
	}

	@Test
	void postScriptSettings() {
		SoPSVectorOutput output = new SoPSVectorOutput();
		// setColored() with no argument is expected to turn colour on, and the accuracy factor is
		// read back through getNumericAccuracy.
		output.setLevel(2);
		output.setColored();
		output.setNumericAccuracyFactor(0.5f);
		assertEquals(2, output.getLevel());
		assertTrue(output.getColored());
		assertEquals(0.5f, output.getNumericAccuracy());
		// The second round checks that the values can be changed again, including the boolean form
		// turning colour off.
		output.setLevel(3);
		output.setColored(false);
		assertEquals(3, output.getLevel());
		assertFalse(output.getColored());
	}

	@Test
	void cgmSettings() {
		SoCGMVectorOutput output = new SoCGMVectorOutput();
		// The no-argument setters are expected to give version 1, binary and indexed; the
		// one-argument forms below then change each one.
		output.setVersion();
		output.setBinary();
		output.setIndexed();
		assertEquals(1, output.getVersion());
		assertTrue(output.isBinary());
		assertTrue(output.isIndexed());
		output.setVersion(3);
		output.setBinary(false);
		output.setIndexed(false);
		assertEquals(3, output.getVersion());
		assertFalse(output.isBinary());
		assertFalse(output.isIndexed());
	}

	@Test
	void vectorizeToPostScriptCgmAndHpgl() throws IOException {
		SoVectorizePSAction ps = new SoVectorizePSAction();
		SoVectorizeCGMAction cgm = new SoVectorizeCGMAction();
		SoVectorizeHPGLAction hpgl = new SoVectorizeHPGLAction();
		SoVectorOutput[] typed = { ps.getPSVectorOutput(), cgm.getCGMVectorOutput(), hpgl.getHPGLVectorOutput() };
		SoVectorizeAction[] actions = { ps, cgm, hpgl };
		SoNode root = new SoNode();
		for (int i = 0; i < actions.length; i++) {
			SoVectorizeAction action = actions[i];
			// Native pointers are compared, not wrapper objects, because the typed getter and the
			// generic getter must reach the same native output.
			assertEquals(typed[i].getNativeResourceHandle(), action.getVectorOutput().getNativeResourceHandle());
			Path file = folder.resolve("page" + i);
			assertTrue(typed[i].openFile(file.toString()));
			action.setDrawingDimensions(100, 150);
			action.setOrientation(Orientations.LANDSCAPE);
			// The expected first line names the two corners topLeft and topRight in millimetres,
			// then the 100x150 drawing dimensions and the orientation set just before.
			action.beginPage(new SbVec2f(0, 0), new SbVec2f(210, 297));
			action.apply(root);
			action.endPage();
			typed[i].closeFile();
			// The apply line carries the root's native pointer, which differs from run to run, so
			// it is built from root and not written out as a fixed value.
			assertEquals(List.of("beginPage topLeft=0,0 topRight=210,297 mm dimensions=100x150 mm orientation=LANDSCAPE",
					"apply root=" + root.getNativeResourceHandle(), "endPage"), Files.readAllLines(file));
		}
	}

	@Test
	void gdiIsRefusedOffWindows() {
		// On Windows this test asserts nothing; on any other system, constructing the GDI action
		// must throw.
		if (!System.getProperty("os.name").toLowerCase().startsWith("win")) {
			assertThrows(UnsupportedOperationException.class, SoVectorizeGDIAction::new);
		}
	}

	@Test
	void pageLayout() {
		SoVectorizePSAction action = new SoVectorizePSAction();
		// Read back without a unit, 2 by 3 inches becomes 50.8 by 76.2 millimetres (2 x 25.4 and 3
		// x 25.4).
		action.setDrawingDimensions(new SbVec2f(2, 3), DimensionUnits.INCH);
		action.setStartPosition(10, 20);
		action.setBorder(1, new SbColor(1, 0, 0));
		action.setOrientation(Orientations.PORTRAIT);
		assertArrayEquals(new float[] { 50.8f, 76.2f }, action.getDrawingDimensions().array, 1e-4f);
		// The start position 10,20 has no unit, so it is in millimetres; asked for in metres, it
		// reads 0.01,0.02.
		assertArrayEquals(new float[] { 0.01f, 0.02f }, action.getStartPosition(DimensionUnits.METER).array, 1e-6f);
		assertEquals(Orientations.PORTRAIT, action.getOrientation());

		// With no background set, the getter returns null rather than a default colour, and
		// turning the background off brings null back.
		assertNull(action.getBackgroundColor());
		action.setBackgroundColor(true, new SbColor(0.2f, 0.4f, 0.6f));
		assertArrayEquals(new float[] { 0.2f, 0.4f, 0.6f }, action.getBackgroundColor().array);
		action.setBackgroundColor(false);
		assertNull(action.getBackgroundColor());
	}

	@Test
	void pensAndLines() {
		SoVectorizeCGMAction action = new SoVectorizeCGMAction();
		// Three colours with three widths give three pens; the no-argument form then clears them
		// to zero.
		action.setPenDescription(new SbColor[] { new SbColor(), new SbColor(1, 1, 1), new SbColor(1, 0, 0) }, new float[] { 0.1f, 0.2f, 0.3f });
		assertEquals(3, action.getPenNum());
		action.setPenDescription();
		assertEquals(0, action.getPenNum());

		action.setNominalWidth(0.5f, DimensionUnits.INCH);
		action.setLinePatternSize(2, DimensionUnits.METER);
		action.setPixelImageSize(0.25f);
		action.setMiterLimit(4);
		action.setColorPriority(true);
		// 0.5 inch reads back as 12.7 and 2 metres as 2000, because the getters without a unit
		// answer in millimetres.
		assertEquals(12.7f, action.getNominalWidth(), 1e-4f);
		assertEquals(2000, action.getLinePatternSize(), 1e-3f);
		assertEquals(0.25f, action.getPixelImageSize());
		assertEquals(4, action.getMiterLimit());
		assertTrue(action.getColorPriority());
	}

	@Test
	void hiddenLineRemovalAndShading() {
		SoVectorizeHPGLAction action = new SoVectorizeHPGLAction();
		action.setHLHSRRasterQuality(0.75f);
		action.setHLHSRRasterCaching(true);
		action.enableLighting(true);
		action.setMarkerOffset(1);
		action.setLineOffset(2);
		action.setPolygonOffset(3);
		assertEquals(0.75f, action.getHLHSRRasterQuality());
		assertTrue(action.getHLHSRRasterCaching());
		assertTrue(action.isLightingEnabled());
		assertEquals(1, action.getMarkerOffset());
		assertEquals(2, action.getLineOffset());
		assertEquals(3, action.getPolygonOffset());
		action.enableLighting(false);
		assertFalse(action.isLightingEnabled());
	}

	@Test
	void u3dExport() throws IOException {
		SoToU3DAction action = new SoToU3DAction();
		Path file = folder.resolve("scene.u3d");
		SoNode root = new SoNode();
		assertTrue(action.openFile(file.toString()));
		action.setExportDraggers(true);
		action.forcePolygonalText3(true);
		// The null root shows up as root=0 in the first expected line.
		action.invokePreCallbacks(null);
		action.apply(root);
		action.invokePostCallbacks(root);
		assertTrue(action.closeFile());
		// Closing a second time is expected to return false rather than throw.
		assertFalse(action.closeFile());
		assertTrue(action.areDraggersExported());
		assertTrue(action.isPolygonalText3Forced());
		long pointer = root.getNativeResourceHandle();
		assertEquals(List.of("invokePreCallbacks root=0", "apply root=" + pointer, "invokePostCallbacks root=" + pointer),
				Files.readAllLines(file));
	}

	@Test
	void pdfExport() throws IOException {
		SoToPDFAction action = new SoToPDFAction();
		Path file = folder.resolve("scene.pdf");
		SoNode root = new SoNode();
		action.setTitle("Scene");
		action.setText("A scene");
		action.setPassword("secret", "other");
		action.setLandscape(true);
		assertTrue(action.openFile(file.toString()));
		action.invokePreCallbacks(root);
		action.apply(root);
		action.invokePostCallbacks(root);
		assertTrue(action.closeFile());
		// Every PDF line ends with the same suffix: the root pointer, the quoted title and the
		// landscape flag; the text and password appear in none of them.
		String tail = " root=" + root.getNativeResourceHandle() + " title=\"Scene\" landscape=true";
		assertEquals(List.of("invokePreCallbacks" + tail, "apply" + tail, "invokePostCallbacks" + tail), Files.readAllLines(file));
	}

	@Test
	void enableElement() {
		// enableElement is called through each action class with another action class as the
		// target, including the abstract base and the STL action. Passing an output class is
		// expected to throw IllegalArgumentException.
		SoVectorizeAction.enableElement(SoVectorizePSAction.class, 1);
		SoVectorizePSAction.enableElement(SoVectorizeCGMAction.class, 0);
		SoVectorizeCGMAction.enableElement(SoVectorizeHPGLAction.class, 1);
		SoVectorizeHPGLAction.enableElement(SoToU3DAction.class, 1);
		SoVectorizeGDIAction.enableElement(SoVectorizeGDIAction.class, 1);
		SoToU3DAction.enableElement(SoToPDFAction.class, 1);
		SoToPDFAction.enableElement(SoSTLWriteAction.class, 0);
		SoSTLWriteAction.enableElement(SoVectorizeAction.class, 1);
		assertThrows(IllegalArgumentException.class, () -> SoVectorizeAction.enableElement(SoVectorOutput.class, 1));
		assertThrows(IllegalArgumentException.class, () -> SoToPDFAction.enableElement(SoVectorOutput.class, 1));
		assertThrows(IllegalArgumentException.class, () -> SoSTLWriteAction.enableElement(SoVectorOutput.class, 1));
	}

}
