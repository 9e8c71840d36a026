package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * Java wrapper over a native vectorize action that writes HPGL output, holding a native resource
 * handle.
 */
public class SoVectorizeHPGLAction extends SoVectorizeAction
{
	protected SoVectorizeHPGLAction(ConstructorCommand command, long resourceHandle)
	{
		super(command, resourceHandle);
		initializeFields();
	}
	static{JarInitializer.checkInit();}
	static native String getClassTypeId();
	
	private static native long ctorImpl();
	public SoVectorizeHPGLAction()
	{
		// ctorImpl runs first, so the superclass always receives a handle to an existing native
		// object.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	public static void enableElement(Class<? extends Inventor> type, int enableFlag)
	{
		String className = NativeTypeMap.getNativeTypeName(type);
		// Types with no native name are rejected here, before any native call is made.
		if (className == null)
			throw new IllegalArgumentException();
		enableElementImpl(className, enableFlag);
	}
	private static native void enableElementImpl(String className, int enableFlag);
	
	/**
	 * Gets a pointer (if any) to the current vector output object.
	 * This allows other actions to modify the current vector output object.
	 * 
	 * @return pointer to vector output object, or null if there is none set.
	 */
	public SoHPGLVectorOutput getHPGLVectorOutput()
	{
		// Returns the managed Java wrapper for the native output pointer, or null when none is
		// set.
		return ObjectManager.getManagedObjectFor(SoHPGLVectorOutput.class, getHPGLVectorOutputImpl(getNativeResourceHandle()));
	}
	private static native long getHPGLVectorOutputImpl(long resHandle);

}
