/*
 * Serializes a DyObject into memory, prefixes it with a DyHeader through wrapDyHeader, and passes
 * the bytes to the subclass's writeData in one call.
 */
package com.dorbeza.dyobject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class DyObjectWriter {
	public DyObjectWriter() {

	}

	protected abstract void writeData(byte data[]) throws IOException;

	public void writeDyObject(DyObject obj) throws IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		obj.writeTo(os);
		writeData(DyHeaderByteArrayOutputStream.wrapDyHeader(os.toByteArray()));
	}
}
