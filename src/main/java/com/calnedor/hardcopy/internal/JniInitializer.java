package com.calnedor.hardcopy.internal;

/**
 * Loads the JNI library once, before the first native call. It is the one place that loads it:
 * the STL module and the core classes call it too.
 */
public final class JniInitializer {

	/** Name of the library on java.library.path. */
	private static final String LIBRARY_NAME = "calnedor_stub";

	static {
		// Runs once, on the first checkInit call. If the library is not on java.library.path this
		// throws UnsatisfiedLinkError, and class initialization fails.
		System.loadLibrary(LIBRARY_NAME);
	}

	private JniInitializer() {
	}

	/**
	 * Makes sure the library is loaded; the class initializer loads it on the first call.
	 */
	public static void checkInit() {
	}

}
