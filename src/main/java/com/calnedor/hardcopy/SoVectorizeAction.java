/*
 * Wraps a native vectorizing action behind a Java class in which each instance method ends in a
 * call to a static native function that takes the handle from getNativeResourceHandle() as its
 * first argument. Public methods convert Java values into forms the native side accepts: enum
 * constants become their int values, and SbVec2f and SbColor become their backing float arrays, or
 * null when the object is null. The overloads without units delegate to the overloads with units,
 * passing DimensionUnits.MM. Getters for vectors and colors allocate a fresh object and let native
 * code fill its array, while enum getters map the returned int back through
 * IntegerValuedEnumHelper. The int codes of all seven nested enums are read from the native
 * library when each enum initializes, so no code number is fixed in Java.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.hardcopy.internal.JniInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.actions.SoAction;

/**
 * Abstract action that renders a scene graph as vector output.
 * Methods without a {@link DimensionUnits} argument use millimeters.
 */
public abstract class SoVectorizeAction extends SoAction {
	static {
		// Runs once, when the outer class initializes, before any of its static or instance paths
		// can reach a native method; each nested enum also runs its own JniInitializer check,
		// because it initializes separately.
		JarInitializer.checkInit();
	}

	// The enum values below are read from the native library.

	public enum DimensionUnits implements IntegerValuedEnum {
		/**
		 * Each constant's int is fetched from native code while the enum initializes, so a failing
		 * native getter surfaces on the first use of DimensionUnits. Every method that takes units
		 * forwards units.getValue(), so passing null throws NullPointerException before any native
		 * call.
		 */
		INCH(getINCH()), MM(getMM()), METER(getMETER());

		private DimensionUnits(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		/**
		 * Overloads the built-in valueOf(String) rather than replacing it, and maps a native int
		 * code back to its constant through the same helper the outer getters use.
		 */
		public static DimensionUnits valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(DimensionUnits.class, value);
		}

		private static int getINCH() {
			// The init check must come before the native call, and it runs inside constant
			// initialization; every sibling helper in these enums keeps the same two-step order.
			JniInitializer.checkInit();
			return getINCHNative();
		}

		private static native int getINCHNative();

		private static int getMM() {
			JniInitializer.checkInit();
			return getMMNative();
		}

		private static native int getMMNative();

		private static int getMETER() {
			JniInitializer.checkInit();
			return getMETERNative();
		}

		private static native int getMETERNative();

		/**
		 * Only the constructor assigns it, and getValue() returns it unchanged.
		 */
		private int value;
	}

	public enum ShadeModels implements IntegerValuedEnum {
		/**
		 * Values are read from native code just as in DimensionUnits; setShadeModel and
		 * getShadeModel move them across as ints.
		 */
		FLAT(getFLAT()), SMOOTH(getSMOOTH());

		private ShadeModels(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		public static ShadeModels valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(ShadeModels.class, value);
		}

		private static int getFLAT() {
			JniInitializer.checkInit();
			return getFLATNative();
		}

		private static native int getFLATNative();

		private static int getSMOOTH() {
			JniInitializer.checkInit();
			return getSMOOTHNative();
		}

		private static native int getSMOOTHNative();

		private int value;
	}

	public enum Orientations implements IntegerValuedEnum {
		/**
		 * Carried to and from native code as ints by setOrientation and getOrientation.
		 */
		PORTRAIT(getPORTRAIT()), LANDSCAPE(getLANDSCAPE());

		private Orientations(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		public static Orientations valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(Orientations.class, value);
		}

		private static int getPORTRAIT() {
			JniInitializer.checkInit();
			return getPORTRAITNative();
		}

		private static native int getPORTRAITNative();

		private static int getLANDSCAPE() {
			JniInitializer.checkInit();
			return getLANDSCAPENative();
		}

		private static native int getLANDSCAPENative();

		private int value;
	}

	public enum ColorTranslationMethods implements IntegerValuedEnum {
		/**
		 * Three constants, each built from its own native getter; getColorTranslationMethod maps a
		 * native int back to one of them.
		 */
		REVERSE_ONLY_BLACK_AND_WHITE(getREVERSEONLYBLACKANDWHITE()), AS_IS(getASIS()), REVERSE(getREVERSE());

