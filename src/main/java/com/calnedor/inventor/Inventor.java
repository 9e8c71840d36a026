package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.NativeResourceHandle;

/**
 * Base class of every Java wrapper over a native engine object. It holds the handle of the native
 * object, which the wrappers pass to their static native methods.
 */
public class Inventor {

	/**
	 * Tells a constructor how the native object it receives came to be.
	 */
	public enum ConstructorCommand {
		/** The native object was just created for this wrapper, which owns it. */
		CreateInstance,
		/** The native object belongs to the engine or to another object; the wrapper only refers to it. */
		WrapInstance
	}

	/**
	 * The native pointer sent for a missing object.
	 */
	protected static final long ZeroHandle = 0L;

	/**
	 * Set once in the constructor. Every native call goes through the pointer it holds.
	 */
	private final AbstractNativeResourceHandle nativeResourceHandle;

	/**
	 * Keeps the handle that createHandleForNativeResource makes for the native object.
	 * @param cmd How the native object came to be
	 * @param nativeConstructorInfo Pointer to the native object
	 */
	protected Inventor(ConstructorCommand cmd, long nativeConstructorInfo) {
		// This overridable method runs before any subclass field is set, so overrides must not
		// read those fields. Subclasses call initializeFields only after this returns.
		nativeResourceHandle = createHandleForNativeResource(cmd, nativeConstructorInfo);
	}

	/**
	 * Makes the handle of the native object. By default the handle frees nothing; classes that
	 * own their native objects return a handle that deletes them.
	 */
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long nativeConstructorInfo) {
		return new NativeResourceHandle(this, nativeConstructorInfo, cmd);
	}

	/**
	 * Called by each constructor once the handle exists; there are no fields to set here.
	 */
	protected void initializeFields() {
	}

	/**
	 * @return The pointer to the native object
	 */
	public long getNativeResourceHandle() {
		// Every static native method receives this pointer in place of the Java object.
		return nativeResourceHandle.getNativeHandle();
	}

}
