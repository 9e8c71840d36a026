package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoCallbackAction;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Action producing Adobe U3D formatted files.
 */
public class SoToU3DAction extends SoCallbackAction {
	
	/**
	 * All natives take the action handle explicitly; the root node is passed as its native handle.
	 */
	private static native void invokePreCallbacksImpl(long nativeHandle, long rootNode);
	private static native void forcePolygonalText3Impl(long nativeHandle, boolean forcePolygonalText3);
	private static native boolean isPolygonalText3ForcedImpl(long nativeHandle);
	private static native void enableElementImpl(String typeName, int enable);
	private static native void setExportDraggersImpl(long nativeHandle, boolean exportDraggers);
	private static native void invokePostCallbacksImpl(long nativeHandle, long rootNode);
	private static native boolean areDraggersExportedImpl(long nativeHandle);
	private static native long ctorImpl();
	private static native boolean openFileImpl1(long nativeHandle, String filename);
	private static native boolean closeFileImpl(long nativeHandle);

	static {
		// Loads and initializes the library before any native call here.
		JarInitializer.checkInit();
	}

	/**
	 * Also used by SoToPDFAction, which supplies its own native object through this path.
	 */
	protected SoToU3DAction(ConstructorCommand cmd, long nativeConstructorInfo) {
		super(cmd, nativeConstructorInfo);
		initializeFields();
	}
	
	/**
	 * Returns the type id of this class.
	 */
	static native String getClassTypeId();
	
	
	/**
	 * Opens the file to export to.
	 * @param filename Name of file to create
	 */
	public boolean openFile(String filename) {
		// Returns the native result; false signals that the file was not opened.
		return openFileImpl1(getNativeResourceHandle(), filename);
	}
	
	/**
	 * Creates a U3D export action.
	 */
	public SoToU3DAction() {
		// ctorImpl creates the native U3D action that the callback-action base then wraps.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/**
	 * Tell the action to close an open file.
	 * @return The result of closing the file
	 */
	public boolean closeFile() {
		return closeFileImpl(getNativeResourceHandle());
	}
	
	/**
	 * Invokes the Post traverse method
	 * @param rootNode The scene-graph to export  
	 */
	public void invokePostCallbacks(SoNode rootNode) {
		// A null root is sent as ZeroHandle rather than throwing, so native code receives an empty
		// root.
		invokePostCallbacksImpl(getNativeResourceHandle(), (rootNode != null)? rootNode.getNativeResourceHandle() : ZeroHandle);
	}
	
	/**
	 * Enable/disable to export the element of the specified node type.
	 * @param type Type of the Element to enable/disable.
	 */
	public static void enableElement(Class<? extends Inventor> type, int enable) {
		// A Java class with no native mapping yields null and is rejected below.
		String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
		if (nativeTypeName == null) {
			throw new IllegalArgumentException();
		}
		// Static: the setting applies per type across all actions, not to this instance.
		enableElementImpl(nativeTypeName, enable);
	}
	
	/**
	 * Gets a flag to indicate if the Dragger nodes are exported.
	 * @return True if the nodes are exported
	 */
	public boolean areDraggersExported() {
		return areDraggersExportedImpl(getNativeResourceHandle());
	}

	/**
	 * Specifies if nodes derived from the Draggers are to be included. 
	 * @param exportDraggers A boolean value indicating to export  the Draggers or not. 
	 */
	public void setExportDraggers(boolean exportDraggers) {
		setExportDraggersImpl(getNativeResourceHandle(), exportDraggers);
	}

	/**
	 * Gets if Text3 nodes are converted to 3D polygons
	 * @return True if Text3 are converted to 3D polygons
	 */
	public boolean isPolygonalText3Forced() {
		return isPolygonalText3ForcedImpl(getNativeResourceHandle());
	}
	
	/**
	 * Invokes the Pre traverse method
	 * @param rootNode The scene-graph to export	
	 */
	public void invokePreCallbacks(SoNode rootNode) {
		// As with the post callbacks, a null root is passed as ZeroHandle.
		invokePreCallbacksImpl(getNativeResourceHandle(), (rootNode != null)? rootNode.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * Enables conversion of SoText3 nodes to 3D polygons
	 * @param forcePolygonalText3 True to convert 
	 */
	public void forcePolygonalText3(boolean forcePolygonalText3) {
		forcePolygonalText3Impl(getNativeResourceHandle(), forcePolygonalText3);
	}

}
