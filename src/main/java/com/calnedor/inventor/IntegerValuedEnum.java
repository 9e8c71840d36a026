package com.calnedor.inventor;

/**
 * An enum whose constants carry the integer values of the native engine.
 */
public interface IntegerValuedEnum {

	/**
	 * @return The native integer value of the constant
	 */
	int getValue();

}
