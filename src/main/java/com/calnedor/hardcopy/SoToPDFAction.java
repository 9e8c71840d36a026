package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;

/**
 * Action producing Adobe PDF formatted files.
 */
public class SoToPDFAction extends SoToU3DAction {
		
	private static native void setTextImpl1(long nativeHandle, String text);
	private static native long ctorImpl();
	private static native void setLandscapeImpl(long nativeHandle, boolean landscape);
	private static native void setPasswordImpl(long nativeHandle, String password, String password2);
	private static native void setTitleImpl1(long nativeHandle, String title);
	private static native void enableElementImpl(String typeName, int enable);

	static {
		// Ensures the library is initialized before static or instance native calls.
		JarInitializer.checkInit();
	}

	/**
	 * Inherits the U3D action's handle creation; only the PDF-specific fields are added here.
	 */
	protected SoToPDFAction(ConstructorCommand cmd, long nativeConstructorInfo) {
		super(cmd, nativeConstructorInfo);
		initializeFields();
	}
	
	/**
	 * Returns the type id of this class.
	 */
	static native String getClassTypeId();
	
	
	/**
	 * Sets the password used to encrypt the file.
	 * @param password Password to encrypt file
	 */
	public void setPassword(String password) {
		// Equivalent to setPassword(password, null); the null second password is passed on to
		// native code as is.
		setPassword(password, null);
	}
	
	/**
	 * Creates a PDF export action.
	 */
	public SoToPDFAction() {
		// ctorImpl creates a native PDF action, not a U3D one, even though the class extends
		// SoToU3DAction.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/**
	 * Sets the passwords used to encrypt the file.
	 * @param password Password to encrypt file
	 * @param password2 Second password to encrypt file
	 */
	public void setPassword(String password, String password2) {
		setPasswordImpl(getNativeResourceHandle(), password, password2);
	}

    /**
     * Sets the text of the document.
     * @param text Text to write
     */
	public void setText(String text) {
		setTextImpl1(getNativeResourceHandle(), text);
	}

    /**
     * Set tall or wide paper layout. When setLandscape is true the orientation is landscape.
     * Orientation is portrait if setLandscape is false.
     * @param landscape A boolean value to set the paper layout, portrait or landscape
     */
	public void setLandscape(boolean landscape) {
		setLandscapeImpl(getNativeResourceHandle(), landscape);
	}
	
	/**
	 * Sets the title of the document.
	 * @param title Title of the document
	 */
	public void setTitle(String title) {
		setTitleImpl1(getNativeResourceHandle(), title);
	}
	
	/**
	 * Enable/disable to export the element of the specified node type.
	 * 
	 * @param type Type of the Element to enable/disable.
	 * @param enable Enable or disable
	 */
	public static void enableElement(Class<? extends Inventor> type, int enable) {
		// Maps the Java node class to its native type name; classes with no mapping give null.
		String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
		if (nativeTypeName == null) {
			// An unmapped type is rejected before reaching native code.
			throw new IllegalArgumentException();
		}
		// Static and global: it changes export for every instance, not a single action.
		enableElementImpl(nativeTypeName, enable);
	}

}
