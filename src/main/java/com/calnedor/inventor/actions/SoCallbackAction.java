package com.calnedor.inventor.actions;

/**
 * Base class of the actions that traverse a scene graph and call back on its nodes.
 */
public abstract class SoCallbackAction extends SoAction {

	protected SoCallbackAction(ConstructorCommand cmd, long nativeConstructorInfo) {
		super(cmd, nativeConstructorInfo);
		// Runs again after SoAction's call, once per constructor level.
		initializeFields();
	}

}
