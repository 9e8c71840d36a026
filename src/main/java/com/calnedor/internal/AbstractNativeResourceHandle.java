package com.calnedor.internal;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.Inventor.ConstructorCommand;

/**
 * Holds the pointer to the native object behind an {@link Inventor} wrapper. It keeps no
 * reference to its owner, so that the owner can be collected.
 */
public abstract class AbstractNativeResourceHandle {

	/**
	 * Final: the pointer is fixed when the handle is built, and a zero pointer stays zero.
	 */
	private final long nativeHandle;

	protected AbstractNativeResourceHandle(Inventor ownerInventor, long nativeConstructorInfo, ConstructorCommand cmd) {
		nativeHandle = nativeConstructorInfo;
	}

	/**
	 * @return The pointer to the native object
	 */
	public long getNativeHandle() {
		// Returns the pointer as given, zero included. No check is made here.
		return nativeHandle;
	}

}