		private ColorTranslationMethods(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		public static ColorTranslationMethods valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(ColorTranslationMethods.class, value);
		}

		private static int getREVERSEONLYBLACKANDWHITE() {
			JniInitializer.checkInit();
			return getREVERSEONLYBLACKANDWHITENative();
		}

		private static native int getREVERSEONLYBLACKANDWHITENative();

		private static int getASIS() {
			JniInitializer.checkInit();
			return getASISNative();
		}

		private static native int getASISNative();

		private static int getREVERSE() {
			JniInitializer.checkInit();
			return getREVERSENative();
		}

		private static native int getREVERSENative();

		private int value;
	}

	public enum JoinLineStyles implements IntegerValuedEnum {
		/**
		 * The six join styles initialize in declaration order, and each runs its init check before
		 * its native getter.
		 */
		NO_JOIN(getNOJOIN()), MITERED_JOIN(getMITEREDJOIN()), MITERED_BEVELED_JOIN(getMITEREDBEVELEDJOIN()), BEVELED_JOIN(getBEVELEDJOIN()), TRIANGULAR_JOIN(getTRIANGULARJOIN()), ROUNDED_JOIN(
				getROUNDEDJOIN());

		private JoinLineStyles(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		public static JoinLineStyles valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(JoinLineStyles.class, value);
		}

		private static int getNOJOIN() {
			JniInitializer.checkInit();
			return getNOJOINNative();
		}

		private static native int getNOJOINNative();

		private static int getMITEREDJOIN() {
			JniInitializer.checkInit();
			return getMITEREDJOINNative();
		}

		private static native int getMITEREDJOINNative();

		private static int getMITEREDBEVELEDJOIN() {
			JniInitializer.checkInit();
			return getMITEREDBEVELEDJOINNative();
		}

		private static native int getMITEREDBEVELEDJOINNative();

		private static int getBEVELEDJOIN() {
			JniInitializer.checkInit();
			return getBEVELEDJOINNative();
		}

		private static native int getBEVELEDJOINNative();

		private static int getTRIANGULARJOIN() {
			JniInitializer.checkInit();
			return getTRIANGULARJOINNative();
		}

		private static native int getTRIANGULARJOINNative();

		private static int getROUNDEDJOIN() {
			JniInitializer.checkInit();
			return getROUNDEDJOINNative();
		}

		private static native int getROUNDEDJOINNative();

		private int value;
	}

	public enum EndLineStyles implements IntegerValuedEnum {
		/**
		 * Used by setLineEndStyle and getLineEndStyle; a null style throws in the setter before
		 * native code runs.
		 */
		BUTT_END(getBUTTEND()), SQUARE_END(getSQUAREEND()), TRIANGULAR_END(getTRIANGULAREND()), ROUND_END(getROUNDEND());

		private EndLineStyles(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		public static EndLineStyles valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(EndLineStyles.class, value);
		}

		private static int getBUTTEND() {
			JniInitializer.checkInit();
			return getBUTTENDNative();
		}

		private static native int getBUTTENDNative();

		private static int getSQUAREEND() {
			JniInitializer.checkInit();
			return getSQUAREENDNative();
		}

		private static native int getSQUAREENDNative();

		private static int getTRIANGULAREND() {
			JniInitializer.checkInit();
			return getTRIANGULARENDNative();
		}

		private static native int getTRIANGULARENDNative();

		private static int getROUNDEND() {
			JniInitializer.checkInit();
			return getROUNDENDNative();
		}

		private static native int getROUNDENDNative();

		private int value;
	}

	public enum HLHSRModes implements IntegerValuedEnum {
		/**
		 * setHLHSRMode sends getValue() of one of these constants, and getHLHSRMode maps the
		 * native int back.
		 */
		NO_HLHSR(getNOHLHSR()), HLHSR_SIMPLE_PAINTER(getHLHSRSIMPLEPAINTER()), HLHSR_PAINTER(
				getHLHSRPAINTER()), HLHSR_PAINTER_SURFACE_REMOVAL(getHLHSRPAINTERSURFACEREMOVAL()), HLHSR_RASTER(
				getHLHSRRASTER()), HIDDEN_LINES_REMOVAL(getHIDDENLINESREMOVAL());

