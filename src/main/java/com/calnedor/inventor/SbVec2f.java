package com.calnedor.inventor;

/**
 * A 2D vector; native code reads and fills its components through {@link #array}.
 */
public class SbVec2f {

	/** X and y components. */
	public float[] array = new float[2];

	/**
	 * Creates a null vector.
	 */
	public SbVec2f() {
	}

	/**
	 * Creates a vector from its components.
	 */
	public SbVec2f(float x, float y) {
		// Stored as given. The unit is the caller's, such as millimetres for page corners.
		array[0] = x;
		array[1] = y;
	}

}
