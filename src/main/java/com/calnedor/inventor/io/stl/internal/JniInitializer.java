package com.calnedor.inventor.io.stl.internal;

/**
 * Makes sure the JNI library is loaded before the first native call of the STL module.
 */
public final class JniInitializer {

	private JniInitializer() {
	}

	/**
	 * Loads the library through the one place that loads it.
	 */
	public static void checkInit() {
		// Fully qualified because this class has the same simple name.
		com.calnedor.hardcopy.internal.JniInitializer.checkInit();
	}

}
