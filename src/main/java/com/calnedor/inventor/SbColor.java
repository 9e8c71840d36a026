package com.calnedor.inventor;

/**
 * An RGB color; native code reads and fills its components through {@link #array}.
 */
public class SbColor {

	/** Red, green and blue components. */
	public float[] array = new float[3];

	/**
	 * Creates a black color.
	 */
	public SbColor() {
	}

	/**
	 * Creates a color from its components.
	 */
	public SbColor(float r, float g, float b) {
		// Components are stored as given, with no clamping to any range.
		array[0] = r;
		array[1] = g;
		array[2] = b;
	}

}
