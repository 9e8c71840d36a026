package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoVectorizeGDIAction extends SoVectorizeAction
{
	/**
	 * Java wrapper over a native vectorize action that writes through GDI; construction fails on
	 * any OS whose name does not start with "win".
	 */
	protected SoVectorizeGDIAction(ConstructorCommand command, long resourceHandle)
	{
		super(command, resourceHandle);
		// The platform check runs after the superclass has already taken the handle, so a native
		// object may exist when this throws.
		if (!System.getProperty("os.name").toLowerCase().startsWith("win"))
			throw new UnsupportedOperationException("Unsupported platform.");
		initializeFields();
	}
	static{JarInitializer.checkInit();}
	static native String getClassTypeId();
	
	private static native long ctorImpl();
	
	/**
	 * Gets a pointer (if any) to the current vector output object.
	 * This allows other actions to modify the current vector output object.
	 * 
	 * @return pointer to vector output object, or null if there is none set.
	 */
	public SoGDIVectorOutput getGDIVectorOutput()
	{
		return ObjectManager.getManagedObjectFor(SoGDIVectorOutput.class, getGDIVectorOutputImpl(getNativeResourceHandle()));
	}
	private static native long getGDIVectorOutputImpl(long resHandle);

	

	/**
	 * Constructor. Only supported on Windows.
	 */
	public SoVectorizeGDIAction()
	{
		// ctorImpl is called before either platform check, so the native side is created even on
		// non-Windows systems.
		this(ConstructorCommand.CreateInstance, ctorImpl());
		// Duplicates the check in the protected constructor, which has already thrown on
		// non-Windows systems before this line runs.
		if (!System.getProperty("os.name").toLowerCase().startsWith("win"))
			throw new UnsupportedOperationException("Unsupported platform.");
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
	 * Returns true if there was a valid printer specified.
	 * 
	 * @return true if there was a valid printer specified.
	 */
	public boolean hasPrinter()
	{
		// The printer check is made on the native side using this action's handle.
		return hasPrinterImpl(getNativeResourceHandle());
	}
	private static native boolean hasPrinterImpl(long resHandle);

}
