/*
 * Base of the vector file writers: a Java object bound to a native output object, with openFile
 * and closeFile forwarding to native code through the handle from getNativeResourceHandle. The
 * public constructor creates the native object with ctorImpl and passes it on with CreateInstance,
 * while subclasses reach the protected constructor with their own native pointer. The handle
 * factory gives CreateInstance objects the nested handle, which frees the native object through
 * deleteNativeHandleImpl, and gives every other command the generic shared handle.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.hardcopy.internal.JniInitializer;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;

/**
 * Base class for vector file outputs. 
 */
public class SoVectorOutput extends Inventor {

        private static native void closeFileImpl(long nativeHandle);
        private static native long ctorImpl();
        private static native boolean openFileImpl(long nativeHandle, String fileName);


        static {
                JarInitializer.checkInit();
        }
            
        private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

                		private static native void deleteNativeHandleImpl(long nativeHandle);

                		static {
                			JniInitializer.checkInit();
                		}
                           
                        public NativeResourceHandle(Inventor ownerInventor, long nativeConstructorInfo, ConstructorCommand cmd) {
                                super(ownerInventor, nativeConstructorInfo, cmd);
                        }

                        @Override
            			protected void deleteNativeHandle(long nativeHandle) {
            				deleteNativeHandleImpl(nativeHandle);
            			}

        }

        protected SoVectorOutput(ConstructorCommand cmd, long nativeConstructorInfo) {
            super(cmd, nativeConstructorInfo);
            initializeFields();
        }

        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long nativeConstructorInfo) {
            // Only CreateInstance selects the nested deleting handle; every other command falls
            // through to the generic handle type.
            if (cmd != ConstructorCommand.CreateInstance) {
                    return new com.calnedor.internal.NativeResourceHandle(this, nativeConstructorInfo, cmd);
            }
            return new NativeResourceHandle(this, nativeConstructorInfo, cmd);
        }

        /**
         * Opens a new Output file
         * @param filename Name of file to open
         */
        public boolean openFile(String filename) {
                // The native result is returned as is, and the filename, including null, is passed
                // on without any Java-side check.
                return openFileImpl(getNativeResourceHandle(), filename);
        }

        /**
         * Creates a vector output.
        */
        public SoVectorOutput() {
                this(ConstructorCommand.CreateInstance, ctorImpl());
        }

        /**
         * Closes the current Output file
         */
        public void closeFile() {
                // Nothing on the Java side tracks whether a file is open, so this call always
                // forwards to native code.
                closeFileImpl(getNativeResourceHandle());
        }


}
