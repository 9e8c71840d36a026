package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;

/**
 * This class provides the infrastructure for producing
 * Adobe PostScript formatted files.
 */
public class SoPSVectorOutput extends SoVectorOutput {

        private static native int getLevelImpl(long nativeHandle);
        private static native float getNumericAccuracyImpl(long nativeHandle);
        private static native boolean getColoredImpl(long nativeHandle);
        private static native void setLevelImpl(long nativeHandle, int level);
        private static native void setColoredImpl(long nativeHandle, boolean colored);
        private static native long ctorImpl();
        private static native void setNumericAccuracyFactorImpl(long nativeHandle, float numberAccuracy);


        static {
                // Loads and initializes the library before any native call in this class.
                JarInitializer.checkInit();
        }
            
        /**
         * Fields are initialized only after SoVectorOutput has created the handle.
         */
        protected SoPSVectorOutput(ConstructorCommand cmd, long nativeConstructorInfo) {
            super(cmd, nativeConstructorInfo);
            initializeFields();
        }

        /** Makes the exported file colored.
         */
        public void setColored() {
                // Shorthand for setColored(true).
                setColored(true);
        }

        /**
         * Creates a PostScript vector output.
         */
        public SoPSVectorOutput() {
                // ctorImpl creates the native PostScript output whose info the base class then
                // wraps.
                this(ConstructorCommand.CreateInstance, ctorImpl());
        }

        /**
         * Sets the export level.
         * @param level The 3D scene export level
         */
        public void setLevel(int level) {
                setLevelImpl(getNativeResourceHandle(), level);
        }

        /**
         * Is the exported file colored?
         * @return A boolean value indicating if exported file is colored.
         */
        public boolean getColored() {
                return getColoredImpl(getNativeResourceHandle());
        }

        /**
         * Level of exported 3D graph
         * @return The 3D scene export level
         */
        public int getLevel() {
                return getLevelImpl(getNativeResourceHandle());
        }

        /**
         * Specifies if the exported file is colored.
         * @param colored A boolean value indicating if exported file is colored 
         */
        public void setColored(boolean colored) {
                setColoredImpl(getNativeResourceHandle(), colored);
        }

        /**
         * Sets the numeric accuracy factor of the written PostScript
         * @param numberAccuracy Numerical precision factor applied on exported file
         */
        public void setNumericAccuracyFactor(float numberAccuracy) {
                // The setter and getter have different names, setNumericAccuracyFactor and
                // getNumericAccuracy, but they address the same setting.
                setNumericAccuracyFactorImpl(getNativeResourceHandle(), numberAccuracy);
        }

        /**
         * Gets the numeric accuracy factor of the written PostScript
         * @return Numerical precision factor applied on exported file
         */
        public float getNumericAccuracy() {
                return getNumericAccuracyImpl(getNativeResourceHandle());
        }


}
