/*
 * Frames payloads for a wrapped stream. wrapDyHeader XORs the first count bytes and has DyHeader
 * build header bytes from the count and that XOR. It then places those bytes before the payload.
 * Only the single-byte write is overridden, so writePacket sends the frame to the wrapped stream
 * one byte at a time.
 */
package com.dorbeza.dyobject;

import java.io.IOException;
import java.io.OutputStream;

public class DyHeaderByteArrayOutputStream extends OutputStream {
	public DyHeaderByteArrayOutputStream(OutputStream os) {
		this.os = os;
	}

	public void close() throws IOException {
		os.close();
	}

	public void writePacket(byte data[]) throws IOException {
		write(wrapDyHeader(data, data.length));
	}

	public static byte[] wrapDyHeader(byte buf[]) {
		return wrapDyHeader(buf, buf.length);
	}

	/**
	 * Bytes past count in buf are left out. A count larger than buf.length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static byte[] wrapDyHeader(byte buf[], int count) {
		DyHeader header = new DyHeader();
		byte crc = 0;
		for (int i = 0; i < count; i++)
			crc ^= buf[i];

		header.setDyHeader(count, crc);
		byte bytes[] = new byte[header.bytes.length + count];
		for (int i = 0; i < header.bytes.length; i++)
			bytes[i] = header.bytes[i];

		int i = header.bytes.length;
		for (int j = 0; j < count; j++) {
			bytes[i] = buf[j];
			i++;
		}

		return bytes;
	}

	public void write(int b) throws IOException {
		os.write(b);
	}

	public void flush() throws IOException {
		os.flush();
	}

	private OutputStream os;
}