		private HLHSRModes(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		public static HLHSRModes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(HLHSRModes.class, value);
		}

		private static int getNOHLHSR() {
			JniInitializer.checkInit();
			return getNOHLHSRNative();
		}

		private static native int getNOHLHSRNative();

		private static int getHLHSRSIMPLEPAINTER() {
			JniInitializer.checkInit();
			return getHLHSRSIMPLEPAINTERNative();
		}

		private static native int getHLHSRSIMPLEPAINTERNative();

		private static int getHLHSRPAINTER() {
			JniInitializer.checkInit();
			return getHLHSRPAINTERNative();
		}

		private static native int getHLHSRPAINTERNative();

		private static int getHLHSRPAINTERSURFACEREMOVAL() {
			JniInitializer.checkInit();
			return getHLHSRPAINTERSURFACEREMOVALNative();
		}

		private static native int getHLHSRPAINTERSURFACEREMOVALNative();

		private static int getHLHSRRASTER() {
			JniInitializer.checkInit();
			return getHLHSRRASTERNative();
		}

		private static native int getHLHSRRASTERNative();

		private static int getHIDDENLINESREMOVAL() {
			JniInitializer.checkInit();
			return getHIDDENLINESREMOVALNative();
		}

		private static native int getHIDDENLINESREMOVALNative();

		private int value;
	}

	/**
	 * Native entry points: each takes the action's handle first except enableElementImpl, which
	 * works on a type name. Pairs ending in Impl and Impl1 differ in argument shape; for example,
	 * setStartPositionImpl takes separate x and y floats, while setStartPositionImpl1 takes a
	 * float array.
	 */
	private static native float getLineOffsetImpl(long nativeHandle);

	private static native void setLineEndStyleImpl(long nativeHandle, int style);

	private static native int getLineEndStyleImpl(long nativeHandle);

	private static native void setLineJoinsStyleImpl(long nativeHandle, int style);

	private static native int getLineJoinsStyleImpl(long nativeHandle);

	private static native void setMiterLimitImpl(long nativeHandle, float limit);

	private static native int getColorTranslationMethodImpl(long nativeHandle);

	private static native float getNominalWidthImpl(long nativeHandle, int units);

	private static native void setLinePatternSizeImpl(long nativeHandle, float size, int units);

	private static native float getLinePatternSizeImpl(long nativeHandle, int units);

	private static native void setColorTranslationMethodImpl(long nativeHandle, int method);

	private static native float getPixelImageSizeImpl(long nativeHandle, int units);

	private static native void setPixelImageSizeImpl(long nativeHandle, float size, int units);

	private static native float getMiterLimitImpl(long nativeHandle);

	private static native void enableLightingImpl(long nativeHandle, boolean enable);

	private static native boolean isLightingEnabledImpl(long nativeHandle);

	private static native void setShadeModelImpl(long nativeHandle, int model);

	private static native int getShadeModelImpl(long nativeHandle);

	private static native void setPolygonOffsetImpl(long nativeHandle, float offset);

	private static native void enableElementImpl(String typeName, int flags);

	private static native float getMarkerOffsetImpl(long nativeHandle);

	private static native float getPolygonOffsetImpl(long nativeHandle);

	private static native void setMarkerOffsetImpl(long nativeHandle, float offset);

	private static native void setLineOffsetImpl(long nativeHandle, float offset);

	private static native int getHLHSRModeImpl(long nativeHandle);

	/**
	 * colors is typed Object[], so an SbColor[] passes straight through. penCount is computed in
	 * Java from colors alone, and the length of widths is not compared with it here.
	 */
	private static native void setPenDescriptionImpl(long nativeHandle, int penCount, Object[] colors, float[] widths, int units);

	private static native int getPenNumImpl(long nativeHandle);

	private static native void setHLHSRModeImpl(long nativeHandle, int mode);

