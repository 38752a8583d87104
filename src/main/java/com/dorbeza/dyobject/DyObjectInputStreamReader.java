/*
 * Reads DyObject data from an InputStream by wrapping it in a DyHeaderByteArrayInputStream and
 * passing each read and close to it. readOriData returns the result of readOriPacket instead of
 * readPacket.
 */
package com.dorbeza.dyobject;

import java.io.IOException;
import java.io.InputStream;

public class DyObjectInputStreamReader extends DyObjectReader {
	public DyObjectInputStreamReader(InputStream in) {
		this.in = new DyHeaderByteArrayInputStream(in);
	}

	public void close() throws IOException {
		in.close();
	}

	public byte[] readData() throws IOException {
		return in.readPacket();
	}

	public byte[] readOriData() throws IOException {
		return in.readOriPacket();
	}

	private DyHeaderByteArrayInputStream in;
}
