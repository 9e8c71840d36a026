package com.calnedor.internal;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.Inventor.ConstructorCommand;

/**
 * Handle of a native object that Java does not own: it frees nothing.
 */
public class NativeResourceHandle extends AbstractNativeResourceHandle {

	public NativeResourceHandle(Inventor ownerInventor, long nativeConstructorInfo, ConstructorCommand cmd) {
		// Registers no cleaning action, so collecting the wrapper leaves the native object alone.
		super(ownerInventor, nativeConstructorInfo, cmd);
	}

}
