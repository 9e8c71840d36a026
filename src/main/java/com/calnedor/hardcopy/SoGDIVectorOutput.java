package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;

/**
 * This class provides the infrastructure for producing
 * output through the Windows Graphics Device Interface (GDI).
 */
public class SoGDIVectorOutput extends SoVectorOutput {

        static {
                // Loads the native library before any native method of this class can run.
                JarInitializer.checkInit();
        }

        /**
         * Fields are initialized only after SoVectorOutput has created the handle.
         */
        protected SoGDIVectorOutput(ConstructorCommand cmd, long nativeConstructorInfo) {
            super(cmd, nativeConstructorInfo);
            initializeFields();
        }

}
