package com.calnedor.internal;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.Inventor.ConstructorCommand;

/**
 * Gives the Java wrapper of a native object that the engine hands out.
 */
public final class ObjectManager {

	/** Wrappers by class, then by native pointer. */
	private static final Map<Class<?>, Map<Long, WeakReference<Inventor>>> managedObjects = new HashMap<>();

	private ObjectManager() {
	}

	/**
	 * Returns the wrapper of class type for a native object, the same one on each call while it
	 * is in use. It is built once, as a wrapper that does not own the native object.
	 * @param type Class of the wrapper
	 * @param nativeHandle Pointer to the native object
	 * @return The wrapper, or null for a zero pointer
	 */
	public static synchronized <T extends Inventor> T getManagedObjectFor(Class<T> type, long nativeHandle) {
		// A zero pointer means there is no object, so nothing is built or cached.
		if (nativeHandle == 0) {
			return null;
		}
		// There is one map per class, so the same pointer asked for as two classes yields two
		// separate wrappers.
		Map<Long, WeakReference<Inventor>> wrappers = managedObjects.computeIfAbsent(type, t -> new HashMap<>());
		WeakReference<Inventor> reference = wrappers.get(nativeHandle);
		// get() is null once the wrapper has been collected. A new wrapper is then built and
		// replaces the stale entry.
		T wrapper = (reference != null) ? type.cast(reference.get()) : null;
		if (wrapper == null) {
			try {
				// Every wrapper class must declare a (ConstructorCommand, long) constructor. It
				// may be of any access level, since setAccessible is called.
				Constructor<T> constructor = type.getDeclaredConstructor(ConstructorCommand.class, long.class);
				constructor.setAccessible(true);
				// WrapInstance: the engine keeps the object, and this wrapper only refers to it.
				wrapper = constructor.newInstance(ConstructorCommand.WrapInstance, nativeHandle);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot wrap a native " + type.getSimpleName(), e);
			}
			wrappers.put(nativeHandle, new WeakReference<>(wrapper));
		}
		return wrapper;
	}

}