	private static native boolean getColorPriorityImpl(long nativeHandle);

	private static native void setColorPriorityImpl(long nativeHandle, boolean priority);

	private static native long getVectorOutputImpl(long nativeHandle);

	private static native void setDrawingDimensionsImpl(long nativeHandle, float width, float height, int units);

	private static native void endPageImpl(long nativeHandle);

	/**
	 * Receives the raw arrays of the two SbVec2f points, and either may be null.
	 */
	private static native void beginPageImpl(long nativeHandle, float[] topleft, float[] topright, int units);

	private static native void setHLHSRRasterQualityImpl(long nativeHandle, float quality);

	private static native float getHLHSRRasterQualityImpl(long nativeHandle);

	private static native boolean getHLHSRRasterCachingImpl(long nativeHandle);

	private static native void setHLHSRRasterCachingImpl(long nativeHandle, boolean caching);

	private static native void setDrawingDimensionsImpl1(long nativeHandle, float[] size, int units);

	private static native void setBorderImpl(long nativeHandle, float width);

	private static native void setBorderImpl1(long nativeHandle, float width, float[] color);

	private static native void setBackgroundColorImpl(long nativeHandle, boolean enable);

	private static native void setBackgroundColorImpl1(long nativeHandle, boolean enable, float[] color);

	private static native void setNominalWidthImpl(long nativeHandle, float width, int units);

	/**
	 * Fills color in place and returns a boolean; getBackgroundColor turns false into a null
	 * result.
	 */
	private static native boolean getBackgroundColorImpl(long nativeHandle, float[] color);

	private static native void setStartPositionImpl1(long nativeHandle, float[] position, int units);

	private static native void setStartPositionImpl(long nativeHandle, float x, float y, int units);

	/**
	 * The output array comes last, after units, unlike the setters, where units follows the data.
	 */
	private static native void getDrawingDimensionsImpl(long nativeHandle, int units, float[] size);

	private static native int getOrientationImpl(long nativeHandle);

	private static native void getStartPositionImpl(long nativeHandle, int units, float[] position);

	private static native void setOrientationImpl(long nativeHandle, int orientation);

	protected SoVectorizeAction(ConstructorCommand command, long nativeHandle) {
		// The handle goes to the superclass constructor, and initializeFields() runs only after
		// that constructor returns.
		super(command, nativeHandle);
		initializeFields();
	}

	/**
	 * Static and without a handle, so it returns its String from native code with no action
	 * instance.
	 */
	native static String getClassTypeId();

	/**
	 * Begins a new page, in millimeters.
	 */
	public void beginPage(SbVec2f topleft, SbVec2f topright) {
		// Example: beginPage(a, b) becomes beginPage(a, b, DimensionUnits.MM), which sends
		// a.array, b.array and the native code of MM.
		beginPage(topleft, topright, DimensionUnits.MM);
	}

	/**
	 * Sets the pen colors and widths, widths in millimeters.
	 */
	public void setPenDescription(SbColor[] colors, float[] widths) {
		// Widths are read as millimeters, and the pen count still comes from colors in the
		// three-argument overload.
		setPenDescription(colors, widths, DimensionUnits.MM);
	}

	/**
	 * Sets the drawing size, in millimeters.
	 */
	public void setDrawingDimensions(float width, float height) {
		// Example: setDrawingDimensions(210f, 297f) sends 210, 297 and the MM code through the
		// two-float native path.
		setDrawingDimensions(width, height, DimensionUnits.MM);
	}

	/**
	 * Sets the line pattern size, in millimeters.
	 */
	public void setLinePatternSize(float size) {
		// The setter and getter both use MM, so a size set here reads back in the same unit.
		setLinePatternSize(size, DimensionUnits.MM);
	}

	/**
	 * Returns the line pattern size, in millimeters.
	 */
	public float getLinePatternSize() {
		return getLinePatternSize(DimensionUnits.MM);
	}

	/**
	 * Sets the pixel image size, in millimeters.
	 */
	public void setPixelImageSize(float size) {
		// Forwards to the unit overload with MM, like the other overloads without units.
		setPixelImageSize(size, DimensionUnits.MM);
	}

