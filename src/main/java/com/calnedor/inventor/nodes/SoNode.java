package com.calnedor.inventor.nodes;

import com.calnedor.hardcopy.internal.JniInitializer;
import com.calnedor.inventor.Inventor;

/**
 * A node of a scene graph; the root of a scene graph is what actions are applied to.
 */
public class SoNode extends Inventor {

	private static native long ctorImpl();

	static {
		JniInitializer.checkInit();
	}

	protected SoNode(ConstructorCommand cmd, long nativeConstructorInfo) {
		super(cmd, nativeConstructorInfo);
		initializeFields();
	}

	/**
	 * Creates a node.
	 */
	public SoNode() {
		// ctorImpl runs after class initialization has loaded the library. CreateInstance marks
		// this wrapper as the one that owns the new node.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

}
