package com.calnedor.internal;

import java.lang.ref.Cleaner;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.Inventor.ConstructorCommand;

/**
 * Handle of a native object that Java owns: the native object is deleted once, when its owner
 * becomes unreachable.
 */
public abstract class DeletableNativeResourceHandle extends AbstractNativeResourceHandle {

	/**
	 * One Cleaner, and so one daemon thread, serves every handle. deleteNativeHandle runs on that
	 * thread, at most once per registration.
	 */
	private static final Cleaner CLEANER = Cleaner.create();

	protected DeletableNativeResourceHandle(Inventor ownerInventor, long nativeConstructorInfo, ConstructorCommand cmd) {
		super(ownerInventor, nativeConstructorInfo, cmd);
		// The cleaning action refers to this handle and the pointer, never to the owner.
		CLEANER.register(ownerInventor, () -> deleteNativeHandle(nativeConstructorInfo));
	}

	/**
	 * Frees the native object.
	 * @param nativeHandle Pointer to the native object
	 */
	protected abstract void deleteNativeHandle(long nativeHandle);

}