	/**
	 * Returns the pixel image size, in millimeters.
	 */
	public float getPixelImageSize() {
		// Reads back in millimeters, matching the setter above.
		return getPixelImageSize(DimensionUnits.MM);
	}

	/**
	 * Sets the pen colors, without widths.
	 */
	public void setPenDescription(SbColor[] colors) {
		// Passes null widths together with MM; the unit still goes to native code even though
		// there are no widths to scale.
		setPenDescription(colors, null, DimensionUnits.MM);
	}

	/**
	 * Sets the pen description with no colors and no widths.
	 */
	public void setPenDescription() {
		// Both arrays are null, so the full overload computes a pen count of 0.
		setPenDescription(null, null, DimensionUnits.MM);
	}

	/**
	 * Returns the nominal width, in millimeters.
	 */
	public float getNominalWidth() {
		// Reads the width back in millimeters through the native call that takes units.
		return getNominalWidth(DimensionUnits.MM);
	}

	/**
	 * Sets the drawing size, in millimeters.
	 */
	public void setDrawingDimensions(SbVec2f size) {
		// Unlike the two-float overload, this goes through the array-based native path,
		// setDrawingDimensionsImpl1.
		setDrawingDimensions(size, DimensionUnits.MM);
	}

	/**
	 * Returns the drawing size, in millimeters.
	 */
	public SbVec2f getDrawingDimensions() {
		// Each call returns a new SbVec2f, so changing it does not alter the action.
		return getDrawingDimensions(DimensionUnits.MM);
	}

	/**
	 * Sets the start position of the drawing, in millimeters.
	 */
	public void setStartPosition(float x, float y) {
		// Forwards x and y as separate floats through the unit overload.
		setStartPosition(x, y, DimensionUnits.MM);
	}

	/**
	 * Sets the start position of the drawing, in millimeters.
	 */
	public void setStartPosition(SbVec2f position) {
		// Uses the array-based path, so a null position reaches native code as a null array.
		setStartPosition(position, DimensionUnits.MM);
	}

	/**
	 * Returns the start position of the drawing, in millimeters.
	 */
	public SbVec2f getStartPosition() {
		// Returns a fresh vector filled in millimeters.
		return getStartPosition(DimensionUnits.MM);
	}

	/**
	 * Sets the nominal width, in millimeters.
	 */
	public void setNominalWidth(float width) {
		// Delegates with MM; the full overload sends width and unit code together.
		setNominalWidth(width, DimensionUnits.MM);
	}

	/**
	 * Returns the color translation method.
	 */
	public ColorTranslationMethods getColorTranslationMethod() {
		// Converts the native int through the helper; what happens for an int that matches no
		// constant is decided by IntegerValuedEnumHelper, not by this class.
		return IntegerValuedEnumHelper.fromIntValue(ColorTranslationMethods.class, getColorTranslationMethodImpl(getNativeResourceHandle()));
	}

	/**
	 * Sets the quality of the HLHSR raster method.
	 */
	public void setHLHSRRasterQuality(float quality) {
		// No range check is made in Java; the float goes to native code as given.
		setHLHSRRasterQualityImpl(getNativeResourceHandle(), quality);
	}

	/**
	 * Enables or disables the color priority option.
	 */
	public void setColorPriority(boolean priority) {
		// Passes the flag straight through; getColorPriority reads it back from the same handle.
		setColorPriorityImpl(getNativeResourceHandle(), priority);
	}

	/**
	 * Returns the color priority option.
	 */
	public boolean getColorPriority() {
		return getColorPriorityImpl(getNativeResourceHandle());
	}

	/**
	 * Sets the HLHSR mode.
	 */
	public void setHLHSRMode(HLHSRModes mode) {
		// A null mode throws NullPointerException from getValue() before native code is reached.
		setHLHSRModeImpl(getNativeResourceHandle(), mode.getValue());
	}

	/**
	 * Returns the quality of the HLHSR raster method.
	 */
	public float getHLHSRRasterQuality() {
		// Returns whatever float the native side holds for this handle.
		return getHLHSRRasterQualityImpl(getNativeResourceHandle());
	}

