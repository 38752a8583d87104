/*
 * Reads DyObject fields without failing on gaps: a null object or a missing field gives a default
 * instead of throwing. The defaults are "" for strings, 0 for numbers, false for isTheSame and
 * true for isEmpty.
 */
package com.dorbeza.dyobject;

public class DyObjectTool {
	/**
	 * Field "0" holds the type. A missing field reads as "", so the check fails for any non-empty
	 * type.
	 */
	public static void checkObjType(DyObject obj, String type) {
		String first = getString(obj, "0");
		if (!first.equals(type))
			throw new IllegalArgumentException("DyObject spec " + first + " is not " + type);
	}

	public static boolean isTheSame(DyObject obj, String field, String string) {
		if (obj != null) {
			DyObject o = obj.get(field);
			if (o != null && o.toString().equals(string))
				return true;
		}
		return false;
	}

	public static boolean isEmpty(DyObject obj, String field) {
		if (obj != null) {
			DyObject o = obj.get(field);
			return o == null || o.isNull();
		} else {
			return true;
		}
	}

	public static String getString(DyObject obj, String field) {
		if (obj != null) {
			DyObject o = obj.get(field);
			if (o != null)
				return o.toString();
		}
		return "";
	}

	public static int getInt(DyObject obj, String field) {
		if (obj != null) {
			DyObject o = obj.get(field);
			if (o != null)
				return o.toInt();
		}
		return 0;
	}

	public static double getDouble(DyObject obj, String field) {
		if (obj != null) {
			DyObject o = obj.get(field);
			if (o != null)
				return o.toDouble();
		}
		return 0.0D;
	}
}
