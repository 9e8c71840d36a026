package com.calnedor.inventor;

/**
 * Maps native integer values back to the constants of an {@link IntegerValuedEnum}.
 */
public final class IntegerValuedEnumHelper {

	private IntegerValuedEnumHelper() {
	}

	/**
	 * @param enumClass The enum to look in
	 * @param value A native integer value
	 * @return The constant whose getValue() equals value, or null when none does
	 */
	public static <T extends IntegerValuedEnum> T fromIntValue(Class<T> enumClass, int value) {
		// Constants are tried in declaration order, so if two share a value the first one declared
		// wins.
		for (T constant : enumClass.getEnumConstants()) {
			if (constant.getValue() == value) {
				return constant;
			}
		}
		return null;
	}

}
