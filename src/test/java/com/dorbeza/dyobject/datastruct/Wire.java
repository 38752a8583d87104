package com.dorbeza.dyobject.datastruct;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import com.dorbeza.dyobject.DyObject;

/**
 * Test helpers: a DyObject as it arrives after writeTo and readFrom, and DyObjects built by hand.
 */
public class Wire {

	public static DyObject wire(DyObject obj) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			obj.writeTo(out);
			DyObject read = new DyObject();
			read.readFrom(new ByteArrayInputStream(out.toByteArray()));
			return read;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A map from alternating keys and values: Strings, ints, doubles, byte arrays or
	 * DyObjects. */
	public static DyObject map(Object... keyValues) {
		DyObject obj = new DyObject();
		for (int i = 0; i < keyValues.length; i += 2)
			obj.put((String) keyValues[i], of(keyValues[i + 1]));
		return obj;
	}

	public static DyObject list(Object... values) {
		DyObject obj = new DyObject();
		for (Object value : values)
			obj.put(of(value));
		return obj;
	}

	private static DyObject of(Object value) {
		if (value instanceof DyObject)
			return (DyObject) value;
		if (value instanceof Integer)
			return new DyObject((Integer) value);
		if (value instanceof Double)
			return new DyObject((Double) value);
		if (value instanceof byte[])
			return new DyObject((byte[]) value);
		return new DyObject((String) value);
	}
}
