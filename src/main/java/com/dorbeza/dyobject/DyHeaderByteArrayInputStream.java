/*
 * Reads length-prefixed packets from a wrapped stream and checks each one with an XOR byte.
 * readPacket reads a header, an XOR byte and then the payload. The low zero bits of the header's
 * first byte give the header's size, and the rest of the header gives the payload length. The raw
 * bytes go into oriData, and readOriPacket hands them out once. close and read pass straight to
 * the wrapped stream.
 */
package com.dorbeza.dyobject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class DyHeaderByteArrayInputStream extends InputStream {
	/**
	 * Raw bytes of the last packet read: header, XOR byte and payload. It is null before a packet
	 * is read and after readOriPacket.
	 */
	private byte oriData[];

	public DyHeaderByteArrayInputStream(InputStream is) {
		this.is = is;
	}

	public void close() throws IOException {
		is.close();
	}

	public int read() throws IOException {
		return is.read();
	}

	/**
	 * Returns the number of low zero bits of the first header byte, plus one: 0x09 gives 1 and
	 * 0x22 gives 2. More than three low zero bits throws.
	 */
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

	/**
	 * Joins the first size bytes, lowest byte first, then shifts off the size marker bits. For
	 * example, [0x22, 0x03] joins to 0x322, and shifting right by 2 gives 200.
	 */
	protected static int calcLength(byte ori_bytes[], int size) {
		int length = 0;
		for (int i = size - 1; i >= 0; i--) {
			length <<= 8;
			length = length | ori_bytes[i] & 0xff;
		}

		length >>>= size;
		return length;
	}

	public byte[] readPacket() throws IOException {
		// Cleared first, so a read that fails before the payload is complete leaves readOriPacket
		// returning null.
		oriData = null;
		byte firstByte = PacketInputStream.read(is);
		int sizeLength = getSizeLength(firstByte);
		byte bytes[] = new byte[sizeLength];
		bytes[0] = firstByte;
		for (int i = 1; i < sizeLength; i++)
			bytes[i] = PacketInputStream.read(is);

		int dataLength = calcLength(bytes, sizeLength);
		byte crc = PacketInputStream.read(is);
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		buffer.write(bytes, 0, sizeLength);
		buffer.write(crc);
		for (int i = 0; i < dataLength; i++)
			buffer.write(PacketInputStream.read(is));

		// Set before the XOR check, so the raw bytes stay available even when checkCrc2 throws.
		oriData = buffer.toByteArray();
		byte data[] = Arrays.copyOfRange(oriData, sizeLength + 1, oriData.length);

		checkCrc2(crc, data, dataLength);
		return data;
	}

	/**
	 * Returns the raw bytes and clears them, so a second call returns null.
	 */
	public byte[] readOriPacket() throws IOException {
		byte ret[] = oriData;
		oriData = null;
		return ret;
	}

	protected static void checkCrc(DyHeader header, byte buf[]) {
		byte crc = 0;
		for (int i = header.bytes.length; i < buf.length; i++)
			crc ^= buf[i];

		if (crc != header.crc)
			throw new DyObjectDataException();
	}

	protected static void checkCrc2(byte scrc, byte buf[], int dataSize) {
		byte crc = 0;
		for (int i = 0; i < dataSize; i++)
			crc ^= buf[i];

		if (crc != scrc)
			throw new DyObjectDataException("scrc=" + scrc + " crc=" + crc);
	}

	private InputStream is;
}
