package com.calnedor.inventor.io.stl.internal;

/**
 * Makes the STL module ready before its classes are used.
 */
public final class JarInitializer {

	private JarInitializer() {
	}

	/**
	 * Makes sure the module's native side is loaded.
	 */
	public static void checkInit() {
		// Same path as SoSTLInputReader: it ends at the hardcopy JniInitializer.
		JniInitializer.checkInit();
	}

}
