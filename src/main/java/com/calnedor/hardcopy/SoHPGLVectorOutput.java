package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;

/**
 * This class provides the infrastructure for producing
 * Hewlett-Packard Graphics Language (HPGL) formatted files.
 */
public class SoHPGLVectorOutput extends SoVectorOutput {

        static {
                // Loads the native library before any native method of this class can run.
                JarInitializer.checkInit();
        }

        /**
         * Fields are initialized only after SoVectorOutput has created the handle.
         */
        protected SoHPGLVectorOutput(ConstructorCommand cmd, long nativeConstructorInfo) {
            super(cmd, nativeConstructorInfo);
            initializeFields();
        }

}
