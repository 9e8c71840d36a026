/*
 * Checks the rules the vectorize jobs rest on. Every constant of each native-valued enum survives
 * a set and get unchanged. Setters given no unit take millimetres. A PS action's typed and generic
 * output getters wrap the same native object in either call order, and repeated calls return the
 * same wrappers.
 */
package com.calnedor.hardcopy;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.calnedor.hardcopy.SoVectorizeAction.ColorTranslationMethods;
import com.calnedor.hardcopy.SoVectorizeAction.DimensionUnits;
import com.calnedor.hardcopy.SoVectorizeAction.EndLineStyles;
import com.calnedor.hardcopy.SoVectorizeAction.HLHSRModes;
import com.calnedor.hardcopy.SoVectorizeAction.JoinLineStyles;
import com.calnedor.hardcopy.SoVectorizeAction.Orientations;
import com.calnedor.hardcopy.SoVectorizeAction.ShadeModels;

/**
 * The rules that the vectorize jobs rest on: native enum values, units and output wrappers.
 */
class SoVectorizeActionRulesTest {

	@Test
	void everyEnumConstantComesBack() {
		SoVectorizePSAction action = new SoVectorizePSAction();
		for (Orientations value : Orientations.values()) {
			action.setOrientation(value);
			// assertSame checks that the native integer maps back to this very constant, so two
			// constants sharing one value would fail here.
			assertSame(value, action.getOrientation());
		}
		for (JoinLineStyles value : JoinLineStyles.values()) {
			action.setLineJoinsStyle(value);
			assertSame(value, action.getLineJoinsStyle());
		}
		for (EndLineStyles value : EndLineStyles.values()) {
			action.setLineEndStyle(value);
			assertSame(value, action.getLineEndStyle());
		}
		for (ColorTranslationMethods value : ColorTranslationMethods.values()) {
			action.setColorTranslationMethod(value);
			assertSame(value, action.getColorTranslationMethod());
		}
		for (HLHSRModes value : HLHSRModes.values()) {
			action.setHLHSRMode(value);
			assertSame(value, action.getHLHSRMode());
		}
		for (ShadeModels value : ShadeModels.values()) {
			action.setShadeModel(value);
			assertSame(value, action.getShadeModel());
		}
		for (DimensionUnits value : DimensionUnits.values()) {
			assertSame(value, DimensionUnits.valueOf(value.getValue()));
		}
		// -1 matches no DimensionUnits value, so valueOf returns null instead of throwing.
		assertNull(DimensionUnits.valueOf(-1));
	}

	@Test
	void formsWithoutUnitUseMillimetres() {
		SoVectorizePSAction action = new SoVectorizePSAction();
		action.setDrawingDimensions(254, 1000);
		action.setStartPosition(25.4f, 500);
		action.setNominalWidth(2.54f);
		action.setLinePatternSize(100);
		// 254 mm is 10 inches and 1000 mm is 39.37008 inches (1000 / 25.4).
		assertArrayEquals(new float[] { 10, 39.37008f }, action.getDrawingDimensions(DimensionUnits.INCH).array, 1e-4f);
		// 25.4 mm and 500 mm read back as 0.0254 m and 0.5 m; below, the 2.54 mm width is 0.1 inch
		// and the 100 mm pattern is 0.1 m.
		assertArrayEquals(new float[] { 0.0254f, 0.5f }, action.getStartPosition(DimensionUnits.METER).array, 1e-6f);
		assertEquals(0.1f, action.getNominalWidth(DimensionUnits.INCH), 1e-6f);
		assertEquals(0.1f, action.getLinePatternSize(DimensionUnits.METER), 1e-6f);
	}

	@Test
	void outputWrappersInEitherOrder() {
		SoVectorizePSAction typedFirst = new SoVectorizePSAction();
		SoPSVectorOutput typed = typedFirst.getPSVectorOutput();
		SoVectorOutput generic = typedFirst.getVectorOutput();
		assertEquals(typed.getNativeResourceHandle(), generic.getNativeResourceHandle());
		assertSame(typed, typedFirst.getPSVectorOutput());
		assertSame(generic, typedFirst.getVectorOutput());

		SoVectorizePSAction genericFirst = new SoVectorizePSAction();
		generic = genericFirst.getVectorOutput();
		typed = genericFirst.getPSVectorOutput();
		assertEquals(generic.getNativeResourceHandle(), typed.getNativeResourceHandle());
		// The level is set through the typed wrapper taken second and read through a new typed
		// getter call, so both must reach one native output.
		typed.setLevel(3);
		assertEquals(3, genericFirst.getPSVectorOutput().getLevel());
	}

}
