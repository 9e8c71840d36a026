/*
 * Exposes two static queries, the library version string and the product name, and each forwards
 * straight to a native function with no Java-side processing. Loading the class runs the jar
 * initializer before any native method is called, and the nested handle class runs the JNI
 * initializer when it is loaded. The handle factory override decides how an instance's native
 * object is tracked: only a CreateInstance command gets the nested handle, whose deletion goes
 * through this class's own native delete entry.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.hardcopy.internal.JniInitializer;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;

/**
 * Gives the version and the product name of the Open Inventor Hardcopy library.
 */
public class SoHardCopy extends Inventor {

        private static native String getVersionImpl();
        private static native String getProductNameImpl();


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

        protected SoHardCopy(ConstructorCommand cmd, long nativeConstructorInfo) {
            super(cmd, nativeConstructorInfo);
            initializeFields();
        }

        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long nativeConstructorInfo) {
            // Any command other than CreateInstance gets the generic shared handle type, so only
            // objects built through CreateInstance use the nested handle.
            if (cmd != ConstructorCommand.CreateInstance) {
                    return new com.calnedor.internal.NativeResourceHandle(this, nativeConstructorInfo, cmd);
            }
            return new NativeResourceHandle(this, nativeConstructorInfo, cmd);
        }

        /**
         * @return A Version string
         */
        @Deprecated(since = "2023.2")
        public static String getVersion() {
                return getVersionImpl();
        }

        /**
         * @return The product name string.
         */
        public static String getProductName() {
                return getProductNameImpl();
        }

}
