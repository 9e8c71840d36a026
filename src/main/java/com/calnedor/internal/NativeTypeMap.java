package com.calnedor.internal;

import java.lang.reflect.Method;

import com.calnedor.inventor.Inventor;

/**
 * Maps wrapper classes to the names of their native types.
 */
public final class NativeTypeMap {

	private NativeTypeMap() {
	}

	/**
	 * @param type A wrapper class
	 * @return What the class's own getClassTypeId() returns, or null when it declares none
	 */
	public static String getNativeTypeName(Class<? extends Inventor> type) {
		Method getClassTypeId;
		try {
			// getDeclaredMethod looks only at type itself, so a subclass without its own
			// getClassTypeId gives null even when a parent declares one.
			getClassTypeId = type.getDeclaredMethod("getClassTypeId");
		} catch (NoSuchMethodException e) {
			return null;
		}
		try {
			getClassTypeId.setAccessible(true);
			// invoke is given no target, so the method must be static and return a String.
			return (String) getClassTypeId.invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot read the native type of " + type.getSimpleName(), e);
		}
	}

}
