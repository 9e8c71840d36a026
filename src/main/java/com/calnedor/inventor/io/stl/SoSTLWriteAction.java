/*
 * Java wrapper for a native write action derived from SoCallbackAction, whose public constructor
 * creates the native object. The setters and getter pass the stored handle to static native
 * methods. enableElement is static, so it acts on a type rather than an instance, and first maps
 * the Java Inventor type to its native type name.
 */
package com.calnedor.inventor.io.stl;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoCallbackAction;
import com.calnedor.inventor.io.stl.internal.JarInitializer;

public class SoSTLWriteAction extends SoCallbackAction
{
    static {
        // Both checks run once at class load, in this order, before any native method is used.
        SoSTLInputReader.checkInit();
        JarInitializer.checkInit();
    }

    private static native long ctorImpl();
    private static native void setBinaryOutputImpl(long nativeHandle, boolean binary);

    // DO NOT DIRECTLY INVOKE THIS METHOD
    protected SoSTLWriteAction(
        final ConstructorCommand command,
        final long nativeResourceHandle
    )
    {
        super(command, nativeResourceHandle);
        this.initializeFields();
    }

    static native String getClassTypeId();

    public SoSTLWriteAction() {
        // ctorImpl creates the native object; CreateInstance marks this instance as the one that
        // owns it.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native void setOutputFileNameImpl(long nativeHandle, String filename);

    public void setOutputFileName(String filename) {
        // The filename string is passed unchanged to native code.
        setOutputFileNameImpl(this.getNativeResourceHandle(), filename);
    }

    private static native boolean isBinaryOutputImpl(long nativeHandle);

    public boolean isBinaryOutput() {
        return isBinaryOutputImpl(this.getNativeResourceHandle());
    }

    private static native void enableElementImpl(
            final String typename,
            final int enable
    );

    public static void enableElement(
            final Class<? extends Inventor> type,
            final int enable
    )
    {
        final String typename = NativeTypeMap.getNativeTypeName(type);
        // Types with no native name in the map are rejected here, so the native call never sees a
        // null name.
        if (typename == null) {
            throw new IllegalArgumentException();
        }
        // The int flag is passed through unchanged.
        enableElementImpl(typename, enable);
    }

    /**
            Flag to specify whether the output file should be in binary STL format, or text (ASCII) format.
    */
    public void setBinaryOutput(final boolean isBinary) {
        setBinaryOutputImpl(this.getNativeResourceHandle(), isBinary);
    }

}
