/*
 * Java wrapper for a native object that forwards each public call to a static native method,
 * passing raw native handles as longs. Loading the class runs an initializer check, and the nested
 * handle class runs its own JNI check when it is first loaded. createHandleForNativeResource picks
 * the handle type from the constructor command, and only the nested type frees the native object
 * when deleted.
 */
package com.calnedor.inventor.io.stl;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.io.stl.internal.JarInitializer;
import com.calnedor.inventor.io.stl.internal.JniInitializer;

public class SoSTLFileFormat extends Inventor
{
    static {
        // Runs once when the class is loaded, before any native method below can be reached.
        JarInitializer.checkInit();
    }

private static final class NativeResourceHandle extends DeletableNativeResourceHandle
{
    static {
        // Runs when the nested class is first loaded, i.e. the first time a deleting handle is
        // built.
        JniInitializer.checkInit();
    }

    private static native void deleteNativeHandleImpl(
            final long handle
    );

    public NativeResourceHandle(
            final Inventor instance,
            final long nativeHandle,
            final ConstructorCommand ctorCmd
    )
    {
        super(instance, nativeHandle, ctorCmd);
    }

    @Override
    protected void deleteNativeHandle(final long nativeHandle) {
        // Frees the native object this handle wraps.
        deleteNativeHandleImpl(nativeHandle);
    }
}

    // DO NOT DIRECTLY INVOKE THIS METHOD
    protected SoSTLFileFormat(
        final ConstructorCommand command,
        final long nativeResourceHandle
    )
    {
        super(command, nativeResourceHandle);
        // Called after the base constructor returns, so the base object and its handle already
        // exist.
        this.initializeFields();
    }

    // Only instances created by this class get a handle that deletes the native object.
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(
            final ConstructorCommand cmd,
            final long nativeResourceHandle
    )
    {
        if (cmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, cmd);
        } else {
            return new NativeResourceHandle(this, nativeResourceHandle, cmd);
        }
    }

    private static native String getProductNameImpl();

    public static String getProductName() {
        return getProductNameImpl();
    }

    private static native void setValueImpl(
            final long nativeHandle,
            final long inst
    );

    public void setValue(final SoSTLFileFormat inst) {
        // Both objects are passed only as raw handles; a null inst throws NullPointerException
        // before the native call.
        setValueImpl(
                this.getNativeResourceHandle(),
                inst.getNativeResourceHandle()
        );
    }

    private static native String getVersionImpl();

    @Deprecated(since = "2023.2")
    public static String getVersion() {
        return getVersionImpl();
    }

}
