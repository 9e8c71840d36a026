package com.calnedor.inventor.io.stl;

import com.calnedor.inventor.io.stl.internal.JniInitializer;

/**
 * Reader side of the STL module; the write action calls it to make sure the module's native side
 * is initialized.
 */
public class SoSTLInputReader {

	/**
	 * Makes sure the STL module's native side is initialized.
	 */
	public static void checkInit() {
		// Goes through the STL JniInitializer, which loads the one shared library.
		JniInitializer.checkInit();
	}

}
