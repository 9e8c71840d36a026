package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;

/**
 * This class provides the infrastructure for producing
 * Computer Graphics Metafile (CGM) formatted files.
 */
public class SoCGMVectorOutput extends SoVectorOutput {

        /**
         * Every native accessor is static and takes the native handle explicitly, so each Java
         * wrapper must pass getNativeResourceHandle() rather than rely on instance state on the
         * native side.
         */
        private static native boolean isBinaryImpl(long nativeHandle);
        private static native void setVersionImpl(long nativeHandle, int version); 
        private static native int getVersionImpl(long nativeHandle);
        private static native long ctorImpl();
        private static native void setIndexedImpl(long nativeHandle, boolean indexed);
        private static native boolean isIndexedImpl(long nativeHandle);
        private static native void setBinaryImpl(long nativeHandle, boolean binary);


        static {
                // Runs once when the class is loaded, before any native method here can be called.
                JarInitializer.checkInit();
        }
            
        /**
         * Shared by the public constructor and by subclasses; initializeFields runs only after the
         * superclass has created the native handle.
         */
        protected SoCGMVectorOutput(ConstructorCommand cmd, long nativeConstructorInfo) {
            super(cmd, nativeConstructorInfo);
            initializeFields();
        }

        /**
         * Sets the version number of the format targeted to 1.
         */
        public void setVersion() {
                // The no-argument form always targets version 1; use setVersion(int) for any other
                // version.
                setVersion(1);
        }

        /**
         * Makes the output file binary.
         */
        public void setBinary() {
                // Shorthand for setBinary(true); there is no no-argument form for switching back
                // to text.
                setBinary(true);
        }

        /**
         * Enables CGM indexed mode.
         */
        public void setIndexed() {
                // Shorthand for setIndexed(true).
                setIndexed(true);
        }

        /**
         * Specifies if CGM indexed mode is used.
         * @param indexed True to use indexed mode
         */
        public void setIndexed(boolean indexed) {
                setIndexedImpl(getNativeResourceHandle(), indexed);
        }

        /**
         * Sets the version number of the format targeted
         * @param version The version number of the format
         */
        public void setVersion(int version) {
                // The version is passed through unchecked, so any range rule is enforced only on
                // the native side.
                setVersionImpl(getNativeResourceHandle(), version);
        }

        /**
         * Is CGM indexed mode used?
         * @return True if indexed mode is used
         */
        public boolean isIndexed() {
                return isIndexedImpl(getNativeResourceHandle());
        }

        /**
         * Gets the version number of the format targeted
         * @return Written CGM version number
         */
        public int getVersion() {
                return getVersionImpl(getNativeResourceHandle());
        }

        /**
         * Is the Output file binary?
         * @return A boolean value to indicate if binary or text
         */
        public boolean isBinary() {
                return isBinaryImpl(getNativeResourceHandle());
        }

        /**
         * Specifies if the output file is binary.
         * @param binary A boolean value to indicate if binary or text
         */
        public void setBinary(boolean binary) {
                setBinaryImpl(getNativeResourceHandle(), binary);
        }

        /**
         * Creates a CGM vector output.
        */
        public SoCGMVectorOutput() {
                // ctorImpl creates the native object before the superclass constructor wraps its
                // info in a handle.
                this(ConstructorCommand.CreateInstance, ctorImpl());
        }


}
