/*
 * Base for readers of DyObject data: subclasses supply readData and close, and readDyObject passes
 * each block from readData to parseDyObject. The static helpers decode the same header as
 * DyHeaderByteArrayInputStream. The size comes from the first byte's low zero bits, the length
 * from the header bytes, and an XOR byte checks the payload.
 */
package com.dorbeza.dyobject;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class DyObjectReader {
	protected static void checkCrc(DyHeader header, byte buf[]) {
		byte crc = 0;
		for (int i = header.bytes.length; i < buf.length; i++)
			crc ^= buf[i];

		if (crc != header.crc)
			throw new DyObjectDataException();
	}

	/**
	 * XORs buf from headerSize up to, but not including, dataSize, so callers pass the whole array
	 * length as the end.
	 */
	protected static void checkCrc2(int headerSize, byte scrc, byte buf[], int dataSize) {
		byte crc = 0;
		for (int i = headerSize; i < dataSize; i++)
			crc ^= buf[i];

		if (crc != scrc)
			throw new DyObjectDataException("scrc=" + scrc + " crc=" + crc);
	}

	protected static int getSizeLength(byte firstbytes) {
		if ((firstbytes & 1) == 1)
			return 1;
		if ((firstbytes & 3) == 2)
			return 2;
		if ((firstbytes & 7) == 4)
			return 3;
		if ((firstbytes & 0xf) == 8)
			return 4;
		else
			throw new DyObjectDataException("firstByte=" + firstbytes);
	}

	protected static int calcLength(byte ori_bytes[], int size) {
		int length = 0;
		for (int i = size - 1; i >= 0; i--) {
			length <<= 8;
			length = length | ori_bytes[i] & 0xff;
		}

		length >>>= size;
		return length;
	}

	public DyObjectReader() {

	}

	public abstract byte[] readData() throws IOException;

	public abstract void close() throws IOException;

	public DyObject readDyObject() throws IOException {
		return parseDyObject(readData());
	}

	/**
	 * Any failure inside readFrom becomes a DyObjectDataException, without the original cause.
	 */
	public static DyObject parseDyObject(byte data[]) {
		ByteArrayInputStream in = new ByteArrayInputStream(data);
		DyObject obj = new DyObject();
		try {
			obj.readFrom(in);
		} catch (Exception e) {
			throw new DyObjectDataException();
		}
		return obj;
	}
}
