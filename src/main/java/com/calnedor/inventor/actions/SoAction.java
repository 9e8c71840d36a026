package com.calnedor.inventor.actions;

import com.calnedor.hardcopy.internal.JniInitializer;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Base class of the actions that the engine applies to a scene graph.
 */
public abstract class SoAction extends Inventor {

	/**
	 * Static native: the action and the root are passed as pointers, so native code never sees the
	 * Java objects.
	 */
	private static native void applyImpl(long nativeHandle, long rootNode);

	static {
		// The core natives live in the same library as the modules' natives.
		JniInitializer.checkInit();
	}

	/**
	 * initializeFields runs after the handle exists. Subclass constructors call it again for their
	 * own level.
	 */
	protected SoAction(ConstructorCommand cmd, long nativeConstructorInfo) {
		super(cmd, nativeConstructorInfo);
		initializeFields();
	}

	/**
	 * Applies the action to a scene graph.
	 * @param node The root of the scene graph
	 */
	public void apply(SoNode node) {
		// A null root is sent as ZeroHandle, as the export actions do for their callbacks.
		applyImpl(getNativeResourceHandle(), (node != null) ? node.getNativeResourceHandle() : ZeroHandle);
	}

}
