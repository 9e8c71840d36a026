package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * Java wrapper over a native vectorize action that writes CGM output; each instance holds a native
 * resource handle passed to its native methods.
 */
public class SoVectorizeCGMAction extends SoVectorizeAction
{
	protected SoVectorizeCGMAction(ConstructorCommand command, long resourceHandle)
	{
		super(command, resourceHandle);
		initializeFields();
	}
	static{JarInitializer.checkInit();}
	static native String getClassTypeId();
	
	/**
	 * Constructor.
	 */
	public SoVectorizeCGMAction()
	{
		// ctorImpl runs before the protected constructor, so the native object exists when the
		// superclass receives its handle.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	private static native long ctorImpl();
	
	/**
	 * Gets a pointer (if any) to the current vector output object.
	 * This allows other actions to modify the current vector output object.
	 * 
	 * @return pointer to vector output object, or null if there is none set.
	 */
	public SoCGMVectorOutput getCGMVectorOutput()
	{
		// Maps the native pointer back to a Java wrapper of type SoCGMVectorOutput; the return is
		// null when no output object is set.
		return ObjectManager.getManagedObjectFor(SoCGMVectorOutput.class, getCGMVectorOutputImpl(getNativeResourceHandle()));
	}
	private static native long getCGMVectorOutputImpl(long resHandle);
	
	
	public static void enableElement(Class<? extends Inventor> type, int enableFlag)
	{
		String className = NativeTypeMap.getNativeTypeName(type);
		// Types with no native name are rejected here, before any native call is made.
		if (className == null)
			throw new IllegalArgumentException();
		enableElementImpl(className, enableFlag);
	}
	private static native void enableElementImpl(String className, int enableFlag);
	
}