	/**
	 * Enables or disables HLHSR raster caching.
	 */
	public void setHLHSRRasterCaching(boolean caching) {
		// Passes the flag through; getHLHSRRasterCaching reads back the native state.
		setHLHSRRasterCachingImpl(getNativeResourceHandle(), caching);
	}

	/**
	 * Returns whether HLHSR raster caching is enabled.
	 */
	public boolean getHLHSRRasterCaching() {
		return getHLHSRRasterCachingImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the number of pens.
	 */
	public int getPenNum() {
		// The count comes from native code, not from the length of the last array passed to
		// setPenDescription.
		return getPenNumImpl(getNativeResourceHandle());
	}

	/**
	 * Sets the pen colors and widths.
	 */
	public void setPenDescription(SbColor[] colors, float[] widths, DimensionUnits unit) {
		// Example: three colors and two widths send a penCount of 3 with both arrays as given. A
		// null colors array sends a penCount of 0 even if widths is non-null, and a null unit
		// throws before the native call.
		setPenDescriptionImpl(getNativeResourceHandle(), (colors != null) ? colors.length : 0, colors, widths, unit.getValue());
	}

	/**
	 * Returns the miter limit.
	 */
	public float getMiterLimit() {
		// Reads the value stored by setMiterLimit on the same handle.
		return getMiterLimitImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the HLHSR mode.
	 */
	public HLHSRModes getHLHSRMode() {
		// Uses the same int-to-constant mapping as the other enum getters.
		return IntegerValuedEnumHelper.fromIntValue(HLHSRModes.class, getHLHSRModeImpl(getNativeResourceHandle()));
	}

	/**
	 * Enables an element for this action.
	 * 
	 * @throws IllegalArgumentException
	 *             if the class has no native type
	 */
	public static void enableElement(final Class<? extends Inventor> type, int flags) {
		// Static and without a handle: it maps the Java class to its native type name, and the
		// flags go through unchanged.
		String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
		if (nativeTypeName != null) {
			enableElementImpl(nativeTypeName, flags);
		} else {
			// A class with no native name is rejected here with a message-less
			// IllegalArgumentException, and the native call is skipped.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Returns the markers offset value.
	 */
	public float getMarkerOffset() {
		// The three offset getters below each read one float from native code with no conversion.
		return getMarkerOffsetImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the lines offset value.
	 */
	public float getLineOffset() {
		return getLineOffsetImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the polygon offset value.
	 */
	public float getPolygonOffset() {
		return getPolygonOffsetImpl(getNativeResourceHandle());
	}

	/**
	 * Sets the markers offset value.
	 */
	public void setMarkerOffset(float offset) {
		// Offsets are not validated in Java; any float reaches native code as given.
		setMarkerOffsetImpl(getNativeResourceHandle(), offset);
	}

	/**
	 * Sets the lines offset value.
	 */
	public void setLineOffset(float offset) {
		setLineOffsetImpl(getNativeResourceHandle(), offset);
	}

	/**
	 * Sets the polygon offset value.
	 */
	public void setPolygonOffset(float offset) {
		// Paired with getPolygonOffset, which reads the same native value.
		setPolygonOffsetImpl(getNativeResourceHandle(), offset);
	}

	/**
	 * Returns the shade model.
	 */
	public ShadeModels getShadeModel() {
		// The int is mapped back through the helper, as with the other enum getters.
		return IntegerValuedEnumHelper.fromIntValue(ShadeModels.class, getShadeModelImpl(getNativeResourceHandle()));
	}

	/**
	 * Sets flat or smooth shading.
	 */
	public void setShadeModel(ShadeModels model) {
		setShadeModelImpl(getNativeResourceHandle(), model.getValue());
	}

	/**
	 * Returns whether lighting is enabled (see enableLighting()).
	 */
	public boolean isLightingEnabled() {
		// Reads the native flag set by enableLighting.
		return isLightingEnabledImpl(getNativeResourceHandle());
	}

	/**
	 * Enables or disables lighting.
	 */
	public void enableLighting(boolean enable) {
		enableLightingImpl(getNativeResourceHandle(), enable);
	}

	/**
	 * Return vector output.
	 * 
	 * @return vector output object
	 */
	public SoVectorOutput getVectorOutput() {
		// Wraps the long returned for this handle in an SoVectorOutput via ObjectManager, so
		// callers get a Java object rather than a raw pointer.
		return ObjectManager.getManagedObjectFor(SoVectorOutput.class, getVectorOutputImpl(getNativeResourceHandle()));
	}

	/**
	 * Sets the border width and color.
	 */
	public void setBorder(float width, SbColor color) {
		// A null color sends a null array; otherwise the color's own backing array goes to native
		// code.
		setBorderImpl1(getNativeResourceHandle(), width, (color != null) ? color.array : null);
	}

	/**
	 * Returns the line end style.
	 */
	public EndLineStyles getLineEndStyle() {
		return IntegerValuedEnumHelper.fromIntValue(EndLineStyles.class, getLineEndStyleImpl(getNativeResourceHandle()));
	}

	/**
	 * Enables or disables the background color.
	 */
	public void setBackgroundColor(boolean enable) {
		// Uses the native variant with no color; the overload below also sends a color array.
		setBackgroundColorImpl(getNativeResourceHandle(), enable);
	}

	/**
	 * Enables or disables the background color and sets it.
	 */
	public void setBackgroundColor(boolean enable, SbColor color) {
		// A null color sends null alongside the flag instead of throwing.
		setBackgroundColorImpl1(getNativeResourceHandle(), enable, (color != null) ? color.array : null);
	}

	/**
	 * Returns the background color, or null if the native call reports none.
	 */
	public SbColor getBackgroundColor() {
		// A fresh SbColor serves as the output buffer, so the result is never shared with the
		// action.
		SbColor temp = new SbColor();
		if (getBackgroundColorImpl(getNativeResourceHandle(), temp.array)) {
			return temp;
		}
		// When native code reports false, the buffer is discarded whatever it holds and the caller
		// gets null.
		return null;
	}

	/**
	 * Sets the line end style.
	 */
	public void setLineEndStyle(EndLineStyles style) {
		// A null style throws NullPointerException from getValue() before the native call.
		setLineEndStyleImpl(getNativeResourceHandle(), style.getValue());
	}

	/**
	 * Sets the color translation method.
	 */
	public void setColorTranslationMethod(ColorTranslationMethods method) {
		setColorTranslationMethodImpl(getNativeResourceHandle(), method.getValue());
	}

	/**
	 * Returns the pixel image size.
	 */
	public float getPixelImageSize(DimensionUnits units) {
		// The same stored size can be read in any of the three units by choosing the units
		// argument.
		return getPixelImageSizeImpl(getNativeResourceHandle(), units.getValue());
	}

	/**
	 * Sets the pixel image size.
	 */
	public void setPixelImageSize(float size, DimensionUnits units) {
		// Sends size and unit code together, so native code learns which unit the size is in.
		setPixelImageSizeImpl(getNativeResourceHandle(), size, units.getValue());
	}

	/**
	 * Returns the line pattern size.
	 */
	public float getLinePatternSize(DimensionUnits units) {
		// The units argument picks the unit of the returned float.
		return getLinePatternSizeImpl(getNativeResourceHandle(), units.getValue());
	}

	/**
	 * Sets the line pattern size.
	 */
	public void setLinePatternSize(float size, DimensionUnits units) {
		// The size is sent with its unit code, so the getter can read it back in a different unit.
		setLinePatternSizeImpl(getNativeResourceHandle(), size, units.getValue());
	}

	/**
	 * Returns the nominal width.
	 */
	public float getNominalWidth(DimensionUnits units) {
		// The unit code chooses the unit of the returned width.
		return getNominalWidthImpl(getNativeResourceHandle(), units.getValue());
	}

	/**
	 * Sets the border width.
	 */
	public void setBorder(float width) {
		// Takes only a width and calls the native variant without a color, unlike setBorder(float,
		// SbColor).
		setBorderImpl(getNativeResourceHandle(), width);
	}

	/**
	 * Sets the drawing size.
	 */
	public void setDrawingDimensions(float width, float height, DimensionUnits units) {
		// Example: (8.5f, 11f, INCH) sends 8.5, 11 and INCH's native code through the two-float
		// path.
		setDrawingDimensionsImpl(getNativeResourceHandle(), width, height, units.getValue());
	}

	/**
	 * Ends the current page.
	 */
	public void endPage() {
		// Works only through the handle; no page state is kept in Java.
		endPageImpl(getNativeResourceHandle());
	}

	/**
	 * Begins a new page.
	 */
	public void beginPage(SbVec2f topleft, SbVec2f topright, DimensionUnits units) {
		// Either point may be null independently, and each is sent as null rather than causing a
		// throw; units must be non-null.
		beginPageImpl(getNativeResourceHandle(), (topleft != null) ? topleft.array : null, (topright != null) ? topright.array : null, units.getValue());
	}

	/**
	 * Sets the line joins style.
	 */
	public void setLineJoinsStyle(JoinLineStyles style) {
		setLineJoinsStyleImpl(getNativeResourceHandle(), style.getValue());
	}

	/**
	 * Returns the line joins style.
	 */
	public JoinLineStyles getLineJoinsStyle() {
		// Maps the native join code back to a JoinLineStyles constant.
		return IntegerValuedEnumHelper.fromIntValue(JoinLineStyles.class, getLineJoinsStyleImpl(getNativeResourceHandle()));
	}

	/**
	 * Sets the miter limit.
	 */
	public void setMiterLimit(float limit) {
		// Passes the limit unchanged; no bounds are applied in Java.
		setMiterLimitImpl(getNativeResourceHandle(), limit);
	}

	/**
	 * Sets the drawing size.
	 */
	public void setDrawingDimensions(SbVec2f size, DimensionUnits units) {
		// A null size sends a null array, unlike a null units argument, which throws.
		setDrawingDimensionsImpl1(getNativeResourceHandle(), (size != null) ? size.array : null, units.getValue());
	}

	/**
	 * Returns the orientation.
	 */
	public Orientations getOrientation() {
		return IntegerValuedEnumHelper.fromIntValue(Orientations.class, getOrientationImpl(getNativeResourceHandle()));
	}

	/**
	 * Sets the orientation.
	 */
	public void setOrientation(Orientations orientation) {
		// A null orientation throws from getValue() before native code runs.
		setOrientationImpl(getNativeResourceHandle(), orientation.getValue());
	}

	/**
	 * Returns the start position of the drawing.
	 */
	public SbVec2f getStartPosition(DimensionUnits units) {
		// A new vector serves as the output buffer that native code fills through its array.
		SbVec2f temp = new SbVec2f();
		getStartPositionImpl(getNativeResourceHandle(), units.getValue(), temp.array);
		return temp;
	}

	/**
	 * Sets the start position of the drawing.
	 */
	public void setStartPosition(SbVec2f position, DimensionUnits units) {
		// The array-based native variant; a null position passes null.
		setStartPositionImpl1(getNativeResourceHandle(), (position != null) ? position.array : null, units.getValue());
	}

	/**
	 * Sets the start position of the drawing.
	 */
	public void setStartPosition(float x, float y, DimensionUnits units) {
		// The two-float native variant, with no SbVec2f allocated.
		setStartPositionImpl(getNativeResourceHandle(), x, y, units.getValue());
	}

	/**
	 * Returns the drawing size.
	 */
	public SbVec2f getDrawingDimensions(DimensionUnits units) {
		// A new vector is filled by native code in the requested units and returned to the caller.
		SbVec2f temp = new SbVec2f();
		getDrawingDimensionsImpl(getNativeResourceHandle(), units.getValue(), temp.array);
		return temp;
	}

	/**
	 * Sets the nominal width.
	 */
	public void setNominalWidth(float width, DimensionUnits units) {
		// Final unit overload: width and unit code go to native code together, and the millimeter
		// setter delegates here.
		setNominalWidthImpl(getNativeResourceHandle(), width, units.getValue());
	}

}
